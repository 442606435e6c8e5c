/*
 * Keeps an ordered list of rules owned by this group and passes a rules manager on to every rule
 * it holds when that call is made. The reflective methods send the rule feature id to the lazily
 * created list and pass any other id to EObjectImpl, so generic EMF code and typed calls share one
 * list. Rules added after setRulesManager do not receive the manager, so that call must come after
 * the list is filled.
 */
package com.sap.mts.mm.simplified.datatype.rules.impl;

import com.sap.mts.mm.simplified.datatype.rules.Rule;
import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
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
 * An implementation of the model object '<em><b>Visible Fields Group</b></em>': rules (feature 0)
 * that apply whatever the field values are.
 */
public class VisibleFieldsGroupImpl extends EObjectImpl implements VisibleFieldsGroup {
	/**
	 * Null until getRule first runs; eIsSet relies on that to report an untouched group as unset.
	 */
	protected EList<Rule> rule;

	protected VisibleFieldsGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RulesPackage.Literals.VISIBLE_FIELDS_GROUP;
	}

	public EList<Rule> getRule() {
		if (rule == null) {
			// The containment list makes this group the container of each rule added, and tags its
			// notifications with the rule feature id.
			rule = new EObjectContainmentEList<Rule>(Rule.class, this, RulesPackage.VISIBLE_FIELDS_GROUP__RULE);
		}
		return rule;
	}

	/**
	 * Hands the manager on to each rule of the group, so that applying a rule reaches the fields.
	 */
	public void setRulesManager(RulesManager rulesManager) {
		// Going through getRule creates an empty list if none exists, so a group with no rules
		// simply does nothing here.
		for (Rule aRule : getRule()) {
			aRule.setRulesManager(rulesManager);
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case RulesPackage.VISIBLE_FIELDS_GROUP__RULE:
				// Reached when a contained rule is taken away from the other side, for example by
				// being added to another container; basicRemove drops it without calling back.
				return ((InternalEList<?>)getRule()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RulesPackage.VISIBLE_FIELDS_GROUP__RULE:
				return getRule();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RulesPackage.VISIBLE_FIELDS_GROUP__RULE:
				// Replacing the value means clearing first; newValue must be a Collection of Rule
				// objects or the cast fails.
				getRule().clear();
				getRule().addAll((Collection<? extends Rule>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RulesPackage.VISIBLE_FIELDS_GROUP__RULE:
				getRule().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RulesPackage.VISIBLE_FIELDS_GROUP__RULE:
				// An empty list counts as unset, the same as a list never created.
				return rule != null && !rule.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //VisibleFieldsGroupImpl
