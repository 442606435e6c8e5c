package com.sap.mts.semanticcontract;

import com.sap.mts.basemodel.AbstractOperation;

/**
 * An operation of a semantic contract, held by the actor that consumes it.
 */
public interface SemanticContractOperation extends AbstractOperation {
	/**
	 * The containing actor; the opposite of {@link SemanticContractActor#getOperations()}.
	 */
	SemanticContractActor getConsumer();

	/**
	 * Moves the operation into the new actor's operations list through the opposite containment.
	 */
	void setConsumer(SemanticContractActor consumer);

}
