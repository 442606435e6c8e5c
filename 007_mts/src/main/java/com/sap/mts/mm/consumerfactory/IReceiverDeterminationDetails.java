package com.sap.mts.mm.consumerfactory;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object '<em><b>Receiver Determination Details</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 * <li>{@link com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails#getDdicStructureRef
 * <em>Ddic Structure Ref</em>}</li>
 * <li>{@link com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails#getMode <em>Mode</em>}</li>
 * </ul>
 *
 */
public interface IReceiverDeterminationDetails extends EObject
{
  /**
   * Returns the value of the '<em><b>Ddic Structure Ref</b></em>' containment reference. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   *
   * @return the value of the '<em>Ddic Structure Ref</em>' containment reference.
   */
  IAdtObjectReference getDdicStructureRef();

  /**
   * Sets the value of the '
   * {@link com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails#getDdicStructureRef <em>Ddic Structure Ref</em>}'
   * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @param value the new value of the '<em>Ddic Structure Ref</em>' containment reference.
   */
  void setDdicStructureRef(IAdtObjectReference value);

  /**
   * Returns the value of the '<em><b>Mode</b></em>' attribute. The literals are from the enumeration
   * {@link com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode}. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   *
   * @return the value of the '<em>Mode</em>' attribute.
   */
  ReceiverDeterminationMode getMode();

  /**
   * Sets the value of the '{@link com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails#getMode <em>Mode</em>}'
   * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @param value the new value of the '<em>Mode</em>' attribute.
   * @see com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode
   */
  void setMode(ReceiverDeterminationMode value);

  /**
   * Unsets the value of the '{@link com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails#getMode
   * <em>Mode</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @see #isSetMode()
   * @see #getMode()
   * @see #setMode(ReceiverDeterminationMode)
   */
  void unsetMode();

  /**
   * Returns whether the value of the '{@link com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails#getMode
   * <em>Mode</em>}' attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
   *
   * @return whether the value of the '<em>Mode</em>' attribute is set.
   * @see #unsetMode()
   * @see #getMode()
   * @see #setMode(ReceiverDeterminationMode)
   */
  boolean isSetMode();

} // ReceiverDeterminationDetails
