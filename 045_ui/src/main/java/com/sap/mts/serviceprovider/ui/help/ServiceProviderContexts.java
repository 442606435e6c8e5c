/*
 * Maps each service provider help topic to a full help context ID. The ID is built once in the
 * constructor by qualifying the short topic name with the user guide documentation plug-in ID
 * through AdtHelp.
 */
package com.sap.mts.serviceprovider.ui.help;

import com.sap.adt.util.ui.help.AdtHelp;
import com.sap.adt.util.ui.help.IAdtHelpContext;

/**
 * Help Context IDs for Service Provider
 */

public enum ServiceProviderContexts implements IAdtHelpContext
{

	delete_service_provider("Deleting_a_service_provider"),
	Service_Prov_pg1("Service_Prov_pg1"),
	Service_Prov_pg2("Service_Prov_pg2"),
	Service_Prov_wsdl_pg("Service_Prov_wsdl_pg"),
	Service_Prov_ed("Service_Prov_ed");

	private final String contextId;

	private ServiceProviderContexts(final String contextId)
	{
		this.contextId = AdtHelp.toHelpContextId("com.sap.mts.processintegration.guide.doc.user", contextId); //$NON-NLS-1$
	}

	public String getHelpContextId()
	{
		return contextId;
	}

}
