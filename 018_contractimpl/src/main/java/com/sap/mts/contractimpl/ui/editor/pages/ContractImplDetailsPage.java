/*
 * Details page for a selected contract implementation. It builds its section from the input key,
 * which must be an IContractImplementation, and uses a fixed description from Messages in place of
 * the description passed in.
 */
package com.sap.mts.contractimpl.ui.editor.pages;

import com.sap.adt.util.ui.databinding.DatabindingSectionComposite;
import com.sap.mts.contractimpl.ui.Messages;
import com.sap.mts.contractimpl.ui.page.sections.ContractImplSection;
import com.sap.mts.masterdetails.framework.ui.BaseDetailsPage;
import com.sap.mts.mm.contractimpl.IContractImplementation;

public class ContractImplDetailsPage extends BaseDetailsPage {
	public ContractImplDetailsPage(final Object inputKey) {
		super(inputKey);
	}

	@Override
	protected DatabindingSectionComposite createDatabindingSectionPart(
			final DatabindingSectionComposite.DatabindingSectionPart databindingSectionPart, final String title,
			final String description) {
		return new ContractImplSection(databindingSectionPart, title, Messages.contractimpl_ContractImplDetailsPage_contractImplementionSectionDescription_xtxt,
				(IContractImplementation) this.getInputKey());
	}
}
