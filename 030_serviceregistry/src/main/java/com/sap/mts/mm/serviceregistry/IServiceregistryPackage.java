/*
 * Describes the model's metadata for EMF reflection: its name, namespace URI and prefix, numeric
 * IDs for its six classes and their features, and getters returning the EClass, EAttribute or
 * EReference behind each. Feature IDs count from zero within each class and follow the getter
 * order of the matching model interface. The nested Literals interface holds these descriptors as
 * constants, each read through the shared package instance.
 */
package com.sap.mts.mm.serviceregistry;

import com.sap.mts.mm.serviceregistry.impl.ServiceregistryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface IServiceregistryPackage extends EPackage {
	/**
	 * Package name, also used unchanged as the namespace prefix below.
	 */
	String eNAME = "serviceregistry";

	/**
	 * Namespace URI of the model; EMF package registries and XML namespaces key on this exact
	 * string, so any change breaks matching with existing documents.
	 */
	String eNS_URI = "http://www.sap.com/mts/npm/servreg";

	String eNS_PREFIX = "serviceregistry";

	/**
	 * Single shared package instance, obtained from ServiceregistryPackage.init() when this
	 * interface is first initialized; every Literals constant below reads from it.
	 */
	IServiceregistryPackage eINSTANCE = ServiceregistryPackage.init();

	/**
	 * Classifier IDs 0 to 5 follow the alphabetical order of the class names; each class ID is
	 * followed by its feature IDs, counted from zero, and a feature count one past the last ID.
	 */
	int ABAP_SERVER_CONNECTION = 0;
	int ABAP_SERVER_CONNECTION__SERVICE_REGISTRY = 0;
	int ABAP_SERVER_CONNECTION__ABAP_PROJECT_NAME = 1;
	/**
	 * Two features with IDs 0 and 1, so the count is 2.
	 */
	int ABAP_SERVER_CONNECTION_FEATURE_COUNT = 2;
	int CLASSIFICATION = 1;
	int CLASSIFICATION__VALUE = 0;
	int CLASSIFICATION__DESCRIPTION = 1;
	int CLASSIFICATION__KEY = 2;
	int CLASSIFICATION__NAME = 3;
	int CLASSIFICATION__NAMESPACE = 4;
	int CLASSIFICATION__ORIGIN = 5;
	/**
	 * Value through Origin take IDs 0 to 5, giving 6; Value is the only list-valued feature,
	 * matching getValue.
	 */
	int CLASSIFICATION_FEATURE_COUNT = 6;
	/**
	 * Mixed and the two namespace maps take 0 to 2, then the five element slots take 3 to 7, so
	 * the count is 8.
	 */
	int DOCUMENT_ROOT = 2;
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	int DOCUMENT_ROOT__ABAP_SERVER_CONNECTION = 3;
	int DOCUMENT_ROOT__CLASSIFICATION = 4;
	int DOCUMENT_ROOT__PUBLISHING_SYSTEM = 5;
	int DOCUMENT_ROOT__SERVICE_DEFINITION = 6;
	int DOCUMENT_ROOT__SERVICE_REGISTRY = 7;
	int DOCUMENT_ROOT_FEATURE_COUNT = 8;
	int PUBLISHING_SYSTEM = 3;
	int PUBLISHING_SYSTEM__SERVICE_DEFINITION = 0;
	int PUBLISHING_SYSTEM__APPLICATION_KEY = 1;
	int PUBLISHING_SYSTEM__NAME = 2;
	int PUBLISHING_SYSTEM__SLD_ID = 3;
	/**
	 * The definitions list at 0 and three strings at 1 to 3 give 4.
	 */
	int PUBLISHING_SYSTEM_FEATURE_COUNT = 4;
	int SERVICE_DEFINITION = 4;
	int SERVICE_DEFINITION__CLASSIFICATION = 0;
	int SERVICE_DEFINITION__ABAP_NAME = 1;
	int SERVICE_DEFINITION__DESCRIPTION = 2;
	int SERVICE_DEFINITION__DOCU_URI = 3;
	int SERVICE_DEFINITION__EXT_NAME = 4;
	int SERVICE_DEFINITION__EXT_NAMESPACE = 5;
	int SERVICE_DEFINITION__PUBLICATION_ID = 6;
	int SERVICE_DEFINITION__PUB_SYSTEM = 7;
	int SERVICE_DEFINITION__TECHNICAL_ID = 8;
	int SERVICE_DEFINITION__WSDL_URI = 9;
	/**
	 * The classifications list at 0 and nine strings at 1 to 9 give 9 + 1 = 10 features.
	 */
	int SERVICE_DEFINITION_FEATURE_COUNT = 10;
	/**
	 * Highest classifier ID, so the model has six classes.
	 */
	int SERVICE_REGISTRY = 5;
	int SERVICE_REGISTRY__SERVICE_DEFINITION = 0;
	int SERVICE_REGISTRY__PUBLISHING_SYSTEM = 1;
	int SERVICE_REGISTRY__AVAILABLE_CLASSIFICTAION = 2;
	/**
	 * The two flags sit between the three lists and the name, at IDs 3 and 4; name is last at 5,
	 * giving 6.
	 */
	int SERVICE_REGISTRY__IS_CENTRAL = 3;
	int SERVICE_REGISTRY__IS_PRIMARY = 4;
	int SERVICE_REGISTRY__NAME = 5;
	int SERVICE_REGISTRY_FEATURE_COUNT = 6;

	/**
	 * Each EClass getter returns a class descriptor and each feature getter the descriptor of one
	 * feature; data values come back as EAttribute, object-valued features as EReference.
	 */
	EClass getABAPServerConnection();

	EReference getABAPServerConnection_ServiceRegistry();

	EAttribute getABAPServerConnection_AbapProjectName();

	EClass getClassification();

	/**
	 * Value is many-valued yet still an EAttribute because its elements are strings.
	 */
	EAttribute getClassification_Value();

	EAttribute getClassification_Description();

	EAttribute getClassification_Key();

	EAttribute getClassification_Name();

	EAttribute getClassification_Namespace();

	EAttribute getClassification_Origin();

	EClass getDocumentRoot();

	/**
	 * Mixed is an EAttribute of feature-map type, while the two maps below are EReferences, since
	 * EMF keeps map entries as entry objects.
	 */
	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * The five element slots are all EReferences, at feature IDs 3 to 7.
	 */
	EReference getDocumentRoot_AbapServerConnection();

	EReference getDocumentRoot_Classification();

	EReference getDocumentRoot_PublishingSystem();

	EReference getDocumentRoot_ServiceDefinition();

	EReference getDocumentRoot_ServiceRegistry();

	EClass getPublishingSystem();

	/**
	 * The only reference of this class; its other three features are string attributes.
	 */
	EReference getPublishingSystem_ServiceDefinition();

	EAttribute getPublishingSystem_ApplicationKey();

	EAttribute getPublishingSystem_Name();

	EAttribute getPublishingSystem_SldId();

	EClass getServiceDefinition();

	/**
	 * The only reference of this class; the nine attributes below follow it at IDs 1 to 9.
	 */
	EReference getServiceDefinition_Classification();

	EAttribute getServiceDefinition_AbapName();

	EAttribute getServiceDefinition_Description();

	EAttribute getServiceDefinition_DocuURI();

	EAttribute getServiceDefinition_ExtName();

	EAttribute getServiceDefinition_ExtNamespace();

	EAttribute getServiceDefinition_PublicationId();

	EAttribute getServiceDefinition_PubSystem();

	EAttribute getServiceDefinition_TechnicalId();

	EAttribute getServiceDefinition_WsdlURI();

	EClass getServiceRegistry();

	/**
	 * The three registry references match the three list getters of the registry interface, at IDs
	 * 0 to 2.
	 */
	EReference getServiceRegistry_ServiceDefinition();

	EReference getServiceRegistry_PublishingSystem();

	EReference getServiceRegistry_AvailableClassifictaion();

	/**
	 * IsCentral and IsPrimary are the only boolean attributes in the model.
	 */
	EAttribute getServiceRegistry_IsCentral();

	EAttribute getServiceRegistry_IsPrimary();

	EAttribute getServiceRegistry_Name();

	/**
	 * Factory that creates instances of the classes this package describes.
	 */
	IServiceregistryFactory getServiceregistryFactory();

	/**
	 * Constant descriptors named like the int IDs above but holding EClass, EAttribute or
	 * EReference objects instead of numbers; touching any of them first initializes the package
	 * through eINSTANCE.
	 */
	interface Literals {
		/**
		 * One EClass constant per class, each followed by the descriptors of that class's features
		 * in ID order.
		 */
		EClass ABAP_SERVER_CONNECTION = IServiceregistryPackage.eINSTANCE.getABAPServerConnection();
		EReference ABAP_SERVER_CONNECTION__SERVICE_REGISTRY = IServiceregistryPackage.eINSTANCE
				.getABAPServerConnection_ServiceRegistry();
		EAttribute ABAP_SERVER_CONNECTION__ABAP_PROJECT_NAME = IServiceregistryPackage.eINSTANCE
				.getABAPServerConnection_AbapProjectName();
		EClass CLASSIFICATION = IServiceregistryPackage.eINSTANCE.getClassification();
		EAttribute CLASSIFICATION__VALUE = IServiceregistryPackage.eINSTANCE.getClassification_Value();
		EAttribute CLASSIFICATION__DESCRIPTION = IServiceregistryPackage.eINSTANCE.getClassification_Description();
		EAttribute CLASSIFICATION__KEY = IServiceregistryPackage.eINSTANCE.getClassification_Key();
		EAttribute CLASSIFICATION__NAME = IServiceregistryPackage.eINSTANCE.getClassification_Name();
		EAttribute CLASSIFICATION__NAMESPACE = IServiceregistryPackage.eINSTANCE.getClassification_Namespace();
		EAttribute CLASSIFICATION__ORIGIN = IServiceregistryPackage.eINSTANCE.getClassification_Origin();
		/**
		 * The document root's constants cover the mixed content, both namespace maps and the five
		 * element slots.
		 */
		EClass DOCUMENT_ROOT = IServiceregistryPackage.eINSTANCE.getDocumentRoot();
		EAttribute DOCUMENT_ROOT__MIXED = IServiceregistryPackage.eINSTANCE.getDocumentRoot_Mixed();
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = IServiceregistryPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = IServiceregistryPackage.eINSTANCE
				.getDocumentRoot_XSISchemaLocation();
		EReference DOCUMENT_ROOT__ABAP_SERVER_CONNECTION = IServiceregistryPackage.eINSTANCE
				.getDocumentRoot_AbapServerConnection();
		EReference DOCUMENT_ROOT__CLASSIFICATION = IServiceregistryPackage.eINSTANCE.getDocumentRoot_Classification();
		EReference DOCUMENT_ROOT__PUBLISHING_SYSTEM = IServiceregistryPackage.eINSTANCE
				.getDocumentRoot_PublishingSystem();
		EReference DOCUMENT_ROOT__SERVICE_DEFINITION = IServiceregistryPackage.eINSTANCE
				.getDocumentRoot_ServiceDefinition();
		EReference DOCUMENT_ROOT__SERVICE_REGISTRY = IServiceregistryPackage.eINSTANCE
				.getDocumentRoot_ServiceRegistry();
		EClass PUBLISHING_SYSTEM = IServiceregistryPackage.eINSTANCE.getPublishingSystem();
		EReference PUBLISHING_SYSTEM__SERVICE_DEFINITION = IServiceregistryPackage.eINSTANCE
				.getPublishingSystem_ServiceDefinition();
		EAttribute PUBLISHING_SYSTEM__APPLICATION_KEY = IServiceregistryPackage.eINSTANCE
				.getPublishingSystem_ApplicationKey();
		EAttribute PUBLISHING_SYSTEM__NAME = IServiceregistryPackage.eINSTANCE.getPublishingSystem_Name();
		EAttribute PUBLISHING_SYSTEM__SLD_ID = IServiceregistryPackage.eINSTANCE.getPublishingSystem_SldId();
		/**
		 * Service definition constants run from the classifications reference through all nine
		 * string attributes.
		 */
		EClass SERVICE_DEFINITION = IServiceregistryPackage.eINSTANCE.getServiceDefinition();
		EReference SERVICE_DEFINITION__CLASSIFICATION = IServiceregistryPackage.eINSTANCE
				.getServiceDefinition_Classification();
		EAttribute SERVICE_DEFINITION__ABAP_NAME = IServiceregistryPackage.eINSTANCE.getServiceDefinition_AbapName();
		EAttribute SERVICE_DEFINITION__DESCRIPTION = IServiceregistryPackage.eINSTANCE
				.getServiceDefinition_Description();
		EAttribute SERVICE_DEFINITION__DOCU_URI = IServiceregistryPackage.eINSTANCE.getServiceDefinition_DocuURI();
		EAttribute SERVICE_DEFINITION__EXT_NAME = IServiceregistryPackage.eINSTANCE.getServiceDefinition_ExtName();
		EAttribute SERVICE_DEFINITION__EXT_NAMESPACE = IServiceregistryPackage.eINSTANCE
				.getServiceDefinition_ExtNamespace();
		EAttribute SERVICE_DEFINITION__PUBLICATION_ID = IServiceregistryPackage.eINSTANCE
				.getServiceDefinition_PublicationId();
		EAttribute SERVICE_DEFINITION__PUB_SYSTEM = IServiceregistryPackage.eINSTANCE.getServiceDefinition_PubSystem();
		EAttribute SERVICE_DEFINITION__TECHNICAL_ID = IServiceregistryPackage.eINSTANCE
				.getServiceDefinition_TechnicalId();
		EAttribute SERVICE_DEFINITION__WSDL_URI = IServiceregistryPackage.eINSTANCE.getServiceDefinition_WsdlURI();
		/**
		 * Registry constants close the interface: three references, two boolean flags, then the
		 * name.
		 */
		EClass SERVICE_REGISTRY = IServiceregistryPackage.eINSTANCE.getServiceRegistry();
		EReference SERVICE_REGISTRY__SERVICE_DEFINITION = IServiceregistryPackage.eINSTANCE
				.getServiceRegistry_ServiceDefinition();
		EReference SERVICE_REGISTRY__PUBLISHING_SYSTEM = IServiceregistryPackage.eINSTANCE
				.getServiceRegistry_PublishingSystem();
		EReference SERVICE_REGISTRY__AVAILABLE_CLASSIFICTAION = IServiceregistryPackage.eINSTANCE
				.getServiceRegistry_AvailableClassifictaion();
		EAttribute SERVICE_REGISTRY__IS_CENTRAL = IServiceregistryPackage.eINSTANCE.getServiceRegistry_IsCentral();
		EAttribute SERVICE_REGISTRY__IS_PRIMARY = IServiceregistryPackage.eINSTANCE.getServiceRegistry_IsPrimary();
		/**
		 * Last literal; each class's constants here stay in step with its IDs and getters above.
		 */
		EAttribute SERVICE_REGISTRY__NAME = IServiceregistryPackage.eINSTANCE.getServiceRegistry_Name();
	}
}
