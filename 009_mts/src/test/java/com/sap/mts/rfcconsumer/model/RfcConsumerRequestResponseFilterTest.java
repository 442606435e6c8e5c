/*
 * Checks that the filter offers application/xml as the accepted content type for a GET on an RFC
 * consumer path and offers no types for PUT or POST.
 */
package com.sap.mts.rfcconsumer.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.adt.communication.message.IRequest;

import java.net.URI;

import org.junit.jupiter.api.Test;

/** The filter names the RFC consumer's content type for reading requests only. */
class RfcConsumerRequestResponseFilterTest {

	/**
	 * The same path-only URI is passed for every method, so only the request method varies.
	 */
	private final URI uri = URI.create("/sap/bc/esproxy/rfcconsumers/ZRFC_FLIGHT_LIST");

	@Test
	void acceptsXmlForGetOnly() {
		RfcConsumerRequestResponseFilter filter = new RfcConsumerRequestResponseFilter();
		assertArrayEquals(new String[] { "application/xml" }, filter.getAcceptedContentTypes(IRequest.Method.GET, uri));
		assertEquals(0, filter.getAcceptedContentTypes(IRequest.Method.PUT, uri).length);
		assertEquals(0, filter.getAcceptedContentTypes(IRequest.Method.POST, uri).length);
	}
}
