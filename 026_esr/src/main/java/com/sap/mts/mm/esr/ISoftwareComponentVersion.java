/*
 * Software component version with GUIID, scvName and nspcListURI strings, plus a namespace list
 * that has no setter and is changed in place.
 */
package com.sap.mts.mm.esr;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface ISoftwareComponentVersion extends EObject {
    EList<INamespace> getNamespace();

    String getGUIID();

    void setGUIID(String value);

    String getNspcListURI();

    void setNspcListURI(String value);

    String getScvName();

    void setScvName(String value);

}
