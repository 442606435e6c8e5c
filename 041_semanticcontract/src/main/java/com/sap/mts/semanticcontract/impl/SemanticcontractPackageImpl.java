/*
 * Builds and registers the Ecore metadata for the semantic contract model: the document root,
 * contract, actor, operation and WSDL content classes, the release status enum and its object data
 * type. init runs the build at most once, guarded by the static isInited flag. It reuses or
 * creates the package instance and makes sure the base model and XML type packages are loaded. It
 * then calls createPackageContents to make the bare classifiers and features, and
 * initializePackageContents to give them names, types, bounds, opposites and supertypes. Finally
 * it freezes the package and registers it under its namespace URI. The feature getters and the XML
 * annotations both depend on the order in which features were created.
 */
package com.sap.mts.semanticcontract.impl;

import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.semanticcontract.DocumentRoot;
import com.sap.mts.semanticcontract.ReleaseStatusType;
import com.sap.mts.semanticcontract.SemanticContract;
import com.sap.mts.semanticcontract.SemanticContractActor;
import com.sap.mts.semanticcontract.SemanticContractOperation;
import com.sap.mts.semanticcontract.SemanticcontractFactory;
import com.sap.mts.semanticcontract.SemanticcontractPackage;
import com.sap.mts.semanticcontract.WSDLContent;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Runtime metadata for the semantic contract model. Feature getters read features by list
 * position, so the creation order in createPackageContents must follow the feature IDs of
 * {@link SemanticcontractPackage}.
 */
public class SemanticcontractPackageImpl extends EPackageImpl implements SemanticcontractPackage {
	/**
	 * Classifier handles filled in by createPackageContents; they stay null until then, so a
	 * getter called earlier returns null.
	 */
	private EClass documentRootEClass = null;

	private EClass semanticContractEClass = null;

	private EClass semanticContractActorEClass = null;

	private EClass semanticContractOperationEClass = null;

	private EClass wsdlContentEClass = null;

	private EEnum releaseStatusTypeEEnum = null;

	private EDataType releaseStatusTypeObjectEDataType = null;

	/**
	 * Private so that only init makes instances; the namespace URI and the factory singleton are
	 * handed to EPackageImpl here.
	 */
	private SemanticcontractPackageImpl() {
		super(eNS_URI, SemanticcontractFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every instance; once true, init only looks the package up in the
	 * global registry.
	 */
	private static boolean isInited = false;

	public static SemanticcontractPackage init() {
		// Returns whatever the registry holds under eNS_URI, which is the instance stored at the
		// end of the first call.
		if (isInited) {
			return (SemanticcontractPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);
		}

		// If the registry already holds an instance of this class under the URI, that object is
		// completed instead of a new one being made; any other object registered there is replaced
		// by the put at the end.
		SemanticcontractPackageImpl theSemanticcontractPackage = (SemanticcontractPackageImpl) (EPackage.Registry.INSTANCE
				.get(eNS_URI) instanceof SemanticcontractPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI)
						: new SemanticcontractPackageImpl());

		// Set before the dependent packages are touched, so a nested call to init returns early
		// instead of starting a second build.
		isInited = true;

		// Reading eINSTANCE loads these packages, so the registry lookups in
		// initializePackageContents find them.
		BasemodelPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// The order is required: initializePackageContents reads features by position, and those
		// features exist only after createPackageContents has run.
		theSemanticcontractPackage.createPackageContents();
		theSemanticcontractPackage.initializePackageContents();
		// Frozen only after both steps, once the metadata is complete.
		theSemanticcontractPackage.freeze();

		// Registration comes last, so the registry holds a fully built package.
		EPackage.Registry.INSTANCE.put(eNS_URI, theSemanticcontractPackage);
		return theSemanticcontractPackage;
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		// Position 0 works because mixed is the first feature created for the document root; the
		// cast assumes that slot holds an attribute.
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_SemanticContract() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getSemanticContract() {
		return semanticContractEClass;
	}

	public EReference getSemanticContract_Actor1() {
		return (EReference) semanticContractEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSemanticContract_Actor2() {
		return (EReference) semanticContractEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSemanticContract_Content() {
		return (EReference) semanticContractEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSemanticContract_ReleaseStatus() {
		// The contract's three references take positions 0 to 2, so its attributes follow at 3 to
		// 6; for example, release status is the fourth create call for this class.
		return (EAttribute) semanticContractEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSemanticContract_GeneratingApplication() {
		return (EAttribute) semanticContractEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getSemanticContract_SoaManager() {
		return (EAttribute) semanticContractEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getSemanticContract_Prefix() {
		return (EAttribute) semanticContractEClass.getEStructuralFeatures().get(6);
	}

	public EClass getSemanticContractActor() {
		return semanticContractActorEClass;
	}

	public EReference getSemanticContractActor_Operations() {
		// The actor has a single own feature, so operations is at position 0.
		return (EReference) semanticContractActorEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSemanticContractOperation() {
		return semanticContractOperationEClass;
	}

	public EReference getSemanticContractOperation_Consumer() {
		return (EReference) semanticContractOperationEClass.getEStructuralFeatures().get(0);
	}

	public EClass getWSDLContent() {
		return wsdlContentEClass;
	}

	public EAttribute getWSDLContent_Name() {
		return (EAttribute) wsdlContentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getWSDLContent_Value() {
		return (EAttribute) wsdlContentEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getReleaseStatusType() {
		return releaseStatusTypeEEnum;
	}

	public EDataType getReleaseStatusTypeObject() {
		return releaseStatusTypeObjectEDataType;
	}

	public SemanticcontractFactory getSemanticcontractFactory() {
		// The cast holds because the constructor passed SemanticcontractFactory.eINSTANCE as the
		// factory.
		return (SemanticcontractFactory) getEFactoryInstance();
	}

	/**
	 * Per instance, unlike isInited, so a second call on the same object does nothing.
	 */
	private boolean isCreated = false;

	/**
	 * Makes only empty classifiers and features tagged with their ID constants. Names, types,
	 * bounds and supertypes are set later by initializePackageContents.
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		// Within each class, the order of these create calls fixes each feature's position in
		// getEStructuralFeatures, which the getters above rely on.
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SEMANTIC_CONTRACT);

		semanticContractEClass = createEClass(SEMANTIC_CONTRACT);
		createEReference(semanticContractEClass, SEMANTIC_CONTRACT__ACTOR1);
		createEReference(semanticContractEClass, SEMANTIC_CONTRACT__ACTOR2);
		createEReference(semanticContractEClass, SEMANTIC_CONTRACT__CONTENT);
		createEAttribute(semanticContractEClass, SEMANTIC_CONTRACT__RELEASE_STATUS);
		createEAttribute(semanticContractEClass, SEMANTIC_CONTRACT__GENERATING_APPLICATION);
		createEAttribute(semanticContractEClass, SEMANTIC_CONTRACT__SOA_MANAGER);
		createEAttribute(semanticContractEClass, SEMANTIC_CONTRACT__PREFIX);

		semanticContractActorEClass = createEClass(SEMANTIC_CONTRACT_ACTOR);
		createEReference(semanticContractActorEClass, SEMANTIC_CONTRACT_ACTOR__OPERATIONS);

		semanticContractOperationEClass = createEClass(SEMANTIC_CONTRACT_OPERATION);
		createEReference(semanticContractOperationEClass, SEMANTIC_CONTRACT_OPERATION__CONSUMER);

		wsdlContentEClass = createEClass(WSDL_CONTENT);
		createEAttribute(wsdlContentEClass, WSDL_CONTENT__NAME);
		createEAttribute(wsdlContentEClass, WSDL_CONTENT__VALUE);

		// The enum is created without literals; they are added from ReleaseStatusType.VALUES
		// during initialization.
		releaseStatusTypeEEnum = createEEnum(RELEASE_STATUS_TYPE);

		releaseStatusTypeObjectEDataType = createEDataType(RELEASE_STATUS_TYPE_OBJECT);
	}

	private boolean isInitialized = false;

	/**
	 * Fills in the shells made by createPackageContents, so it must run after that call; the
	 * isInitialized flag makes any repeat call do nothing.
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Both lookups depend on init having touched these packages' eINSTANCE first.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);
		BasemodelPackage theBasemodelPackage = (BasemodelPackage) EPackage.Registry.INSTANCE
				.getEPackage(BasemodelPackage.eNS_URI);

		// Each of the three model classes takes its supertype from the base model package, so
		// features it inherits come from there.
		semanticContractEClass.getESuperTypes().add(theBasemodelPackage.getAbstractContract());
		semanticContractActorEClass.getESuperTypes().add(theBasemodelPackage.getAbstractActor());
		semanticContractOperationEClass.getESuperTypes().add(theBasemodelPackage.getAbstractOperation());

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", false, false, true);
		// A feature map entry with upper bound -1 (Ecore's unbounded), which makes mixed an
		// ordered list of mixed content.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null,
				false, false, true, false, false, false, false, true);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null,
				"xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null,
				"xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		// Upper bound -2 is Ecore's unspecified multiplicity. The reference is flagged transient,
		// volatile and derived, so it has no storage of its own.
		initEReference(getDocumentRoot_SemanticContract(), this.getSemanticContract(), null, "semanticContract",
				null, 0, -2, null, true, true, true, true, false, false, true, true, true);

		initEClass(semanticContractEClass, SemanticContract.class, "SemanticContract", false, false, true);
		// Lower and upper bounds of 1 make each actor slot required and single, while content
		// below is optional (0..1). All three are containment references, so the contract owns
		// these objects.
		initEReference(getSemanticContract_Actor1(), this.getSemanticContractActor(), null, "actor1", null, 1, 1,
				SemanticContract.class, false, false, true, true, false, false, true, false, true);
		initEReference(getSemanticContract_Actor2(), this.getSemanticContractActor(), null, "actor2", null, 1, 1,
				SemanticContract.class, false, false, true, true, false, false, true, false, true);
		initEReference(getSemanticContract_Content(), this.getWSDLContent(), null, "content", null, 0, 1,
				SemanticContract.class, false, false, true, true, false, false, true, false, true);
		// unsettable: the release status knows whether it was given at all
		initEAttribute(getSemanticContract_ReleaseStatus(), this.getReleaseStatusType(), "releaseStatus", null,
				0, 1, SemanticContract.class, false, false, true, true, false, true, false, true);
		initEAttribute(getSemanticContract_GeneratingApplication(), theXMLTypePackage.getString(),
				"generatingApplication", null, 0, 1, SemanticContract.class, false, false, true, false, false,
				true, false, true);
		initEAttribute(getSemanticContract_SoaManager(), theXMLTypePackage.getString(), "soaManager", null, 0, 1,
				SemanticContract.class, false, false, true, false, false, true, false, true);
		initEAttribute(getSemanticContract_Prefix(), theXMLTypePackage.getString(), "prefix", null, 0, 1,
				SemanticContract.class, false, false, true, false, false, true, false, true);

		initEClass(semanticContractActorEClass, SemanticContractActor.class, "SemanticContractActor", false,
				false, true);
		// operations and consumer name each other as opposites. operations is the containment side
		// and consumer the transient container side, so setting an operation's consumer moves it
		// into that actor's list.
		initEReference(getSemanticContractActor_Operations(), this.getSemanticContractOperation(),
				this.getSemanticContractOperation_Consumer(), "operations", null, 0, -1,
				SemanticContractActor.class, false, false, true, true, false, false, true, false, true);

		initEClass(semanticContractOperationEClass, SemanticContractOperation.class, "SemanticContractOperation",
				false, false, true);
		initEReference(getSemanticContractOperation_Consumer(), this.getSemanticContractActor(),
				this.getSemanticContractActor_Operations(), "consumer", null, 0, 1,
				SemanticContractOperation.class, true, false, true, false, false, false, true, false, true);

		initEClass(wsdlContentEClass, WSDLContent.class, "WSDLContent", false, false, true);
		initEAttribute(getWSDLContent_Name(), theXMLTypePackage.getString(), "name", null, 0, 1,
				WSDLContent.class, false, false, true, false, false, true, false, true);
		// base64Binary: the WSDL is held as bytes rather than as text
		initEAttribute(getWSDLContent_Value(), theXMLTypePackage.getBase64Binary(), "value", null, 0, 1,
				WSDLContent.class, false, false, true, false, false, true, false, true);

		initEEnum(releaseStatusTypeEEnum, ReleaseStatusType.class, "ReleaseStatusType");
		// Adds one literal per ReleaseStatusType value, in the order of VALUES.
		for (ReleaseStatusType literal : ReleaseStatusType.VALUES) {
			addEEnumLiteral(releaseStatusTypeEEnum, literal);
		}

		// The Object data type shares ReleaseStatusType as its instance class; its annotation
		// below points back to the enum, so both parse the same literals.
		initEDataType(releaseStatusTypeObjectEDataType, ReleaseStatusType.class, "ReleaseStatusTypeObject",
				true, true);

		// Puts the package into a resource at its namespace URI so that references into the model
		// can be resolved through that URI.
		createResource(eNS_URI);

		// Runs last because the annotation code fetches features through the getters, which need
		// the finished classes.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Maps each model element to its XML form: kind says whether it is an element or attribute,
	 * name is the XML name, and ##targetNamespace puts it in this package's namespace.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The annotation source that EMF's ExtendedMetaData reads when mapping the model to and
		// from XML.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// kind mixed lets the document root take text and elements in any order.
		addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" });
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source,
				new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source,
				new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
		addAnnotation(getDocumentRoot_SemanticContract(), source,
				new String[] { "kind", "element", "name", "semanticContract", "namespace", "##targetNamespace" });
		// elementOnly means the contract takes child elements (actor1, actor2, content) but no
		// text.
		addAnnotation(semanticContractEClass, source,
				new String[] { "name", "SemanticContract", "kind", "elementOnly" });
		addAnnotation(getSemanticContract_Actor1(), source,
				new String[] { "kind", "element", "name", "actor1", "namespace", "##targetNamespace" });
		addAnnotation(getSemanticContract_Actor2(), source,
				new String[] { "kind", "element", "name", "actor2", "namespace", "##targetNamespace" });
		addAnnotation(getSemanticContract_Content(), source,
				new String[] { "kind", "element", "name", "content", "namespace", "##targetNamespace" });
		// As an attribute, a set release status is written as releaseStatus="0" and similar, which
		// the resource test looks for.
		addAnnotation(getSemanticContract_ReleaseStatus(), source,
				new String[] { "kind", "attribute", "name", "releaseStatus", "namespace", "##targetNamespace" });
		addAnnotation(getSemanticContract_GeneratingApplication(), source, new String[] { "kind", "attribute",
				"name", "generatingApplication", "namespace", "##targetNamespace" });
		addAnnotation(getSemanticContract_SoaManager(), source,
				new String[] { "kind", "attribute", "name", "soaManager", "namespace", "##targetNamespace" });
		addAnnotation(getSemanticContract_Prefix(), source,
				new String[] { "kind", "attribute", "name", "prefix", "namespace", "##targetNamespace" });
		addAnnotation(semanticContractActorEClass, source,
				new String[] { "name", "SemanticContractActor", "kind", "elementOnly" });
		addAnnotation(getSemanticContractActor_Operations(), source,
				new String[] { "kind", "element", "name", "operations", "namespace", "##targetNamespace" });
		addAnnotation(semanticContractOperationEClass, source,
				new String[] { "name", "SemanticContractOperation", "kind", "elementOnly" });
		// kind empty means a WSDL content element has no children, so both its name and its WSDL
		// bytes travel as attributes.
		addAnnotation(wsdlContentEClass, source, new String[] { "name", "WSDLContent", "kind", "empty" });
		addAnnotation(getWSDLContent_Name(), source,
				new String[] { "kind", "attribute", "name", "name", "namespace", "##targetNamespace" });
		addAnnotation(getWSDLContent_Value(), source,
				new String[] { "kind", "attribute", "name", "value", "namespace", "##targetNamespace" });
		addAnnotation(releaseStatusTypeEEnum, source, new String[] { "name", "releaseStatusType" });
		// baseType ties the Object form to releaseStatusType, so it accepts the same values as the
		// enum.
		addAnnotation(releaseStatusTypeObjectEDataType, source,
				new String[] { "name", "releaseStatusType:Object", "baseType", "releaseStatusType" });
	}

}
