/*
 * Holds an operation's name and its operation mapping reference, and exposes both to EMF's
 * reflective eGet, eSet, eUnset and eIsSet by feature ID. A change notifies adapters only when
 * some are attached. setOperationMapping keeps the containment bookkeeping: it tells the old and
 * the new referenced object about the change, records the new value through
 * basicSetOperationMapping, and then dispatches all collected notifications at once.
 */
package com.sap.mts.mm.consumermapping.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.consumermapping.IConsumermappingPackage;
import com.sap.mts.mm.consumermapping.IOperation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * One operation of a consumer proxy; it holds the reference to its operation mapping by
 * containment.
 */
public class Operation extends EObjectImpl implements IOperation {
	/**
	 * Because the default is null, eIsSet counts any non-null name as set.
	 */
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;
	/**
	 * Changed only through setOperationMapping and basicSetOperationMapping; eInverseRemove clears
	 * it.
	 */
	protected IAdtObjectReference operationMapping;

	protected Operation() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature IDs in the switches below are those of this class.
		return IConsumermappingPackage.Literals.OPERATION;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IConsumermappingPackage.OPERATION__NAME, oldName, name));
	}

	public IAdtObjectReference getOperationMapping() {
		return operationMapping;
	}

	/**
	 * Stores the reference without touching the referenced object's side. It appends a SET
	 * notification to msgs, or starts a chain when msgs is null, and the caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetOperationMapping(IAdtObjectReference newOperationMapping, NotificationChain msgs) {
		IAdtObjectReference oldOperationMapping = operationMapping;
		operationMapping = newOperationMapping;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IConsumermappingPackage.OPERATION__OPERATION_MAPPING, oldOperationMapping, newOperationMapping);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setOperationMapping(IAdtObjectReference newOperationMapping) {
		// The comparison is by identity: setting the same object skips the inverse calls but still
		// sends a SET notification with equal old and new values.
		if (newOperationMapping != operationMapping) {
			NotificationChain msgs = null;
			if (operationMapping != null)
				msgs = ((InternalEObject) operationMapping).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IConsumermappingPackage.OPERATION__OPERATION_MAPPING, null, msgs);
			if (newOperationMapping != null)
				msgs = ((InternalEObject) newOperationMapping).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IConsumermappingPackage.OPERATION__OPERATION_MAPPING, null, msgs);
			// The field changes only after both inverse calls, and all collected notifications go
			// out in one dispatch.
			msgs = basicSetOperationMapping(newOperationMapping, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IConsumermappingPackage.OPERATION__OPERATION_MAPPING, newOperationMapping, newOperationMapping));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IConsumermappingPackage.OPERATION__OPERATION_MAPPING:
				// Reached when the contained mapping leaves this operation; the field is cleared
				// without calling back into the mapping.
				return basicSetOperationMapping(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IConsumermappingPackage.OPERATION__NAME:
				return getName();
			case IConsumermappingPackage.OPERATION__OPERATION_MAPPING:
				return getOperationMapping();
		}
		// IDs not handled here go to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IConsumermappingPackage.OPERATION__NAME:
				setName((String) newValue);
				return;
			case IConsumermappingPackage.OPERATION__OPERATION_MAPPING:
				setOperationMapping((IAdtObjectReference) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IConsumermappingPackage.OPERATION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case IConsumermappingPackage.OPERATION__OPERATION_MAPPING:
				// Unsetting goes through setOperationMapping so the containment bookkeeping still
				// runs.
				setOperationMapping((IAdtObjectReference) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IConsumermappingPackage.OPERATION__NAME:
				// With a null default, this reduces to name != null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case IConsumermappingPackage.OPERATION__OPERATION_MAPPING:
				return operationMapping != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the name.
		if (eIsProxy()) return super.toString();
		return super.toString() + " (name: " + name + ')';
	}
}
