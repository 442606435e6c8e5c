package com.sap.mts.isd.ui.util;

import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRequiredContract;

import java.util.regex.Pattern;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

/**
 * Name checks and the rename dialog of the diagram's elements.
 */
public class DialogUtil {

	/** Short names: letters, digits, '_' and '/', e.g. "Buyer_1"; "A-B" and null are no names. */
	private static final Pattern NAME = Pattern.compile("[a-zA-Z0-9_/]+"); //$NON-NLS-1$

	private DialogUtil() {
	}

	public static boolean isValidName(String name) {
		// The null check comes first because matcher(null) throws. matches() needs the whole
		// string to fit, so "" fails.
		return name != null && NAME.matcher(name).matches();
	}

	/**
	 * Asks for a new name of the role or required contract, checked as the properties check it
	 * (ScenarioNameValidator); the dialog when the user pressed OK, else null.
	 */
	public static InputDialog openInputDialog(String title, String message, String initialValue, Object businessObject) {
		// Required contracts are checked against their name attribute. Any other object is checked
		// as a role name.
		ScenarioNameValidator validator = new ScenarioNameValidator(businessObject,
				businessObject instanceof IRequiredContract ? IIsdPackage.Literals.REQUIRED_CONTRACT__NAME
						: IIsdPackage.Literals.ROLE__NAME);
		InputDialog dialog = new InputDialog(Display.getCurrent().getActiveShell(), title, message, initialValue, value -> {
			IStatus status = validator.validate(value);
			// InputDialog treats null as valid and shows any other string as the error, with OK
			// disabled.
			return status.isOK() ? null : status.getMessage();
		});
		// Cancel or closing the dialog gives null.
		return dialog.open() == Window.OK ? dialog : null;
	}
}
