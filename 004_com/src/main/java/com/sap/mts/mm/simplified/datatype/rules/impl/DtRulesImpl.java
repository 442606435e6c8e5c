/*
 * Holds the content of a DtRules element: an ordered list of condition groups and an ordered list
 * of always-visible field groups. Both are containment lists created on first access. Adding a
 * group makes this object its container and takes the group out of any earlier container. The
 * reflective methods dispatch on the RulesPackage feature ids and pass any other id to the
 * superclass.
 */
package com.sap.mts.mm.simplified.datatype.rules.impl;

import com.sap.mts.mm.simplified.datatype.rules.ConditionGroup;
import com.sap.mts.mm.simplified.datatype.rules.DtRules;
import com.sap.mts.mm.simplified.datatype.rules.RulesPackage;
import com.sap.mts.mm.simplified.datatype.rules.VisibleFieldsGroup;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Dt Rules</b></em>': the condition groups
 * (feature 0) and the groups of always visible fields (feature 1) of a rules document.
 */
public class DtRulesImpl extends EObjectImpl implements DtRules {
	/**
	 * Stays null until getConditionGroup is first called. eIsSet relies on this so that a query
	 * does not create the list.
	 */
	protected EList<ConditionGroup> conditionGroup;

	protected EList<VisibleFieldsGroup> alwaysVisibleFields;

	protected DtRulesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RulesPackage.Literals.DT_RULES;
	}

	public EList<ConditionGroup> getConditionGroup() {
		if (conditionGroup == null) {
			// The feature id given here is the id that eInverseRemove receives when a group leaves
			// this container.
			conditionGroup = new EObjectContainmentEList<ConditionGroup>(ConditionGroup.class, this, RulesPackage.DT_RULES__CONDITION_GROUP);
		}
		return conditionGroup;
	}

	public EList<VisibleFieldsGroup> getAlwaysVisibleFields() {
		if (alwaysVisibleFields == null) {
			alwaysVisibleFields = new EObjectContainmentEList<VisibleFieldsGroup>(VisibleFieldsGroup.class, this, RulesPackage.DT_RULES__ALWAYS_VISIBLE_FIELDS);
		}
		return alwaysVisibleFields;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RulesPackage.DT_RULES__CONDITION_GROUP:
				// Reached when a contained group is removed from this container from the other
				// side. basicRemove drops the group from the list without sending the inverse
				// update back to it.
				return ((InternalEList<?>)getConditionGroup()).basicRemove(otherEnd, msgs);
			case RulesPackage.DT_RULES__ALWAYS_VISIBLE_FIELDS:
				return ((InternalEList<?>)getAlwaysVisibleFields()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RulesPackage.DT_RULES__CONDITION_GROUP:
				return getConditionGroup();
			case RulesPackage.DT_RULES__ALWAYS_VISIBLE_FIELDS:
				return getAlwaysVisibleFields();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RulesPackage.DT_RULES__CONDITION_GROUP:
				// Clearing first makes a reflective set a full replacement of the list, not an
				// append.
				getConditionGroup().clear();
				getConditionGroup().addAll((Collection<? extends ConditionGroup>)newValue);
				return;
			case RulesPackage.DT_RULES__ALWAYS_VISIBLE_FIELDS:
				getAlwaysVisibleFields().clear();
				getAlwaysVisibleFields().addAll((Collection<? extends VisibleFieldsGroup>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RulesPackage.DT_RULES__CONDITION_GROUP:
				getConditionGroup().clear();
				return;
			case RulesPackage.DT_RULES__ALWAYS_VISIBLE_FIELDS:
				getAlwaysVisibleFields().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RulesPackage.DT_RULES__CONDITION_GROUP:
				// An empty list counts as not set, just like a list that was never created.
				return conditionGroup != null && !conditionGroup.isEmpty();
			case RulesPackage.DT_RULES__ALWAYS_VISIBLE_FIELDS:
				return alwaysVisibleFields != null && !alwaysVisibleFields.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //DtRulesImpl
