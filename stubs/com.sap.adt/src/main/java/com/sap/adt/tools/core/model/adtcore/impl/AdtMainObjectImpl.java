// Stand-in for the IDE framework's core object model (not served): implementation of the main
// object, which the models' own objects extend.
package com.sap.adt.tools.core.model.adtcore.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtPackageReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * The package reference is contained in the object; every other feature is a string, kept in
 * {@link #values} under its feature id.
 */
public class AdtMainObjectImpl extends EObjectImpl implements IAdtMainObject {

	private final String[] values = new String[IAdtCorePackage.ADT_MAIN_OBJECT_FEATURE_COUNT];

	protected IAdtPackageReference packageRef;

	protected AdtMainObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IAdtCorePackage.Literals.ADT_MAIN_OBJECT;
	}

	private void setValue(int featureID, String newValue) {
		String oldValue = values[featureID];
		values[featureID] = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, featureID, oldValue, newValue));
	}

	public String getName() {
		return values[IAdtCorePackage.ADT_OBJECT__NAME];
	}

	public void setName(String newName) {
		setValue(IAdtCorePackage.ADT_OBJECT__NAME, newName);
	}

	public String getDescription() {
		return values[IAdtCorePackage.ADT_OBJECT__DESCRIPTION];
	}

	public void setDescription(String newDescription) {
		setValue(IAdtCorePackage.ADT_OBJECT__DESCRIPTION, newDescription);
	}

	public String getType() {
		return values[IAdtCorePackage.ADT_OBJECT__TYPE];
	}

	public void setType(String newType) {
		setValue(IAdtCorePackage.ADT_OBJECT__TYPE, newType);
	}

	public IAdtPackageReference getPackageRef() {
		return packageRef;
	}

	public NotificationChain basicSetPackageRef(IAdtPackageReference newPackageRef, NotificationChain msgs) {
		IAdtPackageReference oldPackageRef = packageRef;
		packageRef = newPackageRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IAdtCorePackage.ADT_MAIN_OBJECT__PACKAGE_REF, oldPackageRef, newPackageRef);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setPackageRef(IAdtPackageReference newPackageRef) {
		if (newPackageRef != packageRef) {
			NotificationChain msgs = null;
			if (packageRef != null)
				msgs = ((InternalEObject) packageRef).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - IAdtCorePackage.ADT_MAIN_OBJECT__PACKAGE_REF, null, msgs);
			if (newPackageRef != null)
				msgs = ((InternalEObject) newPackageRef).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - IAdtCorePackage.ADT_MAIN_OBJECT__PACKAGE_REF, null, msgs);
			msgs = basicSetPackageRef(newPackageRef, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IAdtCorePackage.ADT_MAIN_OBJECT__PACKAGE_REF,
					newPackageRef, newPackageRef));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		if (featureID == IAdtCorePackage.ADT_MAIN_OBJECT__PACKAGE_REF)
			return basicSetPackageRef(null, msgs);
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		if (featureID == IAdtCorePackage.ADT_MAIN_OBJECT__PACKAGE_REF)
			return getPackageRef();
		if (featureID < values.length)
			return values[featureID];
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		if (featureID == IAdtCorePackage.ADT_MAIN_OBJECT__PACKAGE_REF) {
			setPackageRef((IAdtPackageReference) newValue);
			return;
		}
		if (featureID < values.length) {
			setValue(featureID, (String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		if (featureID == IAdtCorePackage.ADT_MAIN_OBJECT__PACKAGE_REF) {
			setPackageRef(null);
			return;
		}
		if (featureID < values.length) {
			setValue(featureID, null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		if (featureID == IAdtCorePackage.ADT_MAIN_OBJECT__PACKAGE_REF)
			return packageRef != null;
		if (featureID < values.length)
			return values[featureID] != null;
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();
		return super.toString() + " (name: " + getName() + ", type: " + getType() + ')';
	}
}
