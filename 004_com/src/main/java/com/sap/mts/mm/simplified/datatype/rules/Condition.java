package com.sap.mts.mm.simplified.datatype.rules;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Condition</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getValue <em>Value</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getLowerRange <em>Lower Range</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getUpperRange <em>Upper Range</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getNot <em>Not</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getComparision <em>Comparision</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getKey <em>Key</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getKey1 <em>Key1</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getKey2 <em>Key2</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.Condition#isSet <em>Set</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getCondition()
 * @model
 * @generated
 */
public interface Condition extends EObject {

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' attribute list.
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getCondition_Value()
	 * @model unique="false"
	 * @generated
	 */
	EList<String> getValue();

	/**
	 * Returns the value of the '<em><b>Lower Range</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Lower Range</em>' attribute.
	 * @see #isSetLowerRange()
	 * @see #unsetLowerRange()
	 * @see #setLowerRange(int)
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getCondition_LowerRange()
	 * @model unsettable="true"
	 * @generated
	 */
	int getLowerRange();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getLowerRange <em>Lower Range</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Lower Range</em>' attribute.
	 * @see #isSetLowerRange()
	 * @see #unsetLowerRange()
	 * @see #getLowerRange()
	 * @generated
	 */
	void setLowerRange(int value);

	/**
	 * Unsets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getLowerRange <em>Lower Range</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetLowerRange()
	 * @see #getLowerRange()
	 * @see #setLowerRange(int)
	 * @generated
	 */
	void unsetLowerRange();

	/**
	 * Returns whether the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getLowerRange <em>Lower Range</em>}' attribute is set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Lower Range</em>' attribute is set.
	 * @see #unsetLowerRange()
	 * @see #getLowerRange()
	 * @see #setLowerRange(int)
	 * @generated
	 */
	boolean isSetLowerRange();

	/**
	 * Returns the value of the '<em><b>Upper Range</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Upper Range</em>' attribute.
	 * @see #isSetUpperRange()
	 * @see #unsetUpperRange()
	 * @see #setUpperRange(int)
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getCondition_UpperRange()
	 * @model unsettable="true"
	 * @generated
	 */
	int getUpperRange();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getUpperRange <em>Upper Range</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Upper Range</em>' attribute.
	 * @see #isSetUpperRange()
	 * @see #unsetUpperRange()
	 * @see #getUpperRange()
	 * @generated
	 */
	void setUpperRange(int value);

	/**
	 * Unsets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getUpperRange <em>Upper Range</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetUpperRange()
	 * @see #getUpperRange()
	 * @see #setUpperRange(int)
	 * @generated
	 */
	void unsetUpperRange();

	/**
	 * Returns whether the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getUpperRange <em>Upper Range</em>}' attribute is set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Upper Range</em>' attribute is set.
	 * @see #unsetUpperRange()
	 * @see #getUpperRange()
	 * @see #setUpperRange(int)
	 * @generated
	 */
	boolean isSetUpperRange();

	/**
	 * Returns the value of the '<em><b>Not</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Not</em>' attribute list.
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getCondition_Not()
	 * @model unique="false"
	 * @generated
	 */
	EList<String> getNot();

	/**
	 * Returns the value of the '<em><b>Comparision</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Comparision</em>' attribute.
	 * @see #setComparision(String)
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getCondition_Comparision()
	 * @model
	 * @generated
	 */
	String getComparision();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getComparision <em>Comparision</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Comparision</em>' attribute.
	 * @see #getComparision()
	 * @generated
	 */
	void setComparision(String value);

	/**
	 * Returns the value of the '<em><b>Key</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Key</em>' attribute.
	 * @see #setKey(String)
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getCondition_Key()
	 * @model
	 * @generated
	 */
	String getKey();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getKey <em>Key</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Key</em>' attribute.
	 * @see #getKey()
	 * @generated
	 */
	void setKey(String value);

	/**
	 * Returns the value of the '<em><b>Key1</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Key1</em>' attribute.
	 * @see #setKey1(String)
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getCondition_Key1()
	 * @model
	 * @generated
	 */
	String getKey1();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getKey1 <em>Key1</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Key1</em>' attribute.
	 * @see #getKey1()
	 * @generated
	 */
	void setKey1(String value);

	/**
	 * Returns the value of the '<em><b>Key2</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Key2</em>' attribute.
	 * @see #setKey2(String)
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getCondition_Key2()
	 * @model
	 * @generated
	 */
	String getKey2();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#getKey2 <em>Key2</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Key2</em>' attribute.
	 * @see #getKey2()
	 * @generated
	 */
	void setKey2(String value);

	/**
	 * Returns the value of the '<em><b>Set</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Set</em>' attribute.
	 * @see #isSetSet()
	 * @see #unsetSet()
	 * @see #setSet(boolean)
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getCondition_Set()
	 * @model unsettable="true"
	 * @generated
	 */
	boolean isSet();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#isSet <em>Set</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Set</em>' attribute.
	 * @see #isSetSet()
	 * @see #unsetSet()
	 * @see #isSet()
	 * @generated
	 */
	void setSet(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#isSet <em>Set</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetSet()
	 * @see #isSet()
	 * @see #setSet(boolean)
	 * @generated
	 */
	void unsetSet();

	/**
	 * Returns whether the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Condition#isSet <em>Set</em>}' attribute is set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Set</em>' attribute is set.
	 * @see #unsetSet()
	 * @see #isSet()
	 * @see #setSet(boolean)
	 * @generated
	 */
	boolean isSetSet();
	boolean matchesExpectedValues(String value);
	boolean compareMultiConditions(String newFieldValue, String field1, String field2);
} // Condition
