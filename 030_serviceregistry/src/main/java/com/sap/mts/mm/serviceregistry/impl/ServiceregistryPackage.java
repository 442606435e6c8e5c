package com.sap.mts.mm.serviceregistry.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.mm.serviceregistry.IABAPServerConnection;
import com.sap.mts.mm.serviceregistry.IClassification;
import com.sap.mts.mm.serviceregistry.IDocumentRoot;
import com.sap.mts.mm.serviceregistry.IPublishingSystem;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.mm.serviceregistry.IServiceregistryFactory;
import com.sap.mts.mm.serviceregistry.IServiceregistryPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc --> The <b>Package</b> for the model. It contains accessors for the
 * meta objects to represent
 * <ul>
 * <li>each class,</li>
 * <li>and each feature of each class</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.mts.mm.serviceregistry.IServiceregistryFactory
 * @generated
 */
public class ServiceregistryPackage extends EPackageImpl implements IServiceregistryPackage {

	/**
	 * @generated
	 */
	private EClass abapServerConnectionEClass = null;

	/**
	 * @generated
	 */
	private EClass classificationEClass = null;

	/**
	 * @generated
	 */
	private EClass documentRootEClass = null;

	/**
	 * @generated
	 */
	private EClass publishingSystemEClass = null;

	/**
	 * @generated
	 */
	private EClass serviceDefinitionEClass = null;

	/**
	 * @generated
	 */
	private EClass serviceRegistryEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package, if one already exists. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see com.sap.mts.mm.serviceregistry.IServiceregistryPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private ServiceregistryPackage() {
		super("http://www.sap.com/mts/npm/servreg", IServiceregistryFactory.eINSTANCE);
	}

	/**
	 * Flag indicating if the package has been initialized already.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers an instance of this class, and ensures that this class is properly initialized.
	 * <p>
	 * <!-- begin-user-doc --> This method is used to initialize {@link IServiceregistryPackage#eINSTANCE} when that field is accessed. Clients should
	 * not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- end-user-doc -->
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static IServiceregistryPackage init() {
		if (isInited) {
			return ((IServiceregistryPackage) (EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/mts/npm/servreg")));
		}

		// Obtain or create and register package
		ServiceregistryPackage theServiceregistryPackage = (ServiceregistryPackage) (EPackage.Registry.INSTANCE.get("http://www.sap.com/mts/npm/servreg") instanceof ServiceregistryPackage ? EPackage.Registry.INSTANCE
				.get("http://www.sap.com/mts/npm/servreg") : new ServiceregistryPackage());

		isInited = true;

		// Initialize simple dependencies
		IAdtCorePackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theServiceregistryPackage.createPackageContents();

		// Initialize created meta-data
		theServiceregistryPackage.initializePackageContents();

		// Mark meta-data so it can no longer be changed
		theServiceregistryPackage.freeze();

		EPackage.Registry.INSTANCE.put("http://www.sap.com/mts/npm/servreg", theServiceregistryPackage);
		return theServiceregistryPackage;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getABAPServerConnection() {
		return abapServerConnectionEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getABAPServerConnection_ServiceRegistry() {
		return (EReference) abapServerConnectionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getABAPServerConnection_AbapProjectName() {
		return (EAttribute) abapServerConnectionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getClassification() {
		return classificationEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getClassification_Value() {
		return (EAttribute) classificationEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getClassification_Description() {
		return (EAttribute) classificationEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getClassification_Key() {
		return (EAttribute) classificationEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getClassification_Name() {
		return (EAttribute) classificationEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getClassification_Namespace() {
		return (EAttribute) classificationEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getClassification_Origin() {
		return (EAttribute) classificationEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_AbapServerConnection() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_Classification() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_PublishingSystem() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_ServiceDefinition() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_ServiceRegistry() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getPublishingSystem() {
		return publishingSystemEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getPublishingSystem_ServiceDefinition() {
		return (EReference) publishingSystemEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getPublishingSystem_ApplicationKey() {
		return (EAttribute) publishingSystemEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getPublishingSystem_Name() {
		return (EAttribute) publishingSystemEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getPublishingSystem_SldId() {
		return (EAttribute) publishingSystemEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getServiceDefinition() {
		return serviceDefinitionEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getServiceDefinition_Classification() {
		return (EReference) serviceDefinitionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getServiceDefinition_AbapName() {
		return (EAttribute) serviceDefinitionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getServiceDefinition_Description() {
		return (EAttribute) serviceDefinitionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getServiceDefinition_DocuURI() {
		return (EAttribute) serviceDefinitionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getServiceDefinition_ExtName() {
		return (EAttribute) serviceDefinitionEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getServiceDefinition_ExtNamespace() {
		return (EAttribute) serviceDefinitionEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getServiceDefinition_PublicationId() {
		return (EAttribute) serviceDefinitionEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getServiceDefinition_PubSystem() {
		return (EAttribute) serviceDefinitionEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getServiceDefinition_TechnicalId() {
		return (EAttribute) serviceDefinitionEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getServiceDefinition_WsdlURI() {
		return (EAttribute) serviceDefinitionEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EClass getServiceRegistry() {
		return serviceRegistryEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getServiceRegistry_ServiceDefinition() {
		return (EReference) serviceRegistryEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getServiceRegistry_PublishingSystem() {
		return (EReference) serviceRegistryEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EReference getServiceRegistry_AvailableClassifictaion() {
		return (EReference) serviceRegistryEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getServiceRegistry_IsCentral() {
		return (EAttribute) serviceRegistryEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getServiceRegistry_IsPrimary() {
		return (EAttribute) serviceRegistryEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EAttribute getServiceRegistry_Name() {
		return (EAttribute) serviceRegistryEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public IServiceregistryFactory getServiceregistryFactory() {
		return (IServiceregistryFactory) getEFactoryInstance();
	}

	/**
	 * Flag indicating if the receiver has been already created, i.e. {@link #createPackageContents} has already been
	 * performed. This flag is necessary to provide a correct implementation of {@link #createPackageContents} .
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded  to have no affect on any invocation but its first.
	 * It defines package, classes, and features within the correct meta-model class hierarchy.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated 
	 */
	public void createPackageContents() {
		if (isCreated) {
			return;
		}
		isCreated = true;

		abapServerConnectionEClass = createEClass(0);
		createEReference(abapServerConnectionEClass, 0);
		createEAttribute(abapServerConnectionEClass, 1);

		classificationEClass = createEClass(1);
		createEAttribute(classificationEClass, 0);
		createEAttribute(classificationEClass, 1);
		createEAttribute(classificationEClass, 2);
		createEAttribute(classificationEClass, 3);
		createEAttribute(classificationEClass, 4);
		createEAttribute(classificationEClass, 5);

		documentRootEClass = createEClass(2);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		createEReference(documentRootEClass, 4);
		createEReference(documentRootEClass, 5);
		createEReference(documentRootEClass, 6);
		createEReference(documentRootEClass, 7);

		publishingSystemEClass = createEClass(3);
		createEReference(publishingSystemEClass, 0);
		createEAttribute(publishingSystemEClass, 1);
		createEAttribute(publishingSystemEClass, 2);
		createEAttribute(publishingSystemEClass, 3);

		serviceDefinitionEClass = createEClass(4);
		createEReference(serviceDefinitionEClass, 0);
		createEAttribute(serviceDefinitionEClass, 1);
		createEAttribute(serviceDefinitionEClass, 2);
		createEAttribute(serviceDefinitionEClass, 3);
		createEAttribute(serviceDefinitionEClass, 4);
		createEAttribute(serviceDefinitionEClass, 5);
		createEAttribute(serviceDefinitionEClass, 6);
		createEAttribute(serviceDefinitionEClass, 7);
		createEAttribute(serviceDefinitionEClass, 8);
		createEAttribute(serviceDefinitionEClass, 9);

		serviceRegistryEClass = createEClass(5);
		createEReference(serviceRegistryEClass, 0);
		createEReference(serviceRegistryEClass, 1);
		createEReference(serviceRegistryEClass, 2);
		createEAttribute(serviceRegistryEClass, 3);
		createEAttribute(serviceRegistryEClass, 4);
		createEAttribute(serviceRegistryEClass, 5);
	}

	/**
	 * Flag indicating if the package contents have been initialized already.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any invocation but
	 * its first. It defines literals and other information meant to provide serialization support.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if (isInitialized) {
			return;
		}
		isInitialized = true;

		// Initialize package
		setName("serviceregistry");
		setNsPrefix("serviceregistry");
		setNsURI("http://www.sap.com/mts/npm/servreg");

		// Obtain other dependent packages
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Initialize classes and features
		initEClass(abapServerConnectionEClass, IABAPServerConnection.class, "ABAPServerConnection", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getABAPServerConnection_ServiceRegistry(), getServiceRegistry(), null, "serviceRegistry", null, 0, -1,
				IABAPServerConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getABAPServerConnection_AbapProjectName(), theXMLTypePackage.getString(), "abapProjectName", null, 0, 1,
				IABAPServerConnection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(classificationEClass, IClassification.class, "Classification", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getClassification_Value(), theXMLTypePackage.getString(), "value", null, 0, -1, IClassification.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClassification_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, IClassification.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClassification_Key(), theXMLTypePackage.getString(), "key", null, 0, 1, IClassification.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClassification_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, IClassification.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClassification_Namespace(), theXMLTypePackage.getString(), "namespace", null, 0, 1, IClassification.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getClassification_Origin(), theXMLTypePackage.getString(), "origin", null, 0, 1, IClassification.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, IDocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1,
				null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0,
				-1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getDocumentRoot_AbapServerConnection(), getABAPServerConnection(), null, "abapServerConnection", null, 0, -2, null,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED,
				IS_ORDERED);
		initEReference(getDocumentRoot_Classification(), getClassification(), null, "classification", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_PublishingSystem(), getPublishingSystem(), null, "publishingSystem", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ServiceDefinition(), getServiceDefinition(), null, "serviceDefinition", null, 0, -2, null,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED,
				IS_ORDERED);
		initEReference(getDocumentRoot_ServiceRegistry(), getServiceRegistry(), null, "serviceRegistry", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(publishingSystemEClass, IPublishingSystem.class, "PublishingSystem", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getPublishingSystem_ServiceDefinition(), getServiceDefinition(), null, "serviceDefinition", null, 0, -1,
				IPublishingSystem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPublishingSystem_ApplicationKey(), theXMLTypePackage.getString(), "applicationKey", null, 0, 1,
				IPublishingSystem.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPublishingSystem_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, IPublishingSystem.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getPublishingSystem_SldId(), theXMLTypePackage.getString(), "sldId", null, 0, 1, IPublishingSystem.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(serviceDefinitionEClass, IServiceDefinition.class, "ServiceDefinition", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getServiceDefinition_Classification(), getClassification(), null, "classification", null, 0, -1,
				IServiceDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceDefinition_AbapName(), theXMLTypePackage.getString(), "abapName", null, 0, 1, IServiceDefinition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceDefinition_Description(), theXMLTypePackage.getString(), "description", null, 0, 1, IServiceDefinition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceDefinition_DocuURI(), theXMLTypePackage.getAnyURI(), "docuURI", null, 0, 1, IServiceDefinition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceDefinition_ExtName(), theXMLTypePackage.getString(), "extName", null, 0, 1, IServiceDefinition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceDefinition_ExtNamespace(), theXMLTypePackage.getString(), "extNamespace", null, 0, 1, IServiceDefinition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceDefinition_PublicationId(), theXMLTypePackage.getString(), "publicationId", null, 0, 1,
				IServiceDefinition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getServiceDefinition_PubSystem(), theXMLTypePackage.getString(), "pubSystem", null, 0, 1, IServiceDefinition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceDefinition_TechnicalId(), theXMLTypePackage.getString(), "technicalId", null, 0, 1, IServiceDefinition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceDefinition_WsdlURI(), theXMLTypePackage.getAnyURI(), "wsdlURI", null, 0, 1, IServiceDefinition.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(serviceRegistryEClass, IServiceRegistry.class, "ServiceRegistry", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getServiceRegistry_ServiceDefinition(), getServiceDefinition(), null, "serviceDefinition", null, 0, -1,
				IServiceRegistry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getServiceRegistry_PublishingSystem(), getPublishingSystem(), null, "publishingSystem", null, 0, -1,
				IServiceRegistry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getServiceRegistry_AvailableClassifictaion(), getClassification(), null, "availableClassifictaion", null, 0, -1,
				IServiceRegistry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceRegistry_IsCentral(), theXMLTypePackage.getBoolean(), "isCentral", null, 0, 1, IServiceRegistry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceRegistry_IsPrimary(), theXMLTypePackage.getBoolean(), "isPrimary", null, 0, 1, IServiceRegistry.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceRegistry_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, IServiceRegistry.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://www.sap.com/mts/npm/servreg");

		// Create annotations
		// http://www.w3.org/XML/1998/namespace
		createNamespaceAnnotations();
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.w3.org/XML/1998/namespace</b>. This adds an annotation to the package.
	 *  
	 * @generated
	 */
	protected void createNamespaceAnnotations() {
		String source = "http://www.w3.org/XML/1998/namespace";
		addAnnotation(this, source, new String[] { "lang", "en" });
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>. This adds annotations to the
	 * classes and features of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(abapServerConnectionEClass, source, new String[] { "name", "ABAPServerConnection", "kind", "elementOnly" });
		addAnnotation(getABAPServerConnection_ServiceRegistry(), source,
				new String[] { "kind", "element", "name", "serviceRegistry", "namespace", "##targetNamespace" });
		addAnnotation(getABAPServerConnection_AbapProjectName(), source,
				new String[] { "kind", "attribute", "name", "abapProjectName", "namespace", "##targetNamespace" });
		addAnnotation(classificationEClass, source, new String[] { "name", "Classification", "kind", "elementOnly" });
		addAnnotation(getClassification_Value(), source, new String[] { "kind", "element", "name", "value", "namespace", "##targetNamespace" });
		addAnnotation(getClassification_Description(), source,
				new String[] { "kind", "attribute", "name", "description", "namespace", "##targetNamespace" });
		addAnnotation(getClassification_Key(), source, new String[] { "kind", "attribute", "name", "key", "namespace", "##targetNamespace" });
		addAnnotation(getClassification_Name(), source, new String[] { "kind", "attribute", "name", "name", "namespace", "##targetNamespace" });
		addAnnotation(getClassification_Namespace(), source, new String[] { "kind", "attribute", "name", "namespace", "namespace",
				"##targetNamespace" });
		addAnnotation(getClassification_Origin(), source, new String[] { "kind", "attribute", "name", "origin", "namespace",
				"##targetNamespace" });
		addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" });
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
		addAnnotation(getDocumentRoot_AbapServerConnection(), source,
				new String[] { "kind", "element", "name", "abapServerConnection", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Classification(), source,
				new String[] { "kind", "element", "name", "classification", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_PublishingSystem(), source,
				new String[] { "kind", "element", "name", "publishingSystem", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_ServiceDefinition(), source,
				new String[] { "kind", "element", "name", "serviceDefinition", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_ServiceRegistry(), source,
				new String[] { "kind", "element", "name", "serviceRegistry", "namespace", "##targetNamespace" });
		addAnnotation(publishingSystemEClass, source, new String[] { "name", "PublishingSystem", "kind", "elementOnly" });
		addAnnotation(getPublishingSystem_ServiceDefinition(), source,
				new String[] { "kind", "element", "name", "serviceDefinition", "namespace", "##targetNamespace" });
		addAnnotation(getPublishingSystem_ApplicationKey(), source,
				new String[] { "kind", "attribute", "name", "applicationKey", "namespace", "##targetNamespace" });
		addAnnotation(getPublishingSystem_Name(), source, new String[] { "kind", "attribute", "name", "name", "namespace", "##targetNamespace" });
		addAnnotation(getPublishingSystem_SldId(), source, new String[] { "kind", "attribute", "name", "sldId", "namespace", "##targetNamespace" });
		addAnnotation(serviceDefinitionEClass, source, new String[] { "name", "ServiceDefinition", "kind", "elementOnly" });
		addAnnotation(getServiceDefinition_Classification(), source,
				new String[] { "kind", "element", "name", "classification", "namespace", "##targetNamespace" });
		addAnnotation(getServiceDefinition_AbapName(), source,
				new String[] { "kind", "attribute", "name", "abapName", "namespace", "##targetNamespace" });
		addAnnotation(getServiceDefinition_Description(), source,
				new String[] { "kind", "attribute", "name", "description", "namespace", "##targetNamespace" });
		addAnnotation(getServiceDefinition_DocuURI(), source,
				new String[] { "kind", "attribute", "name", "docuURI", "namespace", "##targetNamespace" });
		addAnnotation(getServiceDefinition_ExtName(), source,
				new String[] { "kind", "attribute", "name", "extName", "namespace", "##targetNamespace" });
		addAnnotation(getServiceDefinition_ExtNamespace(), source,
				new String[] { "kind", "attribute", "name", "extNamespace", "namespace", "##targetNamespace" });
		addAnnotation(getServiceDefinition_PublicationId(), source,
				new String[] { "kind", "attribute", "name", "publicationId", "namespace", "##targetNamespace" });
		addAnnotation(getServiceDefinition_PubSystem(), source,
				new String[] { "kind", "attribute", "name", "pubSystem", "namespace", "##targetNamespace" });
		addAnnotation(getServiceDefinition_TechnicalId(), source,
				new String[] { "kind", "attribute", "name", "technicalId", "namespace", "##targetNamespace" });
		addAnnotation(getServiceDefinition_WsdlURI(), source,
				new String[] { "kind", "attribute", "name", "wsdlURI", "namespace", "##targetNamespace" });
		addAnnotation(serviceRegistryEClass, source, new String[] { "name", "ServiceRegistry", "kind", "elementOnly" });
		addAnnotation(getServiceRegistry_ServiceDefinition(), source,
				new String[] { "kind", "element", "name", "serviceDefinition", "namespace", "##targetNamespace" });
		addAnnotation(getServiceRegistry_PublishingSystem(), source,
				new String[] { "kind", "element", "name", "publishingSystem", "namespace", "##targetNamespace" });
		addAnnotation(getServiceRegistry_AvailableClassifictaion(), source,
				new String[] { "kind", "element", "name", "availableClassifictaion", "namespace", "##targetNamespace" });
		addAnnotation(getServiceRegistry_IsCentral(), source,
				new String[] { "kind", "attribute", "name", "isCentral", "namespace", "##targetNamespace" });
		addAnnotation(getServiceRegistry_IsPrimary(), source,
				new String[] { "kind", "attribute", "name", "isPrimary", "namespace", "##targetNamespace" });
		addAnnotation(getServiceRegistry_Name(), source,
				new String[] { "kind", "attribute", "name", "name", "namespace", "##targetNamespace" });
	}
}
