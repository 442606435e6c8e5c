// Stand-in for the IDE framework's check failure (not served).
package com.sap.adt.activation;

public class CheckException extends Exception {

	private static final long serialVersionUID = 1L;

	public CheckException(String message, Throwable cause) {
		super(message, cause);
	}
}
