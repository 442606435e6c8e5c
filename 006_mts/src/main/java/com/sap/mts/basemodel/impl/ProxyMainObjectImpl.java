package com.sap.mts.basemodel.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtMainObjectImpl;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.basemodel.ProxyMainObject;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Proxy Main Object</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.mts.basemodel.impl.ProxyMainObjectImpl#getKeyName <em>Key Name</em>}</li>
 * <li>{@link com.sap.mts.basemodel.impl.ProxyMainObjectImpl#getKeyNamespace <em>Key Namespace</em>}</li>
 * </ul>
 * </p>
 */
public class ProxyMainObjectImpl extends AdtMainObjectImpl implements ProxyMainObject {
  /**
   * The default value of the '{@link #getKeyName() <em>Key Name</em>}' attribute.
   * 
   * @see #getKeyName()
   */
  protected static final String KEY_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getKeyName() <em>Key Name</em>}' attribute.
   * 
   * @see #getKeyName()
   */
  protected String keyName = KEY_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getKeyNamespace() <em>Key Namespace</em>}' attribute.
   * 
   * @see #getKeyNamespace()
   */
  protected static final String KEY_NAMESPACE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getKeyNamespace() <em>Key Namespace</em>}' attribute.
   * 
   * @see #getKeyNamespace()
   */
  protected String keyNamespace = KEY_NAMESPACE_EDEFAULT;

  protected ProxyMainObjectImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return BasemodelPackage.Literals.PROXY_MAIN_OBJECT;
  }

  /**
   * Key name and namespace are simple attributes; both default to null and are unset while null.
   */
  public String getKeyName() {
    return keyName;
  }

  public void setKeyName(String newKeyName) {
    String oldKeyName = keyName;
    keyName = newKeyName;
    if (eNotificationRequired()) {
      // Feature ID 18 follows the features inherited from the superclass and must match the
      // package; changing it moves the notification to another feature.
      eNotify(new ENotificationImpl(this, Notification.SET, 18, oldKeyName,
          keyName));
    }
  }

  public String getKeyNamespace() {
    return keyNamespace;
  }

  public void setKeyNamespace(String newKeyNamespace) {
    String oldKeyNamespace = keyNamespace;
    keyNamespace = newKeyNamespace;
    if (eNotificationRequired()) {
      // Feature ID 19 sits right after key name; eGet, eSet, eUnset and eIsSet use the same
      // numbers.
      eNotify(new ENotificationImpl(this, Notification.SET, 19,
          oldKeyNamespace, keyNamespace));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 18:
      return getKeyName();
    case 19:
      return getKeyNamespace();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 18:
      setKeyName((String) newValue);
      return;
    case 19:
      setKeyNamespace((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 18:
      // Unset restores the null default, which fires a SET notification with null as the new
      // value.
      setKeyName(KEY_NAME_EDEFAULT);
      return;
    case 19:
      setKeyNamespace(KEY_NAMESPACE_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 18:
      // With a null default, set means non-null, so an empty string counts as set.
      return KEY_NAME_EDEFAULT == null ? keyName != null : !KEY_NAME_EDEFAULT.equals(keyName);
    case 19:
      return KEY_NAMESPACE_EDEFAULT == null ? keyNamespace != null : !KEY_NAMESPACE_EDEFAULT.equals(keyNamespace);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    // The superclass output comes first, then both key attributes, with null printed as "null".
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (keyName: ");
    result.append(keyName);
    result.append(", keyNamespace: ");
    result.append(keyNamespace);
    result.append(')');
    return result.toString();
  }

} // ProxyMainObjectImpl
