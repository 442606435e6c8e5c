/*
 * Models a service consumer as an EMF object built on ProxyMainObjectImpl, with two single-valued
 * containment references (classRef and content), a lazily created containment list of operations,
 * and several attributes. externalWSDLSource and releaseStatus are unsettable: each is paired with
 * an ESet flag that records an explicit assignment apart from its value, so eIsSet and toString
 * can tell a value set to the default from one never set. Setters notify listeners with old and
 * new values. The reflective eGet, eSet, eUnset and eIsSet switch on feature IDs and hand unknown
 * IDs to the superclass.
 */
package com.sap.mts.serviceConsumer.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.impl.ProxyMainObjectImpl;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerContentSource;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;
import com.sap.mts.serviceConsumer.ReleaseStatusType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ServiceConsumer extends ProxyMainObjectImpl implements IServiceConsumer {
	
	/**
	 * Contained reference: setClassRef makes this object the new value's container and detaches
	 * the old value.
	 */
	protected IAdtObjectReference classRef;
	/**
	 * Contained reference, handled the same way as classRef through setContent.
	 */
	protected IServiceConsumerContentSource content;
	/**
	 * Created on the first getOperation call and null until then, which eIsSet treats the same as
	 * an empty list.
	 */
	protected EList<IServiceConsumerOperation> operation;
	protected static final boolean EXTERNAL_WSDL_SOURCE_EDEFAULT = false;
	protected boolean externalWSDLSource = EXTERNAL_WSDL_SOURCE_EDEFAULT;
	/**
	 * True after any setExternalWSDLSource call, even with false; only unsetExternalWSDLSource
	 * clears it.
	 */
	protected boolean externalWSDLSourceESet;
	protected static final String GENERATING_APPLICATION_EDEFAULT = null;
	protected String generatingApplication = GENERATING_APPLICATION_EDEFAULT;
	protected static final String PREFIX_EDEFAULT = null;
	protected String prefix = PREFIX_EDEFAULT;
	/**
	 * Used both when the attribute is unset and when null is passed to setReleaseStatus.
	 */
	protected static final ReleaseStatusType RELEASE_STATUS_EDEFAULT = ReleaseStatusType._0;
	protected ReleaseStatusType releaseStatus = RELEASE_STATUS_EDEFAULT;
	/**
	 * Set by every setReleaseStatus call and cleared only by unsetReleaseStatus.
	 */
	protected boolean releaseStatusESet;
	protected static final String SOA_MANAGER_EDEFAULT = null;
	protected String soaManager = SOA_MANAGER_EDEFAULT;

	protected ServiceConsumer() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IServiceConsumerPackage.Literals.SERVICE_CONSUMER;
	}

	public IAdtObjectReference getClassRef() {
		return classRef;
	}

	/**
	 * Changes only the field and queues the SET notification into msgs, or starts a chain when
	 * msgs is null; setClassRef and eInverseRemove rely on it, and the caller dispatches.
	 */
	public NotificationChain basicSetClassRef(IAdtObjectReference newClassRef, NotificationChain msgs) {
		IAdtObjectReference oldClassRef = classRef;
		classRef = newClassRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.SERVICE_CONSUMER__CLASS_REF, oldClassRef, newClassRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setClassRef(IAdtObjectReference newClassRef) {
		// Same instance: no container changes, just a touch notification whose old and new values
		// are equal.
		if (newClassRef != classRef) {
			NotificationChain msgs = null;
			// The old value is detached before the new one is attached, and all resulting
			// notifications ride one chain dispatched once.
			if (classRef != null)
				msgs = ((InternalEObject)classRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IServiceConsumerPackage.SERVICE_CONSUMER__CLASS_REF, null, msgs);
			if (newClassRef != null)
				msgs = ((InternalEObject)newClassRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IServiceConsumerPackage.SERVICE_CONSUMER__CLASS_REF, null, msgs);
			msgs = basicSetClassRef(newClassRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.SERVICE_CONSUMER__CLASS_REF, newClassRef, newClassRef));
	}

	public IServiceConsumerContentSource getContent() {
		return content;
	}

	/**
	 * Same contract as basicSetClassRef, applied to the content field.
	 */
	public NotificationChain basicSetContent(IServiceConsumerContentSource newContent, NotificationChain msgs) {
		IServiceConsumerContentSource oldContent = content;
		content = newContent;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.SERVICE_CONSUMER__CONTENT, oldContent, newContent);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setContent(IServiceConsumerContentSource newContent) {
		if (newContent != content) {
			NotificationChain msgs = null;
			if (content != null)
				msgs = ((InternalEObject)content).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IServiceConsumerPackage.SERVICE_CONSUMER__CONTENT, null, msgs);
			if (newContent != null)
				msgs = ((InternalEObject)newContent).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IServiceConsumerPackage.SERVICE_CONSUMER__CONTENT, null, msgs);
			msgs = basicSetContent(newContent, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.SERVICE_CONSUMER__CONTENT, newContent, newContent));
	}

	public EList<IServiceConsumerOperation> getOperation() {
		// The containment list makes this object the container of each added operation and drops
		// that link when an operation leaves the list.
		if (operation == null) {
			operation = new EObjectContainmentEList<IServiceConsumerOperation>(IServiceConsumerOperation.class, this, IServiceConsumerPackage.SERVICE_CONSUMER__OPERATION);
		}
		return operation;
	}

	public boolean isExternalWSDLSource() {
		return externalWSDLSource;
	}

	public void setExternalWSDLSource(boolean newExternalWSDLSource) {
		boolean oldExternalWSDLSource = externalWSDLSource;
		externalWSDLSource = newExternalWSDLSource;
		// The last notification argument marks a first explicit set: it is true only when the flag
		// was false before this call.
		boolean oldExternalWSDLSourceESet = externalWSDLSourceESet;
		externalWSDLSourceESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.SERVICE_CONSUMER__EXTERNAL_WSDL_SOURCE, oldExternalWSDLSource, externalWSDLSource, !oldExternalWSDLSourceESet));
	}

	public void unsetExternalWSDLSource() {
		boolean oldExternalWSDLSource = externalWSDLSource;
		boolean oldExternalWSDLSourceESet = externalWSDLSourceESet;
		// Resets the value to false and clears the flag; the UNSET notification reports whether
		// the value had been explicitly set before.
		externalWSDLSource = EXTERNAL_WSDL_SOURCE_EDEFAULT;
		externalWSDLSourceESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IServiceConsumerPackage.SERVICE_CONSUMER__EXTERNAL_WSDL_SOURCE, oldExternalWSDLSource, EXTERNAL_WSDL_SOURCE_EDEFAULT, oldExternalWSDLSourceESet));
	}

	public boolean isSetExternalWSDLSource() {
		return externalWSDLSourceESet;
	}

	public String getGeneratingApplication() {
		return generatingApplication;
	}

	public void setGeneratingApplication(String newGeneratingApplication) {
		String oldGeneratingApplication = generatingApplication;
		generatingApplication = newGeneratingApplication;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.SERVICE_CONSUMER__GENERATING_APPLICATION, oldGeneratingApplication, generatingApplication));
	}

	public String getPrefix() {
		return prefix;
	}

	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.SERVICE_CONSUMER__PREFIX, oldPrefix, prefix));
	}

	public ReleaseStatusType getReleaseStatus() {
		return releaseStatus;
	}

	public void setReleaseStatus(ReleaseStatusType newReleaseStatus) {
		ReleaseStatusType oldReleaseStatus = releaseStatus;
		// A null argument stores the default _0 but still sets the ESet flag, so
		// isSetReleaseStatus returns true afterwards.
		releaseStatus = newReleaseStatus == null ? RELEASE_STATUS_EDEFAULT : newReleaseStatus;
		boolean oldReleaseStatusESet = releaseStatusESet;
		releaseStatusESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.SERVICE_CONSUMER__RELEASE_STATUS, oldReleaseStatus, releaseStatus, !oldReleaseStatusESet));
	}

	public void unsetReleaseStatus() {
		ReleaseStatusType oldReleaseStatus = releaseStatus;
		boolean oldReleaseStatusESet = releaseStatusESet;
		releaseStatus = RELEASE_STATUS_EDEFAULT;
		releaseStatusESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IServiceConsumerPackage.SERVICE_CONSUMER__RELEASE_STATUS, oldReleaseStatus, RELEASE_STATUS_EDEFAULT, oldReleaseStatusESet));
	}

	public boolean isSetReleaseStatus() {
		return releaseStatusESet;
	}

	public String getSoaManager() {
		return soaManager;
	}

	public void setSoaManager(String newSoaManager) {
		String oldSoaManager = soaManager;
		soaManager = newSoaManager;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.SERVICE_CONSUMER__SOA_MANAGER, oldSoaManager, soaManager));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Invoked when a contained child leaves this object; each case drops the link locally
		// without calling back into the child.
		switch (featureID) {
			case IServiceConsumerPackage.SERVICE_CONSUMER__CLASS_REF:
				return basicSetClassRef(null, msgs);
			case IServiceConsumerPackage.SERVICE_CONSUMER__CONTENT:
				return basicSetContent(null, msgs);
			case IServiceConsumerPackage.SERVICE_CONSUMER__OPERATION:
				// basicRemove takes the operation out of the list without the inverse call that a
				// normal remove would trigger.
				return ((InternalEList<?>)getOperation()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IServiceConsumerPackage.SERVICE_CONSUMER__CLASS_REF:
				return getClassRef();
			case IServiceConsumerPackage.SERVICE_CONSUMER__CONTENT:
				return getContent();
			case IServiceConsumerPackage.SERVICE_CONSUMER__OPERATION:
				return getOperation();
			case IServiceConsumerPackage.SERVICE_CONSUMER__EXTERNAL_WSDL_SOURCE:
				// The boolean is autoboxed and reads false when unset, so eIsSet is needed to tell
				// an unset value from an explicit false.
				return isExternalWSDLSource();
			case IServiceConsumerPackage.SERVICE_CONSUMER__GENERATING_APPLICATION:
				return getGeneratingApplication();
			case IServiceConsumerPackage.SERVICE_CONSUMER__PREFIX:
				return getPrefix();
			case IServiceConsumerPackage.SERVICE_CONSUMER__RELEASE_STATUS:
				return getReleaseStatus();
			case IServiceConsumerPackage.SERVICE_CONSUMER__SOA_MANAGER:
				return getSoaManager();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IServiceConsumerPackage.SERVICE_CONSUMER__CLASS_REF:
				setClassRef((IAdtObjectReference)newValue);
				return;
			case IServiceConsumerPackage.SERVICE_CONSUMER__CONTENT:
				setContent((IServiceConsumerContentSource)newValue);
				return;
			case IServiceConsumerPackage.SERVICE_CONSUMER__OPERATION:
				// Replacement semantics: the list is emptied and then refilled from newValue,
				// which must be a Collection.
				getOperation().clear();
				getOperation().addAll((Collection<? extends IServiceConsumerOperation>)newValue);
				return;
			case IServiceConsumerPackage.SERVICE_CONSUMER__EXTERNAL_WSDL_SOURCE:
				// newValue is unboxed, so it must be a non-null Boolean.
				setExternalWSDLSource((Boolean)newValue);
				return;
			case IServiceConsumerPackage.SERVICE_CONSUMER__GENERATING_APPLICATION:
				setGeneratingApplication((String)newValue);
				return;
			case IServiceConsumerPackage.SERVICE_CONSUMER__PREFIX:
				setPrefix((String)newValue);
				return;
			case IServiceConsumerPackage.SERVICE_CONSUMER__RELEASE_STATUS:
				setReleaseStatus((ReleaseStatusType)newValue);
				return;
			case IServiceConsumerPackage.SERVICE_CONSUMER__SOA_MANAGER:
				setSoaManager((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IServiceConsumerPackage.SERVICE_CONSUMER__CLASS_REF:
				setClassRef((IAdtObjectReference)null);
				return;
			case IServiceConsumerPackage.SERVICE_CONSUMER__CONTENT:
				setContent((IServiceConsumerContentSource)null);
				return;
			case IServiceConsumerPackage.SERVICE_CONSUMER__OPERATION:
				// Emptying the list also removes each operation's container link.
				getOperation().clear();
				return;
			case IServiceConsumerPackage.SERVICE_CONSUMER__EXTERNAL_WSDL_SOURCE:
				// Unsettable attributes go through their unset methods so their ESet flags are
				// cleared; plain attributes are just set back to their null defaults.
				unsetExternalWSDLSource();
				return;
			case IServiceConsumerPackage.SERVICE_CONSUMER__GENERATING_APPLICATION:
				setGeneratingApplication(GENERATING_APPLICATION_EDEFAULT);
				return;
			case IServiceConsumerPackage.SERVICE_CONSUMER__PREFIX:
				setPrefix(PREFIX_EDEFAULT);
				return;
			case IServiceConsumerPackage.SERVICE_CONSUMER__RELEASE_STATUS:
				unsetReleaseStatus();
				return;
			case IServiceConsumerPackage.SERVICE_CONSUMER__SOA_MANAGER:
				setSoaManager(SOA_MANAGER_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IServiceConsumerPackage.SERVICE_CONSUMER__CLASS_REF:
				return classRef != null;
			case IServiceConsumerPackage.SERVICE_CONSUMER__CONTENT:
				return content != null;
			case IServiceConsumerPackage.SERVICE_CONSUMER__OPERATION:
				// A list that exists but is empty counts as not set.
				return operation != null && !operation.isEmpty();
			case IServiceConsumerPackage.SERVICE_CONSUMER__EXTERNAL_WSDL_SOURCE:
				// Reports the flag, not the value: after setExternalWSDLSource(false) this is true
				// even though the value equals the default.
				return isSetExternalWSDLSource();
			case IServiceConsumerPackage.SERVICE_CONSUMER__GENERATING_APPLICATION:
				return GENERATING_APPLICATION_EDEFAULT == null ? generatingApplication != null : !GENERATING_APPLICATION_EDEFAULT.equals(generatingApplication);
			case IServiceConsumerPackage.SERVICE_CONSUMER__PREFIX:
				return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT.equals(prefix);
			case IServiceConsumerPackage.SERVICE_CONSUMER__RELEASE_STATUS:
				return isSetReleaseStatus();
			case IServiceConsumerPackage.SERVICE_CONSUMER__SOA_MANAGER:
				return SOA_MANAGER_EDEFAULT == null ? soaManager != null : !SOA_MANAGER_EDEFAULT.equals(soaManager);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base form, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (externalWSDLSource: ");
		// Unset attributes print as <unset> instead of their value; for example, a fresh object
		// shows releaseStatus: <unset> although the field holds _0.
		if (externalWSDLSourceESet) result.append(externalWSDLSource); else result.append("<unset>");
		result.append(", generatingApplication: ");
		result.append(generatingApplication);
		result.append(", prefix: ");
		result.append(prefix);
		result.append(", releaseStatus: ");
		if (releaseStatusESet) result.append(releaseStatus); else result.append("<unset>");
		result.append(", soaManager: ");
		result.append(soaManager);
		result.append(')');
		return result.toString();
	}

}
