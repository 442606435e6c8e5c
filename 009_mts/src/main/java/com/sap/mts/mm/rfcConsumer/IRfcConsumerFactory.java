package com.sap.mts.mm.rfcConsumer;

import com.sap.mts.mm.rfcConsumer.impl.RfcConsumerFactory;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage
 * @generated
 */
public interface IRfcConsumerFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	IRfcConsumerFactory eINSTANCE = RfcConsumerFactory.init();

	/**
	 * Returns a new object of class '<em>Document Root</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Document Root</em>'.
	 * @generated
	 */
	IDocumentRoot createDocumentRoot();

	/**
	 * Returns a new object of class '<em>Fault Message Type Reference</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Fault Message Type Reference</em>'.
	 * @generated
	 */
	IFaultMessageTypeReference createFaultMessageTypeReference();

	/**
	 * Returns a new object of class '<em>Message Type Information</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Message Type Information</em>'.
	 * @generated
	 */
	IMessageTypeInformation createMessageTypeInformation();

	/**
	 * Returns a new object of class '<em>Request Message Type Reference</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Request Message Type Reference</em>'.
	 * @generated
	 */
	IRequestMessageTypeReference createRequestMessageTypeReference();

	/**
	 * Returns a new object of class '<em>Response Message Type Reference</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Response Message Type Reference</em>'.
	 * @generated
	 */
	IResponseMessageTypeReference createResponseMessageTypeReference();

	/**
	 * Returns a new object of class '<em>Rfc Consumer</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Rfc Consumer</em>'.
	 * @generated
	 */
	IRfcConsumer createRfcConsumer();

	/**
	 * Returns a new object of class '<em>Content Source</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Content Source</em>'.
	 * @generated
	 */
	IRfcConsumerContentSource createRfcConsumerContentSource();

	/**
	 * Returns a new object of class '<em>Operation</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Operation</em>'.
	 * @generated
	 */
	IRfcConsumerOperation createRfcConsumerOperation();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	IRfcConsumerPackage getRfcConsumerPackage();

} //IRfcConsumerFactory
