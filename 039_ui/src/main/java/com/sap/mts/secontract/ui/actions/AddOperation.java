package com.sap.mts.secontract.ui.actions;

import com.sap.mts.secontract.ui.Messages;
import com.sap.mts.secontract.ui.editor.SemanticContractMasterBlock;

import org.eclipse.jface.action.Action;

/**
 * 
 * An action for add operation.
 * 
 */

public class AddOperation extends Action {

	/**
	 * Package-visible field holding the block that this action delegates to.
	 */
	SemanticContractMasterBlock mblk;

 	/**
	 * Constructor for AddOperation.
	 * 
	 * @param mblock - Semantic Contract Master Block
	 */
	public AddOperation(SemanticContractMasterBlock mblock) {

		super();
		this.mblk = mblock;

	}

	public void run() {
		// All work is done by the master block; this action only forwards to it.
		mblk.addOperationinTree();
	}

	/* 
	 *{@inheritDoc}

	 */
	public String getText() {
		// getText is overridden, so the label always comes from Messages even if setText was
		// called.
		return Messages.semanticContract_addOperation_Add_xmit;
	}

}
