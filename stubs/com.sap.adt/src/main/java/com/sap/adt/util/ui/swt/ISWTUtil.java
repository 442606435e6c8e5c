// Stand-in for the IDE framework's SWT helper service (not served).
package com.sap.adt.util.ui.swt;

import org.eclipse.swt.widgets.Control;

public interface ISWTUtil {

	/** Gives a text control a context menu with Cut, Copy, Paste and Select All. */
	void addTextEditMenu(Control control);
}
