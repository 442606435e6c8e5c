/*
 * Holds a named list of qualifier runtime rows as an EMF object: feature 0 is the name and feature
 * 1 is the contained rows. Reflective access (eGet, eSet, eUnset, eIsSet) maps those two IDs onto
 * the typed accessors and passes every other ID to EObjectImpl. setName notifies listeners, and
 * the row list is created on first access.
 */
package com.sap.mts.mm.simplified.datatype.impl;

import com.sap.mts.mm.simplified.datatype.IDataTypeQualRuntimeList;
import com.sap.mts.mm.simplified.datatype.IDatatypePackage;
import com.sap.mts.mm.simplified.datatype.IQualRuntimeRows;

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
 * An implementation of the model object '<em><b>Data Type Qual Runtime List</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link #getName <em>Name</em>} (feature 0)</li>
 *   <li>{@link #getQualRunTimeRows <em>Qual Run Time Rows</em>} (feature 1)</li>
 * </ul>
 */
public class DataTypeQualRuntimeList extends EObjectImpl implements IDataTypeQualRuntimeList {
	/**
	 * A null default, used by eUnset to reset the name and by eIsSet to compare against.
	 */
	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	/**
	 * Null until getQualRunTimeRows first runs. eIsSet reads the field directly so that checking
	 * does not create the list.
	 */
	protected EList<IQualRuntimeRows> qualRunTimeRows;

	protected DataTypeQualRuntimeList() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IDatatypePackage.Literals.DATA_TYPE_QUAL_RUNTIME_LIST;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		// The notification is only built when an adapter listens. It carries the old and new
		// value, even when both are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldName, name));
	}

	public EList<IQualRuntimeRows> getQualRunTimeRows() {
		if (qualRunTimeRows == null) {
			// A containment list for feature ID 1: adding a row makes this object its container
			// and takes the row out of any former container.
			qualRunTimeRows = new EObjectContainmentEList<IQualRuntimeRows>(IQualRuntimeRows.class, this, 1);
		}
		return qualRunTimeRows;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 1:
				// Called when a contained row moves to another container; basicRemove drops it
				// here without another inverse call.
				return ((InternalEList<?>)getQualRunTimeRows()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getName();
			case 1:
				return getQualRunTimeRows();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setName((String)newValue);
				return;
			case 1:
				// Clearing first makes eSet replace the rows. An empty collection empties the
				// list, and newValue must be a collection of rows.
				getQualRunTimeRows().clear();
				getQualRunTimeRows().addAll((Collection<? extends IQualRuntimeRows>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting restores the null default and, through setName, also notifies
				// listeners.
				setName(NAME_EDEFAULT);
				return;
			case 1:
				getQualRunTimeRows().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// With a null default this reduces to name != null, so an empty string counts as
				// set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 1:
				// An empty list counts as unset, even after it has been created.
				return qualRunTimeRows != null && !qualRunTimeRows.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the base text, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// For example, the name ZQ gives the base text followed by " (name: ZQ)"; a null name
		// prints as null.
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} // DataTypeQualRuntimeList
