/*
 * Wrapper holding a single namespace, read and replaced through getter and setter.
 */
package com.sap.mts.mm.esr;

import org.eclipse.emf.ecore.EObject;

public interface INamespaces extends EObject {
    INamespace getNamespace();

    void setNamespace(INamespace value);

}
