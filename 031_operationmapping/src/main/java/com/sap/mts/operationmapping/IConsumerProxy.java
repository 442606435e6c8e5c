package com.sap.mts.operationmapping;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Consumer Proxy</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.mts.operationmapping.IConsumerProxy#getOperation <em>Operation</em>}</li>
 *   <li>{@link com.sap.mts.operationmapping.IConsumerProxy#getOperationMode <em>Operation Mode</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.mts.operationmapping.IOperationmappingPackage#getConsumerProxy()
 * @model
 * @generated
 */
public interface IConsumerProxy extends IAdtObjectReference {
	/**
	 * Returns the value of the '<em><b>Operation</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Operation</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Operation</em>' attribute.
	 * @see #setOperation(String)
	 * @see com.sap.mts.operationmapping.IOperationmappingPackage#getConsumerProxy_Operation()
	 * @model
	 * @generated
	 */
	String getOperation();

	/**
	 * Sets the value of the '{@link com.sap.mts.operationmapping.IConsumerProxy#getOperation <em>Operation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Operation</em>' attribute.
	 * @see #getOperation()
	 * @generated
	 */
	void setOperation(String value);

	/**
	 * Returns the value of the '<em><b>Operation Mode</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <p>
	 * If the meaning of the '<em>Operation Mode</em>' attribute isn't clear,
	 * there really should be more of a description here...
	 * </p>
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Operation Mode</em>' attribute.
	 * @see #setOperationMode(String)
	 * @see com.sap.mts.operationmapping.IOperationmappingPackage#getConsumerProxy_OperationMode()
	 * @model
	 * @generated
	 */
	String getOperationMode();

	/**
	 * Sets the value of the '{@link com.sap.mts.operationmapping.IConsumerProxy#getOperationMode <em>Operation Mode</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Operation Mode</em>' attribute.
	 * @see #getOperationMode()
	 * @generated
	 */
	void setOperationMode(String value);

} // IConsumerProxy
