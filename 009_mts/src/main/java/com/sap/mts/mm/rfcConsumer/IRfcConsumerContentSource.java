package com.sap.mts.mm.rfcConsumer;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Content Source</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource#getNamespace <em>Namespace</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource#getScvGuid <em>Scv Guid</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource#getValue <em>Value</em>}</li>
 * </ul>
 *
 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerContentSource()
 * @model
 * @generated
 */
public interface IRfcConsumerContentSource extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerContentSource_Name()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String"
	 *        extendedMetaData="kind='attribute' name='name'"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Namespace</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Namespace</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Namespace</em>' attribute.
	 * @see #setNamespace(String)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerContentSource_Namespace()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String"
	 *        extendedMetaData="kind='attribute' name='namespace'"
	 * @generated
	 */
	String getNamespace();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource#getNamespace <em>Namespace</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Namespace</em>' attribute.
	 * @see #getNamespace()
	 * @generated
	 */
	void setNamespace(String value);

	/**
	 * Returns the value of the '<em><b>Scv Guid</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Scv Guid</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Scv Guid</em>' attribute.
	 * @see #setScvGuid(String)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerContentSource_ScvGuid()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String" required="true"
	 *        extendedMetaData="kind='attribute' name='scvGuid'"
	 * @generated
	 */
	String getScvGuid();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource#getScvGuid <em>Scv Guid</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Scv Guid</em>' attribute.
	 * @see #getScvGuid()
	 * @generated
	 */
	void setScvGuid(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Value</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(byte[])
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerContentSource_Value()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.Base64Binary"
	 *        extendedMetaData="kind='element' name='value'"
	 * @generated
	 */
	byte[] getValue();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(byte[] value);

} // IRfcConsumerContentSource
