/*
 * Implements an EMF model object whose single feature is a contained base message type reference.
 * setFaultmtRef detaches the previous child, attaches the new one, swaps the field through
 * basicSetFaultmtRef and dispatches the collected notifications together. The reflective accessors
 * map the one feature ID onto these methods and pass others to EObjectImpl.
 */
package com.sap.mts.mm.serviceProvider.impl;

import com.sap.mts.mm.serviceProvider.IBaseMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IFaultMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;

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
 * <ul>
 *   <li>{@link com.sap.mts.mm.serviceProvider.impl.FaultMessageTypeReference#getFaultmtRef <em>Faultmt Ref</em>}</li>
 * </ul>
 * </p>
 */
public class FaultMessageTypeReference extends EObjectImpl implements IFaultMessageTypeReference {
	/**
	 * The cached value of the '{@link #getFaultmtRef() <em>Faultmt Ref</em>}' containment reference.
	 * @see #getFaultmtRef()
	 */
	protected IBaseMessageTypeReference faultmtRef;

	/**
	 * The constructor is protected and only performs the EObjectImpl setup.
	 */
	protected FaultMessageTypeReference() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IServiceProviderPackage.Literals.FAULT_MESSAGE_TYPE_REFERENCE;
	}

	@Override
	public IBaseMessageTypeReference getFaultmtRef() {
		return faultmtRef;
	}

	/**
	 * Swaps the field without touching the child's container link. It adds the SET notification to
	 * msgs, or returns the notification as a new chain when msgs is null, and leaves dispatching
	 * to the caller.
	 */
	public NotificationChain basicSetFaultmtRef(IBaseMessageTypeReference newFaultmtRef,
			NotificationChain msgs) {
		IBaseMessageTypeReference oldFaultmtRef = faultmtRef;
		faultmtRef = newFaultmtRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IServiceProviderPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF,
					oldFaultmtRef, newFaultmtRef);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setFaultmtRef(IBaseMessageTypeReference newFaultmtRef) {
		// The check uses identity, so passing the current child skips all containment work and
		// only sends a touch notification.
		if (newFaultmtRef != faultmtRef) {
			NotificationChain msgs = null;
			if (faultmtRef != null) {
				// The negative EOPPOSITE_FEATURE_BASE-based ID marks a containment without a named
				// opposite, letting the old child clear its container pointer.
				msgs = ((InternalEObject) faultmtRef).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - IServiceProviderPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF,
						null, msgs);
			}
			if (newFaultmtRef != null) {
				// Makes this object the container of the new child. Under EMF containment rules, a
				// child still held elsewhere is removed from its previous container first.
				msgs = ((InternalEObject) newFaultmtRef).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - IServiceProviderPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF,
						null, msgs);
			}
			// The field changes only after both inverse updates, so every collected event is
			// dispatched once, in order.
			msgs = basicSetFaultmtRef(newFaultmtRef, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IServiceProviderPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF, newFaultmtRef,
					newFaultmtRef));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case IServiceProviderPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF:
			// Reached when the child leaves this slot. The field is cleared without a further
			// inverse call, which prevents a callback loop.
			return basicSetFaultmtRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IServiceProviderPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF:
			return getFaultmtRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IServiceProviderPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF:
			// A value that is not an IBaseMessageTypeReference fails here with ClassCastException
			// before any change.
			setFaultmtRef((IBaseMessageTypeReference) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IServiceProviderPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF:
			// Goes through the full setter, so the current child is detached and listeners are
			// notified.
			setFaultmtRef((IBaseMessageTypeReference) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IServiceProviderPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF:
			// There is no default value to compare against; any non-null child counts as set.
			return faultmtRef != null;
		}
		return super.eIsSet(featureID);
	}

}
