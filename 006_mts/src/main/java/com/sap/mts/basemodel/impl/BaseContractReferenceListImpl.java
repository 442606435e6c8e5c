package com.sap.mts.basemodel.impl;

import com.sap.mts.basemodel.BaseContractReference;
import com.sap.mts.basemodel.BaseContractReferenceList;
import com.sap.mts.basemodel.BasemodelPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Base Contract Reference List</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.basemodel.impl.BaseContractReferenceListImpl#getObjectReference <em>Object Reference</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BaseContractReferenceListImpl extends EObjectImpl implements BaseContractReferenceList {
	/**
	 * The cached value of the '{@link #getObjectReference() <em>Object Reference</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getObjectReference()
	 * @generated
	 * @ordered
	 */
	protected EList<BaseContractReference> objectReference;

	protected BaseContractReferenceListImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasemodelPackage.Literals.BASE_CONTRACT_REFERENCE_LIST;
	}

	public EList<BaseContractReference> getObjectReference() {
		if (objectReference == null) {
			objectReference = new EObjectContainmentEList<BaseContractReference>(BaseContractReference.class, this, 0);
		}
		return objectReference;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getObjectReference()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getObjectReference();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getObjectReference().clear();
				getObjectReference().addAll((Collection<? extends BaseContractReference>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getObjectReference().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return objectReference != null && !objectReference.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //BaseContractReferenceListImpl
