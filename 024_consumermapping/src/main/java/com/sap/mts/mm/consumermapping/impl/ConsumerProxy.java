/*
 * Implements the consumer proxy as an ADT object reference that also contains a list of
 * operations, feature 7, while features 0 to 6 go to the base class. The list is created lazily.
 * The reflective eGet, eSet, eUnset and eInverseRemove methods reach it only through
 * getOperations, so it exists before any use.
 */
package com.sap.mts.mm.consumermapping.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.mm.consumermapping.IConsumerProxy;
import com.sap.mts.mm.consumermapping.IOperation;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ConsumerProxy extends AdtObjectReferenceImpl implements IConsumerProxy {
	protected EList<IOperation> operations;

	protected ConsumerProxy() {
		super();
	}

	protected EClass eStaticClass() {
		return com.sap.mts.mm.consumermapping.IConsumermappingPackage.Literals.CONSUMER_PROXY;
	}

	/**
	 * Creates the list on the first call. As a containment list it makes this proxy the container
	 * of each added operation, so adding an operation held by another container moves it here.
	 */
	public EList<IOperation> getOperations() {
		if (operations == null) {
			operations = new EObjectContainmentEList(IOperation.class, this, com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_PROXY__OPERATIONS);
		}
		return operations;
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_PROXY__OPERATIONS:
				// basicRemove takes the operation out of the list without an inverse call back to
				// it, since the operation is already leaving this container.
				return ((InternalEList)getOperations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_PROXY__OPERATIONS:
				return getOperations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_PROXY__OPERATIONS:
				// Replaces the whole list: it is cleared first, then every element of newValue is
				// added, and newValue must be a Collection or the cast throws.
				getOperations().clear();
				getOperations().addAll((Collection<? extends IOperation>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_PROXY__OPERATIONS:
				getOperations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_PROXY__OPERATIONS:
				// An empty list counts as unset, the same as a list never created, so after eUnset
				// the feature reports unset.
				return operations != null && !operations.isEmpty();
		}
		return super.eIsSet(featureID);
	}
}
