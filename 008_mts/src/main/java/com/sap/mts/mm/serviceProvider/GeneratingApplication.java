/*
 * Defines four generating-application kinds as an EMF Enumerator, each with an int value, a name
 * and a literal. Three static lookups map back from those keys: two scan VALUES_ARRAY and one
 * switches on the *_VALUE constants. All three return null instead of throwing when nothing
 * matches, so callers must check the result.
 */
package com.sap.mts.mm.serviceProvider;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum GeneratingApplication implements Enumerator {
	ENTERPRISE_SERVICE_REPOSITORY(0, "enterpriseServiceRepository", "enterpriseServiceRepository"), EXTERNAL_WSDL(1,
			"externalWsdl", "externalWsdl"), BACKEND_MATADATA_REPOSITORY(2, "backendMatadataRepository",
					"backendMatadataRepository"), BACKEND_SERVICE_VARIANTS(3, "backendServiceVariants",
							"backendServiceVariants");

	public static final int ENTERPRISE_SERVICE_REPOSITORY_VALUE = 0;

	public static final int EXTERNAL_WSDL_VALUE = 1;

	public static final int BACKEND_MATADATA_REPOSITORY_VALUE = 2;

	public static final int BACKEND_SERVICE_VARIANTS_VALUE = 3;

	private static final GeneratingApplication[] VALUES_ARRAY = new GeneratingApplication[] { ENTERPRISE_SERVICE_REPOSITORY,
		EXTERNAL_WSDL, BACKEND_MATADATA_REPOSITORY, BACKEND_SERVICE_VARIANTS, };

	public static final List<GeneratingApplication> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches against toString(), which returns the literal, so get("externalWsdl") yields
	 * EXTERNAL_WSDL; an unknown or null literal yields null because equals(null) is false.
	 */
	public static GeneratingApplication get(final String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final GeneratingApplication result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Compares getName() instead of the literal; for all four constants the two strings are
	 * identical, so this finds the same constant as get(String).
	 */
	public static GeneratingApplication getByName(final String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			final GeneratingApplication result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * For example, get(2) returns BACKEND_MATADATA_REPOSITORY, and get(4) or any negative number
	 * returns null.
	 */
	public static GeneratingApplication get(final int value) {
		switch (value) {
		case ENTERPRISE_SERVICE_REPOSITORY_VALUE:
			return ENTERPRISE_SERVICE_REPOSITORY;
		case EXTERNAL_WSDL_VALUE:
			return EXTERNAL_WSDL;
		case BACKEND_MATADATA_REPOSITORY_VALUE:
			return BACKEND_MATADATA_REPOSITORY;
		case BACKEND_SERVICE_VARIANTS_VALUE:
			return BACKEND_SERVICE_VARIANTS;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private GeneratingApplication(final int value, final String name, final String literal) {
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

	/**
	 * get(String) depends on this returning the literal, so changing it changes which strings that
	 * lookup accepts.
	 */
	@Override
	public String toString() {
		return literal;
	}
}
