package com.sap.mts.isd.ui.util;

/**
 * Suffixes of the names of new roles, required contracts and connections. Each kind counts on, so a
 * caller that finds a suffix taken gets the next one; a reset starts the count anew only once it has
 * run out of numbers.
 */
public class NameGenerator {

	/**
	 * The counts are static, so all diagrams in the JVM share them.
	 */
	private static int roleNames;
	private static int requiredContractNames;
	private static int connectionNames;

	private NameGenerator() {
	}

	public static void resetRoleNames() {
		roleNames = restart(roleNames);
	}

	public static int nextRoleSuffix() {
		// Pre-increment: after a fresh start the first suffix is 1.
		return ++roleNames;
	}

	public static void resetRequiredContractNames() {
		requiredContractNames = restart(requiredContractNames);
	}

	public static int nextRequiredContractSuffix() {
		return ++requiredContractNames;
	}

	public static void resetConnectionNames() {
		connectionNames = restart(connectionNames);
	}

	public static int nextConnectionSuffix() {
		return ++connectionNames;
	}

	private static int restart(int count) {
		// Any count below MAX_VALUE is kept. Only MAX_VALUE drops to 0, so the next suffix is 1
		// rather than overflowing to Integer.MIN_VALUE.
		return count == Integer.MAX_VALUE ? 0 : count;
	}
}
