// Stand-in for the IDE framework's repository search dialog (not served).
package com.sap.adt.ris.search.ui;

import org.eclipse.swt.widgets.Shell;

public interface IAdtRepositorySearchServiceUI {

	/**
	 * Lets the user search and pick objects; null when the dialog is cancelled.
	 */
	IAdtRepositorySearchServiceUIResult openDialog(Shell shell, IAdtRepositorySearchServiceUIParameters parameters);
}
