/*
 * Tells the REST resource filter which content types the service consumer resource accepts:
 * application/xml for GET requests and an empty array for every other method.
 */
package com.sap.mts.serviceConsumer.impl;

import com.sap.adt.communication.message.IRequest;
import com.sap.adt.compatibility.filter.AbstractCompatibleRestResourceFilterAdapter;

import java.net.URI;

public class ServiceConsumerRequestResponseFilter extends AbstractCompatibleRestResourceFilterAdapter
{

	final String SC_CONTENT_TYPE = "application/xml";

	@Override
	public String[] getAcceptedContentTypes(IRequest.Method method, URI restResourceUri)
	{
		String[] types = new String[] {};

		if (method.equals(IRequest.Method.GET))
			types = new String[] { SC_CONTENT_TYPE };

		return types;
	}
}
