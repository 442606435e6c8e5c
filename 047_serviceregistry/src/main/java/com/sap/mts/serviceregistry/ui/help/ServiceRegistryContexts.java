/*
 * Supplies a help context identifier for Service Registry as an enum constant implementing
 * IAdtHelpContext.
 */
package com.sap.mts.serviceregistry.ui.help;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.adt.util.ui.help.IAdtHelpContext;

/**
 * Enum to keep all context id related to Service Registry
 */
public enum ServiceRegistryContexts implements IAdtHelpContext {
	serviceRegistry("Services_Registry");

	private final String DOCUMENT_PLUGIN_ID = "com.sap.mts.processintegration.guide.doc.user";
	private final String contextId;

	private ServiceRegistryContexts(String contextId) {
		// The short id is combined with the documentation plug-in id once, when the constant is
		// created, and getHelpContextId returns that stored result.
		this.contextId = AdtHelp.toHelpContextId(DOCUMENT_PLUGIN_ID, contextId);
	}

	@Override
	public String getHelpContextId() {
		return contextId;
	}
}
