// Stand-in for the IDE framework's resource error (not served): the backend system answered a request
// with an error status.
package com.sap.adt.communication.resources;

import java.util.Collections;
import java.util.Map;

/**
 * An error answer of the backend system: its status, its message (the text of the answer), and the
 * type and properties of the error when the answer names them.
 */
public class ResourceException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final int status;

	private final String exceptionType;

	private final ExceptionData exceptionData;

	public ResourceException(int status, String message, String exceptionType, Map<String, String> properties) {
		super(message);
		this.status = status;
		this.exceptionType = exceptionType;
		this.exceptionData = new ExceptionData(properties);
	}

	/**
	 * The HTTP status of the answer.
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * The type of the error the system named, e.g. ExceptionResourceInvalidLockHandle; null when the
	 * answer named none.
	 */
	public String getExceptionType() {
		return exceptionType;
	}

	public ExceptionData getExceptionData() {
		return exceptionData;
	}

	/**
	 * The properties of an error, e.g. URI.
	 */
	public static final class ExceptionData {

		private final Map<String, String> properties;

		ExceptionData(Map<String, String> properties) {
			this.properties = properties == null ? Collections.<String, String>emptyMap() : properties;
		}

		public Map<String, String> getProperties() {
			return properties;
		}
	}
}
