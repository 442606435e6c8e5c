package com.sap.mts.mm.esr.impl;

import com.sap.mts.mm.esr.IEsrPackage;
import com.sap.mts.mm.esr.INamespace;
import com.sap.mts.mm.esr.INamespaces;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Namespaces</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.esr.impl.Namespaces#getNamespace <em>Namespace</em>}</li>
 * </ul>
 */
public class Namespaces extends EObjectImpl implements INamespaces {
	/**
	 * The cached value of the '{@link #getNamespace() <em>Namespace</em>}' containment reference.
	 * @see #getNamespace()
	 */
	protected INamespace namespace;

	protected Namespaces()
	{
		// Protected: instances are not built with new outside this package or subclasses.
		super();
	}

	@Override
	protected EClass eStaticClass()
	{
		// The reflective methods below resolve feature IDs against this class, so it must match
		// the IDs used in the switches.
		return IEsrPackage.Literals.NAMESPACES;
	}

	@Override
	public INamespace getNamespace()
	{
		return namespace;
	}

	/**
	 * Sets the field and adds a SET notification to msgs without touching the namespace's side.
	 * Callers must dispatch the returned chain, which is null when nobody listens and none was
	 * passed.
	 */
	public NotificationChain basicSetNamespace(INamespace newNamespace,
			NotificationChain msgs)
	{
		INamespace oldNamespace = namespace;
		namespace = newNamespace;
		// With no listeners, no notification object is built and msgs comes back unchanged.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET,
					IEsrPackage.NAMESPACES__NAMESPACE, oldNamespace, newNamespace);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setNamespace(INamespace newNamespace)
	{
		// Identity check: assigning the same instance skips the inverse calls and only emits a SET
		// whose old and new values are equal.
		if (newNamespace != namespace) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE (-1) minus the feature ID gives a negative ID marking a
			// containment without an opposite feature. For feature ID 0 it is -1. The old
			// namespace is released and the new one is taken from any former container.
			if (namespace != null)
				msgs = ((InternalEObject) namespace).eInverseRemove(this, EOPPOSITE_FEATURE_BASE
						- IEsrPackage.NAMESPACES__NAMESPACE, null, msgs);
			if (newNamespace != null)
				msgs = ((InternalEObject) newNamespace).eInverseAdd(this, EOPPOSITE_FEATURE_BASE
						- IEsrPackage.NAMESPACES__NAMESPACE, null, msgs);
			// The field changes only after both ends are updated, and all notifications are
			// dispatched together.
			msgs = basicSetNamespace(newNamespace, msgs);
			// msgs stays null when neither end nor this object had anything to report.
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					IEsrPackage.NAMESPACES__NAMESPACE, newNamespace, newNamespace));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID) {
		case IEsrPackage.NAMESPACES__NAMESPACE:
			// Called when the namespace is detached by another container taking it. It clears the
			// field without calling back, which would recurse.
			return basicSetNamespace(null, msgs);
		}
		// Feature IDs this class does not own go to the superclass.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID) {
		case IEsrPackage.NAMESPACES__NAMESPACE:
			return getNamespace();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID) {
		case IEsrPackage.NAMESPACES__NAMESPACE:
			// A value that is not an INamespace fails here with a ClassCastException before
			// anything changes.
			setNamespace((INamespace) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID) {
		case IEsrPackage.NAMESPACES__NAMESPACE:
			// Goes through setNamespace so the current namespace is released from this container.
			setNamespace((INamespace) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID) {
		case IEsrPackage.NAMESPACES__NAMESPACE:
			// Set means a namespace is present. Assigning null makes it unset.
			return namespace != null;
		}
		return super.eIsSet(featureID);
	}

} // Namespaces
