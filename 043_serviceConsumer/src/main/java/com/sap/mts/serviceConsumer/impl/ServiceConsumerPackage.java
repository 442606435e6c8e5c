/*
 * Builds the EMF metamodel that describes a service consumer document, and the getters expose its
 * classes and features to the rest of the model code. The static init() is the entry point. It
 * reuses a registered instance or constructs one, forces the dependency packages to load, and
 * calls createPackageContents() and then initializePackageContents(). Only after those steps does
 * it freeze the package and publish it. The feature getters read each feature by its position in
 * its class's own feature list, so they depend on the creation order. Three flags make
 * construction, initialization and the static init each run once.
 */
package com.sap.mts.serviceConsumer.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.serviceConsumer.IDocumentRoot;
import com.sap.mts.serviceConsumer.IFaultMessageTypeReference;
import com.sap.mts.serviceConsumer.IMessageTypeInformation;
import com.sap.mts.serviceConsumer.IRequestMessageTypeReference;
import com.sap.mts.serviceConsumer.IResponseMessageTypeReference;
import com.sap.mts.serviceConsumer.IServiceConsumer;
import com.sap.mts.serviceConsumer.IServiceConsumerContentSource;
import com.sap.mts.serviceConsumer.IServiceConsumerOperation;
import com.sap.mts.serviceConsumer.IServiceConsumerFactory;
import com.sap.mts.serviceConsumer.IServiceConsumerPackage;
import com.sap.mts.serviceConsumer.ReleaseStatusType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Runtime metamodel for the serviceConsumer package. It builds the EClasses, EEnums and EDataTypes in
 * the order of the IDs of IServiceConsumerPackage, links them to the basemodel, ADT core and XMLType
 * packages, and registers itself under its namespace URI.
 */
public class ServiceConsumerPackage extends EPackageImpl implements IServiceConsumerPackage {

	/**
	 * Classifier handles stay null until createPackageContents() fills them, so every getter below
	 * returns null or throws NullPointerException if called before that phase.
	 */
	private EClass documentRootEClass = null;
	private EClass faultMessageTypeReferenceEClass = null;
	private EClass messageTypeInformationEClass = null;
	private EClass requestMessageTypeReferenceEClass = null;
	private EClass responseMessageTypeReferenceEClass = null;
	private EClass serviceConsumerEClass = null;
	private EClass serviceConsumerContentSourceEClass = null;
	private EClass serviceConsumerOperationEClass = null;
	private EEnum releaseStatusTypeEEnum = null;
	private EDataType releaseStatusTypeObjectEDataType = null;

	/**
	 * Private, so instances come only from init(); the namespace URI and factory handed to the
	 * superclass become this package's identity and its getEFactoryInstance() result.
	 */
	private ServiceConsumerPackage() {
		super(eNS_URI, IServiceConsumerFactory.eINSTANCE);
	}

	/**
	 * Static and shared by all callers; it is set before the dependency packages are touched, so a
	 * nested init() call made while they load does not build a second package.
	 */
	private static boolean isInited = false;

	/**
	 * Builds, freezes and registers the package on the first call; later calls read it back from
	 * the global EPackage registry.
	 */
	public static IServiceConsumerPackage init() {
		// Later calls read the package from the registry rather than a static field, so they
		// return whatever object init() put there on its first run.
		if (isInited) return (IServiceConsumerPackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		// Obtain or create and register package
		ServiceConsumerPackage theServiceConsumerPackage = (ServiceConsumerPackage) (EPackage.Registry.INSTANCE.get(eNS_URI) instanceof ServiceConsumerPackage ? EPackage.Registry.INSTANCE.get(eNS_URI) : new ServiceConsumerPackage());

		// Setting the flag before createPackageContents() means that, if a later step throws,
		// init() will not retry; subsequent calls go straight to the registry.
		isInited = true;

		// Initialize simple dependencies
		BasemodelPackage.eINSTANCE.eClass();
		// Calling eClass() on each eINSTANCE forces that package's static initialization, which
		// registers it; initializePackageContents() later looks all three up by namespace URI and
		// needs them present.
		IAdtCorePackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theServiceConsumerPackage.createPackageContents();

		// Initialize created meta-data
		theServiceConsumerPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theServiceConsumerPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(eNS_URI, theServiceConsumerPackage);
		// The returned object and the registry entry are the same instance, so the handles
		// obtained here equal those from later init() calls.
		return theServiceConsumerPackage;
	}

	/**
	 * Feature getters below index getEStructuralFeatures(), the class's own features in creation
	 * order, not the feature IDs passed to createEReference/createEAttribute; reordering the
	 * create calls silently changes what each getter returns.
	 */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}
	/**
	 * Index 0 is the attribute created first for this class by
	 * createEAttribute(documentRootEClass, 0); indexes 1 to 3 are the three references created
	 * after it.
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
	public EReference getDocumentRoot_ServiceConsumer() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}
	public EClass getFaultMessageTypeReference() {
		return faultMessageTypeReferenceEClass;
	}
	public EReference getFaultMessageTypeReference_FaultmtRef() {
		return (EReference) faultMessageTypeReferenceEClass.getEStructuralFeatures().get(0);
	}
	public EClass getMessageTypeInformation() {
		return messageTypeInformationEClass;
	}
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
	public EReference getRequestMessageTypeReference_ReqmtRef() {
		return (EReference) requestMessageTypeReferenceEClass.getEStructuralFeatures().get(0);
	}
	public EReference getRequestMessageTypeReference_DataType() {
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
	public EReference getResponseMessageTypeReference_DataType() {
		return (EReference) responseMessageTypeReferenceEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getResponseMessageTypeReference_EsName() {
		return (EAttribute) responseMessageTypeReferenceEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getResponseMessageTypeReference_Name() {
		return (EAttribute) responseMessageTypeReferenceEClass.getEStructuralFeatures().get(3);
	}
	public EClass getServiceConsumer() {
		return serviceConsumerEClass;
	}
	/**
	 * ServiceConsumer's own features carry feature IDs 20 to 27, but their list positions start at
	 * 0, so this getter uses get(0) for the reference created with ID 20.
	 */
	public EReference getServiceConsumer_ClassRef() {
		return (EReference) serviceConsumerEClass.getEStructuralFeatures().get(0);
	}
	public EReference getServiceConsumer_Content() {
		return (EReference) serviceConsumerEClass.getEStructuralFeatures().get(1);
	}
	public EReference getServiceConsumer_Operation() {
		return (EReference) serviceConsumerEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getServiceConsumer_ExternalWSDLSource() {
		return (EAttribute) serviceConsumerEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getServiceConsumer_GeneratingApplication() {
		return (EAttribute) serviceConsumerEClass.getEStructuralFeatures().get(4);
	}
	public EAttribute getServiceConsumer_Prefix() {
		return (EAttribute) serviceConsumerEClass.getEStructuralFeatures().get(5);
	}
	public EAttribute getServiceConsumer_ReleaseStatus() {
		// Worked example: releaseStatus was created with feature ID 26; 26 minus the 20 inherited
		// features gives list position 6, the index used here.
		return (EAttribute) serviceConsumerEClass.getEStructuralFeatures().get(6);
	}
	public EAttribute getServiceConsumer_SoaManager() {
		return (EAttribute) serviceConsumerEClass.getEStructuralFeatures().get(7);
	}
	public EClass getServiceConsumerContentSource() {
		return serviceConsumerContentSourceEClass;
	}
	public EAttribute getServiceConsumerContentSource_Name() {
		return (EAttribute) serviceConsumerContentSourceEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getServiceConsumerContentSource_Namespace() {
		return (EAttribute) serviceConsumerContentSourceEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getServiceConsumerContentSource_ScvGuid() {
		return (EAttribute) serviceConsumerContentSourceEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getServiceConsumerContentSource_Value() {
		return (EAttribute) serviceConsumerContentSourceEClass.getEStructuralFeatures().get(3);
	}
	public EClass getServiceConsumerOperation() {
		return serviceConsumerOperationEClass;
	}
	public EReference getServiceConsumerOperation_MethodRef() {
		// Same offset rule as ServiceConsumer with 3 inherited features: methodRef has feature ID
		// 3 and list position 0, and esNameSpace has ID 8 and position 5.
		return (EReference) serviceConsumerOperationEClass.getEStructuralFeatures().get(0);
	}
	public EReference getServiceConsumerOperation_RequestMessageType() {
		return (EReference) serviceConsumerOperationEClass.getEStructuralFeatures().get(1);
	}
	public EReference getServiceConsumerOperation_ResponseMessageType() {
		return (EReference) serviceConsumerOperationEClass.getEStructuralFeatures().get(2);
	}
	public EReference getServiceConsumerOperation_FaultMessageType() {
		return (EReference) serviceConsumerOperationEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getServiceConsumerOperation_EsName() {
		return (EAttribute) serviceConsumerOperationEClass.getEStructuralFeatures().get(4);
	}
	public EAttribute getServiceConsumerOperation_EsNameSpace() {
		return (EAttribute) serviceConsumerOperationEClass.getEStructuralFeatures().get(5);
	}
	public EEnum getReleaseStatusType() {
		return releaseStatusTypeEEnum;
	}
	public EDataType getReleaseStatusTypeObject() {
		return releaseStatusTypeObjectEDataType;
	}
	public IServiceConsumerFactory getServiceConsumerFactory() {
		// getEFactoryInstance() returns the factory passed to the constructor, so the cast holds
		// as long as IServiceConsumerFactory.eINSTANCE implements that interface.
		return (IServiceConsumerFactory) getEFactoryInstance();
	}
	/**
	 * Guards createPackageContents() so that a second call keeps the existing classifier objects
	 * instead of replacing them with new, uninitialized ones.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the classifiers and their features. The feature IDs continue after the features a
	 * class inherits (ProxyMainObject has 20, ProxyObject 3), in the order IServiceConsumerPackage
	 * numbers them.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		documentRootEClass = createEClass(0);
		// Each create call appends the new feature to the owning class's list; this order is what
		// the positional getters above rely on.
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		// Classifier IDs run 0 to 7 for the classes, then 8 for the enum and 9 for the data type,
		// one counter across all kinds.
		faultMessageTypeReferenceEClass = createEClass(1);
		createEReference(faultMessageTypeReferenceEClass, 0);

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

		serviceConsumerEClass = createEClass(5);
		// The getters for these eight features use positions 0 to 7, each being the feature ID
		// minus 20.
		createEReference(serviceConsumerEClass, 20);
		createEReference(serviceConsumerEClass, 21);
		createEReference(serviceConsumerEClass, 22);
		createEAttribute(serviceConsumerEClass, 23);
		createEAttribute(serviceConsumerEClass, 24);
		createEAttribute(serviceConsumerEClass, 25);
		createEAttribute(serviceConsumerEClass, 26);
		createEAttribute(serviceConsumerEClass, 27);

		serviceConsumerContentSourceEClass = createEClass(6);
		createEAttribute(serviceConsumerContentSourceEClass, 0);
		createEAttribute(serviceConsumerContentSourceEClass, 1);
		createEAttribute(serviceConsumerContentSourceEClass, 2);
		createEAttribute(serviceConsumerContentSourceEClass, 3);

		serviceConsumerOperationEClass = createEClass(7);
		// Feature IDs 3 to 8 map to getter positions 0 to 5.
		createEReference(serviceConsumerOperationEClass, 3);
		createEReference(serviceConsumerOperationEClass, 4);
		createEReference(serviceConsumerOperationEClass, 5);
		createEReference(serviceConsumerOperationEClass, 6);
		createEAttribute(serviceConsumerOperationEClass, 7);
		createEAttribute(serviceConsumerOperationEClass, 8);

		// Create enums
		releaseStatusTypeEEnum = createEEnum(8);

		// Create data types
		releaseStatusTypeObjectEDataType = createEDataType(9);
	}

	/**
	 * Guards initializePackageContents() so a repeat call does not re-run initEClass, add the
	 * supertypes twice or duplicate the enum literals.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in names, types, bounds and flags of the objects createPackageContents() made.
	 */
	public void initializePackageContents() {
		// Needs createPackageContents() to have run first; otherwise the EClass fields and
		// positional getters used below are null and the first initEClass call fails.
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
		serviceConsumerEClass.getESuperTypes().add(theBasemodelPackage.getProxyMainObject());
		serviceConsumerOperationEClass.getESuperTypes().add(theBasemodelPackage.getProxyObject());

		// Initialize classes and features
		initEClass(documentRootEClass, IDocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 means unbounded, and non-unique allows equal entries to repeat; the
		// feature map keeps text and elements in document order.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, so the prefix map is not written as an ordinary feature; the xmlns:prefix
		// annotation below ties it to namespace declarations in the XML.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -2 marks the multiplicity as unspecified; the transient, volatile and
		// derived flags mean this reference keeps no value of its own and is not saved as a
		// separate feature.
		initEReference(getDocumentRoot_ServiceConsumer(), this.getServiceConsumer(), null, "serviceConsumer", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(faultMessageTypeReferenceEClass, IFaultMessageTypeReference.class, "FaultMessageTypeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Composite with bounds 1..1: the fault reference owns exactly one MessageTypeInformation,
		// and adding that object under another container moves it out of this one.
		initEReference(getFaultMessageTypeReference_FaultmtRef(), this.getMessageTypeInformation(), null, "faultmtRef", null, 1, 1, IFaultMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(messageTypeInformationEClass, IMessageTypeInformation.class, "MessageTypeInformation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The ADT object reference is contained, not shared, so each message type information
		// holds its own reference object.
		initEReference(getMessageTypeInformation_MsgTypeRef(), theAdtCorePackage.getAdtObjectReference(), null, "msgTypeRef", null, 1, 1, IMessageTypeInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Optional single strings with no default read as null when never set; not unsettable, so
		// there is no separate isSet state for them.
		initEAttribute(getMessageTypeInformation_EsName(), theXMLTypePackage.getString(), "esName", null, 0, 1, IMessageTypeInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMessageTypeInformation_EsNameSpace(), theXMLTypePackage.getString(), "esNameSpace", null, 0, 1, IMessageTypeInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMessageTypeInformation_GeneratingApplication(), theXMLTypePackage.getString(), "generatingApplication", null, 0, 1, IMessageTypeInformation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// The data type of a request or response is a plain reference to the message type object,
		// resolved from its proxy when read.
		initEClass(requestMessageTypeReferenceEClass, IRequestMessageTypeReference.class, "RequestMessageTypeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRequestMessageTypeReference_ReqmtRef(), this.getMessageTypeInformation(), null, "reqmtRef", null, 1, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike reqmtRef, this reference is not composite; the target object is not owned, so
		// removing the request reference leaves it in place, and the lower bound 0 allows it to be
		// absent.
		initEReference(getRequestMessageTypeReference_DataType(), theAdtCorePackage.getAdtMainObject(), null, "dataType", null, 0, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequestMessageTypeReference_EsName(), theXMLTypePackage.getString(), "esName", null, 0, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRequestMessageTypeReference_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(responseMessageTypeReferenceEClass, IResponseMessageTypeReference.class, "ResponseMessageTypeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Mirrors the request reference feature for feature with its own EReference objects, so a
		// change to one class's settings does not affect the other.
		initEReference(getResponseMessageTypeReference_RespRef(), this.getMessageTypeInformation(), null, "respRef", null, 1, 1, IResponseMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getResponseMessageTypeReference_DataType(), theAdtCorePackage.getAdtMainObject(), null, "dataType", null, 0, 1, IResponseMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResponseMessageTypeReference_EsName(), theXMLTypePackage.getString(), "esName", null, 0, 1, IResponseMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getResponseMessageTypeReference_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, IResponseMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(serviceConsumerEClass, IServiceConsumer.class, "ServiceConsumer", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Optional contained reference; setting a new value replaces and detaches the previous
		// reference object.
		initEReference(getServiceConsumer_ClassRef(), theAdtCorePackage.getAdtObjectReference(), null, "classRef", null, 0, 1, IServiceConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getServiceConsumer_Content(), this.getServiceConsumerContentSource(), null, "content", null, 0, 1, IServiceConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unbounded, unique and ordered: an operation object appears at most once in the list, and
		// list order is kept when the document is saved.
		initEReference(getServiceConsumer_Operation(), this.getServiceConsumerOperation(), null, "operation", null, 0, -1, IServiceConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable, so isSet tells an absent XML attribute apart from an explicit false, which a
		// plain boolean value alone cannot show.
		initEAttribute(getServiceConsumer_ExternalWSDLSource(), theXMLTypePackage.getBoolean(), "externalWSDLSource", null, 0, 1, IServiceConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConsumer_GeneratingApplication(), theXMLTypePackage.getString(), "generatingApplication", null, 0, 1, IServiceConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConsumer_Prefix(), theXMLTypePackage.getString(), "prefix", null, 0, 1, IServiceConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal "0" is what an unset releaseStatus reads as; unsettable keeps an
		// explicit value distinguishable from that default.
		initEAttribute(getServiceConsumer_ReleaseStatus(), this.getReleaseStatusType(), "releaseStatus", "0", 0, 1, IServiceConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConsumer_SoaManager(), theXMLTypePackage.getString(), "soaManager", null, 0, 1, IServiceConsumer.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(serviceConsumerContentSourceEClass, IServiceConsumerContentSource.class, "ServiceConsumerContentSource", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getServiceConsumerContentSource_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, IServiceConsumerContentSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConsumerContentSource_Namespace(), theXMLTypePackage.getString(), "namespace", null, 0, 1, IServiceConsumerContentSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConsumerContentSource_ScvGuid(), theXMLTypePackage.getString(), "scvGuid", null, 0, 1, IServiceConsumerContentSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// base64Binary content; unlike the three string siblings, this feature is annotated as a
		// child element, not an attribute, in createExtendedMetaDataAnnotations().
		initEAttribute(getServiceConsumerContentSource_Value(), theXMLTypePackage.getBase64Binary(), "value", null, 0, 1, IServiceConsumerContentSource.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(serviceConsumerOperationEClass, IServiceConsumerOperation.class, "ServiceConsumerOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getServiceConsumerOperation_MethodRef(), theAdtCorePackage.getAdtObjectReference(), null, "methodRef", null, 0, 1, IServiceConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getServiceConsumerOperation_RequestMessageType(), this.getRequestMessageTypeReference(), null, "requestMessageType", null, 0, 1, IServiceConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getServiceConsumerOperation_ResponseMessageType(), this.getResponseMessageTypeReference(), null, "responseMessageType", null, 0, 1, IServiceConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only multi-valued message reference of an operation: faults form an unbounded
		// contained list, while the request and response references each hold at most one.
		initEReference(getServiceConsumerOperation_FaultMessageType(), this.getFaultMessageTypeReference(), null, "faultMessageType", null, 0, -1, IServiceConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConsumerOperation_EsName(), theXMLTypePackage.getString(), "esName", null, 0, 1, IServiceConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceConsumerOperation_EsNameSpace(), theXMLTypePackage.getString(), "esNameSpace", null, 0, 1, IServiceConsumerOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(releaseStatusTypeEEnum, ReleaseStatusType.class, "ReleaseStatusType");
		// Literals are added in the order of ReleaseStatusType.VALUES, which fixes their order in
		// the EEnum's literal list.
		for (ReleaseStatusType literal : ReleaseStatusType.VALUES) {
			addEEnumLiteral(releaseStatusTypeEEnum, literal);
		}

		// Initialize data types
		initEDataType(releaseStatusTypeObjectEDataType, ReleaseStatusType.class, "ReleaseStatusTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		createExtendedMetaDataAnnotations();
	}

	/**
	 * The ExtendedMetaData annotations that drive XML serialization: element and attribute names,
	 * elements in the target namespace, attributes unqualified, the document root as holder of the
	 * top-level serviceConsumer element.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The annotation source must match this URI exactly for EMF's ExtendedMetaData to find the
		// entries; the helper methods below repeat the same string.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// An empty name with kind mixed marks this class as the document root, the holder of the
		// top-level element instead of a named XML type.
		addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" });
		// The ":mixed" element wildcard connects the feature map with the document's mixed
		// content.
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
		// The one global element: the document's top-level serviceConsumer element, placed in the
		// package's target namespace and filled with a ServiceConsumer object.
		addAnnotation(getDocumentRoot_ServiceConsumer(), source, new String[] { "kind", "element", "name", "serviceConsumer", "namespace", "##targetNamespace" });
		// From here on, classes become element-only complex types, containment and object
		// references become child elements, and most scalar features become XML attributes.
		element(faultMessageTypeReferenceEClass, "FaultMessageTypeReference");
		element(getFaultMessageTypeReference_FaultmtRef(), "faultmtRef");
		element(messageTypeInformationEClass, "MessageTypeInformation");
		element(getMessageTypeInformation_MsgTypeRef(), "msgTypeRef");
		attribute(getMessageTypeInformation_EsName(), "esName");
		attribute(getMessageTypeInformation_EsNameSpace(), "esNameSpace");
		attribute(getMessageTypeInformation_GeneratingApplication(), "generatingApplication");
		element(requestMessageTypeReferenceEClass, "RequestMessageTypeReference");
		element(getRequestMessageTypeReference_ReqmtRef(), "reqmtRef");
		element(getRequestMessageTypeReference_DataType(), "dataType");
		attribute(getRequestMessageTypeReference_EsName(), "esName");
		attribute(getRequestMessageTypeReference_Name(), "name");
		element(responseMessageTypeReferenceEClass, "ResponseMessageTypeReference");
		element(getResponseMessageTypeReference_RespRef(), "respRef");
		element(getResponseMessageTypeReference_DataType(), "dataType");
		attribute(getResponseMessageTypeReference_EsName(), "esName");
		attribute(getResponseMessageTypeReference_Name(), "name");
		element(serviceConsumerEClass, "ServiceConsumer");
		element(getServiceConsumer_ClassRef(), "classRef");
		element(getServiceConsumer_Content(), "content");
		element(getServiceConsumer_Operation(), "operation");
		attribute(getServiceConsumer_ExternalWSDLSource(), "externalWSDLSource");
		attribute(getServiceConsumer_GeneratingApplication(), "generatingApplication");
		attribute(getServiceConsumer_Prefix(), "prefix");
		attribute(getServiceConsumer_ReleaseStatus(), "releaseStatus");
		attribute(getServiceConsumer_SoaManager(), "soaManager");
		element(serviceConsumerContentSourceEClass, "ServiceConsumerContentSource");
		attribute(getServiceConsumerContentSource_Name(), "name");
		attribute(getServiceConsumerContentSource_Namespace(), "namespace");
		attribute(getServiceConsumerContentSource_ScvGuid(), "scvGuid");
		// Annotated directly rather than through element(), so the binary value becomes a child
		// element with no namespace entry, unlike the features that element() handles.
		addAnnotation(getServiceConsumerContentSource_Value(), source, new String[] { "kind", "element", "name", "value" });
		element(serviceConsumerOperationEClass, "ServiceConsumerOperation");
		element(getServiceConsumerOperation_MethodRef(), "methodRef");
		element(getServiceConsumerOperation_RequestMessageType(), "requestMessageType");
		element(getServiceConsumerOperation_ResponseMessageType(), "responseMessageType");
		element(getServiceConsumerOperation_FaultMessageType(), "faultMessageType");
		attribute(getServiceConsumerOperation_EsName(), "esName");
		attribute(getServiceConsumerOperation_EsNameSpace(), "esNameSpace");
		// Plain name annotation for the enum; the next line gives its object data type the name
		// "ReleaseStatusType:Object" with the enum as base type.
		addAnnotation(releaseStatusTypeEEnum, source, new String[] { "name", "ReleaseStatusType" });
		addAnnotation(releaseStatusTypeObjectEDataType, source, new String[] { "name", "ReleaseStatusType:Object", "baseType", "ReleaseStatusType" });
	}

	/** A class as an element-only complex type, or a feature as an element in the target namespace. */
	private void element(org.eclipse.emf.ecore.ENamedElement modelElement, String name) {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// An EClass gets a type-level annotation, and any other element, being a feature, gets an
		// element annotation in the target namespace; both branches pass through only the name
		// given.
		if (modelElement instanceof EClass) {
			addAnnotation(modelElement, source, new String[] { "name", name, "kind", "elementOnly" });
		} else {
			addAnnotation(modelElement, source, new String[] { "kind", "element", "name", name, "namespace", "##targetNamespace" });
		}
	}

	/** A feature as an unqualified XML attribute. */
	private void attribute(org.eclipse.emf.ecore.ENamedElement modelElement, String name) {
		// No namespace key is written, in contrast to element(), which is how the attribute stays
		// unqualified in the serialized XML.
		addAnnotation(modelElement, "http:///org/eclipse/emf/ecore/util/ExtendedMetaData", new String[] { "kind", "attribute", "name", name });
	}

} //ServiceConsumerPackage
