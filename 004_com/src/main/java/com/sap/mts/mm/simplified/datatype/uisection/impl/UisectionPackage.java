/*
 * Builds at run time the Ecore description of the UI section model: six classes, one enum and
 * three data types, with their features, types, multiplicities and XML mapping. init creates or
 * reuses the instance and calls createPackageContents, which makes the classifiers and features in
 * a fixed order. It then calls initializePackageContents, which names and types them and adds the
 * XML annotations, and finally freezes the package and registers it under its namespace URI. The
 * feature getters read features by list position, so they only work after createPackageContents
 * and only while its creation order matches their indices. The static isInited flag and the global
 * package registry are the state shared between calls.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import com.sap.mts.mm.simplified.datatype.uisection.IDocumentRoot;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamic;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSection;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSpan;
import com.sap.mts.mm.simplified.datatype.uisection.IGenericObject;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionFactory;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage;
import com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b> of the UI sections (namespace
 * {@link IUisectionPackage#eNS_URI}): classes 0 to 5, the shape enum 6 and the data types 7 to 9,
 * with the feature ids of {@link IUisectionPackage}.
 */
public class UisectionPackage extends EPackageImpl implements IUisectionPackage {
	/**
	 * Each of these stays null until createPackageContents fills it, so the getters return null or
	 * fail before then.
	 */
	private EClass documentRootEClass = null;
	private EClass dynamicEClass = null;
	private EClass dynamicSectionEClass = null;
	private EClass dynamicSectionFieldEClass = null;
	private EClass dynamicSpanEClass = null;
	private EClass genericObjectEClass = null;
	private EEnum uiFormShapeEnumEEnum = null;
	private EDataType idEDataType = null;
	private EDataType languageindependentuppercamelcaseNameEDataType = null;
	private EDataType uiFormShapeEnumObjectEDataType = null;

	/**
	 * Private, so instances come only from init; the factory passed here is cast back by
	 * getUisectionFactory.
	 */
	private UisectionPackage() {
		super(eNS_URI, IUisectionFactory.eINSTANCE);
	}

	/**
	 * Static, so it covers every caller; once true, init only looks the package up in the
	 * registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package, or returns the registered one.
	 */
	public static IUisectionPackage init() {
		if (isInited) return (IUisectionPackage)EPackage.Registry.INSTANCE.getEPackage(IUisectionPackage.eNS_URI);

		// An instance of this class already in the registry is reused; anything else there, or
		// nothing, leads to a new package.
		UisectionPackage theUisectionPackage = (UisectionPackage)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof UisectionPackage ? EPackage.Registry.INSTANCE.get(eNS_URI) : new UisectionPackage());

		// Set before the contents are built, so the build runs at most once even if init is
		// entered again in the meantime.
		isInited = true;

		// Reading eINSTANCE makes sure the XML type package is set up before this package's types
		// and annotations refer to its names.
		XMLTypePackage.eINSTANCE.eClass();

		theUisectionPackage.createPackageContents();
		theUisectionPackage.initializePackageContents();

		// Marks the metadata as complete; the package is not meant to change after this point.
		theUisectionPackage.freeze();

		// Registered under the namespace URI, where later init calls and loaders of documents in
		// this namespace find it.
		EPackage.Registry.INSTANCE.put(IUisectionPackage.eNS_URI, theUisectionPackage);
		return theUisectionPackage;
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		// Index 0 follows the creation order in createPackageContents: mixed 0, xMLNSPrefixMap 1,
		// xSISchemaLocation 2, uISection 3.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_UISection() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDynamic() {
		return dynamicEClass;
	}

	public EClass getDynamicSection() {
		return dynamicSectionEClass;
	}

	public EAttribute getDynamicSection_SectionName() {
		// sectionName is created first and the field list second, hence indices 0 and 1.
		return (EAttribute)dynamicSectionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDynamicSection_DynamicSectionFieldList() {
		return (EReference)dynamicSectionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDynamicSectionField() {
		return dynamicSectionFieldEClass;
	}

	public EAttribute getDynamicSectionField_Id() {
		// Field features were created as id 0, label 1, value 2, uiFormShape 3; reordering them in
		// createPackageContents shifts every getter here.
		return (EAttribute)dynamicSectionFieldEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDynamicSectionField_Label() {
		return (EAttribute)dynamicSectionFieldEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDynamicSectionField_Value() {
		return (EAttribute)dynamicSectionFieldEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getDynamicSectionField_UiFormShape() {
		return (EAttribute)dynamicSectionFieldEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDynamicSpan() {
		return dynamicSpanEClass;
	}

	public EReference getDynamicSpan_DynamicSpanSectionFieldList() {
		// The span and the generic object each have a single feature, so index 0.
		return (EReference)dynamicSpanEClass.getEStructuralFeatures().get(0);
	}

	public EClass getGenericObject() {
		return genericObjectEClass;
	}

	public EReference getGenericObject_SectionList() {
		return (EReference)genericObjectEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getUIFormShapeEnum() {
		return uiFormShapeEnumEEnum;
	}

	public EDataType getID() {
		return idEDataType;
	}

	public EDataType getLANGUAGEINDEPENDENTUPPERCAMELCASEName() {
		return languageindependentuppercamelcaseNameEDataType;
	}

	public EDataType getUIFormShapeEnumObject() {
		return uiFormShapeEnumObjectEDataType;
	}

	public IUisectionFactory getUisectionFactory() {
		// Returns the factory given to the constructor, cast to the model's factory interface.
		return (IUisectionFactory)getEFactoryInstance();
	}

	/**
	 * Makes a second call a no-op, so init and any direct caller cannot create the classifiers
	 * twice.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects, with the classifier and feature ids of IUisectionPackage.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// Each classifier and feature gets its id constant from IUisectionPackage; the order of
		// the feature calls fixes the indices the getters use.
		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__UI_SECTION);

		dynamicEClass = createEClass(DYNAMIC);

		dynamicSectionEClass = createEClass(DYNAMIC_SECTION);
		createEAttribute(dynamicSectionEClass, DYNAMIC_SECTION__SECTION_NAME);
		createEReference(dynamicSectionEClass, DYNAMIC_SECTION__DYNAMIC_SECTION_FIELD_LIST);

		dynamicSectionFieldEClass = createEClass(DYNAMIC_SECTION_FIELD);
		createEAttribute(dynamicSectionFieldEClass, DYNAMIC_SECTION_FIELD__ID);
		createEAttribute(dynamicSectionFieldEClass, DYNAMIC_SECTION_FIELD__LABEL);
		createEAttribute(dynamicSectionFieldEClass, DYNAMIC_SECTION_FIELD__VALUE);
		createEAttribute(dynamicSectionFieldEClass, DYNAMIC_SECTION_FIELD__UI_FORM_SHAPE);

		dynamicSpanEClass = createEClass(DYNAMIC_SPAN);
		createEReference(dynamicSpanEClass, DYNAMIC_SPAN__DYNAMIC_SPAN_SECTION_FIELD_LIST);

		genericObjectEClass = createEClass(GENERIC_OBJECT);
		createEReference(genericObjectEClass, GENERIC_OBJECT__SECTION_LIST);

		// The enum and the three data types exist from here on but get their instance classes only
		// in initializePackageContents.
		uiFormShapeEnumEEnum = createEEnum(UI_FORM_SHAPE_ENUM);

		idEDataType = createEDataType(ID);
		languageindependentuppercamelcaseNameEDataType = createEDataType(LANGUAGEINDEPENDENTUPPERCAMELCASE_NAME);
		uiFormShapeEnumObjectEDataType = createEDataType(UI_FORM_SHAPE_ENUM_OBJECT);
	}

	private boolean isInitialized = false;

	/**
	 * Fills in names, super types, types and multiplicities; runs after createPackageContents.
	 */
	public void initializePackageContents() {
		// Guarded like createPackageContents, and it needs the objects that method made; if it
		// runs first, the getters below fail.
		if (isInitialized) return;
		isInitialized = true;

		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);


		// Both field and span become subtypes of Dynamic, which lets the section's field list,
		// typed Dynamic, hold either and lets UisectionSwitch fall back to caseDynamic.
		dynamicSectionFieldEClass.getESuperTypes().add(this.getDynamic());
		dynamicSpanEClass.getESuperTypes().add(this.getDynamic());

		initEClass(documentRootEClass, IDocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds 0 and -1 mean any number of entries; the mixed feature map is not unique, so the
		// same entry may repeat.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, so the prefix map and the schema locations are not saved as content of their
		// own.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Exactly one root element; being derived, volatile and transient, uISection keeps no
		// value of its own and is not saved separately.
		initEReference(getDocumentRoot_UISection(), this.getGenericObject(), null, "uISection", null, 1, 1, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// Abstract, so every Dynamic object is of a subtype, here DynamicSectionField or
		// DynamicSpan.
		initEClass(dynamicEClass, IDynamic.class, "Dynamic", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(dynamicSectionEClass, IDynamicSection.class, "DynamicSection", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDynamicSection_SectionName(), this.getLANGUAGEINDEPENDENTUPPERCAMELCASEName(), "sectionName", null, 0, 1, IDynamicSection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Composite and unbounded: a section owns its fields and spans in one ordered list.
		initEReference(getDynamicSection_DynamicSectionFieldList(), this.getDynamic(), null, "dynamicSectionFieldList", null, 0, -1, IDynamicSection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dynamicSectionFieldEClass, IDynamicSectionField.class, "DynamicSectionField", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDynamicSectionField_Id(), this.getID(), "id", null, 0, 1, IDynamicSectionField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDynamicSectionField_Label(), this.getLANGUAGEINDEPENDENTUPPERCAMELCASEName(), "label", null, 0, 1, IDynamicSectionField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDynamicSectionField_Value(), ecorePackage.getEString(), "value", null, 0, 1, IDynamicSectionField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// uiFormShape is the only unsettable feature, so an unset shape can be told apart from one
		// that was set.
		initEAttribute(getDynamicSectionField_UiFormShape(), this.getUIFormShapeEnumObject(), "uiFormShape", null, 0, 1, IDynamicSectionField.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dynamicSpanEClass, IDynamicSpan.class, "DynamicSpan", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A span holds only DynamicSectionField objects, so spans cannot nest inside spans, while
		// sections take both.
		initEReference(getDynamicSpan_DynamicSpanSectionFieldList(), this.getDynamicSectionField(), null, "dynamicSpanSectionFieldList", null, 0, -1, IDynamicSpan.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(genericObjectEClass, IGenericObject.class, "GenericObject", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The generic object, which the document root's uISection points to, owns the sections.
		initEReference(getGenericObject_SectionList(), this.getDynamicSection(), null, "sectionList", null, 0, -1, IGenericObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEEnum(uiFormShapeEnumEEnum, UIFormShapeEnum.class, "UIFormShapeEnum");
		// Literals are added in the order of UIFormShapeEnum.VALUES.
		for (UIFormShapeEnum literal : UIFormShapeEnum.VALUES) {
			addEEnumLiteral(uiFormShapeEnumEEnum, literal);
		}

		// ID and the name type both hold plain Strings; their XML base types are set in the
		// annotations below.
		initEDataType(idEDataType, String.class, "ID", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(languageindependentuppercamelcaseNameEDataType, String.class, "LANGUAGEINDEPENDENTUPPERCAMELCASEName", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(uiFormShapeEnumObjectEDataType, UIFormShapeEnum.class, "UIFormShapeEnumObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Puts the package in a resource named by its namespace URI, so its classifiers can be
		// referred to by URI.
		createResource(eNS_URI);

		createExtendedMetaDataAnnotations();
	}

	/**
	 * XML names of the document root, the shape attribute and the data types.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Annotation source that EMF's ExtendedMetaData reads to map the model onto XML names and
		// kinds.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Kind mixed makes DocumentRoot the mixed-content root through which the XML document is
		// read and written.
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		// Maps uISection to the UISection element in this package's own namespace.
		addAnnotation(getDocumentRoot_UISection(), source, new String[] {"kind", "element", "name", "UISection", "namespace", "##targetNamespace"});
		addAnnotation(getDynamicSectionField_UiFormShape(), source, new String[] {"kind", "attribute", "name", "uiFormShape"});
		addAnnotation(uiFormShapeEnumEEnum, source, new String[] {"name", "UIFormShapeEnum"});
		// ID is based on the XML token type, and the name type on the XML string type.
		addAnnotation(idEDataType, source, new String[] {"name", "ID", "baseType", "http://www.eclipse.org/emf/2003/XMLType#token"});
		addAnnotation(languageindependentuppercamelcaseNameEDataType, source, new String[] {"name", "LANGUAGEINDEPENDENT_UPPERCAMELCASE_Name", "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"});
		// The object form of the enum is based on the enum itself.
		addAnnotation(uiFormShapeEnumObjectEDataType, source, new String[] {"name", "UIFormShapeEnum:Object", "baseType", "UIFormShapeEnum"});
	}

} //UisectionPackage
