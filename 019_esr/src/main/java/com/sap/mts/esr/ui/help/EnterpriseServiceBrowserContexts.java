package com.sap.mts.esr.ui.help;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.adt.util.ui.help.IAdtHelpContext;

/**
 * Help contexts of the Enterprise Services Browser
 */
public enum EnterpriseServiceBrowserContexts implements IAdtHelpContext
{
	

	/**
	 * The constant name is the context used in code; the argument is the page id anchored in the
	 * documentation plug-in.
	 */
	enterprise_service_browser_view("Enterprise_Services_Browser");

	private final String contextId;
	/**
	 * Documentation plug-in whose pages hold the help topic; the context id is built from this
	 * prefix and the page id.
	 */
	private final String DOCUMENT_PLUGIN_ID = "com.sap.mts.processintegration.guide.doc.user.ext";

	/**
	 * Builds the help context id from the page id, prefixed by the documentation plug-in id
	 * 
	 * @param pageId Topic id that is used as anchor in html pages
	 */
	private EnterpriseServiceBrowserContexts(final String pageId)
	{
		// Computed once per constant, so getHelpContextId always returns the same string.
		this.contextId = AdtHelp.toHelpContextId(DOCUMENT_PLUGIN_ID, pageId);
	}

	@Override
	public String getHelpContextId()
	{
		return contextId;
	}

}
