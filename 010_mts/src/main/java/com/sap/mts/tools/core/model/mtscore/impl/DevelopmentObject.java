package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.IDevelopmentObject;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Development Object</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.DevelopmentObject#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.DevelopmentObject#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.DevelopmentObject#getComponentType <em>Component Type</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.DevelopmentObject#getComponentName <em>Component Name</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.DevelopmentObject#getComponentNamePrefix <em>Component Name Prefix</em>}</li>
 * </ul>
 * </p>
 */
public class DevelopmentObject extends EObjectImpl implements IDevelopmentObject {
  /**
   * The default value of the '{@link #getType() <em>Type</em>}' attribute.
   * @see #getType()
   */
  protected static final String TYPE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
   * @see #getType()
   */
  protected String type = TYPE_EDEFAULT;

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
   * The default value of the '{@link #getComponentType() <em>Component Type</em>}' attribute.
   * @see #getComponentType()
   */
  protected static final String COMPONENT_TYPE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getComponentType() <em>Component Type</em>}' attribute.
   * @see #getComponentType()
   */
  protected String componentType = COMPONENT_TYPE_EDEFAULT;

  /**
   * The default value of the '{@link #getComponentName() <em>Component Name</em>}' attribute.
   * @see #getComponentName()
   */
  protected static final String COMPONENT_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getComponentName() <em>Component Name</em>}' attribute.
   * @see #getComponentName()
   */
  protected String componentName = COMPONENT_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getComponentNamePrefix() <em>Component Name Prefix</em>}' attribute.
   * @see #getComponentNamePrefix()
   */
  protected static final String COMPONENT_NAME_PREFIX_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getComponentNamePrefix() <em>Component Name Prefix</em>}' attribute.
   * @see #getComponentNamePrefix()
   */
  protected String componentNamePrefix = COMPONENT_NAME_PREFIX_EDEFAULT;

  protected DevelopmentObject() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return IMtsCorePackage.Literals.DEVELOPMENT_OBJECT;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public void setType(String newType) {
    String oldType = type;
    type = newType;
    if (eNotificationRequired()) {
      // Feature ids run 0..4 in the order type, name, componentType, componentName,
      // componentNamePrefix. The same numbers appear in eGet, eSet, eUnset and eIsSet and must
      // stay in step with the package. Each setter notifies even when the value does not change.
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldType, type));
    }
  }

  @Override
  public String getName() {
    return name;
  }

  @Override
  public void setName(String newName) {
    String oldName = name;
    name = newName;
    if (eNotificationRequired()) {
      // id 1 is name. Listeners tell the features apart only by this number, so it must not change
      // without the package changing too.
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
    }
  }

  @Override
  public String getComponentType() {
    return componentType;
  }

  @Override
  public void setComponentType(String newComponentType) {
    String oldComponentType = componentType;
    componentType = newComponentType;
    if (eNotificationRequired()) {
      // id 2 is componentType, a plain string with no check against any enum.
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldComponentType, componentType));
    }
  }

  @Override
  public String getComponentName() {
    return componentName;
  }

  @Override
  public void setComponentName(String newComponentName) {
    String oldComponentName = componentName;
    componentName = newComponentName;
    if (eNotificationRequired()) {
      // id 3 is componentName.
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldComponentName, componentName));
    }
  }

  @Override
  public String getComponentNamePrefix() {
    return componentNamePrefix;
  }

  @Override
  public void setComponentNamePrefix(String newComponentNamePrefix) {
    String oldComponentNamePrefix = componentNamePrefix;
    componentNamePrefix = newComponentNamePrefix;
    if (eNotificationRequired()) {
      // id 4 is componentNamePrefix.
      eNotify(new ENotificationImpl(this, Notification.SET, 4, oldComponentNamePrefix, componentNamePrefix));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 0:
      return getType();
    case 1:
      return getName();
    case 2:
      return getComponentType();
    case 3:
      return getComponentName();
    case 4:
      return getComponentNamePrefix();
    }
    // ids outside 0..4 go to the superclass, which rejects any it does not know.
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 0:
      // The cast throws ClassCastException for a non-String value. A null is accepted and stored.
      setType((String) newValue);
      return;
    case 1:
      setName((String) newValue);
      return;
    case 2:
      setComponentType((String) newValue);
      return;
    case 3:
      setComponentName((String) newValue);
      return;
    case 4:
      setComponentNamePrefix((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 0:
      // Unset writes the null default through the normal setter, so listeners get a SET
      // notification, not an UNSET one.
      setType(TYPE_EDEFAULT);
      return;
    case 1:
      setName(NAME_EDEFAULT);
      return;
    case 2:
      setComponentType(COMPONENT_TYPE_EDEFAULT);
      return;
    case 3:
      setComponentName(COMPONENT_NAME_EDEFAULT);
      return;
    case 4:
      setComponentNamePrefix(COMPONENT_NAME_PREFIX_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 0:
      // With null defaults, "set" means non-null. An attribute set to null cannot be told apart
      // from one never set.
      return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
    case 1:
      return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
    case 2:
      return COMPONENT_TYPE_EDEFAULT == null ? componentType != null : !COMPONENT_TYPE_EDEFAULT.equals(componentType);
    case 3:
      return COMPONENT_NAME_EDEFAULT == null ? componentName != null : !COMPONENT_NAME_EDEFAULT.equals(componentName);
    case 4:
      return COMPONENT_NAME_PREFIX_EDEFAULT == null ? componentNamePrefix != null : !COMPONENT_NAME_PREFIX_EDEFAULT.equals(componentNamePrefix);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    // A proxy prints only the superclass form. Otherwise all five attributes follow in feature-id
    // order, null shown as "null".
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (type: ");
    result.append(type);
    result.append(", name: ");
    result.append(name);
    result.append(", componentType: ");
    result.append(componentType);
    result.append(", componentName: ");
    result.append(componentName);
    result.append(", componentNamePrefix: ");
    result.append(componentNamePrefix);
    result.append(')');
    return result.toString();
  }

} //DevelopmentObject
