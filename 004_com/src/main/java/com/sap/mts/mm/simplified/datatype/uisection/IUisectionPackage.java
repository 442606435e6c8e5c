package com.sap.mts.mm.simplified.datatype.uisection;

import com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the meta objects to represent <ul> <li>each class</li> <li>each feature of
 * each class</li> <li>each operation of each class</li> <li>each enum</li> <li>each data type</li> </ul> <!-- end-user-doc -->
 * @see
 *      com.sap.mts.mm.simplified.datatype.uisection.IUisectionFactory
 * @model kind="package"
 * @generated
 */
public interface IUisectionPackage extends EPackage {
	/**
	 * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "uisection";

	/**
	 * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.sap.com/mts/simplified/datatype/sectionui";

	/**
	 * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "uisection";

	/**
	 * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	IUisectionPackage eINSTANCE = UisectionPackage.init();

	/**
	 * The meta object id for the '{@link com.sap.mts.mm.simplified.datatype.uisection.impl.DocumentRoot <em>Document Root</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.DocumentRoot
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getDocumentRoot()
	 * @generated
	 */
	int DOCUMENT_ROOT = 0;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' attribute list. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	/**
	 * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>XSI Schema Location</b></em>' map. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>UI Section</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__UI_SECTION = 3;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.sap.mts.mm.simplified.datatype.uisection.impl.Dynamic <em>Dynamic</em>}' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.Dynamic
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getDynamic()
	 * @generated
	 */
	int DYNAMIC = 1;

	/**
	 * The number of structural features of the '<em>Dynamic</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DYNAMIC_FEATURE_COUNT = 0;

	/**
	 * The meta object id for the '{@link com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSection <em>Dynamic Section</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSection
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getDynamicSection()
	 * @generated
	 */
	int DYNAMIC_SECTION = 2;

	/**
	 * The feature id for the '<em><b>Section Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DYNAMIC_SECTION__SECTION_NAME = 0;

	/**
	 * The feature id for the '<em><b>Dynamic Section Field List</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DYNAMIC_SECTION__DYNAMIC_SECTION_FIELD_LIST = 1;

	/**
	 * The number of structural features of the '<em>Dynamic Section</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DYNAMIC_SECTION_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSectionField <em>Dynamic Section Field</em>}' class.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSectionField
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getDynamicSectionField()
	 * @generated
	 */
	int DYNAMIC_SECTION_FIELD = 3;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DYNAMIC_SECTION_FIELD__ID = 0;

	/**
	 * The feature id for the '<em><b>Label</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DYNAMIC_SECTION_FIELD__LABEL = 1;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DYNAMIC_SECTION_FIELD__VALUE = 2;

	/**
	 * The feature id for the '<em><b>Ui Form Shape</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DYNAMIC_SECTION_FIELD__UI_FORM_SHAPE = 3;

	/**
	 * The number of structural features of the '<em>Dynamic Section Field</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DYNAMIC_SECTION_FIELD_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSpan <em>Dynamic Span</em>}' class. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSpan
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getDynamicSpan()
	 * @generated
	 */
	int DYNAMIC_SPAN = 4;

	/**
	 * The feature id for the '<em><b>Dynamic Span Section Field List</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DYNAMIC_SPAN__DYNAMIC_SPAN_SECTION_FIELD_LIST = 0;

	/**
	 * The number of structural features of the '<em>Dynamic Span</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DYNAMIC_SPAN_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.mts.mm.simplified.datatype.uisection.impl.GenericObject <em>Generic Object</em>}' class. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.GenericObject
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getGenericObject()
	 * @generated
	 */
	int GENERIC_OBJECT = 5;

	/**
	 * The feature id for the '<em><b>Section List</b></em>' containment reference list. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GENERIC_OBJECT__SECTION_LIST = 0;

	/**
	 * The number of structural features of the '<em>Generic Object</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int GENERIC_OBJECT_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum <em>UI Form Shape Enum</em>}' enum. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getUIFormShapeEnum()
	 * @generated
	 */
	int UI_FORM_SHAPE_ENUM = 6;

	/**
	 * The meta object id for the '<em>ID</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see java.lang.String
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getID()
	 * @generated
	 */
	int ID = 7;

	/**
	 * The meta object id for the '<em>LANGUAGEINDEPENDENTUPPERCAMELCASE Name</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see java.lang.String
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getLANGUAGEINDEPENDENTUPPERCAMELCASEName()
	 * @generated
	 */
	int LANGUAGEINDEPENDENTUPPERCAMELCASE_NAME = 8;

	/**
	 * The meta object id for the '<em>UI Form Shape Enum Object</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum
	 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getUIFormShapeEnumObject()
	 * @generated
	 */
	int UI_FORM_SHAPE_ENUM_OBJECT = 9;

	/**
	 * Returns the meta object for class '{@link com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot <em>Document Root</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Document Root</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot
	 * @generated
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute list '{@link com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot#getMixed <em>Mixed</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot#getMixed()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the map '{@link com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot#getXMLNSPrefixMap()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the map '{@link com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot#getXSISchemaLocation()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot#getUISection <em>UI Section</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>UI Section</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot#getUISection()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_UISection();

	/**
	 * Returns the meta object for class '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamic <em>Dynamic</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Dynamic</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDynamic
	 * @generated
	 */
	EClass getDynamic();

	/**
	 * Returns the meta object for class '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection <em>Dynamic Section</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Dynamic Section</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection
	 * @generated
	 */
	EClass getDynamicSection();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection#getSectionName <em>Section Name</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Section Name</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection#getSectionName()
	 * @see #getDynamicSection()
	 * @generated
	 */
	EAttribute getDynamicSection_SectionName();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection#getDynamicSectionFieldList
	 * <em>Dynamic Section Field List</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Dynamic Section Field List</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection#getDynamicSectionFieldList()
	 * @see #getDynamicSection()
	 * @generated
	 */
	EReference getDynamicSection_DynamicSectionFieldList();

	/**
	 * Returns the meta object for class '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField <em>Dynamic Section Field</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Dynamic Section Field</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField
	 * @generated
	 */
	EClass getDynamicSectionField();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getId <em>Id</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getId()
	 * @see #getDynamicSectionField()
	 * @generated
	 */
	EAttribute getDynamicSectionField_Id();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getLabel <em>Label</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Label</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getLabel()
	 * @see #getDynamicSectionField()
	 * @generated
	 */
	EAttribute getDynamicSectionField_Label();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getValue <em>Value</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Value</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getValue()
	 * @see #getDynamicSectionField()
	 * @generated
	 */
	EAttribute getDynamicSectionField_Value();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getUiFormShape <em>Ui Form Shape</em>}'.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Ui Form Shape</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField#getUiFormShape()
	 * @see #getDynamicSectionField()
	 * @generated
	 */
	EAttribute getDynamicSectionField_UiFormShape();

	/**
	 * Returns the meta object for class '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSpan <em>Dynamic Span</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Dynamic Span</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDynamicSpan
	 * @generated
	 */
	EClass getDynamicSpan();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.mts.mm.simplified.datatype.uisection.IDynamicSpan#getDynamicSpanSectionFieldList
	 * <em>Dynamic Span Section Field List</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Dynamic Span Section Field List</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IDynamicSpan#getDynamicSpanSectionFieldList()
	 * @see #getDynamicSpan()
	 * @generated
	 */
	EReference getDynamicSpan_DynamicSpanSectionFieldList();

	/**
	 * Returns the meta object for class '{@link com.sap.mts.mm.simplified.datatype.uisection.IGenericObject <em>Generic Object</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for class '<em>Generic Object</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IGenericObject
	 * @generated
	 */
	EClass getGenericObject();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.mts.mm.simplified.datatype.uisection.IGenericObject#getSectionList <em>Section
	 * List</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Section List</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.IGenericObject#getSectionList()
	 * @see #getGenericObject()
	 * @generated
	 */
	EReference getGenericObject_SectionList();

	/**
	 * Returns the meta object for enum '{@link com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum <em>UI Form Shape Enum</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for enum '<em>UI Form Shape Enum</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum
	 * @generated
	 */
	EEnum getUIFormShapeEnum();

	/**
	 * Returns the meta object for data type '{@link java.lang.String <em>ID</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for data type '<em>ID</em>'.
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 * @generated
	 */
	EDataType getID();

	/**
	 * Returns the meta object for data type '{@link java.lang.String <em>LANGUAGEINDEPENDENTUPPERCAMELCASE Name</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for data type '<em>LANGUAGEINDEPENDENTUPPERCAMELCASE Name</em>'.
	 * @see java.lang.String
	 * @model instanceClass="java.lang.String"
	 * @generated
	 */
	EDataType getLANGUAGEINDEPENDENTUPPERCAMELCASEName();

	/**
	 * Returns the meta object for data type '{@link com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum <em>UI Form Shape Enum Object</em>}'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * @return the meta object for data type '<em>UI Form Shape Enum Object</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum
	 * @model instanceClass="com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum"
	 *        extendedMetaData="name='UIFormShapeEnum:Object' baseType='UIFormShapeEnum'"
	 * @generated
	 */
	EDataType getUIFormShapeEnumObject();

	/**
	 * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	IUisectionFactory getUisectionFactory();

	/**
	 * <!-- begin-user-doc --> Defines literals for the meta objects that represent <ul> <li>each class</li> <li>each feature of each class</li> <li>each operation
	 * of each class</li> <li>each enum</li> <li>each data type</li> </ul> <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.mts.mm.simplified.datatype.uisection.impl.DocumentRoot <em>Document Root</em>}' class. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.DocumentRoot
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getDocumentRoot()
		 * @generated
		 */
		EClass DOCUMENT_ROOT = IUisectionPackage.eINSTANCE.getDocumentRoot();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * @generated
		 */
		EAttribute DOCUMENT_ROOT__MIXED = IUisectionPackage.eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = IUisectionPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = IUisectionPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>UI Section</b></em>' containment reference feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__UI_SECTION = IUisectionPackage.eINSTANCE.getDocumentRoot_UISection();

		/**
		 * The meta object literal for the '{@link com.sap.mts.mm.simplified.datatype.uisection.impl.Dynamic <em>Dynamic</em>}' class. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.Dynamic
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getDynamic()
		 * @generated
		 */
		EClass DYNAMIC = IUisectionPackage.eINSTANCE.getDynamic();

		/**
		 * The meta object literal for the '{@link com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSection <em>Dynamic Section</em>}' class. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSection
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getDynamicSection()
		 * @generated
		 */
		EClass DYNAMIC_SECTION = IUisectionPackage.eINSTANCE.getDynamicSection();

		/**
		 * The meta object literal for the '<em><b>Section Name</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * @generated
		 */
		EAttribute DYNAMIC_SECTION__SECTION_NAME = IUisectionPackage.eINSTANCE.getDynamicSection_SectionName();

		/**
		 * The meta object literal for the '<em><b>Dynamic Section Field List</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference DYNAMIC_SECTION__DYNAMIC_SECTION_FIELD_LIST = IUisectionPackage.eINSTANCE.getDynamicSection_DynamicSectionFieldList();

		/**
		 * The meta object literal for the '{@link com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSectionField <em>Dynamic Section
		 * Field</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSectionField
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getDynamicSectionField()
		 * @generated
		 */
		EClass DYNAMIC_SECTION_FIELD = IUisectionPackage.eINSTANCE.getDynamicSectionField();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DYNAMIC_SECTION_FIELD__ID = IUisectionPackage.eINSTANCE.getDynamicSectionField_Id();

		/**
		 * The meta object literal for the '<em><b>Label</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DYNAMIC_SECTION_FIELD__LABEL = IUisectionPackage.eINSTANCE.getDynamicSectionField_Label();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DYNAMIC_SECTION_FIELD__VALUE = IUisectionPackage.eINSTANCE.getDynamicSectionField_Value();

		/**
		 * The meta object literal for the '<em><b>Ui Form Shape</b></em>' attribute feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * @generated
		 */
		EAttribute DYNAMIC_SECTION_FIELD__UI_FORM_SHAPE = IUisectionPackage.eINSTANCE.getDynamicSectionField_UiFormShape();

		/**
		 * The meta object literal for the '{@link com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSpan <em>Dynamic Span</em>}' class. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSpan
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getDynamicSpan()
		 * @generated
		 */
		EClass DYNAMIC_SPAN = IUisectionPackage.eINSTANCE.getDynamicSpan();

		/**
		 * The meta object literal for the '<em><b>Dynamic Span Section Field List</b></em>' containment reference list feature. <!--
		 * begin-user-doc --> <!-- end-user-doc -->
		 * @generated
		 */
		EReference DYNAMIC_SPAN__DYNAMIC_SPAN_SECTION_FIELD_LIST = IUisectionPackage.eINSTANCE.getDynamicSpan_DynamicSpanSectionFieldList();

		/**
		 * The meta object literal for the '{@link com.sap.mts.mm.simplified.datatype.uisection.impl.GenericObject <em>Generic Object</em>}' class.
		 * <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.GenericObject
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getGenericObject()
		 * @generated
		 */
		EClass GENERIC_OBJECT = IUisectionPackage.eINSTANCE.getGenericObject();

		/**
		 * The meta object literal for the '<em><b>Section List</b></em>' containment reference list feature. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * @generated
		 */
		EReference GENERIC_OBJECT__SECTION_LIST = IUisectionPackage.eINSTANCE.getGenericObject_SectionList();

		/**
		 * The meta object literal for the '{@link com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum <em>UI Form Shape Enum</em>}'
		 * enum. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getUIFormShapeEnum()
		 * @generated
		 */
		EEnum UI_FORM_SHAPE_ENUM = IUisectionPackage.eINSTANCE.getUIFormShapeEnum();

		/**
		 * The meta object literal for the '<em>ID</em>' data type. <!-- begin-user-doc --> <!-- end-user-doc -->
		 * @see java.lang.String
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getID()
		 * @generated
		 */
		EDataType ID = IUisectionPackage.eINSTANCE.getID();

		/**
		 * The meta object literal for the '<em>LANGUAGEINDEPENDENTUPPERCAMELCASE Name</em>' data type. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * @see java.lang.String
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getLANGUAGEINDEPENDENTUPPERCAMELCASEName()
		 * @generated
		 */
		EDataType LANGUAGEINDEPENDENTUPPERCAMELCASE_NAME = IUisectionPackage.eINSTANCE.getLANGUAGEINDEPENDENTUPPERCAMELCASEName();

		/**
		 * The meta object literal for the '<em>UI Form Shape Enum Object</em>' data type. <!-- begin-user-doc --> <!--
		 * end-user-doc -->
		 * @see com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum
		 * @see com.sap.mts.mm.simplified.datatype.uisection.impl.UisectionPackage#getUIFormShapeEnumObject()
		 * @generated
		 */
		EDataType UI_FORM_SHAPE_ENUM_OBJECT = IUisectionPackage.eINSTANCE.getUIFormShapeEnumObject();

	}

} //IUisectionPackage
