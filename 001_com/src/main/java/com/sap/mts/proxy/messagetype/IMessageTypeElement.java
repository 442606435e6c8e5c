package com.sap.mts.proxy.messagetype;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;

import org.eclipse.emf.ecore.EObject;

/**
 * One part of a message type, giving the part name, the names of its data type, the ABAP and XSD
 * types, and a plain, non-containment link to the data type object.
 */
public interface IMessageTypeElement extends EObject {

	/**
	 * Returns the value of the '<em><b>Part Name</b></em>' attribute.
	 */
	String getPartName();

	/**
	 * Sets the value of the '{@link com.sap.mts.proxy.messagetype.IMessageTypeElement#getPartName <em>Part Name</em>}' attribute.
	 */
	void setPartName(String value);
	/**
	 * Returns the value of the '<em><b>Data Type Name</b></em>' attribute.
	 */
	String getDataTypeName();

	/**
	 * Sets the value of the '{@link com.sap.mts.proxy.messagetype.IMessageTypeElement#getDataTypeName <em>Data Type Name</em>}' attribute.
	 */
	void setDataTypeName(String value);
	/**
	 * Returns the value of the '<em><b>Data Type Es Name</b></em>' attribute.
	 */
	String getDataTypeEsName();
	/**
	 * Sets the value of the '{@link com.sap.mts.proxy.messagetype.IMessageTypeElement#getDataTypeEsName <em>Data Type Es Name</em>}' attribute.
	 */
	void setDataTypeEsName(String value);
	/**
	 * Returns the value of the '<em><b>Abap Type</b></em>' attribute.
	 */
	String getAbapType();
	/**
	 * Sets the value of the '{@link com.sap.mts.proxy.messagetype.IMessageTypeElement#getAbapType <em>Abap Type</em>}' attribute.
	 */
	void setAbapType(String value);
	/**
	 * Returns the value of the '<em><b>Xsd Type</b></em>' attribute.
	 */
	String getXsdType();
	/**
	 * Sets the value of the '{@link com.sap.mts.proxy.messagetype.IMessageTypeElement#getXsdType <em>Xsd Type</em>}' attribute.
	 */
	void setXsdType(String value);
	/**
	 * Returns the value of the '<em><b>Data Type</b></em>' reference.
	 */
	IAdtMainObject getDataType();

	/**
	 * Sets the value of the '{@link com.sap.mts.proxy.messagetype.IMessageTypeElement#getDataType <em>Data Type</em>}' reference.
	 */
	void setDataType(IAdtMainObject value);

}
