package com.sap.mts.operationmapping;

import com.sap.mts.operationmapping.impl.OperationmappingFactory;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.mts.operationmapping.IOperationmappingPackage
 * @generated
 */
public interface IOperationmappingFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	IOperationmappingFactory eINSTANCE = OperationmappingFactory.init();

	/**
	 * Returns a new object of class '<em>Consumer Proxy</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Consumer Proxy</em>'.
	 * @generated
	 */
	IConsumerProxy createConsumerProxy();

	/**
	 * Returns a new object of class '<em>Document Root</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Document Root</em>'.
	 * @generated
	 */
	IDocumentRoot createDocumentRoot();

	/**
	 * Returns a new object of class '<em>Operation Mapping</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Operation Mapping</em>'.
	 * @generated
	 */
	IOperationMapping createOperationMapping();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	IOperationmappingPackage getOperationmappingPackage();

} //IOperationmappingFactory
