// Stand-in for the IDE framework's REST resource factory (not served).
package com.sap.adt.communication.resources;

import com.sap.adt.communication.session.ISystemSession;

import java.net.URI;

public interface IRestResourceFactory {

	/**
	 * The resource of the given URI (absolute path plus query) in the backend system of the session.
	 */
	IRestResource createRestResource(URI uri, ISystemSession session);

	IRestResource createResourceWithStatelessSession(URI uri, String destinationId);
}
