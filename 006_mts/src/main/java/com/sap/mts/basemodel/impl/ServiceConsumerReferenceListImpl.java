/*
 * Holds an ordered list of ServiceConsumerReference children under one feature. The list is
 * created on first access as a containment list, which makes this object the container of each
 * element added and reports list changes under this feature's ID. The reflective methods map that
 * ID to the list, replacing or clearing its contents in place, and pass all other IDs to
 * EObjectImpl.
 */
package com.sap.mts.basemodel.impl;

import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.basemodel.ServiceConsumerReference;
import com.sap.mts.basemodel.ServiceConsumerReferenceList;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Service Consumer Reference List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.basemodel.impl.ServiceConsumerReferenceListImpl#getConsumerObjectReference <em>Consumer Object Reference</em>}</li>
 * </ul>
 */
public class ServiceConsumerReferenceListImpl extends EObjectImpl implements ServiceConsumerReferenceList
{
  /**
   * The cached value of the '{@link #getConsumerObjectReference() <em>Consumer Object Reference</em>}' containment reference list.
   * @see #getConsumerObjectReference()
   */
  protected EList<ServiceConsumerReference> consumerObjectReference;

  protected ServiceConsumerReferenceListImpl()
  {
    super();
  }

  @Override
  protected EClass eStaticClass()
  {
    return BasemodelPackage.Literals.SERVICE_CONSUMER_REFERENCE_LIST;
  }

  public EList<ServiceConsumerReference> getConsumerObjectReference()
  {
    // Created lazily on first read; eIsSet reads the field directly so that asking whether the
    // feature is set does not create an empty list.
    if (consumerObjectReference == null)
    {
      consumerObjectReference = new EObjectContainmentEList<ServiceConsumerReference>(ServiceConsumerReference.class, this, BasemodelPackage.SERVICE_CONSUMER_REFERENCE_LIST__CONSUMER_OBJECT_REFERENCE);
    }
    return consumerObjectReference;
  }

  @Override
  public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
  {
    switch (featureID)
    {
      case BasemodelPackage.SERVICE_CONSUMER_REFERENCE_LIST__CONSUMER_OBJECT_REFERENCE:
        // basicRemove takes the child out of the list without calling back into it, because the
        // child is already leaving this container.
        return ((InternalEList<?>)getConsumerObjectReference()).basicRemove(otherEnd, msgs);
    }
    return super.eInverseRemove(otherEnd, featureID, msgs);
  }

  @Override
  public Object eGet(int featureID, boolean resolve, boolean coreType)
  {
    switch (featureID)
    {
      case BasemodelPackage.SERVICE_CONSUMER_REFERENCE_LIST__CONSUMER_OBJECT_REFERENCE:
        return getConsumerObjectReference();
    }
    return super.eGet(featureID, resolve, coreType);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void eSet(int featureID, Object newValue)
  {
    switch (featureID)
    {
      case BasemodelPackage.SERVICE_CONSUMER_REFERENCE_LIST__CONSUMER_OBJECT_REFERENCE:
        // Replacement is a clear followed by addAll on the same list object, so holders of the
        // list see the new contents; newValue must be a Collection of ServiceConsumerReference or
        // the cast fails.
        getConsumerObjectReference().clear();
        getConsumerObjectReference().addAll((Collection<? extends ServiceConsumerReference>)newValue);
        return;
    }
    super.eSet(featureID, newValue);
  }

  @Override
  public void eUnset(int featureID)
  {
    switch (featureID)
    {
      case BasemodelPackage.SERVICE_CONSUMER_REFERENCE_LIST__CONSUMER_OBJECT_REFERENCE:
        // Unsetting empties the list but keeps the list object, so later reads return the same
        // instance.
        getConsumerObjectReference().clear();
        return;
    }
    super.eUnset(featureID);
  }

  @Override
  public boolean eIsSet(int featureID)
  {
    switch (featureID)
    {
      case BasemodelPackage.SERVICE_CONSUMER_REFERENCE_LIST__CONSUMER_OBJECT_REFERENCE:
        // Both a list never created and one that is empty count as unset.
        return consumerObjectReference != null && !consumerObjectReference.isEmpty();
    }
    return super.eIsSet(featureID);
  }

} //ServiceConsumerReferenceListImpl
