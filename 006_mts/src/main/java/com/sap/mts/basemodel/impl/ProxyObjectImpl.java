/*
 * Implements an EMF model object with two string attributes, proxyName (feature ID 0) and uuid (ID
 * 2), and a containment reference uiText (ID 1) to an object reference. Setting uiText detaches
 * the old child and attaches the new one through inverse calls. These calls and the field change
 * all add their notifications to one chain, which is dispatched once at the end. eInverseRemove is
 * the callback used when the contained child is taken away from this object elsewhere: it clears
 * the field without dispatching. The reflective methods switch on IDs 0 to 2 and hand other IDs to
 * the superclass.
 */
package com.sap.mts.basemodel.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.basemodel.ProxyObject;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Proxy Object</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.mts.basemodel.impl.ProxyObjectImpl#getProxyName <em>Proxy Name</em>}</li>
 * <li>{@link com.sap.mts.basemodel.impl.ProxyObjectImpl#getUiText <em>Ui Text</em>}</li>
 * <li>{@link com.sap.mts.basemodel.impl.ProxyObjectImpl#getUuid <em>Uuid</em>}</li>
 * </ul>
 * </p>
 */
public class ProxyObjectImpl extends EObjectImpl implements ProxyObject {
  /**
   * The default value of the '{@link #getProxyName() <em>Proxy Name</em>}' attribute.
   * 
   * @see #getProxyName()
   */
  protected static final String PROXY_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getProxyName() <em>Proxy Name</em>}' attribute.
   * 
   * @see #getProxyName()
   */
  protected String proxyName = PROXY_NAME_EDEFAULT;

  /**
   * The cached value of the '{@link #getUiText() <em>Ui Text</em>}' containment reference.
   * 
   * @see #getUiText()
   */
  protected IAdtObjectReference uiText;

  /**
   * The default value of the '{@link #getUuid() <em>Uuid</em>}' attribute.
   * 
   * @see #getUuid()
   */
  protected static final String UUID_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getUuid() <em>Uuid</em>}' attribute.
   * 
   * @see #getUuid()
   */
  protected String uuid = UUID_EDEFAULT;

  protected ProxyObjectImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return BasemodelPackage.Literals.PROXY_OBJECT;
  }

  public String getProxyName() {
    return proxyName;
  }

  public void setProxyName(String newProxyName) {
    String oldProxyName = proxyName;
    proxyName = newProxyName;
    if (eNotificationRequired()) {
      // Listeners get the old and new name even when both are equal.
      eNotify(new ENotificationImpl(this, Notification.SET, 0,
          oldProxyName, proxyName));
    }
  }

  public IAdtObjectReference getUiText() {
    return uiText;
  }

  /**
   * The field is changed and a SET notification is started or appended to msgs, but nothing is
   * dispatched here; whoever passes in msgs must dispatch the returned chain.
   */
  public NotificationChain basicSetUiText(IAdtObjectReference newUiText, NotificationChain msgs) {
    IAdtObjectReference oldUiText = uiText;
    uiText = newUiText;
    if (eNotificationRequired()) {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
          1, oldUiText, newUiText);
      if (msgs == null) {
        msgs = notification;
      } else {
        msgs.add(notification);
      }
    }
    return msgs;
  }

  public void setUiText(IAdtObjectReference newUiText) {
    // The comparison is by identity, so an equal but distinct reference still goes through the
    // detach and attach steps.
    if (newUiText != uiText) {
      NotificationChain msgs = null;
      if (uiText != null) {
        // The old child is told that its container link is being removed; its notification joins
        // msgs rather than firing.
        msgs = ((InternalEObject) uiText).eInverseRemove(this, -2, null, msgs);
      }
      if (newUiText != null) {
        // The new child is attached to this container, and it may also be detached from a previous
        // container in the process.
        msgs = ((InternalEObject) newUiText).eInverseAdd(this, -2, null, msgs);
      }
      // The field changes only after both inverse calls, and the whole chain is dispatched
      // together so listeners see a consistent state.
      msgs = basicSetUiText(newUiText, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    } else if (eNotificationRequired()) {
      // Re-setting the same object still sends a SET notification, with old and new values
      // identical.
      eNotify(new ENotificationImpl(this, Notification.SET, 1, newUiText,
          newUiText));
    }
  }

  public String getUuid() {
    return uuid;
  }

  public void setUuid(String newUuid) {
    String oldUuid = uuid;
    uuid = newUuid;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUuid, uuid));
    }
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case 1:
      // Reached when the child leaves this container through another path; the field is cleared
      // and the notification is returned in msgs for the caller to dispatch.
      return basicSetUiText(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 0:
      return getProxyName();
    case 1:
      return getUiText();
    case 2:
      return getUuid();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 0:
      setProxyName((String) newValue);
      return;
    case 1:
      setUiText((IAdtObjectReference) newValue);
      return;
    case 2:
      setUuid((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 0:
      setProxyName(PROXY_NAME_EDEFAULT);
      return;
    case 1:
      // Unsetting goes through setUiText, so the child is detached and its container link is
      // removed as well.
      setUiText((IAdtObjectReference) null);
      return;
    case 2:
      setUuid(UUID_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 0:
      return PROXY_NAME_EDEFAULT == null ? proxyName != null : !PROXY_NAME_EDEFAULT.equals(proxyName);
    case 1:
      // A containment reference counts as set exactly when a child is present.
      return uiText != null;
    case 2:
      return UUID_EDEFAULT == null ? uuid != null : !UUID_EDEFAULT.equals(uuid);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy())
      return super.toString();

    // Only proxyName and uuid are printed; the contained uiText object is left out, so printing
    // never visits the child.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (proxyName: ");
    result.append(proxyName);
    result.append(", uuid: ");
    result.append(uuid);
    result.append(')');
    return result.toString();
  }

} // ProxyObjectImpl
