// Stand-in for the IDE framework's delete wizard opener (not served): opens a delete wizard whose
// objects are set in a dialog, initialized as the workbench initializes a workbench wizard.
package com.sap.adt.tools.core.ui.wizards;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;

public class DeleteAdtWizardOpenOperation {

	private final AbstractDeleteAdtObjectWizard wizard;

	public DeleteAdtWizardOpenOperation(AbstractDeleteAdtObjectWizard wizard) {
		this.wizard = wizard;
	}

	/**
	 * Inits the wizard with the workbench and the active window's selection (empty when it is none or
	 * not structured), then opens it with the message as its title; 0 when it finished, 1 when it was
	 * cancelled.
	 */
	public int run(Shell shell, String message) {
		IWorkbench workbench = PlatformUI.getWorkbench();
		IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
		ISelection selection = window == null ? null : window.getSelectionService().getSelection();
		wizard.init(workbench, selection instanceof IStructuredSelection ? (IStructuredSelection) selection : StructuredSelection.EMPTY);
		if (message != null) {
			wizard.setWindowTitle(message);
		}
		return new WizardDialog(shell, wizard).open();
	}
}
