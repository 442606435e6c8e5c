/*
 * Root object of an esr XML document in EMF: it carries the document's mixed content, namespace
 * prefix map and schema-location map, plus one slot per top-level element type: component, view,
 * folders, namespace or service interfaces.
 */
package com.sap.mts.mm.esr;

import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.FeatureMap;

public interface IDocumentRoot extends EObject {
    FeatureMap getMixed();

    EMap<String, String> getXMLNSPrefixMap();

    EMap<String, String> getXSISchemaLocation();

    ISoftwareComponentVersion getComponent();

    void setComponent(ISoftwareComponentVersion value);

    IESRView getEsrView();

    void setEsrView(IESRView value);

    IFolders getFolders();

    void setFolders(IFolders value);

    INamespace getNamespace();

    void setNamespace(INamespace value);

    IServiceInterfaces getServiceInterfaces();

    void setServiceInterfaces(IServiceInterfaces value);

}
