/*
 * XML resource for the model, adding nothing to XMLResourceImpl beyond taking the URI.
 */
package com.sap.mts.semanticcontract.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class SemanticcontractResourceImpl extends XMLResourceImpl {
    public SemanticcontractResourceImpl(URI uri) {
        super(uri);
    }
}
