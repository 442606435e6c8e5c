/*
 * Three help context constants, each turned into a full help context id under the user guide
 * documentation plug-in when the constant is created.
 */
package com.sap.mts.contractimpl.ui.help;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.adt.util.ui.help.IAdtHelpContext;

public enum ContractImplementationHelpContexts implements IAdtHelpContext {
	 create_contract_impl_wzd_pg1("Contract_Implementation_Wzd_pg1"),
	 Contract_Implementation_map("Contract_Implementation_map"),
	 contract_imp_ed("Contract_imp_ed"); 
	 
	 
	private final String contextId;

	private ContractImplementationHelpContexts(String contextId) {
		// Computed once per constant at enum initialisation and returned unchanged by
		// getHelpContextId.
		this.contextId = AdtHelp.toHelpContextId("com.sap.mts.processintegration.guide.doc.user", contextId);
	}

	@Override
	public String getHelpContextId() {
		return contextId;
	}

}
