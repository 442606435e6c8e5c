/*
 * Holds the string constants the message type code shares: a compatibility feature name and
 * namespace, an object type string and a project explorer identifier.
 */
package com.sap.mts.proxy.messagetype;

public interface MTConstants {
	
	String COMPATIBILITY_FEATURE_NAME_PROXY_MESSAGE_TYPE_OBJECT = "proxymessagetype"; //$NON-NLS-1$
	String COMPATIBILITY_FEATURE_NAMESPACE_PROXY_MESSAGE_TYPE_OBJECT = "COM.SAP.MTS.PROXY.MESSAGE.TYPE"; //$NON-NLS-1$
	String PROXY_MESSAGE_TYPE = "SPRX/31"; //$NON-NLS-1$
	String MESSAGE_TYPE_PROJECT_EXPLORER_ID = "com.sap.mts.proxy.messagetype"; //$NON-NLS-1$
	
}
