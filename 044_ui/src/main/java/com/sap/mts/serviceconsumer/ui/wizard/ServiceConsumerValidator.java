/*
 * Checks text typed into a wizard field, with rules picked by the model feature the validator was
 * built for. A prefix fails if it holds any character other than a letter, digit, underscore or
 * slash. A content source name must end in ".wsdl", and an empty name gets the mandatory-field
 * result from the superclass. Every other feature gets only that superclass result.
 */
package com.sap.mts.serviceconsumer.ui.wizard;

import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;
import com.sap.mts.serviceconsumer.ui.Messages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EStructuralFeature;

public class ServiceConsumerValidator extends MandatoryFieldValidator {

	private EStructuralFeature feature;

	public ServiceConsumerValidator(EStructuralFeature feature, String notmpty) {
		super(notmpty);
		this.feature = feature;
	}

	@Override
	public IStatus validate(String value) {
		IStatus oldStatus = super.validate(value);

		// For the prefix the superclass status is dropped, so only the character check decides.
		if (feature.equals(IServiceConsumerPackage.Literals.SERVICE_CONSUMER__PREFIX)) {

			boolean isSpecialSymbolExists = isSpecialSymbolExists(value);
			if (isSpecialSymbolExists) {
				return ValidationStatus
						.error(Messages.serviceconsumer_ServiceConsumerValidator_prefixSpecialSymbolError_xmsg);
			}
			return ValidationStatus.OK_STATUS;

		} else if (feature.equals(IServiceConsumerPackage.Literals.SERVICE_CONSUMER_CONTENT_SOURCE__NAME)) {
			if (value.equalsIgnoreCase("")) {
				return oldStatus;
			} else {
				// The suffix test is case-sensitive: "a.wsdl" passes and "a.WSDL" fails.
				if (!(value.endsWith(".wsdl"))) {
					return ValidationStatus
							.error(Messages.serviceconsumer_ServiceConsumerValidator_wsdlExtnError_xmsg);
				} else {
					return ValidationStatus.OK_STATUS;
				}
			}
		}
		return oldStatus;
	}

	/**
	 * Restriction of the Special Symbols in the prefix field
	 */
	public static boolean isSpecialSymbolExists(String prefixValue) {
		// The negated class matches one disallowed character, and find() stops at the first one.
		// So "ZMY_PREFIX" gives false, "Z-PREFIX" gives true because of the "-", and an empty
		// string gives false.
		String allowedPattern = "[^a-zA-Z0-9_/]";
		Pattern spSymbolExist = Pattern.compile(allowedPattern);
		Matcher matcher = spSymbolExist.matcher(prefixValue);
		return matcher.find();

	}

	/**
	 * Maximum characterLength of the Prefix Field
	 */
	public static boolean characterMaximumLength(String prefixValue) {
		{
			// A 30-character value gives false and a 31-character value gives true.
			if (prefixValue.length() > 30) {
				return true;
			} else {
				return false;
			}
		}

	}

}
