/*
 * Models a request message type reference: an IMessageTypeInformation kept through EMF's
 * inverse-add/remove pattern, an IAdtMainObject data type that is not contained and may start out
 * as a proxy, and two nullable strings. The data type is written directly and resolved lazily in
 * getDataType. Resolution goes through the overridden eResolveProxy, which rewrites the proxy URI,
 * runs ResourceSynchronizer on the proxy when this object sits in a resource, and then calls
 * EcoreUtil.resolve. Reflective eGet passes its resolve flag through, so a caller chooses between
 * the resolved data type and the raw, possibly proxy, field.
 */
package com.sap.mts.serviceConsumer.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.mts.mm.simplified.datatype.impl.ResourceSynchronizer;
import com.sap.mts.serviceConsumer.IMessageTypeInformation;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * EMF implementation of the request message type reference; each setter fires a SET notification
 * only when eNotificationRequired() reports listeners, so plain field writes elsewhere would skip
 * observers.
 */
public class RequestMessageTypeReference extends EObjectImpl implements IRequestMessageTypeReference {
	
	protected IMessageTypeInformation reqmtRef;
	/**
	 * setDataType stores this without inverse calls, and until getDataType resolves it the field
	 * may hold a proxy.
	 */
	protected IAdtMainObject dataType;
	protected static final String ES_NAME_EDEFAULT = null;
	protected String esName = ES_NAME_EDEFAULT;
	protected static final String NAME_EDEFAULT = null;
	protected String name = NAME_EDEFAULT;

	protected RequestMessageTypeReference() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IServiceConsumerPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE;
	}

	public IMessageTypeInformation getReqmtRef() {
		return reqmtRef;
	}

	/**
	 * Writes the field and optionally queues a notification, with no inverse calls. The caller
	 * handles the other end and dispatches the returned chain.
	 */
	public NotificationChain basicSetReqmtRef(IMessageTypeInformation newReqmtRef, NotificationChain msgs) {
		IMessageTypeInformation oldReqmtRef = reqmtRef;
		reqmtRef = newReqmtRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, oldReqmtRef, newReqmtRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setReqmtRef(IMessageTypeInformation newReqmtRef) {
		// In order: detach the old end, attach the new end, write the field, then dispatch once.
		// An unchanged value only produces a SET with equal old and new values.
		if (newReqmtRef != reqmtRef) {
			NotificationChain msgs = null;
			if (reqmtRef != null)
				msgs = ((InternalEObject)reqmtRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, null, msgs);
			if (newReqmtRef != null)
				msgs = ((InternalEObject)newReqmtRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, null, msgs);
			msgs = basicSetReqmtRef(newReqmtRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, newReqmtRef, newReqmtRef));
	}

	public IAdtMainObject getDataType() {
		// resolve the proxy and take its first content object as the data type
		if (dataType != null && dataType.eIsProxy()) {
			InternalEObject oldDataType = (InternalEObject)dataType;
			EObject resolvedProxy = eResolveProxy(oldDataType);
			
			// The resolved object itself is never stored. Only its first content object is kept,
			// and only if it is an IAdtMainObject. If there are no contents or the type differs,
			// dataType stays the old proxy, no notification fires, and the next call tries again.
			if (!resolvedProxy.eContents().isEmpty()) {
				EObject resolved = resolvedProxy.eContents().get(0);
				if (resolved instanceof IAdtMainObject) {
					dataType = (IAdtMainObject) resolved;
				}
			}
			// The notification is RESOLVE rather than SET, so listeners can tell a lazy resolution
			// from a user change. It fires only when the field actually changed.
			if (dataType != oldDataType && this.eNotificationRequired()) {
				this.eNotify(new ENotificationImpl(this, Notification.RESOLVE, IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE, oldDataType, dataType));
			}
		}
		return dataType;
	}

	public IAdtMainObject basicGetDataType() {
		return dataType;
	}

	@Override
	public EObject eResolveProxy(InternalEObject proxy) {
		// encode already encoded slashes a second time before resolving
		URI proxyUri = proxy.eProxyURI();
		String encodedURI = proxyUri.toString().replaceAll("%2f", "%252f");
		proxy.eSetProxyURI(URI.createURI(encodedURI));
		// A detached object has no resource, so the synchronization step is skipped and only
		// EcoreUtil.resolve runs.
		if(this.eResource() != null) {
			new ResourceSynchronizer().synchronizeWithBackend(proxy, this.eResource());
		}
		return EcoreUtil.resolve(proxy, this);
	}

	/**
	 * A plain write with no proxy handling or inverse calls. A proxy passed in stays in place
	 * until getDataType resolves it.
	 */
	public void setDataType(IAdtMainObject newDataType) {
		IAdtMainObject oldDataType = dataType;
		dataType = newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE, oldDataType, dataType));
	}

	public String getEsName() {
		return esName;
	}

	public void setEsName(String newEsName) {
		String oldEsName = esName;
		esName = newEsName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__ES_NAME, oldEsName, esName));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__NAME, oldName, name));
	}

	/**
	 * Only reqmtRef is handled here; the opposite end calls this to clear the field without a
	 * second round of inverse calls.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
				return basicSetReqmtRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
				return getReqmtRef();
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
				// With resolve true the call may replace a proxy in the field and fire RESOLVE.
				// With false it returns the field untouched, possibly a proxy.
				if (resolve) return getDataType();
				return basicGetDataType();
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__ES_NAME:
				return getEsName();
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
				setReqmtRef((IMessageTypeInformation)newValue);
				return;
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
				setDataType((IAdtMainObject)newValue);
				return;
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__ES_NAME:
				setEsName((String)newValue);
				return;
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
				setReqmtRef((IMessageTypeInformation)null);
				return;
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
				setDataType((IAdtMainObject)null);
				return;
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__ES_NAME:
				setEsName(ES_NAME_EDEFAULT);
				return;
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
				return reqmtRef != null;
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
				// This is true for an unresolved proxy as well, because the check never triggers
				// resolution.
				return dataType != null;
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__ES_NAME:
				return ES_NAME_EDEFAULT == null ? esName != null : !ES_NAME_EDEFAULT.equals(esName);
			case IServiceConsumerPackage.REQUEST_MESSAGE_TYPE_REFERENCE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Only the two strings are printed and both references are omitted; with name "X" and no
		// esName the output ends in "(esName: null, name: X)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (esName: ");
		result.append(esName);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

}
