/*
 * Loads the activation plug-in's user-facing texts into static fields through NLS once, when the
 * class is initialized.
 */
package com.sap.mts.proxy.activation.internal.messages;

import org.eclipse.osgi.util.NLS;

/**
 * Each public static field is filled from the properties bundle entry with the same key.
 */
public class Messages extends NLS {

	/**
	 * Base name of the properties file that supplies the values: messages.properties in the
	 * messages package.
	 */
	private static final String BUNDLE_NAME = "com.sap.mts.proxy.activation.internal.messages.messages"; //$NON-NLS-1$

	/**
	 * Each field name must equal a bundle key exactly; a missing key leaves NLS's missing-message
	 * text in the field.
	 */
	public static String AbstractActivationAction_activateAnyway_xmsg;
	public static String AbstractActivationAction_activationResults_xmsg;
	public static String AbstractActivationAction_errorsDuringActivation_xmsg;
	public static String AbstractActivationAction_messagesDuringActivation_xmsg;
	public static String AbstractActivationHandler_ActivationFailed_xmsg;
	public static String AbstractActivationHandler_ActivationInformed_xmsg;
	public static String AbstractActivationHandler_ActivationSuccess_xmsg;
	public static String AbstractActivationHandler_ActivationWarned_xmsg;
	public static String AbstractActivationHandler_activatingObject_xmsg;
	public static String ActivationAction_ActivatingWorklist_xmsg;
	public static String ActivationServiceUI_URINotFoundTitle_xtit;
	public static String ActivationServiceUI_URINotFound_xmsg;
	public static String activationServiceUI_activateActionTooltip_xtit;

	static {
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * No instances are created; the texts are read through the static fields.
	 */
	private Messages() {
	}
}
