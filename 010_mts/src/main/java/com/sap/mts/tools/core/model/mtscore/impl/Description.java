package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.IDescription;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Description</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.Description#getValue <em>Value</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.Description#getLanguage <em>Language</em>}</li>
 * </ul>
 * </p>
 */
public class Description extends EObjectImpl implements IDescription {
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
   * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
   * @see #getLanguage()
   */
  protected static final String LANGUAGE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
   * @see #getLanguage()
   */
  protected String language = LANGUAGE_EDEFAULT;

  protected Description() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return IMtsCorePackage.Literals.DESCRIPTION;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public void setValue(String newValue) {
    String oldValue = value;
    value = newValue;
    if (eNotificationRequired()) {
      // Feature id 0 is value and 1 is language. These ids must match the switches below. The
      // notification is sent even when the new value equals the old.
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldValue, value));
    }
  }

  @Override
  public String getLanguage() {
    return language;
  }

  @Override
  public void setLanguage(String newLanguage) {
    String oldLanguage = language;
    language = newLanguage;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLanguage, language));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 0:
      return getValue();
    case 1:
      return getLanguage();
    }
    // Any id other than 0 or 1 belongs to the superclass.
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 0:
      setValue((String) newValue);
      return;
    case 1:
      setLanguage((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 0:
      // Unset only writes the null default back, so unsetting and setting null leave the same
      // state.
      setValue(VALUE_EDEFAULT);
      return;
    case 1:
      setLanguage(LANGUAGE_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 0:
      // With a null default, a feature counts as set exactly when it is non-null. There is no
      // separate flag, so an explicit null reads as unset.
      return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
    case 1:
      return LANGUAGE_EDEFAULT == null ? language != null : !LANGUAGE_EDEFAULT.equals(language);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    // A proxy prints only the superclass form; otherwise both attribute values follow, null shown
    // as "null".
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (value: ");
    result.append(value);
    result.append(", language: ");
    result.append(language);
    result.append(')');
    return result.toString();
  }

} //Description
