/*
 * Creates a new contract as a copy of an existing one and saves it to the backend. init builds the
 * copy from the source contract given to the constructor: the semantic contract name, both actors'
 * proxy names and, for each operation, its proxy name and the names of its request, response and
 * fault references. createAdditionalControls and then createAdditionalBindings bind two text
 * fields to the copy's key name and namespace. On finish, doPerformFinish runs doCreate inside a
 * workspace operation, which serializes the copy to XML in memory and creates the file remotely
 * under the chosen transport request; doPostProcessing then opens that file in an editor and shows
 * the Properties view.
 */
package com.sap.mts.contractdefinition.ui.wizard;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.sfs.AdtSfsCreationContextAdapter;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.contract.util.ContractResourceFactory;
import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractActor;
import com.sap.mts.contract.IContractFactory;
import com.sap.mts.contract.IContractOperation;
import com.sap.mts.contract.IFaultMessageTypeReference;
import com.sap.mts.contract.IRequestMessageTypeReference;
import com.sap.mts.contract.IResponseMessageTypeReference;
import com.sap.mts.contract.ISemanticContractReference;
import com.sap.mts.contractdefinition.ui.ContractActivator;
import com.sap.mts.contractdefinition.ui.Messages;
import com.sap.mts.contractdefinition.ui.services.ContractService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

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
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;

public class SaveasContractWizard extends NewAdtObjectWizard<IAdtMainObject> {

	/**
	 * The copy built in init. It is bound to the text fields and serialized on finish; the source
	 * contract is never written.
	 */
	private IContract contract;

	private Text esNameText;

	private Text esnameSpaceText;

	/**
	 * Created in createTextBinding but given its binding only in createAdditionalBindings, so the
	 * controls must be built before the bindings.
	 */
	private FocusLostUpdateListener esNameFocusListener;
	
	private FocusLostUpdateListener esNameSpaceFocusListener;

	/**
	 * Looked up by a fixed id at the end of init. Both getFile and doValidatePropertiesPage depend
	 * on it, so neither may run before init.
	 */
	private IAdtObjectTypeInfo adtObjectTypeInfo;

	private IContractFactory factoryOne;

	/**
	 * Source contract that init reads. A null value, or a source without a semantic contract
	 * reference or without both actors, makes init throw a NullPointerException.
	 */
	private IContract oldContract;

	public SaveasContractWizard(IContract contract) {
		super(2);
		oldContract = contract;
		setPropertiesPageTitle(Messages.contractDefinition_SaveasContractWizard_PageTitle_xhed);
		setPropertiesPageDescription(Messages.contractDefinition_SaveasContractWizard_PageDescription_xhed);
		setWindowTitle(Messages.contractDefinition_SaveasContractWizard_WindowTitle_xhed);

	}
	
	/**
	 * Only takes effect if called before init, because init copies the source once.
	 */
	protected void setOldContract(final IContract contract){
		oldContract = contract;
	}

	/**
	 * Copies only names and proxy names, not whole objects, so URIs and other attributes of the
	 * source references are not carried over. For example, an actor1 operation "op" with a request
	 * type named R and two faults becomes a new operation "op" linked to newActor1, with a new
	 * request reference named R and two new fault references.
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		factoryOne = IContractFactory.eINSTANCE;
		contract = factoryOne.createContract();
		IAdtObjectReference secoReference = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		ISemanticContractReference secoref = factoryOne.createSemanticContractReference();
		secoref.setSecoRef(secoReference);
		contract.setSemanticContractReference(secoref);
		// The new semantic reference reuses the source name, and its URI is built from that name.
		secoReference.setName(oldContract.getSemanticContractReference().getSecoRef().getName());
		// The name is appended with no separator, so a name X gives
		// "/sap/bc/esproxy/semanticcontracts/sconX".
		secoReference.setUri("/sap/bc/esproxy/semanticcontracts/scon" + secoReference.getName());
		IContractActor actor1 = oldContract.getActor1();
		IContractActor actor2 = oldContract.getActor2();
		IContractActor newActor1 = factoryOne.createContractActor();
		newActor1.setProxyName(actor1.getProxyName());
		IContractActor newActor2 = factoryOne.createContractActor();
		newActor2.setProxyName(actor2.getProxyName());
		EList<IContractOperation> operations1 = actor1.getOperations();
		// An actor with no operations produces a new actor that only has a proxy name.
		for(IContractOperation iContractOperation : operations1){
			IContractOperation op = factoryOne.createContractOperation();
			op.setConsumer(newActor1);
			op.setProxyName(iContractOperation.getProxyName());
			
			IRequestMessageTypeReference reqMessageRef = factoryOne.createRequestMessageTypeReference();
			IRequestMessageTypeReference requestMessageType = iContractOperation.getRequestMessageType();
			// Without a source request type, the copied operation gets none, and the reference
			// created just above is dropped. If the request type exists but has no ADT reference,
			// the copy still gets an ADT reference, but without a name.
			if(requestMessageType != null){
				IAdtObjectReference adtRequestRef =	requestMessageType.getReqmtRef();
				IAdtObjectReference adtref = IAdtCoreFactory.eINSTANCE.createAdtObjectReference(); 
				reqMessageRef.setReqmtRef(adtref);
				if(adtRequestRef != null){
				adtref.setName(adtRequestRef.getName());}
				op.setRequestMessageType(reqMessageRef);
			}
			IResponseMessageTypeReference respMessageRef = factoryOne.createResponseMessageTypeReference();
			IResponseMessageTypeReference responseMessageType = iContractOperation.getResponseMessageType();
			if(responseMessageType != null){
				IAdtObjectReference adtResponseRef = responseMessageType.getResmtRef();
				IAdtObjectReference adtref = IAdtCoreFactory.eINSTANCE.createAdtObjectReference(); 
				respMessageRef.setResmtRef(adtref);
				if(adtResponseRef != null){
				adtref.setName(adtResponseRef.getName());}
				op.setResponseMessageType(respMessageRef);
			}
			EList<IFaultMessageTypeReference> faultRefList = iContractOperation.getFault();
			// Fault references are copied in source order and appended, so the copy keeps the same
			// count and order.
			for(IFaultMessageTypeReference iFaultMessageTypeReference : faultRefList){
				IFaultMessageTypeReference faultRef = factoryOne.createFaultMessageTypeReference();
				IAdtObjectReference adtFaultRef =	iFaultMessageTypeReference.getFaultRef();
				 IAdtObjectReference adtref = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
				 faultRef.setFaultRef(adtref);
				 if(adtFaultRef != null){
				 adtref.setName(adtFaultRef.getName());}
				 op.getFault().add(faultRef);
			}
		}
		
		// Repeats the actor1 steps for actor2, linking each copy to newActor2.
		EList<IContractOperation> operations2 = actor2.getOperations();
		for(IContractOperation iContractOperation : operations2){
			IContractOperation op = factoryOne.createContractOperation();
			op.setConsumer(newActor2);
			op.setProxyName(iContractOperation.getProxyName());
			
			IRequestMessageTypeReference reqMessageRef = factoryOne.createRequestMessageTypeReference();
			IRequestMessageTypeReference requestMessageType = iContractOperation.getRequestMessageType();
			if(requestMessageType != null){
				IAdtObjectReference adtRequestRef =	requestMessageType.getReqmtRef();
				IAdtObjectReference adtref = IAdtCoreFactory.eINSTANCE.createAdtObjectReference(); 
				reqMessageRef.setReqmtRef(adtref);
				if(adtRequestRef != null){
				adtref.setName(adtRequestRef.getName());}
				op.setRequestMessageType(reqMessageRef);
			}
			IResponseMessageTypeReference respMessageRef = factoryOne.createResponseMessageTypeReference();
			IResponseMessageTypeReference responseMessageType = iContractOperation.getResponseMessageType();
			if(responseMessageType != null){
				IAdtObjectReference adtResponseRef = responseMessageType.getResmtRef();
			 IAdtObjectReference adtref = IAdtCoreFactory.eINSTANCE.createAdtObjectReference(); 
			 respMessageRef.setResmtRef(adtref);
			 if(adtResponseRef != null){
			 adtref.setName(adtResponseRef.getName());}
			 op.setResponseMessageType(respMessageRef);
			}
			EList<IFaultMessageTypeReference> faultRefList = iContractOperation.getFault();
			for(IFaultMessageTypeReference iFaultMessageTypeReference : faultRefList){
				IFaultMessageTypeReference faultRef = factoryOne.createFaultMessageTypeReference();
				IAdtObjectReference adtFaultRef = iFaultMessageTypeReference.getFaultRef();
				 IAdtObjectReference adtref = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
				 faultRef.setFaultRef(adtref);
				 if(adtFaultRef != null){
				 adtref.setName(adtFaultRef.getName());}
				 op.getFault().add(faultRef);
			}
		}
		contract.setActor1(newActor1);
		contract.setActor2(newActor2);
		// The base wizard receives the copy, not the source, so edits in the wizard change only
		// the new contract.
		super.init(workbench, selection, contract);
		adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry().getObjectTypeById("com.sap.mts.contractdefinition.ui.objectTypeInfo");
	}

	protected String getFeatureNameForInitialCheck(){
		return "contract";
	}
	
	@Override
	public void createPageControls(Composite pageContainer) {
		super.createPageControls(pageContainer);
	}

	/**
	 * Builds the resource path from "CONT" plus the object name, so a name ABC gives "CONTABC".
	 * doCreate, getInputStreamForContract and doOpenEditor each call this, so the name must stay
	 * the same between those calls for them to refer to the same file.
	 */
	protected IFile getFile(IProject project) throws CoreException {
		IPath resourcePath = adtObjectTypeInfo.getResourceInfo().getPlatformResourcePath("CONT" + ((IAdtMainObject)getAdtObject()).getName());
		return ContractService.getContractFile(project, resourcePath);
	}

	/**
	 * The transport page is added after the properties page. Its request is read in
	 * doPerformFinish.
	 */
	public void addPages() {
		addPropertiesPage();
		addTransportPage();
	}
	
	/**
	 * The base controls are built first; the name and namespace rows are then added below them in
	 * the same container.
	 */
	@Override
	public void createAdditionalControls(final Composite root) {
		super.createAdditionalControls(root);
		createUserCompositeNew(root);
	}
	
	/**
	 * Each row is a label followed by a text field spanning two columns. The mandatory markers on
	 * the labels only mark the fields; the validators in createAdditionalBindings reject empty
	 * values.
	 */
	private void createUserCompositeNew(Composite pageContainer) {
		Label esNameLabel = new Label(pageContainer, SWT.NONE);
		esNameLabel.setText(Messages.contractDefinition_BackendDetailsPage_ProxyNameLabel_xfld);
		SWTUtil.setMandatory(esNameLabel, true);
		GridDataFactory.swtDefaults().applyTo(esNameLabel);

		esNameText = new Text(pageContainer, SWT.BORDER);
		SWTUtil.addTextEditMenu(esNameText);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).indent(0, 5).applyTo(esNameText);

		Label esNameSpaceLabel = new Label(pageContainer, SWT.NONE);
		esNameSpaceLabel.setText(Messages.contractDefinition_BackendDetailsPage_NamespaceLabel_xfld);
		SWTUtil.setMandatory(esNameSpaceLabel, true);

		GridDataFactory.swtDefaults().applyTo(esNameSpaceLabel);

		esnameSpaceText = new Text(pageContainer, SWT.BORDER);
		SWTUtil.addTextEditMenu(esnameSpaceText);
		GridDataFactory.fillDefaults().span(2, 1).grab(true, false).indent(0, 5).applyTo(esnameSpaceText);

		createTextBinding();

	}
	
	/**
	 * The listeners have no binding yet at this point. createAdditionalBindings supplies one for
	 * each field.
	 */
	private void createTextBinding() {
		esNameFocusListener = new FocusLostUpdateListener();
		esNameText.addFocusListener(esNameFocusListener);
		
		esNameSpaceFocusListener = new FocusLostUpdateListener();
		esnameSpaceText.addFocusListener(esNameSpaceFocusListener);
	}
	
	/**
	 * Binds the fields to the copy held in the contract field, not to the adtObject parameter.
	 * Typing reaches the model only after 400 ms without further edits, and the mandatory
	 * validator checks the value taken from the widget before conversion. The null model-to-target
	 * strategy leaves that direction at the binding context's default.
	 */
	@Override
	public void createAdditionalBindings(final DataBindingContext dbc, final IAdtMainObject adtObject) {
		super.createAdditionalBindings(dbc, adtObject);
		ISWTObservableValue targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, esNameText);
		IObservableValue model = EMFObservables.observeValue(contract, BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME);
		Binding binding = dbc.bindValue(targetDelayed, model,
				new EMFUpdateValueStrategy().setAfterGetValidator(new MandatoryFieldValidator(Messages.contractDefinition_SaveasContractWizard_EsnameErrorLabel_xmsg)), null);;
		// Gives the name field's focus listener the binding it was created for.
		esNameFocusListener.setBinding(binding);
		
		targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, esnameSpaceText);
		model = EMFObservables.observeValue(contract, BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE);
		binding = dbc.bindValue(targetDelayed, model,
				new EMFUpdateValueStrategy().setAfterGetValidator(new MandatoryFieldValidator(Messages.contractDefinition_SaveasContractWizard_EsnamespaceErrorLabel_xmsg)), null);;
		esNameSpaceFocusListener.setBinding(binding);	
	}

	protected String getFeatureNamespaceForInitialCheck() {
		return "COM.SAP.MTS.CONTRACT";
	}

	
	/**
	 * The transport request is read before the workspace operation starts, and the whole task of
	 * 10 units is handed to the sub-monitor. A CoreException from the creation is returned as the
	 * wizard's status instead of being thrown.
	 */
	protected IStatus doPerformFinish(IProgressMonitor monitor) {
		monitor.beginTask("Creating", 10);

		final String transportRequest = super.getTransportRequest();

		IWorkspaceRunnable createOperation = new IWorkspaceRunnable() {
			public void run(IProgressMonitor monitor) throws CoreException {
				doCreate(getProject(), contract, transportRequest, new SubProgressMonitor(monitor, 10));

			}
		};

		try {
			// No scheduling rule is passed. AVOID_UPDATE lets the workspace hold back resource
			// change notifications until the operation ends.
			ResourcesPlugin.getWorkspace().run(createOperation, null, IWorkspace.AVOID_UPDATE, monitor);

		} catch (CoreException exc) {
			return exc.getStatus();
		}
		monitor.done();
		
		return ValidationStatus.OK_STATUS;
	}

	/**
	 * The contract is fully serialized before any remote call. If serialization fails, nothing is
	 * created and no stream exists to close.
	 */
	private void doCreate(IProject project, IContract contract, String transportRequest, IProgressMonitor monitor) throws CoreException {
		IFile file = getFile(project);

		InputStream inputStream = getInputStreamForContract(contract, project);

		try {
			ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
			// The new file is sent with the application/xml content type, together with the
			// transport request chosen on the transport page.
			AdtSfsCreationContextAdapter context = new AdtSfsCreationContextAdapter("application/xml");
			context.setTransportRequest(transportRequest);
			sfsUtil.createFileRemote(file, inputStream, context, monitor);

		} finally {
			// A failure to close the stream is only logged at INFO level, so it never replaces an
			// exception from createFileRemote.
			try {
				inputStream.close();
			} catch (IOException e) {
				ContractActivator.getDefault().getLog().log(new Status(IStatus.INFO, "com.sap.mts.contractdefinition.ui", e.getMessage(), e));
			}
		}
	}

	/**
	 * Serializes the contract through a contract resource at the file's platform URI into memory.
	 */
	private InputStream getInputStreamForContract(IContract contract, IProject project) throws CoreException {
		IFile file = getFile(project);
		URI uri = URI.createPlatformResourceURI(file.getFullPath().toString(), true);
		ResourceSetImpl resourceSet = new ResourceSetImpl();
		// Save the logic model in the resource.
		Resource resource = new ContractResourceFactory().createResource(uri);
		resourceSet.getResources().add(resource);
		// Adding the contract to this resource's contents moves it into this resource, because EMF
		// contents are a containment list.
		resource.getContents().add(contract);

		// 1000 bytes is only the initial capacity; the buffer grows as needed.
		ByteArrayOutputStream outputStream = new ByteArrayOutputStream(1000);
		try {
			resource.save(outputStream, null);
		} catch (IOException e) {
			ContractActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.contractdefinition.ui", e.getMessage(), e));
			throw new CoreException(new Status(IStatus.OK, "com.sap.mts.contractdefinition.ui", "Failed to save the resource", e));
		}

		// Returns a stream over exactly the bytes written, from offset 0 to size.
		return new ByteArrayInputStream(outputStream.toByteArray(), 0, outputStream.size());
	}

	/**
	 * The editor is opened before the Properties view is shown. A CoreException while opening the
	 * editor stops before the view is shown and returns its status.
	 */
	protected IStatus doPostProcessing() {
		try {
			doOpenEditor(getProject());
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("org.eclipse.ui.views.PropertySheet");
		} catch (CoreException exc) {
			return exc.getStatus();
		}

		return ValidationStatus.OK_STATUS;
	}

	/**
	 * Returns without opening anything when the active window has no page, and no error is
	 * reported. The editor is opened through the base class delegate for the same file that
	 * getFile resolves.
	 */
	private void doOpenEditor(IProject project) throws CoreException {
		IWorkbenchPage activePage = getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (activePage == null) {
			return;
		}
		IFile file = getFile(project);
		delegate.openEditor(activePage, file);
	}

	/**
	 * Performs no real check. It only sets the object's type from the looked-up type info and
	 * returns OK, with the monitor finished even if setType throws.
	 */
	@Override
	protected IStatus doValidatePropertiesPage(IAdtMainObject adtObject, IProject project, IProgressMonitor monitor) {
		try {
			monitor.beginTask(null, 1);
			adtObject.setType(adtObjectTypeInfo.getGlobalWorkbenchType());
			monitor.worked(1);
		} finally {
			monitor.done();
		}
		return Status.OK_STATUS;
	}
	
	public boolean isAdditionalValidationNecessary() {
		return true;
	}
}
