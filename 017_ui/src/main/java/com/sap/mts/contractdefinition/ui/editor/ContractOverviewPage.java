/*
 * Form page of the contract editor that hosts the master block. The constructor sets the editor's
 * model as form input; no master block exists at that point, so setFormInput only builds the
 * observable contract list. createFormContent later lays out the page, adds the activation action,
 * creates the master block and selects the model. Any later setFormInput hands the new list to the
 * block and refreshes it while keeping the selection. The delegating methods use masterBlock
 * directly, so createFormContent must have run before them.
 */
package com.sap.mts.contractdefinition.ui.editor;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.ui.editors.AdtFormPage;
import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contractdefinition.ui.ContractActivator;
import com.sap.mts.contractdefinition.ui.Messages;
import com.sap.mts.contractdefinition.ui.help.ContractHelpContexts;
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
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class ContractOverviewPage extends AdtFormPage implements IEditorPart {

	private IObservableList observeContract;

	ContractMasterBlock masterBlock;

	public ContractOverviewPage(ContractAdtFormEditor editor, String id, String title) {
		super(editor, id, title);
		setFormInput(editor.getModel());
	}

	public ContractMasterBlock getMasterBlock() {
		return masterBlock;
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) {
		setSite(site);
		setInput(input);
	}

	@Override
	public void dispose() {
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		Composite mainComposite = managedForm.getForm().getBody();
		GridLayoutFactory.fillDefaults().applyTo(mainComposite);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(mainComposite);
		FormToolkit formToolkit = managedForm.getToolkit();
		// Bordered composite that holds the whole master block.
		final Composite rootComp = formToolkit.createComposite(mainComposite, SWT.BORDER);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(rootComp);

		managedForm.getForm()
				.setText(Messages.contractDefinition_ContractOverviewPage_FormText_xtxt);
		managedForm.getForm()
				.setImage(ContractActivator.getDefault().getImage("CONTRACT_IMAGEKEY")); //$NON-NLS-1$

		formToolkit.decorateFormHeading(managedForm.getForm().getForm());

		ContractAdtFormEditor editor = (ContractAdtFormEditor) getEditor();
		// The activation action gets the model as main object, its file and project, and a name
		// formed by prefixing "CONT" to the model name, e.g. "CONTMYCONTRACT" for a model named
		// "MYCONTRACT".
		ActivationServiceUI actServiceUI = new ActivationServiceUI((IAdtMainObject) editor.getModel(), editor.getModelFile().getProject(), editor
				.getModelFile(), "CONT" + editor.getModel().getName()); //$NON-NLS-1$
		actServiceUI.createActivateAction(managedForm);

		masterBlock = new ContractMasterBlock(editor);
		masterBlock.createContent(managedForm, rootComp);
		masterBlock.setSelectionInTree(editor.getModel());

		AdtHelp.setHelp(mainComposite, ContractHelpContexts.Contract_ed);
	}

	@Override
	public void setFormInput(Object input) {
		super.setFormInput(input);

		// input must be an IContract; the contract list property is observed on its container.
		IEMFListProperty contProps = EMFProperties.list(IContractPackage.Literals.DOCUMENT_ROOT__CONTRACT);
		observeContract = contProps.observe(((IContract) input).eContainer());

		// Null during the constructor's call, so the refresh only happens for inputs set after the
		// form content exists.
		if (masterBlock != null) {
			masterBlock.setObserveContract(observeContract);
			refreshMasterBlockWithPreservingSelection(masterBlock, ((IContract) input));
		}

	}

	void refreshMasterBlockWithPreservingSelection(ContractMasterBlock masterBlock, IContract input) {
		if (masterBlock != null) {
			masterBlock.refreshMasterBlockWithPreservingSelection(input);
		}
	}

	public void refresh(IObservableList observableList) {
		masterBlock.refreshTree(observableList);
	}

	public ISelection getTreeSelection() {
		return masterBlock.getTreeSelection();
	}

	/**
	 * Returns what the block recorded in its last matched setSelection, which can differ from the
	 * live tree selection.
	 */
	public ISelection getPreviousTreeSelection() {
		return masterBlock.currentselection;
	}

	public void setSelection(ISelection selection, IContract newInput) {
		masterBlock.setSelection(selection, newInput);
	}
}
