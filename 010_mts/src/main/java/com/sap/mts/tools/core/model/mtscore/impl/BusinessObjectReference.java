/*
 * Holds an EMF model object that extends the ADT object reference with one contained name key and
 * four string attributes, numbered as feature IDs 7 to 11 after those handled by the superclass.
 * Typed setters store the value and, when listeners are attached, send a SET notification carrying
 * the old and new value. The reflective eGet, eSet, eUnset and eIsSet methods map each of these
 * feature IDs to the typed accessors and hand any other ID to the superclass. The name key goes
 * through setNameKey, which also maintains the child's container link and batches all
 * notifications, while basicSetNameKey only swaps the field.
 */
package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.tools.core.model.mtscore.IBusinessObjectReference;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Business Object Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.BusinessObjectReference#getNameKey <em>Name Key</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.BusinessObjectReference#getPcTechnicalName <em>Pc Technical Name</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.BusinessObjectReference#getSemanticalName <em>Semantical Name</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.BusinessObjectReference#getVitUri <em>Vit Uri</em>}</li>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.BusinessObjectReference#getGraphicalViewerUri <em>Graphical Viewer Uri</em>}</li>
 * </ul>
 * </p>
 */
public class BusinessObjectReference extends AdtObjectReferenceImpl implements IBusinessObjectReference {
  /**
   * The cached value of the '{@link #getNameKey() <em>Name Key</em>}' containment reference.
   * @see #getNameKey()
   */
  protected INameKey nameKey;

  /**
   * The default value of the '{@link #getPcTechnicalName() <em>Pc Technical Name</em>}' attribute.
   * @see #getPcTechnicalName()
   */
  protected static final String PC_TECHNICAL_NAME_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getPcTechnicalName() <em>Pc Technical Name</em>}' attribute.
   * @see #getPcTechnicalName()
   */
  protected String pcTechnicalName = PC_TECHNICAL_NAME_EDEFAULT;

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
   * The default value of the '{@link #getVitUri() <em>Vit Uri</em>}' attribute.
   * @see #getVitUri()
   */
  protected static final String VIT_URI_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getVitUri() <em>Vit Uri</em>}' attribute.
   * @see #getVitUri()
   */
  protected String vitUri = VIT_URI_EDEFAULT;

  /**
   * The default value of the '{@link #getGraphicalViewerUri() <em>Graphical Viewer Uri</em>}' attribute.
   * @see #getGraphicalViewerUri()
   */
  protected static final String GRAPHICAL_VIEWER_URI_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getGraphicalViewerUri() <em>Graphical Viewer Uri</em>}' attribute.
   * @see #getGraphicalViewerUri()
   */
  protected String graphicalViewerUri = GRAPHICAL_VIEWER_URI_EDEFAULT;

  protected BusinessObjectReference() {
    super();
  }

  /**
   * Ties this instance to its EClass in the package metadata; the feature IDs used in the switches
   * below are positions within that class's features.
   */
  @Override
  protected EClass eStaticClass() {
    return IMtsCorePackage.Literals.BUSINESS_OBJECT_REFERENCE;
  }

  @Override
  public INameKey getNameKey() {
    return nameKey;
  }

  /**
   * Swaps the field without touching the child's container link, and appends a SET notification
   * for feature 7 to msgs, or makes it the whole chain when msgs is null, instead of sending it.
   * The caller must dispatch the returned chain: setNameKey does so after its inverse updates, and
   * eInverseRemove calls this with null when the key is detached from the other end.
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
    // Identity check: passing the key already held leaves the containment untouched and only sends
    // a touch notification whose old and new values are the same object.
    if (newNameKey != nameKey) {
      NotificationChain msgs = null;
      // The old key is first released from this container, then the new key is attached with this
      // object as its container; -8 is EMF's encoding of the opposite end for feature 7,
      // InternalEObject.EOPPOSITE_FEATURE_BASE (-1) minus 7.
      if (nameKey != null) {
        msgs = ((InternalEObject) nameKey).eInverseRemove(this, -8, null,
          msgs);
      }
      if (newNameKey != null) {
        msgs = ((InternalEObject) newNameKey).eInverseAdd(this, -8, null,
          msgs);
      }
      // Notifications gathered from both inverse calls and the field change are dispatched
      // together, only after the field holds the new key, so listeners never observe a
      // half-updated containment.
      msgs = basicSetNameKey(newNameKey, msgs);
      if (msgs != null) {
        msgs.dispatch();
      }
    }
    else if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 7,
        newNameKey, newNameKey));
    }
  }

  @Override
  public String getPcTechnicalName() {
    return pcTechnicalName;
  }

  /**
   * Stores any value, null included, and notifies under feature ID 8; there is no equality check,
   * so setting the same string again still sends a notification.
   */
  @Override
  public void setPcTechnicalName(String newPcTechnicalName) {
    String oldPcTechnicalName = pcTechnicalName;
    pcTechnicalName = newPcTechnicalName;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 8, oldPcTechnicalName, pcTechnicalName));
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
      eNotify(new ENotificationImpl(this, Notification.SET, 9, oldSemanticalName, semanticalName));
    }
  }

  @Override
  public String getGraphicalViewerUri() {
    return graphicalViewerUri;
  }

  /**
   * The graphical viewer URI is feature 11 and vitUri is feature 10, matching the switch cases
   * below regardless of the order of the accessors in this class.
   */
  @Override
  public void setGraphicalViewerUri(String newGraphicalViewerUri) {
    String oldGraphicalViewerUri = graphicalViewerUri;
    graphicalViewerUri = newGraphicalViewerUri;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET,
        11, oldGraphicalViewerUri,
        graphicalViewerUri));
    }
  }

  @Override
  public String getVitUri() {
    return vitUri;
  }

  @Override
  public void setVitUri(String newVitUri) {
    String oldVitUri = vitUri;
    vitUri = newVitUri;
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 10,
        oldVitUri, vitUri));
    }
  }

  /**
   * Reached when the contained name key is detached from this object by an inverse operation; it
   * only clears the field through basicSetNameKey, so no further inverse call goes back to the
   * key.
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
    // The resolve and coreType flags matter only for superclass features; the five local features
    // are returned exactly as stored.
    switch (featureID) {
    case 7:
      return getNameKey();
    case 8:
      return getPcTechnicalName();
    case 9:
      return getSemanticalName();
    case 10:
      return getVitUri();
    case 11:
      return getGraphicalViewerUri();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    // newValue is cast to the feature's declared type, so a value of another class fails with
    // ClassCastException, while null passes the cast and clears the feature.
    switch (featureID) {
    case 7:
      setNameKey((INameKey) newValue);
      return;
    case 8:
      setPcTechnicalName((String) newValue);
      return;
    case 9:
      setSemanticalName((String) newValue);
      return;
    case 10:
      setVitUri((String) newValue);
      return;
    case 11:
      setGraphicalViewerUri((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    // Every local default is null, so unsetting any of these features has the same effect as eSet
    // with null, including the notification.
    switch (featureID) {
    case 7:
      setNameKey((INameKey) null);
      return;
    case 8:
      setPcTechnicalName(PC_TECHNICAL_NAME_EDEFAULT);
      return;
    case 9:
      setSemanticalName(SEMANTICAL_NAME_EDEFAULT);
      return;
    case 10:
      setVitUri(VIT_URI_EDEFAULT);
      return;
    case 11:
      setGraphicalViewerUri(GRAPHICAL_VIEWER_URI_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    // A feature counts as set when it differs from its default; with null defaults this reduces to
    // a non-null check, so after setPcTechnicalName("X") case 8 returns true, and after
    // setPcTechnicalName(null) it returns false again.
    switch (featureID) {
    case 7:
      return nameKey != null;
    case 8:
      return PC_TECHNICAL_NAME_EDEFAULT == null ? pcTechnicalName != null : !PC_TECHNICAL_NAME_EDEFAULT.equals(pcTechnicalName);
    case 9:
      return SEMANTICAL_NAME_EDEFAULT == null ? semanticalName != null : !SEMANTICAL_NAME_EDEFAULT.equals(semanticalName);
    case 10:
      return VIT_URI_EDEFAULT == null ? vitUri != null : !VIT_URI_EDEFAULT.equals(vitUri);
    case 11:
      return GRAPHICAL_VIEWER_URI_EDEFAULT == null ? graphicalViewerUri != null : !GRAPHICAL_VIEWER_URI_EDEFAULT.equals(graphicalViewerUri);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // A proxy is printed by the superclass alone, without the local attribute values.
    if (eIsProxy()) return super.toString();

    // Appends the four string attributes after the superclass text, printing null values as
    // "null"; the name key is not part of the output.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (pcTechnicalName: ");
    result.append(pcTechnicalName);
    result.append(", semanticalName: ");
    result.append(semanticalName);
    result.append(", vitUri: ");
    result.append(vitUri);
    result.append(", graphicalViewerUri: ");
    result.append(graphicalViewerUri);
    result.append(')');
    return result.toString();
  }

} //BusinessObjectReference
