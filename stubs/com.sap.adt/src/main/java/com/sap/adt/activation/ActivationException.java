// Stand-in for the IDE framework's activation failure (not served).
package com.sap.adt.activation;

public class ActivationException extends Exception {

	private static final long serialVersionUID = 1L;

	public ActivationException(String message, Throwable cause) {
		super(message, cause);
	}
}
