// Stand-in for the IDE framework's configuration (not served): settings read from system properties.
package com.sap.adt.util.configuration;

public final class AdtConfiguration {

	private AdtConfiguration() {
	}

	/**
	 * The system property as a boolean; the default when it is not set.
	 */
	public static boolean getBooleanSystemProperty(String key, boolean defaultValue) {
		String value = System.getProperty(key);
		return value == null ? defaultValue : Boolean.parseBoolean(value.trim());
	}
}
