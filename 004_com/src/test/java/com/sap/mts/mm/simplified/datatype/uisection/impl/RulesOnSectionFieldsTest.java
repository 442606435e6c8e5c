/*
 * Checks how RulesManager shows and hides the fields of a DynamicSection, read back from the
 * section's hiddenFields list. The helpers add fields to the section and build rules, conditions
 * and condition groups. start() gives the groups and one always-visible group to the manager,
 * registers the fields in the section at that moment, then evaluates the rules. Fields must
 * therefore exist before start() to be registered. One test binds real SWT radio buttons inside a
 * display realm and drives them with selection events. The nested class checks numeric range
 * conditions directly.
 */
package com.sap.mts.mm.simplified.datatype.uisection.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.adt.util.ui.IEditValidator;
import com.sap.mts.mm.simplified.datatype.IDatatypeFactory;
import com.sap.mts.mm.simplified.datatype.rules.Condition;
import com.sap.mts.mm.simplified.datatype.rules.ConditionGroup;
import com.sap.mts.mm.simplified.datatype.rules.Rule;
import com.sap.mts.mm.simplified.datatype.rules.RulesFactory;
import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.rules.VisibleFieldsGroup;
import com.sap.mts.mm.simplified.datatype.uisection.IDynamicSectionField;
import com.sap.mts.mm.simplified.datatype.uisection.IUisectionFactory;
import com.sap.mts.mm.simplified.datatype.uisection.UIFormShapeEnum;
import com.sap.mts.mm.simplified.datatype.uisection.callback.ISectionGeneratorCallback;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.emf.databinding.EMFDataBindingContext;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.impl.TransactionValidator;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.emf.transaction.internal.EMFTransactionPlugin;
import org.eclipse.jface.databinding.swt.DisplayRealm;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;

/** The rules shown on the fields of a dynamic section (seen in the section's hidden fields). */
class RulesOnSectionFieldsTest {

	/**
	 * Recreated before each test; the assertions compare its hiddenFields against the fields made
	 * by field().
	 */
	private DynamicSection section;
	private RulesManager manager;

	/**
	 * Creates a field and appends it to the section's own field list, which is the list start()
	 * walks when it registers listeners.
	 */
	private DynamicSectionField field(String id, String value) {
		DynamicSectionField field = (DynamicSectionField) IUisectionFactory.eINSTANCE.createDynamicSectionField();
		field.setId(id);
		field.setValue(value);
		section.getDynamicSectionFieldList().add(field);
		return field;
	}

	/**
	 * The values list holds the rule's type names (used by extended rules); visibility is the
	 * literal "Visible" or null in these tests.
	 */
	private static Rule rule(String id, String visibility, String... values) {
		Rule rule = RulesFactory.eINSTANCE.createRule();
		rule.setId(id);
		rule.setVisibility(visibility);
		rule.getValue().addAll(List.of(values));
		return rule;
	}

	/**
	 * The condition's key is the id of the field whose value is tested; the values are the
	 * accepted values for that field.
	 */
	private static Condition condition(String key, String... values) {
		Condition condition = RulesFactory.eINSTANCE.createCondition();
		condition.setKey(key);
		condition.getValue().addAll(List.of(values));
		return condition;
	}

	/**
	 * Each group pairs exactly one condition with the rules it switches on.
	 */
	private static ConditionGroup group(Condition condition, Rule... rules) {
		ConditionGroup group = RulesFactory.eINSTANCE.createConditionGroup();
		group.getCondition().add(condition);
		group.getRule().addAll(List.of(rules));
		return group;
	}

	/**
	 * A new section and manager for every test, so no hidden fields or registered listeners carry
	 * over.
	 */
	@BeforeEach
	void sectionWithRules() {
		section = (DynamicSection) IUisectionFactory.eINSTANCE.createDynamicSection();
		manager = new RulesManager();
	}

	/**
	 * Rules given as alwaysVisible go into one VisibleFieldsGroup and stay shown whatever the
	 * conditions say.
	 */
	private void start(List<ConditionGroup> groups, Rule... alwaysVisible) {
		VisibleFieldsGroup visible = RulesFactory.eINSTANCE.createVisibleFieldsGroup();
		visible.getRule().addAll(List.of(alwaysVisible));
		// The manager gets mutable ArrayList copies rather than the fixed-size lists from List.of.
		manager.setConditions(new ArrayList<>(groups));
		manager.setVisibleFields(new ArrayList<>(List.of(visible)));
		// Only fields already in the section are registered, so any field added after this call
		// gets no listener.
		for (Object field : section.getDynamicSectionFieldList()) {
			manager.registerAsListener((DynamicSectionField) field);
		}
		// The UI values and states are taken from the rules first, and only then are the rules
		// applied to decide visibility.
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
		// TYPE=CHAR meets the first group, so LENGTH shows. DECIMALS is named only by the DEC
		// group, so it alone is hidden.
		assertEquals(List.of(decimals), section.hiddenFields);

		// DEC meets the second group, which shows both LENGTH and DECIMALS, so nothing is hidden.
		manager.setEditedValues("TYPE", "DEC");
		assertTrue(section.hiddenFields.isEmpty());

		// DATE meets neither group, so LENGTH and DECIMALS are hidden. TYPE stays shown because it
		// is in the always-visible group.
		manager.setEditedValues("TYPE", "DATE");
		assertEquals(List.of(length, decimals), section.hiddenFields);
		assertFalse(section.hiddenFields.contains(type));
	}

	/**
	 * The domain the data type editor edits in. The host starts the EMF transaction bundle (its locks ask the
	 * bundle's name) and adds live validation from a bundle not installed here.
	 */
	private static TransactionalEditingDomain editorDomain() throws Exception {
		// Every method on this proxy Bundle except getSymbolicName returns null.
		Bundle bundle = (Bundle) Proxy.newProxyInstance(Bundle.class.getClassLoader(), new Class<?>[] { Bundle.class },
				(proxy, method, args) -> "getSymbolicName".equals(method.getName()) ? "org.eclipse.emf.transaction" : null);
		// The proxy context hands out the bundle above from getBundle and answers null to
		// everything else.
		new EMFTransactionPlugin.Implementation().start((BundleContext) Proxy.newProxyInstance(BundleContext.class.getClassLoader(),
				new Class<?>[] { BundleContext.class }, (proxy, method, args) -> "getBundle".equals(method.getName()) ? bundle : null));
		// The cast to the implementation class is needed to reach setValidatorFactory.
		TransactionalEditingDomainImpl domain = (TransactionalEditingDomainImpl) TransactionalEditingDomain.Factory.INSTANCE
				.createEditingDomain();
		// Read-only and read-write transactions both get TransactionValidator.NULL, so committing
		// creates no validators.
		domain.setValidatorFactory(new TransactionValidator.Factory() {
			public TransactionValidator createReadOnlyValidator() {
				return TransactionValidator.NULL;
			}

			public TransactionValidator createReadWriteValidator() {
				return TransactionValidator.NULL;
			}
		});
		return domain;
	}

	@Test
	void eachRadioChoiceShowsItsFieldsAndHidesTheOthers() throws Exception {
		// the value range specification section of an element, with the element rules' two conditions
		DynamicSectionField typing = field("TYPING_DT_KEY-NAME", "ZFLIGHT_BOOKING_DT");
		// Shown only while SPECIFY_VALUE_RANGE_DETAILS is "true", through the second group.
		DynamicSectionField minLength = field("VALUE_RANGE_SPECIFICATION-VR_MIN_LENGTH", "");
		start(List.of(group(condition("TYPE_FROM_DATA_TYPE", "true"), rule("TYPING_DT_KEY-NAME", "Visible")),
				group(condition("SPECIFY_VALUE_RANGE_DETAILS", "true"), rule("VALUE_RANGE_SPECIFICATION-VR_MIN_LENGTH", "Visible"))),
				rule("TYPE_FROM_DATA_TYPE", "Visible"), rule("SPECIFY_VALUE_RANGE_DETAILS", "Visible"));
		// The span holds the two radio fields. They are made after start(), so they are not
		// registered as listeners, and the test depends on their widgets to move values into the
		// manager.
		DynamicSpan choice = (DynamicSpan) IUisectionFactory.eINSTANCE.createDynamicSpan();
		// "true" on the first radio and "" on the second means "Type from datatype" starts out as
		// the chosen option.
		choice.getDynamicSpanSectionFieldList().addAll(List.of(field("TYPE_FROM_DATA_TYPE", "true"), field("SPECIFY_VALUE_RANGE_DETAILS", "")));
		choice.getDynamicSpanSectionFieldList().forEach(radio -> radio.setUiFormShape(UIFormShapeEnum.RADIO_BUTTON));
		section.getDynamicSectionFieldList().add(choice);
		// The section is placed inside a newly created data type element before any widgets or
		// bindings are made.
		IDatatypeFactory.eINSTANCE.createDataTypeElement().getSectionList().add(section);

		// Widgets need a live display. The shell is disposed in the finally block even when an
		// assertion fails.
		Shell shell = new Shell(Display.getDefault());
		TransactionalEditingDomain domain = editorDomain();
		ISectionGeneratorCallback callback = new ISectionGeneratorCallback() {
			public void objectDrawn(IDynamicSectionField field, Object widget, DynamicSectionDatabindingComposite composite, boolean readOnly) {
			}

			public void refreshUI() {
			}
		};
		// the editor's section: its domain, and a model manager that lets the element be edited
		DynamicSectionDatabindingComposite editorSection = new DynamicSectionDatabindingComposite(null, null, null, section,
				null, null, manager, callback, false, null) {
			// Bindings made through this composite run against the transactional domain built by
			// editorDomain().
			@Override
			public EditingDomain getEditingDomain() {
				return domain;
			}

			// The validator answers true for any shell, so every edit made through the bindings is
			// allowed.
			@Override
			public IEditValidator getEditValidator() {
				return anyShell -> true;
			}
		};
		try {
			// The EMFDataBindingContext constructor takes Realm.getDefault(), so the widgets and
			// bindings are created while the display realm is the default.
			Realm.runWithDefault(DisplayRealm.getRealm(shell.getDisplay()), () -> {
				choice.create(0, new FormToolkit(shell.getDisplay()), shell, GridDataFactory.swtDefaults(), 4, 0, 0, null, manager,
						callback, null, false);
				choice.createBindings(editorSection, new EMFDataBindingContext(), domain);
			});
			// With the first radio chosen, typing stays shown and minLength, whose condition value
			// is empty, is hidden.
			manager.applyRules();
			assertEquals(List.of(minLength), section.hiddenFields);

			// Index 1 in the span is the SPECIFY_VALUE_RANGE_DETAILS radio, whose control is an
			// SWT Button.
			Button valueRange = (Button) ((DynamicSectionField) choice.getDynamicSpanSectionFieldList().get(1)).getWidgetControl();
			// In SWT, setSelection sends no event, so notifyListeners fires the Selection event
			// the binding reacts to.
			valueRange.setSelection(true);
			valueRange.notifyListeners(SWT.Selection, new Event());
			// The value range option is now chosen, so minLength shows and typing is hidden.
			assertEquals(List.of(typing), section.hiddenFields);

			// and back: "Type from datatype" hides the value range again
			Button typeFromDataType = (Button) ((DynamicSectionField) choice.getDynamicSpanSectionFieldList().get(0)).getWidgetControl();
			// Setting one SWT radio button from code does not clear its sibling, so the other
			// button is cleared by hand first.
			valueRange.setSelection(false);
			typeFromDataType.setSelection(true);
			typeFromDataType.notifyListeners(SWT.Selection, new Event());
			assertEquals(List.of(minLength), section.hiddenFields);
		} finally {
			shell.dispose();
		}
	}

	@Nested
	class RangeConditions {

		/**
		 * A range condition takes its bounds from lowerRange and upperRange rather than from a
		 * list of values.
		 */
		@Test
		void aValueInsideTheOpenRangeExtendsTheTypeNamesOfTheGroupsExtendedRules() {
			field("LENGTH", "10");
			Condition range = RulesFactory.eINSTANCE.createCondition();
			range.setKey("LENGTH");
			range.setLowerRange(0);
			range.setUpperRange(32);
			// The rule has null visibility and only carries type names. Because it is extended,
			// start() rewrites those names.
			Rule types = rule("TYPE", null, "CHAR", "STRING");
			types.setExtended(true);
			start(List.of(group(range, types)));
			// LENGTH=10 lies between 0 and 32, so CHAR becomes CHAR(10) and STRING is left as it
			// was.
			assertEquals(List.of("CHAR(10)", "STRING"), types.getValue());

			// Both bounds are excluded, so 32 and 0 do not match, and a non-numeric value such as
			// "ten" does not match either.
			assertFalse(range.matchesExpectedValues("32"));
			assertFalse(range.matchesExpectedValues("0"));
			assertFalse(range.matchesExpectedValues("ten"));
		}

		@Test
		void equalBoundsCompareOneSided() {
			// Both bounds are 10, and the comparision value "lessThan" makes the match depend on
			// one side only.
			Condition lessThan = RulesFactory.eINSTANCE.createCondition();
			lessThan.setLowerRange(10);
			lessThan.setUpperRange(10);
			lessThan.setComparision("lessThan");
			// The condition is put into a group with no rules before it is matched.
			group(lessThan);
			// 9 is less than 10, so it matches; 11 is not, so it does not.
			assertTrue(lessThan.matchesExpectedValues("9"));
			assertFalse(lessThan.matchesExpectedValues("11"));
		}
	}
}
