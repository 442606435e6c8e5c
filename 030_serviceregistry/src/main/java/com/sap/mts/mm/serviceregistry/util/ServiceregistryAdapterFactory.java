package com.sap.mts.mm.serviceregistry.util;

import com.sap.mts.mm.serviceregistry.IABAPServerConnection;
import com.sap.mts.mm.serviceregistry.IClassification;
import com.sap.mts.mm.serviceregistry.IDocumentRoot;
import com.sap.mts.mm.serviceregistry.IPublishingSystem;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.mm.serviceregistry.IServiceregistryPackage;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * The <b>Adapter Factory</b> for the model.
 * It provides an adapter <code>createXXX</code> method for each class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.mts.mm.serviceregistry.IServiceregistryPackage
 * @generated
 */
public class ServiceregistryAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected static IServiceregistryPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ServiceregistryAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = IServiceregistryPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc -->
	 * This implementation returns <code>true</code> if the object is either the model's package or is an instance object of the model.
	 * <!-- end-user-doc -->
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject)object).eClass().getEPackage() == modelPackage) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected ServiceregistrySwitch<Adapter> modelSwitch = new ServiceregistrySwitch<Adapter>() {
		@Override
		public Adapter caseABAPServerConnection(IABAPServerConnection object) {
			return createABAPServerConnectionAdapter();
		}

		@Override
		public Adapter caseClassification(IClassification object) {
			return createClassificationAdapter();
		}

		@Override
		public Adapter caseDocumentRoot(IDocumentRoot object) {
			return createDocumentRootAdapter();
		}

		@Override
		public Adapter casePublishingSystem(IPublishingSystem object) {
			return createPublishingSystemAdapter();
		}

		@Override
		public Adapter caseServiceDefinition(IServiceDefinition object) {
			return createServiceDefinitionAdapter();
		}

		@Override
		public Adapter caseServiceRegistry(IServiceRegistry object) {
			return createServiceRegistryAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param target the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject)target);
	}


	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.serviceregistry.IABAPServerConnection <em>ABAP Server Connection</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.mts.mm.serviceregistry.IABAPServerConnection
	 * @generated
	 */
	public Adapter createABAPServerConnectionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.serviceregistry.IClassification <em>Classification</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.mts.mm.serviceregistry.IClassification
	 * @generated
	 */
	public Adapter createClassificationAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.serviceregistry.IDocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.mts.mm.serviceregistry.IDocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.serviceregistry.IPublishingSystem <em>Publishing System</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.mts.mm.serviceregistry.IPublishingSystem
	 * @generated
	 */
	public Adapter createPublishingSystemAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.serviceregistry.IServiceDefinition <em>Service Definition</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.mts.mm.serviceregistry.IServiceDefinition
	 * @generated
	 */
	public Adapter createServiceDefinitionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.serviceregistry.IServiceRegistry <em>Service Registry</em>}'.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null so that we can easily ignore cases;
	 * it's useful to ignore a case when inheritance will catch all the cases anyway.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @see com.sap.mts.mm.serviceregistry.IServiceRegistry
	 * @generated
	 */
	public Adapter createServiceRegistryAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case.
	 * <!-- begin-user-doc -->
	 * This default implementation returns null.
	 * <!-- end-user-doc -->
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
