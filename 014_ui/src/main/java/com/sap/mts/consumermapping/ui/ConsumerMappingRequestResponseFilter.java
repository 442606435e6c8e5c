/*
 * Tells the ADT REST layer which content types to accept for consumer mapping resources. GET
 * requests accept the XML type held in CM_CONTENT_TYPE, and other methods accept none.
 */
package com.sap.mts.consumermapping.ui;

import com.sap.adt.communication.message.IRequest;
import com.sap.adt.compatibility.filter.AbstractCompatibleRestResourceFilterAdapter;

import java.net.URI;

public class ConsumerMappingRequestResponseFilter extends AbstractCompatibleRestResourceFilterAdapter {
	public String CM_CONTENT_TYPE = "application/xml";

	/*
	 * (non-Javadoc)
	 * @see com.sap.adt.compatibility.filter.
	 * AbstractCompatibleRestResourceFilterAdapter
	 * #getAcceptedContentTypes(com.sap.adt.communication.message.IRequest.Method
	 * , java.net.URI)
	 */
	@Override
	public String[] getAcceptedContentTypes(IRequest.Method method, URI uri) {
		if (method.equals(IRequest.Method.GET)) {
			return new String[] { CM_CONTENT_TYPE };
		}
		// Any non-GET method gets an empty array rather than null.
		return new String[0];
	}
}
