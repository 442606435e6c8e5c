/*
 * EMF model object for a message type reference: an ADT object reference that adds a contained
 * name key plus two string attributes, the semantical name and the message type. Each setter
 * stores the value and, when listeners are attached, emits a SET notification under feature ID 7,
 * 8 or 9. The reflective switches in eGet, eSet, eUnset and eIsSet route those three IDs to the
 * typed accessors and delegate all other IDs to the superclass. Only the name key has container
 * bookkeeping: setNameKey detaches the old key, attaches the new one and dispatches every
 * resulting notification together. The two strings are plain fields with no link to other objects.
 */
package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;
import com.sap.mts.tools.core.model.mtscore.IMessageTypeReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Message Type Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.MessageTypeReference#getNameKey <em>Name Key</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.MessageTypeReference#getSemanticalName <em>Semantical Name</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.MessageTypeReference#getMessageType <em>Message Type</em>}</li>
 * </ul>
 * </p>
 */
public class MessageTypeReference extends AdtObjectReferenceImpl implements IMessageTypeReference {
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

  /**
   * The default value of the '{@link #getMessageType() <em>Message Type</em>}' attribute.
   * @see #getMessageType()
   */
  protected static final String MESSAGE_TYPE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getMessageType() <em>Message Type</em>}' attribute.
   * @see #getMessageType()
   */
  protected String messageType = MESSAGE_TYPE_EDEFAULT;

  protected MessageTypeReference() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return IMtsCorePackage.Literals.MESSAGE_TYPE_REFERENCE;
  }

  @Override
  public INameKey getNameKey() {
    return nameKey;
  }

  /**
   * Updates the field without changing any container link and adds the SET notification to msgs;
   * when msgs is null the notification becomes the chain, and the caller is responsible for
   * dispatching it.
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
    // Identity comparison: reassigning the same key object skips detach and attach and only emits
    // a touch notification whose old and new values match.
    if (newNameKey != nameKey) {
      NotificationChain msgs = null;
      if (nameKey != null) {
        // EOPPOSITE_FEATURE_BASE minus 7 signals containment through feature 7 without an
        // opposite; the old key forgets this object as its container.
        msgs = ((InternalEObject) nameKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
      }
      if (newNameKey != null) {
        // The incoming key records this object as its container, leaving any container it had
        // before.
        msgs = ((InternalEObject) newNameKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
      }
      // The field must change after the inverse calls so that the single dispatch below covers the
      // removal, the addition and this object's change.
      msgs = basicSetNameKey(newNameKey, msgs);
      if (msgs != null) {
        // msgs stays null only when no step produced a notification, for example when no listeners
        // are attached on any side.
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
      // There is no equality check, so the notification fires even when the name does not change.
      eNotify(new ENotificationImpl(this, Notification.SET, 8, oldSemanticalName, semanticalName));
    }
  }

  @Override
  public String getMessageType() {
    return messageType;
  }

  @Override
  public void setMessageType(String newMessageType) {
    String oldMessageType = messageType;
    messageType = newMessageType;
    if (eNotificationRequired()) {
      // Message type uses feature ID 9; like the other strings it notifies without comparing old
      // and new values.
      eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMessageType, messageType));
    }
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
    switch (featureID) {
    case 7:
      // Runs when the contained key is detached from this object by another operation;
      // basicSetNameKey clears the field without calling back into the key, which would loop.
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
    case 9:
      // IDs other than 7, 8 and 9 are answered by the superclass below.
      return getMessageType();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 7:
      // A value of the wrong type throws ClassCastException here.
      setNameKey((INameKey) newValue);
      return;
    case 8:
      setSemanticalName((String) newValue);
      return;
    case 9:
      setMessageType((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 7:
      // Unset goes through setNameKey, so the key's container link is removed as well.
      setNameKey((INameKey) null);
      return;
    case 8:
      setSemanticalName(SEMANTICAL_NAME_EDEFAULT);
      return;
    case 9:
      setMessageType(MESSAGE_TYPE_EDEFAULT);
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
      return SEMANTICAL_NAME_EDEFAULT == null ? semanticalName != null : !SEMANTICAL_NAME_EDEFAULT.equals(semanticalName);
    case 9:
      // With a null default this is messageType != null, so an empty string still counts as set.
      return MESSAGE_TYPE_EDEFAULT == null ? messageType != null : !MESSAGE_TYPE_EDEFAULT.equals(messageType);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // Proxies show only the superclass text; otherwise a name of a and a type of t append "
    // (semanticalName: a, messageType: t)", and nulls print as null.
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (semanticalName: ");
    result.append(semanticalName);
    result.append(", messageType: ");
    result.append(messageType);
    result.append(')');
    return result.toString();
  }

} //MessageTypeReference
