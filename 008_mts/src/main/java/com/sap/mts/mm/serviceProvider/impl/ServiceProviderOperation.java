/*
 * Holds one service-provider operation as an EMF object: a method reference, request and response
 * message types, a list of fault message types, and the strings esName and esNameSpace. The three
 * single references and the fault list are containment features, so setting a child re-parents it
 * and reports the change through a NotificationChain. The reflective switches in eGet, eSet,
 * eUnset, eIsSet and eInverseRemove handle feature IDs 3 to 8 and pass any other ID to
 * ProxyObjectImpl. Each reflective branch calls the typed accessor, so listeners receive the same
 * notifications whether a feature is set reflectively or directly.
 */
package com.sap.mts.mm.serviceProvider.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.impl.ProxyObjectImpl;
import com.sap.mts.mm.serviceProvider.IFaultMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class ServiceProviderOperation extends ProxyObjectImpl implements IServiceProviderOperation {
	
	protected IAdtObjectReference methodRef;
	protected IMessageTypeReference requestMessageType;
	protected IMessageTypeReference responseMessageType;
	/**
	 * Created lazily by getFaultMessageType, so null here only means the list was never requested;
	 * code reading the field directly must allow for that.
	 */
	protected EList<IFaultMessageTypeReference> faultMessageType;
	/**
	 * With a null default, eIsSet treats esName as set whenever it holds any non-null value.
	 */
	protected static final String ES_NAME_EDEFAULT = null;
	protected String esName = ES_NAME_EDEFAULT;
	protected static final String ES_NAME_SPACE_EDEFAULT = null;
	protected String esNameSpace = ES_NAME_SPACE_EDEFAULT;

	/**
	 * Protected, so outside this package and its subclasses instances come through
	 * ServiceProviderFactory.createServiceProviderOperation.
	 */
	protected ServiceProviderOperation() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IServiceProviderPackage.Literals.SERVICE_PROVIDER_OPERATION;
	}

	@Override
	public IAdtObjectReference getMethodRef() {
		return methodRef;
	}

	/**
	 * Assigns the field without touching the child's container link. When listeners are attached,
	 * it appends a SET notification for feature 3 to msgs, starting a new chain if msgs is null.
	 * The caller must dispatch the returned chain; setMethodRef and eInverseRemove both rely on
	 * this.
	 */
	public NotificationChain basicSetMethodRef(IAdtObjectReference newMethodRef, NotificationChain msgs) {
		IAdtObjectReference oldMethodRef = methodRef;
		methodRef = newMethodRef;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldMethodRef, newMethodRef);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMethodRef(IAdtObjectReference newMethodRef) {
		// Compares by identity: passing the current instance again skips re-parenting and only
		// sends a notification whose old and new values are equal.
		if (newMethodRef != methodRef) {
			NotificationChain msgs = null;
			// The old child is detached first, then the new one is attached.
			// EOPPOSITE_FEATURE_BASE - 3 tells each child that feature 3 of this object is its
			// container. If the new child belonged to another container, eInverseAdd removes it
			// from there first.
			if (methodRef != null)
				msgs = ((InternalEObject)methodRef).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			if (newMethodRef != null)
				msgs = ((InternalEObject)newMethodRef).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 3, null, msgs);
			// The field is assigned only after both children are updated, and every collected
			// notification goes out in a single dispatch.
			msgs = basicSetMethodRef(newMethodRef, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newMethodRef, newMethodRef));
	}

	@Override
	public IMessageTypeReference getRequestMessageType() {
		return requestMessageType;
	}

	public NotificationChain basicSetRequestMessageType(IMessageTypeReference newRequestMessageType, NotificationChain msgs) {
		IMessageTypeReference oldRequestMessageType = requestMessageType;
		requestMessageType = newRequestMessageType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldRequestMessageType, newRequestMessageType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setRequestMessageType(IMessageTypeReference newRequestMessageType) {
		// Same detach, attach, assign and dispatch sequence as setMethodRef, under feature ID 4.
		if (newRequestMessageType != requestMessageType) {
			NotificationChain msgs = null;
			if (requestMessageType != null)
				msgs = ((InternalEObject)requestMessageType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newRequestMessageType != null)
				msgs = ((InternalEObject)newRequestMessageType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetRequestMessageType(newRequestMessageType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newRequestMessageType, newRequestMessageType));
	}

	@Override
	public IMessageTypeReference getResponseMessageType() {
		return responseMessageType;
	}

	public NotificationChain basicSetResponseMessageType(IMessageTypeReference newResponseMessageType, NotificationChain msgs) {
		IMessageTypeReference oldResponseMessageType = responseMessageType;
		responseMessageType = newResponseMessageType;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldResponseMessageType, newResponseMessageType);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setResponseMessageType(IMessageTypeReference newResponseMessageType) {
		// Same detach, attach, assign and dispatch sequence as setMethodRef, under feature ID 5.
		if (newResponseMessageType != responseMessageType) {
			NotificationChain msgs = null;
			if (responseMessageType != null)
				msgs = ((InternalEObject)responseMessageType).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newResponseMessageType != null)
				msgs = ((InternalEObject)newResponseMessageType).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetResponseMessageType(newResponseMessageType, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newResponseMessageType, newResponseMessageType));
	}

	@Override
	public EList<IFaultMessageTypeReference> getFaultMessageType() {
		// The containment list registers feature ID 6, so an added fault gets this object as its
		// container. When that fault moves elsewhere, eInverseRemove case 6 takes it out of this
		// list.
		if (faultMessageType == null) {
			faultMessageType = new EObjectContainmentEList<IFaultMessageTypeReference>(IFaultMessageTypeReference.class, this, 6);
		}
		return faultMessageType;
	}

	@Override
	public String getEsName() {
		return esName;
	}

	@Override
	public void setEsName(String newEsName) {
		String oldEsName = esName;
		// Plain attribute with no identity check and no inverse bookkeeping: every call notifies
		// any attached listeners, even when old and new values are equal.
		esName = newEsName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldEsName, esName));
	}

	@Override
	public String getEsNameSpace() {
		return esNameSpace;
	}

	@Override
	public void setEsNameSpace(String newEsNameSpace) {
		String oldEsNameSpace = esNameSpace;
		esNameSpace = newEsNameSpace;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldEsNameSpace, esNameSpace));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a child leaves this container. Single references are cleared through their
		// basicSet methods, which do not call back into the child, and a fault is removed from the
		// list with basicRemove.
		switch (featureID) {
			case 3:
				return basicSetMethodRef(null, msgs);
			case 4:
				return basicSetRequestMessageType(null, msgs);
			case 5:
				return basicSetResponseMessageType(null, msgs);
			case 6:
				return ((InternalEList<?>)getFaultMessageType()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// For IDs 3 to 8, resolve and coreType are ignored. Faults are read through
		// getFaultMessageType, so a reflective read creates the empty list.
		switch (featureID) {
			case 3:
				return getMethodRef();
			case 4:
				return getRequestMessageType();
			case 5:
				return getResponseMessageType();
			case 6:
				return getFaultMessageType();
			case 7:
				return getEsName();
			case 8:
				return getEsNameSpace();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				setMethodRef((IAdtObjectReference)newValue);
				return;
			case 4:
				setRequestMessageType((IMessageTypeReference)newValue);
				return;
			case 5:
				setResponseMessageType((IMessageTypeReference)newValue);
				return;
			// Replaces the whole list: clear detaches every current fault, then addAll adds each
			// element of newValue. newValue is cast to a Collection with no element check.
			case 6:
				getFaultMessageType().clear();
				getFaultMessageType().addAll((Collection<? extends IFaultMessageTypeReference>)newValue);
				return;
			case 7:
				setEsName((String)newValue);
				return;
			case 8:
				setEsNameSpace((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				setMethodRef((IAdtObjectReference)null);
				return;
			case 4:
				setRequestMessageType((IMessageTypeReference)null);
				return;
			case 5:
				setResponseMessageType((IMessageTypeReference)null);
				return;
			case 6:
				// After clearing, eIsSet case 6 reports false, the same as for a list that was
				// never created.
				getFaultMessageType().clear();
				return;
			case 7:
				setEsName(ES_NAME_EDEFAULT);
				return;
			case 8:
				setEsNameSpace(ES_NAME_SPACE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				return methodRef != null;
			case 4:
				return requestMessageType != null;
			case 5:
				return responseMessageType != null;
			case 6:
				return faultMessageType != null && !faultMessageType.isEmpty();
			case 7:
				// Because both defaults are null, each ternary reduces to a non-null test; for
				// example, esName "x" counts as set and null does not.
				return ES_NAME_EDEFAULT == null ? esName != null : !ES_NAME_EDEFAULT.equals(esName);
			case 8:
				return ES_NAME_SPACE_EDEFAULT == null ? esNameSpace != null : !ES_NAME_SPACE_EDEFAULT.equals(esNameSpace);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text. Otherwise both attributes are appended, for
		// example the base text followed by " (esName: x, esNameSpace: null)".
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (esName: ");
		result.append(esName);
		result.append(", esNameSpace: ");
		result.append(esNameSpace);
		result.append(')');
		return result.toString();
	}

} //ServiceProviderOperation
