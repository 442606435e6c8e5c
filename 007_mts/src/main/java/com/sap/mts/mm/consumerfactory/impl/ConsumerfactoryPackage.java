package com.sap.mts.mm.consumerfactory.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.mm.consumerfactory.IConsumerFactory;
import com.sap.mts.mm.consumerfactory.IConsumerfactoryFactory;
import com.sap.mts.mm.consumerfactory.IConsumerfactoryPackage;
import com.sap.mts.mm.consumerfactory.IDocumentRoot;
import com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails;
import com.sap.mts.mm.consumerfactory.ISenderDeterminationDetails;
import com.sap.mts.mm.consumerfactory.ReceiverDeterminationMode;
import com.sap.mts.mm.consumerfactory.SenderDeterminationMode;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * <!-- begin-user-doc --> An implementation of the model <b>Package</b>. <!--
 * end-user-doc -->
 * @generated
 */
public class ConsumerfactoryPackage extends EPackageImpl implements
		IConsumerfactoryPackage
{

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private EClass consumerFactoryEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private EClass documentRootEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private EClass receiverDeterminationDetailsEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private EClass senderDeterminationDetailsEClass = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private EEnum receiverDeterminationModeEEnum = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private EEnum senderDeterminationModeEEnum = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private EDataType receiverDeterminationModeObjectEDataType = null;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private EDataType senderDeterminationModeObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the
	 * package package URI value.
	 * <p>
	 * Note: the correct way to create the package is via the static factory
	 * method {@link #init init()}, which also performs initialization of the
	 * package, or returns the registered package, if one already exists. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private ConsumerfactoryPackage()
	{
		super("http://www.sap.com/adt/consumerfactory", IConsumerfactoryFactory.eINSTANCE);
	}

	/**
	 * True once {@link #init()} has run.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private static boolean isInited = false;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see org.eclipse.emf.ecore.impl.EPackageImpl#init()
	 * @generated
	 */
	public static IConsumerfactoryPackage init()
	{
		if (isInited)
			return (IConsumerfactoryPackage) EPackage.Registry.INSTANCE
					.getEPackage("http://www.sap.com/adt/consumerfactory");

		// Obtain or create and register package
		ConsumerfactoryPackage theConsumerfactoryPackage = (ConsumerfactoryPackage) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/adt/consumerfactory") instanceof ConsumerfactoryPackage
				? EPackage.Registry.INSTANCE.get("http://www.sap.com/adt/consumerfactory")
				: new ConsumerfactoryPackage());

		isInited = true;

		// Initialize simple dependencies
		BasemodelPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theConsumerfactoryPackage.createPackageContents();

		// Initialize created meta-data
		theConsumerfactoryPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theConsumerfactoryPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/adt/consumerfactory",
				theConsumerfactoryPackage);
		return theConsumerfactoryPackage;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EClass getConsumerFactory()
	{
		return consumerFactoryEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getConsumerFactory_ScActorRef()
	{
		return (EReference) consumerFactoryEClass.getEStructuralFeatures()
				.get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getConsumerFactory_SourceProxy()
	{
		return (EReference) consumerFactoryEClass.getEStructuralFeatures()
				.get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getConsumerFactory_RecieverDet()
	{
		return (EReference) consumerFactoryEClass.getEStructuralFeatures()
				.get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getConsumerFactory_SenderDet()
	{
		return (EReference) consumerFactoryEClass.getEStructuralFeatures()
				.get(3);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getConsumerFactory_UserDet()
	{
		return (EReference) consumerFactoryEClass.getEStructuralFeatures()
				.get(4);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EAttribute getConsumerFactory_Prefix()
	{
		return (EAttribute) consumerFactoryEClass.getEStructuralFeatures()
				.get(5);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EClass getDocumentRoot()
	{
		return documentRootEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EAttribute getDocumentRoot_Mixed()
	{
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_XMLNSPrefixMap()
	{
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_XSISchemaLocation()
	{
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getDocumentRoot_ConsumerFactory()
	{
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EClass getReceiverDeterminationDetails()
	{
		return receiverDeterminationDetailsEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getReceiverDeterminationDetails_DdicStructureRef()
	{
		return (EReference) receiverDeterminationDetailsEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EAttribute getReceiverDeterminationDetails_Mode()
	{
		return (EAttribute) receiverDeterminationDetailsEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EClass getSenderDeterminationDetails()
	{
		return senderDeterminationDetailsEClass;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EReference getSenderDeterminationDetails_DdicStructureRef()
	{
		return (EReference) senderDeterminationDetailsEClass
				.getEStructuralFeatures().get(0);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EAttribute getSenderDeterminationDetails_Mode()
	{
		return (EAttribute) senderDeterminationDetailsEClass
				.getEStructuralFeatures().get(1);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EEnum getReceiverDeterminationMode()
	{
		return receiverDeterminationModeEEnum;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EEnum getSenderDeterminationMode()
	{
		return senderDeterminationModeEEnum;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EDataType getReceiverDeterminationModeObject()
	{
		return receiverDeterminationModeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public EDataType getSenderDeterminationModeObject()
	{
		return senderDeterminationModeObjectEDataType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public IConsumerfactoryFactory getConsumerfactoryFactory()
	{
		return (IConsumerfactoryFactory) getEFactoryInstance();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to
	 * have no affect on any invocation but its first. <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void createPackageContents()
	{
		if (isCreated)
			return;
		isCreated = true;

		// Create classes and their features
		consumerFactoryEClass = createEClass(0);
		createEReference(consumerFactoryEClass,
				20);
		createEReference(consumerFactoryEClass, 21);
		createEReference(consumerFactoryEClass, 22);
		createEReference(consumerFactoryEClass, 23);
		createEReference(consumerFactoryEClass, 24);
		createEAttribute(consumerFactoryEClass, 25);

		documentRootEClass = createEClass(1);
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);

		receiverDeterminationDetailsEClass = createEClass(
				2);
		createEReference(receiverDeterminationDetailsEClass,
				0);
		createEAttribute(receiverDeterminationDetailsEClass,
				1);

		senderDeterminationDetailsEClass = createEClass(
				3);
		createEReference(senderDeterminationDetailsEClass,
				0);
		createEAttribute(senderDeterminationDetailsEClass,
				1);

		// Create enums
		receiverDeterminationModeEEnum = createEEnum(
				4);
		senderDeterminationModeEEnum = createEEnum(5);

		// Create data types
		receiverDeterminationModeObjectEDataType = createEDataType(
				6);
		senderDeterminationModeObjectEDataType = createEDataType(
				7);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void initializePackageContents()
	{
		if (isInitialized)
			return;
		isInitialized = true;

		// Initialize package
		setName("consumerfactory");
		setNsPrefix("cf");
		setNsURI("http://www.sap.com/adt/consumerfactory");

		// Obtain other dependent packages
		BasemodelPackage theBasemodelPackage = (BasemodelPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/mts/ngpi/basemodel");
		IAdtCorePackage theAdtCorePackage = (IAdtCorePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/adt/core");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);

		// Add supertypes to classes
		consumerFactoryEClass.getESuperTypes()
				.add(theBasemodelPackage.getProxyMainObject());

		// Initialize classes, features, and operations; add parameters
		initEClass(consumerFactoryEClass, IConsumerFactory.class,
				"ConsumerFactory", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getConsumerFactory_ScActorRef(),
				theBasemodelPackage.getBaseContractActorReference(),
				null, "scActorRef", null, 1, 1, IConsumerFactory.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(getConsumerFactory_SourceProxy(),
				theAdtCorePackage.getAdtObjectReference(), null, "sourceProxy",
				null, 1, 1, IConsumerFactory.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConsumerFactory_RecieverDet(),
				this.getReceiverDeterminationDetails(), null, "recieverDet",
				null, 1, 1, IConsumerFactory.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConsumerFactory_SenderDet(),
				this.getSenderDeterminationDetails(), null, "senderDet", null,
				1, 1, IConsumerFactory.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConsumerFactory_UserDet(),
				theAdtCorePackage.getAdtObjectReference(), null, "userDet", null,
				1, 1, IConsumerFactory.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getConsumerFactory_Prefix(),
				theXMLTypePackage.getString(), "prefix", null, 0, 1,
				IConsumerFactory.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(documentRootEClass, IDocumentRoot.class,
                "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1,
			null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED,
			IS_ORDERED);
        initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null,
			"xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null,
			"xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_ConsumerFactory(), this.getConsumerFactory(), null,
			"consumerFactory", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
			!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(receiverDeterminationDetailsEClass,
				IReceiverDeterminationDetails.class,
				"ReceiverDeterminationDetails", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getReceiverDeterminationDetails_DdicStructureRef(),
				theAdtCorePackage.getAdtObjectReference(), null, "ddicStructureRef",
				null, 1, 1, IReceiverDeterminationDetails.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getReceiverDeterminationDetails_Mode(),
				this.getReceiverDeterminationMode(), "mode", null, 0, 1,
				IReceiverDeterminationDetails.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(senderDeterminationDetailsEClass,
				ISenderDeterminationDetails.class, "SenderDeterminationDetails",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSenderDeterminationDetails_DdicStructureRef(),
				theAdtCorePackage.getAdtObjectReference(), null, "ddicStructureRef",
				null, 1, 1, ISenderDeterminationDetails.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSenderDeterminationDetails_Mode(),
				this.getSenderDeterminationMode(), "mode", null, 0, 1,
				ISenderDeterminationDetails.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(receiverDeterminationModeEEnum,
				ReceiverDeterminationMode.class, "ReceiverDeterminationMode");
		addEEnumLiteral(receiverDeterminationModeEEnum,
				ReceiverDeterminationMode._0);
		addEEnumLiteral(receiverDeterminationModeEEnum,
				ReceiverDeterminationMode._1);
		addEEnumLiteral(receiverDeterminationModeEEnum,
				ReceiverDeterminationMode._2);
		addEEnumLiteral(receiverDeterminationModeEEnum,
				ReceiverDeterminationMode._3);
		addEEnumLiteral(receiverDeterminationModeEEnum,
				ReceiverDeterminationMode._4);
		addEEnumLiteral(receiverDeterminationModeEEnum,
				ReceiverDeterminationMode._5);

		initEEnum(senderDeterminationModeEEnum, SenderDeterminationMode.class,
				"SenderDeterminationMode");
		addEEnumLiteral(senderDeterminationModeEEnum,
				SenderDeterminationMode._0);
		addEEnumLiteral(senderDeterminationModeEEnum,
				SenderDeterminationMode._1);
		addEEnumLiteral(senderDeterminationModeEEnum,
				SenderDeterminationMode._2);
		addEEnumLiteral(senderDeterminationModeEEnum,
				SenderDeterminationMode._3);

		// Initialize data types
		initEDataType(receiverDeterminationModeObjectEDataType,
				ReceiverDeterminationMode.class,
				"ReceiverDeterminationModeObject", IS_SERIALIZABLE,
				IS_GENERATED_INSTANCE_CLASS);
		initEDataType(senderDeterminationModeObjectEDataType,
				SenderDeterminationMode.class, "SenderDeterminationModeObject",
				IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/adt/consumerfactory");

		// Create annotations
		// http://www.w3.org/XML/1998/namespace
		createNamespaceAnnotations();
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http://www.w3.org/XML/1998/namespace</b>.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void createNamespaceAnnotations()
	{
		String source = "http://www.w3.org/XML/1998/namespace"; //$NON-NLS-1$		
		addAnnotation(this, source, new String[] { "lang", "en" }); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Initializes the annotations for
	 * <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected void createExtendedMetaDataAnnotations()
	{
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData"; //$NON-NLS-1$		
		addAnnotation(consumerFactoryEClass, source, new String[] { "name", //$NON-NLS-1$
				"ConsumerFactory", //$NON-NLS-1$
				"kind", //$NON-NLS-1$
				"elementOnly" //$NON-NLS-1$
		});
		addAnnotation(getConsumerFactory_ScActorRef(), source,
				new String[] { "kind", "element", "name", "scActorRef", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		addAnnotation(getConsumerFactory_SourceProxy(), source,
				new String[] { "kind", "element", "name", "sourceProxy", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		addAnnotation(getConsumerFactory_RecieverDet(), source,
				new String[] { "kind", "element", "name", "recieverDet", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		addAnnotation(getConsumerFactory_SenderDet(), source,
				new String[] { "kind", "element", "name", "senderDet", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		addAnnotation(getConsumerFactory_UserDet(), source,
				new String[] { "kind", "element", "name", "userDet", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		addAnnotation(getConsumerFactory_Prefix(), source,
				new String[] { "kind", "attribute", "name", "prefix", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		addAnnotation(documentRootEClass, source, new String[] {
				"name", "", //$NON-NLS-1$ //$NON-NLS-2$
				"kind", "mixed" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(getDocumentRoot_Mixed(), source,
				new String[] { "kind", "elementWildcard", "name", ":mixed" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source,
				new String[] { "kind", "attribute", "name", "xmlns:prefix" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				});
		addAnnotation(getDocumentRoot_XSISchemaLocation(),
				source,
				new String[] { "kind", "attribute", "name", "xsi:schemaLocation" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				});
		addAnnotation(getDocumentRoot_ConsumerFactory(),
				source,
				new String[] { "kind", "element", "name", "ConsumerFactory", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		addAnnotation(receiverDeterminationDetailsEClass, source,
				new String[] { "name", "ReceiverDeterminationDetails", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getReceiverDeterminationDetails_DdicStructureRef(),
				source,
				new String[] { "kind", "element", "name", "ddicStructureRef", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		addAnnotation(getReceiverDeterminationDetails_Mode(),
				source,
				new String[] { "kind", "attribute", "name", "mode", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		addAnnotation(receiverDeterminationModeEEnum, source, new String[] {
				"name", "ReceiverDeterminationMode" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(receiverDeterminationModeObjectEDataType, source,
				new String[] {
						"name", "ReceiverDeterminationMode:Object", //$NON-NLS-1$ //$NON-NLS-2$
						"baseType", "ReceiverDeterminationMode" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(senderDeterminationDetailsEClass, source,
				new String[] { "name", "SenderDeterminationDetails", //$NON-NLS-1$ //$NON-NLS-2$
						"kind", "elementOnly" //$NON-NLS-1$ //$NON-NLS-2$
				});
		addAnnotation(
				getSenderDeterminationDetails_DdicStructureRef(),
				source,
				new String[] { "kind", "element", "name", "ddicStructureRef", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		addAnnotation(getSenderDeterminationDetails_Mode(),
				source,
				new String[] { "kind", "attribute", "name", "mode", "namespace", "##targetNamespace" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				});
		addAnnotation(senderDeterminationModeEEnum, source, new String[] {
				"name", "SenderDeterminationMode" //$NON-NLS-1$ //$NON-NLS-2$
		});
		addAnnotation(senderDeterminationModeObjectEDataType, source,
				new String[] {
						"name", "SenderDeterminationMode:Object", //$NON-NLS-1$ //$NON-NLS-2$
						"baseType", "SenderDeterminationMode" //$NON-NLS-1$ //$NON-NLS-2$
				});
	}

}
