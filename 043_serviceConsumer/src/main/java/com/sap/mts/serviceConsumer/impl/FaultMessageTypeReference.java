/*
 * Holds one reference from a fault message type reference to an IMessageTypeInformation object,
 * through a typed getter and setter and through EMF's reflective eGet, eSet, eUnset and eIsSet,
 * which switch on the package feature ID and pass any other ID to EObjectImpl. setFaultmtRef
 * detaches the old value and attaches the new one through EMF's inverse calls. It then writes the
 * field with basicSetFaultmtRef and dispatches the collected notifications in one batch.
 * eInverseRemove is how EMF calls back into this object when the referenced object is taken away,
 * and it clears the field without further inverse calls.
 */
package com.sap.mts.serviceConsumer.impl;

import com.sap.mts.serviceConsumer.IFaultMessageTypeReference;
import com.sap.mts.serviceConsumer.IMessageTypeInformation;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class FaultMessageTypeReference extends EObjectImpl implements IFaultMessageTypeReference {
	
	protected IMessageTypeInformation faultmtRef;
	
	protected FaultMessageTypeReference() {
		super();
	}
	
	protected EClass eStaticClass() {
		return IServiceConsumerPackage.Literals.FAULT_MESSAGE_TYPE_REFERENCE;
	}
	
	public IMessageTypeInformation getFaultmtRef() {
		return faultmtRef;
	}
	
	/**
	 * Writes only the field, never the other end. When listeners exist it queues a SET
	 * notification on msgs, or starts a new chain if msgs is null. The caller must dispatch the
	 * returned chain, which is null when nothing was queued.
	 */
	public NotificationChain basicSetFaultmtRef(IMessageTypeInformation newFaultmtRef,
			NotificationChain msgs) {
		IMessageTypeInformation oldFaultmtRef = faultmtRef;
		faultmtRef = newFaultmtRef;
		if(eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF, oldFaultmtRef, newFaultmtRef);
			if(msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}
	
	public void setFaultmtRef(IMessageTypeInformation newFaultmtRef) {
		// If the value differs, the old end is detached, then the new end attached, then the field
		// written, so one chain collects every notification. Setting the same object again
		// detaches nothing but still sends a SET whose old and new values are equal.
		if(newFaultmtRef != faultmtRef) {
			NotificationChain msgs = null;
			if(faultmtRef != null) {
				// Subtracting the feature ID from EOPPOSITE_FEATURE_BASE tells the other end that
				// this object holds it through this feature with no declared opposite. Both casts
				// need the values to be InternalEObject instances.
				msgs = ((InternalEObject) faultmtRef).eInverseRemove(this, InternalEObject.EOPPOSITE_FEATURE_BASE - IServiceConsumerPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF, null, msgs);
			}
			if(newFaultmtRef != null) {
				msgs = ((InternalEObject) newFaultmtRef).eInverseAdd(this, InternalEObject.EOPPOSITE_FEATURE_BASE - IServiceConsumerPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF, null, msgs);
			}
			msgs = basicSetFaultmtRef(newFaultmtRef, msgs);
			if(msgs != null) {
				msgs.dispatch();
			}
		} else if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF, newFaultmtRef, newFaultmtRef));
		}
	}
	
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch(featureID) {
		case IServiceConsumerPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF:
			return basicSetFaultmtRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch(featureID) {
		case IServiceConsumerPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF:
			return getFaultmtRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	public void eSet(int featureID, Object newValue) {
		switch(featureID) {
		case IServiceConsumerPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF:
			setFaultmtRef((IMessageTypeInformation) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}
	
	public void eUnset(int featureID) {
		switch(featureID) {
		case IServiceConsumerPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF:
			setFaultmtRef((IMessageTypeInformation) null);
			return;
		}
		super.eUnset(featureID);
	}
	
	public boolean eIsSet(int featureID) {
		switch(featureID) {
		case IServiceConsumerPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF:
			return faultmtRef != null;
		}
		return super.eIsSet(featureID);
	}
}
