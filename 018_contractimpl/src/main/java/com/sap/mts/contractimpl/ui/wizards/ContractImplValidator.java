package com.sap.mts.contractimpl.ui.wizards;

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

/**
 * Mandatory field validator for contract implementation names and namespaces that adds character,
 * ending and length checks.
 */
public class ContractImplValidator extends MandatoryFieldValidator {	
	private String field;
	private EStructuralFeature feature;
	
	public ContractImplValidator(EStructuralFeature feature,final String message) {
		super(message);
		this.feature = feature;
		// The message text doubles as the field name inserted into error messages.
		this.field = message;
	}


	/**
	 * This method returns field name.
	 * 
	 * @return field name.
	 */
	public String getField(){
		return field;
	}
	
	/**
	 * This method performs validations like Max length check for the provided input value. It also checks different validations based on the input value like alphanumeric check special symbol check etc.
	 * 
	 * @param value: Input string value.
	 * 
	 * @return IStatus object
	 */
	@Override
	public IStatus validate(final String value) {
		IStatus oldStatus = super.validate(value);
		
		// The extra checks run only when the mandatory check passed, so value is known to be
		// non-empty here.
		if(oldStatus == Status.OK_STATUS){
			if(isSpecialSymbolExists(value, feature)){
						return new UIValidationStatus(ValidationStatus.error(Messages.bind(Messages.contractimpl_ContractImplValidator_ValidationSpecialSymbol_xmsg, field)), feature);
			}
			
			// A trailing ".", "/" or ":" is rejected even though the namespace pattern allows
			// these characters inside the value.
			if(value.endsWith(".") || value.endsWith("/") || value.endsWith(":"))
				return ValidationStatus.error(Messages.bind(Messages.contractimpl_ContractImplValidator_SpecialSymbolValidationforNamespace_xmsg, field));
			

			// The limit is 119 characters; a value of 120 characters already fails.
			if (value.length() >= 120){
				return ValidationStatus.error(Messages.bind(Messages.contractimpl_ContractImplValidator_lengthCheck_xmsg, field));
			}
			return ValidationStatus.OK_STATUS;
		}
		else
			return oldStatus;
	}
	

	/**
	 * This method checks whether the value contains characters not allowed for the given feature.
	 * 
	 * @param value: input string
	 * 
	 * @param feature: EStructuralFeature object representing the structural feature of the object.
	 * 
	 * @return true if a disallowed character is found else false.
	 */
	private boolean isSpecialSymbolExists(final String value, EStructuralFeature feature){
		// Names and unlisted features allow only letters, digits, "_" and "/"; namespaces
		// additionally allow ":" and ".". find() reports the first character outside the set, for
		// example "a-b" fails on "-".
		String pattern = "[^a-zA-Z0-9_/]";
		if(feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME))
			pattern = "[^a-zA-Z0-9_/]";
		else if(feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE))
			pattern = "[^a-zA-Z0-9_/:.]";
		final Pattern p = Pattern.compile(pattern); 
		final Matcher m =  p.matcher(value);
		return m.find();
	}
}
