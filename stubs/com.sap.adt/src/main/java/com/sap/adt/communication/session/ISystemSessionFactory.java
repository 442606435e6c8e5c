// Stand-in for the IDE framework's session factory (not served).
package com.sap.adt.communication.session;

public interface ISystemSessionFactory {

	/**
	 * A stateless session with the backend system of the destination.
	 */
	IStatelessSystemSession createStatelessSession(String destinationId);
}
