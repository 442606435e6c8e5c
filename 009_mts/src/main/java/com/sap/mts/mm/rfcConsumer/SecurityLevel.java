/*
 * Java enum for four security levels that implements EMF's Enumerator, so each constant carries an
 * int value, a name and a literal. Three static lookups map a literal, a name or an int back to a
 * constant. Each returns null when nothing matches.
 */
package com.sap.mts.mm.rfcConsumer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SecurityLevel implements Enumerator {
	NO(0, "no", "no"),
	LOW(1, "low", "low"),
	MEDIUM(2, "medium", "medium"),
	HIGH(3, "high", "high");

	public static final int NO_VALUE = 0;
	public static final int LOW_VALUE = 1;
	public static final int MEDIUM_VALUE = 2;
	public static final int HIGH_VALUE = 3;
	
	private static final SecurityLevel[] VALUES_ARRAY = new SecurityLevel[] { NO,
			LOW, MEDIUM, HIGH, };
	/**
	 * Read-only view over VALUES_ARRAY in declaration order; writes throw
	 * UnsupportedOperationException.
	 */
	public static final List<SecurityLevel> VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));


	/**
	 * Case-sensitive match against toString(), which returns the literal: get("high") gives HIGH,
	 * while get("High") or get(null) gives null.
	 */
	public static SecurityLevel get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			SecurityLevel result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}


	public static SecurityLevel getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			SecurityLevel result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}


	/**
	 * Switches on the *_VALUE constants, so get(2) returns MEDIUM and any value outside 0 to 3
	 * returns null.
	 */
	public static SecurityLevel get(int value) {
		switch (value) {
		case NO_VALUE:
			return NO;
		case LOW_VALUE:
			return LOW;
		case MEDIUM_VALUE:
			return MEDIUM;
		case HIGH_VALUE:
			return HIGH;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private SecurityLevel(int value, String name, String literal) {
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
