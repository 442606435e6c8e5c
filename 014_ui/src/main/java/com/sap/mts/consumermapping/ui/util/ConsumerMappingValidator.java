package com.sap.mts.consumermapping.ui.util;

import com.sap.adt.util.databinding.UIValidationStatus;
import com.sap.adt.util.databinding.validation.MandatoryFieldValidator;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.consumermapping.ui.Messages;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * Validation implementation class used to notify errors to the user.
 */
@SuppressWarnings("restriction")
public class ConsumerMappingValidator  extends MandatoryFieldValidator {
  private Object field;
  private EStructuralFeature feature;

  /**
   * Class constructor.
   * 
   * @param structuralFeature the feature for which the validation needs to happen.
   * @param fieldName         string field name
   */
  public ConsumerMappingValidator(EStructuralFeature structuralFeature, String fieldName) {
    super(fieldName);
    field = fieldName;
    feature =   structuralFeature;
  }

  /**
   * Validation method implementation. Returns the status of the validation request.
   *
   * @param value the value to validate
   * @return the {@link IStatus} describing the error or <code>Status.OK_STATUS</code> if the validation succeeds.
   */
  @Override
  public IStatus validate(String value) {

    // The mandatory check runs first; a failure there is returned unchanged.
    IStatus oldStatus = super.validate(value);
    // Compared by identity, so only the exact OK_STATUS instance moves on to the extra checks.
    if (oldStatus == Status.OK_STATUS) {

        // special symbol checking
      if (isSpecialSymbolExists(value,feature)) {
        // The status carries the feature, which ties the error to that model field.
        return  new UIValidationStatus(
              ValidationStatus.error(Messages.bind(Messages.consumermapping_ConsumerMappingValidator_specialCharacterValidation_xmsg,field)),feature);
      }
      else if (value.endsWith(".") || value.endsWith("/") || value.endsWith(":")) {
        return ValidationStatus.error(Messages.bind(Messages.consumermapping_ConsumerMappingValidator_specialCharacterValidationfornamespace_xmsg,field));
      }
      else if (value.length() >= 120) {
        return ValidationStatus.error(Messages.bind(Messages.consumermapping_ConsumerMappingValidator_lengthCheck_xmsg,field));
      }
      else {
        return ValidationStatus.OK_STATUS;
      }
    } else {
        return oldStatus;
    }
  }

  // getter for invalid field
  public Object getField() {
    return field;
  }
  
  // special symbol check
  private boolean  isSpecialSymbolExists (String str,EStructuralFeature feature) {
		// Default for other features: letters, digits, underscore and slash. A namespace also
		// allows colon and dot, though a trailing one is still rejected in validate.
		String symbolregex = "[^a-zA-Z0-9_/]";
		if (feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAME)) {
			symbolregex = "[^a-zA-Z0-9_/]";
		} else if (feature.equals(BasemodelPackage.Literals.PROXY_MAIN_OBJECT__KEY_NAMESPACE)) {
			symbolregex = "[^a-zA-Z0-9_/:.]";
		} 
		Pattern p = Pattern.compile(symbolregex);
		Matcher m = p.matcher(str);
		return m.find();	
	}
}
