package com.sap.mts.mm.simplified.datatype;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Qual Run Time List</b></em>'.
 */
public interface IDataTypeQualRuntimeList extends EObject {

  /**
   * Returns the value of the '<em><b>Name</b></em>' attribute.
   * 
   * @return the value of the '<em>Name</em>' attribute.
   */
  String getName();

  /**
   * Sets the value of the '{@link IDataTypeQualRuntimeList#getName <em>Name</em>}' attribute.
   * 
   * @param value
   *          the new value of the '<em>Name</em>' attribute.
   */
  void setName(String value);

  /**
   * Returns the value of the '<em><b>Qual Run Time Rows</b></em>' containment reference list.
   * 
   * @return the value of the '<em>Qual Run Time Rows</em>' containment reference list.
   */
  EList<IQualRuntimeRows> getQualRunTimeRows();

} // IDataTypeQualRuntimeList
