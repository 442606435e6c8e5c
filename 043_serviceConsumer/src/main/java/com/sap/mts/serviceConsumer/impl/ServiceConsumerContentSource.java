/*
 * Holds four plain attributes, name, namespace, scvGuid and a byte array value, with no
 * references. Each setter is a direct field write plus a SET notification when listeners are
 * attached. The reflective eGet, eSet, eUnset and eIsSet switch on this class's feature IDs and
 * route to the typed accessors, passing other IDs to EObjectImpl. eUnset restores the null
 * defaults.
 */
package com.sap.mts.serviceConsumer.impl;

import com.sap.mts.serviceConsumer.IServiceConsumerContentSource;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Content source of a service consumer (its WSDL): name, namespace and software
 * component version GUID as attributes, the content itself as a base64 element.
 */
public class ServiceConsumerContentSource extends EObjectImpl implements IServiceConsumerContentSource {

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String NAMESPACE_EDEFAULT = null;

	protected String namespace = NAMESPACE_EDEFAULT;

	protected static final String SCV_GUID_EDEFAULT = null;

	protected String scvGuid = SCV_GUID_EDEFAULT;

	/**
	 * The default is null, so eUnset clears value to null and eIsSet is true for any non-null
	 * array, including an empty one.
	 */
	protected static final byte[] VALUE_EDEFAULT = null;

	protected byte[] value = VALUE_EDEFAULT;

	protected ServiceConsumerContentSource() {
		super();
	}

	protected EClass eStaticClass() {
		return IServiceConsumerPackage.Literals.SERVICE_CONSUMER_CONTENT_SOURCE;
	}

	public String getName() {
		return name;
	}

	/**
	 * There is no equality check, so writing the same name again still notifies, with old and new
	 * equal; the other setters behave the same way.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__NAME, oldName, name));
		}
	}

	public String getNamespace() {
		return namespace;
	}

	public void setNamespace(String newNamespace) {
		String oldNamespace = namespace;
		namespace = newNamespace;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__NAMESPACE, oldNamespace, namespace));
		}
	}

	public String getScvGuid() {
		return scvGuid;
	}

	public void setScvGuid(String newScvGuid) {
		String oldScvGuid = scvGuid;
		scvGuid = newScvGuid;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__SCV_GUID, oldScvGuid, scvGuid));
		}
	}

	public byte[] getValue() {
		return value;
	}

	/**
	 * The array is stored as passed and getValue returns that same instance. A caller that later
	 * writes into it changes this object's content without any notification.
	 */
	public void setValue(byte[] newValue) {
		byte[] oldValue = value;
		value = newValue;
		if(eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__VALUE, oldValue, value));
		}
	}

	/**
	 * The resolve and coreType flags are ignored for these four attributes, because none of them
	 * is a reference.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch(featureID) {
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__NAME:
			return getName();
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__NAMESPACE:
			return getNamespace();
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__SCV_GUID:
			return getScvGuid();
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__VALUE:
			return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch(featureID) {
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__NAME:
			setName((String) newValue);
			return;
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__NAMESPACE:
			setNamespace((String) newValue);
			return;
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__SCV_GUID:
			setScvGuid((String) newValue);
			return;
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__VALUE:
			setValue((byte[]) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each case goes through the typed setter, so unsetting notifies listeners exactly as writing
	 * the null default would.
	 */
	public void eUnset(int featureID) {
		switch(featureID) {
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__NAME:
			setName(NAME_EDEFAULT);
			return;
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__NAMESPACE:
			setNamespace(NAMESPACE_EDEFAULT);
			return;
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__SCV_GUID:
			setScvGuid(SCV_GUID_EDEFAULT);
			return;
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__VALUE:
			setValue(VALUE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch(featureID) {
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__NAMESPACE:
			return NAMESPACE_EDEFAULT == null ? namespace != null : !NAMESPACE_EDEFAULT.equals(namespace);
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__SCV_GUID:
			return SCV_GUID_EDEFAULT == null ? scvGuid != null : !SCV_GUID_EDEFAULT.equals(scvGuid);
		case IServiceConsumerPackage.SERVICE_CONSUMER_CONTENT_SOURCE__VALUE:
			return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * value is left out, so byte content never appears in the text. Nulls print as "null", for
	 * example "(name: N, namespace: null, scvGuid: null)".
	 */
	public String toString() {
		if(eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", namespace: "); //$NON-NLS-1$
		result.append(namespace);
		result.append(", scvGuid: "); //$NON-NLS-1$
		result.append(scvGuid);
		result.append(')');
		return result.toString();
	}
}
