/*
 * Holds one request message type reference as an EMF model object: five contained object
 * references, a data type reference that is resolved lazily, two enum/boolean attributes that
 * track whether they were ever set, and two name strings. Each typed setter stores the value and,
 * when adapters listen, sends an EMF notification. The reflective eGet, eSet, eUnset and eIsSet
 * methods route a feature ID from IContractimplPackage to those accessors. Reading the data type
 * through getDataType or eGet with resolve true first calls ResourceSynchronizer on the proxy and
 * the owning resource. Only then does it swap the proxy for the first child of the resolved
 * object.
 */
package com.sap.mts.mm.contractimpl.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.contractimpl.ConsumerType;
import com.sap.mts.mm.contractimpl.IContractimplPackage;
import com.sap.mts.mm.contractimpl.IRequestMessageTypeReference;
import com.sap.mts.mm.simplified.datatype.impl.ResourceSynchronizer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Request Message Type Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.contractimpl.impl.RequestMessageTypeReference#getReqmtRef <em>Reqmt Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.contractimpl.impl.RequestMessageTypeReference#getServiceProvider <em>Service Provider</em>}</li>
 *   <li>{@link com.sap.mts.mm.contractimpl.impl.RequestMessageTypeReference#getServiceConsumer <em>Service Consumer</em>}</li>
 *   <li>{@link com.sap.mts.mm.contractimpl.impl.RequestMessageTypeReference#getStcm <em>Stcm</em>}</li>
 *   <li>{@link com.sap.mts.mm.contractimpl.impl.RequestMessageTypeReference#getConsumer <em>Consumer</em>}</li>
 *   <li>{@link com.sap.mts.mm.contractimpl.impl.RequestMessageTypeReference#getDataType <em>Data Type</em>}</li>
 *   <li>{@link com.sap.mts.mm.contractimpl.impl.RequestMessageTypeReference#getImplementationType <em>Implementation Type</em>}</li>
 *   <li>{@link com.sap.mts.mm.contractimpl.impl.RequestMessageTypeReference#isIsSTCM <em>Is STCM</em>}</li>
 *   <li>{@link com.sap.mts.mm.contractimpl.impl.RequestMessageTypeReference#getOperationName <em>Operation Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.contractimpl.impl.RequestMessageTypeReference#getRequestName <em>Request Name</em>}</li>
 * </ul>
 */
public class RequestMessageTypeReference extends EObjectImpl implements IRequestMessageTypeReference {
	/**
	 * The cached value of the '{@link #getReqmtRef() <em>Reqmt Ref</em>}' containment reference.
	 * @see #getReqmtRef()
	 */
	protected IAdtObjectReference reqmtRef;

	/**
	 * The cached value of the '{@link #getServiceProvider() <em>Service Provider</em>}' containment reference.
	 * @see #getServiceProvider()
	 */
	protected IAdtObjectReference serviceProvider;

	/**
	 * The cached value of the '{@link #getServiceConsumer() <em>Service Consumer</em>}' containment reference.
	 * @see #getServiceConsumer()
	 */
	protected IAdtObjectReference serviceConsumer;

	/**
	 * The cached value of the '{@link #getStcm() <em>Stcm</em>}' containment reference.
	 * @see #getStcm()
	 */
	protected IAdtObjectReference stcm;

	/**
	 * The cached value of the '{@link #getConsumer() <em>Consumer</em>}' containment reference.
	 * @see #getConsumer()
	 */
	protected IAdtObjectReference consumer;

	/**
	 * The cached value of the '{@link #getDataType() <em>Data Type</em>}' reference.
	 * @see #getDataType()
	 */
	protected IAdtMainObject dataType;

	/**
	 * The default value of the '{@link #getImplementationType() <em>Implementation Type</em>}' attribute.
	 * @see #getImplementationType()
	 */
	protected static final ConsumerType IMPLEMENTATION_TYPE_EDEFAULT = ConsumerType.NO_VALUE;

	/**
	 * The cached value of the '{@link #getImplementationType() <em>Implementation Type</em>}' attribute.
	 * @see #getImplementationType()
	 */
	protected ConsumerType implementationType = IMPLEMENTATION_TYPE_EDEFAULT;

	/**
	 * This is true if the Implementation Type attribute has been set.
	 */
	protected boolean implementationTypeESet;

	/**
	 * The default value of the '{@link #isIsSTCM() <em>Is STCM</em>}' attribute.
	 * @see #isIsSTCM()
	 */
	protected static final boolean IS_STCM_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsSTCM() <em>Is STCM</em>}' attribute.
	 * @see #isIsSTCM()
	 */
	protected boolean isSTCM = IS_STCM_EDEFAULT;

	/**
	 * This is true if the Is STCM attribute has been set.
	 */
	protected boolean isSTCMESet;

	/**
	 * The default value of the '{@link #getOperationName() <em>Operation Name</em>}' attribute.
	 * @see #getOperationName()
	 */
	protected static final String OPERATION_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOperationName() <em>Operation Name</em>}' attribute.
	 * @see #getOperationName()
	 */
	protected String operationName = OPERATION_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getRequestName() <em>Request Name</em>}' attribute.
	 * @see #getRequestName()
	 */
	protected static final String REQUEST_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRequestName() <em>Request Name</em>}' attribute.
	 * @see #getRequestName()
	 */
	protected String requestName = REQUEST_NAME_EDEFAULT;

	/**
	 * Protected, so callers outside the package or subclasses cannot use new; a fresh instance has
	 * all five contained references and dataType null, implementationType at NO_VALUE and isSTCM
	 * false with both set flags false, and both names null.
	 */
	protected RequestMessageTypeReference() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective methods below compare feature IDs against constants from this same
		// package, so this literal must describe the same features in the same order.
		return IContractimplPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE;
	}

	public IAdtObjectReference getReqmtRef() {
		return reqmtRef;
	}

	/**
	 * Only assigns the field and records a SET notification; it neither detaches the old child nor
	 * attaches the new one, which is why setReqmtRef calls it after the inverse calls and
	 * eInverseRemove calls it with null. The notification goes into the chain passed in, or
	 * becomes the chain when msgs is null, and the caller must dispatch it.
	 */
	public NotificationChain basicSetReqmtRef(IAdtObjectReference newReqmtRef, NotificationChain msgs) {
		IAdtObjectReference oldReqmtRef = reqmtRef;
		reqmtRef = newReqmtRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, oldReqmtRef, newReqmtRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * For a new child, the old child is removed from this container and the new one is added, and
	 * all notifications are gathered in one chain and sent together at the end. Passing the same
	 * instance again changes nothing but still sends a SET notification whose old and new values
	 * are equal.
	 */
	public void setReqmtRef(IAdtObjectReference newReqmtRef) {
		if (newReqmtRef != reqmtRef) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID is the EMF encoding of a containment
			// with no opposite feature; the child uses it to record which feature of this
			// container held it.
			if (reqmtRef != null)
				msgs = ((InternalEObject)reqmtRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, null, msgs);
			if (newReqmtRef != null)
				msgs = ((InternalEObject)newReqmtRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, null, msgs);
			msgs = basicSetReqmtRef(newReqmtRef, msgs);
			// Dispatching after basicSetReqmtRef means listeners see the field already holding the
			// new value.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, newReqmtRef, newReqmtRef));
	}

	public IAdtObjectReference getServiceProvider() {
		return serviceProvider;
	}

	/**
	 * Same pattern as basicSetReqmtRef, for the service provider feature.
	 */
	public NotificationChain basicSetServiceProvider(IAdtObjectReference newServiceProvider, NotificationChain msgs) {
		IAdtObjectReference oldServiceProvider = serviceProvider;
		serviceProvider = newServiceProvider;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_PROVIDER, oldServiceProvider, newServiceProvider);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach and dispatch order as setReqmtRef; an unchanged value still yields a SET
	 * notification with equal old and new values.
	 */
	public void setServiceProvider(IAdtObjectReference newServiceProvider) {
		if (newServiceProvider != serviceProvider) {
			NotificationChain msgs = null;
			if (serviceProvider != null)
				msgs = ((InternalEObject)serviceProvider).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_PROVIDER, null, msgs);
			if (newServiceProvider != null)
				msgs = ((InternalEObject)newServiceProvider).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_PROVIDER, null, msgs);
			msgs = basicSetServiceProvider(newServiceProvider, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_PROVIDER, newServiceProvider, newServiceProvider));
	}

	public IAdtObjectReference getServiceConsumer() {
		return serviceConsumer;
	}

	/**
	 * Same pattern as basicSetReqmtRef, for the service consumer feature.
	 */
	public NotificationChain basicSetServiceConsumer(IAdtObjectReference newServiceConsumer, NotificationChain msgs) {
		IAdtObjectReference oldServiceConsumer = serviceConsumer;
		serviceConsumer = newServiceConsumer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_CONSUMER, oldServiceConsumer, newServiceConsumer);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach and dispatch order as setReqmtRef, for the service consumer feature.
	 */
	public void setServiceConsumer(IAdtObjectReference newServiceConsumer) {
		if (newServiceConsumer != serviceConsumer) {
			NotificationChain msgs = null;
			if (serviceConsumer != null)
				msgs = ((InternalEObject)serviceConsumer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_CONSUMER, null, msgs);
			if (newServiceConsumer != null)
				msgs = ((InternalEObject)newServiceConsumer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_CONSUMER, null, msgs);
			msgs = basicSetServiceConsumer(newServiceConsumer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_CONSUMER, newServiceConsumer, newServiceConsumer));
	}

	public IAdtObjectReference getStcm() {
		return stcm;
	}

	/**
	 * Same pattern as basicSetReqmtRef, for the stcm feature.
	 */
	public NotificationChain basicSetStcm(IAdtObjectReference newStcm, NotificationChain msgs) {
		IAdtObjectReference oldStcm = stcm;
		stcm = newStcm;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__STCM, oldStcm, newStcm);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach and dispatch order as setReqmtRef, for the stcm feature.
	 */
	public void setStcm(IAdtObjectReference newStcm) {
		if (newStcm != stcm) {
			NotificationChain msgs = null;
			if (stcm != null)
				msgs = ((InternalEObject)stcm).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__STCM, null, msgs);
			if (newStcm != null)
				msgs = ((InternalEObject)newStcm).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__STCM, null, msgs);
			msgs = basicSetStcm(newStcm, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__STCM, newStcm, newStcm));
	}

	public IAdtObjectReference getConsumer() {
		return consumer;
	}

	/**
	 * Same pattern as basicSetReqmtRef, for the consumer feature.
	 */
	public NotificationChain basicSetConsumer(IAdtObjectReference newConsumer, NotificationChain msgs) {
		IAdtObjectReference oldConsumer = consumer;
		consumer = newConsumer;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__CONSUMER, oldConsumer, newConsumer);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach and dispatch order as setReqmtRef, for the consumer feature.
	 */
	public void setConsumer(IAdtObjectReference newConsumer) {
		if (newConsumer != consumer) {
			NotificationChain msgs = null;
			if (consumer != null)
				msgs = ((InternalEObject)consumer).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__CONSUMER, null, msgs);
			if (newConsumer != null)
				msgs = ((InternalEObject)newConsumer).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__CONSUMER, null, msgs);
			msgs = basicSetConsumer(newConsumer, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__CONSUMER, newConsumer, newConsumer));
	}

	public IAdtMainObject getDataType() {
		// Resolution runs only when the stored value is a proxy; a null or already resolved value
		// is returned as it is. The field then holds the first child of the resolved object, not
		// the resolved object itself, so later calls skip this block.
		if (dataType != null && dataType.eIsProxy()) {
			InternalEObject oldDataType = (InternalEObject)dataType;
			// Goes through the override below, so the resource is synchronized before EMF resolves
			// the proxy; when EMF cannot resolve it, the proxy itself comes back.
			EObject resolved = eResolveProxy(oldDataType);
			// the data type is the first content element of the resolved proxy
			if (!resolved.eContents().isEmpty()) {
				EObject content = resolved.eContents().get(0);
				// If the first child is not an IAdtMainObject, or there are no children, dataType
				// stays the proxy, and the next call tries again.
				if (content instanceof IAdtMainObject)
					dataType = (IAdtMainObject)content;
			}
			// A RESOLVE notification is sent only when the proxy was actually replaced.
			if (dataType != oldDataType) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE, oldDataType, dataType));
			}
		}
		return dataType;
	}

	/**
	 * Returns the field without resolving or synchronizing, so it can return a proxy; eGet uses it
	 * when resolve is false.
	 */
	public IAdtMainObject basicGetDataType() {
		return dataType;
	}

	/*
	 * Synchronizes the resource with the backend before resolving the proxy.
	 */
	@Override
	public EObject eResolveProxy(InternalEObject proxy) {
		// An object not yet in a resource skips synchronization and falls straight to the default
		// EMF resolution.
		if (eResource() != null)
			new ResourceSynchronizer().synchronizeWithBackend(proxy, eResource());
		return super.eResolveProxy(proxy);
	}

	/**
	 * dataType is a plain reference, not a containment, so no inverse calls are needed; a SET
	 * notification is sent even when the value does not change.
	 */
	public void setDataType(IAdtMainObject newDataType) {
		IAdtMainObject oldDataType = dataType;
		dataType = newDataType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE, oldDataType, dataType));
	}

	public ConsumerType getImplementationType() {
		return implementationType;
	}

	public void setImplementationType(ConsumerType newImplementationType) {
		ConsumerType oldImplementationType = implementationType;
		// Null is stored as NO_VALUE but still counts as set; for example
		// setImplementationType(null) leaves isSetImplementationType true, and toString prints
		// NO_VALUE rather than <unset>.
		implementationType = newImplementationType == null ? IMPLEMENTATION_TYPE_EDEFAULT : newImplementationType;
		boolean oldImplementationTypeESet = implementationTypeESet;
		implementationTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__IMPLEMENTATION_TYPE, oldImplementationType, implementationType, !oldImplementationTypeESet));
	}

	/**
	 * Restores NO_VALUE and clears the set flag; the UNSET notification carries the set state from
	 * before the call.
	 */
	public void unsetImplementationType() {
		ConsumerType oldImplementationType = implementationType;
		boolean oldImplementationTypeESet = implementationTypeESet;
		implementationType = IMPLEMENTATION_TYPE_EDEFAULT;
		implementationTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__IMPLEMENTATION_TYPE, oldImplementationType, IMPLEMENTATION_TYPE_EDEFAULT, oldImplementationTypeESet));
	}

	public boolean isSetImplementationType() {
		return implementationTypeESet;
	}

	public boolean isIsSTCM() {
		return isSTCM;
	}

	/**
	 * The stored value and the set flag change together; a later unsetIsSTCM puts false back and
	 * clears the flag.
	 */
	public void setIsSTCM(boolean newIsSTCM) {
		boolean oldIsSTCM = isSTCM;
		isSTCM = newIsSTCM;
		boolean oldIsSTCMESet = isSTCMESet;
		isSTCMESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__IS_STCM, oldIsSTCM, isSTCM, !oldIsSTCMESet));
	}

	/**
	 * After this, isIsSTCM returns false and isSetIsSTCM false, which eIsSet reports as not set
	 * even if it was set to false before.
	 */
	public void unsetIsSTCM() {
		boolean oldIsSTCM = isSTCM;
		boolean oldIsSTCMESet = isSTCMESet;
		isSTCM = IS_STCM_EDEFAULT;
		isSTCMESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__IS_STCM, oldIsSTCM, IS_STCM_EDEFAULT, oldIsSTCMESet));
	}

	public boolean isSetIsSTCM() {
		return isSTCMESet;
	}

	public String getOperationName() {
		return operationName;
	}

	/**
	 * No separate set flag exists here, so null is the unset state used by eUnset and eIsSet.
	 */
	public void setOperationName(String newOperationName) {
		String oldOperationName = operationName;
		operationName = newOperationName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__OPERATION_NAME, oldOperationName, operationName));
	}

	public String getRequestName() {
		return requestName;
	}

	/**
	 * Like setOperationName, null is the unset state.
	 */
	public void setRequestName(String newRequestName) {
		String oldRequestName = requestName;
		requestName = newRequestName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQUEST_NAME, oldRequestName, requestName));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// EMF calls this when a contained child leaves this container from its own side; the
		// matching field is only cleared, and the notifications go back in the chain for the
		// caller to dispatch.
		switch (featureID) {
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
				return basicSetReqmtRef(null, msgs);
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_PROVIDER:
				return basicSetServiceProvider(null, msgs);
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_CONSUMER:
				return basicSetServiceConsumer(null, msgs);
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__STCM:
				return basicSetStcm(null, msgs);
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__CONSUMER:
				return basicSetConsumer(null, msgs);
		}
		// IDs not matched here go to EObjectImpl.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
				return getReqmtRef();
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_PROVIDER:
				return getServiceProvider();
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_CONSUMER:
				return getServiceConsumer();
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__STCM:
				return getStcm();
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__CONSUMER:
				return getConsumer();
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
				// With resolve false the raw field is returned, so no synchronization or proxy
				// resolution happens.
				if (resolve) return getDataType();
				return basicGetDataType();
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__IMPLEMENTATION_TYPE:
				return getImplementationType();
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__IS_STCM:
				// The boolean is boxed into a Boolean.
				return isIsSTCM();
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__OPERATION_NAME:
				return getOperationName();
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQUEST_NAME:
				return getRequestName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// The newValue must match the feature type; a wrong type throws ClassCastException at the
		// cast.
		switch (featureID) {
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
				setReqmtRef((IAdtObjectReference)newValue);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_PROVIDER:
				setServiceProvider((IAdtObjectReference)newValue);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_CONSUMER:
				setServiceConsumer((IAdtObjectReference)newValue);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__STCM:
				setStcm((IAdtObjectReference)newValue);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__CONSUMER:
				setConsumer((IAdtObjectReference)newValue);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
				setDataType((IAdtMainObject)newValue);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__IMPLEMENTATION_TYPE:
				setImplementationType((ConsumerType)newValue);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__IS_STCM:
				// The Boolean is unboxed, so newValue must not be null here, or a
				// NullPointerException is thrown.
				setIsSTCM((Boolean)newValue);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__OPERATION_NAME:
				setOperationName((String)newValue);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQUEST_NAME:
				setRequestName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Contained references are set to null, which also detaches the old child through the
		// setters; the two attributes with set flags use their unset methods, and the names go
		// back to null.
		switch (featureID) {
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
				setReqmtRef((IAdtObjectReference)null);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_PROVIDER:
				setServiceProvider((IAdtObjectReference)null);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_CONSUMER:
				setServiceConsumer((IAdtObjectReference)null);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__STCM:
				setStcm((IAdtObjectReference)null);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__CONSUMER:
				setConsumer((IAdtObjectReference)null);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
				setDataType((IAdtMainObject)null);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__IMPLEMENTATION_TYPE:
				unsetImplementationType();
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__IS_STCM:
				unsetIsSTCM();
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__OPERATION_NAME:
				setOperationName(OPERATION_NAME_EDEFAULT);
				return;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQUEST_NAME:
				setRequestName(REQUEST_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// References are set when non-null; implementationType and isSTCM rely on their set flags
		// rather than on the value, so a value equal to its default still counts as set.
		switch (featureID) {
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
				return reqmtRef != null;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_PROVIDER:
				return serviceProvider != null;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_CONSUMER:
				return serviceConsumer != null;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__STCM:
				return stcm != null;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__CONSUMER:
				return consumer != null;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
				return dataType != null;
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__IMPLEMENTATION_TYPE:
				return isSetImplementationType();
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__IS_STCM:
				return isSetIsSTCM();
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__OPERATION_NAME:
				// With a null default this is true for any non-null operation name.
				return OPERATION_NAME_EDEFAULT == null ? operationName != null : !OPERATION_NAME_EDEFAULT.equals(operationName);
			case IContractimplPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQUEST_NAME:
				return REQUEST_NAME_EDEFAULT == null ? requestName != null : !REQUEST_NAME_EDEFAULT.equals(requestName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base description, without the attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (implementationType: ");
		// Prints <unset> when the flag is false, even though the field then holds NO_VALUE.
		if (implementationTypeESet) result.append(implementationType); else result.append("<unset>");
		result.append(", isSTCM: ");
		// Likewise prints <unset> when isSTCM was never set or was unset, instead of false.
		if (isSTCMESet) result.append(isSTCM); else result.append("<unset>");
		result.append(", operationName: ");
		result.append(operationName);
		result.append(", requestName: ");
		result.append(requestName);
		result.append(')');
		return result.toString();
	}

} //RequestMessageTypeReference
