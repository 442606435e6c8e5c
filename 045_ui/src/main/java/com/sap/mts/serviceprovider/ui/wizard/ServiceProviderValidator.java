package com.sap.mts.serviceprovider.ui.wizard;

import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;
import com.sap.mts.serviceprovider.ui.Messages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Validates the input fields of a ServiceProvider object.
 * 
 */
public class ServiceProviderValidator extends MandatoryFieldValidator {
	
	/**
	 * Decides which rule applies: prefix, communication type, or just the mandatory check.
	 */
	private EStructuralFeature feature;

	public ServiceProviderValidator(EStructuralFeature feature, String mandatoryFieldMessage) {
		super(mandatoryFieldMessage);
		
		this.feature = feature;
	}

	public IStatus validate(String value) {
		
		/** Check mandatory fields for different features **/
		IStatus oldStatus = super.validate(value);
		
		// A prefix may be empty, since the mandatory result is ignored here; only characters
		// outside letters, digits, underscore and slash are rejected.
		if(feature.equals(IServiceProviderPackage.Literals.SERVICE_PROVIDER__PREFIX)){
			boolean prefixErrorExists = isSpecialSymbolExists(value);
			
			if(prefixErrorExists){
				return ValidationStatus.error(Messages.serviceprovider_ServiceProviderValidator_prefixSpecialSymbolError_xmsg);
			}
			return ValidationStatus.OK_STATUS;
			
		}else if(feature.equals(IServiceProviderPackage.Literals.SERVICE_PROVIDER__COMMUNICATION_TYPE) && !value.equalsIgnoreCase("")){ //$NON-NLS-1$
			
			if(!value.endsWith(".wsdl")){ //$NON-NLS-1$
				return ValidationStatus.error(Messages.serviceprovider_ServiceProviderValidator_wsdlError_xmsg);
				
			}
			
			return ValidationStatus.OK_STATUS;
		}
		
		/** mandatory validator status **/
		return oldStatus;
	}
	
	/**
	 * Checks if the string contains any special symbols like ',.<>\~` etc
	 * @param string String
	 * @return boolean
	 */
	public static boolean isSpecialSymbolExists(String string) {
		// Only one bad character needs to be found: "AB_1/x" passes, while "a-b" fails because of
		// the '-'.
		String regex = "[^a-zA-Z0-9_/]"; //$NON-NLS-1$
		Pattern symbolPatt = Pattern.compile(regex);
		Matcher symbolMatch = symbolPatt.matcher(string);
		
		return symbolMatch.find();
	}

	/**
	 * Checks whether the value is empty or not.
	 * @param value String
	 * @return boolean
	 */
	public static boolean isEmpty(String value) {
		if(value == null || value.equalsIgnoreCase("")){ //$NON-NLS-1$
			return true;
		}
		
		return false;
	}
	
	/**
	 * Checks whether the value has characters more than 30 or not.
	 * @param value String
	 * @return boolean
	 */
	public static boolean characterMaximumLength(String value) {
		// True means too long: 31 characters returns true and 30 returns false; a null value
		// throws.
		if(value.length()> 30){
			return true;
		}
		return false;
	}
	
}
