/*
 * Wrapper holding a single software component version, read and replaced through getter and
 * setter.
 */
package com.sap.mts.mm.esr;

import org.eclipse.emf.ecore.EObject;

public interface ISoftwareComponentVersions extends EObject {
    ISoftwareComponentVersion getComponent();

    void setComponent(ISoftwareComponentVersion value);

}
