package com.sap.mts.simplified.datatype.ui.handler;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

/**
 * Lets the user choose one of the data types that use the opened table type; the data type editor then
 * opens the chosen one.
 */
public class WhereUsedListDialog extends ElementListSelectionDialog {

	public WhereUsedListDialog(Shell parent, ILabelProvider renderer) {
		super(parent, renderer);
		// Only one data type can be chosen, since the editor opens just the chosen one.
		setMultipleSelection(false);
	}
}
