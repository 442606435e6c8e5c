/*
 * Checks that the filter picks accepted content types by HTTP method alone: a GET on an operation
 * mapping URI asks for application/xml, and every other value of IRequest.Method yields an empty
 * array.
 */
package com.sap.mts.operationmapping.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import com.sap.adt.communication.message.IRequest;

import java.net.URI;

import org.junit.jupiter.api.Test;

/** The filter asks for the XML form of an operation mapping on GET only. */
class OperationMappingRequestResponseFilterTest {

	@Test
	void getAcceptsXmlOtherMethodsLeaveTheDefault() {
		OperationMappingRequestResponseFilter filter = new OperationMappingRequestResponseFilter();
		URI uri = URI.create("/sap/bc/esproxy/operationmappings/ZOM_FLIGHT");
		assertArrayEquals(new String[] { "application/xml" }, filter.getAcceptedContentTypes(IRequest.Method.GET, uri));
		for (IRequest.Method method : IRequest.Method.values()) {
			if (method != IRequest.Method.GET) {
				// The method name is the assertion message, so a failure names the method that
				// broke the rule.
				assertArrayEquals(new String[0], filter.getAcceptedContentTypes(method, uri), method.name());
			}
		}
	}
}
