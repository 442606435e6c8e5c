/*
 * Adds to the ADT object reference a contained name key (feature 7) and a string semantical name
 * (feature 8), with typed accessors and reflective eGet, eSet, eUnset and eIsSet switches that
 * handle these two IDs and pass every other ID to the superclass. Attached listeners receive SET
 * notifications with old and new values. Changing the name key runs in a fixed order: release the
 * old key's container link, attach the new key to this object, swap the field, then dispatch every
 * collected notification at once.
 */
package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.tools.core.model.mtscore.IDeploymentUnitReference;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Deployment Unit Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.DeploymentUnitReference#getNameKey <em>Name Key</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.DeploymentUnitReference#getSemanticalName <em>Semantical Name</em>}</li>
 * </ul>
 * </p>
 */
public class DeploymentUnitReference extends AdtObjectReferenceImpl implements IDeploymentUnitReference {
  /**
   * The cached value of the '{@link #getNameKey() <em>Name Key</em>}' containment reference.
   * @see #getNameKey()
   */
  protected INameKey nameKey;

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

  protected DeploymentUnitReference() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return IMtsCorePackage.Literals.DEPLOYMENT_UNIT_REFERENCE;
  }

  @Override
  public INameKey getNameKey() {
    return nameKey;
  }

  /**
   * Used by setNameKey after the inverse updates and by eInverseRemove with null; it changes only
   * the field and adds its notification to the chain for the caller to dispatch.
   */
  public NotificationChain basicSetNameKey(INameKey newNameKey, NotificationChain msgs) {
    INameKey oldNameKey = nameKey;
    nameKey = newNameKey;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
        7, oldNameKey, newNameKey);
      if (msgs == null) {
        msgs = notification;
      }
      else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  @Override
  public void setNameKey(INameKey newNameKey) {
    // Reference comparison: the same key yields just a touch notification, while a new key is
    // linked under opposite-end ID -8 (EOPPOSITE_FEATURE_BASE -1 minus 7) and the old one unlinked
    // before the field update.
    if (newNameKey != nameKey) {
      NotificationChain msgs = null;
      if (nameKey != null) {
        msgs = ((InternalEObject) nameKey).eInverseRemove(this,
          -8, null, msgs);
      }
      if (newNameKey != null) {
        msgs = ((InternalEObject) newNameKey).eInverseAdd(this,
          -8, null, msgs);
      }
      msgs = basicSetNameKey(newNameKey, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    }
    else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
        7, newNameKey, newNameKey));
    }
  }

  @Override
  public String getSemanticalName() {
    return semanticalName;
  }

  /**
   * Any value, null included, is stored and announced under feature 8, even when it equals the
   * current value.
   */
  @Override
  public void setSemanticalName(String newSemanticalName) {
    String oldSemanticalName = semanticalName;
    semanticalName = newSemanticalName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
        8, oldSemanticalName, semanticalName));
    }
  }

  /**
   * Handles detachment of the contained key initiated from the other end by clearing the field
   * only; other features go to the superclass.
   */
  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case 7:
      return basicSetNameKey(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 7:
      return getNameKey();
    case 8:
      return getSemanticalName();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 7:
      // newValue must be an INameKey or null, otherwise the cast throws ClassCastException; null
      // detaches the current key.
      setNameKey((INameKey) newValue);
      return;
    case 8:
      setSemanticalName((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 7:
      setNameKey((INameKey) null);
      return;
    case 8:
      // The default is null, so unsetting the semantical name behaves like setting it to null.
      setSemanticalName(SEMANTICAL_NAME_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 7:
      // The name key counts as set whenever a key is held; the string counts as set only while
      // non-null.
      return nameKey != null;
    case 8:
      return SEMANTICAL_NAME_EDEFAULT == null ? semanticalName != null : !SEMANTICAL_NAME_EDEFAULT.equals(semanticalName);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy prints only the superclass text; otherwise the semantical name follows it in
    // parentheses, shown as "null" when absent.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (semanticalName: ");
    result.append(semanticalName);
    result.append(')');
    return result.toString();
  }

} //DeploymentUnitReference
