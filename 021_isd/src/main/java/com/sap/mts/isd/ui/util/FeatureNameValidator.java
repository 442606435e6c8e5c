/*
 * Validates a name for a given feature in layered steps: first the mandatory-field check of the
 * superclass, then a character set chosen by the feature, then a ban on a trailing '.', '/' or
 * ':', then a length limit. The first failing step decides the error.
 */
package com.sap.mts.isd.ui.util;

import com.sap.adt.util.databinding.UIValidationStatus;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.mts.isd.ui.Messages;
import com.sap.mts.mm.isd.IIsdPackage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 
 * Ensures that the given String is valid for the feature name.
 * 
 */
public class FeatureNameValidator extends MandatoryFieldValidator {

	/**
	 * Selects which character set hasSpecialCharacters uses.
	 */
	private EStructuralFeature feature;
	/**
	 * Inserted into every error message this class builds.
	 */
	private Object label = null;
	
	/**
	 * @param feature
	 *            The Attributefeature to be requested
	 * @param label
	 *            The label to be used in the error messages
	 */
	public FeatureNameValidator(EStructuralFeature feature, String label) {
		super(label);
		this.label = label;
		this.feature = feature;
	}

	@Override
	public IStatus validate(String value) {
		IStatus status = super.validate(value);

		// An identity comparison: only the exact Status.OK_STATUS instance leads to the further
		// checks. Any other status, even an OK one, is returned unchanged.
		if (status == Status.OK_STATUS) {

			if(hasSpecialCharacters(value, feature)) {
				// Only this error is wrapped in a UIValidationStatus that carries the feature. The
				// other errors are plain.
				return new UIValidationStatus(ValidationStatus.error(Messages.bind(Messages.isd_IsdValidator_SpecialCharacter_xmsg, label)), this.feature);
			} else if (value.endsWith(".") || value.endsWith("/") || value.endsWith(":")) {
				return ValidationStatus.error(Messages
						.bind(Messages.isd_IsdValidator_specialCharacterValidationfornamespace_xmsg, label));
			}
			else if (value.length()>=120) {
				return ValidationStatus.error(Messages
						.bind(Messages.isd_IsdMandatoryFieldValidator_lengthCheck_xmsg, label));
			} else {
				return ValidationStatus.OK_STATUS;
			}
		} else {
			return status;
		}
		
	}

	/**
	 * @return the label
	 */
	public Object getLabel() {
		return label;
	}

	private boolean hasSpecialCharacters(String targetName, EStructuralFeature feature) {
		
		// The default set applies to any feature other than the namespace: letters, digits, '_'
		// and '/'.
		String regEx = "[^a-zA-Z0-9_/]"; 
		
		
		if(feature.equals(IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__ENTERPRISE_SERVICE_NAME)) {
			regEx = "[^a-zA-Z0-9_/]";
		} else if (feature.equals(IIsdPackage.Literals.INTEGRATION_SCENARIO_DEFINITION__NAMESPACE)) {
			// The namespace set also allows ':' and '.' inside the value. The trailing-character
			// check still rejects them at the end.
			regEx = "[^a-zA-Z0-9_/:.]";
		}

		Pattern pattern = Pattern.compile(regEx);
		Matcher matcher = pattern.matcher(targetName);
		
		// find() stops at the first disallowed character. For "a-b", the '-' matches, so the value
		// counts as having special characters.
		return matcher.find();
	}
	
}
