/*
 * Holds the plugin's user-visible strings as public static fields, which NLS fills from the
 * properties bundle named by BUNDLE_NAME when the class is first loaded. Callers read the fields
 * directly, for example Messages.esr_EsrBrowserView_title_xgrp as a page title, and never create
 * an instance.
 */
package com.sap.mts.esr.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Messages
 */
@SuppressWarnings("squid:S1444")
public class Messages extends NLS
{
	/**
	 * Base name of the bundle, which NLS resolves to a messages properties file in this package
	 * and, where present, to its locale-specific variants.
	 */
	private static final String BUNDLE_NAME = "com.sap.mts.esr.ui.messages"; //$NON-NLS-1$

	/**
	 * Each field name must match a key in the bundle exactly, because NLS assigns the values by
	 * reflection on the field names; renaming only the field or only the key leaves the field
	 * without its translated text.
	 */
	public static String esr_EsrBrowserView_Collapse_xbut;
	public static String esr_DeleteWizard_deleteMessage_xmsg;

	public static String esr_EsrBrowserPage_Regenerate_xbut;
	public static String esr_EsrBrowserPage_Show_xbut;
	public static String esr_EsrBrowserView_GenerateProxy_xmit;
	public static String esr_EsrBrowserView_RegenerateProxy_xmit;
	public static String esr_EsrBrowserView_DeleteProxy_xmit;
	public static String esr_EsrBrowserView_OpenProxy_xmit;
	public static String esr_EsrBrowserView_InvalidSearchValue_xmsg;
	public static String esr_EsrBrowserView_ConnectionTOEsrNotAvailable_xmsg;
	public static String esr_EsrBrowserView_destination_xfld;
	public static String esr_EsrBrowserView_title_xgrp;
	public static String esr_EsrBrowserView_name_xhed;
	public static String esr_EsrBrowserView_Description_xmsg;
	public static String esr_EsrBrowserView_SearchCriteria_xgrp;
	public static String esr_EsrBrowserView_SoftwareComponentVersion_xckl;
	public static String esr_EsrBrowserView_Namespaces_xckl;
	public static String esr_EsrBrowserView_ServiceInterface_xckl;
	public static String esr_EsrBrowserView_name_xmsg;
	public static String esr_EsrBrowserView_progressBar_xmsg;
	public static String esr_EsrBrowserView_ZeroResultsFound_xmsg;
	public static String esr_EsrBrowserView_ServiceInterfaceFlolder_xtnd;
	public static String esr_RegenerationWizard_name_xmsg;
	public static String esr_RegenerationWizard_progressBarOpenEditior_xmsg;
	public static String esr_RegenerationWizard_monitor_xmsg;
	public static String esr_RegenerationWizard_windowTitle_xgrp;
	public static String esr_EsrBrowserView_ConnectionTOBackendNotAvailable_xmsg;

	public static String esr_EsrBrowserView_SearchFilterTest_xact;
	public static String esr_EsrBrowserView_ProjectNotAvailable_xmsg;
	public static String esr_EsrBrowserView_esrConnDetailTitle_xtit;
	public static String esr_EsrBrowserView_hostLabel_xfld;
	public static String esr_EsrBrowserView_portLabel_xfld;

	public static String esr_EsrBrowserView_MessageRefresing_xmsg;
	public static String esr_EsrBrowserView_Refresh_xbut;

	public static String esr_EsrBrowserView_SelectProject_xmsg;
	public static String esr_EsrBrowserView_SearchTextMessage_xmsg;

	/**
	 * These keys spell Bowser rather than Browser, and the properties keys must use the same
	 * spelling for the fields to be filled.
	 */
	public static String esr_EsrBowserView_EsrExternalBrowser_errorDialogTitle_xgrp;
	public static String esr_EsrBowserView_EsrExternalBrowser_openerror_xmsg;
	public static String esr_EsrBowserView_EsrExternalBrowser_select_project_xmsg;
	public static String esr_EsrBowserView_EsrExternalBrowser_Opening_xmsg;
	public static String esr_EsrBrowserView_ProjectNotSupported_xmsg;
	
	public static String esr_TemporaryLoadingNode_LoadingMessage_xmsg;
	public static String esr_EsrViewUtil_noauthorization_xmsg;


	/**
	 * Static Initializer.
	 */
	static 
	{
		// Runs once when the class is loaded, so every field is filled before any caller can read
		// it; the fields cannot be final because NLS assigns them at this point.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

    /**
     * Private so that the class only serves as a holder of static fields.
     */
    private Messages() 
	{
    }
	
}
