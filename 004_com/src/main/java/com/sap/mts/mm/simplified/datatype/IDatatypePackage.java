package com.sap.mts.mm.simplified.datatype;

import com.sap.mts.mm.simplified.datatype.impl.DatatypePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>each feature of each class,</li>
 * <li>each enum,</li>
 * <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * 
 * @generated
 */
public interface IDatatypePackage extends EPackage {
  /**
   * The package name. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  String eNAME = "datatype";

  /**
   * The package namespace URI. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  String eNS_URI = "http://www.sap.com/mts/simplified/datatype";

  /**
   * The package namespace name. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  String eNS_PREFIX = "DataType";

  /**
   * The singleton instance of the package. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   */
  IDatatypePackage eINSTANCE = DatatypePackage.init();

  /**
   * The meta object id for the '{@link DataType <em>Data Type</em>}' class. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * @see DataType
   * @see DatatypePackage#getDataType()
   * @generated
   */
  int DATA_TYPE = 0;

  /**
   * The feature id for the '<em><b>Container Ref</b></em>' containment reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__CONTAINER_REF = 0;

  /**
   * The feature id for the '<em><b>Links</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__LINKS = 1;

  /**
   * The feature id for the '<em><b>Changed At</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__CHANGED_AT = 3;

  /**
   * The feature id for the '<em><b>Changed By</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__CHANGED_BY = 4;

  /**
   * The feature id for the '<em><b>Created At</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__CREATED_AT = 5;

  /**
   * The feature id for the '<em><b>Created By</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__CREATED_BY = 6;

  /**
   * The feature id for the '<em><b>Description</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__DESCRIPTION = 7;

  /**
   * The feature id for the '<em><b>Language</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__LANGUAGE = 9;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__NAME = 10;

  /**
   * The feature id for the '<em><b>Type</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__TYPE = 11;

  /**
   * The feature id for the '<em><b>Version</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__VERSION = 12;

  /**
   * The feature id for the '<em><b>Package Ref</b></em>' reference. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__PACKAGE_REF = 13;

  /**
   * The feature id for the '<em><b>Master Language</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__MASTER_LANGUAGE = 15;

  /**
   * The feature id for the '<em><b>Master System</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__MASTER_SYSTEM = 16;

  /**
   * The feature id for the '<em><b>Responsible</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__RESPONSIBLE = 17;

  /**
   * The feature id for the '<em><b>Section List</b></em>' containment reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__SECTION_LIST = 18;

  /**
   * The feature id for the '<em><b>Es Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__ES_NAME = 19;

  /**
   * The feature id for the '<em><b>Elements</b></em>' containment reference list. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__ELEMENTS = 20;

  /**
   * The feature id for the '<em><b>Structure Category</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__STRUCTURE_CATEGORY = 21;

  /**
   * The feature id for the '<em><b>Qual Run Time List</b></em>' containment reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__QUAL_RUN_TIME_LIST = 22;

  /**
   * The feature id for the '<em><b>Typing Data Type Ref</b></em>' containment reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__TYPING_DATA_TYPE_REF = 23;

  /**
   * The feature id for the '<em><b>Supported Type</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__SUPPORTED_TYPE = 24;

  /**
   * The feature id for the '<em><b>Where Used DT Ref</b></em>' containment reference list. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__WHERE_USED_DT_REF = 25;

  /**
   * The feature id for the '<em><b>Parent Inline Type</b></em>' containment reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__PARENT_INLINE_TYPE = 26;

  /**
   * The feature id for the '<em><b>Name Space Ref</b></em>' containment reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__NAME_SPACE_REF = 27;

  /**
   * The feature id for the '<em><b>Context Structure Ref</b></em>' containment reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__CONTEXT_STRUCTURE_REF = 28;

  /**
   * The feature id for the '<em><b>Code List Provider Ref</b></em>' containment reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__CODE_LIST_PROVIDER_REF = 29;

  /**
   * The feature id for the '<em><b>Href</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__HREF = 30;

  /**
   * The feature id for the '<em><b>Proxy Type</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE__PROXY_TYPE = 31;

  /**
   * The number of structural features of the '<em>Data Type</em>' class. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_FEATURE_COUNT = 32;

  /**
   * The meta object id for the '{@link DataTypeElement <em>Data Type Element</em>}' class. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @see DataTypeElement
   * @see DatatypePackage#getDataTypeElement()
   * @generated
   */
  int DATA_TYPE_ELEMENT = 1;

  /**
   * The feature id for the '<em><b>Section List</b></em>' containment reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_ELEMENT__SECTION_LIST = 0;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_ELEMENT__NAME = 1;

  /**
   * The feature id for the '<em><b>Typing Data Type Es Name</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_ELEMENT__TYPING_DATA_TYPE_ES_NAME = 2;

  /**
   * The feature id for the '<em><b>Typing Data Type Name</b></em>' attribute. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_ELEMENT__TYPING_DATA_TYPE_NAME = 3;

  /**
   * The feature id for the '<em><b>Typing Data</b></em>' containment reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_ELEMENT__TYPING_DATA = 4;

  /**
   * The feature id for the '<em><b>Typing Data Type Ref</b></em>' containment reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_ELEMENT__TYPING_DATA_TYPE_REF = 5;

  /**
   * The feature id for the '<em><b>Es Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_ELEMENT__ES_NAME = 6;

  /**
   * The feature id for the '<em><b>In Built Data Type</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_ELEMENT__IN_BUILT_DATA_TYPE = 7;

  /**
   * The feature id for the '<em><b>Xsd Type Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_ELEMENT__XSD_TYPE_NAME = 8;

  /**
   * The feature id for the '<em><b>Ordinal Number</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_ELEMENT__ORDINAL_NUMBER = 9;

  /**
   * The feature id for the '<em><b>Typing DT Table Ref</b></em>' containment reference. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_ELEMENT__TYPING_DT_TABLE_REF = 10;

  /**
   * The number of structural features of the '<em>Data Type Element</em>' class. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_ELEMENT_FEATURE_COUNT = 11;

  /**
   * The meta object id for the '{@link DataTypeQualRuntimeList <em>Qual Run Time List</em>}' class. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see DataTypeQualRuntimeList
   * @see DatatypePackage#getDataTypeQualRuntimeList()
   * @generated
   */
  int DATA_TYPE_QUAL_RUNTIME_LIST = 2;

  /**
   * The feature id for the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_QUAL_RUNTIME_LIST__NAME = 0;

  /**
   * The feature id for the '<em><b>Qual Run Time Rows</b></em>' containment reference list. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_QUAL_RUNTIME_LIST__QUAL_RUN_TIME_ROWS = 1;

  /**
   * The number of structural features of the '<em>Qual Run Time List</em>' class. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DATA_TYPE_QUAL_RUNTIME_LIST_FEATURE_COUNT = 2;

  /**
   * The meta object id for the '{@link DocumentRoot <em>Document Root</em>}' class. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @see DocumentRoot
   * @see DatatypePackage#getDocumentRoot()
   * @generated
   */
  int DOCUMENT_ROOT = 3;

  /**
   * The feature id for the '<em><b>Mixed</b></em>' attribute list. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DOCUMENT_ROOT__MIXED = 0;

  /**
   * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

  /**
   * The feature id for the '<em><b>XSI Schema Location</b></em>' map. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

  /**
   * The feature id for the '<em><b>Data Type</b></em>' containment reference. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * @generated
   * @ordered
   */
  int DOCUMENT_ROOT__DATA_TYPE = 3;

  /**
   * The number of structural features of the '<em>Document Root</em>' class. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * @generated
   * @ordered
   */
  int DOCUMENT_ROOT_FEATURE_COUNT = 4;

  /**
   * The meta object id for the '{@link IQualRuntimeRows <em>Qual Runtime Rows</em>}' class. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @see IQualRuntimeRows
   * @see DatatypePackage#getQualRuntimeRows()
   * @generated
   */
  int QUAL_RUNTIME_ROWS = 4;

  /**
   * The feature id for the '<em><b>Qual Run Time Cols</b></em>' attribute list. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int QUAL_RUNTIME_ROWS__QUAL_RUN_TIME_COLS = 0;

  /**
   * The number of structural features of the '<em>Qual Runtime Rows</em>' class. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @generated
   * @ordered
   */
  int QUAL_RUNTIME_ROWS_FEATURE_COUNT = 1;

  /**
   * The meta object id for the '{@link StructureCategoryCode <em>Structure Category Code</em>}' enum. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @see StructureCategoryCode
   * @see DatatypePackage#getStructureCategoryCode()
   * @generated
   */
  int STRUCTURE_CATEGORY_CODE = 5;

  /**
   * The meta object id for the Structure Category Code '<em>Object</em>' data type. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @see DatatypePackage#getStructureCategoryCodeObject()
   * @generated
   */
  int STRUCTURE_CATEGORY_CODE_OBJECT = 6;

  /**
   * Returns the meta object for class '{@link IDataType <em>Data Type</em>}'. <!-- begin-user-doc --> <!-- end-user-doc
   * -->
   * 
   * @return the meta object for class '<em>Data Type</em>'.
   * @see IDataType
   * @generated
   */
  EClass getDataType();

  /**
   * Returns the meta object for the attribute '{@link IDataType#getEsName <em>Es Name</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Es Name</em>'.
   * @see IDataType#getEsName()
   * @see #getDataType()
   * @generated
   */
  EAttribute getDataType_EsName();

  /**
   * Returns the meta object for the containment reference list '{@link IDataType#getElements <em>Elements</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference list '<em>Elements</em>'.
   * @see IDataType#getElements()
   * @see #getDataType()
   * @generated
   */
  EReference getDataType_Elements();

  /**
   * Returns the meta object for the attribute '{@link IDataType#getStructureCategory <em>Structure Category</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Structure Category</em>'.
   * @see IDataType#getStructureCategory()
   * @see #getDataType()
   * @generated
   */
  EAttribute getDataType_StructureCategory();

  /**
   * Returns the meta object for the containment reference '{@link IDataType#getQualRunTimeList <em>Qual Run Time
   * List</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference '<em>Qual Run Time List</em>'.
   * @see IDataType#getQualRunTimeList()
   * @see #getDataType()
   * @generated
   */
  EReference getDataType_QualRunTimeList();

  /**
   * Returns the meta object for the containment reference '{@link IDataType#getTypingDataTypeRef <em>Typing Data Type
   * Ref</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference '<em>Typing Data Type Ref</em>'.
   * @see IDataType#getTypingDataTypeRef()
   * @see #getDataType()
   * @generated
   */
  EReference getDataType_TypingDataTypeRef();

  /**
   * Returns the meta object for the attribute '{@link IDataType#getSupportedType <em>Supported Type</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Supported Type</em>'.
   * @see IDataType#getSupportedType()
   * @see #getDataType()
   * @generated
   */
  EAttribute getDataType_SupportedType();

  /**
   * Returns the meta object for the containment reference list '{@link IDataType#getWhereUsedDTRef <em>Where Used DT
   * Ref</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference list '<em>Where Used DT Ref</em>'.
   * @see IDataType#getWhereUsedDTRef()
   * @see #getDataType()
   * @generated
   */
  EReference getDataType_WhereUsedDTRef();

  /**
   * Returns the meta object for the containment reference '{@link IDataType#getParentInlineType <em>Parent Inline
   * Type</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference '<em>Parent Inline Type</em>'.
   * @see IDataType#getParentInlineType()
   * @see #getDataType()
   * @generated
   */
  EReference getDataType_ParentInlineType();

  /**
   * Returns the meta object for the containment reference '{@link IDataType#getNameSpaceRef <em>Name Space Ref</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference '<em>Name Space Ref</em>'.
   * @see IDataType#getNameSpaceRef()
   * @see #getDataType()
   * @generated
   */
  EReference getDataType_NameSpaceRef();

  /**
   * Returns the meta object for the containment reference '{@link IDataType#getContextStructureRef <em>Context Structure
   * Ref</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference '<em>Context Structure Ref</em>'.
   * @see IDataType#getContextStructureRef()
   * @see #getDataType()
   * @generated
   */
  EReference getDataType_ContextStructureRef();

  /**
   * Returns the meta object for the containment reference '{@link IDataType#getCodeListProviderRef <em>Code List
   * Provider Ref</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference '<em>Code List Provider Ref</em>'.
   * @see IDataType#getCodeListProviderRef()
   * @see #getDataType()
   * @generated
   */
  EReference getDataType_CodeListProviderRef();

  /**
   * Returns the meta object for the attribute '{@link IDataType#getHref <em>Href</em>}'. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Href</em>'.
   * @see IDataType#getHref()
   * @see #getDataType()
   * @generated
   */
  EAttribute getDataType_Href();

  /**
   * Returns the meta object for the attribute '{@link IDataType#getProxyType <em>Proxy Type</em>}'. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Proxy Type</em>'.
   * @see IDataType#getProxyType()
   * @see #getDataType()
   * @generated
   */
  EAttribute getDataType_ProxyType();

  /**
   * Returns the meta object for class '{@link IDataTypeElement <em>Data Type Element</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @return the meta object for class '<em>Data Type Element</em>'.
   * @see IDataTypeElement
   * @generated
   */
  EClass getDataTypeElement();

  /**
   * Returns the meta object for the attribute '{@link IDataTypeElement#getName <em>Name</em>}'. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Name</em>'.
   * @see IDataTypeElement#getName()
   * @see #getDataTypeElement()
   * @generated
   */
  EAttribute getDataTypeElement_Name();

  /**
   * Returns the meta object for the attribute '{@link IDataTypeElement#getTypingDataTypeEsName <em>Typing Data Type Es
   * Name</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Typing Data Type Es Name</em>'.
   * @see IDataTypeElement#getTypingDataTypeEsName()
   * @see #getDataTypeElement()
   * @generated
   */
  EAttribute getDataTypeElement_TypingDataTypeEsName();

  /**
   * Returns the meta object for the attribute '{@link IDataTypeElement#getTypingDataTypeName <em>Typing Data Type
   * Name</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Typing Data Type Name</em>'.
   * @see IDataTypeElement#getTypingDataTypeName()
   * @see #getDataTypeElement()
   * @generated
   */
  EAttribute getDataTypeElement_TypingDataTypeName();

  /**
   * Returns the meta object for the containment reference '{@link IDataTypeElement#getTypingData <em>Typing Data</em>}'
   * . <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference '<em>Typing Data</em>'.
   * @see IDataTypeElement#getTypingData()
   * @see #getDataTypeElement()
   * @generated
   */
  EReference getDataTypeElement_TypingData();

  /**
   * Returns the meta object for the containment reference '{@link IDataTypeElement#getTypingDataTypeRef <em>Typing Data
   * Type Ref</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference '<em>Typing Data Type Ref</em>'.
   * @see IDataTypeElement#getTypingDataTypeRef()
   * @see #getDataTypeElement()
   * @generated
   */
  EReference getDataTypeElement_TypingDataTypeRef();

  /**
   * Returns the meta object for the attribute '{@link IDataTypeElement#getEsName <em>Es Name</em>}'. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Es Name</em>'.
   * @see IDataTypeElement#getEsName()
   * @see #getDataTypeElement()
   * @generated
   */
  EAttribute getDataTypeElement_EsName();

  /**
   * Returns the meta object for the attribute '{@link IDataTypeElement#getInBuiltDataType <em>In Built Data Type</em>}'.
   * <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>In Built Data Type</em>'.
   * @see IDataTypeElement#getInBuiltDataType()
   * @see #getDataTypeElement()
   * @generated
   */
  EAttribute getDataTypeElement_InBuiltDataType();

  /**
   * Returns the meta object for the attribute '{@link IDataTypeElement#getXsdTypeName <em>Xsd Type Name</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Xsd Type Name</em>'.
   * @see IDataTypeElement#getXsdTypeName()
   * @see #getDataTypeElement()
   * @generated
   */
  EAttribute getDataTypeElement_XsdTypeName();

  /**
   * Returns the meta object for the attribute '{@link IDataTypeElement#getOrdinalNumber <em>Ordinal Number</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Ordinal Number</em>'.
   * @see IDataTypeElement#getOrdinalNumber()
   * @see #getDataTypeElement()
   * @generated
   */
  EAttribute getDataTypeElement_OrdinalNumber();

  /**
   * Returns the meta object for the containment reference '{@link IDataTypeElement#getTypingDTTableRef <em>Typing DT
   * Table Ref</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference '<em>Typing DT Table Ref</em>'.
   * @see IDataTypeElement#getTypingDTTableRef()
   * @see #getDataTypeElement()
   * @generated
   */
  EReference getDataTypeElement_TypingDTTableRef();

  /**
   * Returns the meta object for class '{@link IDataTypeQualRuntimeList <em>Qual Run Time List</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for class '<em>Qual Run Time List</em>'.
   * @see IDataTypeQualRuntimeList
   * @generated
   */
  EClass getDataTypeQualRuntimeList();

  /**
   * Returns the meta object for the attribute '{@link IDataTypeQualRuntimeList#getName <em>Name</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute '<em>Name</em>'.
   * @see IDataTypeQualRuntimeList#getName()
   * @see #getDataTypeQualRuntimeList()
   * @generated
   */
  EAttribute getDataTypeQualRuntimeList_Name();

  /**
   * Returns the meta object for the containment reference list '{@link IDataTypeQualRuntimeList#getQualRunTimeRows
   * <em>Qual Run Time Rows</em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference list '<em>Qual Run Time Rows</em>'.
   * @see IDataTypeQualRuntimeList#getQualRunTimeRows()
   * @see #getDataTypeQualRuntimeList()
   * @generated
   */
  EReference getDataTypeQualRuntimeList_QualRunTimeRows();

  /**
   * Returns the meta object for class '{@link IDocumentRoot <em>Document Root</em>}'. <!-- begin-user-doc --> <!--
   * end-user-doc -->
   * 
   * @return the meta object for class '<em>Document Root</em>'.
   * @see IDocumentRoot
   * @generated
   */
  EClass getDocumentRoot();

  /**
   * Returns the meta object for the attribute list '{@link IDocumentRoot#getMixed <em>Mixed</em>}'. <!-- begin-user-doc
   * --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute list '<em>Mixed</em>'.
   * @see IDocumentRoot#getMixed()
   * @see #getDocumentRoot()
   * @generated
   */
  EAttribute getDocumentRoot_Mixed();

  /**
   * Returns the meta object for the map '{@link IDocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
   * @see IDocumentRoot#getXMLNSPrefixMap()
   * @see #getDocumentRoot()
   * @generated
   */
  EReference getDocumentRoot_XMLNSPrefixMap();

  /**
   * Returns the meta object for the map '{@link IDocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the map '<em>XSI Schema Location</em>'.
   * @see IDocumentRoot#getXSISchemaLocation()
   * @see #getDocumentRoot()
   * @generated
   */
  EReference getDocumentRoot_XSISchemaLocation();

  /**
   * Returns the meta object for the containment reference '{@link IDocumentRoot#getDataType <em>Data Type</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the containment reference '<em>Data Type</em>'.
   * @see IDocumentRoot#getDataType()
   * @see #getDocumentRoot()
   * @generated
   */
  EReference getDocumentRoot_DataType();

  /**
   * Returns the meta object for class '{@link IQualRuntimeRows <em>Qual Runtime Rows</em>}'. <!-- begin-user-doc -->
   * <!-- end-user-doc -->
   * 
   * @return the meta object for class '<em>Qual Runtime Rows</em>'.
   * @see IQualRuntimeRows
   * @generated
   */
  EClass getQualRuntimeRows();

  /**
   * Returns the meta object for the attribute list '{@link IQualRuntimeRows#getQualRunTimeCols <em>Qual Run Time Cols
   * </em>}'. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for the attribute list '<em>Qual Run Time Cols</em>'.
   * @see IQualRuntimeRows#getQualRunTimeCols()
   * @see #getQualRuntimeRows()
   * @generated
   */
  EAttribute getQualRuntimeRows_QualRunTimeCols();

  /**
   * Returns the meta object for enum '{@link StructureCategoryCode <em>Structure Category Code</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for enum '<em>Structure Category Code</em>'.
   * @see StructureCategoryCode
   * @generated
   */
  EEnum getStructureCategoryCode();

  /**
   * Returns the meta object for data type '{@link StructureCategoryCode <em>Structure Category Code</em>}'. <!--
   * begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the meta object for data type '<em>Structure Category Code</em>'.
   * @see StructureCategoryCode
   * @model instanceClass="StructureCategoryCode" serializeable="false"
   *        baseType="http://www.eclipse.org/emf/2002/Ecore#EJavaObject"
   * @generated
   */
  EDataType getStructureCategoryCodeObject();

  /**
   * Returns the factory that creates the instances of the model. <!-- begin-user-doc --> <!-- end-user-doc -->
   * 
   * @return the factory that creates the instances of the model.
   * 
   */
  IDatatypeFactory getDatatypeFactory();

  /**
   * <!-- begin-user-doc --> Defines literals for the meta objects that represent
   * <ul>
   * <li>each class,</li>
   * <li>each feature of each class,</li>
   * <li>each enum,</li>
   * <li>and each data type</li>
   * </ul>
   * <!-- end-user-doc -->
   * 
   * @generated
   */
  interface Literals {
    /**
     * The meta object literal for the '{@link DataType <em>Data Type</em>}' class. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see DataType
     * @see DatatypePackage#getDataType()
     * @generated
     */
    EClass DATA_TYPE = IDatatypePackage.eINSTANCE.getDataType();

    /**
     * The meta object literal for the '<em><b>Es Name</b></em>' attribute feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    EAttribute DATA_TYPE__ES_NAME = IDatatypePackage.eINSTANCE.getDataType_EsName();

    /**
     * The meta object literal for the '<em><b>Elements</b></em>' containment reference list feature. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference DATA_TYPE__ELEMENTS = IDatatypePackage.eINSTANCE.getDataType_Elements();

    /**
     * The meta object literal for the '<em><b>Structure Category</b></em>' attribute feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EAttribute DATA_TYPE__STRUCTURE_CATEGORY = IDatatypePackage.eINSTANCE.getDataType_StructureCategory();

    /**
     * The meta object literal for the '<em><b>Qual Run Time List</b></em>' containment reference feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference DATA_TYPE__QUAL_RUN_TIME_LIST = IDatatypePackage.eINSTANCE.getDataType_QualRunTimeList();

    /**
     * The meta object literal for the '<em><b>Typing Data Type Ref</b></em>' containment reference feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference DATA_TYPE__TYPING_DATA_TYPE_REF = IDatatypePackage.eINSTANCE.getDataType_TypingDataTypeRef();

    /**
     * The meta object literal for the '<em><b>Supported Type</b></em>' attribute feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    EAttribute DATA_TYPE__SUPPORTED_TYPE = IDatatypePackage.eINSTANCE.getDataType_SupportedType();

    /**
     * The meta object literal for the '<em><b>Where Used DT Ref</b></em>' containment reference list feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference DATA_TYPE__WHERE_USED_DT_REF = IDatatypePackage.eINSTANCE.getDataType_WhereUsedDTRef();

    /**
     * The meta object literal for the '<em><b>Parent Inline Type</b></em>' containment reference feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference DATA_TYPE__PARENT_INLINE_TYPE = IDatatypePackage.eINSTANCE.getDataType_ParentInlineType();

    /**
     * The meta object literal for the '<em><b>Name Space Ref</b></em>' containment reference feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference DATA_TYPE__NAME_SPACE_REF = IDatatypePackage.eINSTANCE.getDataType_NameSpaceRef();

    /**
     * The meta object literal for the '<em><b>Context Structure Ref</b></em>' containment reference feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference DATA_TYPE__CONTEXT_STRUCTURE_REF = IDatatypePackage.eINSTANCE.getDataType_ContextStructureRef();

    /**
     * The meta object literal for the '<em><b>Code List Provider Ref</b></em>' containment reference feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference DATA_TYPE__CODE_LIST_PROVIDER_REF = IDatatypePackage.eINSTANCE.getDataType_CodeListProviderRef();

    /**
     * The meta object literal for the '<em><b>Href</b></em>' attribute feature. <!-- begin-user-doc --> <!-- end-user-doc
     * -->
     * 
     * @generated
     */
    EAttribute DATA_TYPE__HREF = IDatatypePackage.eINSTANCE.getDataType_Href();

    /**
     * The meta object literal for the '<em><b>Proxy Type</b></em>' attribute feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    EAttribute DATA_TYPE__PROXY_TYPE = IDatatypePackage.eINSTANCE.getDataType_ProxyType();

    /**
     * The meta object literal for the '{@link DataTypeElement <em>Data Type Element</em>}' class. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @see DataTypeElement
     * @see DatatypePackage#getDataTypeElement()
     * @generated
     */
    EClass DATA_TYPE_ELEMENT = IDatatypePackage.eINSTANCE.getDataTypeElement();

    /**
     * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    EAttribute DATA_TYPE_ELEMENT__NAME = IDatatypePackage.eINSTANCE.getDataTypeElement_Name();

    /**
     * The meta object literal for the '<em><b>Typing Data Type Es Name</b></em>' attribute feature. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EAttribute DATA_TYPE_ELEMENT__TYPING_DATA_TYPE_ES_NAME = IDatatypePackage.eINSTANCE
        .getDataTypeElement_TypingDataTypeEsName();

    /**
     * The meta object literal for the '<em><b>Typing Data Type Name</b></em>' attribute feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EAttribute DATA_TYPE_ELEMENT__TYPING_DATA_TYPE_NAME = IDatatypePackage.eINSTANCE
        .getDataTypeElement_TypingDataTypeName();

    /**
     * The meta object literal for the '<em><b>Typing Data</b></em>' containment reference feature. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference DATA_TYPE_ELEMENT__TYPING_DATA = IDatatypePackage.eINSTANCE.getDataTypeElement_TypingData();

    /**
     * The meta object literal for the '<em><b>Typing Data Type Ref</b></em>' containment reference feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference DATA_TYPE_ELEMENT__TYPING_DATA_TYPE_REF = IDatatypePackage.eINSTANCE.getDataTypeElement_TypingDataTypeRef();

    /**
     * The meta object literal for the '<em><b>Es Name</b></em>' attribute feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    EAttribute DATA_TYPE_ELEMENT__ES_NAME = IDatatypePackage.eINSTANCE.getDataTypeElement_EsName();

    /**
     * The meta object literal for the '<em><b>In Built Data Type</b></em>' attribute feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    EAttribute DATA_TYPE_ELEMENT__IN_BUILT_DATA_TYPE = IDatatypePackage.eINSTANCE.getDataTypeElement_InBuiltDataType();

    /**
     * The meta object literal for the '<em><b>Xsd Type Name</b></em>' attribute feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    EAttribute DATA_TYPE_ELEMENT__XSD_TYPE_NAME = IDatatypePackage.eINSTANCE.getDataTypeElement_XsdTypeName();

    /**
     * The meta object literal for the '<em><b>Ordinal Number</b></em>' attribute feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    EAttribute DATA_TYPE_ELEMENT__ORDINAL_NUMBER = IDatatypePackage.eINSTANCE.getDataTypeElement_OrdinalNumber();

    /**
     * The meta object literal for the '<em><b>Typing DT Table Ref</b></em>' containment reference feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference DATA_TYPE_ELEMENT__TYPING_DT_TABLE_REF = IDatatypePackage.eINSTANCE.getDataTypeElement_TypingDTTableRef();

    /**
     * The meta object literal for the '{@link DataTypeQualRuntimeList <em>Qual Run Time List</em>}' class. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see DataTypeQualRuntimeList
     * @see DatatypePackage#getDataTypeQualRuntimeList()
     * @generated
     */
    EClass DATA_TYPE_QUAL_RUNTIME_LIST = IDatatypePackage.eINSTANCE.getDataTypeQualRuntimeList();

    /**
     * The meta object literal for the '<em><b>Name</b></em>' attribute feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    EAttribute DATA_TYPE_QUAL_RUNTIME_LIST__NAME = IDatatypePackage.eINSTANCE.getDataTypeQualRuntimeList_Name();

    /**
     * The meta object literal for the '<em><b>Qual Run Time Rows</b></em>' containment reference list feature. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference DATA_TYPE_QUAL_RUNTIME_LIST__QUAL_RUN_TIME_ROWS = IDatatypePackage.eINSTANCE
        .getDataTypeQualRuntimeList_QualRunTimeRows();

    /**
     * The meta object literal for the '{@link DocumentRoot <em>Document Root</em>}' class. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see DocumentRoot
     * @see DatatypePackage#getDocumentRoot()
     * @generated
     */
    EClass DOCUMENT_ROOT = IDatatypePackage.eINSTANCE.getDocumentRoot();

    /**
     * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    EAttribute DOCUMENT_ROOT__MIXED = IDatatypePackage.eINSTANCE.getDocumentRoot_Mixed();

    /**
     * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = IDatatypePackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

    /**
     * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @generated
     */
    EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = IDatatypePackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();

    /**
     * The meta object literal for the '<em><b>Data Type</b></em>' containment reference feature. <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * 
     * @generated
     */
    EReference DOCUMENT_ROOT__DATA_TYPE = IDatatypePackage.eINSTANCE.getDocumentRoot_DataType();

    /**
     * The meta object literal for the '{@link IQualRuntimeRows <em>Qual Runtime Rows</em>}' class. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see IQualRuntimeRows
     * @see DatatypePackage#getQualRuntimeRows()
     * @generated
     */
    EClass QUAL_RUNTIME_ROWS = IDatatypePackage.eINSTANCE.getQualRuntimeRows();

    /**
     * The meta object literal for the '<em><b>Qual Run Time Cols</b></em>' attribute list feature. <!-- begin-user-doc
     * --> <!-- end-user-doc -->
     * 
     * @generated
     */
    EAttribute QUAL_RUNTIME_ROWS__QUAL_RUN_TIME_COLS = IDatatypePackage.eINSTANCE.getQualRuntimeRows_QualRunTimeCols();

    /**
     * The meta object literal for the '{@link StructureCategoryCode <em>Structure Category Code</em>}' enum. <!--
     * begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see StructureCategoryCode
     * @see DatatypePackage#getStructureCategoryCode()
     * @generated
     */
    EEnum STRUCTURE_CATEGORY_CODE = IDatatypePackage.eINSTANCE.getStructureCategoryCode();

    /**
     * The meta object literal for the '<em>Structure Category Code</em>' data type. <!-- begin-user-doc --> <!--
     * end-user-doc -->
     * 
     * @see StructureCategoryCode
     * @see DatatypePackage#getStructureCategoryCodeObject()
     * @generated
     */
    EDataType STRUCTURE_CATEGORY_CODE_OBJECT = IDatatypePackage.eINSTANCE.getStructureCategoryCodeObject();

  }

} // IDatatypePackage
