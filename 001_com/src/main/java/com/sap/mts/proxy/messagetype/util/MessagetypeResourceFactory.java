/*
 * Creates message-type XML resources with default load and save options preset, so callers get
 * consistent serialization without passing options.
 */
package com.sap.mts.proxy.messagetype.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class MessagetypeResourceFactory extends ResourceFactoryImpl {

  @Override
  public Resource createResource(URI uri) {
    XMLResource result = new MessagetypeResource(uri);
    // Extended metadata is set for both save and load, so names follow the model's XML annotations
    // in both directions.
    result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
    result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
    result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
    result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
    // Unknown XML features are recorded on load and on save, so unrecognized content can be
    // written back.
    result.getDefaultLoadOptions().put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
    result.getDefaultSaveOptions().put(XMLResource.OPTION_RECORD_UNKNOWN_FEATURE, Boolean.TRUE);
    return result;
  }

}
