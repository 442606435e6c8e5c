package com.sap.mts.mm.rfcConsumer.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.mm.rfcConsumer.IMessageTypeInformation;
import com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Response Message Type Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.impl.ResponseMessageTypeReference#getRespRef <em>Resp Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.impl.ResponseMessageTypeReference#getResLinkRef <em>Res Link Ref</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.impl.ResponseMessageTypeReference#getEsName <em>Es Name</em>}</li>
 *   <li>{@link com.sap.mts.mm.rfcConsumer.impl.ResponseMessageTypeReference#getName <em>Name</em>}</li>
 * </ul>
 *
 * @generated
 */
public class ResponseMessageTypeReference extends EObjectImpl implements IResponseMessageTypeReference {
	/**
	 * The cached value of the '{@link #getRespRef() <em>Resp Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getRespRef()
	 * @generated
	 * @ordered
	 */
	protected IMessageTypeInformation respRef;

	/**
	 * The cached value of the '{@link #getResLinkRef() <em>Res Link Ref</em>}' containment reference.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getResLinkRef()
	 * @generated
	 * @ordered
	 */
	protected IAdtObjectReference resLinkRef;

	/**
	 * The default value of the '{@link #getEsName() <em>Es Name</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getEsName()
	 * @generated
	 * @ordered
	 */
	protected static final String ES_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEsName() <em>Es Name</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getEsName()
	 * @generated
	 * @ordered
	 */
	protected String esName = ES_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
   	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	protected ResponseMessageTypeReference() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IRfcConsumerPackage.Literals.RESPONSE_MESSAGE_TYPE_REFERENCE;
	}

	public IMessageTypeInformation getRespRef() {
		return respRef;
	}

	public NotificationChain basicSetRespRef(IMessageTypeInformation newRespRef, NotificationChain msgs) {
		IMessageTypeInformation oldRespRef = respRef;
		respRef = newRespRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESP_REF, oldRespRef, newRespRef);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setRespRef(IMessageTypeInformation newRespRef) {
		if (newRespRef != respRef) {
			NotificationChain msgs = null;
			if (respRef != null)
				msgs = ((InternalEObject) respRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESP_REF,
						null, msgs);
			if (newRespRef != null)
				msgs = ((InternalEObject) newRespRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESP_REF,
						null, msgs);
			msgs = basicSetRespRef(newRespRef, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESP_REF, newRespRef, newRespRef));
	}

	public IAdtObjectReference getResLinkRef() {
		return resLinkRef;
	}

	public NotificationChain basicSetResLinkRef(IAdtObjectReference newResLinkRef, NotificationChain msgs) {
		IAdtObjectReference oldResLinkRef = resLinkRef;
		resLinkRef = newResLinkRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RES_LINK_REF, oldResLinkRef, newResLinkRef);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	public void setResLinkRef(IAdtObjectReference newResLinkRef) {
		if (newResLinkRef != resLinkRef) {
			NotificationChain msgs = null;
			if (resLinkRef != null)
				msgs = ((InternalEObject) resLinkRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RES_LINK_REF,
						null, msgs);
			if (newResLinkRef != null)
				msgs = ((InternalEObject) newResLinkRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RES_LINK_REF,
						null, msgs);
			msgs = basicSetResLinkRef(newResLinkRef, msgs);
			if (msgs != null) msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RES_LINK_REF, newResLinkRef, newResLinkRef));
	}

	public String getEsName() {
		return esName;
	}

	public void setEsName(String newEsName) {
		String oldEsName = esName;
		esName = newEsName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__ES_NAME, oldEsName, esName));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__NAME, oldName, name));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESP_REF:
				return basicSetRespRef(null, msgs);
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RES_LINK_REF:
				return basicSetResLinkRef(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESP_REF:
				return getRespRef();
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RES_LINK_REF:
				return getResLinkRef();
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__ES_NAME:
				return getEsName();
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESP_REF:
				setRespRef((IMessageTypeInformation) newValue);
				return;
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RES_LINK_REF:
				setResLinkRef((IAdtObjectReference) newValue);
				return;
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__ES_NAME:
				setEsName((String) newValue);
				return;
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__NAME:
				setName((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESP_REF:
				setRespRef((IMessageTypeInformation) null);
				return;
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RES_LINK_REF:
				setResLinkRef((IAdtObjectReference) null);
				return;
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__ES_NAME:
				setEsName(ES_NAME_EDEFAULT);
				return;
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RESP_REF:
				return respRef != null;
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__RES_LINK_REF:
				return resLinkRef != null;
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__ES_NAME:
				return ES_NAME_EDEFAULT == null ? esName != null : !ES_NAME_EDEFAULT.equals(esName);
			case IRfcConsumerPackage.RESPONSE_MESSAGE_TYPE_REFERENCE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (esName: ");
		result.append(esName);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //ResponseMessageTypeReference
