/*
 * Wraps one IAdtObjectReference that names a fault message type of a contract operation.
 */
package com.sap.mts.contract;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

public interface IFaultMessageTypeReference extends EObject {
	IAdtObjectReference getFaultRef();

	void setFaultRef(IAdtObjectReference faultRef);

}
