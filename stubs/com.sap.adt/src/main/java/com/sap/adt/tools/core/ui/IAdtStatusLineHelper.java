// Stand-in for the IDE framework's status line helper (not served): writes to the status line of a
// workbench part.
package com.sap.adt.tools.core.ui;

import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IWorkbenchPart;

public interface IAdtStatusLineHelper {

	void setMessage(IWorkbenchPart part, Image image, String message);

	/**
	 * Shows the error message; null clears it.
	 */
	void setErrorMessage(IWorkbenchPart part, Image image, String message);
}
