package com.sap.mts.rfcconsumer.ui.util;

import com.sap.adt.util.databinding.UIValidationStatus;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.rfcconsumer.ui.Messages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * 
 * This class has utility functions that are used to verify the Namespace and
 * Name attribute values
 * 
 * 
 */
public class RFCConsumerValidator extends MandatoryFieldValidator {

	private String field;
	private EStructuralFeature feature;

	public RFCConsumerValidator(EStructuralFeature feature, String fieldName) {
		super(fieldName);
		this.field = fieldName;
		this.feature = feature;
	}

	/**
	 * Validates the input fields after checking that they are not empty
	 */
	public IStatus validate(String value) {
		// The mandatory check runs first; the character, ending and length checks only run on a
		// value it accepted.
		IStatus oldStatus = super.validate(value);
		// Compared by identity, so only the shared OK_STATUS instance counts as passing; any other
		// OK status is returned unchanged.
		if (oldStatus == Status.OK_STATUS) {
			if (isSpecialSymbolExists(value, feature)) {
				// Only this error carries the feature, so it can be tied to the Name or Namespace
				// field.
				return new UIValidationStatus(ValidationStatus.error(Messages.bind(Messages.rfcconsumer_RFCConsumerValidator_specialsymbol_xmsg, field)),
						feature);
			}
			else if (isEndWithSpecialCharacter(value)) {
				return ValidationStatus.error(Messages.rfcconsumer_RFCConsumerValidator_specialsymbolatend_xmsg);
			}
			else if (isLengthLimitExceeds(value)) {
				return ValidationStatus.error(Messages.rfcconsumer_RFCConsumerValidator_lengthcheck_xmsg);
			}
			else {
				return ValidationStatus.OK_STATUS;
			}
		}
		else {
			return oldStatus;
		}

	}

	public String getField() {
		return this.field;
	}

	/**
	 * In Namespace and Name only those characters are allowed which are
	 * accepted in regex expressions below. If at all any other characters are
	 * entered by the user then return true and display error message.
	 * 
	 * @param str
	 *            - String that is entered by the user
	 * @return boolean
	 */
	public static boolean isSpecialSymbolExists(String str, EStructuralFeature feature) {
		// Default set for any other feature is the same as for Name: letters, digits, underscore
		// and slash.
		String special = "[^a-zA-Z0-9_/]"; //$NON-NLS-1$ //aceditor: 'non-translatable-text' //$NON-NLS-1$
		if(feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME)){
			special = "[^a-zA-Z0-9_/]"; //$NON-NLS-1$ //aceditor: 'non-translatable-text' //$NON-NLS-1$
		}else if(feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE)){
			// Namespace also accepts ':' and '.', e.g. "urn:a.b/c" passes here but fails for Name.
			special = "[^a-zA-Z0-9_/:.]"; //$NON-NLS-1$ //aceditor: 'non-translatable-text' //$NON-NLS-1$
		}

		Pattern pattern = Pattern.compile(special);
		Matcher matcher = pattern.matcher(str);
		// find() reports the first disallowed character anywhere; an empty string has none and
		// returns false.
		return matcher.find();
	}

	/**
	 * In Namespace and Name only those characters are allowed which are
	 * accepted in regex expressions below. If at all any other characters are
	 * entered by the user then return true and display error message.
	 * 
	 * @param str
	 *            - String that is entered by the user
	 * @return boolean
	 */
	public static boolean isSpecialSymbolExists(String str) {
		String special = "[^a-zA-Z0-9_/]"; //$NON-NLS-1$ //aceditor: 'non-translatable-text' //$NON-NLS-1$
		
		Pattern pattern = Pattern.compile(special);
		Matcher matcher = pattern.matcher(str);
		return matcher.find();
	}
	
	/**
	 * If a given string ends with . or / or : then return true
	 * 
	 * @param str
	 * @return boolean
	 */
	public static boolean isEndWithSpecialCharacter(String str) {
		// A Namespace like "urn:a/" or "a." is rejected here even though each character is
		// allowed.
		if (str.endsWith(".") || str.endsWith("/") || str.endsWith(":")) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$  //aceditor: 'non-translatable-text' //$NON-NLS-1$ //aceditor: 'non-translatable-text' //aceditor: 'non-translatable-text'
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Checks whether the length of the value reaches the limit of 120
	 * characters.
	 * 
	 * @param str
	 * @return boolean
	 */
	public static boolean isLengthLimitExceeds(String str) {
		// The limit is inclusive: a 120-character value already counts as exceeding, so at most
		// 119 pass.
		if (str.length() >= 120) {
			return true;
		}
		return false;
	}

	/**
	 * This method is for the namespace and name restriction of abap version
	 * 
	 * @param str
	 * @return boolean
	 */
	public static boolean isAbapNameLengthLimitExceeds(String str) {
		// Unlike the 120 check, exactly 30 characters still passes; 31 fails.
		if (str.length() > 30) {
			return true;
		}
		return false;
	}

}
