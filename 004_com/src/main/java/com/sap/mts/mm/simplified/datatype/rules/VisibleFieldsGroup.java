package com.sap.mts.mm.simplified.datatype.rules;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Visible Fields Group</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.VisibleFieldsGroup#getRule <em>Rule</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getVisibleFieldsGroup()
 * @model
 * @generated
 */
public interface VisibleFieldsGroup extends EObject {
	/**
	 * Returns the value of the '<em><b>Rule</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.mts.mm.simplified.datatype.rules.Rule}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Rule</em>' containment reference list.
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getVisibleFieldsGroup_Rule()
	 * @model containment="true"
	 * @generated
	 */
	EList<Rule> getRule();
	void setRulesManager(RulesManager rulesManager);

} // VisibleFieldsGroup
