/*
 * Holds a connection's name together with two plain references: one to a required contract and one
 * to an actor. Each setter only swaps its field and notifies listeners, with no inverse calls, so
 * setting a reference never moves the target out of its current container. The reflective methods
 * send each feature ID to the matching accessor, treat a reference as set when it is non-null, and
 * unset a feature by assigning null.
 */
package com.sap.mts.mm.isd.impl;

import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IConnection;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRequiredContract;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Connection</b></em>': links its role to a required
 * contract and to one actor of that contract's semantic contract (both plain references).
 */
public class Connection extends EObjectImpl implements IConnection {

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * A non-containment reference: unlike RequiredContract.setScRef, assigning it neither makes
	 * this connection the contract's container nor detaches the contract from anywhere.
	 */
	protected IRequiredContract reqContractRef;

	/**
	 * Also a non-containment reference, so the same actor can be named by several connections at
	 * once.
	 */
	protected IActor semanticContractActorRef;

	protected Connection() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IIsdPackage.Literals.CONNECTION;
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
			eNotify(new ENotificationImpl(this, Notification.SET, IIsdPackage.CONNECTION__NAME, oldName, name));
	}

	@Override
	public IRequiredContract getReqContractRef() {
		return reqContractRef;
	}

	@Override
	public void setReqContractRef(IRequiredContract newReqContractRef) {
		IRequiredContract oldReqContractRef = reqContractRef;
		reqContractRef = newReqContractRef;
		// A SET notification goes out even when the same contract is assigned again, with equal
		// old and new values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IIsdPackage.CONNECTION__REQ_CONTRACT_REF,
					oldReqContractRef, reqContractRef));
	}

	@Override
	public IActor getSemanticContractActorRef() {
		return semanticContractActorRef;
	}

	@Override
	public void setSemanticContractActorRef(IActor newSemanticContractActorRef) {
		IActor oldSemanticContractActorRef = semanticContractActorRef;
		semanticContractActorRef = newSemanticContractActorRef;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IIsdPackage.CONNECTION__SEMANTIC_CONTRACT_ACTOR_REF,
					oldSemanticContractActorRef, semanticContractActorRef));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IIsdPackage.CONNECTION__NAME:
				return getName();
			// The field is returned directly, so the resolve flag has no effect here; a proxy
			// stored in the field comes back unresolved.
			case IIsdPackage.CONNECTION__REQ_CONTRACT_REF:
				return getReqContractRef();
			case IIsdPackage.CONNECTION__SEMANTIC_CONTRACT_ACTOR_REF:
				return getSemanticContractActorRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IIsdPackage.CONNECTION__NAME:
				setName((String)newValue);
				return;
			case IIsdPackage.CONNECTION__REQ_CONTRACT_REF:
				setReqContractRef((IRequiredContract)newValue);
				return;
			case IIsdPackage.CONNECTION__SEMANTIC_CONTRACT_ACTOR_REF:
				setSemanticContractActorRef((IActor)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IIsdPackage.CONNECTION__NAME:
				setName(NAME_EDEFAULT);
				return;
			case IIsdPackage.CONNECTION__REQ_CONTRACT_REF:
				// Assigning null makes eIsSet report false for this reference.
				setReqContractRef((IRequiredContract)null);
				return;
			case IIsdPackage.CONNECTION__SEMANTIC_CONTRACT_ACTOR_REF:
				setSemanticContractActorRef((IActor)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IIsdPackage.CONNECTION__NAME:
				// The default is null, so the name is set exactly when it is non-null.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case IIsdPackage.CONNECTION__REQ_CONTRACT_REF:
				return reqContractRef != null;
			case IIsdPackage.CONNECTION__SEMANTIC_CONTRACT_ACTOR_REF:
				return semanticContractActorRef != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Only the name is printed; neither reference appears in the text.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

}
