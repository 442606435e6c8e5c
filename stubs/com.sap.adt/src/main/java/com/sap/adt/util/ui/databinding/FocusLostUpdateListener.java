// Stand-in for the IDE framework's focus-lost update listener (not served): when the field loses the
// focus, its binding writes the field's value to the model at once (e.g. a delayed one).
package com.sap.adt.util.ui.databinding;

import org.eclipse.core.databinding.Binding;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;

public class FocusLostUpdateListener implements FocusListener {

	private Binding binding;

	public void setBinding(Binding binding) {
		this.binding = binding;
	}

	@Override
	public void focusGained(FocusEvent e) {
	}

	@Override
	public void focusLost(FocusEvent e) {
		if (binding != null && !binding.isDisposed()) {
			binding.updateTargetToModel();
		}
	}
}
