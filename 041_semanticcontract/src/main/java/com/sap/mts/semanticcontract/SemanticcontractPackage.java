/*
 * The metadata of the semantic contract EMF package. It gives the integer classifier and feature
 * IDs that the implementation classes switch on, plus accessors for the matching metamodel
 * objects. Features of a subclass are numbered after the inherited feature count of its base-model
 * supertype. The Literals constants are read from eINSTANCE, so the package is initialised before
 * any of them is used.
 */
package com.sap.mts.semanticcontract;

import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.semanticcontract.impl.SemanticcontractPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * EMF package metadata for the semantic contract namespace, giving class IDs, feature IDs and
 * metamodel accessors. The IDs are the ones the factory, the switch and the implementations use.
 */
public interface SemanticcontractPackage extends EPackage {
	String eNAME = "semanticcontract";
	/**
	 * The root element's namespace; the content handler registered in the test uses it to
	 * recognise a semantic contract document.
	 */
	String eNS_URI = "http://www.sap.com/mts/ngpi/semanticcontract";
	String eNS_PREFIX = "semanticcontract";

	/**
	 * The initialised package singleton; every Literals constant below is read from it.
	 */
	SemanticcontractPackage eINSTANCE = SemanticcontractPackageImpl.init();

	/**
	 * Classifier IDs run from 0 to 6 in the order the classes and data types are declared.
	 * Document root features are 0 to 3, with no supertype offset.
	 */
	int DOCUMENT_ROOT = 0;
	int DOCUMENT_ROOT__MIXED = 0;
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;
	int DOCUMENT_ROOT__SEMANTIC_CONTRACT = 3;
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * Its own features follow the 20 it inherits from the abstract contract.
	 */
	int SEMANTIC_CONTRACT = 1;
	/**
	 * Own feature IDs start at the inherited count. With N inherited features, ACTOR1 is N, PREFIX
	 * is N+6 and the feature count is N+7.
	 */
	int SEMANTIC_CONTRACT__ACTOR1 = BasemodelPackage.ABSTRACT_CONTRACT_FEATURE_COUNT + 0;
	int SEMANTIC_CONTRACT__ACTOR2 = BasemodelPackage.ABSTRACT_CONTRACT_FEATURE_COUNT + 1;
	int SEMANTIC_CONTRACT__CONTENT = BasemodelPackage.ABSTRACT_CONTRACT_FEATURE_COUNT + 2;
	int SEMANTIC_CONTRACT__RELEASE_STATUS = BasemodelPackage.ABSTRACT_CONTRACT_FEATURE_COUNT + 3;
	int SEMANTIC_CONTRACT__GENERATING_APPLICATION = BasemodelPackage.ABSTRACT_CONTRACT_FEATURE_COUNT + 4;
	int SEMANTIC_CONTRACT__SOA_MANAGER = BasemodelPackage.ABSTRACT_CONTRACT_FEATURE_COUNT + 5;
	int SEMANTIC_CONTRACT__PREFIX = BasemodelPackage.ABSTRACT_CONTRACT_FEATURE_COUNT + 6;
	/**
	 * One past the last feature ID; eIsSet and the other dispatch methods fall through to the
	 * supertype for any ID below ABSTRACT_CONTRACT_FEATURE_COUNT.
	 */
	int SEMANTIC_CONTRACT_FEATURE_COUNT = BasemodelPackage.ABSTRACT_CONTRACT_FEATURE_COUNT + 7;

	int SEMANTIC_CONTRACT_ACTOR = 2;
	/**
	 * Paired with SEMANTIC_CONTRACT_OPERATION__CONSUMER as the two ends of one containment; the
	 * actor list and the operation's container pointer are kept in step through these two IDs.
	 */
	int SEMANTIC_CONTRACT_ACTOR__OPERATIONS = BasemodelPackage.ABSTRACT_ACTOR_FEATURE_COUNT + 0;
	int SEMANTIC_CONTRACT_ACTOR_FEATURE_COUNT = BasemodelPackage.ABSTRACT_ACTOR_FEATURE_COUNT + 1;

	int SEMANTIC_CONTRACT_OPERATION = 3;
	/**
	 * The container feature ID an operation records when an actor holds it; getConsumer returns
	 * null under any other ID.
	 */
	int SEMANTIC_CONTRACT_OPERATION__CONSUMER = BasemodelPackage.ABSTRACT_OPERATION_FEATURE_COUNT + 0;
	int SEMANTIC_CONTRACT_OPERATION_FEATURE_COUNT = BasemodelPackage.ABSTRACT_OPERATION_FEATURE_COUNT + 1;

	int WSDL_CONTENT = 4;
	/**
	 * WSDL content has no base-model supertype, so its feature IDs start at 0.
	 */
	int WSDL_CONTENT__NAME = 0;
	int WSDL_CONTENT__VALUE = 1;
	int WSDL_CONTENT_FEATURE_COUNT = 2;

	/**
	 * The enum and its object wrapper data type take the last two classifier IDs.
	 */
	int RELEASE_STATUS_TYPE = 5;
	int RELEASE_STATUS_TYPE_OBJECT = 6;

	EClass getDocumentRoot();
	EAttribute getDocumentRoot_Mixed();
	EReference getDocumentRoot_XMLNSPrefixMap();
	EReference getDocumentRoot_XSISchemaLocation();
	EReference getDocumentRoot_SemanticContract();
	EClass getSemanticContract();
	EReference getSemanticContract_Actor1();
	EReference getSemanticContract_Actor2();
	EReference getSemanticContract_Content();
	EAttribute getSemanticContract_ReleaseStatus();
	EAttribute getSemanticContract_GeneratingApplication();
	EAttribute getSemanticContract_SoaManager();
	EAttribute getSemanticContract_Prefix();
	EClass getSemanticContractActor();
	EReference getSemanticContractActor_Operations();
	EClass getSemanticContractOperation();
	EReference getSemanticContractOperation_Consumer();
	EClass getWSDLContent();
	EAttribute getWSDLContent_Name();
	EAttribute getWSDLContent_Value();
	EEnum getReleaseStatusType();
	EDataType getReleaseStatusTypeObject();
	SemanticcontractFactory getSemanticcontractFactory();

	/**
	 * Metamodel objects resolved at class initialisation; the test picks which validator rule
	 * applies by passing SEMANTIC_CONTRACT__PREFIX or WSDL_CONTENT__NAME.
	 */
	interface Literals {
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();
		EReference DOCUMENT_ROOT__SEMANTIC_CONTRACT = eINSTANCE.getDocumentRoot_SemanticContract();
		EClass SEMANTIC_CONTRACT = eINSTANCE.getSemanticContract();
		EReference SEMANTIC_CONTRACT__ACTOR1 = eINSTANCE.getSemanticContract_Actor1();
		EReference SEMANTIC_CONTRACT__ACTOR2 = eINSTANCE.getSemanticContract_Actor2();
		EReference SEMANTIC_CONTRACT__CONTENT = eINSTANCE.getSemanticContract_Content();
		EAttribute SEMANTIC_CONTRACT__RELEASE_STATUS = eINSTANCE.getSemanticContract_ReleaseStatus();
		EAttribute SEMANTIC_CONTRACT__GENERATING_APPLICATION = eINSTANCE.getSemanticContract_GeneratingApplication();
		EAttribute SEMANTIC_CONTRACT__SOA_MANAGER = eINSTANCE.getSemanticContract_SoaManager();
		EAttribute SEMANTIC_CONTRACT__PREFIX = eINSTANCE.getSemanticContract_Prefix();
		EClass SEMANTIC_CONTRACT_ACTOR = eINSTANCE.getSemanticContractActor();
		EReference SEMANTIC_CONTRACT_ACTOR__OPERATIONS = eINSTANCE.getSemanticContractActor_Operations();
		EClass SEMANTIC_CONTRACT_OPERATION = eINSTANCE.getSemanticContractOperation();
		EReference SEMANTIC_CONTRACT_OPERATION__CONSUMER = eINSTANCE.getSemanticContractOperation_Consumer();
		EClass WSDL_CONTENT = eINSTANCE.getWSDLContent();
		EAttribute WSDL_CONTENT__NAME = eINSTANCE.getWSDLContent_Name();
		EAttribute WSDL_CONTENT__VALUE = eINSTANCE.getWSDLContent_Value();
		EEnum RELEASE_STATUS_TYPE = eINSTANCE.getReleaseStatusType();
		EDataType RELEASE_STATUS_TYPE_OBJECT = eINSTANCE.getReleaseStatusTypeObject();
	}
}
