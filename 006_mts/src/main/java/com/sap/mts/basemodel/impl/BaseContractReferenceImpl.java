package com.sap.mts.basemodel.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.basemodel.BaseContractReference;
import com.sap.mts.basemodel.BasemodelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Base Contract Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.basemodel.impl.BaseContractReferenceImpl#getActor1 <em>Actor1</em>}</li>
 *   <li>{@link com.sap.mts.basemodel.impl.BaseContractReferenceImpl#getActor2 <em>Actor2</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BaseContractReferenceImpl extends
		AdtObjectReferenceImpl implements BaseContractReference {
	
	/**
	 * The default value of the '{@link #getActor1() <em>Actor1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActor1()
	 * @generated
	 * @ordered
	 */
	protected static final String ACTOR1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActor1() <em>Actor1</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActor1()
	 * @generated
	 * @ordered
	 */
	protected String actor1 = ACTOR1_EDEFAULT;

	/**
	 * The default value of the '{@link #getActor2() <em>Actor2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActor2()
	 * @generated
	 * @ordered
	 */
	protected static final String ACTOR2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActor2() <em>Actor2</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActor2()
	 * @generated
	 * @ordered
	 */
	protected String actor2 = ACTOR2_EDEFAULT;

	protected BaseContractReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasemodelPackage.Literals.BASE_CONTRACT_REFERENCE;
	}

	public String getActor1() {
		return actor1;
	}

	public void setActor1(String newActor1) {
		String oldActor1 = actor1;
		actor1 = newActor1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldActor1, actor1));
	}

	public String getActor2() {
		return actor2;
	}

	public void setActor2(String newActor2) {
		String oldActor2 = actor2;
		actor2 = newActor2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldActor2, actor2));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 7:
				return getActor1();
			case 8:
				return getActor2();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 7:
				setActor1((String)newValue);
				return;
			case 8:
				setActor2((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 7:
				setActor1(ACTOR1_EDEFAULT);
				return;
			case 8:
				setActor2(ACTOR2_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 7:
				return ACTOR1_EDEFAULT == null ? actor1 != null : !ACTOR1_EDEFAULT.equals(actor1);
			case 8:
				return ACTOR2_EDEFAULT == null ? actor2 != null : !ACTOR2_EDEFAULT.equals(actor2);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (actor1: ");
		result.append(actor1);
		result.append(", actor2: ");
		result.append(actor2);
		result.append(')');
		return result.toString();
	}

} //BaseContractReferenceImpl
