/*
 * Tells the REST client which response content types to accept: "application/xml" for GET
 * requests, and an empty array for every other method.
 */
package com.sap.mts.contractimpl.ui;

import com.sap.adt.communication.message.IRequest;
import com.sap.adt.compatibility.filter.AbstractCompatibleRestResourceFilterAdapter;

import java.net.URI;

/**
 * REST client HTTP content type filter.
 *
 */
public class ContractImplRequestResponseFilter extends AbstractCompatibleRestResourceFilterAdapter {
	public String CON_IMPL_CONTENT_TYPE = "application/xml";

	@Override
	public String[] getAcceptedContentTypes(final IRequest.Method method, final URI uri) {
		if (method.equals(IRequest.Method.GET)) {
			return new String[] { this.CON_IMPL_CONTENT_TYPE };
		}
		return new String[] {};
	}

}
