/*
 * Wrapper holding a single folder, read and replaced through getter and setter.
 */
package com.sap.mts.mm.esr;

import org.eclipse.emf.ecore.EObject;

public interface IFolders extends EObject {
    IFolder getFolder();

    void setFolder(IFolder value);

}
