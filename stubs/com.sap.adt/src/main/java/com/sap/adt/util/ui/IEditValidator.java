// Stand-in for the IDE framework's edit validator (not served): asks whether the object shown may be
// changed now (e.g. by locking it in its system).
package com.sap.adt.util.ui;

import org.eclipse.swt.widgets.Shell;

public interface IEditValidator {

	/**
	 * True when the edit may go on; a refusal is reported to the user over the shell (the active one
	 * when null).
	 */
	boolean validateEdit(Shell shell);
}
