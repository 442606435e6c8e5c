// Stand-in for the IDE framework's UI texts (not served).
package com.sap.adt.tools.core.ui.internal.messages;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.sap.adt.tools.core.ui.internal.messages.messages"; //$NON-NLS-1$

	public static String AdtNavigationService_openFailed_xmsg;
	public static String AdtNavigationService_title_xtit;
	public static String DeleteAdtObjectWizard_description_xmsg;
	public static String DeleteAdtObjectWizard_nothingToDelete_xmsg;
	public static String DeleteAdtObjectWizard_object_xcol;
	public static String DeleteAdtObjectWizard_title_xtit;
	public static String DeleteAdtObjectWizard_type_xcol;
	public static String NewAdtObjectWizard_creationNotSupported_xmsg;
	public static String NewAdtObjectWizard_description_xfld;
	public static String NewAdtObjectWizard_enterName_xmsg;
	public static String NewAdtObjectWizard_enterPackage_xmsg;
	public static String NewAdtObjectWizard_featureNotAvailable_xmsg;
	public static String NewAdtObjectWizard_name_xfld;
	public static String NewAdtObjectWizard_noProject_xmsg;
	public static String NewAdtObjectWizard_notAuthorized_xmsg;
	public static String NewAdtObjectWizard_package_xfld;
	public static String NewAdtObjectWizard_project_xfld;
	public static String NewAdtObjectWizard_propertiesPageTitle_xtit;
	public static String NotSupportedNavigationHandler_notSupported_xmsg;
	public static String NotSupportedNavigationHandler_title_xtit;
	public static String TransportSelectionWizardPage_description_xmsg;
	public static String TransportSelectionWizardPage_enterRequest_xmsg;
	public static String TransportSelectionWizardPage_local_xmsg;
	public static String TransportSelectionWizardPage_request_xfld;
	public static String TransportSelectionWizardPage_required_xmsg;
	public static String TransportSelectionWizardPage_title_xtit;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
