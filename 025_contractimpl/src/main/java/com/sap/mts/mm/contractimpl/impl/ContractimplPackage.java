package com.sap.mts.mm.contractimpl.impl;

import com.sap.adt.tools.core.model.adtcore.IAdtCorePackage;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.mm.contractimpl.ConsumerType;
import com.sap.mts.mm.contractimpl.IContract;
import com.sap.mts.mm.contractimpl.IContractActor;
import com.sap.mts.mm.contractimpl.IContractImplementation;
import com.sap.mts.mm.contractimpl.IContractOperation;
import com.sap.mts.mm.contractimpl.IContractimplFactory;
import com.sap.mts.mm.contractimpl.IContractimplPackage;
import com.sap.mts.mm.contractimpl.IDocumentRoot;
import com.sap.mts.mm.contractimpl.IFaultMessageTypeReference;
import com.sap.mts.mm.contractimpl.IRequestMessageTypeReference;
import com.sap.mts.mm.contractimpl.IResponseMessageTypeReference;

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
public class ContractimplPackage extends EPackageImpl implements IContractimplPackage {
    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
     * package URI value.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#eNS_URI
     * @see #init()
     */
    private ContractimplPackage() {
        super("http://www.sap.com/mts/ngpi/contractimpl", IContractimplFactory.eINSTANCE);
    }

    /**
     * <!-- begin-user-doc -->
     * A flag indicating whether the package has been initialized.
     * <!-- end-user-doc -->
     * @generated
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
     * 
     * <p>This method is used to initialize {@link IContractimplPackage#eINSTANCE} when that field is accessed.
     * The {@link #eNS_URI package URI} to register with the {@link org.eclipse.emf.ecore.EPackage.Registry Package Registry}.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #eNS_URI
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated
     */
    public static IContractimplPackage init() {
        if (isInited) return (IContractimplPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/mts/ngpi/contractimpl");

        // Obtain or create and register package
        Object registeredContractimplPackage = EPackage.Registry.INSTANCE.get("http://www.sap.com/mts/ngpi/contractimpl");
        ContractimplPackage theContractimplPackage = (ContractimplPackage)(registeredContractimplPackage instanceof ContractimplPackage ? registeredContractimplPackage : new ContractimplPackage());

        isInited = true;

        // Initialize simple dependencies
        BasemodelPackage.eINSTANCE.eClass();
        XMLTypePackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theContractimplPackage.createPackageContents();

        // Initialize created meta-data
        theContractimplPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theContractimplPackage.freeze();

  
        // Update the registry and return the package
        EPackage.Registry.INSTANCE.put("http://www.sap.com/mts/ngpi/contractimpl", theContractimplPackage);
        return theContractimplPackage;
    }


    private EClass contractEClass = null;

    private EClass contractActorEClass = null;

    private EClass contractImplementationEClass = null;

    private EClass contractOperationEClass = null;

    private EClass documentRootEClass = null;

    private EClass faultMessageTypeReferenceEClass = null;

    private EClass requestMessageTypeReferenceEClass = null;

    private EClass responseMessageTypeReferenceEClass = null;

    private EEnum consumerTypeEEnum = null;

    private EDataType consumerTypeObjectEDataType = null;

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContract()
     * @generated
     */
    @Override
    public EClass getContract() {
        return contractEClass;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContract_Actor1()
     * @generated
     */
    @Override
    public EReference getContract_Actor1() {
        return (EReference)contractEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContract_Actor2()
     * @generated
     */
    @Override
    public EReference getContract_Actor2() {
        return (EReference)contractEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContract_ObjRef()
     * @generated
     */
    @Override
    public EReference getContract_ObjRef() {
        return (EReference)contractEClass.getEStructuralFeatures().get(2);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContract_AbapName()
     * @generated
     */
    @Override
    public EAttribute getContract_AbapName() {
        return (EAttribute)contractEClass.getEStructuralFeatures().get(3);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContract_EnterpriseServiceName()
     * @generated
     */
    @Override
    public EAttribute getContract_EnterpriseServiceName() {
        return (EAttribute)contractEClass.getEStructuralFeatures().get(4);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractActor()
     * @generated
     */
    @Override
    public EClass getContractActor() {
        return contractActorEClass;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractActor_Operations()
     * @generated
     */
    @Override
    public EReference getContractActor_Operations() {
        return (EReference)contractActorEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractImplementation()
     * @generated
     */
    @Override
    public EClass getContractImplementation() {
        return contractImplementationEClass;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractImplementation_Contract()
     * @generated
     */
    @Override
    public EReference getContractImplementation_Contract() {
        return (EReference)contractImplementationEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractImplementation_ImplementingActor()
     * @generated
     */
    @Override
    public EAttribute getContractImplementation_ImplementingActor() {
        return (EAttribute)contractImplementationEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractImplementation_Prefix()
     * @generated
     */
    @Override
    public EAttribute getContractImplementation_Prefix() {
        return (EAttribute)contractImplementationEClass.getEStructuralFeatures().get(2);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractImplementation_SoaManager()
     * @generated
     */
    @Override
    public EAttribute getContractImplementation_SoaManager() {
        return (EAttribute)contractImplementationEClass.getEStructuralFeatures().get(3);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractOperation()
     * @generated
     */
    @Override
    public EClass getContractOperation() {
        return contractOperationEClass;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractOperation_RequestMessageType()
     * @generated
     */
    @Override
    public EReference getContractOperation_RequestMessageType() {
        return (EReference)contractOperationEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractOperation_ResponseMessageType()
     * @generated
     */
    @Override
    public EReference getContractOperation_ResponseMessageType() {
        return (EReference)contractOperationEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractOperation_Fault()
     * @generated
     */
    @Override
    public EReference getContractOperation_Fault() {
        return (EReference)contractOperationEClass.getEStructuralFeatures().get(2);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractOperation_CommunicationType()
     * @generated
     */
    @Override
    public EAttribute getContractOperation_CommunicationType() {
        return (EAttribute)contractOperationEClass.getEStructuralFeatures().get(3);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractOperation_RfcConsumer()
     * @generated
     */
    @Override
    public EReference getContractOperation_RfcConsumer() {
        return (EReference)contractOperationEClass.getEStructuralFeatures().get(4);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractOperation_ConsumerMapping()
     * @generated
     */
    @Override
    public EReference getContractOperation_ConsumerMapping() {
        return (EReference)contractOperationEClass.getEStructuralFeatures().get(5);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractOperation_RfcOperationName()
     * @generated
     */
    @Override
    public EAttribute getContractOperation_RfcOperationName() {
        return (EAttribute)contractOperationEClass.getEStructuralFeatures().get(6);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractOperation_RfcConsumerName()
     * @generated
     */
    @Override
    public EAttribute getContractOperation_RfcConsumerName() {
        return (EAttribute)contractOperationEClass.getEStructuralFeatures().get(7);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractOperation_ImplementationType()
     * @generated
     */
    @Override
    public EAttribute getContractOperation_ImplementationType() {
        return (EAttribute)contractOperationEClass.getEStructuralFeatures().get(8);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getDocumentRoot()
     * @generated
     */
    @Override
    public EClass getDocumentRoot() {
        return documentRootEClass;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getDocumentRoot_Mixed()
     * @generated
     */
    @Override
    public EAttribute getDocumentRoot_Mixed() {
        return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getDocumentRoot_XMLNSPrefixMap()
     * @generated
     */
    @Override
    public EReference getDocumentRoot_XMLNSPrefixMap() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getDocumentRoot_XSISchemaLocation()
     * @generated
     */
    @Override
    public EReference getDocumentRoot_XSISchemaLocation() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getDocumentRoot_ContractImplementation()
     * @generated
     */
    @Override
    public EReference getDocumentRoot_ContractImplementation() {
        return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getFaultMessageTypeReference()
     * @generated
     */
    @Override
    public EClass getFaultMessageTypeReference() {
        return faultMessageTypeReferenceEClass;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getFaultMessageTypeReference_FaultRef()
     * @generated
     */
    @Override
    public EReference getFaultMessageTypeReference_FaultRef() {
        return (EReference)faultMessageTypeReferenceEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference()
     * @generated
     */
    @Override
    public EClass getRequestMessageTypeReference() {
        return requestMessageTypeReferenceEClass;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference_ReqmtRef()
     * @generated
     */
    @Override
    public EReference getRequestMessageTypeReference_ReqmtRef() {
        return (EReference)requestMessageTypeReferenceEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference_ServiceProvider()
     * @generated
     */
    @Override
    public EReference getRequestMessageTypeReference_ServiceProvider() {
        return (EReference)requestMessageTypeReferenceEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference_ServiceConsumer()
     * @generated
     */
    @Override
    public EReference getRequestMessageTypeReference_ServiceConsumer() {
        return (EReference)requestMessageTypeReferenceEClass.getEStructuralFeatures().get(2);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference_Stcm()
     * @generated
     */
    @Override
    public EReference getRequestMessageTypeReference_Stcm() {
        return (EReference)requestMessageTypeReferenceEClass.getEStructuralFeatures().get(3);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference_Consumer()
     * @generated
     */
    @Override
    public EReference getRequestMessageTypeReference_Consumer() {
        return (EReference)requestMessageTypeReferenceEClass.getEStructuralFeatures().get(4);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference_DataType()
     * @generated
     */
    @Override
    public EReference getRequestMessageTypeReference_DataType() {
        return (EReference)requestMessageTypeReferenceEClass.getEStructuralFeatures().get(5);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference_ImplementationType()
     * @generated
     */
    @Override
    public EAttribute getRequestMessageTypeReference_ImplementationType() {
        return (EAttribute)requestMessageTypeReferenceEClass.getEStructuralFeatures().get(6);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference_IsSTCM()
     * @generated
     */
    @Override
    public EAttribute getRequestMessageTypeReference_IsSTCM() {
        return (EAttribute)requestMessageTypeReferenceEClass.getEStructuralFeatures().get(7);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference_OperationName()
     * @generated
     */
    @Override
    public EAttribute getRequestMessageTypeReference_OperationName() {
        return (EAttribute)requestMessageTypeReferenceEClass.getEStructuralFeatures().get(8);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getRequestMessageTypeReference_RequestName()
     * @generated
     */
    @Override
    public EAttribute getRequestMessageTypeReference_RequestName() {
        return (EAttribute)requestMessageTypeReferenceEClass.getEStructuralFeatures().get(9);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getResponseMessageTypeReference()
     * @generated
     */
    @Override
    public EClass getResponseMessageTypeReference() {
        return responseMessageTypeReferenceEClass;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getResponseMessageTypeReference_ResmtRef()
     * @generated
     */
    @Override
    public EReference getResponseMessageTypeReference_ResmtRef() {
        return (EReference)responseMessageTypeReferenceEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getResponseMessageTypeReference_DataType()
     * @generated
     */
    @Override
    public EReference getResponseMessageTypeReference_DataType() {
        return (EReference)responseMessageTypeReferenceEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getConsumerType()
     * @generated
     */
    @Override
    public EEnum getConsumerType() {
        return consumerTypeEEnum;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getConsumerTypeObject()
     * @generated
     */
    @Override
    public EDataType getConsumerTypeObject() {
        return consumerTypeObjectEDataType;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.mts.mm.contractimpl.IContractimplPackage#getContractimplFactory()
     * @generated
     */
    @Override
    public IContractimplFactory getContractimplFactory() {
        return (IContractimplFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        contractEClass = createEClass(0);
        createEReference(contractEClass, 0);
        createEReference(contractEClass, 1);
        createEReference(contractEClass, 2);
        createEAttribute(contractEClass, 3);
        createEAttribute(contractEClass, 4);

        contractActorEClass = createEClass(1);
        createEReference(contractActorEClass, 3);

        contractImplementationEClass = createEClass(2);
        createEReference(contractImplementationEClass, 20);
        createEAttribute(contractImplementationEClass, 21);
        createEAttribute(contractImplementationEClass, 22);
        createEAttribute(contractImplementationEClass, 23);

        contractOperationEClass = createEClass(3);
        createEReference(contractOperationEClass, 3);
        createEReference(contractOperationEClass, 4);
        createEReference(contractOperationEClass, 5);
        createEAttribute(contractOperationEClass, 6);
        createEReference(contractOperationEClass, 7);
        createEReference(contractOperationEClass, 8);
        createEAttribute(contractOperationEClass, 9);
        createEAttribute(contractOperationEClass, 10);
        createEAttribute(contractOperationEClass, 11);

        documentRootEClass = createEClass(4);
        createEAttribute(documentRootEClass, 0);
        createEReference(documentRootEClass, 1);
        createEReference(documentRootEClass, 2);
        createEReference(documentRootEClass, 3);

        faultMessageTypeReferenceEClass = createEClass(5);
        createEReference(faultMessageTypeReferenceEClass, 0);

        requestMessageTypeReferenceEClass = createEClass(6);
        createEReference(requestMessageTypeReferenceEClass, 0);
        createEReference(requestMessageTypeReferenceEClass, 1);
        createEReference(requestMessageTypeReferenceEClass, 2);
        createEReference(requestMessageTypeReferenceEClass, 3);
        createEReference(requestMessageTypeReferenceEClass, 4);
        createEReference(requestMessageTypeReferenceEClass, 5);
        createEAttribute(requestMessageTypeReferenceEClass, 6);
        createEAttribute(requestMessageTypeReferenceEClass, 7);
        createEAttribute(requestMessageTypeReferenceEClass, 8);
        createEAttribute(requestMessageTypeReferenceEClass, 9);

        responseMessageTypeReferenceEClass = createEClass(7);
        createEReference(responseMessageTypeReferenceEClass, 0);
        createEReference(responseMessageTypeReferenceEClass, 1);

        // Create enums
        consumerTypeEEnum = createEEnum(8);

        // Create data types
        consumerTypeObjectEDataType = createEDataType(9);
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName("contractimpl");
        setNsPrefix("contractimpl");
        setNsURI("http://www.sap.com/mts/ngpi/contractimpl");

        // Obtain other dependent packages
        IAdtCorePackage theAdtCorePackage = (IAdtCorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/adt/core");
        XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.eclipse.org/emf/2003/XMLType");
        BasemodelPackage theBasemodelPackage = (BasemodelPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/mts/ngpi/basemodel");

        // Add supertypes to classes
        contractActorEClass.getESuperTypes().add(theBasemodelPackage.getAbstractActor());
        contractImplementationEClass.getESuperTypes().add(theBasemodelPackage.getProxyMainObject());
        contractOperationEClass.getESuperTypes().add(theBasemodelPackage.getAbstractOperation());

        // Initialize classes, features, and operations; add parameters
        initEClass(contractEClass, IContract.class, "Contract", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getContract_Actor1(), this.getContractActor(), null, "actor1", null, 1, 1, IContract.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContract_Actor2(), this.getContractActor(), null, "actor2", null, 1, 1, IContract.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContract_ObjRef(), theAdtCorePackage.getAdtObjectReference(), null, "objRef", null, 1, 1, IContract.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContract_AbapName(), theXMLTypePackage.getString(), "abapName", null, 0, 1, IContract.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContract_EnterpriseServiceName(), theXMLTypePackage.getString(), "enterpriseServiceName", null, 0, 1, IContract.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(contractActorEClass, IContractActor.class, "ContractActor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getContractActor_Operations(), this.getContractOperation(), null, "operations", null, 1, -1, IContractActor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(contractImplementationEClass, IContractImplementation.class, "ContractImplementation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getContractImplementation_Contract(), this.getContract(), null, "contract", null, 1, 1, IContractImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContractImplementation_ImplementingActor(), theXMLTypePackage.getString(), "implementingActor", null, 1, 1, IContractImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContractImplementation_Prefix(), theXMLTypePackage.getString(), "prefix", null, 0, 1, IContractImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContractImplementation_SoaManager(), theXMLTypePackage.getString(), "soaManager", null, 0, 1, IContractImplementation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(contractOperationEClass, IContractOperation.class, "ContractOperation", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getContractOperation_RequestMessageType(), this.getRequestMessageTypeReference(), null, "requestMessageType", null, 1, 1, IContractOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContractOperation_ResponseMessageType(), this.getResponseMessageTypeReference(), null, "responseMessageType", null, 1, 1, IContractOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContractOperation_Fault(), this.getFaultMessageTypeReference(), null, "fault", null, 0, -1, IContractOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContractOperation_CommunicationType(), theXMLTypePackage.getString(), "communicationType", null, 1, 1, IContractOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContractOperation_RfcConsumer(), theAdtCorePackage.getAdtObjectReference(), null, "rfcConsumer", null, 0, 1, IContractOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getContractOperation_ConsumerMapping(), theAdtCorePackage.getAdtObjectReference(), null, "consumerMapping", null, 0, 1, IContractOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContractOperation_RfcOperationName(), theXMLTypePackage.getString(), "rfcOperationName", null, 0, 1, IContractOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContractOperation_RfcConsumerName(), theXMLTypePackage.getString(), "rfcConsumerName", null, 0, 1, IContractOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getContractOperation_ImplementationType(), this.getConsumerType(), "implementationType", null, 0, 1, IContractOperation.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(documentRootEClass, IDocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getDocumentRoot_ContractImplementation(), this.getContractImplementation(), null, "contractImplementation", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

        initEClass(faultMessageTypeReferenceEClass, IFaultMessageTypeReference.class, "FaultMessageTypeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getFaultMessageTypeReference_FaultRef(), theAdtCorePackage.getAdtObjectReference(), null, "faultRef", null, 0, 1, IFaultMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(requestMessageTypeReferenceEClass, IRequestMessageTypeReference.class, "RequestMessageTypeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getRequestMessageTypeReference_ReqmtRef(), theAdtCorePackage.getAdtObjectReference(), null, "reqmtRef", null, 0, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getRequestMessageTypeReference_ServiceProvider(), theAdtCorePackage.getAdtObjectReference(), null, "serviceProvider", null, 0, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getRequestMessageTypeReference_ServiceConsumer(), theAdtCorePackage.getAdtObjectReference(), null, "serviceConsumer", null, 0, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getRequestMessageTypeReference_Stcm(), theAdtCorePackage.getAdtObjectReference(), null, "stcm", null, 0, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getRequestMessageTypeReference_Consumer(), theAdtCorePackage.getAdtObjectReference(), null, "consumer", null, 0, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getRequestMessageTypeReference_DataType(), theAdtCorePackage.getAdtMainObject(), null, "dataType", null, 1, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRequestMessageTypeReference_ImplementationType(), this.getConsumerType(), "implementationType", null, 0, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRequestMessageTypeReference_IsSTCM(), theXMLTypePackage.getBoolean(), "isSTCM", "false", 0, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRequestMessageTypeReference_OperationName(), theXMLTypePackage.getString(), "operationName", null, 0, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getRequestMessageTypeReference_RequestName(), theXMLTypePackage.getString(), "requestName", null, 0, 1, IRequestMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(responseMessageTypeReferenceEClass, IResponseMessageTypeReference.class, "ResponseMessageTypeReference", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getResponseMessageTypeReference_ResmtRef(), theAdtCorePackage.getAdtObjectReference(), null, "resmtRef", null, 0, 1, IResponseMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getResponseMessageTypeReference_DataType(), theAdtCorePackage.getAdtMainObject(), null, "dataType", null, 1, 1, IResponseMessageTypeReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(consumerTypeEEnum, ConsumerType.class, "ConsumerType");
        addEEnumLiteral(consumerTypeEEnum, ConsumerType.NO_VALUE);
        addEEnumLiteral(consumerTypeEEnum, ConsumerType.SERVICE_CONSUMER);
        addEEnumLiteral(consumerTypeEEnum, ConsumerType.CONSUMER_MAPPING);
        addEEnumLiteral(consumerTypeEEnum, ConsumerType.SERVICE_GROUP);
        addEEnumLiteral(consumerTypeEEnum, ConsumerType.EVENT_PROVIDER);

        // Initialize data types
        initEDataType(consumerTypeObjectEDataType, ConsumerType.class, "ConsumerTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

        // Create resource
        createResource("http://www.sap.com/mts/ngpi/contractimpl");

        // Create annotations
        // http://www.w3.org/XML/1998/namespace
        createNamespaceAnnotations();
        // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
        createExtendedMetaDataAnnotations();
    }

    /**
     * Initializes the annotations for <b>http://www.w3.org/XML/1998/namespace</b>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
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
     * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected void createExtendedMetaDataAnnotations() {
        String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";		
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
        addAnnotation
          (contractEClass, 
           source, 
           new String[] {
             "name", "Contract",
             "kind", "elementOnly"
           });			
        addAnnotation
          (getContract_Actor1(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "actor1",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getContract_Actor2(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "actor2",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getContract_ObjRef(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "objRef",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getContract_AbapName(), 
           source, 
           new String[] {
             "kind", "attribute",
             "name", "abapName",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getContract_EnterpriseServiceName(), 
           source, 
           new String[] {
             "kind", "attribute",
             "name", "enterpriseServiceName",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (contractActorEClass, 
           source, 
           new String[] {
             "name", "ContractActor",
             "kind", "elementOnly"
           });			
        addAnnotation
          (getContractActor_Operations(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "operations",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (contractImplementationEClass, 
           source, 
           new String[] {
             "name", "ContractImplementation",
             "kind", "elementOnly"
           });			
        addAnnotation
          (getContractImplementation_Contract(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "contract",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getContractImplementation_ImplementingActor(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "implementingActor",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getContractImplementation_Prefix(), 
           source, 
           new String[] {
             "kind", "attribute",
             "name", "prefix",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getContractImplementation_SoaManager(), 
           source, 
           new String[] {
             "kind", "attribute",
             "name", "soaManager",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (contractOperationEClass, 
           source, 
           new String[] {
             "name", "ContractOperation",
             "kind", "elementOnly"
           });			
        addAnnotation
          (getContractOperation_RequestMessageType(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "requestMessageType",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getContractOperation_ResponseMessageType(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "responseMessageType",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getContractOperation_Fault(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "fault",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getContractOperation_CommunicationType(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "communicationType",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getContractOperation_RfcConsumer(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "rfcConsumer",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getContractOperation_ConsumerMapping(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "consumerMapping",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getContractOperation_RfcOperationName(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "rfcOperationName",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getContractOperation_RfcConsumerName(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "rfcConsumerName",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getContractOperation_ImplementationType(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "implementationType",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (documentRootEClass, 
           source, 
           new String[] {
             "name", "",
             "kind", "mixed"
           });			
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
        addAnnotation
          (getDocumentRoot_ContractImplementation(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "contractImplementation",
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
          (getFaultMessageTypeReference_FaultRef(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "faultRef",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (requestMessageTypeReferenceEClass, 
           source, 
           new String[] {
             "name", "RequestMessageTypeReference",
             "kind", "elementOnly"
           });			
        addAnnotation
          (getRequestMessageTypeReference_ReqmtRef(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "reqmtRef",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getRequestMessageTypeReference_ServiceProvider(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "serviceProvider",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getRequestMessageTypeReference_ServiceConsumer(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "serviceConsumer",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getRequestMessageTypeReference_Stcm(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "stcm",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getRequestMessageTypeReference_Consumer(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "consumer",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getRequestMessageTypeReference_DataType(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "dataType",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getRequestMessageTypeReference_ImplementationType(), 
           source, 
           new String[] {
             "kind", "attribute",
             "name", "implementationType",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getRequestMessageTypeReference_IsSTCM(), 
           source, 
           new String[] {
             "kind", "attribute",
             "name", "isSTCM",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getRequestMessageTypeReference_OperationName(), 
           source, 
           new String[] {
             "kind", "attribute",
             "name", "operationName",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getRequestMessageTypeReference_RequestName(), 
           source, 
           new String[] {
             "kind", "attribute",
             "name", "requestName",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (responseMessageTypeReferenceEClass, 
           source, 
           new String[] {
             "name", "ResponseMessageTypeReference",
             "kind", "elementOnly"
           });			
        addAnnotation
          (getResponseMessageTypeReference_ResmtRef(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "resmtRef",
             "namespace", "##targetNamespace"
           });			
        addAnnotation
          (getResponseMessageTypeReference_DataType(), 
           source, 
           new String[] {
             "kind", "element",
             "name", "dataType",
             "namespace", "##targetNamespace"
           });
    }

} //ContractimplPackage
