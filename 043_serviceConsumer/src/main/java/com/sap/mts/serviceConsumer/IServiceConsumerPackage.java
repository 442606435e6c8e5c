/*
 * Metadata for this EMF model: the package name, namespace and prefix, an integer ID for each
 * class and feature, and getters that return the matching EClass, EAttribute, EReference, EEnum
 * and EDataType objects. Literals exposes those same objects as constants. The integer IDs let
 * reflective code switch on numbers, while the getters give typed metadata. The two must agree,
 * because a feature's number is its position among its class's features. eINSTANCE is the one
 * shared package object, and every Literals constant is read from it.
 */
package com.sap.mts.serviceConsumer;

import com.sap.mts.serviceConsumer.impl.ServiceConsumerPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface IServiceConsumerPackage extends EPackage {

  /**
   * The name, namespace URI and prefix together identify this package, and EMF registries look it
   * up by the URI.
   */
  String eNAME = "serviceConsumer";

  String eNS_URI = "http://www.sap.com/mts/ngpi/servcon";

  String eNS_PREFIX = "servcon";

  /**
   * Set once, when this interface initializes, to what ServiceConsumerPackage.init() returns.
   * Every Literals constant below reads from it.
   */
  IServiceConsumerPackage eINSTANCE = ServiceConsumerPackage.init();

  /**
   * Class IDs run from 0 to 9 across the package, one for each classifier, and their constants are
   * spread through this file. The order is: document root 0, fault reference 1, message type
   * information 2, request 3, response 4, service consumer 5, content source 6, operation 7,
   * release status enum 8, and its object data type 9.
   */
  int DOCUMENT_ROOT = 0;

  /**
   * Feature IDs restart at 0 inside each class, so DOCUMENT_ROOT__MIXED and
   * FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF are both 0. A feature ID has meaning only together
   * with its class.
   */
  int DOCUMENT_ROOT__MIXED = 0;

  int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

  int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

  int DOCUMENT_ROOT__SERVICE_CONSUMER = 3;

  /**
   * Each FEATURE_COUNT is one past the class's highest feature ID; here MIXED 0 through
   * SERVICE_CONSUMER 3 gives 4. A new feature takes the count's value, and the count then goes up
   * by one.
   */
  int DOCUMENT_ROOT_FEATURE_COUNT = 4;

  /**
   * The class IDs for content source and message type information are declared here, while their
   * feature IDs appear further down.
   */
  int SERVICE_CONSUMER_CONTENT_SOURCE = 6;

  int MESSAGE_TYPE_INFORMATION = 2;

  int FAULT_MESSAGE_TYPE_REFERENCE = 1;

  int FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF = 0;

  /**
   * The fault reference has only faultmtRef, at 0, so its count is 1.
   */
  int FAULT_MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 1;

  /**
   * msgTypeRef is feature 0, followed by the three string attributes at 1 to 3, in the same order
   * IMessageTypeInformation declares its getters.
   */
  int MESSAGE_TYPE_INFORMATION__MSG_TYPE_REF = 0;

  int MESSAGE_TYPE_INFORMATION__ES_NAME = 1;

  int MESSAGE_TYPE_INFORMATION__ES_NAME_SPACE = 2;

  int MESSAGE_TYPE_INFORMATION__GENERATING_APPLICATION = 3;

  int MESSAGE_TYPE_INFORMATION_FEATURE_COUNT = 4;

  /**
   * Request and response references share one layout: message type information 0, data type 1,
   * esName 2, name 3, count 4. Only the first feature differs in name (reqmtRef versus respRef).
   */
  int REQUEST_MESSAGE_TYPE_REFERENCE = 3;

  int REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF = 0;

  int REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE = 1;

  int REQUEST_MESSAGE_TYPE_REFERENCE__ES_NAME = 2;

  int REQUEST_MESSAGE_TYPE_REFERENCE__NAME = 3;

  int REQUEST_MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 4;

  int RESPONSE_MESSAGE_TYPE_REFERENCE = 4;

  int RESPONSE_MESSAGE_TYPE_REFERENCE__RESP_REF = 0;

  int RESPONSE_MESSAGE_TYPE_REFERENCE__DATA_TYPE = 1;

  int RESPONSE_MESSAGE_TYPE_REFERENCE__ES_NAME = 2;

  int RESPONSE_MESSAGE_TYPE_REFERENCE__NAME = 3;

  int RESPONSE_MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 4;

  /**
   * IDs 0 to 19 belong to features that IServiceConsumer does not declare itself and inherits
   * through ProxyMainObject. Its own features start at 20.
   */
  int SERVICE_CONSUMER = 5;

  int SERVICE_CONSUMER__CONTAINER_REF = 0;

  int SERVICE_CONSUMER__LINKS = 1;

  /**
   * The named IDs jump from LINKS 1 to CHANGED_AT 3, from DESCRIPTION 7 to LANGUAGE 9, and from
   * PACKAGE_REF 13 to MASTER_LANGUAGE 15. The count of 28 includes those positions, so no ID
   * should be derived by counting these constants.
   */
  int SERVICE_CONSUMER__CHANGED_AT = 3;

  int SERVICE_CONSUMER__CHANGED_BY = 4;

  int SERVICE_CONSUMER__CREATED_AT = 5;

  int SERVICE_CONSUMER__CREATED_BY = 6;

  int SERVICE_CONSUMER__DESCRIPTION = 7;

  int SERVICE_CONSUMER__LANGUAGE = 9;

  int SERVICE_CONSUMER__NAME = 10;

  int SERVICE_CONSUMER__TYPE = 11;

  int SERVICE_CONSUMER__VERSION = 12;

  int SERVICE_CONSUMER__PACKAGE_REF = 13;

  int SERVICE_CONSUMER__MASTER_LANGUAGE = 15;

  int SERVICE_CONSUMER__MASTER_SYSTEM = 16;

  int SERVICE_CONSUMER__RESPONSIBLE = 17;

  int SERVICE_CONSUMER__KEY_NAME = 18;

  int SERVICE_CONSUMER__KEY_NAMESPACE = 19;

  /**
   * From here the IDs follow IServiceConsumer's getter order: classRef 20, content 21, operation
   * 22, externalWSDLSource 23, generatingApplication 24, prefix 25, releaseStatus 26, soaManager
   * 27.
   */
  int SERVICE_CONSUMER__CLASS_REF = 20;

  int SERVICE_CONSUMER__CONTENT = 21;

  int SERVICE_CONSUMER__OPERATION = 22;

  /**
   * Features 23 and 26 are the two attributes that have unset and isSet methods in
   * IServiceConsumer.
   */
  int SERVICE_CONSUMER__EXTERNAL_WSDL_SOURCE = 23;

  int SERVICE_CONSUMER__GENERATING_APPLICATION = 24;

  int SERVICE_CONSUMER__PREFIX = 25;

  int SERVICE_CONSUMER__RELEASE_STATUS = 26;

  int SERVICE_CONSUMER__SOA_MANAGER = 27;

  /**
   * 28 is SOA_MANAGER 27 plus one, so a new service consumer feature would take 28 and raise this
   * count to 29.
   */
  int SERVICE_CONSUMER_FEATURE_COUNT = 28;

  int SERVICE_CONSUMER_CONTENT_SOURCE__NAME = 0;

  int SERVICE_CONSUMER_CONTENT_SOURCE__NAMESPACE = 1;

  int SERVICE_CONSUMER_CONTENT_SOURCE__SCV_GUID = 2;

  /**
   * VALUE, at 3, is the byte-array content; name, namespace and scvGuid before it are strings.
   */
  int SERVICE_CONSUMER_CONTENT_SOURCE__VALUE = 3;

  int SERVICE_CONSUMER_CONTENT_SOURCE_FEATURE_COUNT = 4;

  int SERVICE_CONSUMER_OPERATION = 7;

  /**
   * proxyName, uiText and uuid take 0 to 2 and come through ProxyObject. The operation's own
   * features start at methodRef 3.
   */
  int SERVICE_CONSUMER_OPERATION__PROXY_NAME = 0;

  int SERVICE_CONSUMER_OPERATION__UI_TEXT = 1;

  int SERVICE_CONSUMER_OPERATION__UUID = 2;

  int SERVICE_CONSUMER_OPERATION__METHOD_REF = 3;

  int SERVICE_CONSUMER_OPERATION__REQUEST_MESSAGE_TYPE = 4;

  int SERVICE_CONSUMER_OPERATION__RESPONSE_MESSAGE_TYPE = 5;

  /**
   * At ID 6, this is the one list-valued feature the operation declares, which is why its getter
   * returns an EList and there is no setter.
   */
  int SERVICE_CONSUMER_OPERATION__FAULT_MESSAGE_TYPE = 6;

  int SERVICE_CONSUMER_OPERATION__ES_NAME = 7;

  int SERVICE_CONSUMER_OPERATION__ES_NAME_SPACE = 8;

  /**
   * The count is 9, one past ES_NAME_SPACE 8.
   */
  int SERVICE_CONSUMER_OPERATION_FEATURE_COUNT = 9;

  /**
   * IDs 8 and 9 are not classes. 8 is an enum, and 9 is a data type paired with it, which
   * getReleaseStatusTypeObject returns as an EDataType rather than an EEnum.
   */
  int RELEASE_STATUS_TYPE = 8;

  int RELEASE_STATUS_TYPE_OBJECT = 9;

  /**
   * A class getter returns an EClass. A feature getter returns an EAttribute for plain values such
   * as strings, flags and bytes, and an EReference for links to model objects. For example,
   * getServiceConsumer_Content is a reference and getServiceConsumer_Prefix is an attribute.
   */
  EClass getDocumentRoot();

  /**
   * Mixed is an attribute whose value is the FeatureMap from IDocumentRoot.getMixed. The two
   * string maps are references, because EMF models map entries as objects.
   */
  EAttribute getDocumentRoot_Mixed();

  EReference getDocumentRoot_XMLNSPrefixMap();

  EReference getDocumentRoot_XSISchemaLocation();

  EReference getDocumentRoot_ServiceConsumer();

  EClass getFaultMessageTypeReference();

  EReference getFaultMessageTypeReference_FaultmtRef();

  EClass getMessageTypeInformation();

  EReference getMessageTypeInformation_MsgTypeRef();

  EAttribute getMessageTypeInformation_EsName();

  EAttribute getMessageTypeInformation_EsNameSpace();

  EAttribute getMessageTypeInformation_GeneratingApplication();

  EClass getRequestMessageTypeReference();

  EReference getRequestMessageTypeReference_ReqmtRef();

  EReference getRequestMessageTypeReference_DataType();

  EAttribute getRequestMessageTypeReference_EsName();

  EAttribute getRequestMessageTypeReference_Name();

  EClass getResponseMessageTypeReference();

  EReference getResponseMessageTypeReference_RespRef();

  EReference getResponseMessageTypeReference_DataType();

  EAttribute getResponseMessageTypeReference_EsName();

  EAttribute getResponseMessageTypeReference_Name();

  EClass getServiceConsumer();

  EReference getServiceConsumer_ClassRef();

  EReference getServiceConsumer_Content();

  EReference getServiceConsumer_Operation();

  EAttribute getServiceConsumer_ExternalWSDLSource();

  EAttribute getServiceConsumer_GeneratingApplication();

  EAttribute getServiceConsumer_Prefix();

  /**
   * An attribute whose value is a ReleaseStatusType, and the enum behind it is returned by
   * getReleaseStatusType.
   */
  EAttribute getServiceConsumer_ReleaseStatus();

  EAttribute getServiceConsumer_SoaManager();

  EClass getServiceConsumerContentSource();

  EAttribute getServiceConsumerContentSource_Name();

  EAttribute getServiceConsumerContentSource_Namespace();

  EAttribute getServiceConsumerContentSource_ScvGuid();

  EAttribute getServiceConsumerContentSource_Value();

  EClass getServiceConsumerOperation();

  EReference getServiceConsumerOperation_MethodRef();

  EReference getServiceConsumerOperation_RequestMessageType();

  EReference getServiceConsumerOperation_ResponseMessageType();

  EReference getServiceConsumerOperation_FaultMessageType();

  EAttribute getServiceConsumerOperation_EsName();

  EAttribute getServiceConsumerOperation_EsNameSpace();

  EEnum getReleaseStatusType();

  EDataType getReleaseStatusTypeObject();

  /**
   * This is the counterpart of IServiceConsumerFactory.getServiceConsumerPackage, so instance
   * creation can be reached from the metadata and the other way round.
   */
  IServiceConsumerFactory getServiceConsumerFactory();

  /**
   * Holds the same metadata as the getters, as constants, so callers can write
   * Literals.SERVICE_CONSUMER__PREFIX instead of calling through eINSTANCE. Each field is
   * evaluated once, when Literals is first touched, and that first touch reads eINSTANCE and so
   * initializes the package if needed. The names match the int IDs above, but these constants hold
   * metadata objects, not numbers.
   */
  public static interface Literals {

    EClass DOCUMENT_ROOT = IServiceConsumerPackage.eINSTANCE.getDocumentRoot();

    EAttribute DOCUMENT_ROOT__MIXED = IServiceConsumerPackage.eINSTANCE.getDocumentRoot_Mixed();

    EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = IServiceConsumerPackage.eINSTANCE
      .getDocumentRoot_XMLNSPrefixMap();

    EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = IServiceConsumerPackage.eINSTANCE
      .getDocumentRoot_XSISchemaLocation();

    EReference DOCUMENT_ROOT__SERVICE_CONSUMER = IServiceConsumerPackage.eINSTANCE
      .getDocumentRoot_ServiceConsumer();

    EClass FAULT_MESSAGE_TYPE_REFERENCE = IServiceConsumerPackage.eINSTANCE
      .getFaultMessageTypeReference();

    EReference FAULT_MESSAGE_TYPE_REFERENCE__FAULTMT_REF = IServiceConsumerPackage.eINSTANCE
      .getFaultMessageTypeReference_FaultmtRef();

    EClass MESSAGE_TYPE_INFORMATION = IServiceConsumerPackage.eINSTANCE.getMessageTypeInformation();

    EReference MESSAGE_TYPE_INFORMATION__MSG_TYPE_REF = IServiceConsumerPackage.eINSTANCE
      .getMessageTypeInformation_MsgTypeRef();

    EAttribute MESSAGE_TYPE_INFORMATION__ES_NAME = IServiceConsumerPackage.eINSTANCE
      .getMessageTypeInformation_EsName();

    EAttribute MESSAGE_TYPE_INFORMATION__ES_NAME_SPACE = IServiceConsumerPackage.eINSTANCE
      .getMessageTypeInformation_EsNameSpace();

    EAttribute MESSAGE_TYPE_INFORMATION__GENERATING_APPLICATION = IServiceConsumerPackage.eINSTANCE
      .getMessageTypeInformation_GeneratingApplication();

    EClass REQUEST_MESSAGE_TYPE_REFERENCE = IServiceConsumerPackage.eINSTANCE
      .getRequestMessageTypeReference();

    EReference REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF = IServiceConsumerPackage.eINSTANCE
      .getRequestMessageTypeReference_ReqmtRef();

    EReference REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE = IServiceConsumerPackage.eINSTANCE
      .getRequestMessageTypeReference_DataType();

    EAttribute REQUEST_MESSAGE_TYPE_REFERENCE__ES_NAME = IServiceConsumerPackage.eINSTANCE
      .getRequestMessageTypeReference_EsName();

    EAttribute REQUEST_MESSAGE_TYPE_REFERENCE__NAME = IServiceConsumerPackage.eINSTANCE
      .getRequestMessageTypeReference_Name();

    EClass RESPONSE_MESSAGE_TYPE_REFERENCE = IServiceConsumerPackage.eINSTANCE
      .getResponseMessageTypeReference();

    EReference RESPONSE_MESSAGE_TYPE_REFERENCE__RESP_REF = IServiceConsumerPackage.eINSTANCE
      .getResponseMessageTypeReference_RespRef();

    EReference RESPONSE_MESSAGE_TYPE_REFERENCE__DATA_TYPE = IServiceConsumerPackage.eINSTANCE
      .getResponseMessageTypeReference_DataType();

    EAttribute RESPONSE_MESSAGE_TYPE_REFERENCE__ES_NAME = IServiceConsumerPackage.eINSTANCE
      .getResponseMessageTypeReference_EsName();

    EAttribute RESPONSE_MESSAGE_TYPE_REFERENCE__NAME = IServiceConsumerPackage.eINSTANCE
      .getResponseMessageTypeReference_Name();

    /**
     * Only the eight features IServiceConsumer declares itself have literals here, although the
     * int IDs above also number features 0 to 19.
     */
    EClass SERVICE_CONSUMER = IServiceConsumerPackage.eINSTANCE.getServiceConsumer();

    EReference SERVICE_CONSUMER__CLASS_REF = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumer_ClassRef();

    EReference SERVICE_CONSUMER__CONTENT = IServiceConsumerPackage.eINSTANCE.getServiceConsumer_Content();

    EReference SERVICE_CONSUMER__OPERATION = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumer_Operation();

    EAttribute SERVICE_CONSUMER__EXTERNAL_WSDL_SOURCE = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumer_ExternalWSDLSource();

    EAttribute SERVICE_CONSUMER__GENERATING_APPLICATION = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumer_GeneratingApplication();

    EAttribute SERVICE_CONSUMER__PREFIX = IServiceConsumerPackage.eINSTANCE.getServiceConsumer_Prefix();

    EAttribute SERVICE_CONSUMER__RELEASE_STATUS = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumer_ReleaseStatus();

    EAttribute SERVICE_CONSUMER__SOA_MANAGER = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumer_SoaManager();

    EClass SERVICE_CONSUMER_CONTENT_SOURCE = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumerContentSource();

    EAttribute SERVICE_CONSUMER_CONTENT_SOURCE__NAME = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumerContentSource_Name();

    EAttribute SERVICE_CONSUMER_CONTENT_SOURCE__NAMESPACE = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumerContentSource_Namespace();

    EAttribute SERVICE_CONSUMER_CONTENT_SOURCE__SCV_GUID = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumerContentSource_ScvGuid();

    EAttribute SERVICE_CONSUMER_CONTENT_SOURCE__VALUE = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumerContentSource_Value();

    /**
     * Likewise, only methodRef through esNameSpace have literals, while proxyName, uiText and uuid
     * have int IDs above but no entry here.
     */
    EClass SERVICE_CONSUMER_OPERATION = IServiceConsumerPackage.eINSTANCE.getServiceConsumerOperation();

    EReference SERVICE_CONSUMER_OPERATION__METHOD_REF = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumerOperation_MethodRef();

    EReference SERVICE_CONSUMER_OPERATION__REQUEST_MESSAGE_TYPE = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumerOperation_RequestMessageType();

    EReference SERVICE_CONSUMER_OPERATION__RESPONSE_MESSAGE_TYPE = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumerOperation_ResponseMessageType();

    EReference SERVICE_CONSUMER_OPERATION__FAULT_MESSAGE_TYPE = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumerOperation_FaultMessageType();

    EAttribute SERVICE_CONSUMER_OPERATION__ES_NAME = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumerOperation_EsName();

    EAttribute SERVICE_CONSUMER_OPERATION__ES_NAME_SPACE = IServiceConsumerPackage.eINSTANCE
      .getServiceConsumerOperation_EsNameSpace();

    /**
     * The enum and its paired data type close the list, matching classifier IDs 8 and 9.
     */
    EEnum RELEASE_STATUS_TYPE = IServiceConsumerPackage.eINSTANCE.getReleaseStatusType();

    EDataType RELEASE_STATUS_TYPE_OBJECT = IServiceConsumerPackage.eINSTANCE.getReleaseStatusTypeObject();

  }

}
