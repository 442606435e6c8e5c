package com.sap.mts.mm.rfcConsumer;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Message Type Information</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IMessageTypeInformation#getMsgTypeRef <em>Msg Type Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IMessageTypeInformation#getEsName <em>Es Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IMessageTypeInformation#getEsNameSpace <em>Es Name Space</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IMessageTypeInformation#getGeneratingApplication <em>Generating Application</em>}</li>
 * </ul>
 *
 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getMessageTypeInformation()
 * @model
 * @generated
 */
public interface IMessageTypeInformation extends EObject {
	/**
	 * Returns the value of the '<em><b>Msg Type Ref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Msg Type Ref</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Msg Type Ref</em>' containment reference.
	 * @see #setMsgTypeRef(IAdtObjectReference)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getMessageTypeInformation_MsgTypeRef()
	 * @model containment="true" required="true"
	 *        extendedMetaData="kind='element' name='msgTypeRef' namespace='##targetNamespace'"
	 * @generated
	 */
	IAdtObjectReference getMsgTypeRef();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IMessageTypeInformation#getMsgTypeRef <em>Msg Type Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Msg Type Ref</em>' containment reference.
	 * @see #getMsgTypeRef()
	 * @generated
	 */
	void setMsgTypeRef(IAdtObjectReference value);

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
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getMessageTypeInformation_EsName()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String"
	 *        extendedMetaData="kind='attribute' name='esName'"
	 * @generated
	 */
	String getEsName();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IMessageTypeInformation#getEsName <em>Es Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Es Name</em>' attribute.
	 * @see #getEsName()
	 * @generated
	 */
	void setEsName(String value);

	/**
	 * Returns the value of the '<em><b>Es Name Space</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Es Name Space</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Es Name Space</em>' attribute.
	 * @see #setEsNameSpace(String)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getMessageTypeInformation_EsNameSpace()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String"
	 *        extendedMetaData="kind='attribute' name='esNameSpace'"
	 * @generated
	 */
	String getEsNameSpace();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IMessageTypeInformation#getEsNameSpace <em>Es Name Space</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Es Name Space</em>' attribute.
	 * @see #getEsNameSpace()
	 * @generated
	 */
	void setEsNameSpace(String value);

	/**
	 * Returns the value of the '<em><b>Generating Application</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Generating Application</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Generating Application</em>' attribute.
	 * @see #setGeneratingApplication(String)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getMessageTypeInformation_GeneratingApplication()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String"
	 *        extendedMetaData="kind='attribute' name='generatingApplication'"
	 * @generated
	 */
	String getGeneratingApplication();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IMessageTypeInformation#getGeneratingApplication <em>Generating Application</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Generating Application</em>' attribute.
	 * @see #getGeneratingApplication()
	 * @generated
	 */
	void setGeneratingApplication(String value);

} // IMessageTypeInformation
