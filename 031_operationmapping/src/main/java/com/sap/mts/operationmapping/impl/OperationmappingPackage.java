/*
 * Builds and registers the Ecore metamodel for operation mapping documents: three classes
 * (ConsumerProxy, DocumentRoot, OperationMapping), two enums and two nullable enum data types.
 * init() runs once and drives a fixed sequence: dependent packages are loaded,
 * createPackageContents() makes the empty classifiers and features, initializePackageContents()
 * fills in types, multiplicities, supertypes and XML mapping annotations, then the package is
 * frozen and stored in the global registry. The feature getters look features up by position, so
 * they work only after createPackageContents() has run and only while the creation order matches
 * their indices.
 */
package com.sap.mts.operationmapping.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.operationmapping.ConsumerType;
import com.sap.mts.operationmapping.IConsumerProxy;
import com.sap.mts.operationmapping.IDocumentRoot;
import com.sap.mts.operationmapping.IOperationMapping;
import com.sap.mts.operationmapping.IOperationmappingFactory;
import com.sap.mts.operationmapping.IOperationmappingPackage;
import com.sap.mts.operationmapping.ReleaseStatusType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Holds the one metamodel instance that init() builds; callers should get it through init() or the
 * registry, because the constructor is private.
 */
public class OperationmappingPackage extends EPackageImpl implements IOperationmappingPackage {

	/**
	 * Passes the namespace URI and the factory singleton up to EPackageImpl, which ties this
	 * package to the factory that creates its model objects.
	 */
	private OperationmappingPackage() {
		super("http://www.sap.com/mts/ngpi/operationmapping", IOperationmappingFactory.eINSTANCE);
	}
	
	/**
	 * Static guard shared by every call to init(), so the package contents are built at most once
	 * per class loader.
	 */
	private static boolean isInited = false;

	
	/**
	 * Returns the registered package when one already exists, so repeated calls cost one registry
	 * lookup.
	 */
	public static IOperationmappingPackage init() {
		if (isInited) return (IOperationmappingPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/mts/ngpi/operationmapping");

		// Reuses an instance already in the registry only if it is of this exact class; a
		// descriptor or other placeholder under the same URI is replaced by a new instance.
		OperationmappingPackage theOperationmappingPackage = (OperationmappingPackage)(EPackage.Registry.INSTANCE.get("http://www.sap.com/mts/ngpi/operationmapping") instanceof OperationmappingPackage ? EPackage.Registry.INSTANCE.get("http://www.sap.com/mts/ngpi/operationmapping") : new OperationmappingPackage());

		// Set before the dependent packages are touched, so a re-entrant init() call made while
		// they load does not build a second instance.
		isInited = true;

		// Touching eINSTANCE forces the base model and XMLType packages to initialize and
		// register, so the registry lookups in initializePackageContents() find them.
		BasemodelPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Order matters: contents must exist before they are initialized, because initialization
		// reads the classifier fields and the index-based feature getters.
		theOperationmappingPackage.createPackageContents();

		theOperationmappingPackage.initializePackageContents();

		// Freezing marks the metamodel read-only so that EMF can cache derived lookups; any change
		// has to happen before this line.
		theOperationmappingPackage.freeze();

		// Registering last means other code sees the package under its URI only once it is fully
		// built.
		EPackage.Registry.INSTANCE.put("http://www.sap.com/mts/ngpi/operationmapping", theOperationmappingPackage);
		return theOperationmappingPackage;
	}

	/**
	 * The classifier fields stay null until createPackageContents() runs; getters called earlier
	 * return null or throw.
	 */
	private EClass consumerProxyEClass = null;
	
	private EClass documentRootEClass = null;
	
	private EClass operationMappingEClass = null;
	
	/**
	 * Enum and data type fields are filled in by createPackageContents(), in the same pass as the
	 * classes above.
	 */
	private EEnum consumerTypeEEnum = null;
	
	private EEnum releaseStatusTypeEEnum = null;
	
	/**
	 * The ...Object data types wrap the enums so that an attribute can hold null instead of a
	 * literal.
	 */
	private EDataType consumerTypeObjectEDataType = null;
	
	private EDataType releaseStatusTypeObjectEDataType = null;
	
	@Override
	public EClass getConsumerProxy() {
		return consumerProxyEClass;
	}

	/**
	 * The index is the position in the feature list, set by creation order: operation was created
	 * first, so it is index 0.
	 */
	@Override
	public EAttribute getConsumerProxy_Operation() {
		return (EAttribute)consumerProxyEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getConsumerProxy_OperationMode() {
		return (EAttribute)consumerProxyEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * DocumentRoot features sit at indices 0 to 3 in the order mixed, xMLNSPrefixMap,
	 * xSISchemaLocation, operationMapping, matching the four create calls.
	 */
	@Override
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Returns the root element feature through which a parsed document reaches its
	 * OperationMapping object.
	 */
	@Override
	public EReference getDocumentRoot_OperationMapping() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getOperationMapping() {
		return operationMappingEClass;
	}

	/**
	 * Indices 0 to 6 follow the seven create calls for OperationMapping; inserting a feature there
	 * shifts every later getter.
	 */
	@Override
	public EReference getOperationMapping_ImplementingClass() {
		return (EReference)operationMappingEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getOperationMapping_InputConsumerProxy() {
		return (EReference)operationMappingEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getOperationMapping_Mode() {
		return (EAttribute)operationMappingEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getOperationMapping_TargetProxy() {
		return (EReference)operationMappingEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getOperationMapping_ConsumerType() {
		return (EAttribute)operationMappingEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getOperationMapping_Prefix() {
		return (EAttribute)operationMappingEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getOperationMapping_ReleaseStatus() {
		return (EAttribute)operationMappingEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EEnum getConsumerType() {
		return consumerTypeEEnum;
	}

	@Override
	public EEnum getReleaseStatusType() {
		return releaseStatusTypeEEnum;
	}

	@Override
	public EDataType getConsumerTypeObject() {
		return consumerTypeObjectEDataType;
	}

	@Override
	public EDataType getReleaseStatusTypeObject() {
		return releaseStatusTypeObjectEDataType;
	}

	/**
	 * Casts the factory passed to the constructor; the cast holds because that factory is the
	 * IOperationmappingFactory singleton.
	 */
	@Override
	public IOperationmappingFactory getOperationmappingFactory() {
		return (IOperationmappingFactory)getEFactoryInstance();
	}

	/**
	 * Separate guard so createPackageContents() can be called more than once without duplicating
	 * classifiers.
	 */
	private boolean isCreated = false;

	/**
	 * Must run before initializePackageContents(); it only allocates classifiers and features,
	 * leaving names and types unset.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;


		// The first argument of createEClass is the classifier ID; the second argument of each
		// feature call is its feature ID, while the getters use list position instead.
		consumerProxyEClass = createEClass(0);
		createEAttribute(consumerProxyEClass, 7);
		createEAttribute(consumerProxyEClass, 8);

		// DocumentRoot holds the mixed content, namespace prefix map, schema location and root
		// element of a serialized document.
		documentRootEClass = createEClass(1);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		// Seven features in the order implementingClass, inputConsumerProxy, mode, targetProxy,
		// consumerType, prefix, releaseStatus, matching getter indices 0 to 6.
		operationMappingEClass = createEClass(2);
		createEReference(operationMappingEClass, 20);
		createEReference(operationMappingEClass, 21);
		createEAttribute(operationMappingEClass, 22);
		createEReference(operationMappingEClass, 23);
		createEAttribute(operationMappingEClass, 24);
		createEAttribute(operationMappingEClass, 25);
		createEAttribute(operationMappingEClass, 26);

		// Enums and data types get classifier IDs 3 to 6, after the three classes.
		consumerTypeEEnum = createEEnum(3);

		releaseStatusTypeEEnum = createEEnum(4);

		// Both data types reuse the enum Java classes; they are told apart from the enums by their
		// ExtendedMetaData annotations.
		consumerTypeObjectEDataType = createEDataType(5);
		releaseStatusTypeObjectEDataType = createEDataType(6);
	}

	/**
	 * Guard so initializePackageContents() is a no-op after its first run.
	 */
	private boolean isInitialized = false;

	/**
	 * Must follow createPackageContents(), since it dereferences the classifier fields and reads
	 * features by index.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		setName("operationmapping");
		setNsPrefix("oprmap");
		setNsURI("http://www.sap.com/mts/ngpi/operationmapping");

		// These lookups rely on the referenced packages already being registered; a missing one
		// yields null and the supertype and type calls below fail.
		IAdtCorePackage theAdtCorePackage = (IAdtCorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/adt/core");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");
		BasemodelPackage theBasemodelPackage = (BasemodelPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/mts/ngpi/basemodel");

		// ConsumerProxy inherits the features of AdtObjectReference, and OperationMapping those of
		// ProxyMainObject, in addition to the ones created here.
		consumerProxyEClass.getESuperTypes().add(theAdtCorePackage.getAdtObjectReference());
		operationMappingEClass.getESuperTypes().add(theBasemodelPackage.getProxyMainObject());

		// The three flags mark the class as concrete, not an interface, and backed by a generated
		// Java interface.
		initEClass(consumerProxyEClass, IConsumerProxy.class, "ConsumerProxy", false, false, true);
		initEAttribute(getConsumerProxy_Operation(), theXMLTypePackage.getString(), "operation", null, 1, 1, IConsumerProxy.class, false, false, true, false, false, true, false, true);
		initEAttribute(getConsumerProxy_OperationMode(), theXMLTypePackage.getString(), "operationMode", null, 1, 1, IConsumerProxy.class, false, false, true, false, false, true, false, true);

		initEClass(documentRootEClass, IDocumentRoot.class, "DocumentRoot", false, false, true);
		// Upper bound -1 means unbounded; a null container class means the feature is accessed
		// only reflectively.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false, false, true, false, false, false, false, true);
		// The prefix map and schema location are transient, so they are not saved as ordinary
		// model content.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		// Upper bound -2 leaves the multiplicity unspecified; the reference is transient,
		// volatile, derived and a containment, so its value is computed from the mixed content.
		initEReference(getDocumentRoot_OperationMapping(), getOperationMapping(), null, "operationMapping", null, 0, -2, null, true, true, true, true, false, false, true, true, true);

		initEClass(operationMappingEClass, IOperationMapping.class, "OperationMapping", false, false, true);
		// The three references of OperationMapping are containments: a proxy or class reference
		// object belongs to exactly one mapping.
		initEReference(getOperationMapping_ImplementingClass(), theAdtCorePackage.getAdtObjectReference(), null, "implementingClass", null, 1, 1, IOperationMapping.class, false, false, true, true, false, false, true, false, true);
		initEReference(getOperationMapping_InputConsumerProxy(), getConsumerProxy(), null, "inputConsumerProxy", null, 1, 1, IOperationMapping.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getOperationMapping_Mode(), theXMLTypePackage.getString(), "mode", null, 1, 1, IOperationMapping.class, false, false, true, false, false, true, false, true);
		// Lower bound 1 and upper bound -1 make targetProxy a list that must have at least one
		// entry to be valid.
		initEReference(getOperationMapping_TargetProxy(), getConsumerProxy(), null, "targetProxy", null, 1, -1, IOperationMapping.class, false, false, true, true, false, false, true, false, true);
		// The enum attributes are unsettable, so an unset value can be told apart from one
		// explicitly set to the default literal.
		initEAttribute(getOperationMapping_ConsumerType(), getConsumerType(), "consumerType", null, 0, 1, IOperationMapping.class, false, false, true, true, false, true, false, true);
		initEAttribute(getOperationMapping_Prefix(), theXMLTypePackage.getString(), "prefix", null, 0, 1, IOperationMapping.class, false, false, true, false, false, true, false, true);
		initEAttribute(getOperationMapping_ReleaseStatus(), getReleaseStatusType(), "releaseStatus", null, 0, 1, IOperationMapping.class, false, false, true, true, false, true, false, true);

		// Literals are added in enum order; their position gives the ordinal used in serialization
		// and lookups.
		initEEnum(consumerTypeEEnum, ConsumerType.class, "ConsumerType");
		addEEnumLiteral(consumerTypeEEnum, ConsumerType.SERVICE_CONSUMER);
		addEEnumLiteral(consumerTypeEEnum, ConsumerType.RFC_CONSUMER);

		// Six literals are registered, one for each constant from _0 to _5.
		initEEnum(releaseStatusTypeEEnum, ReleaseStatusType.class, "ReleaseStatusType");
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._0);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._1);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._2);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._3);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._4);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._5);

		// The two flags mark the data types as serializable and backed by generated code.
		initEDataType(consumerTypeObjectEDataType, ConsumerType.class, "ConsumerTypeObject", true, true);
		initEDataType(releaseStatusTypeObjectEDataType, ReleaseStatusType.class, "ReleaseStatusTypeObject", true, true);

		// Puts the package into a resource under its namespace URI, so references to its
		// classifiers can be serialized and resolved.
		createResource("http://www.sap.com/mts/ngpi/operationmapping");

		createNamespaceAnnotations();
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Adds a lang=en annotation to the package itself under the XML namespace source.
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
	 * Maps each classifier and feature to XML names and kinds, which the XML resource uses when it
	 * loads and saves documents.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";	
		// Kind elementOnly means the class content is child elements only, with no mixed text.
		addAnnotation
		  (consumerProxyEClass, 
		   source, 
		   new String[] {
			 "name", "ConsumerProxy",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getConsumerProxy_Operation(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "operation",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getConsumerProxy_OperationMode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "operationMode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (consumerTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "consumerType"
		   });
		addAnnotation
		  (consumerTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "consumerType:Object",
			 "baseType", "consumerType"
		   });
		// Empty name and mixed kind mark this class as the document root rather than a named XML
		// type.
		addAnnotation
		  (documentRootEClass, 
		   source, 
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });
		// The mixed feature is a wildcard that captures all elements and text at document level.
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
		// ##targetNamespace places the element in this package's namespace, so the root tag must
		// be OperationMapping in that namespace.
		addAnnotation
		  (getDocumentRoot_OperationMapping(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "OperationMapping",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (operationMappingEClass, 
		   source, 
		   new String[] {
			 "name", "OperationMapping",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getOperationMapping_ImplementingClass(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "implementingClass",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getOperationMapping_InputConsumerProxy(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "inputConsumerProxy",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getOperationMapping_Mode(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "mode",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getOperationMapping_TargetProxy(), 
		   source, 
		   new String[] {
			 "kind", "element",
			 "name", "targetProxy",
			 "namespace", "##targetNamespace"
		   });
		// consumerType, prefix and releaseStatus are written as XML attributes, while the other
		// OperationMapping features are child elements.
		addAnnotation
		  (getOperationMapping_ConsumerType(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "consumerType",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getOperationMapping_Prefix(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "prefix",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (getOperationMapping_ReleaseStatus(), 
		   source, 
		   new String[] {
			 "kind", "attribute",
			 "name", "releaseStatus",
			 "namespace", "##targetNamespace"
		   });
		addAnnotation
		  (releaseStatusTypeEEnum, 
		   source, 
		   new String[] {
			 "name", "releaseStatusType"
		   });
		// The baseType link makes releaseStatusType:Object accept the same literals as the enum,
		// plus null.
		addAnnotation
		  (releaseStatusTypeObjectEDataType, 
		   source, 
		   new String[] {
			 "name", "releaseStatusType:Object",
			 "baseType", "releaseStatusType"
		   });
	}

}
