/*
 * Extends an ADT object reference with a diagram type whose is-set flag is kept apart from its
 * value. Setting marks the flag and replaces null by the default; unsetting restores the default
 * and clears the flag. The reflective methods route feature ID 7 to these accessors and pass every
 * other ID to the superclass.
 */
package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.tools.core.model.mtscore.DiagramType;
import com.sap.mts.tools.core.model.mtscore.IDiagramReference;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Diagram Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.tools.core.model.mtscore.impl.DiagramReference#getDiagramType <em>Diagram Type</em>}</li>
 * </ul>
 * </p>
 */
public class DiagramReference extends AdtObjectReferenceImpl implements IDiagramReference {
  /**
   * The default value of the '{@link #getDiagramType() <em>Diagram Type</em>}' attribute: the
   * first literal of the enum.
   * @see #getDiagramType()
   */
  protected static final DiagramType DIAGRAM_TYPE_EDEFAULT = DiagramType.BUSINESS_OBJECT_VIEWER;

  /**
   * The cached value of the '{@link #getDiagramType() <em>Diagram Type</em>}' attribute.
   * @see #getDiagramType()
   */
  protected DiagramType diagramType = DIAGRAM_TYPE_EDEFAULT;

  /**
   * This is true if the Diagram Type attribute has been set.
   */
  protected boolean diagramTypeESet;

  protected DiagramReference() {
    super();
  }

  @Override
  protected EClass eStaticClass() {
    return IMtsCorePackage.Literals.DIAGRAM_REFERENCE;
  }

  @Override
  public DiagramType getDiagramType() {
    return diagramType;
  }

  @Override
  public void setDiagramType(DiagramType newDiagramType) {
    DiagramType oldDiagramType = diagramType;
    // Null maps to BUSINESS_OBJECT_VIEWER, so the getter never returns null, yet a null set still
    // marks the feature as set.
    diagramType = newDiagramType == null ? DIAGRAM_TYPE_EDEFAULT : newDiagramType;
    boolean oldDiagramTypeESet = diagramTypeESet;
    diagramTypeESet = true;
    if (eNotificationRequired()) {
      // The last argument tells listeners whether the set-state changed: true only when the
      // feature was unset before this call.
      eNotify(new ENotificationImpl(this, Notification.SET, 7, oldDiagramType, diagramType, !oldDiagramTypeESet));
    }
  }

  @Override
  public void unsetDiagramType() {
    DiagramType oldDiagramType = diagramType;
    boolean oldDiagramTypeESet = diagramTypeESet;
    diagramType = DIAGRAM_TYPE_EDEFAULT;
    diagramTypeESet = false;
    if (eNotificationRequired()) {
      // Here the flag is true only when this unset actually cleared a set feature; repeated unsets
      // report no set-state change.
      eNotify(new ENotificationImpl(this, Notification.UNSET, 7, oldDiagramType, DIAGRAM_TYPE_EDEFAULT, oldDiagramTypeESet));
    }
  }

  @Override
  public boolean isSetDiagramType() {
    // Uses the flag, not a value comparison, so an explicit set to the default literal still
    // counts as set.
    return diagramTypeESet;
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType) {
    switch (featureID) {
    case 7:
      return getDiagramType();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue) {
    switch (featureID) {
    case 7:
      setDiagramType((DiagramType) newValue);
      return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID) {
    switch (featureID) {
    case 7:
      unsetDiagramType();
      return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID) {
    switch (featureID) {
    case 7:
      // Reports the flag, so EMF saving can leave an unset diagram type out even though the getter
      // returns the default.
      return isSetDiagramType();
    }
    return super.eIsSet(featureID);
  }

  @Override
  public String toString() {
    if (eIsProxy()) return super.toString();

    StringBuffer result = new StringBuffer(super.toString());
    result.append(" (diagramType: ");
    // An unset feature prints as <unset> instead of the default literal it returns.
    if (diagramTypeESet) result.append(diagramType); else result.append("<unset>");
    result.append(')');
    return result.toString();
  }

} //DiagramReference
