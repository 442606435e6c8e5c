/*
 * Holds the localized strings for the export action and the prefix validator. When the class is
 * first loaded, the static block has NLS fill each public static String field from the messages
 * bundle, matching each key to a field name.
 */
package com.sap.mts.common.wsdlpage;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	private static final String BUNDLE_NAME = "com.sap.mts.common.wsdlpage.messages"; //$NON-NLS-1$

	private Messages() {
	    // Do not instantiate
	}

    public static String commonmodel_WsdlPageExportAction_Tooltip_xtit;
    public static String commonmodel_WsdlPageExportAction_writeError_xmsg;
	public static String commonmodel_PrefixValidator_lengthCheck_xmsg;
    public static String commonmodel_PrefixValidator_specialCharacterCheck_xmsg;
    public static String commonmodel_PrefixValidator_beginCharacterCheck_xmsg;
    public static String commonmodel_PrefixValidator_prefixPositionCheck_xmsg;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

}
