/*
 * Holds a consumer-factory model object on top of ProxyMainObjectImpl: five single-valued object
 * references plus a prefix string. Each is reached through a getter and setter and through the
 * reflective eGet, eSet, eUnset and eIsSet switches, keyed by feature IDs 20 to 25. The five
 * references follow the EMF containment pattern. Each setter detaches the old object from this
 * one, attaches the new one, stores it through its basicSet method, and then dispatches all
 * collected notifications as one chain. eInverseRemove lets a child leaving this container clear
 * its field from the other side. Any other feature ID is passed to the superclass.
 */
package com.sap.mts.mm.consumerfactory.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.BaseContractActorReference;
import com.sap.mts.basemodel.impl.ProxyMainObjectImpl;
import com.sap.mts.mm.consumerfactory.IConsumerFactory;
import com.sap.mts.mm.consumerfactory.IConsumerfactoryPackage;
import com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails;
import com.sap.mts.mm.consumerfactory.ISenderDeterminationDetails;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class ConsumerFactory extends ProxyMainObjectImpl implements
		IConsumerFactory {

	/**
	 * Reference for feature 20, kept as a contained child by setScActorRef; eInverseRemove sets it
	 * back to null when the child is detached from this object.
	 */
	protected BaseContractActorReference scActorRef;

	protected IAdtObjectReference sourceProxy;

	protected IReceiverDeterminationDetails recieverDet;

	protected ISenderDeterminationDetails senderDet;

	protected IAdtObjectReference userDet;

	/**
	 * Default for prefix. Because it is null, eIsSet treats any non-null prefix as set, and eUnset
	 * restores null.
	 */
	protected static final String PREFIX_EDEFAULT = null;

	protected String prefix = PREFIX_EDEFAULT;

	/**
	 * Protected, so objects are built through ConsumerfactoryFactory.createConsumerFactory in this
	 * package, which returns them with every feature unset.
	 */
	protected ConsumerFactory() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IConsumerfactoryPackage.Literals.CONSUMER_FACTORY;
	}

	@Override
	public BaseContractActorReference getScActorRef() {
		return scActorRef;
	}

	/**
	 * Writes the field without touching the other end. If any adapter listens, it adds a SET
	 * notification for feature 20 carrying the old and new values to msgs, or starts the chain
	 * with it when msgs is null. The caller must dispatch the returned chain; setScActorRef and
	 * eInverseRemove both rely on this.
	 */
	public NotificationChain basicSetScActorRef(
			BaseContractActorReference newScActorRef, NotificationChain msgs) {
		BaseContractActorReference oldScActorRef = scActorRef;
		scActorRef = newScActorRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					20,
					oldScActorRef, newScActorRef);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setScActorRef(BaseContractActorReference newScActorRef) {
		// Only a different instance runs the containment steps. Setting the same instance again
		// just sends a touch notification whose old and new values are equal.
		if (newScActorRef != scActorRef) {
			NotificationChain msgs = null;
			// The old child is detached before the new one is attached. Either inverse call may
			// append its own notifications to msgs, which is why the chain is threaded through
			// both calls.
			if (scActorRef != null)
				msgs = ((InternalEObject) scActorRef).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 20,
						null, msgs);
			if (newScActorRef != null)
				msgs = ((InternalEObject) newScActorRef).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 20,
						null, msgs);
			// The field is written only after both inverse calls. The chain is then dispatched
			// once, so listeners see the final state rather than a half-updated one.
			msgs = basicSetScActorRef(newScActorRef, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					20,
					newScActorRef, newScActorRef));
	}

	@Override
	public IAdtObjectReference getSourceProxy() {
		return sourceProxy;
	}

	/**
	 * Same notification pattern as basicSetScActorRef, for feature 21.
	 */
	public NotificationChain basicSetSourceProxy(
			IAdtObjectReference newSourceProxy, NotificationChain msgs) {
		IAdtObjectReference oldSourceProxy = sourceProxy;
		sourceProxy = newSourceProxy;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					21,
					oldSourceProxy, newSourceProxy);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same steps as setScActorRef, using feature ID 21 for both the inverse calls and the
	 * notification.
	 */
	@Override
	public void setSourceProxy(IAdtObjectReference newSourceProxy) {
		if (newSourceProxy != sourceProxy) {
			NotificationChain msgs = null;
			if (sourceProxy != null)
				msgs = ((InternalEObject) sourceProxy).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 21,
						null, msgs);
			if (newSourceProxy != null)
				msgs = ((InternalEObject) newSourceProxy).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 21,
						null, msgs);
			msgs = basicSetSourceProxy(newSourceProxy, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					21,
					newSourceProxy, newSourceProxy));
	}

	@Override
	public IReceiverDeterminationDetails getRecieverDet() {
		return recieverDet;
	}

	/**
	 * Same notification pattern as basicSetScActorRef, for feature 22.
	 */
	public NotificationChain basicSetRecieverDet(
			IReceiverDeterminationDetails newRecieverDet, NotificationChain msgs) {
		IReceiverDeterminationDetails oldRecieverDet = recieverDet;
		recieverDet = newRecieverDet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					22,
					oldRecieverDet, newRecieverDet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same steps as setScActorRef, using feature ID 22.
	 */
	@Override
	public void setRecieverDet(IReceiverDeterminationDetails newRecieverDet) {
		if (newRecieverDet != recieverDet) {
			NotificationChain msgs = null;
			if (recieverDet != null)
				msgs = ((InternalEObject) recieverDet).eInverseRemove(
						this,
						EOPPOSITE_FEATURE_BASE - 22,
						null, msgs);
			if (newRecieverDet != null)
				msgs = ((InternalEObject) newRecieverDet).eInverseAdd(
						this,
						EOPPOSITE_FEATURE_BASE - 22,
						null, msgs);
			msgs = basicSetRecieverDet(newRecieverDet, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					22,
					newRecieverDet, newRecieverDet));
	}

	@Override
	public ISenderDeterminationDetails getSenderDet() {
		return senderDet;
	}

	/**
	 * Same notification pattern as basicSetScActorRef, for feature 23.
	 */
	public NotificationChain basicSetSenderDet(
			ISenderDeterminationDetails newSenderDet, NotificationChain msgs) {
		ISenderDeterminationDetails oldSenderDet = senderDet;
		senderDet = newSenderDet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					23,
					oldSenderDet, newSenderDet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same steps as setScActorRef, using feature ID 23.
	 */
	@Override
	public void setSenderDet(ISenderDeterminationDetails newSenderDet) {
		if (newSenderDet != senderDet) {
			NotificationChain msgs = null;
			if (senderDet != null)
				msgs = ((InternalEObject) senderDet).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 23,
						null, msgs);
			if (newSenderDet != null)
				msgs = ((InternalEObject) newSenderDet).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 23,
						null, msgs);
			msgs = basicSetSenderDet(newSenderDet, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					23,
					newSenderDet, newSenderDet));
	}

	@Override
	public IAdtObjectReference getUserDet() {
		return userDet;
	}

	/**
	 * Same notification pattern as basicSetScActorRef, for feature 24.
	 */
	public NotificationChain basicSetUserDet(IAdtObjectReference newUserDet,
			NotificationChain msgs) {
		IAdtObjectReference oldUserDet = userDet;
		userDet = newUserDet;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					24,
					oldUserDet, newUserDet);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same steps as setScActorRef, using feature ID 24.
	 */
	@Override
	public void setUserDet(IAdtObjectReference newUserDet) {
		if (newUserDet != userDet) {
			NotificationChain msgs = null;
			if (userDet != null)
				msgs = ((InternalEObject) userDet).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE - 24,
						null, msgs);
			if (newUserDet != null)
				msgs = ((InternalEObject) newUserDet).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE - 24,
						null, msgs);
			msgs = basicSetUserDet(newUserDet, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					24,
					newUserDet, newUserDet));
	}

	@Override
	public String getPrefix() {
		return prefix;
	}

	/**
	 * Plain attribute with no containment handling. Unlike the reference setters, it sends a SET
	 * notification even when the value does not change, with equal old and new values.
	 */
	@Override
	public void setPrefix(String newPrefix) {
		String oldPrefix = prefix;
		prefix = newPrefix;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					25,
					oldPrefix, prefix));
	}

	/**
	 * Reached through EMF when a contained child leaves this container, for example when it is set
	 * under another owner. IDs 20 to 24 clear the matching field with basicSet and null, so no
	 * further inverse call loops back to the child. The returned chain still has to be dispatched
	 * by the caller.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 20:
			return basicSetScActorRef(null, msgs);
		case 21:
			return basicSetSourceProxy(null, msgs);
		case 22:
			return basicSetRecieverDet(null, msgs);
		case 23:
			return basicSetSenderDet(null, msgs);
		case 24:
			return basicSetUserDet(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * The resolve and coreType flags play no part for IDs 20 to 25; each of those IDs returns its
	 * field as stored.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 20:
			return getScActorRef();
		case 21:
			return getSourceProxy();
		case 22:
			return getRecieverDet();
		case 23:
			return getSenderDet();
		case 24:
			return getUserDet();
		case 25:
			return getPrefix();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts to the field's type, so a wrong-typed value for IDs 20 to 25 throws
	 * ClassCastException. Going through the setters gives reflective writes the same containment
	 * steps and notifications as direct calls.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 20:
			setScActorRef((BaseContractActorReference) newValue);
			return;
		case 21:
			setSourceProxy((IAdtObjectReference) newValue);
			return;
		case 22:
			setRecieverDet((IReceiverDeterminationDetails) newValue);
			return;
		case 23:
			setSenderDet((ISenderDeterminationDetails) newValue);
			return;
		case 24:
			setUserDet((IAdtObjectReference) newValue);
			return;
		case 25:
			setPrefix((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a reference sets it to null, which detaches the old child through the setter.
	 * Prefix returns to its null default, still sending a notification.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 20:
			setScActorRef(null);
			return;
		case 21:
			setSourceProxy(null);
			return;
		case 22:
			setRecieverDet(null);
			return;
		case 23:
			setSenderDet(null);
			return;
		case 24:
			setUserDet(null);
			return;
		case 25:
			setPrefix(PREFIX_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default, which is null for all six IDs
	 * handled here.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 20:
			return scActorRef != null;
		case 21:
			return sourceProxy != null;
		case 22:
			return recieverDet != null;
		case 23:
			return senderDet != null;
		case 24:
			return userDet != null;
		case 25:
			return PREFIX_EDEFAULT == null ? prefix != null : !PREFIX_EDEFAULT
					.equals(prefix);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Proxies print only the superclass text. Otherwise the prefix is appended: a prefix of AB
	 * gives the superclass text followed by " (prefix: AB)", and a null prefix prints the word
	 * null.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (prefix: ");
		result.append(prefix);
		result.append(')');
		return result.toString();
	}

} //ConsumerFactory
