/*
 * Connects the rule model to registered UI fields, keyed by field ID. Fields register with
 * registerAsListener, and their current values are pushed into every condition group, which get
 * this manager through setConditions. An edit goes through setEditedValues, which updates the
 * conditions, repopulates dependent values and then runs applyRules. applyRules rebuilds the
 * visible set from the condition groups and the always-visible rules, hides every other registered
 * field, lays out the registered sections again, and then clears the visible set. setConditions
 * should be called before fields register, and setVisibleFields before applyRules.
 */
package com.sap.mts.mm.simplified.datatype.rules;

import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.impl.DynamicSectionDatabindingComposite;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public class RulesManager {

	/**
	 * Looked up by getId(), so a second field with the same ID replaces the first; every per-ID
	 * call below does nothing for IDs that are not registered.
	 */
	private HashMap<String, IDynamicSectionField> interestedFields = new HashMap<String, IDynamicSectionField>();
	private ArrayList<DynamicSectionDatabindingComposite> sections = new ArrayList<DynamicSectionDatabindingComposite>();
	/**
	 * Scratch list filled during one applyRules pass through addToVisibleFields and emptied at its
	 * end, so visibility is worked out again on each pass.
	 */
	private List<IDynamicSectionField> visibleFields = new ArrayList<IDynamicSectionField>();
	private ArrayList<ConditionGroup> conditionGroups = new ArrayList<ConditionGroup>();;
	private ArrayList<VisibleFieldsGroup> visibleFieldsGroup;

	public RulesManager() {
	}

	/**
	 * Only condition groups already set receive the value, so a field registered before
	 * setConditions is not pushed to them.
	 */
	public void registerAsListener(IDynamicSectionField interestedField) {
		interestedFields.put(interestedField.getId(), interestedField);
		String ID = interestedField.getId();
		String value = interestedField.getValue();
		updateConditionsWithFieldValues(ID, value);
	}

	/**
	 * Conditions must hold the new value before dependent values are repopulated and before rules
	 * decide visibility.
	 */
	public void setEditedValues(String ID, String newFieldValue) {
		updateConditionsWithFieldValues(ID, newFieldValue);
		populateUIValuesAffectedBy(ID);
		applyRules();
	}

	public void updateConditionsWithFieldValues(String ID, String newFieldValue) {
		for (ConditionGroup conditionGroup : conditionGroups) {
			conditionGroup.updateCurrentFieldValues(ID, newFieldValue);
		}
	}

	private void populateUIValuesAffectedBy(String ID) {
		for (ConditionGroup conditionGroup : conditionGroups) {
			conditionGroup.populateValues(ID);
		}
	}

	public void setConditions(ArrayList<ConditionGroup> conditionGroups) {
		this.conditionGroups = conditionGroups;
		for (ConditionGroup conditionGroup : conditionGroups) {
			conditionGroup.setRulesManager(this);
		}
	}

	 public void changeVisibility(String ID, String visibility) {
		 IDynamicSectionField field = interestedFields.get(ID);
		 if (field != null) {
			 field.changeVisibility(visibility);
		 }
	 }

	public void applyRules() {
		for (ConditionGroup conditionGroup : conditionGroups) {
			conditionGroup.applyRuleAsPerUpdatedUIFieldValue();
		}
		addAlwaysVisibleFieldToVisibleFieldList();
		//hide every registered field that no rule made visible
		for (IDynamicSectionField interestedField : interestedFields.values()) {
			if (!visibleFields.contains(interestedField)) {
				changeVisibility(interestedField.getId(), "Hidden");
			}
		}
		for (DynamicSectionDatabindingComposite section : sections) {
			section.layout();
		}
		visibleFields.clear();
	}

	/**
	 * Each always-visible rule is applied and its ID added to the visible set; groups whose rule
	 * list is null are skipped.
	 */
	private void addAlwaysVisibleFieldToVisibleFieldList() {
		EList<Rule> rules = null;
		for (VisibleFieldsGroup alwaysVisibleField : visibleFieldsGroup) {
			rules = alwaysVisibleField.getRule();
			if (rules == null) {
				continue;
			}
			for (Rule rule : rules) {
				rule.apply();
				if (this != null) {
					addToVisibleFields(rule.getId());
				}
			}
		}
	}

	 /**
	  * An unregistered ID maps to null, and null is added at most once; it matches no registered
	  * field, so it hides or keeps nothing.
	  */
	 public void addToVisibleFields(String ID) {
		 IDynamicSectionField field = interestedFields.get(ID);
		 if (!visibleFields.contains(field)) {
			 visibleFields.add(field);
		 }
	 }

	public void updateUIValuesAndStatesFromRules() {
		for (ConditionGroup conditionGroup : conditionGroups) {
			conditionGroup.populateValuesFromRules();
		}
	}

	 public void populateValues(String ID, EList<String> values) {
		 IDynamicSectionField field = interestedFields.get(ID);
		 if (field != null) {
			 field.updateComboAndTextValues(values);
		 }
	 }

	 public void setEnabledState(String ID, boolean state) {
		 IDynamicSectionField field = interestedFields.get(ID);
		 if (field != null) {
			 field.setEnabledStateAs(state);
		 }
	 }

	 public void setSelectedState(String ID, boolean state) {
		 IDynamicSectionField field = interestedFields.get(ID);
		 if (field != null) {
			 field.setSelectedStateAs(state);
		 }
	 }

	 public HashMap<String, IDynamicSectionField> getInterestedFields() {
		 return interestedFields;
	 }

	 public List<IDynamicSectionField> getVisibleFields() {
		 return visibleFields;
	 }

	 public ArrayList<ConditionGroup> getConditionGroups() {
		 return conditionGroups;
	 }

	 /**
	  * Keeps the given list itself rather than a copy, and hands this manager to each group so
	  * that its rules can call back.
	  */
	 public void setVisibleFields(ArrayList<VisibleFieldsGroup> visibleFieldsGroup) {
		 this.visibleFieldsGroup = visibleFieldsGroup;
		 for (VisibleFieldsGroup alwaysVisibleField : visibleFieldsGroup) {
			 alwaysVisibleField.setRulesManager(this);
		 }
	 }

	 /**
	  * Every registered section is laid out again at the end of each applyRules pass.
	  */
	 public void registerSection(DynamicSectionDatabindingComposite dynamicSectionDatabindingComposite) {
		 sections.add(dynamicSectionDatabindingComposite);
	 }
}
