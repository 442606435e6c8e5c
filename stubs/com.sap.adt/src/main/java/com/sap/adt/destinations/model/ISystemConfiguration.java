// Stand-in for the IDE framework's system configuration (not served): how a destination reaches its
// backend system.
package com.sap.adt.destinations.model;

public interface ISystemConfiguration {

	/**
	 * The system ID, e.g. SYS.
	 */
	String getSystemId();

	/**
	 * Whether the logon needs no password (single sign-on).
	 */
	boolean isSSOEnabled();
}
