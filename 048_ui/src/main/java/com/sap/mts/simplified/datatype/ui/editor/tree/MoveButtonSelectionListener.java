/*
 * Runs a move button's move on the first selected tree item when the button is pressed. It acts
 * only when an edit validator exists and approves the edit, and the item is a data type element.
 * The move runs inside a RecordingCommand on the transactional editing domain's command stack, so
 * it is recorded as one undoable change. The selection is then set back to the moved element.
 */
package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.mts.mm.simplified.datatype.IDataTypeElement;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.events.SelectionEvent;

public final class MoveButtonSelectionListener extends BaseButtonSelectionListener {

	private final MoveButton moveDownButton;

    public MoveButtonSelectionListener(MoveButton moveButton) {
		moveDownButton = moveButton;
	}

	public void widgetSelected(SelectionEvent e) {
		
		if (getEditValidator() != null)
		if (getEditValidator().validateEdit(null))	
        {
		    IStructuredSelection selection = (IStructuredSelection) getTreeViewer().getSelection();
		    Object firstSelectedElement = selection.getFirstElement();
		    
		    if (firstSelectedElement instanceof IDataTypeElement){
	        	final IDataTypeElement selectedElement = (IDataTypeElement) firstSelectedElement;
	        	if (selectedElement != null){
	        		TransactionalEditingDomain domain = (TransactionalEditingDomain)getEditingDomain();
	        		domain.getCommandStack().execute(new RecordingCommand(domain){

						@Override
						protected void doExecute() {
							moveDownButton.move(selectedElement);
						}
	        		});
	        		updateSelection(selectedElement);
	        	}
		    }
		 }
	}
}
