/*
 * One service interface entry: an IAdtObjectReference, string values for category, GUIID, name,
 * namespace and proxy URI, and two boolean flags.
 */
package com.sap.mts.mm.esr;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

public interface IServiceInterface extends EObject {
    IAdtObjectReference getAdtRef();

    void setAdtRef(IAdtObjectReference value);

    String getCategory();

    void setCategory(String value);

    String getGUIID();

    void setGUIID(String value);

    String getName();

    void setName(String value);

    String getNamespace();

    void setNamespace(String value);

    boolean isProxyExists();

    void setProxyExists(boolean value);

    /**
     * Unsetting returns the flag to its default and marks it not set, so isSetProxyExists then
     * yields false, and an explicit false can be told from an absent value.
     */
    void unsetProxyExists();

    boolean isSetProxyExists();

    String getProxyURI();

    void setProxyURI(String value);

    boolean isRegenerationNeeded();

    void setRegenerationNeeded(boolean value);

    /**
     * Same unset/isSet pairing as proxyExists.
     */
    void unsetRegenerationNeeded();

    boolean isSetRegenerationNeeded();

}
