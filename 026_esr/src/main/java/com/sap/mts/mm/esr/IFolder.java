/*
 * Folder node holding one nested folder, a service-interface container, and folderName and GUIID
 * strings, each set through getter/setter pairs.
 */
package com.sap.mts.mm.esr;

import org.eclipse.emf.ecore.EObject;

public interface IFolder extends EObject {
    IFolder getFolder();

    void setFolder(IFolder value);

    IServiceInterfaces getServiceInterfaces();

    void setServiceInterfaces(IServiceInterfaces value);

    String getFolderName();

    void setFolderName(String value);

    String getGUIID();

    void setGUIID(String value);

}
