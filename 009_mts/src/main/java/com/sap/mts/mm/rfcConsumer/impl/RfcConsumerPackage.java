/*
 * Builds the RFC consumer metamodel in code in a fixed order. init() reuses a package already
 * registered under eNS_URI or constructs one, then initializes the packages it depends on. Next,
 * createPackageContents() makes empty classifiers and features by ID, and
 * initializePackageContents() names, types and bounds them and adds enum literals. Finally init()
 * freezes the package and registers it. The feature getters index each class's own feature list by
 * position, so they work only after createPackageContents() and depend on the creation order
 * there. Extended metadata annotations map every class and feature to the XML element or attribute
 * used for the document.
 */
package com.sap.mts.mm.rfcConsumer.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.mm.rfcConsumer.IDocumentRoot;
import com.sap.mts.mm.rfcConsumer.IFaultMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IMessageTypeInformation;
import com.sap.mts.mm.rfcConsumer.IRequestMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IResponseMessageTypeReference;
import com.sap.mts.mm.rfcConsumer.IRfcConsumer;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerContentSource;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerOperation;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerFactory;
import com.sap.mts.mm.rfcConsumer.IRfcConsumerPackage;
import com.sap.mts.mm.rfcConsumer.InterfacePattern;
import com.sap.mts.mm.rfcConsumer.ReleaseStatusType;
import com.sap.mts.mm.rfcConsumer.SecurityLevel;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Runtime metamodel for the rfcConsumer package. It builds the EClasses, EEnums and EDataTypes in
 * the order of the IDs of IRfcConsumerPackage, links them to the basemodel, ADT core and XMLType
 * packages, and registers itself under its namespace URI.
 */
public class RfcConsumerPackage extends EPackageImpl implements IRfcConsumerPackage {

	/**
	 * Classifier handles stay null until createPackageContents() assigns them; the getters return
	 * them unchecked.
	 */
	private EClass documentRootEClass = null;
	private EClass faultMessageTypeReferenceEClass = null;
	private EClass messageTypeInformationEClass = null;
	private EClass requestMessageTypeReferenceEClass = null;
	private EClass responseMessageTypeReferenceEClass = null;
	private EClass rfcConsumerEClass = null;
	private EClass rfcConsumerContentSourceEClass = null;
	private EClass rfcConsumerOperationEClass = null;
	/**
	 * The three EEnums hold the literal sets. The three EDataTypes below reuse the same Java enum
	 * classes as the ':Object' types whose base type is the matching enum.
	 */
	private EEnum interfacePatternEEnum = null;
	private EEnum releaseStatusTypeEEnum = null;
	private EEnum securityLevelEEnum = null;
	private EDataType interfacePatternObjectEDataType = null;
	private EDataType releaseStatusTypeObjectEDataType = null;
	private EDataType securityLevelObjectEDataType = null;

	/**
	 * Private, so init() is the only way to obtain a package. The superclass receives the
	 * namespace URI and the factory instance.
	 */
	private RfcConsumerPackage() {
		super(eNS_URI, IRfcConsumerFactory.eINSTANCE);
	}

	/**
	 * A static flag, so after the first build every later init() in the same class loader returns
	 * the registered package.
	 */
	private static boolean isInited = false;

	/**
	 * Builds, freezes and registers the package on the first call; later calls read it back from
	 * the global EPackage registry.
	 */
	public static IRfcConsumerPackage init() {
		// After the first call, the registry holds the frozen package under eNS_URI, and init()
		// returns that package instead of building a new one.
		if (isInited) return (IRfcConsumerPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		// Obtain or create and register package
		RfcConsumerPackage theRfcConsumerPackage = (RfcConsumerPackage) (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof RfcConsumerPackage ? EPackage.Registry.INSTANCE.get(eNS_URI) : new RfcConsumerPackage());

		// Set before the dependencies and contents are built, so a nested init() call during that
		// work takes the early return instead of building a second package.
		isInited = true;

		// Initialize simple dependencies
		BasemodelPackage.eINSTANCE.eClass();
		// Reading eINSTANCE forces the dependency package to initialize and register.
		// initializePackageContents() later fetches ADT core, XMLType and basemodel from the
		// registry by namespace URI, so they must be there first.
		IAdtCorePackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theRfcConsumerPackage.createPackageContents();

		// Initialize created meta-data
		theRfcConsumerPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theRfcConsumerPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(eNS_URI, theRfcConsumerPackage);
		// Callers get the frozen instance, so the metamodel can no longer be changed.
		return theRfcConsumerPackage;
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Feature getters read a class's own getEStructuralFeatures() list. That list holds the
	 * features in the order createPackageContents() created them, starting at 0; here index 0 is
	 * the mixed attribute.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is rfcConsumer, the last of the document root's four features.
	 */
	public EReference getDocumentRoot_RfcConsumer() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getFaultMessageTypeReference() {
		return faultMessageTypeReferenceEClass;
	}

	/**
	 * FaultMessageTypeReference has a single feature, so index 0 is its only valid position.
	 */
	public EReference getFaultMessageTypeReference_FaultmtRef() {
		return (EReference) faultMessageTypeReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getMessageTypeInformation() {
		return messageTypeInformationEClass;
	}

	/**
	 * The MessageTypeInformation order is msgTypeRef, esName, esNameSpace, generatingApplication,
	 * matching creation indices 0 to 3.
	 */
	public EReference getMessageTypeInformation_MsgTypeRef() {
		return (EReference) messageTypeInformationEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getMessageTypeInformation_EsName() {
		return (EAttribute) messageTypeInformationEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getMessageTypeInformation_EsNameSpace() {
		return (EAttribute) messageTypeInformationEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getMessageTypeInformation_GeneratingApplication() {
		return (EAttribute) messageTypeInformationEClass.getEStructuralFeatures().get(3);
	}

	public EClass getRequestMessageTypeReference() {
		return requestMessageTypeReferenceEClass;
	}

	/**
	 * The request and response classes share one layout: two references (message type, link)
	 * followed by two attributes (esName, name).
	 */
	public EReference getRequestMessageTypeReference_ReqmtRef() {
		return (EReference) requestMessageTypeReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRequestMessageTypeReference_ReqLinkRef() {
		return (EReference) requestMessageTypeReferenceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRequestMessageTypeReference_EsName() {
		return (EAttribute) requestMessageTypeReferenceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRequestMessageTypeReference_Name() {
		return (EAttribute) requestMessageTypeReferenceEClass.getEStructuralFeatures().get(3);
	}

	public EClass getResponseMessageTypeReference() {
		return responseMessageTypeReferenceEClass;
	}

	public EReference getResponseMessageTypeReference_RespRef() {
		return (EReference) responseMessageTypeReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getResponseMessageTypeReference_ResLinkRef() {
		return (EReference) responseMessageTypeReferenceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getResponseMessageTypeReference_EsName() {
		return (EAttribute) responseMessageTypeReferenceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getResponseMessageTypeReference_Name() {
		return (EAttribute) responseMessageTypeReferenceEClass.getEStructuralFeatures().get(3);
	}

	public EClass getRfcConsumer() {
		return rfcConsumerEClass;
	}

	/**
	 * The list index differs from the feature ID. Inherited ProxyMainObject features take IDs 0 to
	 * 19 but are not in the class's own list, so classRef has ID 20 and index 0, and soaManager
	 * has ID 29 and index 9.
	 */
	public EReference getRfcConsumer_ClassRef() {
		return (EReference) rfcConsumerEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRfcConsumer_Content() {
		return (EReference) rfcConsumerEClass.getEStructuralFeatures().get(1);
	}

	public EReference getRfcConsumer_Operation() {
		return (EReference) rfcConsumerEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRfcConsumer_EsName() {
		return (EAttribute) rfcConsumerEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getRfcConsumer_EsNamespace() {
		return (EAttribute) rfcConsumerEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getRfcConsumer_InterfacePattern() {
		return (EAttribute) rfcConsumerEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getRfcConsumer_Prefix() {
		return (EAttribute) rfcConsumerEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getRfcConsumer_ReleaseStatus() {
		return (EAttribute) rfcConsumerEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getRfcConsumer_SecurityLevel() {
		return (EAttribute) rfcConsumerEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9 is the tenth and last of RfcConsumer's own features.
	 */
	public EAttribute getRfcConsumer_SoaManager() {
		return (EAttribute) rfcConsumerEClass.getEStructuralFeatures().get(9);
	}

	public EClass getRfcConsumerContentSource() {
		return rfcConsumerContentSourceEClass;
	}

	public EAttribute getRfcConsumerContentSource_Name() {
		return (EAttribute) rfcConsumerContentSourceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRfcConsumerContentSource_Namespace() {
		return (EAttribute) rfcConsumerContentSourceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRfcConsumerContentSource_ScvGuid() {
		return (EAttribute) rfcConsumerContentSourceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRfcConsumerContentSource_Value() {
		return (EAttribute) rfcConsumerContentSourceEClass.getEStructuralFeatures().get(3);
	}

	public EClass getRfcConsumerOperation() {
		return rfcConsumerOperationEClass;
	}

	/**
	 * Operation features sit at indices 0 to 10 against IDs 3 to 13. The offset of 3 is the number
	 * of inherited ProxyObject features.
	 */
	public EReference getRfcConsumerOperation_MethodRef() {
		return (EReference) rfcConsumerOperationEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRfcConsumerOperation_AcoClass() {
		return (EReference) rfcConsumerOperationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * In the model the feature is uuid1, but its annotation writes it as the XML attribute uuid.
	 */
	public EAttribute getRfcConsumerOperation_Uuid1() {
		return (EAttribute) rfcConsumerOperationEClass.getEStructuralFeatures().get(2);
	}

	public EReference getRfcConsumerOperation_LocalOperation() {
		return (EReference) rfcConsumerOperationEClass.getEStructuralFeatures().get(3);
	}

	public EReference getRfcConsumerOperation_RequestMessageType() {
		return (EReference) rfcConsumerOperationEClass.getEStructuralFeatures().get(4);
	}

	public EReference getRfcConsumerOperation_ResponseMessageType() {
		return (EReference) rfcConsumerOperationEClass.getEStructuralFeatures().get(5);
	}

	public EReference getRfcConsumerOperation_FaultMessageType() {
		return (EReference) rfcConsumerOperationEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getRfcConsumerOperation_ExternalWSDLSource() {
		return (EAttribute) rfcConsumerOperationEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getRfcConsumerOperation_RfcDestination() {
		return (EAttribute) rfcConsumerOperationEClass.getEStructuralFeatures().get(8);
	}

	public EAttribute getRfcConsumerOperation_RfcName() {
		return (EAttribute) rfcConsumerOperationEClass.getEStructuralFeatures().get(9);
	}

	public EAttribute getRfcConsumerOperation_Synchronous() {
		return (EAttribute) rfcConsumerOperationEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * The enum getters return the handles that createPackageContents() assigned from classifier
	 * IDs 8 to 10.
	 */
	public EEnum getInterfacePattern() {
		return interfacePatternEEnum;
	}

	public EEnum getReleaseStatusType() {
		return releaseStatusTypeEEnum;
	}

	public EEnum getSecurityLevel() {
		return securityLevelEEnum;
	}

	/**
	 * The Object data types from IDs 11 to 13 share the Java classes of the enums above.
	 */
	public EDataType getInterfacePatternObject() {
		return interfacePatternObjectEDataType;
	}

	public EDataType getReleaseStatusTypeObject() {
		return releaseStatusTypeObjectEDataType;
	}

	public EDataType getSecurityLevelObject() {
		return securityLevelObjectEDataType;
	}

	/**
	 * Casts the factory passed to the constructor, which must therefore implement
	 * IRfcConsumerFactory.
	 */
	public IRfcConsumerFactory getRfcConsumerFactory() {
		return (IRfcConsumerFactory) getEFactoryInstance();
	}

	/**
	 * Guards against a second run, which would add the classifiers to the package again.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the classifiers and their features. The feature IDs continue after the features a
	 * class inherits (ProxyMainObject has 20, ProxyObject 3), in the order IRfcConsumerPackage
	 * numbers them.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		documentRootEClass = createEClass(0);
		// The document root's features get IDs 0 to 3 (mixed, xMLNSPrefixMap, xSISchemaLocation,
		// rfcConsumer), and its getters read them back at the same positions.
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		faultMessageTypeReferenceEClass = createEClass(1);
		createEReference(faultMessageTypeReferenceEClass, 0);

		// The create call, reference or attribute, at each position must match the feature's kind,
		// because the getters cast to EReference or EAttribute by index.
		messageTypeInformationEClass = createEClass(2);
		createEReference(messageTypeInformationEClass, 0);
		createEAttribute(messageTypeInformationEClass, 1);
		createEAttribute(messageTypeInformationEClass, 2);
		createEAttribute(messageTypeInformationEClass, 3);

		requestMessageTypeReferenceEClass = createEClass(3);
		createEReference(requestMessageTypeReferenceEClass, 0);
		createEReference(requestMessageTypeReferenceEClass, 1);
		createEAttribute(requestMessageTypeReferenceEClass, 2);
		createEAttribute(requestMessageTypeReferenceEClass, 3);

		responseMessageTypeReferenceEClass = createEClass(4);
		createEReference(responseMessageTypeReferenceEClass, 0);
		createEReference(responseMessageTypeReferenceEClass, 1);
		createEAttribute(responseMessageTypeReferenceEClass, 2);
		createEAttribute(responseMessageTypeReferenceEClass, 3);

		// RfcConsumer's own features take IDs 20 to 29, after the 20 it inherits: three references
		// (classRef, content, operation), then seven attributes.
		rfcConsumerEClass = createEClass(5);
		createEReference(rfcConsumerEClass, 20);
		createEReference(rfcConsumerEClass, 21);
		createEReference(rfcConsumerEClass, 22);
		createEAttribute(rfcConsumerEClass, 23);
		createEAttribute(rfcConsumerEClass, 24);
		createEAttribute(rfcConsumerEClass, 25);
		createEAttribute(rfcConsumerEClass, 26);
		createEAttribute(rfcConsumerEClass, 27);
		createEAttribute(rfcConsumerEClass, 28);
		createEAttribute(rfcConsumerEClass, 29);

		rfcConsumerContentSourceEClass = createEClass(6);
		createEAttribute(rfcConsumerContentSourceEClass, 0);
		createEAttribute(rfcConsumerContentSourceEClass, 1);
		createEAttribute(rfcConsumerContentSourceEClass, 2);
		createEAttribute(rfcConsumerContentSourceEClass, 3);

		// Operation IDs start at 3, after ProxyObject's 3. The order is methodRef and acoClass,
		// attribute uuid1, localOperation and the three message type references, then four
		// attributes.
		rfcConsumerOperationEClass = createEClass(7);
		createEReference(rfcConsumerOperationEClass, 3);
		createEReference(rfcConsumerOperationEClass, 4);
		createEAttribute(rfcConsumerOperationEClass, 5);
		createEReference(rfcConsumerOperationEClass, 6);
		createEReference(rfcConsumerOperationEClass, 7);
		createEReference(rfcConsumerOperationEClass, 8);
		createEReference(rfcConsumerOperationEClass, 9);
		createEAttribute(rfcConsumerOperationEClass, 10);
		createEAttribute(rfcConsumerOperationEClass, 11);
		createEAttribute(rfcConsumerOperationEClass, 12);
		createEAttribute(rfcConsumerOperationEClass, 13);

		// Create enums
		interfacePatternEEnum = createEEnum(8);
		releaseStatusTypeEEnum = createEEnum(9);
		securityLevelEEnum = createEEnum(10);

		// Create data types
		interfacePatternObjectEDataType = createEDataType(11);
		releaseStatusTypeObjectEDataType = createEDataType(12);
		securityLevelObjectEDataType = createEDataType(13);
	}

	/**
	 * Same guard as isCreated, so the names, types and annotations are applied only once.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in names, types, bounds and flags of the objects createPackageContents() made.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		IAdtCorePackage theAdtCorePackage = (IAdtCorePackage) EPackage.Registry.INSTANCE.getEPackage(IAdtCorePackage.eNS_URI);
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		BasemodelPackage theBasemodelPackage = (BasemodelPackage) EPackage.Registry.INSTANCE.getEPackage(BasemodelPackage.eNS_URI);

		// Add supertypes to classes
		rfcConsumerEClass.getESuperTypes().add(theBasemodelPackage.getProxyMainObject());
		// Likewise, the operation's full feature list begins with ProxyObject's 3 features.
		rfcConsumerOperationEClass.getESuperTypes().add(theBasemodelPackage.getProxyObject());

		// Initialize classes and features
		initEClass(documentRootEClass, IDocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// mixed is an unbounded (upper bound -1), non-unique feature map that holds the document's
		// element and text content.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, so the prefix map and schema location are not saved as ordinary features.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Volatile and derived, so the value is computed rather than stored, and transient, so it
		// is not saved as a feature of its own. Upper bound -2 is EMF's unspecified multiplicity.
		initEReference(getDocumentRoot_RfcConsumer(), this.getRfcConsumer(), null, "rfcConsumer", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(faultMessageTypeReferenceEClass, IFaultMessageTypeReference.class, "FaultMessageTypeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Required (1..1) and composite, so every fault reference contains its own message type
		// information and saves it nested inside.
		initEReference(getFaultMessageTypeReference_FaultmtRef(), this.getMessageTypeInformation(), null, "faultmtRef", null, 1, 1, IFaultMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(messageTypeInformationEClass, IMessageTypeInformation.class, "MessageTypeInformation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// msgTypeRef contains an ADT object reference and is required. The three string attributes
		// that follow are optional with a null default.
		initEReference(getMessageTypeInformation_MsgTypeRef(), theAdtCorePackage.getAdtObjectReference(), null, "msgTypeRef", null, 1, 1, IMessageTypeInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMessageTypeInformation_EsName(), theXMLTypePackage.getString(), "esName", null, 0, 1, IMessageTypeInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMessageTypeInformation_EsNameSpace(), theXMLTypePackage.getString(), "esNameSpace", null, 0, 1, IMessageTypeInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMessageTypeInformation_GeneratingApplication(), theXMLTypePackage.getString(), "generatingApplication", null, 0, 1, IMessageTypeInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(requestMessageTypeReferenceEClass, IRequestMessageTypeReference.class, "RequestMessageTypeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRequestMessageTypeReference_ReqmtRef(), this.getMessageTypeInformation(), null, "reqmtRef", null, 1, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// reqLinkRef is optional (0..1), while reqmtRef above is required.
		initEReference(getRequestMessageTypeReference_ReqLinkRef(), theAdtCorePackage.getAdtObjectReference(), null, "reqLinkRef", null, 0, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequestMessageTypeReference_EsName(), theXMLTypePackage.getString(), "esName", null, 0, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequestMessageTypeReference_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(responseMessageTypeReferenceEClass, IResponseMessageTypeReference.class, "ResponseMessageTypeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getResponseMessageTypeReference_RespRef(), this.getMessageTypeInformation(), null, "respRef", null, 1, 1, IResponseMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Same bounds as the request side: respRef is required and resLinkRef is optional.
		initEReference(getResponseMessageTypeReference_ResLinkRef(), theAdtCorePackage.getAdtObjectReference(), null, "resLinkRef", null, 0, 1, IResponseMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResponseMessageTypeReference_EsName(), theXMLTypePackage.getString(), "esName", null, 0, 1, IResponseMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResponseMessageTypeReference_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, IResponseMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rfcConsumerEClass, IRfcConsumer.class, "RfcConsumer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRfcConsumer_ClassRef(), theAdtCorePackage.getAdtObjectReference(), null, "classRef", null, 0, 1, IRfcConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRfcConsumer_Content(), this.getRfcConsumerContentSource(), null, "content", null, 0, 1, IRfcConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// operation is RfcConsumer's only many-valued reference (0 to -1). It is composite and
		// ordered, so operations are saved nested in list order.
		initEReference(getRfcConsumer_Operation(), this.getRfcConsumerOperation(), null, "operation", null, 0, -1, IRfcConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// esName, esNamespace and prefix have lower bound 1, a null default and no unsettable
		// flag.
		initEAttribute(getRfcConsumer_EsName(), theXMLTypePackage.getString(), "esName", null, 1, 1, IRfcConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRfcConsumer_EsNamespace(), theXMLTypePackage.getString(), "esNamespace", null, 1, 1, IRfcConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable with default literal noValue. An absent XML attribute reads as NO_VALUE and
		// stays unset, so it is not written back on save.
		initEAttribute(getRfcConsumer_InterfacePattern(), this.getInterfacePattern(), "interfacePattern", "noValue", 1, 1, IRfcConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRfcConsumer_Prefix(), theXMLTypePackage.getString(), "prefix", null, 1, 1, IRfcConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// releaseStatus defaults to literal "0" (_0). It is unsettable and has lower bound 1.
		initEAttribute(getRfcConsumer_ReleaseStatus(), this.getReleaseStatusType(), "releaseStatus", "0", 1, 1, IRfcConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// securityLevel is optional (0..1) and unsettable, with default literal no.
		initEAttribute(getRfcConsumer_SecurityLevel(), this.getSecurityLevel(), "securityLevel", "no", 0, 1, IRfcConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRfcConsumer_SoaManager(), theXMLTypePackage.getString(), "soaManager", null, 0, 1, IRfcConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rfcConsumerContentSourceEClass, IRfcConsumerContentSource.class, "RfcConsumerContentSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getRfcConsumerContentSource_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, IRfcConsumerContentSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRfcConsumerContentSource_Namespace(), theXMLTypePackage.getString(), "namespace", null, 0, 1, IRfcConsumerContentSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// scvGuid is the only required attribute of the content source.
		initEAttribute(getRfcConsumerContentSource_ScvGuid(), theXMLTypePackage.getString(), "scvGuid", null, 1, 1, IRfcConsumerContentSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed as XMLType base64Binary, so the bytes are held decoded in the model and written as
		// base64 text.
		initEAttribute(getRfcConsumerContentSource_Value(), theXMLTypePackage.getBase64Binary(), "value", null, 0, 1, IRfcConsumerContentSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rfcConsumerOperationEClass, IRfcConsumerOperation.class, "RfcConsumerOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRfcConsumerOperation_MethodRef(), theAdtCorePackage.getAdtObjectReference(), null, "methodRef", null, 1, 1, IRfcConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRfcConsumerOperation_AcoClass(), theAdtCorePackage.getAdtObjectReference(), null, "acoClass", null, 0, 1, IRfcConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRfcConsumerOperation_Uuid1(), theXMLTypePackage.getString(), "uuid1", null, 0, 1, IRfcConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// localOperation reuses RfcConsumerContentSource, the same type as RfcConsumer's content.
		initEReference(getRfcConsumerOperation_LocalOperation(), this.getRfcConsumerContentSource(), null, "localOperation", null, 0, 1, IRfcConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The request and response message types are required. The fault message type below is
		// optional and single-valued.
		initEReference(getRfcConsumerOperation_RequestMessageType(), this.getRequestMessageTypeReference(), null, "requestMessageType", null, 1, 1, IRfcConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRfcConsumerOperation_ResponseMessageType(), this.getResponseMessageTypeReference(), null, "responseMessageType", null, 1, 1, IRfcConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getRfcConsumerOperation_FaultMessageType(), this.getFaultMessageTypeReference(), null, "faultMessageType", null, 0, 1, IRfcConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both booleans are unsettable, so an explicit false is distinguishable from an absent
		// attribute.
		initEAttribute(getRfcConsumerOperation_ExternalWSDLSource(), theXMLTypePackage.getBoolean(), "externalWSDLSource", null, 0, 1, IRfcConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRfcConsumerOperation_RfcDestination(), theXMLTypePackage.getString(), "rfcDestination", null, 0, 1, IRfcConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRfcConsumerOperation_RfcName(), theXMLTypePackage.getString(), "rfcName", null, 0, 1, IRfcConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRfcConsumerOperation_Synchronous(), theXMLTypePackage.getBoolean(), "synchronous", null, 0, 1, IRfcConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(interfacePatternEEnum, InterfacePattern.class, "InterfacePattern");
		addEEnumLiteral(interfacePatternEEnum, InterfacePattern.NO_VALUE);
		addEEnumLiteral(interfacePatternEEnum, InterfacePattern.STATELESS);
		addEEnumLiteral(interfacePatternEEnum, InterfacePattern.STATEFUL);

		initEEnum(releaseStatusTypeEEnum, ReleaseStatusType.class, "ReleaseStatusType");
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._0);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._1);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._2);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._3);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._4);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._5);

		initEEnum(securityLevelEEnum, SecurityLevel.class, "SecurityLevel");
		// SecurityLevel literals are added in the order NO, LOW, MEDIUM, HIGH.
		addEEnumLiteral(securityLevelEEnum, SecurityLevel.NO);
		addEEnumLiteral(securityLevelEEnum, SecurityLevel.LOW);
		addEEnumLiteral(securityLevelEEnum, SecurityLevel.MEDIUM);
		addEEnumLiteral(securityLevelEEnum, SecurityLevel.HIGH);

		// Initialize data types
		initEDataType(interfacePatternObjectEDataType, InterfacePattern.class, "InterfacePatternObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(releaseStatusTypeObjectEDataType, ReleaseStatusType.class, "ReleaseStatusTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(securityLevelObjectEDataType, SecurityLevel.class, "SecurityLevelObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		createExtendedMetaDataAnnotations();
	}

	/**
	 * The ExtendedMetaData annotations that drive XML serialization: element and attribute names,
	 * elements in the target namespace, attributes unqualified, the document root as holder of the
	 * top-level rfcConsumer element.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// An empty name with kind mixed marks the document root class, which has no XML element of
		// its own.
		addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" });
		// An element wildcard named :mixed lets the root hold its top-level element inside the
		// mixed feature map.
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
		// ##targetNamespace puts the top-level rfcConsumer element in the package namespace.
		addAnnotation(getDocumentRoot_RfcConsumer(), source, new String[] { "kind", "element", "name", "rfcConsumer", "namespace", "##targetNamespace" });
		addAnnotation(faultMessageTypeReferenceEClass, source, new String[] { "name", "FaultMessageTypeReference", "kind", "elementOnly" });
		addAnnotation(getFaultMessageTypeReference_FaultmtRef(), source, new String[] { "kind", "element", "name", "faultmtRef", "namespace", "##targetNamespace" });
		addAnnotation(messageTypeInformationEClass, source, new String[] { "name", "MessageTypeInformation", "kind", "elementOnly" });
		addAnnotation(getMessageTypeInformation_MsgTypeRef(), source, new String[] { "kind", "element", "name", "msgTypeRef", "namespace", "##targetNamespace" });
		// Attribute annotations carry no namespace key, so these attributes are written
		// unqualified.
		addAnnotation(getMessageTypeInformation_EsName(), source, new String[] { "kind", "attribute", "name", "esName" });
		addAnnotation(getMessageTypeInformation_EsNameSpace(), source, new String[] { "kind", "attribute", "name", "esNameSpace" });
		addAnnotation(getMessageTypeInformation_GeneratingApplication(), source, new String[] { "kind", "attribute", "name", "generatingApplication" });
		addAnnotation(requestMessageTypeReferenceEClass, source, new String[] { "name", "RequestMessageTypeReference", "kind", "elementOnly" });
		addAnnotation(getRequestMessageTypeReference_ReqmtRef(), source, new String[] { "kind", "element", "name", "reqmtRef", "namespace", "##targetNamespace" });
		addAnnotation(getRequestMessageTypeReference_ReqLinkRef(), source, new String[] { "kind", "element", "name", "reqLinkRef", "namespace", "##targetNamespace" });
		addAnnotation(getRequestMessageTypeReference_EsName(), source, new String[] { "kind", "attribute", "name", "esName" });
		addAnnotation(getRequestMessageTypeReference_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(responseMessageTypeReferenceEClass, source, new String[] { "name", "ResponseMessageTypeReference", "kind", "elementOnly" });
		addAnnotation(getResponseMessageTypeReference_RespRef(), source, new String[] { "kind", "element", "name", "respRef", "namespace", "##targetNamespace" });
		addAnnotation(getResponseMessageTypeReference_ResLinkRef(), source, new String[] { "kind", "element", "name", "resLinkRef", "namespace", "##targetNamespace" });
		addAnnotation(getResponseMessageTypeReference_EsName(), source, new String[] { "kind", "attribute", "name", "esName" });
		addAnnotation(getResponseMessageTypeReference_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		// Each class is named after its XML type and has kind elementOnly, so it holds child
		// elements and no mixed text.
		addAnnotation(rfcConsumerEClass, source, new String[] { "name", "RfcConsumer", "kind", "elementOnly" });
		addAnnotation(getRfcConsumer_ClassRef(), source, new String[] { "kind", "element", "name", "classRef", "namespace", "##targetNamespace" });
		addAnnotation(getRfcConsumer_Content(), source, new String[] { "kind", "element", "name", "content", "namespace", "##targetNamespace" });
		addAnnotation(getRfcConsumer_Operation(), source, new String[] { "kind", "element", "name", "operation", "namespace", "##targetNamespace" });
		addAnnotation(getRfcConsumer_EsName(), source, new String[] { "kind", "attribute", "name", "esName" });
		addAnnotation(getRfcConsumer_EsNamespace(), source, new String[] { "kind", "attribute", "name", "esNamespace" });
		addAnnotation(getRfcConsumer_InterfacePattern(), source, new String[] { "kind", "attribute", "name", "interfacePattern" });
		addAnnotation(getRfcConsumer_Prefix(), source, new String[] { "kind", "attribute", "name", "prefix" });
		addAnnotation(getRfcConsumer_ReleaseStatus(), source, new String[] { "kind", "attribute", "name", "releaseStatus" });
		addAnnotation(getRfcConsumer_SecurityLevel(), source, new String[] { "kind", "attribute", "name", "securityLevel" });
		addAnnotation(getRfcConsumer_SoaManager(), source, new String[] { "kind", "attribute", "name", "soaManager" });
		addAnnotation(rfcConsumerContentSourceEClass, source, new String[] { "name", "RfcConsumerContentSource", "kind", "elementOnly" });
		addAnnotation(getRfcConsumerContentSource_Name(), source, new String[] { "kind", "attribute", "name", "name" });
		addAnnotation(getRfcConsumerContentSource_Namespace(), source, new String[] { "kind", "attribute", "name", "namespace" });
		addAnnotation(getRfcConsumerContentSource_ScvGuid(), source, new String[] { "kind", "attribute", "name", "scvGuid" });
		// value is the only attribute-typed feature mapped to an element: the base64 content goes
		// into a child element, while name, namespace and scvGuid stay attributes.
		addAnnotation(getRfcConsumerContentSource_Value(), source, new String[] { "kind", "element", "name", "value" });
		addAnnotation(rfcConsumerOperationEClass, source, new String[] { "name", "RfcConsumerOperation", "kind", "elementOnly" });
		addAnnotation(getRfcConsumerOperation_MethodRef(), source, new String[] { "kind", "element", "name", "methodRef", "namespace", "##targetNamespace" });
		addAnnotation(getRfcConsumerOperation_AcoClass(), source, new String[] { "kind", "element", "name", "acoClass", "namespace", "##targetNamespace" });
		// The model feature uuid1 reads and writes the XML attribute uuid.
		addAnnotation(getRfcConsumerOperation_Uuid1(), source, new String[] { "kind", "attribute", "name", "uuid" });
		addAnnotation(getRfcConsumerOperation_LocalOperation(), source, new String[] { "kind", "element", "name", "localOperation", "namespace", "##targetNamespace" });
		addAnnotation(getRfcConsumerOperation_RequestMessageType(), source, new String[] { "kind", "element", "name", "requestMessageType", "namespace", "##targetNamespace" });
		addAnnotation(getRfcConsumerOperation_ResponseMessageType(), source, new String[] { "kind", "element", "name", "responseMessageType", "namespace", "##targetNamespace" });
		addAnnotation(getRfcConsumerOperation_FaultMessageType(), source, new String[] { "kind", "element", "name", "faultMessageType", "namespace", "##targetNamespace" });
		addAnnotation(getRfcConsumerOperation_ExternalWSDLSource(), source, new String[] { "kind", "attribute", "name", "externalWSDLSource" });
		addAnnotation(getRfcConsumerOperation_RfcDestination(), source, new String[] { "kind", "attribute", "name", "rfcDestination" });
		addAnnotation(getRfcConsumerOperation_RfcName(), source, new String[] { "kind", "attribute", "name", "rfcName" });
		addAnnotation(getRfcConsumerOperation_Synchronous(), source, new String[] { "kind", "attribute", "name", "synchronous" });
		// Each enum annotation names its simple type, and the matching Object data type points to
		// it through baseType.
		addAnnotation(interfacePatternEEnum, source, new String[] { "name", "InterfacePattern" });
		addAnnotation(interfacePatternObjectEDataType, source, new String[] { "name", "InterfacePattern:Object", "baseType", "InterfacePattern" });
		addAnnotation(releaseStatusTypeEEnum, source, new String[] { "name", "ReleaseStatusType" });
		addAnnotation(releaseStatusTypeObjectEDataType, source, new String[] { "name", "ReleaseStatusType:Object", "baseType", "ReleaseStatusType" });
		addAnnotation(securityLevelEEnum, source, new String[] { "name", "SecurityLevel" });
		addAnnotation(securityLevelObjectEDataType, source, new String[] { "name", "SecurityLevel:Object", "baseType", "SecurityLevel" });
	}

} //RfcConsumerPackage
