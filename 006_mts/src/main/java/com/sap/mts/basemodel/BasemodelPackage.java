/*
 * Holds the metadata EMF needs for this model: a namespace name, URI and prefix, an integer class
 * ID for each of the thirteen classes, a feature ID and a feature count for each class, and
 * getters that return the EClass, EAttribute and EReference metaobjects. EMF's ID-based feature
 * dispatch uses these integers. Each ID therefore has to equal the feature's position in its
 * class's full feature list, with inherited features first. The package is built once through
 * eINSTANCE, and the nested Literals interface exposes the same metaobjects as constants read from
 * that instance.
 */
package com.sap.mts.basemodel;

import com.sap.mts.basemodel.impl.BasemodelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Every field here is implicitly public, static and final, so the int IDs are compile-time
 * constants that the compiler copies into callers; renumbering one means recompiling every class
 * that uses it.
 */
public interface BasemodelPackage extends EPackage {
    String eNAME = "basemodel";
    /**
     * The namespace URI is the key under which EMF registers this package and the namespace
     * written into serialized XML; if it changes, documents that carry the old URI no longer
     * resolve to this package.
     */
    String eNS_URI = "http://www.sap.com/mts/ngpi/basemodel";
    String eNS_PREFIX = "basemodel";

    /**
     * Reading eINSTANCE first loads this interface, which runs BasemodelPackageImpl.init() once;
     * every later reference, including each Literals field, gets that same object.
     */
    BasemodelPackage eINSTANCE = BasemodelPackageImpl.init();

    /**
     * Class IDs number the thirteen classes 0 to 12 in alphabetical order of class name, so
     * ProxyObject is 9 even though its constant is declared first; an ID does not depend on where
     * its constant sits in this file.
     */
    int PROXY_OBJECT = 9;
    /**
     * Feature IDs count from 0 within one class across all its features, inherited ones first;
     * ProxyObject's only supertype is EObject, which has no modelled features, so its own three
     * features take 0, 1 and 2.
     */
    int PROXY_OBJECT__PROXY_NAME = 0;
    int PROXY_OBJECT__UI_TEXT = 1;
    int PROXY_OBJECT__UUID = 2;
    /**
     * A FEATURE_COUNT is one past the last feature ID, and a subclass numbers its own features
     * from its supertype's count, so a feature added to ProxyObject must also appear, with the
     * same number, in the ABSTRACT_ACTOR and ABSTRACT_OPERATION blocks.
     */
    int PROXY_OBJECT_FEATURE_COUNT = 3;
    /**
     * AbstractActor adds no features, so its block repeats ProxyObject's IDs and its count of 3
     * unchanged.
     */
    int ABSTRACT_ACTOR = 0;
    int ABSTRACT_ACTOR__PROXY_NAME = 0;
    int ABSTRACT_ACTOR__UI_TEXT = 1;
    int ABSTRACT_ACTOR__UUID = 2;
    int ABSTRACT_ACTOR_FEATURE_COUNT = 3;
    /**
     * ProxyMainObject extends IAdtMainObject, whose features take IDs 0 to 17; only KEY_NAME and
     * KEY_NAMESPACE, at 18 and 19, belong to this model, which matches the two ProxyMainObject
     * feature getters below.
     */
    int PROXY_MAIN_OBJECT = 8;
    int PROXY_MAIN_OBJECT__CONTAINER_REF = 0;
    int PROXY_MAIN_OBJECT__LINKS = 1;
    /**
     * IDs 2, 8 and 14 are inherited features that have no constant in this interface; they still
     * hold their positions, which is why CHANGED_AT is 3 and the count reaches 20.
     */
    int PROXY_MAIN_OBJECT__CHANGED_AT = 3;
    int PROXY_MAIN_OBJECT__CHANGED_BY = 4;
    int PROXY_MAIN_OBJECT__CREATED_AT = 5;
    int PROXY_MAIN_OBJECT__CREATED_BY = 6;
    int PROXY_MAIN_OBJECT__DESCRIPTION = 7;
    int PROXY_MAIN_OBJECT__LANGUAGE = 9;
    int PROXY_MAIN_OBJECT__NAME = 10;
    int PROXY_MAIN_OBJECT__TYPE = 11;
    int PROXY_MAIN_OBJECT__VERSION = 12;
    int PROXY_MAIN_OBJECT__PACKAGE_REF = 13;
    int PROXY_MAIN_OBJECT__MASTER_LANGUAGE = 15;
    int PROXY_MAIN_OBJECT__MASTER_SYSTEM = 16;
    int PROXY_MAIN_OBJECT__RESPONSIBLE = 17;
    int PROXY_MAIN_OBJECT__KEY_NAME = 18;
    int PROXY_MAIN_OBJECT__KEY_NAMESPACE = 19;
    int PROXY_MAIN_OBJECT_FEATURE_COUNT = 20;
    /**
     * AbstractContract adds no features to ProxyMainObject, so its IDs, including the unnamed 2, 8
     * and 14, and its count of 20 repeat that block exactly.
     */
    int ABSTRACT_CONTRACT = 1;
    int ABSTRACT_CONTRACT__CONTAINER_REF = 0;
    int ABSTRACT_CONTRACT__LINKS = 1;
    int ABSTRACT_CONTRACT__CHANGED_AT = 3;
    int ABSTRACT_CONTRACT__CHANGED_BY = 4;
    int ABSTRACT_CONTRACT__CREATED_AT = 5;
    int ABSTRACT_CONTRACT__CREATED_BY = 6;
    int ABSTRACT_CONTRACT__DESCRIPTION = 7;
    int ABSTRACT_CONTRACT__LANGUAGE = 9;
    int ABSTRACT_CONTRACT__NAME = 10;
    int ABSTRACT_CONTRACT__TYPE = 11;
    int ABSTRACT_CONTRACT__VERSION = 12;
    int ABSTRACT_CONTRACT__PACKAGE_REF = 13;
    int ABSTRACT_CONTRACT__MASTER_LANGUAGE = 15;
    int ABSTRACT_CONTRACT__MASTER_SYSTEM = 16;
    int ABSTRACT_CONTRACT__RESPONSIBLE = 17;
    int ABSTRACT_CONTRACT__KEY_NAME = 18;
    int ABSTRACT_CONTRACT__KEY_NAMESPACE = 19;
    int ABSTRACT_CONTRACT_FEATURE_COUNT = 20;
    /**
     * Like AbstractActor, AbstractOperation copies ProxyObject's three IDs and its count of 3.
     */
    int ABSTRACT_OPERATION = 2;
    int ABSTRACT_OPERATION__PROXY_NAME = 0;
    int ABSTRACT_OPERATION__UI_TEXT = 1;
    int ABSTRACT_OPERATION__UUID = 2;
    int ABSTRACT_OPERATION_FEATURE_COUNT = 3;
    /**
     * BaseContractReference is class 4 and BaseContractActorReference is class 3, which follows
     * alphabetical order; the constants are interleaved here, but the numbers do not depend on
     * that.
     */
    int BASE_CONTRACT_REFERENCE = 4;
    int BASE_CONTRACT_ACTOR_REFERENCE = 3;
    /**
     * BASE_CONTRACT_REF is a reference feature and ACTOR_NAME is a plain attribute; with no
     * inherited features both number from 0, which gives a count of 2.
     */
    int BASE_CONTRACT_ACTOR_REFERENCE__BASE_CONTRACT_REF = 0;
    int BASE_CONTRACT_ACTOR_REFERENCE__ACTOR_NAME = 1;
    int BASE_CONTRACT_ACTOR_REFERENCE_FEATURE_COUNT = 2;
    /**
     * IDs 0 to 6, extension through uri, are the IAdtObjectReference features; OperationReference
     * and both service consumer reference classes use the same seven slots, so their own features
     * all start at 7.
     */
    int BASE_CONTRACT_REFERENCE__EXTENSION = 0;
    int BASE_CONTRACT_REFERENCE__DESCRIPTION = 1;
    int BASE_CONTRACT_REFERENCE__NAME = 2;
    int BASE_CONTRACT_REFERENCE__PACKAGE_NAME = 3;
    int BASE_CONTRACT_REFERENCE__PARENT_URI = 4;
    int BASE_CONTRACT_REFERENCE__TYPE = 5;
    int BASE_CONTRACT_REFERENCE__URI = 6;
    /**
     * The last inherited ID is 6, so the two attributes this model adds take 7 and 8 and the count
     * is 9.
     */
    int BASE_CONTRACT_REFERENCE__ACTOR1 = 7;
    int BASE_CONTRACT_REFERENCE__ACTOR2 = 8;
    int BASE_CONTRACT_REFERENCE_FEATURE_COUNT = 9;
    int BASE_CONTRACT_REFERENCE_LIST = 5;
    /**
     * The only feature is a many-valued reference, the list returned by getObjectReference.
     */
    int BASE_CONTRACT_REFERENCE_LIST__OBJECT_REFERENCE = 0;
    int BASE_CONTRACT_REFERENCE_LIST_FEATURE_COUNT = 1;
    /**
     * DocumentRoot's first three features are the mixed-content feature map and the xmlns and
     * xsi:schemaLocation string maps that EMF keeps on an XML document root.
     */
    int DOCUMENT_ROOT = 6;
    int DOCUMENT_ROOT__MIXED = 0;
    int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
    int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
    /**
     * IDs 3 to 7 each hold one top-level element: a ProxyMainObject, then a single and a listed
     * service consumer reference, then a single and a listed base contract reference.
     */
    int DOCUMENT_ROOT__BASEMODEL = 3;
    int DOCUMENT_ROOT__CONSUMER_OBJECT_REFERENCE = 4;
    int DOCUMENT_ROOT__CONSUMER_OBJECT_REFERENCES = 5;
    int DOCUMENT_ROOT__OBJECT_REFERENCE = 6;
    int DOCUMENT_ROOT__OBJECT_REFERENCES = 7;
    int DOCUMENT_ROOT_FEATURE_COUNT = 8;
    /**
     * OperationReference adds only OPERATION_MODE after the seven inherited slots, which gives a
     * count of 8.
     */
    int OPERATION_REFERENCE = 7;
    int OPERATION_REFERENCE__EXTENSION = 0;
    int OPERATION_REFERENCE__DESCRIPTION = 1;
    int OPERATION_REFERENCE__NAME = 2;
    int OPERATION_REFERENCE__PACKAGE_NAME = 3;
    int OPERATION_REFERENCE__PARENT_URI = 4;
    int OPERATION_REFERENCE__TYPE = 5;
    int OPERATION_REFERENCE__URI = 6;
    int OPERATION_REFERENCE__OPERATION_MODE = 7;
    int OPERATION_REFERENCE_FEATURE_COUNT = 8;
    /**
     * ServiceConsumerReference is class 11 and ServiceConsumerOperationReference is class 10 by
     * alphabetical order, even though the larger number is declared first.
     */
    int SERVICE_CONSUMER_REFERENCE = 11;
    int SERVICE_CONSUMER_OPERATION_REFERENCE = 10;
    int SERVICE_CONSUMER_OPERATION_REFERENCE__EXTENSION = 0;
    int SERVICE_CONSUMER_OPERATION_REFERENCE__DESCRIPTION = 1;
    int SERVICE_CONSUMER_OPERATION_REFERENCE__NAME = 2;
    int SERVICE_CONSUMER_OPERATION_REFERENCE__PACKAGE_NAME = 3;
    int SERVICE_CONSUMER_OPERATION_REFERENCE__PARENT_URI = 4;
    int SERVICE_CONSUMER_OPERATION_REFERENCE__TYPE = 5;
    int SERVICE_CONSUMER_OPERATION_REFERENCE__URI = 6;
    /**
     * OPERATION is a single reference to an OperationReference, while ServiceConsumerReference
     * holds a list of them at the same ID 7.
     */
    int SERVICE_CONSUMER_OPERATION_REFERENCE__OPERATION = 7;
    int SERVICE_CONSUMER_OPERATION_REFERENCE_FEATURE_COUNT = 8;
    int SERVICE_CONSUMER_REFERENCE__EXTENSION = 0;
    int SERVICE_CONSUMER_REFERENCE__DESCRIPTION = 1;
    int SERVICE_CONSUMER_REFERENCE__NAME = 2;
    int SERVICE_CONSUMER_REFERENCE__PACKAGE_NAME = 3;
    int SERVICE_CONSUMER_REFERENCE__PARENT_URI = 4;
    int SERVICE_CONSUMER_REFERENCE__TYPE = 5;
    int SERVICE_CONSUMER_REFERENCE__URI = 6;
    int SERVICE_CONSUMER_REFERENCE__OPERATION_REFERENCE = 7;
    /**
     * MODE comes after the list-valued OPERATION_REFERENCE, so it takes 8 and the count is 9.
     */
    int SERVICE_CONSUMER_REFERENCE__MODE = 8;
    int SERVICE_CONSUMER_REFERENCE_FEATURE_COUNT = 9;
    int SERVICE_CONSUMER_REFERENCE_LIST = 12;
    /**
     * Like BASE_CONTRACT_REFERENCE_LIST, this class has a single list-valued reference at ID 0.
     */
    int SERVICE_CONSUMER_REFERENCE_LIST__CONSUMER_OBJECT_REFERENCE = 0;
    int SERVICE_CONSUMER_REFERENCE_LIST_FEATURE_COUNT = 1;

    /**
     * The getters return the metaobject of each class and of each feature this model declares
     * itself; inherited IAdtObjectReference and IAdtMainObject features have no getter here.
     */
    EClass getAbstractActor();
    EClass getAbstractContract();
    EClass getAbstractOperation();
    EClass getBaseContractActorReference();
    /**
     * Feature getters are named Class_Feature; they return EReference for features whose value is
     * a model object and EAttribute for plain values such as strings.
     */
    EReference getBaseContractActorReference_BaseContractRef();
    EAttribute getBaseContractActorReference_ActorName();
    EClass getBaseContractReference();
    EAttribute getBaseContractReference_Actor1();
    EAttribute getBaseContractReference_Actor2();
    EClass getBaseContractReferenceList();
    EReference getBaseContractReferenceList_ObjectReference();
    EClass getDocumentRoot();
    /**
     * Mixed is an EAttribute even though it holds a FeatureMap, because EMF models feature maps as
     * attributes.
     */
    EAttribute getDocumentRoot_Mixed();
    EReference getDocumentRoot_XMLNSPrefixMap();
    EReference getDocumentRoot_XSISchemaLocation();
    EReference getDocumentRoot_Basemodel();
    EReference getDocumentRoot_ConsumerObjectReference();
    EReference getDocumentRoot_ConsumerObjectReferences();
    EReference getDocumentRoot_ObjectReference();
    EReference getDocumentRoot_ObjectReferences();
    EClass getOperationReference();
    EAttribute getOperationReference_OperationMode();
    EClass getProxyMainObject();
    EAttribute getProxyMainObject_KeyName();
    EAttribute getProxyMainObject_KeyNamespace();
    EClass getProxyObject();
    EAttribute getProxyObject_ProxyName();
    EReference getProxyObject_UiText();
    EAttribute getProxyObject_Uuid();
    EClass getServiceConsumerOperationReference();
    EReference getServiceConsumerOperationReference_Operation();
    EClass getServiceConsumerReference();
    EReference getServiceConsumerReference_OperationReference();
    EAttribute getServiceConsumerReference_Mode();
    EClass getServiceConsumerReferenceList();
    EReference getServiceConsumerReferenceList_ConsumerObjectReference();
    BasemodelFactory getBasemodelFactory();

    /**
     * Each field is read from eINSTANCE; the first read of any field initializes this nested
     * interface, which loads BasemodelPackage first, so the package is built before any literal is
     * used.
     */
    interface Literals {
        EClass ABSTRACT_ACTOR = BasemodelPackage.eINSTANCE.getAbstractActor();
        EClass ABSTRACT_CONTRACT = BasemodelPackage.eINSTANCE.getAbstractContract();
        EClass ABSTRACT_OPERATION = BasemodelPackage.eINSTANCE.getAbstractOperation();
        EClass BASE_CONTRACT_ACTOR_REFERENCE = BasemodelPackage.eINSTANCE.getBaseContractActorReference();
        EReference BASE_CONTRACT_ACTOR_REFERENCE__BASE_CONTRACT_REF = BasemodelPackage.eINSTANCE.getBaseContractActorReference_BaseContractRef();
        EAttribute BASE_CONTRACT_ACTOR_REFERENCE__ACTOR_NAME = BasemodelPackage.eINSTANCE.getBaseContractActorReference_ActorName();
        EClass BASE_CONTRACT_REFERENCE = BasemodelPackage.eINSTANCE.getBaseContractReference();
        EAttribute BASE_CONTRACT_REFERENCE__ACTOR1 = BasemodelPackage.eINSTANCE.getBaseContractReference_Actor1();
        EAttribute BASE_CONTRACT_REFERENCE__ACTOR2 = BasemodelPackage.eINSTANCE.getBaseContractReference_Actor2();
        EClass BASE_CONTRACT_REFERENCE_LIST = BasemodelPackage.eINSTANCE.getBaseContractReferenceList();
        EReference BASE_CONTRACT_REFERENCE_LIST__OBJECT_REFERENCE = BasemodelPackage.eINSTANCE.getBaseContractReferenceList_ObjectReference();
        EClass DOCUMENT_ROOT = BasemodelPackage.eINSTANCE.getDocumentRoot();
        EAttribute DOCUMENT_ROOT__MIXED = BasemodelPackage.eINSTANCE.getDocumentRoot_Mixed();
        EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = BasemodelPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
        EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = BasemodelPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();
        EReference DOCUMENT_ROOT__BASEMODEL = BasemodelPackage.eINSTANCE.getDocumentRoot_Basemodel();
        EReference DOCUMENT_ROOT__CONSUMER_OBJECT_REFERENCE = BasemodelPackage.eINSTANCE.getDocumentRoot_ConsumerObjectReference();
        EReference DOCUMENT_ROOT__CONSUMER_OBJECT_REFERENCES = BasemodelPackage.eINSTANCE.getDocumentRoot_ConsumerObjectReferences();
        EReference DOCUMENT_ROOT__OBJECT_REFERENCE = BasemodelPackage.eINSTANCE.getDocumentRoot_ObjectReference();
        EReference DOCUMENT_ROOT__OBJECT_REFERENCES = BasemodelPackage.eINSTANCE.getDocumentRoot_ObjectReferences();
        EClass OPERATION_REFERENCE = BasemodelPackage.eINSTANCE.getOperationReference();
        EAttribute OPERATION_REFERENCE__OPERATION_MODE = BasemodelPackage.eINSTANCE.getOperationReference_OperationMode();
        EClass PROXY_MAIN_OBJECT = BasemodelPackage.eINSTANCE.getProxyMainObject();
        EAttribute PROXY_MAIN_OBJECT__KEY_NAME = BasemodelPackage.eINSTANCE.getProxyMainObject_KeyName();
        EAttribute PROXY_MAIN_OBJECT__KEY_NAMESPACE = BasemodelPackage.eINSTANCE.getProxyMainObject_KeyNamespace();
        EClass PROXY_OBJECT = BasemodelPackage.eINSTANCE.getProxyObject();
        EAttribute PROXY_OBJECT__PROXY_NAME = BasemodelPackage.eINSTANCE.getProxyObject_ProxyName();
        EReference PROXY_OBJECT__UI_TEXT = BasemodelPackage.eINSTANCE.getProxyObject_UiText();
        EAttribute PROXY_OBJECT__UUID = BasemodelPackage.eINSTANCE.getProxyObject_Uuid();
        EClass SERVICE_CONSUMER_OPERATION_REFERENCE = BasemodelPackage.eINSTANCE.getServiceConsumerOperationReference();
        EReference SERVICE_CONSUMER_OPERATION_REFERENCE__OPERATION = BasemodelPackage.eINSTANCE.getServiceConsumerOperationReference_Operation();
        EClass SERVICE_CONSUMER_REFERENCE = BasemodelPackage.eINSTANCE.getServiceConsumerReference();
        EReference SERVICE_CONSUMER_REFERENCE__OPERATION_REFERENCE = BasemodelPackage.eINSTANCE.getServiceConsumerReference_OperationReference();
        EAttribute SERVICE_CONSUMER_REFERENCE__MODE = BasemodelPackage.eINSTANCE.getServiceConsumerReference_Mode();
        EClass SERVICE_CONSUMER_REFERENCE_LIST = BasemodelPackage.eINSTANCE.getServiceConsumerReferenceList();
        EReference SERVICE_CONSUMER_REFERENCE_LIST__CONSUMER_OBJECT_REFERENCE = BasemodelPackage.eINSTANCE.getServiceConsumerReferenceList_ConsumerObjectReference();
    }
}
