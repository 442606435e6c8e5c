/*
 * View object whose returned list of software component versions is edited in place.
 */
package com.sap.mts.mm.esr;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IESRView extends EObject {
    EList<ISoftwareComponentVersion> getComponent();
}
