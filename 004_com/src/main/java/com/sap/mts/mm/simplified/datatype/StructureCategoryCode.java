package com.sap.mts.mm.simplified.datatype;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Structure Category Code</b></em>':
 * how a data type is built (from other data types, as a basic type, or free style).
 */
public enum StructureCategoryCode implements Enumerator {
	/**
	 * Each value must equal its _VALUE constant and its position in VALUES_ARRAY, which get(int)
	 * relies on.
	 */
	AGGREGATED(0, "AGGREGATED", "AGGREGATED"), //$NON-NLS-1$ //$NON-NLS-2$
	BASIC(1, "BASIC", "BASIC"), //$NON-NLS-1$ //$NON-NLS-2$
	FREESTYLE(2, "FREESTYLE", "FREESTYLE"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final int AGGREGATED_VALUE = 0;
	public static final int BASIC_VALUE = 1;
	public static final int FREESTYLE_VALUE = 2;

	/**
	 * Kept in value order; VALUES exposes the same order read-only.
	 */
	private static final StructureCategoryCode[] VALUES_ARRAY = new StructureCategoryCode[] { AGGREGATED, BASIC,
			FREESTYLE, };

	public static final List<StructureCategoryCode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the literal with the given string form, or null.
	 */
	public static StructureCategoryCode get(String literal) {
		// Matches the literal; a null or unknown literal returns null, since equals(null) is
		// false.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StructureCategoryCode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given name, or null.
	 */
	public static StructureCategoryCode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			StructureCategoryCode result = VALUES_ARRAY[i];
			// Name and literal are the same text for every literal here, so get(String) and
			// getByName find the same literal.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the literal with the given integer value, or null.
	 */
	public static StructureCategoryCode get(int value) {
		// Any value outside 0 to 2, for example 3 or -1, returns null.
		switch (value) {
			case AGGREGATED_VALUE:
				return AGGREGATED;
			case BASIC_VALUE:
				return BASIC;
			case FREESTYLE_VALUE:
				return FREESTYLE;
		}
		return null;
	}

	private final int value;
	private final String name;
	private final String literal;

	private StructureCategoryCode(int value, String name, String literal) {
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
		return literal;
	}
} // StructureCategoryCode
