package com.sap.mts.mm.isd.util;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.ProxyMainObject;
import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IConnection;
import com.sap.mts.mm.isd.IDocumentRoot;
import com.sap.mts.mm.isd.IIntegrationScenarioDefinition;
import com.sap.mts.mm.isd.IIsdPackage;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.IRole;
import com.sap.mts.mm.isd.ISemanticContractReference;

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
 * @see com.sap.mts.mm.isd.IIsdPackage
 */
public class IsdSwitch<T> {
	/**
	 * The cached model package.
	 */
	protected static IIsdPackage modelPackage;

	/**
	 * The package is cached in a static field shared by all switches. It is filled by the first
	 * construction.
	 */
	public IsdSwitch() {
		if (modelPackage == null) {
			modelPackage = IIsdPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns
	 * a non null result; it yields that result.
	 */
	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Classes of this package dispatch by classifier ID. A class from another package climbs
		// its first supertype until it reaches this package, or falls to defaultCase when it has
		// no supertypes.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// Only the first supertype is followed. Other supertypes of a foreign class are never
			// tried.
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Each case tries the most specific method first. Null from one means "not handled", so the
	 * next, more general case is tried, ending at defaultCase.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case IIsdPackage.ACTOR: {
				IActor actor = (IActor) theEObject;
				T result = caseActor(actor);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case IIsdPackage.CONNECTION: {
				IConnection connection = (IConnection) theEObject;
				T result = caseConnection(connection);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case IIsdPackage.DOCUMENT_ROOT: {
				IDocumentRoot documentRoot = (IDocumentRoot) theEObject;
				T result = caseDocumentRoot(documentRoot);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case IIsdPackage.INTEGRATION_SCENARIO_DEFINITION: {
				IIntegrationScenarioDefinition integrationScenarioDefinition = (IIntegrationScenarioDefinition) theEObject;
				// Fallback order for a scenario definition: its own case, then ProxyMainObject,
				// AdtMainObject, AdtObject and finally the default.
				T result = caseIntegrationScenarioDefinition(integrationScenarioDefinition);
				if (result == null)
					result = caseProxyMainObject(integrationScenarioDefinition);
				if (result == null)
					result = caseAdtMainObject(integrationScenarioDefinition);
				if (result == null)
					result = caseAdtObject(integrationScenarioDefinition);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case IIsdPackage.REQUIRED_CONTRACT: {
				IRequiredContract requiredContract = (IRequiredContract) theEObject;
				T result = caseRequiredContract(requiredContract);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case IIsdPackage.ROLE: {
				IRole role = (IRole) theEObject;
				T result = caseRole(role);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			case IIsdPackage.SEMANTIC_CONTRACT_REFERENCE: {
				ISemanticContractReference semanticContractReference = (ISemanticContractReference) theEObject;
				T result = caseSemanticContractReference(semanticContractReference);
				if (result == null)
					result = caseAdtObjectReference(semanticContractReference);
				if (result == null)
					result = defaultCase(theEObject);
				return result;
			}
			// IDs without a case, such as those of data types, go straight to defaultCase.
			default:
				return defaultCase(theEObject);
		}
	}

	/**
	 * Each case method returns null unless overridden, and null lets dispatch continue to the next
	 * case.
	 */
	public T caseActor(IActor object) {
		return null;
	}

	public T caseConnection(IConnection object) {
		return null;
	}

	public T caseDocumentRoot(IDocumentRoot object) {
		return null;
	}

	public T caseIntegrationScenarioDefinition(IIntegrationScenarioDefinition object) {
		return null;
	}

	public T caseRequiredContract(IRequiredContract object) {
		return null;
	}

	public T caseRole(IRole object) {
		return null;
	}

	public T caseSemanticContractReference(ISemanticContractReference object) {
		return null;
	}

	public T caseAdtObject(IAdtObject object) {
		return null;
	}

	public T caseAdtMainObject(IAdtMainObject object) {
		return null;
	}

	public T caseProxyMainObject(ProxyMainObject object) {
		return null;
	}

	public T caseAdtObjectReference(IAdtObjectReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'; the
	 * last case anyway, returning null.
	 */
	public T defaultCase(EObject object) {
		// When every case returned null, this null is also the result of doSwitch.
		return null;
	}

} //IsdSwitch
