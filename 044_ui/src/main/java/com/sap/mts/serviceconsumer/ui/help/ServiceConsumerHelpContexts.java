/*
 * Maps the service consumer UI pages to help context IDs that the workbench help system can
 * resolve.
 */
package com.sap.mts.serviceconsumer.ui.help;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.adt.util.ui.help.IAdtHelpContext;

public enum ServiceConsumerHelpContexts implements IAdtHelpContext {

	Service_Co_pag1("Service_Co_pag1"),
	Service_Co_pg2("Service_Co_pg2"),	
	Service_Co_wsdl_pg("Service_Co_wsdl_pg"),
	Service_Co_sr_pg("Service_Co_sr_pg"),
	Service_Co_ed("Service_Co_ed");
		
	private final String contextId;

	private ServiceConsumerHelpContexts(final String contextId) {
		// The full ID is computed once for each constant when the enum initializes, so
		// getHelpContextId only returns the stored value.
		this.contextId = AdtHelp.toHelpContextId("com.sap.mts.processintegration.guide.doc.user", contextId);
	}

	public String  getHelpContextId() {
		return contextId;
	}

}
