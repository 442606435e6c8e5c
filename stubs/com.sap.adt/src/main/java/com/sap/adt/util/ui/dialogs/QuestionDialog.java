// Stand-in for the IDE framework's question dialog (not served).
package com.sap.adt.util.ui.dialogs;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public final class QuestionDialog {

	private QuestionDialog() {
	}

	/**
	 * Asks a Yes/No question; defaultIndex is the button focused first (0 Yes, 1 No). True for Yes.
	 */
	public static boolean open(Shell shell, String title, String message, int defaultIndex) {
		MessageDialog dialog = new MessageDialog(shell, title, null, message, MessageDialog.QUESTION,
				defaultIndex, IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL);
		return dialog.open() == 0;
	}
}
