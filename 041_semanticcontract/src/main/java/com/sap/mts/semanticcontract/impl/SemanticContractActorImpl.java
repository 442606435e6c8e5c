/*
 * Implements a semantic contract actor that holds its operations in a containment list with an
 * inverse end. Adding an operation to the list sets that operation's container with the CONSUMER
 * feature ID, and removing it clears the container. The reflective methods dispatch only the
 * operations feature and pass every other feature ID to the base actor implementation.
 */
package com.sap.mts.semanticcontract.impl;

import com.sap.mts.basemodel.impl.AbstractActorImpl;
import com.sap.mts.semanticcontract.SemanticContractActor;
import com.sap.mts.semanticcontract.SemanticContractOperation;
import com.sap.mts.semanticcontract.SemanticcontractPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Semantic Contract Actor</b></em>': it contains
 * its operations, whose consumer is this actor.
 */
public class SemanticContractActorImpl extends AbstractActorImpl implements SemanticContractActor {
	/**
	 * Null until getOperations is first called.
	 */
	protected EList<SemanticContractOperation> operations;

	protected SemanticContractActorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SemanticcontractPackage.Literals.SEMANTIC_CONTRACT_ACTOR;
	}

	public EList<SemanticContractOperation> getOperations() {
		if (operations == null) {
			// The list is given both feature IDs so that adding or removing an operation also
			// updates its consumer.
			operations = new EObjectContainmentWithInverseEList<SemanticContractOperation>(
					SemanticContractOperation.class, this, SemanticcontractPackage.SEMANTIC_CONTRACT_ACTOR__OPERATIONS,
					SemanticcontractPackage.SEMANTIC_CONTRACT_OPERATION__CONSUMER);
		}
		return operations;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SemanticcontractPackage.SEMANTIC_CONTRACT_ACTOR__OPERATIONS:
				// Reached from an operation's setConsumer; basicAdd appends without calling back
				// into the operation, which would otherwise loop.
				return ((InternalEList<InternalEObject>) (InternalEList<?>) getOperations()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SemanticcontractPackage.SEMANTIC_CONTRACT_ACTOR__OPERATIONS:
				// Reached when an operation leaves this actor; basicRemove drops it without
				// calling back.
				return ((InternalEList<?>) getOperations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SemanticcontractPackage.SEMANTIC_CONTRACT_ACTOR__OPERATIONS:
				return getOperations();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SemanticcontractPackage.SEMANTIC_CONTRACT_ACTOR__OPERATIONS:
				// Clears the list and then adds all given operations, each of which is moved out
				// of any former actor.
				getOperations().clear();
				getOperations().addAll((Collection<? extends SemanticContractOperation>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SemanticcontractPackage.SEMANTIC_CONTRACT_ACTOR__OPERATIONS:
				getOperations().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SemanticcontractPackage.SEMANTIC_CONTRACT_ACTOR__OPERATIONS:
				// Reads the field rather than the getter, so asking whether the feature is set
				// does not create the list.
				return operations != null && !operations.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //SemanticContractActorImpl
