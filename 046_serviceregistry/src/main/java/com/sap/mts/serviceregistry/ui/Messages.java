/*
 * Supplies the plug-in's localized UI strings as public static fields. The static initializer runs
 * when the class is first used and passes BUNDLE_NAME to NLS.initializeMessages. That call fills
 * each field from the key with exactly the same name in the messages properties file for the
 * current locale. As a result, renaming a field requires renaming its key too. Callers read the
 * fields directly, either as dialog titles and texts or as MessageFormat patterns.
 */
package com.sap.mts.serviceregistry.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, resolved on the class path; locale-specific variants are
	 * picked by the usual suffix rules.
	 */
	private static final String BUNDLE_NAME = "com.sap.mts.serviceregistry.ui.messages"; //$NON-NLS-1$
	public static String SearchPage_NoPublishingSystems_xmsg;
	public static String serviceregistry_CreateServiceDefinitionTable_clickToSort_xtol;
	public static String serviceregistry_SearchPage_progressBar1_xmsg;
	public static String serviceregistry_SearchPage_progressBar2_xmsg;
	public static String serviceregistry_SearchPage_PublishingSystem_xfld;
	public static String serviceregistry_SearchPage_Reset_xbut;
	public static String serviceregistry_SearchPage_Search_xbut;
	public static String serviceregistry_SearchPage_SearchCriteria_xfld;
	public static String serviceregistry_SearchPage_SearchResults_xmsg;
	public static String serviceregistry_SearchPage_ServiceDefinition_xfld;
	public static String serviceregistry_SearchPage_ZeroResults_xmsg;
	public static String serviceregistry_ServiceDefinitionLabelProvider_generateProxy_xlnk;
	public static String serviceregistry_CreateServiceDefinitionTable_action_xcol;
	public static String serviceregistry_ServiceDefinitionPage_columnFilter_xtol;
	public static String serviceregistry_ServiceDefinitionPage_defaultfilterText_xmsg;
	public static String serviceregistry_CreateServiceDefinitionTable_description_xcol;
	public static String serviceregistry_CreateServiceDefinitionTable_externalName_xcol;
	/**
	 * Used as the title of the redirect error dialog, with the server's response message as its
	 * body.
	 */
	public static String serviceregistry_HttpConnectionmodule_ConnectionFailed_xmsg;
	public static String serviceregistry_HttpConnectionmodule_error_xhed;
	/**
	 * A colon, a newline and the browser exception's message are appended to this text when the
	 * workbench browser cannot be opened.
	 */
	public static String serviceregistry_HttpConnectionmodule_errorMsg_xmsg;
	/**
	 * The URL that could not be resolved is appended directly to this text, so it should end with
	 * a separator.
	 */
	public static String serviceregistry_HttpConnectionmodule_infoMsg_xmsg;
	/**
	 * Title of the SSL confirmation dialog; it is distinct from information_xhed below, which
	 * titles the unknown-host dialog.
	 */
	public static String serviceregistry_HttpConnectionmodule_informantion_xhed;
	public static String serviceregistry_HttpConnectionmodule_information_xhed;
	public static String serviceregistry_HttpConnectionmodule_informationMsg_xmsg;
	public static String serviceregistry_HttpConnectionmodule_confirmUrl_xhed;
	/**
	 * Formatted with MessageFormat, using the requested URL as the only argument, so a placeholder
	 * here must be index 0.
	 */
	public static String serviceregistry_HttpConnectionmodule_confirmUrl_xmsg;
	public static String serviceregistry_HttpConnectionmodule_serverError_xhed;
	public static String serviceregistry_ServiceDefinitionPage_systenName_xcol;
	public static String serviceregistry_ServiceRegistryView_Classification_xtbs;
	public static String serviceregistry_ServiceRegistryView_PublishingSystem_xtbs;
	public static String serviceregistry_ServiceRegistryView_Search_xtbs;
	public static String serviceregistry_SRGenerateProxyAction_enterSDName_xmsg;
	public static String serviceregistry_SRGenerateProxyAction_error_xmsg;
	public static String serviceregistry_SRGenerateProxyAction_OpeningServiceConsumer_xmsg;
	public static String serviceregistry_SRGenerateProxyAction_selectSD_xmsg;
	public static String serviceregistry_SRGenerateProxyAction_selectSR_xmsg;
	public static String serviceregistry_SRUtil_xmsg;
	public static String serviceregistry_SRViewActionUtil_generateproxy_xmsg;
	public static String serviceregistry_OpenSoaManager_progressBar_xmsg;
	public static String serviceregistry_OpenSoaManager_errorDialogTitle_xgrp;
	public static String serviceregistry_OpenSoaManager_activeAndTryError_xmsg;
	public static String serviceregistry_OpenSoaManager_select_project_xmsg;
	public static String serviceregistry_ViewerLabelProvider_Selectserviceregistry_xfld;
	public static String serviceregistry_SearchPage_SearchPageStepsInformation_xmsg;
	public static String serviceregistry_SearchPage_EnterServiceDefinition_xmsg;
	public static String serviceregistry_SRUtil_noauthorization_xmsg;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor prevents instances; all access goes through the static fields filled
	 * by the initializer.
	 */
	private Messages() {
	}
}
