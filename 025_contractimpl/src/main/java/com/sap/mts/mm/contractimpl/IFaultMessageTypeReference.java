/*
 * Holds one IAdtObjectReference as its fault reference, read and written through get and set.
 */
package com.sap.mts.mm.contractimpl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

public interface IFaultMessageTypeReference extends EObject {

    IAdtObjectReference getFaultRef();

    void setFaultRef(IAdtObjectReference value);

}
