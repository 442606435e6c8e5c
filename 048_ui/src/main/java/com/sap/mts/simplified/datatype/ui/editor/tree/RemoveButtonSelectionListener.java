package com.sap.mts.simplified.datatype.ui.editor.tree;

import com.sap.adt.util.ui.viewers.TreeViewerUtil;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;

import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.events.SelectionEvent;

/**
 * Selection listener of the Remove button.
 */
public final class RemoveButtonSelectionListener extends BaseButtonSelectionListener {

	public RemoveButtonSelectionListener(RemoveButton removeButton) {

	}

	/**
	 * Nothing is removed unless an edit validator exists and approves the edit; with no validator
	 * the click does nothing.
	 */
	@Override
	public void widgetSelected(final SelectionEvent e) {
		if (getEditValidator() != null && getEditValidator().validateEdit(null)) {

			IStructuredSelection selection = (IStructuredSelection) getTreeViewer().getSelection();
			IDataType dataType = null;
			IDataTypeElement nextElementToSelect = null;
			int selectionSize = selection.size();
			// Elements of a multi-selection that are not IDataTypeElements, or that were already
			// removed earlier in the loop, are skipped.
			if (selectionSize > 1) {
				// multiple selection

				for (Object element : selection.toList()) {
					if (!(element instanceof IDataTypeElement) || ((IDataTypeElement) element).eContainer() == null) {
						continue;
					}
					IDataTypeElement selectedElement = (IDataTypeElement) element;
					// Only the successor and container from the last element processed are used
					// for the final selection update.
					dataType = (IDataType) selectedElement.eContainer();
					// select next element to select in tree viewer after removing element
					nextElementToSelect = removeElementAndUpdateSelectionSuccessor(selectedElement, dataType);

				}
			} else {
				// single selection
				Object firstSelectedElement = selection.getFirstElement();

				// An empty selection or a non-element selection skips removal, but the selection
				// update and tree refresh below still run with null values.
				if (firstSelectedElement instanceof IDataTypeElement) {
					IDataTypeElement selectedElement = (IDataTypeElement) firstSelectedElement;
					dataType = (IDataType) selectedElement.eContainer();
					// select next element to select in tree viewer after removing element
					nextElementToSelect = removeElementAndUpdateSelectionSuccessor(selectedElement, dataType);
				}
			}
			// The selection update and the refresh run after all removals, so the tree is
			// refreshed once per click.
			updateSelection(nextElementToSelect, dataType);
			refreshTree();

		}

	}

	/**
	 * Method to remove an element and update selection in model tree viewer
	 * 
	 * @param selectedElement
	 * @param dataType
	 * @return the element to select next
	 */
	private IDataTypeElement removeElementAndUpdateSelectionSuccessor(IDataTypeElement selectedElement,
			IDataType dataType) {
		// This is the live model list, so its size read after the remove command already reflects
		// the removal.
		EList<IDataTypeElement> elements = dataType.getElements();
		// The successor is taken before removal because afterwards the removed element is no
		// longer in the list to locate.
		IDataTypeElement nextElementToSelect = (IDataTypeElement) TreeViewerUtil.getSelectionSuccessor(selectedElement,
				elements);
		Command command = RemoveCommand.create(getEditingDomain(), selectedElement);
		getEditingDomain().getCommandStack().execute(command);
		// Delete Content section if user deletes last element
		if (elements.size() == 1 && elements.get(0).getName().equalsIgnoreCase("CONTENT")) { //$NON-NLS-1$
			command = RemoveCommand.create(getEditingDomain(), nextElementToSelect);
			getEditingDomain().getCommandStack().execute(command);
			nextElementToSelect = null;
		}
		return nextElementToSelect;

	}

}
