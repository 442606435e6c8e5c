package com.sap.mts.basemodel.impl;

import com.sap.mts.basemodel.BaseContractActorReference;
import com.sap.mts.basemodel.BaseContractReference;
import com.sap.mts.basemodel.BasemodelPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Base Contract Actor Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.basemodel.impl.BaseContractActorReferenceImpl#getBaseContractRef <em>Base Contract Ref</em>}</li>
 *   <li>{@link com.sap.mts.basemodel.impl.BaseContractActorReferenceImpl#getActorName <em>Actor Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class BaseContractActorReferenceImpl extends EObjectImpl implements BaseContractActorReference {
	/**
	 * The cached value of the '{@link #getBaseContractRef() <em>Base Contract Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBaseContractRef()
	 * @generated
	 * @ordered
	 */
	protected BaseContractReference baseContractRef;

	/**
	 * The default value of the '{@link #getActorName() <em>Actor Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActorName()
	 * @generated
	 * @ordered
	 */
	protected static final String ACTOR_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getActorName() <em>Actor Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActorName()
	 * @generated
	 * @ordered
	 */
	protected String actorName = ACTOR_NAME_EDEFAULT;

	protected BaseContractActorReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasemodelPackage.Literals.BASE_CONTRACT_ACTOR_REFERENCE;
	}

	public BaseContractReference getBaseContractRef() {
		return baseContractRef;
	}

	public NotificationChain basicSetBaseContractRef(BaseContractReference newBaseContractRef,
			NotificationChain msgs) {
		BaseContractReference oldBaseContractRef = baseContractRef;
		baseContractRef = newBaseContractRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					0, oldBaseContractRef, newBaseContractRef);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	public void setBaseContractRef(BaseContractReference newBaseContractRef) {
		if (newBaseContractRef != baseContractRef) {
			NotificationChain msgs = null;
			if (baseContractRef != null)
				msgs = ((InternalEObject) baseContractRef).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE, null, msgs);
			if (newBaseContractRef != null)
				msgs = ((InternalEObject) newBaseContractRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE,
						null, msgs);
			msgs = basicSetBaseContractRef(newBaseContractRef, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					0, newBaseContractRef, newBaseContractRef));
	}

	public String getActorName() {
		return actorName;
	}

	public void setActorName(String newActorName) {
		String oldActorName = actorName;
		actorName = newActorName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldActorName, actorName));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return basicSetBaseContractRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getBaseContractRef();
		case 1:
			return getActorName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setBaseContractRef((BaseContractReference) newValue);
			return;
		case 1:
			setActorName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setBaseContractRef((BaseContractReference) null);
			return;
		case 1:
			setActorName(ACTOR_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return baseContractRef != null;
		case 1:
			return ACTOR_NAME_EDEFAULT == null ? actorName != null : !ACTOR_NAME_EDEFAULT.equals(actorName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (actorName: ");
		result.append(actorName);
		result.append(')');
		return result.toString();
	}

} //BaseContractActorReferenceImpl
