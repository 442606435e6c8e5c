package com.sap.mts.contract.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contract.IFaultMessageTypeReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Fault Message Type Reference</b></em>'.
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Fault Message Type Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.sap.mts.contract.impl.FaultMessageTypeReference#getFaultRef
 * <em>Fault Ref</em>}</li>
 * </ul>
 * </p>
 *
 */
public class FaultMessageTypeReference extends EObjectImpl implements IFaultMessageTypeReference {
	/**
	 * The cached value of the '{@link #getFaultRef() <em>Fault Ref</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getFaultRef()
	 * @generated
	 * @ordered
	 */
	protected IAdtObjectReference	faultRef;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected FaultMessageTypeReference() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return IContractPackage.Literals.FAULT_MESSAGE_TYPE_REFERENCE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public IAdtObjectReference getFaultRef() {
		return faultRef;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetFaultRef(IAdtObjectReference newFaultRef,
			NotificationChain msgs) {
		IAdtObjectReference oldFaultRef = faultRef;
		faultRef = newFaultRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IContractPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF, oldFaultRef,
					newFaultRef);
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
	public void setFaultRef(IAdtObjectReference newFaultRef) {
		if (newFaultRef != faultRef) {
			NotificationChain msgs = null;
			if (faultRef != null) {
				msgs = ((InternalEObject) faultRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- IContractPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF, null, msgs);
			}
			if (newFaultRef != null) {
				msgs = ((InternalEObject) newFaultRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- IContractPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF, null, msgs);
			}
			msgs = basicSetFaultRef(newFaultRef, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IContractPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF, newFaultRef,
					newFaultRef));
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
		case IContractPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF:
			return basicSetFaultRef(null, msgs);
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
		case IContractPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF:
			return getFaultRef();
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
		case IContractPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF:
			setFaultRef((IAdtObjectReference) newValue);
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
		case IContractPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF:
			setFaultRef((IAdtObjectReference) null);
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
		case IContractPackage.FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF:
			return faultRef != null;
		}
		return super.eIsSet(featureID);
	}

}
