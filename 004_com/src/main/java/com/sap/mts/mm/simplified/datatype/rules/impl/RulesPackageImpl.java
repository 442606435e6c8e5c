/*
 * Builds the meta-model of the data type rules: the classes Condition, ConditionGroup,
 * DocumentRoot, DtRules, Rule and VisibleFieldsGroup, their attributes and containment references,
 * and the XML mapping used to read and write rules documents. init runs a fixed sequence: find or
 * construct the package, make sure the XML type package is loaded, create the classes and
 * features, fill in their names, types and bounds, add the XML annotations, freeze the result and
 * register it under its namespace URI. The feature getters look features up by position, so they
 * depend on the creation order in createPackageContents. DocumentRootImpl's literal ids 0 to 3
 * match the order in which the document root's features are created here.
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

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b> of the data type rules (namespace
 * {@link RulesPackage#eNS_URI}). Classifier and feature ids are those of {@link RulesPackage}.
 */
public class RulesPackageImpl extends EPackageImpl implements RulesPackage {
	/**
	 * These fields are filled by createPackageContents, so the class getters below return null
	 * until that has run.
	 */
	private EClass conditionEClass = null;
	private EClass conditionGroupEClass = null;
	private EClass documentRootEClass = null;
	private EClass dtRulesEClass = null;
	private EClass ruleEClass = null;
	private EClass visibleFieldsGroupEClass = null;

	private RulesPackageImpl() {
		// Binds the package to its namespace URI and to the rules factory singleton.
		super(eNS_URI, RulesFactory.eINSTANCE);
	}

	/**
	 * Process-wide guard: after the first init, later calls only read the registry.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package, or returns the registered one.
	 */
	public static RulesPackage init() {
		// A later call returns whatever the registry holds for the namespace URI, without building
		// anything again.
		if (isInited) return (RulesPackage)EPackage.Registry.INSTANCE.getEPackage(RulesPackage.eNS_URI);

		// An instance of this class already registered under the URI is reused and filled in.
		// Otherwise a new one is constructed.
		RulesPackageImpl theRulesPackage = (RulesPackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof RulesPackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new RulesPackageImpl());

		// Set before the contents are built, so a second call to init does not start another
		// build.
		isInited = true;

		// Touching the XML type package forces its initialization, so the registry lookup in
		// initializePackageContents finds it.
		XMLTypePackage.eINSTANCE.eClass();

		// Creation must come first, because initialization reads the classes and features made
		// there.
		theRulesPackage.createPackageContents();
		theRulesPackage.initializePackageContents();

		// Freezes the finished meta-model before it is registered for others to use.
		theRulesPackage.freeze();

		// put replaces any entry held under the URI, so from now on the registry returns this
		// built package.
		EPackage.Registry.INSTANCE.put(RulesPackage.eNS_URI, theRulesPackage);
		return theRulesPackage;
	}

	public EClass getCondition() {
		return conditionEClass;
	}

	/**
	 * Each feature getter takes the feature at a fixed position in its class's feature list.
	 * Condition's value is at 0 because it is created first, and set is at 8 because it is created
	 * ninth. Changing the creation order without changing these indexes returns the wrong feature,
	 * or fails the cast when an attribute and a reference trade places.
	 */
	public EAttribute getCondition_Value() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getCondition_LowerRange() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCondition_UpperRange() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getCondition_Not() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getCondition_Comparision() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getCondition_Key() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getCondition_Key1() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getCondition_Key2() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getCondition_Set() {
		return (EAttribute)conditionEClass.getEStructuralFeatures().get(8);
	}

	public EClass getConditionGroup() {
		return conditionGroupEClass;
	}

	public EReference getConditionGroup_Condition() {
		// ConditionGroup holds its condition list at 0 and its rule list at 1, the order in which
		// they are created.
		return (EReference)conditionGroupEClass.getEStructuralFeatures().get(0);
	}

	public EReference getConditionGroup_Rule() {
		return (EReference)conditionGroupEClass.getEStructuralFeatures().get(1);
	}

	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed() {
		// The document root's four features sit at 0 to 3. These are the same numbers
		// DocumentRootImpl switches on, so the two orders must stay aligned.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_DtRules() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EClass getDtRules() {
		return dtRulesEClass;
	}

	public EReference getDtRules_ConditionGroup() {
		return (EReference)dtRulesEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDtRules_AlwaysVisibleFields() {
		return (EReference)dtRulesEClass.getEStructuralFeatures().get(1);
	}

	public EClass getRule() {
		return ruleEClass;
	}

	public EAttribute getRule_Value() {
		// Rule's attributes sit at 0 to 5 in the order value, enabled, extended, id, selected,
		// visibility, the order of the createEAttribute calls below.
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getRule_Enabled() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getRule_Extended() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getRule_Id() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getRule_Selected() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getRule_Visibility() {
		return (EAttribute)ruleEClass.getEStructuralFeatures().get(5);
	}

	public EClass getVisibleFieldsGroup() {
		return visibleFieldsGroupEClass;
	}

	public EReference getVisibleFieldsGroup_Rule() {
		return (EReference)visibleFieldsGroupEClass.getEStructuralFeatures().get(0);
	}

	public RulesFactory getRulesFactory() {
		// Casts the factory that the constructor bound to this package.
		return (RulesFactory)getEFactoryInstance();
	}

	/**
	 * Guards against a second creation pass, which would append a duplicate set of classes and
	 * features.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects, with the classifier and feature ids of RulesPackage.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;

		// createEClass and createEAttribute take their ids from RulesPackage and append to the
		// package or class in call order. That order fixes the positions the getters above depend
		// on.
		conditionEClass = createEClass(CONDITION);
		createEAttribute(conditionEClass, CONDITION__VALUE);
		createEAttribute(conditionEClass, CONDITION__LOWER_RANGE);
		createEAttribute(conditionEClass, CONDITION__UPPER_RANGE);
		createEAttribute(conditionEClass, CONDITION__NOT);
		createEAttribute(conditionEClass, CONDITION__COMPARISION);
		createEAttribute(conditionEClass, CONDITION__KEY);
		createEAttribute(conditionEClass, CONDITION__KEY1);
		createEAttribute(conditionEClass, CONDITION__KEY2);
		createEAttribute(conditionEClass, CONDITION__SET);

		conditionGroupEClass = createEClass(CONDITION_GROUP);
		createEReference(conditionGroupEClass, CONDITION_GROUP__CONDITION);
		createEReference(conditionGroupEClass, CONDITION_GROUP__RULE);

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__DT_RULES);

		dtRulesEClass = createEClass(DT_RULES);
		createEReference(dtRulesEClass, DT_RULES__CONDITION_GROUP);
		createEReference(dtRulesEClass, DT_RULES__ALWAYS_VISIBLE_FIELDS);

		ruleEClass = createEClass(RULE);
		createEAttribute(ruleEClass, RULE__VALUE);
		createEAttribute(ruleEClass, RULE__ENABLED);
		createEAttribute(ruleEClass, RULE__EXTENDED);
		createEAttribute(ruleEClass, RULE__ID);
		createEAttribute(ruleEClass, RULE__SELECTED);
		createEAttribute(ruleEClass, RULE__VISIBILITY);

		visibleFieldsGroupEClass = createEClass(VISIBLE_FIELDS_GROUP);
		createEReference(visibleFieldsGroupEClass, VISIBLE_FIELDS_GROUP__RULE);
	}

	/**
	 * Guards against running initialization twice on the same contents.
	 */
	private boolean isInitialized = false;

	/**
	 * Fills in names, types and multiplicities; runs after createPackageContents.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;

		// Name, prefix and URI come from the RulesPackage constants, so the package's own URI
		// matches the key it is registered under.
		setName(eNAME);
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Depends on the XML type package already being registered, which init arranges before
		// calling this method.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);

		// Upper bound -1 is an unbounded list and 1 is a single value. Condition's value and not
		// lists are non-unique, so the same string may appear more than once.
		initEClass(conditionEClass, Condition.class, "Condition", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCondition_Value(), theXMLTypePackage.getString(), "value", null, 0, -1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// lowerRange, upperRange and set are unsettable, so a missing attribute is distinguished
		// from 0 or false.
		initEAttribute(getCondition_LowerRange(), theXMLTypePackage.getInt(), "lowerRange", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_UpperRange(), theXMLTypePackage.getInt(), "upperRange", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_Not(), theXMLTypePackage.getString(), "not", null, 0, -1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_Comparision(), theXMLTypePackage.getString(), "comparision", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_Key(), theXMLTypePackage.getString(), "key", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_Key1(), theXMLTypePackage.getString(), "key1", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_Key2(), theXMLTypePackage.getString(), "key2", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCondition_Set(), theXMLTypePackage.getBoolean(), "set", null, 0, 1, Condition.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(conditionGroupEClass, ConditionGroup.class, "ConditionGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Both ConditionGroup references are containments, so conditions and rules belong to their
		// group, and proxies are not resolved through them.
		initEReference(getConditionGroup_Condition(), this.getCondition(), null, "condition", null, 0, -1, ConditionGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getConditionGroup_Rule(), this.getRule(), null, "rule", null, 0, -1, ConditionGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The mixed content is an unbounded list of feature map entries. DocumentRootImpl keeps
		// DtRules inside it.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The namespace prefix and schema location maps are transient, so they are not saved as
		// ordinary feature content of the root.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// DtRules is transient, volatile and derived, with upper bound -2 for an unspecified
		// multiplicity. It has no storage of its own and is computed from the mixed feature map,
		// as getDtRules in DocumentRootImpl does.
		initEReference(getDocumentRoot_DtRules(), this.getDtRules(), null, "dtRules", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(dtRulesEClass, DtRules.class, "DtRules", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// DtRules contains both of its group lists, and neither resolves proxies.
		initEReference(getDtRules_ConditionGroup(), this.getConditionGroup(), null, "conditionGroup", null, 0, -1, DtRules.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDtRules_AlwaysVisibleFields(), this.getVisibleFieldsGroup(), null, "alwaysVisibleFields", null, 0, -1, DtRules.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(ruleEClass, Rule.class, "Rule", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Rule's value list allows repeats. Its three booleans below are unsettable, and that is
		// what the set-flags in RuleImpl implement.
		initEAttribute(getRule_Value(), theXMLTypePackage.getString(), "value", null, 0, -1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRule_Enabled(), theXMLTypePackage.getBoolean(), "enabled", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRule_Extended(), theXMLTypePackage.getBoolean(), "extended", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// id is the ID attribute of Rule, so a resource can look up a rule by its id value.
		initEAttribute(getRule_Id(), theXMLTypePackage.getString(), "id", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRule_Selected(), theXMLTypePackage.getBoolean(), "selected", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getRule_Visibility(), theXMLTypePackage.getString(), "visibility", null, 0, 1, Rule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(visibleFieldsGroupEClass, VisibleFieldsGroup.class, "VisibleFieldsGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A Rule can be contained by a ConditionGroup or by a VisibleFieldsGroup, but any one rule
		// object has only one container at a time.
		initEReference(getVisibleFieldsGroup_Rule(), this.getRule(), null, "rule", null, 0, -1, VisibleFieldsGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Places the package in a resource whose URI is the namespace URI, so references to its
		// classes can be resolved through that URI.
		createResource(eNS_URI);

		// Annotations are added last because they refer to the finished classes and features.
		createExtendedMetaDataAnnotations();
	}

	/**
	 * XML names of the classes and features: lists are child elements, single values attributes. The
	 * rules schema has no target namespace (the package's namespace URI is the schema's location), so
	 * the documents' elements are unqualified and name the schema by xsi:noNamespaceSchemaLocation.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Each annotation below uses the extended metadata source, which the XML handling reads to
		// map classes and features to element and attribute names.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Element names in rules documents are not namespace-qualified.
		addAnnotation(this, source, new String[] {"qualified", "false"});
		addAnnotation(conditionEClass, source, new String[] {"name", "Condition", "kind", "elementOnly"});
		addAnnotation(getCondition_Value(), source, new String[] {"kind", "element", "name", "value"});
		// Both range bounds are read from attributes of the Condition element, while the value and
		// not lists come from child elements.
		addAnnotation(getCondition_LowerRange(), source, new String[] {"kind", "attribute", "name", "lowerRange"});
		addAnnotation(getCondition_UpperRange(), source, new String[] {"kind", "attribute", "name", "upperRange"});
		addAnnotation(getCondition_Not(), source, new String[] {"kind", "element", "name", "not"});
		addAnnotation(getCondition_Comparision(), source, new String[] {"kind", "attribute", "name", "comparision"});
		addAnnotation(getCondition_Key(), source, new String[] {"kind", "attribute", "name", "key"});
		addAnnotation(getCondition_Key1(), source, new String[] {"kind", "attribute", "name", "key1"});
		addAnnotation(getCondition_Key2(), source, new String[] {"kind", "attribute", "name", "key2"});
		addAnnotation(getCondition_Set(), source, new String[] {"kind", "attribute", "name", "set"});
		addAnnotation(conditionGroupEClass, source, new String[] {"name", "ConditionGroup", "kind", "elementOnly"});
		addAnnotation(getConditionGroup_Condition(), source, new String[] {"kind", "element", "name", "condition"});
		addAnnotation(getConditionGroup_Rule(), source, new String[] {"kind", "element", "name", "rule"});
		addAnnotation(documentRootEClass, source, new String[] {"name", "", "kind", "mixed"});
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] {"kind", "elementWildcard", "name", ":mixed"});
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] {"kind", "attribute", "name", "xmlns:prefix"});
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] {"kind", "attribute", "name", "xsi:schemaLocation"});
		// The root's DtRules feature maps to the element named DtRules. It is the only element
		// feature the document root declares.
		addAnnotation(getDocumentRoot_DtRules(), source, new String[] {"kind", "element", "name", "DtRules", "namespace", "##targetNamespace"});
		addAnnotation(dtRulesEClass, source, new String[] {"name", "DtRules", "kind", "elementOnly"});
		addAnnotation(getDtRules_ConditionGroup(), source, new String[] {"kind", "element", "name", "conditionGroup"});
		addAnnotation(getDtRules_AlwaysVisibleFields(), source, new String[] {"kind", "element", "name", "alwaysVisibleFields"});
		addAnnotation(ruleEClass, source, new String[] {"name", "Rule", "kind", "elementOnly"});
		// Each entry of a rule's value list is written as its own value child element, while id,
		// visibility and the flags are attributes of the Rule element.
		addAnnotation(getRule_Value(), source, new String[] {"kind", "element", "name", "value"});
		addAnnotation(getRule_Enabled(), source, new String[] {"kind", "attribute", "name", "enabled"});
		addAnnotation(getRule_Extended(), source, new String[] {"kind", "attribute", "name", "extended"});
		addAnnotation(getRule_Id(), source, new String[] {"kind", "attribute", "name", "id"});
		addAnnotation(getRule_Selected(), source, new String[] {"kind", "attribute", "name", "selected"});
		addAnnotation(getRule_Visibility(), source, new String[] {"kind", "attribute", "name", "visibility"});
		addAnnotation(visibleFieldsGroupEClass, source, new String[] {"name", "VisibleFieldsGroup", "kind", "elementOnly"});
		// Rules inside a VisibleFieldsGroup use the same rule element name as rules inside a
		// ConditionGroup, and both hold instances of the same Rule class.
		addAnnotation(getVisibleFieldsGroup_Rule(), source, new String[] {"kind", "element", "name", "rule"});
	}

} //RulesPackageImpl
