// Stand-in for the IDE framework's status service (not served): reports an error to the user.
package com.sap.adt.util.ui;

import org.eclipse.swt.widgets.Shell;

public interface IAdtStatusService {

	/**
	 * Logs the error and, when the workbench runs, shows it in an error dialog over the shell (the
	 * active one when null).
	 */
	void handle(Throwable exception, Shell shell);
}
