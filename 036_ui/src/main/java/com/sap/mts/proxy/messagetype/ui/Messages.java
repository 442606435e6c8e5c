/*
 * Exposes the plug-in's localized UI texts as public static String fields, which the static
 * initializer fills from a properties bundle. The editor pages read these fields directly as
 * section titles, descriptions, field labels and tooltips.
 */
package com.sap.mts.proxy.messagetype.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the properties bundle, resolved relative to this plug-in. A field receives a
	 * text only if some property key in the bundle equals the field name exactly, including its
	 * prefix and suffix.
	 */
	private static final String BUNDLE_NAME = "com.sap.mts.proxy.messagetype.ui.messages"; //$NON-NLS-1$

	public static String proxymessagetype_MTDetailsPage_BasicDetails_xgrp;
	public static String proxymessagetype_MTDetailsPage_Name_xfld;
	public static String proxymessagetype_MTDetailsPage_ESName_xfld;
	public static String proxymessagetype_MTDetailsPage_ESNamespace_xfld;
	public static String proxymessagetype_MTDetailsPage_XMLNamespace_xfld;
	public static String proxymessagetype_MTDetailsPage_datatypeDetails_xgrp;
	public static String proxymessagetype_MTDetailsPage_dtSectionDesc_xmsg;
	public static String proxymessagetype_MTDetailsPage_ABAPDatatype_xfld;
	public static String proxymessagetype_MTDetailsPage_Datatype_xlnk;
	public static String proxymessagetype_MTDetailsPage_DatatypeElement_xfld;
	public static String proxymessagetype_MTDetailsPage_sectiondesc_xmsg;
	public static String proxymessagetype_MTEditorPage_ProxyMTEditorInfoMessage_xmsg;
	public static String proxymessagetype_OpenMTEditorActionHandler_error_xmsg;
	public static String proxymessagetype_MTEditorMasterDetailBlock_displayTreeAs_xgrp;
	public static String proxymessagetype_MTEditorMasterDetailBlock_ESName_xfld;
	public static String proxymessagetype_MTEditorMasterDetailBlock_Name_xfld;
	public static String proxymessagetype_MTEditorMasterDetailBlock_overviewSection_xhed;
	public static String proxymessagetype_MTEditorMasterDetailBlock_sectionDesc_xmsg;
	public static String messagetype_MTDetailsPage_enterpriseService_xtol;
	public static String desc_xmsg;
	/**
	 * The bundle key is matched exactly as this field is spelled, so renaming the field also
	 * requires renaming the property key.
	 */
	public static String proxemessagetype_MTDetailsPage_MessageType_xfld;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * No instances are ever created; every text is read through the static fields.
	 */
	private Messages() {
	}

}
