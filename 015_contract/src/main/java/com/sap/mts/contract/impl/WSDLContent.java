/*
 * Holds two EMF attributes, a name and a byte array, and reports each change to attached adapters.
 * The reflective eGet, eSet, eUnset and eIsSet route their feature ids to the typed accessors and
 * hand any other id to the superclass.
 */
package com.sap.mts.contract.impl;

import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contract.IWSDLContent;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>WSDL Content</b></em>': the WSDL a contract was made from
 * (its file name, kept only in memory, and its content as bytes).
 */
public class WSDLContent extends EObjectImpl implements IWSDLContent {
	/**
	 * Both defaults are null, so an unset feature reads as null and eIsSet reduces to a null
	 * check.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final byte[] VALUE_EDEFAULT = null;

	protected byte[] value = VALUE_EDEFAULT;

	protected WSDLContent() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IContractPackage.Literals.WSDL_CONTENT;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// Listeners see a SET event carrying old and new value only when an adapter is attached;
		// the field changes either way.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IContractPackage.WSDL_CONTENT__NAME, oldName, name));
	}

	public byte[] getValue() {
		return value;
	}

	public void setValue(byte[] newValue) {
		byte[] oldValue = value;
		// The array is stored as passed, so later writes into it by the caller change this object
		// without any notification.
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IContractPackage.WSDL_CONTENT__VALUE, oldValue, value));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IContractPackage.WSDL_CONTENT__NAME:
				return getName();
			case IContractPackage.WSDL_CONTENT__VALUE:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IContractPackage.WSDL_CONTENT__NAME:
				// A value of the wrong type fails here with a ClassCastException.
				setName((String) newValue);
				return;
			case IContractPackage.WSDL_CONTENT__VALUE:
				setValue((byte[]) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IContractPackage.WSDL_CONTENT__NAME:
				// Unsetting goes through the setters, so it notifies like any other change.
				setName(NAME_EDEFAULT);
				return;
			case IContractPackage.WSDL_CONTENT__VALUE:
				setValue(VALUE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IContractPackage.WSDL_CONTENT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case IContractPackage.WSDL_CONTENT__VALUE:
				// With a null default this is just value != null; the array contents are never
				// compared.
				return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only its superclass form; otherwise the name is appended, but never the
		// bytes.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //WSDLContent
