/*
 * Models a row as an EMF object holding one list of string column values. The list is created on
 * first access, bound to this object under feature ID 0. The reflective eGet, eSet, eUnset and
 * eIsSet methods handle that ID and pass any other ID to the superclass.
 */
package com.sap.mts.mm.simplified.datatype.impl;

import com.sap.mts.mm.simplified.datatype.IDatatypePackage;
import com.sap.mts.mm.simplified.datatype.IQualRuntimeRows;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Qual Runtime Rows</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.impl.QualRuntimeRows#getQualRunTimeCols <em>Qual Run Time Cols</em>}</li>
 * </ul>
 */
public class QualRuntimeRows extends EObjectImpl implements IQualRuntimeRows {
	/**
	 * The cached value of the '{@link #getQualRunTimeCols() <em>Qual Run Time Cols</em>}' attribute list.
	 * @see #getQualRunTimeCols()
	 */
	protected EList<String> qualRunTimeCols;

	protected QualRuntimeRows() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IDatatypePackage.Literals.QUAL_RUNTIME_ROWS;
	}

	public EList<String> getQualRunTimeCols() {
		if (qualRunTimeCols == null) {
			// EDataTypeEList holds plain values rather than model objects, and is owned by this
			// object under feature ID 0.
			qualRunTimeCols = new EDataTypeEList<String>(String.class, this, 0);
		}
		return qualRunTimeCols;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getQualRunTimeCols();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Setting replaces the list's content in place, keeping the same list instance: it
				// clears the list first, then adds every element of newValue. For example, setting
				// ["x"] on ["a","b"] leaves ["x"].
				getQualRunTimeCols().clear();
				// newValue must be a collection of strings. The cast is unchecked, so a wrong
				// element type is not caught here.
				getQualRunTimeCols().addAll((Collection<? extends String>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getQualRunTimeCols().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// An empty list counts as unset, the same as a list that was never created.
				return qualRunTimeCols != null && !qualRunTimeCols.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (qualRunTimeCols: ");
		result.append(qualRunTimeCols);
		result.append(')');
		return result.toString();
	}

}
