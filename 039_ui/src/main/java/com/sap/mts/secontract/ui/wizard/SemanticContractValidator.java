/*
 * Checks the text of one wizard field, picking its rule from the model feature it was built for
 * and from the constructor used. A prefix may hold only letters, digits and underscores. A field
 * built with a BackendDetailsPage combines the superclass mandatory check with that page's flags
 * and the same character rule. Any other field only checks that a non-empty WSDL name ends in
 * ".wsdl".
 */
package com.sap.mts.secontract.ui.wizard;

import com.sap.adt.util.databinding.UIValidationStatus;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.secontract.ui.Messages;
import com.sap.mts.secontract.ui.wizard.pages.BackendDetailsPage;
import com.sap.mts.secontract.ui.wizard.pages.LocalWSDLOptionPage;
import com.sap.mts.semanticcontract.SemanticcontractPackage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EStructuralFeature;

public class SemanticContractValidator extends MandatoryFieldValidator {

	private EStructuralFeature feature;
	private final String featureName;
	private BackendDetailsPage backendDetailsPage;
	private boolean isbackendPageSelected;

	public SemanticContractValidator(EStructuralFeature feature, String message, NewSemanticContractWizard newSemanticContractWizard) {
		super(message);
		this.feature = feature;
		// The message doubles as the field name inserted into the special-symbol error text.
		featureName = message;
	}

	public SemanticContractValidator(EStructuralFeature feature, String message,
			BackendDetailsPage backendDetailsPage) {
		super(message);
		this.feature = feature;
		featureName = message;
		this.backendDetailsPage = backendDetailsPage;
		// Only this constructor turns on the backend-page branch of validate, so
		// backendDetailsPage is read only when it was supplied.
		isbackendPageSelected = true;
	}

	public SemanticContractValidator(EStructuralFeature feature,
			String message) {
		super(message);
		this.feature = feature;
		featureName = message;
	}

	public SemanticContractValidator(EStructuralFeature feature,
			String message, LocalWSDLOptionPage localWSDLOptionPage) {
		super(message);
		this.feature = feature;
		featureName = message;
		isbackendPageSelected = false;
	}

	@Override
	public IStatus validate(String value) {
		// The mandatory result is computed for every field but used only in the backend-page
		// branch.
		IStatus oldStatus = super.validate(value);
		boolean specialSymbolExists;
		IStatus status = Status.OK_STATUS;

		// The prefix rule skips the mandatory check, so an empty prefix is OK; "AB_1" passes and
		// "AB-1" fails.
		if (feature
				.equals(SemanticcontractPackage.Literals.SEMANTIC_CONTRACT__PREFIX)) {
			specialSymbolExists = isSpecialSymbolExists(value, feature);
			if (specialSymbolExists) {
				return new UIValidationStatus(ValidationStatus.error(
						Messages.bind(Messages.semanticContract_Validator_Cannothavespecialmessage_xmsg, featureName)),
						feature);
			} else {
				return ValidationStatus.OK_STATUS;
			}
		} else if (isbackendPageSelected) {
			if (!backendDetailsPage.spaceChk) {
				// This is a reference comparison: any status other than that shared OK instance is
				// returned as it is.
				if (oldStatus == Status.OK_STATUS) {
					if (backendDetailsPage.isCheck()) {
						status = new UIValidationStatus(
								ValidationStatus
										.error(Messages.semanticContract_Validator_ActorNameUnique_xmsg),
								feature);
					} else {
						status = Status.OK_STATUS;
					}
					// Checked after the uniqueness flag, so a name with special symbols reports
					// that error even when isCheck is also true.
					if (isSpecialSymbolExists(value, feature)) {
						status = new UIValidationStatus(ValidationStatus.error(
								Messages.bind(Messages.semanticContract_Validator_Cannothavespecialmessage_xmsg, featureName)),
								feature);
					}

					return status;
				} else {
					return oldStatus;
				}

			} else {
				status = new UIValidationStatus(ValidationStatus.error(
						Messages.bind(Messages.semanticContract_Validator_Cannothavespecialmessage_xmsg, featureName)),
						feature);
			}
		} else {
			if (feature
					.equals(SemanticcontractPackage.Literals.WSDL_CONTENT__NAME)
					&& !value.equalsIgnoreCase("")) {
				// The suffix check is case sensitive, so "orders.WSDL" is rejected.
				if (!value.endsWith(".wsdl")) {
					status = ValidationStatus
							.error(Messages.semanticContract_SemanticContractValidator_wsdlErrorMsg_xmsg);
				} else {
					status = ValidationStatus.OK_STATUS;
				}
			}
		}

		return status;
	}

	/**
	 * Returns true as soon as one character outside the allowed set is found. For the namespace
	 * the set also allows "/", ":", "." and parentheses, so "urn:a/b" passes while "urn a" fails
	 * on the space.
	 */
	private boolean isSpecialSymbolExists(String string,
			EStructuralFeature feature) {
		String specialSymbolsRegex = "[^a-zA-Z0-9_]";
		if (feature
				.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE)) {
			specialSymbolsRegex = "[^(a-zA-Z0-9_/:.)]";
		} else if (feature
				.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME)
				|| feature
						.equals(SemanticcontractPackage.Literals.SEMANTIC_CONTRACT__PREFIX)) {
			specialSymbolsRegex = "[^a-zA-Z0-9_]";
		}
		Pattern pattern = Pattern.compile(specialSymbolsRegex);
		Matcher matcher = pattern.matcher(string);
		return matcher.find();
	}

}
