/*
 * Implements the EMF model object for a contract operation. It holds single contained request and
 * response message-type references, a list of contained fault references, two contained ADT object
 * references, three string attributes and an unsettable ConsumerType attribute. Each public
 * reference setter does three things: it detaches the old child and attaches the new one through
 * eInverseRemove and eInverseAdd, then stores the field through the matching basicSet method. It
 * gathers every resulting notification into one chain and dispatches it once at the end. The
 * reflective eGet, eSet, eUnset and eIsSet methods route package feature IDs to these accessors,
 * and eInverseRemove lets a departing child clear its slot here.
 */
package com.sap.mts.mm.contractimpl.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.impl.AbstractOperationImpl;
import com.sap.mts.mm.contractimpl.ConsumerType;
import com.sap.mts.mm.contractimpl.IContractOperation;
import com.sap.mts.mm.contractimpl.IContractimplPackage;
import com.sap.mts.mm.contractimpl.IFaultMessageTypeReference;
import com.sap.mts.mm.contractimpl.IRequestMessageTypeReference;
import com.sap.mts.mm.contractimpl.IResponseMessageTypeReference;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ContractOperation extends AbstractOperationImpl implements IContractOperation {
	/**
	 * Containment slot: setRequestMessageType makes this operation the container of the object
	 * stored here, and eIsSet counts the feature as set only while this is non-null.
	 */
	protected IRequestMessageTypeReference requestMessageType;

	protected IResponseMessageTypeReference responseMessageType;

	/**
	 * Stays null until getFault first runs; eIsSet reads the field directly so that a status check
	 * never creates the list.
	 */
	protected EList<IFaultMessageTypeReference> fault;

	/**
	 * With a null default, eIsSet treats any non-null communicationType as set, and eUnset puts
	 * null back.
	 */
	protected static final String COMMUNICATION_TYPE_EDEFAULT = null;

	protected String communicationType = COMMUNICATION_TYPE_EDEFAULT;

	/**
	 * Contained in the same way as the message-type slots: setRfcConsumer and setConsumerMapping
	 * run the same detach, attach and store sequence.
	 */
	protected IAdtObjectReference rfcConsumer;

	protected IAdtObjectReference consumerMapping;

	protected static final String RFC_OPERATION_NAME_EDEFAULT = null;

	protected String rfcOperationName = RFC_OPERATION_NAME_EDEFAULT;

	protected static final String RFC_CONSUMER_NAME_EDEFAULT = null;

	protected String rfcConsumerName = RFC_CONSUMER_NAME_EDEFAULT;

	/**
	 * NO_VALUE is the initial value, and it is also what setImplementationType stores for null and
	 * what unsetImplementationType restores.
	 */
	protected static final ConsumerType IMPLEMENTATION_TYPE_EDEFAULT = ConsumerType.NO_VALUE;

	protected ConsumerType implementationType = IMPLEMENTATION_TYPE_EDEFAULT;

	/**
	 * Becomes true on any setImplementationType call, even one storing NO_VALUE, and only
	 * unsetImplementationType clears it. This lets eIsSet and toString tell an explicit NO_VALUE
	 * apart from a value never set.
	 */
	protected boolean implementationTypeESet;

	/**
	 * Protected, so instances come from ContractimplFactory.createContractOperation in this
	 * package.
	 */
	protected ContractOperation() {
		super();
	}

	/**
	 * Supplies the metaclass whose feature IDs the reflective switch statements below rely on.
	 */
	@Override
	protected EClass eStaticClass() {
		return IContractimplPackage.Literals.CONTRACT_OPERATION;
	}

	public IRequestMessageTypeReference getRequestMessageType() {
		return requestMessageType;
	}

	/**
	 * Low-level half of the setter: it stores the new child without touching its container. When
	 * listeners exist, it appends a SET notification to msgs, or starts a new chain if msgs is
	 * null. The caller must dispatch the returned chain; eInverseRemove calls this with null to
	 * empty the slot.
	 */
	public NotificationChain basicSetRequestMessageType(IRequestMessageTypeReference newRequestMessageType,
			NotificationChain msgs) {
		IRequestMessageTypeReference oldRequestMessageType = requestMessageType;
		requestMessageType = newRequestMessageType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IContractimplPackage.CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE, oldRequestMessageType,
					newRequestMessageType);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Compares by identity. For a different object, the old child gives up this container first,
	 * then the new child takes it, then the field is stored, and all notifications go out in one
	 * dispatch. Passing the current object, including null twice, changes nothing but still sends
	 * a SET whose old and new values are equal.
	 */
	public void setRequestMessageType(IRequestMessageTypeReference newRequestMessageType) {
		if (newRequestMessageType != requestMessageType) {
			NotificationChain msgs = null;
			if (requestMessageType != null) {
				// EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF encoding for a
				// containment reference that has no opposite feature on the child.
				msgs = ((InternalEObject) requestMessageType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- IContractimplPackage.CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE, null, msgs);
			}
			if (newRequestMessageType != null) {
				msgs = ((InternalEObject) newRequestMessageType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- IContractimplPackage.CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE, null, msgs);
			}
			msgs = basicSetRequestMessageType(newRequestMessageType, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IContractimplPackage.CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE, newRequestMessageType,
					newRequestMessageType));
		}
	}

	/**
	 * Response slot: it follows the same basicSet and set protocol as the request slot.
	 */
	public IResponseMessageTypeReference getResponseMessageType() {
		return responseMessageType;
	}

	/**
	 * Stores the response child and queues its SET notification into msgs; the caller dispatches
	 * the chain.
	 */
	public NotificationChain basicSetResponseMessageType(IResponseMessageTypeReference newResponseMessageType,
			NotificationChain msgs) {
		IResponseMessageTypeReference oldResponseMessageType = responseMessageType;
		responseMessageType = newResponseMessageType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IContractimplPackage.CONTRACT_OPERATION__RESPONSE_MESSAGE_TYPE, oldResponseMessageType,
					newResponseMessageType);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same order as setRequestMessageType: detach the old child, attach the new one, store, then
	 * dispatch once.
	 */
	public void setResponseMessageType(IResponseMessageTypeReference newResponseMessageType) {
		if (newResponseMessageType != responseMessageType) {
			NotificationChain msgs = null;
			if (responseMessageType != null) {
				msgs = ((InternalEObject) responseMessageType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- IContractimplPackage.CONTRACT_OPERATION__RESPONSE_MESSAGE_TYPE, null, msgs);
			}
			if (newResponseMessageType != null) {
				msgs = ((InternalEObject) newResponseMessageType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- IContractimplPackage.CONTRACT_OPERATION__RESPONSE_MESSAGE_TYPE, null, msgs);
			}
			msgs = basicSetResponseMessageType(newResponseMessageType, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IContractimplPackage.CONTRACT_OPERATION__RESPONSE_MESSAGE_TYPE, newResponseMessageType,
					newResponseMessageType));
		}
	}

	/**
	 * Created lazily. The containment list makes this operation the container of each fault added
	 * and reports list changes under the FAULT feature ID.
	 */
	public EList<IFaultMessageTypeReference> getFault() {
		if (fault == null) {
			fault = new EObjectContainmentEList<IFaultMessageTypeReference>(IFaultMessageTypeReference.class, this,
					IContractimplPackage.CONTRACT_OPERATION__FAULT);
		}
		return fault;
	}

	public String getCommunicationType() {
		return communicationType;
	}

	/**
	 * Plain attribute setter with no equality check, so every call sends a SET notification
	 * carrying the previous and the new text.
	 */
	public void setCommunicationType(String newCommunicationType) {
		String oldCommunicationType = communicationType;
		communicationType = newCommunicationType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IContractimplPackage.CONTRACT_OPERATION__COMMUNICATION_TYPE, oldCommunicationType,
					communicationType));
		}
	}

	public IAdtObjectReference getRfcConsumer() {
		return rfcConsumer;
	}

	/**
	 * Stores the RFC consumer child and queues a SET notification into msgs for the caller to
	 * dispatch.
	 */
	public NotificationChain basicSetRfcConsumer(IAdtObjectReference newRfcConsumer, NotificationChain msgs) {
		IAdtObjectReference oldRfcConsumer = rfcConsumer;
		rfcConsumer = newRfcConsumer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IContractimplPackage.CONTRACT_OPERATION__RFC_CONSUMER, oldRfcConsumer, newRfcConsumer);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Same containment protocol as the message-type setters, applied to rfcConsumer.
	 */
	public void setRfcConsumer(IAdtObjectReference newRfcConsumer) {
		if (newRfcConsumer != rfcConsumer) {
			NotificationChain msgs = null;
			if (rfcConsumer != null) {
				msgs = ((InternalEObject) rfcConsumer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- IContractimplPackage.CONTRACT_OPERATION__RFC_CONSUMER, null, msgs);
			}
			if (newRfcConsumer != null) {
				msgs = ((InternalEObject) newRfcConsumer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- IContractimplPackage.CONTRACT_OPERATION__RFC_CONSUMER, null, msgs);
			}
			msgs = basicSetRfcConsumer(newRfcConsumer, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IContractimplPackage.CONTRACT_OPERATION__RFC_CONSUMER, newRfcConsumer, newRfcConsumer));
		}
	}

	public IAdtObjectReference getConsumerMapping() {
		return consumerMapping;
	}

	/**
	 * Stores the consumer-mapping child and queues its SET notification into msgs.
	 */
	public NotificationChain basicSetConsumerMapping(IAdtObjectReference newConsumerMapping, NotificationChain msgs) {
		IAdtObjectReference oldConsumerMapping = consumerMapping;
		consumerMapping = newConsumerMapping;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IContractimplPackage.CONTRACT_OPERATION__CONSUMER_MAPPING, oldConsumerMapping, newConsumerMapping);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * Detaches the previous mapping, attaches the new one as a child of this operation, stores it,
	 * then dispatches the combined chain.
	 */
	public void setConsumerMapping(IAdtObjectReference newConsumerMapping) {
		if (newConsumerMapping != consumerMapping) {
			NotificationChain msgs = null;
			if (consumerMapping != null) {
				msgs = ((InternalEObject) consumerMapping).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- IContractimplPackage.CONTRACT_OPERATION__CONSUMER_MAPPING, null, msgs);
			}
			if (newConsumerMapping != null) {
				msgs = ((InternalEObject) newConsumerMapping).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- IContractimplPackage.CONTRACT_OPERATION__CONSUMER_MAPPING, null, msgs);
			}
			msgs = basicSetConsumerMapping(newConsumerMapping, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IContractimplPackage.CONTRACT_OPERATION__CONSUMER_MAPPING, newConsumerMapping, newConsumerMapping));
		}
	}

	public String getRfcOperationName() {
		return rfcOperationName;
	}

	/**
	 * Like setCommunicationType, it notifies on every call, including when the name is unchanged.
	 */
	public void setRfcOperationName(String newRfcOperationName) {
		String oldRfcOperationName = rfcOperationName;
		rfcOperationName = newRfcOperationName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IContractimplPackage.CONTRACT_OPERATION__RFC_OPERATION_NAME, oldRfcOperationName,
					rfcOperationName));
		}
	}

	public String getRfcConsumerName() {
		return rfcConsumerName;
	}

	/**
	 * Same unconditional notify behaviour as the other string setters.
	 */
	public void setRfcConsumerName(String newRfcConsumerName) {
		String oldRfcConsumerName = rfcConsumerName;
		rfcConsumerName = newRfcConsumerName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IContractimplPackage.CONTRACT_OPERATION__RFC_CONSUMER_NAME, oldRfcConsumerName, rfcConsumerName));
		}
	}

	public ConsumerType getImplementationType() {
		return implementationType;
	}

	/**
	 * Null becomes NO_VALUE, so getImplementationType never returns null. The last notification
	 * argument is true only when this call moves the attribute from unset to set. For example, a
	 * first setImplementationType(NO_VALUE) keeps the value NO_VALUE but flips the flag from false
	 * to true, and the notification reports that change.
	 */
	public void setImplementationType(ConsumerType newImplementationType) {
		ConsumerType oldImplementationType = implementationType;
		implementationType = newImplementationType == null ? IMPLEMENTATION_TYPE_EDEFAULT : newImplementationType;
		boolean oldImplementationTypeESet = implementationTypeESet;
		implementationTypeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IContractimplPackage.CONTRACT_OPERATION__IMPLEMENTATION_TYPE, oldImplementationType,
					implementationType, !oldImplementationTypeESet));
		}
	}

	/**
	 * Restores NO_VALUE and clears the flag. The UNSET notification reports a change in set state
	 * only if the attribute was set before, so a second unset reports none.
	 */
	public void unsetImplementationType() {
		ConsumerType oldImplementationType = implementationType;
		boolean oldImplementationTypeESet = implementationTypeESet;
		implementationType = IMPLEMENTATION_TYPE_EDEFAULT;
		implementationTypeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					IContractimplPackage.CONTRACT_OPERATION__IMPLEMENTATION_TYPE, oldImplementationType,
					IMPLEMENTATION_TYPE_EDEFAULT, oldImplementationTypeESet));
		}
	}

	/**
	 * Returns the explicit-set flag, not whether the value differs from NO_VALUE.
	 */
	public boolean isSetImplementationType() {
		return implementationTypeESet;
	}

	/**
	 * EMF calls this when a contained child leaves this operation. Single slots are emptied
	 * through basicSet, which does not call back into the child. A fault is removed from its list
	 * with basicRemove, which also does not call back. Other feature IDs go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case IContractimplPackage.CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE:
			return basicSetRequestMessageType(null, msgs);
		case IContractimplPackage.CONTRACT_OPERATION__RESPONSE_MESSAGE_TYPE:
			return basicSetResponseMessageType(null, msgs);
		case IContractimplPackage.CONTRACT_OPERATION__FAULT:
			return ((InternalEList<?>) getFault()).basicRemove(otherEnd, msgs);
		case IContractimplPackage.CONTRACT_OPERATION__RFC_CONSUMER:
			return basicSetRfcConsumer(null, msgs);
		case IContractimplPackage.CONTRACT_OPERATION__CONSUMER_MAPPING:
			return basicSetConsumerMapping(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType only reach the superclass. Reading FAULT through getFault creates the
	 * empty list if it does not exist yet.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case IContractimplPackage.CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE:
			return getRequestMessageType();
		case IContractimplPackage.CONTRACT_OPERATION__RESPONSE_MESSAGE_TYPE:
			return getResponseMessageType();
		case IContractimplPackage.CONTRACT_OPERATION__FAULT:
			return getFault();
		case IContractimplPackage.CONTRACT_OPERATION__COMMUNICATION_TYPE:
			return getCommunicationType();
		case IContractimplPackage.CONTRACT_OPERATION__RFC_CONSUMER:
			return getRfcConsumer();
		case IContractimplPackage.CONTRACT_OPERATION__CONSUMER_MAPPING:
			return getConsumerMapping();
		case IContractimplPackage.CONTRACT_OPERATION__RFC_OPERATION_NAME:
			return getRfcOperationName();
		case IContractimplPackage.CONTRACT_OPERATION__RFC_CONSUMER_NAME:
			return getRfcConsumerName();
		case IContractimplPackage.CONTRACT_OPERATION__IMPLEMENTATION_TYPE:
			return getImplementationType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Casts are unchecked, so a value of the wrong type throws ClassCastException. Reference
	 * values go through the containment setters, so containers stay consistent.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case IContractimplPackage.CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE:
			setRequestMessageType((IRequestMessageTypeReference) newValue);
			return;
		case IContractimplPackage.CONTRACT_OPERATION__RESPONSE_MESSAGE_TYPE:
			setResponseMessageType((IResponseMessageTypeReference) newValue);
			return;
		case IContractimplPackage.CONTRACT_OPERATION__FAULT:
			// FAULT is replaced wholesale: clearing first removes every existing fault, then
			// addAll makes each supplied element a child of this operation.
			getFault().clear();
			getFault().addAll((Collection<? extends IFaultMessageTypeReference>) newValue);
			return;
		case IContractimplPackage.CONTRACT_OPERATION__COMMUNICATION_TYPE:
			setCommunicationType((String) newValue);
			return;
		case IContractimplPackage.CONTRACT_OPERATION__RFC_CONSUMER:
			setRfcConsumer((IAdtObjectReference) newValue);
			return;
		case IContractimplPackage.CONTRACT_OPERATION__CONSUMER_MAPPING:
			setConsumerMapping((IAdtObjectReference) newValue);
			return;
		case IContractimplPackage.CONTRACT_OPERATION__RFC_OPERATION_NAME:
			setRfcOperationName((String) newValue);
			return;
		case IContractimplPackage.CONTRACT_OPERATION__RFC_CONSUMER_NAME:
			setRfcConsumerName((String) newValue);
			return;
		case IContractimplPackage.CONTRACT_OPERATION__IMPLEMENTATION_TYPE:
			setImplementationType((ConsumerType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores each feature handled here to its default: null references and strings, an empty
	 * fault list, and a real unset for implementationType. Afterwards eIsSet returns false for all
	 * of them.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case IContractimplPackage.CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE:
			setRequestMessageType((IRequestMessageTypeReference) null);
			return;
		case IContractimplPackage.CONTRACT_OPERATION__RESPONSE_MESSAGE_TYPE:
			setResponseMessageType((IResponseMessageTypeReference) null);
			return;
		case IContractimplPackage.CONTRACT_OPERATION__FAULT:
			getFault().clear();
			return;
		case IContractimplPackage.CONTRACT_OPERATION__COMMUNICATION_TYPE:
			setCommunicationType(COMMUNICATION_TYPE_EDEFAULT);
			return;
		case IContractimplPackage.CONTRACT_OPERATION__RFC_CONSUMER:
			setRfcConsumer((IAdtObjectReference) null);
			return;
		case IContractimplPackage.CONTRACT_OPERATION__CONSUMER_MAPPING:
			setConsumerMapping((IAdtObjectReference) null);
			return;
		case IContractimplPackage.CONTRACT_OPERATION__RFC_OPERATION_NAME:
			setRfcOperationName(RFC_OPERATION_NAME_EDEFAULT);
			return;
		case IContractimplPackage.CONTRACT_OPERATION__RFC_CONSUMER_NAME:
			setRfcConsumerName(RFC_CONSUMER_NAME_EDEFAULT);
			return;
		case IContractimplPackage.CONTRACT_OPERATION__IMPLEMENTATION_TYPE:
			unsetImplementationType();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case IContractimplPackage.CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE:
			return requestMessageType != null;
		case IContractimplPackage.CONTRACT_OPERATION__RESPONSE_MESSAGE_TYPE:
			return responseMessageType != null;
		case IContractimplPackage.CONTRACT_OPERATION__FAULT:
			return fault != null && !fault.isEmpty();
		case IContractimplPackage.CONTRACT_OPERATION__COMMUNICATION_TYPE:
			// The default is the constant null, so only the first branch runs and this reduces to
			// communicationType != null.
			return COMMUNICATION_TYPE_EDEFAULT == null ? communicationType != null : !COMMUNICATION_TYPE_EDEFAULT
					.equals(communicationType);
		case IContractimplPackage.CONTRACT_OPERATION__RFC_CONSUMER:
			return rfcConsumer != null;
		case IContractimplPackage.CONTRACT_OPERATION__CONSUMER_MAPPING:
			return consumerMapping != null;
		case IContractimplPackage.CONTRACT_OPERATION__RFC_OPERATION_NAME:
			return RFC_OPERATION_NAME_EDEFAULT == null ? rfcOperationName != null : !RFC_OPERATION_NAME_EDEFAULT
					.equals(rfcOperationName);
		case IContractimplPackage.CONTRACT_OPERATION__RFC_CONSUMER_NAME:
			return RFC_CONSUMER_NAME_EDEFAULT == null ? rfcConsumerName != null : !RFC_CONSUMER_NAME_EDEFAULT
					.equals(rfcConsumerName);
		case IContractimplPackage.CONTRACT_OPERATION__IMPLEMENTATION_TYPE:
			return isSetImplementationType();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy returns only the superclass text. Otherwise the three strings and implementationType
	 * are appended, and references are not printed. implementationType shows "<unset>" until it is
	 * explicitly set, so after setImplementationType(NO_VALUE) it prints NO_VALUE instead.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (communicationType: ");
		result.append(communicationType);
		result.append(", rfcOperationName: ");
		result.append(rfcOperationName);
		result.append(", rfcConsumerName: ");
		result.append(rfcConsumerName);
		result.append(", implementationType: ");
		if (implementationTypeESet) {
			result.append(implementationType);
		} else {
			result.append("<unset>");
		}
		result.append(')');
		return result.toString();
	}
}
