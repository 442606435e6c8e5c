/*
 * Declares the contractimpl metamodel as integer IDs plus typed getters for its classes,
 * attributes, references, the consumer-type enum and its data type. Classifier IDs CONTRACT
 * through CONSUMER_TYPE_OBJECT number the types 0 to 9; each class then numbers its own features
 * from 0, and its FEATURE_COUNT is one above its highest feature ID. The getters return the
 * metamodel object for each ID, called on the package held in eINSTANCE, and the nested Literals
 * interface copies those getter results into constants. The matching factory is reached through
 * getContractimplFactory.
 */
package com.sap.mts.mm.contractimpl;

import com.sap.mts.mm.contractimpl.impl.ContractimplPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface IContractimplPackage extends EPackage {

    /**
     * eNAME and eNS_PREFIX hold the same string; eNS_URI is the namespace that identifies this
     * package.
     */
    String eNAME = "contractimpl";

    String eNS_URI = "http://www.sap.com/mts/ngpi/contractimpl";

    String eNS_PREFIX = "contractimpl";

    /**
     * Built by ContractimplPackage.init() when this interface is first initialized; every Literals
     * constant is read through this field.
     */
    IContractimplPackage eINSTANCE = ContractimplPackage.init();

    /**
     * Classifier ID 0; the feature IDs that follow, ACTOR1 to ENTERPRISE_SERVICE_NAME, run 0 to 4
     * and index features within this class only, not across the package.
     */
    int CONTRACT = 0;

    int CONTRACT__ACTOR1 = 0;

    int CONTRACT__ACTOR2 = 1;

    int CONTRACT__OBJ_REF = 2;

    int CONTRACT__ABAP_NAME = 3;

    int CONTRACT__ENTERPRISE_SERVICE_NAME = 4;

    /**
     * Five features with IDs 0 to 4; a new Contract feature would take ID 5 and this count would
     * become 6.
     */
    int CONTRACT_FEATURE_COUNT = 5;

    /**
     * Classifier ID 1. PROXY_NAME, UI_TEXT and UUID at 0 to 2 are not declared in IContractActor
     * itself, only OPERATIONS at 3 is; the same three names also open CONTRACT_OPERATION.
     */
    int CONTRACT_ACTOR = 1;

    int CONTRACT_ACTOR__PROXY_NAME = 0;

    int CONTRACT_ACTOR__UI_TEXT = 1;

    int CONTRACT_ACTOR__UUID = 2;

    int CONTRACT_ACTOR__OPERATIONS = 3;

    /**
     * Four features, IDs 0 to 3.
     */
    int CONTRACT_ACTOR_FEATURE_COUNT = 4;

    /**
     * Classifier ID 2. The constants here skip 2, 8 and 14 while FEATURE_COUNT is 24, so these IDs
     * are not contiguous and no constant here names those three slots.
     */
    int CONTRACT_IMPLEMENTATION = 2;

    int CONTRACT_IMPLEMENTATION__CONTAINER_REF = 0;

    int CONTRACT_IMPLEMENTATION__LINKS = 1;

    int CONTRACT_IMPLEMENTATION__CHANGED_AT = 3;

    int CONTRACT_IMPLEMENTATION__CHANGED_BY = 4;

    int CONTRACT_IMPLEMENTATION__CREATED_AT = 5;

    int CONTRACT_IMPLEMENTATION__CREATED_BY = 6;

    int CONTRACT_IMPLEMENTATION__DESCRIPTION = 7;

    int CONTRACT_IMPLEMENTATION__LANGUAGE = 9;

    int CONTRACT_IMPLEMENTATION__NAME = 10;

    int CONTRACT_IMPLEMENTATION__TYPE = 11;

    int CONTRACT_IMPLEMENTATION__VERSION = 12;

    int CONTRACT_IMPLEMENTATION__PACKAGE_REF = 13;

    int CONTRACT_IMPLEMENTATION__MASTER_LANGUAGE = 15;

    int CONTRACT_IMPLEMENTATION__MASTER_SYSTEM = 16;

    int CONTRACT_IMPLEMENTATION__RESPONSIBLE = 17;

    int CONTRACT_IMPLEMENTATION__KEY_NAME = 18;

    int CONTRACT_IMPLEMENTATION__KEY_NAMESPACE = 19;

    /**
     * CONTRACT at 20 through SOA_MANAGER at 23 match the four getter and setter pairs on
     * IContractImplementation; the lower IDs have no accessor in that interface.
     */
    int CONTRACT_IMPLEMENTATION__CONTRACT = 20;

    int CONTRACT_IMPLEMENTATION__IMPLEMENTING_ACTOR = 21;

    int CONTRACT_IMPLEMENTATION__PREFIX = 22;

    int CONTRACT_IMPLEMENTATION__SOA_MANAGER = 23;

    /**
     * 24 is the highest ID, 23, plus one.
     */
    int CONTRACT_IMPLEMENTATION_FEATURE_COUNT = 24;

    /**
     * Classifier ID 3; IDs 3 to 11 follow the getter order in IContractOperation, from
     * REQUEST_MESSAGE_TYPE at 3 to IMPLEMENTATION_TYPE at 11.
     */
    int CONTRACT_OPERATION = 3;

    int CONTRACT_OPERATION__PROXY_NAME = 0;

    int CONTRACT_OPERATION__UI_TEXT = 1;

    int CONTRACT_OPERATION__UUID = 2;

    int CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE = 3;

    int CONTRACT_OPERATION__RESPONSE_MESSAGE_TYPE = 4;

    /**
     * The only list-valued feature of the class, matching the getFault list with no setter.
     */
    int CONTRACT_OPERATION__FAULT = 5;

    int CONTRACT_OPERATION__COMMUNICATION_TYPE = 6;

    int CONTRACT_OPERATION__RFC_CONSUMER = 7;

    int CONTRACT_OPERATION__CONSUMER_MAPPING = 8;

    int CONTRACT_OPERATION__RFC_OPERATION_NAME = 9;

    int CONTRACT_OPERATION__RFC_CONSUMER_NAME = 10;

    /**
     * The feature whose getter returns ConsumerType and which also has unset and isSet methods on
     * IContractOperation.
     */
    int CONTRACT_OPERATION__IMPLEMENTATION_TYPE = 11;

    /**
     * 12 is the highest ID, 11, plus one.
     */
    int CONTRACT_OPERATION_FEATURE_COUNT = 12;

    /**
     * Classifier ID 4. MIXED, XMLNS_PREFIX_MAP and XSI_SCHEMA_LOCATION at 0 to 2 back the feature
     * map and the two string maps on IDocumentRoot; CONTRACT_IMPLEMENTATION at 3 backs its one
     * settable child.
     */
    int DOCUMENT_ROOT = 4;

    int DOCUMENT_ROOT__MIXED = 0;

    int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

    int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

    int DOCUMENT_ROOT__CONTRACT_IMPLEMENTATION = 3;

    int DOCUMENT_ROOT_FEATURE_COUNT = 4;

    /**
     * Classifier ID 5 with a single feature, so its count is 1.
     */
    int FAULT_MESSAGE_TYPE_REFERENCE = 5;

    int FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF = 0;

    int FAULT_MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 1;

    /**
     * Classifier ID 6 with ten features 0 to 9; REQMT_REF through DATA_TYPE at 0 to 5 have
     * EReference getters below, and IMPLEMENTATION_TYPE through REQUEST_NAME at 6 to 9 have
     * EAttribute getters.
     */
    int REQUEST_MESSAGE_TYPE_REFERENCE = 6;

    int REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF = 0;

    int REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_PROVIDER = 1;

    int REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_CONSUMER = 2;

    int REQUEST_MESSAGE_TYPE_REFERENCE__STCM = 3;

    int REQUEST_MESSAGE_TYPE_REFERENCE__CONSUMER = 4;

    int REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE = 5;

    int REQUEST_MESSAGE_TYPE_REFERENCE__IMPLEMENTATION_TYPE = 6;

    int REQUEST_MESSAGE_TYPE_REFERENCE__IS_STCM = 7;

    int REQUEST_MESSAGE_TYPE_REFERENCE__OPERATION_NAME = 8;

    int REQUEST_MESSAGE_TYPE_REFERENCE__REQUEST_NAME = 9;

    int REQUEST_MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 10;

    /**
     * Classifier ID 7 with two references, RESMT_REF at 0 and DATA_TYPE at 1, hence a count of 2.
     */
    int RESPONSE_MESSAGE_TYPE_REFERENCE = 7;

    int RESPONSE_MESSAGE_TYPE_REFERENCE__RESMT_REF = 0;

    int RESPONSE_MESSAGE_TYPE_REFERENCE__DATA_TYPE = 1;

    int RESPONSE_MESSAGE_TYPE_REFERENCE_FEATURE_COUNT = 2;

    /**
     * CONSUMER_TYPE at 8 and CONSUMER_TYPE_OBJECT at 9 are numbered after the eight classes;
     * getConsumerType returns an EEnum and getConsumerTypeObject an EDataType for them.
     */
    int CONSUMER_TYPE = 8;

    int CONSUMER_TYPE_OBJECT = 9;

    /**
     * Each getter returns the metamodel object for the ID of the same name; its return type tells
     * the kind: EClass for a class, EReference for a link to other objects, EAttribute for a plain
     * value.
     */
    EClass getContract();

    EReference getContract_Actor1();

    EReference getContract_Actor2();

    EReference getContract_ObjRef();

    EAttribute getContract_AbapName();

    EAttribute getContract_EnterpriseServiceName();

    EClass getContractActor();

    /**
     * The reference behind IContractActor.getOperations, feature ID 3 of CONTRACT_ACTOR.
     */
    EReference getContractActor_Operations();

    EClass getContractImplementation();

    EReference getContractImplementation_Contract();

    EAttribute getContractImplementation_ImplementingActor();

    EAttribute getContractImplementation_Prefix();

    EAttribute getContractImplementation_SoaManager();

    EClass getContractOperation();

    /**
     * Request and response are single references here, while getContractOperation_Fault below
     * covers the fault list.
     */
    EReference getContractOperation_RequestMessageType();

    EReference getContractOperation_ResponseMessageType();

    EReference getContractOperation_Fault();

    EAttribute getContractOperation_CommunicationType();

    EReference getContractOperation_RfcConsumer();

    EReference getContractOperation_ConsumerMapping();

    EAttribute getContractOperation_RfcOperationName();

    EAttribute getContractOperation_RfcConsumerName();

    EAttribute getContractOperation_ImplementationType();

    EClass getDocumentRoot();

    /**
     * Mixed content is an EAttribute while the two maps are EReferences, in the same order as
     * feature IDs 0 to 2.
     */
    EAttribute getDocumentRoot_Mixed();

    EReference getDocumentRoot_XMLNSPrefixMap();

    EReference getDocumentRoot_XSISchemaLocation();

    EReference getDocumentRoot_ContractImplementation();

    EClass getFaultMessageTypeReference();

    EReference getFaultMessageTypeReference_FaultRef();

    EClass getRequestMessageTypeReference();

    EReference getRequestMessageTypeReference_ReqmtRef();

    EReference getRequestMessageTypeReference_ServiceProvider();

    EReference getRequestMessageTypeReference_ServiceConsumer();

    EReference getRequestMessageTypeReference_Stcm();

    EReference getRequestMessageTypeReference_Consumer();

    EReference getRequestMessageTypeReference_DataType();

    /**
     * Attribute of the request reference, distinct from getContractOperation_ImplementationType on
     * the operation.
     */
    EAttribute getRequestMessageTypeReference_ImplementationType();

    EAttribute getRequestMessageTypeReference_IsSTCM();

    EAttribute getRequestMessageTypeReference_OperationName();

    EAttribute getRequestMessageTypeReference_RequestName();

    EClass getResponseMessageTypeReference();

    EReference getResponseMessageTypeReference_ResmtRef();

    EReference getResponseMessageTypeReference_DataType();

    EEnum getConsumerType();

    EDataType getConsumerTypeObject();

    /**
     * Returns the factory that creates instances of the eight classes described here.
     */
    IContractimplFactory getContractimplFactory();

    /**
     * Each constant is read once from eINSTANCE when Literals is initialized, giving a static
     * handle such as CONTRACT__ACTOR1 in place of a call to getContract_Actor1(); a getter added
     * above needs its constant here as well to keep the two in step.
     */
    interface Literals {

        /**
         * Inside Literals, names such as CONTRACT shadow the outer int IDs of the same name, so
         * code here must qualify with IContractimplPackage to reach the number.
         */
        EClass CONTRACT = IContractimplPackage.eINSTANCE.getContract();

        EReference CONTRACT__ACTOR1 = IContractimplPackage.eINSTANCE.getContract_Actor1();

        EReference CONTRACT__ACTOR2 = IContractimplPackage.eINSTANCE.getContract_Actor2();

        EReference CONTRACT__OBJ_REF = IContractimplPackage.eINSTANCE.getContract_ObjRef();

        EAttribute CONTRACT__ABAP_NAME = IContractimplPackage.eINSTANCE.getContract_AbapName();

        EAttribute CONTRACT__ENTERPRISE_SERVICE_NAME = IContractimplPackage.eINSTANCE.getContract_EnterpriseServiceName();

        EClass CONTRACT_ACTOR = IContractimplPackage.eINSTANCE.getContractActor();

        EReference CONTRACT_ACTOR__OPERATIONS = IContractimplPackage.eINSTANCE.getContractActor_Operations();

        EClass CONTRACT_IMPLEMENTATION = IContractimplPackage.eINSTANCE.getContractImplementation();

        EReference CONTRACT_IMPLEMENTATION__CONTRACT = IContractimplPackage.eINSTANCE.getContractImplementation_Contract();

        EAttribute CONTRACT_IMPLEMENTATION__IMPLEMENTING_ACTOR = IContractimplPackage.eINSTANCE
                .getContractImplementation_ImplementingActor();

        EAttribute CONTRACT_IMPLEMENTATION__PREFIX = IContractimplPackage.eINSTANCE.getContractImplementation_Prefix();

        EAttribute CONTRACT_IMPLEMENTATION__SOA_MANAGER = IContractimplPackage.eINSTANCE.getContractImplementation_SoaManager();

        EClass CONTRACT_OPERATION = IContractimplPackage.eINSTANCE.getContractOperation();

        EReference CONTRACT_OPERATION__REQUEST_MESSAGE_TYPE = IContractimplPackage.eINSTANCE.getContractOperation_RequestMessageType();

        EReference CONTRACT_OPERATION__RESPONSE_MESSAGE_TYPE = IContractimplPackage.eINSTANCE.getContractOperation_ResponseMessageType();

        EReference CONTRACT_OPERATION__FAULT = IContractimplPackage.eINSTANCE.getContractOperation_Fault();

        EAttribute CONTRACT_OPERATION__COMMUNICATION_TYPE = IContractimplPackage.eINSTANCE.getContractOperation_CommunicationType();

        EReference CONTRACT_OPERATION__RFC_CONSUMER = IContractimplPackage.eINSTANCE.getContractOperation_RfcConsumer();

        EReference CONTRACT_OPERATION__CONSUMER_MAPPING = IContractimplPackage.eINSTANCE.getContractOperation_ConsumerMapping();

        EAttribute CONTRACT_OPERATION__RFC_OPERATION_NAME = IContractimplPackage.eINSTANCE.getContractOperation_RfcOperationName();

        EAttribute CONTRACT_OPERATION__RFC_CONSUMER_NAME = IContractimplPackage.eINSTANCE.getContractOperation_RfcConsumerName();

        /**
         * Same attribute object that getContractOperation_ImplementationType returned when
         * Literals was initialized.
         */
        EAttribute CONTRACT_OPERATION__IMPLEMENTATION_TYPE = IContractimplPackage.eINSTANCE.getContractOperation_ImplementationType();

        EClass DOCUMENT_ROOT = IContractimplPackage.eINSTANCE.getDocumentRoot();

        EAttribute DOCUMENT_ROOT__MIXED = IContractimplPackage.eINSTANCE.getDocumentRoot_Mixed();

        EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = IContractimplPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

        EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = IContractimplPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();

        EReference DOCUMENT_ROOT__CONTRACT_IMPLEMENTATION = IContractimplPackage.eINSTANCE.getDocumentRoot_ContractImplementation();

        EClass FAULT_MESSAGE_TYPE_REFERENCE = IContractimplPackage.eINSTANCE.getFaultMessageTypeReference();

        EReference FAULT_MESSAGE_TYPE_REFERENCE__FAULT_REF = IContractimplPackage.eINSTANCE.getFaultMessageTypeReference_FaultRef();

        EClass REQUEST_MESSAGE_TYPE_REFERENCE = IContractimplPackage.eINSTANCE.getRequestMessageTypeReference();

        EReference REQUEST_MESSAGE_TYPE_REFERENCE__REQMT_REF = IContractimplPackage.eINSTANCE.getRequestMessageTypeReference_ReqmtRef();

        EReference REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_PROVIDER = IContractimplPackage.eINSTANCE
                .getRequestMessageTypeReference_ServiceProvider();

        EReference REQUEST_MESSAGE_TYPE_REFERENCE__SERVICE_CONSUMER = IContractimplPackage.eINSTANCE
                .getRequestMessageTypeReference_ServiceConsumer();

        EReference REQUEST_MESSAGE_TYPE_REFERENCE__STCM = IContractimplPackage.eINSTANCE.getRequestMessageTypeReference_Stcm();

        EReference REQUEST_MESSAGE_TYPE_REFERENCE__CONSUMER = IContractimplPackage.eINSTANCE.getRequestMessageTypeReference_Consumer();

        EReference REQUEST_MESSAGE_TYPE_REFERENCE__DATA_TYPE = IContractimplPackage.eINSTANCE.getRequestMessageTypeReference_DataType();

        EAttribute REQUEST_MESSAGE_TYPE_REFERENCE__IMPLEMENTATION_TYPE = IContractimplPackage.eINSTANCE
                .getRequestMessageTypeReference_ImplementationType();

        EAttribute REQUEST_MESSAGE_TYPE_REFERENCE__IS_STCM = IContractimplPackage.eINSTANCE.getRequestMessageTypeReference_IsSTCM();

        EAttribute REQUEST_MESSAGE_TYPE_REFERENCE__OPERATION_NAME = IContractimplPackage.eINSTANCE
                .getRequestMessageTypeReference_OperationName();

        EAttribute REQUEST_MESSAGE_TYPE_REFERENCE__REQUEST_NAME = IContractimplPackage.eINSTANCE
                .getRequestMessageTypeReference_RequestName();

        EClass RESPONSE_MESSAGE_TYPE_REFERENCE = IContractimplPackage.eINSTANCE.getResponseMessageTypeReference();

        EReference RESPONSE_MESSAGE_TYPE_REFERENCE__RESMT_REF = IContractimplPackage.eINSTANCE.getResponseMessageTypeReference_ResmtRef();

        EReference RESPONSE_MESSAGE_TYPE_REFERENCE__DATA_TYPE = IContractimplPackage.eINSTANCE.getResponseMessageTypeReference_DataType();

        /**
         * An EEnum here, while the outer CONSUMER_TYPE of the same name is the int 8.
         */
        EEnum CONSUMER_TYPE = IContractimplPackage.eINSTANCE.getConsumerType();

        /**
         * The data type paired with the enum above, outer ID 9.
         */
        EDataType CONSUMER_TYPE_OBJECT = IContractimplPackage.eINSTANCE.getConsumerTypeObject();

    }

}
