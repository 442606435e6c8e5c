/*
 * Tells the REST layer which content types a resource accepts, per HTTP method: GET accepts the
 * XML type held in xmlContentType, and every other method gets an empty array.
 */
package com.sap.mts.isd.ui;

import com.sap.adt.communication.message.IRequest.Method;
import com.sap.adt.compatibility.filter.AbstractCompatibleRestResourceFilterAdapter;

import java.net.URI;

public class XmlContentTypeFilterAdapter extends AbstractCompatibleRestResourceFilterAdapter {

	/**
	 * A public, non-final field, so callers can change the type reported for GET.
	 */
	public String xmlContentType = "application/xml";

	public String[] getAcceptedContentTypes(Method httpMethod, URI resourceFragment) {
		String[] acceptedContentTypes = new String[0];
		if (httpMethod.equals(Method.GET)) {
			acceptedContentTypes = new String[] { xmlContentType };
		}
		return acceptedContentTypes;
	}
}
