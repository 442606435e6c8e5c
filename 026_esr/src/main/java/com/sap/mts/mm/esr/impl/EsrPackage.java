/*
 * Builds the esr metamodel of ten classes, their features, and the XML mapping that reads and
 * writes it. init is the entry point. It picks or creates the instance, makes sure the ADT core
 * and XML type packages are registered, then runs createPackageContents, initializePackageContents
 * and freeze in that order before registering the result. createPackageContents only makes empty
 * classes and features in a fixed order. initializePackageContents names and types them, sets
 * multiplicity and containment, and attaches ExtendedMetaData annotations that map each class and
 * feature to XML elements or attributes. A DocumentRoot class with a mixed feature map lists the
 * top-level elements a document may start with.
 */
package com.sap.mts.mm.esr.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.mm.esr.IDocumentRoot;
import com.sap.mts.mm.esr.IESRView;
import com.sap.mts.mm.esr.IEsrFactory;
import com.sap.mts.mm.esr.IEsrPackage;
import com.sap.mts.mm.esr.IFolder;
import com.sap.mts.mm.esr.IFolders;
import com.sap.mts.mm.esr.INamespace;
import com.sap.mts.mm.esr.INamespaces;
import com.sap.mts.mm.esr.IServiceInterface;
import com.sap.mts.mm.esr.IServiceInterfaces;
import com.sap.mts.mm.esr.ISoftwareComponentVersion;
import com.sap.mts.mm.esr.ISoftwareComponentVersions;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * EMF package holding the esr metamodel. It is built once and registered under its namespace URI.
 * Every getter below depends on the order of the create calls in createPackageContents.
 */
public class EsrPackage extends EPackageImpl implements IEsrPackage {

	/**
	 * Each EClass field stays null until createPackageContents runs, so every getter below returns
	 * null, or throws for feature getters, if called earlier.
	 */
	private EClass documentRootEClass = null;
	private EClass esrViewEClass = null;
	private EClass folderEClass = null;
	private EClass foldersEClass = null;
	private EClass namespaceEClass = null;
	private EClass namespacesEClass = null;
	private EClass serviceInterfaceEClass = null;
	private EClass serviceInterfacesEClass = null;
	private EClass softwareComponentVersionEClass = null;
	private EClass softwareComponentVersionsEClass = null;

	/**
	 * Private, so instances come only from init, which passes the namespace URI and the shared
	 * factory instance.
	 */
	private EsrPackage() {
		super("http://www.sap.com/mts/ngpi/esr", IEsrFactory.eINSTANCE);
	}

	/**
	 * Static, so the build happens once per class loader no matter how often init is called.
	 */
	private static boolean isInited = false;

	/**
	 * After the first call this returns whatever the registry holds under the namespace URI.
	 */
	public static IEsrPackage init() {
		if (isInited) return (IEsrPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/mts/ngpi/esr");

		// The registry may hold a lazy descriptor instead of the package itself. Only an existing
		// EsrPackage instance is reused; otherwise a new one is built.
		EsrPackage theEsrPackage = (EsrPackage)(EPackage.Registry.INSTANCE.get("http://www.sap.com/mts/ngpi/esr") instanceof EsrPackage ? EPackage.Registry.INSTANCE.get("http://www.sap.com/mts/ngpi/esr") : new EsrPackage());

		// Set before the build starts, so a nested init call made while the packages below
		// initialise returns early instead of building twice.
		isInited = true;

		// Calling eClass forces these packages to initialize and register, because
		// initializePackageContents fetches them from the registry by URI.
		IAdtCorePackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// This order is required: initialization looks features up by list index, and those lists
		// are filled only by createPackageContents.
		theEsrPackage.createPackageContents();
		theEsrPackage.initializePackageContents();
		// Marks the metamodel as complete, so no further structural changes are expected after
		// registration.
		theEsrPackage.freeze();

		// Replaces any descriptor under this URI with the built package, so later lookups get the
		// instance directly.
		EPackage.Registry.INSTANCE.put("http://www.sap.com/mts/ngpi/esr", theEsrPackage);
		return theEsrPackage;
	}

	/**
	 * The DocumentRoot class; its feature getters below index into its feature list in creation
	 * order.
	 */
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Index 0 because mixed is the first feature created for DocumentRoot; the other DocumentRoot
	 * getters count on from here.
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
	 * Index 3 follows mixed, xMLNSPrefixMap and xSISchemaLocation, which take indexes 0, 1 and 2.
	 */
	public EReference getDocumentRoot_Component() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_EsrView() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_Folders() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDocumentRoot_Namespace() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7, the last of the eight DocumentRoot features created.
	 */
	public EReference getDocumentRoot_ServiceInterfaces() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	public EClass getESRView() {
		return esrViewEClass;
	}

	public EReference getESRView_Component() {
		return (EReference)esrViewEClass.getEStructuralFeatures().get(0);
	}

	public EClass getFolder() {
		return folderEClass;
	}

	/**
	 * Folder's features were created as folder, serviceInterfaces, folderName, GUIID, so the two
	 * references take indexes 0 and 1 before the attributes.
	 */
	public EReference getFolder_Folder() {
		return (EReference)folderEClass.getEStructuralFeatures().get(0);
	}

	public EReference getFolder_ServiceInterfaces() {
		return (EReference)folderEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 because the two references were created before this attribute.
	 */
	public EAttribute getFolder_FolderName() {
		return (EAttribute)folderEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getFolder_GUIID() {
		return (EAttribute)folderEClass.getEStructuralFeatures().get(3);
	}

	public EClass getFolders() {
		return foldersEClass;
	}

	public EReference getFolders_Folder() {
		return (EReference)foldersEClass.getEStructuralFeatures().get(0);
	}

	public EClass getNamespace() {
		return namespaceEClass;
	}

	/**
	 * Namespace creates two references first, then guiid, namespace and siListUri at indexes 2, 3
	 * and 4.
	 */
	public EReference getNamespace_Folder() {
		return (EReference)namespaceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getNamespace_ServiceInterfaces() {
		return (EReference)namespaceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getNamespace_Guiid() {
		return (EAttribute)namespaceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getNamespace_Namespace() {
		return (EAttribute)namespaceEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4, the last of Namespace's five features.
	 */
	public EAttribute getNamespace_SiListUri() {
		return (EAttribute)namespaceEClass.getEStructuralFeatures().get(4);
	}

	public EClass getNamespaces() {
		return namespacesEClass;
	}

	public EReference getNamespaces_Namespace() {
		return (EReference)namespacesEClass.getEStructuralFeatures().get(0);
	}

	public EClass getServiceInterface() {
		return serviceInterfaceEClass;
	}

	/**
	 * adtRef is ServiceInterface's only reference and was created first, so the seven attributes
	 * take indexes 1 to 7.
	 */
	public EReference getServiceInterface_AdtRef() {
		return (EReference)serviceInterfaceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getServiceInterface_Category() {
		return (EAttribute)serviceInterfaceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getServiceInterface_GUIID() {
		return (EAttribute)serviceInterfaceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getServiceInterface_Name() {
		return (EAttribute)serviceInterfaceEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getServiceInterface_Namespace() {
		return (EAttribute)serviceInterfaceEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getServiceInterface_ProxyExists() {
		return (EAttribute)serviceInterfaceEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getServiceInterface_ProxyURI() {
		return (EAttribute)serviceInterfaceEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7: category 1, GUIID 2, name 3, namespace 4, proxyExists 5, proxyURI 6,
	 * regenerationNeeded 7.
	 */
	public EAttribute getServiceInterface_RegenerationNeeded() {
		return (EAttribute)serviceInterfaceEClass.getEStructuralFeatures().get(7);
	}

	public EClass getServiceInterfaces() {
		return serviceInterfacesEClass;
	}

	public EReference getServiceInterfaces_ServiceInterface() {
		return (EReference)serviceInterfacesEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSoftwareComponentVersion() {
		return softwareComponentVersionEClass;
	}

	/**
	 * SoftwareComponentVersion's namespace reference is created before its three attributes, so
	 * GUIID, nspcListURI and scvName take indexes 1 to 3.
	 */
	public EReference getSoftwareComponentVersion_Namespace() {
		return (EReference)softwareComponentVersionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSoftwareComponentVersion_GUIID() {
		return (EAttribute)softwareComponentVersionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSoftwareComponentVersion_NspcListURI() {
		return (EAttribute)softwareComponentVersionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSoftwareComponentVersion_ScvName() {
		return (EAttribute)softwareComponentVersionEClass.getEStructuralFeatures().get(3);
	}

	public EClass getSoftwareComponentVersions() {
		return softwareComponentVersionsEClass;
	}

	public EReference getSoftwareComponentVersions_Component() {
		return (EReference)softwareComponentVersionsEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Casts the factory handed to the constructor; a factory that does not implement IEsrFactory
	 * would fail here.
	 */
	public IEsrFactory getEsrFactory() {
		return (IEsrFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		// Guarded so repeated calls leave the created classes untouched. Classifier ids 0 to 9
		// follow the order of the createEClass calls.
		if (isCreated) return;
		isCreated = true;

		// The features added after each createEClass go into that class's feature list in call
		// order. Reordering these calls changes the indexes the getters read and breaks them
		// without a compile error.
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__COMPONENT);
		createEReference(documentRootEClass, DOCUMENT_ROOT__ESR_VIEW);
		createEReference(documentRootEClass, DOCUMENT_ROOT__FOLDERS);
		createEReference(documentRootEClass, DOCUMENT_ROOT__NAMESPACE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SERVICE_INTERFACES);

		// ESRView holds only the list of software component versions.
		esrViewEClass = createEClass(ESR_VIEW);
		createEReference(esrViewEClass, ESR_VIEW__COMPONENT);

		// Folder's references come before its attributes here, which is why folderName and GUIID
		// have indexes 2 and 3 in the getters.
		folderEClass = createEClass(FOLDER);
		createEReference(folderEClass, FOLDER__FOLDER);
		createEReference(folderEClass, FOLDER__SERVICE_INTERFACES);
		createEAttribute(folderEClass, FOLDER__FOLDER_NAME);
		createEAttribute(folderEClass, FOLDER__GUIID);

		foldersEClass = createEClass(FOLDERS);
		createEReference(foldersEClass, FOLDERS__FOLDER);

		namespaceEClass = createEClass(NAMESPACE);
		createEReference(namespaceEClass, NAMESPACE__FOLDER);
		createEReference(namespaceEClass, NAMESPACE__SERVICE_INTERFACES);
		createEAttribute(namespaceEClass, NAMESPACE__GUIID);
		createEAttribute(namespaceEClass, NAMESPACE__NAMESPACE);
		createEAttribute(namespaceEClass, NAMESPACE__SI_LIST_URI);

		namespacesEClass = createEClass(NAMESPACES);
		createEReference(namespacesEClass, NAMESPACES__NAMESPACE);

		// ServiceInterface: one reference followed by seven attributes, read by the getters as
		// indexes 0 to 7.
		serviceInterfaceEClass = createEClass(SERVICE_INTERFACE);
		createEReference(serviceInterfaceEClass, SERVICE_INTERFACE__ADT_REF);
		createEAttribute(serviceInterfaceEClass, SERVICE_INTERFACE__CATEGORY);
		createEAttribute(serviceInterfaceEClass, SERVICE_INTERFACE__GUIID);
		createEAttribute(serviceInterfaceEClass, SERVICE_INTERFACE__NAME);
		createEAttribute(serviceInterfaceEClass, SERVICE_INTERFACE__NAMESPACE);
		createEAttribute(serviceInterfaceEClass, SERVICE_INTERFACE__PROXY_EXISTS);
		createEAttribute(serviceInterfaceEClass, SERVICE_INTERFACE__PROXY_URI);
		createEAttribute(serviceInterfaceEClass, SERVICE_INTERFACE__REGENERATION_NEEDED);

		serviceInterfacesEClass = createEClass(SERVICE_INTERFACES);
		createEReference(serviceInterfacesEClass, SERVICE_INTERFACES__SERVICE_INTERFACE);

		// SoftwareComponentVersion is created next to last, so it is classifier 8 of the 0 to 9
		// range.
		softwareComponentVersionEClass = createEClass(SOFTWARE_COMPONENT_VERSION);
		createEReference(softwareComponentVersionEClass, SOFTWARE_COMPONENT_VERSION__NAMESPACE);
		createEAttribute(softwareComponentVersionEClass, SOFTWARE_COMPONENT_VERSION__GUIID);
		createEAttribute(softwareComponentVersionEClass, SOFTWARE_COMPONENT_VERSION__NSPC_LIST_URI);
		createEAttribute(softwareComponentVersionEClass, SOFTWARE_COMPONENT_VERSION__SCV_NAME);

		softwareComponentVersionsEClass = createEClass(SOFTWARE_COMPONENT_VERSIONS);
		createEReference(softwareComponentVersionsEClass, SOFTWARE_COMPONENT_VERSIONS__COMPONENT);
	}

	private boolean isInitialized = false;

	/**
	 * Kept idempotent like createPackageContents, so a second call adds no duplicate names, types
	 * or annotations.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// getEPackage returns null when nothing is registered, so this step needs both packages in
		// the registry beforehand, which init arranges.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		IAdtCorePackage theAdtCorePackage = (IAdtCorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/adt/core");

		// Ties the class to the IDocumentRoot interface and marks it concrete, so the factory can
		// create document roots.
		initEClass(documentRootEClass, IDocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 makes mixed an unbounded list, and it is not unique, so the same entry
		// may repeat, as element sequences in XML can.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient containment of string-to-string entries: prefix mappings are held in memory,
		// and the annotation below writes them as xmlns attributes rather than as content.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1,
				null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0,
				-1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		// Upper bound -2 is EMF's unspecified multiplicity. Being transient, volatile and derived,
		// each top-level element is kept in the mixed feature map, not on its own.
		initEReference(getDocumentRoot_Component(), getSoftwareComponentVersion(), null, "component", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_EsrView(), getESRView(), null, "esrView", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Folders(), getFolders(), null, "folders", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Namespace(), getNamespace(), null, "namespace", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ServiceInterfaces(), getServiceInterfaces(), null, "serviceInterfaces", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(esrViewEClass, IESRView.class, "ESRView", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Unbounded containment, so an ESRView owns any number of software component versions, in
		// order.
		initEReference(getESRView_Component(), getSoftwareComponentVersion(), null, "component", null, 0, -1, IESRView.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(folderEClass, IFolder.class, "Folder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A Folder may contain one nested Folder of its own type, so folders chain to any depth
		// through single links.
		initEReference(getFolder_Folder(), getFolder(), null, "folder", null, 0, 1, IFolder.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getFolder_ServiceInterfaces(), getServiceInterfaces(), null, "serviceInterfaces", null, 0, 1, IFolder.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Every string attribute uses the XML Schema string type, so values pass through XML
		// unchanged.
		initEAttribute(getFolder_FolderName(), theXMLTypePackage.getString(), "folderName", null, 0, 1, IFolder.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFolder_GUIID(), theXMLTypePackage.getString(), "GUIID", null, 0, 1, IFolder.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Folders wraps exactly zero or one Folder, unlike the list-valued references elsewhere.
		initEClass(foldersEClass, IFolders.class, "Folders", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getFolders_Folder(), getFolder(), null, "folder", null, 0, 1, IFolders.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(namespaceEClass, INamespace.class, "Namespace", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNamespace_Folder(), getFolder(), null, "folder", null, 0, 1, INamespace.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getNamespace_ServiceInterfaces(), getServiceInterfaces(), null, "serviceInterfaces", null, 0, 1, INamespace.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNamespace_Guiid(), theXMLTypePackage.getString(), "guiid", null, 0, 1, INamespace.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNamespace_Namespace(), theXMLTypePackage.getString(), "namespace", null, 0, 1, INamespace.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getNamespace_SiListUri(), theXMLTypePackage.getString(), "siListUri", null, 0, 1, INamespace.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Namespaces likewise holds at most one Namespace.
		initEClass(namespacesEClass, INamespaces.class, "Namespaces", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getNamespaces_Namespace(), getNamespace(), null, "namespace", null, 0, 1, INamespaces.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(serviceInterfaceEClass, IServiceInterface.class, "ServiceInterface", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The type comes from the ADT core package fetched above, and the reference is a
		// containment, so each service interface owns its own object reference.
		initEReference(getServiceInterface_AdtRef(), theAdtCorePackage.getAdtObjectReference(), null, "adtRef", null, 0, 1,
				IServiceInterface.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceInterface_Category(), theXMLTypePackage.getString(), "category", null, 0, 1, IServiceInterface.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceInterface_GUIID(), theXMLTypePackage.getString(), "GUIID", null, 0, 1, IServiceInterface.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceInterface_Name(), theXMLTypePackage.getString(), "name", null, 0, 1, IServiceInterface.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getServiceInterface_Namespace(), theXMLTypePackage.getString(), "namespace", null, 0, 1, IServiceInterface.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable, so an explicitly stored false can be told apart from a missing attribute.
		initEAttribute(getServiceInterface_ProxyExists(), theXMLTypePackage.getBoolean(), "proxyExists", null, 0, 1, IServiceInterface.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// proxyURI is not unsettable: an empty value and an absent one cannot be told apart.
		initEAttribute(getServiceInterface_ProxyURI(), theXMLTypePackage.getString(), "proxyURI", null, 0, 1, IServiceInterface.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// regenerationNeeded is unsettable like proxyExists, so a stored false is distinct from a
		// missing attribute.
		initEAttribute(getServiceInterface_RegenerationNeeded(), theXMLTypePackage.getBoolean(), "regenerationNeeded", null, 0, 1,
				IServiceInterface.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(serviceInterfacesEClass, IServiceInterfaces.class, "ServiceInterfaces", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// The only unbounded list of service interfaces; Folder and Namespace reach it through a
		// single ServiceInterfaces holder.
		initEReference(getServiceInterfaces_ServiceInterface(), getServiceInterface(), null, "serviceInterface", null, 0, -1,
				IServiceInterfaces.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(softwareComponentVersionEClass, ISoftwareComponentVersion.class, "SoftwareComponentVersion", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// A software component version owns any number of namespaces, giving the tree version,
		// namespace, folder or service interfaces.
		initEReference(getSoftwareComponentVersion_Namespace(), getNamespace(), null, "namespace", null, 0, -1,
				ISoftwareComponentVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSoftwareComponentVersion_GUIID(), theXMLTypePackage.getString(), "GUIID", null, 0, 1,
				ISoftwareComponentVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSoftwareComponentVersion_NspcListURI(), theXMLTypePackage.getString(), "nspcListURI", null, 0, 1,
				ISoftwareComponentVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getSoftwareComponentVersion_ScvName(), theXMLTypePackage.getString(), "scvName", null, 0, 1,
				ISoftwareComponentVersion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(softwareComponentVersionsEClass, ISoftwareComponentVersions.class, "SoftwareComponentVersions", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// SoftwareComponentVersions holds at most one component, although its name suggests a
		// list.
		initEReference(getSoftwareComponentVersions_Component(), getSoftwareComponentVersion(), null, "component", null, 0, 1,
				ISoftwareComponentVersions.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource under its namespace URI, so references to its classes
		// resolve and serialize against that URI.
		createResource(eNS_URI);

		// Annotations come last because they point at features that must already be typed and
		// named.
		createNamespaceAnnotations();
		createExtendedMetaDataAnnotations();
	}

	protected void createNamespaceAnnotations() {
		// The XML namespace annotation with lang set to en; it adds no structure.
		String source = "http://www.w3.org/XML/1998/namespace";
		addAnnotation(this, source, new String[] { "lang", "en" });
	}

	/**
	 * These ExtendedMetaData entries drive the XML mapping: element names, the content kind of each
	 * class, and whether each feature is an XML attribute or element.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Each string array lists keys and values in alternating order, for example kind then
		// element, then name then component.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// An empty name with kind mixed marks this class as the document root, whose features are
		// the elements allowed at the top of a file.
		addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" });
		// The mixed feature map takes any top-level element. The derived references below read and
		// write their values through it.
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" });
		// These two map features are written as the xmlns and xsi:schemaLocation attributes of the
		// root element.
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
		// ##targetNamespace puts the element in the package's own namespace, so a file's root
		// element must use that namespace to map to component.
		addAnnotation(getDocumentRoot_Component(), source, new String[] { "kind", "element", "name", "component", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_EsrView(), source, new String[] { "kind", "element", "name", "esrView", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Folders(), source, new String[] { "kind", "element", "name", "folders", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Namespace(), source, new String[] { "kind", "element", "name", "namespace", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_ServiceInterfaces(), source,
				new String[] { "kind", "element", "name", "serviceInterfaces", "namespace", "##targetNamespace" });
		// elementOnly means an ESRView holds child elements and no text content.
		addAnnotation(esrViewEClass, source, new String[] { "name", "ESRView", "kind", "elementOnly" });
		addAnnotation(getESRView_Component(), source, new String[] { "kind", "element", "name", "component", "namespace", "##targetNamespace" });
		addAnnotation(folderEClass, source, new String[] { "name", "Folder", "kind", "elementOnly" });
		addAnnotation(getFolder_Folder(), source, new String[] { "kind", "element", "name", "folder", "namespace", "##targetNamespace" });
		addAnnotation(getFolder_ServiceInterfaces(), source,
				new String[] { "kind", "element", "name", "serviceInterfaces", "namespace", "##targetNamespace" });
		// Marked as an attribute qualified by the target namespace, so folderName is an attribute
		// of the folder element, not a child element.
		addAnnotation(getFolder_FolderName(), source, new String[] { "kind", "attribute", "name", "folderName", "namespace", "##targetNamespace" });
		addAnnotation(getFolder_GUIID(), source, new String[] { "kind", "attribute", "name", "GUIID", "namespace", "##targetNamespace" });
		addAnnotation(foldersEClass, source, new String[] { "name", "Folders", "kind", "elementOnly" });
		addAnnotation(getFolders_Folder(), source, new String[] { "kind", "element", "name", "folder", "namespace", "##targetNamespace" });
		addAnnotation(namespaceEClass, source, new String[] { "name", "Namespace", "kind", "elementOnly" });
		addAnnotation(getNamespace_Folder(), source, new String[] { "kind", "element", "name", "folder", "namespace", "##targetNamespace" });
		addAnnotation(getNamespace_ServiceInterfaces(), source,
				new String[] { "kind", "element", "name", "serviceInterfaces", "namespace", "##targetNamespace" });
		addAnnotation(getNamespace_Guiid(), source, new String[] { "kind", "attribute", "name", "guiid", "namespace", "##targetNamespace" });
		// The attribute is literally named namespace and also lives in the target namespace; the
		// repeated word is a key and its value, not a duplicate.
		addAnnotation(getNamespace_Namespace(), source, new String[] { "kind", "attribute", "name", "namespace", "namespace", "##targetNamespace" });
		addAnnotation(getNamespace_SiListUri(), source, new String[] { "kind", "attribute", "name", "siListUri", "namespace", "##targetNamespace" });
		addAnnotation(namespacesEClass, source, new String[] { "name", "Namespaces", "kind", "elementOnly" });
		addAnnotation(getNamespaces_Namespace(), source, new String[] { "kind", "element", "name", "namespace", "namespace", "##targetNamespace" });
		addAnnotation(serviceInterfaceEClass, source, new String[] { "name", "ServiceInterface", "kind", "elementOnly" });
		// adtRef is the only ServiceInterface feature written as a child element; the seven others
		// become attributes.
		addAnnotation(getServiceInterface_AdtRef(), source, new String[] { "kind", "element", "name", "adtRef", "namespace", "##targetNamespace" });
		addAnnotation(getServiceInterface_Category(), source, new String[] { "kind", "attribute", "name", "category", "namespace", "##targetNamespace" });
		addAnnotation(getServiceInterface_GUIID(), source, new String[] { "kind", "attribute", "name", "GUIID", "namespace", "##targetNamespace" });
		addAnnotation(getServiceInterface_Name(), source, new String[] { "kind", "attribute", "name", "name", "namespace", "##targetNamespace" });
		addAnnotation(getServiceInterface_Namespace(), source,
				new String[] { "kind", "attribute", "name", "namespace", "namespace", "##targetNamespace" });
		addAnnotation(getServiceInterface_ProxyExists(), source,
				new String[] { "kind", "attribute", "name", "proxyExists", "namespace", "##targetNamespace" });
		addAnnotation(getServiceInterface_ProxyURI(), source, new String[] { "kind", "attribute", "name", "proxyURI", "namespace", "##targetNamespace" });
		addAnnotation(getServiceInterface_RegenerationNeeded(), source,
				new String[] { "kind", "attribute", "name", "regenerationNeeded", "namespace", "##targetNamespace" });
		// ServiceInterfaces is an element-only wrapper whose children are serviceInterface
		// elements.
		addAnnotation(serviceInterfacesEClass, source, new String[] { "name", "ServiceInterfaces", "kind", "elementOnly" });
		addAnnotation(getServiceInterfaces_ServiceInterface(), source,
				new String[] { "kind", "element", "name", "serviceInterface", "namespace", "##targetNamespace" });
		addAnnotation(softwareComponentVersionEClass, source, new String[] { "name", "SoftwareComponentVersion", "kind", "elementOnly" });
		// Namespaces inside a software component version appear as repeated namespace child
		// elements.
		addAnnotation(getSoftwareComponentVersion_Namespace(), source,
				new String[] { "kind", "element", "name", "namespace", "namespace", "##targetNamespace" });
		addAnnotation(getSoftwareComponentVersion_GUIID(), source, new String[] { "kind", "attribute", "name", "GUIID", "namespace", "##targetNamespace" });
		addAnnotation(getSoftwareComponentVersion_NspcListURI(), source,
				new String[] { "kind", "attribute", "name", "nspcListURI", "namespace", "##targetNamespace" });
		addAnnotation(getSoftwareComponentVersion_ScvName(), source,
				new String[] { "kind", "attribute", "name", "scvName", "namespace", "##targetNamespace" });
		// The last class annotated; its single component reference is written as a component child
		// element.
		addAnnotation(softwareComponentVersionsEClass, source, new String[] { "name", "SoftwareComponentVersions", "kind", "elementOnly" });
		addAnnotation(getSoftwareComponentVersions_Component(), source,
				new String[] { "kind", "element", "name", "component", "namespace", "##targetNamespace" });
	}

}
