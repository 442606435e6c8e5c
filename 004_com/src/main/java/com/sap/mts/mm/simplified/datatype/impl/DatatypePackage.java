/*
 * Builds and registers the Ecore metadata for the simplified data type model: five classes, the
 * StructureCategoryCode enum and an object data type based on that enum. The static init method is
 * the entry point. It obtains an instance and forces the dependent packages to load. It then runs
 * createPackageContents, which makes the empty classifiers and features, and
 * initializePackageContents, which names and types them, links supertypes and attaches the XML
 * mapping annotations. Finally it freezes the package and puts it in the global registry under its
 * namespace URI. The feature getters read by position from each class's own feature list, so they
 * depend on the creation order in createPackageContents.
 */
package com.sap.mts.mm.simplified.datatype.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.mm.simplified.datatype.IDataType;
import com.sap.mts.mm.simplified.datatype.IDataTypeElement;
import com.sap.mts.mm.simplified.datatype.IDataTypeQualRuntimeList;
import com.sap.mts.mm.simplified.datatype.IDatatypeFactory;
import com.sap.mts.mm.simplified.datatype.IDatatypePackage;
import com.sap.mts.mm.simplified.datatype.IDocumentRoot;
import com.sap.mts.mm.simplified.datatype.IQualRuntimeRows;
import com.sap.mts.mm.simplified.datatype.StructureCategoryCode;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionPackage;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * 
 * An implementation of the model <b>Package</b>.
 * 
 */
public class DatatypePackage extends EPackageImpl implements IDatatypePackage 
{
	/**
	 * Classifier handles set once by createPackageContents. Until then they are null, so the class
	 * getters return null and the feature getters fail on the null class.
	 */
	private EClass dataTypeEClass = null;
	private EClass dataTypeElementEClass = null;
	private EClass dataTypeQualRuntimeListEClass = null;
	private EClass documentRootEClass = null;
	private EClass qualRuntimeRowsEClass = null;
	private EEnum structureCategoryCodeEEnum = null;
	private EDataType structureCategoryCodeObjectEDataType = null;

	/**
	 * Private so that instances come only from init. It passes the namespace URI and the factory
	 * singleton to EPackageImpl, and getDatatypeFactory later casts that factory back.
	 */
	private DatatypePackage()
	{
		super("http://www.sap.com/mts/simplified/datatype", IDatatypeFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by all callers. Once it is true, init skips construction and answers
	 * from the global registry instead.
	 */
	private static boolean isInited = false;


	/**
	 * Must run before the package is used, because every getter relies on the contents built here.
	 * Later calls return whatever the registry holds for the namespace URI.
	 */
	public static IDatatypePackage init()
	{
		if (isInited)
			return (IDatatypePackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.sap.com/mts/simplified/datatype");

		// The registry may already hold an object under this URI. It is reused only when it is an
		// actual DatatypePackage; otherwise a new package is constructed.
		DatatypePackage theDatatypePackage = (DatatypePackage) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/mts/simplified/datatype") instanceof DatatypePackage ? EPackage.Registry.INSTANCE
				.get("http://www.sap.com/mts/simplified/datatype")
				: new DatatypePackage());

		// Set before the other packages are touched, so a call back into init while they load
		// takes the early-return branch instead of constructing a second package.
		isInited = true;

		// Touching eINSTANCE makes the core, UI-section and XML type packages load and register,
		// and the registry lookups in initializePackageContents depend on that.
		IMtsCorePackage.eINSTANCE.eClass();

		IUisectionPackage.eINSTANCE.eClass();

		XMLTypePackage.eINSTANCE.eClass();

		// Creation must come before initialization, because initializePackageContents reaches
		// features through the getters, which index the lists built here.
		theDatatypePackage.createPackageContents();

		theDatatypePackage.initializePackageContents();

		// Freezing follows initialization, so the metadata is marked frozen only once it is
		// complete.
		theDatatypePackage.freeze();

		// Registration happens only after the package is fully built. The early branch at the top
		// of init reads the package back from here.
		EPackage.Registry.INSTANCE.put("http://www.sap.com/mts/simplified/datatype",
				theDatatypePackage);
		return theDatatypePackage;
	}

	public EClass getDataType()
	{
		return dataTypeEClass;
	}

	/**
	 * Index 0 is a position in the class's own feature list, not the feature id.
	 * createPackageContents creates esName with id 19 because ids count inherited features, but
	 * getEStructuralFeatures holds only the features declared on this class. The order of the
	 * create calls therefore fixes the indices 0 to 12 used here.
	 */
	public EAttribute getDataType_EsName()
	{
		return (EAttribute) dataTypeEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataType_Elements()
	{
		return (EReference) dataTypeEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataType_StructureCategory()
	{
		return (EAttribute) dataTypeEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDataType_QualRunTimeList()
	{
		return (EReference) dataTypeEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDataType_TypingDataTypeRef()
	{
		return (EReference) dataTypeEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDataType_SupportedType()
	{
		return (EAttribute) dataTypeEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDataType_WhereUsedDTRef()
	{
		return (EReference) dataTypeEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDataType_ParentInlineType()
	{
		return (EReference) dataTypeEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDataType_NameSpaceRef()
	{
		return (EReference) dataTypeEClass.getEStructuralFeatures().get(8);
	}

	public EReference getDataType_ContextStructureRef()
	{
		return (EReference) dataTypeEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDataType_CodeListProviderRef()
	{
		return (EReference) dataTypeEClass.getEStructuralFeatures().get(10);
	}

	public EAttribute getDataType_Href()
	{
		return (EAttribute) dataTypeEClass.getEStructuralFeatures().get(11);
	}

	public EAttribute getDataType_ProxyType()
	{
		return (EAttribute) dataTypeEClass.getEStructuralFeatures().get(12);
	}

	public EClass getDataTypeElement()
	{
		return dataTypeElementEClass;
	}

	/**
	 * Same scheme as DataType: position 0 here is the feature created with id 1 in
	 * createPackageContents.
	 */
	public EAttribute getDataTypeElement_Name()
	{
		return (EAttribute) dataTypeElementEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getDataTypeElement_TypingDataTypeEsName()
	{
		return (EAttribute) dataTypeElementEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getDataTypeElement_TypingDataTypeName()
	{
		return (EAttribute) dataTypeElementEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDataTypeElement_TypingData()
	{
		return (EReference) dataTypeElementEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDataTypeElement_TypingDataTypeRef()
	{
		return (EReference) dataTypeElementEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDataTypeElement_EsName()
	{
		return (EAttribute) dataTypeElementEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getDataTypeElement_InBuiltDataType()
	{
		return (EAttribute) dataTypeElementEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getDataTypeElement_XsdTypeName()
	{
		return (EAttribute) dataTypeElementEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getDataTypeElement_OrdinalNumber()
	{
		return (EAttribute) dataTypeElementEClass.getEStructuralFeatures().get(8);
	}

	public EReference getDataTypeElement_TypingDTTableRef()
	{
		return (EReference) dataTypeElementEClass.getEStructuralFeatures().get(9);
	}

	public EClass getDataTypeQualRuntimeList()
	{
		return dataTypeQualRuntimeListEClass;
	}

	public EAttribute getDataTypeQualRuntimeList_Name()
	{
		return (EAttribute) dataTypeQualRuntimeListEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDataTypeQualRuntimeList_QualRunTimeRows()
	{
		return (EReference) dataTypeQualRuntimeListEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDocumentRoot()
	{
		return documentRootEClass;
	}

	/**
	 * The DocumentRoot features are positioned by creation order too. Here the ids start at 0, so
	 * each id equals its list position.
	 */
	public EAttribute getDocumentRoot_Mixed()
	{
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap()
	{
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation()
	{
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_DataType()
	{
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getQualRuntimeRows()
	{
		return qualRuntimeRowsEClass;
	}

	public EAttribute getQualRuntimeRows_QualRunTimeCols()
	{
		return (EAttribute) qualRuntimeRowsEClass.getEStructuralFeatures().get(0);
	}

	public EEnum getStructureCategoryCode()
	{
		return structureCategoryCodeEEnum;
	}

	public EDataType getStructureCategoryCodeObject()
	{
		return structureCategoryCodeObjectEDataType;
	}

	/**
	 * Returns the factory passed to the constructor, cast back to its interface.
	 */
	public IDatatypeFactory getDatatypeFactory()
	{
		return (IDatatypeFactory) getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents so that a second call does not create duplicate classifiers.
	 */
	private boolean isCreated = false;

	/**
	 * Builds empty classifiers and features that carry ids only; names, types and bounds are
	 * filled in by initializePackageContents. The classifier ids run from 0 to 6 in the order they
	 * are created.
	 */
	public void createPackageContents()
	{
		if (isCreated)
			return;
		isCreated = true;

		// Feature ids include the features inherited from the supertypes.
		dataTypeEClass = createEClass(0);
		// DataType's own features take ids 19 to 31, so its inherited features occupy ids 0 to 18.
		// The thirteen calls, in this order, become list positions 0 to 12 for the getters: id 24,
		// for example, is position 5, supportedType.
		createEAttribute(dataTypeEClass, 19);
		createEReference(dataTypeEClass, 20);
		createEAttribute(dataTypeEClass, 21);
		createEReference(dataTypeEClass, 22);
		createEReference(dataTypeEClass, 23);
		createEAttribute(dataTypeEClass, 24);
		createEReference(dataTypeEClass, 25);
		createEReference(dataTypeEClass, 26);
		createEReference(dataTypeEClass, 27);
		createEReference(dataTypeEClass, 28);
		createEReference(dataTypeEClass, 29);
		createEAttribute(dataTypeEClass, 30);
		createEAttribute(dataTypeEClass, 31);

		dataTypeElementEClass = createEClass(1);
		// DataTypeElement starts at id 1, so one inherited feature precedes its ten own features.
		// Id 10 therefore lands at position 9, typingDTTableRef.
		createEAttribute(dataTypeElementEClass, 1);
		createEAttribute(dataTypeElementEClass, 2);
		createEAttribute(dataTypeElementEClass, 3);
		createEReference(dataTypeElementEClass, 4);
		createEReference(dataTypeElementEClass, 5);
		createEAttribute(dataTypeElementEClass, 6);
		createEAttribute(dataTypeElementEClass, 7);
		createEAttribute(dataTypeElementEClass, 8);
		createEAttribute(dataTypeElementEClass, 9);
		createEReference(dataTypeElementEClass, 10);

		dataTypeQualRuntimeListEClass = createEClass(2);
		// Classes with no supertypes number their features from 0, so each id and its list
		// position coincide.
		createEAttribute(dataTypeQualRuntimeListEClass, 0);
		createEReference(dataTypeQualRuntimeListEClass, 1);

		documentRootEClass = createEClass(3);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		qualRuntimeRowsEClass = createEClass(4);
		createEAttribute(qualRuntimeRowsEClass, 0);

		// The enum and its object data type take classifier ids 5 and 6, after the five classes.
		structureCategoryCodeEEnum = createEEnum(5);

		structureCategoryCodeObjectEDataType = createEDataType(6);
	}

	/**
	 * Guards initializePackageContents against running twice.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in what createPackageContents left empty. It needs those classifiers to exist already.
	 * It also needs the referenced packages to be registered, because it fetches them from the
	 * registry and casts the results.
	 */
	public void initializePackageContents()
	{
		if (isInitialized)
			return;
		isInitialized = true;

		setName("datatype");
		setNsPrefix("DataType");
		setNsURI("http://www.sap.com/mts/simplified/datatype");

		// If any package under these URIs is not registered yet, its lookup yields null and the
		// later calls on it fail.
		IAdtCorePackage theAdtCorePackage = (IAdtCorePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/adt/core");
		IUisectionPackage theUisectionPackage = (IUisectionPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/mts/simplified/datatype/sectionui");
		IMtsCorePackage theMtsCorePackage = (IMtsCorePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/mts/core");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.eclipse.org/emf/2003/XMLType");

		// Supertypes are added before initEClass. DataType gets two supertypes, DataTypeElement
		// gets one, and the other classes get none.
		dataTypeEClass.getESuperTypes().add(theAdtCorePackage.getAdtMainObject());
		dataTypeEClass.getESuperTypes().add(theUisectionPackage.getGenericObject());
		dataTypeElementEClass.getESuperTypes().add(theUisectionPackage.getGenericObject());

		// The first two flags mark DataType as concrete and not an interface. In the feature calls
		// below, the two numbers after the default value are the lower and upper bounds, with -1
		// meaning unbounded; esName, for instance, is 1..1, so it is required exactly once.
		initEClass(dataTypeEClass, IDataType.class, "DataType", false, false, true);
		initEAttribute(getDataType_EsName(), theMtsCorePackage.getLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName(), "esName", null, 1, 1, IDataType.class, false, false, true, false, false, true, false, true);
		// elements is an unbounded containment list, so each DataTypeElement in it has this
		// DataType as its container.
		initEReference(getDataType_Elements(), this.getDataTypeElement(), null, "elements", null, 0, -1, IDataType.class, false, false, true, true, false, false, true, false, true);
		// structureCategory is unsettable, so the model can tell an explicitly set value apart
		// from the enum default.
		initEAttribute(getDataType_StructureCategory(), this.getStructureCategoryCode(), "structureCategory", null, 1, 1, IDataType.class, false, false, true, true, false, true, false, true);
		initEReference(getDataType_QualRunTimeList(), this.getDataTypeQualRuntimeList(), null, "qualRunTimeList", null, 1, 1, IDataType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getDataType_TypingDataTypeRef(), theMtsCorePackage.getDataTypeReference(), null, "typingDataTypeRef", null, 1, 1, IDataType.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getDataType_SupportedType(), theXMLTypePackage.getString(), "supportedType", null, 1, 1, IDataType.class, false, false, true, false, false, true, false, true);
		initEReference(getDataType_WhereUsedDTRef(), theMtsCorePackage.getDataTypeReference(), null, "whereUsedDTRef", null, 0, -1, IDataType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getDataType_ParentInlineType(), theMtsCorePackage.getDataTypeReference(), null, "parentInlineType", null, 1, 1, IDataType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getDataType_NameSpaceRef(), theAdtCorePackage.getAdtObjectReference(), null, "nameSpaceRef", null, 1, 1, IDataType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getDataType_ContextStructureRef(), theAdtCorePackage.getAdtObjectReference(), null, "contextStructureRef", null, 1, 1, IDataType.class, false, false, true, true, false, false, true, false, true);
		initEReference(getDataType_CodeListProviderRef(), theAdtCorePackage.getAdtObjectReference(), null, "codeListProviderRef", null, 1, 1, IDataType.class, false, false, true, true, false, false, true, false, true);
		// href and proxyType are optional (0..1). The annotations later map them to XML attributes
		// rather than child elements.
		initEAttribute(getDataType_Href(), theXMLTypePackage.getAnyURI(), "href", null, 0, 1, IDataType.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataType_ProxyType(), theXMLTypePackage.getString(), "proxyType", null, 0, 1, IDataType.class, false, false, true, false, false, true, false, true);

		initEClass(dataTypeElementEClass, IDataTypeElement.class, "DataTypeElement", false, false, true);
		initEAttribute(getDataTypeElement_Name(), theMtsCorePackage.getLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName(), "name", null, 1, 1, IDataTypeElement.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataTypeElement_TypingDataTypeEsName(), theMtsCorePackage.getLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName(), "typingDataTypeEsName", null, 1, 1, IDataTypeElement.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataTypeElement_TypingDataTypeName(), theMtsCorePackage.getLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName(), "typingDataTypeName", null, 1, 1, IDataTypeElement.class, false, false, true, false, false, true, false, true);
		// typingData is the only non-containment reference in DataTypeElement. It points at a
		// DataType owned elsewhere and resolves proxies, so the target can be in another resource
		// and is resolved when it is accessed.
		initEReference(getDataTypeElement_TypingData(), this.getDataType(), null, "typingData", null, 1, 1, IDataTypeElement.class, false, false, true, false, true, false, true, false, true);
		initEReference(getDataTypeElement_TypingDataTypeRef(), theMtsCorePackage.getDataTypeReference(), null, "typingDataTypeRef", null, 1, 1, IDataTypeElement.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getDataTypeElement_EsName(), theMtsCorePackage.getLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName(), "esName", null, 1, 1, IDataTypeElement.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataTypeElement_InBuiltDataType(), theMtsCorePackage.getLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName(), "inBuiltDataType", null, 1, 1, IDataTypeElement.class, false, false, true, false, false, true, false, true);
		initEAttribute(getDataTypeElement_XsdTypeName(), theMtsCorePackage.getLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName(), "xsdTypeName", null, 1, 1, IDataTypeElement.class, false, false, true, false, false, true, false, true);
		// ordinalNumber is an int taken from the XML type package, and it is unsettable: an
		// element whose number was never set differs from one set to 0.
		initEAttribute(getDataTypeElement_OrdinalNumber(), theXMLTypePackage.getInt(), "ordinalNumber", null, 1, 1, IDataTypeElement.class, false, false, true, true, false, true, false, true);
		initEReference(getDataTypeElement_TypingDTTableRef(), theAdtCorePackage.getAdtObjectReference(), null, "typingDTTableRef", null, 1, 1, IDataTypeElement.class, false, false, true, true, false, false, true, false, true);

		initEClass(dataTypeQualRuntimeListEClass, IDataTypeQualRuntimeList.class, "DataTypeQualRuntimeList", false, false, true);
		initEAttribute(getDataTypeQualRuntimeList_Name(), theMtsCorePackage.getLANGUAGEINDEPENDENTUPPERCAMELCASEVERYLONGName(), "name", null, 1, 1, IDataTypeQualRuntimeList.class, false, false, true, false, false, true, false, true);
		// qualRunTimeRows is a contained, unbounded list; each entry is a QualRuntimeRows object
		// holding its column strings.
		initEReference(getDataTypeQualRuntimeList_QualRunTimeRows(), this.getQualRuntimeRows(), null, "qualRunTimeRows", null, 0, -1, IDataTypeQualRuntimeList.class, false, false, true, true, false, false, true, false, true);

		initEClass(documentRootEClass, IDocumentRoot.class, "DocumentRoot", false, false, true);
		// mixed is a feature map whose entries are not unique, so the same entry may appear more
		// than once.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, true);
		// The prefix map and the schema location are transient, so they are not persisted as
		// regular feature values.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		// dataType is transient, volatile and derived, with upper bound -2, which means
		// unspecified multiplicity. It keeps no value of its own in this feature.
		initEReference(getDocumentRoot_DataType(), this.getDataType(), null, "dataType", null, 0, -2, null, true, true, true, true, false, false, true, true, true);

		initEClass(qualRuntimeRowsEClass, IQualRuntimeRows.class, "QualRuntimeRows", false, false, true);
		// qualRunTimeCols is a non-unique string list, so a row such as ["A", "A", "B"] keeps all
		// three entries, including the repeat.
		initEAttribute(getQualRuntimeRows_QualRunTimeCols(), theXMLTypePackage.getString(), "qualRunTimeCols", null, 0, -1, IQualRuntimeRows.class, false, false, true, false, false, false, false, true);

		// The three literals are added in this order, which sets their positions in the enum's
		// literal list.
		initEEnum(structureCategoryCodeEEnum, StructureCategoryCode.class, "StructureCategoryCode");
		addEEnumLiteral(structureCategoryCodeEEnum, StructureCategoryCode.AGGREGATED);
		addEEnumLiteral(structureCategoryCodeEEnum, StructureCategoryCode.BASIC);
		addEEnumLiteral(structureCategoryCodeEEnum, StructureCategoryCode.FREESTYLE);

		// The object form uses the same Java enum class, and the first flag marks it serializable.
		// The annotation further down ties it to StructureCategoryCode as its base type.
		initEDataType(structureCategoryCodeObjectEDataType, StructureCategoryCode.class, "StructureCategoryCodeObject", true, true);

		// createResource places the package in a resource under its namespace URI, so its
		// classifiers can be referenced by URI. The annotations come last because they target
		// classifiers and features that must already exist.
		createResource("http://www.sap.com/mts/simplified/datatype");
		createNamespaceAnnotations();
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Attaches a single annotation to the package itself, recording en as the lang value under the
	 * XML namespace source.
	 */
	protected void createNamespaceAnnotations() {
		String source = "http://www.w3.org/XML/1998/namespace"; 
		addAnnotation
		  (this, 
		   source, 
		   new String[] {"lang", "en"});		
	}

	/**
	 * The ExtendedMetaData annotations drive the XML mapping: each class gets its XML type name
	 * and content kind, and each feature gets its element or attribute name and namespace.
	 * Changing a name here changes the XML that is read and written, not the Java API.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";	
		// elementOnly means DataType content consists of child elements, with no mixed text.
		addAnnotation
		  (dataTypeEClass, 
		   source, 
		   new String[] {"name", "DataType",
			"kind", "elementOnly"
		   });		
		// ##targetNamespace places the element in this package's own namespace URI.
		addAnnotation
		  (getDataType_EsName(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "esName",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataType_Elements(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "elements",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataType_StructureCategory(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "structureCategory",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataType_QualRunTimeList(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "qualRunTimeList",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataType_TypingDataTypeRef(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "typingDataTypeRef",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataType_SupportedType(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "supportedType",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataType_WhereUsedDTRef(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "whereUsedDTRef",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataType_ParentInlineType(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "parentInlineType",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataType_NameSpaceRef(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "nameSpaceRef",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataType_ContextStructureRef(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "contextStructureRef",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataType_CodeListProviderRef(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "codeListProviderRef",
			"namespace", "##targetNamespace"
		   });		
		// The kind attribute maps href to an XML attribute on the DataType element instead of to a
		// child element.
		addAnnotation
		  (getDataType_Href(), 
		   source, 
		   new String[] {"kind", "attribute",
			"name", "href",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataType_ProxyType(), 
		   source, 
		   new String[] {"kind", "attribute",
			"name", "proxyType",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (dataTypeElementEClass, 
		   source, 
		   new String[] {"name", "DataTypeElement",
			"kind", "elementOnly"
		   });		
		addAnnotation
		  (getDataTypeElement_Name(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "name",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataTypeElement_TypingDataTypeEsName(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "typingDataTypeEsName",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataTypeElement_TypingDataTypeName(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "typingDataTypeName",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataTypeElement_TypingData(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "typingData",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataTypeElement_TypingDataTypeRef(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "typingDataTypeRef",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataTypeElement_EsName(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "esName",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataTypeElement_InBuiltDataType(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "inBuiltDataType",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataTypeElement_XsdTypeName(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "xsdTypeName",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataTypeElement_OrdinalNumber(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "ordinalNumber",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataTypeElement_TypingDTTableRef(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "typingDTTableRef",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (dataTypeQualRuntimeListEClass, 
		   source, 
		   new String[] {"name", "DataTypeQualRuntimeList",
			"kind", "elementOnly"
		   });		
		addAnnotation
		  (getDataTypeQualRuntimeList_Name(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "name",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (getDataTypeQualRuntimeList_QualRunTimeRows(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "qualRunTimeRows",
			"namespace", "##targetNamespace"
		   });		
		// An empty name with mixed kind marks this class as the document root, standing for the
		// XML document itself rather than for an element type.
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {"name", "",
			"kind", "mixed"
		   });		
		// The :mixed element wildcard holds the document's content, text and elements, in order.
		addAnnotation
		  (getDocumentRoot_Mixed(), 
		   source, 
		   new String[] {"kind", "elementWildcard",
			"name", ":mixed"
		   });		
		// These two entries map the document's xmlns prefix declarations and its
		// xsi:schemaLocation attribute.
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(), 
		   source, 
		   new String[] {"kind", "attribute",
			"name", "xmlns:prefix"
		   });		
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(), 
		   source, 
		   new String[] {"kind", "attribute",
			"name", "xsi:schemaLocation"
		   });		
		// This entry gives the top-level element the name DataType, typed by the DataType class,
		// so the document root can hold it.
		addAnnotation
		  (getDocumentRoot_DataType(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "DataType",
			"namespace", "##targetNamespace"
		   });		
		addAnnotation
		  (qualRuntimeRowsEClass, 
		   source, 
		   new String[] {"name", "QualRuntimeRows",
			"kind", "elementOnly"
		   });		
		addAnnotation
		  (getQualRuntimeRows_QualRunTimeCols(), 
		   source, 
		   new String[] {"kind", "element",
			"name", "qualRunTimeCols",
			"namespace", "##targetNamespace"
		   });		
		// The enum gets only a name annotation and no content kind.
		addAnnotation
		  (structureCategoryCodeEEnum, 
		   source, 
		   new String[] {"name", "StructureCategoryCode"
		   });		
		// The :Object suffix and the baseType entry link this data type to the enum, giving it an
		// object form whose value can be null.
		addAnnotation
		  (structureCategoryCodeObjectEDataType, 
		   source, 
		   new String[] {"name", "StructureCategoryCode:Object",
			"baseType", "StructureCategoryCode"
		   });		
	}

}
