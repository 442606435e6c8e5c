/*
 * Holds the payload-validation wizard's display strings as static fields. NLS fills them from a
 * properties bundle when the class is first loaded, matching each field name to a bundle key.
 */
package com.sap.mts.payloadvalidation.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Helper class for loading the externalized strings of the payload-validation wizard.
 */
public class Messages extends NLS {
	/**
	 * Base name of the bundle: NLS looks for messages.properties and its locale variants in this
	 * package.
	 */
	private static final String BUNDLE_NAME = "com.sap.mts.payloadvalidation.ui.messages"; //$NON-NLS-1$

	/**
	 * Each field name is its bundle key, so renaming a field means renaming the key as well; a
	 * field without a key gets NLS's missing-message text.
	 */
	public static String payloadvalidation_payloadvalidationpage_windowtitle_xhed;
	public static String payloadvalidation_payloadvalidationpage_title_xhed;
	public static String payloadvalidation_payloadvalidationpage_titledescription_xmsg;
	public static String payloadvalidation_payloadvalidationpage_wsdlfile_xfld;
	public static String payloadvalidation_payloadvalidationpage_wsdlfilebrowse_xbut;
	public static String payloadvalidation_payloadvalidationpage_wsdlfiltertext_xbut;
	public static String payloadvalidation_payloadvalidationpage_XMLfile_xfld;
	public static String payloadvalidation_payloadvalidationpage_xmlfilebrowse_xbut;
	public static String payloadvalidation_payloadvalidationpage_xmlfiltertext_xbut;
	public static String payloadvalidation_payloadvalidationwizard_windowtitle_xhed;
	public static String payloadvalidation_payloadvalidationwizard_titledescription_xmsg;
	public static String payloadvalidation_payloadvalidationwizard_title_xhed;
	public static String payloadvalidation_payloadvalidationwizard_pagetitle_xhed;
	public static String payloadvalidation_payloadvalidationwizard_mainwindowtitle_xhed;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The constructor is private because the class is used only through its static fields.
	 */
	private Messages() {
	}
}
