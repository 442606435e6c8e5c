/*
 * Describes the EMF metamodel of the esr package: ten model classes, their features, and the name,
 * URI and prefix the package goes by. The int constants give each class an ID from 0 to 9, and
 * each feature an ID that restarts at 0 within its class, followed by a per-class _FEATURE_COUNT.
 * The getter methods hand out the matching EClass, EAttribute and EReference objects, and the
 * nested Literals interface caches those same objects as constants. Everything hangs off the
 * single eINSTANCE built by EsrPackage.init().
 */
package com.sap.mts.mm.esr;

import com.sap.mts.mm.esr.impl.EsrPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface IEsrPackage extends EPackage {
    String eNAME = "esr";

    /**
     * Identifies this package to EMF, which uses it as the registry key and as the XML namespace
     * of serialised models, so documents written under one value are not matched to this package
     * under another.
     */
    String eNS_URI = "http://www.sap.com/mts/ngpi/esr";

    /**
     * Prefix EMF uses for eNS_URI when it writes XML.
     */
    String eNS_PREFIX = "esr";

    /**
     * Literals reads every constant through this instance, so touching any Literals field first
     * forces it into existence.
     */
    IEsrPackage eINSTANCE = EsrPackage.init();

    /**
     * Class IDs run 0 to 9 in the order the classes appear below, and each class's feature IDs
     * follow it.
     */
    int DOCUMENT_ROOT = 0;

    /**
     * Feature IDs count only within their own class, so DOCUMENT_ROOT__MIXED and
     * ESR_VIEW__COMPONENT are both 0; a feature ID means nothing without its class.
     */
    int DOCUMENT_ROOT__MIXED = 0;

    int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

    int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

    /**
     * Features 3 to 7 each hold one top-level object of a model type, after the mixed content,
     * prefix map and schema location at 0 to 2.
     */
    int DOCUMENT_ROOT__COMPONENT = 3;

    int DOCUMENT_ROOT__ESR_VIEW = 4;

    int DOCUMENT_ROOT__FOLDERS = 5;

    int DOCUMENT_ROOT__NAMESPACE = 6;

    int DOCUMENT_ROOT__SERVICE_INTERFACES = 7;

    /**
     * One past the highest feature ID of the class: IDs 0 to 7 give a count of 8, so adding a
     * feature means keeping the IDs dense and raising this count with it.
     */
    int DOCUMENT_ROOT_FEATURE_COUNT = 8;

    int ESR_VIEW = 1;

    int ESR_VIEW__COMPONENT = 0;

    int ESR_VIEW_FEATURE_COUNT = 1;

    int FOLDER = 2;

    /**
     * A folder lists its two references, the nested folder and the service-interface container,
     * before its two string attributes at 2 and 3.
     */
    int FOLDER__FOLDER = 0;

    int FOLDER__SERVICE_INTERFACES = 1;

    int FOLDER__FOLDER_NAME = 2;

    int FOLDER__GUIID = 3;

    int FOLDER_FEATURE_COUNT = 4;

    int FOLDERS = 3;

    int FOLDERS__FOLDER = 0;

    int FOLDERS_FEATURE_COUNT = 1;

    int NAMESPACE = 4;

    /**
     * As with FOLDER, the references come first (0 and 1), then three string attributes at 2 to 4.
     */
    int NAMESPACE__FOLDER = 0;

    int NAMESPACE__SERVICE_INTERFACES = 1;

    int NAMESPACE__GUIID = 2;

    int NAMESPACE__NAMESPACE = 3;

    int NAMESPACE__SI_LIST_URI = 4;

    int NAMESPACE_FEATURE_COUNT = 5;

    int NAMESPACES = 5;

    int NAMESPACES__NAMESPACE = 0;

    int NAMESPACES_FEATURE_COUNT = 1;

    int SERVICE_INTERFACE = 6;

    /**
     * ADT_REF is the only reference here; the seven attributes follow at 1 to 7 in alphabetical
     * order.
     */
    int SERVICE_INTERFACE__ADT_REF = 0;

    int SERVICE_INTERFACE__CATEGORY = 1;

    int SERVICE_INTERFACE__GUIID = 2;

    int SERVICE_INTERFACE__NAME = 3;

    int SERVICE_INTERFACE__NAMESPACE = 4;

    /**
     * PROXY_EXISTS and REGENERATION_NEEDED are the two boolean features, and IServiceInterface
     * gives both of them unset and isSet methods.
     */
    int SERVICE_INTERFACE__PROXY_EXISTS = 5;

    int SERVICE_INTERFACE__PROXY_URI = 6;

    int SERVICE_INTERFACE__REGENERATION_NEEDED = 7;

    int SERVICE_INTERFACE_FEATURE_COUNT = 8;

    int SERVICE_INTERFACES = 7;

    int SERVICE_INTERFACES__SERVICE_INTERFACE = 0;

    int SERVICE_INTERFACES_FEATURE_COUNT = 1;

    int SOFTWARE_COMPONENT_VERSION = 8;

    /**
     * Unlike the single-valued references elsewhere, this namespace reference is many-valued:
     * ISoftwareComponentVersion returns it as an EList.
     */
    int SOFTWARE_COMPONENT_VERSION__NAMESPACE = 0;

    int SOFTWARE_COMPONENT_VERSION__GUIID = 1;

    int SOFTWARE_COMPONENT_VERSION__NSPC_LIST_URI = 2;

    int SOFTWARE_COMPONENT_VERSION__SCV_NAME = 3;

    int SOFTWARE_COMPONENT_VERSION_FEATURE_COUNT = 4;

    /**
     * Highest class ID, so a new class would take 10.
     */
    int SOFTWARE_COMPONENT_VERSIONS = 9;

    int SOFTWARE_COMPONENT_VERSIONS__COMPONENT = 0;

    int SOFTWARE_COMPONENT_VERSIONS_FEATURE_COUNT = 1;

    /**
     * Each getter below returns a meta-object of eINSTANCE: EClass getters pair with the class IDs
     * above, EAttribute getters describe plain values, and EReference getters describe links to
     * other objects.
     */
    EClass getDocumentRoot();

    /**
     * Mixed is the one attribute of the root, typed as a FeatureMap in IDocumentRoot.
     */
    EAttribute getDocumentRoot_Mixed();

    /**
     * The prefix map and schema location are references, not attributes, because EMF models each
     * EMap of string pairs as a list of map-entry objects.
     */
    EReference getDocumentRoot_XMLNSPrefixMap();

    EReference getDocumentRoot_XSISchemaLocation();

    EReference getDocumentRoot_Component();

    EReference getDocumentRoot_EsrView();

    EReference getDocumentRoot_Folders();

    EReference getDocumentRoot_Namespace();

    EReference getDocumentRoot_ServiceInterfaces();

    EClass getESRView();

    EReference getESRView_Component();

    EClass getFolder();

    EReference getFolder_Folder();

    EReference getFolder_ServiceInterfaces();

    EAttribute getFolder_FolderName();

    EAttribute getFolder_GUIID();

    EClass getFolders();

    EReference getFolders_Folder();

    EClass getNamespace();

    EReference getNamespace_Folder();

    EReference getNamespace_ServiceInterfaces();

    EAttribute getNamespace_Guiid();

    EAttribute getNamespace_Namespace();

    EAttribute getNamespace_SiListUri();

    EClass getNamespaces();

    EReference getNamespaces_Namespace();

    EClass getServiceInterface();

    /**
     * Points outside this package: IServiceInterface types it as IAdtObjectReference.
     */
    EReference getServiceInterface_AdtRef();

    EAttribute getServiceInterface_Category();

    EAttribute getServiceInterface_GUIID();

    EAttribute getServiceInterface_Name();

    EAttribute getServiceInterface_Namespace();

    EAttribute getServiceInterface_ProxyExists();

    EAttribute getServiceInterface_ProxyURI();

    EAttribute getServiceInterface_RegenerationNeeded();

    EClass getServiceInterfaces();

    EReference getServiceInterfaces_ServiceInterface();

    EClass getSoftwareComponentVersion();

    EReference getSoftwareComponentVersion_Namespace();

    EAttribute getSoftwareComponentVersion_GUIID();

    EAttribute getSoftwareComponentVersion_NspcListURI();

    EAttribute getSoftwareComponentVersion_ScvName();

    EClass getSoftwareComponentVersions();

    EReference getSoftwareComponentVersions_Component();

    /**
     * Factory that creates instances of the classes described here.
     */
    IEsrFactory getEsrFactory();

    /**
     * Holds the same meta-objects as the getters, kept as constants so code can name a class or
     * feature without calling eINSTANCE each time; each field is filled when Literals is first
     * initialised.
     */
    interface Literals {
        EClass DOCUMENT_ROOT = IEsrPackage.eINSTANCE.getDocumentRoot();

        EAttribute DOCUMENT_ROOT__MIXED = IEsrPackage.eINSTANCE.getDocumentRoot_Mixed();

        EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = IEsrPackage.eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

        EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = IEsrPackage.eINSTANCE.getDocumentRoot_XSISchemaLocation();

        EReference DOCUMENT_ROOT__COMPONENT = IEsrPackage.eINSTANCE.getDocumentRoot_Component();

        EReference DOCUMENT_ROOT__ESR_VIEW = IEsrPackage.eINSTANCE.getDocumentRoot_EsrView();

        EReference DOCUMENT_ROOT__FOLDERS = IEsrPackage.eINSTANCE.getDocumentRoot_Folders();

        EReference DOCUMENT_ROOT__NAMESPACE = IEsrPackage.eINSTANCE.getDocumentRoot_Namespace();

        EReference DOCUMENT_ROOT__SERVICE_INTERFACES = IEsrPackage.eINSTANCE.getDocumentRoot_ServiceInterfaces();

        EClass ESR_VIEW = IEsrPackage.eINSTANCE.getESRView();

        EReference ESR_VIEW__COMPONENT = IEsrPackage.eINSTANCE.getESRView_Component();

        EClass FOLDER = IEsrPackage.eINSTANCE.getFolder();

        EReference FOLDER__FOLDER = IEsrPackage.eINSTANCE.getFolder_Folder();

        EReference FOLDER__SERVICE_INTERFACES = IEsrPackage.eINSTANCE.getFolder_ServiceInterfaces();

        EAttribute FOLDER__FOLDER_NAME = IEsrPackage.eINSTANCE.getFolder_FolderName();

        EAttribute FOLDER__GUIID = IEsrPackage.eINSTANCE.getFolder_GUIID();

        EClass FOLDERS = IEsrPackage.eINSTANCE.getFolders();

        EReference FOLDERS__FOLDER = IEsrPackage.eINSTANCE.getFolders_Folder();

        EClass NAMESPACE = IEsrPackage.eINSTANCE.getNamespace();

        EReference NAMESPACE__FOLDER = IEsrPackage.eINSTANCE.getNamespace_Folder();

        EReference NAMESPACE__SERVICE_INTERFACES = IEsrPackage.eINSTANCE.getNamespace_ServiceInterfaces();

        EAttribute NAMESPACE__GUIID = IEsrPackage.eINSTANCE.getNamespace_Guiid();

        EAttribute NAMESPACE__NAMESPACE = IEsrPackage.eINSTANCE.getNamespace_Namespace();

        EAttribute NAMESPACE__SI_LIST_URI = IEsrPackage.eINSTANCE.getNamespace_SiListUri();

        EClass NAMESPACES = IEsrPackage.eINSTANCE.getNamespaces();

        EReference NAMESPACES__NAMESPACE = IEsrPackage.eINSTANCE.getNamespaces_Namespace();

        EClass SERVICE_INTERFACE = IEsrPackage.eINSTANCE.getServiceInterface();

        /**
         * Holds the same cross-model reference as getServiceInterface_AdtRef.
         */
        EReference SERVICE_INTERFACE__ADT_REF = IEsrPackage.eINSTANCE.getServiceInterface_AdtRef();

        EAttribute SERVICE_INTERFACE__CATEGORY = IEsrPackage.eINSTANCE.getServiceInterface_Category();

        EAttribute SERVICE_INTERFACE__GUIID = IEsrPackage.eINSTANCE.getServiceInterface_GUIID();

        EAttribute SERVICE_INTERFACE__NAME = IEsrPackage.eINSTANCE.getServiceInterface_Name();

        EAttribute SERVICE_INTERFACE__NAMESPACE = IEsrPackage.eINSTANCE.getServiceInterface_Namespace();

        EAttribute SERVICE_INTERFACE__PROXY_EXISTS = IEsrPackage.eINSTANCE.getServiceInterface_ProxyExists();

        EAttribute SERVICE_INTERFACE__PROXY_URI = IEsrPackage.eINSTANCE.getServiceInterface_ProxyURI();

        EAttribute SERVICE_INTERFACE__REGENERATION_NEEDED = IEsrPackage.eINSTANCE.getServiceInterface_RegenerationNeeded();

        EClass SERVICE_INTERFACES = IEsrPackage.eINSTANCE.getServiceInterfaces();

        EReference SERVICE_INTERFACES__SERVICE_INTERFACE = IEsrPackage.eINSTANCE.getServiceInterfaces_ServiceInterface();

        EClass SOFTWARE_COMPONENT_VERSION = IEsrPackage.eINSTANCE.getSoftwareComponentVersion();

        EReference SOFTWARE_COMPONENT_VERSION__NAMESPACE = IEsrPackage.eINSTANCE.getSoftwareComponentVersion_Namespace();

        EAttribute SOFTWARE_COMPONENT_VERSION__GUIID = IEsrPackage.eINSTANCE.getSoftwareComponentVersion_GUIID();

        EAttribute SOFTWARE_COMPONENT_VERSION__NSPC_LIST_URI = IEsrPackage.eINSTANCE.getSoftwareComponentVersion_NspcListURI();

        EAttribute SOFTWARE_COMPONENT_VERSION__SCV_NAME = IEsrPackage.eINSTANCE.getSoftwareComponentVersion_ScvName();

        EClass SOFTWARE_COMPONENT_VERSIONS = IEsrPackage.eINSTANCE.getSoftwareComponentVersions();

        /**
         * Last constant; any new class or feature needs an entry here as well as a getter and ID
         * above.
         */
        EReference SOFTWARE_COMPONENT_VERSIONS__COMPONENT = IEsrPackage.eINSTANCE.getSoftwareComponentVersions_Component();

    }
}
