// Stand-in for the IDE framework's compatibility filter of REST resources (not served): the content
// types a resource accepts per request method.
package com.sap.adt.compatibility.filter;

import com.sap.adt.communication.message.IRequest;

import java.net.URI;

/**
 * Tells which content types a REST resource accepts for a request.
 */
public interface IAdtCompatibleRestResourceFilter {

	/**
	 * Returns the content types accepted for a request with the given method on the given resource
	 * URI; an empty array when the filter declares none.
	 */
	String[] getAcceptedContentTypes(IRequest.Method method, URI uri);
}
