/*
 * Extends the superclass object reference with one string attribute, operationMode, which has
 * feature ID 7 and defaults to null. The setter stores the value and notifies any listeners with
 * the old and new value. The reflective methods handle ID 7 themselves and hand every other ID to
 * the superclass.
 */
package com.sap.mts.basemodel.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.basemodel.OperationReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Operation Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.mts.basemodel.impl.OperationReferenceImpl#getOperationMode <em>Operation Mode
 * </em>}</li>
 * </ul>
 * </p>
 */
public class OperationReferenceImpl extends AdtObjectReferenceImpl implements OperationReference {
  /**
   * The default value of the '{@link #getOperationMode() <em>Operation Mode</em>}' attribute.
   * 
   * @see #getOperationMode()
   */
  protected static final String OPERATION_MODE_EDEFAULT = null;

  /**
   * The cached value of the '{@link #getOperationMode() <em>Operation Mode</em>}' attribute.
   * 
   * @see #getOperationMode()
   */
  protected String operationMode = OPERATION_MODE_EDEFAULT;

  protected OperationReferenceImpl() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return BasemodelPackage.Literals.OPERATION_REFERENCE;
  }

  public String getOperationMode() {
    return operationMode;
  }

  public void setOperationMode(String newOperationMode) {
    String oldOperationMode = operationMode;
    operationMode = newOperationMode;
    // A notification goes out whenever listeners are attached, even if the new value equals the
    // old one.
    if (eNotificationRequired()) {
      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldOperationMode,
          operationMode));
    }
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 7:
      return getOperationMode();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 7:
      setOperationMode((String) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 7:
      // Unsetting restores the null default, after which eIsSet(7) reports false.
      setOperationMode(OPERATION_MODE_EDEFAULT);
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 7:
      // With a null default, the attribute counts as set exactly when it is non-null; the equals
      // branch would apply only for a non-null default.
      return OPERATION_MODE_EDEFAULT == null ? operationMode != null : !OPERATION_MODE_EDEFAULT.equals(operationMode);
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    // An unresolved proxy has nothing loaded, so only the base form is printed.
    if (eIsProxy())
      return super.toString();

    // The superclass text comes first, followed by the mode, e.g. " (operationMode: null)" when it
    // was never set.
    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (operationMode: ");
    result.append(operationMode);
    result.append(')');
    return result.toString();
  }

} // OperationReferenceImpl
