package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Name Key</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.NameKey#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.NameKey#getNamespace <em>Namespace</em>}</li>
 * </ul>
 * </p>
 */
public class NameKey extends EObjectImpl implements INameKey {
  /**
   * The default value of the '{@link #getName() <em>Name</em>}' attribute.
   * @see #getName()
   */
  protected static final String NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
   * @see #getName()
   */
  protected String name = NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getNamespace() <em>Namespace</em>}' attribute.
   * @see #getNamespace()
   */
  protected static final String NAMESPACE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getNamespace() <em>Namespace</em>}' attribute.
   * @see #getNamespace()
   */
  protected String namespace = NAMESPACE_EDEFAULT;

  /**
   * Protected, so creation is limited to this package and subclasses.
   */
  protected NameKey() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return IMtsCorePackage.Literals.NAME_KEY;
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void setName(String newName) {
    String oldName = name;
    // The old value is not compared, so assigning the same name again still notifies listeners.
    name = newName;
    if (eNotificationRequired()) {
      // Feature IDs 0 and 1 must match Name and Namespace in IMtsCorePackage. Each ID is also
      // repeated in the switches below.
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
    }
  }

  @Override
  public String getNamespace() {
    return namespace;
  }

  @Override
  public void setNamespace(String newNamespace) {
    // Captured before the assignment so the notification carries the previous namespace.
    String oldNamespace = namespace;
    namespace = newNamespace;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldNamespace, namespace));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 0:
      // Other IDs are passed to the superclass.
      return getName();
    case 1:
      return getNamespace();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 0:
      // A non-String value fails here with a ClassCastException.
      setName((String) newValue);
      return;
    case 1:
      setNamespace((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 0:
      setName(NAME_EDEFAULT);
      return;
    case 1:
      setNamespace(NAMESPACE_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 0:
      // Defaults are null, so any non-null name or namespace counts as set, and assigning null is
      // equivalent to unsetting.
      return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
    case 1:
      return NAMESPACE_EDEFAULT == null ? namespace != null : !NAMESPACE_EDEFAULT.equals(namespace);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy prints only the superclass form, without name or namespace.
    if (eIsProxy()) return super.toString();

    // Unset attributes appear as the text "null".
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (name: ");
    result.append(name);
    result.append(", namespace: ");
    result.append(namespace);
    result.append(')');
    return result.toString();
  }

} //NameKey
