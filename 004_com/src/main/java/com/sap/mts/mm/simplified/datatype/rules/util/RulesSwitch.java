/*
 * Sends an EMF object of the rules model to the case method for its class and returns that
 * method's result; subclasses override only the case methods they need. A null result means not
 * handled and leads to defaultCase, which also returns null here. Classes from other packages are
 * mapped by following their first super type until a class of this package is reached.
 */
package com.sap.mts.mm.simplified.datatype.rules.util;

import com.sap.mts.mm.simplified.datatype.rules.Condition;
import com.sap.mts.mm.simplified.datatype.rules.ConditionGroup;
import com.sap.mts.mm.simplified.datatype.rules.DocumentRoot;
import com.sap.mts.mm.simplified.datatype.rules.DtRules;
import com.sap.mts.mm.simplified.datatype.rules.Rule;
import com.sap.mts.mm.simplified.datatype.rules.RulesPackage;
import com.sap.mts.mm.simplified.datatype.rules.VisibleFieldsGroup;

import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Switch</b> for the rules model's inheritance hierarchy: {@link #doSwitch(EObject)} calls
 * the <code>caseXXX</code> method of the object's class until one returns a non-null result.
 */
public class RulesSwitch<T> {
	/**
	 * Static and shared by all switches; the first constructor call sets it from
	 * RulesPackage.eINSTANCE.
	 */
	protected static RulesPackage modelPackage;

	public RulesSwitch() {
		if (modelPackage == null) {
			modelPackage = RulesPackage.eINSTANCE;
		}
	}

	public T doSwitch(EObject theEObject) {
		return doSwitch(theEObject.eClass(), theEObject);
	}

	protected T doSwitch(EClass theEClass, EObject theEObject) {
		// Classifier ids only match the switch for classes owned by this package; for other
		// classes only the first super type is followed, so a class outside this package that
		// extends Rule ends in caseRule, and one with no super types ends in defaultCase.
		if (theEClass.eContainer() == modelPackage) {
			return doSwitch(theEClass.getClassifierID(), theEObject);
		}
		else {
			List<EClass> eSuperTypes = theEClass.getESuperTypes();
			return eSuperTypes.isEmpty() ? defaultCase(theEObject) : doSwitch(eSuperTypes.get(0), theEObject);
		}
	}

	protected T doSwitch(int classifierID, EObject theEObject) {
		T result;
		// Each branch tries only the class's own case method, with no super type fallback, so a
		// null result goes straight to defaultCase.
		switch (classifierID) {
			case RulesPackage.CONDITION:
				result = caseCondition((Condition)theEObject);
				break;
			case RulesPackage.CONDITION_GROUP:
				result = caseConditionGroup((ConditionGroup)theEObject);
				break;
			case RulesPackage.DOCUMENT_ROOT:
				result = caseDocumentRoot((DocumentRoot)theEObject);
				break;
			case RulesPackage.DT_RULES:
				result = caseDtRules((DtRules)theEObject);
				break;
			case RulesPackage.RULE:
				result = caseRule((Rule)theEObject);
				break;
			case RulesPackage.VISIBLE_FIELDS_GROUP:
				result = caseVisibleFieldsGroup((VisibleFieldsGroup)theEObject);
				break;
			// An id outside the known classes skips the case methods entirely.
			default:
				return defaultCase(theEObject);
		}
		if (result == null) result = defaultCase(theEObject);
		return result;
	}

	public T caseCondition(Condition object) {
		return null;
	}

	public T caseConditionGroup(ConditionGroup object) {
		return null;
	}

	public T caseDocumentRoot(DocumentRoot object) {
		return null;
	}

	public T caseDtRules(DtRules object) {
		return null;
	}

	public T caseRule(Rule object) {
		return null;
	}

	public T caseVisibleFieldsGroup(VisibleFieldsGroup object) {
		return null;
	}

	public T defaultCase(EObject object) {
		return null;
	}

} //RulesSwitch
