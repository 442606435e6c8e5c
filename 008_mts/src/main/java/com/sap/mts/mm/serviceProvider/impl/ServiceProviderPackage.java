/*
 * Builds and registers the EMF metamodel for service provider documents: six classes, two enums
 * and two enum-backed data types, with their features, supertypes and XML mapping annotations. The
 * static init() is the entry point. It fetches or creates the package instance and forces the
 * BasemodelPackage and XMLTypePackage singletons to load. It then runs createPackageContents() to
 * allocate empty classifiers and features, and initializePackageContents() to fill in names,
 * types, bounds and supertypes, before freezing the package and putting it in the global EPackage
 * registry. The two build phases must run in that order, because initialization looks up features
 * by their position in the lists that creation fills, and references between classes need every
 * classifier to exist first.
 */
package com.sap.mts.mm.serviceProvider.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.mm.serviceProvider.CommunicationType;
import com.sap.mts.mm.serviceProvider.GeneratingApplication;
import com.sap.mts.mm.serviceProvider.IBaseMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IDocumentRoot;
import com.sap.mts.mm.serviceProvider.IFaultMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IMessageTypeReference;
import com.sap.mts.mm.serviceProvider.IServiceProvider;
import com.sap.mts.mm.serviceProvider.IServiceProviderFactory;
import com.sap.mts.mm.serviceProvider.IServiceProviderOperation;
import com.sap.mts.mm.serviceProvider.IServiceProviderPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Holds the built metadata in private fields and exposes it through IServiceProviderPackage.
 * Instances come only from init(), since the constructor is private.
 */
public class ServiceProviderPackage extends EPackageImpl implements IServiceProviderPackage {
	
	/**
	 * Classifier fields stay null until createPackageContents() assigns them. Before then the
	 * classifier getters return null, and the feature getters throw a NullPointerException when
	 * they read a class's feature list.
	 */
	private EClass baseMessageTypeReferenceEClass = null;
	private EClass documentRootEClass = null;
	private EClass faultMessageTypeReferenceEClass = null;
	private EClass messageTypeReferenceEClass = null;
	private EClass serviceProviderEClass = null;
	private EClass serviceProviderOperationEClass = null;
	/**
	 * Enums used as the types of the communicationType and generatingApplication attributes of
	 * ServiceProvider; their literals are added in initializePackageContents().
	 */
	private EEnum communicationTypeEEnum = null;
	private EEnum generatingApplicationEEnum = null;
	/**
	 * Data types that take the same enum classes as their instance class; the ExtendedMetaData
	 * annotations give each one its enum as baseType.
	 */
	private EDataType communicationTypeObjectEDataType = null;
	private EDataType generatingApplicationObjectEDataType = null;

	
	/**
	 * Private, so that instances are made only through init().
	 */
	private ServiceProviderPackage() {
		// Passes the namespace URI and the factory singleton to EPackageImpl;
		// getServiceProviderFactory() later casts that factory back to its interface.
		super("http://www.sap.com/mts/ngpi/servprov", IServiceProviderFactory.eINSTANCE);
	}

	
	/**
	 * Static guard shared by all callers of init(). Once it is true, init() returns whatever the
	 * registry holds for the namespace URI instead of building the package again.
	 */
	private static boolean isInited = false;

	
	public static IServiceProviderPackage init() {
		// Later calls skip the whole build and read the registry, so they get the instance that
		// the first call froze and registered.
		if ( isInited ) return (IServiceProviderPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/mts/ngpi/servprov");

		// Obtain or create and register package
		ServiceProviderPackage theServiceProviderPackage = (ServiceProviderPackage) (EPackage.Registry.INSTANCE.get("http://www.sap.com/mts/ngpi/servprov") instanceof ServiceProviderPackage ? EPackage.Registry.INSTANCE.get("http://www.sap.com/mts/ngpi/servprov") : new ServiceProviderPackage());

		// Set before the dependency packages load, so that if their loading calls back into
		// init(), the call takes the early return instead of starting a second build.
		isInited = true;

		// Initialize simple dependencies
		BasemodelPackage.eINSTANCE.eClass();
		// Touching eINSTANCE and calling eClass() forces both singletons to initialize and
		// register. initializePackageContents() needs this, because it fetches them from the
		// registry by URI. IAdtCorePackage is not loaded here, so it must already be registered by
		// the time this method runs.
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theServiceProviderPackage.createPackageContents();

		// Initialize created meta-data
		theServiceProviderPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theServiceProviderPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/mts/ngpi/servprov", theServiceProviderPackage);
		// Registration happens only after creation, initialization and freeze(), so the registry
		// entry is always the fully built package.
		return theServiceProviderPackage;
	}

	
	/**
	 * Classifier getters return the field set in createPackageContents(). Feature getters cast an
	 * entry of that class's own feature list, looked up by a fixed index.
	 */
	public EClass getBaseMessageTypeReference() {
		return baseMessageTypeReferenceEClass;
	}

	
	/**
	 * Index 0 is the first createEReference call for this class. This mapping from index to
	 * feature holds only while the creation order in createPackageContents() stays unchanged.
	 */
	public EReference getBaseMessageTypeReference_MsgTypeRef() {
		return (EReference)baseMessageTypeReferenceEClass.getEStructuralFeatures().get(0);
	}

	
	public EAttribute getBaseMessageTypeReference_EsName() {
		return (EAttribute)baseMessageTypeReferenceEClass.getEStructuralFeatures().get(1);
	}

	
	public EAttribute getBaseMessageTypeReference_EsNameSpace() {
		return (EAttribute)baseMessageTypeReferenceEClass.getEStructuralFeatures().get(2);
	}

	
	public EAttribute getBaseMessageTypeReference_GeneratingApplication() {
		// The cast to EAttribute holds because position 3 was created with createEAttribute.
		// Swapping an attribute and a reference in the creation order would make these casts throw
		// ClassCastException.
		return (EAttribute)baseMessageTypeReferenceEClass.getEStructuralFeatures().get(3);
	}

	
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	
	/**
	 * DocumentRoot's features are, in order, the mixed feature map, the two string-to-string maps
	 * and the serviceProvider reference, matching its creation calls.
	 */
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	
	/**
	 * The serviceProvider reference of DocumentRoot is set up in initializePackageContents() as
	 * transient, volatile and derived, so it keeps no storage of its own.
	 */
	public EReference getDocumentRoot_ServiceProvider() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	
	public EClass getFaultMessageTypeReference() {
		return faultMessageTypeReferenceEClass;
	}

	
	public EReference getFaultMessageTypeReference_FaultmtRef() {
		return (EReference)faultMessageTypeReferenceEClass.getEStructuralFeatures().get(0);
	}

	
	public EClass getMessageTypeReference() {
		return messageTypeReferenceEClass;
	}

	
	public EReference getMessageTypeReference_MtRef() {
		return (EReference)messageTypeReferenceEClass.getEStructuralFeatures().get(0);
	}

	
	public EReference getMessageTypeReference_DataType() {
		return (EReference)messageTypeReferenceEClass.getEStructuralFeatures().get(1);
	}

	
	public EAttribute getMessageTypeReference_EsName() {
		return (EAttribute)messageTypeReferenceEClass.getEStructuralFeatures().get(2);
	}

	
	public EAttribute getMessageTypeReference_Name() {
		return (EAttribute)messageTypeReferenceEClass.getEStructuralFeatures().get(3);
	}

	
	public EClass getServiceProvider() {
		return serviceProviderEClass;
	}

	
	public EReference getServiceProvider_ProviderClassRef() {
		// ServiceProvider's own features sit at list positions 0 to 12, even though they were
		// created with ids 20 to 32. getEStructuralFeatures() holds only the features declared on
		// this class, so the getters index from 0.
		return (EReference)serviceProviderEClass.getEStructuralFeatures().get(0);
	}

	
	public EReference getServiceProvider_InterfaceRef() {
		return (EReference)serviceProviderEClass.getEStructuralFeatures().get(1);
	}

	
	public EReference getServiceProvider_WebServiceDefinition() {
		return (EReference)serviceProviderEClass.getEStructuralFeatures().get(2);
	}

	
	public EReference getServiceProvider_Operation() {
		return (EReference)serviceProviderEClass.getEStructuralFeatures().get(3);
	}

	
	public EAttribute getServiceProvider_CommunicationType() {
		// Position 4 is the first attribute, because the four references come first in this
		// class's creation order.
		return (EAttribute)serviceProviderEClass.getEStructuralFeatures().get(4);
	}

	
	public EAttribute getServiceProvider_FileName() {
		return (EAttribute)serviceProviderEClass.getEStructuralFeatures().get(5);
	}

	
	public EAttribute getServiceProvider_GeneratingApplication() {
		return (EAttribute)serviceProviderEClass.getEStructuralFeatures().get(6);
	}

	
	public EAttribute getServiceProvider_Namespace() {
		return (EAttribute)serviceProviderEClass.getEStructuralFeatures().get(7);
	}

	
	public EAttribute getServiceProvider_Prefix() {
		return (EAttribute)serviceProviderEClass.getEStructuralFeatures().get(8);
	}

	
	public EAttribute getServiceProvider_ServiceInterfaceName() {
		return (EAttribute)serviceProviderEClass.getEStructuralFeatures().get(9);
	}

	
	public EAttribute getServiceProvider_SoaManager() {
		return (EAttribute)serviceProviderEClass.getEStructuralFeatures().get(10);
	}

	
	public EAttribute getServiceProvider_SwcvId() {
		return (EAttribute)serviceProviderEClass.getEStructuralFeatures().get(11);
	}

	
	public EAttribute getServiceProvider_WsdlContent() {
		// The last ServiceProvider feature, at position 12. initializePackageContents() types it
		// as XML base64Binary.
		return (EAttribute)serviceProviderEClass.getEStructuralFeatures().get(12);
	}

	
	public EClass getServiceProviderOperation() {
		return serviceProviderOperationEClass;
	}

	
	/**
	 * Operation features sit at positions 0 to 5, although they were created with ids 3 to 8, for
	 * the same reason as in ServiceProvider.
	 */
	public EReference getServiceProviderOperation_MethodRef() {
		return (EReference)serviceProviderOperationEClass.getEStructuralFeatures().get(0);
	}

	
	public EReference getServiceProviderOperation_RequestMessageType() {
		return (EReference)serviceProviderOperationEClass.getEStructuralFeatures().get(1);
	}

	
	public EReference getServiceProviderOperation_ResponseMessageType() {
		return (EReference)serviceProviderOperationEClass.getEStructuralFeatures().get(2);
	}

	
	public EReference getServiceProviderOperation_FaultMessageType() {
		return (EReference)serviceProviderOperationEClass.getEStructuralFeatures().get(3);
	}

	
	public EAttribute getServiceProviderOperation_EsName() {
		return (EAttribute)serviceProviderOperationEClass.getEStructuralFeatures().get(4);
	}

	
	public EAttribute getServiceProviderOperation_EsNameSpace() {
		return (EAttribute)serviceProviderOperationEClass.getEStructuralFeatures().get(5);
	}

	
	/**
	 * The enum and data type getters have no features to index and simply return the fields set
	 * during creation.
	 */
	public EEnum getCommunicationType() {
		return communicationTypeEEnum;
	}

	
	public EEnum getGeneratingApplication() {
		return generatingApplicationEEnum;
	}

	
	public EDataType getCommunicationTypeObject() {
		return communicationTypeObjectEDataType;
	}

	
	public EDataType getGeneratingApplicationObject() {
		return generatingApplicationObjectEDataType;
	}

	
	public IServiceProviderFactory getServiceProviderFactory() {
		// The cast relies on the factory instance still being IServiceProviderFactory.eINSTANCE,
		// which the constructor passed in.
		return (IServiceProviderFactory)getEFactoryInstance();
	}

	
	/**
	 * Instance guard that makes createPackageContents() run its body only once; a second call
	 * returns without adding duplicate features.
	 */
	private boolean isCreated = false;

	
	/**
	 * Phase one allocates each classifier with its classifier id and attaches empty features to
	 * it, leaving names, types and bounds for initializePackageContents().
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		baseMessageTypeReferenceEClass = createEClass(0);
		// This class has no supertype, so its feature ids run from 0 to 3 and match its list
		// positions; the first feature created is the one getBaseMessageTypeReference_MsgTypeRef()
		// reads at index 0.
		createEReference(baseMessageTypeReferenceEClass, 0);
		createEAttribute(baseMessageTypeReferenceEClass, 1);
		createEAttribute(baseMessageTypeReferenceEClass, 2);
		createEAttribute(baseMessageTypeReferenceEClass, 3);

		// Classifier ids 0 to 5 go to the classes in this order, then 6 and 7 to the enums and 8
		// and 9 to the data types. Because each classifier is added in sequence, its id equals its
		// position in the package.
		documentRootEClass = createEClass(1);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		faultMessageTypeReferenceEClass = createEClass(2);
		createEReference(faultMessageTypeReferenceEClass, 0);

		messageTypeReferenceEClass = createEClass(3);
		createEReference(messageTypeReferenceEClass, 0);
		createEReference(messageTypeReferenceEClass, 1);
		createEAttribute(messageTypeReferenceEClass, 2);
		createEAttribute(messageTypeReferenceEClass, 3);

		serviceProviderEClass = createEClass(4);
		// Ids start at 20 here, and at 3 for ServiceProviderOperation below, because EMF feature
		// ids count inherited features first. These offsets therefore have to equal the feature
		// counts of the supertypes added in initializePackageContents().
		createEReference(serviceProviderEClass, 20);
		createEReference(serviceProviderEClass, 21);
		createEReference(serviceProviderEClass, 22);
		createEReference(serviceProviderEClass, 23);
		createEAttribute(serviceProviderEClass, 24);
		createEAttribute(serviceProviderEClass, 25);
		createEAttribute(serviceProviderEClass, 26);
		createEAttribute(serviceProviderEClass, 27);
		createEAttribute(serviceProviderEClass, 28);
		createEAttribute(serviceProviderEClass, 29);
		createEAttribute(serviceProviderEClass, 30);
		createEAttribute(serviceProviderEClass, 31);
		createEAttribute(serviceProviderEClass, 32);

		serviceProviderOperationEClass = createEClass(5);
		createEReference(serviceProviderOperationEClass, 3);
		createEReference(serviceProviderOperationEClass, 4);
		createEReference(serviceProviderOperationEClass, 5);
		createEReference(serviceProviderOperationEClass, 6);
		createEAttribute(serviceProviderOperationEClass, 7);
		createEAttribute(serviceProviderOperationEClass, 8);

		// Create enums
		communicationTypeEEnum = createEEnum(6);
		// The enums and data types are also created empty; their literals and instance classes are
		// set in phase two.
		generatingApplicationEEnum = createEEnum(7);

		// Create data types
		communicationTypeObjectEDataType = createEDataType(8);
		generatingApplicationObjectEDataType = createEDataType(9);
	}

	
	/**
	 * Instance guard for phase two, so that supertypes, literals and annotations are never added
	 * twice.
	 */
	private boolean isInitialized = false;

	
	/**
	 * Phase two names the package, links supertypes, and fills in each class, feature, enum and
	 * data type, then attaches the resource and annotations. It looks up three other packages from
	 * the global registry by URI, so BasemodelPackage, XMLTypePackage and IAdtCorePackage must be
	 * registered first; init() takes care of the first two.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("serviceProvider");
		// The URI set here is the same one init() registers the package under, and that its early
		// return looks up.
		setNsPrefix("servprov");
		setNsURI("http://www.sap.com/mts/ngpi/servprov");

		// Obtain other dependent packages
		IAdtCorePackage theAdtCorePackage = (IAdtCorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/adt/core");
		// If a package is missing from the registry, the lookup yields null, and the first call
		// made on it further down fails.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		BasemodelPackage theBasemodelPackage = (BasemodelPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/mts/ngpi/basemodel");

		// Add supertypes to classes
		serviceProviderEClass.getESuperTypes().add(theBasemodelPackage.getProxyMainObject());
		// Adding the supertypes before initEClass gives ServiceProvider and
		// ServiceProviderOperation the inherited features that their feature ids were offset by.
		serviceProviderOperationEClass.getESuperTypes().add(theBasemodelPackage.getProxyObject());

		// Initialize classes and features
		initEClass(baseMessageTypeReferenceEClass, IBaseMessageTypeReference.class, "BaseMessageTypeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The arguments of initEReference are: feature, target type, opposite (null, meaning
		// none), name, default value, lower bound, upper bound and container class, followed by
		// the flags. Composite with no proxy resolving means the target is contained in, and saved
		// with, its owner.
		initEReference(getBaseMessageTypeReference_MsgTypeRef(), theAdtCorePackage.getAdtObjectReference(), null, "msgTypeRef", null, 0, 1, IBaseMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Attributes typed as XMLTypePackage string hold plain Java strings; bounds 0..1 make each
		// one optional and single-valued.
		initEAttribute(getBaseMessageTypeReference_EsName(), theXMLTypePackage.getString(), "esName", null, 0, 1, IBaseMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBaseMessageTypeReference_EsNameSpace(), theXMLTypePackage.getString(), "esNameSpace", null, 0, 1, IBaseMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Here generatingApplication is typed as a plain string, unlike the ServiceProvider
		// attribute of the same name, which uses the GeneratingApplication enum.
		initEAttribute(getBaseMessageTypeReference_GeneratingApplication(), theXMLTypePackage.getString(), "generatingApplication", null, 0, 1, IBaseMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, IDocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An upper bound of -1 means unbounded. The mixed feature map, which is not unique, holds
		// the document-level content in order. All four DocumentRoot features pass null as their
		// container class.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both string-to-string maps are transient, so they are not saved as features; the
		// annotations below tie them to xmlns:prefix and xsi:schemaLocation.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -2 is EMF's unspecified multiplicity. Being transient, volatile and
		// derived, the reference stores no value in a field of its own.
		initEReference(getDocumentRoot_ServiceProvider(), this.getServiceProvider(), null, "serviceProvider", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(faultMessageTypeReferenceEClass, IFaultMessageTypeReference.class, "FaultMessageTypeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A fault type wraps one optional BaseMessageTypeReference, which it contains.
		initEReference(getFaultMessageTypeReference_FaultmtRef(), this.getBaseMessageTypeReference(), null, "faultmtRef", null, 0, 1, IFaultMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(messageTypeReferenceEClass, IMessageTypeReference.class, "MessageTypeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A lower bound of 1 makes mtRef required, unlike the optional references elsewhere in the
		// model.
		initEReference(getMessageTypeReference_MtRef(), this.getBaseMessageTypeReference(), null, "mtRef", null, 1, 1, IMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike the contained references, dataType points to an object held elsewhere. It is not
		// composite and has proxy resolution on, so a target in another resource can stay a proxy
		// until it is first accessed.
		initEReference(getMessageTypeReference_DataType(), theAdtCorePackage.getAdtMainObject(), null, "dataType", null, 1, 1, IMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMessageTypeReference_EsName(), theXMLTypePackage.getString(), "esName", null, 0, 1, IMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMessageTypeReference_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, IMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(serviceProviderEClass, IServiceProvider.class, "ServiceProvider", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getServiceProvider_ProviderClassRef(), theAdtCorePackage.getAdtObjectReference(), null, "providerClassRef", null, 0, 1, IServiceProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getServiceProvider_InterfaceRef(), theAdtCorePackage.getAdtObjectReference(), null, "interfaceRef", null, 0, 1, IServiceProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getServiceProvider_WebServiceDefinition(), theAdtCorePackage.getAdtObjectReference(), null, "webServiceDefinition", null, 0, 1, IServiceProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// operation is a many-valued containment list (upper bound -1) that is ordered and allows
		// no duplicate entries.
		initEReference(getServiceProvider_Operation(), this.getServiceProviderOperation(), null, "operation", null, 0, -1, IServiceProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// This attribute is enum-typed and unsettable, so an explicit value equal to the default
		// literal can be told apart from one that was never set. The same holds for
		// generatingApplication two lines below.
		initEAttribute(getServiceProvider_CommunicationType(), this.getCommunicationType(), "communicationType", null, 0, 1, IServiceProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceProvider_FileName(), theXMLTypePackage.getString(), "fileName", null, 0, 1, IServiceProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceProvider_GeneratingApplication(), this.getGeneratingApplication(), "generatingApplication", null, 0, 1, IServiceProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceProvider_Namespace(), theXMLTypePackage.getString(), "namespace", null, 0, 1, IServiceProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceProvider_Prefix(), theXMLTypePackage.getString(), "prefix", null, 0, 1, IServiceProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceProvider_ServiceInterfaceName(), theXMLTypePackage.getString(), "serviceInterfaceName", null, 0, 1, IServiceProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceProvider_SoaManager(), theXMLTypePackage.getString(), "soaManager", null, 0, 1, IServiceProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceProvider_SwcvId(), theXMLTypePackage.getString(), "swcvId", null, 0, 1, IServiceProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// XMLTypePackage base64Binary maps to byte[], so the WSDL content is held as raw bytes.
		initEAttribute(getServiceProvider_WsdlContent(), theXMLTypePackage.getBase64Binary(), "wsdlContent", null, 0, 1, IServiceProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(serviceProviderOperationEClass, IServiceProviderOperation.class, "ServiceProviderOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getServiceProviderOperation_MethodRef(), theAdtCorePackage.getAdtObjectReference(), null, "methodRef", null, 0, 1, IServiceProviderOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// requestMessageType is required (1..1), while responseMessageType is optional and
		// faultMessageType is unbounded.
		initEReference(getServiceProviderOperation_RequestMessageType(), this.getMessageTypeReference(), null, "requestMessageType", null, 1, 1, IServiceProviderOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getServiceProviderOperation_ResponseMessageType(), this.getMessageTypeReference(), null, "responseMessageType", null, 0, 1, IServiceProviderOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getServiceProviderOperation_FaultMessageType(), this.getFaultMessageTypeReference(), null, "faultMessageType", null, 0, -1, IServiceProviderOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceProviderOperation_EsName(), theXMLTypePackage.getString(), "esName", null, 0, 1, IServiceProviderOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceProviderOperation_EsNameSpace(), theXMLTypePackage.getString(), "esNameSpace", null, 0, 1, IServiceProviderOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(communicationTypeEEnum, CommunicationType.class, "CommunicationType");
		// Literals are added in this order, which fixes their positions in the EEnum's literal
		// list; GeneratingApplication below follows the same rule.
		addEEnumLiteral(communicationTypeEEnum, CommunicationType.POINT_TO_POINT_ENABLED); 
		addEEnumLiteral(communicationTypeEEnum, CommunicationType.MEDIATED_ONLY); 

		initEEnum(generatingApplicationEEnum, GeneratingApplication.class, "GeneratingApplication");
		addEEnumLiteral(generatingApplicationEEnum, GeneratingApplication.ENTERPRISE_SERVICE_REPOSITORY); 
		addEEnumLiteral(generatingApplicationEEnum, GeneratingApplication.EXTERNAL_WSDL); 
		addEEnumLiteral(generatingApplicationEEnum, GeneratingApplication.BACKEND_MATADATA_REPOSITORY); 
		addEEnumLiteral(generatingApplicationEEnum, GeneratingApplication.BACKEND_SERVICE_VARIANTS); 

		// Initialize data types
		initEDataType(communicationTypeObjectEDataType, CommunicationType.class, "CommunicationTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// Both Object data types are serializable, so the factory can convert their values to and
		// from strings.
		initEDataType(generatingApplicationObjectEDataType, GeneratingApplication.class, "GeneratingApplicationObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/mts/ngpi/servprov");

		// Create annotations
		// http://www.w3.org/XML/1998/namespace
		createNamespaceAnnotations();
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	
	/**
	 * Tags the package with the XML namespace annotation source and a single detail pair, lang=en.
	 */
	protected void createNamespaceAnnotations() {
		String source = "http://www.w3.org/XML/1998/namespace";			
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "lang", "en"
		   });
	}

	
	/**
	 * ExtendedMetaData annotations are what EMF's XML handling reads to map each class to a schema
	 * type and each feature to an XML element or attribute. Each details array is read as key and
	 * value pairs.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";			
		// elementOnly marks a class whose content is only child elements, with no text between
		// them.
		addAnnotation
		  (baseMessageTypeReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "BaseMessageTypeReference",
			 "kind", "elementOnly"
		   });	
		// kind element writes the feature as a child element, and ##targetNamespace qualifies it
		// with this package's namespace URI.
		addAnnotation
		  (getBaseMessageTypeReference_MsgTypeRef(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "msgTypeRef",
			 "namespace", "##targetNamespace"
		   });	
		// kind attribute writes the value as an XML attribute of the owning element.
		addAnnotation
		  (getBaseMessageTypeReference_EsName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "esName",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getBaseMessageTypeReference_EsNameSpace(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "esNameSpace",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getBaseMessageTypeReference_GeneratingApplication(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "generatingApplication",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (communicationTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "CommunicationType"
		   });	
		// baseType ties the Object data type to its enum, so its values are read and written as
		// that enum's literals.
		addAnnotation
		  (communicationTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "CommunicationType:Object",
			 "baseType", "CommunicationType"
		   });	
		// The mixed kind lets DocumentRoot hold text and elements together, which its mixed
		// feature map stores.
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });	
		// elementWildcard lets the mixed map accept any element at the document level.
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });	
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });	
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });	
		// Maps a ServiceProvider element in the package namespace to the derived serviceProvider
		// reference of DocumentRoot.
		addAnnotation
		  (getDocumentRoot_ServiceProvider(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "ServiceProvider",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (faultMessageTypeReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "FaultMessageTypeReference",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getFaultMessageTypeReference_FaultmtRef(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "faultmtRef",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (generatingApplicationEEnum, 
		   source, 
		   new String[] {
			 "name", "GeneratingApplication"
		   });	
		addAnnotation
		  (generatingApplicationObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "GeneratingApplication:Object",
			 "baseType", "GeneratingApplication"
		   });	
		addAnnotation
		  (messageTypeReferenceEClass, 
		   source, 
		   new String[] {
			 "name", "MessageTypeReference",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getMessageTypeReference_MtRef(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "mtRef",
			 "namespace", "##targetNamespace"
		   });	
		// dataType is written as an element, like the contained references, even though its target
		// is not contained.
		addAnnotation
		  (getMessageTypeReference_DataType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "dataType",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getMessageTypeReference_EsName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "esName",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getMessageTypeReference_Name(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "name",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (serviceProviderEClass, 
		   source, 
		   new String[] {
			 "name", "ServiceProvider",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getServiceProvider_ProviderClassRef(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "providerClassRef",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getServiceProvider_InterfaceRef(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "interfaceRef",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getServiceProvider_WebServiceDefinition(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "webServiceDefinition",
			 "namespace", "##targetNamespace"
		   });	
		// Each entry of the operation list is written as its own operation child element.
		addAnnotation
		  (getServiceProvider_Operation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "operation",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getServiceProvider_CommunicationType(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "communicationType",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getServiceProvider_FileName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "fileName",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getServiceProvider_GeneratingApplication(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "generatingApplication",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getServiceProvider_Namespace(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "namespace",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getServiceProvider_Prefix(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "prefix",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getServiceProvider_ServiceInterfaceName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "serviceInterfaceName",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getServiceProvider_SoaManager(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "soaManager",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getServiceProvider_SwcvId(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "swcvId",
			 "namespace", "##targetNamespace"
		   });	
		// As an attribute, wsdlContent's byte[] value is written as base64 text inside the
		// attribute.
		addAnnotation
		  (getServiceProvider_WsdlContent(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "wsdlContent",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (serviceProviderOperationEClass, 
		   source, 
		   new String[] {
			 "name", "ServiceProviderOperation",
			 "kind", "elementOnly"
		   });	
		addAnnotation
		  (getServiceProviderOperation_MethodRef(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "methodRef",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getServiceProviderOperation_RequestMessageType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "requestMessageType",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getServiceProviderOperation_ResponseMessageType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "responseMessageType",
			 "namespace", "##targetNamespace"
		   });	
		// Each fault message type is written as a repeated faultMessageType child element.
		addAnnotation
		  (getServiceProviderOperation_FaultMessageType(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "faultMessageType",
			 "namespace", "##targetNamespace"
		   });	
		addAnnotation
		  (getServiceProviderOperation_EsName(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "esName",
			 "namespace", "##targetNamespace"
		   });	
		// This completes the set: each feature of all six classes has exactly one ExtendedMetaData
		// annotation in this method.
		addAnnotation
		  (getServiceProviderOperation_EsNameSpace(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "esNameSpace",
			 "namespace", "##targetNamespace"
		   });
	}

} //ServiceProviderPackage
