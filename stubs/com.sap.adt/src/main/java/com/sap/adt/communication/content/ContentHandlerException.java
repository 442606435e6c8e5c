// Stand-in for the IDE framework's content handler error (not served): a body could not be read or
// written.
package com.sap.adt.communication.content;

public class ContentHandlerException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public ContentHandlerException(String message, Throwable cause) {
		super(message, cause);
	}
}
