package com.sap.mts.mm.simplified.datatype;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * A representation of the model object '<em><b>Document Root</b></em>'.
 */
public interface IDocumentRoot extends EObject {

  /**
   * Returns the value of the '<em><b>Mixed</b></em>' attribute list.
   * The list contents are of type {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}.
   * 
   * @return the value of the '<em>Mixed</em>' attribute list.
   */
  FeatureMap getMixed();

  /**
   * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' map.
   * The key is of type {@link java.lang.String},
   * and the value is of type {@link java.lang.String},
   * 
   * @return the value of the '<em>XMLNS Prefix Map</em>' map.
   */
  EMap<String, String> getXMLNSPrefixMap();

  /**
   * Returns the value of the '<em><b>XSI Schema Location</b></em>' map.
   * The key is of type {@link java.lang.String},
   * and the value is of type {@link java.lang.String},
   * 
   * @return the value of the '<em>XSI Schema Location</em>' map.
   */
  EMap<String, String> getXSISchemaLocation();

  /**
   * Returns the value of the '<em><b>Data Type</b></em>' containment reference.
   * 
   * @return the value of the '<em>Data Type</em>' containment reference.
   */
  IDataType getDataType();

  /**
   * Sets the value of the '{@link IDocumentRoot#getDataType <em>Data Type</em>}' containment reference.
   * 
   * @param value
   *          the new value of the '<em>Data Type</em>' containment reference.
   */
  void setDataType(IDataType value);

} // IDocumentRoot
