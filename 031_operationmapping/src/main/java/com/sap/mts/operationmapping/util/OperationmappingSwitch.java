package com.sap.mts.operationmapping.util;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.basemodel.ProxyMainObject;
import com.sap.mts.operationmapping.IConsumerProxy;
import com.sap.mts.operationmapping.IDocumentRoot;
import com.sap.mts.operationmapping.IOperationMapping;
import com.sap.mts.operationmapping.IOperationmappingPackage;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy: {@link #doSwitch(EObject) doSwitch(object)}
 * calls the <code>caseXXX</code> method for each class of the model, starting with the actual class
 * of the object and going up the inheritance hierarchy until one returns a non-null result.
 * @see com.sap.mts.operationmapping.IOperationmappingPackage
 */
public class OperationmappingSwitch<T> {
	/**
	 * The cached model package
	 */
	protected static IOperationmappingPackage modelPackage;

	/**
	 * Creates an instance of the switch.
	 */
	public OperationmappingSwitch() {
		// The package is cached in a static on first construction and shared by every switch
		// instance.
		if (modelPackage == null) {
			modelPackage = IOperationmappingPackage.eINSTANCE;
		}
	}

	/**
	 * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
	 * @return the first non-null result returned by a <code>caseXXX</code> call.
	 */
	public T doSwitch(EObject theEObject) {
		// theEObject must be non-null, since its eClass() is read straight away.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	/**
	 * Classes of this package are dispatched by classifier id; a class of another package climbs to
	 * its first supertype.
	 */
	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Identity comparison: only classes contained in this exact package instance are
		// dispatched by id.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			// Only the first supertype is followed. A class with no supertypes ends in
			// defaultCase.
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	/**
	 * Each case tries the class itself, then its supertypes from the most to the least specific.
	 */
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case IOperationmappingPackage.CONSUMER_PROXY: {
			// The cast matches because the id came from the object's own class, or from the first
			// supertype reached while climbing.
			IConsumerProxy consumerProxy = (IConsumerProxy) theEObject;
			T result = caseConsumerProxy(consumerProxy);
			// A consumer proxy falls back to caseAdtObjectReference before defaultCase.
			if (result == null) result = caseAdtObjectReference(consumerProxy);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case IOperationmappingPackage.DOCUMENT_ROOT: {
			IDocumentRoot documentRoot = (IDocumentRoot) theEObject;
			T result = caseDocumentRoot(documentRoot);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		case IOperationmappingPackage.OPERATION_MAPPING: {
			IOperationMapping operationMapping = (IOperationMapping) theEObject;
			T result = caseOperationMapping(operationMapping);
			// The order is fixed: caseProxyMainObject, then caseAdtMainObject, then caseAdtObject.
			// A subclass overriding several of them gets the first non-null result in that order.
			if (result == null) result = caseProxyMainObject(operationMapping);
			if (result == null) result = caseAdtMainObject(operationMapping);
			if (result == null) result = caseAdtObject(operationMapping);
			if (result == null) result = defaultCase(theEObject);
			return result;
		}
		default:
			// Ids not listed go straight to defaultCase.
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Consumer Proxy</em>'; null here.
	 */
	public T caseConsumerProxy(IConsumerProxy object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Document Root</em>'; null here.
	 */
	public T caseDocumentRoot(IDocumentRoot object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Operation Mapping</em>'; null here.
	 */
	public T caseOperationMapping(IOperationMapping object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Adt Object Reference</em>'; null here.
	 */
	public T caseAdtObjectReference(IAdtObjectReference object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Adt Object</em>'; null here.
	 */
	public T caseAdtObject(IAdtObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Adt Main Object</em>'; null here.
	 */
	public T caseAdtMainObject(IAdtMainObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>Proxy Main Object</em>'; null here.
	 */
	public T caseProxyMainObject(ProxyMainObject object) {
		return null;
	}

	/**
	 * Returns the result of interpreting the object as an instance of '<em>EObject</em>'; the last case.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

}
