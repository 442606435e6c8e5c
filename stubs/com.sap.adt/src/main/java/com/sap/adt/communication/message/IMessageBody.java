// Stand-in for the IDE framework's message body (not served): the content of a request or response
// sent to or received from the backend system.
package com.sap.adt.communication.message;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The body of a message; toString() returns the body as text.
 */
public interface IMessageBody {

	/**
	 * A new stream over the body's bytes.
	 */
	InputStream getContent() throws IOException;

	void writeTo(OutputStream out) throws IOException;

	/**
	 * The body's content type, e.g. application/xml; may be null.
	 */
	String getContentType();
}
