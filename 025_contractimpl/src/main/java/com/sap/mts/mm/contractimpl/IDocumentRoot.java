/*
 * Document root holding a feature map of mixed content, two string-to-string maps, and one
 * contract implementation with get and set.
 */
package com.sap.mts.mm.contractimpl;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface IDocumentRoot extends EObject {

    FeatureMap getMixed();

    EMap<String, String> getXMLNSPrefixMap();

    EMap<String, String> getXSISchemaLocation();

    IContractImplementation getContractImplementation();

    void setContractImplementation(IContractImplementation value);

}
