package com.sap.mts.mm.simplified.datatype;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Qual Runtime Rows</b></em>'.
 */
public interface IQualRuntimeRows extends EObject {

  /**
   * Returns the value of the '<em><b>Qual Run Time Cols</b></em>' attribute list.
   * The list contents are of type {@link java.lang.String}.
   * 
   * @return the value of the '<em>Qual Run Time Cols</em>' attribute list.
   */
  EList<String> getQualRunTimeCols();

} // IQualRuntimeRows
