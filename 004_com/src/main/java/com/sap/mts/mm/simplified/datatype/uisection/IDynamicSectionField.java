package com.sap.mts.mm.simplified.datatype.uisection;

import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;

import org.eclipse.emf.common.util.EList;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Dynamic Section Field</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getId <em>Id</em>}</li>
 * <li>{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getLabel <em>Label</em>}</li>
 * <li>{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getValue <em>Value</em>}</li>
 * <li>{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getUiFormShape <em>Ui Form Shape</em>}</li>
 * </ul>
 * </p>
 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage#getDynamicSectionField()
 * @model
 * @generated
 */
public interface IDynamicSectionField extends IDynamic {
	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage#getDynamicSectionField_Id()
	 * @model dataType="com.sap.mts.mm.simplified.datatype.uisection.ID"
	 * @generated
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getId <em>Id</em>}' attribute. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 * @generated
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Label</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Label</em>' attribute.
	 * @see #setLabel(String)
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage#getDynamicSectionField_Label()
	 * @model dataType="com.sap.mts.mm.simplified.datatype.uisection.LANGUAGEINDEPENDENTUPPERCAMELCASE"
	 * @generated
	 */
	String getLabel();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getLabel <em>Label</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Label</em>' attribute.
	 * @see #getLabel()
	 * @generated
	 */
	void setLabel(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage#getDynamicSectionField_Value()
	 * @model dataType="org.eclipse.emf.ecore.EString"
	 * @generated
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getValue <em>Value</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Ui Form Shape</b></em>' attribute. The literals are from the enumeration {@link com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @return the value of the '<em>Ui Form Shape</em>' attribute.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum
	 * @see #isSetUiFormShape()
	 * @see #unsetUiFormShape()
	 * @see #setUiFormShape(UIFormShapeEnum)
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage#getDynamicSectionField_UiFormShape()
	 * @model unsettable="true" dataType="com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnumObject"
	 *        extendedMetaData="kind='attribute' name='uiFormShape'"
	 * @generated
	 */
	UIFormShapeEnum getUiFormShape();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getUiFormShape <em>Ui Form Shape</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Ui Form Shape</em>' attribute.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum
	 * @see #isSetUiFormShape()
	 * @see #unsetUiFormShape()
	 * @see #getUiFormShape()
	 * @generated
	 */
	void setUiFormShape(UIFormShapeEnum value);

	/**
	 * Unsets the value of the '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getUiFormShape <em>Ui Form Shape</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetUiFormShape()
	 * @see #getUiFormShape()
	 * @see #setUiFormShape(UIFormShapeEnum)
	 * @generated
	 */
	void unsetUiFormShape();

	/**
	 * Returns whether the value of the '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getUiFormShape <em>Ui Form Shape</em>}'
	 * attribute is set. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Ui Form Shape</em>' attribute is set.
	 * @see #unsetUiFormShape()
	 * @see #getUiFormShape()
	 * @see #setUiFormShape(UIFormShapeEnum)
	 * @generated
	 */
	boolean isSetUiFormShape();

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @model dataType="org.eclipse.emf.ecore.EEList"
	 * @generated
	 */
	void updateComboAndTextValues(EList<String> values);

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @model enabledDataType="org.eclipse.emf.ecore.EBoolean"
	 * @generated
	 */
	void setEnabledStateAs(boolean enabled);

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	void setSelectedStateAs(boolean value);

	void select();

	void changeVisibility(String currentVisibilityOverride);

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
} // IDynamicSectionField
