// Stand-in for the IDE framework's delete wizard opener (not served): opens a delete wizard whose
// objects are set in a dialog.
package com.sap.adt.tools.core.ui.wizards;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;

public class DeleteAdtWizardOpenOperation {

	private final AbstractDeleteAdtObjectWizard wizard;

	public DeleteAdtWizardOpenOperation(AbstractDeleteAdtObjectWizard wizard) {
		this.wizard = wizard;
	}

	/**
	 * Opens the wizard with the message as its title; 0 when it finished, 1 when it was cancelled.
	 */
	public int run(Shell shell, String message) {
		if (message != null) {
			wizard.setWindowTitle(message);
		}
		return new WizardDialog(shell, wizard).open();
	}
}
