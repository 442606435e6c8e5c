/*
 * Container whose returned list of service interface entries is edited directly.
 */
package com.sap.mts.mm.esr;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IServiceInterfaces extends EObject {
    EList<IServiceInterface> getServiceInterface();
}
