/*
 * Validates text entered for a key name or key namespace. After the inherited mandatory-field
 * check passes, the value is rejected for disallowed characters, for a trailing '.', '/' or ':',
 * or for a length of 120 or more, each with a message naming the field.
 */
package com.sap.mts.operationmapping.ui.util;

import com.sap.adt.util.databinding.UIValidationStatus;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.operationmapping.ui.Messages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EStructuralFeature;

public class OperationMappingValidator extends MandatoryFieldValidator {
	
	private EStructuralFeature feature;
	private String field;
	
	// Validates key name or key namespace input.
	public OperationMappingValidator(EStructuralFeature feature,
			String fieldName) {
		super(fieldName);
		this.feature = feature;
		this.field = fieldName;
	}

	/**
	 * Check if the value entered is in valid pattern.
	 */
	@Override
	public IStatus validate(String value) {
		IStatus oldStatus = super.validate(value);
		// This is an identity comparison: the further checks run only when the superclass returns
		// the shared OK_STATUS instance, and any other status is returned as is.
		if (oldStatus == Status.OK_STATUS) { 	
		
			// The checks run in this order and the first failure wins; only this one wraps its
			// error together with the feature.
			if (isSpecialSymbolExists(value, feature)) {
				return new UIValidationStatus(ValidationStatus.error(Messages
								.bind(Messages.operationmapping_OperationMappingValidator_specialSymbol_xmsg,
										field)), feature);
			}
			if (isEndWithSpecialCharacter(value)) {
				return ValidationStatus
						.error(Messages
								.bind(Messages.operationmapping_OperationMappingValidator_specialSymbolatend_xmsg,
										field));
			}
			
			if (isLengthLimitExceeds(value)) {
				return ValidationStatus
						.error(Messages
								.bind(Messages.operationmapping_OperationMappingValidator_lengthCheck_xmsg,
										field));
			}	
			return ValidationStatus.OK_STATUS;
		} else {

			return oldStatus;
		}
	}

	public String getField() {
		return field;
	}
	
	public boolean isSpecialSymbolExists( String value, EStructuralFeature feature ) {
		
		// Default set, also used for key names: letters, digits, '_' and '/'.
		String specialSymbolsRegex = "[^a-zA-Z0-9_/]";
		if ( feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME) ) {
			specialSymbolsRegex = "[^a-zA-Z0-9_/]";
		}
		else if ( feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE) ) {
			// Namespaces also allow ':' and '.', so "urn:a.b" passes here but fails as a key name.
			specialSymbolsRegex = "[^a-zA-Z0-9_/:.]";
		}
		
		Pattern pattern = Pattern.compile(specialSymbolsRegex);
		Matcher matcher = pattern.matcher(value);	
		
		// find succeeds on any single disallowed character; an empty value has none.
		return matcher.find();
	}
	
	public boolean isEndWithSpecialCharacter ( String value  ) {

		if (value.endsWith(".") || value.endsWith("/") || value.endsWith(":")) {
			return true;
		}
		else 
			return false;
	}
	
	public boolean isLengthLimitExceeds ( String value  ) {

		// Example: a 119-character value passes, while one of 120 fails.
		if (value.length() >= 120) {
			return true;
		}
		else 
			return false;
		}
}
