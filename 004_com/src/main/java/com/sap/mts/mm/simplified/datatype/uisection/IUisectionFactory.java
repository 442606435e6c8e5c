package com.sap.mts.mm.simplified.datatype.uisection;

import com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionFactory;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model. <!-- end-user-doc -->
 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage
 * @generated
 */
public interface IUisectionFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	IUisectionFactory eINSTANCE = UisectionFactory.init();

	/**
	 * Returns a new object of class '<em>Document Root</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Document Root</em>'.
	 * @generated
	 */
	IDocumentRoot createDocumentRoot();

	/**
	 * Returns a new object of class '<em>Dynamic Section</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Dynamic Section</em>'.
	 * @generated
	 */
	IDynamicSection createDynamicSection();

	/**
	 * Returns a new object of class '<em>Dynamic Section Field</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Dynamic Section Field</em>'.
	 * @generated
	 */
	IDynamicSectionField createDynamicSectionField();

	/**
	 * Returns a new object of class '<em>Dynamic Span</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Dynamic Span</em>'.
	 * @generated
	 */
	IDynamicSpan createDynamicSpan();

	/**
	 * Returns a new object of class '<em>Generic Object</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Generic Object</em>'.
	 * @generated
	 */
	IGenericObject createGenericObject();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	IUisectionPackage getUisectionPackage();

} //IUisectionFactory
