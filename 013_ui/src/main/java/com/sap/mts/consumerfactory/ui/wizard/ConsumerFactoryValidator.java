/*
 * Validates a wizard text value after a base mandatory-field check. The first failing rule decides
 * the message, and each message names the field. The rules run in this order: characters outside a
 * feature-specific allowed set, then a trailing '.', '/' or ':', then a length of 120 or more.
 */
package com.sap.mts.consumerfactory.ui.wizard;

import com.sap.adt.util.databinding.UIValidationStatus;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.consumerfactory.ui.Messages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EStructuralFeature;

@SuppressWarnings("all")
public class ConsumerFactoryValidator extends MandatoryFieldValidator {

	/**
	 * Chooses which allowed-character class isSpecialSymbolExists applies to the value.
	 */
	private EStructuralFeature feature;
	/**
	 * Display name bound into every error message built here.
	 */
	private String field;

	public ConsumerFactoryValidator(
			EStructuralFeature p_feature,
			String p_fieldName,
			ConsumerFactorywizard p_wizard) {
		super(p_fieldName);

		feature = p_feature;

		field = p_fieldName;
	}

	public String getField() {
		return this.field;
	}

	@Override
	public IStatus validate(String value) {

		IStatus oldStatus = super.validate(value);
		// The extra rules run only when the base result is the shared OK instance; any other base
		// status is returned unchanged at the end.
		if (oldStatus == Status.OK_STATUS) {

			// Example: key name "my.name" fails here because '.' is outside [a-zA-Z0-9_/]. Only
			// this error wraps the feature in a UIValidationStatus.
			if (isSpecialSymbolExists(value, feature)) {
				return new UIValidationStatus(
						ValidationStatus.error(Messages.bind(
								Messages.consumerFactoryUI_ConsumerFactoryValidator_SplSymbolError_xmsg,
								field)), this.feature);
			}

			else if (value.endsWith(".") || value.endsWith("/")
					|| value.endsWith(":")) {

				// Reached mostly by namespaces, whose class admits '.' and ':' inside the text.
				// For example, "urn:a.b/" passes the symbol check but ends in '/'.
				return ValidationStatus
						.error(Messages
								.bind(Messages.consumerFactoryUI_ConsumerFactoryValidator_specialCharacterValidationfornamespace_xmsg,
										field));
			} else {
				String inputString = String.valueOf(value);
				// The limit is exclusive: 119 characters pass and 120 fail.
				if (inputString.length() >= 120) {
					return ValidationStatus.error(Messages
							.bind(Messages.consumerFactoryUI_ConsumerFactoryValidator_lengthCheck_xmsg,
									field));
				} else
					return ValidationStatus.OK_STATUS;
			}
		}
		return oldStatus;
	}



	private boolean isSpecialSymbolExists(String value, EStructuralFeature feature) {
		
		final String REGEXPCLASS = "[^a-zA-Z0-9_/]";  
		final String REGEXSPACE = "[^a-zA-Z0-9_/:.]";
		String stringPattern = REGEXPCLASS;
		// Only the namespace feature gets the wider class that also admits ':' and '.'; the key
		// name and every other feature use the narrower one.
		if (feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME)) {                             
			stringPattern = REGEXPCLASS; 
		} else if (feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE)) {  
			stringPattern = REGEXSPACE;
		} else {
			stringPattern = REGEXPCLASS;
		}
		Pattern pattern = Pattern.compile(stringPattern); 
		Matcher matcher = pattern.matcher(value); 
		// find() stops at the first disallowed character anywhere, so a single bad character
		// rejects the whole value.
		return matcher.find(); 
	}
}
