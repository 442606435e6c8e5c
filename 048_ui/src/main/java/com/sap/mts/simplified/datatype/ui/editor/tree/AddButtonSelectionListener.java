/*
 * Adds a data type element when the Add button is clicked. The click is ignored unless an edit
 * validator is set and approves the edit. The element is then created and selected inside a
 * recording command run on the editing domain's command stack.
 */
package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.mts.mm.simplified.datatype.IDataTypeElement;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.swt.events.SelectionEvent;

public final class AddButtonSelectionListener extends BaseButtonSelectionListener {

	private final AddButton addButton;

	public AddButtonSelectionListener(AddButton addButton) {
		this.addButton = addButton;
	}

	@Override
	public void widgetSelected(SelectionEvent e) {
		if (getEditValidator() != null && getEditValidator().validateEdit(null)) {
			// The editing domain must be a TransactionalEditingDomain, or this cast throws
			// ClassCastException.
			TransactionalEditingDomain transactionalEditingDomain = (TransactionalEditingDomain) getEditingDomain();
			RecordingCommand command = new RecordingCommand(transactionalEditingDomain) {
				@Override
                protected void doExecute() {
					IDataTypeElement element = addButton.add();
					updateSelection(element);
				}
			};
			transactionalEditingDomain.getCommandStack().execute(command);
		}
	}
}
