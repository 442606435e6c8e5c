/*
 * Holds an ordered list of IServiceInterface objects, with this object as their container. The
 * list is created on first access by getServiceInterface. The reflective eGet, eSet, eUnset and
 * eIsSet methods all go through that list for the single feature, so an empty list and a list
 * never created both read as unset.
 */
package com.sap.mts.mm.esr.impl;

import com.sap.mts.mm.esr.IEsrPackage;
import com.sap.mts.mm.esr.IServiceInterface;
import com.sap.mts.mm.esr.IServiceInterfaces;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Service Interfaces</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.esr.impl.ServiceInterfaces#getServiceInterface <em>Service Interface</em>}</li>
 * </ul>
 */
public class ServiceInterfaces extends EObjectImpl implements IServiceInterfaces {
	/**
	 * The cached value of the '{@link #getServiceInterface() <em>Service Interface</em>}' containment reference list.
	 * @see #getServiceInterface()
	 */
	protected EList<IServiceInterface> serviceInterface;

	protected ServiceInterfaces()
	{
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		return IEsrPackage.Literals.SERVICE_INTERFACES;
	}

	/**
	 * The list is created lazily. As a containment list, it makes this object the container of
	 * each added element and detaches the element from any earlier container.
	 */
	@Override
	public EList<IServiceInterface> getServiceInterface()
	{
		if (serviceInterface == null) {
			serviceInterface = new EObjectContainmentEList<IServiceInterface>(
					IServiceInterface.class, this, IEsrPackage.SERVICE_INTERFACES__SERVICE_INTERFACE);
		}
		return serviceInterface;
	}

	/**
	 * Runs when an element leaves this container from the other side; basicRemove drops it from
	 * the list without calling back into the element.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID) {
		case IEsrPackage.SERVICE_INTERFACES__SERVICE_INTERFACE:
			return ((InternalEList<?>) getServiceInterface()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
		case IEsrPackage.SERVICE_INTERFACES__SERVICE_INTERFACE:
			return getServiceInterface();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Replaces the whole content by clearing the list and then adding the elements of newValue,
	 * which must be a Collection of IServiceInterface objects.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
		case IEsrPackage.SERVICE_INTERFACES__SERVICE_INTERFACE:
			getServiceInterface().clear();
			getServiceInterface().addAll((Collection<? extends IServiceInterface>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID) {
		case IEsrPackage.SERVICE_INTERFACES__SERVICE_INTERFACE:
			// Clearing the list detaches every element from this container, and the feature then
			// reads as unset.
			getServiceInterface().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reads the field directly so that the check does not create the list; an existing but empty
	 * list also counts as unset.
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
		case IEsrPackage.SERVICE_INTERFACES__SERVICE_INTERFACE:
			return serviceInterface != null && !serviceInterface.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // ServiceInterfaces
