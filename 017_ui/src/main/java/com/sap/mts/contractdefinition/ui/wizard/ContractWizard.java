/*
 * Drives a multi-page wizard that creates a contract object in an ABAP project from either a local
 * WSDL file or backend details. init builds one IContract model that every page edits. After the
 * properties page, getNextPage routes to the backend page or the local WSDL page; the local path
 * reads the file into the contract content and parses its semanticContract elements into the
 * semantic contract page. Name validation posts to a REST resource and keeps its status in a field
 * that later decides whether the WSDL file is read. On finish the contract is serialized to XML in
 * memory and created remotely inside a workspace operation with the chosen transport request,
 * after which post-processing opens the editor and the Properties view.
 */
package com.sap.mts.contractdefinition.ui.wizard;

import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.communication.resources.IRestResource;
import com.sap.adt.communication.resources.IUriBuilder;
import com.sap.adt.communication.resources.QueryParameter;
import com.sap.adt.communication.resources.UriBuilder;
import com.sap.adt.destinations.logon.AdtLogonServiceFactory;
import com.sap.adt.destinations.ui.logon.AdtLogonServiceUIFactory;
import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.sfs.AdtSfsCreationContextAdapter;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.common.discovery.EnterpriseServicesUriDiscovery;
import com.sap.mts.common.util.PrefixValidator;
import com.sap.mts.contract.util.ContractResourceFactory;
import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractFactory;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contract.ISemanticContractReference;
import com.sap.mts.contract.impl.ContractFactory;
import com.sap.mts.contract.impl.WSDLContent;
import com.sap.mts.contractdefinition.ui.ContractActivator;
import com.sap.mts.contractdefinition.ui.Messages;
import com.sap.mts.contractdefinition.ui.help.ContractHelpContexts;
import com.sap.mts.contractdefinition.ui.services.ContractService;
import com.sap.mts.contractdefinition.ui.utils.ContractModelUtil;
import com.sap.mts.contractdefinition.ui.wizard.pages.BackendDetailsPage;
import com.sap.mts.contractdefinition.ui.wizard.pages.LocalWSDLOptionPage;
import com.sap.mts.contractdefinition.ui.wizard.pages.SelectSemanticContractPage;
import com.sap.mts.core.tools.MtsCore;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRunnable;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.ecore.resource.Resource;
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
import org.eclipse.ui.IPageLayout;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;
import org.eclipse.ui.wizards.newresource.BasicNewProjectResourceWizard;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

/**
 * Implementing IExecutableExtension lets the platform hand over the configuration element through
 * setInitializationData; it is kept in config for the perspective switch after finish.
 */
public class ContractWizard extends NewAdtObjectWizard<IContract> implements IExecutableExtension { 

	/**
	 * Created in init and given by reference to all three custom pages, so their edits and this
	 * class's reads see the same model.
	 */
	protected IContract contract;
	private IAdtObjectTypeInfo adtObjectTypeInfo;
	private IContractFactory factoryOne;
	/**
	 * Result of the last properties-page validation; getWsdlContents reads the file only when this
	 * is the very Status.OK_STATUS instance, which validateName returns on success.
	 */
	private IStatus status;
	/**
	 * Absolute validation path from the latest validateName call, overwritten on each call.
	 */
	private URI proxyUri;
	protected boolean spaceChk;
	private LocalWSDLOptionPage localWSDLOptionPage;
	private BackendDetailsPage backendPage;
	private Button localWSDLFile;
	 /**
	  * True for the backend source and false for the local WSDL file; only the radio listeners set
	  * it, and getNextPage and canFinish read it.
	  */
	 protected boolean backendOptionSelected;
	private Button backend;
	private SelectSemanticContractPage selectSecoPage;
	private Text prefixText;
	private FocusLostUpdateListener prefixFocusListener;
	/**
	 * Null until setInitializationData runs; while it is null, no perspective switch happens after
	 * finish.
	 */
	private IConfigurationElement config;
	
	public ContractWizard() {
		super(2);
		
		setPropertiesPageTitle(Messages.contractDefinition_ContractWizard_PageHeading_xhed);
		setPropertiesPageDescription(Messages.contractDefinition_ContractWizard_PageDesc_xtxt);
		setWindowTitle(Messages.contractDefinition_ContractWizard_WindowTitle_xhed);
	}
	
	
	public IContract getContract() {
		return contract;
	}

	
	public void setContract(IContract contract) {
		this.contract = contract;
	}

	@Override
	public void init(final IWorkbench workbench, final IStructuredSelection selection) {
		
		// The contract gets an empty semantic contract reference and an empty WSDL content holder
		// before super.init, so the pages and getWsdlContents can fill these parts without
		// creating them. init must run before addPages, which passes this contract to the pages.
		// The type info looked up at the end is needed by getFile and doValidatePropertiesPage.
		factoryOne = IContractFactory.eINSTANCE;
		 
		contract = factoryOne.createContract();
		final IAdtCoreFactory adtCoreFactory = IAdtCoreFactory.eINSTANCE;
		final IAdtObjectReference secoReference = adtCoreFactory.createAdtObjectReference();
		final ISemanticContractReference secoref = factoryOne.createSemanticContractReference();
		secoref.setSecoRef(secoReference);
		contract.setSemanticContractReference(secoref);
		WSDLContent wsdl = (WSDLContent) ContractFactory.eINSTANCE.createWSDLContent();
		contract.setContent(wsdl);
		setContract(contract);
		super.init(workbench, selection, contract);
		adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry().getObjectTypeById(
						 "com.sap.mts.contractdefinition.ui.objectTypeInfo");
	}

	@Override
	protected String getFeatureNameForInitialCheck() {
		return "contract";
	}

	@Override
	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.CONTRACT";
	}	
	
	@Override
	protected IFile getFile(final IProject project) throws CoreException {
		// The resource name is the fixed prefix CONT followed by the object name, so a contract
		// named ZORDER maps to CONTZORDER.
		IPath resourcePath = adtObjectTypeInfo.getResourceInfo().getPlatformResourcePath(
				"CONT" + getAdtObject().getName());
		return ContractService.getContractFile(project, resourcePath);
	}


	@Override
	public void addPages() {
		// Registration order is not the navigation order; getNextPage decides which page follows
		// which.
		addPropertiesPage();
		localWSDLOptionPage = new LocalWSDLOptionPage();
		// The backend page needs the project at construction time, so getProject must already be
		// usable here.
		backendPage = new BackendDetailsPage(getProject());
		selectSecoPage=new SelectSemanticContractPage();
		backendPage.setInput(contract);
		localWSDLOptionPage.setInput(contract);
		selectSecoPage.setInput(contract);
		addPage(backendPage);
		addPage(localWSDLOptionPage);
		addPage(selectSecoPage);
		addTransportPage();
	}

	
	@Override
	public void createAdditionalControls(Composite root) {
		super.createAdditionalControls(root);
		// The prefix row is added before the source radios, and both come after the inherited
		// controls.
		createPrefixComposite(root);
		createUserCompositeNew(root);
		AdtHelp.setHelp(root, ContractHelpContexts.Contract_Wzd_pg1);
	}
	
	private void createPrefixComposite(Composite root) {
		// The prefix field exists only when there is a project, its destination is logged on and
		// the backend reports the contractwithprefix feature. createAdditionalBindings repeats
		// these three checks and uses prefixText, so both places must keep the same conditions.
		if (getProject() != null) {
			String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(getProject());
			boolean isLoggedOn = AdtLogonServiceFactory.createLogonService().isLoggedOn(destinationId);
			if (isLoggedOn) {
				boolean isAvailable = ContractModelUtil.isFeatureAvailable("contractwithprefix", destinationId);
				if (isAvailable) {
					Label prefix = new Label(root, SWT.NONE);
					prefix.setText(Messages.contractDefinition_ContractWizard_Prefix_xfld);
					GridDataFactory.swtDefaults().applyTo(prefix);
					prefixText = new Text(root, SWT.BORDER);
					SWTUtil.addTextEditMenu(prefixText);
					GridDataFactory.fillDefaults().span(2, 1).applyTo(prefixText);
				}
			}
		}
	}

	private void createUserCompositeNew(final Composite pageContainer) {
	
		// Add Source:
		Label sourceLabel = new Label(pageContainer, SWT.NONE);
		sourceLabel.setText(Messages.contractDefinition_ContractWizard_Source_xfld);
		GridDataFactory.swtDefaults().align(SWT.BEGINNING, SWT.BEGINNING).applyTo(sourceLabel);

		Composite sourceComp = new Composite(pageContainer, SWT.NONE);
		sourceComp.setLayout(new RowLayout(SWT.VERTICAL));
		GridDataFactory.fillDefaults().span(2, 1).applyTo(sourceComp);

		// Both radios share sourceComp, so SWT keeps them mutually exclusive.
		localWSDLFile = createRadioButton(sourceComp, Messages.contractDefinition_ContractWizard_localwsdlfile_xrbl);
		backend = createRadioButton(sourceComp, Messages.contractDefinition_ContractWizard_backend_xrbl);

		localWSDLFile.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				selectWSDLOption();
			}
		});
		// The initial selection mirrors backendOptionSelected, which starts false, so the local
		// WSDL file option is selected by default.
		localWSDLFile.setSelection(!backendOptionSelected);

		backend.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Switching to backend drops any WSDL bytes read earlier by setting the content
				// value to null; choosing the local option clears nothing.
				clearContent(null);
				selectBackendOption();
			}
		});
		backend.setSelection(backendOptionSelected);
	}
	/**
	 * Replaces the raw content bytes of the contract; passing null empties them.
	 */
	protected void clearContent(byte[] obj) {
		contract.getContent().setValue(obj);
	}

	protected static Button createRadioButton(Composite parent, String label) {
		Button button = new Button(parent, SWT.RADIO);
		button.setText(label);
		return button;
	}
	public void selectWSDLOption() {
		backendOptionSelected = false;
		
	}
	public void selectBackendOption() {
		backendOptionSelected = true;
	}

	
	@Override
	public void createAdditionalBindings(DataBindingContext dbc, IContract adtObject) {

		super.createAdditionalBindings(dbc, adtObject);
		// Caps the name field at 30 characters.
		getPropertiesPage().setTextLimitForName(30);
		if (getProject() != null) {
			String destinationId = AbapCore.getInstance().getAbapProjectService().getDestinationId(getProject());
			boolean isLoggedOn = AdtLogonServiceFactory.createLogonService().isLoggedOn(destinationId);
			
			if (isLoggedOn) {
				boolean isAvailable = ContractModelUtil.isFeatureAvailable("contractwithprefix", destinationId);
				if (isAvailable) {
					prefixFocusListener = new FocusLostUpdateListener();
					prefixText.addFocusListener(prefixFocusListener);
					// The text is observed with a 400 ms delay after each modification, so the
					// target value is not pushed on every keystroke. The resulting binding is
					// handed to the focus listener registered on the same field.
					ISWTObservableValue targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400,
							prefixText);

					IObservableValue model = EMFObservables.observeValue(adtObject,
							IContractPackage.Literals.CONTRACT__PREFIX);

					// PrefixValidator checks the value taken from the text field before it is
					// written to the prefix attribute; no strategy is given for the
					// model-to-target direction.
					Binding binding = dbc.bindValue(targetDelayed, model,
							new EMFUpdateValueStrategy().setAfterGetValidator(
									new PrefixValidator(IContractPackage.Literals.CONTRACT__PREFIX)),
							null);

					prefixFocusListener.setBinding(binding);
				}
			}
		}

	}

	@Override
	public IWizardPage getNextPage(IWizardPage page) {
		// The properties page leads to the backend or local WSDL page depending on the radio
		// choice. The local WSDL page leads to the semantic contract page only when the file was
		// read and parsed; otherwise the same page is returned, so the user stays there with its
		// error message. The backend and semantic contract pages both lead to the transport page.
		if (page.equals(this.getPropertiesPage())) {
			if (backendOptionSelected) {
				return backendPage;
			} else {
				return localWSDLOptionPage;
			}
		}
		if (page instanceof LocalWSDLOptionPage) {
			// Short-circuit order matters: parseXmlFile runs only after getWsdlContents succeeded.
			if (getWsdlContents() && parseXmlFile()) {
				return selectSecoPage;
			} else {
				return localWSDLOptionPage;
			}

		}
		if (page instanceof BackendDetailsPage) {
			return transportPage;
		}
		if (page instanceof SelectSemanticContractPage) {
			return transportPage;
		}
		
		return super.getNextPage(page);
	}
	
	 private boolean getWsdlContents() {	
			 
			// This is a reference comparison. A null status (no validation yet) or any status
			// other than the shared OK instance skips the read but still returns true.
			if (status == Status.OK_STATUS) {
				
			String fileContents;
		    try {
		    	// The content name holds the file path chosen on the local page; a null or empty
		    	// path means nothing is read. The text is stored as UTF-8 bytes, matching the
		    	// UTF-8 decoding in validateWSDLContent.
		    	if(contract.getContent().getName()!=null && !contract.getContent().getName().isEmpty()){
		   		 fileContents = validateWSDLContent(contract.getContent().getName());
					 contract.getContent().setValue(fileContents.getBytes("UTF-8"));
		    	}
				 } catch (IOException e) {
					// A read error is shown on the local WSDL page, and returning false keeps the
					// wizard on that page.
					localWSDLOptionPage.setErrorMessage(e.getLocalizedMessage());
					return false;
				}
				}
			return true;
		}
	@Override
	protected IStatus doPerformFinish(IProgressMonitor monitor) {

		// Ten units of work are declared; the same count is given to the SubMonitor inside the
		// workspace operation.
		monitor.beginTask(Messages.contractDefinition_ContractWizard_creationprogress_xmsg, 10);
		IAdtObjectReference secoReference = contract.getSemanticContractReference().getSecoRef();
		// The semantic contract URI is the fixed path plus the reference name; for the name ABC it
		// becomes /sap/bc/esproxy/semanticcontracts/sconABC.
		secoReference.setUri("/sap/bc/esproxy/semanticcontracts/scon" + secoReference.getName());
		final String transportRequest = super.getTransportRequest();

		IWorkspaceRunnable createOperation = new IWorkspaceRunnable() {
			public void run(IProgressMonitor monitor) throws CoreException {

				doCreate(getProject(), contract, transportRequest, SubMonitor.convert(monitor, 10));
			}
		};

		try {
			// Runs creation as one workspace operation with AVOID_UPDATE, which defers resource
			// change notifications until it ends; no scheduling rule is passed. A CoreException
			// ends finish and its status is returned.
			ResourcesPlugin.getWorkspace().run(createOperation, null, IWorkspace.AVOID_UPDATE, monitor);

		} catch (CoreException e) {
			return e.getStatus();
		}
		monitor.done();
		
		// The perspective update runs later on the UI thread, and finish returns OK without
		// waiting for it.
		UIJob uiJob = new UIJob(Display.getDefault(), "Change Perspective") {

			@Override
			public IStatus runInUIThread(IProgressMonitor monitor) {
							
				if (config != null){
			     		BasicNewProjectResourceWizard.updatePerspective(config);
				}
				return ValidationStatus.OK_STATUS;
			}

		};

		uiJob.schedule();
		return ValidationStatus.OK_STATUS;
	}

	private void doCreate(IProject project, IContract contract, String transportRequest, IProgressMonitor monitor)
			throws CoreException {

		// getFile derives the file from the contract name, as getInputStreamForContract and
		// doOpenEditor also do, so the name must stay the same across these calls.
		IFile file = getFile(project);

		InputStream inputStream = getInputStreamForContract(contract, project);
		try {
			ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
			// Content goes up as application/xml, together with the transport request read before
			// the operation started.
			AdtSfsCreationContextAdapter context = new AdtSfsCreationContextAdapter(
					"application/xml");
			context.setTransportRequest(transportRequest);
			sfsUtil.createFileRemote(file, inputStream, context, monitor);
		} finally {
			try {
				// The stream is an in-memory buffer closed in finally; a close failure is only
				// logged at INFO level and does not fail creation.
				inputStream.close();
			} catch (IOException e) {
				ContractActivator.getDefault().getLog().log(new Status(IStatus.INFO, "com.sap.mts.contractdefinition.ui", e.getMessage(), e));
			}
		}
	}
	
	
	

	/**
	 * Opens the editor for the created contract.
	 * 
	 */
	private void doOpenEditor(IProject project) throws CoreException {
		// No editor opens when the window has no active page.
		IWorkbenchPage activePage = getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (activePage != null) {
			IFile file = getFile(project);
			delegate.openEditor(activePage, file);
		}

	}

	private InputStream getInputStreamForContract(final IContract contract, IProject project)
			throws CoreException {

		// The resource URI is the encoded platform path of the target file, and adding the
		// contract to the resource's contents makes it the root object that save writes.
		IFile file = getFile(project);
		org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI
				.createPlatformResourceURI(file.getFullPath().toString(), true);
		Resource resource = new ContractResourceFactory().createResource(uri);
		resource.getContents().add(contract);
		// 1000 is only the starting buffer size; the stream grows as needed.
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream(1000);
		try {
			resource.save(outputStream, null);

		} catch (IOException e) {
			// A save failure is logged as an error and rethrown as a CoreException, which doCreate
			// passes up so the workspace operation and finish fail.
			ContractActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.contractdefinition.ui", e.getMessage(), e));
			throw new CoreException(
					new Status(IStatus.ERROR, "com.sap.mts.contractdefinition.ui", "Failed to save the resource", e));
		}

		// Wraps exactly the bytes written by save.
		return new ByteArrayInputStream(outputStream.toByteArray(), 0, outputStream.size());
	}
	
	@Override
	protected IStatus doPostProcessing() {
		
		try {
			// Opens the editor for the new file and then brings up the Properties view; a
			// CoreException from opening becomes the returned status.
			doOpenEditor(getProject());
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView(IPageLayout.ID_PROP_SHEET);
		} catch (CoreException e) {
			return e.getStatus();
		}
		
		return ValidationStatus.OK_STATUS;
		
	}

	@Override
	protected IStatus doValidatePropertiesPage(IContract adtObject, IProject project, IProgressMonitor monitor) {

		try {
			monitor.beginTask(null, 1);
			// The global workbench type is set first because validateName puts it into the request
			// path.
			adtObject.setType(adtObjectTypeInfo.getGlobalWorkbenchType());
			// Kept in the status field so getWsdlContents can check it later.
			status =  validateName(adtObject,project);
			monitor.worked(1);
			return status;
		} finally {
			monitor.done();
		}
	}

	public IStatus validateName(final IContract contract, final IProject project) {
		MtsCore mtsCoreHelper = new MtsCore();
		IUriBuilder uriBuilder = new UriBuilder();
		// The segments produce /sap/bc/esproxy/validate/name/<name>/type/<type>; for the name ZC1
		// and the type T, the path is /sap/bc/esproxy/validate/name/ZC1/type/T.
		proxyUri = uriBuilder
				.addPathSegments(new String[] { "sap", "bc", "esproxy", "validate", "name", contract.getName(), "type",
						contract.getType() })
				.makePathAbsolute().getUri();
		// The post sends no body, only the query parameters built below.
		IRestResource restResource = mtsCoreHelper.createStatelessRestResource(project, proxyUri);

		List<IQueryParameter> queryParameters = new ArrayList<IQueryParameter>();
		queryParameters.add(new QueryParameter("objtype", "cont"));
		queryParameters.add(new QueryParameter("name", contract.getName()));
		queryParameters.add(new QueryParameter("packageName", contract.getPackageRef().getName()));
		queryParameters.add(new QueryParameter("objectcategory", "Contract"));
		// The prefix parameter is added only when a non-empty prefix is set.
		if (contract != null && contract.getPrefix() != null && !"".equals(contract.getPrefix())) {
			queryParameters.add(new QueryParameter("prefix", contract.getPrefix()));
		}

		try {
			// Any exception from the post becomes an ERROR status carrying its message; reaching
			// the final return means the name passed.
			restResource.post(null, null, queryParameters.toArray(new IQueryParameter[queryParameters.size()]));
		} catch (Exception e) {
			return new Status(IStatus.ERROR, "com.sap.mts.contractdefinition.ui", e.getLocalizedMessage(), e);
		}
		return Status.OK_STATUS;
	}

	
	private boolean parseXmlFile() {
		
		
		// Parses the file at the content name path a second time, separately from the bytes
		// already stored, and pushes the name and namespace of each semanticContract element into
		// the semantic contract page.
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		
		try {
		    // External general and parameter entities are turned off and DOCTYPE declarations are
		    // rejected, so a file with a DOCTYPE fails with a SAXException shown on the local
		    // page. If the factory does not support one of these features, parsing is abandoned
		    // with that message.
		    dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		    dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		    dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		}catch (ParserConfigurationException e) {
			localWSDLOptionPage.setErrorMessage(e.getLocalizedMessage());
			return false;
		}
		
		try
		{ 
			DocumentBuilder db = dbf.newDocumentBuilder(); 
			Document dom = db.parse(this.contract.getContent().getName()); 
			Element docEle = dom.getDocumentElement(); 
			// The factory is not made namespace-aware, so only elements whose written tag is
			// exactly semanticContract match; a prefixed tag such as ns:semanticContract does not.
			NodeList nl = docEle.getElementsByTagName("semanticContract"); 
			if(nl != null && nl.getLength() > 0)
			 {
				// Each match overwrites the page's values, so with several elements the last one
				// wins.
				for(int i = 0 ; i < nl.getLength();i++)
				{
					Element el = (Element)nl.item(i); 
					 
					String name = getTextValue(el,"name"); 
					String namespace = getTextValue(el,"namespace"); 	
					selectSecoPage.setWsdlSecoName(name);
					selectSecoPage.setWsdlNameSpace(namespace);
					selectSecoPage.setNameNamespacefromWSDL(name, namespace, true);
				}
				return true;
			 }
		    // A well-formed file with no semanticContract element is rejected with the
		    // invalid-file message.
		    localWSDLOptionPage.setErrorMessage(Messages.contractDefinition_ContractWizard_invalidfileerr_xmsg);
		    return false;
		} catch(ParserConfigurationException pce) {
			localWSDLOptionPage.setErrorMessage(pce.getLocalizedMessage());
		    return false;
		}catch(SAXException se) {
			localWSDLOptionPage.setErrorMessage(se.getLocalizedMessage());
		   return false;
		}catch(IOException ioe) {
			localWSDLOptionPage.setErrorMessage(ioe.getLocalizedMessage());
		   return false;
		}
	}
		 
		 
	
	 /**
	  * Returns the node value of the first child of the first descendant with the given tag, or
	  * null when the tag is absent or the element is empty. For <name>ABC</name> the result is
	  * ABC; if the first child is an element rather than text, its node value is null.
	  */
	 private String getTextValue(Element ele, String tagName) { 
		 String textVal = null; 
		 NodeList nl = ele.getElementsByTagName(tagName); 
		 if(nl != null && nl.getLength() > 0) { 
		  Element el = (Element)nl.item(0); 
		  textVal = el.getFirstChild() != null ? el.getFirstChild().getNodeValue() : null; 
		 } 
		 return textVal; 
		} 
	 
	    /**
	     * readLine strips the line breaks and the lines are joined with a line feed. For the
	     * lines "<a>" and "</a>" the result is "<a>\n</a>". The reader is closed even if reading
	     * fails.
	     */
	    public String validateWSDLContent(String filepath) throws IOException {
	        FileInputStream fis = new FileInputStream(filepath);
	        InputStreamReader isr = new InputStreamReader(fis,"UTF-8");
	        BufferedReader br = new BufferedReader(isr);
	        String line;
	        StringBuilder bud = new StringBuilder();
	 
	        try {
	            line = br.readLine();
	            while (line != null) {
	                bud.append(line);
	                line = br.readLine();
	                if (line != null) {
	                    bud.append('\n');
	                }
	            }
	        }
	
	        finally {
	            br.close();
	        } 
	       
	 // The last line never gets a trailing line feed, and an empty file yields an empty string.
	 return bud.toString();
	}
	@Override
	public boolean canFinish() {
		
		// With the backend source, finishing is allowed once the key name, key namespace and
		// semantic contract reference are set, unless the transport page shows a non-empty error.
		// If any of the three is missing, the decision falls to super.canFinish.
		if(backendOptionSelected) {
			
			if(contract.getKeyName()!=null && contract.getKeyNamespace()!=null && contract.getSemanticContractReference()!=null){
				if(getContainer().getCurrentPage() == transportPage && getContainer().getCurrentPage().getErrorMessage() != null && !getContainer().getCurrentPage().getErrorMessage().isEmpty()) {
					return false;
				}
				return true;
			}
		}
		else if(getContainer().getCurrentPage() == selectSecoPage && contract.getSemanticContractReference()!=null && contract.getSemanticContractReference().getSecoRef()!=null && contract.getSemanticContractReference().getSecoRef().getName()!=null || getContainer().getCurrentPage() == transportPage) {
			
			// For the local source, && binds tighter than ||, so this block is reached either on
			// the semantic contract page with a reference name set, or on the transport page
			// regardless of the reference. On the transport page, any error message blocks
			// finishing.
			if(getContainer().getCurrentPage() == transportPage && getContainer().getCurrentPage().getErrorMessage() != null && getContainer().getCurrentPage().getErrorMessage() != null ) {
				return false;
			}
			return true;
			
		}
		// Every other case, including the local source on earlier pages, defers to the inherited
		// rule.
		return super.canFinish();
	}

	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data)
			throws CoreException {
		
		// Kept for the perspective update scheduled at the end of doPerformFinish.
		this.config = config;
		
	}
    @Override
    public boolean isAdditionalValidationNecessary() {
        return true; // Validate name through proxy
    }

	public EnterpriseServicesUriDiscovery getOrCreateUriDiscovery(IProject project) {
		 // Builds a new discovery object from the project's destination on every call;
		 // supportsCreation and isDiscoveryAvailable each get their own.
		 String destination = delegate.getDestination(project);
		return new EnterpriseServicesUriDiscovery(destination);
	}
		
	@Override
	protected IStatus verifyFeature() {
		IProject project = getProject();
		// A project that does not adapt to IAbapProject, or whose backend gives no contract
		// discovery URI, gets the not-authorized error before the inherited checks run. Logon is
		// ensured before discovery is queried.
		IAbapProject ap = project.getAdapter(IAbapProject.class);
		if (ap == null) {
			return new Status(IStatus.ERROR, "com.sap.mts.contractdefinition.ui",
					com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg);
		}
	
		AdtLogonServiceUIFactory.createLogonServiceUI().ensureLoggedOn(project, getContainer());
		// The NullProgressMonitor means the discovery call reports no progress.
		boolean isDiscoveryAvailable = isDiscoveryAvailable(project, new NullProgressMonitor());
		if (!isDiscoveryAvailable) {
			return new Status(IStatus.ERROR, "com.sap.mts.contractdefinition.ui",
					com.sap.adt.tools.core.ui.internal.messages.Messages.NewAdtObjectWizard_notAuthorized_xmsg);
		}
		

		return super.verifyFeature();
	}
	
	@Override
	protected boolean supportsCreation(IProject project, IProgressMonitor monitor) {
		EnterpriseServicesUriDiscovery uriDiscovery = getOrCreateUriDiscovery(project);
		// The answer comes from a fresh discovery object for the project's destination.
		return uriDiscovery.isESContractSupportsCreation(monitor);
	}
	
	public boolean isDiscoveryAvailable(IProject project, IProgressMonitor monitor) {

		EnterpriseServicesUriDiscovery uriDiscovery = getOrCreateUriDiscovery(project);
		// Discovery counts as available exactly when it returns a non-null contract URI.
		URI uri = uriDiscovery.getESContractUri(monitor);

		if (uri != null) {
			return true;
		} else {
			return false;
		}
	}
	
}
