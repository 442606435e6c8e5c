/*
 * Binds each public static String field to localized text from a properties bundle. The static
 * initializer calls NLS.initializeMessages, which matches each field by its exact name to a key in
 * the bundle and assigns the value. Because this runs when the class loads, the first access to
 * any field fills them all. The fields are not final because NLS assigns them by reflection.
 */
package com.sap.mts.consumerfactory.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Dot path of the base properties file, resolved as messages.properties in this package, with
	 * locale-specific variants next to it.
	 */
	private static final String BUNDLE_NAME = "com.sap.mts.consumerfactory.ui.messages"; //$NON-NLS-1$
	/**
	 * A field's name must equal its key, case included. If a field has no matching key, NLS
	 * assigns a missing-message placeholder and logs a warning rather than failing, so a rename on
	 * only one side shows up only at runtime.
	 */
	public static String consumerfactory_consumerFactoryOverviewPage_SOAHeader_XTOL;
	public static String consumerfactoryUI_ConsumerFactoryEditor_ConsumerFactoryPageId_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryEditor_ConsumerFactoryPageTitle_xhed;
	public static String consumerFactoryUI_ConsumerFactorywizard_ConsumerFactoryEsName_xfld;
	public static String consumerFactoryUI_ConsumerFactorywizard_ConsumerFactoryEsNameSpace_xfld;
	public static String consumerFactoryUI_ConsumerFactorywizard_WindowTitle_xhed;
	public static String consumerFactoryUI_ConsumerFactorywizard_WizardDescription_xtxt;
	public static String consumerFactoryUI_ConsumerFactorywizard_WizardTitle_xhed;
	public static String consumerFactoryUI_ConsumerFactoryDataBindingSection_Prefix_xfld;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactDesc_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryAbapStrSrcPrx_xfld;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryAbapStrUsr_xfld;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryActor_xfld;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryBrwseRcvr_xbut;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryBrwseSeco_xbut;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryBrwseSender_xbut;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryBrwseSrcPrx_xbut;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryBrwseUser_xbut;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryModeRcvr_xfld;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryModeSender_xfld;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryName_xfld;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactoryPrxAbap_xfld;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactorySeco_xfld;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactRcvrDtmDesc_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactSecoDesc_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactSenderDtmDesc_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactSrcPrxDesc_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ConsumerFactUderDtmDesc_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_IdentificationSectTitle_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_RcvrDtmSectionTitle_xtxt;
	/**
	 * Six numbered receiver-mode entries; only these separate fields exist here, so any list built
	 * from them must name each one.
	 */
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ReceiverModes1_xlst;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ReceiverModes2_xlst;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ReceiverModes3_xlst;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ReceiverModes4_xlst;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ReceiverModes5_xlst;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_ReceiverModes6_xlst;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_SearchTitleSeco_xhed;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_SearchTitleSrcPrxy_xhed;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_SecoSectionTitle_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_SenderDtmSectionTitle_xtxt;
	/**
	 * Four numbered sender-mode entries, kept as separate fields like the receiver modes above.
	 */
	public static String consumerFactoryUI_ConsumerFactoryDBSection_SenderModes1_xlst;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_SenderModes2_xlst;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_SenderModes3_xlst;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_SenderModes4_xlst;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_SrcPrxySection_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_UserDtmSectionTitle_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_contentAssistDialogMsg_xmsg;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_contentAssistMsgs_xgrp;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_validSecoMsg_xgrp;
	/**
	 * Three numbered link error texts, each bound on its own from its matching key.
	 */
	public static String consumerFactoryUI_ConsumerFactoryDBSection_LinkErrorMessage1_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_LinkErrorMessage2_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryDBSection_LinkErrorMessage3_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryValidator_SplSymbolError_xmsg;
	public static String consumerFactoryUI_ConsumerFactoryValidator_lengthCheck_xmsg;
	public static String consumerFactoryUI_ConsumerFactorywizard_ConsumerFactoryPrefix_xfld;
	public static String consumerFactoryUI_OpenSoaManager_errormsg_xmsg;
	public static String consumerFactoryUI_OpenSoaManager_no_end_point_xmsg;
	public static String consumerFactoryUI_OpenSoaManager_Opening_xmsg;
	public static String consumerFactoryUI_ConsumerFactoryWizard_ESNameError_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryWizard_ESNamespaceError_xtxt;
	public static String consumerFactoryUI_ConsumerFactoryValidator_specialCharacterValidationfornamespace_xmsg;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is never instantiated; only its static fields are read.
	 */
	private Messages() {
	}

}
