// Stand-in for the IDE framework's REST request (not served): the request methods, which the model
// folders' request filters compare against.
package com.sap.adt.communication.message;

/**
 * A request sent to the backend system.
 */
public interface IRequest {

	/**
	 * The HTTP method of a request.
	 */
	enum Method {
		GET, POST, PUT, DELETE
	}
}
