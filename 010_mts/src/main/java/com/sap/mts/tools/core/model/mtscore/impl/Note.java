package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INote;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Note</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.Note#getValue <em>Value</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.Note#getLanguageCode <em>Language Code</em>}</li>
 * </ul>
 * </p>
 */
public class Note extends EObjectImpl implements INote {
  /**
   * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
   * @see #getValue()
   */
  protected static final String VALUE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
   * @see #getValue()
   */
  protected String value = VALUE_EDEFAULT;

  /**
   * The default value of the '{@link #getLanguageCode() <em>Language Code</em>}' attribute.
   * @see #getLanguageCode()
   */
  protected static final String LANGUAGE_CODE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getLanguageCode() <em>Language Code</em>}' attribute.
   * @see #getLanguageCode()
   */
  protected String languageCode = LANGUAGE_CODE_EDEFAULT;

  /**
   * Protected, so construction is limited to this package and its subclasses.
   */
  protected Note() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return IMtsCorePackage.Literals.NOTE;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public void setValue(String newValue) {
    String oldValue = value;
    // The setter does not check whether the value changed, so re-assigning the same value still
    // notifies.
    value = newValue;
    if (eNotificationRequired()) {
      // 0 is Value and 1 is Language Code in IMtsCorePackage. These IDs are repeated in every
      // switch below and must stay in step.
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValue, value));
    }
  }

  @Override
  public String getLanguageCode() {
    return languageCode;
  }

  @Override
  public void setLanguageCode(String newLanguageCode) {
    String oldLanguageCode = languageCode;
    languageCode = newLanguageCode;
    if (eNotificationRequired()) {
      // Carries the previous language code so listeners can see what was replaced.
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLanguageCode, languageCode));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 0:
      return getValue();
    case 1:
      return getLanguageCode();
    }
    // IDs other than 0 and 1 are handled by the superclass.
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 0:
      // A non-String argument causes a ClassCastException.
      setValue((String) newValue);
      return;
    case 1:
      setLanguageCode((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 0:
      // The reset runs through the setter, so listeners receive a SET to null.
      setValue(VALUE_EDEFAULT);
      return;
    case 1:
      setLanguageCode(LANGUAGE_CODE_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 0:
      // Defaults are null, so set means non-null, and assigning null is indistinguishable from
      // unsetting.
      return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
    case 1:
      return LANGUAGE_CODE_EDEFAULT == null ? languageCode != null : !LANGUAGE_CODE_EDEFAULT.equals(languageCode);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // Proxies show only the superclass text, without value or language code.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (value: ");
    result.append(value);
    result.append(", languageCode: ");
    result.append(languageCode);
    result.append(')');
    return result.toString();
  }

} //Note
