/*
 * Root object of a serialized document: besides the XML mixed content and namespace maps, it has
 * one settable slot for each top-level element, holding a ProxyMainObject or a single or listed
 * service consumer or base contract reference.
 */
package com.sap.mts.basemodel;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface DocumentRoot extends EObject {

    /**
     * Both maps are keyed by String and have no setter; entries go into the returned EMap.
     */
    FeatureMap getMixed();
    EMap<String, String> getXMLNSPrefixMap();
    EMap<String, String> getXSISchemaLocation();
    ProxyMainObject getBasemodel();
    void setBasemodel(ProxyMainObject value);
    ServiceConsumerReference getConsumerObjectReference();
    void setConsumerObjectReference(ServiceConsumerReference value);
    ServiceConsumerReferenceList getConsumerObjectReferences();
    void setConsumerObjectReferences(ServiceConsumerReferenceList value);
    BaseContractReference getObjectReference();
    void setObjectReference(BaseContractReference value);
    BaseContractReferenceList getObjectReferences();
    void setObjectReferences(BaseContractReferenceList value);
}
