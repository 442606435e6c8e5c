package com.sap.mts.tools.core.model.mtscore.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtObjectReferenceImpl;
import com.sap.mts.tools.core.model.mtscore.IFaultMessageTypeReference;
import com.sap.mts.tools.core.model.mtscore.IMessageTypeReference;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;
import com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Service Interface Operation Reference</b></em>'.
 * 
 * <!-- begin-user-doc -->
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceOperationReference#getServiceNameKey
 * <em>Service Name Key</em>}</li>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceOperationReference#getServiceTechnicalname
 * <em>Service Technicalname</em>}</li>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceOperationReference#getOpName
 * <em>Op Name</em>}</li>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceOperationReference#isIsSynchronous
 * <em>Is Synchronous</em>}</li>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceOperationReference#getSemanticalName
 * <em>Semantical Name</em>}</li>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceOperationReference#getRequestMessageType
 * <em>Request Message Type</em>}</li>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceOperationReference#getResponseMessageType
 * <em>Response Message Type</em>}</li>
 * <li>{@link com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceOperationReference#getFaultMessageType
 * <em>Fault Message Type</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class ServiceInterfaceOperationReference extends AdtObjectReferenceImpl implements IServiceInterfaceOperationReference {

	/**
	 * The cached value of the '{@link #getServiceNameKey() <em>Service Name Key</em>}' containment
	 * reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getServiceNameKey()
	 * @generated
	 * @ordered
	 */
	protected INameKey serviceNameKey;

	/**
	 * The default value of the '{@link #getServiceTechnicalname() <em>Service Technicalname</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getServiceTechnicalname()
	 * @generated
	 * @ordered
	 */
	protected static final String SERVICE_TECHNICALNAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getServiceTechnicalname() <em>Service Technicalname</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getServiceTechnicalname()
	 * @generated
	 * @ordered
	 */
	protected String serviceTechnicalname = SERVICE_TECHNICALNAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getOpName() <em>Op Name</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getOpName()
	 * @generated
	 * @ordered
	 */
	protected static final String OP_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOpName() <em>Op Name</em>}' attribute. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @see #getOpName()
	 * @generated
	 * @ordered
	 */
	protected String opName = OP_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #isIsSynchronous() <em>Is Synchronous</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isIsSynchronous()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_SYNCHRONOUS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsSynchronous() <em>Is Synchronous</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isIsSynchronous()
	 * @generated
	 * @ordered
	 */
	protected boolean isSynchronous = IS_SYNCHRONOUS_EDEFAULT;

	/**
	 * This is true if the Is Synchronous attribute has been set. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 * @ordered
	 */
	protected boolean isSynchronousESet;

	/**
	 * The default value of the '{@link #getSemanticalName() <em>Semantical Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSemanticalName()
	 * @generated
	 * @ordered
	 */
	protected static final String SEMANTICAL_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSemanticalName() <em>Semantical Name</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSemanticalName()
	 * @generated
	 * @ordered
	 */
	protected String semanticalName = SEMANTICAL_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRequestMessageType() <em>Request Message Type</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRequestMessageType()
	 * @generated
	 * @ordered
	 */
	protected IMessageTypeReference requestMessageType;

	/**
	 * The cached value of the '{@link #getResponseMessageType() <em>Response Message Type</em>}'
	 * containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getResponseMessageType()
	 * @generated
	 * @ordered
	 */
	protected IMessageTypeReference responseMessageType;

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
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected ServiceInterfaceOperationReference() {}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eStaticClass()
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return IMtsCorePackage.Literals.SERVICE_INTERFACE_OPERATION_REFERENCE;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#getServiceNameKey()
	 * @generated
	 */
	@Override
	public INameKey getServiceNameKey() {
		return serviceNameKey;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceOperationReference#
	 * basicSetServiceNameKey
	 * (com.sap.mts.tools.core.model.mtscore.INameKey, org.eclipse.emf.common.notify.NotificationChain)
	 * @generated
	 */
	public NotificationChain basicSetServiceNameKey(INameKey newServiceNameKey, NotificationChain msgs) {
		NotificationChain returnMsgs = msgs;
		INameKey oldServiceNameKey = serviceNameKey;
		serviceNameKey = newServiceNameKey;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(this, Notification.SET, 7, oldServiceNameKey,
					newServiceNameKey);
			if (returnMsgs == null) {
				returnMsgs = notification;
			} else {
				returnMsgs.add(notification);
			}
		}
		return returnMsgs;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#setServiceNameKey(
	 * com.sap.mts.tools.core.model.mtscore.INameKey)
	 * @generated
	 */
	@Override
	public void setServiceNameKey(INameKey newServiceNameKey) {
		if (newServiceNameKey != serviceNameKey) {
			NotificationChain msgs = null;
			if (serviceNameKey != null)
				msgs = ((InternalEObject)serviceNameKey).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
					- 7, null, msgs);
			if (newServiceNameKey != null)
				msgs = ((InternalEObject)newServiceNameKey).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
					- 7, null, msgs);
			msgs = basicSetServiceNameKey(newServiceNameKey, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newServiceNameKey,
				newServiceNameKey));
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#getServiceTechnicalname
	 * ()
	 * @generated
	 */
	@Override
	public String getServiceTechnicalname() {
		return serviceTechnicalname;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#setServiceTechnicalname
	 * (java.lang.String)
	 * @generated
	 */
	@Override
	public void setServiceTechnicalname(String newServiceTechnicalname) {
		String oldServiceTechnicalname = serviceTechnicalname;
		serviceTechnicalname = newServiceTechnicalname;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 8,
				oldServiceTechnicalname, serviceTechnicalname));
		}
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#getOpName()
	 * @generated
	 */
	@Override
	public String getOpName() {
		return opName;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#setOpName(java.lang
	 * .String)
	 * @generated
	 */
	@Override
	public void setOpName(String newOpName) {
		String oldOpName = opName;
		opName = newOpName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldOpName, opName));
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#isIsSynchronous()
	 * @generated
	 */
	@Override
	public boolean isIsSynchronous() {
		return isSynchronous;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#setIsSynchronous(
	 * boolean)
	 * @generated
	 */
	@Override
	public void setIsSynchronous(boolean newIsSynchronous) {
		boolean oldIsSynchronous = isSynchronous;
		isSynchronous = newIsSynchronous;
		boolean oldIsSynchronousESet = isSynchronousESet;
		isSynchronousESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldIsSynchronous,
				isSynchronous, !oldIsSynchronousESet));
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#unsetIsSynchronous()
	 * @generated
	 */
	@Override
	public void unsetIsSynchronous() {
		boolean oldIsSynchronous = isSynchronous;
		boolean oldIsSynchronousESet = isSynchronousESet;
		isSynchronous = IS_SYNCHRONOUS_EDEFAULT;
		isSynchronousESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 10, oldIsSynchronous,
				IS_SYNCHRONOUS_EDEFAULT, oldIsSynchronousESet));
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#isSetIsSynchronous()
	 * @generated
	 */
	@Override
	public boolean isSetIsSynchronous() {
		return isSynchronousESet;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#getSemanticalName()
	 * @generated
	 */
	@Override
	public String getSemanticalName() {
		return semanticalName;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#setSemanticalName(
	 * java.lang.String)
	 * @generated
	 */
	@Override
	public void setSemanticalName(String newSemanticalName) {
		String oldSemanticalName = semanticalName;
		semanticalName = newSemanticalName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldSemanticalName,
				semanticalName));
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#
	 * getRequestMessageType()
	 * @generated
	 */
	@Override
	public IMessageTypeReference getRequestMessageType() {
		return requestMessageType;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceOperationReference#
	 * basicSetRequestMessageType
	 * (com.sap.mts.tools.core.model.mtscore.IMessageTypeReference, org.eclipse.emf.common.notify.NotificationChain)
	 * @generated
	 */
	public NotificationChain basicSetRequestMessageType(IMessageTypeReference newRequestMessageType, NotificationChain msgs) {
		NotificationChain returnMsgs = msgs;
		IMessageTypeReference oldRequestMessageType = requestMessageType;
		requestMessageType = newRequestMessageType;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(this, Notification.SET, 12,
					oldRequestMessageType, newRequestMessageType);
			if (returnMsgs == null) {
				returnMsgs = notification;
			} else {
				returnMsgs.add(notification);
			}
		}
		return returnMsgs;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#
	 * setRequestMessageType
	 * (com.sap.mts.tools.core.model.mtscore.IMessageTypeReference)
	 * @generated
	 */
	@Override
	public void setRequestMessageType(IMessageTypeReference newRequestMessageType) {
		if (newRequestMessageType != requestMessageType) {
			NotificationChain msgs = null;
			if (requestMessageType != null)
				msgs = ((InternalEObject)requestMessageType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
					- 12, null, msgs);
			if (newRequestMessageType != null)
				msgs = ((InternalEObject)newRequestMessageType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
					- 12, null, msgs);
			msgs = basicSetRequestMessageType(newRequestMessageType, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12,
				newRequestMessageType, newRequestMessageType));
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#
	 * getResponseMessageType()
	 * @generated
	 */
	@Override
	public IMessageTypeReference getResponseMessageType() {
		return responseMessageType;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceOperationReference#
	 * basicSetResponseMessageType
	 * (com.sap.mts.tools.core.model.mtscore.IMessageTypeReference, org.eclipse.emf.common.notify.NotificationChain)
	 * @generated
	 */
	public NotificationChain basicSetResponseMessageType(IMessageTypeReference newResponseMessageType, NotificationChain msgs) {
		NotificationChain returnMsgs = msgs;
		IMessageTypeReference oldResponseMessageType = responseMessageType;
		responseMessageType = newResponseMessageType;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(this, Notification.SET, 13,
					oldResponseMessageType, newResponseMessageType);
			if (returnMsgs == null) {
				returnMsgs = notification;
			} else {
				returnMsgs.add(notification);
			}
		}
		return returnMsgs;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#
	 * setResponseMessageType
	 * (com.sap.mts.tools.core.model.mtscore.IMessageTypeReference)
	 * @generated
	 */
	@Override
	public void setResponseMessageType(IMessageTypeReference newResponseMessageType) {
		if (newResponseMessageType != responseMessageType) {
			NotificationChain msgs = null;
			if (responseMessageType != null)
				msgs = ((InternalEObject)responseMessageType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
					- 13, null, msgs);
			if (newResponseMessageType != null)
				msgs = ((InternalEObject)newResponseMessageType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
					- 13, null, msgs);
			msgs = basicSetResponseMessageType(newResponseMessageType, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13,
				newResponseMessageType, newResponseMessageType));
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#getFaultMessageType()
	 * @generated
	 */
	@Override
	public IFaultMessageTypeReference getFaultMessageType() {
		return faultMessageType;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.impl.ServiceInterfaceOperationReference#
	 * basicSetFaultMessageType
	 * (com.sap.mts.tools.core.model.mtscore.IFaultMessageTypeReference, org.eclipse.emf.common.notify.
	 * NotificationChain)
	 * @generated
	 */
	public NotificationChain basicSetFaultMessageType(IFaultMessageTypeReference newFaultMessageType, NotificationChain msgs) {
		NotificationChain returnMsgs = msgs;
		IFaultMessageTypeReference oldFaultMessageType = faultMessageType;
		faultMessageType = newFaultMessageType;
		if (eNotificationRequired()) {
			ENotificationImpl notification =
				new ENotificationImpl(this, Notification.SET, 14, oldFaultMessageType,
					newFaultMessageType);
			if (returnMsgs == null) {
				returnMsgs = notification;
			} else {
				returnMsgs.add(notification);
			}
		}
		return returnMsgs;
	}

	/*
	 * (non-Javadoc)
	 * @see com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference#setFaultMessageType
	 * (com.sap.mts.tools.core.model.mtscore.IFaultMessageTypeReference)
	 * @generated
	 */
	@Override
	public void setFaultMessageType(IFaultMessageTypeReference newFaultMessageType) {
		if (newFaultMessageType != faultMessageType) {
			NotificationChain msgs = null;
			if (faultMessageType != null)
				msgs = ((InternalEObject)faultMessageType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
					- 14, null, msgs);
			if (newFaultMessageType != null)
				msgs = ((InternalEObject)newFaultMessageType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
					- 14, null, msgs);
			msgs = basicSetFaultMessageType(newFaultMessageType, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, newFaultMessageType,
				newFaultMessageType));
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#eInverseRemove(org.eclipse.emf.ecore.InternalEObject
	 * , int, org.eclipse.emf.common.notify.NotificationChain)
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 7:
			return basicSetServiceNameKey(null, msgs);
		case 12:
			return basicSetRequestMessageType(null, msgs);
		case 13:
			return basicSetResponseMessageType(null, msgs);
		case 14:
			return basicSetFaultMessageType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eGet(int, boolean, boolean)
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 7: return getServiceNameKey();
		case 8: return getServiceTechnicalname();
		case 9: return getOpName();
		case 10: return isIsSynchronous();
		case 11: return getSemanticalName();
		case 12: return getRequestMessageType();
		case 13: return getResponseMessageType();
		case 14: return getFaultMessageType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eSet(int, java.lang.Object)
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 7:
			setServiceNameKey((INameKey)newValue);
			return;
		case 8:
			setServiceTechnicalname((String)newValue);
			return;
		case 9:
			setOpName((String)newValue);
			return;
		case 10:
			setIsSynchronous((Boolean)newValue);
			return;
		case 11:
			setSemanticalName((String)newValue);
			return;
		case 12:
			setRequestMessageType((IMessageTypeReference)newValue);
			return;
		case 13:
			setResponseMessageType((IMessageTypeReference)newValue);
			return;
		case 14:
			setFaultMessageType((IFaultMessageTypeReference)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eUnset(int)
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 7:
			setServiceNameKey((INameKey)null);
			return;
		case 8:
			setServiceTechnicalname(SERVICE_TECHNICALNAME_EDEFAULT);
			return;
		case 9:
			setOpName(OP_NAME_EDEFAULT);
			return;
		case 10:
			unsetIsSynchronous();
			return;
		case 11:
			setSemanticalName(SEMANTICAL_NAME_EDEFAULT);
			return;
		case 12:
			setRequestMessageType((IMessageTypeReference)null);
			return;
		case 13:
			setResponseMessageType((IMessageTypeReference)null);
			return;
		case 14:
			setFaultMessageType((IFaultMessageTypeReference)null);
			return;
		}
		super.eUnset(featureID);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.EObjectImpl#eIsSet(int)
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 7:
			return serviceNameKey != null;
		case 8:
			return SERVICE_TECHNICALNAME_EDEFAULT == null ? serviceTechnicalname != null : !SERVICE_TECHNICALNAME_EDEFAULT.equals(serviceTechnicalname);
		case 9:
			return OP_NAME_EDEFAULT == null ? opName != null : !OP_NAME_EDEFAULT.equals(opName);
		case 10:
			return isSetIsSynchronous();
		case 11:
			return SEMANTICAL_NAME_EDEFAULT == null ? semanticalName != null : !SEMANTICAL_NAME_EDEFAULT.equals(semanticalName);
		case 12:
			return requestMessageType != null;
		case 13:
			return responseMessageType != null;
		case 14:
			return faultMessageType != null;
		}
		return super.eIsSet(featureID);
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.emf.ecore.impl.BasicEObjectImpl#toString()
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (serviceTechnicalname: ");
		result.append(serviceTechnicalname);
		result.append(", opName: ");
		result.append(opName);
		result.append(", isSynchronous: ");
		if (isSynchronousESet)
			result.append(isSynchronous);
		else result.append("<unset>");
		result.append(", semanticalName: ");
		result.append(semanticalName);
		result.append(')');
		return result.toString();
	}

} // ServiceInterfaceOperationReference
