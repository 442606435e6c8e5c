package com.sap.mts.contract.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.impl.AbstractOperationImpl;
import com.sap.mts.contract.CommType;
import com.sap.mts.contract.IContractActor;
import com.sap.mts.contract.IContractOperation;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contract.IFaultMessageTypeReference;
import com.sap.mts.contract.IRequestMessageTypeReference;
import com.sap.mts.contract.IResponseMessageTypeReference;
import com.sap.mts.mm.simplified.datatype.impl.ResourceSynchronizer;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Operation</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.contract.impl.ContractOperation#getRequestMessageType <em>Request Message Type</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.ContractOperation#getResponseMessageType <em>Response Message Type</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.ContractOperation#getFault <em>Fault</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.ContractOperation#getConsumer <em>Consumer</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.ContractOperation#getRfcConsumerRef <em>Rfc Consumer Ref</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.ContractOperation#getRfcOperation <em>Rfc Operation</em>}</li>
 *   <li>{@link com.sap.mts.contract.impl.ContractOperation#getCommType <em>Comm Type</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class ContractOperation extends AbstractOperationImpl implements IContractOperation {
	/**
	 * The cached value of the '{@link #getRequestMessageType() <em>Request Message Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRequestMessageType()
	 * @generated
	 * @ordered
	 */
	protected IRequestMessageTypeReference requestMessageType;

	/**
	 * The cached value of the '{@link #getResponseMessageType() <em>Response Message Type</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResponseMessageType()
	 * @generated
	 * @ordered
	 */
	protected IResponseMessageTypeReference responseMessageType;

	/**
	 * The cached value of the '{@link #getFault() <em>Fault</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFault()
	 * @generated
	 * @ordered
	 */
	protected EList<IFaultMessageTypeReference> fault;

	/**
	 * The cached value of the '{@link #getRfcConsumerRef() <em>Rfc Consumer Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRfcConsumerRef()
	 * @generated
	 * @ordered
	 */
	protected IAdtObjectReference rfcConsumerRef;

	/**
	 * The default value of the '{@link #getRfcOperation() <em>Rfc Operation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRfcOperation()
	 * @generated
	 * @ordered
	 */
	protected static final String RFC_OPERATION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRfcOperation() <em>Rfc Operation</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRfcOperation()
	 * @generated
	 * @ordered
	 */
	protected String rfcOperation = RFC_OPERATION_EDEFAULT;

	/**
	 * The default value of the '{@link #getCommType() <em>Comm Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCommType()
	 * @generated
	 * @ordered
	 */
	protected static final CommType COMM_TYPE_EDEFAULT = CommType._0;

	/**
	 * The cached value of the '{@link #getCommType() <em>Comm Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getCommType()
	 * @generated
	 * @ordered
	 */
	protected CommType commType = COMM_TYPE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ContractOperation() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return IContractPackage.Literals.CONTRACT_OPERATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IRequestMessageTypeReference getRequestMessageType() {
		return requestMessageType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetRequestMessageType(IRequestMessageTypeReference newRequestMessageType, NotificationChain msgs) {
		IRequestMessageTypeReference oldRequestMessageType = requestMessageType;
		requestMessageType = newRequestMessageType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldRequestMessageType, newRequestMessageType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRequestMessageType(IRequestMessageTypeReference newRequestMessageType) {
		if (newRequestMessageType != requestMessageType) {
			NotificationChain msgs = null;
			if (requestMessageType != null)
				msgs = ((InternalEObject)requestMessageType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newRequestMessageType != null)
				msgs = ((InternalEObject)newRequestMessageType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			msgs = basicSetRequestMessageType(newRequestMessageType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newRequestMessageType, newRequestMessageType));
	}

	/**
	 * Escapes encoded slashes in the proxy URI once more and synchronizes
	 * the proxy with the backend before resolving it.
	 */
	public EObject eResolveProxy(InternalEObject proxy) {
		URI proxyURI = proxy.eProxyURI();
		String fragment = proxyURI.toString();
		
		fragment = fragment.replaceAll("%2f", "%252f");
		proxy.eSetProxyURI(URI.createURI(fragment));
		
		if (this.eResource() != null)
			new ResourceSynchronizer().synchronizeWithBackend(proxy, this.eResource());
		
		return EcoreUtil.resolve(proxy, this);
	}



	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IResponseMessageTypeReference getResponseMessageType() {
		return responseMessageType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetResponseMessageType(IResponseMessageTypeReference newResponseMessageType, NotificationChain msgs) {
		IResponseMessageTypeReference oldResponseMessageType = responseMessageType;
		responseMessageType = newResponseMessageType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldResponseMessageType, newResponseMessageType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setResponseMessageType(IResponseMessageTypeReference newResponseMessageType) {
		if (newResponseMessageType != responseMessageType) {
			NotificationChain msgs = null;
			if (responseMessageType != null)
				msgs = ((InternalEObject)responseMessageType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newResponseMessageType != null)
				msgs = ((InternalEObject)newResponseMessageType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetResponseMessageType(newResponseMessageType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newResponseMessageType, newResponseMessageType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<IFaultMessageTypeReference> getFault() {
		if (fault == null) {
			fault = new EObjectContainmentEList<IFaultMessageTypeReference>(IFaultMessageTypeReference.class, this, 5);
		}
		return fault;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IContractActor getConsumer() {
		if (eContainerFeatureID() != 6) return null;
		return (IContractActor)eInternalContainer();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetConsumer(IContractActor newConsumer, NotificationChain msgs) {
		msgs = eBasicSetContainer((InternalEObject)newConsumer, 6, msgs);
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setConsumer(IContractActor newConsumer) {
		if (newConsumer != eInternalContainer() || (eContainerFeatureID() != 6 && newConsumer != null)) {
			if (EcoreUtil.isAncestor(this, newConsumer))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newConsumer != null)
				msgs = ((InternalEObject)newConsumer).eInverseAdd(this, 3, IContractActor.class, msgs);
			msgs = basicSetConsumer(newConsumer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newConsumer, newConsumer));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IAdtObjectReference getRfcConsumerRef() {
		return rfcConsumerRef;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetRfcConsumerRef(IAdtObjectReference newRfcConsumerRef, NotificationChain msgs) {
		IAdtObjectReference oldRfcConsumerRef = rfcConsumerRef;
		rfcConsumerRef = newRfcConsumerRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldRfcConsumerRef, newRfcConsumerRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRfcConsumerRef(IAdtObjectReference newRfcConsumerRef) {
		if (newRfcConsumerRef != rfcConsumerRef) {
			NotificationChain msgs = null;
			if (rfcConsumerRef != null)
				msgs = ((InternalEObject)rfcConsumerRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newRfcConsumerRef != null)
				msgs = ((InternalEObject)newRfcConsumerRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetRfcConsumerRef(newRfcConsumerRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newRfcConsumerRef, newRfcConsumerRef));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getRfcOperation() {
		return rfcOperation;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setRfcOperation(String newRfcOperation) {
		String oldRfcOperation = rfcOperation;
		rfcOperation = newRfcOperation;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldRfcOperation, rfcOperation));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CommType getCommType() {
		return commType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setCommType(CommType newCommType) {
		CommType oldCommType = commType;
		commType = newCommType == null ? COMM_TYPE_EDEFAULT : newCommType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldCommType, commType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 6:
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetConsumer((IContractActor)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 3:
				return basicSetRequestMessageType(null, msgs);
			case 4:
				return basicSetResponseMessageType(null, msgs);
			case 5:
				return ((InternalEList<?>)getFault()).basicRemove(otherEnd, msgs);
			case 6:
				return basicSetConsumer(null, msgs);
			case 7:
				return basicSetRfcConsumerRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case 6:
				return eInternalContainer().eInverseRemove(this, 3, IContractActor.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				return getRequestMessageType();
			case 4:
				return getResponseMessageType();
			case 5:
				return getFault();
			case 6:
				return getConsumer();
			case 7:
				return getRfcConsumerRef();
			case 8:
				return getRfcOperation();
			case 9:
				return getCommType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				setRequestMessageType((IRequestMessageTypeReference)newValue);
				return;
			case 4:
				setResponseMessageType((IResponseMessageTypeReference)newValue);
				return;
			case 5:
				getFault().clear();
				getFault().addAll((Collection<? extends IFaultMessageTypeReference>)newValue);
				return;
			case 6:
				setConsumer((IContractActor)newValue);
				return;
			case 7:
				setRfcConsumerRef((IAdtObjectReference)newValue);
				return;
			case 8:
				setRfcOperation((String)newValue);
				return;
			case 9:
				setCommType((CommType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				setRequestMessageType((IRequestMessageTypeReference)null);
				return;
			case 4:
				setResponseMessageType((IResponseMessageTypeReference)null);
				return;
			case 5:
				getFault().clear();
				return;
			case 6:
				setConsumer((IContractActor)null);
				return;
			case 7:
				setRfcConsumerRef((IAdtObjectReference)null);
				return;
			case 8:
				setRfcOperation(RFC_OPERATION_EDEFAULT);
				return;
			case 9:
				setCommType(COMM_TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				return requestMessageType != null;
			case 4:
				return responseMessageType != null;
			case 5:
				return fault != null && !fault.isEmpty();
			case 6:
				return getConsumer() != null;
			case 7:
				return rfcConsumerRef != null;
			case 8:
				return RFC_OPERATION_EDEFAULT == null ? rfcOperation != null : !RFC_OPERATION_EDEFAULT.equals(rfcOperation);
			case 9:
				return commType != COMM_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (rfcOperation: ");
		result.append(rfcOperation);
		result.append(", commType: ");
		result.append(commType);
		result.append(')');
		return result.toString();
	}

} //ContractOperation
