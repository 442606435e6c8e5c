// Stand-in for the IDE framework's core object model (not served): the EMF package of the core
// model, built and registered under its namespace URI like a generated package.
package com.sap.adt.tools.core.model.adtcore.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReferenceList;
import com.sap.adt.tools.core.model.adtcore.IAdtPackageReference;

import java.util.List;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

public class AdtCorePackageImpl extends EPackageImpl implements IAdtCorePackage {

	private static final String EXTENDED_META_DATA = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";

	/** Names of the object features by feature id; null marks a reserved id. */
	private static final String[] OBJECT_FEATURES = { "containerRef", "links", null, "changedAt", "changedBy",
			"createdAt", "createdBy", "description", null, "language", "name", "type", "version" };

	/** Names of the main object's own features by feature id, from ADT_OBJECT_FEATURE_COUNT on. */
	private static final String[] MAIN_OBJECT_FEATURES = { "packageRef", null, "masterLanguage", "masterSystem",
			"responsible" };

	private static final String[] REFERENCE_FEATURES = { "extension", "description", "name", "packageName",
			"parentUri", "type", "uri" };

	private EClass adtMainObjectEClass = null;
	private EClass adtObjectEClass = null;
	private EClass adtObjectReferenceEClass = null;
	private EClass adtObjectReferenceListEClass = null;
	private EClass adtPackageReferenceEClass = null;
	private EClass documentRootEClass = null;

	private AdtCorePackageImpl() {
		super(eNS_URI, IAdtCoreFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static IAdtCorePackage init() {
		if (isInited)
			return (IAdtCorePackage) EPackage.Registry.INSTANCE.getEPackage(eNS_URI);

		Object registered = EPackage.Registry.INSTANCE.get(eNS_URI);
		AdtCorePackageImpl theAdtCorePackage = registered instanceof AdtCorePackageImpl
				? (AdtCorePackageImpl) registered : new AdtCorePackageImpl();

		isInited = true;

		XMLTypePackage.eINSTANCE.eClass();

		theAdtCorePackage.createPackageContents();
		theAdtCorePackage.initializePackageContents();
		theAdtCorePackage.freeze();

		EPackage.Registry.INSTANCE.put(eNS_URI, theAdtCorePackage);
		return theAdtCorePackage;
	}

	public EClass getAdtMainObject() {
		return adtMainObjectEClass;
	}

	public EAttribute getAdtObject_Name() {
		return (EAttribute) adtObjectEClass.getEStructuralFeatures().get(ADT_OBJECT__NAME);
	}

	public EClass getAdtObjectReference() {
		return adtObjectReferenceEClass;
	}

	public EAttribute getAdtObjectReference_Name() {
		return (EAttribute) adtObjectReferenceEClass.getEStructuralFeatures().get(ADT_OBJECT_REFERENCE__NAME);
	}

	public EAttribute getAdtObjectReference_Type() {
		return (EAttribute) adtObjectReferenceEClass.getEStructuralFeatures().get(ADT_OBJECT_REFERENCE__TYPE);
	}

	public EAttribute getAdtObjectReference_Uri() {
		return (EAttribute) adtObjectReferenceEClass.getEStructuralFeatures().get(ADT_OBJECT_REFERENCE__URI);
	}

	public EClass getAdtObjectReferenceList() {
		return adtObjectReferenceListEClass;
	}

	public EClass getAdtPackageReference() {
		return adtPackageReferenceEClass;
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// The main object's own features get ids after the inherited object features; the lists
		// of features hold only the class's own ones.
		adtMainObjectEClass = createEClass(ADT_MAIN_OBJECT);
		createEReference(adtMainObjectEClass, ADT_MAIN_OBJECT__PACKAGE_REF);
		for (int id = ADT_MAIN_OBJECT__PACKAGE_REF + 1; id < ADT_MAIN_OBJECT_FEATURE_COUNT; id++)
			createEAttribute(adtMainObjectEClass, id);

		adtObjectEClass = createEClass(ADT_OBJECT);
		for (int id = 0; id < ADT_OBJECT_FEATURE_COUNT; id++)
			createEAttribute(adtObjectEClass, id);

		adtObjectReferenceEClass = createEClass(ADT_OBJECT_REFERENCE);
		for (int id = 0; id < ADT_OBJECT_REFERENCE_FEATURE_COUNT; id++)
			createEAttribute(adtObjectReferenceEClass, id);

		adtObjectReferenceListEClass = createEClass(ADT_OBJECT_REFERENCE_LIST);
		createEReference(adtObjectReferenceListEClass, ADT_OBJECT_REFERENCE_LIST__OBJECT_REFERENCE);

		adtPackageReferenceEClass = createEClass(ADT_PACKAGE_REFERENCE);

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__OBJECT_REFERENCES);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);

		adtMainObjectEClass.getESuperTypes().add(adtObjectEClass);
		adtPackageReferenceEClass.getESuperTypes().add(adtObjectReferenceEClass);

		initEClass(adtMainObjectEClass, IAdtMainObject.class, "AdtMainObject", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		List<EStructuralFeature> mainObjectFeatures = adtMainObjectEClass.getEStructuralFeatures();
		initEReference((EReference) mainObjectFeatures.get(0), adtPackageReferenceEClass, null,
				"packageRef", null, 0, 1, IAdtMainObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		addAnnotation(mainObjectFeatures.get(0), EXTENDED_META_DATA,
				new String[] { "kind", "element", "name", "packageRef", "namespace", "##targetNamespace" });
		initStringAttributes(mainObjectFeatures, MAIN_OBJECT_FEATURES, ADT_OBJECT_FEATURE_COUNT, IAdtMainObject.class,
				theXMLTypePackage, 1);
		addAnnotation(adtMainObjectEClass, EXTENDED_META_DATA,
				new String[] { "name", "AdtMainObject", "kind", "elementOnly" });

		initEClass(adtObjectEClass, IAdtObject.class, "AdtObject", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initStringAttributes(adtObjectEClass.getEStructuralFeatures(), OBJECT_FEATURES, 0, IAdtObject.class,
				theXMLTypePackage, 0);
		addAnnotation(adtObjectEClass, EXTENDED_META_DATA, new String[] { "name", "AdtObject", "kind", "empty" });

		initEClass(adtObjectReferenceEClass, IAdtObjectReference.class, "AdtObjectReference", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initStringAttributes(adtObjectReferenceEClass.getEStructuralFeatures(), REFERENCE_FEATURES, 0,
				IAdtObjectReference.class, theXMLTypePackage, 0);
		addAnnotation(adtObjectReferenceEClass, EXTENDED_META_DATA,
				new String[] { "name", "AdtObjectReference", "kind", "empty" });

		initEClass(adtObjectReferenceListEClass, IAdtObjectReferenceList.class, "AdtObjectReferenceList",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		EStructuralFeature objectReference = adtObjectReferenceListEClass.getEStructuralFeatures().get(0);
		initEReference((EReference) objectReference, adtObjectReferenceEClass, null,
				"objectReference", null, 0, -1, IAdtObjectReferenceList.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		addAnnotation(adtObjectReferenceListEClass, EXTENDED_META_DATA,
				new String[] { "name", "AdtObjectReferenceList", "kind", "elementOnly" });
		addAnnotation(objectReference, EXTENDED_META_DATA,
				new String[] { "kind", "element", "name", "objectReference", "namespace", "##targetNamespace" });

		initEClass(adtPackageReferenceEClass, IAdtPackageReference.class, "AdtPackageReference", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		addAnnotation(adtPackageReferenceEClass, EXTENDED_META_DATA,
				new String[] { "name", "AdtPackageReference", "kind", "empty" });

		initEClass(documentRootEClass, null, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE,
				!IS_GENERATED_INSTANCE_CLASS);
		List<EStructuralFeature> rootFeatures = documentRootEClass.getEStructuralFeatures();
		initEAttribute((EAttribute) rootFeatures.get(DOCUMENT_ROOT__MIXED), ecorePackage.getEFeatureMapEntry(),
				"mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference((EReference) rootFeatures.get(DOCUMENT_ROOT__XMLNS_PREFIX_MAP),
				ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference((EReference) rootFeatures.get(DOCUMENT_ROOT__XSI_SCHEMA_LOCATION),
				ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null,
				IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference((EReference) rootFeatures.get(DOCUMENT_ROOT__OBJECT_REFERENCES),
				adtObjectReferenceListEClass, null, "objectReferences", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		addAnnotation(documentRootEClass, EXTENDED_META_DATA, new String[] { "name", "", "kind", "mixed" });
		addAnnotation(rootFeatures.get(DOCUMENT_ROOT__MIXED), EXTENDED_META_DATA,
				new String[] { "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(rootFeatures.get(DOCUMENT_ROOT__XMLNS_PREFIX_MAP), EXTENDED_META_DATA,
				new String[] { "kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(rootFeatures.get(DOCUMENT_ROOT__XSI_SCHEMA_LOCATION), EXTENDED_META_DATA,
				new String[] { "kind", "attribute", "name", "xsi:schemaLocation" });
		addAnnotation(rootFeatures.get(DOCUMENT_ROOT__OBJECT_REFERENCES), EXTENDED_META_DATA,
				new String[] { "kind", "element", "name", "objectReferences", "namespace", "##targetNamespace" });

		createResource(eNS_URI);
	}

	/**
	 * Initializes features[from..] as optional string attributes written as qualified XML
	 * attributes. A null name marks a reserved id: a transient attribute no model reads or saves.
	 */
	private void initStringAttributes(List<EStructuralFeature> features, String[] names, int firstId,
			Class<?> containerClass, XMLTypePackage theXMLTypePackage, int from) {
		for (int i = from; i < names.length; i++) {
			String name = names[i] != null ? names[i] : "reserved" + (firstId + i);
			EAttribute attribute = (EAttribute) features.get(i);
			initEAttribute(attribute, theXMLTypePackage.getString(), name, null, 0, 1, containerClass,
					names[i] == null, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
					IS_ORDERED);
			if (names[i] != null)
				addAnnotation(attribute, EXTENDED_META_DATA,
						new String[] { "kind", "attribute", "name", name, "namespace", "##targetNamespace" });
		}
	}
}
