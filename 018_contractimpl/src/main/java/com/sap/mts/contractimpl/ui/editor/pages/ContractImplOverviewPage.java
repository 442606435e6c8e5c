package com.sap.mts.contractimpl.ui.editor.pages;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.ui.editors.AdtFormPage;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.contractimpl.ui.Messages;
import com.sap.mts.contractimpl.ui.editor.ContractImplEditor;
import com.sap.mts.contractimpl.ui.help.ContractImplementationHelpContexts;
import com.sap.mts.contractimpl.ui.images.ContractImplementationImages;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractimplPackage;
import com.sap.mts.proxy.activation.actions.ActivationServiceUI;

import org.eclipse.core.databinding.observable.list.IObservableList;
import org.eclipse.emf.databinding.EMFProperties;
import org.eclipse.emf.databinding.IEMFListProperty;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * This class is responsible for creating the main page of the Contract
 */
public class ContractImplOverviewPage extends AdtFormPage {
	/** {@link ContractImplMasterBlock} */
	ContractImplMasterBlock masterBlock;

	/**
	 * @return the masterBlock
	 */
	public ContractImplMasterBlock getMasterBlock() {
		return this.masterBlock;
	}

	/** observes the {@link IContractImplementation} list of the document root */
	private IObservableList observeContractImpl;

	/**
	 * Constructs an {@link ContractImplOverviewPage}.
	 * 
	 * @param editor
	 *            the editor
	 * @param id
	 *            the page id
	 * @param title
	 *            the page title
	 */
	public ContractImplOverviewPage(final ContractImplEditor editor, final String id, final String title) {
		// Sets the form input to the model through setFormInput, so the model must be an
		// IContractImplementation.
		super(editor, id, title);
		this.setFormInput(editor.getModel());
	}

	@Override
	public void init(final IEditorSite site, final IEditorInput input) {
		/*
		 * sets the site and the editor input for the page. this information must
		 * be available before 'doAddPages' is called.
		 */
		this.setSite(site);
		// The site and input must be set before the editor's doAddPages runs.
		this.setInput(input);
	}

	@Override
	public void dispose() {
		// nothing to dispose
	}

	@Override
	protected void createFormContent(final IManagedForm managedForm) {
		// get the main composite
		final Composite mainComposite = managedForm.getForm().getBody();

		// apply a layout to the parent
		GridLayoutFactory.fillDefaults().applyTo(mainComposite);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(mainComposite);

		// create a root composite; all (sub)sections are to be placed here
		final FormToolkit formToolkit = managedForm.getToolkit();
		final Composite rootComp = formToolkit.createComposite(mainComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(rootComp);

		// set section title
		managedForm.getForm().setText(Messages.contractimpl_ContractImplEditor_sectionName_xhed);
		// set the contract-image
		managedForm.getForm().setImage(ContractImplementationImages.getImage("contractImplementation.png")); //$NON-NLS-1$
		// decorate the form heading
		formToolkit.decorateFormHeading(managedForm.getForm().getForm());
		final ContractImplEditor contractImplEditor = (ContractImplEditor) this.getEditor();
		// The activation name is "CONI" plus the model name; the model must be an IAdtMainObject.
		final ActivationServiceUI actServiceUI = new ActivationServiceUI((IAdtMainObject) contractImplEditor
				.getModel(), contractImplEditor.getModelFile().getProject(), contractImplEditor.getModelFile(),
				"CONI" + contractImplEditor.getModel().getName()); //$NON-NLS-1$
		actServiceUI.createActivateAction(managedForm);

		// create master details block and set the name of the block
		this.masterBlock = new ContractImplMasterBlock(contractImplEditor,
				Messages.contractImpl_ContractImplOverviewPage_description_xtxt);

		// create contents of master part of the form
		this.masterBlock.createContent(managedForm, rootComp);

		// set default selection in tree, which is the model itself.
		this.masterBlock.setSelectionInTree(contractImplEditor.getModel());

		// set context help
		AdtHelp.setHelp(mainComposite, ContractImplementationHelpContexts.contract_imp_ed);
	}

	@Override
	public void setFormInput(final Object input) {
		super.setFormInput(input);
		final IEMFListProperty contractProps = EMFProperties
				.list(IContractimplPackage.Literals.DOCUMENT_ROOT__CONTRACT_IMPLEMENTATION);
		// The input must be an IContractImplementation with a container, or the cast or the
		// observe call fails.
		this.observeContractImpl = contractProps.observe(((IContractImplementation) input).eContainer());
		// masterBlock is null until createFormContent runs, so the first call from the constructor
		// only stores the observable list.
		if (this.masterBlock != null) {
			this.masterBlock.setObserveContract(this.observeContractImpl);
			this.refreshMasterBlockWithPreservingSelection(this.masterBlock, (IContractImplementation) input);
		}
	}

	/** refreshes the {@link ContractImplMasterBlock} */
	void refreshMasterBlockWithPreservingSelection(final ContractImplMasterBlock masterBlock,
			final IContractImplementation input) {
		if (masterBlock != null) {
			masterBlock.refreshMasterBlockWithPreservingSelection(input);
		}
	}

	/**
	 * Only valid after createFormContent has created the master block, as are the selection
	 * methods below.
	 */
	public void refresh(final IObservableList iObservableList) {
		// refresh master block
		this.masterBlock.refreshTree(iObservableList);
	}

	public ISelection getTreeSelection() {
		return this.masterBlock.getTreeSelection();
	}

	public ISelection getPreviousTreeSelection() {
		return this.masterBlock.currentselection;
	}

	public void setSelection(final ISelection selection, final IContractImplementation newInput) {
		this.masterBlock.setSelection(selection, newInput);
	}

}
