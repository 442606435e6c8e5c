/*
 * Metadata contract for the service provider model. It names the package and exposes its singleton
 * instance. Each classifier and structural feature gets an int ID for reflective EMF access.
 * Getters and the Literals view return the matching EClass, EReference, EAttribute, EEnum and
 * EDataType objects. Classifier IDs run from 0 to 5 for classes, 6 and 7 for the two enums, and 8
 * and 9 for their object data types. Feature IDs restart at 0 in each class, and each
 * *_FEATURE_COUNT is the highest ID plus one. The constants and getters describe the same model,
 * so both must change together.
 */
package com.sap.mts.mm.serviceProvider;

import com.sap.mts.mm.serviceProvider.impl.ServiceProviderPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface IServiceProviderPackage extends EPackage {
	/**
	 * Name, namespace URI and prefix together identify the package to EMF; the prefix is the one
	 * used for this namespace when instances are written as XML.
	 */
	String eNAME = "serviceProvider";

	String eNS_URI = "http://www.sap.com/mts/ngpi/servprov";

	String eNS_PREFIX = "servprov";

	/**
	 * Set from ServiceProviderPackage.init() when this interface is initialized. The int and
	 * String constants here are compile-time constants, so reading them does not trigger that;
	 * reading eINSTANCE or any Literals field does.
	 */
	IServiceProviderPackage eINSTANCE = ServiceProviderPackage.init();

	/**
	 * Classifier ID of the base message-type reference class; its four features use IDs 0 to 3, so
	 * its feature count is 4.
	 */
	int BASE_MESSAGE_TYPE_REFERENCE = 0;

	int BASE_MESSAGE_TYPE_REFERENCE__MSG_TYPE_REF = 0;

	int BASE_MESSAGE_TYPE_REFERENCE__ES_NAME = 1;

	int BASE_MESSAGE_TYPE_REFERENCE__ES_NAME_SPACE = 2;

	int BASE_MESSAGE_TYPE_REFERENCE__GENERATING_APPLICATION = 3;

	int BASE_MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 4;

	/**
	 * Document root features are the mixed content, the xmlns prefix map, the xsi schema location
	 * map and the service provider element, with IDs 0 to 3.
	 */
	int DOCUMENT_ROOT = 1;

	int DOCUMENT_ROOT__MIXED = 0;

	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	int DOCUMENT_ROOT__SERVICE_PROVIDER = 3;

	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * Only one feature, faultmtRef, so the count is 1.
	 */
	int FAULT_MESSAGE_TYPE_REFERENCE = 2;

	int FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF = 0;

	int FAULT_MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 1;

	int MESSAGE_TYPE_REFERENCE = 3;

	int MESSAGE_TYPE_REFERENCE__MT_REF = 0;

	int MESSAGE_TYPE_REFERENCE__DATA_TYPE = 1;

	int MESSAGE_TYPE_REFERENCE__ES_NAME = 2;

	int MESSAGE_TYPE_REFERENCE__NAME = 3;

	int MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 4;

	/**
	 * IDs 0 to 19 name features, such as the container reference, change and creation data and key
	 * names, that IServiceProvider itself does not declare; its own features run from 20 to 32.
	 */
	int SERVICE_PROVIDER = 4;

	int SERVICE_PROVIDER__CONTAINER_REF = 0;

	int SERVICE_PROVIDER__LINKS = 1;

	int SERVICE_PROVIDER__CHANGED_AT = 3;

	int SERVICE_PROVIDER__CHANGED_BY = 4;

	int SERVICE_PROVIDER__CREATED_AT = 5;

	int SERVICE_PROVIDER__CREATED_BY = 6;

	int SERVICE_PROVIDER__DESCRIPTION = 7;

	int SERVICE_PROVIDER__LANGUAGE = 9;

	int SERVICE_PROVIDER__NAME = 10;

	int SERVICE_PROVIDER__TYPE = 11;

	int SERVICE_PROVIDER__VERSION = 12;

	int SERVICE_PROVIDER__PACKAGE_REF = 13;

	int SERVICE_PROVIDER__MASTER_LANGUAGE = 15;

	int SERVICE_PROVIDER__MASTER_SYSTEM = 16;

	int SERVICE_PROVIDER__RESPONSIBLE = 17;

	int SERVICE_PROVIDER__KEY_NAME = 18;

	int SERVICE_PROVIDER__KEY_NAMESPACE = 19;

	int SERVICE_PROVIDER__PROVIDER_CLASS_REF = 20;

	int SERVICE_PROVIDER__INTERFACE_REF = 21;

	int SERVICE_PROVIDER__WEB_SERVICE_DEFINITION = 22;

	int SERVICE_PROVIDER__OPERATION = 23;

	int SERVICE_PROVIDER__COMMUNICATION_TYPE = 24;

	int SERVICE_PROVIDER__FILE_NAME = 25;

	int SERVICE_PROVIDER__GENERATING_APPLICATION = 26;

	int SERVICE_PROVIDER__NAMESPACE = 27;

	int SERVICE_PROVIDER__PREFIX = 28;

	int SERVICE_PROVIDER__SERVICE_INTERFACE_NAME = 29;

	int SERVICE_PROVIDER__SOA_MANAGER = 30;

	int SERVICE_PROVIDER__SWCV_ID = 31;

	int SERVICE_PROVIDER__WSDL_CONTENT = 32;

	/**
	 * 33 is WSDL_CONTENT's ID of 32 plus one; a feature added after it needs ID 33 and a count of
	 * 34.
	 */
	int SERVICE_PROVIDER_FEATURE_COUNT = 33;

	/**
	 * IDs 0 to 2 (proxy name, UI text, UUID) are not declared in IServiceProviderOperation, which
	 * extends ProxyObject; its own features are 3 to 8, giving a count of 9.
	 */
	int SERVICE_PROVIDER_OPERATION = 5;

	int SERVICE_PROVIDER_OPERATION__PROXY_NAME = 0;

	int SERVICE_PROVIDER_OPERATION__UI_TEXT = 1;

	int SERVICE_PROVIDER_OPERATION__UUID = 2;

	int SERVICE_PROVIDER_OPERATION__METHOD_REF = 3;

	int SERVICE_PROVIDER_OPERATION__REQUEST_MESSAGE_TYPE = 4;

	int SERVICE_PROVIDER_OPERATION__RESPONSE_MESSAGE_TYPE = 5;

	int SERVICE_PROVIDER_OPERATION__FAULT_MESSAGE_TYPE = 6;

	int SERVICE_PROVIDER_OPERATION__ES_NAME = 7;

	int SERVICE_PROVIDER_OPERATION__ES_NAME_SPACE = 8;

	int SERVICE_PROVIDER_OPERATION_FEATURE_COUNT = 9;

	/**
	 * IDs 6 and 7 are EEnum classifiers and 8 and 9 are EDataTypes; no feature constants follow
	 * them because enums and data types have no structural features.
	 */
	int COMMUNICATION_TYPE = 6;

	int GENERATING_APPLICATION = 7;

	int COMMUNICATION_TYPE_OBJECT = 8;

	int GENERATING_APPLICATION_OBJECT = 9;

	/**
	 * Each getter returns the meta-object for the like-named constant, for example
	 * getServiceProvider() for SERVICE_PROVIDER; EClass getters cover whole classes, and
	 * EReference and EAttribute getters named Class_Feature cover one feature each.
	 */
	EClass getBaseMessageTypeReference();

	EReference getBaseMessageTypeReference_MsgTypeRef();

	EAttribute getBaseMessageTypeReference_EsName();

	EAttribute getBaseMessageTypeReference_EsNameSpace();

	/**
	 * This and getServiceProvider_GeneratingApplication are both attributes, but the interfaces
	 * type them differently: String on IBaseMessageTypeReference, GeneratingApplication on
	 * IServiceProvider.
	 */
	EAttribute getBaseMessageTypeReference_GeneratingApplication();

	EClass getDocumentRoot();

	/**
	 * Mixed is an attribute holding the FeatureMap from IDocumentRoot.getMixed, while the two map
	 * features are references.
	 */
	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_ServiceProvider();

	EClass getFaultMessageTypeReference();

	EReference getFaultMessageTypeReference_FaultmtRef();

	EClass getMessageTypeReference();

	EReference getMessageTypeReference_MtRef();

	EReference getMessageTypeReference_DataType();

	EAttribute getMessageTypeReference_EsName();

	EAttribute getMessageTypeReference_Name();

	EClass getServiceProvider();

	EReference getServiceProvider_ProviderClassRef();

	EReference getServiceProvider_InterfaceRef();

	EReference getServiceProvider_WebServiceDefinition();

	/**
	 * A reference with many values, matching the EList returned by IServiceProvider.getOperation.
	 */
	EReference getServiceProvider_Operation();

	EAttribute getServiceProvider_CommunicationType();

	EAttribute getServiceProvider_FileName();

	EAttribute getServiceProvider_GeneratingApplication();

	EAttribute getServiceProvider_Namespace();

	EAttribute getServiceProvider_Prefix();

	EAttribute getServiceProvider_ServiceInterfaceName();

	EAttribute getServiceProvider_SoaManager();

	EAttribute getServiceProvider_SwcvId();

	/**
	 * Describes the byte array that IServiceProvider.getWsdlContent returns.
	 */
	EAttribute getServiceProvider_WsdlContent();

	EClass getServiceProviderOperation();

	EReference getServiceProviderOperation_MethodRef();

	EReference getServiceProviderOperation_RequestMessageType();

	EReference getServiceProviderOperation_ResponseMessageType();

	/**
	 * Among the operation's own accessors, only the fault message types come as a list.
	 */
	EReference getServiceProviderOperation_FaultMessageType();

	EAttribute getServiceProviderOperation_EsName();

	EAttribute getServiceProviderOperation_EsNameSpace();

	EEnum getCommunicationType();

	EEnum getGeneratingApplication();

	EDataType getCommunicationTypeObject();

	EDataType getGeneratingApplicationObject();

	/**
	 * Returns the factory that builds instances of the classes described here.
	 */
	IServiceProviderFactory getServiceProviderFactory();

	/**
	 * Holds the same meta-objects as the getters, in constant form. Each field is read once from
	 * eINSTANCE when Literals is first initialized, so the package must be able to initialize
	 * before any field here is used. Later reads see the values cached at that time.
	 */
	public interface Literals {
		EClass BASE_MESSAGE_TYPE_REFERENCE = IServiceProviderPackage.eINSTANCE.getBaseMessageTypeReference();

		EReference BASE_MESSAGE_TYPE_REFERENCE__MSG_TYPE_REF = IServiceProviderPackage.eINSTANCE
				.getBaseMessageTypeReference_MsgTypeRef();

		EAttribute BASE_MESSAGE_TYPE_REFERENCE__ES_NAME = IServiceProviderPackage.eINSTANCE
				.getBaseMessageTypeReference_EsName();

		EAttribute BASE_MESSAGE_TYPE_REFERENCE__ES_NAME_SPACE = IServiceProviderPackage.eINSTANCE
				.getBaseMessageTypeReference_EsNameSpace();

		EAttribute BASE_MESSAGE_TYPE_REFERENCE__GENERATING_APPLICATION = IServiceProviderPackage.eINSTANCE
				.getBaseMessageTypeReference_GeneratingApplication();

		EClass DOCUMENT_ROOT = IServiceProviderPackage.eINSTANCE.getDocumentRoot();

		EAttribute DOCUMENT_ROOT__MIXED = IServiceProviderPackage.eINSTANCE.getDocumentRoot_Mixed();

		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = IServiceProviderPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = IServiceProviderPackage.eINSTANCE
				.getDocumentRoot_XSISchemaLocation();

		EReference DOCUMENT_ROOT__SERVICE_PROVIDER = IServiceProviderPackage.eINSTANCE
				.getDocumentRoot_ServiceProvider();

		EClass FAULT_MESSAGE_TYPE_REFERENCE = IServiceProviderPackage.eINSTANCE.getFaultMessageTypeReference();

		EReference FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF = IServiceProviderPackage.eINSTANCE
				.getFaultMessageTypeReference_FaultmtRef();

		EClass MESSAGE_TYPE_REFERENCE = IServiceProviderPackage.eINSTANCE.getMessageTypeReference();

		EReference MESSAGE_TYPE_REFERENCE__MT_REF = IServiceProviderPackage.eINSTANCE.getMessageTypeReference_MtRef();

		EReference MESSAGE_TYPE_REFERENCE__DATA_TYPE = IServiceProviderPackage.eINSTANCE
				.getMessageTypeReference_DataType();

		EAttribute MESSAGE_TYPE_REFERENCE__ES_NAME = IServiceProviderPackage.eINSTANCE
				.getMessageTypeReference_EsName();

		EAttribute MESSAGE_TYPE_REFERENCE__NAME = IServiceProviderPackage.eINSTANCE.getMessageTypeReference_Name();

		EClass SERVICE_PROVIDER = IServiceProviderPackage.eINSTANCE.getServiceProvider();

		EReference SERVICE_PROVIDER__PROVIDER_CLASS_REF = IServiceProviderPackage.eINSTANCE
				.getServiceProvider_ProviderClassRef();

		EReference SERVICE_PROVIDER__INTERFACE_REF = IServiceProviderPackage.eINSTANCE.getServiceProvider_InterfaceRef();

		EReference SERVICE_PROVIDER__WEB_SERVICE_DEFINITION = IServiceProviderPackage.eINSTANCE
				.getServiceProvider_WebServiceDefinition();

		EReference SERVICE_PROVIDER__OPERATION = IServiceProviderPackage.eINSTANCE.getServiceProvider_Operation();

		EAttribute SERVICE_PROVIDER__COMMUNICATION_TYPE = IServiceProviderPackage.eINSTANCE
				.getServiceProvider_CommunicationType();

		EAttribute SERVICE_PROVIDER__FILE_NAME = IServiceProviderPackage.eINSTANCE.getServiceProvider_FileName();

		EAttribute SERVICE_PROVIDER__GENERATING_APPLICATION = IServiceProviderPackage.eINSTANCE
				.getServiceProvider_GeneratingApplication();

		EAttribute SERVICE_PROVIDER__NAMESPACE = IServiceProviderPackage.eINSTANCE.getServiceProvider_Namespace();

		EAttribute SERVICE_PROVIDER__PREFIX = IServiceProviderPackage.eINSTANCE.getServiceProvider_Prefix();

		EAttribute SERVICE_PROVIDER__SERVICE_INTERFACE_NAME = IServiceProviderPackage.eINSTANCE
				.getServiceProvider_ServiceInterfaceName();

		EAttribute SERVICE_PROVIDER__SOA_MANAGER = IServiceProviderPackage.eINSTANCE.getServiceProvider_SoaManager();

		EAttribute SERVICE_PROVIDER__SWCV_ID = IServiceProviderPackage.eINSTANCE.getServiceProvider_SwcvId();

		EAttribute SERVICE_PROVIDER__WSDL_CONTENT = IServiceProviderPackage.eINSTANCE.getServiceProvider_WsdlContent();

		EClass SERVICE_PROVIDER_OPERATION = IServiceProviderPackage.eINSTANCE.getServiceProviderOperation();

		EReference SERVICE_PROVIDER_OPERATION__METHOD_REF = IServiceProviderPackage.eINSTANCE
				.getServiceProviderOperation_MethodRef();

		EReference SERVICE_PROVIDER_OPERATION__REQUEST_MESSAGE_TYPE = IServiceProviderPackage.eINSTANCE
				.getServiceProviderOperation_RequestMessageType();

		EReference SERVICE_PROVIDER_OPERATION__RESPONSE_MESSAGE_TYPE = IServiceProviderPackage.eINSTANCE
				.getServiceProviderOperation_ResponseMessageType();

		EReference SERVICE_PROVIDER_OPERATION__FAULT_MESSAGE_TYPE = IServiceProviderPackage.eINSTANCE
				.getServiceProviderOperation_FaultMessageType();

		EAttribute SERVICE_PROVIDER_OPERATION__ES_NAME = IServiceProviderPackage.eINSTANCE
				.getServiceProviderOperation_EsName();

		EAttribute SERVICE_PROVIDER_OPERATION__ES_NAME_SPACE = IServiceProviderPackage.eINSTANCE
				.getServiceProviderOperation_EsNameSpace();

		/**
		 * The enum meta-objects come after the class constants, followed by the two object data
		 * types.
		 */
		EEnum COMMUNICATION_TYPE = IServiceProviderPackage.eINSTANCE.getCommunicationType();

		EEnum GENERATING_APPLICATION = IServiceProviderPackage.eINSTANCE.getGeneratingApplication();

		EDataType COMMUNICATION_TYPE_OBJECT = IServiceProviderPackage.eINSTANCE.getCommunicationTypeObject();

		EDataType GENERATING_APPLICATION_OBJECT = IServiceProviderPackage.eINSTANCE.getGeneratingApplicationObject();
	}

}
