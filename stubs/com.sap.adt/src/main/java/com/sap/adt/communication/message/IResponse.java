// Stand-in for the IDE framework's REST response (not served): the answer of the backend system.
package com.sap.adt.communication.message;

/**
 * A response of the backend system.
 */
public interface IResponse {

	/**
	 * The HTTP status code, e.g. 200.
	 */
	int getStatus();

	/**
	 * The body; null when the answer has none.
	 */
	IMessageBody getBody();

	/**
	 * The value of the response header of the given name (case-insensitive), or null.
	 */
	String getHeaderValue(String name);
}
