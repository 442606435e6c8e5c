// Stand-in for the IDE framework's control enabler (not served): enables or disables the controls of a
// composite together.
package com.sap.adt.util.ui.databinding;

import java.util.Arrays;
import java.util.List;

import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class ControlEnabler {

	private final Composite composite;

	private final List<Control> excluded;

	/**
	 * The controls inside the composite, except the excluded ones, follow setValue.
	 */
	public ControlEnabler(Composite composite, Control... excluded) {
		this.composite = composite;
		this.excluded = Arrays.asList(excluded);
	}

	public void setValue(boolean enabled) {
		setEnabled(composite, enabled);
	}

	private void setEnabled(Composite parent, boolean enabled) {
		for (Control control : parent.getChildren()) {
			if (excluded.contains(control)) {
				continue;
			}
			control.setEnabled(enabled);
			if (control instanceof Composite) {
				setEnabled((Composite) control, enabled);
			}
		}
	}
}
