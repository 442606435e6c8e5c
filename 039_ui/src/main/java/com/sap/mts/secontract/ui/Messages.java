/*
 * Holds localized UI texts as public static String fields. The static initializer asks Eclipse NLS
 * to load the properties bundle named by BUNDLE_NAME and copy each key's value into the field of
 * the same name, once, when the class is first initialized. Callers then read the fields directly;
 * for example, AddOperation returns semanticContract_addOperation_Add_xmit from getText. Renaming
 * a field therefore also requires renaming its key in the bundle, or the field receives NLS's
 * missing-message text instead.
 */
package com.sap.mts.secontract.ui;

import org.eclipse.osgi.util.NLS;

@SuppressWarnings("HiddenField")
public class Messages extends NLS {

	/**
	 * Base name resolved on the class path as messages.properties in this package, with
	 * locale-specific variants such as messages_de.properties preferred when present.
	 */
	private static final String BUNDLE_NAME = "com.sap.mts.secontract.ui.messages"; //$NON-NLS-1$

	/**
	 * Read by AddOperation.getText as the text of the add action.
	 */
	public static String semanticContract_addOperation_Add_xmit;

	/**
	 * Read by RemoveOperation.getText as the text of the remove action.
	 */
	public static String semanticContract_removeOperation_Remove_xmit;

	public static String semanticContract_NewSemanticContractWizard_actor1_xfld;

	public static String semanticContract_NewSemanticContractWizard_actor2_xfld;

	public static String semanticContract_NewSemanticContractWizard_backend_xrbl;

	public static String semanticContract_NewSemanticContractWizard_browse_xbut;

	public static String semanticContract_NewSemanticContractWizard_Description_xtxt;

	public static String semanticContract_NewSemanticContractWizard_localwsdl_xrbl;

	public static String semanticContract_LocalWSDLOptionPage_localwsdlfile_xfld;

	public static String semanticContract_NewSemanticContractWizard_name_xfld;

	public static String semanticContract_NewSemanticContractWizard_namespace_xfld;

	public static String semanticContract_NewSemanticContractWizard_source_xfld;

	public static String semanticContract_NewSemanticContractWizard_WindowTitle_xhed;

	public static String semanticContract_NewSemanticContractWizard_WizardTitle_xhed;

	public static String semanticContract_LocalWSDL_Page_windowTitle_xtit;

	public static String semanticContract_LocalWSDL_Page_title_xtit;

	public static String semanticContract_LocalWSDL_Page_desctiption_xmsg;

	public static String semanticContract_BackendDetails_Page_windowTitle_xtit;

	public static String semanticContract_BackendDetails_Page_title_xtit;

	public static String semanticContract_BackendDetails_Page_desctiption_xmsg;

	public static String semanticContract_SaveasSemanticContractWizard_Description_xmsg;

	public static String semanticContract_SaveasSemanticContractWizard_PageTitle_xhed;

	public static String semanticContract_SaveasSemanticContractWizard_WindowTitle_xhed;

	public static String semanticContract_SecoOperationDatabindingSection_Name_xfld;

	public static String semanticContract_SecoOperationDatabindingSection_Consumer_xgrp;

	public static String semanticContract_SecoOperationDatabindingSection_OpNameBlanlError_xmsg;

	public static String semanticContract_SecoOperationDatabindingSection_OpNameSpecialSymbError_xmsg;

	public static String semanticContract_SecoOperationDatabindingSection_OpSameNameExistsError_xmsg;

	public static String semanticContract_SecoOperationDatabindingSection_provider_xfld;

	/**
	 * This and the next three label the actor texts and the ES name and namespace texts that
	 * SemanticContractDatabindingSection.createControls builds.
	 */
	public static String semanticContract_SemanticContractDatabindingSection_actor1_xfld;

	public static String semanticContract_SemanticContractDatabindingSection_actor2_xfld;

	public static String semanticContract_SemanticContractDatabindingSection_esname_xfld;

	public static String semanticContract_SemanticContractDatabindingSection_esnamespace_xfld;

	public static String semanticContract_SemanticContractMasterBlock_addedoperationnameprefix_xtnd;

	public static String semanticContract_SemanticContractMasterBlock_sectionDesc_xmsg;

	public static String semanticContract_Editor_Id_xtxt;

	public static String semanticContract_Editor_Title_xhed;

	public static String semanticContract_Overview_FormTxt_xtxt;

	public static String semanticContract_Editor_OpeningMessage_xmsg;

	/**
	 * Shown by the actor text listeners under key ActorNameBlankError when an actor text is
	 * emptied.
	 */
	public static String semanticContract_SemanticContractDatabindingSection_actorNameBlank_xmsg;

	/**
	 * Shown under key ActorNameUniqueError when both actor texts are equal, ignoring case.
	 */
	public static String semanticContract_SemanticContractDatabindingSection_actorNameUnique_xmsg;

	public static String semanticContract_Validator_ActorNameUnique_xmsg;

	public static String semanticContract_Validator_Cannothavespecialmessage_xmsg;

	public static String semanticContract_SaveAsSemanticContractWizard_copyOf_xtxt;
	
	/**
	 * Shown under key ActorNameSplSymbError when an actor text contains a character other than
	 * ASCII letters, digits or underscore.
	 */
	public static String semanticContract_SemanticContractDatabindingSection_actorNameSplSymbol_xmsg;
	
	/**
	 * Used as the tooltip for both the ES name and the ES namespace texts.
	 */
	public static String semanticcontract_SemanticContractDatabindingSection_EnterpriseService_xtol;
	
	public static String semanticContract_SemanticContractValidator_wsdlErrorMsg_xmsg;

	public static String semanticContract_semanticContractEditor_FormPage_xtit;

	/**
	 * Label placed before the release status combo.
	 */
	public static String semanticContract_SemanticContractDatabindingSection_releaseStatus_xfld;

	public static String semanticContract_SeConReleasestatusComboUtil_releaseStatus1_xlst;

	public static String semanticContract_SeConReleasestatusComboUtil_releaseStatus2_xlst;

	public static String semanticContract_SeConReleasestatusComboUtil_releaseStatus3_xlst;

	public static String semanticContract_SeConReleasestatusComboUtil_releaseStatus4_xlst;

	public static String semanticContract_SeConReleasestatusComboUtil_releaseStatus5_xlst;

	public static String semanticContract_SeConReleasestatusComboUtil_releaseStatus6_xlst;

	public static String semanticContract_semanticContractEditor_WsdlPage_xtit;

	public static String semanticcontract_NewSemanticContractWizard_prefix_xfld;

	/**
	 * Label of the prefix text, shown only when the project is set and the
	 * semanticcontractwithprefix feature is available.
	 */
	public static String semanticContract_SemanticContractDatabindingsection_prefix_xfld;

	public static String semanticContract_SemanticContractDetailsPage_sectionDesc_xtxt;
    
	public static String semanticContract_SemanticContractOperationDetailsPage_sectionDesc_xtxt;

	public static String semanticContract_SaveAsSemanticContractWizard_ESNameError_xtxt;
    
	public static String semanticContract_SaveAsSemanticContractWizard_ESNamespaceError_xtxt;
    
	public static String semanticContract_BackendDetailsPage_ESNameError_xtxt;
    
	public static String semanticContract_BackendDetailsPage_ESNamespaceError_xtxt;
    
	public static String semanticContract_BackendDetailsPage_ParticipatingActor1Error_xtxt;

	public static String semanticContract_BackendDetailsPage_ParticipatingActor2Error_xtxt;

	static {
		// Runs once at class initialization; the fields have no initializers, so nothing later
		// overwrites the values loaded here.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is never instantiated; all access goes through the static fields.
	 */
	private Messages() {
	}

}
