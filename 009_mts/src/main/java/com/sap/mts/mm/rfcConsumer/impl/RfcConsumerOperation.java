package com.sap.mts.mm.rfcConsumer.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.impl.ProxyObjectImpl;
import com.sap.mts.mm.rfcConsumer.IFaultMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>RFC Consumer Operation</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumerOperation#getMethodRef
 * <em>Method Ref</em>}</li>
 * <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumerOperation#getAcoClass
 * <em>Aco Class</em>}</li>
 * <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumerOperation#getUuid1
 * <em>Uuid1</em>}</li>
 * <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumerOperation#getRfcName
 * <em>Rfc Name</em>}</li>
 * <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumerOperation#getLocalOperation
 * <em>Local Operation</em>}</li>
 * <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumerOperation#getRequestMessageType
 * <em>Request Message Type</em>}</li>
 * <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumerOperation#getResponseMessageType
 * <em>Response Message Type</em>}</li>
 * <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumerOperation#getFaultMessageType
 * <em>Fault Message Type</em>}</li>
 * <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumerOperation#isExternalWSDLSource
 * <em>External WSDL Source</em>}</li>
 * <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumerOperation#getRfcDestination
 * <em>Rfc Destination</em>}</li>
 * <li>{@link com.sap.mts.mm.rfcConsumer.impl.RfcConsumerOperation#isSynchronous
 * <em>Synchronous</em>}</li>
 * </ul>
 * 
 * @generated
 */
public class RfcConsumerOperation extends ProxyObjectImpl implements IRfcConsumerOperation {
    /**
     * The cached value of the '{@link #getMethodRef() <em>Method Ref</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getMethodRef()
     * @generated
     * @ordered
     */
	protected IAdtObjectReference methodRef;

    /**
     * The cached value of the '{@link #getAcoClass() <em>Aco Class</em>}' containment reference. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getAcoClass()
     * @generated
     * @ordered
     */
	protected IAdtObjectReference acoClass;

    /**
     * The default value of the '{@link #getUuid1() <em>Uuid1</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getUuid1()
     * @generated
     * @ordered
     */
    protected static final String UUID1_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getUuid1() <em>Uuid1</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getUuid1()
     * @generated
     * @ordered
     */
    protected String uuid1 = UUID1_EDEFAULT;

    /**
     * The cached value of the '{@link #getLocalOperation() <em>Local Operation</em>}' containment reference.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getLocalOperation()
     * @generated
     * @ordered
     */
    protected IRfcConsumerContentSource localOperation;

    /**
     * The cached value of the '{@link #getRequestMessageType() <em>Request Message Type</em>}' containment
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getRequestMessageType()
     * @generated
     * @ordered
     */
    protected IRequestMessageTypeReference requestMessageType;

    /**
     * The cached value of the '{@link #getResponseMessageType() <em>Response Message Type</em>}' containment
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getResponseMessageType()
     * @generated
     * @ordered
     */
    protected IResponseMessageTypeReference responseMessageType;

    /**
     * The cached value of the '{@link #getFaultMessageType() <em>Fault Message Type</em>}' containment
     * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getFaultMessageType()
     * @generated
     * @ordered
     */
    protected IFaultMessageTypeReference faultMessageType;

    /**
     * The default value of the '{@link #isExternalWSDLSource() <em>External WSDL Source</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isExternalWSDLSource()
     * @generated
     * @ordered
     */
    protected static final boolean EXTERNAL_WSDL_SOURCE_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isExternalWSDLSource() <em>External WSDL Source</em>}' attribute.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isExternalWSDLSource()
     * @generated
     * @ordered
     */
    protected boolean externalWSDLSource = EXTERNAL_WSDL_SOURCE_EDEFAULT;

    /**
     * This is true if the External WSDL Source attribute has been set. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    protected boolean externalWSDLSourceESet;

    /**
     * The default value of the '{@link #getRfcDestination() <em>Rfc Destination</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getRfcDestination()
     * @generated
     * @ordered
     */
    protected static final String RFC_DESTINATION_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRfcDestination() <em>Rfc Destination</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #getRfcDestination()
     * @generated
     * @ordered
     */
    protected String rfcDestination = RFC_DESTINATION_EDEFAULT;

    /**
     * The default value of the '{@link #getRfcName() <em>Rfc Name</em>}' attribute. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @see #getRfcName()
     * @generated
     * @ordered
     */
    protected static final String RFC_NAME_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getRfcName() <em>Rfc Name</em>}' attribute. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see #getRfcName()
     * @generated
     * @ordered
     */
    protected String rfcName = RFC_NAME_EDEFAULT;

    /**
     * The default value of the '{@link #isSynchronous() <em>Synchronous</em>}' attribute. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #isSynchronous()
     * @generated
     * @ordered
     */
    protected static final boolean SYNCHRONOUS_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isSynchronous() <em>Synchronous</em>}' attribute. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @see #isSynchronous()
     * @generated
     * @ordered
     */
    protected boolean synchronous = SYNCHRONOUS_EDEFAULT;

    /**
     * This is true if the Synchronous attribute has been set. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     * @ordered
     */
    protected boolean synchronousESet;

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected RfcConsumerOperation() {
        super();
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return IRfcConsumerPackage.Literals.RFC_CONSUMER_OPERATION;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public IAdtObjectReference getMethodRef() {
        return methodRef;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain basicSetMethodRef(IAdtObjectReference newMethodRef, NotificationChain msgs) {
        IAdtObjectReference oldMethodRef = methodRef;
        methodRef = newMethodRef;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    3, oldMethodRef, newMethodRef);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setMethodRef(IAdtObjectReference newMethodRef) {
        if (newMethodRef != methodRef) {
            NotificationChain msgs = null;
            if (methodRef != null)
                msgs = ((InternalEObject)methodRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            if (newMethodRef != null)
                msgs = ((InternalEObject)newMethodRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
            msgs = basicSetMethodRef(newMethodRef, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, newMethodRef, newMethodRef));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public IAdtObjectReference getAcoClass() {
        return acoClass;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain basicSetAcoClass(IAdtObjectReference newAcoClass, NotificationChain msgs) {
        IAdtObjectReference oldAcoClass = acoClass;
        acoClass = newAcoClass;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    4, oldAcoClass, newAcoClass);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setAcoClass(IAdtObjectReference newAcoClass) {
        if (newAcoClass != acoClass) {
            NotificationChain msgs = null;
            if (acoClass != null)
                msgs = ((InternalEObject)acoClass).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            if (newAcoClass != null)
                msgs = ((InternalEObject)newAcoClass).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
            msgs = basicSetAcoClass(newAcoClass, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 4, newAcoClass, newAcoClass));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getUuid1() {
        return uuid1;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setUuid1(String newUuid1) {
        String oldUuid1 = uuid1;
        uuid1 = newUuid1;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 5, oldUuid1, uuid1));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getRfcName() {
        return rfcName;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setRfcName(String newRfcName) {
        String oldRfcName = rfcName;
        rfcName = newRfcName;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 12, oldRfcName, rfcName));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public IRfcConsumerContentSource getLocalOperation() {
        return localOperation;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain basicSetLocalOperation(IRfcConsumerContentSource newLocalOperation, NotificationChain msgs) {
        IRfcConsumerContentSource oldLocalOperation = localOperation;
        localOperation = newLocalOperation;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    6, oldLocalOperation, newLocalOperation);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setLocalOperation(IRfcConsumerContentSource newLocalOperation) {
        if (newLocalOperation != localOperation) {
            NotificationChain msgs = null;
            if (localOperation != null)
                msgs = ((InternalEObject)localOperation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            if (newLocalOperation != null)
                msgs = ((InternalEObject)newLocalOperation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 6, null, msgs);
            msgs = basicSetLocalOperation(newLocalOperation, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 6, newLocalOperation, newLocalOperation));
		}
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public IRequestMessageTypeReference getRequestMessageType() {
        return requestMessageType;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain basicSetRequestMessageType(IRequestMessageTypeReference newRequestMessageType, NotificationChain msgs) {
        IRequestMessageTypeReference oldRequestMessageType = requestMessageType;
        requestMessageType = newRequestMessageType;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    7, oldRequestMessageType, newRequestMessageType);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setRequestMessageType(IRequestMessageTypeReference newRequestMessageType) {
        if (newRequestMessageType != requestMessageType) {
            NotificationChain msgs = null;
            if (requestMessageType != null)
                msgs = ((InternalEObject)requestMessageType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            if (newRequestMessageType != null)
                msgs = ((InternalEObject)newRequestMessageType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
            msgs = basicSetRequestMessageType(newRequestMessageType, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newRequestMessageType, newRequestMessageType));
		}
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public IResponseMessageTypeReference getResponseMessageType() {
        return responseMessageType;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain basicSetResponseMessageType(IResponseMessageTypeReference newResponseMessageType, NotificationChain msgs) {
        IResponseMessageTypeReference oldResponseMessageType = responseMessageType;
        responseMessageType = newResponseMessageType;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    8, oldResponseMessageType, newResponseMessageType);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setResponseMessageType(IResponseMessageTypeReference newResponseMessageType) {
        if (newResponseMessageType != responseMessageType) {
            NotificationChain msgs = null;
            if (responseMessageType != null)
                msgs = ((InternalEObject)responseMessageType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - 8, null, msgs);
            if (newResponseMessageType != null)
                msgs = ((InternalEObject)newResponseMessageType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 8, null, msgs);
            msgs = basicSetResponseMessageType(newResponseMessageType, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 8, newResponseMessageType, newResponseMessageType));
		}
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public IFaultMessageTypeReference getFaultMessageType() {
        return faultMessageType;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public NotificationChain basicSetFaultMessageType(IFaultMessageTypeReference newFaultMessageType, NotificationChain msgs) {
        IFaultMessageTypeReference oldFaultMessageType = faultMessageType;
        faultMessageType = newFaultMessageType;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
                    9, oldFaultMessageType, newFaultMessageType);
            if (msgs == null)
                msgs = notification;
            else
                msgs.add(notification);
        }
        return msgs;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setFaultMessageType(IFaultMessageTypeReference newFaultMessageType) {
        if (newFaultMessageType != faultMessageType) {
            NotificationChain msgs = null;
            if (faultMessageType != null)
                msgs = ((InternalEObject)faultMessageType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
                        - 9, null, msgs);
            if (newFaultMessageType != null)
                msgs = ((InternalEObject)newFaultMessageType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
                        - 9, null, msgs);
            msgs = basicSetFaultMessageType(newFaultMessageType, msgs);
            if (msgs != null)
                msgs.dispatch();
        } else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 9, newFaultMessageType, newFaultMessageType));
		}
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isExternalWSDLSource() {
        return externalWSDLSource;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setExternalWSDLSource(boolean newExternalWSDLSource) {
        boolean oldExternalWSDLSource = externalWSDLSource;
        externalWSDLSource = newExternalWSDLSource;
        boolean oldExternalWSDLSourceESet = externalWSDLSourceESet;
        externalWSDLSourceESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 10, oldExternalWSDLSource, externalWSDLSource, !oldExternalWSDLSourceESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetExternalWSDLSource() {
        boolean oldExternalWSDLSource = externalWSDLSource;
        boolean oldExternalWSDLSourceESet = externalWSDLSourceESet;
        externalWSDLSource = EXTERNAL_WSDL_SOURCE_EDEFAULT;
        externalWSDLSourceESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldExternalWSDLSource, EXTERNAL_WSDL_SOURCE_EDEFAULT,
                    oldExternalWSDLSourceESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetExternalWSDLSource() {
        return externalWSDLSourceESet;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public String getRfcDestination() {
        return rfcDestination;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setRfcDestination(String newRfcDestination) {
        String oldRfcDestination = rfcDestination;
        rfcDestination = newRfcDestination;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 11, oldRfcDestination, rfcDestination));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSynchronous() {
        return synchronous;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void setSynchronous(boolean newSynchronous) {
        boolean oldSynchronous = synchronous;
        synchronous = newSynchronous;
        boolean oldSynchronousESet = synchronousESet;
        synchronousESet = true;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 13, oldSynchronous, synchronous, !oldSynchronousESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void unsetSynchronous() {
        boolean oldSynchronous = synchronous;
        boolean oldSynchronousESet = synchronousESet;
        synchronous = SYNCHRONOUS_EDEFAULT;
        synchronousESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 13, oldSynchronous, SYNCHRONOUS_EDEFAULT, oldSynchronousESet));
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public boolean isSetSynchronous() {
        return synchronousESet;
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
        case 3:
            return basicSetMethodRef(null, msgs);
        case 4:
            return basicSetAcoClass(null, msgs);
        case 6:
            return basicSetLocalOperation(null, msgs);
        case 7:
            return basicSetRequestMessageType(null, msgs);
        case 8:
            return basicSetResponseMessageType(null, msgs);
        case 9:
            return basicSetFaultMessageType(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 3:
            return getMethodRef();
        case 4:
            return getAcoClass();
        case 5:
            return getUuid1();
        case 6:
            return getLocalOperation();
        case 7:
            return getRequestMessageType();
        case 8:
            return getResponseMessageType();
        case 9:
            return getFaultMessageType();
        case 10:
            return isExternalWSDLSource();
        case 11:
            return getRfcDestination();
        case 12:
            return getRfcName();
        case 13:
            return isSynchronous();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
        case 3:
            setMethodRef((IAdtObjectReference)newValue);
            return;
        case 4:
            setAcoClass((IAdtObjectReference)newValue);
            return;
        case 5:
            setUuid1((String)newValue);
            return;
        case 6:
            setLocalOperation((IRfcConsumerContentSource)newValue);
            return;
        case 7:
            setRequestMessageType((IRequestMessageTypeReference)newValue);
            return;
        case 8:
            setResponseMessageType((IResponseMessageTypeReference)newValue);
            return;
        case 9:
            setFaultMessageType((IFaultMessageTypeReference)newValue);
            return;
        case 10:
            setExternalWSDLSource((Boolean)newValue);
            return;
        case 11:
            setRfcDestination((String)newValue);
            return;
        case 12:
            setRfcName((String)newValue);
            return;
        case 13:
            setSynchronous((Boolean)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public void eUnset(int featureID) {
        switch (featureID) {
        case 3:
            setMethodRef((IAdtObjectReference)null);
            return;
        case 4:
            setAcoClass((IAdtObjectReference)null);
            return;
        case 5:
            setUuid1(UUID1_EDEFAULT);
            return;
        case 6:
            setLocalOperation((IRfcConsumerContentSource)null);
            return;
        case 7:
            setRequestMessageType((IRequestMessageTypeReference)null);
            return;
        case 8:
            setResponseMessageType((IResponseMessageTypeReference)null);
            return;
        case 9:
            setFaultMessageType((IFaultMessageTypeReference)null);
            return;
        case 10:
            unsetExternalWSDLSource();
            return;
        case 11:
            setRfcDestination(RFC_DESTINATION_EDEFAULT);
            return;
        case 12:
            setRfcName(RFC_NAME_EDEFAULT);
            return;
        case 13:
            unsetSynchronous();
            return;
        }
        super.eUnset(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 3:
            return methodRef != null;
        case 4:
            return acoClass != null;
        case 5:
            return UUID1_EDEFAULT == null ? uuid1 != null : !UUID1_EDEFAULT.equals(uuid1);
        case 6:
            return localOperation != null;
        case 7:
            return requestMessageType != null;
        case 8:
            return responseMessageType != null;
        case 9:
            return faultMessageType != null;
        case 10:
            return isSetExternalWSDLSource();
        case 11:
            return RFC_DESTINATION_EDEFAULT == null ? rfcDestination != null : !RFC_DESTINATION_EDEFAULT.equals(rfcDestination);
        case 12:
            return RFC_NAME_EDEFAULT == null ? rfcName != null : !RFC_NAME_EDEFAULT.equals(rfcName);
        case 13:
            return isSetSynchronous();
        }
        return super.eIsSet(featureID);
    }

    /**
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    @Override
    public String toString() {
        if (eIsProxy())
            return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (uuid1: ");
        result.append(uuid1);
        result.append(", externalWSDLSource: ");
        if (externalWSDLSourceESet)
            result.append(externalWSDLSource);
        else
            result.append("<unset>");
        result.append(", rfcDestination: ");
        result.append(rfcDestination);
        result.append(", rfcName: ");
        result.append(rfcName);
        result.append(", synchronous: ");
        if (synchronousESet)
            result.append(synchronous);
        else
            result.append("<unset>");
        result.append(')');
        return result.toString();
    }

}
