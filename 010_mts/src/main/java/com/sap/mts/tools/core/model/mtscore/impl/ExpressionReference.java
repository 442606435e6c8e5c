/*
 * EMF model object for an expression reference: an ADT object reference that adds a contained name
 * key and a semantical name string. The typed setters store the new value and, when listeners are
 * attached, emit SET notifications under feature IDs 7 and 8. The reflective switches in eGet,
 * eSet, eUnset and eIsSet send those same IDs to the typed accessors and pass every other ID to
 * the superclass. Changing the name key goes through setNameKey, which detaches the old key,
 * attaches the new one and delivers all resulting notifications in one dispatched chain.
 */
package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;
import com.sap.mts.tools.core.model.mtscore.IExpressionReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Expression Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ExpressionReference#getNameKey <em>Name Key</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ExpressionReference#getSemanticalName <em>Semantical Name</em>}</li>
 * </ul>
 * </p>
 */
public class ExpressionReference extends AdtObjectReferenceImpl implements IExpressionReference {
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

  protected ExpressionReference() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return IMtsCorePackage.Literals.EXPRESSION_REFERENCE;
  }

  @Override
  public INameKey getNameKey() {
    return nameKey;
  }

  /**
   * Replaces the field without touching the key's container link and queues the SET notification;
   * when msgs is null the notification itself becomes the chain, so the caller must dispatch
   * whatever is returned.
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
    // Identity check: assigning the same object skips all container updates and only emits a touch
    // notification whose old and new values are equal.
    if (newNameKey != nameKey) {
      NotificationChain msgs = null;
      if (nameKey != null) {
        // EOPPOSITE_FEATURE_BASE minus 7 tells the key it is held through containment feature 7,
        // which has no opposite, so the old key stops naming this object as its container.
        msgs = ((InternalEObject) nameKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
      }
      if (newNameKey != null) {
        // The new key records this object as its container; EMF also removes it from any container
        // it had before.
        msgs = ((InternalEObject) newNameKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
      }
      // Inverse updates run first and the field changes last, so the single dispatch below
      // delivers the removal, the addition and this object's SET together.
      msgs = basicSetNameKey(newNameKey, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    }
    else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 7, newNameKey, newNameKey));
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
      // There is no equality check, so setting an equal string still notifies, with the old and
      // new values as given.
      eNotify(new ENotificationImpl(this, Notification.SET, 8, oldSemanticalName, semanticalName));
    }
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case 7:
      // Reached when the contained key is detached or moved elsewhere; basicSetNameKey clears the
      // field without calling back into the key, as setNameKey would.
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
      // A value that is not an INameKey fails here with a ClassCastException.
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
      // Unsetting goes through setNameKey, so the old key's container link is dropped as well.
      setNameKey((INameKey) null);
      return;
    case 8:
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
      // With a null default this reduces to semanticalName != null, so an empty string still
      // counts as set.
      return SEMANTICAL_NAME_EDEFAULT == null ? semanticalName != null : !SEMANTICAL_NAME_EDEFAULT.equals(semanticalName);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // Proxies print only the superclass text; otherwise a name of abc gives the superclass text
    // followed by " (semanticalName: abc)", and a null name prints as null.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (semanticalName: ");
    result.append(semanticalName);
    result.append(')');
    return result.toString();
  }

} //ExpressionReference
