/*
 * Details page for an RFC contract operation. It reuses OperationDatabindingSectionPart, wraps it
 * in an RfcOperationSection built for the page's input key, and feeds that part the first element
 * of each structured selection from the master part.
 */
package com.sap.mts.contractimpl.ui.editor.pages;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.contractimpl.ui.Messages;
import com.sap.mts.contractimpl.ui.page.sections.RfcOperationSection;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.contractimpl.IContractOperation;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;

public class RfcOperationDetailsPage extends BaseDetailsPage {

	private DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart;

	public RfcOperationDetailsPage(Object inputKey) {
		super(inputKey);
	}

	@Override
	public void selectionChanged(IFormPart source, ISelection selection) {
		super.selectionChanged(source, selection);
		// The cast expects a structured selection; the part rebinds on a contract or an operation
		// and ignores any other first element.
		databindingSectionPart.setFormInput(((IStructuredSelection) selection).getFirstElement());
	}

	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(Composite parent, final IManagedForm managedForm) {
		// Same part type as OperationDetailsPage, so a contract input re-resolves the operation by
		// proxy name here as well.
		databindingSectionPart = new OperationDatabindingSectionPart(parent, managedForm, 834);
		return databindingSectionPart;
	}

	protected DatabindingSectionComposite createDatabindingSectionPart(DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart,
			String sectionName, String sectionDescription) {
		// Unlike the order-operation page, the description uses the RFC operation text; the passed
		// name and description are replaced by Messages constants.
		return new RfcOperationSection(databindingSectionPart, Messages.contractimpl_OperationDetailsPage_sectionName_xhed,
				Messages.contractimpl_OperationDetailsPage_rfcOperationsectionDescription_xtxt,
				(IContractOperation) getInputKey());
	}

}
