/*
 * Checks that ServiceProviderRequestResponseFilter offers application/xml for a GET on a service
 * provider URI and an empty array for PUT and POST.
 */
package com.sap.mts.serviceprovider.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.adt.communication.message.IRequest;

import java.net.URI;

import org.junit.jupiter.api.Test;

/** The filter names the service provider's content type for reading requests only. */
class ServiceProviderRequestResponseFilterTest {

	/**
	 * The three calls share this path and differ only in the request method.
	 */
	private final URI uri = URI.create("/sap/bc/esproxy/serviceproviders/intfZFLIGHT_AVAILABILITY");

	@Test
	void acceptsXmlForGetOnly() {
		ServiceProviderRequestResponseFilter filter = new ServiceProviderRequestResponseFilter();
		assertArrayEquals(new String[] { "application/xml" }, filter.getAcceptedContentTypes(IRequest.Method.GET, uri));
		assertEquals(0, filter.getAcceptedContentTypes(IRequest.Method.PUT, uri).length);
		assertEquals(0, filter.getAcceptedContentTypes(IRequest.Method.POST, uri).length);
	}
}
