/*
 * Six release status codes as an EMF Enumerator, each with an equal integer value, name and
 * literal. A code can be looked up in three ways: get(String) by literal, getByName by name and
 * get(int) by value, and each returns null when nothing matches.
 */
package com.sap.mts.serviceConsumer;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * EMF enumerator of the release status of a service consumer; the literals are the codes "0" to
 * "5" the editor's release combo shows.
 */
public enum ReleaseStatusType implements Enumerator {
	_0(0, "0", "0"),
	_1(1, "1", "1"),
	_2(2, "2", "2"),
	_3(3, "3", "3"),
	_4(4, "4", "4"),
	_5(5, "5", "5");

	public static final int _0_VALUE = 0;
	public static final int _1_VALUE = 1;
	public static final int _2_VALUE = 2;
	public static final int _3_VALUE = 3;
	public static final int _4_VALUE = 4;
	public static final int _5_VALUE = 5;

	/**
	 * Lookup order and the order of VALUES; VALUES is a read-only list over this array.
	 */
	private static final ReleaseStatusType[] VALUES_ARRAY = new ReleaseStatusType[] { _0, _1, _2, _3, _4, _5, };
	public static final List<ReleaseStatusType> VALUES = Collections.unmodifiableList(Arrays
			.asList(VALUES_ARRAY));

	public static ReleaseStatusType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			ReleaseStatusType result = VALUES_ARRAY[i];
			// Matches through toString, which returns the literal: get("3") gives _3, while
			// get("03") or get(null) gives null.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ReleaseStatusType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; i++) {
			ReleaseStatusType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value outside 0 to 5, for example get(7), returns null.
	 */
	public static ReleaseStatusType get(int value) {
		switch (value) {
		case _0_VALUE:
			return _0;
		case _1_VALUE:
			return _1;
		case _2_VALUE:
			return _2;
		case _3_VALUE:
			return _3;
		case _4_VALUE:
			return _4;
		case _5_VALUE:
			return _5;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private ReleaseStatusType(int value, String name, String literal) {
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
