/*
 * Actor that carries a list of contract operations, read through getOperations with no setter.
 */
package com.sap.mts.mm.contractimpl;

import com.sap.mts.basemodel.AbstractActor;

import org.eclipse.emf.common.util.EList;

public interface IContractActor extends AbstractActor {

    EList<IContractOperation> getOperations();

}
