package com.sap.mts.proxy.messagetype;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.mts.tools.core.model.mtscore.IDataTypeReference;
import com.sap.mts.tools.core.model.mtscore.IMessageTypeReference;

import org.eclipse.swt.graphics.Image;

/**
 * Message type object: the ES name, namespaces, supported type, references and one elements child,
 * on top of the inherited main object attributes.
 */
public interface IMessageType extends IAdtMainObject {

	

	/**
	 * Returns the value of the '<em><b>ES Name</b></em>' attribute.
	 */
	String getEsName();

	/**
	 * Sets the value of the '{@link com.sap.mts.proxy.messagetype.IMessageType#getEsName <em>ES Name</em>}' attribute.
	 */
	void setEsName(String value);

	/**
	 * Returns the value of the '<em><b>ES NameSpace</b></em>' attribute.
	 */
	String getEsNameSpace();
	/**
	 * Sets the value of the '{@link com.sap.mts.proxy.messagetype.IMessageType#getEsNameSpace <em>ES NameSpace</em>}' attribute.
	 */
	void setEsNameSpace(String value);
	/**
	 * Returns the value of the '<em><b>Instance Name Space</b></em>' attribute.
	 */
	String getInstanceNameSpace();
	/**
	 * Sets the value of the '{@link com.sap.mts.proxy.messagetype.IMessageType#getInstanceNameSpace <em>Instance Name Space</em>}' attribute.
	 */
	void setInstanceNameSpace(String value);
	/**
	 * Returns the value of the '<em><b>Supported Type</b></em>' attribute.
	 */
	String getSupportedType();
	/**
	 * Sets the value of the '{@link com.sap.mts.proxy.messagetype.IMessageType#getSupportedType <em>Supported Type</em>}' attribute.
	 */
	void setSupportedType(String value);
	/**
	 * Returns the value of the '<em><b>Data Type Ref</b></em>' containment reference.
	 */
	IDataTypeReference getDataTypeRef();

	/**
	 * Sets the value of the '{@link com.sap.mts.proxy.messagetype.IMessageType#getDataTypeRef <em>Data Type Ref</em>}' containment reference.
	 */
	void setDataTypeRef(IDataTypeReference value);

	/**
	 * Returns the value of the '<em><b>Message Type Ref</b></em>' containment reference.
	 */
	IMessageTypeReference getMessageTypeRef();

	/**
	 * Sets the value of the '{@link com.sap.mts.proxy.messagetype.IMessageType#getMessageTypeRef <em>Message Type Ref</em>}' containment reference.
	 */
	void setMessageTypeRef(IMessageTypeReference value);

	/**
	 * Returns the value of the '<em><b>Elements</b></em>' containment reference.
	 */
	IMessageTypeElement getElements();

	/**
	 * Sets the value of the '{@link com.sap.mts.proxy.messagetype.IMessageType#getElements <em>Elements</em>}' containment reference.
	 */
	void setElements(IMessageTypeElement value);
    
	/**
	 * Icon shown for this object; getting it needs SWT, so the model depends on the UI layer.
	 */
	Image getImage();
}
