/*
 * Actor whose operations are kept in a live EMF list that is edited in place.
 */
package com.sap.mts.contract;

import com.sap.mts.basemodel.AbstractActor;

import org.eclipse.emf.common.util.EList;

public interface IContractActor extends AbstractActor {
	EList<IContractOperation> getOperations();
}
