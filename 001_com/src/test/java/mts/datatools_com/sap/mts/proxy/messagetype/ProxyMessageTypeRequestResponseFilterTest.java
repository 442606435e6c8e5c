/*
 * Checks that the message type filter accepts XML content only for GET requests to a message type
 * URI.
 */
package mts.datatools_com.sap.mts.proxy.messagetype;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.adt.communication.message.IRequest;

import java.net.URI;

import org.junit.jupiter.api.Test;

/** The filter names the message type's content type for reading requests only. */
class ProxyMessageTypeRequestResponseFilterTest {

	private final URI uri = URI.create("/sap/bc/esproxy/messagetypes/ZFLIGHT_BOOKING_MT");

	@Test
	void acceptsXmlForGetOnly() {
		ProxyMessageTypeRequestResponseFilter filter = new ProxyMessageTypeRequestResponseFilter();
		assertArrayEquals(new String[] { "application/xml" }, filter.getAcceptedContentTypes(IRequest.Method.GET, uri));
		// Other methods get an empty array, not null; a null here would throw instead of failing
		// the assertion.
		assertEquals(0, filter.getAcceptedContentTypes(IRequest.Method.PUT, uri).length);
		assertEquals(0, filter.getAcceptedContentTypes(IRequest.Method.POST, uri).length);
	}
}
