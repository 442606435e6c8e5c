// Stand-in for the IDE framework's content handler (not served): turns the body of a message into
// data of one type and back.
package com.sap.adt.communication.content;

import com.sap.adt.communication.message.IMessageBody;

import java.nio.charset.Charset;

/**
 * Reads and writes message bodies of one content type as data of one type.
 */
public interface IContentHandler<T> {

	T deserialize(IMessageBody body, Class<? extends T> dataType);

	IMessageBody serialize(T data, Charset charset);

	/**
	 * The content type of the bodies, e.g. application/xml.
	 */
	String getSupportedContentType();

	Class<T> getSupportedDataType();
}
