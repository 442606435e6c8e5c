// Stand-in for the IDE framework's "navigation not supported" handler (not served): registered on the
// extension point com.sap.adt.tools.core.ui.navigationHandlers (element navigationHandler, attributes
// class and, optionally, type: the workbench type of the references it is asked for); when it can
// handle a reference, the navigation service tells the user that the object cannot be opened instead
// of opening it.
package com.sap.adt.tools.core.ui.internal.navigation;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.ui.internal.messages.Messages;

import org.eclipse.core.resources.IProject;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.PlatformUI;

public class NotSupportedNavigationHandler {

	/**
	 * Whether navigation to the reference is not supported in the project; subclasses decide.
	 */
	public boolean canHandle(IProject project, IAdtObjectReference navigationTarget) {
		return false;
	}

	/**
	 * Tells the user that the object cannot be opened.
	 */
	public void navigate(IProject project, IAdtObjectReference navigationTarget) {
		String message = NLS.bind(Messages.NotSupportedNavigationHandler_notSupported_xmsg,
				navigationTarget.getName() != null ? navigationTarget.getName() : navigationTarget.getUri(),
				project == null ? "" : project.getName()); //$NON-NLS-1$
		if (PlatformUI.isWorkbenchRunning()) {
			MessageDialog.openInformation(PlatformUI.getWorkbench().getDisplay().getActiveShell(),
					Messages.NotSupportedNavigationHandler_title_xtit, message);
		}
	}
}
