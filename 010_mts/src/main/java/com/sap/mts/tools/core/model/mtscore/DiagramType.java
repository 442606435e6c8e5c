package com.sap.mts.tools.core.model.mtscore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * Kinds of diagram a diagram reference points to. The int values follow the order in which the
 * package adds the literals to the DiagramType enum; name and literal are the same string.
 */
public enum DiagramType implements Enumerator {

	BUSINESS_OBJECT_VIEWER(0, "BusinessObjectViewer", "BusinessObjectViewer"), //$NON-NLS-1$ //$NON-NLS-2$

	SAM_SCHEMA(1, "SamSchema", "SamSchema"), //$NON-NLS-1$ //$NON-NLS-2$

	INTEGRATION_SCENARIO_VIEWER(2, "IntegrationScenarioViewer", "IntegrationScenarioViewer"), //$NON-NLS-1$ //$NON-NLS-2$

	PROCESS_COMPONENT_INTERACTION_VIEWER(3, "ProcessComponentInteractionViewer", "ProcessComponentInteractionViewer"); //$NON-NLS-1$ //$NON-NLS-2$

	/**
	 * These constants must equal the values passed to the constructors, because get(int) switches
	 * on them.
	 */
	public static final int BUSINESS_OBJECT_VIEWER_VALUE = 0;

	public static final int SAM_SCHEMA_VALUE = 1;

	public static final int INTEGRATION_SCENARIO_VIEWER_VALUE = 2;

	public static final int PROCESS_COMPONENT_INTERACTION_VIEWER_VALUE = 3;

	/**
	 * This order is the order VALUES exposes and the order get(String) and getByName search.
	 */
	private static final DiagramType[] VALUES_ARRAY = new DiagramType[] { BUSINESS_OBJECT_VIEWER, SAM_SCHEMA,
			INTEGRATION_SCENARIO_VIEWER, PROCESS_COMPONENT_INTERACTION_VIEWER, };

	public static final List<DiagramType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Matches on the literal; null for an unknown or null literal.
	 */
	public static DiagramType get(String literal) {
		// toString returns the literal. The match calls equals on a non-null literal, so a null
		// argument finds nothing and gives null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DiagramType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Matches on the name, which here is the same string as the literal, e.g. "SamSchema" for
	 * SAM_SCHEMA.
	 */
	public static DiagramType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			DiagramType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Any value outside 0..3 falls through the switch and gives null.
	 */
	public static DiagramType get(int value) {
		switch (value) {
		case BUSINESS_OBJECT_VIEWER_VALUE:
			return BUSINESS_OBJECT_VIEWER;
		case SAM_SCHEMA_VALUE:
			return SAM_SCHEMA;
		case INTEGRATION_SCENARIO_VIEWER_VALUE:
			return INTEGRATION_SCENARIO_VIEWER;
		case PROCESS_COMPONENT_INTERACTION_VIEWER_VALUE:
			return PROCESS_COMPONENT_INTERACTION_VIEWER;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private DiagramType(int value, String name, String literal) {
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
