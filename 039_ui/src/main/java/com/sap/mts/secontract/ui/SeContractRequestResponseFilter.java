/*
 * Declares the content types a resource request accepts: a GET request accepts only
 * SECO_CONTENT_TYPE, and every other method gets an empty array rather than null.
 */
package com.sap.mts.secontract.ui;

import com.sap.adt.communication.message.IRequest;
import com.sap.adt.compatibility.filter.AbstractCompatibleRestResourceFilterAdapter;

import java.net.URI;

public class SeContractRequestResponseFilter extends AbstractCompatibleRestResourceFilterAdapter {

	public String SECO_CONTENT_TYPE = "application/xml"; //$NON-NLS-1$
	
	public String[] getAcceptedContentTypes(IRequest.Method method, URI uri) {
		//Only GET requests accept the semantic contract content type.
		if (method.equals(IRequest.Method.GET)) {
			return new String[] {SECO_CONTENT_TYPE};
		}
		return new String[0];
	}

}
