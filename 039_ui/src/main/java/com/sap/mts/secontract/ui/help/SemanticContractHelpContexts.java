/*
 * Maps each help topic of the semantic contract wizards and editor to a help context ID, built
 * once per constant by qualifying the topic name with a fixed documentation plug-in ID through
 * AdtHelp.
 */
package com.sap.mts.secontract.ui.help;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.adt.util.ui.help.IAdtHelpContext;

public enum SemanticContractHelpContexts implements IAdtHelpContext {
	Semantic_Con_Wzd_pg1("Semantic_Con_Wzd_pg1"), //$NON-NLS-1$
	Semantic_Con_Wzd_pg2("Semantic_Con_Wzd_pg2"), //$NON-NLS-1$
	Semantic_Con_WSDL_Wzd_pg2("Semantic_Con_WSDL_Wzd_pg2"), //$NON-NLS-1$
	Sem_con_ed("Sem_con_ed"), //$NON-NLS-1$
	/**
	 * This is the only constant whose topic name differs from its own name.
	 */
	DeleteSemanticContract("Deleting_a_Semantic_Contract"); //$NON-NLS-1$

	SemanticContractHelpContexts(final String contextId) {
		this.contextId = AdtHelp.toHelpContextId("com.sap.mts.processintegration.guide.doc.user", contextId); //$NON-NLS-1$
	}

	@Override
	public String getHelpContextId() {
		return contextId;
	}

	private final String contextId;
}
