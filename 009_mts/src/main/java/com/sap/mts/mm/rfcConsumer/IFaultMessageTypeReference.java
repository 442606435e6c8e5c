package com.sap.mts.mm.rfcConsumer;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Fault Message Type Reference</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.IFaultMessageTypeReference#getFaultmtRef <em>Faultmt Ref</em>}</li>
 * </ul>
 *
 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getFaultMessageTypeReference()
 * @model
 * @generated
 */
public interface IFaultMessageTypeReference extends EObject {
	/**
	 * Returns the value of the '<em><b>Faultmt Ref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Faultmt Ref</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Faultmt Ref</em>' containment reference.
	 * @see #setFaultmtRef(IMessageTypeInformation)
	 * @see com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage#getFaultMessageTypeReference_FaultmtRef()
	 * @model containment="true" required="true"
	 *        extendedMetaData="kind='element' name='faultmtRef' namespace='##targetNamespace'"
	 * @generated
	 */
	IMessageTypeInformation getFaultmtRef();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.rfcConsumer.IFaultMessageTypeReference#getFaultmtRef <em>Faultmt Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Faultmt Ref</em>' containment reference.
	 * @see #getFaultmtRef()
	 * @generated
	 */
	void setFaultmtRef(IMessageTypeInformation value);

} // IFaultMessageTypeReference
