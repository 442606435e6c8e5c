package com.sap.mts.mm.simplified.datatype.uisection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Generic Object</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.sap.mts.mm.simplified.datatype.uisection.IGenericObject#getSectionList <em>Section List</em>}</li>
 * </ul>
 * </p>
 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage#getGenericObject()
 * @model
 * @generated
 */
public interface IGenericObject extends EObject {
	/**
	 * Returns the value of the '<em><b>Section List</b></em>' containment reference list. The list contents are of type {@link
	 * com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Section List</em>' containment reference list.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage#getGenericObject_SectionList()
	 * @model containment="true"
	 * @generated
	 */
	EList<IDynamicSection> getSectionList();

	void selectField(String id);

} // IGenericObject
