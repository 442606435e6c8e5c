// Stand-in for the IDE framework's outdated-client error (not served): the backend system does not
// serve the content types this client reads or writes.
package com.sap.adt.compatibility.exceptions;

public class OutDatedClientException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public OutDatedClientException(String message) {
		super(message);
	}

	public OutDatedClientException(String message, Throwable cause) {
		super(message, cause);
	}
}
