package com.sap.mts.mm.serviceProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * How a service provider may be reached: point to point, or only through mediation. Like
 * GeneratingApplication, each constant carries an integer value, a name and a literal.
 */
public enum CommunicationType implements Enumerator {
	/**
	 * Values 0 and 1 must match the _VALUE constants and the switch in get(int). Name and literal
	 * are the same string, and the literal is what an XML attribute holds, e.g. "mediatedOnly".
	 */
	POINT_TO_POINT_ENABLED(0, "pointToPointEnabled", "pointToPointEnabled"), MEDIATED_ONLY(1, "mediatedOnly",
			"mediatedOnly");

	public static final int POINT_TO_POINT_ENABLED_VALUE = 0;

	public static final int MEDIATED_ONLY_VALUE = 1;

	/**
	 * The order of this array is the lookup order. VALUES is a read-only view of it.
	 */
	private static final CommunicationType[] VALUES_ARRAY = new CommunicationType[] { POINT_TO_POINT_ENABLED,
		MEDIATED_ONLY, };

	public static final List<CommunicationType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on the literal; returns null for an unknown or null literal.
	 */
	public static CommunicationType get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final CommunicationType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on the name. An unknown name gives null, and so does null, because equals(null) is
	 * false.
	 */
	public static CommunicationType getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final CommunicationType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value other than 0 or 1 gives null.
	 */
	public static CommunicationType get(final int value) {
		switch (value) {
		case POINT_TO_POINT_ENABLED_VALUE:
			return POINT_TO_POINT_ENABLED;
		case MEDIATED_ONLY_VALUE:
			return MEDIATED_ONLY;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private CommunicationType(final int value, final String name, final String literal) {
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
