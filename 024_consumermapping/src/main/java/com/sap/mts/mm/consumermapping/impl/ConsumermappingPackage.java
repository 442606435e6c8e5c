package com.sap.mts.mm.consumermapping.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.mm.consumermapping.IConsumerMapping;
import com.sap.mts.mm.consumermapping.IConsumerProxy;
import com.sap.mts.mm.consumermapping.IConsumermappingFactory;
import com.sap.mts.mm.consumermapping.IConsumermappingPackage;
import com.sap.mts.mm.consumermapping.IDocumentRoot;
import com.sap.mts.mm.consumermapping.IOperation;
import com.sap.mts.mm.consumermapping.ReleaseStatusType;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ConsumermappingPackage extends EPackageImpl implements
		IConsumermappingPackage {
	private EClass consumerMappingEClass = null;

	private EClass consumerProxyEClass = null;

	private EClass documentRootEClass = null;

	private EClass operationEClass = null;

	private EEnum releaseStatusTypeEEnum = null;

	private EDataType releaseStatusTypeObjectEDataType = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see com.sap.mts.mm.consumermapping.IConsumermappingPackage#eNS_URI
	 * @see #init()
	 * @generated
	 */
	private ConsumermappingPackage() {
		super("http://www.sap.com/mts/ngpi/consumermapping",
				IConsumermappingFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc -->
	 * This method is used to initialize {@link IConsumermappingPackage#eINSTANCE} when that field is accessed.
	 * Clients should not invoke it directly. Instead, they should simply access that field to obtain the package.
	 * <!-- end-user-doc -->
	 * @see #eNS_URI
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 * @generated
	 */
	public static IConsumermappingPackage init() {
		if (isInited)
			return (IConsumermappingPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.sap.com/mts/ngpi/consumermapping");

		// Obtain or create and register package
		ConsumermappingPackage theConsumermappingPackage = (ConsumermappingPackage) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/mts/ngpi/consumermapping") instanceof ConsumermappingPackage ? EPackage.Registry.INSTANCE
				.get("http://www.sap.com/mts/ngpi/consumermapping")
				: new ConsumermappingPackage());

		isInited = true;

		// Initialize simple dependencies
		BasemodelPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theConsumermappingPackage.createPackageContents();

		// Initialize created meta-data
		theConsumermappingPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theConsumermappingPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/mts/ngpi/consumermapping",
				theConsumermappingPackage);
		return theConsumermappingPackage;
	}

	public EClass getConsumerMapping() {
		return consumerMappingEClass;
	}

	public EReference getConsumerMapping_ConsumerProxy() {
		return (EReference) consumerMappingEClass.getEStructuralFeatures()
				.get(0);
	}

	public EAttribute getConsumerMapping_Prefix() {
		return (EAttribute) consumerMappingEClass.getEStructuralFeatures()
				.get(1);
	}

	public EAttribute getConsumerMapping_Stcm() {
		return (EAttribute) consumerMappingEClass.getEStructuralFeatures()
				.get(3);
	}

	public EAttribute getConsumerMapping_ReleaseStatus() {
		return (EAttribute) consumerMappingEClass.getEStructuralFeatures()
				.get(2);
	}

	public EClass getConsumerProxy() {
		return consumerProxyEClass;
	}

	public EReference getConsumerProxy_Operations() {
		return (EReference) consumerProxyEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_ConsumerMapping() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getOperation() {
		return operationEClass;
	}

	public EAttribute getOperation_Name() {
		return (EAttribute) operationEClass.getEStructuralFeatures().get(0);
	}

	public EReference getOperation_OperationMapping() {
		return (EReference) operationEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getReleaseStatusType() {
		return releaseStatusTypeEEnum;
	}

	public EDataType getReleaseStatusTypeObject() {
		return releaseStatusTypeObjectEDataType;
	}

	public IConsumermappingFactory getConsumermappingFactory() {
		return (IConsumermappingFactory) getEFactoryInstance();
	}

	private boolean isCreated = false;

	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		consumerMappingEClass = createEClass(0);
		createEReference(consumerMappingEClass,
				20);
		createEAttribute(consumerMappingEClass, 21);
		createEAttribute(consumerMappingEClass, 22);
		createEAttribute(consumerMappingEClass, 23);

		consumerProxyEClass = createEClass(1);
		createEReference(consumerProxyEClass, 7);

		documentRootEClass = createEClass(2);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		operationEClass = createEClass(3);
		createEAttribute(operationEClass, 0);
		createEReference(operationEClass, 1);

		// Create enums
		releaseStatusTypeEEnum = createEEnum(4);

		// Create data types
		releaseStatusTypeObjectEDataType = createEDataType(5);
	}

	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("consumermapping");
		setNsPrefix("consumermapping");
		setNsURI("http://www.sap.com/mts/ngpi/consumermapping");

		// Obtain other dependent packages
		BasemodelPackage theBasemodelPackage = (BasemodelPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/mts/ngpi/basemodel");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);
		IAdtCorePackage theAdtCorePackage = (IAdtCorePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/adt/core");

		// Add supertypes to classes
		consumerMappingEClass.getESuperTypes().add(
				theBasemodelPackage.getProxyMainObject());
		consumerProxyEClass.getESuperTypes().add(
				theAdtCorePackage.getAdtObjectReference());

		// Initialize classes and features; add operations and parameters
		initEClass(consumerMappingEClass, IConsumerMapping.class,
				"ConsumerMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConsumerMapping_ConsumerProxy(),
				this.getConsumerProxy(), null, "consumerProxy", null, 1, 1,
				IConsumerMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsumerMapping_Prefix(), theXMLTypePackage
				.getString(), "prefix", null, 0, 1, IConsumerMapping.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsumerMapping_ReleaseStatus(), this
				.getReleaseStatusType(), "releaseStatus", null, 0, 1,
				IConsumerMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsumerMapping_Stcm(), theXMLTypePackage
				.getBoolean(), "stcm", "true", 0, 1,
				IConsumerMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(consumerProxyEClass, IConsumerProxy.class, "ConsumerProxy",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConsumerProxy_Operations(), this.getOperation(),
				null, "operations", null, 1, -1, IConsumerProxy.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, IDocumentRoot.class, "DocumentRoot",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage
				.getEFeatureMapEntry(), "mixed", null, 0, -1, null,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE,
				!IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage
				.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0,
				-1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage
				.getEStringToStringMapEntry(), null, "xSISchemaLocation", null,
				0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ConsumerMapping(), this
				.getConsumerMapping(), null, "consumerMapping", null, 0, -2,
				null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(operationEClass, IOperation.class, "Operation",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getOperation_Name(), theXMLTypePackage.getString(),
				"name", null, 1, 1, IOperation.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOperation_OperationMapping(), theAdtCorePackage
				.getAdtObjectReference(), null, "operationMapping", null, 1, 1,
				IOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(releaseStatusTypeEEnum, ReleaseStatusType.class,
				"ReleaseStatusType");
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._0);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._1);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._2);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._3);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._4);
		addEEnumLiteral(releaseStatusTypeEEnum, ReleaseStatusType._5);

		// Initialize data types
		initEDataType(releaseStatusTypeObjectEDataType,
				ReleaseStatusType.class, "ReleaseStatusTypeObject", IS_SERIALIZABLE,
				IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/mts/ngpi/consumermapping");

		// Create annotations
		// http://www.w3.org/XML/1998/namespace
		createNamespaceAnnotations();
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.w3.org/XML/1998/namespace</b>.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createNamespaceAnnotations() {
		String source = "http://www.w3.org/XML/1998/namespace";
		addAnnotation(this, source, new String[] { "lang", "en" });
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(consumerMappingEClass, source, new String[] { "name",
				"ConsumerMapping", "kind", "elementOnly" });
		addAnnotation(getConsumerMapping_ConsumerProxy(), source, new String[] {
				"kind", "element", "name", "consumerProxy", "namespace",
				"##targetNamespace" });
		addAnnotation(getConsumerMapping_Prefix(), source, new String[] {
				"kind", "attribute", "name", "prefix", "namespace",
				"##targetNamespace" });
		addAnnotation(getConsumerMapping_ReleaseStatus(), source, new String[] {
				"kind", "attribute", "name", "releaseStatus", "namespace",
				"##targetNamespace" });
		addAnnotation(getConsumerMapping_Stcm(), source, new String[] {
				"kind", "attribute", "name", "stcm", "namespace",
				"##targetNamespace" });
		addAnnotation(consumerProxyEClass, source, new String[] { "name",
				"ConsumerProxy", "kind", "elementOnly" });
		addAnnotation(getConsumerProxy_Operations(), source, new String[] {
				"kind", "element", "name", "operations", "namespace",
				"##targetNamespace" });
		addAnnotation(documentRootEClass, source, new String[] { "name", "",
				"kind", "mixed" });
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind",
				"elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {
				"kind", "attribute", "name", "xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {
				"kind", "attribute", "name", "xsi:schemaLocation" });
		addAnnotation(getDocumentRoot_ConsumerMapping(), source, new String[] {
				"kind", "element", "name", "consumerMapping", "namespace",
				"##targetNamespace" });
		addAnnotation(operationEClass, source, new String[] { "name",
				"Operation", "kind", "elementOnly" });
		addAnnotation(getOperation_Name(), source, new String[] { "kind",
				"element", "name", "name", "namespace", "##targetNamespace" });
		addAnnotation(getOperation_OperationMapping(), source, new String[] {
				"kind", "element", "name", "operationMapping", "namespace",
				"##targetNamespace" });
		addAnnotation(releaseStatusTypeEEnum, source, new String[] { "name",
				"releaseStatusType" });
		addAnnotation(releaseStatusTypeObjectEDataType, source, new String[] {
				"name", "releaseStatusType:Object", "baseType",
				"releaseStatusType" });
	}

}
