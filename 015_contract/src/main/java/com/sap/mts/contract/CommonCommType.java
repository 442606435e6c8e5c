package com.sap.mts.contract;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Communication type common to all operations of a contract (XML name commonCommunicationType).
 * The literals are the digits "0" to "2".
 */
public enum CommonCommType implements Enumerator {

	_0(0, "_0", "0"), //$NON-NLS-1$ //$NON-NLS-2$

	_1(1, "_1", "1"), //$NON-NLS-1$ //$NON-NLS-2$

	_2(2, "_2", "2"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final int _0_VALUE = 0;

	public static final int _1_VALUE = 1;

	public static final int _2_VALUE = 2;

	/**
	 * Keep this array in value order; VALUES exposes it as is.
	 */
	private static final CommonCommType[] VALUES_ARRAY = new CommonCommType[] { _0, _1, _2, };

	/**
	 * Read-only list of the constants in value order.
	 */
	public static final List<CommonCommType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on the literal. Returns null for an unknown or null literal.
	 */
	public static CommonCommType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CommonCommType result = VALUES_ARRAY[i];
			// Compares with the literal through toString: "3" and "_1" both return null here.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on the name. Returns null when nothing matches.
	 */
	public static CommonCommType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			CommonCommType result = VALUES_ARRAY[i];
			// Names are "_0" to "_2"; a null name gives null.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns null for any value outside 0 to 2.
	 */
	public static CommonCommType get(int value) {
		// Value 3 is valid for CommType but not here, so it returns null.
		switch (value) {
		case _0_VALUE:
			return _0;
		case _1_VALUE:
			return _1;
		case _2_VALUE:
			return _2;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CommonCommType(int value, String name, String literal) {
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
		// The literal, not the name: get(String) depends on this.
		return literal;
	}

}
