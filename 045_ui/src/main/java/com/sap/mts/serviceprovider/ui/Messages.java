/*
 * Holds the UI's translatable texts as public static String fields that Eclipse's NLS class fills
 * in when this class is first loaded. The static initializer reads the properties bundle named by
 * BUNDLE_NAME and assigns each value to the field whose name equals its key. Other code then reads
 * a text directly as a static field, with no lookup call. Adding a text means adding both a field
 * here and a key of exactly the same name to the bundle.
 */
package com.sap.mts.serviceprovider.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Every field below must stay public, static and not final, because NLS assigns the values by
 * reflection while the class loads; a final field could not receive its bundle value.
 */
public class Messages extends NLS
	{
    /**
     * Resolved on the class path as messages.properties in this package. A locale variant such as
     * messages_de.properties is used when it matches the current locale, and the base file
     * otherwise.
     */
    private static final String BUNDLE_NAME = "com.sap.mts.serviceprovider.ui.messages";

    /**
     * Key matching is case-sensitive. This field, like the few others that start with
     * serviceProvider, needs a bundle key spelled with that capital P, while most fields start
     * with serviceprovider in lower case.
     */
    public static String serviceProvider_RunAsLaunchShortcut_confirm_xmsg;

    public static String serviceProvider_RunAsLaunchShortcut_confirm_dialog_xgrp;

    public static String serviceprovider_TypeRefactoringWizard_title_xgrp;

    public static String serviceprovider_LocalWSDLOptionPage_name_xhed;

    public static String serviceprovider_LocalWSDLOptionPage_title_xgrp;

    public static String serviceprovider_LocalWSDLOptionPage_description_xmsg;

    public static String serviceprovider_LocalWSDLOptionPage_fileBrowse_xbut;

    public static String serviceprovider_LocalWSDLOptionPage_localWSDLFile_xfld;

    /**
     * If the bundle has no key for a field, NLS does not leave it null. It sets a placeholder text
     * naming the missing key, so a misspelled key shows up as odd text in the UI rather than as a
     * NullPointerException.
     */
    public static String serviceprovider_MessageTypeNameModifyListener_charMaximumLength_xmsg;

    public static String serviceprovider_NewDeleteWizard_description_xmsg;

    /**
     * Another capital-P key; a bundle entry written as
     * serviceprovider_NewDeleteWizard_ErrorMsg_xmsg would not reach this field.
     */
    public static String serviceProvider_NewDeleteWizard_ErrorMsg_xmsg;

    public static String serviceprovider_NewDeleteWizard_title_xhed;

    public static String serviceprovider_NewDeleteWizard_windowTitle_xhed;

    public static String serviceprovider_NewDeleteWizardPage_tableViewer_status_xhed;

    public static String serviceprovider_NewDeleteWizardPage_tableViewer_underlyingObjects_xhed;

    public static String serviceprovider_NewDeleteWizardPage_tableViewer_xhed;

    public static String serviceprovider_NewServiceProviderWizard_esr_xrbl;

    public static String serviceprovider_NewServiceProviderWizard_EsrConnectionError_xmsg;

    public static String serviceprovider_NewServiceProviderWizard_genBackendEntities_xmsg;

    public static String serviceprovider_NewServiceProviderWizard_localwsdl_xrbl;

    public static String serviceprovider_NewServiceProviderWizard_openingEditor_xmsg;

    public static String serviceprovider_NewServiceProviderWizard_pageDescription_xmsg;

    public static String serviceprovider_NewServiceProviderWizard_pageTitle_xgrp;

    public static String serviceprovider_NewServiceProviderWizard_prefix_xfld;

    public static String serviceprovider_NewServiceProviderWizard_ProxyExistsError_xmsg;

    public static String serviceprovider_NewServiceProviderWizard_source_xfld;

    public static String serviceprovider_NewServiceProviderWizard_windowTitle_xgrp;

    public static String serviceprovider_OpenSoaManager_errorTitle_xgrp;

    /**
     * The middle part of each name only groups the texts by the UI class that uses them; NLS
     * matches on the whole field name and ignores any grouping.
     */
    public static String serviceprovider_OpenSoaManager_activateAndTryError_xmsg;

    public static String serviceprovider_ServiceProviderDatabindingSection_blankProviderClassError_xmsg;

    public static String serviceprovider_ServiceProviderDatabindingSection_enterpriseService_xtol;

    public static String serviceprovider_ServiceProviderDatabindingSection_esname_xfld;

    public static String serviceprovider_ServiceProviderDatabindingSection_esnamespace_xfld;

    public static String serviceprovider_ServiceProviderDatabindingSection_generatingApplication_xfld;

    public static String serviceprovider_ServiceProviderDatabindingSection_name_xlnk;

    public static String serviceprovider_ServiceProviderDatabindingSection_pcNameSplSymbError_xmsg;

    public static String serviceprovider_ServiceProviderDatabindingSection_prefix_xfld;

    public static String serviceprovider_ServiceProviderDatabindingSection_providerClassBrowse_xbut;

    public static String serviceprovider_ServiceProviderDatabindingSection_providerclass_xlnk;

    public static String serviceprovider_ServiceProviderDetailsPage_sectionDesc_xtxt;

    public static String serviceprovider_ServiceProviderEditor_editorTitle_xtit;

    public static String serviceprovider_ServiceProviderFaultMessageTypeRefDatabindingSection_esname_xfld;

    public static String serviceprovider_ServiceProviderFaultMessageTypeRefDatabindingSection_esnamespace_xfld;

    public static String serviceprovider_ServiceProviderFaultMessageTypeRefDatabindingSection_name_xlnk;

    public static String serviceprovider_ServiceProviderFaultMessageTypeRefDetailsPage_sectionDesc_xtxt;

    public static String serviceprovider_ServiceProviderMasterBlock_displayTreeAs_xgrp;

    public static String serviceprovider_ServiceProviderMasterBlock_esName_xrbl;

    public static String serviceprovider_ServiceProviderMasterBlock_name_xrbl;

    public static String serviceprovider_ServiceProviderMessageTypeDatabindingSection_msgTypeNameBlankError_xmsg;

    public static String serviceprovider_ServiceProviderMessageTypeDatabindingSection_esname_xfld;

    public static String serviceprovider_ServiceProviderMessageTypeDatabindingSection_name_xfld;

    public static String serviceprovider_ServiceProviderMessageTypeDatabindingSection_objectReferenceDetails_xhed;

    public static String serviceprovider_ServiceProviderMessageTypeDatabindingSection_objrefSectionDescr_xmsg;

    public static String serviceprovider_ServiceProviderMessageTypeDatabindingSection_referenceESName_xfld;

    public static String serviceprovider_ServiceProviderMessageTypeDatabindingSection_referenceESNamespace_xfld;

    public static String serviceprovider_ServiceProviderMessageTypeDatabindingSection_referenceName_xlnk;

    public static String serviceprovider_ServiceProviderMessageTypeDatabindingSection_msgTypeNameSpecialSymbolError_xmsg;

    public static String serviceprovider_ServiceProviderMessageTypeDetailsPage_requestSectionDesc_xtxt;

    public static String serviceprovider_ServiceProviderMessageTypeDetailsPage_responseSectionDesc_xtxt;

    public static String serviceprovider_ServiceProviderOperationDatabindingSection_charMaxLength_xmsg;

    public static String serviceprovider_ServiceProviderOperationDatabindingSection_opNameBlankError_xmsg;

    public static String serviceprovider_ServiceProviderOperationDatabindingSection_esName_xfld;

    public static String serviceprovider_ServiceProviderOperationDatabindingSection_esNamespace_xfld;

    public static String serviceprovider_ServiceProviderOperationDatabindingSection_name_xlnk;

    public static String serviceprovider_ServiceProviderOperationDatabindingSection_opNameSplSymbError_xmsg;

    public static String serviceprovider_ServiceProviderOperationDetailsPage_sectionDesc_xtxt;

    public static String serviceprovider_ServiceProviderOverviewPage_editorTitle_xtit;

    public static String serviceprovider_ServiceProviderOverviewPage_overviewPageDescription_xmsg;

    /**
     * The upper-case ending here must also appear in upper case in the bundle key.
     */
    public static String serviceprovider_ServiceProviderOverviewPage_SOA_header_XTOL;

    public static String serviceprovider_ServiceProviderTreeDataBindingSection_targetDataType_xfld;

    public static String serviceprovider_ServiceProviderTreeDataBindingSection_targetMsgType_xfld;

    public static String serviceprovider_ServiceProviderValidator_prefixSpecialSymbolError_xmsg;

    public static String serviceprovider_ServiceProviderValidator_wsdlError_xmsg;

    public static String serviceprovider_TypeRefactoringWizard_windowTitle_xhed;

    public static String serviceprovider_RenameWizard_progressBar_xmsg;

    /**
     * Each numbered variant is an independent key with its own bundle entry; the numbers imply no
     * order or fallback to NLS.
     */
    public static String serviceprovider_RenameWizard_Error1_xmsg;

    public static String serviceprovider_RenameWizard_Error2_xmsg;

    public static String serviceprovider_RenameWizard_Error3_xmsg;

    public static String serviceprovider_RenameWizard_RenameErrorDialogTitle_xgrp;

    public static String serviceprovider_RenameWizard_RenameErrorDialogMessage1_xmsg;

    public static String serviceprovider_RenameWizard_RenameErrorDialogMessage2_xmsg;

    public static String serviceprovider_RenameWizard_RenameErrorDialogOk_xbut;

    public static String serviceprovider_RenameWizard_LockErrorDialogOK_xbut;

    public static String serviceprovider_RenameWizard_LockErrorDialogTitle_xgrp;

    /**
     * These two names differ from the earlier ServiceProviderTreeDataBindingSection fields in the
     * case of Databinding and in their last part, so NLS treats them as unrelated keys that each
     * need their own entry.
     */
    public static String serviceprovider_ServiceProviderTreeDatabindingSection_targetMessageType_xmit;

    public static String serviceprovider_ServiceProviderTreeDatabindingSection_targetDataType_xmit;

    public static String serviceprovider_ServiceProviderTreeDatabindingSection_Rename_xmsg;

    public static String serviceprovider_ServiceProviderTreeDatabindingSection_renameType_xtol;

    public static String serviceprovider_RenameWizardPage_newName_xfld;

    public static String serviceprovider_RenameWizardPage_oldName_xfld;

    public static String serviceprovider_RenameWizardPage_specialSymbolError_xmsg;

    public static String serviceprovider_RefactoringWizardPage_nameShortError_xmsg;

    public static String serviceprovider_RefactoringWizardPage_NewNameUnique_xmsg;

    public static String serviceprovider_RenameWizardPage_dialogTitle_xgrp;

    public static String serviceprovider_RefactoringWizardPage_description_xmsg;

    public static String serviceprovider_RefactoringWizardPage_progressBar_xmsg;

    public static String serviceprovider_OpenWSTestExplorer_progressBar_xmsg;

    public static String serviceprovider_OpenSoaManager_progressBar_xmsg;

    public static String serviceprovider_OpenWSTTest_testExplorerDialogTitle_xgrp;

    public static String serviceprovider_OpenWSTest_testExplorerError_xmsg;

    public static String serviceprovider_ServiceProviderEditor_FormPage_xmsg;

    public static String serviceprovider_ServiceProviderEditor_FormPage_xtit;

    public static String serviceprovider_ServiceProviderOverviewPage_Test_header_xtol;

    public static String serviceprovider_ServiceProviderEditor_WsdlPage_xtit;

    /**
     * The last capital-P key; its bundle entry must keep that spelling.
     */
    public static String serviceProvider_NewServiceProviderWizardService_IOException_xmsg;

    /**
     * Runs once, when Messages is first used, and finishes before any field can be read, so
     * callers never see the fields unfilled. Without this call every field would stay null.
     */
    static
        {
        // initialize resource bundle
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
        }

    /**
     * Private so the class is never instantiated; it serves only as a holder for the static
     * fields.
     */
    private Messages()
        {

        }
    }
