// Stand-in for the IDE framework's communication error (not served): the backend system of a
// destination could not be reached.
package com.sap.adt.communication.exceptions;

public class CommunicationException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public CommunicationException(String message, Throwable cause) {
		super(message, cause);
	}
}
