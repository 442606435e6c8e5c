package com.sap.mts.mm.consumerfactory;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Document Root</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.sap.mts.mm.consumerfactory.IDocumentRoot#getMixed <em>Mixed</em>}</li>
 * <li>{@link com.sap.mts.mm.consumerfactory.IDocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 * <li>{@link com.sap.mts.mm.consumerfactory.IDocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}
 * </li>
 * <li>{@link com.sap.mts.mm.consumerfactory.IDocumentRoot#getConsumerFactory <em>Consumer Factory</em>}</li>
 * </ul>
 *
 */
public interface IDocumentRoot extends EObject
{
  /**
   * Returns the value of the '<em><b>Mixed</b></em>' attribute list. The list contents are of type
   * {@link org.eclipse.emf.ecore.util.FeatureMap.Entry}. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return the value of the '<em>Mixed</em>' attribute list.
   */
  FeatureMap getMixed();

  /**
   * Returns the value of the '<em><b>XMLNS Prefix Map</b></em>' map. The key is of type
   * {@link java.lang.String}, and the value is of type {@link java.lang.String}, <!--
   * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
   *
   * @return the value of the '<em>XMLNS Prefix Map</em>' map.
   */
  EMap<String, String> getXMLNSPrefixMap();

  /**
   * Returns the value of the '<em><b>XSI Schema Location</b></em>' map. The key is of type
   * {@link java.lang.String}, and the value is of type {@link java.lang.String}, <!--
   * begin-user-doc --> <!-- end-user-doc --> <!-- begin-model-doc --> <!-- end-model-doc -->
   *
   * @return the value of the '<em>XSI Schema Location</em>' map.
   */
  EMap<String, String> getXSISchemaLocation();

  /**
   * Returns the value of the '<em><b>Consumer Factory</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the value of the '<em>Consumer Factory</em>' containment reference.
   */
  IConsumerFactory getConsumerFactory();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.consumerfactory.IDocumentRoot#getConsumerFactory <em>Consumer Factory</em>}'
   * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @param value the new value of the '<em>Consumer Factory</em>' containment reference.
   */
  void setConsumerFactory(IConsumerFactory value);

} // DocumentRoot
