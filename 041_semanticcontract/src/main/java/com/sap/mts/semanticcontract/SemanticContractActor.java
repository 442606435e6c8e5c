package com.sap.mts.semanticcontract;

import com.sap.mts.basemodel.AbstractActor;

import org.eclipse.emf.common.util.EList;

/**
 * One of the two actors of a semantic contract; it contains the operations it consumes.
 */
public interface SemanticContractActor extends AbstractActor {
	/**
	 * Containment list; the opposite of {@link SemanticContractOperation#getConsumer()}.
	 */
	EList<SemanticContractOperation> getOperations();

}
