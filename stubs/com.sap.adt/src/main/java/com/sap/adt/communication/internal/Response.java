// Stand-in for the IDE framework's REST response (not served): an answer of the backend system.
package com.sap.adt.communication.internal;

import com.sap.adt.communication.message.ByteArrayMessageBody;
import com.sap.adt.communication.message.IMessageBody;
import com.sap.adt.communication.message.IResponse;

import java.util.Collections;
import java.util.Map;

public class Response implements IResponse {

	private final int status;

	private final Map<String, String> headers;

	private final ByteArrayMessageBody body;

	public Response(int status, Map<String, String> headers, byte[] body) {
		this.status = status;
		this.headers = headers == null ? Collections.<String, String>emptyMap() : headers;
		this.body = body == null || body.length == 0 ? null : new ByteArrayMessageBody(getHeaderValue("Content-Type"), body); //$NON-NLS-1$
	}

	@Override
	public int getStatus() {
		return status;
	}

	@Override
	public IMessageBody getBody() {
		return body;
	}

	@Override
	public String getHeaderValue(String name) {
		for (Map.Entry<String, String> header : headers.entrySet()) {
			if (header.getKey() != null && header.getKey().equalsIgnoreCase(name)) {
				return header.getValue();
			}
		}
		return null;
	}

	/**
	 * The content type without parameters, lower case; null when the answer names none.
	 */
	public String getMediaType() {
		return mediaType(getHeaderValue("Content-Type")); //$NON-NLS-1$
	}

	public static String mediaType(String contentType) {
		if (contentType == null) {
			return null;
		}
		return contentType.split(";")[0].trim().toLowerCase(); //$NON-NLS-1$
	}

	@Override
	public String toString() {
		return "Response[" + status + ", " + getHeaderValue("Content-Type") + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
