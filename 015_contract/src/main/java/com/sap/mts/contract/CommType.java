package com.sap.mts.contract;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Communication type of a contract and of each operation. The literals are the digits "0" to "3",
 * the keys the communication type combo looks its labels up by (0 none, 1 RFC, 2 web service,
 * 3 web service event).
 */
public enum CommType implements Enumerator {

	_0(0, "_0", "0"), //$NON-NLS-1$ //$NON-NLS-2$

	_1(1, "_1", "1"), //$NON-NLS-1$ //$NON-NLS-2$

	_2(2, "_2", "2"), //$NON-NLS-1$ //$NON-NLS-2$

	_3(3, "_3", "3"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final int _0_VALUE = 0;

	public static final int _1_VALUE = 1;

	public static final int _2_VALUE = 2;

	public static final int _3_VALUE = 3;

	/**
	 * The order must stay the order of the values, because VALUES is built from this array.
	 */
	private static final CommType[] VALUES_ARRAY = new CommType[] { _0, _1, _2, _3, };

	/**
	 * Read-only list of the constants in value order.
	 */
	public static final List<CommType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on the literal. Returns null for an unknown or null literal.
	 */
	public static CommType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CommType result = VALUES_ARRAY[i];
			// toString returns the literal, so this matches "0" to "3"; a name such as "_1"
			// returns null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on the name. Returns null when nothing matches.
	 */
	public static CommType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CommType result = VALUES_ARRAY[i];
			// Names are "_0" to "_3"; a null name never matches and gives null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns null for any value outside 0 to 3.
	 */
	public static CommType get(int value) {
		// No default branch: any other value falls through to the null return.
		switch (value) {
		case _0_VALUE:
			return _0;
		case _1_VALUE:
			return _1;
		case _2_VALUE:
			return _2;
		case _3_VALUE:
			return _3;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CommType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public String toString() {
		// get(String) compares against this, so returning anything but the literal would break the
		// lookup by literal.
		return literal;
	}

}
