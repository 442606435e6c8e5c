/*
 * Builds a wizard that copies an existing semantic contract into a new one under a name and
 * namespace the user chooses. init creates a new contract with two new actors, gives them the
 * source actors' proxy names and copies of the source operations, and hands the contract to the
 * base wizard. The two UI hooks add name and namespace fields, bind them to the new contract and
 * prefill them from the source. On finish, a data object shared with the wizard service is filled
 * with the project, contract, file and transport request. Post-processing then opens an editor on
 * the file.
 */
package com.sap.mts.secontract.ui.wizard;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.objecttype.AdtObjectTypeRegistryFactory;
import com.sap.adt.tools.core.objecttype.IAdtObjectTypeInfo;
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

/**
 * A wizard to save a copy of a semantic contract under a new name and namespace.
 */
public class SaveasSemanticContractWizard extends NewAdtObjectWizard<IAdtMainObject>
{

	/**
	 * The same instance is passed to wizardService in the constructor, so whatever doPerformFinish
	 * and doPostProcessing set here is what the service sees.
	 */
	private SemanticContractWizardData	data;
	private NewSemanticContractWizardService	wizardService;
	/**
	 * Looked up at the end of init; doValidatePropertiesPage and getFile dereference it, so init
	 * must have run before either of them.
	 */
	private IAdtObjectTypeInfo	adtObjectTypeInfo;
	private Text									esNameText;
	private Text									esNamespaceText;
	/**
	 * Each listener is handed the binding of its text field in createAdditionalBindings.
	 */
	private FocusLostUpdateListener					esNameFocusListener;
	private FocusLostUpdateListener					esNameSpaceFocusListener;
	/**
	 * The new contract built in init; both bindings write into it and never into sourceSeco.
	 */
	private SemanticContract	semanticContract;

	
	/**
	 * Only takes effect if called before init and createAdditionalBindings, which read the source;
	 * a later call leaves the copy and the prefilled fields unchanged.
	 */
	public void setSourceSeco(SemanticContract sourceSeco) {
		this.sourceSeco = sourceSeco;
	}

	private SemanticContract sourceSeco;
	
	/**
	 * sourceSeco must be non-null and have both actors set, because init reads them without null
	 * checks.
	 */
	public SaveasSemanticContractWizard(SemanticContract sourceSeco)
		{
			super(2);

			setPropertiesPageTitle(Messages.semanticContract_SaveasSemanticContractWizard_PageTitle_xhed);
			setPropertiesPageDescription(Messages.semanticContract_SaveasSemanticContractWizard_Description_xmsg);
			setWindowTitle(Messages.semanticContract_SaveasSemanticContractWizard_WindowTitle_xhed);

			data = new SemanticContractWizardData();
			wizardService = new NewSemanticContractWizardService(data);
			this.sourceSeco = sourceSeco;
		}

		/* (non-Javadoc)
		 * @see com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard#getFeatureNameForInitialCheck()
		 */
		@Override
		protected String getFeatureNameForInitialCheck()
		{
			// This name and the namespace returned below identify the feature for the base class's
			// initial check.
			return "semanticContract";
		}

		/* (non-Javadoc)
		 * @see com.sap.adt.tools.core.ui.wizards.NewAdtObjectWizard#getFeatureNamespaceForInitialCheck()
		 */
		@Override
		protected String getFeatureNamespaceForInitialCheck()
		{
			return "COM.SAP.MTS.SECONTRACT";
		}

		/**
		 * Builds the copy field by field, so the new contract shares no actor or operation objects
		 * with the source.
		 */
		@SuppressWarnings("unchecked")
		@Override
		public void init(IWorkbench workbench, IStructuredSelection currentSelection)
		{
			semanticContract = SemanticcontractFactory.eINSTANCE.createSemanticContract();
			SemanticContractActor actor1 = SemanticcontractFactory.eINSTANCE.createSemanticContractActor();
			SemanticContractActor actor2 = SemanticcontractFactory.eINSTANCE.createSemanticContractActor();
			semanticContract.setActor1(actor1);
			semanticContract.setActor2(actor2);
			actor1.setProxyName(sourceSeco.getActor1().getProxyName());
			actor2.setProxyName(sourceSeco.getActor2().getProxyName());
			EList<SemanticContractOperation> sourceActor1Operations = sourceSeco.getActor1().getOperations();
			// Each source operation gets a new operation with the same proxy name, and the new
			// actor is set as its consumer; an actor with no operations yields no copies.
			for (SemanticContractOperation seCoOperation: sourceActor1Operations) {
				SemanticContractOperation op1 =SemanticcontractFactory.eINSTANCE.createSemanticContractOperation();
				op1.setProxyName(seCoOperation.getProxyName());
				op1.setConsumer(actor1);
			}
			EList<SemanticContractOperation> sourceActor2Operations = sourceSeco.getActor2().getOperations();
			for (SemanticContractOperation seCoOperation: sourceActor2Operations) {
				SemanticContractOperation op1 =SemanticcontractFactory.eINSTANCE.createSemanticContractOperation();
				op1.setProxyName(seCoOperation.getProxyName());
				op1.setConsumer(actor2);
			}
			// The new contract becomes the wizard's ADT object. The object type info is fetched
			// afterwards and is needed by validation and getFile.
			super.init(getWorkbench(), currentSelection, semanticContract);
			adtObjectTypeInfo = AdtObjectTypeRegistryFactory.getObjectTypeRegistry().getObjectTypeById(
					"com.sap.mts.semanticcontract.ui.objectTypeInfo");
		}

		/**
		 * Adds a mandatory-marked label and a bordered text field for the name and for the
		 * namespace; each text field spans two grid columns.
		 */
		@Override
		public void createAdditionalControls(Composite root)
		{
			final Label esName = new Label(root, SWT.NONE);
			esName.setText(Messages.semanticContract_NewSemanticContractWizard_name_xfld);
			SWTUtil.setMandatory(esName, true);
			GridDataFactory.swtDefaults().applyTo(esName);

			esNameText = new Text(root, SWT.BORDER);
			SWTUtil.addTextEditMenu(esNameText);
			GridDataFactory.fillDefaults().span(2, 1).applyTo(esNameText);

			final Label namespace = new Label(root, SWT.NONE);
			namespace.setText(Messages.semanticContract_NewSemanticContractWizard_namespace_xfld);
			SWTUtil.setMandatory(namespace, true);
			GridDataFactory.swtDefaults().applyTo(namespace);

			esNamespaceText = new Text(root, SWT.BORDER);
			SWTUtil.addTextEditMenu(esNamespaceText);
			GridDataFactory.fillDefaults().span(2, 1).applyTo(esNamespaceText);
		}

		/**
		 * Uses esNameText and esNamespaceText, so createAdditionalControls must already have
		 * created them.
		 */
		@Override
		public void createAdditionalBindings(DataBindingContext dbc, IAdtMainObject adtObject)
		{
			super.createAdditionalBindings(dbc, adtObject);

			esNameFocusListener = new FocusLostUpdateListener();
			esNameText.addFocusListener(esNameFocusListener);

			esNameSpaceFocusListener = new FocusLostUpdateListener();
			esNamespaceText.addFocusListener(esNameSpaceFocusListener);

			// Bind the name control.
			ISWTObservableValue targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, esNameText);
			IObservableValue model = EMFObservables.observeValue(semanticContract,
					BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME);
			// The observable is delayed, so the model updates 400 ms after the last keystroke. The
			// mandatory validator rejects an empty name with the given error message.
			Binding binding = dbc.bindValue(targetDelayed, model, new EMFUpdateValueStrategy().setAfterGetValidator(new MandatoryFieldValidator(
					Messages.semanticContract_SaveAsSemanticContractWizard_ESNameError_xtxt)), null);
			esNameFocusListener.setBinding(binding);
			// Setting the text after binding sends the prefill through the binding into the model.
			// For example, a source key name ORDERS gives the copy-of message followed by ORDERS.
			esNameText.setText(Messages.semanticContract_SaveAsSemanticContractWizard_copyOf_xtxt + sourceSeco.getKeyName());

			// bind the namespace control.
			targetDelayed = WidgetProperties.text(SWT.Modify).observeDelayed(400, esNamespaceText);
			model = EMFObservables.observeValue(semanticContract, BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE);
			binding = dbc.bindValue(targetDelayed, model, new EMFUpdateValueStrategy().setAfterGetValidator(new MandatoryFieldValidator(
					Messages.semanticContract_SaveAsSemanticContractWizard_ESNamespaceError_xtxt)), null);
			esNameSpaceFocusListener.setBinding(binding);
			// The namespace is prefilled unchanged, so an unedited copy stays in the source's
			// namespace.
			esNamespaceText.setText(sourceSeco.getKeyNamespace());
		}

		/**
		 * Checks nothing. It only stamps the object type's global workbench type onto the ADT
		 * object and always returns OK.
		 */
		@SuppressWarnings("unchecked")
		@Override
		protected IStatus doValidatePropertiesPage(IAdtMainObject adtObject, IProject project, IProgressMonitor monitor)
		{
			try
			{
				monitor.beginTask(null, 1);

				adtObject.setType(adtObjectTypeInfo.getGlobalWorkbenchType());

				monitor.worked(1);

				return Status.OK_STATUS;
			}
			finally
			{
				// Runs in the finally block, so the monitor is closed even if setType throws.
				monitor.done();
			}
		}

		/**
		 * The path is "SCON" plus the object name, so the name ZORDERS gives SCONZORDERS. Each
		 * call also registers the file in SFS, and both doPerformFinish and doPostProcessing call
		 * this method.
		 */
		@Override
		protected IFile getFile(IProject project) throws CoreException
		{
			IPath resourcePath = adtObjectTypeInfo.getResourceInfo().getPlatformResourcePath(
					"SCON" + getAdtObject().getName());
			IFile modelFile = project.getFile(resourcePath);

			SfsUtilFactory.createSfsUtil().addDevelopmentObjectToSfs(modelFile, new NullProgressMonitor());
			return modelFile;
		}

		/**
		 * The cast assumes the ADT object is a SemanticContract, which holds for the object passed
		 * to super.init. Every data field is set before finishWizard reads them.
		 */
		@Override
		protected IStatus doPerformFinish(IProgressMonitor monitor)
		{
			data.setProject(getProject());
			data.setSemanticContract((SemanticContract)getAdtObject());

			try
			{
				// If resolving the file fails, the error is logged and its status is returned,
				// so the finish stops before finishWizard.
				data.setSemanticContractFile(getFile(getProject()));
			}
			catch (CoreException e)
			{
				SemanticContractActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.mts.secontract.ui", e.getMessage(), e));
				return e.getStatus();
			}

			// The transport request is taken from the base wizard last, just before the service
			// finishes.
			data.setTransportRequest(super.getTransportRequest());

			return wizardService.finishWizard(monitor);
		}

		/**
		 * Resolves the file again through getFile. Unlike doPerformFinish, a CoreException here is
		 * returned as a status without being logged.
		 */
		@Override
		protected IStatus doPostProcessing()
		{
			try
			{
				// set the delegate of the data model.
				data.setDelegate(delegate);

				IFile file = getFile(getProject());

				// open the editor for the new file.
				wizardService.doOpenEditor(file);

				// forcing the display of the property view.
				PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
						.showView("org.eclipse.ui.views.PropertySheet");
			}
			catch (CoreException e)
			{
				return e.getStatus();
			}

			return ValidationStatus.OK_STATUS;
		}

		/**
		 * Always true, so the base wizard is told that additional validation is required;
		 * doValidatePropertiesPage supplies it.
		 */
		@Override
		public boolean isAdditionalValidationNecessary()
		{
			return true;
		}

}
