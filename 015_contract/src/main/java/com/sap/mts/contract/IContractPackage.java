/*
 * Metadata for the contract model, in the style of an EMF generated package. Integer constants
 * give each class, enum and data type an ID, and give each structural feature an ID within its
 * class. The accessor methods return the matching EClass, EAttribute, EReference, EEnum and
 * EDataType objects from the singleton instance. The nested Literals interface caches those
 * objects as constants read from eINSTANCE, so it can only be initialized once the package
 * singleton exists. In every class, feature IDs run from 0 to that class's FEATURE_COUNT minus
 * one.
 */
package com.sap.mts.contract;

import com.sap.mts.contract.impl.ContractPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface IContractPackage extends EPackage {
	String eNAME = "contract";

	/**
	 * Namespace URI that identifies this package, the key under which the EMF package registry
	 * looks packages up.
	 */
	String eNS_URI = "http://www.sap.com/mts/ngpi/contract";

	String eNS_PREFIX = "contract";

	/**
	 * Singleton created by ContractPackage.init() during this interface's static initialization,
	 * and every Literals constant reads it.
	 */
	IContractPackage eINSTANCE = ContractPackage.init();

	/**
	 * Class IDs 0 to 9 follow the alphabetical order of the class names, so CONTRACT_ACTOR is 2
	 * even though it is declared further down.
	 */
	int COMMUNICATION_TYPE = 0;

	/**
	 * Feature constants are IDs within their class: PROTOCOL is feature 0 of class 0, and the
	 * feature count is 1 because it is the class's only feature.
	 */
	int COMMUNICATION_TYPE__PROTOCOL = 0;

	int COMMUNICATION_TYPE_FEATURE_COUNT = 1;

	int CONTRACT = 1;

	int CONTRACT_OPERATION = 3;

	int DOCUMENT_ROOT = 4;

	int REQUEST_MESSAGE_TYPE_REFERENCE = 6;

	int RESPONSE_MESSAGE_TYPE_REFERENCE = 7;

	int CONTRACT_ACTOR = 2;

	/**
	 * CONTRACT IDs below 20 belong to features that IContract's own accessors do not declare,
	 * while its own features take IDs 20 to 31.
	 */
	int CONTRACT__CONTAINER_REF = 0;

	int CONTRACT__LINKS = 1;

	int CONTRACT__CHANGED_AT = 3;

	int CONTRACT__CHANGED_BY = 4;

	int CONTRACT__CREATED_AT = 5;

	int CONTRACT__CREATED_BY = 6;

	int CONTRACT__DESCRIPTION = 7;

	int CONTRACT__LANGUAGE = 9;

	int CONTRACT__NAME = 10;

	int CONTRACT__TYPE = 11;

	int CONTRACT__VERSION = 12;

	int CONTRACT__PACKAGE_REF = 13;

	int CONTRACT__MASTER_LANGUAGE = 15;

	int CONTRACT__MASTER_SYSTEM = 16;

	int CONTRACT__RESPONSIBLE = 17;

	int CONTRACT__KEY_NAME = 18;

	int CONTRACT__KEY_NAMESPACE = 19;

	/**
	 * IDs 20 to 31 do not follow IContract's accessor order, for example common comm type is 29,
	 * release status 30 and generating application 31.
	 */
	int CONTRACT__SEMANTIC_CONTRACT_REFERENCE = 20;

	int CONTRACT__COMMUNICATION_TYPE = 21;

	int CONTRACT__DATA_TYPE_URI = 22;

	int CONTRACT__ACTOR1 = 23;

	int CONTRACT__ACTOR2 = 24;

	int CONTRACT__CONTENT = 25;

	int CONTRACT__SOA_MANAGER = 26;

	int CONTRACT__PREFIX = 27;

	int CONTRACT__COMM_TYPE = 28;

	int CONTRACT__COMMON_COMM_TYPE = 29;

	int CONTRACT__RELEASE_STATUS = 30;

	int CONTRACT__GENERATING_APPLICATION = 31;

	/**
	 * The count of 32 is the highest CONTRACT ID, 31, plus one, so a further feature would take 32
	 * and raise the count.
	 */
	int CONTRACT_FEATURE_COUNT = 32;

	/**
	 * Of the CONTRACT_ACTOR IDs, 0 to 2 are not declared in IContractActor, and only operations at
	 * ID 3 is its own.
	 */
	int CONTRACT_ACTOR__PROXY_NAME = 0;

	int CONTRACT_ACTOR__UI_TEXT = 1;

	int CONTRACT_ACTOR__UUID = 2;

	int CONTRACT_ACTOR__OPERATIONS = 3;

	int CONTRACT_ACTOR_FEATURE_COUNT = 4;

	/**
	 * CONTRACT_OPERATION uses the same names and IDs 0 to 2 as CONTRACT_ACTOR, and its own
	 * features take IDs 3 to 9.
	 */
	int CONTRACT_OPERATION__PROXY_NAME = 0;

	int CONTRACT_OPERATION__UI_TEXT = 1;

	int CONTRACT_OPERATION__UUID = 2;

	int CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE = 3;

	int CONTRACT_OPERATION__RESPONSE_MESSAGE_TYPE = 4;

	int CONTRACT_OPERATION__FAULT = 5;

	int CONTRACT_OPERATION__CONSUMER = 6;

	int CONTRACT_OPERATION__RFC_CONSUMER_REF = 7;

	int CONTRACT_OPERATION__RFC_OPERATION = 8;

	int CONTRACT_OPERATION__COMM_TYPE = 9;

	/**
	 * The count of 10 is the last operation ID, 9, plus one.
	 */
	int CONTRACT_OPERATION_FEATURE_COUNT = 10;

	/**
	 * Document root features describe an XML document: mixed content at 0, the xmlns prefix map at
	 * 1, the xsi:schemaLocation map at 2 and the contract element at 3.
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	int DOCUMENT_ROOT__CONTRACT = 3;

	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * Class 5 falls between DOCUMENT_ROOT (4) and REQUEST_MESSAGE_TYPE_REFERENCE (6), which are
	 * declared earlier.
	 */
	int FAULT_MESSAGE_TYPE_REFERENCE = 5;

	int FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF = 0;

	int FAULT_MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 1;

	/**
	 * Request and response references both put their message reference at 0 and their data type at
	 * 1, which gives each a feature count of 2.
	 */
	int REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF = 0;

	int REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE = 1;

	int REQUEST_MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 2;

	int RESPONSE_MESSAGE_TYPE_REFERENCE__RESMT_REF = 0;

	int RESPONSE_MESSAGE_TYPE_REFERENCE__DATA_TYPE = 1;

	int RESPONSE_MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 2;

	int SEMANTIC_CONTRACT_REFERENCE = 8;

	int SEMANTIC_CONTRACT_REFERENCE__SECO_REF = 0;

	int SEMANTIC_CONTRACT_REFERENCE_FEATURE_COUNT = 1;

	int WSDL_CONTENT = 9;

	int WSDL_CONTENT__NAME = 0;

	int WSDL_CONTENT__VALUE = 1;

	int WSDL_CONTENT_FEATURE_COUNT = 2;

	/**
	 * IDs continue past the ten classes, with the three enums at 10 to 12 and their *_OBJECT data
	 * types at 13 to 15.
	 */
	int RELEASE_STATUS_TYPE = 10;

	int COMM_TYPE = 11;

	int COMMON_COMM_TYPE = 12;

	/**
	 * Each *_OBJECT ID is its same-named enum's ID plus 3, for example COMM_TYPE 11 and
	 * COMM_TYPE_OBJECT 14.
	 */
	int RELEASE_STATUS_TYPE_OBJECT = 13;

	int COMM_TYPE_OBJECT = 14;

	int COMMON_COMM_TYPE_OBJECT = 15;

	/**
	 * Each accessor returns the metadata object for the class or feature whose ID constant has the
	 * matching name.
	 */
	EClass getCommunicationType();

	EAttribute getCommunicationType_Protocol();

	EClass getContract();

	/**
	 * Contract features returned as EReference are the object-valued ones (semantic contract
	 * reference, communication type, both actors, content), and all other contract features are
	 * EAttribute.
	 */
	EReference getContract_SemanticContractReference();

	EReference getContract_CommunicationType();

	EAttribute getContract_DataTypeUri();

	EReference getContract_Actor1();

	EReference getContract_Actor2();

	EReference getContract_Content();

	EAttribute getContract_SoaManager();

	EAttribute getContract_Prefix();

	EAttribute getContract_CommType();

	EAttribute getContract_CommonCommType();

	EAttribute getContract_ReleaseStatus();

	EAttribute getContract_GeneratingApplication();

	EClass getContractOperation();

	EReference getContractOperation_RequestMessageType();

	EReference getContractOperation_ResponseMessageType();

	EReference getContractOperation_Fault();

	EReference getContractOperation_Consumer();

	/**
	 * RfcConsumerRef is an EReference to an IAdtObjectReference, while RfcOperation is a plain
	 * string attribute.
	 */
	EReference getContractOperation_RfcConsumerRef();

	EAttribute getContractOperation_RfcOperation();

	EAttribute getContractOperation_CommType();

	EClass getDocumentRoot();

	/**
	 * Mixed is an attribute holding a FeatureMap of interleaved content, while the prefix and
	 * schema-location maps are references.
	 */
	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_Contract();

	EClass getFaultMessageTypeReference();

	EReference getFaultMessageTypeReference_FaultRef();

	EClass getRequestMessageTypeReference();

	EReference getRequestMessageTypeReference_ReqmtRef();

	EReference getRequestMessageTypeReference_DataType();

	EClass getResponseMessageTypeReference();

	EReference getResponseMessageTypeReference_ResmtRef();

	EReference getResponseMessageTypeReference_DataType();

	EClass getSemanticContractReference();

	EReference getSemanticContractReference_SecoRef();

	EClass getWSDLContent();

	EAttribute getWSDLContent_Name();

	/**
	 * Value is the attribute behind IWSDLContent's byte array.
	 */
	EAttribute getWSDLContent_Value();

	/**
	 * The enums and their object data types are returned as EEnum and EDataType, covering IDs 10
	 * to 15.
	 */
	EEnum getReleaseStatusType();

	EEnum getCommType();

	EEnum getCommonCommType();

	EDataType getReleaseStatusTypeObject();

	EDataType getCommTypeObject();

	EDataType getCommonCommTypeObject();

	/**
	 * ContractActor's accessors come last even though its class ID is 2.
	 */
	EClass getContractActor();

	EReference getContractActor_Operations();

	IContractFactory getContractFactory();

	/**
	 * Constants for each metadata object, so callers can write Literals.CONTRACT instead of
	 * calling the accessor. Because each constant reads eINSTANCE, touching Literals first
	 * initializes IContractPackage and its singleton.
	 */
	public interface Literals {
		EClass COMMUNICATION_TYPE = IContractPackage.eINSTANCE
				.getCommunicationType();

		EAttribute COMMUNICATION_TYPE__PROTOCOL = IContractPackage.eINSTANCE
				.getCommunicationType_Protocol();

		EClass CONTRACT = IContractPackage.eINSTANCE.getContract();

		EReference CONTRACT__SEMANTIC_CONTRACT_REFERENCE = IContractPackage.eINSTANCE
				.getContract_SemanticContractReference();

		EReference CONTRACT__COMMUNICATION_TYPE = IContractPackage.eINSTANCE
				.getContract_CommunicationType();

		EAttribute CONTRACT__DATA_TYPE_URI = IContractPackage.eINSTANCE
				.getContract_DataTypeUri();

		EReference CONTRACT__ACTOR1 = IContractPackage.eINSTANCE
				.getContract_Actor1();

		EReference CONTRACT__ACTOR2 = IContractPackage.eINSTANCE
				.getContract_Actor2();

		EReference CONTRACT__CONTENT = IContractPackage.eINSTANCE
				.getContract_Content();

		EAttribute CONTRACT__SOA_MANAGER = IContractPackage.eINSTANCE
				.getContract_SoaManager();

		EAttribute CONTRACT__PREFIX = IContractPackage.eINSTANCE
				.getContract_Prefix();

		EAttribute CONTRACT__COMM_TYPE = IContractPackage.eINSTANCE
				.getContract_CommType();

		EAttribute CONTRACT__COMMON_COMM_TYPE = IContractPackage.eINSTANCE
				.getContract_CommonCommType();

		EAttribute CONTRACT__RELEASE_STATUS = IContractPackage.eINSTANCE
				.getContract_ReleaseStatus();

		EAttribute CONTRACT__GENERATING_APPLICATION = IContractPackage.eINSTANCE
				.getContract_GeneratingApplication();

		EClass CONTRACT_OPERATION = IContractPackage.eINSTANCE
				.getContractOperation();

		EReference CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE = IContractPackage.eINSTANCE
				.getContractOperation_RequestMessageType();

		EReference CONTRACT_OPERATION__RESPONSE_MESSAGE_TYPE = IContractPackage.eINSTANCE
				.getContractOperation_ResponseMessageType();

		/**
		 * The many-valued reference behind IContractOperation.getFault().
		 */
		EReference CONTRACT_OPERATION__FAULT = IContractPackage.eINSTANCE
				.getContractOperation_Fault();

		EReference CONTRACT_OPERATION__CONSUMER = IContractPackage.eINSTANCE
				.getContractOperation_Consumer();

		EReference CONTRACT_OPERATION__RFC_CONSUMER_REF = IContractPackage.eINSTANCE
				.getContractOperation_RfcConsumerRef();

		EAttribute CONTRACT_OPERATION__RFC_OPERATION = IContractPackage.eINSTANCE
				.getContractOperation_RfcOperation();

		EAttribute CONTRACT_OPERATION__COMM_TYPE = IContractPackage.eINSTANCE
				.getContractOperation_CommType();

		EClass DOCUMENT_ROOT = IContractPackage.eINSTANCE.getDocumentRoot();

		EAttribute DOCUMENT_ROOT__MIXED = IContractPackage.eINSTANCE
				.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = IContractPackage.eINSTANCE
				.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = IContractPackage.eINSTANCE
				.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__CONTRACT = IContractPackage.eINSTANCE
				.getDocumentRoot_Contract();

		EClass FAULT_MESSAGE_TYPE_REFERENCE = IContractPackage.eINSTANCE
				.getFaultMessageTypeReference();

		EReference FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF = IContractPackage.eINSTANCE
				.getFaultMessageTypeReference_FaultRef();

		EClass REQUEST_MESSAGE_TYPE_REFERENCE = IContractPackage.eINSTANCE
				.getRequestMessageTypeReference();

		EReference REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF = IContractPackage.eINSTANCE
				.getRequestMessageTypeReference_ReqmtRef();

		EReference REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE = IContractPackage.eINSTANCE
				.getRequestMessageTypeReference_DataType();

		EClass RESPONSE_MESSAGE_TYPE_REFERENCE = IContractPackage.eINSTANCE
				.getResponseMessageTypeReference();

		EReference RESPONSE_MESSAGE_TYPE_REFERENCE__RESMT_REF = IContractPackage.eINSTANCE
				.getResponseMessageTypeReference_ResmtRef();

		EReference RESPONSE_MESSAGE_TYPE_REFERENCE__DATA_TYPE = IContractPackage.eINSTANCE
				.getResponseMessageTypeReference_DataType();

		EClass SEMANTIC_CONTRACT_REFERENCE = IContractPackage.eINSTANCE
				.getSemanticContractReference();

		EReference SEMANTIC_CONTRACT_REFERENCE__SECO_REF = IContractPackage.eINSTANCE
				.getSemanticContractReference_SecoRef();

		EClass WSDL_CONTENT = IContractPackage.eINSTANCE.getWSDLContent();

		EAttribute WSDL_CONTENT__NAME = IContractPackage.eINSTANCE
				.getWSDLContent_Name();

		EAttribute WSDL_CONTENT__VALUE = IContractPackage.eINSTANCE
				.getWSDLContent_Value();

		EEnum RELEASE_STATUS_TYPE = IContractPackage.eINSTANCE
				.getReleaseStatusType();

		EEnum COMM_TYPE = IContractPackage.eINSTANCE.getCommType();

		EEnum COMMON_COMM_TYPE = IContractPackage.eINSTANCE.getCommonCommType();

		EDataType RELEASE_STATUS_TYPE_OBJECT = IContractPackage.eINSTANCE
				.getReleaseStatusTypeObject();

		EDataType COMM_TYPE_OBJECT = IContractPackage.eINSTANCE
				.getCommTypeObject();

		EDataType COMMON_COMM_TYPE_OBJECT = IContractPackage.eINSTANCE
				.getCommonCommTypeObject();

		/**
		 * CONTRACT_ACTOR and its operations reference close the list, in the same order as the
		 * accessors above.
		 */
		EClass CONTRACT_ACTOR = IContractPackage.eINSTANCE.getContractActor();

		EReference CONTRACT_ACTOR__OPERATIONS = IContractPackage.eINSTANCE
				.getContractActor_Operations();

	}

}
