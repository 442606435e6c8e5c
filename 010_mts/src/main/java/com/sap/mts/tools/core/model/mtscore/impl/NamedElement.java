package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INamedElement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Named Element</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.NamedElement#getDescription <em>Description</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.NamedElement#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.NamedElement#getProxyName <em>Proxy Name</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.NamedElement#getSemanticalName <em>Semantical Name</em>}</li>
 * </ul>
 * </p>
 */
public class NamedElement extends EObjectImpl implements INamedElement {
  /**
   * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * @see #getDescription()
   */
  protected static final String DESCRIPTION_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
   * @see #getDescription()
   */
  protected String description = DESCRIPTION_EDEFAULT;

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
   * The default value of the '{@link #getProxyName() <em>Proxy Name</em>}' attribute.
   * @see #getProxyName()
   */
  protected static final String PROXY_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getProxyName() <em>Proxy Name</em>}' attribute.
   * @see #getProxyName()
   */
  protected String proxyName = PROXY_NAME_EDEFAULT;

  /**
   * The default value of the '{@link #getSemanticalName() <em>Semantical Name</em>}' attribute.
   * @see #getSemanticalName()
   */
  protected static final String SEMANTICAL_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getSemanticalName() <em>Semantical Name</em>}' attribute.
   * @see #getSemanticalName()
   */
  protected String semanticalName = SEMANTICAL_NAME_EDEFAULT;

  /**
   * Protected, so instances come only from this package or subclasses.
   */
  protected NamedElement() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    // Feature IDs 0 to 3 (description, name, proxy name, semantical name) refer to this EClass.
    // Semantical Name is 3 here, not the 8 used by the reference classes.
    return IMtsCorePackage.Literals.NAMED_ELEMENT;
  }

  @Override
  public String getDescription() {
    return description;
  }

  @Override
  public void setDescription(String newDescription) {
    // Kept so the notification can report the value being replaced.
    String oldDescription = description;
    description = newDescription;
    // Nothing is compared first, so assigning an unchanged description still sends a SET
    // notification. The same holds for the other setters here.
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 0, oldDescription, description));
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
      eNotify(new ENotificationImpl(this, Notification.SET, 1, oldName, name));
    }
  }

  @Override
  public String getProxyName() {
    return proxyName;
  }

  @Override
  public void setProxyName(String newProxyName) {
    String oldProxyName = proxyName;
    proxyName = newProxyName;
    if (eNotificationRequired()) {
      // The ID 2 used here must be the same as the proxy name case in eGet, eSet, eUnset and
      // eIsSet.
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldProxyName, proxyName));
    }
  }

  @Override
  public String getSemanticalName() {
    return semanticalName;
  }

  @Override
  public void setSemanticalName(String newSemanticalName) {
    String oldSemanticalName = semanticalName;
    semanticalName = newSemanticalName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSemanticalName, semanticalName));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    // Each case must use the ID its setter notifies with: 0 description, 1 name, 2 proxy name, 3
    // semantical name. Other IDs go to the superclass.
    switch (featureID) {
    case 0:
      return getDescription();
    case 1:
      return getName();
    case 2:
      return getProxyName();
    case 3:
      return getSemanticalName();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 0:
      // A value that is not a String throws ClassCastException.
      setDescription((String) newValue);
      return;
    case 1:
      setName((String) newValue);
      return;
    case 2:
      setProxyName((String) newValue);
      return;
    case 3:
      setSemanticalName((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 0:
      // Unsetting goes through the setter, so listeners are told about the reset to null.
      setDescription(DESCRIPTION_EDEFAULT);
      return;
    case 1:
      setName(NAME_EDEFAULT);
      return;
    case 2:
      setProxyName(PROXY_NAME_EDEFAULT);
      return;
    case 3:
      setSemanticalName(SEMANTICAL_NAME_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 0:
      // All four defaults are null, so an attribute is set exactly when it is non-null. Assigning
      // null therefore counts as unset.
      return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
    case 1:
      return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
    case 2:
      return PROXY_NAME_EDEFAULT == null ? proxyName != null : !PROXY_NAME_EDEFAULT.equals(proxyName);
    case 3:
      return SEMANTICAL_NAME_EDEFAULT == null ? semanticalName != null : !SEMANTICAL_NAME_EDEFAULT.equals(semanticalName);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // For a proxy only the superclass description is returned, and none of the four attributes is
    // printed.
    if (eIsProxy()) return super.toString();

    // Null attributes show as the text "null".
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (description: ");
    result.append(description);
    result.append(", name: ");
    result.append(name);
    result.append(", proxyName: ");
    result.append(proxyName);
    result.append(", semanticalName: ");
    result.append(semanticalName);
    result.append(')');
    return result.toString();
  }

} //NamedElement
