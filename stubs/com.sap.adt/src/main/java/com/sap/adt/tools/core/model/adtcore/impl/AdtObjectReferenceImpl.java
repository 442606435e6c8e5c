// Stand-in for the IDE framework's core object model (not served): implementation of the object
// reference, which the models' own references extend.
package com.sap.adt.tools.core.model.adtcore.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * All features of a reference are strings; each is kept in {@link #values} under its feature id.
 */
public class AdtObjectReferenceImpl extends EObjectImpl implements IAdtObjectReference {

	private final String[] values = new String[IAdtCorePackage.ADT_OBJECT_REFERENCE_FEATURE_COUNT];

	protected AdtObjectReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE;
	}

	private void setValue(int featureID, String newValue) {
		String oldValue = values[featureID];
		values[featureID] = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, featureID, oldValue, newValue));
	}

	public String getUri() {
		return values[IAdtCorePackage.ADT_OBJECT_REFERENCE__URI];
	}

	public void setUri(String newUri) {
		setValue(IAdtCorePackage.ADT_OBJECT_REFERENCE__URI, newUri);
	}

	public String getName() {
		return values[IAdtCorePackage.ADT_OBJECT_REFERENCE__NAME];
	}

	public void setName(String newName) {
		setValue(IAdtCorePackage.ADT_OBJECT_REFERENCE__NAME, newName);
	}

	public String getType() {
		return values[IAdtCorePackage.ADT_OBJECT_REFERENCE__TYPE];
	}

	public void setType(String newType) {
		setValue(IAdtCorePackage.ADT_OBJECT_REFERENCE__TYPE, newType);
	}

	public String getDescription() {
		return values[IAdtCorePackage.ADT_OBJECT_REFERENCE__DESCRIPTION];
	}

	public void setDescription(String newDescription) {
		setValue(IAdtCorePackage.ADT_OBJECT_REFERENCE__DESCRIPTION, newDescription);
	}

	public String getPackageName() {
		return values[IAdtCorePackage.ADT_OBJECT_REFERENCE__PACKAGE_NAME];
	}

	public void setPackageName(String newPackageName) {
		setValue(IAdtCorePackage.ADT_OBJECT_REFERENCE__PACKAGE_NAME, newPackageName);
	}

	public String getParentUri() {
		return values[IAdtCorePackage.ADT_OBJECT_REFERENCE__PARENT_URI];
	}

	public void setParentUri(String newParentUri) {
		setValue(IAdtCorePackage.ADT_OBJECT_REFERENCE__PARENT_URI, newParentUri);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		if (featureID < values.length)
			return values[featureID];
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		if (featureID < values.length) {
			setValue(featureID, (String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		if (featureID < values.length) {
			setValue(featureID, null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		if (featureID < values.length)
			return values[featureID] != null;
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();
		return super.toString() + " (name: " + getName() + ", type: " + getType() + ", uri: " + getUri() + ')';
	}
}
