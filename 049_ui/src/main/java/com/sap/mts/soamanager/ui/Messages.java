/*
 * Holds the user-visible strings of the SOA Manager dialog and command as static fields. The
 * static initializer has NLS fill each public static String field from the messages bundle,
 * matching the field name to a key.
 */
package com.sap.mts.soamanager.ui;

import org.eclipse.osgi.util.NLS;

@SuppressWarnings("all")
public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.sap.mts.soamanager.ui.messages"; //$NON-NLS-1$
	public static String soamanager_SOAStartupConfigurationDialog_browse_xbut;
	public static String soamanager_SOAStartupConfigurationDialog_ERR_XMSG;
	public static String soamanager_SOAStartupConfigurationDialog_info_XMSG;
	public static String soamanager_SOAStartupConfigurationDialog_msg_xmsg;
	public static String soamanager_SOAStartupConfigurationDialog_project_xfld;
	public static String soamanager_SOAStartupConfigurationDialog_XGRP;
	public static String soaManager_OpenSoaManager_errorDialogTitle_xgrp;
	public static String soaManager_OpenSoaManager_TryAgain_xmsg;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor means the class is only used through its static fields.
	 */
	private Messages() {
	}
}
