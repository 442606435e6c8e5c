// Stand-in for the IDE framework's new-object wizard base (not served): a properties page (project,
// package, name, description and the wizard's own controls), validation, a transport page, then the
// creation (doPerformFinish) and the post processing (doPostProcessing) of the wizard.
package com.sap.adt.tools.core.ui.wizards;

import com.sap.adt.compatibility.AdtCompatibilityPlugin;
import com.sap.adt.tools.core.internal.AbapProjectService;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.ui.AbapCoreUi;
import com.sap.adt.tools.core.ui.internal.messages.Messages;
import com.sap.adt.transport.AdtTransportServiceFactory;
import com.sap.adt.transport.ui.internal.widgets.TransportSelectionWizardPage;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

/**
 * The project preselected is the one the wizard was given (getProjectBean), else the one of the
 * selection, else the first project bound to a system. The properties page is complete when a bound
 * project whose system supports the object type is chosen (verifyFeature), package and name are
 * given, validateAdtObject, the bindings of createAdditionalBindings and doValidatePropertiesPage
 * report no error. Finish runs doPerformFinish, then doPostProcessing; with
 * isAdditionalValidationNecessary, doValidatePropertiesPage runs once more before.
 */
public abstract class NewAdtObjectWizard<T extends IAdtMainObject> extends Wizard implements INewWizard {

	/** The project the wizard creates the object in. */
	public static class ProjectBean {

		private IProject project;

		public IProject getProject() {
			return project;
		}

		public void setProject(IProject project) {
			this.project = project;
		}
	}

	protected AdtWizardDelegate delegate = new AdtWizardDelegate();

	protected TransportSelectionWizardPage transportPage;

	private final ProjectBean projectBean = new ProjectBean();

	private IWorkbench workbench;

	private T adtObject;

	private NewAdtObjectPropertiesPage<T> propertiesPage;

	private String propertiesPageTitle = Messages.NewAdtObjectWizard_propertiesPageTitle_xtit;

	private String propertiesPageDescription;

	/**
	 * style: the subclasses pass 2; the base has one kind of wizard.
	 */
	public NewAdtObjectWizard(int style) {
		setNeedsProgressMonitor(true);
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench = workbench;
	}

	/**
	 * Keeps the object to create and preselects the project of the selection.
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection, T adtObject) {
		if (workbench != null) {
			this.workbench = workbench;
		}
		this.adtObject = adtObject;
		if (projectBean.getProject() == null) {
			projectBean.setProject(initialProject(selection));
		}
	}

	private static IProject initialProject(IStructuredSelection selection) {
		if (selection != null) {
			for (Object element : selection.toList()) {
				IResource resource = Adapters.adapt(element, IResource.class);
				IProject project = resource == null ? Adapters.adapt(element, IProject.class) : resource.getProject();
				if (project != null && AbapProjectService.getInstance().getDestinationId(project) != null) {
					return project;
				}
			}
		}
		IProject[] projects = AbapProjectService.getInstance().getAvailableAbapProjects();
		return projects.length == 0 ? null : projects[0];
	}

	@Override
	public void addPages() {
		addPropertiesPage();
		addTransportPage();
	}

	protected void addPropertiesPage() {
		propertiesPage = new NewAdtObjectPropertiesPage<T>(this);
		propertiesPage.setTitle(propertiesPageTitle);
		propertiesPage.setDescription(propertiesPageDescription);
		addPage(propertiesPage);
	}

	/**
	 * The transport page checks, when it shows, whether the object's package needs a transport request;
	 * hidden, it forgets the check, so that it is complete only once the package now given is checked.
	 */
	protected void addTransportPage() {
		transportPage = new TransportSelectionWizardPage(AdtTransportServiceFactory.createTransportService(delegate.getDestination(getProject()))) {

			@Override
			public void setVisible(boolean visible) {
				if (visible) {
					String packageName = adtObject == null || adtObject.getPackageRef() == null ? null
							: adtObject.getPackageRef().getName();
					setCheckData(AdtTransportServiceFactory.createTransportService(delegate.getDestination(getProject()))
							.check(null, packageName, true));
				} else {
					setCheckData(null);
				}
				super.setVisible(visible);
			}
		};
		addPage(transportPage);
	}

	public void setPropertiesPageTitle(String title) {
		this.propertiesPageTitle = title;
		if (propertiesPage != null) {
			propertiesPage.setTitle(title);
		}
	}

	public void setPropertiesPageDescription(String description) {
		this.propertiesPageDescription = description;
		if (propertiesPage != null) {
			propertiesPage.setDescription(description);
		}
	}

	public NewAdtObjectPropertiesPage<T> getPropertiesPage() {
		return propertiesPage;
	}

	public ProjectBean getProjectBean() {
		return projectBean;
	}

	public T getAdtObject() {
		return adtObject;
	}

	public IProject getProject() {
		return projectBean.getProject();
	}

	public IWorkbench getWorkbench() {
		if (workbench == null && PlatformUI.isWorkbenchRunning()) {
			workbench = PlatformUI.getWorkbench();
		}
		return workbench;
	}

	/**
	 * The transport request entered on the transport page; null when none is.
	 */
	public String getTransportRequest() {
		return transportPage == null ? null : transportPage.getTransportRequestNumber();
	}

	// ---- hooks ----

	/**
	 * The feature of the compatibility graph the system must offer for the object type; null for none.
	 */
	protected String getFeatureNameForInitialCheck() {
		return null;
	}

	protected String getFeatureNamespaceForInitialCheck() {
		return null;
	}

	/**
	 * Checks the chosen project: bound to a system that offers the feature (getFeature*ForInitialCheck),
	 * whose discovery is available and that supports the creation.
	 */
	protected IStatus verifyFeature() {
		IProject project = getProject();
		if (project == null) {
			return error(Messages.NewAdtObjectWizard_noProject_xmsg);
		}
		IAbapProject abapProject = project.getAdapter(IAbapProject.class);
		if (abapProject == null) {
			return error(Messages.NewAdtObjectWizard_notAuthorized_xmsg);
		}
		String name = getFeatureNameForInitialCheck();
		String namespace = getFeatureNamespaceForInitialCheck();
		if (name != null && namespace != null
				&& !AdtCompatibilityPlugin.getDefault().getCompatibilityGraphAnalyzer(abapProject.getDestinationId()).isNodeAvailable(namespace, name)) {
			return error(Messages.NewAdtObjectWizard_featureNotAvailable_xmsg);
		}
		IProgressMonitor monitor = new NullProgressMonitor();
		if (!isDiscoveryAvailable(project, monitor) || !supportsCreation(project, monitor)) {
			return error(Messages.NewAdtObjectWizard_creationNotSupported_xmsg);
		}
		return Status.OK_STATUS;
	}

	/**
	 * Whether the system's discovery offers the object type; subclasses ask their discovery.
	 */
	public boolean isDiscoveryAvailable(IProject project, IProgressMonitor monitor) {
		return true;
	}

	/**
	 * Whether the system allows creating objects of the type; subclasses ask their discovery.
	 */
	protected boolean supportsCreation(IProject project, IProgressMonitor monitor) {
		return true;
	}

	/**
	 * Adds the wizard's own controls to the properties page (a grid of three columns).
	 */
	protected void createAdditionalControls(Composite parent) {
	}

	/**
	 * Binds the wizard's own controls; the errors of the bindings keep the page from completing.
	 */
	protected void createAdditionalBindings(DataBindingContext dbc, T adtObject) {
	}

	/**
	 * Checks the object locally before doValidatePropertiesPage.
	 */
	protected IStatus validateAdtObject() {
		return Status.OK_STATUS;
	}

	/**
	 * Checks the entries with the system (e.g. the name).
	 */
	protected abstract IStatus doValidatePropertiesPage(T adtObject, IProject project, IProgressMonitor monitor);

	/**
	 * Whether doValidatePropertiesPage runs once more on finish.
	 */
	public boolean isAdditionalValidationNecessary() {
		return false;
	}

	/**
	 * The file of the new object in the project.
	 */
	protected abstract IFile getFile(IProject project) throws org.eclipse.core.runtime.CoreException;

	/**
	 * Creates the object in the system.
	 */
	protected abstract IStatus doPerformFinish(IProgressMonitor monitor);

	/**
	 * Runs after a successful creation (e.g. opens the editor).
	 */
	protected IStatus doPostProcessing() {
		return Status.OK_STATUS;
	}

	/**
	 * Refreshes the project, so that the views that show it show the new object's file.
	 */
	protected void refreshExplorer() {
		if (getProject() != null) {
			try {
				getProject().refreshLocal(IResource.DEPTH_INFINITE, null);
			} catch (org.eclipse.core.runtime.CoreException e) {
				// the views show the project as it was
			}
		}
	}

	// ---- finish ----

	@Override
	public boolean performFinish() {
		final IStatus[] status = { Status.OK_STATUS };
		try {
			getContainer().run(false, false, monitor -> {
				if (isAdditionalValidationNecessary()) {
					status[0] = doValidatePropertiesPage(adtObject, getProject(), monitor);
				}
				if (status[0] == null || status[0].getSeverity() < IStatus.ERROR) {
					status[0] = doPerformFinish(monitor);
				}
			});
		} catch (InvocationTargetException e) {
			status[0] = error(String.valueOf(e.getTargetException().getMessage()));
		} catch (InterruptedException e) {
			return false;
		}
		if (status[0] != null && status[0].getSeverity() == IStatus.ERROR) {
			if (getContainer().getCurrentPage() instanceof org.eclipse.jface.wizard.WizardPage) {
				((org.eclipse.jface.wizard.WizardPage) getContainer().getCurrentPage()).setErrorMessage(status[0].getMessage());
			}
			return false;
		}
		String destination = delegate.getDestination(getProject());
		if (destination != null && getTransportRequest() != null) {
			AbapCoreUi.getInstance().setLastUsedTransportRequestNumber(destination, getTransportRequest());
		}
		doPostProcessing();
		return true;
	}

	private static IStatus error(String message) {
		return new Status(IStatus.ERROR, "com.sap.adt", message); //$NON-NLS-1$
	}
}
