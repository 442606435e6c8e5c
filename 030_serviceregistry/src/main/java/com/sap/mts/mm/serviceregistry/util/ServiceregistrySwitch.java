package com.sap.mts.mm.serviceregistry.util;

import com.sap.mts.mm.serviceregistry.IABAPServerConnection;
import com.sap.mts.mm.serviceregistry.IClassification;
import com.sap.mts.mm.serviceregistry.IDocumentRoot;
import com.sap.mts.mm.serviceregistry.IPublishingSystem;
import com.sap.mts.mm.serviceregistry.IServiceDefinition;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.mm.serviceregistry.IServiceregistryPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call {@link #doSwitch
 * <em>doSwitch(object)</em>} to invoke the <code>caseXXX</code> method for each class of the model,
 * starting with the actual class of the object and proceeding up the inheritance hierarchy until a
 * non-null result is returned, which is the result of the switch.
 *
 * @see com.sap.mts.mm.serviceregistry.IServiceregistryPackage
 */
public class ServiceregistrySwitch<T> {
	/**
	 * The cached model package.
	 */
	protected static IServiceregistryPackage modelPackage;

	/**
	 * The package is cached in a static on first construction and shared by every switch instance.
	 */
	public ServiceregistrySwitch() {
		if (modelPackage == null) {
			modelPackage = IServiceregistryPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result;
	 * it yields that result.
	 */
	public T doSwitch(EObject theEObject) {
		// theEObject must be non-null, since its eClass() is read straight away.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Identity comparison: only classes contained in this exact package instance are
		// dispatched by classifier id.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			// A class from another package climbs only its first supertype. With no supertypes it
			// goes straight to defaultCase.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	protected T doSwitch(int classifierID, EObject theEObject) {
		// Each case here tries only its own caseXXX and then defaultCase, because no class in this
		// switch falls back to a supertype case.
		switch (classifierID) {
			case IServiceregistryPackage.ABAP_SERVER_CONNECTION: {
				// The cast matches because the id came from the object's own class, or from the
				// first supertype reached while climbing.
				IABAPServerConnection abapServerConnection = (IABAPServerConnection)theEObject;
				T result = caseABAPServerConnection(abapServerConnection);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case IServiceregistryPackage.CLASSIFICATION: {
				IClassification classification = (IClassification)theEObject;
				T result = caseClassification(classification);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case IServiceregistryPackage.DOCUMENT_ROOT: {
				IDocumentRoot documentRoot = (IDocumentRoot)theEObject;
				T result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case IServiceregistryPackage.PUBLISHING_SYSTEM: {
				IPublishingSystem publishingSystem = (IPublishingSystem)theEObject;
				T result = casePublishingSystem(publishingSystem);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case IServiceregistryPackage.SERVICE_DEFINITION: {
				IServiceDefinition serviceDefinition = (IServiceDefinition)theEObject;
				T result = caseServiceDefinition(serviceDefinition);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case IServiceregistryPackage.SERVICE_REGISTRY: {
				IServiceRegistry serviceRegistry = (IServiceRegistry)theEObject;
				T result = caseServiceRegistry(serviceRegistry);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// Classifier ids not listed, such as the package's data types, go straight to
			// defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link IABAPServerConnection <em>ABAP Server Connection</em>}'.
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseABAPServerConnection(IABAPServerConnection object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link IClassification <em>Classification</em>}'.
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseClassification(IClassification object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link IDocumentRoot <em>Document Root</em>}'.
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseDocumentRoot(IDocumentRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link IPublishingSystem <em>Publishing System</em>}'.
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T casePublishingSystem(IPublishingSystem object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link IServiceDefinition <em>Service Definition</em>}'.
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseServiceDefinition(IServiceDefinition object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '{@link IServiceRegistry <em>Service Registry</em>}'.
	 * This implementation returns null; returning a non-null result will terminate the switch.
	 */
	public T caseServiceRegistry(IServiceRegistry object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'. This
	 * implementation returns null; returning a non-null result will terminate the switch, but this is
	 * the last case anyway.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} //ServiceregistrySwitch
