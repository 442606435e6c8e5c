/*
 * Holds the localized UI texts of the consumer mapping plug-in as public static String fields,
 * which Eclipse NLS fills from a properties bundle when the class is first loaded. Other code
 * reads a field such as consumermapping_ConsumerMappingEditor_title_xhed directly. No instance is
 * made, since the constructor is private.
 */
package com.sap.mts.consumermapping.ui;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	    /**
	     * Base name of the properties bundle: NLS looks up messages.properties and its locale
	     * variants in the com/sap/mts/consumermapping/ui package.
	     */
	    private static final String BUNDLE_NAME = "com.sap.mts.consumermapping.ui.messages";

		/**
		 * Each field name must match a key in the bundle exactly, spelling and suffix included,
		 * because NLS binds keys to fields by name. If a field is renamed without renaming its
		 * key, the field gets a missing-message placeholder instead of its text.
		 */
		public static String consmermapping_OperataionDetailsPage_detailsSection_xhed;
		public static String consmermapping_OperataionDetailsPage_detailsSectionDescription_xtxt;
		public static String consumermapping_ConMapReleaseComboUtil_deprecated_xlst;
		public static String consumermapping_ConMapReleaseComboUtil_notDefined_xlst;
		public static String consumermapping_ConMapReleaseComboUtil_notReleased_xlst;
		public static String consumermapping_ConMapReleaseComboUtil_releaseCanceled_xlst;
		public static String consumermapping_ConMapReleaseComboUtil_released_xlst;
		public static String consumermapping_ConMapReleaseComboUtil_releasedWithRestrictions_xlst;
		public static String consumermapping_ConsumerMappingDetailsPage_detailsDescription_xtxt;
		public static String consumermapping_ConsumerMappingDetailsPage_detailsSection_xhed;
		public static String consumermapping_ConsumerMappingEditor_title_xhed;
		public static String consumermapping_ConsumerMappingOverviewPage_overviewSectionTitle_xhed;
		public static String consumermapping_ConsumerMappingOverviewPage_overviewSectionDescription_xtxt;
		public static String consumermapping_ConsumermappingSection_BrowseSearchDialogTitle_xhed;
		public static String consumermapping_Browsesearchdialog_selectItem_xmsg;
		public static String consumermapping_ConsumerMappingSection_consumermappingBrowse_xbut;
		public static String consumermapping_ConsumerMappingSection_EnterpriseService_xtol;
		public static String consumermapping_ConsumerMappingSection_esName_xfld;
		public static String consumermapping_ConsumerMappingSection_esNamespace_xfld;
		public static String consumermapping_ConsumerMappingSection_interface_xfld;
		public static String consumermapping_ConsumerMappingSection_prefix_xfld;
		public static String consumermapping_ConsumerMappingSection_releaseStatus_xfld;
		public static String consumermapping_ConsumerMappingSection_sourceProxy_xfld;
		public static String consumermapping_OperationSection_operationMapping_xbut;
		public static String consumermapping_OperationSection_operationmapping_xfld;
		public static String consumermapping_OperationSection_operationMappingBrowseSearchDialog_xhed;
		public static String consumermapping_NewConsumerMappingWizard_description_xtxt;
		public static String consumermapping_NewConsumerMappingWizard_ESName_xfld;
		public static String consumermapping_NewConsumerMappingWizard_ESNamespace_xfld;
		public static String consumermapping_NewConsumerMappingWizard_pageTitle_xtxt;
		public static String consumermapping_NewConsumerMappingWizard_resourcefail_xmsg;
		public static String consumermapping_NewConsumerMappingWizard_targetProxy_xfld;
		public static String consumermapping_NewConsumerMappingWizard_targetProxyBrowse_xbut;
		public static String consumermapping_NewConsumerMappingWizard_targetProxyBrowseSearchDialog_xhed;
		public static String consumermapping_NewConsumerMappingWizard_titleDescription_xtxt;
		public static String consumermapping_NewConsumerMappingWizard_validation_xtxt;	
		public static String consumermapping_NewConsumerMappingWizard_windowTitle_xtxt;	
		public static String consumermapping_ConsumerMappingValidator_lengthCheck_xmsg;
		public static String consumermapping_ConsumerMappingValidator_specialCharacterValidation_xmsg;
		public static String consumermapping_ConsumerMappingValidator_specialCharacterValidationfornamespace_xmsg;
		public static String consmermapping_AdtObjectReferenceLinkViewer_NavigationDialogTitle_xgrp;
		public static String consmermapping_AdtObjectReferenceLinkViewer_NavigationDialogMessage_xmsg;
		public static String consumermapping_NewConsumerMappingWizard_prefix_xfld;
		public static String consumermapping_NewConsumerMapWizard_ESNamespaceError_xtxt;
		public static String consumermapping_NewConsumerMapWizard_ESNameError_xtxt;
		public static String consumermapping_ConsumerMappingSection_SpecialSymbolError_xmsg;
		public static String consumermapping_NewConsumerMappingWizard_SpecialSymbolError_xmsg;
		
		
		
		

		
		
		


	 /** Static initializer to load the messages.*/
	 static {
		 // Runs once when the class loads, before any field can be read. It assigns each declared
		 // field from the bundle for the current locale and falls back to the default
		 // messages.properties for keys that the locale file lacks.
		 NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	    }

	    /** Private constructor.*/
		private Messages() {
		}// end of constructor

}
