/*
 * Creates a service provider object of workbench type "SPRX/3P" in an ABAP project, from a local
 * WSDL file, from a service interface picked on an ESR browse page, or from an interface
 * preselected in an ESR tree view. init builds the EMF service provider model and looks up the
 * object type. createAdditionalControls adds the prefix field and the source radio buttons, which
 * set the esrOptionSelected and localWSDLSelected flags. Those flags and the model are shared
 * state that drives getNextPage, doValidatePropertiesPage, getFile and canFinish. On finish, a
 * background job fills the shared ServiceProviderWizardData and calls the wizard service, and the
 * editor-opening UI job is scheduled only when that job's result equals Status.OK_STATUS.
 */
package com.sap.mts.serviceprovider.ui.wizard;

import com.sap.adt.destinations.ui.logon.AdtLogonServiceUIFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.common.discovery.EnterpriseServicesUriDiscovery;
import com.sap.mts.common.util.PrefixValidator;
import com.sap.mts.esr.ui.page.ESRBrowsePage;
import com.sap.mts.esr.util.ESRViewUtil;
import com.sap.mts.mm.esr.IESRView;
import com.sap.mts.mm.esr.impl.ServiceInterface;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderFactory;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;
import com.sap.mts.serviceprovider.ui.Activator;
import com.sap.mts.serviceprovider.ui.Messages;
import com.sap.mts.serviceprovider.ui.help.ServiceProviderContexts;
import com.sap.mts.serviceprovider.ui.wizard.pages.LocalWSDLOptionPage;

import java.io.IOException;
import java.net.URI;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard;

public class NewServiceProviderWizard extends NewAdtObjectWizard<IAdtMainObject>implements IExecutableExtension {

	/**
	 * Set in init from the registry entry for "SPRX/3P"; getFile and doValidatePropertiesPage
	 * dereference it, so they need init to have run first.
	 */
	private IAdtObjectTypeInfo adtObjectTypeInfo;

	/**
	 * The same instance is passed to wizardService, so values set here in the creation job are the
	 * ones finishWizard works with.
	 */
	private ServiceProviderWizardData data;

	protected NewServiceProviderWizardService wizardService;

	private Text prefixText;

	private Button enterpriseServiceRepository;

	private Button localWSDLFile;

	private FocusLostUpdateListener prefixFocusListener;

	protected IServiceProvider serviceProvider;

	/**
	 * Written from the syncExec runnable in doValidatePropertiesPage and from the background
	 * creation job, so its value depends on which of them wrote last.
	 */
	private IStatus status;

	/**
	 * selectESROption and selectWSDLOption always leave this flag and localWSDLSelected opposite,
	 * but setLocalWSDLSelected changes only the other one.
	 */
	protected boolean esrOptionSelected;

	protected boolean localWSDLSelected;

	protected LocalWSDLOptionPage localWSDLOptionPage;

	private IProject project;

	protected ESRBrowsePage esrBrowsePage;

	/**
	 * When true, addPages adds no WSDL or ESR browse page and createAdditionalControls builds no
	 * source radio buttons.
	 */
	private boolean fromEsrView;

	protected TreeViewer treeViewer = null;

	/**
	 * Counts ESR tree loads; setEsrRepoContents only loads while it is 0, so a successful
	 * connection is made once per wizard.
	 */
	private int flag;

	/**
	 * Stays null unless setInitializationData is called, and then the perspective job does
	 * nothing.
	 */
	private IConfigurationElement config;

	public NewServiceProviderWizard() {
		// The argument 2 is handed to the NewAdtObjectWizard constructor unchanged.
		super(2);
		setPropertiesPageTitle(Messages.serviceprovider_NewServiceProviderWizard_pageTitle_xgrp);
		setPropertiesPageDescription(Messages.serviceprovider_NewServiceProviderWizard_pageDescription_xmsg);
		setWindowTitle(Messages.serviceprovider_NewServiceProviderWizard_windowTitle_xgrp);
		this.data = new ServiceProviderWizardData();
		// Used by plain workbench creation: the project comes from the selection handled in
		// super.init.
		this.wizardService = new NewServiceProviderWizardService(this.data);
	}

	public NewServiceProviderWizard(IProject project) {
		super(2);
		setPropertiesPageTitle(Messages.serviceprovider_NewServiceProviderWizard_pageTitle_xgrp);
		setPropertiesPageDescription(Messages.serviceprovider_NewServiceProviderWizard_pageDescription_xmsg);
		setWindowTitle(Messages.serviceprovider_NewServiceProviderWizard_windowTitle_xgrp);
		// The project is kept in a field; init only pushes it into the project bean when
		// fromEsrView is true.
		this.project = project;
		this.data = new ServiceProviderWizardData();
		this.wizardService = new NewServiceProviderWizardService(this.data);
	}

	public NewServiceProviderWizard(IProject project, boolean fromEsrView, TreeViewer treeViewer) {
		super(2);
		setPropertiesPageTitle(Messages.serviceprovider_NewServiceProviderWizard_pageTitle_xgrp);
		setPropertiesPageDescription(Messages.serviceprovider_NewServiceProviderWizard_pageDescription_xmsg);
		setWindowTitle(Messages.serviceprovider_NewServiceProviderWizard_windowTitle_xgrp);
		this.project = project;
		this.data = new ServiceProviderWizardData();
		this.wizardService = new NewServiceProviderWizardService(this.data);
		this.fromEsrView = fromEsrView;
		// The first selected element of this viewer prefills the interface fields in addPages.
		this.treeViewer = treeViewer;
	}

	@Override
	public void addPages() {
		// Page order is properties, local WSDL, ESR browse, transport, but getNextPage overrides
		// that order depending on the selected source.
		addPropertiesPage();
		if (!isFromEsrView()) {
			this.localWSDLOptionPage = new LocalWSDLOptionPage();
			this.esrBrowsePage = new ESRBrowsePage(getProject(), "I", this);
			// serviceProvider is created in init, so addPages must run after init or the page gets
			// null input.
			this.localWSDLOptionPage.setInput(serviceProvider);
			addPage(this.localWSDLOptionPage);
			addPage(this.esrBrowsePage);
		} else {
			if (treeViewer != null) {
				ISelection selection = treeViewer.getSelection();
				// On an empty selection getFirstElement returns null, the instanceof test fails
				// and the model keeps no interface data.
				Object obj = ((IStructuredSelection) selection).getFirstElement();
				if (obj instanceof ServiceInterface) {
					serviceProvider.setServiceInterfaceName(((ServiceInterface) obj).getName());
					serviceProvider.setNamespace(((ServiceInterface) obj).getNamespace());
					// Copies name, namespace and GUID, the three values canFinish checks for the
					// ESR source.
					serviceProvider.setSwcvId(((ServiceInterface) obj).getGUIID());
				}
			}
		}
		addTransportPage();
	}

	@Override
	public void init(final IWorkbench workbench, final IStructuredSelection currentSelection) {
		setWindowTitle(Messages.serviceprovider_NewServiceProviderWizard_windowTitle_xgrp);
		setPropertiesPageDescription(Messages.serviceprovider_NewServiceProviderWizard_pageDescription_xmsg);
		setPropertiesPageTitle(Messages.serviceprovider_NewServiceProviderWizard_pageTitle_xgrp);
		this.serviceProvider = IServiceProviderFactory.eINSTANCE.createServiceProvider();
		this.serviceProvider.setPackageRef(IAdtCoreFactory.eINSTANCE.createAdtPackageReference());
		// The same type string is used below to look up adtObjectTypeInfo.
		this.serviceProvider.setType("SPRX/3P");
		// "II_" is the ESR name prefix; selectWSDLOption replaces it with "IIW_" when the local
		// WSDL source is chosen.
		this.serviceProvider.setName("II_");
		super.init(workbench, currentSelection, this.serviceProvider);
		if (fromEsrView) {
			// Only the ESR-view constructor path relies on the stored project instead of the
			// workbench selection.
			getProjectBean().setProject(project);
		}
		this.adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry()
				.getObjectTypeByGlobalWorkbenchType("SPRX/3P");
	}

	@Override
	public void createAdditionalControls(final Composite root) {
		Label prefix = new Label(root, SWT.NONE);
		prefix.setText(Messages.serviceprovider_NewServiceProviderWizard_prefix_xfld);
		GridDataFactory.swtDefaults().applyTo(prefix);

		this.prefixText = new Text(root, SWT.BORDER);
		SWTUtil.addTextEditMenu(this.prefixText);
		// The span of 2 fills the rest of the row, assuming the root composite uses a three-column
		// grid as the label and field layout implies.
		GridDataFactory.fillDefaults().span(2, 1).applyTo(this.prefixText);
		if (!fromEsrView) {
			// Local WSDL becomes the default source before the buttons exist, and setSelection
			// below shows that state on its radio button.
			selectWSDLOption();
			Label sourceLabel = new Label(root, SWT.NONE);
			sourceLabel.setText(Messages.serviceprovider_NewServiceProviderWizard_source_xfld);
			GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(sourceLabel);

			Composite sourceComp = new Composite(root, SWT.NONE);
			sourceComp.setLayout(new RowLayout(SWT.VERTICAL));
			GridDataFactory.fillDefaults().span(2, 1).applyTo(sourceComp);

			// Both radio buttons share sourceComp, and each button's listener only switches the
			// flags and the name prefix.
			localWSDLFile = NewServiceProviderWizard.createRadioButton(sourceComp,
					Messages.serviceprovider_NewServiceProviderWizard_localwsdl_xrbl);
			enterpriseServiceRepository = NewServiceProviderWizard.createRadioButton(sourceComp,
					Messages.serviceprovider_NewServiceProviderWizard_esr_xrbl);
			localWSDLFile.addSelectionListener(new SelectionAdapter() {

				@Override
				public void widgetSelected(final SelectionEvent e) {
					selectWSDLOption();
				}
			});
			localWSDLFile.setSelection(localWSDLSelected);
			enterpriseServiceRepository.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(final SelectionEvent e) {
					selectESROption();
				}
			});
		}
		AdtHelp.setHelp(root, ServiceProviderContexts.Service_Prov_pg1);
	}

	@Override
	public void createAdditionalBindings(final DataBindingContext dbc, final IAdtMainObject adtObject) {
		super.createAdditionalBindings(dbc, adtObject);
		this.prefixFocusListener = new FocusLostUpdateListener();
		this.prefixText.addFocusListener(this.prefixFocusListener);
		// Prefix edits reach the model only after 400 ms without typing, which keeps validation
		// from running on every keystroke.
		final ISWTObservableValue targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, this.prefixText);
		final IObservableValue model = EMFObservables.observeValue(serviceProvider,
				IServiceProviderPackage.Literals.SERVICE_PROVIDER__PREFIX);

		// PrefixValidator runs after the text is read and before it is written to the prefix
		// feature; the model-to-target strategy is left as the default.
		final Binding binding = dbc.bindValue(targetDelayed, model,
				new EMFUpdateValueStrategy().setAfterGetValidator(
						new PrefixValidator(IServiceProviderPackage.Literals.SERVICE_PROVIDER__PREFIX)),
				null);
		// The focus listener is given the binding so that it can act on this binding when the
		// field loses focus.
		this.prefixFocusListener.setBinding(binding);
		// Limits the name field on the properties page to 30 characters.
		getPropertiesPage().setTextLimitForName(30);
	}

	@Override
	protected String getFeatureNameForInitialCheck() {
		return "serviceprovider"; //$NON-NLS-1$
	}

	@Override
	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.SERVICEPROVIDER"; //$NON-NLS-1$
	}

	@Override
	protected IFile getFile(final IProject project) throws CoreException {

		IPath resourcePath = null;
		// In the ESR case the selected interface is copied into the model first, which needs an
		// interface selected on the browse page.
		if (this.esrOptionSelected) {
			setEsrContents();
			// For example a model name "II_ORDER" gives the resource name "INTFII_ORDER"; the
			// other branch builds the same form from getAdtObject's name.
			final String serviceConsumerName = new StringBuilder("INTF").append(serviceProvider.getName()).toString(); //$NON-NLS-1$

			resourcePath = this.adtObjectTypeInfo.getResourceInfo()
					.getPlatformResourcePath(serviceConsumerName);
		} else {
			resourcePath = this.adtObjectTypeInfo.getResourceInfo()
					.getPlatformResourcePath(new StringBuilder("INTF").append(getAdtObject().getName()).toString()); //$NON-NLS-1$
		}
		IFile modelFile = project.getFile(resourcePath);
		// Registers the file with the SFS utility before returning it, which happens on each call,
		// and doPerformFinish calls this method twice.
		SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(modelFile, new NullProgressMonitor());
		return modelFile;
	}

	private ServiceInterface setEsrContents() {
		ServiceInterface serviceInterface = this.esrBrowsePage.getSelectedServiceInterface();
		this.serviceProvider.setServiceInterfaceName(serviceInterface.getName());
		this.serviceProvider.setSwcvId(serviceInterface.getGUIID());
		this.serviceProvider.setNamespace(serviceInterface.getNamespace());
		return serviceInterface;
	}

	@Override
	protected IStatus doPerformFinish(final IProgressMonitor monitor) {
		// Read on the calling thread before the job is scheduled, so the background job only uses
		// the captured value.
		final String transportRequest = super.getTransportRequest();
		data.setDelegate(delegate);
		// The wizard result is returned at once below; the real outcome of the creation is the
		// status this job returns.
		final Job creationJob = new Job(Messages.serviceprovider_NewServiceProviderWizard_genBackendEntities_xmsg) {

			@Override
			protected IStatus run(final IProgressMonitor monitor) {
				data.setProject(getProject());
				data.setServiceProvider((IServiceProvider) getAdtObject());
				monitor.beginTask(null, 30);
				monitor.worked(10);
				try {
					data.setServiceProviderFile(getFile(getProject()));
				} catch (final CoreException e) {
					Activator.getDefault().getLog()
							.log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e));
				}
				data.setTransportRequest(transportRequest);
				// Stored in the shared field as well as returned, so the last job result can be
				// read from status.
				status = wizardService.finishWizard(monitor);
				monitor.worked(30);
				return status;
			}
		};

		creationJob.setUser(true);
		creationJob.schedule();

		final UIJob openEditorJob = new UIJob(Display.getDefault(),
				Messages.serviceprovider_NewServiceProviderWizard_openingEditor_xmsg) {

			@Override
			public IStatus runInUIThread(final IProgressMonitor monitor) {
				try {
					monitor.beginTask(Messages.serviceprovider_NewServiceProviderWizard_openingEditor_xmsg, 30);
					monitor.worked(10);
					// getFile runs again here on the UI thread, so in ESR mode the selected
					// interface is copied into the model a second time.
					final IFile file = getFile(getProject());
					wizardService.doOpenEditor(file);
					monitor.worked(30);
					monitor.done();
					// When Finish button is clicked showing Properties view of newly
					// created Service Provider
					PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow()
							.getActivePage()
							.showView("org.eclipse.ui.views.PropertySheet");
					// Auto refresh of global explorer after creation of a Service Provider
					refreshExplorer();
					// Auto refresh of ESR Browser View after creation of a Service Provider
					ESRViewUtil.refreshEsrBrowserView(fromEsrView);
				} catch (final CoreException e) {

					Activator.getDefault().getLog()
							.log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", e.getMessage(), e));
					return e.getStatus();
				}
				return Status.OK_STATUS;
			}
		};

		openEditorJob.setUser(true);
		creationJob.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(final IJobChangeEvent event) {
				// The editor is opened only after creation succeeds; any other result leaves it
				// closed without further notice from this listener.
				if (creationJob.getResult().equals(Status.OK_STATUS)) {
					openEditorJob.schedule();
				}
				super.done(event);
			}
		});

		// start task to change perspective
		final UIJob uiJob = new UIJob(Display.getDefault(), "Change Perspective") { //$NON-NLS-1$

			@Override
			public IStatus runInUIThread(final IProgressMonitor monitor) {
				if (config != null) {
					BasicNewProjectResourceWizard.updatePerspective(config);
				}
				return ValidationStatus.OK_STATUS;
			}
		};
		uiJob.schedule();

		return ValidationStatus.OK_STATUS;
	}

	@Override
	public IWizardPage getNextPage(IWizardPage page) {
		// From the properties page the ESR source goes to the browse page, an ESR-view start skips
		// to transport, and local WSDL goes to its option page; otherwise the base class decides.
		if (page.equals(getPropertiesPage())) {
			if (this.esrOptionSelected) {
				this.esrBrowsePage.setErrorMessage(null);
				this.project = getProject();
				this.esrBrowsePage.setErrorMessage(null);
				return this.esrBrowsePage;
			} else if (isFromEsrView()) {
				return this.transportPage;
			} else if (localWSDLSelected) {
				return localWSDLOptionPage;
			}
		} else if (page instanceof LocalWSDLOptionPage || page instanceof ESRBrowsePage) {
			if (page instanceof ESRBrowsePage) {
				ESRBrowsePage esrBrowsePage = (ESRBrowsePage) page;
				ServiceInterface selectedInterface = esrBrowsePage.getSelectedServiceInterface();
				// An interface that already has a proxy keeps the user on the browse page with an
				// error instead of moving on.
				if (selectedInterface != null && selectedInterface.isProxyExists()) {
					esrBrowsePage
							.setErrorMessage(Messages.serviceprovider_NewServiceProviderWizard_ProxyExistsError_xmsg);
					return this.esrBrowsePage;
				}
				esrBrowsePage.setErrorMessage(null);
				// the interface fields canFinish reads for the ESR source
				setEsrContents();

				return transportPage;

			} else if (page instanceof LocalWSDLOptionPage) {
				try {
					// Reads and checks the WSDL file named in the model and stores it as UTF-8
					// bytes; a failure keeps the user on this page.
					getWsdlContents();
				} catch (IOException coreException) {
					((LocalWSDLOptionPage) page).setErrorMessage(coreException.getMessage());
					Activator.getDefault()
							.getLog()
							.log(new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui", coreException.getMessage(),
									coreException));
					// Clearing the content makes canFinish return the base result in local WSDL
					// mode until a readable file is loaded.
					this.serviceProvider.setWsdlContent(null);
					return page;
				}
				return transportPage;
			}
		}
		return super.getNextPage(page);
	}

	@Override
	protected IStatus doPostProcessing() {
		return ValidationStatus.OK_STATUS;
	}

	protected static Button createRadioButton(final Composite parent, final String label) {
		final Button button = new Button(parent, SWT.RADIO);
		button.setText(label);
		return button;
	}

	public void selectWSDLOption() {
		// The name prefix is only changed once init has created the model; before that only the
		// flags change.
		this.esrOptionSelected = false;
		this.localWSDLSelected = true;
		if (serviceProvider != null) {
			serviceProvider.setName("IIW_");
		}
	}

	public void selectESROption() {
		this.esrOptionSelected = true;
		this.localWSDLSelected = false;
		if (serviceProvider != null) {
			serviceProvider.setName("II_");
		}
	}

	private void getWsdlContents() throws IOException {
		// Returns silently when the model or service is missing, so getNextPage then moves on
		// without WSDL content.
		if (this.serviceProvider != null && this.wizardService != null) {
			String fileContents = this.wizardService.validateWSDLContent(this.serviceProvider.getFileName());
			this.serviceProvider.setWsdlContent(fileContents.getBytes("UTF-8")); //$NON-NLS-1$
		}
	}

	@Override
	protected IStatus doValidatePropertiesPage(final IAdtMainObject adtObject, final IProject project,
			final IProgressMonitor monitor) {
		try {
			monitor.beginTask(null, 1);
			// Sets the object's type from the registry before any name check reads it.
			adtObject.setType(this.adtObjectTypeInfo.getGlobalWorkbenchType());
			if (this.esrOptionSelected) {
				// setEsrRepoContents touches the browse page's tree viewer, so it runs on the
				// display thread and hands its result back through the shared status field.
				Display.getDefault().syncExec(new Runnable() {
					@Override
					public void run() {
						status = setEsrRepoContents();
					}
				});
				// Any ESR status other than the OK_STATUS instance stops validation; an OK result
				// falls through to the name check with false.
				if (status != null && status != Status.OK_STATUS) {
					return status;
				}
			} else if (this.localWSDLSelected) {
				// The local WSDL source validates the name with true and returns at once, skipping
				// the final check.
				return this.wizardService.validateName(adtObject, project, true);
			}
			status = this.wizardService.validateName(adtObject, project, false);
			return status;
		} finally {
			monitor.done();
		}
	}

	private IStatus setEsrRepoContents() {
		IStatus status = ValidationStatus.OK_STATUS;
		// Loads only while flag is 0 and the browse page, its view util and its tree viewer all
		// exist.
		if (this.esrBrowsePage != null && this.esrBrowsePage.getEsrViewUtil() != null && flag == 0
				&& this.esrBrowsePage.getTreeViewer() != null) {
			if (this.esrBrowsePage.getEsrBrowserView() != null) {
				final TreeViewer viewer = this.esrBrowsePage.getTreeViewer();
				// The connection details are set from the wizard's project before the ESR view is
				// requested.
				this.esrBrowsePage.getEsrBrowserView().setEsrConnectionDetails(getProject());
				IESRView esrView = this.esrBrowsePage.getEsrViewUtil()
						.getESRView("/sap/bc/esproxy/esrsearch?usecase=tree", true); //$NON-NLS-1$
				if (esrView == null) {
					status = ValidationStatus
							.error(Messages.serviceprovider_NewServiceProviderWizard_EsrConnectionError_xmsg);
					// Returns before flag is incremented, so the next validation tries the
					// connection again.
					return status;
				}
				if (esrView.getComponent() == null) {
					status = ValidationStatus
							.error(Messages.serviceprovider_NewServiceProviderWizard_EsrConnectionError_xmsg);
				}
				viewer.setInput(esrView.getComponent());
				// Reached even when the component was null, so after that case later validations
				// no longer reload and return OK.
				flag += 1;
			}

		}
		return status;
	}

	@Override
	public boolean canFinish() {
		// ESR mode can finish once name, namespace and swcvId are set and the selected interface
		// has no proxy; local mode needs WSDL content.
		if (this.esrOptionSelected) {
			if (this.serviceProvider != null) {
				boolean proxyGenerated = false;
				// With no interface selected proxyGenerated stays false, and the namespace and
				// swcvId checks decide instead.
				if (this.esrBrowsePage != null && this.esrBrowsePage.getSelectedServiceInterface() != null) {
					proxyGenerated = this.esrBrowsePage.getSelectedServiceInterface().isProxyExists();
				}
				if (this.serviceProvider.getName() != null && this.serviceProvider.getNamespace() != null
						&& this.serviceProvider.getSwcvId() != null && !proxyGenerated) {
					// Only on the transport page does a page error block finishing; an empty
					// message counts as no error.
					if (getContainer().getCurrentPage() == transportPage) {
						if (getContainer().getCurrentPage().getErrorMessage() != null
								&& !getContainer().getCurrentPage().getErrorMessage().isEmpty()) {
							return false;
						}
					}
					return true;
				}
			}
		} else if (localWSDLSelected) {
			if (this.serviceProvider != null && this.serviceProvider.getWsdlContent() != null) {
				if (getContainer().getCurrentPage() == transportPage) {
					if (getContainer().getCurrentPage().getErrorMessage() != null
							&& !getContainer().getCurrentPage().getErrorMessage().isEmpty()) {
						return false;
					}
				}
				return true;
			}
		}
		// Reached when neither mode's conditions hold, for example ESR mode before an interface
		// was chosen, so the base wizard decides.
		return super.canFinish();
	}

	public boolean isFromEsrView() {
		return fromEsrView;
	}

	public void setFromEsrView(boolean fromEsrView) {
		this.fromEsrView = fromEsrView;
	}

	public boolean isLocalWSDLSelected() {
		return localWSDLSelected;
	}

	public void setLocalWSDLSelected(boolean localWSDLSelected) {
		this.localWSDLSelected = localWSDLSelected;
	}

	/**
	 * Stores the configuration element used to update the perspective when the
	 * wizard finishes.
	 */
	public void setInitializationData(final IConfigurationElement config, final String propertyName, final Object data)
			throws CoreException {
		this.config = config;
	}

	@Override
	public boolean isAdditionalValidationNecessary() {
		return true;
	}

	public EnterpriseServicesUriDiscovery getOrCreateUriDiscovery(IProject project) {
		// Builds a new discovery for the destination the delegate reports for the project on every
		// call; nothing is cached.
		String destination = this.delegate.getDestination(project);
		return new EnterpriseServicesUriDiscovery(destination);
	}

	@Override
	protected IStatus verifyFeature() {
		IProject project = getProject();
		IAbapProject abapProject = project.getAdapter(IAbapProject.class);
		// A project that cannot be adapted to an ABAP project is rejected with the not-authorized
		// message before any logon.
		if (abapProject == null) {
			return new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui",
					com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg);
		}
		// Logon is ensured before discovery is queried; a project without a service provider URI
		// gets the same not-authorized error.
		AdtLogonServiceUIFactory.createLogonServiceUI().ensureLoggedOn(project, getContainer());
		if (!isDiscoveryAvailable(project, new NullProgressMonitor())) {
			return new Status(IStatus.ERROR, "com.sap.mts.serviceprovider.ui",
					com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg);
		}
		return super.verifyFeature();
	}

	@Override
	protected boolean supportsCreation(IProject project, IProgressMonitor monitor) {
		// Creation support is asked from a fresh discovery object for the given project and
		// monitor.
		return getOrCreateUriDiscovery(project).isESServiceProviderSupportsCreation(monitor);
	}

	public boolean isDiscoveryAvailable(IProject project, IProgressMonitor monitor) {
		URI uri = getOrCreateUriDiscovery(project).getESServiceProviderUri(monitor);
		// Discovery counts as available exactly when a service provider URI is returned.
		if (uri != null) {
			return true;
		}
		return false;
	}
}
