/*
 * Extends the ADT object reference with a contained name key (feature 7), a boolean synchronous
 * flag (feature 8) and a string semantical name (feature 9), each reachable through typed
 * accessors and through the reflective eGet, eSet, eUnset and eIsSet switches, which pass any
 * other feature ID to the superclass. Unlike the string, the boolean keeps a separate set flag, so
 * whether it was set is tracked apart from its value. Setters notify attached listeners with old
 * and new values, and the name key setter also maintains the child's container link before
 * dispatching its batched notifications.
 */
package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.tools.core.model.mtscore.IDataTransformationDefinitionReference;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Data Transformation Definition Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.DataTransformationDefinitionReference#getNameKey <em>Name Key</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.DataTransformationDefinitionReference#isIsSynchronous <em>Is Synchronous</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.DataTransformationDefinitionReference#getSemanticalName <em>Semantical Name</em>}</li>
 * </ul>
 * </p>
 */
public class DataTransformationDefinitionReference extends AdtObjectReferenceImpl implements IDataTransformationDefinitionReference {
  /**
   * The cached value of the '{@link #getNameKey() <em>Name Key</em>}' containment reference.
   * @see #getNameKey()
   */
  protected INameKey nameKey;

  /**
   * The default value of the '{@link #isIsSynchronous() <em>Is Synchronous</em>}' attribute.
   * @see #isIsSynchronous()
   */
  protected static final boolean IS_SYNCHRONOUS_EDEFAULT = false;

  /**
   * The cached value of the '{@link #isIsSynchronous() <em>Is Synchronous</em>}' attribute.
   * @see #isIsSynchronous()
   */
  protected boolean isSynchronous = IS_SYNCHRONOUS_EDEFAULT;

  /**
   * This is true if the Is Synchronous attribute has been set.
   */
  protected boolean isSynchronousESet;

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

  protected DataTransformationDefinitionReference() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return IMtsCorePackage.Literals.DATA_TRANSFORMATION_DEFINITION_REFERENCE;
  }

  @Override
  public INameKey getNameKey() {
    return nameKey;
  }

  /**
   * Only swaps the field and queues a SET notification for feature 7 on the chain, creating the
   * chain when msgs is null; dispatching is left to the caller.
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
    // Same instance means no containment change, only a touch notification; otherwise the old key
    // is released, the new key is attached under the opposite-end ID -8 (EOPPOSITE_FEATURE_BASE -1
    // minus feature 7), and the chain is dispatched once the field is updated.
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
  public boolean isIsSynchronous() {
    return isSynchronous;
  }

  /**
   * Marks the attribute as set even when the value equals the default, so setIsSynchronous(false)
   * makes eIsSet(8) true although the value stays false. The last notification argument is true
   * only for the first set after an unset state, telling listeners the set state changed.
   */
  @Override
  public void setIsSynchronous(boolean newIsSynchronous) {
    boolean oldIsSynchronous = isSynchronous;
    isSynchronous = newIsSynchronous;
    boolean oldIsSynchronousESet = isSynchronousESet;
    isSynchronousESet = true;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
        8, oldIsSynchronous,
        isSynchronous, !oldIsSynchronousESet));
    }
  }

  /**
   * Restores false and clears the set flag; the UNSET notification passes the previous set flag as
   * its set-change marker, so unsetting an already unset attribute still notifies, with that
   * marker false.
   */
  @Override
  public void unsetIsSynchronous() {
    boolean oldIsSynchronous = isSynchronous;
    boolean oldIsSynchronousESet = isSynchronousESet;
    isSynchronous = IS_SYNCHRONOUS_EDEFAULT;
    isSynchronousESet = false;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.UNSET,
        8, oldIsSynchronous,
        IS_SYNCHRONOUS_EDEFAULT, oldIsSynchronousESet));
    }
  }

  /**
   * Reports the flag, not the value: after setIsSynchronous(false) this returns true, and after
   * unsetIsSynchronous() it returns false.
   */
  @Override
  public boolean isSetIsSynchronous() {
    return isSynchronousESet;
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
      eNotify(new ENotificationImpl(this, Notification.SET,
        9, oldSemanticalName,
        semanticalName));
    }
  }

  /**
   * Called when the contained key is detached from this object by an inverse operation; only the
   * field is cleared, with no call back to the key.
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
      // The primitive value is autoboxed to Boolean for the reflective API.
      return isIsSynchronous();
    case 9:
      return getSemanticalName();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 7:
      setNameKey((INameKey) newValue);
      return;
    case 8:
      // The Boolean is unboxed, so newValue must be a non-null Boolean; null throws
      // NullPointerException instead of unsetting the attribute.
      setIsSynchronous((Boolean) newValue);
      return;
    case 9:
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
      // Goes through unsetIsSynchronous so the set flag is cleared too, whereas the string feature
      // is simply reset to its null default.
      unsetIsSynchronous();
      return;
    case 9:
      setSemanticalName(SEMANTICAL_NAME_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 7:
      return nameKey != null;
    case 8:
      return isSetIsSynchronous();
    case 9:
      // The string has no set flag: it counts as set only while non-null, because its default is
      // null.
      return SEMANTICAL_NAME_EDEFAULT == null ? semanticalName != null : !SEMANTICAL_NAME_EDEFAULT.equals(semanticalName);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (isSynchronous: ");
    // Prints "<unset>" while the set flag is false, so an explicit false can be told apart from
    // the untouched default.
    if (isSynchronousESet) result.append(isSynchronous); else result.append("<unset>");
    result.append(", semanticalName: ");
    result.append(semanticalName);
    result.append(')');
    return result.toString();
  }

} //DataTransformationDefinitionReference
