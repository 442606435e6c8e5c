/*
 * Holds the ordered sections of a generated form as an EMF containment list (feature 0) and finds
 * a field by attribute across them. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove
 * methods route feature 0 to that list and defer other IDs to EObjectImpl.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.IGenericObject;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Generic Object</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.uisection.impl.GenericObject#getSectionList <em>Section List</em>}</li>
 * </ul>
 * </p>
 */
public class GenericObject extends EObjectImpl implements IGenericObject {
	/**
	 * The cached value of the '{@link #getSectionList() <em>Section List</em>}' containment reference list.
	 * @see #getSectionList()
	 */
	protected EList<IDynamicSection> sectionList;

	protected GenericObject() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return IUisectionPackage.Literals.GENERIC_OBJECT;
	}

	@Override
	public EList<IDynamicSection> getSectionList() {
		if (sectionList == null) {
			// Created lazily with feature ID 0, so added sections take this object as their
			// container.
			sectionList = new EObjectContainmentEList<IDynamicSection>(IDynamicSection.class, this, 0);
		}
		return sectionList;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getSectionList()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getSectionList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Setting replaces the whole list: it is cleared and then filled from the given
				// collection.
				getSectionList().clear();
				getSectionList().addAll((Collection<? extends IDynamicSection>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getSectionList().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Reads the field directly so that checking does not create the list; an empty
				// list reports unset.
				return sectionList != null && !sectionList.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public void selectField(String attribute) {
		// Sections are searched in list order, and only the first field matching the attribute is
		// selected; if no section has it, nothing happens.
		for (IDynamicSection section : getSectionList()) {
			IDynamicSectionField field = section.getField(attribute);
			if (field != null) {
				field.select();
				break;
			}
		}

	}

}
