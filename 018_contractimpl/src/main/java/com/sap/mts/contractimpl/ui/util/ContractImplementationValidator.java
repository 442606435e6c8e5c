/*
 * Validates a field's text in a fixed order, and the first failing check decides the result. The
 * base mandatory-field check runs first, then a character whitelist chosen by the EMF feature,
 * then a ban on a trailing '.', '/' or ':', and finally a length limit. Only the whitelist error
 * is wrapped in a UIValidationStatus that carries the feature.
 */
package com.sap.mts.contractimpl.ui.util;

import com.sap.adt.util.databinding.UIValidationStatus;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.contractimpl.ui.Messages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ContractImplementationValidator extends MandatoryFieldValidator {
	private EStructuralFeature feature;
	private String field;
	
	public ContractImplementationValidator(EStructuralFeature feature, String fieldName) {
		super(fieldName);  
		this.feature = feature;
		this.field = fieldName;
	}

	@Override
	public IStatus validate(String value) {
		IStatus oldStatus = super.validate(value); 

		// The identity comparison means further checks run only when the base returns the shared
		// OK_STATUS instance; any other status is returned unchanged.
		if (oldStatus == Status.OK_STATUS) { 

			if (isSpecialSymbolExists(value, feature)) {
				return new UIValidationStatus(ValidationStatus.error(Messages.bind(
				Messages.contractimpl_ContractImplementationValidator_specialSymbol_xmsg,field)), feature); 
			}

			if(isEndWithSpecialCharacter(value)) {
				return ValidationStatus.error(Messages.bind(Messages.contractimpl_ContractImplementationValidator_specialSymbolatend_xmsg,field));
			}

			if(isLengthLimitExceeds(value)) {
				return ValidationStatus.error(Messages.bind(Messages.contractimpl_ContractImplementationValidator_lengthCheck_xmsg,field)); 
			}

			return ValidationStatus.OK_STATUS;
		}
		return oldStatus;
	}

	public String getField() {
		return field;
	}

	/**
	 * Namespace values may also contain ':' and '.', so "urn:a.b" passes for the namespace but
	 * fails for other features, which allow only letters, digits, '_' and '/'; find() flags a
	 * single disallowed character, e.g. the '-' in "A-B".
	 */
	public boolean isSpecialSymbolExists(String str, EStructuralFeature feature) {
		String specialSymbolsRegex = "[^a-zA-Z0-9_/]"; //$NON-NLS-1$
		if (feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME)) {
			specialSymbolsRegex = "[^a-zA-Z0-9_/]"; //$NON-NLS-1$
		}else if(feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE)) {
			specialSymbolsRegex = "[^a-zA-Z0-9_/:.]"; //$NON-NLS-1$
		}
		final Pattern pattern = Pattern.compile(specialSymbolsRegex);

		final Matcher matcher = pattern.matcher(str);
		return matcher.find(); 
	}

	public boolean isEndWithSpecialCharacter(String string) {
		if(string.endsWith(".") || string.endsWith("/") || string.endsWith(":")) { 
			return true;
		}
		return false;
	}

	/**
	 * The limit is inclusive of 120: 119 characters pass and 120 fail.
	 */
	public boolean isLengthLimitExceeds(String string) {
		if(string.length() >= 120){
			return true;
		}
		return false;
	}
}
