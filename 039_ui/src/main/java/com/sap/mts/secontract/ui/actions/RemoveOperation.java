package com.sap.mts.secontract.ui.actions;

import com.sap.mts.secontract.ui.Messages;
import com.sap.mts.secontract.ui.editor.SemanticContractMasterBlock;

import org.eclipse.jface.action.Action;

/**
 * An action to remove an operation in the tree.
 * 
 * 
 */

public class RemoveOperation extends Action {

	private SemanticContractMasterBlock mblk;

	/**
	 * Constructor for the action class.
	 * 
	 * @param semanticContractMasterBlock - Semantic Contract Master Block
	 */
	public RemoveOperation(SemanticContractMasterBlock semanticContractMasterBlock) {
		// The block must be non-null, because run calls it without a check.
		mblk = semanticContractMasterBlock;
	}

	public void run() {
		// The removal itself, including which element is removed, is left to the master block.
		mblk.removeOperationFromTree();
	}

	/* 
	 *{@inheritDoc}

	 */
	public String getText() {
		// Returns the label from Messages instead of a value stored by setText.
		return Messages.semanticContract_removeOperation_Remove_xmit;
	}
}
