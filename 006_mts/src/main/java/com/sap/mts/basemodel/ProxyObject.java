/*
 * EMF object carrying a proxy name, a UUID string and a UI text held as an IAdtObjectReference, at
 * feature IDs 0 to 2.
 */
package com.sap.mts.basemodel;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

public interface ProxyObject extends EObject {
    String getProxyName();
    void setProxyName(String value);
    IAdtObjectReference getUiText();
    void setUiText(IAdtObjectReference value);
    String getUuid();
    void setUuid(String value);
}
