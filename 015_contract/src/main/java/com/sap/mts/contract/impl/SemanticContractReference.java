package com.sap.mts.contract.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contract.ISemanticContractReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Semantic Contract Reference</b></em>'.
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Semantic Contract Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.sap.mts.contract.impl.SemanticContractReference#getSecoRef <em>Seco Ref</em>}</li>
 * </ul>
 * </p>
 *
 */
public class SemanticContractReference extends EObjectImpl implements ISemanticContractReference {
	/**
	 * The cached value of the '{@link #getSecoRef() <em>Seco Ref</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getSecoRef()
	 * @generated
	 * @ordered
	 */
	protected IAdtObjectReference	secoRef;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected SemanticContractReference() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return IContractPackage.Literals.SEMANTIC_CONTRACT_REFERENCE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public IAdtObjectReference getSecoRef() {
		return secoRef;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetSecoRef(IAdtObjectReference newSecoRef,
			NotificationChain msgs) {
		IAdtObjectReference oldSecoRef = secoRef;
		secoRef = newSecoRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IContractPackage.SEMANTIC_CONTRACT_REFERENCE__SECO_REF, oldSecoRef, newSecoRef);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setSecoRef(IAdtObjectReference newSecoRef) {
		if (newSecoRef != secoRef) {
			NotificationChain msgs = null;
			if (secoRef != null) {
				msgs = ((InternalEObject) secoRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- IContractPackage.SEMANTIC_CONTRACT_REFERENCE__SECO_REF, null, msgs);
			}
			if (newSecoRef != null) {
				msgs = ((InternalEObject) newSecoRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- IContractPackage.SEMANTIC_CONTRACT_REFERENCE__SECO_REF, null, msgs);
			}
			msgs = basicSetSecoRef(newSecoRef, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IContractPackage.SEMANTIC_CONTRACT_REFERENCE__SECO_REF, newSecoRef, newSecoRef));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case IContractPackage.SEMANTIC_CONTRACT_REFERENCE__SECO_REF:
			return basicSetSecoRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IContractPackage.SEMANTIC_CONTRACT_REFERENCE__SECO_REF:
			return getSecoRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IContractPackage.SEMANTIC_CONTRACT_REFERENCE__SECO_REF:
			setSecoRef((IAdtObjectReference) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IContractPackage.SEMANTIC_CONTRACT_REFERENCE__SECO_REF:
			setSecoRef((IAdtObjectReference) null);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IContractPackage.SEMANTIC_CONTRACT_REFERENCE__SECO_REF:
			return secoRef != null;
		}
		return super.eIsSet(featureID);
	}

}
