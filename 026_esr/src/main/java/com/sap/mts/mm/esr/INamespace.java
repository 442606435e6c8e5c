/*
 * Namespace node linking one folder and one service-interface container, with the string
 * attributes guiid, namespace and siListUri.
 */
package com.sap.mts.mm.esr;

import org.eclipse.emf.ecore.EObject;

public interface INamespace extends EObject {
    IFolder getFolder();

    void setFolder(IFolder value);

    IServiceInterfaces getServiceInterfaces();

    void setServiceInterfaces(IServiceInterfaces value);

    String getGuiid();

    void setGuiid(String value);

    String getNamespace();

    void setNamespace(String value);

    String getSiListUri();

    void setSiListUri(String value);

}
