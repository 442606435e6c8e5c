/*
 * Runs a JFace wizard that renames an ABAP development object backed by an EMF model. addPages
 * locks the object's workspace file and builds a rename page. It also adds a transport selection
 * page when no request is assigned or the lock reports no request owner, then unlocks the file. A
 * page-changing listener, registered in setContainer, runs a transport check before the dialog
 * moves forward onto the transport page and hands the check data to that page. performFinish
 * passes the chosen transport request to the rename page, and a TypeRefactoringWizardData shared
 * with that page carries the project and object URI.
 */
package com.sap.mts.serviceconsumer.ui.wizard;

import com.sap.adt.destinations.model.IDestinationData;
import com.sap.adt.tools.core.internal.locking.AdtLockResult;
import com.sap.adt.tools.core.internal.sfs.AdtRequestDataProvider;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.sfs.IAdtRequestDataProvider;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.transport.handler.TransportManager;
import com.sap.adt.tools.core.ui.wizards.AdtWizardDelegate;
import com.sap.adt.transport.AdtTransportServiceFactory;
import com.sap.adt.transport.IAdtTransportCheckData;
import com.sap.adt.transport.IAdtTransportService;
import com.sap.adt.transport.ui.wizard.AdtTransportSelectionWizardPageFactory;
import com.sap.adt.transport.ui.wizard.IAdtTransportSelectionWizardPage;
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.ServiceConsumerActivator;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.workspace.util.WorkspaceSynchronizer;
import org.eclipse.jface.dialogs.IPageChangingListener;
import org.eclipse.jface.dialogs.PageChangingEvent;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.IWizardContainer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Composite;

public class TypeRefactoringWizard extends Wizard {

	protected AdtWizardDelegate delegate;

	/**
	 * Current object name, passed to the rename page as the name being changed.
	 */
	private String oldName;
	private TypeRefactoringWizardData wizardData;
	private EditingDomain editingDomain;
	private EObject eObject;
	private RefactoringWizardPage refWizPage;
	private IAdtTransportSelectionWizardPage tranSelpage;
	private IPageChangingListener pageChangingListener;
	private IAdtObject adtObject;
	/**
	 * Request that TransportManager reports as assigned to the file; it is used only when no
	 * transport selection page exists.
	 */
	private String transportRequest;
	private IAdtObjectTypeInfo adtObjectTypeInfo;
	/**
	 * The value "test" makes addPages use the URI path without dropping its first segment.
	 */
	private String testparam;

	/**
	 * Only stores its arguments; the pages are built later in addPages.
	 */
	public TypeRefactoringWizard(String title, EObject eObject, EditingDomain mainEditingDomain, IAdtObject adtObj,
			String testparam) {
		delegate = new AdtWizardDelegate();
		oldName = title;
		editingDomain = mainEditingDomain;
		this.eObject = eObject;
		adtObject = adtObj;
		this.testparam = testparam;
	}

	@Override
	public void addPages() {
		try {
			URI uri = adtObject.eResource().getURI();
			Path test = new Path(uri.path());
			// Dropping the first segment turns the URI path into a workspace-relative one, for
			// example "/resource/P/a.xml" becomes "P/a.xml".
			IFile renamedFile = ResourcesPlugin.getWorkspace().getRoot().getFile(test.removeFirstSegments(1));

			// In test mode the path is used as is
			if ("test".equals(testparam)) {
				renamedFile = ResourcesPlugin.getWorkspace().getRoot().getFile(test);
			}

			ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();

			// If the lock status is not OK, no page is added and wizardData stays null.
			IStatus status = sfsUtil.lockAndReturnStatus(renamedFile, new NullProgressMonitor());

			if (status.isOK()) {

				IAdtRequestDataProvider sfsUtil1 = new AdtRequestDataProvider(renamedFile);

				IAbapProject abapPro = renamedFile.getProject().getAdapter(IAbapProject.class);
				IDestinationData dd = abapPro.getDestinationData();

				// The lock result read for the same file supplies the transport request owner that
				// decides whether the transport page is needed.
				AdtLockResult lockResult = sfsUtil1.getLockResult();

				TransportManager tr = new TransportManager(renamedFile);

				// getDestination, doValidateTransportLayer and the listener read this object, so
				// they depend on addPages having reached this point.
				wizardData = new TypeRefactoringWizardData();

				// Rename Page
				refWizPage = new RefactoringWizardPage(
						Messages.serviceconsumer_TypeRefactoringWizard_title_xgrp,
						oldName, eObject, editingDomain, wizardData, adtObject);
				// The project comes from the eObject's resource, not from the adtObject URI used
				// above.
				wizardData.setProject(getProject());
				wizardData.setObjectURI(uri);
				addPage(refWizPage);

				transportRequest = tr.getAssignedRequest();

				// The transport page is added when either the assigned request or the lock's
				// request owner is missing; otherwise tranSelpage stays null.
				if (transportRequest == null || lockResult.getTransportRequestOwner() == null) {

					IAdtTransportService transportService = AdtTransportServiceFactory
							.createTransportService(getDestination());
					tranSelpage = AdtTransportSelectionWizardPageFactory.createTransportSelectionPage(transportService);
					addPage(tranSelpage);
					super.addPages();

				}

				if (lockResult.getTransportRequestOwner() != null) {

					if (!lockResult.getTransportRequestOwner().equals(dd.getUser())) {

					}

				}

				// The lock is held only while the lock result and transport assignment are read.
				sfsUtil.unlockDevelopmentObject(renamedFile);

			}
		} catch (CoreException e) {

			// A CoreException is only logged, and the wizard opens with whatever pages were added
			// before it.
			ServiceConsumerActivator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", e.getMessage(), e)); //$NON-NLS-1$
		}
	}

	@Override
	public void createPageControls(Composite pageContainer) {
		// The title is set before the superclass creates the page controls.
		setWindowTitle(Messages.serviceconsumer_TypeRefactoringWizard_windowTitle_xgrp);
		super.createPageControls(pageContainer);
	}

	@Override
	public boolean canFinish() {
		return super.canFinish();
	}

	public boolean performFinish() {

		boolean performFinish = false;
		// Uses the number picked on the transport page when it exists, otherwise the request
		// TransportManager reported.
		String dynamicRename = getTransportRequest();

		try {
			// The rename page does the actual rename with the given request.
			performFinish = refWizPage.performFinish(dynamicRename);
		} catch (InvocationTargetException e) {
			// The wrapped cause is shown on the transport page and that page is marked incomplete,
			// which keeps Finish disabled until the page changes. Returning false keeps the dialog
			// open.
			Throwable targetException = e.getTargetException();
			if (tranSelpage != null) {
				tranSelpage.setErrorMessage(targetException.getLocalizedMessage());
				tranSelpage.setPageComplete(false);
			}
			ServiceConsumerActivator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", e.getMessage(), e)); //$NON-NLS-1$
		} catch (Exception e) {

			// Any other failure is only logged, and false is returned.
			ServiceConsumerActivator.getDefault().getLog()
					.log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", e.getMessage(), e)); //$NON-NLS-1$
		}

		return performFinish;
	}

	@Override
	public void setContainer(IWizardContainer wizardContainer) {
		super.setContainer(wizardContainer);
		// The null check registers the listener only once, even if setContainer runs again. A
		// container that is not a WizardDialog makes Assert.isLegal throw
		// IllegalArgumentException.
		if (pageChangingListener == null && wizardContainer != null) {
			// upstream we need to work with a WizardDialog here
			Assert.isLegal(wizardContainer instanceof WizardDialog, "Wizard container must be of type WizardDialog"); //$NON-NLS-1$
			pageChangingListener = new PageChangeListener();
			((WizardDialog) wizardContainer).addPageChangingListener(pageChangingListener);
		}

	}

	/**
	 * Collects problems in a MultiStatus that starts as OK; each added error status raises its
	 * severity.
	 */
	IStatus doValidateTransportLayer(IProgressMonitor monitor) {
		MultiStatus result = new MultiStatus("com.sap.adt.tools.core.ui", IStatus.OK, new IStatus[] {}, null, null); //$NON-NLS-1$
		monitor.beginTask("", 1); //$NON-NLS-1$
		IProgressMonitor subMonitor = monitor;
		subMonitor.subTask(Messages.serviceconsumer_RenameWizard_progressBar_xmsg);

		String destination = getDestination();
		IProject project = wizardData.getProject();
		IAdtTransportCheckData checkData = null;
		try {
			// With a null or empty destination nothing is checked, the status stays OK and null
			// check data is set on the page.
			if (destination != null && !destination.isEmpty()) {
				IAdtTransportService transportService = AdtTransportServiceFactory
						.createTransportService(getDestination());
				String objectType = null;
				if (adtObject != null) {
					objectType = adtObject.getType();
					if (objectType != null) {
						IFile file = getFile(project);
						if (adtObject instanceof IAdtMainObject) {

							// Passes the layer chosen on the transport page when there is one;
							// otherwise the check runs without a layer.
							if (getTransportLayer() != null) {
								checkData = transportService.check(file,
										((IAdtMainObject) adtObject).getPackageRef().getName(), true,
										getTransportLayer());

							} else {
								checkData = transportService.check(file,
										((IAdtMainObject) adtObject).getPackageRef().getName(), true);
							}
						} else {
							// This exception is caught below and becomes an error status with its
							// message shown on the transport page.
							throw new UnsupportedOperationException(Messages.serviceconsumer_RenameWizard_Error1_xmsg);
						}
					} else {
						// This branch runs only when getType() returned null, so the bound
						// argument is null.
						IStatus error = new Status(IStatus.ERROR, "com.sap.adt.tools.core.ui", //$NON-NLS-1$
								NLS.bind(Messages.serviceconsumer_RenameWizard_Error2_xmsg, adtObject.getType()));
						result.add(error);
					}
				} else {
					IStatus error = new Status(IStatus.ERROR, "com.sap.adt.tools.core.ui", //$NON-NLS-1$
							Messages.serviceconsumer_RenameWizard_Error3_xmsg);
					result.add(error);
				}
			}
		} catch (Exception e) {
			// Any failure, including the unsupported-object case, lands here and is shown on the
			// transport page.
			IStatus error = new Status(IStatus.ERROR, "com.sap.adt.tools.core.ui", e.getLocalizedMessage(), e); //$NON-NLS-1$
			tranSelpage.setErrorMessage(error.getMessage());
			result.add(error);
		}
		subMonitor.worked(1);
		monitor.done();
		if (result.isOK()) {
			// Check data reaches the page only when no error was collected.
			tranSelpage.setCheckData(checkData);
		}
		return result;
	}

	/**
	 * Returns null when wizardData holds no project; otherwise returns the destination id from the
	 * project's IAbapProject adapter.
	 */
	private String getDestination() {
		IProject project = wizardData.getProject();
		String destination = null;
		if (project != null) {
			IAbapProject abapProject = project.getAdapter(IAbapProject.class);
			destination = abapProject.getDestinationId();
		}
		return destination;
	}

	/**
	 * Resolves the workspace file behind the eObject's resource through WorkspaceSynchronizer and
	 * returns that file's project.
	 */
	private IProject getProject() {

		Resource resource = eObject.eResource();
		IFile file = WorkspaceSynchronizer.getFile(resource);
		return file.getProject();
	}

	/**
	 * Needs tranSelpage to be non-null. The listener only validates when the target page is
	 * tranSelpage, so the page exists whenever this runs.
	 */
	protected String getTransportLayer() {
		return tranSelpage.getTransportLayer();
	}

	/**
	 * Looks up the object type info by its fixed id and forms the resource key as "CLAS" plus the
	 * object name, so "ZCL_A" gives "CLASZCL_A". It then registers the resolved model file with
	 * the SFS util before returning it.
	 */
	protected IFile getFile(IProject project) throws CoreException {

		// Get object type info
		adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry()
				.getObjectTypeById("com.sap.mts.serviceconsumer.ui.objectTypeInfo"); //$NON-NLS-1$
		// Get file path from object type info and add model file
		IPath modelPath = adtObjectTypeInfo.getResourceInfo()
				.getPlatformResourcePath("CLAS" + adtObject.getName()); //$NON-NLS-1$
		IFile modelFile = project.getFile(modelPath);
		ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
		sfsUtil.addDevelopmentObjectToSfs(modelFile, new NullProgressMonitor());
		return modelFile;
	}

	/**
	 * A transport selection page, when present, takes precedence over the request TransportManager
	 * reported.
	 */
	public String getTransportRequest() {

		return tranSelpage == null ? transportRequest : tranSelpage.getTransportRequestNumber();
	}

	/**
	 * Before the dialog moves forward onto the transport page, this listener runs the transport
	 * check in the wizard container's progress context.
	 */
	private final class PageChangeListener implements IPageChangingListener {
		public void handlePageChanging(PageChangingEvent event) {
			IWizardPage currentPage = (IWizardPage) event.getCurrentPage();
			IWizardPage targetPage = (IWizardPage) event.getTargetPage();
			// Only a forward step onto the transport page triggers the check, so going back to it
			// does not.
			if (targetPage.equals(tranSelpage) && targetPage.equals(getNextPage(currentPage))) {
				try {
					// The check runs forked from the UI thread and can be cancelled.
					getContainer().run(true, true, new IRunnableWithProgress() {
						public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
							try {
								monitor.beginTask("", 30); //$NON-NLS-1$
								// The check gets 10 of the 30 ticks.
								IStatus status = doValidateTransportLayer(new SubProgressMonitor(monitor, 10));
								if (status.getSeverity() == IStatus.CANCEL) {
									throw new InterruptedException();
								}
							} finally {
								monitor.done();
							}
						}
					});
				} catch (InterruptedException e) {
					ServiceConsumerActivator.getDefault().getLog()
							.log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", e.getMessage(), e)); //$NON-NLS-1$

					// An interruption vetoes the page change. An InvocationTargetException is only
					// logged, and the page change still goes ahead.
					event.doit = false;
				} catch (InvocationTargetException e) {
					ServiceConsumerActivator.getDefault().getLog()
							.log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", e.getMessage(), e)); //$NON-NLS-1$
				}
			}
		}
	}

}
