/*
 * Holds this plug-in's localized user-interface strings as public static fields that Eclipse's NLS
 * mechanism fills from a properties bundle when the class is first initialized. The static
 * initializer passes the bundle name and this class to NLS.initializeMessages. That call reads the
 * properties files for the current locale and assigns each key's text to the field of the same
 * name. Callers simply read a field, and no instance is ever created.
 */
package com.sap.mts.rfcconsumer.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {

	/**
	 * Base name of the properties bundle, resolved through this class's class loader, so it maps
	 * to com/sap/mts/rfcconsumer/ui/messages.properties plus locale variants such as
	 * messages_de.properties; changing it without moving the files leaves every field unresolved.
	 */
	private static final String	BUNDLE_NAME												= "com.sap.mts.rfcconsumer.ui.messages";	//$NON-NLS-1$

	/**
	 * Every field below must stay public, static and non-final so NLS can assign it by reflection,
	 * and its name must match a bundle key exactly, case included; a field with no matching key
	 * gets a placeholder text naming the missing key instead of null.
	 */
	public static String		rfcconsumer_LocalWsdlPage_browse_xbut;

	public static String		rfcconsumer_LocalWsdlPage_localFile_xfld;

	public static String		rfcconsumer_LocalWsdlPage_pageDescription_xhed;

	public static String		rfcconsumer_LocalWsdlPage_pageTitle_xtit;

	public static String		rfcconsumer_LocalWsdlPage_windowTitle_xtit;

	public static String		rfcconsumer_LocalWsdlPage_wizardDescription_Xmsg;

	public static String		rfcconsumer_NewRfcConsumerWizard_esname_xfld;

	public static String		rfcconsumer_NewRfcConsumerWizard_esnamespace_xfld;

	public static String		rfcconsumer_NewRfcConsumerWizard_pageDescription_xhed;

	public static String		rfcconsumer_NewRfcConsumerWizard_pageTitle_xhed;

	public static String		rfcconsumer_NewRfcConsumerWizard_prefix_xfld;

	public static String		rfcconsumer_NewRfcConsumerWizard_progressBarCreating_xmsg;

	public static String		rfcconsumer_NewRfcConsumerWizard_progressBarValidating_xmsg;

	/**
	 * Field order does not matter for loading; NLS matches by name only, so entries may be added
	 * anywhere in this list.
	 */
	public static String		rfcconsumer_NewRfcConsumerWizard_resourceError_xmsg;

	public static String		rfcconsumer_NewRfcConsumerWizard_windowTitle_xtit;

	public static String		rfcconsumer_NewRFCOperationWizard_pageTitle_xhed;

	public static String		rfcconsumer_NewRFCOperationWizard_windowTitle_xtit;

	public static String		rfcconsumer_RFCConInterfaceComboUtil_noValue_xlst;

	public static String		rfcconsumer_RFCConInterfaceComboUtil_stateless_xlst;

	public static String		rfcconsumer_RFCConInterfaceComboUtil_statelfull_xlst;

	public static String		rfcconsumer_RFCConReleaseComboUtil_deprecated_xlst;

	public static String		rfcconsumer_RFCConReleaseComboUtil_notDefined_xlst;

	public static String		rfcconsumer_RFCConReleaseComboUtil_notReleased_xlst;

	public static String		rfcconsumer_RFCConReleaseComboUtil_releaseCanceled_xlst;

	public static String		rfcconsumer_RFCConReleaseComboUtil_released_xlst;

	public static String		rfcconsumer_RFCConReleaseComboUtil_releasedWithRestrictions_xlst;

	/**
	 * Each field holds one string that all readers share for as long as the class stays loaded.
	 */
	public static String		rfcconsumer_RFCConSecurityComboUtil_high_xlst;

	public static String		rfcconsumer_RFCConSecurityComboUtil_low_xlst;

	public static String		rfcconsumer_RFCConSecurityComboUtil_medium_xlst;

	public static String		rfcconsumer_RFCConSecurityComboUtil_no_xlst;

	public static String		rfcconsumer_RFCConSecurityComboUtil_noValue_xlst;

	public static String		rfcconsumer_RFCConsumerDatabindingSection_esname_xfld;

	public static String		rfcconsumer_RFCConsumerDatabindingSection_esnamespace_xfld;

	public static String		rfcconsumer_RFCConsumerDatabindingSection_interfacePatternstatus_xfld;

	public static String		rfcconsumer_RFCConsumerDatabindingSection_name_xfld;

	public static String		rfcconsumer_RFCConsumerDatabindingSection_prefix_xfld;

	public static String		rfcconsumer_RFCConsumerDatabindingSection_releaseStatus_xfld;

	public static String		rfcconsumer_RFCConsumerDatabindingSection_SecurityLevelStatus_xfld;

	public static String		rfcconsumer_RFCConsumerDetailsPage_pageDescription_xhed;

	public static String		rfcconsumer_RFCConsumerEditor_pagetitle_xgrp;

	/**
	 * Values are fixed once, at class initialization, using the locale in effect then; a later
	 * change of locale does not reload them.
	 */
	public static String		rfcconsumer_RFCConsumerEditor_progressBarEditorOpening_xmsg;

	public static String		rfcconsumer_RFCConsumerFaultMsgTypeDatabindingSection_name_xfld;

	public static String		rfcconsumer_RFCConsumerFaultMsgTypeDetailsPage_pageDescription_xhed;

	public static String		rfcconsumer_RFCConsumerMasterBlock_addOperation_xbut;

	public static String		rfcconsumer_RFCConsumerMasterBlock_pageDescription_xhed;

	public static String		rfcconsumer_RFCConsumerMasterBlock_removeOperation_xbut;

	public static String		rfcconsumer_RFCConsumerOperationDatabindingSection_acoClassName_xfld;

	/**
	 * Renaming a field such as this one also means renaming its key in every localized properties
	 * file, or the text silently falls back to the placeholder.
	 */
	public static String		rfcconsumer_RFCConsumerOperationDatabindingSection_lengthValidation_xmsg;

	public static String		rfcconsumer_RFCConsumerOperationDatabindingSection_nameError_xmsg;

	public static String		rfcconsumer_RFCConsumerOperationDatabindingSection_operationName_xlnk;

	public static String		rfcconsumer_RFCConsumerOperationDatabindingSection_RFCName_xfld;

	public static String		rfcconsumer_RFCConsumerOperationDatabindingSection_specialSymbolValidation_xmsg;

	public static String		rfcconsumer_RFCConsumerOperationDatabindingSection_synchronous_xfld;

	public static String		rfcconsumer_RFCConsumerOperationDetailsPage_pageDesciption_xhed;

	public static String		rfcconsumer_RFCConsumerOverviewPage_title_xtit;

	public static String		rfcconsumer_RFCConsumerReqMgsTypeDatabindingSection_blankNamError_xmsg;

	public static String		rfcconsumer_RFCConsumerReqMgsTypeDatabindingSection_charMaxLength_xmsg;

	public static String		rfcconsumer_RFCConsumerReqMgsTypeDatabindingSection_reqMsgESName_xfld;

	public static String		rfcconsumer_RFCConsumerReqMgsTypeDatabindingSection_reqMsgName_xfld;

	public static String		rfcconsumer_RFCConsumerReqMgsTypeDatabindingSection_specialSymbolError_xmsg;

	public static String		rfcconsumer_RFCConsumerReqMsgTypeDetailsPage_pageDescription_xhed;

	public static String		rfcconsumer_RFCConsumerRespMsgTypeDatabindingSection_blankNamError_xmsg;

	public static String		rfcconsumer_RFCConsumerRespMsgTypeDatabindingSection_charMaxLength_xmsg;

	public static String		rfcconsumer_RFCConsumerRespMsgTypeDatabindingSection_respMsgESName_xfld;

	public static String		rfcconsumer_RFCConsumerRespMsgTypeDatabindingSection_respMsgName_xfld;

	public static String		rfcconsumer_RFCConsumerRespMsgTypeDatabindingSection_specialSymbolError_xmsg;

	public static String		rfcconsumer_RFCConsumerRespMsgTypeDetailsPage_pageDescription_xhed;

	/**
	 * Texts are stored exactly as read from the bundle; any substitution of arguments into a
	 * message is left to the code that reads the field.
	 */
	public static String		rfcconsumer_RFCConsumerValidator_lengthcheck_xmsg;

	public static String		rfcconsumer_RFCConsumerValidator_specialsymbol_xmsg;

	public static String		rfcconsumer_RFCConsumerValidator_specialsymbolatend_xmsg;

	public static String		rfcconsumer_RFCOperationPage_browseDialogRFCDestination_xhed;

	public static String		rfcconsumer_RFCOperationPage_browseDialogRFCName_xhed;

	public static String		rfcconsumer_RFCOperationPage_pageDescription_xhed;

	public static String		rfcconsumer_RFCOperationPage_pageTitle_xtit;

	public static String		rfcconsumer_RFCOperationPage_rfcDestination_xfld;

	public static String		rfcconsumer_RFCOperationPage_rfcDestinationBrowse_xbut;

	public static String		rfcconsumer_RFCOperationPage_rfcName_xfld;

	public static String		rfcconsumer_RFCOperationPage_rfcNameBrowse_xfld;

	public static String		rfcconsumer_RFCOperationPage_windowTitle_xtit;

	public static String		rfcconsumer_RFCOperationWizardPage_localWSDLFile_xrbl;

	public static String		rfcconsumer_RFCOperationWizardPage_pageDescription_xhed;

	public static String		rfcconsumer_RFCOperationWizardPage_rfcFunctionModule_xrbl;

	public static String		rfcconsumer_RFCOperationWizardPage_source_xfld;

	public static String		rfcconsumer_RFCOperationWizardPage_windowTitle_xtit;

	/**
	 * Adding a message takes both a new field here and a matching key in the properties file; one
	 * without the other leaves a placeholder text or an unused key.
	 */
	public static String		rfcconsumer_NewRfcConsumerWizard_EnterpriseService_xtol;

	public static String		rfcconsumer_RFCConsumerOperationDatabindingSection_Aco_xtol;

	public static String		rfcconsumer_RFCConsumerOperationDatabindingSection_Rfc_xtol;

	/**
	 * The static initializer after this last field runs on first access to any field, so reading a
	 * single message loads the whole bundle.
	 */
	public static String		rfcconsumer_RFCConsumerDatabindingSection_EnterpriseService_xtol;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class cannot be instantiated; all access goes through its static fields.
	 */
	private Messages() {
	}
}
