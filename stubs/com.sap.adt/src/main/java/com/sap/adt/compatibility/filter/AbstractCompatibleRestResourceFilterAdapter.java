// Stand-in for the IDE framework's base class of compatibility filters (not served): subclasses
// override what they declare.
package com.sap.adt.compatibility.filter;

import com.sap.adt.communication.message.IRequest;

import java.net.URI;

/**
 * Base of the request filters: a filter that does not override a method declares nothing.
 */
public abstract class AbstractCompatibleRestResourceFilterAdapter implements IAdtCompatibleRestResourceFilter {

	@Override
	public String[] getAcceptedContentTypes(IRequest.Method method, URI uri) {
		return new String[0];
	}
}
