/*
 * Static map from generating-application keys to display labels. It stays empty until
 * fillGeneratingApplicationUITextMap runs, and repeated calls only overwrite the same four
 * entries.
 */
package com.sap.mts.serviceprovider.ui.util;

import java.util.HashMap;

public class ServiceProviderUITextMap
{
	public static HashMap<String, String> uiTextsMap = new HashMap<String, String>();

	public static void fillGeneratingApplicationUITextMap()
	{
		uiTextsMap.put("enterpriseServiceRepository", "Enterprise Service Repository"); //$NON-NLS-1$ //$NON-NLS-2$
		uiTextsMap.put("externalWsdl", "External WSDL"); //$NON-NLS-1$ //$NON-NLS-2$
		uiTextsMap.put("backendMatadataRepository", "Backend Metadata Repository"); //$NON-NLS-1$ //$NON-NLS-2$
		uiTextsMap.put("backendServiceVariants", "Backend Service Variants"); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
