package com.sap.mts.contractimpl.ui.page.sections;

import com.sap.adt.util.databinding.UIValidationStatus;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.contractimpl.ui.Messages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Class for Validator - Checks the UI Input of Contract Implementation for Special Symbols
 *
 */
public class ContractImplValidator  implements IValidator {

	private EStructuralFeature feature = null;
	
	/**
	 * Constructor
	 * @param feature EStructural Feature
	 */
	public ContractImplValidator(EStructuralFeature feature){
		this.feature = feature;
	}
	
	/**
	 * Validates the UI Input and checks for special symbols 
	 * @see org.eclipse.core.databinding.validation.IValidator#validate(java.lang.Object)
	 */
	@SuppressWarnings("restriction")
	public IStatus validate(Object value) {
		
		// String.valueOf turns null into the text "null", which passes every pattern below.
		String targetValue  = String.valueOf(value);
		if(isSpecialSymbolExists(targetValue,feature)){
			return new UIValidationStatus(ValidationStatus.error(Messages.contractimpl_ContractImplValidator_ValidationSpecialSymbol_xmsg),feature);
		}
		return ValidationStatus.OK_STATUS;
	}
	
	/**
	 * Checks for any special symbols in the UI Input 
	 * @param targetValue - The UI Input
	 * @param feature - EStructural Feature that decides which characters are allowed (key name, key namespace or other)
	 * @return true if any special symbol occurs else false
	 */
	private boolean isSpecialSymbolExists(String targetValue,EStructuralFeature feature){
		
		String patternString = null;
		// A namespace also allows '/', ':', '.' and, because they sit inside the class, '(' and
		// ')'.
		if(feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE)){
			patternString = "[^(a-zA-Z0-9_/:.)]";
		}else if(feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME)){
			// A key name allows only ASCII letters, digits and underscore.
			patternString = "[^a-zA-Z0-9_]";
		}else{
			// Any other feature, such as the prefix, allows letters, digits, '_', '/' and
			// parentheses.
			patternString = "[^(a-zA-Z0-9_/)]";
		}
		
	        Pattern pattern = Pattern.compile(patternString);
	        Matcher matcher = pattern.matcher(targetValue);
	       
	        // find() succeeds on the first disallowed character; for example, "A-B" as a key name
	        // fails on '-'.
	        return matcher.find();
	}

}
