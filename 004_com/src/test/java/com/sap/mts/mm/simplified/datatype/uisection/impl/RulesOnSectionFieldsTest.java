package com.sap.mts.mm.simplified.datatype.uisection.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.mts.mm.simplified.datatype.rules.Condition;
import com.sap.mts.mm.simplified.datatype.rules.ConditionGroup;
import com.sap.mts.mm.simplified.datatype.rules.Rule;
import com.sap.mts.mm.simplified.datatype.rules.RulesFactory;
import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.rules.VisibleFieldsGroup;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionFactory;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

/** The rules shown on the fields of a dynamic section (no widgets: the section's hidden fields). */
class RulesOnSectionFieldsTest {

	private DynamicSection section;
	private RulesManager manager;

	private DynamicSectionField field(String id, String value) {
		DynamicSectionField field = (DynamicSectionField) IUisectionFactory.eINSTANCE.createDynamicSectionField();
		field.setId(id);
		field.setValue(value);
		section.getDynamicSectionFieldList().add(field);
		return field;
	}

	private static Rule rule(String id, String visibility, String... values) {
		Rule rule = RulesFactory.eINSTANCE.createRule();
		rule.setId(id);
		rule.setVisibility(visibility);
		rule.getValue().addAll(List.of(values));
		return rule;
	}

	private static Condition condition(String key, String... values) {
		Condition condition = RulesFactory.eINSTANCE.createCondition();
		condition.setKey(key);
		condition.getValue().addAll(List.of(values));
		return condition;
	}

	private static ConditionGroup group(Condition condition, Rule... rules) {
		ConditionGroup group = RulesFactory.eINSTANCE.createConditionGroup();
		group.getCondition().add(condition);
		group.getRule().addAll(List.of(rules));
		return group;
	}

	@BeforeEach
	void sectionWithRules() {
		section = (DynamicSection) IUisectionFactory.eINSTANCE.createDynamicSection();
		manager = new RulesManager();
	}

	private void start(List<ConditionGroup> groups, Rule... alwaysVisible) {
		VisibleFieldsGroup visible = RulesFactory.eINSTANCE.createVisibleFieldsGroup();
		visible.getRule().addAll(List.of(alwaysVisible));
		manager.setConditions(new ArrayList<>(groups));
		manager.setVisibleFields(new ArrayList<>(List.of(visible)));
		for (Object field : section.getDynamicSectionFieldList()) {
			manager.registerAsListener((DynamicSectionField) field);
		}
		manager.updateUIValuesAndStatesFromRules();
		manager.applyRules();
	}

	@Test
	void fieldsShowAndHideAsTheEditedValuesMeetTheConditions() {
		DynamicSectionField type = field("TYPE", "CHAR");
		DynamicSectionField length = field("LENGTH", "10");
		DynamicSectionField decimals = field("DECIMALS", "");
		start(List.of(group(condition("TYPE", "CHAR", "NUMC"), rule("LENGTH", "Visible")),
				group(condition("TYPE", "DEC"), rule("LENGTH", "Visible"), rule("DECIMALS", "Visible"))),
				rule("TYPE", "Visible"));
		assertEquals(List.of(decimals), section.hiddenFields);

		manager.setEditedValues("TYPE", "DEC");
		assertTrue(section.hiddenFields.isEmpty());

		manager.setEditedValues("TYPE", "DATE");
		assertEquals(List.of(length, decimals), section.hiddenFields);
		assertFalse(section.hiddenFields.contains(type));
	}

	@Nested
	class RangeConditions {

		@Test
		void aValueInsideTheOpenRangeExtendsTheTypeNamesOfTheGroupsExtendedRules() {
			field("LENGTH", "10");
			Condition range = RulesFactory.eINSTANCE.createCondition();
			range.setKey("LENGTH");
			range.setLowerRange(0);
			range.setUpperRange(32);
			Rule types = rule("TYPE", null, "CHAR", "STRING");
			types.setExtended(true);
			start(List.of(group(range, types)));
			assertEquals(List.of("CHAR(10)", "STRING"), types.getValue());

			assertFalse(range.matchesExpectedValues("32"));
			assertFalse(range.matchesExpectedValues("0"));
			assertFalse(range.matchesExpectedValues("ten"));
		}

		@Test
		void equalBoundsCompareOneSided() {
			Condition lessThan = RulesFactory.eINSTANCE.createCondition();
			lessThan.setLowerRange(10);
			lessThan.setUpperRange(10);
			lessThan.setComparision("lessThan");
			group(lessThan);
			assertTrue(lessThan.matchesExpectedValues("9"));
			assertFalse(lessThan.matchesExpectedValues("11"));
		}
	}
}
