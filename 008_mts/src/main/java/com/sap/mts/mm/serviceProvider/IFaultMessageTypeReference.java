/*
 * Wraps one IBaseMessageTypeReference that describes a fault message of an operation.
 */
package com.sap.mts.mm.serviceProvider;

import org.eclipse.emf.ecore.EObject;

public interface IFaultMessageTypeReference extends EObject {
	IBaseMessageTypeReference getFaultmtRef();

	void setFaultmtRef(IBaseMessageTypeReference value);

}
