/*
 * A containment holder for a single ADT object reference that names a fault message type, wired
 * into EMF's reflective access and change notification. setFaultRef detaches the old child and
 * attaches the new one through inverse calls. It then lets basicSetFaultRef store the value and
 * queue a SET notification, and dispatches the whole chain once. eInverseRemove is how the child
 * clears this field when it is moved under another container. The reflective eGet, eSet, eUnset
 * and eIsSet route this feature's id to those methods and pass every other id to the superclass.
 */
package com.sap.mts.mm.contractimpl.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.contractimpl.IContractimplPackage;
import com.sap.mts.mm.contractimpl.IFaultMessageTypeReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Fault Message Type Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.contractimpl.impl.FaultMessageTypeReference#getFaultRef <em>Fault Ref</em>}</li>
 * </ul>
 */
public class FaultMessageTypeReference extends EObjectImpl implements IFaultMessageTypeReference {
	/**
	 * The cached value of the '{@link #getFaultRef() <em>Fault Ref</em>}' containment reference.
	 * @see #getFaultRef()
	 */
	protected IAdtObjectReference faultRef;

	protected FaultMessageTypeReference() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IContractimplPackage.Literals.FAULT_MESSAGE_TYPE_REFERENCE;
	}

	public IAdtObjectReference getFaultRef() {
		return faultRef;
	}

	/**
	 * Only assigns the field and appends a notification to msgs, or makes it the chain if msgs is
	 * null. It does not touch the child's container, so callers that change containment must do
	 * the inverse calls themselves.
	 */
	public NotificationChain basicSetFaultRef(IAdtObjectReference newFaultRef, NotificationChain msgs) {
		IAdtObjectReference oldFaultRef = faultRef;
		faultRef = newFaultRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IContractimplPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF, oldFaultRef, newFaultRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setFaultRef(IAdtObjectReference newFaultRef) {
		// Reference identity, not equals, decides whether anything changes. Setting the same
		// object again skips all inverse calls but still fires a SET notification whose old and
		// new values are equal.
		if (newFaultRef != faultRef) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature id is EMF's encoding for a containment with
			// no declared opposite. It tells the old child that this container's feature is
			// letting it go, so its container becomes null.
			if (faultRef != null)
				msgs = ((InternalEObject)faultRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IContractimplPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF, null, msgs);
			// Makes this object the new child's container. If the child sat under another
			// container, EMF removes it from there first, and that removal's notifications join
			// msgs.
			if (newFaultRef != null)
				msgs = ((InternalEObject)newFaultRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IContractimplPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF, null, msgs);
			msgs = basicSetFaultRef(newFaultRef, msgs);
			// A null chain means no inverse call and no listener produced a notification, so there
			// is nothing to dispatch.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IContractimplPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF, newFaultRef, newFaultRef));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IContractimplPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF:
				// Clears the field without calling back into the child, because the child is
				// already being detached by whoever called this.
				return basicSetFaultRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IContractimplPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF:
				return getFaultRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IContractimplPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF:
				// Goes through setFaultRef, not the plain field, so containment and notifications
				// stay consistent for reflective writes.
				setFaultRef((IAdtObjectReference)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IContractimplPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF:
				// Unset is the same as setting null: the old child is detached and the feature
				// reads as not set.
				setFaultRef((IAdtObjectReference)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IContractimplPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF:
				// There is no separate set flag, so a null reference is the only unset state.
				return faultRef != null;
		}
		return super.eIsSet(featureID);
	}

} //FaultMessageTypeReference
