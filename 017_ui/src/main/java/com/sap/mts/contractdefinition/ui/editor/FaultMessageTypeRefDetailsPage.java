/*
 * Details page whose input key is a fault message type reference itself. It pairs a
 * FaultMsgTypeDatabindingSectionPart, which follows the reference when a whole contract is set as
 * input, with a FaultMessageTypeRefDatabindingSection that displays it.
 */
package com.sap.mts.contractdefinition.ui.editor;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.contract.IFaultMessageTypeReference;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;

public class FaultMessageTypeRefDetailsPage extends BaseDetailsPage {

	private FaultMsgTypeDatabindingSectionPart faultMsgTypeDatabindingSectionPart;

	public FaultMessageTypeRefDetailsPage(Object inputKey) {
		super(inputKey);
	}

	@Override
	protected DatabindingSectionComposite<IFaultMessageTypeReference> createDatabindingSectionPart(
			DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, String title, String description) {
		// The input key is cast, so this page must only be used for fault message type references.
		return new FaultMessageTypeRefDatabindingSection(databindingSectionPart, title, description,
				(IFaultMessageTypeReference) getInputKey());
	}

	@Override
	protected DatabindingSectionComposite.DatabindingSectionPart createSectionPart(Composite sectionClient,
			IManagedForm managedForm) {
		faultMsgTypeDatabindingSectionPart = new FaultMsgTypeDatabindingSectionPart(sectionClient,
				managedForm, 834);

		return faultMsgTypeDatabindingSectionPart;

	}
}
