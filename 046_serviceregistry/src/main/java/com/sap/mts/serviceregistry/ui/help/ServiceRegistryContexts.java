/*
 * Provides help context ids for the service registry UI: each enum constant builds its id once, in
 * the constructor, from a fixed documentation plug-in id and its own context name.
 */
package com.sap.mts.serviceregistry.ui.help;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.adt.util.ui.help.IAdtHelpContext;

public enum ServiceRegistryContexts implements IAdtHelpContext {
	
	serviceRegistry("Services_Registry"),
	;
	
	private final String DOCUMENT_PLUGIN_ID = "com.sap.mts.processintegration.guide.doc.user.ext";
	private final String contextId;

	ServiceRegistryContexts(String contextId) {
		// The combined id is computed once here and stored, so getHelpContextId only returns the
		// saved value.
		this.contextId = AdtHelp.toHelpContextId(DOCUMENT_PLUGIN_ID, contextId);
	}

	@Override
	public String getHelpContextId() {
		return contextId;
	}
}
