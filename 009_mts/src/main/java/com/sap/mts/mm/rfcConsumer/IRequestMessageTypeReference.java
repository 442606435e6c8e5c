package com.sap.mts.mm.rfcConsumer;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Request Message Type Reference</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference#getReqmtRef <em>Reqmt Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference#getReqLinkRef <em>Req Link Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference#getEsName <em>Es Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference#getName <em>Name</em>}</li>
 * </ul>
 *
 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRequestMessageTypeReference()
 * @model
 * @generated
 */
public interface IRequestMessageTypeReference extends EObject {
	/**
	 * Returns the value of the '<em><b>Reqmt Ref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Reqmt Ref</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Reqmt Ref</em>' containment reference.
	 * @see #setReqmtRef(IMessageTypeInformation)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRequestMessageTypeReference_ReqmtRef()
	 * @model containment="true" required="true"
	 *        extendedMetaData="kind='element' name='reqmtRef' namespace='##targetNamespace'"
	 * @generated
	 */
	IMessageTypeInformation getReqmtRef();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference#getReqmtRef <em>Reqmt Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Reqmt Ref</em>' containment reference.
	 * @see #getReqmtRef()
	 * @generated
	 */
	void setReqmtRef(IMessageTypeInformation value);

	/**
	 * Returns the value of the '<em><b>Req Link Ref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Req Link Ref</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Req Link Ref</em>' containment reference.
	 * @see #setReqLinkRef(IAdtObjectReference)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRequestMessageTypeReference_ReqLinkRef()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='reqLinkRef' namespace='##targetNamespace'"
	 * @generated
	 */
	IAdtObjectReference getReqLinkRef();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference#getReqLinkRef <em>Req Link Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Req Link Ref</em>' containment reference.
	 * @see #getReqLinkRef()
	 * @generated
	 */
	void setReqLinkRef(IAdtObjectReference value);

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
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRequestMessageTypeReference_EsName()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String"
	 *        extendedMetaData="kind='attribute' name='esName'"
	 * @generated
	 */
	String getEsName();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference#getEsName <em>Es Name</em>}' attribute.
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
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRequestMessageTypeReference_Name()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String"
	 *        extendedMetaData="kind='attribute' name='name'"
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

} // IRequestMessageTypeReference
