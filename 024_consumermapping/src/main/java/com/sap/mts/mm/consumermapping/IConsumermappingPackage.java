/*
 * Declares the EMF package metadata for the consumer mapping model: its name, namespace URI and
 * prefix, the numeric IDs of its classifiers and structural features, and accessors for the
 * matching Ecore objects. Implementation classes use the integer constants as feature IDs in
 * notifications and in their reflective switch statements. The nested Literals interface caches
 * the Ecore objects themselves. Both eINSTANCE and Literals depend on the package implementation's
 * init method, which runs when this interface is initialized.
 */
package com.sap.mts.mm.consumermapping;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface IConsumermappingPackage extends EPackage {

	String eNAME = "consumermapping";
	/**
	 * Namespace URI that identifies this package in the EMF package registry and in serialized
	 * XML.
	 */
	String eNS_URI = "http://www.sap.com/mts/ngpi/consumermapping";
	String eNS_PREFIX = "consumermapping";
	/**
	 * Created once, when this interface is first initialized, by calling the implementation's
	 * init; the factory's eINSTANCE is obtained the same way.
	 */
	IConsumermappingPackage eINSTANCE = com.sap.mts.mm.consumermapping.impl.ConsumermappingPackage.init();
	/**
	 * Classifier IDs run from 0 to 5 in order: four classes, then the release status enum and its
	 * object data type.
	 */
	int CONSUMER_MAPPING = 0;
	/**
	 * Consumer mapping feature IDs below 20 are inherited main-object features, and
	 * ConsumerMapping passes them to its base class.
	 */
	int CONSUMER_MAPPING__CONTAINER_REF = 0;
	int CONSUMER_MAPPING__LINKS = 1;
	int CONSUMER_MAPPING__CHANGED_AT = 3;
	int CONSUMER_MAPPING__CHANGED_BY = 4;
	int CONSUMER_MAPPING__CREATED_AT = 5;
	int CONSUMER_MAPPING__CREATED_BY = 6;
	int CONSUMER_MAPPING__DESCRIPTION = 7;
	int CONSUMER_MAPPING__LANGUAGE = 9;
	int CONSUMER_MAPPING__NAME = 10;
	int CONSUMER_MAPPING__TYPE = 11;
	int CONSUMER_MAPPING__VERSION = 12;
	int CONSUMER_MAPPING__PACKAGE_REF = 13;
	int CONSUMER_MAPPING__MASTER_LANGUAGE = 15;
	int CONSUMER_MAPPING__MASTER_SYSTEM = 16;
	int CONSUMER_MAPPING__RESPONSIBLE = 17;
	int CONSUMER_MAPPING__KEY_NAME = 18;
	int CONSUMER_MAPPING__KEY_NAMESPACE = 19;
	/**
	 * IDs 20 to 23 are the class's own features, in the order consumer proxy, prefix, release
	 * status, stcm. ConsumerMapping switches on these values and puts them in its notifications,
	 * so they must stay in step with the feature order of the class.
	 */
	int CONSUMER_MAPPING__CONSUMER_PROXY = 20;
	int CONSUMER_MAPPING__PREFIX = 21;
	int CONSUMER_MAPPING__RELEASE_STATUS = 22;
	int CONSUMER_MAPPING__STCM = 23;
	/**
	 * One above the highest feature ID, so the count of 24 includes the inherited features.
	 */
	int CONSUMER_MAPPING_FEATURE_COUNT = 24;
	int CONSUMER_PROXY = 1;
	/**
	 * Consumer proxy IDs 0 to 6 are inherited object reference features; only operations, 7, is
	 * handled by ConsumerProxy itself.
	 */
	int CONSUMER_PROXY__EXTENSION = 0;
	int CONSUMER_PROXY__DESCRIPTION = 1;
	int CONSUMER_PROXY__NAME = 2;
	int CONSUMER_PROXY__PACKAGE_NAME = 3;
	int CONSUMER_PROXY__PARENT_URI = 4;
	int CONSUMER_PROXY__TYPE = 5;
	int CONSUMER_PROXY__URI = 6;
	int CONSUMER_PROXY__OPERATIONS = 7;
	int CONSUMER_PROXY_FEATURE_COUNT = 8;
	int DOCUMENT_ROOT = 2;
	/**
	 * Document root features 0 to 3: mixed content, the two string maps and the consumer mapping
	 * element.
	 */
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	int DOCUMENT_ROOT__CONSUMER_MAPPING = 3;
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;
	int OPERATION = 3;
	int OPERATION__NAME = 0;
	int OPERATION__OPERATION_MAPPING = 1;
	int OPERATION_FEATURE_COUNT = 2;
	/**
	 * These two IDs are data types, so they have no feature constants.
	 */
	int RELEASE_STATUS_TYPE = 4;
	int RELEASE_STATUS_TYPE_OBJECT = 5;

	/**
	 * Each accessor returns the Ecore object for the classifier or feature named after the
	 * underscore, for example getConsumerMapping_Prefix for the prefix attribute.
	 */
	EClass getConsumerMapping();
	EReference getConsumerMapping_ConsumerProxy();
	EAttribute getConsumerMapping_Prefix();
	EAttribute getConsumerMapping_Stcm();
	EAttribute getConsumerMapping_ReleaseStatus();
	EClass getConsumerProxy();
	EReference getConsumerProxy_Operations();
	EClass getDocumentRoot();
	EAttribute getDocumentRoot_Mixed();
	EReference getDocumentRoot_XMLNSPrefixMap();
	EReference getDocumentRoot_XSISchemaLocation();
	EReference getDocumentRoot_ConsumerMapping();
	EClass getOperation();
	EAttribute getOperation_Name();
	EReference getOperation_OperationMapping();
	EEnum getReleaseStatusType();
	EDataType getReleaseStatusTypeObject();
	IConsumermappingFactory getConsumermappingFactory();

	/**
	 * Holds the same Ecore objects as constant fields, each read from eINSTANCE when Literals is
	 * first used; ConsumerMapping and ConsumerProxy return CONSUMER_MAPPING and CONSUMER_PROXY
	 * from here as their static classes.
	 */
	public interface Literals {
		EClass CONSUMER_MAPPING = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getConsumerMapping();
		EReference CONSUMER_MAPPING__CONSUMER_PROXY = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getConsumerMapping_ConsumerProxy();
		EAttribute CONSUMER_MAPPING__PREFIX = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getConsumerMapping_Prefix();
		EAttribute CONSUMER_MAPPING__STCM = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getConsumerMapping_Stcm();
		EAttribute CONSUMER_MAPPING__RELEASE_STATUS = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getConsumerMapping_ReleaseStatus();
		EClass CONSUMER_PROXY = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getConsumerProxy();
		EReference CONSUMER_PROXY__OPERATIONS = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getConsumerProxy_Operations();
		EClass DOCUMENT_ROOT = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getDocumentRoot();
		EAttribute DOCUMENT_ROOT__MIXED = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getDocumentRoot_Mixed();
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();
		EReference DOCUMENT_ROOT__CONSUMER_MAPPING = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getDocumentRoot_ConsumerMapping();
		EClass OPERATION = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getOperation();
		EAttribute OPERATION__NAME = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getOperation_Name();
		EReference OPERATION__OPERATION_MAPPING = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getOperation_OperationMapping();
		EEnum RELEASE_STATUS_TYPE = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getReleaseStatusType();
		EDataType RELEASE_STATUS_TYPE_OBJECT = com.sap.mts.mm.consumermapping.IConsumermappingPackage.eINSTANCE.getReleaseStatusTypeObject();
	}
}
