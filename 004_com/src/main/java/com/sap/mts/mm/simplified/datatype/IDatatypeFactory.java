package com.sap.mts.mm.simplified.datatype;

import com.sap.mts.mm.simplified.datatype.impl.DatatypeFactory;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of the model. <!--
 * end-user-doc -->
 * 
 * @generated
 */
public interface IDatatypeFactory extends EFactory {
  /**
   * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  IDatatypeFactory eINSTANCE = DatatypeFactory.init();

  /**
   * Returns a new object of class '<em>Data Type</em>'.
   * 
   * @return a new object of class '<em>Data Type</em>'.
   * 
   */
  IDataType createDataType();

  /**
   * Returns a new object of class '<em>Data Type Element</em>'.
   * 
   * @return a new object of class '<em>Data Type Element</em>'.
   * 
   */
  IDataTypeElement createDataTypeElement();

  /**
   * Returns a new object of class '<em>Qual Run Time List</em>'.
   * 
   * @return a new object of class '<em>Qual Run Time List</em>'.
   * 
   */
  IDataTypeQualRuntimeList createDataTypeQualRuntimeList();

  /**
   * Returns a new object of class '<em>Document Root</em>'.
   * 
   * @return a new object of class '<em>Document Root</em>'.
   * 
   */
  IDocumentRoot createDocumentRoot();

  /**
   * Returns a new object of class '<em>Qual Runtime Rows</em>'.
   * 
   * @return a new object of class '<em>Qual Runtime Rows</em>'.
   * 
   */
  IQualRuntimeRows createQualRuntimeRows();

  /**
   * Returns the package supported by this factory.
   * 
   * @return the package supported by this factory.
   * 
   */
  IDatatypePackage getDatatypePackage();

} // IDatatypeFactory
