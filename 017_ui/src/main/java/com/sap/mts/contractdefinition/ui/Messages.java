/*
 * Loads the plug-in's translatable strings into public static fields through the Eclipse NLS
 * mechanism. When the class is first used, the static initializer binds each field to the entry of
 * the same name in the messages properties file of this package, with a locale-specific variant
 * chosen by NLS where one exists. Code elsewhere reads the fields directly. Being static, the
 * values are shared by all callers and fixed for the life of the class loader; changing the locale
 * afterwards does not reload them.
 */
package com.sap.mts.contractdefinition.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties file, resolved through the class loader as
	 * com/sap/mts/contractdefinition/ui/messages.properties; NLS also looks for variants such as
	 * messages_de.properties, picks the one matching the current locale and falls back to the base
	 * file.
	 */
	private static final String BUNDLE_NAME = "com.sap.mts.contractdefinition.ui.messages"; //$NON-NLS-1$
	
	
	/**
	 * Every field must be a public, static, non-final String whose name equals a key in the
	 * properties file character for character; NLS binds them by reflection, so renaming a field
	 * without renaming its key leaves it unbound.
	 */
	public static String contractDefinition_ComboCommunicationTypeUtil_CommTypeRfc_xlst;
	public static String contractDefinition_ContractDatabindingSection_EnterpriseService_xtol;
	/**
	 * If the properties file lacks a key, NLS fills the field with a placeholder message naming
	 * the missing key rather than leaving it null.
	 */
	public static String contractDefinition_BackendDetailsPage_WizardDescription_xtxt;
	public static String contractDefinition_BackendDetailsPage_WindowTitle_xhed;
	public static String contractDefinition_BackendDetailsPage_WizardTitle_xhed;
	public static String contractDefinition_ContractWizard_backend_xrbl;
	public static String contractDefinition_ContractWizard_creationprogress_xmsg;
	public static String contractDefinition_ContractWizard_invalidfileerr_xmsg;
	public static String contractDefinition_LocalWSDLOptionPage_WindowTitle_xhed;
	public static String contractDefinition_LocalWSDLOptionPage_WizardDescription_xtxt;
	public static String contractDefinition_LocalWSDLOptionPage_WizardTitle_xhed;
	public static String contractDefinition_ContractWizard_localwsdlfile_xrbl;
	public static String contractDefinition_SelectSemanticContractPage_WindowTitle_xhed;
	public static String contractDefinition_SelectSemanticContractPage_WizardDescription_xtxt;
	public static String contractDefinition_SelectSemanticContractPage_WizardTitle_xhed;
	public static String contractDefinition_BackendDetailsPage_CommTypeLabel_xfld;
	/**
	 * Values are loaded as plain text; if a value contains {0}-style argument slots, they stay
	 * unresolved until the caller formats the string, for example with NLS.bind.
	 */
	public static String contractDefinition_ComboCommunicationTypeUtil_CommTypeWebService_xlst;
	public static String contractDefinition_BackendDetailsPage_esNameErrorLabel_xmsg;
	public static String contractDefinition_BackendDetailsPage_esNamespaceErrorLabel_xmsg;
	public static String contractDefinition_BackendDetailsPage_NamespaceLabel_xfld;
	public static String contractDefinition_ContractWizard_PageDesc_xtxt;
	public static String contractDefinition_ContractWizard_PageHeading_xhed;
	public static String contractDefinition_BackendDetailsPage_ProxyNameLabel_xfld;
	public static String contractDefinition_BackendDetailsPage_SearchTitle_xhed;
	public static String contractDefinition_BackendDetailsPage_SecoRB_xfld;
	/**
	 * These fields start with contractdefinition in lower case, unlike the contractDefinition
	 * fields above; keys are case-sensitive, so the properties file must use the same lower-case
	 * spelling.
	 */
	public static String contractdefinition_BrowseRFCConsumerPage_Browse_xbut;
	public static String contractdefinition_BrowseRFCConsumerPage_description_xmsg;
	public static String contractdefinition_BrowseRFCConsumerPage_rfcConsumer_xfld;
	public static String contractdefinition_BrowseRFCConsumerPage_rfcOperation_xfld;
	public static String contractdefinition_BrowseRFCConsumerPage_warningMsg_xmsg;
	public static String contractdefinition_OperationDatabindingSection_browseRFCConsumerTitle_xhed;
	public static String contractdefinition_OperationDatabindingSection_browseRFCConsumerDescription_xmsg;
	public static String contractdefinition_OperationDatabindingSection_browseRFCConsumerWindowTitle_xhed;
	public static String contractdefinition_OperationDatabindingSection_commType_xfld;
	public static String contractdefinition_OperationDatabindingSection_rfc_xtol;
	public static String contractdefinition_OperationDatabindingSection_rfcConsumer_xlnk;
	public static String contractdefinition_OperationDatabindingSection_rfcOperation_xfld;
	public static String contractdefinition_OperationDatabindingSection_select_xbut;
	public static String contractDefinition_ContractWizard_WindowTitle_xhed;
	public static String contractDefinition_ContractMasterBlock_SectionDesc_xfld;
	public static String contractDefinition_ContractDatabindingSection_CommunicationTypeValue_xtxt;
	public static String contractDefinition_ContractDatabindingSection_ContractActor1Label_xfld;
	public static String contractDefinition_ContractDatabindingSection_ContractActor2Label_xfld;
	public static String contractDefinition_ContractDatabindingSection_ContractCommunicationTypeLabel_xfld;
	public static String contractDefinition_ContractDatabindingSection_ContractNameLabel_xfld;
	public static String contractDefinition_ContractDatabindingSection_ContractNameSpaceLabel_xfld;
	public static String contractDefinition_OperationDetailsPage_SectionDesc_xtxt;
	public static String contractDefinition_OperationDatabindingSection_OperationNameLabel_xfld;
	public static String contractDefinition_ContractAdtFormEditor_OverviewPageDesc_xtxt;
	public static String contractDefinition_ContractAdtFormEditor_OverviewPageText_xtxt;
	public static String contractDefinition_ContractAdtFormEditor_PageText_xtxt;
	public static String contractDefinition_ContractDatabindingSection_SemanticContractReferenceLabel_xfld;
	public static String contractDefinition_ContractDatabindingSection_releaseStatus_xfld;
	public static String contractDefinition_OperationDatabindingSection_AddButton_xbut;
	public static String contractDefinition_OperationDatabindingSection_ConsumerLabel_xfld;
	public static String contractDefinition_OperationDatabindingSection_error_xhed;
	public static String contractDefinition_OperationDatabindingSection_FaultLabel_xfld;
	public static String contractDefinition_OperationDatabindingSection_ProviderLabel_xfld;
	public static String contractDefinition_OperationDatabindingSection_RemoveButton_xbut;
	public static String contractDefinition_OperationDatabindingSection_ReqMessageType_xfld;
	public static String contractDefinition_OperationDatabindingSection_Requestbrowse_xbut;
	public static String contractDefinition_OperationDatabindingSection_RequestSearchTitle_xhed;
	public static String contractDefinition_OperationDatabindingSection_RespMessageType_xfld;
	public static String contractDefinition_OperationDatabindingSection_Responsebrowse_xbut;
	public static String contractDefinition_OperationDatabindingSection_ResponseSearchTitle_xhed;
	public static String contractDefinition_OperationDatabindingSection_SpecifyRequest_xmsg;
	public static String contractDefinition_OperationDatabindingSection_SpecifyResponse_xmsg;
	public static String contractDefinition_ContractOverviewPage_FormText_xtxt;
	public static String contractDefinition_SaveasContractWizard_EsnameErrorLabel_xmsg;
	public static String contractDefinition_SaveasContractWizard_EsnamespaceErrorLabel_xmsg;
	public static String contractDefinition_SaveasContractWizard_PageDescription_xhed;
	public static String contractDefinition_SaveasContractWizard_PageTitle_xhed;
	public static String contractDefinition_SaveasContractWizard_WindowTitle_xhed;
	public static String contractDefinition_SelectSemanticContractPage_BrowseButton_xbut;
	public static String contractDefinition_SelectSemanticContractPage_SecoLabel_xfld;
	public static String contractDefinition_OperationDatabindingSection_FaultSearchTitle_xhed;
	public static String contractDefinition_ContractValidator_SpecialsymbolsErrorMessage_xmsg;
	public static String contractDefinition_ContractValidator_wsdlErrorMsg_xmsg;
	public static String contractDefinition_FaultMessageTypeRefDatabindingSection_FaultMessageTypeName_xfld;
	public static String contractDefinition_LocalWSDLOptionPage_browse_xbut;
	public static String contractDefinition_LocalWSDLOptionPage_localWSDLfile_xfld;
	public static String contractDefinition_ContractAdtFormEditor_FormPage_xtit;
	public static String contractDefinition_ContractAdtFormEditor_WsdlPage_xtit;
	public static String contractDefinition_ContractWizard_Prefix_xfld;
	public static String contractDefinition_ContractWizard_Prefixerrormsg_xmsg;
	public static String contractDefinition_ContractDatabindingSection_Prefix_xfld;
	public static String contractDefinition_ContractDetailsPage_SectionDesc_xtxt;
	/**
	 * Six separate keys numbered 0 to 5; NLS binds each independently, so adding another entry
	 * needs both a new field and a matching key.
	 */
	public static String contractDefinition_ConReleaseComboUtil_releaseStatus0_xlst;
	public static String contractDefinition_ConReleaseComboUtil_releaseStatus1_xlst;
	public static String contractDefinition_ConReleaseComboUtil_releaseStatus2_xlst;
	public static String contractDefinition_ConReleaseComboUtil_releaseStatus3_xlst;
	public static String contractDefinition_ConReleaseComboUtil_releaseStatus4_xlst;
	public static String contractDefinition_ConReleaseComboUtil_releaseStatus5_xlst;
	public static String contractDefinition_ContractWizard_Source_xfld;
	public static String contractDefinition_ContractValidator_MaxLenErrorMessage_xmsg;
	public static String contractDefinition_ContractValidator_EndSpecialCharErrorMessage_xmsg;
	/**
	 * Fields may appear in any order; NLS matches by name only, so where a field is declared has
	 * no effect on its value.
	 */
	public static String contractDefinition_ComboCommunicationTypeUtil_CommTypeWebServiceEvent_xlst;
	
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private so the class is never instantiated; the values live only in static fields, which the
	 * static initializer fills once when the class is first loaded, so no field can be read before
	 * binding.
	 */
	private Messages() {
	}
}
