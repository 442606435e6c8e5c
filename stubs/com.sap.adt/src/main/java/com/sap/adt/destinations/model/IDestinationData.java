// Stand-in for the IDE framework's destination data (not served): the logon data of a destination,
// i.e. of the backend system a project is bound to.
package com.sap.adt.destinations.model;

public interface IDestinationData {

	/**
	 * The destination ID, e.g. SYS_100_developer_en.
	 */
	String getId();

	/**
	 * The user that logs on to the system.
	 */
	String getUser();

	/**
	 * The configuration of the system; null when the destination names none.
	 */
	ISystemConfiguration getSystemConfiguration();
}
