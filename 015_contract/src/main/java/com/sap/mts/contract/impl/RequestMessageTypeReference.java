package com.sap.mts.contract.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contract.IRequestMessageTypeReference;
import com.sap.mts.mm.simplified.datatype.impl.ResourceSynchronizer;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Request Message Type Reference</b></em>'.
 * <!-- begin-user-doc --> An implementation of the model object '<em><b>Request Message Type Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.sap.mts.contract.impl.RequestMessageTypeReference#getReqmtRef <em>Reqmt Ref</em>}</li>
 * <li>
 * {@link com.sap.mts.contract.impl.RequestMessageTypeReference#getDataType <em>Data Type</em>}</li>
 * </ul>
 * </p>
 *
 */
public class RequestMessageTypeReference extends EObjectImpl implements IRequestMessageTypeReference {
	/**
	 * The cached value of the '{@link #getReqmtRef() <em>Reqmt Ref</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getReqmtRef()
	 * @generated
	 * @ordered
	 */
	protected IAdtObjectReference	reqmtRef;
	/**
	 * The cached value of the '{@link #getDataType() <em>Data Type</em>}' reference. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getDataType()
	 * @generated
	 * @ordered
	 */
	protected IAdtMainObject		dataType;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected RequestMessageTypeReference() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return IContractPackage.Literals.REQUEST_MESSAGE_TYPE_REFERENCE;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public IAdtObjectReference getReqmtRef() {
		return reqmtRef;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public NotificationChain basicSetReqmtRef(IAdtObjectReference newReqmtRef,
			NotificationChain msgs) {
		IAdtObjectReference oldReqmtRef = reqmtRef;
		reqmtRef = newReqmtRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IContractPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, oldReqmtRef,
					newReqmtRef);
			if (msgs == null) {
				msgs = notification;
			}
			else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setReqmtRef(IAdtObjectReference newReqmtRef) {
		if (newReqmtRef != reqmtRef) {
			NotificationChain msgs = null;
			if (reqmtRef != null) {
				msgs = ((InternalEObject) reqmtRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- IContractPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, null, msgs);
			}
			if (newReqmtRef != null) {
				msgs = ((InternalEObject) newReqmtRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- IContractPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, null, msgs);
			}
			msgs = basicSetReqmtRef(newReqmtRef, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		}
		else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IContractPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF, newReqmtRef,
					newReqmtRef));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public IAdtMainObject getDataType() {
		if (dataType != null && dataType.eIsProxy()) {
			InternalEObject oldDataType = (InternalEObject) dataType;
			EObject resolved = eResolveProxy(oldDataType);
			/*
			 * the resolved object holds the actual data type as its first child
			 */
			if (!resolved.eContents().isEmpty()
					&& resolved.eContents().get(0) instanceof IAdtMainObject) {
				dataType = (IAdtMainObject) resolved.eContents().get(0);
			}

			if (dataType != oldDataType) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							IContractPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE,
							oldDataType, dataType));
				}
			}
		}
		return dataType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public IAdtMainObject basicGetDataType() {
		return dataType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	@Override
	public EObject eResolveProxy(InternalEObject proxy) {
		URI tempProxyUri = proxy.eProxyURI();
		String bugFixedProxyUrl = tempProxyUri.toString().replaceAll("%2f", "%252f");
		URI proxyUri = URI.createURI(bugFixedProxyUrl);

		proxy.eSetProxyURI(proxyUri);
		if (this.eResource() != null) {
			ResourceSynchronizer rs = new ResourceSynchronizer();
			rs.synchronizeWithBackend(proxy, this.eResource());
		}

		return EcoreUtil.resolve(proxy, this);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void setDataType(IAdtMainObject newDataType) {
		IAdtMainObject oldDataType = dataType;
		dataType = newDataType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET,
					IContractPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE, oldDataType,
					dataType));
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case IContractPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
			return basicSetReqmtRef(null, msgs);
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
		case IContractPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
			return getReqmtRef();
		case IContractPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
			if (resolve) {
				return getDataType();
			}
			return basicGetDataType();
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
		case IContractPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
			setReqmtRef((IAdtObjectReference) newValue);
			return;
		case IContractPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
			setDataType((IAdtMainObject) newValue);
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
		case IContractPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
			setReqmtRef((IAdtObjectReference) null);
			return;
		case IContractPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
			setDataType((IAdtMainObject) null);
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
		case IContractPackage.REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF:
			return reqmtRef != null;
		case IContractPackage.REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE:
			return dataType != null;
		}
		return super.eIsSet(featureID);
	}

}
