/*
 * Implements a model object that extends an ADT object reference and owns at most one
 * OperationReference child under the operation feature. setOperation keeps both ends consistent:
 * it detaches the old child from this container, attaches the new one, then stores the field
 * through basicSetOperation, gathering every SET notification into one chain that is dispatched at
 * the end. The reflective eGet, eSet, eUnset and eIsSet methods route this feature's ID to those
 * accessors and pass every other ID to the superclass.
 */
package com.sap.mts.basemodel.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.basemodel.OperationReference;
import com.sap.mts.basemodel.ServiceConsumerOperationReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Service Consumer Operation Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.basemodel.impl.ServiceConsumerOperationReferenceImpl#getOperation <em>Operation</em>}</li>
 * </ul>
 */
public class ServiceConsumerOperationReferenceImpl extends AdtObjectReferenceImpl implements ServiceConsumerOperationReference
{
  /**
   * The cached value of the '{@link #getOperation() <em>Operation</em>}' containment reference.
   * @see #getOperation()
   */
  protected OperationReference operation;

  protected ServiceConsumerOperationReferenceImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return BasemodelPackage.Literals.SERVICE_CONSUMER_OPERATION_REFERENCE;
  }

  public OperationReference getOperation()
  {
    return operation;
  }

  /**
   * Changes only the field and records the change, without touching the child's container link;
   * callers that need both ends updated must go through setOperation.
   */
  public NotificationChain basicSetOperation(OperationReference newOperation, NotificationChain msgs)
  {
    OperationReference oldOperation = operation;
    operation = newOperation;
    if (eNotificationRequired())
    {
      ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, BasemodelPackage.SERVICE_CONSUMER_OPERATION_REFERENCE__OPERATION, oldOperation, newOperation);
      // With no chain yet the new notification becomes the chain, otherwise it is appended; the
      // caller dispatches it, so nothing is sent from here.
      if (msgs == null) msgs = notification; else msgs.add(notification);
    }
    return msgs;
  }

  public void setOperation(OperationReference newOperation)
  {
    // The test is by identity, so passing the current child again skips all container work but
    // still fires a SET whose old and new values are the same object.
    if (newOperation != operation)
    {
      NotificationChain msgs = null;
      // The old child is released from this container before the new one is attached, and both
      // changes join the same chain.
      if (operation != null)
        msgs = ((InternalEObject)operation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - BasemodelPackage.SERVICE_CONSUMER_OPERATION_REFERENCE__OPERATION, null, msgs);
      if (newOperation != null)
        msgs = ((InternalEObject)newOperation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - BasemodelPackage.SERVICE_CONSUMER_OPERATION_REFERENCE__OPERATION, null, msgs);
      msgs = basicSetOperation(newOperation, msgs);
      // Dispatching once, after the field is set, means listeners see the new child only when both
      // ends already agree.
      if (msgs != null) msgs.dispatch();
    }
    else if (eNotificationRequired())
      eNotify(new ENotificationImpl(this, Notification.SET, BasemodelPackage.SERVICE_CONSUMER_OPERATION_REFERENCE__OPERATION, newOperation, newOperation));
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case BasemodelPackage.SERVICE_CONSUMER_OPERATION_REFERENCE__OPERATION:
        // Reached when the child is taken away from this container elsewhere; the field is cleared
        // without calling back into the child, so the removal does not loop.
        return basicSetOperation(null, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case BasemodelPackage.SERVICE_CONSUMER_OPERATION_REFERENCE__OPERATION:
        return getOperation();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case BasemodelPackage.SERVICE_CONSUMER_OPERATION_REFERENCE__OPERATION:
        setOperation((OperationReference)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case BasemodelPackage.SERVICE_CONSUMER_OPERATION_REFERENCE__OPERATION:
        // Unsetting goes through setOperation, so the current child is detached and a notification
        // is sent, the same as setting null.
        setOperation((OperationReference)null);
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case BasemodelPackage.SERVICE_CONSUMER_OPERATION_REFERENCE__OPERATION:
        // The feature counts as set only while a child is present.
        return operation != null;
    }
    return super.eIsSet(featureID);
  }

} //ServiceConsumerOperationReferenceImpl
