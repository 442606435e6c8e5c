package com.sap.mts.mm.simplified.datatype.uisection;

import com.sap.adt.tools.core.ui.editors.IAdtFormEditor;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.impl.EnablementCheck;
import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * <!-- begin-user-doc --> A representation of the model object ' <em><b>Dynamic Section</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are supported:
 * <ul>
 * <li>{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection#getSectionName <em>Section Name</em>}</li>
 * <li>{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection#getDynamicSectionFieldList <em>Dynamic Section Field
 * List</em>}</li>
 * </ul>
 * </p>
 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage#getDynamicSection()
 * @model
 * @generated
 */
public interface IDynamicSection extends EObject {
	/**
	 * Returns the value of the '<em><b>Section Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Section Name</em>' attribute.
	 * @see #setSectionName(String)
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage#getDynamicSection_SectionName()
	 * @model dataType="com.sap.mts.mm.simplified.datatype.uisection.LANGUAGEINDEPENDENTUPPERCAMELCASE"
	 * @generated
	 */
	String getSectionName();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection#getSectionName <em>Section Name</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Section Name</em>' attribute.
	 * @see #getSectionName()
	 * @generated
	 */
	void setSectionName(String value);

	/**
	 * Returns the value of the '<em><b>Dynamic Section Field List</b></em>' containment reference list. The list contents are of type {@link
	 * com.sap.mts.mm.simplified.datatype.uisection.IDynamic}. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Dynamic Section Field List</em>' containment reference list.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage#getDynamicSection_DynamicSectionFieldList()
	 * @model containment="true"
	 * @generated
	 */
	EList<IDynamic> getDynamicSectionFieldList();

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	void createSectionControl(FormToolkit formToolkit1, Composite composite1, IManagedForm managedForm,
		IAdtFormEditor editor, RulesManager rulesManager, ISectionGeneratorCallback sectionGeneratorCallback,
		boolean editable, EnablementCheck enablement);

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @model
	 * @generated
	 */
	void setFormInput();

	IDynamicSectionField getField(String id);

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

} // IDynamicSection
