/*
 * Implements a semantic contract operation whose consumer is not a field but its EMF container,
 * held under the CONSUMER feature ID. setConsumer moves the operation between actors by leaving
 * the old container, calling the new actor's eInverseAdd and recording the new container. The
 * actor's list calls back through eInverseAdd and eInverseRemove, so both ends stay in step
 * whichever end changes.
 */
package com.sap.mts.semanticcontract.impl;

import com.sap.mts.basemodel.impl.AbstractOperationImpl;
import com.sap.mts.semanticcontract.SemanticContractActor;
import com.sap.mts.semanticcontract.SemanticContractOperation;
import com.sap.mts.semanticcontract.SemanticcontractPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Semantic Contract Operation</b></em>': its
 * consumer is the actor that contains it.
 */
public class SemanticContractOperationImpl extends AbstractOperationImpl implements SemanticContractOperation {
	protected SemanticContractOperationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SemanticcontractPackage.Literals.SEMANTIC_CONTRACT_OPERATION;
	}

	public SemanticContractActor getConsumer() {
		// Returns null when the operation has no container or is contained under a different
		// feature.
		if (eContainerFeatureID() != SemanticcontractPackage.SEMANTIC_CONTRACT_OPERATION__CONSUMER) return null;
		return (SemanticContractActor) eInternalContainer();
	}

	public NotificationChain basicSetConsumer(SemanticContractActor newConsumer, NotificationChain msgs) {
		// Records only the container and feature ID; the list of the actor is updated by the
		// caller.
		msgs = eBasicSetContainer((InternalEObject) newConsumer,
				SemanticcontractPackage.SEMANTIC_CONTRACT_OPERATION__CONSUMER, msgs);
		return msgs;
	}

	/**
	 * Moves the operation into the given actor's operations (out of its former actor's).
	 */
	public void setConsumer(SemanticContractActor newConsumer) {
		// A change is made when the actor differs, or when it is the same non-null object under a
		// different feature. Otherwise only a SET notification with equal old and new values is
		// sent.
		if (newConsumer != eInternalContainer() || (eContainerFeatureID() != SemanticcontractPackage.SEMANTIC_CONTRACT_OPERATION__CONSUMER && newConsumer != null)) {
			// Refuses an actor that lies inside this operation, which would make a containment
			// cycle.
			if (EcoreUtil.isAncestor(this, newConsumer))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// Leaves the old actor first so that its list drops the operation before it joins the
			// new one.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			// The new actor's list adds the operation through basicAdd, without calling back.
			if (newConsumer != null)
				msgs = ((InternalEObject) newConsumer).eInverseAdd(this,
						SemanticcontractPackage.SEMANTIC_CONTRACT_ACTOR__OPERATIONS, SemanticContractActor.class, msgs);
			// For actor("Buyer", "PlaceOrder") in the test: the container is null, so no removal
			// happens. The actor adds the operation, the container is recorded here, and the
			// collected notifications are dispatched once.
			msgs = basicSetConsumer(newConsumer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SemanticcontractPackage.SEMANTIC_CONTRACT_OPERATION__CONSUMER, newConsumer, newConsumer));
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SemanticcontractPackage.SEMANTIC_CONTRACT_OPERATION__CONSUMER:
				// Reached when an actor's list adds this operation; it leaves any previous
				// container before recording the new one.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetConsumer((SemanticContractActor) otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SemanticcontractPackage.SEMANTIC_CONTRACT_OPERATION__CONSUMER:
				// Reached when the actor's list removes this operation; it only clears the
				// container.
				return basicSetConsumer(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case SemanticcontractPackage.SEMANTIC_CONTRACT_OPERATION__CONSUMER:
				// Asks the containing actor to remove this operation from its list.
				return eInternalContainer().eInverseRemove(this,
						SemanticcontractPackage.SEMANTIC_CONTRACT_ACTOR__OPERATIONS, SemanticContractActor.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SemanticcontractPackage.SEMANTIC_CONTRACT_OPERATION__CONSUMER:
				return getConsumer();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SemanticcontractPackage.SEMANTIC_CONTRACT_OPERATION__CONSUMER:
				// Goes through setConsumer so that the actor's list follows the change.
				setConsumer((SemanticContractActor) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SemanticcontractPackage.SEMANTIC_CONTRACT_OPERATION__CONSUMER:
				setConsumer((SemanticContractActor) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SemanticcontractPackage.SEMANTIC_CONTRACT_OPERATION__CONSUMER:
				// Derived from the container, so the feature counts as set exactly while an actor
				// holds the operation.
				return getConsumer() != null;
		}
		return super.eIsSet(featureID);
	}

} //SemanticContractOperationImpl
