/*
 * Holds a request message type reference made of two contained references, reqmtRef (an
 * IMessageTypeInformation) and reqLinkRef (an IAdtObjectReference), plus two string attributes,
 * esName and name. Each reference setter detaches the old child and attaches the new one. It then
 * stores the new child through the matching basicSet method and dispatches the gathered
 * notifications once. eInverseRemove calls that basicSet method with null when a child is detached
 * from outside. The string setters assign the value and then notify, and the reflective eGet,
 * eSet, eUnset and eIsSet switch on feature IDs to these accessors and pass unknown IDs to
 * EObjectImpl.
 */
package com.sap.mts.mm.rfcConsumer.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.rfcConsumer.IMessageTypeInformation;
import com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class RequestMessageTypeReference extends EObjectImpl implements IRequestMessageTypeReference {
	
	/**
	 * A contained message type description; setReqmtRef makes this object its container.
	 */
	protected IMessageTypeInformation reqmtRef;
	
	/**
	 * A second contained reference, tracked under its own feature ID and therefore independent of
	 * reqmtRef.
	 */
	protected IAdtObjectReference reqLinkRef;
	
	/**
	 * The null default for esName, restored by eUnset; any non-null value counts as set.
	 */
	protected static final String ES_NAME_EDEFAULT = null;
	
	protected String esName = ES_NAME_EDEFAULT;
	
	/**
	 * The null default for name, with the same eIsSet and eUnset behaviour as esName.
	 */
	protected static final String NAME_EDEFAULT = null;
	
	protected String name = NAME_EDEFAULT;
	
	protected RequestMessageTypeReference() {
		super();
	}
	
	protected EClass eStaticClass() {
		return IRfcConsumerPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE;
	}
	
	public IMessageTypeInformation getReqmtRef() {
		return reqmtRef;
	}
	
	/**
	 * Writes the field without inverse handling. When listeners exist, the SET notification
	 * becomes msgs (if it is null) or is added to it, and the chain is returned for the caller to
	 * dispatch.
	 */
	public NotificationChain basicSetReqmtRef(IMessageTypeInformation newReqmtRef,
			NotificationChain msgs) {
		IMessageTypeInformation oldReqmtRef = reqmtRef;
		reqmtRef = newReqmtRef;
		if(eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, oldReqmtRef, newReqmtRef);
			if(msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}
	
	public void setReqmtRef(IMessageTypeInformation newReqmtRef) {
		if(newReqmtRef != reqmtRef) {
			NotificationChain msgs = null;
			if(reqmtRef != null) {
				// The offset ID marks a containment with no opposite reference, so the old child
				// drops this object as its container before the new one is attached.
				msgs = ((InternalEObject) reqmtRef).eInverseRemove(this, InternalEObject.EOPPOSITE_FEATURE_BASE - IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, null, msgs);
			}
			if(newReqmtRef != null) {
				msgs = ((InternalEObject) newReqmtRef).eInverseAdd(this, InternalEObject.EOPPOSITE_FEATURE_BASE - IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, null, msgs);
			}
			// The field is assigned only after both inverse steps, and the whole chain is
			// dispatched last, so listeners see the finished change in one batch.
			msgs = basicSetReqmtRef(newReqmtRef, msgs);
			if(msgs != null) {
				msgs.dispatch();
			}
		} else if(eNotificationRequired()) {
			// Re-assigning the same child makes no inverse calls but still notifies, with equal
			// old and new values.
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, newReqmtRef, newReqmtRef));
		}
	}
	
	public IAdtObjectReference getReqLinkRef() {
		return reqLinkRef;
	}
	
	/**
	 * Works like basicSetReqmtRef but updates reqLinkRef and uses the REQ_LINK_REF feature ID in
	 * its notification.
	 */
	public NotificationChain basicSetReqLinkRef(IAdtObjectReference newReqLinkRef,
			NotificationChain msgs) {
		IAdtObjectReference oldReqLinkRef = reqLinkRef;
		reqLinkRef = newReqLinkRef;
		if(eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQ_LINK_REF, oldReqLinkRef, newReqLinkRef);
			if(msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}
	
	public void setReqLinkRef(IAdtObjectReference newReqLinkRef) {
		if(newReqLinkRef != reqLinkRef) {
			NotificationChain msgs = null;
			if(reqLinkRef != null) {
				// The inverse ID is built from REQ_LINK_REF, so detaching this child never affects
				// reqmtRef.
				msgs = ((InternalEObject) reqLinkRef).eInverseRemove(this, InternalEObject.EOPPOSITE_FEATURE_BASE - IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQ_LINK_REF, null, msgs);
			}
			if(newReqLinkRef != null) {
				msgs = ((InternalEObject) newReqLinkRef).eInverseAdd(this, InternalEObject.EOPPOSITE_FEATURE_BASE - IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQ_LINK_REF, null, msgs);
			}
			// As in setReqmtRef, the field changes after the inverse calls and the notifications
			// are sent together.
			msgs = basicSetReqLinkRef(newReqLinkRef, msgs);
			if(msgs != null) {
				msgs.dispatch();
			}
		} else if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQ_LINK_REF, newReqLinkRef, newReqLinkRef));
		}
	}
	
	public String getEsName() {
		return esName;
	}
	
	/**
	 * There is no equality check, so assigning the current value still notifies listeners.
	 */
	public void setEsName(String newEsName) {
		String oldEsName = esName;
		esName = newEsName;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__ES_NAME, oldEsName, esName));
		}
	}
	
	public String getName() {
		return name;
	}
	
	/**
	 * Works like setEsName: it assigns unconditionally and then notifies with the old and new
	 * name.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__NAME, oldName, name));
		}
	}
	
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		// The feature ID tells which contained child was detached, and only that field is cleared,
		// with no call back into the child.
		switch(featureID) {
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
			return basicSetReqmtRef(null, msgs);
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQ_LINK_REF:
			return basicSetReqLinkRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}
	
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch(featureID) {
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
			return getReqmtRef();
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQ_LINK_REF:
			return getReqLinkRef();
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__ES_NAME:
			return getEsName();
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__NAME:
			return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}
	
	public void eSet(int featureID, Object newValue) {
		switch(featureID) {
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
			// A value of the wrong type fails here with a ClassCastException before any state
			// changes.
			setReqmtRef((IMessageTypeInformation) newValue);
			return;
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQ_LINK_REF:
			setReqLinkRef((IAdtObjectReference) newValue);
			return;
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__ES_NAME:
			setEsName((String) newValue);
			return;
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__NAME:
			setName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}
	
	public void eUnset(int featureID) {
		switch(featureID) {
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
			// Going through the setter with null detaches the current child as well as clearing
			// the field.
			setReqmtRef((IMessageTypeInformation) null);
			return;
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQ_LINK_REF:
			setReqLinkRef((IAdtObjectReference) null);
			return;
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__ES_NAME:
			// Restores the null default through setEsName, so listeners are told about the change.
			setEsName(ES_NAME_EDEFAULT);
			return;
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__NAME:
			setName(NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}
	
	public boolean eIsSet(int featureID) {
		switch(featureID) {
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
			return reqmtRef != null;
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQ_LINK_REF:
			return reqLinkRef != null;
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__ES_NAME:
			// With a null default this is just esName != null; for example, setEsName("X") makes
			// it true and eUnset makes it false again.
			return ES_NAME_EDEFAULT == null ? esName != null : !ES_NAME_EDEFAULT.equals(esName);
		case IRfcConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}
	
	public String toString() {
		// A proxy prints only the base description; otherwise esName and name are appended, and
		// neither reference is shown.
		if(eIsProxy()) {
			return super.toString();
		}
		
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (esName: "); //$NON-NLS-1$
		result.append(esName);
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(')');
		return result.toString();
	}
}
