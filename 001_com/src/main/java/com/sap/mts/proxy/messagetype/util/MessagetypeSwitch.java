/*
 * Dispatches on the class of a message type model object and calls the matching case method. A
 * message type falls back along its supertypes to the ADT main object and ADT object cases, then
 * to defaultCase. Every case returns null here; subclasses override the cases they need, and the
 * first non-null result ends the chain.
 */
package com.sap.mts.proxy.messagetype.util;

import com.sap.adt.tools.core.model.adtcore.IAdtMainObject;
import com.sap.adt.tools.core.model.adtcore.IAdtObject;
import com.sap.mts.proxy.messagetype.IDocumentRoot;
import com.sap.mts.proxy.messagetype.IMessageType;
import com.sap.mts.proxy.messagetype.IMessageTypeElement;
import com.sap.mts.proxy.messagetype.IMessagetypePackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The switch of the model's inheritance hierarchy: calls the case of each class of the object, most
 * specific first, until one returns a non-null result.
 */
public class MessagetypeSwitch<T> extends Switch<T> {

	/**
	 * Shared by all instances. It is filled by the first constructor and compared by identity in
	 * isSwitchFor.
	 */
	protected static IMessagetypePackage modelPackage;

	public MessagetypeSwitch() {
		if (modelPackage == null) {
			modelPackage = IMessagetypePackage.eINSTANCE;
		}
	}

	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		// Only objects whose class belongs to this exact package are dispatched by classifier ID.
		// For other objects, the Switch base class walks their supertypes instead.
		return ePackage == modelPackage;
	}

	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			case IMessagetypePackage.DOCUMENT_ROOT: {
				IDocumentRoot documentRoot = (IDocumentRoot)theEObject;
				T result = caseDocumentRoot(documentRoot);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case IMessagetypePackage.MESSAGE_TYPE: {
				IMessageType messageType = (IMessageType)theEObject;
				T result = caseMessageType(messageType);
				// Example: a subclass that overrides only caseAdtObject gets its value for a
				// message type, because caseMessageType and caseAdtMainObject return null first.
				if (result == null) result = caseAdtMainObject(messageType);
				if (result == null) result = caseAdtObject(messageType);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case IMessagetypePackage.MESSAGE_TYPE_ELEMENT: {
				IMessageTypeElement messageTypeElement = (IMessageTypeElement)theEObject;
				T result = caseMessageTypeElement(messageTypeElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An unknown classifier ID skips every case and goes straight to defaultCase.
			default: return defaultCase(theEObject);
		}
	}

	public T caseDocumentRoot(IDocumentRoot object) {
		return null;
	}

	public T caseMessageType(IMessageType object) {
		return null;
	}

	public T caseMessageTypeElement(IMessageTypeElement object) {
		return null;
	}

	public T caseAdtObject(IAdtObject object) {
		return null;
	}

	public T caseAdtMainObject(IAdtMainObject object) {
		return null;
	}

	/**
	 * Because this returns null, doSwitch returns null whenever no overridden case gives a result.
	 */
	@Override
	public T defaultCase(EObject object) {
		return null;
	}

} //MessagetypeSwitch
