/*
 * Describes what happens to one form field, named by the rule's id, when the rule applies: its
 * visibility, its enabled and selected state, and the values offered to it. The model part stores
 * these attributes, with an extra set-flag for each of the three booleans. The flag tells a rule
 * that leaves a boolean out apart from one that sets it to false. The behavior part forwards the
 * attributes to a RulesManager handed in through setRulesManager, and until then apply, the two
 * state setters and populateValues do nothing.
 */
package com.sap.mts.mm.simplified.datatype.rules.impl;

import com.sap.mts.mm.simplified.datatype.rules.Rule;
import com.sap.mts.mm.simplified.datatype.rules.RulesManager;
import com.sap.mts.mm.simplified.datatype.rules.RulesPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Rule</b></em>': what happens to the field with the
 * rule's id when the rule applies (its visibility, enabled and selected state, and the values it
 * offers). Feature ids: 0 value, 1 enabled, 2 extended, 3 id, 4 selected, 5 visibility.
 */
public class RuleImpl extends EObjectImpl implements Rule {
	/**
	 * Stays null until getValue or a reflective write first touches it.
	 */
	protected EList<String> value;

	protected static final boolean ENABLED_EDEFAULT = false;
	protected boolean enabled = ENABLED_EDEFAULT;
	/**
	 * Becomes true once setEnabled is called, even with false. unsetEnabled clears it again and
	 * restores the default. The extended and selected flags work the same way.
	 */
	protected boolean enabledESet;

	protected static final boolean EXTENDED_EDEFAULT = false;
	protected boolean extended = EXTENDED_EDEFAULT;
	protected boolean extendedESet;

	/**
	 * id and visibility have no set-flag, so for them null means not set.
	 */
	protected static final String ID_EDEFAULT = null;
	protected String id = ID_EDEFAULT;

	protected static final boolean SELECTED_EDEFAULT = false;
	protected boolean selected = SELECTED_EDEFAULT;
	protected boolean selectedESet;

	protected static final String VISIBILITY_EDEFAULT = null;
	protected String visibility = VISIBILITY_EDEFAULT;

	/**
	 * Not a model feature, so the reflective methods never read or write it. Each rule object
	 * needs it handed in before its behavior methods take effect.
	 */
	private RulesManager rulesManager;

	protected RuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RulesPackage.Literals.RULE;
	}

	public EList<String> getValue() {
		if (value == null) {
			value = new EDataTypeEList<String>(String.class, this, RulesPackage.RULE__VALUE);
		}
		return value;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean newEnabled) {
		boolean oldEnabled = enabled;
		enabled = newEnabled;
		boolean oldEnabledESet = enabledESet;
		// The last notification argument is true only when this call moves the flag from unset to
		// set. Listeners use it to tell a first set from a plain change of value.
		enabledESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulesPackage.RULE__ENABLED, oldEnabled, enabled, !oldEnabledESet));
	}

	public void unsetEnabled() {
		boolean oldEnabled = enabled;
		boolean oldEnabledESet = enabledESet;
		enabled = ENABLED_EDEFAULT;
		// Passing the old set-flag reports whether this unset actually changed the set state.
		enabledESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RulesPackage.RULE__ENABLED, oldEnabled, ENABLED_EDEFAULT, oldEnabledESet));
	}

	public boolean isSetEnabled() {
		return enabledESet;
	}

	public boolean isExtended() {
		return extended;
	}

	public void setExtended(boolean newExtended) {
		boolean oldExtended = extended;
		extended = newExtended;
		boolean oldExtendedESet = extendedESet;
		extendedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulesPackage.RULE__EXTENDED, oldExtended, extended, !oldExtendedESet));
	}

	public void unsetExtended() {
		boolean oldExtended = extended;
		boolean oldExtendedESet = extendedESet;
		extended = EXTENDED_EDEFAULT;
		extendedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RulesPackage.RULE__EXTENDED, oldExtended, EXTENDED_EDEFAULT, oldExtendedESet));
	}

	public boolean isSetExtended() {
		return extendedESet;
	}

	public String getId() {
		return id;
	}

	public void setId(String newId) {
		String oldId = id;
		id = newId;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulesPackage.RULE__ID, oldId, id));
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean newSelected) {
		boolean oldSelected = selected;
		selected = newSelected;
		boolean oldSelectedESet = selectedESet;
		selectedESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulesPackage.RULE__SELECTED, oldSelected, selected, !oldSelectedESet));
	}

	public void unsetSelected() {
		boolean oldSelected = selected;
		boolean oldSelectedESet = selectedESet;
		selected = SELECTED_EDEFAULT;
		selectedESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, RulesPackage.RULE__SELECTED, oldSelected, SELECTED_EDEFAULT, oldSelectedESet));
	}

	public boolean isSetSelected() {
		return selectedESet;
	}

	public String getVisibility() {
		return visibility;
	}

	public void setVisibility(String newVisibility) {
		String oldVisibility = visibility;
		visibility = newVisibility;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, RulesPackage.RULE__VISIBILITY, oldVisibility, visibility));
	}

	/**
	 * Applies the rule to its field: the visibility it names, then the enabled and selected states
	 * it sets. Does nothing before a rules manager is handed in.
	 */
	public void apply() {
		if (rulesManager == null)
			return;
		// A rule without a visibility leaves the field's visibility as it is.
		if (getVisibility() != null)
			rulesManager.changeVisibility(getId(), getVisibility());
		setEnabledState();
		setSelectedState();
	}

	/**
	 * Enables or disables the field, only when the rule sets the enabled attribute.
	 */
	public void setEnabledState() {
		// The check uses the set-flag, not the value. A rule that leaves enabled out changes
		// nothing, while one with enabled set to false disables the field.
		if (rulesManager != null && isSetEnabled())
			rulesManager.setEnabledState(getId(), isEnabled());
	}

	/**
	 * Selects or clears the field, only when the rule sets the selected attribute.
	 */
	public void setSelectedState() {
		if (rulesManager != null && isSetSelected())
			rulesManager.setSelectedState(getId(), isSelected());
	}

	public void setRulesManager(RulesManager rulesManager) {
		this.rulesManager = rulesManager;
	}

	/**
	 * Offers the rule's values to its field (the entries of a combo, or the text of a text field).
	 */
	public void populateValues() {
		// The whole value list is passed as it is, even when empty. containsValuesToPopulate lets
		// a caller check for values first.
		if (rulesManager != null)
			rulesManager.populateValues(getId(), getValue());
	}

	public boolean containsValuesToPopulate() {
		// Goes through getValue, so this check creates the empty list if none exists yet.
		return !getValue().isEmpty();
	}

	/**
	 * Applies the rule only when it is the rule of the field that changed.
	 */
	public void applyRuleOnlyForChangedField(String fieldID) {
		// For example, a change to field "qty" applies a rule whose id is "qty" and skips all
		// others. A null field id, or a rule without an id, never matches.
		if (fieldID != null && fieldID.equals(getId()))
			apply();
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case RulesPackage.RULE__VALUE:
				return getValue();
			case RulesPackage.RULE__ENABLED:
				// Booleans are returned boxed.
				return isEnabled();
			case RulesPackage.RULE__EXTENDED:
				return isExtended();
			case RulesPackage.RULE__ID:
				return getId();
			case RulesPackage.RULE__SELECTED:
				return isSelected();
			case RulesPackage.RULE__VISIBILITY:
				return getVisibility();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case RulesPackage.RULE__VALUE:
				// Replaces the whole value list, not just adds to it.
				getValue().clear();
				getValue().addAll((Collection<? extends String>)newValue);
				return;
			case RulesPackage.RULE__ENABLED:
				// Flags arrive as Boolean here and go through the setter, so a reflective write
				// also marks them as set.
				setEnabled((Boolean)newValue);
				return;
			case RulesPackage.RULE__EXTENDED:
				setExtended((Boolean)newValue);
				return;
			case RulesPackage.RULE__ID:
				setId((String)newValue);
				return;
			case RulesPackage.RULE__SELECTED:
				setSelected((Boolean)newValue);
				return;
			case RulesPackage.RULE__VISIBILITY:
				setVisibility((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case RulesPackage.RULE__VALUE:
				getValue().clear();
				return;
			case RulesPackage.RULE__ENABLED:
				unsetEnabled();
				return;
			case RulesPackage.RULE__EXTENDED:
				unsetExtended();
				return;
			case RulesPackage.RULE__ID:
				// id and visibility go back to null because they have no set-flag.
				setId(ID_EDEFAULT);
				return;
			case RulesPackage.RULE__SELECTED:
				unsetSelected();
				return;
			case RulesPackage.RULE__VISIBILITY:
				setVisibility(VISIBILITY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case RulesPackage.RULE__VALUE:
				// An empty value list counts as not set.
				return value != null && !value.isEmpty();
			case RulesPackage.RULE__ENABLED:
				// For the flags, set means set explicitly, even when the value equals the default
				// false.
				return isSetEnabled();
			case RulesPackage.RULE__EXTENDED:
				return isSetExtended();
			case RulesPackage.RULE__ID:
				// Since the default is null, this reduces to id != null. The visibility case below
				// works the same way.
				return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
			case RulesPackage.RULE__SELECTED:
				return isSetSelected();
			case RulesPackage.RULE__VISIBILITY:
				return VISIBILITY_EDEFAULT == null ? visibility != null : !VISIBILITY_EDEFAULT.equals(visibility);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(", enabled: ");
		// Flags that were never set print as <unset>, not as false.
		if (enabledESet) result.append(enabled); else result.append("<unset>");
		result.append(", extended: ");
		if (extendedESet) result.append(extended); else result.append("<unset>");
		result.append(", id: ");
		result.append(id);
		result.append(", selected: ");
		if (selectedESet) result.append(selected); else result.append("<unset>");
		result.append(", visibility: ");
		result.append(visibility);
		result.append(')');
		return result.toString();
	}

} //RuleImpl
