package com.sap.mts.proxy.messagetype.impl;

import com.sap.adt.tools.core.model.adtcore.impl.AdtMainObjectImpl;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.IMessageTypeElement;
import com.sap.mts.proxy.messagetype.IMessagetypePackage;
import com.sap.mts.proxy.messagetype.MTImageRegistry;
import com.sap.mts.tools.core.model.mtscore.IDataTypeReference;
import com.sap.mts.tools.core.model.mtscore.IMTSObject;
import com.sap.mts.tools.core.model.mtscore.IMessageTypeReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.swt.graphics.Image;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Message Type</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.proxy.messagetype.impl.MessageType#getEsName <em>Es Name</em>}</li>
 *   <li>{@link com.sap.mts.proxy.messagetype.impl.MessageType#getEsNameSpace <em>Es Name Space</em>}</li>
 *   <li>{@link com.sap.mts.proxy.messagetype.impl.MessageType#getInstanceNameSpace <em>Instance Name Space</em>}</li>
 *   <li>{@link com.sap.mts.proxy.messagetype.impl.MessageType#getSupportedType <em>Supported Type</em>}</li>
 *   <li>{@link com.sap.mts.proxy.messagetype.impl.MessageType#getDataTypeRef <em>Data Type Ref</em>}</li>
 *   <li>{@link com.sap.mts.proxy.messagetype.impl.MessageType#getMessageTypeRef <em>Message Type Ref</em>}</li>
 *   <li>{@link com.sap.mts.proxy.messagetype.impl.MessageType#getElements <em>Elements</em>}</li>
 * </ul>
 *
 * @generated
 */
public class MessageType extends AdtMainObjectImpl implements IMessageType,IMTSObject {
	/**
	 * The default value of the '{@link #getEsName() <em>Es Name</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEsName()
	 * @generated
	 * @ordered
	 */
	protected static final String ES_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEsName() <em>Es Name</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEsName()
	 * @generated
	 * @ordered
	 */
	protected String esName = ES_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getEsNameSpace() <em>Es Name Space</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEsNameSpace()
	 * @generated
	 * @ordered
	 */
	protected static final String ES_NAME_SPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEsNameSpace() <em>Es Name Space</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEsNameSpace()
	 * @generated
	 * @ordered
	 */
	protected String esNameSpace = ES_NAME_SPACE_EDEFAULT;

	/**
	 * The default value of the '{@link #getInstanceNameSpace() <em>Instance Name Space</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstanceNameSpace()
	 * @generated
	 * @ordered
	 */
	protected static final String INSTANCE_NAME_SPACE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getInstanceNameSpace() <em>Instance Name Space</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getInstanceNameSpace()
	 * @generated
	 * @ordered
	 */
	protected String instanceNameSpace = INSTANCE_NAME_SPACE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSupportedType() <em>Supported Type</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSupportedType()
	 * @generated
	 * @ordered
	 */
	protected static final String SUPPORTED_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSupportedType() <em>Supported Type</em>}' attribute.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSupportedType()
	 * @generated
	 * @ordered
	 */
	protected String supportedType = SUPPORTED_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMessageTypeRef() <em>Message Type Ref</em>}' containment reference.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMessageTypeRef()
	 * @generated
	 * @ordered
	 */
	protected IMessageTypeReference messageTypeRef;

	/**
	 * The cached value of the '{@link #getDataTypeRef() <em>Data Type Ref</em>}' containment reference.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getDataTypeRef()
	 * @generated
	 * @ordered
	 */
	protected IDataTypeReference dataTypeRef;

	/**
	 * The cached value of the '{@link #getElements() <em>Elements</em>}' containment reference.
	 *
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getElements()
	 * @generated
	 * @ordered
	 */
	protected IMessageTypeElement elements;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected MessageType() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return IMessagetypePackage.Literals.MESSAGE_TYPE;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getEsName() {
		return esName;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEsName(String newEsName) {
		String oldEsName = esName;
		esName = newEsName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 18, oldEsName, esName));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getEsNameSpace() {
		return esNameSpace;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setEsNameSpace(String newEsNameSpace) {
		String oldEsNameSpace = esNameSpace;
		esNameSpace = newEsNameSpace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 19, oldEsNameSpace, esNameSpace));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getInstanceNameSpace() {
		return instanceNameSpace;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setInstanceNameSpace(String newInstanceNameSpace) {
		String oldInstanceNameSpace = instanceNameSpace;
		instanceNameSpace = newInstanceNameSpace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 20, oldInstanceNameSpace, instanceNameSpace));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getSupportedType() {
		return supportedType;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setSupportedType(String newSupportedType) {
		String oldSupportedType = supportedType;
		supportedType = newSupportedType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 21, oldSupportedType, supportedType));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IDataTypeReference getDataTypeRef() {
		return dataTypeRef;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetDataTypeRef(IDataTypeReference newDataTypeRef, NotificationChain msgs) {
		IDataTypeReference oldDataTypeRef = dataTypeRef;
		dataTypeRef = newDataTypeRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 23, oldDataTypeRef, newDataTypeRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setDataTypeRef(IDataTypeReference newDataTypeRef) {
		if (newDataTypeRef != dataTypeRef) {
			NotificationChain msgs = null;
			if (dataTypeRef != null)
				msgs = ((InternalEObject)dataTypeRef).eInverseRemove(this, -24, null, msgs);
			if (newDataTypeRef != null)
				msgs = ((InternalEObject)newDataTypeRef).eInverseAdd(this, -24, null, msgs);
			msgs = basicSetDataTypeRef(newDataTypeRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, newDataTypeRef, newDataTypeRef));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IMessageTypeReference getMessageTypeRef() {
		return messageTypeRef;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetMessageTypeRef(IMessageTypeReference newMessageTypeRef, NotificationChain msgs) {
		IMessageTypeReference oldMessageTypeRef = messageTypeRef;
		messageTypeRef = newMessageTypeRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 22, oldMessageTypeRef, newMessageTypeRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setMessageTypeRef(IMessageTypeReference newMessageTypeRef) {
		if (newMessageTypeRef != messageTypeRef) {
			NotificationChain msgs = null;
			if (messageTypeRef != null)
				msgs = ((InternalEObject)messageTypeRef).eInverseRemove(this, -23, null, msgs);
			if (newMessageTypeRef != null)
				msgs = ((InternalEObject)newMessageTypeRef).eInverseAdd(this, -23, null, msgs);
			msgs = basicSetMessageTypeRef(newMessageTypeRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 22, newMessageTypeRef, newMessageTypeRef));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IMessageTypeElement getElements() {
		return elements;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetElements(IMessageTypeElement newElements, NotificationChain msgs) {
		IMessageTypeElement oldElements = elements;
		elements = newElements;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 24, oldElements, newElements);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setElements(IMessageTypeElement newElements) {
		if (newElements != elements) {
			NotificationChain msgs = null;
			if (elements != null)
				msgs = ((InternalEObject)elements).eInverseRemove(this, -25, null, msgs);
			if (newElements != null)
				msgs = ((InternalEObject)newElements).eInverseAdd(this, -25, null, msgs);
			msgs = basicSetElements(newElements, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, newElements, newElements));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 22:
				return basicSetMessageTypeRef(null, msgs);
			case 23:
				return basicSetDataTypeRef(null, msgs);
			case 24:
				return basicSetElements(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 18:
				return getEsName();
			case 19:
				return getEsNameSpace();
			case 20:
				return getInstanceNameSpace();
			case 21:
				return getSupportedType();
			case 22:
				return getMessageTypeRef();
			case 23:
				return getDataTypeRef();
			case 24:
				return getElements();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 18:
				setEsName((String)newValue);
				return;
			case 19:
				setEsNameSpace((String)newValue);
				return;
			case 20:
				setInstanceNameSpace((String)newValue);
				return;
			case 21:
				setSupportedType((String)newValue);
				return;
			case 22:
				setMessageTypeRef((IMessageTypeReference)newValue);
				return;
			case 23:
				setDataTypeRef((IDataTypeReference)newValue);
				return;
			case 24:
				setElements((IMessageTypeElement)newValue);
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
			case 18:
				setEsName(ES_NAME_EDEFAULT);
				return;
			case 19:
				setEsNameSpace(ES_NAME_SPACE_EDEFAULT);
				return;
			case 20:
				setInstanceNameSpace(INSTANCE_NAME_SPACE_EDEFAULT);
				return;
			case 21:
				setSupportedType(SUPPORTED_TYPE_EDEFAULT);
				return;
			case 22:
				setMessageTypeRef((IMessageTypeReference)null);
				return;
			case 23:
				setDataTypeRef((IDataTypeReference)null);
				return;
			case 24:
				setElements((IMessageTypeElement)null);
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
			case 18:
				return ES_NAME_EDEFAULT == null ? esName != null : !ES_NAME_EDEFAULT.equals(esName);
			case 19:
				return ES_NAME_SPACE_EDEFAULT == null ? esNameSpace != null : !ES_NAME_SPACE_EDEFAULT.equals(esNameSpace);
			case 20:
				return INSTANCE_NAME_SPACE_EDEFAULT == null ? instanceNameSpace != null : !INSTANCE_NAME_SPACE_EDEFAULT.equals(instanceNameSpace);
			case 21:
				return SUPPORTED_TYPE_EDEFAULT == null ? supportedType != null : !SUPPORTED_TYPE_EDEFAULT.equals(supportedType);
			case 22:
				return messageTypeRef != null;
			case 23:
				return dataTypeRef != null;
			case 24:
				return elements != null;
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
		result.append(" (esName: ");
		result.append(esName);
		result.append(", esNameSpace: ");
		result.append(esNameSpace);
		result.append(", instanceNameSpace: ");
		result.append(instanceNameSpace);
		result.append(", supportedType: ");
		result.append(supportedType);
		result.append(')');
		return result.toString();
	}

public String getProxyName() {
	return this.getName();
}

public String getNonProxyName() {
	return this.getEsName();
}

@Override
public Image getImage() {
	return MTImageRegistry.getImage("icons/messageType.png");
}

} //MessageType
