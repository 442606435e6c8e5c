// Stand-in for the IDE framework's UI validation status (not served): a validation result that names
// the model feature it is about.
package com.sap.adt.util.databinding;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EStructuralFeature;

public class UIValidationStatus extends Status {

	private final EStructuralFeature feature;

	public UIValidationStatus(IStatus status, EStructuralFeature feature) {
		super(status.getSeverity(), status.getPlugin(), status.getCode(), status.getMessage(), status.getException());
		this.feature = feature;
	}

	public EStructuralFeature getFeature() {
		return feature;
	}
}
