/*
 * Implements the consumer mapping model object on the proxy main object base. It owns one consumer
 * proxy through a containment reference, a plain prefix string, and two attributes, stcm and
 * release status, that remember whether they were explicitly set. Each setter stores the value
 * and, when listeners exist, sends an EMF notification. The reflective eGet, eSet, eUnset and
 * eIsSet switches route feature IDs 20 to 23 to these accessors and pass every other ID to the
 * base class.
 */
package com.sap.mts.mm.consumermapping.impl;

import com.sap.mts.basemodel.impl.ProxyMainObjectImpl;
import com.sap.mts.mm.consumermapping.IConsumerMapping;
import com.sap.mts.mm.consumermapping.IConsumerProxy;
import com.sap.mts.mm.consumermapping.ReleaseStatusType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ConsumerMapping extends ProxyMainObjectImpl implements IConsumerMapping {
	/**
	 * The contained consumer proxy. setConsumerProxy and eInverseRemove keep it in step with the
	 * proxy's container link, so assigning the field directly would leave that link stale.
	 */
	protected IConsumerProxy consumerProxy;
	protected static final String PREFIX_EDEFAULT = null;
	protected String prefix = PREFIX_EDEFAULT;
	/**
	 * Release status used while the attribute is unset, and also stored when setReleaseStatus
	 * receives null.
	 */
	protected static final ReleaseStatusType RELEASE_STATUS_EDEFAULT = ReleaseStatusType._0;
	protected ReleaseStatusType releaseStatus = RELEASE_STATUS_EDEFAULT;
	/**
	 * True only after setReleaseStatus and until unsetReleaseStatus. eIsSet and toString read this
	 * flag rather than comparing with the default.
	 */
	protected boolean releaseStatusESet;
	/**
	 * stcm starts as true and returns to true on unset. stcmESet separately records whether a
	 * value was assigned, so setStcm(true) still counts as set.
	 */
	protected static final boolean STCM_EDEFAULT = true;
	protected boolean stcm = STCM_EDEFAULT;
	protected boolean stcmESet;

	protected ConsumerMapping() {
		super();
	}

	protected EClass eStaticClass() {
		return com.sap.mts.mm.consumermapping.IConsumermappingPackage.Literals.CONSUMER_MAPPING;
	}

	public IConsumerProxy getConsumerProxy() {
		return consumerProxy;
	}

	/**
	 * Swaps the field without touching the proxy's side of the link. It appends a SET notification
	 * to msgs, or starts the chain with it when msgs is null, and the caller must dispatch the
	 * returned chain.
	 */
	public NotificationChain basicSetConsumerProxy(IConsumerProxy newConsumerProxy, NotificationChain msgs) {
		IConsumerProxy oldConsumerProxy = consumerProxy;
		consumerProxy = newConsumerProxy;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__CONSUMER_PROXY, oldConsumerProxy, newConsumerProxy);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setConsumerProxy(IConsumerProxy newConsumerProxy) {
		// A real change detaches the old proxy, attaches the new one, stores it and dispatches all
		// collected notifications at once. Assigning the same proxy, including null to null,
		// changes nothing but still sends a SET notification whose old and new values are equal.
		if (newConsumerProxy != consumerProxy) {
			NotificationChain msgs = null;
			// The negative ID, EOPPOSITE_FEATURE_BASE minus feature 20, marks the link as this
			// object's containment feature rather than an opposite reference, so eInverseAdd makes
			// this mapping the new proxy's container.
			if (consumerProxy != null)
				msgs = ((InternalEObject)consumerProxy).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__CONSUMER_PROXY, null, msgs);
			if (newConsumerProxy != null)
				msgs = ((InternalEObject)newConsumerProxy).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__CONSUMER_PROXY, null, msgs);
			msgs = basicSetConsumerProxy(newConsumerProxy, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__CONSUMER_PROXY, newConsumerProxy, newConsumerProxy));
	}

	public String getPrefix() {
		return prefix;
	}

	/**
	 * Prefix has no set flag: it counts as set exactly when it is non-null, and the notification
	 * fires even when the value does not change.
	 */
	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__PREFIX, oldPrefix, prefix));
	}

	public boolean isStcm() {
		return stcm;
	}

	/**
	 * The last notification argument is true when the attribute was unset before this call.
	 */
	public void setStcm(boolean newStcm) {
		boolean oldStcm = stcm;
		stcm = newStcm;
		boolean oldStcmESet = stcmESet;
		stcmESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__STCM, oldStcm, stcm, !oldStcmESet));
	}

	/**
	 * Restores the default and clears the flag; the notification records whether the attribute had
	 * been set.
	 */
	public void unsetStcm() {
		boolean oldStcm = stcm;
		boolean oldStcmESet = stcmESet;
		stcm = STCM_EDEFAULT;
		stcmESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__STCM, oldStcm, STCM_EDEFAULT, oldStcmESet));
	}

	public boolean isSetStcm() {
		return stcmESet;
	}

	public ReleaseStatusType getReleaseStatus() {
		return releaseStatus;
	}

	public void setReleaseStatus(ReleaseStatusType newReleaseStatus) {
		ReleaseStatusType oldReleaseStatus = releaseStatus;
		// Null is never stored: setReleaseStatus(null) stores RELEASE_STATUS_EDEFAULT and still
		// marks the attribute as set.
		releaseStatus = newReleaseStatus == null ? RELEASE_STATUS_EDEFAULT : newReleaseStatus;
		boolean oldReleaseStatusESet = releaseStatusESet;
		releaseStatusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__RELEASE_STATUS, oldReleaseStatus, releaseStatus, !oldReleaseStatusESet));
	}

	public void unsetReleaseStatus() {
		ReleaseStatusType oldReleaseStatus = releaseStatus;
		boolean oldReleaseStatusESet = releaseStatusESet;
		releaseStatus = RELEASE_STATUS_EDEFAULT;
		releaseStatusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__RELEASE_STATUS, oldReleaseStatus, RELEASE_STATUS_EDEFAULT, oldReleaseStatusESet));
	}

	public boolean isSetReleaseStatus() {
		return releaseStatusESet;
	}

	/**
	 * Reached when the proxy leaves this container from its own side, so only the field is cleared
	 * and no call goes back to the proxy.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__CONSUMER_PROXY:
				return basicSetConsumerProxy(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__CONSUMER_PROXY:
				return getConsumerProxy();
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__PREFIX:
				return getPrefix();
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__RELEASE_STATUS:
				return getReleaseStatus();
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__STCM:
				// The boolean is boxed to a Boolean for the reflective API.
				return isStcm();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__CONSUMER_PROXY:
				setConsumerProxy((IConsumerProxy)newValue);
				return;
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__PREFIX:
				setPrefix((String)newValue);
				return;
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__RELEASE_STATUS:
				setReleaseStatus((ReleaseStatusType)newValue);
				return;
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__STCM:
				// A null value throws NullPointerException at the unboxing, so resetting stcm goes
				// through eUnset instead.
				setStcm(((Boolean)newValue).booleanValue());
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__CONSUMER_PROXY:
				// Clearing goes through setConsumerProxy so that the old proxy is detached from
				// this container.
				setConsumerProxy((IConsumerProxy)null);
				return;
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__PREFIX:
				setPrefix(PREFIX_EDEFAULT);
				return;
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__RELEASE_STATUS:
				unsetReleaseStatus();
				return;
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__STCM:
				unsetStcm();
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__CONSUMER_PROXY:
				return consumerProxy != null;
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__PREFIX:
				// With PREFIX_EDEFAULT null, this reduces to prefix != null, so any non-null
				// prefix counts as set.
				return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__RELEASE_STATUS:
				// Both flagged attributes report set after an explicit set, even when the value
				// equals the default.
				return isSetReleaseStatus();
			case com.sap.mts.mm.consumermapping.IConsumermappingPackage.CONSUMER_MAPPING__STCM:
				return isSetStcm();
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		// Unresolved proxies print only the base class text, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (prefix: ");
		result.append(prefix);
		result.append(", releaseStatus: ");
		// Unset flagged attributes print <unset> instead of their default value.
		if (releaseStatusESet) result.append(releaseStatus); else result.append("<unset>");
		result.append(", stcm: ");
		if (stcmESet) result.append(stcm); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}
}
