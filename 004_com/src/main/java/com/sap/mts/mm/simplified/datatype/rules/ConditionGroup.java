package com.sap.mts.mm.simplified.datatype.rules;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Condition Group</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.ConditionGroup#getCondition <em>Condition</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.ConditionGroup#getRule <em>Rule</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getConditionGroup()
 * @model
 * @generated
 */
public interface ConditionGroup extends EObject {
	/**
	 * Returns the value of the '<em><b>Condition</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.mts.mm.simplified.datatype.rules.Condition}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Condition</em>' containment reference list.
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getConditionGroup_Condition()
	 * @model containment="true"
	 * @generated
	 */
	EList<Condition> getCondition();

	/**
	 * Returns the value of the '<em><b>Rule</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.mts.mm.simplified.datatype.rules.Rule}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Rule</em>' containment reference list.
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getConditionGroup_Rule()
	 * @model containment="true"
	 * @generated
	 */
	EList<Rule> getRule();
	boolean applyRuleAsPerUpdatedUIFieldValue();
	void setRulesManager(RulesManager rulesManager);
	void updateCurrentFieldValues(String ID, String value);
	void populateValuesFromRules();
	void populateValues(String ID);

} // ConditionGroup
