// Stand-in for the IDE framework's help helper (not served): sets context-help IDs on controls. The
// help plug-in the IDs point into is not installed, so F1 on such a control finds no topic.
package com.sap.adt.util.ui.help;

import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.PlatformUI;

public final class AdtHelp {

	private AdtHelp() {
	}

	/** The ID of a help context of the given plug-in, e.g. com.sap.x.user.editor. */
	public static String toHelpContextId(String pluginId, String suffix) {
		return pluginId + "." + suffix; //$NON-NLS-1$
	}

	/** Sets the context-help ID on the control (when the workbench runs). */
	public static void setHelp(Control control, IAdtHelpContext context) {
		if (control != null && context != null && PlatformUI.isWorkbenchRunning()) {
			PlatformUI.getWorkbench().getHelpSystem().setHelp(control, context.getHelpContextId());
		}
	}
}
