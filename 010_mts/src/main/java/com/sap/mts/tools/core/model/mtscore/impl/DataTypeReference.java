/*
 * Extends the ADT object reference with a contained name key as feature 7 and a string semantical
 * name as feature 8, read and written through typed accessors and through the reflective eGet,
 * eSet, eUnset and eIsSet switches, which forward any other feature ID to the superclass. Changes
 * notify attached listeners with old and new values. The name key setter first releases the old
 * key from this container and attaches the new one, then dispatches all resulting notifications as
 * one chain; basicSetNameKey only swaps the field and also serves when the key is detached from
 * the other end.
 */
package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.tools.core.model.mtscore.IDataTypeReference;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Data Type Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.DataTypeReference#getNameKey <em>Name Key</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.DataTypeReference#getSemanticalName <em>Semantical Name</em>}</li>
 * </ul>
 * </p>
 */
public class DataTypeReference extends AdtObjectReferenceImpl implements IDataTypeReference {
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

  protected DataTypeReference() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return IMtsCorePackage.Literals.DATA_TYPE_REFERENCE;
  }

  @Override
  public INameKey getNameKey() {
    return nameKey;
  }

  /**
   * Leaves the key's container link alone and queues, rather than sends, a SET notification for
   * feature 7, starting a new chain when msgs is null.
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
    // An identical key only produces a touch notification; a different one is released or attached
    // via inverse calls using -8 (EOPPOSITE_FEATURE_BASE -1 minus feature 7) before the field
    // changes and the chain is dispatched.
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
   * Semantical name is feature 8 here because this class has only the name key before it; there is
   * no equality check, so repeated values still notify.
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
   * Reached when the key is removed from this container from the other side; clearing only the
   * field avoids a second inverse call back to the key.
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
      // The cast requires an INameKey or null; null detaches the current key through the same path
      // as setNameKey(null).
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
      // With a null default, unsetting equals setting null and sends the same notification.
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
      // Set means non-null here, so a semantical name explicitly set to null reports as unset.
      return SEMANTICAL_NAME_EDEFAULT == null ? semanticalName != null : !SEMANTICAL_NAME_EDEFAULT.equals(semanticalName);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // Proxies show only the superclass text; otherwise the semantical name is appended, printed as
    // "null" when absent.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (semanticalName: ");
    result.append(semanticalName);
    result.append(')');
    return result.toString();
  }

} //DataTypeReference
