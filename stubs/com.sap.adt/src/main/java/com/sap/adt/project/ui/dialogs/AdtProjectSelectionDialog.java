// Stand-in for the IDE framework's project selection dialog (not served): lets the user pick one of the
// workspace projects bound to a backend system.
package com.sap.adt.project.ui.dialogs;

import com.sap.adt.tools.core.AbapCore;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;
import org.eclipse.ui.model.WorkbenchLabelProvider;

public final class AdtProjectSelectionDialog {

	private AdtProjectSelectionDialog() {
	}

	/**
	 * Opens the dialog with the initial project selected (may be null); the chosen project, or null
	 * when cancelled.
	 */
	public static IProject open(Shell shell, IProject initialProject) {
		ElementListSelectionDialog dialog = new ElementListSelectionDialog(shell, WorkbenchLabelProvider.getDecoratingWorkbenchLabelProvider());
		dialog.setTitle("Project Selection"); //$NON-NLS-1$
		dialog.setMessage("Select a project bound to a backend system:"); //$NON-NLS-1$
		dialog.setElements(AbapCore.getInstance().getAbapProjectService().getAvailableAbapProjects());
		dialog.setMultipleSelection(false);
		if (initialProject != null) {
			dialog.setInitialSelections(initialProject);
		}
		if (dialog.open() != Window.OK) {
			return null;
		}
		Object result = dialog.getFirstResult();
		return result instanceof IProject ? (IProject) result : null;
	}
}
