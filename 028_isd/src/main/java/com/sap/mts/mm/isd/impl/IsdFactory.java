package com.sap.mts.mm.isd.impl;

import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IConnection;
import com.sap.mts.mm.isd.IDocumentRoot;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdFactory;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.IRole;
import com.sap.mts.mm.isd.ISemanticContractReference;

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
public class IsdFactory extends EFactoryImpl implements IIsdFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static IIsdFactory init() {
		try {
			IIsdFactory theIsdFactory = (IIsdFactory) EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/mts/ngpi/isd");
			if (theIsdFactory != null) {
				return theIsdFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new IsdFactory();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IsdFactory() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0:
				return createActor();
			case 1:
				return createConnection();
			case 2:
				return createDocumentRoot();
			case 3:
				return createIntegrationScenarioDefinition();
			case 4:
				return createRequiredContract();
			case 5:
				return createRole();
			case 6:
				return createSemanticContractReference();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public IActor createActor() {
		Actor actor = new Actor();
		return actor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public IConnection createConnection() {
		Connection connection = new Connection();
		return connection;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public IDocumentRoot createDocumentRoot() {
		DocumentRoot documentRoot = new DocumentRoot();
		return documentRoot;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public IIntegrationScenarioDefinition createIntegrationScenarioDefinition() {
		IntegrationScenarioDefinition integrationScenarioDefinition = new IntegrationScenarioDefinition();
		return integrationScenarioDefinition;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public IRequiredContract createRequiredContract() {
		RequiredContract requiredContract = new RequiredContract();
		return requiredContract;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public IRole createRole() {
		Role role = new Role();
		return role;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public ISemanticContractReference createSemanticContractReference() {
		SemanticContractReference semanticContractReference = new SemanticContractReference();
		return semanticContractReference;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public IIsdPackage getIsdPackage() {
		return (IIsdPackage) getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static IIsdPackage getPackage() {
		return IIsdPackage.eINSTANCE;
	}

} //IsdFactory
