/*
 * Builds and publishes the EMF metamodel for contracts: classes for a contract, its two actors,
 * their operations with request, response and fault message references, WSDL content, a document
 * root, and three enumerations with their object data types. The static init() creates the single
 * instance, first making sure the basemodel and XML type packages are initialised, then runs
 * createPackageContents and initializePackageContents in that order, freezes the package and
 * registers it under its namespace URI. The first step allocates empty classifiers and features.
 * The second names and types them, links supertypes and opposite ends, and adds the XML mapping
 * annotations. The feature getters find features by their position in each class, so they only
 * work once the first step has run.
 */
package com.sap.mts.contract.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.contract.CommType;
import com.sap.mts.contract.CommonCommType;
import com.sap.mts.contract.ICommunicationType;
import com.sap.mts.contract.IContract;
import com.sap.mts.contract.IContractActor;
import com.sap.mts.contract.IContractFactory;
import com.sap.mts.contract.IContractOperation;
import com.sap.mts.contract.IContractPackage;
import com.sap.mts.contract.IDocumentRoot;
import com.sap.mts.contract.IFaultMessageTypeReference;
import com.sap.mts.contract.IRequestMessageTypeReference;
import com.sap.mts.contract.IResponseMessageTypeReference;
import com.sap.mts.contract.ISemanticContractReference;
import com.sap.mts.contract.IWSDLContent;
import com.sap.mts.contract.ReleaseStatusType;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Both the metamodel accessor and the holder of the classifier objects that the generated model
 * code looks up through the IContractPackage interface.
 */
public class ContractPackage extends EPackageImpl implements IContractPackage {
	/**
	 * Each classifier field stays null until createPackageContents assigns it, so calling any
	 * getter before then returns null, and calling any feature getter before then throws a
	 * NullPointerException.
	 */
	private EClass communicationTypeEClass = null;

	private EClass contractEClass = null;

	private EClass contractOperationEClass = null;

	private EClass documentRootEClass = null;

	private EClass faultMessageTypeReferenceEClass = null;

	private EClass requestMessageTypeReferenceEClass = null;

	private EClass responseMessageTypeReferenceEClass = null;

	private EClass semanticContractReferenceEClass = null;

	private EClass wsdlContentEClass = null;

	private EEnum releaseStatusTypeEEnum = null;

	private EEnum commTypeEEnum = null;

	private EEnum commonCommTypeEEnum = null;

	/**
	 * Object data types wrapping the three enumerations, so an enum value can also be held where
	 * an object type is needed, for example when the value may be absent.
	 */
	private EDataType releaseStatusTypeObjectEDataType = null;

	private EDataType commTypeObjectEDataType = null;

	private EDataType commonCommTypeObjectEDataType = null;

	private EClass contractActorEClass = null;

	/**
	 * Private so that instances come only from init(); it binds the namespace URI and the shared
	 * factory instance to the package.
	 */
	private ContractPackage() {
		super("http://www.sap.com/mts/ngpi/contract", IContractFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all callers; once true, init() only reads the global registry and
	 * builds nothing.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the one registered package, building it on the first call only; later calls do a
	 * registry lookup keyed by the namespace URI.
	 */
	public static IContractPackage init() {
		if (isInited) {
			return (IContractPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.sap.com/mts/ngpi/contract");
		}

		// Reuses a ContractPackage already held in the global registry under this URI; if the
		// entry is absent or of another type, such as a lazy descriptor, a fresh instance is built
		// instead.
		ContractPackage theContractPackage = (ContractPackage) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/mts/ngpi/contract") instanceof ContractPackage
						? EPackage.Registry.INSTANCE.get("http://www.sap.com/mts/ngpi/contract")
						: new ContractPackage());

		// Set before the dependency packages are touched, so any later call, including one made
		// while they initialise, takes the early return and does not build a second instance.
		isInited = true;

		// Calling eClass() on each dependency forces its own initialisation, so the registry
		// lookups in initializePackageContents find BasemodelPackage and XMLTypePackage there.
		BasemodelPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Order matters: initializePackageContents reads the features created here by position,
		// and without them the getters would fail.
		theContractPackage.createPackageContents();

		theContractPackage.initializePackageContents();

		// Freezing marks the metadata as finished; it must not be changed after this point.
		theContractPackage.freeze();

		// Registration comes last, so the registry only exposes the package once it is fully
		// built.
		EPackage.Registry.INSTANCE
				.put("http://www.sap.com/mts/ngpi/contract", theContractPackage);
		return theContractPackage;
	}

	@Override
	public EClass getCommunicationType() {
		return communicationTypeEClass;
	}

	/**
	 * Feature getters index getEStructuralFeatures() by position, which is the order the features
	 * were created in createPackageContents, not the feature id passed there; reordering the
	 * create calls silently changes what each getter returns.
	 */
	@Override
	public EAttribute getCommunicationType_Protocol() {
		return (EAttribute) communicationTypeEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EClass getContract() {
		return contractEClass;
	}

	@Override
	public EReference getContract_SemanticContractReference() {
		// Contract features are positioned as created: two references, one attribute, three
		// references, then six attributes. For example, index 2 is dataTypeUri, the third create
		// call.
		return (EReference) contractEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getContract_CommunicationType() {
		return (EReference) contractEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getContract_DataTypeUri() {
		return (EAttribute) contractEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getContract_Actor1() {
		return (EReference) contractEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getContract_Actor2() {
		return (EReference) contractEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getContract_Content() {
		return (EReference) contractEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getContract_SoaManager() {
		return (EAttribute) contractEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EAttribute getContract_Prefix() {
		return (EAttribute) contractEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EAttribute getContract_CommType() {
		return (EAttribute) contractEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EAttribute getContract_CommonCommType() {
		return (EAttribute) contractEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EAttribute getContract_ReleaseStatus() {
		return (EAttribute) contractEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EAttribute getContract_GeneratingApplication() {
		return (EAttribute) contractEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getContractOperation() {
		return contractOperationEClass;
	}

	@Override
	public EReference getContractOperation_RequestMessageType() {
		// ContractOperation creates five references and then two attributes, so indexes 0 to 4 are
		// references and 5 and 6 are attributes.
		return (EReference) contractOperationEClass.getEStructuralFeatures()
				.get(0);
	}

	@Override
	public EReference getContractOperation_ResponseMessageType() {
		return (EReference) contractOperationEClass.getEStructuralFeatures()
				.get(1);
	}

	@Override
	public EReference getContractOperation_Fault() {
		return (EReference) contractOperationEClass.getEStructuralFeatures()
				.get(2);
	}

	@Override
	public EReference getContractOperation_Consumer() {
		return (EReference) contractOperationEClass.getEStructuralFeatures()
				.get(3);
	}

	@Override
	public EReference getContractOperation_RfcConsumerRef() {
		return (EReference) contractOperationEClass.getEStructuralFeatures()
				.get(4);
	}

	@Override
	public EAttribute getContractOperation_RfcOperation() {
		return (EAttribute) contractOperationEClass.getEStructuralFeatures()
				.get(5);
	}

	@Override
	public EAttribute getContractOperation_CommType() {
		return (EAttribute) contractOperationEClass.getEStructuralFeatures()
				.get(6);
	}

	@Override
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	@Override
	public EAttribute getDocumentRoot_Mixed() {
		// DocumentRoot keeps the usual EMF layout: the mixed feature map first, then the two
		// namespace maps, then the root element.
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDocumentRoot_Contract() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getFaultMessageTypeReference() {
		return faultMessageTypeReferenceEClass;
	}

	@Override
	public EReference getFaultMessageTypeReference_FaultRef() {
		return (EReference) faultMessageTypeReferenceEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getRequestMessageTypeReference() {
		return requestMessageTypeReferenceEClass;
	}

	@Override
	public EReference getRequestMessageTypeReference_ReqmtRef() {
		return (EReference) requestMessageTypeReferenceEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getRequestMessageTypeReference_DataType() {
		return (EReference) requestMessageTypeReferenceEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getResponseMessageTypeReference() {
		return responseMessageTypeReferenceEClass;
	}

	@Override
	public EReference getResponseMessageTypeReference_ResmtRef() {
		return (EReference) responseMessageTypeReferenceEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getResponseMessageTypeReference_DataType() {
		return (EReference) responseMessageTypeReferenceEClass
				.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getSemanticContractReference() {
		return semanticContractReferenceEClass;
	}

	@Override
	public EReference getSemanticContractReference_SecoRef() {
		return (EReference) semanticContractReferenceEClass
				.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getWSDLContent() {
		return wsdlContentEClass;
	}

	@Override
	public EAttribute getWSDLContent_Name() {
		// WSDLContent holds a name at index 0 and the base64 content value at index 1.
		return (EAttribute) wsdlContentEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getWSDLContent_Value() {
		return (EAttribute) wsdlContentEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getReleaseStatusType() {
		return releaseStatusTypeEEnum;
	}

	@Override
	public EEnum getCommType() {
		return commTypeEEnum;
	}

	@Override
	public EEnum getCommonCommType() {
		return commonCommTypeEEnum;
	}

	@Override
	public EDataType getReleaseStatusTypeObject() {
		return releaseStatusTypeObjectEDataType;
	}

	@Override
	public EDataType getCommTypeObject() {
		return commTypeObjectEDataType;
	}

	@Override
	public EDataType getCommonCommTypeObject() {
		return commonCommTypeObjectEDataType;
	}

	@Override
	public EClass getContractActor() {
		return contractActorEClass;
	}

	@Override
	public EReference getContractActor_Operations() {
		return (EReference) contractActorEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The factory passed to the constructor is stored as the generic EFactory and cast back here
	 * to the typed contract factory.
	 */
	@Override
	public IContractFactory getContractFactory() {
		return (IContractFactory) getEFactoryInstance();
	}

	/**
	 * Guard that keeps createPackageContents from adding features twice, which would shift every
	 * positional getter.
	 */
	private boolean isCreated = false;

	/**
	 * Allocates every classifier with its classifier id and each structural feature with its
	 * feature id, without names or types; initializePackageContents completes them.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// CommunicationType gets a single attribute, so getCommunicationType_Protocol reads
		// position 0.
		communicationTypeEClass = createEClass(0);
		createEAttribute(communicationTypeEClass,
				0);

		contractEClass = createEClass(1);
		// The feature ids given for Contract continue from the features it inherits, while the
		// positional getters count only these twelve own features from 0.
		createEReference(contractEClass, 20);
		createEReference(contractEClass, 21);
		createEAttribute(contractEClass, 22);
		createEReference(contractEClass, 23);
		createEReference(contractEClass, 24);
		createEReference(contractEClass, 25);
		createEAttribute(contractEClass, 26);
		createEAttribute(contractEClass, 27);
		createEAttribute(contractEClass, 28);
		createEAttribute(contractEClass, 29);
		createEAttribute(contractEClass, 30);
		createEAttribute(contractEClass, 31);

		contractActorEClass = createEClass(2);
		// ContractActor owns a single reference, the operations list.
		createEReference(contractActorEClass, 3);

		contractOperationEClass = createEClass(3);
		// The five references are created before the two attributes, which matches the getter
		// indexes 0 to 4 and 5 to 6.
		createEReference(contractOperationEClass,
				3);
		createEReference(contractOperationEClass,
				4);
		createEReference(contractOperationEClass, 5);
		createEReference(contractOperationEClass, 6);
		createEReference(contractOperationEClass,
				7);
		createEAttribute(contractOperationEClass,
				8);
		createEAttribute(contractOperationEClass,
				9);

		documentRootEClass = createEClass(4);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		faultMessageTypeReferenceEClass = createEClass(
				5);
		createEReference(faultMessageTypeReferenceEClass,
				0);

		requestMessageTypeReferenceEClass = createEClass(
				6);
		createEReference(requestMessageTypeReferenceEClass,
				0);
		createEReference(requestMessageTypeReferenceEClass,
				1);

		responseMessageTypeReferenceEClass = createEClass(
				7);
		createEReference(responseMessageTypeReferenceEClass,
				0);
		createEReference(responseMessageTypeReferenceEClass,
				1);

		semanticContractReferenceEClass = createEClass(
				8);
		createEReference(semanticContractReferenceEClass,
				0);

		wsdlContentEClass = createEClass(9);
		createEAttribute(wsdlContentEClass, 0);
		createEAttribute(wsdlContentEClass, 1);

		// Enumerations and data types get no structural features, only classifier ids that
		// continue after the ten classes.
		releaseStatusTypeEEnum = createEEnum(10);
		commTypeEEnum = createEEnum(11);
		commonCommTypeEEnum = createEEnum(12);

		releaseStatusTypeObjectEDataType = createEDataType(
				13);
		commTypeObjectEDataType = createEDataType(14);
		commonCommTypeObjectEDataType = createEDataType(
				15);
	}

	/**
	 * Guard that keeps names, types and annotations from being applied a second time.
	 */
	private boolean isInitialized = false;

	/**
	 * Must run after createPackageContents, because every feature getter used here reads features
	 * by position and would fail on an uninitialised class.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName("contract");
		setNsPrefix("contract");
		setNsURI("http://www.sap.com/mts/ngpi/contract");

		// Dependencies come from the global registry by namespace URI. The XML type and basemodel
		// packages are forced in init(), but the ADT core package is not, so it must already be
		// registered or theAdtCorePackage is null.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.eclipse.org/emf/2003/XMLType");
		BasemodelPackage theBasemodelPackage = (BasemodelPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/mts/ngpi/basemodel");
		IAdtCorePackage theAdtCorePackage = (IAdtCorePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/adt/core");

		// Contract, actor and operation inherit from the abstract basemodel classes, which is why
		// their feature ids start after the inherited ones.
		contractEClass.getESuperTypes()
				.add(theBasemodelPackage.getAbstractContract());
		contractActorEClass.getESuperTypes()
				.add(theBasemodelPackage.getAbstractActor());
		contractOperationEClass.getESuperTypes()
				.add(theBasemodelPackage.getAbstractOperation());

		// The three booleans of initEClass mark the class not abstract, not an interface, and
		// generated.
		initEClass(communicationTypeEClass, ICommunicationType.class,
				"CommunicationType", false, false,
				true);

		// In each initEAttribute call the eight booleans are transient, volatile, changeable,
		// unsettable, id, unique, derived and ordered. Here protocol is a required string (1..1),
		// changeable, unique and ordered.
		initEAttribute(getCommunicationType_Protocol(),
				theXMLTypePackage.getString(), "protocol", null, 1, 1,
				ICommunicationType.class, false, false, true,
				false, false, true, false, true);

		initEClass(contractEClass, IContract.class, "Contract", false,
				false, true);

		// In each initEReference call the nine booleans are transient, volatile, changeable,
		// containment, resolve proxies, unsettable, unique, derived and ordered. Here the semantic
		// reference is a required, contained single child.
		initEReference(getContract_SemanticContractReference(),
				getSemanticContractReference(), null,
				"semanticContractReference", null, 1, 1, IContract.class,
				false, false, true, true,
				false, false, true, false,
				true);

		initEReference(getContract_CommunicationType(),
				getCommunicationType(), null, "communicationType", null, 1, 1,
				IContract.class, false, false, true,
				true, false, false, true,
				false, true);

		initEAttribute(getContract_DataTypeUri(),
				theXMLTypePackage.getString(), "dataTypeUri", null, 0, 1,
				IContract.class, false, false, true,
				false, false, true, false, true);

		// Both actors are required contained children of the same ContractActor type, so a
		// contract always owns exactly two actor objects, one per slot.
		initEReference(getContract_Actor1(), this.getContractActor(), null,
				"actor1", null, 1, 1, IContract.class, false,
				false, true, true, false,
				false, true, false, true);

		initEReference(getContract_Actor2(), this.getContractActor(), null,
				"actor2", null, 1, 1, IContract.class, false,
				false, true, true, false,
				false, true, false, true);

		// The WSDL content is an optional contained child (0..1).
		initEReference(getContract_Content(), this.getWSDLContent(), null,
				"content", null, 0, 1, IContract.class, false,
				false, true, true, false,
				false, true, false, true);

		initEAttribute(getContract_SoaManager(),
				theXMLTypePackage.getString(), "soaManager", null, 0, 1,
				IContract.class, false, false, true,
				false, false, true, false, true);

		initEAttribute(getContract_Prefix(), theXMLTypePackage.getString(),
				"prefix", null, 0, 1, IContract.class, false,
				false, true, false, false, true,
				false, true);

		initEAttribute(getContract_CommType(), this.getCommType(), "commType",
				null, 0, 1, IContract.class, false, false,
				true, false, false, true, false,
				true);

		initEAttribute(getContract_CommonCommType(), this.getCommonCommType(),
				"commonCommType", null, 0, 1, IContract.class, false,
				false, true, false, false, true,
				false, true);

		// releaseStatus is the only contract attribute marked unsettable, so an explicitly set
		// value can be told apart from one that was never set.
		initEAttribute(getContract_ReleaseStatus(), this.getReleaseStatusType(),
				"releaseStatus", null, 0, 1, IContract.class, false,
				false, true, true, false, true,
				false, true);

		initEAttribute(getContract_GeneratingApplication(),
				theXMLTypePackage.getString(), "generatingApplication", null,
				0, 1, IContract.class, false, false, true,
				false, false, true, false, true);

		initEClass(contractActorEClass, IContractActor.class, "ContractActor",
				false, false, true);

		// Operations is a contained list with lower bound 1 and upper bound -1 (unbounded), and
		// its opposite is consumer, so adding an operation to an actor also sets that operation's
		// consumer.
		initEReference(getContractActor_Operations(), this.getContractOperation(),
				this.getContractOperation_Consumer(), "operations", null, 1, -1,
				IContractActor.class, false, false, true,
				true, false, false, true,
				false, true);

		initEClass(contractOperationEClass, IContractOperation.class,
				"ContractOperation", false, false,
				true);

		initEReference(getContractOperation_RequestMessageType(),
				this.getRequestMessageTypeReference(), null,
				"requestMessageType", null, 1, 1, IContractOperation.class,
				false, false, true, true,
				false, false, true, false,
				true);

		initEReference(getContractOperation_ResponseMessageType(),
				this.getResponseMessageTypeReference(), null,
				"responseMessageType", null, 1, 1, IContractOperation.class,
				false, false, true, true,
				false, false, true, false,
				true);

		initEReference(getContractOperation_Fault(),
				this.getFaultMessageTypeReference(), null, "fault", null, 0, -1,
				IContractOperation.class, false, false,
				true, true, false, false,
				true, false, true);

		// The non-containment back pointer of the operations pair; its value is the actor that
		// contains the operation, and it is kept in step with operations by EMF.
		initEReference(getContractOperation_Consumer(),
				this.getContractActor(),
				this.getContractActor_Operations(), "consumer", null, 1, 1,
				IContractOperation.class, false, false,
				true, false, false, false,
				true, false, true);

		// rfcConsumerRef is an optional contained ADT object reference, while rfcOperation below
		// is a required string.
		initEReference(getContractOperation_RfcConsumerRef(),
				theAdtCorePackage.getAdtObjectReference(), null,
				"rfcConsumerRef", null, 0, 1, IContractOperation.class,
				false, false, true, true,
				false, false, true, false,
				true);

		initEAttribute(getContractOperation_RfcOperation(),
				theXMLTypePackage.getString(), "rfcOperation", null, 1, 1,
				IContractOperation.class, false, false,
				true, false, false, true, false,
				true);

		initEAttribute(getContractOperation_CommType(), this.getCommType(),
				"commType", null, 0, 1, IContractOperation.class, false,
				false, true, false, false, true,
				false, true);

		initEClass(documentRootEClass, IDocumentRoot.class, "DocumentRoot",
				false, false, true);

		// A null container class and an unbounded feature map let the document root keep mixed
		// text and elements in document order.
		initEAttribute(getDocumentRoot_Mixed(),
				ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null,
				false, false, true, false, false,
				false, false, true);

		// Both namespace maps are transient string-to-string map entries, so they are not written
		// as normal features; the XML resource handles prefixes and schema locations itself.
		initEReference(getDocumentRoot_XMLNSPrefixMap(),
				ecorePackage.getEStringToStringMapEntry(), null,
				"xMLNSPrefixMap", null, 0, -1, null, true, false,
				true, true, false, false,
				true, false, true);

		initEReference(getDocumentRoot_XSISchemaLocation(),
				ecorePackage.getEStringToStringMapEntry(), null,
				"xSISchemaLocation", null, 0, -1, null, true,
				false, true, true, false,
				false, true, false, true);

		// Upper bound -2 is the EMF constant for unspecified multiplicity. The Contract element is
		// transient, volatile and derived, so it is computed from the mixed feature map rather
		// than stored on its own.
		initEReference(getDocumentRoot_Contract(), this.getContract(), null,
				"contract", null, 0, -2, null, true, true,
				true, true, false, false,
				true, true, true);

		initEClass(faultMessageTypeReferenceEClass,
				IFaultMessageTypeReference.class, "FaultMessageTypeReference",
				false, false, true);

		initEReference(getFaultMessageTypeReference_FaultRef(),
				theAdtCorePackage.getAdtObjectReference(), null, "faultRef",
				null, 0, 1, IFaultMessageTypeReference.class, false,
				false, true, true, false,
				false, true, false, true);

		initEClass(requestMessageTypeReferenceEClass,
				IRequestMessageTypeReference.class,
				"RequestMessageTypeReference", false, false,
				true);

		initEReference(getRequestMessageTypeReference_ReqmtRef(),
				theAdtCorePackage.getAdtObjectReference(), null, "reqmtRef",
				null, 0, 1, IRequestMessageTypeReference.class, false,
				false, true, true, false,
				false, true, false, true);

		// Unlike the contained references around it, dataType is a required cross-reference with
		// proxy resolution enabled, so it can point to an ADT main object in another resource and
		// is loaded on demand.
		initEReference(getRequestMessageTypeReference_DataType(),
				theAdtCorePackage.getAdtMainObject(), null, "dataType", null, 1,
				1, IRequestMessageTypeReference.class, false, false,
				true, false, true, false,
				true, false, true);

		initEClass(responseMessageTypeReferenceEClass,
				IResponseMessageTypeReference.class,
				"ResponseMessageTypeReference", false, false,
				true);

		initEReference(getResponseMessageTypeReference_ResmtRef(),
				theAdtCorePackage.getAdtObjectReference(), null, "resmtRef",
				null, 0, 1, IResponseMessageTypeReference.class, false,
				false, true, true, false,
				false, true, false, true);

		initEReference(getResponseMessageTypeReference_DataType(),
				theAdtCorePackage.getAdtMainObject(), null, "dataType", null, 1,
				1, IResponseMessageTypeReference.class, false,
				false, true, false, true,
				false, true, false, true);

		initEClass(semanticContractReferenceEClass,
				ISemanticContractReference.class, "SemanticContractReference",
				false, false, true);

		initEReference(getSemanticContractReference_SecoRef(),
				theAdtCorePackage.getAdtObjectReference(), null, "secoRef", null,
				0, 1, ISemanticContractReference.class, false, false,
				true, true, false, false,
				true, false, true);

		initEClass(wsdlContentEClass, IWSDLContent.class, "WSDLContent",
				false, false, true);

		// The name attribute is marked transient, so the default EMF XML serialisation does not
		// save it, even though its metadata maps it to an XML attribute.
		initEAttribute(getWSDLContent_Name(), theXMLTypePackage.getString(),
				"name", null, 0, 1, IWSDLContent.class, true,
				false, true, false, false, true,
				false, true);

		// The value is typed as XML base64Binary, so the WSDL bytes are written as base64 text in
		// an attribute.
		initEAttribute(getWSDLContent_Value(),
				theXMLTypePackage.getBase64Binary(), "value", null, 0, 1,
				IWSDLContent.class, false, false, true,
				false, false, true, false, true);

		// Each literal is added in the order listed, which is the order the enumeration reports
		// them in.
		initEEnum(releaseStatusTypeEEnum, ReleaseStatusType.class,
				"ReleaseStatusType");
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._0);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._1);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._2);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._3);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._4);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._5);

		initEEnum(commTypeEEnum, CommType.class, "CommType");
		addEEnumLiteral(commTypeEEnum, CommType._0);
		addEEnumLiteral(commTypeEEnum, CommType._1);
		addEEnumLiteral(commTypeEEnum, CommType._2);
		addEEnumLiteral(commTypeEEnum, CommType._3);

		initEEnum(commonCommTypeEEnum, CommonCommType.class,
				"CommonCommType");
		addEEnumLiteral(commonCommTypeEEnum, CommonCommType._0);
		addEEnumLiteral(commonCommTypeEEnum, CommonCommType._1);
		addEEnumLiteral(commonCommTypeEEnum, CommonCommType._2);

		// The two booleans mark the data type serialisable and generated; the release status and
		// common comm type wrappers use their enum classes as instance classes.
		initEDataType(releaseStatusTypeObjectEDataType,
				ReleaseStatusType.class, "ReleaseStatusTypeObject", true,
				true);

		// This wrapper uses the generic Enumerator interface as its instance class instead of the
		// CommType enum.
		initEDataType(commTypeObjectEDataType, Enumerator.class,
				"CommTypeObject", true, false);

		initEDataType(commonCommTypeObjectEDataType, CommonCommType.class,
				"CommonCommTypeObject", true,
				true);

		// Puts the package into a resource under its namespace URI, so cross-references to its
		// classifiers can be resolved by URI.
		createResource("http://www.sap.com/mts/ngpi/contract");

		// Annotations come last, because they attach to the classifiers and features that now
		// exist.
		createNamespaceAnnotations();
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Adds one annotation to the package itself, under the XML namespace source, with a lang
	 * detail.
	 */
	protected void createNamespaceAnnotations() {
		String source = "http://www.w3.org/XML/1998/namespace";
		// The details array is read as alternating key and value, so it must have an even length.
		addAnnotation(this, source, new String[] { "lang", "en" });
	}

	/**
	 * Adds the ExtendedMetaData annotations that control how the model is mapped to XML: element
	 * or attribute kind, XML name, and the namespace of each feature.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Kind empty marks a class whose content is attributes only, while elementOnly, used for
		// the other classes, allows child elements and no text.
		addAnnotation(communicationTypeEClass, source, new String[] { "name",
				"CommunicationType", "kind", "empty" });
		addAnnotation(getCommunicationType_Protocol(), source, new String[] {
				"kind", "attribute", "name", "protocol", "namespace",
				"##targetNamespace" });
		addAnnotation(contractEClass, source, new String[] { "name", "Contract",
				"kind", "elementOnly" });
		// The XML element name may differ from the feature name; this reference is written as
		// SemanticContractReference with a capital S while the feature is
		// semanticContractReference.
		addAnnotation(getContract_SemanticContractReference(), source,
				new String[] { "kind", "element", "name",
						"SemanticContractReference", "namespace",
						"##targetNamespace" });
		// The namespace value ##targetNamespace places the element or attribute in this package's
		// own namespace URI.
		addAnnotation(getContract_CommunicationType(), source, new String[] {
				"kind", "element", "name", "communicationType", "namespace",
				"##targetNamespace" });
		addAnnotation(getContract_DataTypeUri(), source, new String[] { "kind",
				"element", "name", "dataTypeUri", "namespace",
				"##targetNamespace" });
		addAnnotation(getContract_Actor1(), source, new String[] { "kind",
				"element", "name", "actor1", "namespace", "##targetNamespace" });
		addAnnotation(getContract_Actor2(), source, new String[] { "kind",
				"element", "name", "actor2", "namespace", "##targetNamespace" });
		addAnnotation(getContract_Content(), source, new String[] { "kind",
				"element", "name", "content", "namespace", "##targetNamespace" });
		addAnnotation(getContract_SoaManager(), source, new String[] { "kind",
				"attribute", "name", "soaManager", "namespace",
				"##targetNamespace" });
		addAnnotation(getContract_Prefix(), source, new String[] { "kind",
				"attribute", "name", "prefix", "namespace", "##targetNamespace" });
		addAnnotation(getContract_CommType(), source, new String[] { "kind",
				"attribute", "name", "commType", "namespace",
				"##targetNamespace" });
		addAnnotation(getContract_CommonCommType(), source, new String[] {
				"kind", "attribute", "name", "commonCommType", "namespace",
				"##targetNamespace" });
		addAnnotation(getContract_ReleaseStatus(), source, new String[] { "kind",
				"attribute", "name", "releaseStatus", "namespace",
				"##targetNamespace" });
		addAnnotation(getContract_GeneratingApplication(), source, new String[] {
				"kind", "attribute", "name", "generatingApplication",
				"namespace", "##targetNamespace" });
		addAnnotation(contractActorEClass, source, new String[] { "name",
				"ContractActor", "kind", "elementOnly" });
		addAnnotation(getContractActor_Operations(), source, new String[] {
				"kind", "element", "name", "operations", "namespace",
				"##targetNamespace" });
		addAnnotation(contractOperationEClass, source, new String[] { "name",
				"ContractOperation", "kind", "elementOnly" });
		addAnnotation(getContractOperation_RequestMessageType(), source,
				new String[] { "kind", "element", "name", "requestMessageType",
						"namespace", "##targetNamespace" });
		addAnnotation(getContractOperation_ResponseMessageType(), source,
				new String[] { "kind", "element", "name",
						"responseMessageType", "namespace",
						"##targetNamespace" });
		addAnnotation(getContractOperation_Fault(), source,
				new String[] { "kind", "element", "name", "fault", "namespace",
						"##targetNamespace" });
		addAnnotation(getContractOperation_Consumer(), source,
				new String[] { "kind", "element", "name", "consumer",
						"namespace", "##targetNamespace" });
		addAnnotation(getContractOperation_RfcConsumerRef(), source,
				new String[] { "kind", "element", "name", "rfcConsumerRef",
						"namespace", "##targetNamespace" });
		addAnnotation(getContractOperation_CommType(), source, new String[] {
				"kind", "attribute", "name", "commType", "namespace",
				"##targetNamespace" });
		// A class with an empty XML name and kind mixed is what ExtendedMetaData treats as the
		// document root, the holder for top-level elements of a file.
		addAnnotation(documentRootEClass, source, new String[] { "name", "",
				"kind", "mixed" });
		// The elementWildcard kind with the :mixed name binds this feature map to the root's mixed
		// content.
		addAnnotation(getDocumentRoot_Mixed(), source,
				new String[] { "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source,
				new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source,
				new String[] { "kind", "attribute", "name",
						"xsi:schemaLocation" });
		// Mapping the derived contract feature to the element Contract lets a resource read and
		// write a top-level Contract element through the document root.
		addAnnotation(getDocumentRoot_Contract(), source,
				new String[] { "kind", "element", "name", "Contract",
						"namespace", "##targetNamespace" });
		addAnnotation(faultMessageTypeReferenceEClass, source, new String[] {
				"name", "FaultMessageTypeReference", "kind", "elementOnly" });
		addAnnotation(getFaultMessageTypeReference_FaultRef(), source,
				new String[] { "kind", "element", "name", "faultRef",
						"namespace", "##targetNamespace" });
		// The XML type name for this enumeration is releaseStatusType, and the object data type
		// below names it as its base type.
		addAnnotation(releaseStatusTypeEEnum, source,
				new String[] { "name", "releaseStatusType" });
		addAnnotation(releaseStatusTypeObjectEDataType, source,
				new String[] { "name", "releaseStatusType:Object", "baseType",
						"releaseStatusType" });
		addAnnotation(requestMessageTypeReferenceEClass, source, new String[] {
				"name", "RequestMessageTypeReference", "kind", "elementOnly" });
		addAnnotation(getRequestMessageTypeReference_ReqmtRef(), source,
				new String[] { "kind", "element", "name", "reqmtRef",
						"namespace", "##targetNamespace" });
		addAnnotation(getRequestMessageTypeReference_DataType(), source,
				new String[] { "kind", "element", "name", "dataType",
						"namespace", "##targetNamespace" });
		addAnnotation(responseMessageTypeReferenceEClass, source, new String[] {
				"name", "ResponseMessageTypeReference", "kind", "elementOnly" });
		addAnnotation(getResponseMessageTypeReference_ResmtRef(), source,
				new String[] { "kind", "element", "name", "resmtRef",
						"namespace", "##targetNamespace" });
		addAnnotation(getResponseMessageTypeReference_DataType(), source,
				new String[] { "kind", "element", "name", "dataType",
						"namespace", "##targetNamespace" });
		addAnnotation(semanticContractReferenceEClass, source,
				new String[] { "name", "SemanticContractReference", "kind",
						"elementOnly" });
		addAnnotation(getSemanticContractReference_SecoRef(), source,
				new String[] { "kind", "element", "name", "secoRef",
						"namespace", "##targetNamespace" });
		addAnnotation(wsdlContentEClass, source,
				new String[] { "name", "WSDLContent", "kind", "empty" });
		addAnnotation(getWSDLContent_Name(), source, new String[] { "kind",
				"attribute", "name", "name", "namespace", "##targetNamespace" });
		addAnnotation(getWSDLContent_Value(), source, new String[] { "kind",
				"attribute", "name", "value", "namespace", "##targetNamespace" });
		addAnnotation(commTypeObjectEDataType, source,
				new String[] { "name", "commType:Object", "baseType", "commType" });
		// The CommType enumeration is exposed to XML under the type name communicationType.
		addAnnotation(commTypeEEnum, source, new String[] { "name", "communicationType" });
		// The common comm type enumeration is named commonCommunicationType in XML, and its object
		// wrapper below uses that name as its base type.
		addAnnotation(commonCommTypeEEnum, source,
				new String[] { "name", "commonCommunicationType" });
		addAnnotation(commonCommTypeObjectEDataType, source,
				new String[] { "name", "commonCommType:Object", "baseType",
						"commonCommunicationType" });
	}

}
