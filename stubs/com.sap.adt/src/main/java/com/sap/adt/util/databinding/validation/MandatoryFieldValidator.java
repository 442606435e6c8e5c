// Stand-in for the IDE framework's mandatory field validator (not served): a field must not be empty.
package com.sap.adt.util.databinding.validation;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.osgi.util.NLS;

public class MandatoryFieldValidator implements IValidator<String> {

	private final String fieldName;

	public MandatoryFieldValidator(String fieldName) {
		this.fieldName = fieldName;
	}

	/** An error when the value is empty or blank. */
	@Override
	public IStatus validate(String value) {
		if (value == null || value.trim().isEmpty()) {
			return ValidationStatus.error(fieldName == null || fieldName.trim().isEmpty() ? "Enter a value" //$NON-NLS-1$
					: NLS.bind("Enter a value for {0}", fieldName)); //$NON-NLS-1$
		}
		return ValidationStatus.ok();
	}
}
