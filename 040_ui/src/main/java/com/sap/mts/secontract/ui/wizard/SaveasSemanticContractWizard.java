/*
 * Saves an existing semantic contract under a new name and namespace. init builds a new contract
 * that copies the source's two actor proxy names and the proxy names of their operations. The
 * extra name and namespace fields are bound to that contract's key name and key namespace and
 * prefilled from the source. On finish, the project, contract, target file and transport request
 * go into a SemanticContractWizardData, and NewSemanticContractWizardService creates the file.
 * Post-processing then opens the editor and the Properties view.
 */
package com.sap.mts.secontract.ui.wizard;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
import com.sap.adt.tools.core.sfs.ISfsUtil;
import com.sap.adt.tools.core.sfs.SfsUtilFactory;
import com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.adt.util.ui.SWTUtil;
import com.sap.adt.util.ui.databinding.FocusLostUpdateListener;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.secontract.ui.Messages;
import com.sap.mts.secontract.ui.SemanticContractActivator;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractActor;
import com.sap.mts.semanticcontract.SemanticContractOperation;
import com.sap.mts.semanticcontract.SemanticcontractFactory;

import org.eclipse.core.databinding.Binding;
import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.databinding.EMFObservables;
import org.eclipse.emf.databinding.EMFUpdateValueStrategy;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.typed.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;

public class SaveasSemanticContractWizard extends NewAdtObjectWizard<IAdtMainObject> {
	
	/**
	 * Filled in doPerformFinish and doPostProcessing and read by wizardService, which holds this
	 * same instance.
	 */
	private SemanticContractWizardData data;
	private NewSemanticContractWizardService wizardService;
	private IAdtObjectTypeInfo adtObjectTypeInfo;
	private Text esNameText;
	private Text esNamespaceText;
	private FocusLostUpdateListener esNameFocusListener;
	private FocusLostUpdateListener esNameSpaceFocusListener;
	private SemanticContract semanticContract;
	/**
	 * Source contract to copy: init reads its actors and the bindings read its key name and
	 * namespace, so it must be non-null with both actors set.
	 */
	private SemanticContract sourceSeco;

	public void setSourceSeco(SemanticContract sourceSeco) {
		this.sourceSeco = sourceSeco;
	}

	public SaveasSemanticContractWizard(SemanticContract sourceSeco) {
		
		super(2);
		
		// assign the page title
		setPropertiesPageTitle(Messages.semanticContract_SaveasSemanticContractWizard_PageTitle_xhed);
		// assign the page description
		setPropertiesPageDescription(Messages.semanticContract_SaveasSemanticContractWizard_Description_xmsg);
		// assign the wizard title
		setWindowTitle(Messages.semanticContract_SaveasSemanticContractWizard_WindowTitle_xhed);
		data = new SemanticContractWizardData();
		wizardService = new NewSemanticContractWizardService(data);
		// setSourceSeco can later replace this value, which affects the copy only if it is called
		// before init.
		this.sourceSeco=sourceSeco;
		
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		//init EMF model
		semanticContract = SemanticcontractFactory.eINSTANCE.createSemanticContract();
		SemanticContractActor actor1 = SemanticcontractFactory.eINSTANCE.createSemanticContractActor();
		SemanticContractActor actor2 = SemanticcontractFactory.eINSTANCE.createSemanticContractActor();
		semanticContract.setActor1(actor1);
		semanticContract.setActor2(actor2);
		// Only proxy names are copied onto new actors; none of the source contract's objects are
		// reused.
		actor1.setProxyName(sourceSeco.getActor1().getProxyName());
		actor2.setProxyName(sourceSeco.getActor2().getProxyName());
		
		EList<SemanticContractOperation> sourceActor1Operations = sourceSeco.getActor1().getOperations();
		for(SemanticContractOperation seCoOperation : sourceActor1Operations) {
			// Each copy carries only the proxy name and is linked to the new actor through
			// setConsumer; other attributes of the source operation are not copied.
			SemanticContractOperation op1 = SemanticcontractFactory.eINSTANCE.createSemanticContractOperation();
			op1.setProxyName(seCoOperation.getProxyName());
			op1.setConsumer(actor1);
								
		}
		
		EList<SemanticContractOperation> sourceActor2Operations = sourceSeco.getActor2().getOperations();
		for(SemanticContractOperation seCoOperation : sourceActor2Operations) {
			SemanticContractOperation op1 = SemanticcontractFactory.eINSTANCE.createSemanticContractOperation();
			op1.setProxyName(seCoOperation.getProxyName());
			op1.setConsumer(actor2);
								
		}
		// The new contract, not the source, becomes the wizard's object, so edits in the wizard do
		// not touch the source.
		super.init(this.getWorkbench(), selection, this.semanticContract);
		

		// Needed later by doValidatePropertiesPage and getFile, which both dereference it.
		adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry().getObjectTypeById("com.sap.mts.semanticcontract.ui.objectTypeInfo");
		
	}
	
	@Override
	public void createAdditionalControls(Composite root){
		// create the ControlLabel for the ES name
		final Label esName = new Label(root, SWT.NONE);
		esName.setText(Messages.semanticContract_NewSemanticContractWizard_name_xfld);
		SWTUtil.setMandatory(esName, true);
		GridDataFactory.swtDefaults().applyTo(esName);

		// create the ControlText for the ES name
		esNameText = new Text(root, SWT.BORDER);
		SWTUtil.addTextEditMenu(esNameText);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(esNameText);
		
		final Label namespace = new Label(root, SWT.NONE);
		namespace.setText(Messages.semanticContract_NewSemanticContractWizard_namespace_xfld);
		SWTUtil.setMandatory(namespace, true);
		GridDataFactory.swtDefaults().applyTo(namespace);

		// create the ControlText for the ES namespace

		esNamespaceText = new Text(root, SWT.BORDER);
		SWTUtil.addTextEditMenu(esNamespaceText);
		GridDataFactory.fillDefaults().span(2, 1).applyTo(esNamespaceText);
	}
	
	/**
	 * Uses the text fields made in createAdditionalControls, so those controls must already exist.
	 */
	@Override
	public void createAdditionalBindings(DataBindingContext dbc, IAdtMainObject adtObject){
		super.createAdditionalBindings(dbc, adtObject);
		
		// bind the FocusLostUpdateListener with the ControlText for the ES name
		esNameFocusListener = new FocusLostUpdateListener();
		esNameText.addFocusListener(esNameFocusListener);
		esNameSpaceFocusListener = new FocusLostUpdateListener();
		esNamespaceText.addFocusListener(esNameSpaceFocusListener);
		// creating ControlData-Binding
		ISWTObservableValue targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, esNameText);
		// creating ModelData-Binding
		IObservableValue model = EMFObservables.observeValue(semanticContract,
				BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME);
		
		
		
		// The widget value reaches the model 400 ms after the last edit and passes the mandatory
		// validator on the way; the binding is then handed to the focus listener.
		Binding binding = dbc.bindValue(targetDelayed,
				model,
				
				// with MandatoryFieldValidator
				new EMFUpdateValueStrategy().setAfterGetValidator(new MandatoryFieldValidator(
						Messages.semanticContract_SaveAsSemanticContractWizard_ESNameError_xtxt)),
				null);
		// connect the binding with the FocusLostUpdateListener
		esNameFocusListener.setBinding(binding);
		
		// Set after the binding exists, so the prefilled value flows into the model and is
		// validated like typed input; a source named ORDERS yields the copy-of text followed by
		// ORDERS.
		esNameText.setText(Messages.semanticContract_SaveAsSemanticContractWizard_copyOf_xtxt + sourceSeco.getKeyName());
		
		//Namespace
		targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, esNamespaceText);
		// creating ModelData-Binding
		model = EMFObservables.observeValue(semanticContract,
				BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE);
		
		
		
		binding = dbc.bindValue(targetDelayed,
				model,
				
				// with MandatoryFieldValidator
				new EMFUpdateValueStrategy().setAfterGetValidator(new MandatoryFieldValidator(
						Messages.semanticContract_SaveAsSemanticContractWizard_ESNamespaceError_xtxt)),
				null);
		// connect the binding with the FocusLostUpdateListener
		esNameSpaceFocusListener.setBinding(binding);
		
		// Same order as for the name: the source namespace is set only after its binding exists.
		esNamespaceText.setText(sourceSeco.getKeyNamespace());
		
	}

	
	/**
	 * Each object gets the global workbench type of the semantic contract type info, and the
	 * result is always OK.
	 */
	@Override
	protected IStatus doValidatePropertiesPage(IAdtMainObject adtObject, IProject project, IProgressMonitor monitor) {
		try {
			monitor.beginTask(null, 1);
			((IAdtMainObject) adtObject).setType(adtObjectTypeInfo.getGlobalWorkbenchType());
			monitor.worked(1);
			return Status.OK_STATUS;
		} finally {
			monitor.done();
		}
	}
	
	@Override
	protected String getFeatureNameForInitialCheck() {
		return "semanticContract";
	}
	
	@Override
	protected String getFeatureNamespaceForInitialCheck(){
		return "COM.SAP.MTS.SECONTRACT";
	}

	@Override
	protected IFile getFile(IProject project) throws CoreException {
		// The path comes from "SCON" plus the object name, so ZORDERS gives the path for
		// "SCONZORDERS". The file is registered in SFS on every call.
		IPath resourcePath = adtObjectTypeInfo.getResourceInfo().getPlatformResourcePath(
				"SCON" + ((IAdtMainObject) getAdtObject()).getName());
		IFile modelFile = project.getFile(resourcePath);
		ISfsUtil sfsUtil = SfsUtilFactory.createSfsUtil();
		sfsUtil.addDevelopmentObjectToSfs(modelFile, new NullProgressMonitor());
		return modelFile;
	}
	
	/**
	 * Project, contract and file must be in data before finishWizard reads them.
	 */
	@Override
	protected IStatus doPerformFinish(IProgressMonitor monitor) {
		data.setProject(this.getProject());
		data.setSemanticContract((SemanticContract) this.getAdtObject());
		try{
			// If the file cannot be set up, the error is logged and its status is returned, so
			// the finish stops before finishWizard.
			data.setSemanticContractFile(getFile(this.getProject()));
		}
		catch(CoreException e){
			SemanticContractActivator.getDefault().getLog().log(new Status(IStatus.ERROR,
					"com.sap.mts.secontract.ui", e.getMessage(), e));	
			return e.getStatus();
		}
        // Read only after the file was set up.
        data.setTransportRequest(super.getTransportRequest());
		IStatus status = wizardService.finishWizard(monitor);
		return status;
	}
	
	@Override
	protected IStatus doPostProcessing(){
		try {
			// Set before doOpenEditor, which opens the editor through this delegate.
			data.setDelegate(delegate);
			// add to sfs
			IFile file = getFile(this.getProject());
			wizardService.doOpenEditor(file);
			// Opens the Properties view after the editor; a CoreException from either step is
			// returned as the status.
			PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().showView("org.eclipse.ui.views.PropertySheet");
		} catch (CoreException e) {
			return e.getStatus();
		}
		return ValidationStatus.OK_STATUS;
		
	}
	
	@Override
	public boolean isAdditionalValidationNecessary() {
		return true;
	}

}
