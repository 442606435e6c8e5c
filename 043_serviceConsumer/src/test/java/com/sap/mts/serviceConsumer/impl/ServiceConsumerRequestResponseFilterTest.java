/*
 * Checks which content types the service consumer request/response filter accepts for a consumer
 * URI: XML for GET requests, nothing for PUT and POST.
 */
package com.sap.mts.serviceConsumer.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.adt.communication.message.IRequest;

import java.net.URI;

import org.junit.jupiter.api.Test;

/** The filter names the service consumer's content type for reading requests only. */
class ServiceConsumerRequestResponseFilterTest {

	private final URI uri = URI.create("/sap/bc/esproxy/serviceconsumers/CLASZFLIGHT_BOOKING");

	@Test
	void acceptsXmlForGetOnly() {
		ServiceConsumerRequestResponseFilter filter = new ServiceConsumerRequestResponseFilter();
		assertArrayEquals(new String[] { "application/xml" }, filter.getAcceptedContentTypes(IRequest.Method.GET, uri));
		// Write methods get an empty array rather than null, so reading its length is enough to
		// show that nothing is accepted.
		assertEquals(0, filter.getAcceptedContentTypes(IRequest.Method.PUT, uri).length);
		assertEquals(0, filter.getAcceptedContentTypes(IRequest.Method.POST, uri).length);
	}
}
