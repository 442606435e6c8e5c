/*
 * Builds objects of the rules model for EMF. init() returns the factory already registered for the
 * model's namespace in the global package registry, or a new RulesFactoryImpl when none is found.
 * create(EClass) maps a classifier ID to the matching typed creator, and each creator returns a
 * new, empty implementation object.
 */
package com.sap.mts.mm.simplified.datatype.rules.impl;

import com.sap.mts.mm.simplified.datatype.rules.Condition;
import com.sap.mts.mm.simplified.datatype.rules.ConditionGroup;
import com.sap.mts.mm.simplified.datatype.rules.DocumentRoot;
import com.sap.mts.mm.simplified.datatype.rules.DtRules;
import com.sap.mts.mm.simplified.datatype.rules.Rule;
import com.sap.mts.mm.simplified.datatype.rules.RulesFactory;
import com.sap.mts.mm.simplified.datatype.rules.RulesPackage;
import com.sap.mts.mm.simplified.datatype.rules.VisibleFieldsGroup;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class RulesFactoryImpl extends EFactoryImpl implements RulesFactory {
	/**
	 * Returns the registered factory, or creates the default factory implementation.
	 */
	public static RulesFactory init() {
		try {
			// The cast assumes that any factory registered under this namespace implements
			// RulesFactory.
			RulesFactory theRulesFactory = (RulesFactory)EPackage.Registry.INSTANCE.getEFactory("platform:/resource/com.sap.mts.simplified.datatype/model/dtrules.xsd"); 
			if (theRulesFactory != null) {
				return theRulesFactory;
			}
		}
		catch (Exception exception) {
			// Lookup errors, a failed cast included, are logged rather than thrown, so init()
			// still returns a usable factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// This fallback instance is not put into the registry here.
		return new RulesFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public RulesFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// The case labels must match the classifier IDs numbered in RulesPackage. An unknown ID,
		// for example one from a class of another package, throws IllegalArgumentException.
		switch (eClass.getClassifierID()) {
			case RulesPackage.CONDITION: return createCondition();
			case RulesPackage.CONDITION_GROUP: return createConditionGroup();
			case RulesPackage.DOCUMENT_ROOT: return createDocumentRoot();
			case RulesPackage.DT_RULES: return createDtRules();
			case RulesPackage.RULE: return createRule();
			case RulesPackage.VISIBLE_FIELDS_GROUP: return createVisibleFieldsGroup();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	public Condition createCondition() {
		ConditionImpl condition = new ConditionImpl();
		return condition;
	}

	public ConditionGroup createConditionGroup() {
		ConditionGroupImpl conditionGroup = new ConditionGroupImpl();
		return conditionGroup;
	}

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	public DtRules createDtRules() {
		DtRulesImpl dtRules = new DtRulesImpl();
		return dtRules;
	}

	public Rule createRule() {
		RuleImpl rule = new RuleImpl();
		return rule;
	}

	public VisibleFieldsGroup createVisibleFieldsGroup() {
		VisibleFieldsGroupImpl visibleFieldsGroup = new VisibleFieldsGroupImpl();
		return visibleFieldsGroup;
	}

	public RulesPackage getRulesPackage() {
		// This cast holds only while the factory's EPackage is the rules package.
		return (RulesPackage)getEPackage();
	}

	@Deprecated
	public static RulesPackage getPackage() {
		// Reads the static package singleton and uses no factory state.
		return RulesPackage.eINSTANCE;
	}

} //RulesFactoryImpl
