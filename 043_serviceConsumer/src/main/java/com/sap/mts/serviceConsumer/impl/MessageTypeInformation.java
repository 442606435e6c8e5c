/*
 * Stores message type information: one IAdtObjectReference held through EMF's inverse-add/remove
 * pattern plus three nullable strings, with typed accessors and the reflective eGet, eSet, eUnset
 * and eIsSet that dispatch on IServiceConsumerPackage feature IDs and pass unknown IDs to
 * EObjectImpl. Each string setter writes its field unconditionally and sends a SET notification
 * when listeners are attached. setMsgTypeRef keeps the field consistent with the referenced
 * object's container link, and eInverseRemove clears the field when that object is taken away from
 * this one.
 */
package com.sap.mts.serviceConsumer.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.serviceConsumer.IMessageTypeInformation;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class MessageTypeInformation extends EObjectImpl implements IMessageTypeInformation {
	
	protected IAdtObjectReference msgTypeRef;
	
	/**
	 * With a null default, eUnset writes null and eIsSet reduces to a non-null test; the two other
	 * string attributes follow the same rule.
	 */
	protected static final String ES_NAME_EDEFAULT = null;
	
	protected String esName = ES_NAME_EDEFAULT;
	
	protected static final String ES_NAME_SPACE_EDEFAULT = null;
	
	protected String esNameSpace = ES_NAME_SPACE_EDEFAULT;
	
	protected static final String GENERATING_APPLICATION_EDEFAULT = null;
	
	protected String generatingApplication = GENERATING_APPLICATION_EDEFAULT;
	
	protected MessageTypeInformation() {
		super();
	}
	
	protected EClass eStaticClass() {
		return IServiceConsumerPackage.Literals.MESSAGE_TYPE_INFORMATION;
	}
	
	public IAdtObjectReference getMsgTypeRef() {
		return msgTypeRef;
	}
	
	/**
	 * Low-level write used by setMsgTypeRef and eInverseRemove: no inverse calls, just the field
	 * plus an optional queued notification. It returns the chain the caller must dispatch, or null
	 * when nothing was queued.
	 */
	public NotificationChain basicSetMsgTypeRef(IAdtObjectReference newMsgTypeRef,
			NotificationChain msgs) {
		IAdtObjectReference oldMsgTypeRef = msgTypeRef;
		msgTypeRef = newMsgTypeRef;
		if(eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__MSG_TYPE_REF, oldMsgTypeRef, newMsgTypeRef);
			if(msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}
	
	public void setMsgTypeRef(IAdtObjectReference newMsgTypeRef) {
		// A changed reference is detached from the old value, attached to the new one, then
		// stored. All three steps share one NotificationChain, so observers get a single dispatch
		// once the model is consistent. Setting the same object again only sends a SET with equal
		// old and new values.
		if(newMsgTypeRef != msgTypeRef) {
			NotificationChain msgs = null;
			if(msgTypeRef != null) {
				// EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's signal for a reference
				// without a declared opposite, so the other end updates its container link. A
				// value that is not an InternalEObject fails here with ClassCastException.
				msgs = ((InternalEObject) msgTypeRef).eInverseRemove(this, InternalEObject.EOPPOSITE_FEATURE_BASE - IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__MSG_TYPE_REF, null, msgs);
			}
			if(newMsgTypeRef != null) {
				msgs = ((InternalEObject) newMsgTypeRef).eInverseAdd(this, InternalEObject.EOPPOSITE_FEATURE_BASE - IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__MSG_TYPE_REF, null, msgs);
			}
			msgs = basicSetMsgTypeRef(newMsgTypeRef, msgs);
			if(msgs != null) {
				msgs.dispatch();
			}
		} else if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__MSG_TYPE_REF, newMsgTypeRef, newMsgTypeRef));
		}
	}
	
	public String getEsName() {
		return esName;
	}
	
	/**
	 * There is no equality check, so writing the current value again still notifies, with old and
	 * new equal.
	 */
	public void setEsName(String newEsName) {
		String oldEsName = esName;
		esName = newEsName;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__ES_NAME, oldEsName, esName));
		}
	}
	
	public String getEsNameSpace() {
		return esNameSpace;
	}
	
	public void setEsNameSpace(String newEsNameSpace) {
		String oldEsNameSpace = esNameSpace;
		esNameSpace = newEsNameSpace;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__ES_NAME_SPACE, oldEsNameSpace, esNameSpace));
		}
	}
	
	public String getGeneratingApplication() {
		return generatingApplication;
	}
	
	public void setGeneratingApplication(String newGeneratingApplication) {
		String oldGeneratingApplication = generatingApplication;
		generatingApplication = newGeneratingApplication;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__GENERATING_APPLICATION, oldGeneratingApplication, generatingApplication));
		}
	}
	
	/**
	 * EMF calls this when the referenced object is removed from this container. The field is
	 * cleared through basicSetMsgTypeRef so that there is no call back into the other end. Other
	 * feature IDs go to the superclass.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch(featureID) {
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__MSG_TYPE_REF:
			return basicSetMsgTypeRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch(featureID) {
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__MSG_TYPE_REF:
			return getMsgTypeRef();
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__ES_NAME:
			return getEsName();
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__ES_NAME_SPACE:
			return getEsNameSpace();
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__GENERATING_APPLICATION:
			return getGeneratingApplication();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	public void eSet(int featureID, Object newValue) {
		switch(featureID) {
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__MSG_TYPE_REF:
			setMsgTypeRef((IAdtObjectReference) newValue);
			return;
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__ES_NAME:
			setEsName((String) newValue);
			return;
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__ES_NAME_SPACE:
			setEsNameSpace((String) newValue);
			return;
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__GENERATING_APPLICATION:
			setGeneratingApplication((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}
	
	public void eUnset(int featureID) {
		// Unsetting the reference goes through setMsgTypeRef(null), so the old value is detached
		// and listeners are told. Unsetting a string restores its null default through the typed
		// setter.
		switch(featureID) {
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__MSG_TYPE_REF:
			setMsgTypeRef((IAdtObjectReference) null);
			return;
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__ES_NAME:
			setEsName(ES_NAME_EDEFAULT);
			return;
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__ES_NAME_SPACE:
			setEsNameSpace(ES_NAME_SPACE_EDEFAULT);
			return;
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__GENERATING_APPLICATION:
			setGeneratingApplication(GENERATING_APPLICATION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}
	
	/**
	 * For the three strings, null defaults turn each ternary into a plain non-null check, so any
	 * non-null string counts as set.
	 */
	public boolean eIsSet(int featureID) {
		switch(featureID) {
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__MSG_TYPE_REF:
			return msgTypeRef != null;
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__ES_NAME:
			return ES_NAME_EDEFAULT == null ? esName != null : !ES_NAME_EDEFAULT.equals(esName);
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__ES_NAME_SPACE:
			return ES_NAME_SPACE_EDEFAULT == null ? esNameSpace != null : !ES_NAME_SPACE_EDEFAULT.equals(esNameSpace);
		case IServiceConsumerPackage.MESSAGE_TYPE_INFORMATION__GENERATING_APPLICATION:
			return GENERATING_APPLICATION_EDEFAULT == null ? generatingApplication != null : !GENERATING_APPLICATION_EDEFAULT.equals(generatingApplication);
		}
		return super.eIsSet(featureID);
	}
	
	/**
	 * A proxy prints only the base form. Otherwise the three strings are appended and msgTypeRef
	 * is left out; with esName "A" and the rest null the output ends in "(esName: A, esNameSpace:
	 * null, generatingApplication: null)".
	 */
	public String toString() {
		if(eIsProxy()) {
			return super.toString();
		}
		
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (esName: "); //$NON-NLS-1$
		result.append(esName);
		result.append(", esNameSpace: "); //$NON-NLS-1$
		result.append(esNameSpace);
		result.append(", generatingApplication: "); //$NON-NLS-1$
		result.append(generatingApplication);
		result.append(')');
		return result.toString();
	}
}
