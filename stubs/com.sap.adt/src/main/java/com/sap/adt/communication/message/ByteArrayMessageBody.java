// Stand-in for the IDE framework's message body (not served): a body held in memory, as the content
// handlers write it and the backend system answers it.
package com.sap.adt.communication.message;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class ByteArrayMessageBody implements IMessageBody {

	private final String contentType;

	private final byte[] content;

	public ByteArrayMessageBody(String contentType, byte[] content) {
		this.contentType = contentType;
		this.content = content == null ? new byte[0] : content;
	}

	@Override
	public InputStream getContent() throws IOException {
		return new ByteArrayInputStream(content);
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		out.write(content);
	}

	@Override
	public String getContentType() {
		return contentType;
	}

	/**
	 * The bytes of the body.
	 */
	public byte[] getBytes() {
		return content;
	}

	/**
	 * The body as text, decoded with the charset its content type names (UTF-8 when none).
	 */
	@Override
	public String toString() {
		Charset charset = StandardCharsets.UTF_8;
		if (contentType != null) {
			int at = contentType.toLowerCase().indexOf("charset="); //$NON-NLS-1$
			if (at >= 0) {
				String name = contentType.substring(at + 8).split(";")[0].trim().replace("\"", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				try {
					charset = Charset.forName(name);
				} catch (IllegalArgumentException e) {
					// unknown charset: keep UTF-8
				}
			}
		}
		return new String(content, charset);
	}
}
