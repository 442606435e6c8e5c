/*
 * Supplies the localized texts shown by the operation mapping UI: Eclipse NLS fills each public
 * static String field from the properties bundle named by BUNDLE_NAME when the class is first
 * loaded. Callers read the fields directly, for example
 * Messages.operationmapping_BrowseSearchDialog_selectItem_xmsg, so no lookup method or instance is
 * needed. A field gets its text only when the bundle holds a key spelled exactly like the field
 * name; the link between the two is by name alone.
 */
package com.sap.mts.operationmapping.ui;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS lets NLS.initializeMessages assign these fields reflectively; the fields must stay
 * public, static and non-final, or NLS cannot set them.
 */
public class Messages  extends NLS {
    
    /**
     * Base name of the properties bundle, resolved through the class loader; NLS picks the variant
     * for the current locale and falls back to the base file.
     */
    private static final String BUNDLE_NAME =
        "com.sap.mts.operationmapping.ui.messages";
    
    /**
     * Each field name is also its key in the bundle, so renaming a field without renaming the key
     * breaks that text, while adding a field needs a matching key in the bundle.
     */
    public static String operationmapping_BrowseSearchDialog_selectItem_xmsg;
    public static String operationmapping_BrowseServiceConsumerPage_browseButton_xbut;
    public static String operationmapping_BrowseServiceConsumerPage_browseSearchDialogTitle_xhed;
    public static String operationmapping_BrowseServiceConsumerPage_ConsumerProxy_xfld;
    public static String operationmapping_BrowseServiceConsumerPage_ConsumerType_xfld;
    public static String operationmapping_BrowseServiceConsumerPage_errorMsg_xmsg;
    public static String operationmapping_BrowseServiceConsumerPage_mode_xfld;
    public static String operationmapping_BrowseServiceConsumerPage_Operation_xfld;
    public static String operationmapping_BrowseServiceConsumerPage_proxytextFocusListener_xmsg;
    public static String operationmapping_NewOperationMapWizard_ESname_xfld;
    public static String operationmapping_NewOperationMapWizard_ESnamespace_xfld;
    public static String operationmapping_NewOperationMapWizard_operationMapping_xtxt;
    public static String operationmapping_NewOperationMapWizard_Prefix_xfld;
    public static String operationmapping_NewOperationMapWizard_resourceSaveFailure_xmsg;
    public static String operationmapping_NewOperationMapWizard_Title_xhed;
    public static String operationmapping_NewOperationMapWizard_TitleDescription_xmsg;
    public static String operationmapping_NewOperationMapWizard_Validation_xtxt;
    public static String operationmapping_NewOperationMapWizard_WindowTitle_xhed;
    public static String operationmapping_OperationMappingEditor_title_xhed;
    /**
     * Field order has no effect; NLS matches keys to fields by name, so grouping by the UI class
     * in the name is only for readability.
     */
    public static String operationmapping_OperationMappingIdentificationSection_EnterpriseService_xtol;
    public static String operationmapping_OperationMappingIdentificationSection_esName_xfld;
    public static String operationmapping_OperationMappingIdentificationSection_esNamespace_xfld;
    public static String operationmapping_OperationMappingImplementationSection_implementingClass_xfld;
    public static String operationmapping_OperationMappingInputSection_select_xbut;
    public static String operationmapping_OperationMappingInputSection_sourceProxy_xfld;
    public static String operationmapping_OperationMappingInputSection_mode_xfld;
    public static String operationmapping_OperationMappingInputSection_operation_xfld;
    public static String operationmapping_OperationMappingOutputSection_add_xmsg;
    public static String operationmapping_OperationMappingOutputSection_addingRow_xhed;
    public static String operationmapping_OperationMappingOutputSection_browseServiceConsumerPageDescription_xmsg;
    public static String operationmapping_OperationMappingOutputSection_browseServiceConsumerPageTitle_xhed;
    public static String operationmapping_OperationMappingOutputSection_BrowseServiceConsumerPageWindowTitle_xhed;
    public static String operationmapping_OperationMappingOutputSection_opearation_xcol;
    public static String operationmapping_OperationMappingOutputSection_targetProxy_xcol;
    public static String operationmapping_OperationMappingOutputSection_targetSectionAdd_xbut;
    public static String operationmapping_OperationMappingOutputSection_targetSectionRemove_xbut;
    public static String operationmapping_OperationMappingPage_identificationSection_xhed;
    public static String operationmapping_OperationMappingPage_implementationSection_xhed;
    public static String operationmapping_OperationMappingPage_implementationSectionDescription_xtxt;
    public static String operationmapping_OperationMappingPage_sourceSection_xhed;
    public static String operationmapping_OperationMappingPage_sourceSectionDescription_xtxt;
    public static String operationmapping_OperationMappingPage_targetSection_xhed;
    public static String operationmapping_OperationMappingPage_targetSectionDescription_xtxt;
    public static String operationmapping_OperationMappingPage_title_xhed;
    public static String operationmapping_OperationMappingPage_identificationSectionDescription_xtxt;
    /**
     * Values may hold MessageFormat placeholders that callers fill with NLS.bind; any placeholders
     * and their meaning are defined only in the bundle, not here.
     */
    public static String operationmapping_OperationMappingValidator_lengthCheck_xmsg;
    public static String operationmapping_OperationMappingValidator_specialSymbol_xmsg;
    public static String operationmapping_OperationMappingValidator_specialSymbolatend_xmsg;
    public static String operationmapping_OperationMappingInputSection_asyncmode_xfld;
    public static String operationmapping_OperationMappingInputSection_browseServiceConsumerDescription_xmsg;
    public static String operationmapping_OperationMappingInputSection_browseServiceConsumerTitle_xhed;
    public static String operationmapping_OperationMappingInputSection_browseServiceConsumerWindowTitle_xhed;
    public static String operationmapping_OperationMappingInputSection_delete_xbut;
    public static String operationmapping_OperationMappingInputSection_syncmode_xfld;
    public static String operationmapping_OperationMappingOutputSection_clickToSort_xtol;
    public static String operationmapping_OperationMappingOutputSection_method_xmsg;
    public static String operationmapping_OperationMappingOutputSection_mode_xcol;
    public static String operationmapping_OperationMappingIdentificationSection_prefix_xfld;
    public static String operationmapping_OperationMappingIdentificationSection_releaseStatus_xfld;
    
    /**
     * These entries share one name prefix and feed a list of release states; their order in the
     * list comes from the code that reads them, not from the order declared here.
     */
    public static String operationmapping_OperationMapReleaseComboUtil_deprecated_xlst;
	public static String operationmapping_OperationMapReleaseComboUtil_notDefined_xlst;
	public static String operationmapping_OperationMapReleaseComboUtil_notReleased_xlst;
	public static String operationmapping_OperationMapReleaseComboUtil_released_xlst;
	public static String operationmapping_OperationMapReleaseComboUtil_releasedCanceled_xlst;
	public static String operationmapping_OperationMapReleaseComboUtil_releasedWithRestrictions_xlst;
	public static String operationmapping_AdtObjectReferenceLinkViewer_NavigationDialogTitle_xhed;
	public static String operationmapping_AdtObjectReferenceLinkViewer_NavigationDialogMessage_xmsg;
	public static String operationmapping_AdtObjectReferenceLinkViewer_EmptyNavigationDialogMessage_xmsg;
	
	/**
	 * Error texts used by the wizard and the implementation section, read the same way as the
	 * other fields.
	 */
	public static String operationmapping_NewOperationMapWizard_ESNameError_xtxt;
	public static String operationmapping_NewOperationMapWizard_ESNamespaceError_xtxt;
	public static String operationmapping_OperationMappingImplementationSection_ImplClassSpecialSymbolError_xmsg;
    
    static {
        // Runs once when the class initializes, before any field can be read; without this call
        // every field would stay null.
        NLS.initializeMessages(BUNDLE_NAME, Messages.class);
    }
 
    /**
     * Private Constructor.
     */
    private Messages() {
    }
}
