package com.sap.mts.common.util;

import com.sap.adt.util.databinding.UIValidationStatus;
import com.sap.mts.common.wsdlpage.Messages;

import java.text.MessageFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * This class defines the Validator class used for feature EsrObjectPrefix
 *
 */
public class PrefixValidator implements IValidator{

	/**
	 * The feature is attached only to the special character and length errors; the two underscore
	 * errors are returned as plain statuses without it.
	 */
	private EStructuralFeature feature;
	private String underScore = "_";
	/**
	 * @param feature the feature the validation status is attached to
	 */
	public PrefixValidator(EStructuralFeature feature) {
		this.feature = feature;
	}
	
	/**
	 * To validate the Prefix or the NamePrefix entered by the user against certain validations , the validations are - 
	 * Special Character Check, Underscore at the Beginning Check, Underscore Position Check and Length Check.
	 * 
	 */
	public IStatus validate(Object value) {
		
		// Letters, digits, underscore and slash are the only characters allowed, so a prefix such
		// as "/ABC/" passes this check.
		String specialSymbolsRegex = "[^a-zA-Z0-9_/]";   //Regular Expression used to check for Special Characters
	    Pattern pattern = Pattern.compile(specialSymbolsRegex);
	    // A null value becomes the text "null", which passes every check below and is reported as
	    // OK.
	    String string = String.valueOf(value);
		Matcher matcher = pattern.matcher(string);//Getting the matcher instance checks whether value String is having special Characters or not
		
		if (matcher.find()) {   // find() method to find whether value on matching of regular expression with value string found true or not
			return new UIValidationStatus(ValidationStatus.error(Messages.commonmodel_PrefixValidator_specialCharacterCheck_xmsg),feature);
		}else if(string.startsWith("_")) {   //Checking that the entered value not contain underscore at starting position
			return ValidationStatus.error(MessageFormat.format(Messages.commonmodel_PrefixValidator_beginCharacterCheck_xmsg, underScore));
		}else if (string.indexOf("_") == 1 || string.indexOf("_") == 2){
			return ValidationStatus.error(Messages.commonmodel_PrefixValidator_prefixPositionCheck_xmsg);   //Prefix should not contain UnderScore at Second and Third Prefix Character
		}else if(string.length() >= 20){
			return new UIValidationStatus(ValidationStatus.error(Messages.commonmodel_PrefixValidator_lengthCheck_xmsg),feature);
		}
			
		return Status.OK_STATUS;
	}
	
}
