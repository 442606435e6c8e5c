/*
 * Holds externalized UI strings as public static fields; the static initializer fills them from
 * the messages bundle when the class loads, matching each field name to a bundle key.
 */
package com.sap.mts.masterdetails.framework;

import org.eclipse.osgi.util.NLS;

/**
 *         Helper class for loading the externalized strings
 * 
 */
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.sap.mts.masterdetails.framework.messages"; //$NON-NLS-1$

	public static String MasterDetailsFrw_BaseDetailsPage_Details_xhed;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is used only through its static fields.
	 */
	private Messages() {
	}

	public static String MasterDetailsFrw_BaseMasterBlock_Add_xbut;

	public static String MasterDetailsFrw_BaseMasterBlock_Overview_xtxt;
	public static String MasterDetailsFrw_BaseMasterBlock_remove_xbut;
}
