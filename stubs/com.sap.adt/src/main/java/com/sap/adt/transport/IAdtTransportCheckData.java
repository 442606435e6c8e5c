// Stand-in for the IDE framework's transport check result (not served): whether a change of an object
// of a package must be recorded on a transport request.
package com.sap.adt.transport;

public interface IAdtTransportCheckData {

	/**
	 * The package checked; null when it is not known.
	 */
	String getPackageName();

	/**
	 * Whether the change must be recorded on a transport request.
	 */
	boolean isTransportRequired();

	/**
	 * Why the check failed (e.g. the package does not exist); null when it did not.
	 */
	String getErrorMessage();
}
