/*
 * Declares an operation, a named element that refers to an ADT object reference as its operation
 * mapping.
 */
package com.sap.mts.mm.consumermapping;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

public interface IOperation extends EObject {
	String getName();
	void setName(String value);
	IAdtObjectReference getOperationMapping();
	void setOperationMapping(IAdtObjectReference value);
}
