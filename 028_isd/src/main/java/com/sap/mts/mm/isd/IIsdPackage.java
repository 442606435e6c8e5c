/*
 * Describes the isd metamodel at runtime through the package name, namespace URI and prefix, a
 * numeric id for each class and feature, accessors returning the class, attribute and reference
 * metaobjects, and a Literals interface that holds those metaobjects as constants. In EMF, feature
 * ids are positions in a class's full feature list, inherited features included. Each id must
 * therefore match the order in which the implementation builds that list.
 */
package com.sap.mts.mm.isd;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface IIsdPackage extends EPackage
{
	String eNAME = "isd";

	/**
	 * Namespace URI that identifies this metamodel; together with eNS_PREFIX it is the namespace
	 * used when documents of this model are written as XML.
	 */
	String eNS_URI = "http://www.sap.com/mts/ngpi/isd";

	String eNS_PREFIX = "isd";

	/**
	 * Set by calling the implementation's init when this interface is first initialized; every
	 * Literals constant reads it, so it has to exist before any of them.
	 */
	IIsdPackage eINSTANCE = com.sap.mts.mm.isd.impl.IsdPackage.init();

	/**
	 * Class ids count up from 0 in declaration order: ACTOR 0, CONNECTION 1, DOCUMENT_ROOT 2,
	 * INTEGRATION_SCENARIO_DEFINITION 3, REQUIRED_CONTRACT 4, ROLE 5, SEMANTIC_CONTRACT_REFERENCE
	 * 6.
	 */
	int ACTOR = 0;

	int ACTOR__NAME = 0;

	/**
	 * Each FEATURE_COUNT is one past its class's highest feature id; Actor's only feature, NAME,
	 * is 0, so its count is 1.
	 */
	int ACTOR_FEATURE_COUNT = 1;

	int CONNECTION = 1;

	int CONNECTION__NAME = 0;

	/**
	 * The two reference ids follow the name attribute as 1 and 2, which gives
	 * CONNECTION_FEATURE_COUNT 3.
	 */
	int CONNECTION__REQ_CONTRACT_REF = 1;

	int CONNECTION__SEMANTIC_CONTRACT_ACTOR_REF = 2;

	int CONNECTION_FEATURE_COUNT = 3;

	int DOCUMENT_ROOT = 2;

	/**
	 * Ids 0 to 3 form the usual EMF document-root set: mixed text, the xmlns prefix map, the
	 * xsi:schemaLocation map, and the root element reference.
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	int DOCUMENT_ROOT__INTEGRATION_SCENARIO_DEFINITION = 3;

	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	int INTEGRATION_SCENARIO_DEFINITION = 3;

	/**
	 * Numbering here is not contiguous, because no constant is declared for 2, 8 or 14. The count
	 * of 26 still spans every index from 0 to 25, so the next new feature would take 26.
	 */
	int INTEGRATION_SCENARIO_DEFINITION__CONTAINER_REF = 0;

	int INTEGRATION_SCENARIO_DEFINITION__LINKS = 1;

	int INTEGRATION_SCENARIO_DEFINITION__CHANGED_AT = 3;

	int INTEGRATION_SCENARIO_DEFINITION__CHANGED_BY = 4;

	int INTEGRATION_SCENARIO_DEFINITION__CREATED_AT = 5;

	int INTEGRATION_SCENARIO_DEFINITION__CREATED_BY = 6;

	int INTEGRATION_SCENARIO_DEFINITION__DESCRIPTION = 7;

	int INTEGRATION_SCENARIO_DEFINITION__LANGUAGE = 9;

	int INTEGRATION_SCENARIO_DEFINITION__NAME = 10;

	int INTEGRATION_SCENARIO_DEFINITION__TYPE = 11;

	int INTEGRATION_SCENARIO_DEFINITION__VERSION = 12;

	int INTEGRATION_SCENARIO_DEFINITION__PACKAGE_REF = 13;

	int INTEGRATION_SCENARIO_DEFINITION__MASTER_LANGUAGE = 15;

	int INTEGRATION_SCENARIO_DEFINITION__MASTER_SYSTEM = 16;

	int INTEGRATION_SCENARIO_DEFINITION__RESPONSIBLE = 17;

	int INTEGRATION_SCENARIO_DEFINITION__KEY_NAME = 18;

	int INTEGRATION_SCENARIO_DEFINITION__KEY_NAMESPACE = 19;

	/**
	 * Only the features from ROLE at 20 onward have accessor methods and Literals in this
	 * interface; the lower ids exist only as constants.
	 */
	int INTEGRATION_SCENARIO_DEFINITION__ROLE = 20;

	int INTEGRATION_SCENARIO_DEFINITION__REQUIRED_CONTRACT = 21;

	int INTEGRATION_SCENARIO_DEFINITION__ENTERPRISE_SERVICE_NAME = 22;

	int INTEGRATION_SCENARIO_DEFINITION__NAMESPACE = 23;

	int INTEGRATION_SCENARIO_DEFINITION__PREFIX = 24;

	int INTEGRATION_SCENARIO_DEFINITION__SOA_MANAGER = 25;

	int INTEGRATION_SCENARIO_DEFINITION_FEATURE_COUNT = 26;

	int REQUIRED_CONTRACT = 4;

	/**
	 * The scRef reference is id 0 and the name is 1, so the count is 2.
	 */
	int REQUIRED_CONTRACT__SC_REF = 0;

	int REQUIRED_CONTRACT__NAME = 1;

	int REQUIRED_CONTRACT_FEATURE_COUNT = 2;

	int ROLE = 5;

	/**
	 * Role ids are the connection list 0, the remote flag 1 and the name 2, for a count of 3.
	 */
	int ROLE__CONNECTION = 0;

	int ROLE__IS_REMOTE = 1;

	int ROLE__NAME = 2;

	int ROLE_FEATURE_COUNT = 3;

	int SEMANTIC_CONTRACT_REFERENCE = 6;

	/**
	 * Ids 0 to 6 cover the object-reference features; only ACTOR1 at 7 and ACTOR2 at 8 have
	 * accessors below, giving a count of 9.
	 */
	int SEMANTIC_CONTRACT_REFERENCE__EXTENSION = 0;

	int SEMANTIC_CONTRACT_REFERENCE__DESCRIPTION = 1;

	int SEMANTIC_CONTRACT_REFERENCE__NAME = 2;

	int SEMANTIC_CONTRACT_REFERENCE__PACKAGE_NAME = 3;

	int SEMANTIC_CONTRACT_REFERENCE__PARENT_URI = 4;

	int SEMANTIC_CONTRACT_REFERENCE__TYPE = 5;

	int SEMANTIC_CONTRACT_REFERENCE__URI = 6;

	int SEMANTIC_CONTRACT_REFERENCE__ACTOR1 = 7;

	int SEMANTIC_CONTRACT_REFERENCE__ACTOR2 = 8;

	int SEMANTIC_CONTRACT_REFERENCE_FEATURE_COUNT = 9;

	/**
	 * Each accessor returns the metaobject for a class or feature: classes come back as EClass,
	 * plain values as EAttribute, and links to other objects, including the document root's maps,
	 * as EReference.
	 */
	EClass getActor();

	EAttribute getActor_Name();

	EClass getConnection();

	EAttribute getConnection_Name();

	EReference getConnection_ReqContractRef();

	EReference getConnection_SemanticContractActorRef();

	EClass getDocumentRoot();

	EAttribute getDocumentRoot_Mixed();

	EReference getDocumentRoot_XMLNSPrefixMap();

	EReference getDocumentRoot_XSISchemaLocation();

	EReference getDocumentRoot_IntegrationScenarioDefinition();

	EClass getIntegrationScenarioDefinition();

	EReference getIntegrationScenarioDefinition_Role();

	EReference getIntegrationScenarioDefinition_RequiredContract();

	EAttribute getIntegrationScenarioDefinition_EnterpriseServiceName();

	EAttribute getIntegrationScenarioDefinition_Namespace();

	EAttribute getIntegrationScenarioDefinition_Prefix();

	EAttribute getIntegrationScenarioDefinition_SoaManager();

	EClass getRequiredContract();

	EReference getRequiredContract_ScRef();

	EAttribute getRequiredContract_Name();

	EClass getRole();

	EReference getRole_Connection();

	EAttribute getRole_IsRemote();

	EAttribute getRole_Name();

	EClass getSemanticContractReference();

	EReference getSemanticContractReference_Actor1();

	EReference getSemanticContractReference_Actor2();

	/**
	 * Returns the factory that creates instances of this package's classes.
	 */
	IIsdFactory getIsdFactory();

	/**
	 * These constants are evaluated when Literals is first used, each by asking eINSTANCE for the
	 * matching metaobject. They therefore hold the same objects the accessors return, and they
	 * need the package to be initialized first.
	 */
	interface Literals
	{
		EClass ACTOR = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE.getActor();
		EAttribute ACTOR__NAME = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE.getActor_Name();
		EClass CONNECTION = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE.getConnection();
		EAttribute CONNECTION__NAME = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE.getConnection_Name();
		EReference CONNECTION__REQ_CONTRACT_REF = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE
				.getConnection_ReqContractRef();
		EReference CONNECTION__SEMANTIC_CONTRACT_ACTOR_REF = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE
				.getConnection_SemanticContractActorRef();
		EClass DOCUMENT_ROOT = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE.getDocumentRoot();
		EAttribute DOCUMENT_ROOT__MIXED = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE.getDocumentRoot_Mixed();
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE
				.getDocumentRoot_XMLNSPrefixMap();
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE
				.getDocumentRoot_XSISchemaLocation();
		EReference DOCUMENT_ROOT__INTEGRATION_SCENARIO_DEFINITION = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE
				.getDocumentRoot_IntegrationScenarioDefinition();
		EClass INTEGRATION_SCENARIO_DEFINITION = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE
				.getIntegrationScenarioDefinition();
		EReference INTEGRATION_SCENARIO_DEFINITION__ROLE = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE
				.getIntegrationScenarioDefinition_Role();
		EReference INTEGRATION_SCENARIO_DEFINITION__REQUIRED_CONTRACT = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE
				.getIntegrationScenarioDefinition_RequiredContract();
		EAttribute INTEGRATION_SCENARIO_DEFINITION__ENTERPRISE_SERVICE_NAME = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE
				.getIntegrationScenarioDefinition_EnterpriseServiceName();
		EAttribute INTEGRATION_SCENARIO_DEFINITION__NAMESPACE = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE
				.getIntegrationScenarioDefinition_Namespace();
		EAttribute INTEGRATION_SCENARIO_DEFINITION__PREFIX = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE
				.getIntegrationScenarioDefinition_Prefix();
		EAttribute INTEGRATION_SCENARIO_DEFINITION__SOA_MANAGER = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE
				.getIntegrationScenarioDefinition_SoaManager();
		EClass REQUIRED_CONTRACT = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE.getRequiredContract();
		EReference REQUIRED_CONTRACT__SC_REF = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE.getRequiredContract_ScRef();
		EAttribute REQUIRED_CONTRACT__NAME = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE.getRequiredContract_Name();
		EClass ROLE = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE.getRole();
		EReference ROLE__CONNECTION = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE.getRole_Connection();
		EAttribute ROLE__IS_REMOTE = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE.getRole_IsRemote();
		EAttribute ROLE__NAME = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE.getRole_Name();
		EClass SEMANTIC_CONTRACT_REFERENCE = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE.getSemanticContractReference();
		EReference SEMANTIC_CONTRACT_REFERENCE__ACTOR1 = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE
				.getSemanticContractReference_Actor1();
		EReference SEMANTIC_CONTRACT_REFERENCE__ACTOR2 = com.sap.mts.mm.isd.IIsdPackage.eINSTANCE
				.getSemanticContractReference_Actor2();
	}

}
