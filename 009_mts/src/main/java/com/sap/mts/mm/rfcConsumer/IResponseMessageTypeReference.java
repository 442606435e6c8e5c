package com.sap.mts.mm.rfcConsumer;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Response Message Type Reference</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference#getRespRef <em>Resp Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference#getResLinkRef <em>Res Link Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference#getEsName <em>Es Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference#getName <em>Name</em>}</li>
 * </ul>
 *
 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getResponseMessageTypeReference()
 * @model
 * @generated
 */
public interface IResponseMessageTypeReference extends EObject {
	/**
	 * Returns the value of the '<em><b>Resp Ref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Resp Ref</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Resp Ref</em>' containment reference.
	 * @see #setRespRef(IMessageTypeInformation)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getResponseMessageTypeReference_RespRef()
	 * @model containment="true" required="true"
	 *        extendedMetaData="kind='element' name='respRef' namespace='##targetNamespace'"
	 * @generated
	 */
	IMessageTypeInformation getRespRef();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference#getRespRef <em>Resp Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Resp Ref</em>' containment reference.
	 * @see #getRespRef()
	 * @generated
	 */
	void setRespRef(IMessageTypeInformation value);

	/**
	 * Returns the value of the '<em><b>Res Link Ref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Res Link Ref</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Res Link Ref</em>' containment reference.
	 * @see #setResLinkRef(IAdtObjectReference)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getResponseMessageTypeReference_ResLinkRef()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='resLinkRef' namespace='##targetNamespace'"
	 * @generated
	 */
	IAdtObjectReference getResLinkRef();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference#getResLinkRef <em>Res Link Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Res Link Ref</em>' containment reference.
	 * @see #getResLinkRef()
	 * @generated
	 */
	void setResLinkRef(IAdtObjectReference value);

	/**
	 * Returns the value of the '<em><b>Es Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Es Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Es Name</em>' attribute.
	 * @see #setEsName(String)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getResponseMessageTypeReference_EsName()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String"
	 *        extendedMetaData="kind='attribute' name='esName'"
	 * @generated
	 */
	String getEsName();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference#getEsName <em>Es Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Es Name</em>' attribute.
	 * @see #getEsName()
	 * @generated
	 */
	void setEsName(String value);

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
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getResponseMessageTypeReference_Name()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String"
	 *        extendedMetaData="kind='attribute' name='name'"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

} // IResponseMessageTypeReference
