/*
 * Describes a role: it contains a lazily created list of connections, an unsettable isRemote flag
 * and a name. For isRemote, the value and a separate ESet flag are kept together, so an explicit
 * false is not the same as no value, and both eIsSet and toString report on the flag rather than
 * on the value. The reflective methods send each feature ID to the typed accessors; for the
 * connection list, eSet replaces the whole list and eUnset clears it.
 */
package com.sap.mts.mm.isd.impl;

import com.sap.mts.mm.isd.IConnection;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRole;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Role</b></em>': a named role of the scenario that
 * contains its connections; isRemote is unsettable, so an explicit false differs from no value.
 */
public class Role extends EObjectImpl implements IRole {

	/**
	 * Stays null until getConnection is first called.
	 */
	protected EList<IConnection> connection;

	protected static final boolean IS_REMOTE_EDEFAULT = false;

	protected boolean isRemote = IS_REMOTE_EDEFAULT;

	/**
	 * True from any setIsRemote call until unsetIsRemote; this holds even if the value set is
	 * false.
	 */
	protected boolean isRemoteESet;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected Role() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IIsdPackage.Literals.ROLE;
	}

	@Override
	public EList<IConnection> getConnection() {
		if (connection == null) {
			// A containment list: adding a connection makes this role its container and takes it
			// out of any earlier container.
			connection = new EObjectContainmentEList<>(IConnection.class, this, IIsdPackage.ROLE__CONNECTION);
		}
		return connection;
	}

	@Override
	public boolean isIsRemote() {
		return isRemote;
	}

	@Override
	public void setIsRemote(boolean newIsRemote) {
		boolean oldIsRemote = isRemote;
		isRemote = newIsRemote;
		boolean oldIsRemoteESet = isRemoteESet;
		// The flag is set even when the value does not change. For example, on a new role
		// setIsRemote(false) leaves the value false but turns the flag from false to true.
		isRemoteESet = true;
		// The last argument, !oldIsRemoteESet, tells listeners whether the feature was unset
		// before this call; it is true in the setIsRemote(false) example.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IIsdPackage.ROLE__IS_REMOTE, oldIsRemote, isRemote, !oldIsRemoteESet));
	}

	@Override
	public void unsetIsRemote() {
		boolean oldIsRemote = isRemote;
		boolean oldIsRemoteESet = isRemoteESet;
		// Unsetting puts the default false back and clears the flag; the UNSET notification
		// carries the old flag as its was-set value.
		isRemote = IS_REMOTE_EDEFAULT;
		isRemoteESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, IIsdPackage.ROLE__IS_REMOTE, oldIsRemote, IS_REMOTE_EDEFAULT, oldIsRemoteESet));
	}

	@Override
	public boolean isSetIsRemote() {
		return isRemoteESet;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, IIsdPackage.ROLE__NAME, oldName, name));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case IIsdPackage.ROLE__CONNECTION:
				// Removes the connection without inverse callbacks; this path is used when another
				// container has already taken the connection.
				return ((InternalEList<?>)getConnection()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case IIsdPackage.ROLE__CONNECTION:
				return getConnection();
			case IIsdPackage.ROLE__IS_REMOTE:
				return isIsRemote();
			case IIsdPackage.ROLE__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case IIsdPackage.ROLE__CONNECTION:
				// Replaces the whole list: clear releases the current connections from this role,
				// then addAll takes over the ones given, in their order.
				getConnection().clear();
				getConnection().addAll((Collection<? extends IConnection>)newValue);
				return;
			case IIsdPackage.ROLE__IS_REMOTE:
				// A null newValue throws NullPointerException when it is unboxed.
				setIsRemote((Boolean)newValue);
				return;
			case IIsdPackage.ROLE__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case IIsdPackage.ROLE__CONNECTION:
				getConnection().clear();
				return;
			case IIsdPackage.ROLE__IS_REMOTE:
				unsetIsRemote();
				return;
			case IIsdPackage.ROLE__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case IIsdPackage.ROLE__CONNECTION:
				// An empty list counts as unset, even after getConnection has created it.
				return connection != null && !connection.isEmpty();
			case IIsdPackage.ROLE__IS_REMOTE:
				return isSetIsRemote();
			case IIsdPackage.ROLE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (isRemote: ");
		// Prints "<unset>" while the flag is false; otherwise it prints the true or false value.
		if (isRemoteESet) result.append(isRemote); else result.append("<unset>");
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

}
