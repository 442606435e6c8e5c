/*
 * Creates BasemodelResourceImpl instances for a URI and sets their default XML load and save
 * options, so every resource made here reads and writes with the same settings.
 */
package com.sap.mts.basemodel.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

/**
 * <!-- begin-user-doc -->
 * The <b>Resource Factory</b> associated with the package.
 * <!-- end-user-doc -->
 * @see com.sap.mts.basemodel.util.BasemodelResourceImpl
 */
public class BasemodelResourceFactoryImpl extends ResourceFactoryImpl
{
  /**
   * Creates an instance of the resource factory.
   */
  public BasemodelResourceFactoryImpl()
  {
    super();
  }

  /**
   * Creates an instance of the resource.
   */
  @Override
  public Resource createResource(URI uri)
  {
    XMLResource result = new BasemodelResourceImpl(uri);
    // Extended metadata makes save and load follow the package's XML names and namespaces instead
    // of the plain feature names.
    result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
    result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
    // On save, a schema location is written for the namespaces used.
    result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
    // References are written and read in the encoded attribute style, and both directions must
    // agree on it.
    result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
    result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
    // The lexical handler lets loading see lexical events such as CDATA sections.
    result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
    return result;
  }

} //BasemodelResourceFactoryImpl
