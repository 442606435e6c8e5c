package com.sap.mts.operationmapping.model;

import com.sap.adt.communication.message.IRequest;
import com.sap.adt.compatibility.filter.AbstractCompatibleRestResourceFilterAdapter;

import java.net.URI;

/**
 * 
 * This filter controls the accepted content type of IOperationMapping
 * resources at the REST interface. For GET requests the accepted content type
 * is "application/xml". For any other request no content type will be set, so
 * that the standard content type handling takes place.
 * 
 * 
 */
public class OperationMappingRequestResponseFilter extends AbstractCompatibleRestResourceFilterAdapter {

	/**
	 * content type accepted for GET requests
	 */
	public String OM_CONTENT_TYPE = "application/xml"; //$NON-NLS-N$

	/**
	 * Only supports GET requests
	 */
	@Override
	public String[] getAcceptedContentTypes(IRequest.Method method, URI uri) {
		// GET is the only method that gets an Accept value; OM_CONTENT_TYPE is a public mutable
		// field, so a change to it is seen by later GET calls.
		if (method.equals(IRequest.Method.GET)) {
			return new String[] { OM_CONTENT_TYPE };
		} else {
			// An empty array, not null, leaves content type handling to the standard mechanism for
			// all other methods.
			return new String[0];
		}
	}

}
