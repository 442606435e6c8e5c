package com.sap.mts.mm.rfcConsumer;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.ProxyObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Rfc Consumer Operation</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getMethodRef <em>Method Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getAcoClass <em>Aco Class</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getUuid1 <em>Uuid1</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getRfcName <em>Rfc Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getLocalOperation <em>Local Operation</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getRequestMessageType <em>Request Message Type</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getResponseMessageType <em>Response Message Type</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getFaultMessageType <em>Fault Message Type</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#isExternalWSDLSource <em>External WSDL Source</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getRfcDestination <em>Rfc Destination</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#isSynchronous <em>Synchronous</em>}</li>
 * </ul>
 *
 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerOperation()
 * @model
 * @generated
 */
public interface IRfcConsumerOperation extends ProxyObject {
	/**
	 * Returns the value of the '<em><b>Method Ref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Method Ref</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Method Ref</em>' containment reference.
	 * @see #setMethodRef(IAdtObjectReference)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerOperation_MethodRef()
	 * @model containment="true" required="true"
	 *        extendedMetaData="kind='element' name='methodRef' namespace='##targetNamespace'"
	 * @generated
	 */
	IAdtObjectReference getMethodRef();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getMethodRef <em>Method Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Method Ref</em>' containment reference.
	 * @see #getMethodRef()
	 * @generated
	 */
	void setMethodRef(IAdtObjectReference value);

	/**
	 * Returns the value of the '<em><b>Aco Class</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Aco Class</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Aco Class</em>' containment reference.
	 * @see #setAcoClass(IAdtObjectReference)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerOperation_AcoClass()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='acoClass' namespace='##targetNamespace'"
	 * @generated
	 */
	IAdtObjectReference getAcoClass();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getAcoClass <em>Aco Class</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Aco Class</em>' containment reference.
	 * @see #getAcoClass()
	 * @generated
	 */
	void setAcoClass(IAdtObjectReference value);

	/**
	 * Returns the value of the '<em><b>Uuid1</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Uuid1</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Uuid1</em>' attribute.
	 * @see #setUuid1(String)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerOperation_Uuid1()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String"
	 *        extendedMetaData="kind='attribute' name='uuid'"
	 * @generated
	 */
	String getUuid1();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getUuid1 <em>Uuid1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Uuid1</em>' attribute.
	 * @see #getUuid1()
	 * @generated
	 */
	void setUuid1(String value);

	/**
	 * Returns the value of the '<em><b>Rfc Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Rfc Name</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Rfc Name</em>' attribute.
	 * @see #setRfcName(String)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerOperation_RfcName()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String"
	 *        extendedMetaData="kind='attribute' name='rfcName'"
	 * @generated
	 */
	String getRfcName();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getRfcName <em>Rfc Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Rfc Name</em>' attribute.
	 * @see #getRfcName()
	 * @generated
	 */
	void setRfcName(String value);

	/**
	 * Returns the value of the '<em><b>Local Operation</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Local Operation</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Local Operation</em>' containment reference.
	 * @see #setLocalOperation(IRfcConsumerContentSource)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerOperation_LocalOperation()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='localOperation' namespace='##targetNamespace'"
	 * @generated
	 */
	IRfcConsumerContentSource getLocalOperation();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getLocalOperation <em>Local Operation</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Local Operation</em>' containment reference.
	 * @see #getLocalOperation()
	 * @generated
	 */
	void setLocalOperation(IRfcConsumerContentSource value);

	/**
	 * Returns the value of the '<em><b>Request Message Type</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Request Message Type</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Request Message Type</em>' containment reference.
	 * @see #setRequestMessageType(IRequestMessageTypeReference)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerOperation_RequestMessageType()
	 * @model containment="true" required="true"
	 *        extendedMetaData="kind='element' name='requestMessageType' namespace='##targetNamespace'"
	 * @generated
	 */
	IRequestMessageTypeReference getRequestMessageType();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getRequestMessageType <em>Request Message Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Request Message Type</em>' containment reference.
	 * @see #getRequestMessageType()
	 * @generated
	 */
	void setRequestMessageType(IRequestMessageTypeReference value);

	/**
	 * Returns the value of the '<em><b>Response Message Type</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Response Message Type</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Response Message Type</em>' containment reference.
	 * @see #setResponseMessageType(IResponseMessageTypeReference)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerOperation_ResponseMessageType()
	 * @model containment="true" required="true"
	 *        extendedMetaData="kind='element' name='responseMessageType' namespace='##targetNamespace'"
	 * @generated
	 */
	IResponseMessageTypeReference getResponseMessageType();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getResponseMessageType <em>Response Message Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Response Message Type</em>' containment reference.
	 * @see #getResponseMessageType()
	 * @generated
	 */
	void setResponseMessageType(IResponseMessageTypeReference value);

	/**
	 * Returns the value of the '<em><b>Fault Message Type</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Fault Message Type</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Fault Message Type</em>' containment reference.
	 * @see #setFaultMessageType(IFaultMessageTypeReference)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerOperation_FaultMessageType()
	 * @model containment="true"
	 *        extendedMetaData="kind='element' name='faultMessageType' namespace='##targetNamespace'"
	 * @generated
	 */
	IFaultMessageTypeReference getFaultMessageType();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getFaultMessageType <em>Fault Message Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Fault Message Type</em>' containment reference.
	 * @see #getFaultMessageType()
	 * @generated
	 */
	void setFaultMessageType(IFaultMessageTypeReference value);

	/**
	 * Returns the value of the '<em><b>External WSDL Source</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>External WSDL Source</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>External WSDL Source</em>' attribute.
	 * @see #isSetExternalWSDLSource()
	 * @see #unsetExternalWSDLSource()
	 * @see #setExternalWSDLSource(boolean)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerOperation_ExternalWSDLSource()
	 * @model unsettable="true"
	 *        extendedMetaData="kind='attribute' name='externalWSDLSource'"
	 * @generated
	 */
	boolean isExternalWSDLSource();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#isExternalWSDLSource <em>External WSDL Source</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>External WSDL Source</em>' attribute.
	 * @see #isSetExternalWSDLSource()
	 * @see #unsetExternalWSDLSource()
	 * @see #isExternalWSDLSource()
	 * @generated
	 */
	void setExternalWSDLSource(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#isExternalWSDLSource <em>External WSDL Source</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetExternalWSDLSource()
	 * @see #isExternalWSDLSource()
	 * @see #setExternalWSDLSource(boolean)
	 * @generated
	 */
	void unsetExternalWSDLSource();

	/**
	 * Returns whether the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#isExternalWSDLSource <em>External WSDL Source</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>External WSDL Source</em>' attribute is set.
	 * @see #unsetExternalWSDLSource()
	 * @see #isExternalWSDLSource()
	 * @see #setExternalWSDLSource(boolean)
	 * @generated
	 */
	boolean isSetExternalWSDLSource();

	/**
	 * Returns the value of the '<em><b>Rfc Destination</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Rfc Destination</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Rfc Destination</em>' attribute.
	 * @see #setRfcDestination(String)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerOperation_RfcDestination()
	 * @model dataType="org.eclipse.emf.ecore.xml.type.String"
	 *        extendedMetaData="kind='attribute' name='rfcDestination'"
	 * @generated
	 */
	String getRfcDestination();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#getRfcDestination <em>Rfc Destination</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Rfc Destination</em>' attribute.
	 * @see #getRfcDestination()
	 * @generated
	 */
	void setRfcDestination(String value);

	/**
	 * Returns the value of the '<em><b>Synchronous</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Synchronous</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Synchronous</em>' attribute.
	 * @see #isSetSynchronous()
	 * @see #unsetSynchronous()
	 * @see #setSynchronous(boolean)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getRfcConsumerOperation_Synchronous()
	 * @model unsettable="true"
	 *        extendedMetaData="kind='attribute' name='synchronous'"
	 * @generated
	 */
	boolean isSynchronous();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#isSynchronous <em>Synchronous</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Synchronous</em>' attribute.
	 * @see #isSetSynchronous()
	 * @see #unsetSynchronous()
	 * @see #isSynchronous()
	 * @generated
	 */
	void setSynchronous(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#isSynchronous <em>Synchronous</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetSynchronous()
	 * @see #isSynchronous()
	 * @see #setSynchronous(boolean)
	 * @generated
	 */
	void unsetSynchronous();

	/**
	 * Returns whether the value of the '{@link com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation#isSynchronous <em>Synchronous</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Synchronous</em>' attribute is set.
	 * @see #unsetSynchronous()
	 * @see #isSynchronous()
	 * @see #setSynchronous(boolean)
	 * @generated
	 */
	boolean isSetSynchronous();

} // IRfcConsumerOperation
