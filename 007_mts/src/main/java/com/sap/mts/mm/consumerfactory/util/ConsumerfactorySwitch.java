/*
 * Dispatches an EObject to typed case methods, where a null result means "not handled here".
 * doSwitch on an object takes its EClass: a class of this package is switched on its classifier
 * id, while a class from another package is replaced by its first supertype and tried again,
 * reaching defaultCase when no supertype is left. For a consumer factory, the cases run from most
 * to least specific: consumer factory, proxy main object, ADT main object, ADT object, then
 * default. Subclasses override the case methods they need; every base implementation returns null.
 */
package com.sap.mts.mm.consumerfactory.util;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.mts.basemodel.ProxyMainObject;
import com.sap.mts.mm.consumerfactory.IConsumerFactory;
import com.sap.mts.mm.consumerfactory.IConsumerfactoryPackage;
import com.sap.mts.mm.consumerfactory.IDocumentRoot;
import com.sap.mts.mm.consumerfactory.IReceiverDeterminationDetails;
import com.sap.mts.mm.consumerfactory.ISenderDeterminationDetails;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. {@link #doSwitch(EObject) doSwitch(object)}
 * calls the <code>caseXXX</code> method for each class of the model, starting with the actual class of
 * the object and proceeding up the inheritance hierarchy until a non-null result is returned.
 *
 * @see com.sap.mts.mm.consumerfactory.IConsumerfactoryPackage
 */
public class ConsumerfactorySwitch<T> {
	/**
	 * Static, so it is shared by all switches; it is filled by the first constructor call.
	 */
	protected static IConsumerfactoryPackage modelPackage;

	public ConsumerfactorySwitch() {
		if (modelPackage == null) {
			modelPackage = IConsumerfactoryPackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		// A null object throws NullPointerException here when its eClass is read.
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// An EClass's container is its EPackage, so this checks whether the class belongs to this
		// model's package.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		} else {
			// Only the first supertype is followed, so for a foreign class with several supertypes
			// the rest are never tried.
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject)
					: doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
		case IConsumerfactoryPackage.CONSUMER_FACTORY: {
			IConsumerFactory consumerFactory = (IConsumerFactory) theEObject;
			T result = caseConsumerFactory(consumerFactory);
			// Each more general case runs only while the result is still null; for example, a
			// subclass that overrides only caseAdtObject returns that value for a consumer factory
			// after three null results.
			if (result == null)
				result = caseProxyMainObject(consumerFactory);
			if (result == null)
				result = caseAdtMainObject(consumerFactory);
			if (result == null)
				result = caseAdtObject(consumerFactory);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case IConsumerfactoryPackage.DOCUMENT_ROOT: {
			IDocumentRoot documentRoot = (IDocumentRoot) theEObject;
			T result = caseDocumentRoot(documentRoot);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case IConsumerfactoryPackage.RECEIVER_DETERMINATION_DETAILS: {
			IReceiverDeterminationDetails receiverDeterminationDetails = (IReceiverDeterminationDetails) theEObject;
			T result = caseReceiverDeterminationDetails(receiverDeterminationDetails);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		case IConsumerfactoryPackage.SENDER_DETERMINATION_DETAILS: {
			ISenderDeterminationDetails senderDeterminationDetails = (ISenderDeterminationDetails) theEObject;
			T result = caseSenderDeterminationDetails(senderDeterminationDetails);
			if (result == null)
				result = defaultCase(theEObject);
			return result;
		}
		// Classifier ids of this package with no case of their own fall straight through to
		// defaultCase.
		default:
			return defaultCase(theEObject);
		}
	}

	public T caseConsumerFactory(IConsumerFactory object) {
		return null;
	}

	public T caseDocumentRoot(IDocumentRoot object) {
		return null;
	}

	public T caseReceiverDeterminationDetails(IReceiverDeterminationDetails object) {
		return null;
	}

	public T caseSenderDeterminationDetails(ISenderDeterminationDetails object) {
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

	/**
	 * The fallback when no case gives a result; it returns null, so doSwitch yields null for
	 * unhandled objects unless a subclass overrides it.
	 */
	public T defaultCase(EObject object) {
		return null;
	}

} //ConsumerfactorySwitch
