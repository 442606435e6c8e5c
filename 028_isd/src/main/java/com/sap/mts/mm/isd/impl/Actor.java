/*
 * Keeps a single name attribute for an actor and tells listening adapters about each change. eGet,
 * eSet, eUnset and eIsSet match the feature ID to the typed accessors and pass any other ID to the
 * superclass.
 */
package com.sap.mts.mm.isd.impl;

import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IIsdPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Actor</b></em>': one actor of a semantic contract,
 * held by a semantic contract reference and referred to by connections.
 */
public class Actor extends EObjectImpl implements IActor {

	/**
	 * Because the default is null, the name counts as set exactly when it is non-null, and eUnset
	 * puts null back.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected Actor() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IIsdPackage.Literals.ACTOR;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// The notification is built only when adapters are listening, and it is sent even when the
		// old and new names are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IIsdPackage.ACTOR__NAME, oldName, name));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IIsdPackage.ACTOR__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IIsdPackage.ACTOR__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IIsdPackage.ACTOR__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IIsdPackage.ACTOR__NAME:
				// NAME_EDEFAULT is null, so the first branch is always taken; an empty string
				// still counts as set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns only the superclass text, without the name.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

}
