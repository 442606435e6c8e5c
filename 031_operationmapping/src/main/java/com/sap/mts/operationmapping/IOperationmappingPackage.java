package com.sap.mts.operationmapping;

import com.sap.mts.operationmapping.impl.OperationmappingPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.mts.operationmapping.IOperationmappingFactory
 * @generated
 */
public interface IOperationmappingPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "operationmapping";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.sap.com/mts/ngpi/operationmapping";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "oprmap";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	IOperationmappingPackage eINSTANCE = OperationmappingPackage.init();

	/**
	 * The meta object id for the '{@link com.sap.mts.operationmapping.IConsumerProxy <em>Consumer Proxy</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.mts.operationmapping.IConsumerProxy
	 * @see com.sap.mts.operationmapping.impl.OperationmappingPackage#getConsumerProxy()
	 * @generated
	 */
	int CONSUMER_PROXY = 0;

	/**
	 * The feature id for the '<em><b>Extension</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSUMER_PROXY__EXTENSION = 0;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSUMER_PROXY__DESCRIPTION = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSUMER_PROXY__NAME = 2;

	/**
	 * The feature id for the '<em><b>Package Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSUMER_PROXY__PACKAGE_NAME = 3;

	/**
	 * The feature id for the '<em><b>Parent Uri</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSUMER_PROXY__PARENT_URI = 4;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSUMER_PROXY__TYPE = 5;

	/**
	 * The feature id for the '<em><b>Uri</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSUMER_PROXY__URI = 6;

	/**
	 * The feature id for the '<em><b>Operation</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSUMER_PROXY__OPERATION = 7;

	/**
	 * The feature id for the '<em><b>Operation Mode</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSUMER_PROXY__OPERATION_MODE = 8;

	/**
	 * The number of structural features of the '<em>Consumer Proxy</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONSUMER_PROXY_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '{@link com.sap.mts.operationmapping.IDocumentRoot <em>Document Root</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.mts.operationmapping.IDocumentRoot
	 * @see com.sap.mts.operationmapping.impl.OperationmappingPackage#getDocumentRoot()
	 * @generated
	 */
	int DOCUMENT_ROOT = 1;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	/**
	 * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>XSI Schema Location</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>Operation Mapping</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__OPERATION_MAPPING = 3;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.sap.mts.operationmapping.IOperationMapping <em>Operation Mapping</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.mts.operationmapping.IOperationMapping
	 * @see com.sap.mts.operationmapping.impl.OperationmappingPackage#getOperationMapping()
	 * @generated
	 */
	int OPERATION_MAPPING = 2;

	/**
	 * The feature id for the '<em><b>Container Ref</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__CONTAINER_REF = 0;

	/**
	 * The feature id for the '<em><b>Links</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__LINKS = 1;

	/**
	 * The feature id for the '<em><b>Changed At</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__CHANGED_AT = 3;

	/**
	 * The feature id for the '<em><b>Changed By</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__CHANGED_BY = 4;

	/**
	 * The feature id for the '<em><b>Created At</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__CREATED_AT = 5;

	/**
	 * The feature id for the '<em><b>Created By</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__CREATED_BY = 6;

	/**
	 * The feature id for the '<em><b>Description</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__DESCRIPTION = 7;

	/**
	 * The feature id for the '<em><b>Language</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__LANGUAGE = 9;

	/**
	 * The feature id for the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__NAME = 10;

	/**
	 * The feature id for the '<em><b>Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__TYPE = 11;

	/**
	 * The feature id for the '<em><b>Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__VERSION = 12;

	/**
	 * The feature id for the '<em><b>Package Ref</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__PACKAGE_REF = 13;

	/**
	 * The feature id for the '<em><b>Master Language</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__MASTER_LANGUAGE = 15;

	/**
	 * The feature id for the '<em><b>Master System</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__MASTER_SYSTEM = 16;

	/**
	 * The feature id for the '<em><b>Responsible</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__RESPONSIBLE = 17;

	/**
	 * The feature id for the '<em><b>Key Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__KEY_NAME = 18;

	/**
	 * The feature id for the '<em><b>Key Namespace</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__KEY_NAMESPACE = 19;

	/**
	 * The feature id for the '<em><b>Implementing Class</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__IMPLEMENTING_CLASS = 20;

	/**
	 * The feature id for the '<em><b>Input Consumer Proxy</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__INPUT_CONSUMER_PROXY = 21;

	/**
	 * The feature id for the '<em><b>Mode</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__MODE = 22;

	/**
	 * The feature id for the '<em><b>Target Proxy</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__TARGET_PROXY = 23;

	/**
	 * The feature id for the '<em><b>Consumer Type</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__CONSUMER_TYPE = 24;

	/**
	 * The feature id for the '<em><b>Prefix</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__PREFIX = 25;

	/**
	 * The feature id for the '<em><b>Release Status</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING__RELEASE_STATUS = 26;

	/**
	 * The number of structural features of the '<em>Operation Mapping</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int OPERATION_MAPPING_FEATURE_COUNT = 27;

	/**
	 * The meta object id for the '{@link com.sap.mts.operationmapping.ConsumerType <em>Consumer Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.mts.operationmapping.ConsumerType
	 * @see com.sap.mts.operationmapping.impl.OperationmappingPackage#getConsumerType()
	 * @generated
	 */
	int CONSUMER_TYPE = 3;

	/**
	 * The meta object id for the '{@link com.sap.mts.operationmapping.ReleaseStatusType <em>Release Status Type</em>}' enum.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.mts.operationmapping.ReleaseStatusType
	 * @see com.sap.mts.operationmapping.impl.OperationmappingPackage#getReleaseStatusType()
	 * @generated
	 */
	int RELEASE_STATUS_TYPE = 4;

	/**
	 * The meta object id for the '<em>Consumer Type Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.mts.operationmapping.ConsumerType
	 * @see com.sap.mts.operationmapping.impl.OperationmappingPackage#getConsumerTypeObject()
	 * @generated
	 */
	int CONSUMER_TYPE_OBJECT = 5;

	/**
	 * The meta object id for the '<em>Release Status Type Object</em>' data type.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.mts.operationmapping.ReleaseStatusType
	 * @see com.sap.mts.operationmapping.impl.OperationmappingPackage#getReleaseStatusTypeObject()
	 * @generated
	 */
	int RELEASE_STATUS_TYPE_OBJECT = 6;


	/**
	 * Returns the meta object for class '{@link com.sap.mts.operationmapping.IConsumerProxy <em>Consumer Proxy</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Consumer Proxy</em>'.
	 * @see com.sap.mts.operationmapping.IConsumerProxy
	 * @generated
	 */
	EClass getConsumerProxy();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.operationmapping.IConsumerProxy#getOperation <em>Operation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Operation</em>'.
	 * @see com.sap.mts.operationmapping.IConsumerProxy#getOperation()
	 * @see #getConsumerProxy()
	 * @generated
	 */
	EAttribute getConsumerProxy_Operation();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.operationmapping.IConsumerProxy#getOperationMode <em>Operation Mode</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Operation Mode</em>'.
	 * @see com.sap.mts.operationmapping.IConsumerProxy#getOperationMode()
	 * @see #getConsumerProxy()
	 * @generated
	 */
	EAttribute getConsumerProxy_OperationMode();

	/**
	 * Returns the meta object for class '{@link com.sap.mts.operationmapping.IDocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Document Root</em>'.
	 * @see com.sap.mts.operationmapping.IDocumentRoot
	 * @generated
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute list '{@link com.sap.mts.operationmapping.IDocumentRoot#getMixed <em>Mixed</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.sap.mts.operationmapping.IDocumentRoot#getMixed()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the map '{@link com.sap.mts.operationmapping.IDocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.sap.mts.operationmapping.IDocumentRoot#getXMLNSPrefixMap()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the map '{@link com.sap.mts.operationmapping.IDocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.sap.mts.operationmapping.IDocumentRoot#getXSISchemaLocation()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.mts.operationmapping.IDocumentRoot#getOperationMapping <em>Operation Mapping</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Operation Mapping</em>'.
	 * @see com.sap.mts.operationmapping.IDocumentRoot#getOperationMapping()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_OperationMapping();

	/**
	 * Returns the meta object for class '{@link com.sap.mts.operationmapping.IOperationMapping <em>Operation Mapping</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Operation Mapping</em>'.
	 * @see com.sap.mts.operationmapping.IOperationMapping
	 * @generated
	 */
	EClass getOperationMapping();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.mts.operationmapping.IOperationMapping#getImplementingClass <em>Implementing Class</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Implementing Class</em>'.
	 * @see com.sap.mts.operationmapping.IOperationMapping#getImplementingClass()
	 * @see #getOperationMapping()
	 * @generated
	 */
	EReference getOperationMapping_ImplementingClass();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.mts.operationmapping.IOperationMapping#getInputConsumerProxy <em>Input Consumer Proxy</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Input Consumer Proxy</em>'.
	 * @see com.sap.mts.operationmapping.IOperationMapping#getInputConsumerProxy()
	 * @see #getOperationMapping()
	 * @generated
	 */
	EReference getOperationMapping_InputConsumerProxy();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.operationmapping.IOperationMapping#getMode <em>Mode</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Mode</em>'.
	 * @see com.sap.mts.operationmapping.IOperationMapping#getMode()
	 * @see #getOperationMapping()
	 * @generated
	 */
	EAttribute getOperationMapping_Mode();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.mts.operationmapping.IOperationMapping#getTargetProxy <em>Target Proxy</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Target Proxy</em>'.
	 * @see com.sap.mts.operationmapping.IOperationMapping#getTargetProxy()
	 * @see #getOperationMapping()
	 * @generated
	 */
	EReference getOperationMapping_TargetProxy();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.operationmapping.IOperationMapping#getConsumerType <em>Consumer Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Consumer Type</em>'.
	 * @see com.sap.mts.operationmapping.IOperationMapping#getConsumerType()
	 * @see #getOperationMapping()
	 * @generated
	 */
	EAttribute getOperationMapping_ConsumerType();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.operationmapping.IOperationMapping#getPrefix <em>Prefix</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Prefix</em>'.
	 * @see com.sap.mts.operationmapping.IOperationMapping#getPrefix()
	 * @see #getOperationMapping()
	 * @generated
	 */
	EAttribute getOperationMapping_Prefix();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.operationmapping.IOperationMapping#getReleaseStatus <em>Release Status</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Release Status</em>'.
	 * @see com.sap.mts.operationmapping.IOperationMapping#getReleaseStatus()
	 * @see #getOperationMapping()
	 * @generated
	 */
	EAttribute getOperationMapping_ReleaseStatus();

	/**
	 * Returns the meta object for enum '{@link com.sap.mts.operationmapping.ConsumerType <em>Consumer Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Consumer Type</em>'.
	 * @see com.sap.mts.operationmapping.ConsumerType
	 * @generated
	 */
	EEnum getConsumerType();

	/**
	 * Returns the meta object for enum '{@link com.sap.mts.operationmapping.ReleaseStatusType <em>Release Status Type</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for enum '<em>Release Status Type</em>'.
	 * @see com.sap.mts.operationmapping.ReleaseStatusType
	 * @generated
	 */
	EEnum getReleaseStatusType();

	/**
	 * Returns the meta object for data type '{@link com.sap.mts.operationmapping.ConsumerType <em>Consumer Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Consumer Type Object</em>'.
	 * @see com.sap.mts.operationmapping.ConsumerType
	 * @generated
	 */
	EDataType getConsumerTypeObject();

	/**
	 * Returns the meta object for data type '{@link com.sap.mts.operationmapping.ReleaseStatusType <em>Release Status Type Object</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for data type '<em>Release Status Type Object</em>'.
	 * @see com.sap.mts.operationmapping.ReleaseStatusType
	 * @generated
	 */
	EDataType getReleaseStatusTypeObject();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	IOperationmappingFactory getOperationmappingFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.mts.operationmapping.IConsumerProxy <em>Consumer Proxy</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.mts.operationmapping.IConsumerProxy
		 * @see com.sap.mts.operationmapping.impl.OperationmappingPackage#getConsumerProxy()
		 * @generated
		 */
		EClass CONSUMER_PROXY = IOperationmappingPackage.eINSTANCE.getConsumerProxy();

		/**
		 * The meta object literal for the '<em><b>Operation</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CONSUMER_PROXY__OPERATION = IOperationmappingPackage.eINSTANCE.getConsumerProxy_Operation();

		/**
		 * The meta object literal for the '<em><b>Operation Mode</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CONSUMER_PROXY__OPERATION_MODE = IOperationmappingPackage.eINSTANCE.getConsumerProxy_OperationMode();

		/**
		 * The meta object literal for the '{@link com.sap.mts.operationmapping.IDocumentRoot <em>Document Root</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.mts.operationmapping.IDocumentRoot
		 * @see com.sap.mts.operationmapping.impl.OperationmappingPackage#getDocumentRoot()
		 * @generated
		 */
		EClass DOCUMENT_ROOT = IOperationmappingPackage.eINSTANCE.getDocumentRoot();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DOCUMENT_ROOT__MIXED = IOperationmappingPackage.eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = IOperationmappingPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = IOperationmappingPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>Operation Mapping</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__OPERATION_MAPPING = IOperationmappingPackage.eINSTANCE.getDocumentRoot_OperationMapping();

		/**
		 * The meta object literal for the '{@link com.sap.mts.operationmapping.IOperationMapping <em>Operation Mapping</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.mts.operationmapping.IOperationMapping
		 * @see com.sap.mts.operationmapping.impl.OperationmappingPackage#getOperationMapping()
		 * @generated
		 */
		EClass OPERATION_MAPPING = IOperationmappingPackage.eINSTANCE.getOperationMapping();

		/**
		 * The meta object literal for the '<em><b>Implementing Class</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference OPERATION_MAPPING__IMPLEMENTING_CLASS = IOperationmappingPackage.eINSTANCE.getOperationMapping_ImplementingClass();

		/**
		 * The meta object literal for the '<em><b>Input Consumer Proxy</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference OPERATION_MAPPING__INPUT_CONSUMER_PROXY = IOperationmappingPackage.eINSTANCE.getOperationMapping_InputConsumerProxy();

		/**
		 * The meta object literal for the '<em><b>Mode</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OPERATION_MAPPING__MODE = IOperationmappingPackage.eINSTANCE.getOperationMapping_Mode();

		/**
		 * The meta object literal for the '<em><b>Target Proxy</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference OPERATION_MAPPING__TARGET_PROXY = IOperationmappingPackage.eINSTANCE.getOperationMapping_TargetProxy();

		/**
		 * The meta object literal for the '<em><b>Consumer Type</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OPERATION_MAPPING__CONSUMER_TYPE = IOperationmappingPackage.eINSTANCE.getOperationMapping_ConsumerType();

		/**
		 * The meta object literal for the '<em><b>Prefix</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OPERATION_MAPPING__PREFIX = IOperationmappingPackage.eINSTANCE.getOperationMapping_Prefix();

		/**
		 * The meta object literal for the '<em><b>Release Status</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute OPERATION_MAPPING__RELEASE_STATUS = IOperationmappingPackage.eINSTANCE.getOperationMapping_ReleaseStatus();

		/**
		 * The meta object literal for the '{@link com.sap.mts.operationmapping.ConsumerType <em>Consumer Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.mts.operationmapping.ConsumerType
		 * @see com.sap.mts.operationmapping.impl.OperationmappingPackage#getConsumerType()
		 * @generated
		 */
		EEnum CONSUMER_TYPE = IOperationmappingPackage.eINSTANCE.getConsumerType();

		/**
		 * The meta object literal for the '{@link com.sap.mts.operationmapping.ReleaseStatusType <em>Release Status Type</em>}' enum.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.mts.operationmapping.ReleaseStatusType
		 * @see com.sap.mts.operationmapping.impl.OperationmappingPackage#getReleaseStatusType()
		 * @generated
		 */
		EEnum RELEASE_STATUS_TYPE = IOperationmappingPackage.eINSTANCE.getReleaseStatusType();

		/**
		 * The meta object literal for the '<em>Consumer Type Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.mts.operationmapping.ConsumerType
		 * @see com.sap.mts.operationmapping.impl.OperationmappingPackage#getConsumerTypeObject()
		 * @generated
		 */
		EDataType CONSUMER_TYPE_OBJECT = IOperationmappingPackage.eINSTANCE.getConsumerTypeObject();

		/**
		 * The meta object literal for the '<em>Release Status Type Object</em>' data type.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.mts.operationmapping.ReleaseStatusType
		 * @see com.sap.mts.operationmapping.impl.OperationmappingPackage#getReleaseStatusTypeObject()
		 * @generated
		 */
		EDataType RELEASE_STATUS_TYPE_OBJECT = IOperationmappingPackage.eINSTANCE.getReleaseStatusTypeObject();

	}

} //IOperationmappingPackage
