/*
 * Holds a group of conditions and the rules they gate, as an EMF object whose two containment
 * lists own those children. Field edits come in through updateCurrentFieldValues, which stores a
 * value only when its field ID is the key of one of this group's conditions.
 * doAllValuesMatchCondition then checks every condition against the stored values. If all
 * conditions pass, populateValuesFromRules lets the rules fill in values and set their enabled
 * state, and applyRuleAsPerUpdatedUIFieldValue applies each rule. setRulesManager must be called
 * before a condition with both key1 and key2 is checked, because that path reads field values
 * through the manager.
 */
package com.sap.mts.mm.simplified.datatype.rules.impl;

import com.sap.mts.mm.simplified.datatype.rules.Condition;
import com.sap.mts.mm.simplified.datatype.rules.ConditionGroup;
import com.sap.mts.mm.simplified.datatype.rules.Rule;
import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.rules.RulesPackage;

import java.util.Collection;
import java.util.HashMap;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Condition Group</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.impl.ConditionGroupImpl#getCondition <em>Condition</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.impl.ConditionGroupImpl#getRule <em>Rule</em>}</li>
 * </ul>
 */
public class ConditionGroupImpl extends EObjectImpl implements ConditionGroup {
	/**
	 * The cached value of the '{@link #getCondition() <em>Condition</em>}' containment reference list.
	 * @see #getCondition()
	 */
	protected EList<Condition> condition;

	/**
	 * The cached value of the '{@link #getRule() <em>Rule</em>}' containment reference list.
	 * @see #getRule()
	 */
	protected EList<Rule> rule;

	/**
	 * Keyed by condition key. A condition whose field was never updated finds null here.
	 */
	private HashMap<String, String> currentUIFieldValues = new HashMap<String, String>();
	/**
	 * setRulesManager also passes this manager to the rules. Only applyRules checks it for null.
	 */
	private RulesManager rulesManager;

	protected ConditionGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RulesPackage.Literals.CONDITION_GROUP;
	}

	public EList<Condition> getCondition() {
		if (condition == null) {
			// Feature ID 0 matches case 0 in eGet, eSet, eUnset and eIsSet. Because this is a
			// containment list, adding a condition here moves it out of any previous container.
			condition = new EObjectContainmentEList<Condition>(Condition.class, this, 0);
		}
		return condition;
	}

	public EList<Rule> getRule() {
		if (rule == null) {
			rule = new EObjectContainmentEList<Rule>(Rule.class, this, 1);
		}
		return rule;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// EMF calls this when a contained child is moved to another container. basicRemove
				// drops the child without sending the inverse notification again.
				return ((InternalEList<?>)getCondition()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList<?>)getRule()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getCondition();
			case 1:
				return getRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getCondition().clear();
				// The whole list is replaced, so newValue must be a Collection of conditions.
				getCondition().addAll((Collection<? extends Condition>)newValue);
				return;
			case 1:
				getRule().clear();
				getRule().addAll((Collection<? extends Rule>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getCondition().clear();
				return;
			case 1:
				getRule().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// A list that was created but is empty still counts as unset.
				return condition != null && !condition.isEmpty();
			case 1:
				return rule != null && !rule.isEmpty();
		}
		return super.eIsSet(featureID);
	}
	
	@Override
	public String toString() {
		StringBuffer buffer = new StringBuffer();
		buffer.append("New Condition Group");
		for (Condition condition : getCondition()) {
			buffer.append(condition.toString());
		}

		for (Rule rule : getRule()) {
			buffer.append(rule.toString());
		}

		return buffer.toString();
	}

	public boolean containsKey(String ID){
		for (Condition condition : getCondition()) {
			if(condition.getKey().equals(ID))
				return true;
		}
		
		return false;
	}
	
	public boolean doAllValuesMatchCondition(){
		
		for (Condition condition : getCondition()) {
			String currentFieldValue = this.currentUIFieldValues.get(condition.getKey());
			// When key1 and key2 are both set, the two other fields decide the result. For
			// example, with field values "3" and "5" and comparision "lessThan", the condition
			// passes.
			if(condition.getKey1()!=null && condition.getKey2()!=null){
				//values to compare
				String value1 = rulesManager.getInterestedFields().get(condition.getKey1()).getValue();
				String value2 = rulesManager.getInterestedFields().get(condition.getKey2()).getValue();
				if(!condition.compareMultiConditions(currentFieldValue,value1,value2))
				return false;
			}else if(!condition.matchesExpectedValues(currentFieldValue))
				return false;
		}
		// An empty condition list reaches this line directly, so the rules in that group always
		// fire.
		return true;
	}
	
	@Override
	public void updateCurrentFieldValues(String fieldID, String newFieldValue) {
		
		// Edits to fields that no condition names are dropped, which keeps the map limited to this
		// group's keys.
		if(isUIFieldRelevantToThisCondition(fieldID) == false)
			return;
		
		this.currentUIFieldValues.put(fieldID, newFieldValue);
	}

	@Override
	public void populateValuesFromRules(){
		// setEnabledState runs for every rule, whether or not that rule had values to populate.
		if(doAllValuesMatchCondition()){
			for (Rule rule : getRule()) {
				if(rule.containsValuesToPopulate())
				rule.populateValues();
				rule.setEnabledState();
			}
		}
	}

	@Override
	public void populateValues(String editedFieldID) {
		// populateValuesFromRules runs once for each condition whose key matches, so duplicate
		// keys run it more than once.
		for (Condition condition : getCondition()) {
			if(condition.getKey().equals(editedFieldID))
				populateValuesFromRules();
		}
		
	}
	
	@Override
	public boolean applyRuleAsPerUpdatedUIFieldValue(){
		
		// Returns false as soon as any condition fails; otherwise applyRules returns true.
		if(doAllValuesMatchCondition())
			return applyRules();
		
		return false;
	}
	
	private boolean applyRules(){
		for (Rule rule : getRule()) {
			rule.apply();
			if(rulesManager != null)
				rulesManager.addToVisibleFields(rule.getId());
		}
		return true;
	}

	private boolean isUIFieldRelevantToThisCondition(String ID){
		return containsKey(ID);
	}
	
	@Override
	public void setRulesManager(RulesManager manager){
		rulesManager = manager;
		// Only rules already in the list get the manager; rules added later do not.
		for (Rule rule : getRule()) {
			rule.setRulesManager(manager);
		}
	}
} //ConditionGroupImpl
