package com.sap.mts.mm.simplified.datatype.uisection;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Dynamic Span</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSpan#getDynamicSpanSectionFieldList <em>Dynamic Span Section Field
 * List</em>}</li>
 * </ul>
 * </p>
 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage#getDynamicSpan()
 * @model
 * @generated
 */
public interface IDynamicSpan extends IDynamic {
	/**
	 * Returns the value of the '<em><b>Dynamic Span Section Field List</b></em>' containment reference list. The list contents are of type {@link
	 * com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Dynamic Span Section Field List</em>' containment reference list.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage#getDynamicSpan_DynamicSpanSectionFieldList()
	 * @model containment="true"
	 * @generated
	 */
	EList<IDynamicSectionField> getDynamicSpanSectionFieldList();

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated not
	 */
	IDataType getDataType();

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated not
	 */
	IDataTypeElement getDataTypeElement();

} // IDynamicSpan
