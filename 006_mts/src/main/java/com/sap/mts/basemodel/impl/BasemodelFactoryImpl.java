package com.sap.mts.basemodel.impl;

import com.sap.mts.basemodel.AbstractActor;
import com.sap.mts.basemodel.AbstractContract;
import com.sap.mts.basemodel.AbstractOperation;
import com.sap.mts.basemodel.BaseContractActorReference;
import com.sap.mts.basemodel.BaseContractReference;
import com.sap.mts.basemodel.BaseContractReferenceList;
import com.sap.mts.basemodel.BasemodelFactory;
import com.sap.mts.basemodel.BasemodelPackage;
import com.sap.mts.basemodel.DocumentRoot;
import com.sap.mts.basemodel.OperationReference;
import com.sap.mts.basemodel.ProxyMainObject;
import com.sap.mts.basemodel.ProxyObject;
import com.sap.mts.basemodel.ServiceConsumerOperationReference;
import com.sap.mts.basemodel.ServiceConsumerReference;
import com.sap.mts.basemodel.ServiceConsumerReferenceList;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class BasemodelFactoryImpl extends EFactoryImpl implements BasemodelFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static BasemodelFactory init() {
		try {
			BasemodelFactory theBasemodelFactory = (BasemodelFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/mts/ngpi/basemodel");
			if (theBasemodelFactory != null) {
				return theBasemodelFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new BasemodelFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BasemodelFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createAbstractActor();
			case 1: return createAbstractContract();
			case 2: return createAbstractOperation();
			case 3: return createBaseContractActorReference();
			case 4: return createBaseContractReference();
			case 5: return createBaseContractReferenceList();
			case 6: return createDocumentRoot();
			case 7: return createOperationReference();
			case 8: return createProxyMainObject();
			case 9: return createProxyObject();
			case 10: return createServiceConsumerOperationReference();
			case 11: return createServiceConsumerReference();
			case 12: return createServiceConsumerReferenceList();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public AbstractActor createAbstractActor() {
		AbstractActorImpl abstractActor = new AbstractActorImpl();
		return abstractActor;
	}

	public AbstractContract createAbstractContract() {
		AbstractContractImpl abstractContract = new AbstractContractImpl();
		return abstractContract;
	}

	public AbstractOperation createAbstractOperation() {
		AbstractOperationImpl abstractOperation = new AbstractOperationImpl();
		return abstractOperation;
	}

	public BaseContractActorReference createBaseContractActorReference() {
		BaseContractActorReferenceImpl baseContractActorReference = new BaseContractActorReferenceImpl();
		return baseContractActorReference;
	}

	public BaseContractReference createBaseContractReference() {
		BaseContractReferenceImpl baseContractReference = new BaseContractReferenceImpl();
		return baseContractReference;
	}

	public BaseContractReferenceList createBaseContractReferenceList() {
		BaseContractReferenceListImpl baseContractReferenceList = new BaseContractReferenceListImpl();
		return baseContractReferenceList;
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public OperationReference createOperationReference() {
		OperationReferenceImpl operationReference = new OperationReferenceImpl();
		return operationReference;
	}

	public ProxyMainObject createProxyMainObject() {
		ProxyMainObjectImpl proxyMainObject = new ProxyMainObjectImpl();
		return proxyMainObject;
	}

	@Override
	public ProxyObject createProxyObject() {
		ProxyObjectImpl proxyObject = new ProxyObjectImpl();
		return proxyObject;
	}

	@Override
	public ServiceConsumerOperationReference createServiceConsumerOperationReference() {
		ServiceConsumerOperationReferenceImpl serviceConsumerOperationReference = new ServiceConsumerOperationReferenceImpl();
		return serviceConsumerOperationReference;
	}

	public ServiceConsumerReference createServiceConsumerReference() {
		ServiceConsumerReferenceImpl serviceConsumerReference = new ServiceConsumerReferenceImpl();
		return serviceConsumerReference;
	}

	public ServiceConsumerReferenceList createServiceConsumerReferenceList() {
		ServiceConsumerReferenceListImpl serviceConsumerReferenceList = new ServiceConsumerReferenceListImpl();
		return serviceConsumerReferenceList;
	}

	public BasemodelPackage getBasemodelPackage() {
		return (BasemodelPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static BasemodelPackage getPackage() {
		return BasemodelPackage.eINSTANCE;
	}

} //BasemodelFactoryImpl
