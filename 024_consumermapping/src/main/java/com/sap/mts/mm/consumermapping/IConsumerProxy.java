/*
 * Declares an ADT object reference that also holds a list of operations.
 */
package com.sap.mts.mm.consumermapping;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.common.util.EList;

public interface IConsumerProxy extends IAdtObjectReference {
	EList<IOperation> getOperations();
}
