/*
 * Details page for a contract operation in a master-details form. It creates an
 * OperationDatabindingSectionPart and wraps it in an OperationSection built for the page's input
 * key. It then forwards each selection from the master part to that section part, so the binding
 * follows the current selection.
 */
package com.sap.mts.contractimpl.ui.editor.pages;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.contractimpl.ui.Messages;
import com.sap.mts.contractimpl.ui.page.sections.OperationSection;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.contractimpl.IContractOperation;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;

public class OperationDetailsPage extends BaseDetailsPage {

	/**
	 * Set by createSectionPart and used by selectionChanged, so the part must exist before any
	 * selection arrives.
	 */
	private DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart;

	public OperationDetailsPage(Object inputKey) {
		super(inputKey);
	}

	@Override
	public void selectionChanged(IFormPart source, ISelection selection) {
		super.selectionChanged(source, selection);
		// A structured selection contributes only its first element; any other selection object is
		// passed as is, and the section part rejects it unless it is a contract or an operation.
		Object input = selection instanceof IStructuredSelection ? ((IStructuredSelection) selection).getFirstElement() : selection;
		databindingSectionPart.setFormInput(input);
	}

	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(Composite parent, final IManagedForm managedForm) {
		databindingSectionPart = new OperationDatabindingSectionPart(parent, managedForm, 834);
		return databindingSectionPart;
	}

	protected DatabindingSectionComposite createDatabindingSectionPart(DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart,
			String sectionName, String sectionDescription) {
		// The passed sectionName and sectionDescription are replaced by the Messages heading and
		// order-operation description, and the input key is cast to IContractOperation.
		return new OperationSection(databindingSectionPart, Messages.contractimpl_OperationDetailsPage_sectionName_xhed,
				Messages.contractimpl_OperationDetailsPage_orderOperationsectionDescription_xtxt,
				(IContractOperation) getInputKey());
	}

}
