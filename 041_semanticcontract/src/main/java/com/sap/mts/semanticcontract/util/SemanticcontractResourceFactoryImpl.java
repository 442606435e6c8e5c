/*
 * Creates XML resources for the semantic contract model, putting fixed default load and save
 * options on each new SemanticcontractResourceImpl.
 */
package com.sap.mts.semanticcontract.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceFactoryImpl;
import org.eclipse.emf.ecore.xmi.XMLResource;

public class SemanticcontractResourceFactoryImpl extends ResourceFactoryImpl {
    @Override
    public Resource createResource(URI uri) {
        XMLResource result = new SemanticcontractResourceImpl(uri);
        // Extended metadata and encoded attribute style are set for both load and save, so reading
        // and writing agree. Schema location is set only for save, and the lexical handler only
        // for load.
        result.getDefaultSaveOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_EXTENDED_META_DATA, Boolean.TRUE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_SCHEMA_LOCATION, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultSaveOptions().put(XMLResource.OPTION_USE_ENCODED_ATTRIBUTE_STYLE, Boolean.TRUE);
        result.getDefaultLoadOptions().put(XMLResource.OPTION_USE_LEXICAL_HANDLER, Boolean.TRUE);
        return result;
    }
}
