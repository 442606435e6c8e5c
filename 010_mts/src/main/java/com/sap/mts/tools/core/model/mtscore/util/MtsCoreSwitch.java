/*
 * Dispatches any object of the mtscore model to a type-specific callback and returns what that
 * callback yields, in the usual EMF switch style. The inherited public doSwitch entry point asks
 * isSwitchFor whether the object's class belongs to this package. If it does, it passes the
 * class's classifier ID to the doSwitch override here, which calls the most specific case method
 * first and then falls back to more general ones. Every case method here returns null, so a
 * subclass overrides only the ones it needs, and null means "not handled, keep going". The package
 * instance sits in a static field that the first constructor call fills.
 */
package com.sap.mts.tools.core.model.mtscore.util;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;
import com.sap.mts.tools.core.model.mtscore.IBusinessObjectReference;
import com.sap.mts.tools.core.model.mtscore.IDataTransformationDefinitionReference;
import com.sap.mts.tools.core.model.mtscore.IDataTypeReference;
import com.sap.mts.tools.core.model.mtscore.IDeploymentUnitReference;
import com.sap.mts.tools.core.model.mtscore.IDescription;
import com.sap.mts.tools.core.model.mtscore.IDevelopmentObject;
import com.sap.mts.tools.core.model.mtscore.IDiagramReference;
import com.sap.mts.tools.core.model.mtscore.IExpressionReference;
import com.sap.mts.tools.core.model.mtscore.IFaultMessageTypeReference;
import com.sap.mts.tools.core.model.mtscore.IMessageTypeReference;
import com.sap.mts.tools.core.model.mtscore.IMtsCorePackage;
import com.sap.mts.tools.core.model.mtscore.INameKey;
import com.sap.mts.tools.core.model.mtscore.INamedElement;
import com.sap.mts.tools.core.model.mtscore.INamespaceReference;
import com.sap.mts.tools.core.model.mtscore.INote;
import com.sap.mts.tools.core.model.mtscore.IProcessAgentReference;
import com.sap.mts.tools.core.model.mtscore.IProcessChainReference;
import com.sap.mts.tools.core.model.mtscore.IProcessComponentInteractionReference;
import com.sap.mts.tools.core.model.mtscore.IProcessComponentReference;
import com.sap.mts.tools.core.model.mtscore.IProcessReference;
import com.sap.mts.tools.core.model.mtscore.IProcessStepReference;
import com.sap.mts.tools.core.model.mtscore.IRealizationVariantReference;
import com.sap.mts.tools.core.model.mtscore.IServiceInterfaceOperationReference;
import com.sap.mts.tools.core.model.mtscore.IServiceInterfaceReference;
import com.sap.mts.tools.core.model.mtscore.IUITextReference;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

public class MtsCoreSwitch<T> extends Switch<T> {
	/**
	 * Shared by all instances whatever their T; it stays null until the first MtsCoreSwitch is
	 * constructed.
	 */
	protected static IMtsCorePackage modelPackage;
	
	/**
	 * Sets modelPackage only on the first construction; later instances find it set and leave it
	 * alone, so every switch compares against the same package object.
	 */
	public MtsCoreSwitch() {
		if (modelPackage == null) {
			modelPackage = IMtsCorePackage.eINSTANCE;
		}
	}

	/**
	 * Compares by reference, not equals, so only the exact package singleton matches. Objects of
	 * classes from another package, such as the ADT core classes, skip the numbered cases; the
	 * base Switch then retries with the class's first supertype or ends in defaultCase when there
	 * is none.
	 */
	@Override
	protected boolean isSwitchFor(EPackage ePackage) {
		if (ePackage == modelPackage) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Receives the classifier ID of the object's class within this package, so the case numbers
	 * must equal the IDs the package assigns; if they differ, the cast in the chosen case throws
	 * ClassCastException. Each case tries the object's own case method, then
	 * caseAdtObjectReference for the reference kinds, and finally defaultCase, stopping at the
	 * first non-null result.
	 */
	@Override
	protected T doSwitch(int classifierID, EObject theEObject) {
		switch (classifierID) {
			// Example: if a subclass overrides only caseAdtObjectReference to return "ref", a
			// business object reference gets null from caseBusinessObjectReference and then "ref"
			// from the fallback, so defaultCase is never called.
			case 0: {
				IBusinessObjectReference businessObjectReference = (IBusinessObjectReference) theEObject;
				T result = caseBusinessObjectReference(businessObjectReference);
				if (result == null) result = caseAdtObjectReference(businessObjectReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 1: {
				IDataTransformationDefinitionReference dataTransformationDefinitionReference = (IDataTransformationDefinitionReference) theEObject;
				T result = caseDataTransformationDefinitionReference(dataTransformationDefinitionReference);
				if (result == null) result = caseAdtObjectReference(dataTransformationDefinitionReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 2: {
				IDataTypeReference dataTypeReference = (IDataTypeReference) theEObject;
				T result = caseDataTypeReference(dataTypeReference);
				if (result == null) result = caseAdtObjectReference(dataTypeReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 3: {
				IDeploymentUnitReference deploymentUnitReference = (IDeploymentUnitReference) theEObject;
				T result = caseDeploymentUnitReference(deploymentUnitReference);
				if (result == null) result = caseAdtObjectReference(deploymentUnitReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// A description has no ADT reference fallback, so an unhandled one goes straight to
			// defaultCase; IDs 5, 10, 11 and 13 behave the same way.
			case 4: {
				IDescription description = (IDescription) theEObject;
				T result = caseDescription(description);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 5: {
				IDevelopmentObject developmentObject = (IDevelopmentObject) theEObject;
				T result = caseDevelopmentObject(developmentObject);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 6: {
				IDiagramReference diagramReference = (IDiagramReference) theEObject;
				T result = caseDiagramReference(diagramReference);
				if (result == null) result = caseAdtObjectReference(diagramReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 7: {
				IExpressionReference expressionReference = (IExpressionReference) theEObject;
				T result = caseExpressionReference(expressionReference);
				if (result == null) result = caseAdtObjectReference(expressionReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 8: {
				IFaultMessageTypeReference faultMessageTypeReference = (IFaultMessageTypeReference) theEObject;
				T result = caseFaultMessageTypeReference(faultMessageTypeReference);
				if (result == null) result = caseAdtObjectReference(faultMessageTypeReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 9: {
				IMessageTypeReference messageTypeReference = (IMessageTypeReference) theEObject;
				T result = caseMessageTypeReference(messageTypeReference);
				if (result == null) result = caseAdtObjectReference(messageTypeReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// With the same subclass as in the example above, a named element gets null from
			// caseNamedElement and again from defaultCase, so the whole switch yields null even
			// though another case was overridden.
			case 10: {
				INamedElement namedElement = (INamedElement) theEObject;
				T result = caseNamedElement(namedElement);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 11: {
				INameKey nameKey = (INameKey) theEObject;
				T result = caseNameKey(nameKey);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 12: {
				INamespaceReference namespaceReference = (INamespaceReference) theEObject;
				T result = caseNamespaceReference(namespaceReference);
				if (result == null) result = caseAdtObjectReference(namespaceReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 13: {
				INote note = (INote) theEObject;
				T result = caseNote(note);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 14: {
				IProcessAgentReference processAgentReference = (IProcessAgentReference) theEObject;
				T result = caseProcessAgentReference(processAgentReference);
				if (result == null) result = caseAdtObjectReference(processAgentReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 15: {
				IProcessChainReference processChainReference = (IProcessChainReference) theEObject;
				T result = caseProcessChainReference(processChainReference);
				if (result == null) result = caseAdtObjectReference(processChainReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 16: {
				IProcessComponentInteractionReference processComponentInteractionReference = (IProcessComponentInteractionReference) theEObject;
				T result = caseProcessComponentInteractionReference(processComponentInteractionReference);
				if (result == null) result = caseAdtObjectReference(processComponentInteractionReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 17: {
				IProcessComponentReference processComponentReference = (IProcessComponentReference) theEObject;
				T result = caseProcessComponentReference(processComponentReference);
				if (result == null) result = caseAdtObjectReference(processComponentReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 18: {
				IProcessReference processReference = (IProcessReference) theEObject;
				T result = caseProcessReference(processReference);
				if (result == null) result = caseAdtObjectReference(processReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 19: {
				IProcessStepReference processStepReference = (IProcessStepReference) theEObject;
				T result = caseProcessStepReference(processStepReference);
				if (result == null) result = caseAdtObjectReference(processStepReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 20: {
				IRealizationVariantReference realizationVariantReference = (IRealizationVariantReference) theEObject;
				T result = caseRealizationVariantReference(realizationVariantReference);
				if (result == null) result = caseAdtObjectReference(realizationVariantReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 21: {
				IServiceInterfaceOperationReference serviceInterfaceOperationReference = (IServiceInterfaceOperationReference) theEObject;
				T result = caseServiceInterfaceOperationReference(serviceInterfaceOperationReference);
				if (result == null) result = caseAdtObjectReference(serviceInterfaceOperationReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 22: {
				IServiceInterfaceReference serviceInterfaceReference = (IServiceInterfaceReference) theEObject;
				T result = caseServiceInterfaceReference(serviceInterfaceReference);
				if (result == null) result = caseAdtObjectReference(serviceInterfaceReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			case 23: {
				IUITextReference uiTextReference = (IUITextReference) theEObject;
				T result = caseUITextReference(uiTextReference);
				if (result == null) result = caseAdtObjectReference(uiTextReference);
				if (result == null) result = defaultCase(theEObject);
				return result;
			}
			// An ID outside 0 to 23 lands here without any cast, so an unknown classifier cannot
			// throw here, and the result is whatever defaultCase returns.
			default:
			return defaultCase(theEObject);
		}
	}

	/**
	 * Returning null signals "no answer" and lets doSwitch try caseAdtObjectReference next; an
	 * override that returns a non-null value ends the dispatch for business object references.
	 */
	public T caseBusinessObjectReference(IBusinessObjectReference object) {
		return null;
	}

	public T caseDataTransformationDefinitionReference(IDataTransformationDefinitionReference object) {
		return null;
	}

	public T caseDataTypeReference(IDataTypeReference object) {
		return null;
	}

	public T caseDeploymentUnitReference(IDeploymentUnitReference object) {
		return null;
	}

	/**
	 * Only the description case calls this, and a null return here leads directly to defaultCase.
	 */
	public T caseDescription(IDescription object) {
		return null;
	}

	public T caseDevelopmentObject(IDevelopmentObject object) {
		return null;
	}

	public T caseDiagramReference(IDiagramReference object) {
		return null;
	}

	public T caseExpressionReference(IExpressionReference object) {
		return null;
	}

	public T caseFaultMessageTypeReference(IFaultMessageTypeReference object) {
		return null;
	}

	public T caseMessageTypeReference(IMessageTypeReference object) {
		return null;
	}

	/**
	 * doSwitch calls this only for objects whose classifier ID is 10; no other numbered case calls
	 * it.
	 */
	public T caseNamedElement(INamedElement object) {
		return null;
	}

	public T caseNameKey(INameKey object) {
		return null;
	}

	public T caseNamespaceReference(INamespaceReference object) {
		return null;
	}

	public T caseNote(INote object) {
		return null;
	}

	public T caseProcessAgentReference(IProcessAgentReference object) {
		return null;
	}

	public T caseProcessChainReference(IProcessChainReference object) {
		return null;
	}

	public T caseProcessComponentInteractionReference(IProcessComponentInteractionReference object) {
		return null;
	}

	public T caseProcessComponentReference(IProcessComponentReference object) {
		return null;
	}

	public T caseProcessReference(IProcessReference object) {
		return null;
	}

	public T caseProcessStepReference(IProcessStepReference object) {
		return null;
	}

	public T caseRealizationVariantReference(IRealizationVariantReference object) {
		return null;
	}

	public T caseServiceInterfaceOperationReference(IServiceInterfaceOperationReference object) {
		return null;
	}

	public T caseServiceInterfaceReference(IServiceInterfaceReference object) {
		return null;
	}

	/**
	 * Like the other reference cases, a null return here hands control to caseAdtObjectReference.
	 */
	public T caseUITextReference(IUITextReference object) {
		return null;
	}

	/**
	 * Shared fallback for all nineteen reference cases, tried after the specific method and before
	 * defaultCase. One override here answers for every reference kind at once, unless a more
	 * specific override answers first.
	 */
	public T caseAdtObjectReference(IAdtObjectReference object) {
		return null;
	}

	/**
	 * Final fallback on every path through doSwitch, including unknown IDs. Because it returns
	 * null here, a switch with no overrides yields null for every object, so callers must handle a
	 * null result unless a subclass overrides this.
	 */
	public T defaultCase(EObject object) {
		return null;
	}
}
