package com.sap.mts.basemodel.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.basemodel.OperationReference;
import com.sap.mts.basemodel.ServiceConsumerReference;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Service Consumer Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.basemodel.impl.ServiceConsumerReferenceImpl#getOperationReference <em>Operation Reference</em>}</li>
 *   <li>{@link com.sap.mts.basemodel.impl.ServiceConsumerReferenceImpl#getMode <em>Mode</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ServiceConsumerReferenceImpl extends
		AdtObjectReferenceImpl implements ServiceConsumerReference {

	/**
	 * The cached value of the '{@link #getOperationReference() <em>Operation Reference</em>}' containment reference list.
	 * @see #getOperationReference()
	 */
	protected EList<OperationReference> operationReference;

	/**
	 * The default value of the '{@link #getMode() <em>Mode</em>}' attribute.
	 * @see #getMode()
	 */
	protected static final String MODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMode() <em>Mode</em>}' attribute.
	 * @see #getMode()
	 */
	protected String mode = MODE_EDEFAULT;

	protected ServiceConsumerReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasemodelPackage.Literals.SERVICE_CONSUMER_REFERENCE;
	}

	public EList<OperationReference> getOperationReference() {
		if (operationReference == null) {
			operationReference = new EObjectContainmentEList<OperationReference>(OperationReference.class, this, BasemodelPackage.SERVICE_CONSUMER_REFERENCE__OPERATION_REFERENCE);
		}
		return operationReference;
	}

	public String getMode() {
		return mode;
	}

	public void setMode(String newMode) {
		String oldMode = mode;
		mode = newMode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, BasemodelPackage.SERVICE_CONSUMER_REFERENCE__MODE, oldMode, mode));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case BasemodelPackage.SERVICE_CONSUMER_REFERENCE__OPERATION_REFERENCE:
				return ((InternalEList<?>)getOperationReference()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case BasemodelPackage.SERVICE_CONSUMER_REFERENCE__OPERATION_REFERENCE:
				return getOperationReference();
			case BasemodelPackage.SERVICE_CONSUMER_REFERENCE__MODE:
				return getMode();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case BasemodelPackage.SERVICE_CONSUMER_REFERENCE__OPERATION_REFERENCE:
				getOperationReference().clear();
				getOperationReference().addAll((Collection<? extends OperationReference>)newValue);
				return;
			case BasemodelPackage.SERVICE_CONSUMER_REFERENCE__MODE:
				setMode((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case BasemodelPackage.SERVICE_CONSUMER_REFERENCE__OPERATION_REFERENCE:
				getOperationReference().clear();
				return;
			case BasemodelPackage.SERVICE_CONSUMER_REFERENCE__MODE:
				setMode(MODE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case BasemodelPackage.SERVICE_CONSUMER_REFERENCE__OPERATION_REFERENCE:
				return operationReference != null && !operationReference.isEmpty();
			case BasemodelPackage.SERVICE_CONSUMER_REFERENCE__MODE:
				return MODE_EDEFAULT == null ? mode != null : !MODE_EDEFAULT.equals(mode);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mode: ");
		result.append(mode);
		result.append(')');
		return result.toString();
	}

} //ServiceConsumerReferenceImpl
