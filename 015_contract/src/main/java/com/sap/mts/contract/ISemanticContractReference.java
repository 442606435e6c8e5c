/*
 * Wraps a single IAdtObjectReference, secoRef, that a contract holds as its semantic contract
 * reference.
 */
package com.sap.mts.contract;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

public interface ISemanticContractReference extends EObject {
	IAdtObjectReference getSecoRef();

	void setSecoRef(IAdtObjectReference secoRef);

}
