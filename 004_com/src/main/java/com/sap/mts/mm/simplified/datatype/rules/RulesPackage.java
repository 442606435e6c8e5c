package com.sap.mts.mm.simplified.datatype.rules;

import com.sap.mts.mm.simplified.datatype.rules.impl.RulesPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.mts.mm.simplified.datatype.rules.RulesFactory
 * @model kind="package"
 * @generated
 */
public interface RulesPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "rules";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "platform:/resource/com.sap.mts.simplified.datatype/model/dtrules.xsd";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "Dtrules";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	RulesPackage eINSTANCE = RulesPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.mts.mm.simplified.datatype.rules.impl.ConditionImpl <em>Condition</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.mts.mm.simplified.datatype.rules.impl.ConditionImpl
	 * @see com.sap.mts.mm.simplified.datatype.rules.impl.RulesPackageImpl#getCondition()
	 * @generated
	 */
	int CONDITION = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONDITION__VALUE = 0;

	/**
	 * The feature id for the '<em><b>Lower Range</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONDITION__LOWER_RANGE = 1;

	/**
	 * The feature id for the '<em><b>Upper Range</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONDITION__UPPER_RANGE = 2;

	/**
	 * The feature id for the '<em><b>Not</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONDITION__NOT = 3;

	/**
	 * The feature id for the '<em><b>Comparision</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONDITION__COMPARISION = 4;

	/**
	 * The feature id for the '<em><b>Key</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONDITION__KEY = 5;

	/**
	 * The feature id for the '<em><b>Key1</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONDITION__KEY1 = 6;

	/**
	 * The feature id for the '<em><b>Key2</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONDITION__KEY2 = 7;

	/**
	 * The feature id for the '<em><b>Set</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONDITION__SET = 8;

	/**
	 * The number of structural features of the '<em>Condition</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONDITION_FEATURE_COUNT = 9;

	/**
	 * The meta object id for the '{@link com.sap.mts.mm.simplified.datatype.rules.impl.ConditionGroupImpl <em>Condition Group</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.mts.mm.simplified.datatype.rules.impl.ConditionGroupImpl
	 * @see com.sap.mts.mm.simplified.datatype.rules.impl.RulesPackageImpl#getConditionGroup()
	 * @generated
	 */
	int CONDITION_GROUP = 1;

	/**
	 * The feature id for the '<em><b>Condition</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONDITION_GROUP__CONDITION = 0;

	/**
	 * The feature id for the '<em><b>Rule</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONDITION_GROUP__RULE = 1;

	/**
	 * The number of structural features of the '<em>Condition Group</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CONDITION_GROUP_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.mts.mm.simplified.datatype.rules.impl.DocumentRootImpl <em>Document Root</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.mts.mm.simplified.datatype.rules.impl.DocumentRootImpl
	 * @see com.sap.mts.mm.simplified.datatype.rules.impl.RulesPackageImpl#getDocumentRoot()
	 * @generated
	 */
	int DOCUMENT_ROOT = 2;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__MIXED = 0;

	/**
	 * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XMLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>XSI Schema Location</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>Dt Rules</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT__DT_RULES = 3;

	/**
	 * The number of structural features of the '<em>Document Root</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DOCUMENT_ROOT_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.sap.mts.mm.simplified.datatype.rules.impl.DtRulesImpl <em>Dt Rules</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.mts.mm.simplified.datatype.rules.impl.DtRulesImpl
	 * @see com.sap.mts.mm.simplified.datatype.rules.impl.RulesPackageImpl#getDtRules()
	 * @generated
	 */
	int DT_RULES = 3;

	/**
	 * The feature id for the '<em><b>Condition Group</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DT_RULES__CONDITION_GROUP = 0;

	/**
	 * The feature id for the '<em><b>Always Visible Fields</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DT_RULES__ALWAYS_VISIBLE_FIELDS = 1;

	/**
	 * The number of structural features of the '<em>Dt Rules</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DT_RULES_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.mts.mm.simplified.datatype.rules.impl.RuleImpl <em>Rule</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.mts.mm.simplified.datatype.rules.impl.RuleImpl
	 * @see com.sap.mts.mm.simplified.datatype.rules.impl.RulesPackageImpl#getRule()
	 * @generated
	 */
	int RULE = 4;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE__VALUE = 0;

	/**
	 * The feature id for the '<em><b>Enabled</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE__ENABLED = 1;

	/**
	 * The feature id for the '<em><b>Extended</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE__EXTENDED = 2;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE__ID = 3;

	/**
	 * The feature id for the '<em><b>Selected</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE__SELECTED = 4;

	/**
	 * The feature id for the '<em><b>Visibility</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE__VISIBILITY = 5;

	/**
	 * The number of structural features of the '<em>Rule</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int RULE_FEATURE_COUNT = 6;

	/**
	 * The meta object id for the '{@link com.sap.mts.mm.simplified.datatype.rules.impl.VisibleFieldsGroupImpl <em>Visible Fields Group</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.mts.mm.simplified.datatype.rules.impl.VisibleFieldsGroupImpl
	 * @see com.sap.mts.mm.simplified.datatype.rules.impl.RulesPackageImpl#getVisibleFieldsGroup()
	 * @generated
	 */
	int VISIBLE_FIELDS_GROUP = 5;

	/**
	 * The feature id for the '<em><b>Rule</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VISIBLE_FIELDS_GROUP__RULE = 0;

	/**
	 * The number of structural features of the '<em>Visible Fields Group</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VISIBLE_FIELDS_GROUP_FEATURE_COUNT = 1;


	/**
	 * Returns the meta object for class '{@link com.sap.mts.mm.simplified.datatype.rules.Condition <em>Condition</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Condition</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Condition
	 * @generated
	 */
	EClass getCondition();

	/**
	 * Returns the meta object for the attribute list '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Value</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Condition#getValue()
	 * @see #getCondition()
	 * @generated
	 */
	EAttribute getCondition_Value();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getLowerRange <em>Lower Range</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Lower Range</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Condition#getLowerRange()
	 * @see #getCondition()
	 * @generated
	 */
	EAttribute getCondition_LowerRange();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getUpperRange <em>Upper Range</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Upper Range</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Condition#getUpperRange()
	 * @see #getCondition()
	 * @generated
	 */
	EAttribute getCondition_UpperRange();

	/**
	 * Returns the meta object for the attribute list '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getNot <em>Not</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Not</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Condition#getNot()
	 * @see #getCondition()
	 * @generated
	 */
	EAttribute getCondition_Not();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getComparision <em>Comparision</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Comparision</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Condition#getComparision()
	 * @see #getCondition()
	 * @generated
	 */
	EAttribute getCondition_Comparision();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getKey <em>Key</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Key</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Condition#getKey()
	 * @see #getCondition()
	 * @generated
	 */
	EAttribute getCondition_Key();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getKey1 <em>Key1</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Key1</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Condition#getKey1()
	 * @see #getCondition()
	 * @generated
	 */
	EAttribute getCondition_Key1();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getKey2 <em>Key2</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Key2</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Condition#getKey2()
	 * @see #getCondition()
	 * @generated
	 */
	EAttribute getCondition_Key2();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#isSet <em>Set</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Set</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Condition#isSet()
	 * @see #getCondition()
	 * @generated
	 */
	EAttribute getCondition_Set();

	/**
	 * Returns the meta object for class '{@link com.sap.mts.mm.simplified.datatype.rules.ConditionGroup <em>Condition Group</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Condition Group</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.ConditionGroup
	 * @generated
	 */
	EClass getConditionGroup();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.mts.mm.simplified.datatype.rules.ConditionGroup#getCondition <em>Condition</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Condition</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.ConditionGroup#getCondition()
	 * @see #getConditionGroup()
	 * @generated
	 */
	EReference getConditionGroup_Condition();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.mts.mm.simplified.datatype.rules.ConditionGroup#getRule <em>Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Rule</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.ConditionGroup#getRule()
	 * @see #getConditionGroup()
	 * @generated
	 */
	EReference getConditionGroup_Rule();

	/**
	 * Returns the meta object for class '{@link com.sap.mts.mm.simplified.datatype.rules.DocumentRoot <em>Document Root</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Document Root</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.DocumentRoot
	 * @generated
	 */
	EClass getDocumentRoot();

	/**
	 * Returns the meta object for the attribute list '{@link com.sap.mts.mm.simplified.datatype.rules.DocumentRoot#getMixed <em>Mixed</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.DocumentRoot#getMixed()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EAttribute getDocumentRoot_Mixed();

	/**
	 * Returns the meta object for the map '{@link com.sap.mts.mm.simplified.datatype.rules.DocumentRoot#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.DocumentRoot#getXMLNSPrefixMap()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the map '{@link com.sap.mts.mm.simplified.datatype.rules.DocumentRoot#getXSISchemaLocation <em>XSI Schema Location</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.DocumentRoot#getXSISchemaLocation()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_XSISchemaLocation();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.mts.mm.simplified.datatype.rules.DocumentRoot#getDtRules <em>Dt Rules</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Dt Rules</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.DocumentRoot#getDtRules()
	 * @see #getDocumentRoot()
	 * @generated
	 */
	EReference getDocumentRoot_DtRules();

	/**
	 * Returns the meta object for class '{@link com.sap.mts.mm.simplified.datatype.rules.DtRules <em>Dt Rules</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Dt Rules</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.DtRules
	 * @generated
	 */
	EClass getDtRules();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.mts.mm.simplified.datatype.rules.DtRules#getConditionGroup <em>Condition Group</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Condition Group</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.DtRules#getConditionGroup()
	 * @see #getDtRules()
	 * @generated
	 */
	EReference getDtRules_ConditionGroup();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.mts.mm.simplified.datatype.rules.DtRules#getAlwaysVisibleFields <em>Always Visible Fields</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Always Visible Fields</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.DtRules#getAlwaysVisibleFields()
	 * @see #getDtRules()
	 * @generated
	 */
	EReference getDtRules_AlwaysVisibleFields();

	/**
	 * Returns the meta object for class '{@link com.sap.mts.mm.simplified.datatype.rules.Rule <em>Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Rule</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Rule
	 * @generated
	 */
	EClass getRule();

	/**
	 * Returns the meta object for the attribute list '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#getValue <em>Value</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Value</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Rule#getValue()
	 * @see #getRule()
	 * @generated
	 */
	EAttribute getRule_Value();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#isEnabled <em>Enabled</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Enabled</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Rule#isEnabled()
	 * @see #getRule()
	 * @generated
	 */
	EAttribute getRule_Enabled();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#isExtended <em>Extended</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Extended</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Rule#isExtended()
	 * @see #getRule()
	 * @generated
	 */
	EAttribute getRule_Extended();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#getId <em>Id</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Id</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Rule#getId()
	 * @see #getRule()
	 * @generated
	 */
	EAttribute getRule_Id();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#isSelected <em>Selected</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Selected</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Rule#isSelected()
	 * @see #getRule()
	 * @generated
	 */
	EAttribute getRule_Selected();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#getVisibility <em>Visibility</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Visibility</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.Rule#getVisibility()
	 * @see #getRule()
	 * @generated
	 */
	EAttribute getRule_Visibility();

	/**
	 * Returns the meta object for class '{@link com.sap.mts.mm.simplified.datatype.rules.VisibleFieldsGroup <em>Visible Fields Group</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Visible Fields Group</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.VisibleFieldsGroup
	 * @generated
	 */
	EClass getVisibleFieldsGroup();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.mts.mm.simplified.datatype.rules.VisibleFieldsGroup#getRule <em>Rule</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Rule</em>'.
	 * @see com.sap.mts.mm.simplified.datatype.rules.VisibleFieldsGroup#getRule()
	 * @see #getVisibleFieldsGroup()
	 * @generated
	 */
	EReference getVisibleFieldsGroup_Rule();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	RulesFactory getRulesFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.mts.mm.simplified.datatype.rules.impl.ConditionImpl <em>Condition</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.mts.mm.simplified.datatype.rules.impl.ConditionImpl
		 * @see com.sap.mts.mm.simplified.datatype.rules.impl.RulesPackageImpl#getCondition()
		 * @generated
		 */
		EClass CONDITION = eINSTANCE.getCondition();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CONDITION__VALUE = eINSTANCE.getCondition_Value();

		/**
		 * The meta object literal for the '<em><b>Lower Range</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CONDITION__LOWER_RANGE = eINSTANCE.getCondition_LowerRange();

		/**
		 * The meta object literal for the '<em><b>Upper Range</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CONDITION__UPPER_RANGE = eINSTANCE.getCondition_UpperRange();

		/**
		 * The meta object literal for the '<em><b>Not</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CONDITION__NOT = eINSTANCE.getCondition_Not();

		/**
		 * The meta object literal for the '<em><b>Comparision</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CONDITION__COMPARISION = eINSTANCE.getCondition_Comparision();

		/**
		 * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CONDITION__KEY = eINSTANCE.getCondition_Key();

		/**
		 * The meta object literal for the '<em><b>Key1</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CONDITION__KEY1 = eINSTANCE.getCondition_Key1();

		/**
		 * The meta object literal for the '<em><b>Key2</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CONDITION__KEY2 = eINSTANCE.getCondition_Key2();

		/**
		 * The meta object literal for the '<em><b>Set</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CONDITION__SET = eINSTANCE.getCondition_Set();

		/**
		 * The meta object literal for the '{@link com.sap.mts.mm.simplified.datatype.rules.impl.ConditionGroupImpl <em>Condition Group</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.mts.mm.simplified.datatype.rules.impl.ConditionGroupImpl
		 * @see com.sap.mts.mm.simplified.datatype.rules.impl.RulesPackageImpl#getConditionGroup()
		 * @generated
		 */
		EClass CONDITION_GROUP = eINSTANCE.getConditionGroup();

		/**
		 * The meta object literal for the '<em><b>Condition</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CONDITION_GROUP__CONDITION = eINSTANCE.getConditionGroup_Condition();

		/**
		 * The meta object literal for the '<em><b>Rule</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CONDITION_GROUP__RULE = eINSTANCE.getConditionGroup_Rule();

		/**
		 * The meta object literal for the '{@link com.sap.mts.mm.simplified.datatype.rules.impl.DocumentRootImpl <em>Document Root</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.mts.mm.simplified.datatype.rules.impl.DocumentRootImpl
		 * @see com.sap.mts.mm.simplified.datatype.rules.impl.RulesPackageImpl#getDocumentRoot()
		 * @generated
		 */
		EClass DOCUMENT_ROOT = eINSTANCE.getDocumentRoot();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute DOCUMENT_ROOT__MIXED = eINSTANCE.getDocumentRoot_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XMLNS_PREFIX_MAP = eINSTANCE.getDocumentRoot_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__XSI_SCHEMA_LOCATION = eINSTANCE.getDocumentRoot_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>Dt Rules</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DOCUMENT_ROOT__DT_RULES = eINSTANCE.getDocumentRoot_DtRules();

		/**
		 * The meta object literal for the '{@link com.sap.mts.mm.simplified.datatype.rules.impl.DtRulesImpl <em>Dt Rules</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.mts.mm.simplified.datatype.rules.impl.DtRulesImpl
		 * @see com.sap.mts.mm.simplified.datatype.rules.impl.RulesPackageImpl#getDtRules()
		 * @generated
		 */
		EClass DT_RULES = eINSTANCE.getDtRules();

		/**
		 * The meta object literal for the '<em><b>Condition Group</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DT_RULES__CONDITION_GROUP = eINSTANCE.getDtRules_ConditionGroup();

		/**
		 * The meta object literal for the '<em><b>Always Visible Fields</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DT_RULES__ALWAYS_VISIBLE_FIELDS = eINSTANCE.getDtRules_AlwaysVisibleFields();

		/**
		 * The meta object literal for the '{@link com.sap.mts.mm.simplified.datatype.rules.impl.RuleImpl <em>Rule</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.mts.mm.simplified.datatype.rules.impl.RuleImpl
		 * @see com.sap.mts.mm.simplified.datatype.rules.impl.RulesPackageImpl#getRule()
		 * @generated
		 */
		EClass RULE = eINSTANCE.getRule();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RULE__VALUE = eINSTANCE.getRule_Value();

		/**
		 * The meta object literal for the '<em><b>Enabled</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RULE__ENABLED = eINSTANCE.getRule_Enabled();

		/**
		 * The meta object literal for the '<em><b>Extended</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RULE__EXTENDED = eINSTANCE.getRule_Extended();

		/**
		 * The meta object literal for the '<em><b>Id</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RULE__ID = eINSTANCE.getRule_Id();

		/**
		 * The meta object literal for the '<em><b>Selected</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RULE__SELECTED = eINSTANCE.getRule_Selected();

		/**
		 * The meta object literal for the '<em><b>Visibility</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute RULE__VISIBILITY = eINSTANCE.getRule_Visibility();

		/**
		 * The meta object literal for the '{@link com.sap.mts.mm.simplified.datatype.rules.impl.VisibleFieldsGroupImpl <em>Visible Fields Group</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.mts.mm.simplified.datatype.rules.impl.VisibleFieldsGroupImpl
		 * @see com.sap.mts.mm.simplified.datatype.rules.impl.RulesPackageImpl#getVisibleFieldsGroup()
		 * @generated
		 */
		EClass VISIBLE_FIELDS_GROUP = eINSTANCE.getVisibleFieldsGroup();

		/**
		 * The meta object literal for the '<em><b>Rule</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VISIBLE_FIELDS_GROUP__RULE = eINSTANCE.getVisibleFieldsGroup_Rule();

	}

} //RulesPackage
