// Stand-in for the IDE framework's core object model (not served): a list of object references.
package com.sap.adt.tools.core.model.adtcore.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReferenceList;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class AdtObjectReferenceListImpl extends EObjectImpl implements IAdtObjectReferenceList {

	protected EList<IAdtObjectReference> objectReference;

	protected AdtObjectReferenceListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IAdtCorePackage.Literals.ADT_OBJECT_REFERENCE_LIST;
	}

	public EList<IAdtObjectReference> getObjectReference() {
		if (objectReference == null) {
			objectReference = new EObjectContainmentEList<IAdtObjectReference>(IAdtObjectReference.class, this,
					IAdtCorePackage.ADT_OBJECT_REFERENCE_LIST__OBJECT_REFERENCE);
		}
		return objectReference;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		if (featureID == IAdtCorePackage.ADT_OBJECT_REFERENCE_LIST__OBJECT_REFERENCE)
			return ((InternalEList<?>) getObjectReference()).basicRemove(otherEnd, msgs);
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		if (featureID == IAdtCorePackage.ADT_OBJECT_REFERENCE_LIST__OBJECT_REFERENCE)
			return getObjectReference();
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		if (featureID == IAdtCorePackage.ADT_OBJECT_REFERENCE_LIST__OBJECT_REFERENCE) {
			getObjectReference().clear();
			getObjectReference().addAll((Collection<? extends IAdtObjectReference>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		if (featureID == IAdtCorePackage.ADT_OBJECT_REFERENCE_LIST__OBJECT_REFERENCE) {
			getObjectReference().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		if (featureID == IAdtCorePackage.ADT_OBJECT_REFERENCE_LIST__OBJECT_REFERENCE)
			return objectReference != null && !objectReference.isEmpty();
		return super.eIsSet(featureID);
	}
}
