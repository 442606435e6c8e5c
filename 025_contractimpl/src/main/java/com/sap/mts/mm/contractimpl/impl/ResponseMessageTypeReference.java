/*
 * Holds one response message type reference as an EMF model object with two features: a contained
 * object reference and a data type reference resolved lazily. setResmtRef removes the old child
 * from this container and adds the new one before updating the field, and sends all notifications
 * together. getDataType asks ResourceSynchronizer to bring the owning resource up to date before
 * resolving a proxy. It then keeps the first child of the resolved object as the data type. The
 * reflective methods map the two feature IDs from IContractimplPackage onto these accessors.
 */
package com.sap.mts.mm.contractimpl.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.contractimpl.IContractimplPackage;
import com.sap.mts.mm.contractimpl.IResponseMessageTypeReference;
import com.sap.mts.mm.simplified.datatype.impl.ResourceSynchronizer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Response Message Type Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.contractimpl.impl.ResponseMessageTypeReference#getResmtRef <em>Resmt Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.contractimpl.impl.ResponseMessageTypeReference#getDataType <em>Data Type</em>}</li>
 * </ul>
 */
public class ResponseMessageTypeReference extends EObjectImpl implements IResponseMessageTypeReference {
	/**
	 * The cached value of the '{@link #getResmtRef() <em>Resmt Ref</em>}' containment reference.
	 * @see #getResmtRef()
	 */
	protected IAdtObjectReference resmtRef;

	/**
	 * The cached value of the '{@link #getDataType() <em>Data Type</em>}' reference.
	 * @see #getDataType()
	 */
	protected IAdtMainObject dataType;

	/**
	 * Protected; a fresh instance has both references null.
	 */
	protected ResponseMessageTypeReference() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IContractimplPackage.Literals.RESPONSE_MESSAGE_TYPE_REFERENCE;
	}

	public IAdtObjectReference getResmtRef() {
		return resmtRef;
	}

	/**
	 * Only assigns the field and adds a SET notification to the chain; setResmtRef and
	 * eInverseRemove rely on it not touching the child itself, and the caller dispatches the
	 * chain.
	 */
	public NotificationChain basicSetResmtRef(IAdtObjectReference newResmtRef, NotificationChain msgs) {
		IAdtObjectReference oldResmtRef = resmtRef;
		resmtRef = newResmtRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IContractimplPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESMT_REF, oldResmtRef, newResmtRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * An unchanged value still sends a SET notification whose old and new values are equal.
	 */
	public void setResmtRef(IAdtObjectReference newResmtRef) {
		if (newResmtRef != resmtRef) {
			NotificationChain msgs = null;
			if (resmtRef != null)
				msgs = ((InternalEObject)resmtRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IContractimplPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESMT_REF, null, msgs);
			if (newResmtRef != null)
				msgs = ((InternalEObject)newResmtRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IContractimplPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESMT_REF, null, msgs);
			msgs = basicSetResmtRef(newResmtRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IContractimplPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESMT_REF, newResmtRef, newResmtRef));
	}

	public IAdtMainObject getDataType() {
		// Resolution runs only for a proxy; afterwards the field holds the first child of the
		// resolved object, so later calls return it directly.
		if (dataType != null && dataType.eIsProxy()) {
			InternalEObject oldDataType = (InternalEObject)dataType;
			// If EMF cannot resolve the proxy it returns the proxy itself, and the checks below
			// then keep the proxy.
			EObject resolved = eResolveProxy(oldDataType);
			// the data type is the first content element of the resolved proxy
			if (!resolved.eContents().isEmpty()) {
				EObject content = resolved.eContents().get(0);
				// If there are no children, or the first is not an IAdtMainObject, dataType stays
				// the proxy and a RESOLVE notification is not sent.
				if (content instanceof IAdtMainObject)
					dataType = (IAdtMainObject)content;
			}
			if (dataType != oldDataType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, IContractimplPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__DATA_TYPE, oldDataType, dataType));
			}
		}
		return dataType;
	}

	public IAdtMainObject basicGetDataType() {
		return dataType;
	}

	/*
	 * Synchronizes the resource with the backend before resolving the proxy.
	 */
	@Override
	public EObject eResolveProxy(InternalEObject proxy) {
		// An object outside any resource is resolved without synchronization.
		if (eResource() != null)
			new ResourceSynchronizer().synchronizeWithBackend(proxy, eResource());
		return super.eResolveProxy(proxy);
	}

	/**
	 * A plain reference with no inverse calls; it notifies even when the value does not change.
	 */
	public void setDataType(IAdtMainObject newDataType) {
		IAdtMainObject oldDataType = dataType;
		dataType = newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IContractimplPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__DATA_TYPE, oldDataType, dataType));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Only the contained feature needs handling here; clearing it returns the notification for
		// the caller to dispatch.
		switch (featureID) {
			case IContractimplPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESMT_REF:
				return basicSetResmtRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IContractimplPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESMT_REF:
				return getResmtRef();
			case IContractimplPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
				// With resolve false the raw, possibly proxy, value is returned without
				// synchronizing.
				if (resolve) return getDataType();
				return basicGetDataType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IContractimplPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESMT_REF:
				setResmtRef((IAdtObjectReference)newValue);
				return;
			case IContractimplPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
				setDataType((IAdtMainObject)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IContractimplPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESMT_REF:
				// Unsetting the contained feature goes through the setter, so the old child is
				// also detached.
				setResmtRef((IAdtObjectReference)null);
				return;
			case IContractimplPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
				setDataType((IAdtMainObject)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IContractimplPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESMT_REF:
				return resmtRef != null;
			case IContractimplPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
				// Both features count as set exactly when non-null.
				return dataType != null;
		}
		return super.eIsSet(featureID);
	}

} //ResponseMessageTypeReference
