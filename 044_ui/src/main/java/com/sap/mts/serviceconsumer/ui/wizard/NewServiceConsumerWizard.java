/*
 * Runs a new-object wizard that creates a service consumer from one of three sources: a local WSDL
 * file, an Enterprise Services Repository (ESR) interface or a service registry definition. Radio
 * buttons on the properties page set option flags, and getNextPage reads those flags to route to
 * the matching source page and then to the transport page. When the wizard is opened from the ESR
 * or service registry view, the tree selection fills the consumer content instead. The consumer
 * object created in init is shared by the pages, the prefix binding, canFinish and the finish
 * jobs. Finishing hands project, file, transport request and delegate to
 * NewServiceConsumerWizardService through ServiceConsumerWizardData, in a background job followed
 * by an editor-opening UI job.
 */
package com.sap.mts.serviceconsumer.ui.wizard;

import com.sap.adt.destinations.ui.logon.AdtLogonServiceUIFactory;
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
import com.sap.mts.mm.serviceregistry.impl.ServiceDefinition;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerContentSource;
import com.sap.mts.serviceConsumer.IServiceConsumerFactory;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;
import com.sap.mts.serviceconsumer.ui.Messages;
import com.sap.mts.serviceconsumer.ui.ServiceConsumerActivator;
import com.sap.mts.serviceconsumer.ui.help.ServiceConsumerHelpContexts;
import com.sap.mts.serviceconsumer.ui.wizard.pages.LocalWSDLOptionPage;
import com.sap.mts.serviceconsumer.ui.wizard.pages.SRViewPage;
import com.sap.mts.serviceregistry.httpconnectionmodule.HttpConnectionmodule;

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
import org.eclipse.jface.viewers.ITreeSelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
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

/**
 * Implements IExecutableExtension only to receive the configuration element that the
 * perspective-change job in doPerformFinish uses.
 */
public class NewServiceConsumerWizard extends NewAdtObjectWizard<IAdtMainObject> implements IExecutableExtension {

	private IAdtObjectTypeInfo adtObjectTypeInfo;
	/**
	 * The same instance is passed to wizardService in every constructor, so values set here in
	 * doPerformFinish are the ones finishWizard reads.
	 */
	private ServiceConsumerWizardData data;
	private NewServiceConsumerWizardService wizardService;
	private Text prefixText;
	private Button enterpriseServiceRepository;
	private Button localWSDLFile;
	private FocusLostUpdateListener prefixFocusListener;
	protected IServiceConsumer serviceConsumer;
	/**
	 * Written by doValidatePropertiesPage, from inside a syncExec runnable and after name
	 * validation, and by the creation job; getWsdlContents reads the value left by the last
	 * validation.
	 */
	private IStatus status;
	/**
	 * At most one of the three option flags is true after any select*Option call; when all are
	 * false, getNextPage routes to the local WSDL page and canFinish falls back to super.
	 */
	protected boolean esrOptionSelected;
	protected boolean localWsdlOptionSelected;
	protected LocalWSDLOptionPage localWSDLOptionPage;
	protected ESRBrowsePage esrBrowsePage;
	IProject project;
	private boolean fromEsrView;

	public ESRBrowsePage getEsrBrowsePage() {
		return esrBrowsePage;
	}

	/**
	 * ESR browser tree whose first selected ServiceInterface prefills name, namespace and GUID in
	 * addPages when opened from the ESR view.
	 */
	protected TreeViewer treeViewer = null;
	private boolean fromSRView;
	protected SRViewPage srviewPage;
	private String wsdlInput;
	private Button ServiceRegistry;
	protected boolean srOptionSelected;
	private TreeViewer SRTreeViewer;
	/**
	 * Set by getNextPage from the selection on the service registry page and read by getSDContent;
	 * null when the selected node is not a ServiceDefinition.
	 */
	private ServiceDefinition firstElement;
	/**
	 * Any non-null value lets canFinish go on to its per-source checks; it becomes null when a
	 * registry WSDL download fails and stays null until getNextPage stores a later successful
	 * download.
	 */
	private String check = "yes";
	/**
	 * Counts ESR tree loads; setEsrRepoContents loads only while this is 0, so after a successful
	 * load repeated validations do not reload the tree.
	 */
	private int flag;
	private IConfigurationElement config;

	/**
	 * Creates the wizard for a service definition selected in the service
	 * registry view, together with its WSDL content.
	 */
	public NewServiceConsumerWizard(IProject project, boolean fromSRView, boolean fromEsrView,
			TreeViewer SRTreeViewer, String wsdl) {
		// Passing wsdl together with fromSRView makes addPages skip the service registry page and
		// store this WSDL as the consumer content.
		super(2);
		setPropertiesPageTitle(Messages.serviceconsumer_NewServiceConsumerWizard_pageTitle_xgrp);
		setPropertiesPageDescription(Messages.serviceconsumer_NewServiceConsumerWizard_description_xmsg);

		setWindowTitle(Messages.serviceconsumer_NewServiceConsumerWizard_windowTitle_xgrp);
		this.fromEsrView = fromEsrView;
		setFromSRView(fromSRView);
		this.treeViewer = treeViewer;
		this.project = project;
		this.SRTreeViewer = SRTreeViewer;
		this.wsdlInput = wsdl;
		// data has to exist before wizardService because the service keeps the instance it is
		// given.
		data = new ServiceConsumerWizardData();
		wizardService = new NewServiceConsumerWizardService(data);
	}

	/**
	 * Leaves both view flags false, so addPages builds all source pages and the project bean is
	 * not preset in init.
	 */
	public NewServiceConsumerWizard() {
		super(2);
		setPropertiesPageTitle(Messages.serviceconsumer_NewServiceConsumerWizard_pageTitle_xgrp);
		setPropertiesPageDescription(Messages.serviceconsumer_NewServiceConsumerWizard_description_xmsg);
		setWindowTitle(Messages.serviceconsumer_NewServiceConsumerWizard_windowTitle_xgrp);
		data = new ServiceConsumerWizardData();
		wizardService = new NewServiceConsumerWizardService(data);
	}

	/**
	 * Used when opened from the ESR browser; fromSRView stays false, and wsdlInput and
	 * SRTreeViewer stay null.
	 */
	public NewServiceConsumerWizard(IProject project, boolean fromEsrView, TreeViewer treeViewer) {
		super(2);
		setPropertiesPageTitle(Messages.serviceconsumer_NewServiceConsumerWizard_pageTitle_xgrp);
		setPropertiesPageDescription(Messages.serviceconsumer_NewServiceConsumerWizard_description_xmsg);
		setWindowTitle(Messages.serviceconsumer_NewServiceConsumerWizard_windowTitle_xgrp);
		data = new ServiceConsumerWizardData();
		wizardService = new NewServiceConsumerWizardService(data);
		this.fromEsrView = fromEsrView;
		this.treeViewer = treeViewer;
		this.project = project;
	}

	@Override
	public void addPages() {
		// Pages are added as properties, source pages, transport; getNextPage overrides the
		// default order, but the transport page must exist for it to be returned.
		addPropertiesPage();
		if (!isFromEsrView()) {
			localWSDLOptionPage = new LocalWSDLOptionPage();
			esrBrowsePage = new ESRBrowsePage(getProject(), "O", this);
			// Relies on init having already created serviceConsumer, because the page receives
			// that same object.
			localWSDLOptionPage.setInput(serviceConsumer);
			addPage(localWSDLOptionPage);
			addPage(esrBrowsePage);
		}
		// opened from the ESR browser: assign the selected service interface's
		// values to the consumer
		else {
			if (treeViewer != null) {
				ISelection selection = treeViewer.getSelection();
				// An empty selection yields a null first element, which fails the instanceof test,
				// so no content is copied.
				Object obj = ((IStructuredSelection) selection).getFirstElement();
				if (obj instanceof ServiceInterface) {
					serviceConsumer.getContent().setName(((ServiceInterface) obj).getName());
					serviceConsumer.getContent().setNamespace(((ServiceInterface) obj).getNamespace());
					serviceConsumer.getContent().setScvGuid(((ServiceInterface) obj).getGUIID());
				}
			}
		}
		// The registry page is needed only when the wizard was opened from neither view; in every
		// other case the else branch runs.
		if (!isFromSRView() && !fromEsrView) {
			srviewPage = new SRViewPage(getProject(), "Service Definition", this, isFromSRView());
			addPage(srviewPage);
		}
		// opened with a WSDL from the service registry view: assign the selected
		// service definition's values to the consumer
		else {
			// Without a WSDL string nothing is preassigned, so opening from the ESR view passes
			// this branch with no effect.
			if (wsdlInput != null) {
				serviceConsumer.setExternalWSDLSource(true);
				try {
					// A non-null wsdlInput requires SRTreeViewer to be set, because its selection
					// is read here without a null check.
					Object obj = ((ITreeSelection) (SRTreeViewer.getSelection())).getFirstElement();
					if (obj != null && obj instanceof ServiceDefinition) {
						serviceConsumer.getContent().setName(((ServiceDefinition) obj).getAbapName());
						// getBytes with a charset name throws UnsupportedEncodingException, an
						// IOException, which is why the catch below exists.
						serviceConsumer.getContent().setValue(wsdlInput.getBytes("UTF-8")); //$NON-NLS-1$
					}
				} catch (IOException ioException) {
					ServiceConsumerActivator.getDefault().getLog()
							.log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui",
									ioException.getMessage(), ioException));
				}
			}

		}
		addTransportPage();
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		// The consumer gets an empty content source first, so pages and getNextPage can call
		// getContent() without a null check.
		serviceConsumer = IServiceConsumerFactory.eINSTANCE.createServiceConsumer();
		IServiceConsumerContentSource wSDLContent = IServiceConsumerFactory.eINSTANCE
				.createServiceConsumerContentSource();
		serviceConsumer.setContent(wSDLContent);
		serviceConsumer.setName("CO_");
		super.init(workbench, selection, serviceConsumer);
		// Only the ESR-view constructor stores a project, so only that case presets the project
		// bean.
		if (fromEsrView) {
			getProjectBean().setProject(project);
		}
		// Must be resolved here, because doValidatePropertiesPage and getFile both dereference
		// adtObjectTypeInfo.
		adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry()
				.getObjectTypeById("com.sap.mts.serviceconsumer.ui.objectTypeInfo");
	}

	public void createAdditionalControls(final Composite root) {
		Label prefix = new Label(root, SWT.NONE);
		prefix.setText(Messages.serviceconsumer_NewServiceConsumerWizard_prefix_xfld);
		GridDataFactory.swtDefaults().applyTo(prefix);

		prefixText = new Text(root, SWT.BORDER);

		SWTUtil.addTextEditMenu(prefixText);
		// Spanning two columns after a one-column label assumes the root grid has three columns,
		// like the source row below.
		GridDataFactory.fillDefaults().span(2, 1).applyTo(prefixText);
		// Opening from the ESR view fixes the source, so no radio group is built and the option
		// flags all stay false.
		if (!fromEsrView) {
			Label sourceLabel = new Label(root, SWT.NONE);
			sourceLabel.setText(Messages.serviceconsumer_NewServiceConsumerWizard_source_xfld);
			GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(sourceLabel);
			Composite sourceComp = new Composite(root, SWT.NONE);
			sourceComp.setLayout(new RowLayout(SWT.VERTICAL));

			GridDataFactory.fillDefaults().span(2, 1).applyTo(sourceComp);
			localWSDLFile = new Button(sourceComp, SWT.RADIO);
			localWSDLFile.setText(Messages.serviceconsumer_NewServiceConsumerWizard_wsdl_xrbl);
			enterpriseServiceRepository = new Button(sourceComp, SWT.RADIO);
			enterpriseServiceRepository.setText(Messages.serviceconsumer_NewServiceConsumerWizard_esr_xrbl);
			ServiceRegistry = new Button(sourceComp, SWT.RADIO);
			ServiceRegistry.setText(Messages.serviceconsumer_NewServiceConsumerWizard_serviceregistry_xrbl);

			localWSDLFile.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					selectWSDLOption();
				}
			});

			// The local WSDL radio is shown checked by default, but localWsdlOptionSelected
			// becomes true only once its listener fires.
			localWSDLFile.setSelection(!esrOptionSelected);

			enterpriseServiceRepository.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					selectESROption();
				}
			});
			enterpriseServiceRepository.setSelection(esrOptionSelected);

			ServiceRegistry.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					selectSROption();
				}
			});

		}

		AdtHelp.setHelp(root, ServiceConsumerHelpContexts.Service_Co_pag1);
	}

	@Override
	public void createAdditionalBindings(DataBindingContext dbc, IAdtMainObject adtObject) {
		super.createAdditionalBindings(dbc, adtObject);
		prefixFocusListener = new FocusLostUpdateListener();
		prefixText.addFocusListener(prefixFocusListener);
		// Widget changes reach the model only after 400 ms without typing; the focus listener is
		// handed the same binding.
		ISWTObservableValue targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, prefixText);
		IObservableValue model = EMFObservables.observeValue(serviceConsumer,
				IServiceConsumerPackage.Literals.SERVICE_CONSUMER__PREFIX);
		// PrefixValidator checks the text on the way to the model; the null model-to-target
		// strategy uses the context's defaults.
		Binding binding = dbc.bindValue(targetDelayed, model,
				new EMFUpdateValueStrategy()
						.setAfterGetValidator(new PrefixValidator(IServiceConsumerPackage.Literals.SERVICE_CONSUMER__PREFIX)),
				null);
		prefixFocusListener.setBinding(binding);

		// Caps the object name field at 30 characters.
		getPropertiesPage().setTextLimitForName(30);
	}

	protected String getFeatureNameForInitialCheck() {
		return "serviceconsumer";
	}

	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.SERVICECONSUMER";
	}

	// validates the object name; for the ESR option the ESR tree is loaded first
	@Override
	protected IStatus doValidatePropertiesPage(IAdtMainObject adtObject, IProject project, IProgressMonitor monitor) {
		try {
			monitor.beginTask(null, 1);
			// Sets the workbench type before any check, so name validation sees the service
			// consumer type.
			adtObject.setType(adtObjectTypeInfo.getGlobalWorkbenchType());
			if (esrOptionSelected) {
				// Loading the ESR tree touches SWT widgets, so it runs synchronously on the UI
				// thread and returns its result through the status field.
				Display.getDefault().syncExec(new Runnable() {
					@Override
					public void run() {
						status = setEsrRepoContents();
					}
				});
				// ValidationStatus inherits OK_STATUS from Status, so the identity test passes
				// exactly when setEsrRepoContents found nothing wrong.
				if (status != null && status != Status.OK_STATUS) {
					return status;
				}
			}
			// The name check runs only when the ESR load gave no error; its result also stays in
			// status for getWsdlContents.
			status = validateName(adtObject, project);
			return status;

		} finally {
			monitor.done();
		}
	}

	protected IStatus validateName(IAdtMainObject adtObject, IProject project) {
		return wizardService.validateName(adtObject, project);
	}

	private IStatus setEsrRepoContents() {
		IStatus status = ValidationStatus.OK_STATUS;
		// Returns OK without loading when the browse page or its parts are missing, or when the
		// tree was already loaded (flag not 0).
		if (esrBrowsePage == null || esrBrowsePage.getEsrViewUtil() == null || flag != 0
				|| esrBrowsePage.getTreeViewer() == null || esrBrowsePage.getEsrBrowserView() == null) {
			return status;
		}

		TreeViewer tv = esrBrowsePage.getTreeViewer();
		esrBrowsePage.getEsrBrowserView().setEsrConnectionDetails(getProject());
		IESRView esrView = esrBrowsePage.getEsrViewUtil().getESRView("/sap/bc/esproxy/esrsearch?usecase=tree", true);
		// A null view returns an error without incrementing flag, so the next validation tries the
		// load again.
		if (esrView == null) {
			status = ValidationStatus.error(Messages.serviceconsumer_NewServiceConsumerWizard_EsrConnectioError_xmsg);
			return status;
		} else if (esrView.getComponent() == null) {
			status = ValidationStatus.error(Messages.serviceconsumer_NewServiceConsumerWizard_EsrConnectioError_xmsg);
		}
		tv.setInput(esrView.getComponent());
		flag++;
		return status;
	}

	@Override
	public boolean canFinish() {
		IServiceConsumerContentSource content = serviceConsumer.getContent();
		// A failed registry WSDL download blocks Finish for every source until a later download
		// succeeds.
		if (check == null) {
			return false;
		}
		// ESR case: all three content fields must be set and the chosen interface must have no
		// existing proxy, otherwise control falls through to super.canFinish.
		if (esrOptionSelected) {
			boolean proxyGenerated = false;
			if (esrBrowsePage != null) {
				if (esrBrowsePage.getSelectedServiceInterface() != null) {
					proxyGenerated = esrBrowsePage.getSelectedServiceInterface().isProxyExists();
				}
			}
			if (content.getName() != null && content.getNamespace() != null && content.getScvGuid() != null
					&& (!proxyGenerated)) {
				// For the transport page, if there is no error means
				// can finish, else we need to require the user to select the transport request before clicking finish
				if (getContainer().getCurrentPage() == transportPage
						&& getContainer().getCurrentPage().getErrorMessage() != null
						&& !getContainer().getCurrentPage().getErrorMessage().isEmpty()) {
					return false;
				}
				return true;
			}
		} else if (localWsdlOptionSelected) {
			// The content value is filled by getWsdlContents when leaving the local WSDL page and
			// cleared there when reading fails.
			if (serviceConsumer != null && serviceConsumer.getContent().getValue() != null) {
				if (getContainer().getCurrentPage() == transportPage
						&& getContainer().getCurrentPage().getErrorMessage() != null
						&& !getContainer().getCurrentPage().getErrorMessage().isEmpty()) {
					return false;
				}
				return true;
			}
		} else if (srOptionSelected && srviewPage != null) {
			// This branch is entered only when the service registry page exists.
			ISelection classificationSelection = srviewPage.getSrView().getClassfPage().getViewer().getSelection();
			ISelection pubSysSelection = srviewPage.getSrView().getPubSysPage().getViewer().getSelection();
			ISelection sdSelection = srviewPage.getSrView().getSearchPage().getTable().getfFilteredTree().getViewer()
					.getSelection();
			// True when any of the three registry viewers has a selection; the test below then
			// needs one of their first elements to be a ServiceDefinition.
			if (srviewPage != null
					&& ((!srviewPage.getSrView().getSearchPage().getTable().getfFilteredTree().getViewer()
							.getSelection().isEmpty())
							|| (!classificationSelection.isEmpty()) || (!pubSysSelection.isEmpty()))) {
				if ((((TreeSelection) classificationSelection).getFirstElement() instanceof ServiceDefinition)
						|| (((TreeSelection) pubSysSelection).getFirstElement() instanceof ServiceDefinition)
						|| (((ITreeSelection) sdSelection).getFirstElement() instanceof ServiceDefinition)) {
					// For the transport page, if there is no error means
					// can finish, else we need to require the user to select the transport request before clicking
					// finish
					if (getContainer().getCurrentPage() == transportPage
							&& getContainer().getCurrentPage().getErrorMessage() != null
							&& !getContainer().getCurrentPage().getErrorMessage().isEmpty()) {
						return false;
					}
					return true;
				}
			}
		}
		// Reached when no option flag is set or the chosen source is not yet complete.
		return super.canFinish();
	}

	// returns the file of the consumer class and registers it with the SFS
	protected IFile getFile(IProject project) throws CoreException {
		IPath resourcePath = null;
		String ServiceConsumerName = null;
		// For ESR the content is rebuilt from the current interface selection before the name is
		// read; both branches prefix the name with CLAS to form the resource path.
		if (esrOptionSelected) {
			setEsrContents();
			ServiceConsumerName = "CLAS" + this.serviceConsumer.getName();
			resourcePath = adtObjectTypeInfo.getResourceInfo().getPlatformResourcePath(ServiceConsumerName);

		} else {
			resourcePath = adtObjectTypeInfo.getResourceInfo()
					.getPlatformResourcePath("CLAS" + getAdtObject().getName());
		}
		IFile modelFile = project.getFile(resourcePath);
		// Registers the file with the SFS on every call, and doPerformFinish calls this twice,
		// once per job.
		SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(modelFile, new NullProgressMonitor());
		return modelFile;
	}

	/**
	 * Requires esrBrowsePage to have a selected interface; the fresh content source replaces any
	 * earlier one, dropping WSDL bytes from another source.
	 */
	private ServiceInterface setEsrContents() {
		ServiceInterface serviceInterface = esrBrowsePage.getSelectedServiceInterface();
		IServiceConsumerContentSource esrContent = IServiceConsumerFactory.eINSTANCE
				.createServiceConsumerContentSource();
		esrContent.setName((serviceInterface.getName()));
		esrContent.setScvGuid((serviceInterface.getGUIID()));
		esrContent.setNamespace((serviceInterface.getNamespace()));
		this.serviceConsumer.setContent(esrContent);
		return serviceInterface;
	}

	protected IStatus doPerformFinish(IProgressMonitor monitor) {
		// Read on the calling thread before the job starts, and captured as a final local for the
		// job.
		final String transportRequest = super.getTransportRequest();

		data.setDelegate(delegate);
		final Job creationJob = new Job(
				Messages.serviceconsumer_CreateServiceConsumer_generatingBackendEntities_xmsg) {

			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// Runs in a background job, so project and consumer are read when the job runs,
				// not when Finish is pressed.
				data.setProject(getProject());
				data.setServiceConsumer((IServiceConsumer) getAdtObject());

				monitor.beginTask(null, 30);
				monitor.worked(10);
				try {
					// A failure here is only logged, and finishWizard still runs with whatever
					// file data holds.
					data.setServiceConsumerFile(getFile(getProject()));
				} catch (CoreException coreException) {
					ServiceConsumerActivator.getDefault().getLog()
							.log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui",
									coreException.getMessage(), coreException));
				}

				data.setTransportRequest(transportRequest);
				// The job result decides, through the listener below, whether the editor is
				// opened.
				status = wizardService.finishWizard(monitor);
				monitor.worked(30);
				return status;
			}
		};

		// setUser(true) shows the job to the user as a user-initiated operation.
		creationJob.setUser(true);
		creationJob.schedule();

		final UIJob openEditorJob = new UIJob(Display.getDefault(),
				Messages.serviceconsumer_CreateServiceConsumer_openingEditor_xmsg) {
			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				try {
					monitor.beginTask(Messages.serviceconsumer_CreateServiceConsumer_openingEditor_xmsg, 30);
					monitor.worked(10);

					// Runs on the display thread, so opening the editor and showing the property
					// sheet can touch the workbench directly.
					IFile file = getFile(getProject());
					wizardService.doOpenEditor(file);

					monitor.worked(30);
					monitor.done();
					// Open property sheet
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
							.showView("org.eclipse.ui.views.PropertySheet");

					refreshExplorer();
					ESRViewUtil.refreshEsrBrowserView(fromEsrView);
				} catch (CoreException coreException) {
					ServiceConsumerActivator.getDefault().getLog().log(new Status(IStatus.ERROR,
							"com.sap.mts.serviceconsumer.ui", coreException.getMessage(), coreException));
					// Returning the exception's status reports the failure as this UI job's
					// result.
					return coreException.getStatus();
				}

				return Status.OK_STATUS;

			}
		};

		openEditorJob.setUser(true);
		creationJob.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent event) {
				// The editor opens only when the creation result equals Status.OK_STATUS; an error
				// or cancelled result leaves it closed.
				if (creationJob.getResult().equals(Status.OK_STATUS))
					openEditorJob.schedule();
				super.done(event);
			}

		});
		// Create a job to change the perspective
		UIJob uiJob = new UIJob(Display.getDefault(), "Change Perspective") { //$NON-NLS-1$

			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
				final IStatus result;
				// config is set only when the wizard was created as an extension through
				// setInitializationData; otherwise the perspective is left unchanged.
				if (config != null) {
					BasicNewProjectResourceWizard.updatePerspective(config);
				}
				result = ValidationStatus.OK_STATUS;
				return result;
			}
		};
		// Schedule the job
		uiJob.schedule();
		// Returns OK right after scheduling, before either job has finished, so creation errors
		// show up only as job results and log entries.
		return ValidationStatus.OK_STATUS;
	}

	@Override
	public IWizardPage getNextPage(IWizardPage page) {
		// Leaving the properties page picks the source page from the option flags; the else branch
		// also covers the case where no flag is set.
		if (page.equals(getPropertiesPage()) && !isFromEsrView()) {
			if (esrOptionSelected) {

				getProject();
				esrBrowsePage.setErrorMessage(null);

				// ESR content is not an external WSDL, unlike both other sources, which set the
				// flag to true.
				serviceConsumer.setExternalWSDLSource(false);

				return esrBrowsePage;
			} else if (srOptionSelected) {
				serviceConsumer.setExternalWSDLSource(true);
				return srviewPage;
			} else {
				serviceConsumer.setExternalWSDLSource(true);
				return localWSDLOptionPage;
			}
		}

		else if (page instanceof LocalWSDLOptionPage) {
			try {
				getWsdlContents();
			} catch (IOException ioException) {
				((LocalWSDLOptionPage) page).setErrorMessage(ioException.getMessage());
				ServiceConsumerActivator.getDefault().getLog()
						.log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", ioException.getMessage(),
								ioException));
				if (serviceConsumer != null && serviceConsumer.getContent() != null) {
					serviceConsumer.getContent().setValue(null);
				}
				return page;
			}
			return transportPage;
		} else if (page instanceof ESRBrowsePage) {
			// The selected interface is dereferenced at once, so Next must only be possible with
			// an interface selected.
			ServiceInterface si = esrBrowsePage.getSelectedServiceInterface();

			// An interface that already has a proxy keeps the user on the browse page with an
			// error.
			if (si.isProxyExists()) {
				esrBrowsePage.setErrorMessage(Messages.serviceconsumer_NewServiceConsumerWizard_ProxyExistsError_xmsg);

				return esrBrowsePage;
			}
			esrBrowsePage.setErrorMessage(null);
			// the content canFinish reads for the ESR source
			setEsrContents();

			return transportPage;
		} else if (page instanceof SRViewPage) {
			TreeViewer sdTreeViewer = null;
			// Picks the viewer of the active registry tab: 0 search, 1 classification, 2
			// publishing system; any other index leaves it null.
			if (srviewPage.getSrView().getFolder().getSelectionIndex() == 0) {
				sdTreeViewer = srviewPage.getSrView().getSearchPage().getTable().getfFilteredTree().getViewer();
			} else if (srviewPage.getSrView().getFolder().getSelectionIndex() == 1) {
				sdTreeViewer = srviewPage.getSrView().getClassfPage().getViewer();
			} else if (srviewPage.getSrView().getFolder().getSelectionIndex() == 2) {
				sdTreeViewer = srviewPage.getSrView().getPubSysPage().getViewer();

			}
			if (sdTreeViewer != null) {
				ISelection sdSelection = sdTreeViewer.getSelection();
				if (sdSelection != null && !sdSelection.isEmpty()) {
					// Only a service definition as the first selected element is taken; any other
					// node leaves firstElement null.
					Object selectedElement = ((ITreeSelection) sdSelection).getFirstElement();
					firstElement = selectedElement instanceof ServiceDefinition ? (ServiceDefinition) selectedElement
							: null;
					if (firstElement != null) {
						// Downloads the WSDL; a null result keeps the user on the registry page
						// and also blocks canFinish through check.
						check = getSDContent(page);
						if (check == null) {
							srviewPage.setPageComplete(false);
							return srviewPage;
						}

					}
				}
			}
		}
		// Covers every other case, including a registry page with no usable selection.
		return super.getNextPage(page);
	}

	private String getSDContent(IWizardPage page) {
		String wsdlInputFromWizard = null;
		if (firstElement != null) {
			HttpConnectionmodule module = new HttpConnectionmodule();
			try {
				// The WSDL is fetched from the definition's WSDL URI; failure sets the page error,
				// clears check and marks the page incomplete.
				wsdlInputFromWizard = module.getWsdlInput(firstElement.getWsdlURI());
			} catch (IOException e) {
				((SRViewPage) page).setErrorMessage(e.getLocalizedMessage());

				check = null;
				((SRViewPage) page).setPageComplete(false);
			}
			// Content is changed only after a successful download, so a failed fetch leaves
			// earlier content as it was.
			if (wsdlInputFromWizard != null) {
				serviceConsumer.setExternalWSDLSource(true);
				serviceConsumer.getContent().setName((firstElement.getAbapName()));
				try {
					serviceConsumer.getContent().setValue(wsdlInputFromWizard.getBytes("UTF-8")); //$NON-NLS-1$
				} catch (IOException ioException) {
					ServiceConsumerActivator.getDefault().getLog()
							.log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", ioException.getMessage(),
									ioException));
				}
			}
		}
		return wsdlInputFromWizard;
	}

	private void getWsdlContents() throws IOException {
		// Reads only when the last properties validation returned the shared OK_STATUS instance;
		// otherwise the content stays unchanged and no error is raised.
		if (this.status == Status.OK_STATUS) {
			String fileContents;
			try {
				// Passes the content's current name to validateWSDLContent and stores the returned
				// text as UTF-8 bytes.
				fileContents = wizardService.validateWSDLContent(serviceConsumer.getContent().getName());
				serviceConsumer.getContent().setValue(fileContents.getBytes("UTF-8")); //$NON-NLS-1$
			} catch (IOException ioException) {
				ServiceConsumerActivator.getDefault().getLog()
						.log(new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui", ioException.getMessage(),
								ioException));
				// Rethrown after logging so getNextPage can show the message and keep the user on
				// the page.
				throw ioException;
			}
		}
	}

	protected IStatus doPostProcessing() {
		return ValidationStatus.OK_STATUS;
	}

	protected static Button createRadioButton(Composite parent, String label) {
		Button button = new Button(parent, SWT.RADIO);
		button.setText(label);
		return button;
	}

	/**
	 * Each select*Option sets its own flag and clears the other two, clears the current page's
	 * error and refreshes the buttons so canFinish and Next are evaluated again.
	 */
	public void selectWSDLOption() {
		this.localWsdlOptionSelected = true;
		this.esrOptionSelected = false;
		this.srOptionSelected = false;
		// Local WSDL and service registry both count as external WSDL sources; only the ESR option
		// sets this to false.
		serviceConsumer.setExternalWSDLSource(true);
		WizardPage page = (WizardPage) getContainer().getCurrentPage();
		page.setErrorMessage(null);
		page.setPageComplete(true);
		getContainer().updateButtons();
	}

	public void selectSROption() {
		this.srOptionSelected = true;
		this.esrOptionSelected = false;
		this.localWsdlOptionSelected = false;
		serviceConsumer.setExternalWSDLSource(true);
		WizardPage page = (WizardPage) getContainer().getCurrentPage();
		page.setErrorMessage(null);
		page.setPageComplete(true);
		getContainer().updateButtons();
	}

	public void selectESROption() {
		this.esrOptionSelected = true;
		this.srOptionSelected = false;
		this.localWsdlOptionSelected = false;
		serviceConsumer.setExternalWSDLSource(false);
		WizardPage page = (WizardPage) getContainer().getCurrentPage();
		page.setErrorMessage(null);
		page.setPageComplete(true);
		getContainer().updateButtons();
	}

	public boolean isFromEsrView() {
		return fromEsrView;
	}

	public void setFromEsrView(boolean fromEsrView) {
		this.fromEsrView = fromEsrView;
	}

	/**
	 * Called by the extension registry with this wizard's configuration element; only config is
	 * kept.
	 */
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data)
			throws CoreException {
		this.config = config;
	}

	public boolean isFromSRView() {
		return fromSRView;
	}

	public void setFromSRView(boolean fromSRView) {
		this.fromSRView = fromSRView;
	}

	public boolean isAdditionalValidationNecessary() {
		return true;
	}

	public EnterpriseServicesUriDiscovery getOrCreateUriDiscovery(IProject project) {
		// Builds a new discovery for the project's destination on every call.
		String destination = delegate.getDestination(project);
		return new EnterpriseServicesUriDiscovery(destination);
	}

	@Override
	protected IStatus verifyFeature() {

		IProject project = getProject();
		IAbapProject ap = project.getAdapter(IAbapProject.class);
		// A project that cannot adapt to IAbapProject is reported with the not-authorized message.
		if (ap == null) {
			return new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui",
					com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg);
		}

		// Logon comes first because the discovery lookup below queries the backend of the project.
		AdtLogonServiceUIFactory.createLogonServiceUI().ensureLoggedOn(project, getContainer());
		// A missing service consumer URI is also reported as not authorized, before the base class
		// checks run.
		if (!isDiscoveryAvailable(project, new NullProgressMonitor())) {
			return new Status(IStatus.ERROR, "com.sap.mts.serviceconsumer.ui",
					com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg);
		}
		return super.verifyFeature();
	}

	protected boolean supportsCreation(IProject project, IProgressMonitor monitor) {

		EnterpriseServicesUriDiscovery uriDiscovery = getOrCreateUriDiscovery(project);
		// Asks the backend discovery whether service consumer creation is supported for this
		// project.
		return uriDiscovery.isESServiceConsumerSupportsCreation(monitor);
	}

	public boolean isDiscoveryAvailable(IProject project, IProgressMonitor monitor) {

		EnterpriseServicesUriDiscovery uriDiscovery = getOrCreateUriDiscovery(project);
		// The discovery is available exactly when this lookup returns a URI; null means the
		// backend does not offer it.
		URI uri = uriDiscovery.getESServiceConsumerUri(monitor);

		if (uri != null) {
			return true;
		}
		return false;
	}
}
