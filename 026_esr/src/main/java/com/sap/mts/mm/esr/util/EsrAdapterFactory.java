package com.sap.mts.mm.esr.util;

import com.sap.mts.mm.esr.IDocumentRoot;
import com.sap.mts.mm.esr.IESRView;
import com.sap.mts.mm.esr.IEsrPackage;
import com.sap.mts.mm.esr.IFolder;
import com.sap.mts.mm.esr.IFolders;
import com.sap.mts.mm.esr.INamespace;
import com.sap.mts.mm.esr.INamespaces;
import com.sap.mts.mm.esr.IServiceInterface;
import com.sap.mts.mm.esr.IServiceInterfaces;
import com.sap.mts.mm.esr.ISoftwareComponentVersion;
import com.sap.mts.mm.esr.ISoftwareComponentVersions;

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Adapter Factory</b> for the model. It provides
 * an adapter <code>createXXX</code> method for each class of the model. <!--
 * end-user-doc -->
 * 
 * @see com.sap.mts.mm.esr.IEsrPackage
 * @generated
 */
public class EsrAdapterFactory extends AdapterFactoryImpl {
	/**
	 * The cached model package. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	protected static IEsrPackage modelPackage;

	/**
	 * Creates an instance of the adapter factory. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public EsrAdapterFactory() {
		if (modelPackage == null) {
			modelPackage = IEsrPackage.eINSTANCE;
		}
	}

	/**
	 * Returns whether this factory is applicable for the type of the object.
	 * <!-- begin-user-doc --> This implementation returns <code>true</code> if
	 * the object is either the model's package or is an instance object of the
	 * model. <!-- end-user-doc -->
	 * 
	 * @return whether this factory is applicable for the type of the object.
	 * @generated
	 */
	@Override
	public boolean isFactoryForType(Object object) {
		if (object == modelPackage) {
			return true;
		}
		if (object instanceof EObject) {
			if (((EObject) object).eClass().getEPackage() == modelPackage) {
				return true;
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * The switch that delegates to the <code>createXXX</code> methods. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected EsrSwitch<Adapter> modelSwitch = new EsrSwitch<Adapter>() {
		@Override
		public Adapter caseDocumentRoot(IDocumentRoot object) {
			return createDocumentRootAdapter();
		}

		@Override
		public Adapter caseESRView(IESRView object) {
			return createESRViewAdapter();
		}

		@Override
		public Adapter caseFolder(IFolder object) {
			return createFolderAdapter();
		}

		@Override
		public Adapter caseFolders(IFolders object) {
			return createFoldersAdapter();
		}

		@Override
		public Adapter caseNamespace(INamespace object) {
			return createNamespaceAdapter();
		}

		@Override
		public Adapter caseNamespaces(INamespaces object) {
			return createNamespacesAdapter();
		}

		@Override
		public Adapter caseServiceInterface(IServiceInterface object) {
			return createServiceInterfaceAdapter();
		}

		@Override
		public Adapter caseServiceInterfaces(IServiceInterfaces object) {
			return createServiceInterfacesAdapter();
		}

		@Override
		public Adapter caseSoftwareComponentVersion(ISoftwareComponentVersion object) {
			return createSoftwareComponentVersionAdapter();
		}

		@Override
		public Adapter caseSoftwareComponentVersions(ISoftwareComponentVersions object) {
			return createSoftwareComponentVersionsAdapter();
		}

		@Override
		public Adapter defaultCase(EObject object) {
			return createEObjectAdapter();
		}
	};

	/**
	 * Creates an adapter for the <code>target</code>. <!-- begin-user-doc -->
	 * This implementation delegates to the model switch. <!-- end-user-doc -->
	 * 
	 * @param target
	 *            the object to adapt.
	 * @return the adapter for the <code>target</code>.
	 * @generated
	 */
	@Override
	public Adapter createAdapter(Notifier target) {
		return modelSwitch.doSwitch((EObject) target);
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.esr.IDocumentRoot <em>Document Root</em>}'. <!--
	 * begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.esr.IDocumentRoot
	 * @generated
	 */
	public Adapter createDocumentRootAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.esr.IESRView <em>ESR View</em>}'. <!--
	 * begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.esr.IESRView
	 * @generated
	 */
	public Adapter createESRViewAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.esr.IFolder <em>Folder</em>}'. <!--
	 * begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.esr.IFolder
	 * @generated
	 */
	public Adapter createFolderAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.esr.IFolders <em>Folders</em>}'. <!--
	 * begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.esr.IFolders
	 * @generated
	 */
	public Adapter createFoldersAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.esr.INamespace <em>Namespace</em>}'. <!--
	 * begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.esr.INamespace
	 * @generated
	 */
	public Adapter createNamespaceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.esr.INamespaces <em>Namespaces</em>}'. <!--
	 * begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.esr.INamespaces
	 * @generated
	 */
	public Adapter createNamespacesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.esr.IServiceInterface <em>Service Interface</em>}'. <!--
	 * begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.esr.IServiceInterface
	 * @generated
	 */
	public Adapter createServiceInterfaceAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.esr.IServiceInterfaces <em>Service
	 * Interfaces</em>}'. <!-- begin-user-doc --> This default implementation
	 * returns null so that we can easily ignore cases; it's useful to ignore a
	 * case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.esr.IServiceInterfaces
	 * @generated
	 */
	public Adapter createServiceInterfacesAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.esr.ISoftwareComponentVersion <em>Software
	 * Component Version</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.esr.ISoftwareComponentVersion
	 * @generated
	 */
	public Adapter createSoftwareComponentVersionAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for an object of class '{@link com.sap.mts.mm.esr.ISoftwareComponentVersions <em>Software
	 * Component Versions</em>}'. <!-- begin-user-doc --> This default
	 * implementation returns null so that we can easily ignore cases; it's
	 * useful to ignore a case when inheritance will catch all the cases anyway. <!--
	 * end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @see com.sap.mts.mm.esr.ISoftwareComponentVersions
	 * @generated
	 */
	public Adapter createSoftwareComponentVersionsAdapter() {
		return null;
	}

	/**
	 * Creates a new adapter for the default case. <!-- begin-user-doc -->
	 * This default implementation returns null. <!-- end-user-doc -->
	 * 
	 * @return the new adapter.
	 * @generated
	 */
	public Adapter createEObjectAdapter() {
		return null;
	}

}
