package com.sap.mts.mm.simplified.datatype.rules;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Dt Rules</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.DtRules#getConditionGroup <em>Condition Group</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.DtRules#getAlwaysVisibleFields <em>Always Visible Fields</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getDtRules()
 * @model
 * @generated
 */
public interface DtRules extends EObject {
	/**
	 * Returns the value of the '<em><b>Condition Group</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.mts.mm.simplified.datatype.rules.ConditionGroup}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Condition Group</em>' containment reference list.
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getDtRules_ConditionGroup()
	 * @model containment="true"
	 * @generated
	 */
	EList<ConditionGroup> getConditionGroup();

	/**
	 * Returns the value of the '<em><b>Always Visible Fields</b></em>' containment reference list.
	 * The list contents are of type {@link com.sap.mts.mm.simplified.datatype.rules.VisibleFieldsGroup}.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the value of the '<em>Always Visible Fields</em>' containment reference list.
	 * @see com.sap.mts.mm.simplified.datatype.rules.RulesPackage#getDtRules_AlwaysVisibleFields()
	 * @model containment="true"
	 * @generated
	 */
	EList<VisibleFieldsGroup> getAlwaysVisibleFields();

} // DtRules
