// Stand-in for the IDE framework's system session (not served): a session with the backend system of
// one destination.
package com.sap.adt.communication.session;

public interface ISystemSession {

	/**
	 * The ID of the destination whose backend system the session talks to.
	 */
	String getDestinationId();
}
