package com.sap.mts.proxy.messagetype;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * Root object of a serialized message type document; its only typed content is the message type,
 * which sits in the mixed feature map.
 */
public interface IDocumentRoot extends EObject {
	
	/**
	 * Returns the value of the '<em><b>Mixed</b></em>' attribute list.
	 */
	FeatureMap getMixed();

	/**
	 * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String},
	 */
	EMap<String, String> getXMLNSPrefixMap();

	/**
	 * Returns the value of the '<em><b>XSI Schema Location</b></em>' map.
	 * The key is of type {@link java.lang.String},
	 * and the value is of type {@link java.lang.String},
	 */
	EMap<String, String> getXSISchemaLocation();

	/**
	 * Returns the value of the '<em><b>Message Type</b></em>' containment reference.
	 */
	IMessageType getMessageType();

	/**
	 * Sets the value of the '{@link com.sap.mts.proxy.messagetype.IDocumentRoot#getMessageType <em>Message Type</em>}' containment reference.
	 */
	void setMessageType(IMessageType value);
}
