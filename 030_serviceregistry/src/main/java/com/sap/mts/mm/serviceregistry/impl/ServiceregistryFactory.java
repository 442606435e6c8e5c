package com.sap.mts.mm.serviceregistry.impl;

import com.sap.mts.mm.serviceregistry.IABAPServerConnection;
import com.sap.mts.mm.serviceregistry.IClassification;
import com.sap.mts.mm.serviceregistry.IDocumentRoot;
import com.sap.mts.mm.serviceregistry.IPublishingSystem;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.mm.serviceregistry.IServiceregistryFactory;
import com.sap.mts.mm.serviceregistry.IServiceregistryPackage;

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
public class ServiceregistryFactory extends EFactoryImpl implements IServiceregistryFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static IServiceregistryFactory init() {
		try {
			IServiceregistryFactory theServiceregistryFactory = (IServiceregistryFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/mts/npm/servreg");
			if (theServiceregistryFactory != null) {
				return theServiceregistryFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ServiceregistryFactory();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ServiceregistryFactory() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case IServiceregistryPackage.ABAP_SERVER_CONNECTION: return createABAPServerConnection();
			case IServiceregistryPackage.CLASSIFICATION: return createClassification();
			case IServiceregistryPackage.DOCUMENT_ROOT: return createDocumentRoot();
			case IServiceregistryPackage.PUBLISHING_SYSTEM: return createPublishingSystem();
			case IServiceregistryPackage.SERVICE_DEFINITION: return createServiceDefinition();
			case IServiceregistryPackage.SERVICE_REGISTRY: return createServiceRegistry();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public IABAPServerConnection createABAPServerConnection() {
		ABAPServerConnection abapServerConnection = new ABAPServerConnection();
		return abapServerConnection;
	}

	@Override
	public IClassification createClassification() {
		Classification classification = new Classification();
		return classification;
	}

	@Override
	public IDocumentRoot createDocumentRoot() {
		DocumentRoot documentRoot = new DocumentRoot();
		return documentRoot;
	}

	@Override
	public IPublishingSystem createPublishingSystem() {
		PublishingSystem publishingSystem = new PublishingSystem();
		return publishingSystem;
	}

	@Override
	public IServiceDefinition createServiceDefinition() {
		ServiceDefinition serviceDefinition = new ServiceDefinition();
		return serviceDefinition;
	}

	@Override
	public IServiceRegistry createServiceRegistry() {
		ServiceRegistry serviceRegistry = new ServiceRegistry();
		return serviceRegistry;
	}

	@Override
	public IServiceregistryPackage getServiceregistryPackage() {
		return (IServiceregistryPackage)getEPackage();
	}

	@Deprecated
	public static IServiceregistryPackage getPackage() {
		return IServiceregistryPackage.eINSTANCE;
	}

} // ServiceregistryFactory
