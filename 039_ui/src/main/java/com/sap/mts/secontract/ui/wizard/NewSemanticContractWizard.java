/*
 * A wizard that creates a semantic contract object in an ABAP project. After the properties page,
 * a radio choice stored in backendOptionSelected sends the user to either the local WSDL page or
 * the backend details page, and both continue to the transport page. The contract model built in
 * init is shared by the pages, the validation steps and the finish step. On finish, the project,
 * model, resolved file, WSDL bytes (local choice only) and transport request go into one data
 * object that the wizard service reads. Post-processing then opens the editor and the Properties
 * view.
 */
package com.sap.mts.secontract.ui.wizard;

import com.sap.adt.destinations.logon.AdtLogonServiceFactory;
import com.sap.adt.destinations.ui.logon.AdtLogonServiceUIFactory;
import com.sap.adt.tools.core.AbapCore;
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
import com.sap.mts.secontract.ui.Messages;
import com.sap.mts.secontract.ui.SemanticContractActivator;
import com.sap.mts.secontract.ui.help.SemanticContractHelpContexts;
import com.sap.mts.secontract.ui.utils.SemanticContractModelUtil;
import com.sap.mts.secontract.ui.wizard.pages.BackendDetailsPage;
import com.sap.mts.secontract.ui.wizard.pages.LocalWSDLOptionPage;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractActor;
import com.sap.mts.semanticcontract.SemanticcontractFactory;
import com.sap.mts.semanticcontract.SemanticcontractPackage;
import com.sap.mts.semanticcontract.WSDLContent;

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
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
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

/**
 * Typed on SemanticContract so the base class creates and validates that model;
 * IExecutableExtension supplies the configuration element later used for the perspective switch.
 */
public class NewSemanticContractWizard extends NewAdtObjectWizard<SemanticContract>
					implements IExecutableExtension {

	 /**
	  * The same instance is handed to wizardService in the constructor, so values set here in
	  * doPerformFinish and doPostProcessing are what the service sees.
	  */
	 private SemanticContractWizardData data;
	 private NewSemanticContractWizardService wizardService;
	 /**
	  * Looked up in init and used to stamp the object type during validation and to build the
	  * resource path in getFile.
	  */
	 private IAdtObjectTypeInfo adtObjectTypeInfo;
	 /**
	  * Created in init, so init must run before addPages, or the pages receive null as their
	  * input.
	  */
	 protected SemanticContract semanticContract;
	 /**
	  * Holds the result of the last name validation; getWsdlContents reads the WSDL file only when
	  * this is the shared OK instance.
	  */
	 private IStatus status;
	 /**
	  * Error from the last WSDL read; doPerformFinish returns it instead of finishing when it is
	  * not OK.
	  */
	 private IStatus wsdlReadStatus = Status.OK_STATUS;
	 public IStatus getStatus() {
		return status;
	}

	public void setStatus(IStatus status) {
		this.status = status;
	}

	/**
	 * Stays null unless setInitializationData ran, and in that case the finish job skips the
	 * perspective update.
	 */
	private IConfigurationElement config;
	 private Button localWSDLFile;
	 /**
	  * Defaults to false, so the local WSDL radio starts selected and getNextPage routes to the
	  * local WSDL page.
	  */
	 protected boolean backendOptionSelected;
	 private Button backend;
	 private LocalWSDLOptionPage localWSDLOptionPage;
	 private BackendDetailsPage backendPage;
	 /**
	  * Exists only when the project is logged on and the prefix feature is available;
	  * createAdditionalBindings repeats the same checks before it binds this field.
	  */
	 private Text prefixText;
	 private FocusLostUpdateListener prefixFocusListener;

	 public NewSemanticContractWizard() {
	    super(2);
		setPropertiesPageTitle(Messages.semanticContract_NewSemanticContractWizard_WizardTitle_xhed);
		setPropertiesPageDescription(Messages.semanticContract_NewSemanticContractWizard_Description_xtxt);
		setWindowTitle(Messages.semanticContract_NewSemanticContractWizard_WindowTitle_xhed);
		// The data object must exist before the service, which is constructed around it.
		data = new SemanticContractWizardData();
		wizardService = new NewSemanticContractWizardService(data);
	 }


	@Override
	public void addPages() {
		// Page order is properties, local WSDL, backend, transport; getNextPage decides which of
		// the two middle pages is actually shown.
		this.addPropertiesPage();
		localWSDLOptionPage = new LocalWSDLOptionPage();
		backendPage = new BackendDetailsPage();
		localWSDLOptionPage.setInput(semanticContract);
		backendPage.setInput(semanticContract);
		addPage(localWSDLOptionPage);
		addPage(backendPage);
		this.addTransportPage();
	}

	@Override
	  public void init(IWorkbench workbench, IStructuredSelection structuredSelection)
	  {
		// Both actors and the content are created up front, so canFinish and getWsdlContents can
		// call getContent() without a null check.
		semanticContract = SemanticcontractFactory.eINSTANCE.createSemanticContract();
	    SemanticContractActor actor1 = SemanticcontractFactory.eINSTANCE.createSemanticContractActor();
		SemanticContractActor actor2 = SemanticcontractFactory.eINSTANCE.createSemanticContractActor();
		WSDLContent wsdl = SemanticcontractFactory.eINSTANCE.createWSDLContent();
		semanticContract.setActor1(actor1);
		semanticContract.setActor2(actor2);
		semanticContract.setContent(wsdl);

		super.init(getWorkbench(), structuredSelection, semanticContract);
			// A fixed registry id; the result is used later for the workbench type and the
			// resource path.
			adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry()
					.getObjectTypeById("com.sap.mts.semanticcontract.ui.objectTypeInfo");
	   }

	@Override
	  public void createAdditionalControls(Composite composite)
	  {
			// The prefix row is added first, and only when the backend offers the feature.
			createPrefixComposite(composite);
			Label sourceLabel = new Label(composite, SWT.NONE);
			sourceLabel.setText(Messages.semanticContract_NewSemanticContractWizard_source_xfld);
			GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(sourceLabel);
			Composite sourceComp = new Composite(composite, SWT.NONE);
			sourceComp.setLayout(new RowLayout(SWT.VERTICAL));
			GridDataFactory.fillDefaults().span(2, 1).applyTo(sourceComp);
			// The two radios share one vertical composite that spans two grid columns, so SWT
			// makes them mutually exclusive.
			localWSDLFile = createRadioButton(sourceComp, Messages.semanticContract_NewSemanticContractWizard_localwsdl_xrbl);
			backend = createRadioButton(sourceComp, Messages.semanticContract_NewSemanticContractWizard_backend_xrbl);
			localWSDLFile.addSelectionListener(new SelectionAdapter()
					  {
					    @Override
					    public void widgetSelected(SelectionEvent e)
					    {
					      // SWT also fires widgetSelected on the radio that loses selection, so
					      // the flag changes only for the radio that is now selected.
					      if (localWSDLFile.getSelection()) {
					        selectWSDLOption();
					      }
					    }
					  });
			// Setting the selection in code fires no selection event, so the flag itself is not
			// changed here.
			localWSDLFile.setSelection(!(backendOptionSelected));
			backend.addSelectionListener(new SelectionAdapter()
					  {
					    @Override
					    public void widgetSelected(SelectionEvent e)
					    {
					    	if (backend.getSelection()) {
					    		// Switching to backend drops any WSDL bytes already read; the
					    		// content name is left as it is.
					    		clearContent(null);
					    		selectBackendOption();
					    	}
					    }
					  });
			 backend.setSelection(backendOptionSelected);
			 AdtHelp.setHelp(composite, SemanticContractHelpContexts.Semantic_Con_Wzd_pg1);
	  }

	private void createPrefixComposite(Composite composite) {

		// Without a project there is no destination to query, so no prefix field is created.
		if(this.getProject() != null) {

			String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(this.getProject());
			boolean loggedOn = AdtLogonServiceFactory.createLogonService().isLoggedOn(destinationId);
			if(loggedOn) {
				// The feature is checked by name against the project's destination; if it is
				// missing, the wizard shows no prefix input.
				boolean isAvailable = SemanticContractModelUtil.isFeatureAvailable("semanticcontractwithprefix", destinationId);
				if(isAvailable) {
					Label prefix = new Label(composite, SWT.NONE);
					prefix.setText(Messages.semanticcontract_NewSemanticContractWizard_prefix_xfld);
				    GridDataFactory.swtDefaults().applyTo(prefix);
				    prefixText = new Text(composite, SWT.BORDER);
				    SWTUtil.addTextEditMenu(prefixText);
				    GridDataFactory.fillDefaults().span(2, 1).applyTo(prefixText);
				}
			}
		}

	}

	@Override
	  public void createAdditionalBindings(DataBindingContext dbc, SemanticContract adtObject)
	  {
			super.createAdditionalBindings(dbc, adtObject);
			// The name field accepts at most 30 characters.
			getPropertiesPage().setTextLimitForName(30);
			if(this.getProject() != null) {
				String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(this.getProject());
				boolean loggedOn = AdtLogonServiceFactory.createLogonService().isLoggedOn(destinationId);
				if(loggedOn) {
					boolean isAvailable = SemanticContractModelUtil.isFeatureAvailable("semanticcontractwithprefix", destinationId);
					if(isAvailable) {
					    // The delayed observable pushes text only after 400 ms without typing; the
					    // focus-lost listener is given the binding so the value is pushed at once
					    // when the field loses focus.
					    prefixFocusListener = new FocusLostUpdateListener();
					    prefixText.addFocusListener(prefixFocusListener);
					    ISWTObservableValue targetDelayed =
					        WidgetProperties.text(SWT.Modify).observeDelayed(400, prefixText);
					    IObservableValue model =
					        EMFObservables.observeValue(adtObject, SemanticcontractPackage.Literals.SEMANTIC_CONTRACT__PREFIX);
					      // Text is validated by PrefixValidator after it is read from the widget
					      // and before it reaches the model; the null strategy leaves
					      // model-to-widget updates at the default.
					      Binding binding =
					               dbc.bindValue(targetDelayed,
					                  model,
					                  new EMFUpdateValueStrategy()
					                  .setAfterGetValidator(new PrefixValidator(SemanticcontractPackage.Literals.SEMANTIC_CONTRACT__PREFIX)),
					                  null);
					      prefixFocusListener.setBinding(binding);
					}
				}
			}
	  }


	@Override
	  protected IStatus doValidatePropertiesPage(SemanticContract adtObject, IProject project, IProgressMonitor monitor)
	  {
	    try
	    {
	      monitor.beginTask(null, 1);
	      // The object type is set before name validation so the service validates a fully typed
	      // object.
	      adtObject.setType(adtObjectTypeInfo.getGlobalWorkbenchType());

			// Kept in the field as well as returned, because getWsdlContents checks it later.
			status = wizardService.validateName(adtObject, project);
	      monitor.worked(1);

	      return status;
	    }
	    finally
	    {
	      monitor.done();
	    }
	  }

	@Override
	public boolean canFinish()
	{
		// In backend mode finishing needs a key name and namespace; the actors are always set by
		// init. Missing keys fall through to the base check.
		if(backendOptionSelected)
		{
			if((semanticContract.getKeyName()!=null) && (semanticContract.getKeyNamespace()!=null) && (semanticContract.getActor1() !=null) && (semanticContract.getActor2()!=null))
			{
				// On the transport page a non-empty error message blocks finishing even when the
				// model is complete.
				if((getContainer().getCurrentPage() == transportPage) && (getContainer().getCurrentPage().getErrorMessage() != null) && !(getContainer().getCurrentPage().getErrorMessage().isEmpty()))
			        return false;

				return true;
			}
		}
		else if((semanticContract.getContent().getName() != null))
		{
			// An empty file name counts as no WSDL choice yet, so the base class decides.
			if((semanticContract.getContent().getName().isEmpty()))
				return super.canFinish();
			if((getContainer().getCurrentPage() == transportPage) && (getContainer().getCurrentPage().getErrorMessage() != null) && !(getContainer().getCurrentPage().getErrorMessage().isEmpty()))
		        return false;

		    return true;
		}
		return super.canFinish();
		}

	@Override
	  protected String getFeatureNameForInitialCheck()
	  {
	    // Feature name and namespace used by the base class's initial feature check.
	    return "semanticContract";
	  }

	  @Override
	  protected String getFeatureNamespaceForInitialCheck()
	  {
	    return "COM.SAP.MTS.SECONTRACT";
	  }


	@Override
	  protected IFile getFile(final IProject project) throws CoreException
	  {
	    // The path is built from "SCON" plus the object name, e.g. name ZORDER gives "SCONZORDER".
	    final IPath resourcePath =
	        adtObjectTypeInfo.getResourceInfo().getPlatformResourcePath(
	            "SCON" + getAdtObject().getName());
	    final IFile modelFile = project.getFile(resourcePath);
	    // The file is registered as a development object each time getFile runs, which happens in
	    // both doPerformFinish and doPostProcessing.
	    SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(
	            modelFile, new NullProgressMonitor());

	    return modelFile;
	  }

	  @Override
	  protected IStatus doPerformFinish(IProgressMonitor monitor)
	  {
		  // All service input is set on the shared data object before finishWizard runs.
		  data.setProject(getProject());
		  data.setSemanticContract(getAdtObject());
		  try
		  {
			// If the file cannot be resolved, the error is logged and its status is returned, so
			// the finish stops before finishWizard.
			data.setSemanticContractFile(getFile(getProject()));
		  }
		  catch (final CoreException e)
			{
			  SemanticContractActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.secontract.ui", e.getMessage(),e));
			  return e.getStatus();
			}

		  // For the local choice the WSDL is read again so the stored bytes match the current file
		  // name; a read error stops the finish before the service is called.
		  if(!backendOptionSelected){
			  getWsdlContents();
			  if(!wsdlReadStatus.isOK()){
				  return wsdlReadStatus;
			  }
		  }
		  data.setTransportRequest(super.getTransportRequest());
		  final IStatus status = wizardService.finishWizard(monitor);

		  // The job runs later on the display thread and returns the same finish status;
		  // doPerformFinish does not wait for it.
		  UIJob uiJob = new UIJob(Display.getDefault(),"Change Perspective") //$NON-NLS-1$
		  {
	        @Override
	        public IStatus runInUIThread(IProgressMonitor monitor)
	        {
	            if (config != null)
	            {
	                BasicNewProjectResourceWizard.updatePerspective(config);
	            }
	            return status;
	        }
	    };
	    uiJob.schedule();
		return status;
	  }

	  @Override
	  protected IStatus doPostProcessing()
	  {
		  try
		  {
			  // The delegate comes from the base class and must be set before the service opens
			  // the editor.
			  data.setDelegate(delegate);
		      final IFile file = getFile(getProject());
			  wizardService.doOpenEditor(file);
			  // The Properties view is shown in the active page after the editor opens.
			  PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
			  		.showView("org.eclipse.ui.views.PropertySheet");

		  }
		  catch (CoreException ce)
		    {
		      // report the failure as status
		      return ce.getStatus();
		    }
		    return ValidationStatus.OK_STATUS;
	  }

	/**
	 * Runs only when the last name validation returned the shared OK status instance, compared by
	 * identity. It reads the file named in the content and stores its text as UTF-8 bytes in the
	 * model. An IOException clears the content value and is kept as an error status.
	 */
	private void getWsdlContents(){
		// Reset first so that an error from an earlier read does not outlive a later successful
		// one.
		wsdlReadStatus = Status.OK_STATUS;
		// A null status, meaning the name was never validated, also skips the read.
		if(status == Status.OK_STATUS)
		{
			try {

				if(semanticContract.getContent().getName()!=null){
					String fileContents = wizardService.validateWSDLContent(semanticContract.getContent().getName());
					// The text returned by the service is stored as UTF-8 bytes in the content
					// value.
					semanticContract.getContent().setValue(fileContents.getBytes("UTF-8"));
				}
			} catch (IOException e) {
				// A failed read leaves the content with no bytes, so stale data from an earlier
				// file is not kept.
				clearContent(null);
				wsdlReadStatus = new Status(IStatus.ERROR, "com.sap.mts.secontract.ui", e.getMessage(), e);
				SemanticContractActivator.getDefault().getLog().log(wsdlReadStatus);
			}
		}
	}


	/**
	 * JFace also calls this when it updates the buttons, so the WSDL read on the local path can
	 * run more than once, not only when Next is pressed.
	 */
	public IWizardPage getNextPage(IWizardPage page)
	{
		if (page.equals(getPropertiesPage()))
		{
			if(backendOptionSelected)
				return backendPage;
			return localWSDLOptionPage;
		}
		else if(page instanceof LocalWSDLOptionPage){
			 // The local path reads the WSDL on its way out and skips the backend page.
			 getWsdlContents();
			 return transportPage;
		}
		else if(page instanceof BackendDetailsPage)
		{
			return transportPage;
		}
		return super.getNextPage(page);
	}
	/**
	 * Passing null clears the WSDL bytes, which is the only way this class uses it.
	 */
	protected void clearContent(byte[] content){
		semanticContract.getContent().setValue(content);
	}
	/**
	 * Used for both source radios; the caller adds the listeners.
	 */
	protected static Button createRadioButton(Composite parent, String label)
	  {
	    Button button = new Button(parent, SWT.RADIO);
	    button.setText(label);

	    return button;
	  }
	/**
	 * Only the local radio listener calls this; the flag then controls routing, canFinish and
	 * whether the finish reads the WSDL.
	 */
	public void selectWSDLOption(){
		backendOptionSelected = false;
	}
	public void selectBackendOption(){
		backendOptionSelected = true;
	}
	/**
	 * Only the configuration element is kept; the property name and data arguments are ignored.
	 */
	@Override
	public void setInitializationData(IConfigurationElement config,
			String propertyName, Object data) throws CoreException {
		this.config = config;

	}
	@Override
	public boolean isAdditionalValidationNecessary() {
		// Always true, so the base class always performs its additional validation.
		return true;
	}

	/**
	 * A new discovery is built on every call from the delegate's destination for the project.
	 */
	public EnterpriseServicesUriDiscovery getOrCreateUriDiscovery(IProject project) {
	    String destination = delegate.getDestination(project);
	    return new EnterpriseServicesUriDiscovery(destination);
	  }

	  @Override
	  protected IStatus verifyFeature()
	  {
	    IProject project = getProject();

	    // security: check if user is authorized to access ABAP Development Tools
	    // project -> must be an ABAP Project
	    IAbapProject ap = project.getAdapter(IAbapProject.class);

	    if (ap == null)
	    {
	      return new Status(
	          IStatus.ERROR,
	          "com.sap.mts.secontract.ui",
	          com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg);
	    }

	    // Logon is ensured before discovery, because the discovery query goes to the backend.
	    AdtLogonServiceUIFactory.createLogonServiceUI().ensureLoggedOn(project, getContainer());

	    // With no discovered semantic contract URI, the same not-authorized error is returned
	    // before the base check runs.
	    if (!isDiscoveryAvailable(project, new NullProgressMonitor())) {
	    	return new Status(
			          IStatus.ERROR,
			          "com.sap.mts.secontract.ui",
			          com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg);
	    }
	    return super.verifyFeature();
	  }

	  @Override
	  protected boolean supportsCreation(IProject project, IProgressMonitor monitor)
	  {
	    // Whether creation is allowed is answered by the backend's discovery entry.
	    return getOrCreateUriDiscovery(project).isESSemanticContractSupportsCreation(monitor);
	  }

	  @Override
	  public boolean isDiscoveryAvailable(IProject project, IProgressMonitor monitor) {
	    // Discovery counts as available exactly when a semantic contract URI is returned.
	    URI uri = getOrCreateUriDiscovery(project).getESSemanticContractUri(monitor);
	    if (uri != null) {
	      return true;
	    }
	    return false;
	  }

}
