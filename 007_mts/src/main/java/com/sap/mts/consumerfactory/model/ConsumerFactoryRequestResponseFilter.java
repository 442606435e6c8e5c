/*
 * Tells the REST filter which response content types a request may accept: a GET gets only the XML
 * type in the field below, and any other method gets none.
 */
package com.sap.mts.consumerfactory.model;

import com.sap.adt.communication.message.IRequest;
import com.sap.adt.compatibility.filter.AbstractCompatibleRestResourceFilterAdapter;

import java.net.URI;

public class ConsumerFactoryRequestResponseFilter extends AbstractCompatibleRestResourceFilterAdapter 
{
	public String CF_CONTENT_TYPE = "application/xml";
	
	/*
	 * This method places acceptable content based on the incoming request.
	 */
	@Override	
	public String[] getAcceptedContentTypes(IRequest.Method headerMethod,URI url) 
	{
		// Starts empty so that non-GET requests get a zero-length array rather than null.
		String[] ret = new String[0];
		if(headerMethod.equals(IRequest.Method.GET))
		{
		   ret= new String[]{CF_CONTENT_TYPE};
		}

	return ret;
	}
}
