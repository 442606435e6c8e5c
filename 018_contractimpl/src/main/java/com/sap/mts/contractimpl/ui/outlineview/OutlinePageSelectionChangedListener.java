package com.sap.mts.contractimpl.ui.outlineview;

import com.sap.mts.contractimpl.ui.editor.ContractImplEditor;

import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;

/**
 * Class for Selection Changed Listener of Outline View Selection Changed
 */
public class OutlinePageSelectionChangedListener implements ISelectionChangedListener{

	private final ContractImplEditor editor;
	 
	public OutlinePageSelectionChangedListener(ContractImplEditor contractImplEditor){
		this.editor = contractImplEditor;
	
	}
	
	/**
     * Updates the Selection in Page at every new selection from Outine View
     * 
     * @param event The Selection Change Event
     */
	public void selectionChanged(SelectionChangedEvent event) {
		// Assumes the editor already has its page; a null page throws here.
		editor.getContractImplPage().getMasterBlock().setSelectionInTree(event.getSelection());

	}

}
