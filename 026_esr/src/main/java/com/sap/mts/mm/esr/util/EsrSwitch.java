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

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc --> The <b>Switch</b> for the model's inheritance hierarchy. It supports the call {@link #doSwitch
 * <em>doSwitch(object)</em>} to invoke the <code>caseXXX</code> method for
 * each class of the model, starting with the actual class of the object and
 * proceeding up the inheritance hierarchy until a non-null result is returned,
 * which is the result of the switch. <!-- end-user-doc -->
 * 
 * @see com.sap.mts.mm.esr.IEsrPackage
 * @generated
 */
public class EsrSwitch<T> {
	/**
	 * The cached model package <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static IEsrPackage modelPackage;

	/**
	 * Creates an instance of the switch. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public EsrSwitch() {
		if (modelPackage == null) {
			modelPackage = IEsrPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * @generated
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * @generated
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the first non-null result returned by a <code>caseXXX</code>
	 *         call.
	 * @generated
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case 0: {
				IDocumentRoot documentRoot = (IDocumentRoot) theEObject;
				T result = caseDocumentRoot(documentRoot);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				IESRView esrView = (IESRView) theEObject;
				T result = caseESRView(esrView);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				IFolder folder = (IFolder) theEObject;
				T result = caseFolder(folder);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				IFolders folders = (IFolders) theEObject;
				T result = caseFolders(folders);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 4: {
				INamespace namespace = (INamespace) theEObject;
				T result = caseNamespace(namespace);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				INamespaces namespaces = (INamespaces) theEObject;
				T result = caseNamespaces(namespaces);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				IServiceInterface serviceInterface = (IServiceInterface) theEObject;
				T result = caseServiceInterface(serviceInterface);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				IServiceInterfaces serviceInterfaces = (IServiceInterfaces) theEObject;
				T result = caseServiceInterfaces(serviceInterfaces);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				ISoftwareComponentVersion softwareComponentVersion = (ISoftwareComponentVersion) theEObject;
				T result = caseSoftwareComponentVersion(softwareComponentVersion);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				ISoftwareComponentVersions softwareComponentVersions = (ISoftwareComponentVersions) theEObject;
				T result = caseSoftwareComponentVersions(softwareComponentVersions);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.mts.mm.esr.IDocumentRoot <em>Document
	 * Root</em>}'. <!-- begin-user-doc --> This implementation returns null;
	 * returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '{@link com.sap.mts.mm.esr.IDocumentRoot <em>Document Root</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseDocumentRoot(IDocumentRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.mts.mm.esr.IESRView <em>ESR View</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '{@link com.sap.mts.mm.esr.IESRView <em>ESR View</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseESRView(IESRView object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.mts.mm.esr.IFolder <em>Folder</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '{@link com.sap.mts.mm.esr.IFolder <em>Folder</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFolder(IFolder object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.mts.mm.esr.IFolders <em>Folders</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '{@link com.sap.mts.mm.esr.IFolders <em>Folders</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseFolders(IFolders object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.mts.mm.esr.INamespace <em>Namespace</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '{@link com.sap.mts.mm.esr.INamespace <em>Namespace</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamespace(INamespace object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.mts.mm.esr.INamespaces <em>Namespaces</em>}'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch. <!-- end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '{@link com.sap.mts.mm.esr.INamespaces <em>Namespaces</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseNamespaces(INamespaces object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.mts.mm.esr.IServiceInterface <em>Service
	 * Interface</em>}'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '{@link com.sap.mts.mm.esr.IServiceInterface <em>Service Interface</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseServiceInterface(IServiceInterface object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.mts.mm.esr.IServiceInterfaces <em>Service
	 * Interfaces</em>}'. <!-- begin-user-doc --> This implementation returns
	 * null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '{@link com.sap.mts.mm.esr.IServiceInterfaces <em>Service Interfaces</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseServiceInterfaces(IServiceInterfaces object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.mts.mm.esr.ISoftwareComponentVersion <em>Software
	 * Component Version</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '{@link com.sap.mts.mm.esr.ISoftwareComponentVersion <em>Software Component Version</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSoftwareComponentVersion(ISoftwareComponentVersion object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link com.sap.mts.mm.esr.ISoftwareComponentVersions <em>Software
	 * Component Versions</em>}'. <!-- begin-user-doc --> This implementation
	 * returns null; returning a non-null result will terminate the switch. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '{@link com.sap.mts.mm.esr.ISoftwareComponentVersions <em>Software Component Versions</em>}'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T caseSoftwareComponentVersions(ISoftwareComponentVersions object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. <!--
	 * begin-user-doc --> This implementation returns null; returning a non-null
	 * result will terminate the switch, but this is the last case anyway. <!--
	 * end-user-doc -->
	 * 
	 * @param object
	 *            the target of the switch.
	 * @return the result of interpreting the object as an instance of
	 *         '<em>EObject</em>'.
	 * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
	 * @generated
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
