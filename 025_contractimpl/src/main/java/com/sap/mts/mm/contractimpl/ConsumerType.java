/*
 * Fixed set of five consumer kinds, each holding an int value, a name and a literal, with a lookup
 * from each of these back to its constant. get(String) and getByName scan VALUES_ARRAY in order
 * and return the first match, get(int) switches on the *_VALUE constants, and all three return
 * null when nothing matches.
 */
package com.sap.mts.mm.contractimpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum ConsumerType implements Enumerator {

    /**
     * Name and literal are the same string for every constant, so get(String) and getByName
     * currently find the same constant for the same text.
     */
    NO_VALUE(0, "noValue", "noValue"),

    SERVICE_CONSUMER(1, "serviceConsumer", "serviceConsumer"),

    CONSUMER_MAPPING(2, "consumerMapping", "consumerMapping"),

    SERVICE_GROUP(3, "serviceGroup", "serviceGroup"),

    EVENT_PROVIDER(4, "eventProvider", "eventProvider");

    /**
     * Each of these must equal the first constructor argument of its constant, because get(int)
     * maps by them; for example get(4) returns EVENT_PROVIDER and get(5) returns null.
     */
    public static final int NO_VALUE_VALUE = 0;

    public static final int SERVICE_CONSUMER_VALUE = 1;

    public static final int CONSUMER_MAPPING_VALUE = 2;

    public static final int SERVICE_GROUP_VALUE = 3;

    public static final int EVENT_PROVIDER_VALUE = 4;

    private static final ConsumerType[] VALUES_ARRAY = new ConsumerType[] { NO_VALUE, SERVICE_CONSUMER,
            CONSUMER_MAPPING, SERVICE_GROUP, EVENT_PROVIDER, };

    /**
     * Read-only view in declaration order, so elements cannot be added or removed through it.
     */
    public static final List<ConsumerType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

    public static ConsumerType get(String literal) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ConsumerType result = VALUES_ARRAY[i];
            // Compares against toString(), which returns the literal; a null argument equals no
            // literal and ends in null.
            if (result.toString().equals(literal)) {
                return result;
            }
        }
        return null;
    }

    public static ConsumerType getByName(String name) {
        for (int i = 0; i < VALUES_ARRAY.length; ++i) {
            ConsumerType result = VALUES_ARRAY[i];
            if (result.getName().equals(name)) {
                return result;
            }
        }
        return null;
    }

    public static ConsumerType get(int value) {
        switch (value) {
        case NO_VALUE_VALUE:
            return NO_VALUE;
        case SERVICE_CONSUMER_VALUE:
            return SERVICE_CONSUMER;
        case CONSUMER_MAPPING_VALUE:
            return CONSUMER_MAPPING;
        case SERVICE_GROUP_VALUE:
            return SERVICE_GROUP;
        case EVENT_PROVIDER_VALUE:
            return EVENT_PROVIDER;
        }
        return null;
    }

    private final int value;

    private final String name;

    private final String literal;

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
