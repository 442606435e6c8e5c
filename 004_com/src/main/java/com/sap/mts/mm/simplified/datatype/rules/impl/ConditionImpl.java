package com.sap.mts.mm.simplified.datatype.rules.impl;

import com.sap.mts.mm.simplified.datatype.rules.Condition;
import com.sap.mts.mm.simplified.datatype.rules.ConditionGroup;
import com.sap.mts.mm.simplified.datatype.rules.Rule;
import com.sap.mts.mm.simplified.datatype.rules.RulesPackage;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Condition</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.impl.ConditionImpl#getValue <em>Value</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.impl.ConditionImpl#getLowerRange <em>Lower Range</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.impl.ConditionImpl#getUpperRange <em>Upper Range</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.impl.ConditionImpl#getNot <em>Not</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.impl.ConditionImpl#getComparision <em>Comparision</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.impl.ConditionImpl#getKey <em>Key</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.impl.ConditionImpl#getKey1 <em>Key1</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.impl.ConditionImpl#getKey2 <em>Key2</em>}</li>
 *   <li>{@link com.sap.mts.mm.simplified.datatype.rules.impl.ConditionImpl#isSet <em>Set</em>}</li>
 * </ul>
 */
public class ConditionImpl extends EObjectImpl implements Condition {
	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute list.
	 * @see #getValue()
	 */
	protected EList<String> value;

	/**
	 * The default value of the '{@link #getLowerRange() <em>Lower Range</em>}' attribute.
	 * @see #getLowerRange()
	 */
	protected static final int LOWER_RANGE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLowerRange() <em>Lower Range</em>}' attribute.
	 * @see #getLowerRange()
	 */
	protected int lowerRange = LOWER_RANGE_EDEFAULT;

	/**
	 * This is true if the Lower Range attribute has been set.
	 */
	protected boolean lowerRangeESet;

	/**
	 * The default value of the '{@link #getUpperRange() <em>Upper Range</em>}' attribute.
	 * @see #getUpperRange()
	 */
	protected static final int UPPER_RANGE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getUpperRange() <em>Upper Range</em>}' attribute.
	 * @see #getUpperRange()
	 */
	protected int upperRange = UPPER_RANGE_EDEFAULT;

	/**
	 * This is true if the Upper Range attribute has been set.
	 */
	protected boolean upperRangeESet;

	/**
	 * The cached value of the '{@link #getNot() <em>Not</em>}' attribute list.
	 * @see #getNot()
	 */
	protected EList<String> not;

	/**
	 * The default value of the '{@link #getComparision() <em>Comparision</em>}' attribute.
	 * @see #getComparision()
	 */
	protected static final String COMPARISION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getComparision() <em>Comparision</em>}' attribute.
	 * @see #getComparision()
	 */
	protected String comparision = COMPARISION_EDEFAULT;

	/**
	 * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * @see #getKey()
	 */
	protected static final String KEY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
	 * @see #getKey()
	 */
	protected String key = KEY_EDEFAULT;

	/**
	 * The default value of the '{@link #getKey1() <em>Key1</em>}' attribute.
	 * @see #getKey1()
	 */
	protected static final String KEY1_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKey1() <em>Key1</em>}' attribute.
	 * @see #getKey1()
	 */
	protected String key1 = KEY1_EDEFAULT;

	/**
	 * The default value of the '{@link #getKey2() <em>Key2</em>}' attribute.
	 * @see #getKey2()
	 */
	protected static final String KEY2_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getKey2() <em>Key2</em>}' attribute.
	 * @see #getKey2()
	 */
	protected String key2 = KEY2_EDEFAULT;

	/**
	 * The default value of the '{@link #isSet() <em>Set</em>}' attribute.
	 * @see #isSet()
	 */
	protected static final boolean SET_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSet() <em>Set</em>}' attribute.
	 * @see #isSet()
	 */
	protected boolean set = SET_EDEFAULT;

	/**
	 * This is true if the Set attribute has been set.
	 */
	protected boolean setESet;

	protected ConditionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return RulesPackage.Literals.CONDITION;
	}

	public EList<String> getValue() {
		if (value == null) {
			value = new EDataTypeEList<String>(String.class, this, 0);
		}
		return value;
	}

	public int getLowerRange() {
		return lowerRange;
	}

	/**
	 * The ESet flag separates an explicit 0 from the default 0. The last notification argument is
	 * true only on the first set.
	 */
	public void setLowerRange(int newLowerRange) {
		int oldLowerRange = lowerRange;
		lowerRange = newLowerRange;
		boolean oldLowerRangeESet = lowerRangeESet;
		lowerRangeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLowerRange, lowerRange, !oldLowerRangeESet));
	}

	public void unsetLowerRange() {
		int oldLowerRange = lowerRange;
		boolean oldLowerRangeESet = lowerRangeESet;
		lowerRange = LOWER_RANGE_EDEFAULT;
		lowerRangeESet = false;
		// The notification records whether the feature was set before it was unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldLowerRange, LOWER_RANGE_EDEFAULT, oldLowerRangeESet));
	}

	public boolean isSetLowerRange() {
		return lowerRangeESet;
	}

	public int getUpperRange() {
		return upperRange;
	}

	public void setUpperRange(int newUpperRange) {
		int oldUpperRange = upperRange;
		upperRange = newUpperRange;
		boolean oldUpperRangeESet = upperRangeESet;
		upperRangeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldUpperRange, upperRange, !oldUpperRangeESet));
	}

	public void unsetUpperRange() {
		int oldUpperRange = upperRange;
		boolean oldUpperRangeESet = upperRangeESet;
		upperRange = UPPER_RANGE_EDEFAULT;
		upperRangeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldUpperRange, UPPER_RANGE_EDEFAULT, oldUpperRangeESet));
	}

	public boolean isSetUpperRange() {
		return upperRangeESet;
	}

	public EList<String> getNot() {
		if (not == null) {
			not = new EDataTypeEList<String>(String.class, this, 3);
		}
		return not;
	}

	public String getComparision() {
		return comparision;
	}

	public void setComparision(String newComparision) {
		String oldComparision = comparision;
		comparision = newComparision;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldComparision, comparision));
	}

	public String getKey() {
		return key;
	}

	public void setKey(String newKey) {
		String oldKey = key;
		key = newKey;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldKey, key));
	}

	public String getKey1() {
		return key1;
	}

	public void setKey1(String newKey1) {
		String oldKey1 = key1;
		key1 = newKey1;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldKey1, key1));
	}

	public String getKey2() {
		return key2;
	}

	public void setKey2(String newKey2) {
		String oldKey2 = key2;
		key2 = newKey2;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldKey2, key2));
	}

	public boolean isSet() {
		return set;
	}

	/**
	 * The set flag is tracked apart from its value, so an explicit false still reports as set.
	 */
	public void setSet(boolean newSet) {
		boolean oldSet = set;
		set = newSet;
		boolean oldSetESet = setESet;
		setESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldSet, set, !oldSetESet));
	}

	public void unsetSet() {
		boolean oldSet = set;
		boolean oldSetESet = setESet;
		set = SET_EDEFAULT;
		setESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 8, oldSet, SET_EDEFAULT, oldSetESet));
	}

	public boolean isSetSet() {
		return setESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getValue();
			case 1:
				return getLowerRange();
			case 2:
				return getUpperRange();
			case 3:
				return getNot();
			case 4:
				return getComparision();
			case 5:
				return getKey();
			case 6:
				return getKey1();
			case 7:
				return getKey2();
			case 8:
				return isSet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getValue().clear();
				getValue().addAll((Collection<? extends String>)newValue);
				return;
			case 1:
				setLowerRange((Integer)newValue);
				return;
			case 2:
				setUpperRange((Integer)newValue);
				return;
			case 3:
				getNot().clear();
				getNot().addAll((Collection<? extends String>)newValue);
				return;
			case 4:
				setComparision((String)newValue);
				return;
			case 5:
				setKey((String)newValue);
				return;
			case 6:
				setKey1((String)newValue);
				return;
			case 7:
				setKey2((String)newValue);
				return;
			case 8:
				setSet((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getValue().clear();
				return;
			case 1:
				unsetLowerRange();
				return;
			case 2:
				unsetUpperRange();
				return;
			case 3:
				getNot().clear();
				return;
			case 4:
				setComparision(COMPARISION_EDEFAULT);
				return;
			case 5:
				setKey(KEY_EDEFAULT);
				return;
			case 6:
				setKey1(KEY1_EDEFAULT);
				return;
			case 7:
				setKey2(KEY2_EDEFAULT);
				return;
			case 8:
				unsetSet();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return value != null && !value.isEmpty();
			case 1:
				return isSetLowerRange();
			case 2:
				return isSetUpperRange();
			case 3:
				return not != null && !not.isEmpty();
			case 4:
				// The default is null, so the feature counts as set whenever a value is present.
				return COMPARISION_EDEFAULT == null ? comparision != null : !COMPARISION_EDEFAULT.equals(comparision);
			case 5:
				return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
			case 6:
				return KEY1_EDEFAULT == null ? key1 != null : !KEY1_EDEFAULT.equals(key1);
			case 7:
				return KEY2_EDEFAULT == null ? key2 != null : !KEY2_EDEFAULT.equals(key2);
			case 8:
				return isSetSet();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies print only the base form, because their attributes are not loaded.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (value: ");
		result.append(value);
		result.append(", lowerRange: ");
		if (lowerRangeESet) result.append(lowerRange); else result.append("<unset>");
		result.append(", upperRange: ");
		if (upperRangeESet) result.append(upperRange); else result.append("<unset>");
		result.append(", not: ");
		result.append(not);
		result.append(", comparision: ");
		result.append(comparision);
		result.append(", key: ");
		result.append(key);
		result.append(", key1: ");
		result.append(key1);
		result.append(", key2: ");
		result.append(key2);
		result.append(", set: ");
		if (setESet) result.append(set); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

	/**
	 * Checks are taken in order. The set flag wins first, then a range that needs both bounds set,
	 * then a match against the value and not lists. The value must be non-null in the first two
	 * paths, because isEmpty is called on it.
	 */
	public boolean matchesExpectedValues(String currentFieldValue) {
		// When set is true, any non-empty value passes.
		if(isSet()){
			if(currentFieldValue.isEmpty()){
				return false;
			}else{
				return true;
			}
		}else if(isSetLowerRange() && isSetUpperRange()){
			boolean rangePresentInExpectedValueRange = isRangePresentInExpectedValueRange(currentFieldValue);
			if(rangePresentInExpectedValueRange){
				// A side effect: when the range matches, the group's extended rules are rewritten.
				// Each listed type name gets the field value appended in parentheses, so "DEC"
				// with field value "5" becomes "DEC(5)".
				ConditionGroup conditionGrp = (ConditionGroup) eContainer;
				EList<Rule> rules = conditionGrp.getRule();
				
				for (Rule rule : rules) {
					if(rule.isExtended()) {
						for(int i = 0;i < rule.getValue().size();i++){
							String string = rule.getValue().get(i);
							// The suffix check stops a second append. Once the name is "DEC(5)",
							// it no longer matches the exact list, so it is not changed again.
							if(!string.isEmpty() && !string.endsWith("("+currentFieldValue+")") && isValidStringToChange(string)) {
								// The entry is replaced at the same index to keep the order of the
								// list.
								rule.getValue().remove(i);
								rule.getValue().add(i,string.concat("("+currentFieldValue+")"));
							}
						}
					}
				}
			}
			return rangePresentInExpectedValueRange;
			
		}
		else{
			return isValuePresentInExpectedValueRange(currentFieldValue);
		}

	}

	/**
	 * Only an exact, case-sensitive match against these type names counts.
	 */
	private boolean isValidStringToChange(String string) {
		ArrayList<String> dropDownsToChange = new ArrayList<String>();
		dropDownsToChange.add("RAW");
		dropDownsToChange.add("CHAR");
		dropDownsToChange.add("SSTRING");
		dropDownsToChange.add("DEC");
		dropDownsToChange.add("NUMC");
		dropDownsToChange.add("DEC_DF34");
		
		if(dropDownsToChange.contains(string)){
			return true;
		}
		return false;
	}

	private boolean isValuePresentInExpectedValueRange(String currentFieldValue) {
		// Values are compared ignoring case.
		for (String expectedValue : getValue()) {
			if(expectedValue.equalsIgnoreCase(currentFieldValue))
				return true;
		}
		// Entries in the not list are also treated as matches, not exclusions. A value found in
		// either list returns true.
		if(getNot().isEmpty() == false){
			for(String expectedPattren : getNot()){
				if(expectedPattren.equalsIgnoreCase(currentFieldValue))
					return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Both bounds are exclusive. With lower 1 and upper 5, the values 2, 3 and 4 pass, while 1 and
	 * 5 fail.
	 */
	private boolean isRangePresentInExpectedValueRange(String currentFieldValue){
		int currentValue = 0;
		if(currentFieldValue.isEmpty()){
			// An empty value passes only when both bounds are 0.
			if(getLowerRange() ==0 && getUpperRange()==0)
				return true;
		}
		else
		if(currentFieldValue != null){
			try {
				// The value is trimmed before parsing, so " 3 " parses to 3. Text that is not an
				// integer fails the check.
				currentValue = Integer.parseInt(currentFieldValue.trim());
			} catch (NumberFormatException e) {
				return false;
			}
			boolean valueWithinRange = currentValue>getLowerRange() && currentValue<getUpperRange();
			if(valueWithinRange)
				return true;
			else{
				// When the two bounds are equal, the range is empty. The comparison then turns it
				// into a one-sided test: with both bounds at 10, "lessThan" accepts 9 and
				// "greaterThan" accepts 11.
				if((getUpperRange() == getLowerRange()) && getComparision()!=null && getComparision().equals("lessThan") &&  (currentValue<getUpperRange())){
					return true;
				}else if((getUpperRange() == getLowerRange()) && getComparision()!=null && getComparision().equals("greaterThan") && (currentValue>getUpperRange())){
					return true;
				}
				return false;
			}
		}
		return false;
	}

	/**
	 * The current field value is not used. Only value1 and value2 are compared, as integers. A
	 * comparison that is null throws. Text that is not numeric throws NumberFormatException. Any
	 * other comparison returns false.
	 */
	public boolean compareMultiConditions(String currentFieldValue,String value1,String value2){
		if(getComparision().equals("lessThan")){
			if(Integer.parseInt(value1)<Integer.parseInt(value2))
			return true;
		}else if(getComparision().equals("greaterThan")){
			if(Integer.parseInt(value1)>Integer.parseInt(value2))
			return true;
		}
		
		return false;
	}
	
} //ConditionImpl
