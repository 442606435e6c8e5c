/*
 * Checks text typed into contract wizard fields, on top of the mandatory check from the parent
 * validator, with rules chosen by the bound feature and by which constructor built the validator.
 * A prefix may hold only letters, digits and underscores. Other text must not end in ".", "/" or
 * ":" and must stay under 120 characters. The backend path then adds a space flag and a character
 * check, while the other path requires WSDL content names to end in ".wsdl". Each check returns
 * its status on the first failure.
 */
package com.sap.mts.contractdefinition.ui.wizard;

import com.sap.adt.util.databinding.UIValidationStatus;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contractdefinition.ui.Messages;
import com.sap.mts.contractdefinition.ui.wizard.pages.BackendDetailsPage;
import com.sap.mts.contractdefinition.ui.wizard.pages.LocalWSDLOptionPage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The ContractValidator class validates Namespace, Prefix and Name
 * 
 */
public class ContractValidator extends MandatoryFieldValidator {
	// The structural feature being validated
	private EStructuralFeature feature;
	private BackendDetailsPage backendDetailsPage;
	/**
	 * Set true only by the BackendDetailsPage constructor, which is also the only one that sets
	 * backendDetailsPage, so the backend branch in validate never reads a null page.
	 */
	private boolean isbackendPageSelected = false;
	/**
	 * Holds the constructor's message, which is bound into every error message as the field name.
	 */
	private final String featureName;

	public ContractValidator(EStructuralFeature feature, String message, ContractWizard contractWizard) {
		super(message);
		this.feature = feature;
		this.featureName = message;
	}

	public ContractValidator(EStructuralFeature feature, String message, LocalWSDLOptionPage localWSDLOptionPage) {
		super(message);
		this.feature = feature;
		this.isbackendPageSelected = false;
		this.featureName = message;
	}

	public ContractValidator(EStructuralFeature feature, String message, BackendDetailsPage backendDetailsPage) {
		super(message);
		this.feature = feature;
		this.backendDetailsPage = backendDetailsPage;
		this.isbackendPageSelected = true;
		this.featureName = message;
	}

	public ContractValidator(EStructuralFeature feature, String message) {
		super(message);
		this.feature = feature;
		this.featureName = message;
	}

	@Override
	public IStatus validate(String text) {
		// validating for MandatoryFieldValidator
		IStatus oldStatus = super.validate(text);

		// A null string becomes "null" here, so the checks below run on that text instead of
		// throwing.
		text = String.valueOf(text);

		// Overall Status
		IStatus status = Status.OK_STATUS;

		// Validating Contract Attribute Prefix
		if (feature.equals(IContractPackage.Literals.CONTRACT__PREFIX)) {
			// Prefixes return from here, so they skip the end-character and length checks, and the
			// parent's mandatory result is not consulted.
			boolean regexStatus = isSpecialSymbolExists(text, feature);
			if (regexStatus) {
				return new UIValidationStatus(ValidationStatus.error(Messages.bind(
					Messages.contractDefinition_ContractValidator_SpecialsymbolsErrorMessage_xmsg, featureName)),
					feature);
			}
			status = ValidationStatus.OK_STATUS;
			return status;
		}

		// Checks for Special characters at the end
		if (text.endsWith(".") || text.endsWith("/") || text.endsWith(":")) {
			status = ValidationStatus.error(Messages.bind(
				Messages.contractDefinition_ContractValidator_EndSpecialCharErrorMessage_xmsg, featureName));
			return status;
		}

		// Max length is 120
		if (text.length() >= 120) {
			status = ValidationStatus.error(Messages.bind(
				Messages.contractDefinition_ContractValidator_MaxLenErrorMessage_xmsg, featureName));
			return status;
		}

		// If Backend is the wizard being validated
		if (isbackendPageSelected) {

			// Validating Space
			if (backendDetailsPage.spaceChk) {
				status = new UIValidationStatus(ValidationStatus.error(Messages.bind(
					Messages.contractDefinition_ContractValidator_SpecialsymbolsErrorMessage_xmsg, featureName)),
					feature);
				return status;
			}

			// Validating Special Symbols
			if (oldStatus == Status.OK_STATUS) {
				boolean regexStatus = isSpecialSymbolExists(text, feature);
				if (regexStatus) {
					status = new UIValidationStatus(ValidationStatus.error(Messages.bind(
						Messages.contractDefinition_ContractValidator_SpecialsymbolsErrorMessage_xmsg, featureName)),
						feature);
					return status;
				}
			} else {
				return oldStatus;
			}

		}
		// If Local WSDL = Contract name field is selected
		else {
			// Empty text skips the suffix check and stays OK; "orders" fails, while "orders.wsdl"
			// passes.
			if (feature.equals(IContractPackage.Literals.WSDL_CONTENT__NAME) && !text.equalsIgnoreCase("")) {
				if (!text.endsWith(".wsdl")) {
					status = ValidationStatus.error(Messages.contractDefinition_ContractValidator_wsdlErrorMsg_xmsg);
				} else {
					status = ValidationStatus.OK_STATUS;
				}
			}
			// The non-backend path always ends here, so the final return is reached only by
			// backend text that passed every check.
			return status;

		}

		return status;
	}

	public String getFeatureName() {
		return featureName;
	}

	/**
	 * Returns true when the text holds at least one character outside the allowed class. Namespace
	 * keys also allow underscores, "/", ":" and ".", plus literal parentheses, since they sit
	 * inside the brackets. "a/b" passes as a namespace but fails the default class.
	 */
	private boolean isSpecialSymbolExists(String text, EStructuralFeature feature) {
		Pattern pattern;
		String specialSymbolsRegex = "[^a-zA-Z0-9]";

		if (feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE)) {
			specialSymbolsRegex = "[^(a-zA-Z0-9_/:.)]";
		} else if (feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME) // Validating Contract Attribute Name
			|| feature.equals(IContractPackage.Literals.CONTRACT__PREFIX)) { // Validating Contract Attribute Prefix
			specialSymbolsRegex = "[^a-zA-Z0-9_]";
		}

		pattern = Pattern.compile(specialSymbolsRegex);
		Matcher matcher = pattern.matcher(text);
		// find stops at the first disallowed character, and empty text yields false.
		return matcher.find();
	}
}
