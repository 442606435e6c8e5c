/*
 * Each constant carries an int value, a name and a literal, and here the name and the literal are
 * the same string. Static lookups find a constant by literal, by name or by int value, and return
 * null when nothing matches.
 */
package com.sap.mts.mm.rfcConsumer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * EMF enumerator of the interface pattern of an RFC consumer; the literals are the
 * values the editor's interface combo shows (noValue, stateless, stateful).
 */
public enum InterfacePattern implements Enumerator {
	NO_VALUE(0, "noValue", "noValue"),
	STATELESS(1, "stateless", "stateless"),
	STATEFUL(2, "stateful", "stateful");

	/**
	 * These are the case labels of get(int), so each must stay equal to the value passed to its
	 * constant's constructor.
	 */
	public static final int NO_VALUE_VALUE = 0;
	public static final int STATELESS_VALUE = 1;
	public static final int STATEFUL_VALUE = 2;

	/**
	 * Listed in declaration order, so VALUES.get(i) is the constant whose value is i.
	 */
	private static final InterfacePattern[] VALUES_ARRAY = new InterfacePattern[] { NO_VALUE, STATELESS, STATEFUL, };
	public static final List<InterfacePattern> VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	/**
	 * Compares against toString(), which returns the literal. A null or unknown literal matches
	 * nothing, so the method returns null.
	 */
	public static InterfacePattern get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			InterfacePattern result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares names with equals on the constant's side, so a null name returns null instead of
	 * throwing.
	 */
	public static InterfacePattern getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			InterfacePattern result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example, get(2) returns STATEFUL, while get(3) or any negative value returns null.
	 */
	public static InterfacePattern get(int value) {
		switch (value) {
		case NO_VALUE_VALUE:
			return NO_VALUE;
		case STATELESS_VALUE:
			return STATELESS;
		case STATEFUL_VALUE:
			return STATEFUL;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private InterfacePattern(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	@Override
	public String toString() {
		return literal;
	}
}
