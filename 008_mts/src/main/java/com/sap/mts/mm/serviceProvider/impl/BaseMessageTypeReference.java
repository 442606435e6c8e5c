/*
 * Implements an EMF model object that owns one contained ADT object reference and three string
 * attributes. Each setter stores the new value and, when listeners are attached, sends a SET
 * notification carrying the old and new values. The contained reference changes in a fixed order
 * through setMsgTypeRef. It first detaches the old child with eInverseRemove, then attaches the
 * new one with eInverseAdd, then swaps the field in basicSetMsgTypeRef, and finally dispatches the
 * collected notifications in one batch. The reflective eGet, eSet, eUnset and eIsSet methods map
 * feature IDs from IServiceProviderPackage onto these accessors and pass unknown IDs to
 * EObjectImpl.
 */
package com.sap.mts.mm.serviceProvider.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.serviceProvider.IBaseMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Base Message Type Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.mm.serviceProvider.impl.BaseMessageTypeReference#getMsgTypeRef <em>Msg Type Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceProvider.impl.BaseMessageTypeReference#getEsName <em>Es Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceProvider.impl.BaseMessageTypeReference#getEsNameSpace <em>Es Name Space</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceProvider.impl.BaseMessageTypeReference#getGeneratingApplication <em>Generating Application</em>}</li>
 * </ul>
 * </p>
 */
public class BaseMessageTypeReference extends EObjectImpl implements IBaseMessageTypeReference {
	/**
	 * The cached value of the '{@link #getMsgTypeRef() <em>Msg Type Ref</em>}' containment reference.
	 * @see #getMsgTypeRef()
	 */
	protected IAdtObjectReference msgTypeRef;

	/**
	 * The default value of the '{@link #getEsName() <em>Es Name</em>}' attribute.
	 * @see #getEsName()
	 */
	protected static final String ES_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEsName() <em>Es Name</em>}' attribute.
	 * @see #getEsName()
	 */
	protected String esName = ES_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getEsNameSpace() <em>Es Name Space</em>}' attribute.
	 * @see #getEsNameSpace()
	 */
	protected static final String ES_NAME_SPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEsNameSpace() <em>Es Name Space</em>}' attribute.
	 * @see #getEsNameSpace()
	 */
	protected String esNameSpace = ES_NAME_SPACE_EDEFAULT;

	/**
	 * The default value of the '{@link #getGeneratingApplication() <em>Generating Application</em>}' attribute.
	 * @see #getGeneratingApplication()
	 */
	protected static final String GENERATING_APPLICATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGeneratingApplication() <em>Generating Application</em>}' attribute.
	 * @see #getGeneratingApplication()
	 */
	protected String generatingApplication = GENERATING_APPLICATION_EDEFAULT;

	/**
	 * The constructor is protected, so only this package or subclasses can create instances; it
	 * does nothing beyond the EObjectImpl setup.
	 */
	protected BaseMessageTypeReference() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// EMF uses this EClass as the metadata behind reflective access and feature ID lookup.
		return IServiceProviderPackage.Literals.BASE_MESSAGE_TYPE_REFERENCE;
	}

	@Override
	public IAdtObjectReference getMsgTypeRef() {
		return msgTypeRef;
	}

	/**
	 * Swaps the field without touching the child's container link, so callers must have handled
	 * the inverse side already. The notification is appended to msgs, or becomes the chain itself
	 * when msgs is null. Delivery is left to the caller, which either dispatches the chain or
	 * returns it further up. Both setMsgTypeRef and eInverseRemove rely on this.
	 */
	public NotificationChain basicSetMsgTypeRef(IAdtObjectReference newMsgTypeRef,
			NotificationChain msgs) {
		IAdtObjectReference oldMsgTypeRef = msgTypeRef;
		msgTypeRef = newMsgTypeRef;
		// No notification object is built when no adapter is listening, which keeps plain writes
		// cheap.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__MSG_TYPE_REF,
					oldMsgTypeRef, newMsgTypeRef);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setMsgTypeRef(IAdtObjectReference newMsgTypeRef) {
		// The comparison is by identity. Passing the current object again skips all containment
		// work and falls through to the touch notification below.
		if (newMsgTypeRef != msgTypeRef) {
			NotificationChain msgs = null;
			if (msgTypeRef != null) {
				// A negative ID of the form EOPPOSITE_FEATURE_BASE minus the feature ID tells the
				// old child that this is a containment with no named opposite. The child can then
				// clear its container pointer to this object.
				msgs = ((InternalEObject) msgTypeRef).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__MSG_TYPE_REF,
						null, msgs);
			}
			if (newMsgTypeRef != null) {
				// Makes this object the new child's container. Under EMF containment rules, a
				// child still held by another container is removed from there first.
				msgs = ((InternalEObject) newMsgTypeRef).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__MSG_TYPE_REF,
						null, msgs);
			}
			// The field is written only after both inverse updates, so the chain holds the detach,
			// attach and SET events in order before the single dispatch.
			msgs = basicSetMsgTypeRef(newMsgTypeRef, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			// Setting the same object still informs listeners, with identical old and new values.
			eNotify(new ENotificationImpl(this, Notification.SET,
					IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__MSG_TYPE_REF,
					newMsgTypeRef, newMsgTypeRef));
		}
	}

	@Override
	public String getEsName() {
		return esName;
	}

	/**
	 * Unlike the containment setter, plain attribute setters do not compare values. Setting an
	 * equal or null string still sends a SET notification.
	 */
	@Override
	public void setEsName(String newEsName) {
		String oldEsName = esName;
		esName = newEsName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__ES_NAME, oldEsName,
					esName));
		}
	}

	@Override
	public String getEsNameSpace() {
		return esNameSpace;
	}

	/**
	 * Same pattern as setEsName: null is accepted and a notification is sent on every call when
	 * listeners exist.
	 */
	@Override
	public void setEsNameSpace(String newEsNameSpace) {
		String oldEsNameSpace = esNameSpace;
		esNameSpace = newEsNameSpace;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__ES_NAME_SPACE,
					oldEsNameSpace, esNameSpace));
		}
	}

	@Override
	public String getGeneratingApplication() {
		return generatingApplication;
	}

	/**
	 * Same pattern as setEsName: null is accepted and a notification is sent on every call when
	 * listeners exist.
	 */
	@Override
	public void setGeneratingApplication(String newGeneratingApplication) {
		String oldGeneratingApplication = generatingApplication;
		generatingApplication = newGeneratingApplication;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__GENERATING_APPLICATION,
					oldGeneratingApplication, generatingApplication));
		}
	}

	/**
	 * EMF calls this on the container when a child leaves the msgTypeRef slot. The field is
	 * cleared through basicSetMsgTypeRef so that no further inverse call loops back to the child.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__MSG_TYPE_REF:
			return basicSetMsgTypeRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags have no effect here because every feature of this class
		// is returned as stored.
		switch (featureID) {
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__MSG_TYPE_REF:
			return getMsgTypeRef();
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__ES_NAME:
			return getEsName();
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__ES_NAME_SPACE:
			return getEsNameSpace();
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__GENERATING_APPLICATION:
			return getGeneratingApplication();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__MSG_TYPE_REF:
			// A value of the wrong type fails with ClassCastException at this cast before any
			// state changes.
			setMsgTypeRef((IAdtObjectReference) newValue);
			return;
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__ES_NAME:
			setEsName((String) newValue);
			return;
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__ES_NAME_SPACE:
			setEsNameSpace((String) newValue);
			return;
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__GENERATING_APPLICATION:
			setGeneratingApplication((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__MSG_TYPE_REF:
			// Unsetting goes through setMsgTypeRef, so the current child is properly detached
			// rather than just dropped.
			setMsgTypeRef((IAdtObjectReference) null);
			return;
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__ES_NAME:
			setEsName(ES_NAME_EDEFAULT);
			return;
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__ES_NAME_SPACE:
			setEsNameSpace(ES_NAME_SPACE_EDEFAULT);
			return;
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__GENERATING_APPLICATION:
			setGeneratingApplication(GENERATING_APPLICATION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__MSG_TYPE_REF:
			return msgTypeRef != null;
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__ES_NAME:
			// Because the default is null, this reduces to a non-null check. The equals branch
			// only matters if the default ever becomes non-null.
			return ES_NAME_EDEFAULT == null ? esName != null : !ES_NAME_EDEFAULT.equals(esName);
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__ES_NAME_SPACE:
			return ES_NAME_SPACE_EDEFAULT == null ? esNameSpace != null
					: !ES_NAME_SPACE_EDEFAULT.equals(esNameSpace);
		case IServiceProviderPackage.BASE_MESSAGE_TYPE_REFERENCE__GENERATING_APPLICATION:
			return GENERATING_APPLICATION_EDEFAULT == null ? generatingApplication != null
					: !GENERATING_APPLICATION_EDEFAULT.equals(generatingApplication);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, which for EObjectImpl includes its proxy URI instead
		// of attribute values.
		if (eIsProxy())
			return super.toString();

		// Only the three string attributes are printed; the contained msgTypeRef is left out of
		// the text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (esName: ");
		result.append(esName);
		result.append(", esNameSpace: ");
		result.append(esNameSpace);
		result.append(", generatingApplication: ");
		result.append(generatingApplication);
		result.append(')');
		return result.toString();
	}

}
