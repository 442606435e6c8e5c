package com.sap.mts.operationmapping;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.ProxyMainObject;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Operation Mapping</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.mts.operationmapping.IOperationMapping#getImplementingClass <em>Implementing Class</em>}</li>
 *   <li>{@link com.sap.mts.operationmapping.IOperationMapping#getInputConsumerProxy <em>Input Consumer Proxy</em>}</li>
 *   <li>{@link com.sap.mts.operationmapping.IOperationMapping#getMode <em>Mode</em>}</li>
 *   <li>{@link com.sap.mts.operationmapping.IOperationMapping#getTargetProxy <em>Target Proxy</em>}</li>
 *   <li>{@link com.sap.mts.operationmapping.IOperationMapping#getConsumerType <em>Consumer Type</em>}</li>
 *   <li>{@link com.sap.mts.operationmapping.IOperationMapping#getPrefix <em>Prefix</em>}</li>
 *   <li>{@link com.sap.mts.operationmapping.IOperationMapping#getReleaseStatus <em>Release Status</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.mts.operationmapping.IOperationmappingPackage#getOperationMapping()
 * @model
 * @generated
 */
public interface IOperationMapping extends ProxyMainObject {
	/**
	 * Returns the value of the '<em><b>Implementing Class</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Implementing Class</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Implementing Class</em>' containment reference.
	 * @see #setImplementingClass(IAdtObjectReference)
	 * @see com.sap.mts.operationmapping.IOperationmappingPackage#getOperationMapping_ImplementingClass()
	 * @generated
	 */
	IAdtObjectReference getImplementingClass();

	/**
	 * Sets the value of the '{@link com.sap.mts.operationmapping.IOperationMapping#getImplementingClass <em>Implementing Class</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Implementing Class</em>' containment reference.
	 * @see #getImplementingClass()
	 * @generated
	 */
	void setImplementingClass(IAdtObjectReference value);

	/**
	 * Returns the value of the '<em><b>Input Consumer Proxy</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Input Consumer Proxy</em>' containment reference isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Input Consumer Proxy</em>' containment reference.
	 * @see #setInputConsumerProxy(IConsumerProxy)
	 * @see com.sap.mts.operationmapping.IOperationmappingPackage#getOperationMapping_InputConsumerProxy()
	 * @generated
	 */
	IConsumerProxy getInputConsumerProxy();

	/**
	 * Sets the value of the '{@link com.sap.mts.operationmapping.IOperationMapping#getInputConsumerProxy <em>Input Consumer Proxy</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Input Consumer Proxy</em>' containment reference.
	 * @see #getInputConsumerProxy()
	 * @generated
	 */
	void setInputConsumerProxy(IConsumerProxy value);

	/**
	 * Returns the value of the '<em><b>Mode</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Mode</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Mode</em>' attribute.
	 * @see #setMode(String)
	 * @see com.sap.mts.operationmapping.IOperationmappingPackage#getOperationMapping_Mode()
	 * @generated
	 */
	String getMode();

	/**
	 * Sets the value of the '{@link com.sap.mts.operationmapping.IOperationMapping#getMode <em>Mode</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Mode</em>' attribute.
	 * @see #getMode()
	 * @generated
	 */
	void setMode(String value);

	/**
	 * Returns the value of the '<em><b>Target Proxy</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.mts.operationmapping.IConsumerProxy}.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Target Proxy</em>' containment reference list isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Target Proxy</em>' containment reference list.
	 * @see com.sap.mts.operationmapping.IOperationmappingPackage#getOperationMapping_TargetProxy()
	 * @generated
	 */
	EList<IConsumerProxy> getTargetProxy();

	/**
	 * Returns the value of the '<em><b>Consumer Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Consumer Type</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Consumer Type</em>' attribute.
	 * @see #isSetConsumerType()
	 * @see #unsetConsumerType()
	 * @see #setConsumerType(ConsumerType)
	 * @see com.sap.mts.operationmapping.IOperationmappingPackage#getOperationMapping_ConsumerType()
	 * @generated
	 */
	ConsumerType getConsumerType();

	/**
	 * Sets the value of the '{@link com.sap.mts.operationmapping.IOperationMapping#getConsumerType <em>Consumer Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Consumer Type</em>' attribute.
	 * @see #isSetConsumerType()
	 * @see #unsetConsumerType()
	 * @see #getConsumerType()
	 * @generated
	 */
	void setConsumerType(ConsumerType value);

	/**
	 * Unsets the value of the '{@link com.sap.mts.operationmapping.IOperationMapping#getConsumerType <em>Consumer Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetConsumerType()
	 * @see #getConsumerType()
	 * @see #setConsumerType(ConsumerType)
	 * @generated
	 */
	void unsetConsumerType();

	/**
	 * Returns whether the value of the '{@link com.sap.mts.operationmapping.IOperationMapping#getConsumerType <em>Consumer Type</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Consumer Type</em>' attribute is set.
	 * @see #unsetConsumerType()
	 * @see #getConsumerType()
	 * @see #setConsumerType(ConsumerType)
	 * @generated
	 */
	boolean isSetConsumerType();

	/**
	 * Returns the value of the '<em><b>Prefix</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Prefix</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Prefix</em>' attribute.
	 * @see #setPrefix(String)
	 * @see com.sap.mts.operationmapping.IOperationmappingPackage#getOperationMapping_Prefix()
	 * @generated
	 */
	String getPrefix();

	/**
	 * Sets the value of the '{@link com.sap.mts.operationmapping.IOperationMapping#getPrefix <em>Prefix</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Prefix</em>' attribute.
	 * @see #getPrefix()
	 * @generated
	 */
	void setPrefix(String value);

	/**
	 * Returns the value of the '<em><b>Release Status</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Release Status</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Release Status</em>' attribute.
	 * @see #isSetReleaseStatus()
	 * @see #unsetReleaseStatus()
	 * @see #setReleaseStatus(ReleaseStatusType)
	 * @see com.sap.mts.operationmapping.IOperationmappingPackage#getOperationMapping_ReleaseStatus()
	 * @generated
	 */
	ReleaseStatusType getReleaseStatus();

	/**
	 * Sets the value of the '{@link com.sap.mts.operationmapping.IOperationMapping#getReleaseStatus <em>Release Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Release Status</em>' attribute.
	 * @see #isSetReleaseStatus()
	 * @see #unsetReleaseStatus()
	 * @see #getReleaseStatus()
	 * @generated
	 */
	void setReleaseStatus(ReleaseStatusType value);

	/**
	 * Unsets the value of the '{@link com.sap.mts.operationmapping.IOperationMapping#getReleaseStatus <em>Release Status</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isSetReleaseStatus()
	 * @see #getReleaseStatus()
	 * @see #setReleaseStatus(ReleaseStatusType)
	 * @generated
	 */
	void unsetReleaseStatus();

	/**
	 * Returns whether the value of the '{@link com.sap.mts.operationmapping.IOperationMapping#getReleaseStatus <em>Release Status</em>}' attribute is set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return whether the value of the '<em>Release Status</em>' attribute is set.
	 * @see #unsetReleaseStatus()
	 * @see #getReleaseStatus()
	 * @see #setReleaseStatus(ReleaseStatusType)
	 * @generated
	 */
	boolean isSetReleaseStatus();

} // IOperationMapping
