package com.sap.mts.basemodel.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource </b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.sap.mts.basemodel.util.BasemodelResourceFactoryImpl
 */
public class BasemodelResourceImpl extends XMLResourceImpl
{
  /**
   * Creates an instance of the resource.
   * @param uri the URI of the new resource.
   */
  public BasemodelResourceImpl(URI uri)
  {
    // Adds no behaviour beyond the XML resource; the options that apply come from the resource
    // factory.
    super(uri);
  }

} //BasemodelResourceImpl
