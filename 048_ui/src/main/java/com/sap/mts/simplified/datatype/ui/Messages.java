/*
 * Loads localized UI texts into public static String fields through the Eclipse NLS mechanism. The
 * static initializer runs once, when the class is first used, and copies each entry of the bundle
 * named by BUNDLE_NAME into the field whose name equals the entry key; callers then read the
 * fields directly. Values stay fixed for the life of the class, so a locale change needs a
 * restart, and the private constructor keeps the class from being instantiated.
 */
package com.sap.mts.simplified.datatype.ui;

import org.eclipse.osgi.util.NLS;

/**
 * This class is used to maintain the externalized messages.
 * 
 */
public class Messages extends NLS {

	/**
	 * Base name resolved by NLS to messages.properties and its locale variants in this package,
	 * for example messages_de.properties for German; a wrong value leaves every field on its
	 * missing-message text.
	 */
	private static final String BUNDLE_NAME = "com.sap.mts.simplified.datatype.ui.messages"; //$NON-NLS-1$

	/**
	 * Each field must stay public, static, non-final and of type String, or NLS cannot assign it;
	 * a field with no matching key gets a missing-message text instead of null.
	 */
	public static String simplifieddatatype_DatatypeCreationHandler_coreException_xmsg;

	public static String simplifieddatatype_DTDetailsPageProvider_runtimeException_xmsg;

	// simplified DT Editor related messages
	public static String simplifieddatatype_DTEditorPage_DialogMessage_xmsg;

	public static String simplifieddatatype_DTEditorPage_DialogTitle_xgrp;

	public static String simplifieddatatype_DTEditorPage_title_xtit;

	public static String simplifieddatatype_DTEditorPage_opendialog_xmsg;

	public static String simplifieddatatype_DTEditorPage_renderViewer_xmsg;

	public static String simplifieddatatype_DTEditorPage_progressBarRetreiveDetails_xmsg;

	public static String simplifieddatatype_DTEditorPage_progressBarOpenDTEditor_xmsg;

	/**
	 * Field and key must be spelled identically, so the DTEditorMasterDeatilBlock segment here and
	 * DTEditorMasterDetailBlock below must each stay as the properties file spells them; renaming
	 * only one side loses the text.
	 */
	public static String simplifieddatatype_DTEditorMasterDeatilBlock_proxyName_xrbl;

	public static String simplifieddatatype_DTEditorMasterDeatilBlock_name_xrbl;

	// Master Detail Block
	public static String simplifieddatatype_DTEditorMasterDetailBlock_ContentType_xmsg;

	public static String simplifieddatatype_DTEditorMasterDetailBlock_DTEditorMessage_initial_xmsg;

	public static String simplifieddatatype_DTEditorMasterDetailBlock_DTEditorMessage_final_xmsg;

	public static String simplifieddatatype_DTEditorMasterDetailBlock_ProxyDTEditorMessage_initial_xmsg;

	public static String simplifieddatatype_DTEditorMasterDetailBlock_ProxyDTEditorMessage_final_xmsg;

	public static String simplifieddatatype_DTEditorMasterDetailBlock_OverViewSection_xtit;

	public static String simplifieddatatype_DTEditorMasterDetailBlock_ProxyDTEditor_xmsg;

	public static String simplifieddatatype_DTEditorMasterDetailBlock_InlineProxyDTEditor_xmsg;

	// New DataType Wizard
	public static String simplifieddatatype_NewDatayTypeWizard_CreatingDataType_xmsg;

	public static String simplifieddatatype_NewDatayTypeWizard_OpeningEditor_xmsg;

	public static String simplifieddatatype_NewDatayTypeWizard_PageDescription_xmsg;

	public static String simplifieddatatype_NewDatayTypeWizard_PageTitle_xhed;

	public static String simplifieddatatype_NewDatayTypeWizard_StrucutureCategory_xfld;

	public static String simplifieddatatype_NewDatayTypeWizard_ValidatingEntries_xmsg;

	/**
	 * A properties key with no field of the same name is not loaded anywhere, so adding a text
	 * needs both a properties entry and a field here.
	 */
	public static String simplifieddatatype_NewDatayTypeWizard_proxyNameSpecialSymbolError_xmsg;

	public static String simplifieddatatype_NewDatayTypeWizard_WindowTitle_xgrp;

	// Data type Tree Editor section composite
	public static String simplifieddatatype_DTTeeSectionComposite_Add_xbut;

	public static String simplifieddatatype_DTTeeSectionComposite_Remove_xbut;

	public static String simplifieddatatype_DTTeeSectionComposite_MoveUp_xbut;

	public static String simplifieddatatype_DTTeeSectionComposite_MoveDown_xbut;

	// Data Type Element Detail Page Model

	public static String simplifieddatatype_DataTypeElementModel_BasicDetailSection_xhed;

	public static String simplifieddatatype_DataTypeElementModel_Name_xfld;

	public static String simplifieddatatype_DataTypeElementModel_ESName_xfld;

	public static String simplifieddatatype_DataTypeElementModel_Category_xfld;

	public static String simplifieddatatype_DataTypeElementModel_Multiplicity_xfld;

	public static String simplifieddatatype_DataTypeElementModel_typingDatatype_xlnk;

	public static String simplifieddatatype_DataTypeElementModel_ValueRangeSpecificationSection_xhed;

	public static String simplifieddatatype_DataTypeElementModel_typeFromDatatype_xrbl;

	public static String simplifieddatatype_DataTypeElementModel_valueRange_xrbl;

	public static String simplifieddatatype_DataTypeElementModel_xsdDatatype_xfld;

	public static String simplifieddatatype_DataTypeElementModel_minimumValue_xfld;

	public static String simplifieddatatype_DataTypeElementModel_minExclusive_xfld;

	public static String simplifieddatatype_DataTypeElementModel_maxValue_xfld;

	public static String simplifieddatatype_DataTypeElementModel_maxExclusive_xfld;

	public static String simplifieddatatype_DataTypeElementModel_minLength_xfld;

	public static String simplifieddatatype_DataTypeElementModel_maxLength_xfld;

	public static String simplifieddatatype_DataTypeElementModel_maxDigits_xfld;

	public static String simplifieddatatype_DataTypeElementModel_maxFractions_xfld;

	public static String simplifieddatatype_DataTypeElementModel_AbapDatatype_xfld;

	public static String simplifieddatatype_DataTypeElementModel_AlphaConversion_xfld;

	public static String simplifieddatatype_DataTypeElementModel_DefaultsSection_xhed;

	public static String simplifieddatatype_DataTypeElementModel_DefaultValue_xfld;

	public static String simplifieddatatype_DataTypeElementModel_UpperCase_xfld;

	public static String simplifieddatatype_DataTypeElementModel_ValueInitial_xfld;

	public static String simplifieddatatype_DataTypeElementModel_PatternText_xfld;

	/**
	 * Read by QualRunTimeCodeListDialog as the fixed heading of its title area, while the shell
	 * text and the message line come from the dialog's caller.
	 */
	public static String simplifieddatatype_QualRunTimeCodeListDialog_title_xgrp;

	public static String simplifieddatatype_QualRunTimeCodeListDialog_description_xmsg;

	/**
	 * Fields may appear in any order and in any group; NLS matches them by name only, not by their
	 * position in the class or in the properties file.
	 */
	public static String simplifieddatatype_DTEditorMasterDetailBlock_displayTreeAs_xgrp;
	public static String simplifieddatatype_DataTypeElementModel_typingDTTableType_xgrp;

	public static String simplifieddatatype_HyperlinkClickActionHandler_errorDialogtitle_xgrp;
	public static String simplifieddatatype_HyperlinkClickActionHandler_errorDialog_xmsg;
	public static String simplifieddatatype_HyperlinkClickActionHandler_classDoesNotExistError_xmsg;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private Constructor.
	 */
	private Messages() {
	}

	/**
	 * Declared after the static initializer yet still filled: NLS sets fields by reflection when
	 * the initializer runs, and these declarations carry no initializer that would later overwrite
	 * the loaded text.
	 */
	public static String simplifieddatatypeeditor_DTEditor_unsupportedType_xhed;
	public static String simplifieddatatypeeditor_DTEditor_unsupportedType_xmsg;

}
