package com.sap.mts.tools.core.model.mtscore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Kinds of process component. The int values follow the order in which the package adds the
 * literals to the ProcessComponentType enum, so APPC (0) is the default of an unset type; name and
 * literal are the same string.
 */
public enum ProcessComponentType implements Enumerator {

	APPC(0, "APPC", "APPC"), //$NON-NLS-1$ //$NON-NLS-2$

	TPPC(1, "TPPC", "TPPC"), //$NON-NLS-1$ //$NON-NLS-2$

	B2BPC(2, "B2BPC", "B2BPC"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * These must equal the constructor values. APPC_VALUE is 0, the value an unset type defaults
	 * to.
	 */
	public static final int APPC_VALUE = 0;

	public static final int TPPC_VALUE = 1;

	public static final int B2BPC_VALUE = 2;

	private static final ProcessComponentType[] VALUES_ARRAY = new ProcessComponentType[] { APPC, TPPC, B2BPC, };

	public static final List<ProcessComponentType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on the literal; null for an unknown or null literal.
	 */
	public static ProcessComponentType get(String literal) {
		// A null or unknown literal gives null. The match is exact and case-sensitive, so "appc"
		// does not find APPC.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessComponentType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	public static ProcessComponentType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ProcessComponentType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value outside 0..2 gives null rather than a default.
	 */
	public static ProcessComponentType get(int value) {
		switch (value) {
		case APPC_VALUE:
			return APPC;
		case TPPC_VALUE:
			return TPPC;
		case B2BPC_VALUE:
			return B2BPC;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private ProcessComponentType(int value, String name, String literal) {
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

}
