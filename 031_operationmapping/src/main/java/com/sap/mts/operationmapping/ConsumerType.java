package com.sap.mts.operationmapping;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Kinds of consumer proxy an operation mapping targets. Each constant carries an int value, a name
 * and a literal; the name and the literal are the same string, the one the consumer type combo
 * looks up by name and the document stores.
 */
public enum ConsumerType implements Enumerator {

	SERVICE_CONSUMER(0, "serviceConsumer", "serviceConsumer"), //$NON-NLS-1$ //$NON-NLS-2$

	RFC_CONSUMER(1, "rfcConsumer", "rfcConsumer"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * These ints must equal the constructor values, because get(int) switches on them.
	 */
	public static final int SERVICE_CONSUMER_VALUE = 0;

	public static final int RFC_CONSUMER_VALUE = 1;

	/**
	 * The array is in value order; VALUES and both string lookups iterate it.
	 */
	private static final ConsumerType[] VALUES_ARRAY = new ConsumerType[] { SERVICE_CONSUMER, RFC_CONSUMER, };

	/**
	 * Read-only list of the constants in value order.
	 */
	public static final List<ConsumerType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on the literal. Returns null for an unknown or null literal.
	 */
	public static ConsumerType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConsumerType result = VALUES_ARRAY[i];
			// toString returns the literal, so this matches on the literal. Calling equals on the
			// constant means a null argument gives null rather than an exception.
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on the name. Returns null when nothing matches.
	 */
	public static ConsumerType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			ConsumerType result = VALUES_ARRAY[i];
			// Name and literal are the same string here, so getByName("rfcConsumer") and
			// get("rfcConsumer") both give RFC_CONSUMER.
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns null for any other value.
	 */
	public static ConsumerType get(int value) {
		switch (value) {
		case SERVICE_CONSUMER_VALUE:
			return SERVICE_CONSUMER;
		case RFC_CONSUMER_VALUE:
			return RFC_CONSUMER;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Value, name and literal are fixed per constant and never change.
	 */
	private ConsumerType(int value, String name, String literal) {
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
