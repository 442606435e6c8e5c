/*
 * Implements an EMF model object with a contained base message type reference, a non-contained
 * data type reference and two string attributes. The contained reference follows the usual detach,
 * attach, swap and dispatch sequence in setMtRef. The data type is resolved lazily. When the
 * stored value is a proxy, getDataType calls the overridden eResolveProxy, which first asks
 * ResourceSynchronizer to sync the proxy with the backend when this object sits in a resource. It
 * then adopts the resolved object's first child if that child is an IMessageType. Reflective
 * accessors honor the resolve flag only for the data type.
 */
package com.sap.mts.mm.serviceProvider.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.mts.mm.serviceProvider.IBaseMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;
import com.sap.mts.mm.simplified.datatype.impl.ResourceSynchronizer;
import com.sap.mts.proxy.messagetype.IMessageType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.resource.Resource;

/**
 * An implementation of the model object '<em><b>Message Type Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.mm.serviceProvider.impl.MessageTypeReference#getMtRef <em>Mt Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceProvider.impl.MessageTypeReference#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceProvider.impl.MessageTypeReference#getEsName <em>Es Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.serviceProvider.impl.MessageTypeReference#getName <em>Name</em>}</li>
 * </ul>
 * </p>
 */
@SuppressWarnings("restriction")
public class MessageTypeReference extends EObjectImpl implements IMessageTypeReference {
	/**
	 * The cached value of the '{@link #getMtRef() <em>Mt Ref</em>}' containment reference.
	 * @see #getMtRef()
	 */
	protected IBaseMessageTypeReference mtRef;

	/**
	 * The cached value of the '{@link #getDataType() <em>Data Type</em>}' reference.
	 * @see #getDataType()
	 */
	protected IAdtMainObject dataType;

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
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The constructor is protected and only performs the EObjectImpl setup.
	 */
	protected MessageTypeReference() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IServiceProviderPackage.Literals.MESSAGE_TYPE_REFERENCE;
	}

	@Override
	public IBaseMessageTypeReference getMtRef() {
		return mtRef;
	}

	/**
	 * Swaps mtRef without inverse handling and adds the SET notification to msgs, or starts a new
	 * chain when msgs is null. The caller must dispatch the result.
	 */
	public NotificationChain basicSetMtRef(IBaseMessageTypeReference newMtRef,
			NotificationChain msgs) {
		IBaseMessageTypeReference oldMtRef = mtRef;
		mtRef = newMtRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__MT_REF, oldMtRef, newMtRef);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setMtRef(IBaseMessageTypeReference newMtRef) {
		// The check uses identity. An equal but distinct object still goes through the full
		// containment change.
		if (newMtRef != mtRef) {
			NotificationChain msgs = null;
			if (mtRef != null) {
				// The negative EOPPOSITE_FEATURE_BASE-based ID marks containment without a named
				// opposite, so the old child clears its container pointer.
				msgs = ((InternalEObject) mtRef).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__MT_REF,
						null, msgs);
			}
			if (newMtRef != null) {
				// Makes this object the new child's container, taking it from any previous
				// container.
				msgs = ((InternalEObject) newMtRef).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__MT_REF,
						null, msgs);
			}
			// Notifications from the detach, the attach and the field swap are sent together in
			// one dispatch.
			msgs = basicSetMtRef(newMtRef, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__MT_REF, newMtRef, newMtRef));
		}
	}

	/**
	 * Resolves a proxied data type; the first object contained in the resolved
	 * object is taken if it is a message type.
	 */
	@Override
	public IAdtMainObject getDataType() {
		// Resolution runs only for a stored proxy. A null or already resolved value is returned as
		// is, without contacting the backend.
		if (dataType != null && dataType.eIsProxy()) {
			InternalEObject oldDataType = (InternalEObject) dataType;
			// Resolution goes through this class's eResolveProxy override, so a backend
			// synchronization happens before the normal EMF lookup.
			EObject eResolveProxy = eResolveProxy(oldDataType);
			// The resolved object itself is never stored. Only its first contained object can
			// replace the field. If resolution yields an object with no contents, dataType stays
			// the proxy, and the next call tries again.
			if(!eResolveProxy.eContents().isEmpty()) {
				EObject eObject = eResolveProxy.eContents().get(0);
				// If the first child is not an IMessageType, the field is left unchanged and keeps
				// the proxy.
				if (eObject instanceof IMessageType) {
					dataType = (IAdtMainObject) eObject;
				}
			}
			// A RESOLVE notification is sent only when the field actually moved from the proxy to
			// the message type.
			if (dataType != oldDataType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__DATA_TYPE, oldDataType,
							dataType));
			}
		}
		return dataType;
	}

	/**
	 * Returns the stored value, proxy or not, without any resolution or backend access. eGet uses
	 * this when resolve is false.
	 */
	public IAdtMainObject basicGetDataType() {
		return dataType;
	}

	/**
	 * Synchronizes the proxy with the backend before resolving it, if this object
	 * belongs to a resource.
	 */
	public EObject eResolveProxy(InternalEObject proxy) {
		// A detached object has no resource, so synchronization is skipped and only the inherited
		// resolution runs.
		Resource eResource = eResource();
		if (eResource != null) {
			// A new synchronizer is created for each resolution. It receives both the proxy and
			// this object's resource.
			ResourceSynchronizer resourceSynchronizer = new ResourceSynchronizer();
			resourceSynchronizer.synchronizeWithBackend(proxy, eResource);
		}
		return super.eResolveProxy(proxy);
	}

	@Override
	public void setDataType(IAdtMainObject newDataType) {
		// As a plain non-containment reference, dataType needs no inverse updates. Every call
		// notifies listeners, even when the value is the same or null.
		IAdtMainObject oldDataType = dataType;
		dataType = newDataType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__DATA_TYPE, oldDataType, dataType));
		}
	}

	@Override
	public String getEsName() {
		return esName;
	}

	@Override
	public void setEsName(String newEsName) {
		// The value is stored without comparison, and null is accepted. A notification is sent on
		// every call when listeners exist.
		String oldEsName = esName;
		esName = newEsName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__ES_NAME, oldEsName, esName));
		}
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		// Same pattern as setEsName: no comparison, null accepted, notification on each call.
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__NAME, oldName, name));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__MT_REF:
			// Only mtRef has containment bookkeeping; every other feature ID goes to EObjectImpl.
			return basicSetMtRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__MT_REF:
			return getMtRef();
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__DATA_TYPE:
			// With resolve true, a stored proxy triggers the backend synchronization and lookup in
			// getDataType. Otherwise the raw value from basicGetDataType is returned.
			if (resolve)
				return getDataType();
			return basicGetDataType();
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__ES_NAME:
			return getEsName();
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__NAME:
			return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__MT_REF:
			setMtRef((IBaseMessageTypeReference) newValue);
			return;
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__DATA_TYPE:
			setDataType((IAdtMainObject) newValue);
			return;
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__ES_NAME:
			setEsName((String) newValue);
			return;
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__NAME:
			setName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__MT_REF:
			setMtRef((IBaseMessageTypeReference) null);
			return;
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__DATA_TYPE:
			// Clears the reference through setDataType, so listeners see a SET from the old value
			// to null.
			setDataType((IAdtMainObject) null);
			return;
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__ES_NAME:
			setEsName(ES_NAME_EDEFAULT);
			return;
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__NAME:
			setName(NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__MT_REF:
			return mtRef != null;
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__DATA_TYPE:
			// An unresolved proxy still counts as set, and this check never triggers resolution.
			return dataType != null;
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__ES_NAME:
			// Because the default is null, this reduces to a non-null check. The equals branch
			// matters only if the default ever becomes non-null.
			return ES_NAME_EDEFAULT == null ? esName != null : !ES_NAME_EDEFAULT.equals(esName);
		case IServiceProviderPackage.MESSAGE_TYPE_REFERENCE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, which for EObjectImpl includes its proxy URI.
		if (eIsProxy())
			return super.toString();

		// Only esName and name are printed; neither reference is included.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (esName: ");
		result.append(esName);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

}
