/*
 * Holds a required contract's name together with a contained semantic contract reference. setScRef
 * keeps the containment consistent: it releases the old reference, attaches the new one to this
 * object, which detaches it from any former container, and then sets the field. All notifications
 * from these steps are gathered in one chain and dispatched once at the end. eInverseRemove is the
 * callback through which another container that takes the reference clears this field without
 * calling back.
 */
package com.sap.mts.mm.isd.impl;

import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.ISemanticContractReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Required Contract</b></em>': a named semantic
 * contract the scenario needs; it contains the reference to the contract (with its two actors).
 */
public class RequiredContract extends EObjectImpl implements IRequiredContract {

	/**
	 * A containment reference: the object stored here has this required contract as its container.
	 */
	protected ISemanticContractReference scRef;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected RequiredContract() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IIsdPackage.Literals.REQUIRED_CONTRACT;
	}

	@Override
	public ISemanticContractReference getScRef() {
		return scRef;
	}

	/**
	 * Changes only the field and queues a notification; the caller must do the inverse calls and
	 * dispatch the chain that is returned.
	 */
	public NotificationChain basicSetScRef(ISemanticContractReference newScRef, NotificationChain msgs) {
		ISemanticContractReference oldScRef = scRef;
		scRef = newScRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IIsdPackage.REQUIRED_CONTRACT__SC_REF, oldScRef, newScRef);
			// The first notification starts the chain, and later ones are appended to it, so one
			// dispatch delivers them all.
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setScRef(ISemanticContractReference newScRef) {
		// Assigning the same object again, null included, skips the inverse calls and sends only a
		// SET notification whose old and new values are equal.
		if (newScRef != scRef) {
			NotificationChain msgs = null;
			// The old reference is released first, so it no longer names this object as its
			// container.
			if (scRef != null)
				msgs = ((InternalEObject)scRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IIsdPackage.REQUIRED_CONTRACT__SC_REF, null, msgs);
			// eInverseAdd takes the new reference out of any former container, which may call that
			// container's eInverseRemove and add its notifications to the chain.
			if (newScRef != null)
				msgs = ((InternalEObject)newScRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IIsdPackage.REQUIRED_CONTRACT__SC_REF, null, msgs);
			msgs = basicSetScRef(newScRef, msgs);
			// The chain is null when nobody was listening and no inverse call produced a
			// notification.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IIsdPackage.REQUIRED_CONTRACT__SC_REF, newScRef, newScRef));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IIsdPackage.REQUIRED_CONTRACT__NAME, oldName, name));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IIsdPackage.REQUIRED_CONTRACT__SC_REF:
				// Clears only the field; calling setScRef here would call back into the other end
				// again.
				return basicSetScRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IIsdPackage.REQUIRED_CONTRACT__SC_REF:
				return getScRef();
			case IIsdPackage.REQUIRED_CONTRACT__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IIsdPackage.REQUIRED_CONTRACT__SC_REF:
				setScRef((ISemanticContractReference)newValue);
				return;
			case IIsdPackage.REQUIRED_CONTRACT__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IIsdPackage.REQUIRED_CONTRACT__SC_REF:
				// Going through setScRef releases the old reference from this container and
				// notifies listeners.
				setScRef((ISemanticContractReference)null);
				return;
			case IIsdPackage.REQUIRED_CONTRACT__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IIsdPackage.REQUIRED_CONTRACT__SC_REF:
				return scRef != null;
			case IIsdPackage.REQUIRED_CONTRACT__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

}
