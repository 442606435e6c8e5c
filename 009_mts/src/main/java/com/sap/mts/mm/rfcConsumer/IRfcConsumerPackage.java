/*
 * Declares the Ecore metadata for the rfcConsumer model. It holds a package singleton and integer
 * IDs for eight classes, three enums and three data types. It also holds per-class feature IDs and
 * counts, plus getters that return the matching EClass, EAttribute, EReference, EEnum and
 * EDataType objects. The int constants are compile-time constants, so reading them does not
 * initialize this interface. Reading eINSTANCE or any Literals field does initialize it, and that
 * runs RfcConsumerPackage.init() once before any getter can be reached through eINSTANCE. Literals
 * caches the getter results as static fields so callers need not go through eINSTANCE each time.
 */
package com.sap.mts.mm.rfcConsumer;

import com.sap.mts.mm.rfcConsumer.impl.RfcConsumerPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface IRfcConsumerPackage extends EPackage {

	String eNAME = "rfcConsumer";

	/**
	 * EMF registries look packages up by this namespace URI, so changing it breaks resolution of
	 * any document or registry entry that uses the current string.
	 */
	String eNS_URI = "http://www.sap.com/mts/ngpi/rfccon";

	String eNS_PREFIX = "rfccon";

	/**
	 * Set once, when the interface is first initialized, from the implementation's init(); as an
	 * implicit static final field it is the single package object per class loader.
	 */
	IRfcConsumerPackage eINSTANCE = RfcConsumerPackage
			.init();
	
	// Classes

	int DOCUMENT_ROOT = 0;

	/**
	 * Feature IDs count from zero within each class, apart from the classifier IDs. So
	 * DOCUMENT_ROOT__MIXED and DOCUMENT_ROOT can both be 0 without clashing. Each *_FEATURE_COUNT
	 * is one past the highest feature ID of its class: IDs 0 to 3 give DOCUMENT_ROOT_FEATURE_COUNT
	 * 4.
	 */
	int DOCUMENT_ROOT__MIXED = 0;
	
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	int DOCUMENT_ROOT__RFC_CONSUMER = 3;

	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * Classifier IDs run 0 to 7 for the classes, 8 to 10 for the enums and 11 to 13 for the data
	 * types. Each class's block of feature IDs is listed right after its classifier ID.
	 */
	int FAULT_MESSAGE_TYPE_REFERENCE = 1;

	int FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF = 0;

	int FAULT_MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 1;

	/**
	 * Four features numbered 0 to 3, the same layout as DOCUMENT_ROOT, so this class's count is
	 * also 4.
	 */
	int MESSAGE_TYPE_INFORMATION = 2;

	int MESSAGE_TYPE_INFORMATION__MSG_TYPE_REF = 0;

	int MESSAGE_TYPE_INFORMATION__ES_NAME = 1;

	int MESSAGE_TYPE_INFORMATION__ES_NAME_SPACE = 2;

	int MESSAGE_TYPE_INFORMATION__GENERATING_APPLICATION = 3;

	int MESSAGE_TYPE_INFORMATION_FEATURE_COUNT = 4;

	int REQUEST_MESSAGE_TYPE_REFERENCE = 3;

	int REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF = 0;

	int REQUEST_MESSAGE_TYPE_REFERENCE__REQ_LINK_REF = 1;

	int REQUEST_MESSAGE_TYPE_REFERENCE__ES_NAME = 2;

	int REQUEST_MESSAGE_TYPE_REFERENCE__NAME = 3;

	int REQUEST_MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 4;

	int RESPONSE_MESSAGE_TYPE_REFERENCE = 4;

	int RESPONSE_MESSAGE_TYPE_REFERENCE__RESP_REF = 0;

	int RESPONSE_MESSAGE_TYPE_REFERENCE__RES_LINK_REF = 1;

	int RESPONSE_MESSAGE_TYPE_REFERENCE__ES_NAME = 2;

	int RESPONSE_MESSAGE_TYPE_REFERENCE__NAME = 3;

	int RESPONSE_MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 4;

	/**
	 * Feature IDs for this class go up to 29 and RFC_CONSUMER_FEATURE_COUNT is 30. Code that loops
	 * over or range-checks this class's features must use the count rather than the number of
	 * constants listed here.
	 */
	int RFC_CONSUMER = 5;

	int RFC_CONSUMER__CONTAINER_REF = 0;

	int RFC_CONSUMER__LINKS = 1;

	int RFC_CONSUMER__CHANGED_AT = 3;

	int RFC_CONSUMER__CHANGED_BY = 4;

	int RFC_CONSUMER__CREATED_AT = 5;

	int RFC_CONSUMER__CREATED_BY = 6;

	int RFC_CONSUMER__DESCRIPTION = 7;

	int RFC_CONSUMER__LANGUAGE = 9;

	int RFC_CONSUMER__NAME = 10;

	int RFC_CONSUMER__TYPE = 11;

	int RFC_CONSUMER__VERSION = 12;

	int RFC_CONSUMER__PACKAGE_REF = 13;

	int RFC_CONSUMER__MASTER_LANGUAGE = 15;

	int RFC_CONSUMER__MASTER_SYSTEM = 16;

	int RFC_CONSUMER__RESPONSIBLE = 17;

	int RFC_CONSUMER__KEY_NAME = 18;

	int RFC_CONSUMER__KEY_NAMESPACE = 19;

	int RFC_CONSUMER__CLASS_REF = 20;

	int RFC_CONSUMER__CONTENT = 21;

	int RFC_CONSUMER__OPERATION = 22;

	int RFC_CONSUMER__ES_NAME = 23;
	
	int RFC_CONSUMER__ES_NAMESPACE = 24;
	
	int RFC_CONSUMER__INTERFACE_PATTERN = 25;
	
	int RFC_CONSUMER__PREFIX = 26;

	int RFC_CONSUMER__RELEASE_STATUS = 27;

	int RFC_CONSUMER__SECURITY_LEVEL = 28;

	int RFC_CONSUMER__SOA_MANAGER = 29;
	
	/**
	 * A count of 30 means valid feature IDs for RFC_CONSUMER are 0 through 29; adding a feature
	 * means giving it ID 30 and raising this to 31.
	 */
	int RFC_CONSUMER_FEATURE_COUNT = 30;

	int RFC_CONSUMER_CONTENT_SOURCE = 6;

	int RFC_CONSUMER_CONTENT_SOURCE__NAME = 0;

	int RFC_CONSUMER_CONTENT_SOURCE__NAMESPACE = 1;

	int RFC_CONSUMER_CONTENT_SOURCE__SCV_GUID = 2;

	int RFC_CONSUMER_CONTENT_SOURCE__VALUE = 3;

	int RFC_CONSUMER_CONTENT_SOURCE_FEATURE_COUNT = 4;

	/**
	 * Class with the most listed features: IDs 0 to 13, hence a count of 14.
	 */
	int RFC_CONSUMER_OPERATION = 7;

	int RFC_CONSUMER_OPERATION__PROXY_NAME = 0;

	int RFC_CONSUMER_OPERATION__UI_TEXT = 1;

	int RFC_CONSUMER_OPERATION__UUID = 2;

	int RFC_CONSUMER_OPERATION__METHOD_REF = 3;

	int RFC_CONSUMER_OPERATION__ACO_CLASS = 4;

	/**
	 * UUID1 (5) is a feature separate from UUID (2), each with its own ID.
	 */
	int RFC_CONSUMER_OPERATION__UUID1 = 5;

	int RFC_CONSUMER_OPERATION__LOCAL_OPERATION = 6;

	int RFC_CONSUMER_OPERATION__REQUEST_MESSAGE_TYPE = 7;

	int RFC_CONSUMER_OPERATION__RESPONSE_MESSAGE_TYPE = 8;

	int RFC_CONSUMER_OPERATION__FAULT_MESSAGE_TYPE = 9;

	int RFC_CONSUMER_OPERATION__EXTERNAL_WSDL_SOURCE = 10;

	int RFC_CONSUMER_OPERATION__RFC_DESTINATION = 11;

	int RFC_CONSUMER_OPERATION__RFC_NAME = 12;
	
	/**
	 * Highest feature ID of RFC_CONSUMER_OPERATION; the count below is this plus one.
	 */
	int RFC_CONSUMER_OPERATION__SYNCHRONOUS = 13;

	int RFC_CONSUMER_OPERATION_FEATURE_COUNT = 14;
	
	// Enums

	int INTERFACE_PATTERN = 8;

	/**
	 * Enums take classifier IDs 8 to 10, right after the eight classes. They have no structural
	 * features, so they have no *_FEATURE_COUNT constants.
	 */
	int RELEASE_STATUS_TYPE = 9;

	int SECURITY_LEVEL = 10;

	// Data types

	int INTERFACE_PATTERN_OBJECT = 11;

	/**
	 * Data types 11 to 13 follow the enums in the same order: interface pattern, release status,
	 * security level.
	 */
	int RELEASE_STATUS_TYPE_OBJECT = 12;

	int SECURITY_LEVEL_OBJECT = 13;


	/**
	 * Instance methods, reached through eINSTANCE, so init() has already run by the time any of
	 * them is called. Each returns the metadata object whose int ID constant above has the
	 * matching name.
	 */
	EClass getDocumentRoot();
	EAttribute getDocumentRoot_Mixed();
	EReference getDocumentRoot_XMLNSPrefixMap();
	EReference getDocumentRoot_XSISchemaLocation();
	EReference getDocumentRoot_RfcConsumer();
	EClass getFaultMessageTypeReference();
	EReference getFaultMessageTypeReference_FaultmtRef();
	EClass getMessageTypeInformation();
	EReference getMessageTypeInformation_MsgTypeRef();
	EAttribute getMessageTypeInformation_EsName();
	EAttribute getMessageTypeInformation_EsNameSpace();
	EAttribute getMessageTypeInformation_GeneratingApplication();
	EClass getRequestMessageTypeReference();
	EReference getRequestMessageTypeReference_ReqmtRef();
	EReference getRequestMessageTypeReference_ReqLinkRef();
	EAttribute getRequestMessageTypeReference_EsName();
	EAttribute getRequestMessageTypeReference_Name();
	EClass getResponseMessageTypeReference();
	EReference getResponseMessageTypeReference_RespRef();
	EReference getResponseMessageTypeReference_ResLinkRef();
	EAttribute getResponseMessageTypeReference_EsName();
	EAttribute getResponseMessageTypeReference_Name();
	/**
	 * Returns the EClass whose classifier ID is RFC_CONSUMER (5); the getters that follow return
	 * its features.
	 */
	EClass getRfcConsumer();
	EReference getRfcConsumer_ClassRef();
	EReference getRfcConsumer_Content();
	EReference getRfcConsumer_Operation();
	EAttribute getRfcConsumer_EsName();
	EAttribute getRfcConsumer_EsNamespace();
	EAttribute getRfcConsumer_InterfacePattern();
	EAttribute getRfcConsumer_Prefix();
	EAttribute getRfcConsumer_ReleaseStatus();
	EAttribute getRfcConsumer_SecurityLevel();
	EAttribute getRfcConsumer_SoaManager();
	EClass getRfcConsumerContentSource();
	EAttribute getRfcConsumerContentSource_Name();
	EAttribute getRfcConsumerContentSource_Namespace();
	EAttribute getRfcConsumerContentSource_ScvGuid();
	EAttribute getRfcConsumerContentSource_Value();
	EClass getRfcConsumerOperation();
	EReference getRfcConsumerOperation_MethodRef();
	EReference getRfcConsumerOperation_AcoClass();
	EAttribute getRfcConsumerOperation_Uuid1();
	EAttribute getRfcConsumerOperation_RfcName();
	EReference getRfcConsumerOperation_LocalOperation();
	EReference getRfcConsumerOperation_RequestMessageType();
	EReference getRfcConsumerOperation_ResponseMessageType();
	EReference getRfcConsumerOperation_FaultMessageType();
	EAttribute getRfcConsumerOperation_ExternalWSDLSource();
	EAttribute getRfcConsumerOperation_RfcDestination();
	EAttribute getRfcConsumerOperation_Synchronous();
	EEnum getInterfacePattern();
	EEnum getReleaseStatusType();
	EEnum getSecurityLevel();
	EDataType getInterfacePatternObject();
	EDataType getReleaseStatusTypeObject();
	EDataType getSecurityLevelObject();
	/**
	 * Returns the factory paired with this package, the usual way to create instances of its
	 * classes.
	 */
	IRfcConsumerFactory getRfcConsumerFactory();

	/**
	 * Each field is computed once, when Literals is first initialized, by calling the matching
	 * getter on eINSTANCE. Reading any Literals field therefore initializes IRfcConsumerPackage
	 * first, so init() has run before these getters execute. The values never change afterwards,
	 * so a check such as feature == Literals.RFC_CONSUMER__PREFIX can compare by identity.
	 */
	interface Literals {

		EClass DOCUMENT_ROOT = IRfcConsumerPackage.eINSTANCE
				.getDocumentRoot();

		EAttribute DOCUMENT_ROOT__MIXED = IRfcConsumerPackage.eINSTANCE
				.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = IRfcConsumerPackage.eINSTANCE
				.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = IRfcConsumerPackage.eINSTANCE
				.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__RFC_CONSUMER = IRfcConsumerPackage.eINSTANCE
				.getDocumentRoot_RfcConsumer();

		EClass FAULT_MESSAGE_TYPE_REFERENCE = IRfcConsumerPackage.eINSTANCE
				.getFaultMessageTypeReference();

		EReference FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF = IRfcConsumerPackage.eINSTANCE
				.getFaultMessageTypeReference_FaultmtRef();

		EClass MESSAGE_TYPE_INFORMATION = IRfcConsumerPackage.eINSTANCE
				.getMessageTypeInformation();

		EReference MESSAGE_TYPE_INFORMATION__MSG_TYPE_REF = IRfcConsumerPackage.eINSTANCE
				.getMessageTypeInformation_MsgTypeRef();

		EAttribute MESSAGE_TYPE_INFORMATION__ES_NAME = IRfcConsumerPackage.eINSTANCE
				.getMessageTypeInformation_EsName();

		EAttribute MESSAGE_TYPE_INFORMATION__ES_NAME_SPACE = IRfcConsumerPackage.eINSTANCE
				.getMessageTypeInformation_EsNameSpace();

		EAttribute MESSAGE_TYPE_INFORMATION__GENERATING_APPLICATION = IRfcConsumerPackage.eINSTANCE
				.getMessageTypeInformation_GeneratingApplication();

		EClass REQUEST_MESSAGE_TYPE_REFERENCE = IRfcConsumerPackage.eINSTANCE
				.getRequestMessageTypeReference();

		EReference REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF = IRfcConsumerPackage.eINSTANCE
				.getRequestMessageTypeReference_ReqmtRef();

		EReference REQUEST_MESSAGE_TYPE_REFERENCE__REQ_LINK_REF = IRfcConsumerPackage.eINSTANCE
				.getRequestMessageTypeReference_ReqLinkRef();

		EAttribute REQUEST_MESSAGE_TYPE_REFERENCE__ES_NAME = IRfcConsumerPackage.eINSTANCE
				.getRequestMessageTypeReference_EsName();

		EAttribute REQUEST_MESSAGE_TYPE_REFERENCE__NAME = IRfcConsumerPackage.eINSTANCE
				.getRequestMessageTypeReference_Name();

		EClass RESPONSE_MESSAGE_TYPE_REFERENCE = IRfcConsumerPackage.eINSTANCE
				.getResponseMessageTypeReference();

		EReference RESPONSE_MESSAGE_TYPE_REFERENCE__RESP_REF = IRfcConsumerPackage.eINSTANCE
				.getResponseMessageTypeReference_RespRef();

		EReference RESPONSE_MESSAGE_TYPE_REFERENCE__RES_LINK_REF = IRfcConsumerPackage.eINSTANCE
				.getResponseMessageTypeReference_ResLinkRef();

		EAttribute RESPONSE_MESSAGE_TYPE_REFERENCE__ES_NAME = IRfcConsumerPackage.eINSTANCE
				.getResponseMessageTypeReference_EsName();

		EAttribute RESPONSE_MESSAGE_TYPE_REFERENCE__NAME = IRfcConsumerPackage.eINSTANCE
				.getResponseMessageTypeReference_Name();

		/**
		 * Same EClass object as eINSTANCE.getRfcConsumer(), held once here.
		 */
		EClass RFC_CONSUMER = IRfcConsumerPackage.eINSTANCE.getRfcConsumer();

		EReference RFC_CONSUMER__CLASS_REF = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumer_ClassRef();

		EReference RFC_CONSUMER__CONTENT = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumer_Content();

		EReference RFC_CONSUMER__OPERATION = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumer_Operation();

		EAttribute RFC_CONSUMER__ES_NAME = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumer_EsName();

		EAttribute RFC_CONSUMER__ES_NAMESPACE = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumer_EsNamespace();

		EAttribute RFC_CONSUMER__INTERFACE_PATTERN = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumer_InterfacePattern();

		EAttribute RFC_CONSUMER__PREFIX = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumer_Prefix();

		EAttribute RFC_CONSUMER__RELEASE_STATUS = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumer_ReleaseStatus();

		EAttribute RFC_CONSUMER__SECURITY_LEVEL = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumer_SecurityLevel();

		EAttribute RFC_CONSUMER__SOA_MANAGER = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumer_SoaManager();
		
		EClass RFC_CONSUMER_CONTENT_SOURCE = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerContentSource();

		EAttribute RFC_CONSUMER_CONTENT_SOURCE__NAME = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerContentSource_Name();

		EAttribute RFC_CONSUMER_CONTENT_SOURCE__NAMESPACE = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerContentSource_Namespace();

		EAttribute RFC_CONSUMER_CONTENT_SOURCE__SCV_GUID = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerContentSource_ScvGuid();

		EAttribute RFC_CONSUMER_CONTENT_SOURCE__VALUE = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerContentSource_Value();

		EClass RFC_CONSUMER_OPERATION = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerOperation();

		EReference RFC_CONSUMER_OPERATION__METHOD_REF = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerOperation_MethodRef();

		EReference RFC_CONSUMER_OPERATION__ACO_CLASS = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerOperation_AcoClass();

		EAttribute RFC_CONSUMER_OPERATION__UUID1 = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerOperation_Uuid1();

		EAttribute RFC_CONSUMER_OPERATION__RFC_NAME = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerOperation_RfcName();

		EReference RFC_CONSUMER_OPERATION__LOCAL_OPERATION = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerOperation_LocalOperation();

		EReference RFC_CONSUMER_OPERATION__REQUEST_MESSAGE_TYPE = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerOperation_RequestMessageType();

		EReference RFC_CONSUMER_OPERATION__RESPONSE_MESSAGE_TYPE = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerOperation_ResponseMessageType();

		EReference RFC_CONSUMER_OPERATION__FAULT_MESSAGE_TYPE = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerOperation_FaultMessageType();

		EAttribute RFC_CONSUMER_OPERATION__EXTERNAL_WSDL_SOURCE = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerOperation_ExternalWSDLSource();
		
		EAttribute RFC_CONSUMER_OPERATION__RFC_DESTINATION = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerOperation_RfcDestination();

		/**
		 * The EAttribute behind feature ID 13 (RFC_CONSUMER_OPERATION__SYNCHRONOUS) of the
		 * operation class.
		 */
		EAttribute RFC_CONSUMER_OPERATION__SYNCHRONOUS = IRfcConsumerPackage.eINSTANCE
				.getRfcConsumerOperation_Synchronous();

		/**
		 * The EEnum and EDataType fields follow classifier IDs 8 to 13 in the same order as the
		 * int constants.
		 */
		EEnum INTERFACE_PATTERN = IRfcConsumerPackage.eINSTANCE
				.getInterfacePattern();

		EEnum RELEASE_STATUS_TYPE = IRfcConsumerPackage.eINSTANCE
				.getReleaseStatusType();

		EEnum SECURITY_LEVEL = IRfcConsumerPackage.eINSTANCE.getSecurityLevel();

		EDataType INTERFACE_PATTERN_OBJECT = IRfcConsumerPackage.eINSTANCE
				.getInterfacePatternObject();

		EDataType RELEASE_STATUS_TYPE_OBJECT = IRfcConsumerPackage.eINSTANCE
				.getReleaseStatusTypeObject();

		EDataType SECURITY_LEVEL_OBJECT = IRfcConsumerPackage.eINSTANCE
				.getSecurityLevelObject();

	}

}
