package com.sap.mts.mm.simplified.datatype.rules;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Rule</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.Rule#getValue <em>Value</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.Rule#isEnabled <em>Enabled</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.Rule#isExtended <em>Extended</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.Rule#getId <em>Id</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.Rule#isSelected <em>Selected</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.Rule#getVisibility <em>Visibility</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getRule()
 * @model
 * @generated
 */
public interface Rule extends EObject {
	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute list.
	 * The list contents are of type {@link java.lang.String}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' attribute list.
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getRule_Value()
	 * @model unique="false"
	 * @generated
	 */
	EList<String> getValue();

	/**
	 * Returns the value of the '<em><b>Enabled</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Enabled</em>' attribute.
	 * @see #isSetEnabled()
	 * @see #unsetEnabled()
	 * @see #setEnabled(boolean)
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getRule_Enabled()
	 * @model unsettable="true"
	 * @generated
	 */
	boolean isEnabled();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#isEnabled <em>Enabled</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Enabled</em>' attribute.
	 * @see #isSetEnabled()
	 * @see #unsetEnabled()
	 * @see #isEnabled()
	 * @generated
	 */
	void setEnabled(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#isEnabled <em>Enabled</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetEnabled()
	 * @see #isEnabled()
	 * @see #setEnabled(boolean)
	 * @generated
	 */
	void unsetEnabled();

	/**
	 * Returns whether the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#isEnabled <em>Enabled</em>}' attribute is set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Enabled</em>' attribute is set.
	 * @see #unsetEnabled()
	 * @see #isEnabled()
	 * @see #setEnabled(boolean)
	 * @generated
	 */
	boolean isSetEnabled();

	/**
	 * Returns the value of the '<em><b>Extended</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Extended</em>' attribute.
	 * @see #isSetExtended()
	 * @see #unsetExtended()
	 * @see #setExtended(boolean)
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getRule_Extended()
	 * @model unsettable="true"
	 * @generated
	 */
	boolean isExtended();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#isExtended <em>Extended</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Extended</em>' attribute.
	 * @see #isSetExtended()
	 * @see #unsetExtended()
	 * @see #isExtended()
	 * @generated
	 */
	void setExtended(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#isExtended <em>Extended</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetExtended()
	 * @see #isExtended()
	 * @see #setExtended(boolean)
	 * @generated
	 */
	void unsetExtended();

	/**
	 * Returns whether the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#isExtended <em>Extended</em>}' attribute is set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Extended</em>' attribute is set.
	 * @see #unsetExtended()
	 * @see #isExtended()
	 * @see #setExtended(boolean)
	 * @generated
	 */
	boolean isSetExtended();

	/**
	 * Returns the value of the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Id</em>' attribute.
	 * @see #setId(String)
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getRule_Id()
	 * @model id="true"
	 * @generated
	 */
	String getId();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#getId <em>Id</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Id</em>' attribute.
	 * @see #getId()
	 * @generated
	 */
	void setId(String value);

	/**
	 * Returns the value of the '<em><b>Selected</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Selected</em>' attribute.
	 * @see #isSetSelected()
	 * @see #unsetSelected()
	 * @see #setSelected(boolean)
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getRule_Selected()
	 * @model unsettable="true"
	 * @generated
	 */
	boolean isSelected();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#isSelected <em>Selected</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Selected</em>' attribute.
	 * @see #isSetSelected()
	 * @see #unsetSelected()
	 * @see #isSelected()
	 * @generated
	 */
	void setSelected(boolean value);

	/**
	 * Unsets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#isSelected <em>Selected</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @see #isSetSelected()
	 * @see #isSelected()
	 * @see #setSelected(boolean)
	 * @generated
	 */
	void unsetSelected();

	/**
	 * Returns whether the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#isSelected <em>Selected</em>}' attribute is set.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return whether the value of the '<em>Selected</em>' attribute is set.
	 * @see #unsetSelected()
	 * @see #isSelected()
	 * @see #setSelected(boolean)
	 * @generated
	 */
	boolean isSetSelected();

	/**
	 * Returns the value of the '<em><b>Visibility</b></em>' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Visibility</em>' attribute.
	 * @see #setVisibility(String)
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getRule_Visibility()
	 * @model
	 * @generated
	 */
	String getVisibility();

	/**
	 * Sets the value of the '{@link com.sap.mts.mm.simplified.datatype.rules.Rule#getVisibility <em>Visibility</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @param value the new value of the '<em>Visibility</em>' attribute.
	 * @see #getVisibility()
	 * @generated
	 */
	void setVisibility(String value);
	void apply();
	void setEnabledState();
	void setSelectedState();
	void setRulesManager(RulesManager rulesManager);
	void populateValues();
	boolean containsValuesToPopulate();
	void applyRuleOnlyForChangedField(String fieldID);
} // Rule
