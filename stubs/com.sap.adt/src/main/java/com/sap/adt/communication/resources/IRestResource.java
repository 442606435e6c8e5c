// Stand-in for the IDE framework's REST resource (not served): one resource of the backend system,
// read and written through the content handlers added to it.
package com.sap.adt.communication.resources;

import com.sap.adt.communication.content.IContentHandler;
import com.sap.adt.compatibility.filter.IAdtCompatibleRestResourceFilter;

import java.net.URI;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * A resource of the backend system. The data type of a call picks the content handler that reads the
 * answer (IResponse.class returns the answer itself, null reads nothing); a body is written by the
 * handler of its type. An error answer (status 400 or higher) throws a ResourceException with the
 * answer's text, an unreachable system a CommunicationException.
 */
public interface IRestResource {

	URI getUri();

	void addContentHandler(IContentHandler<?> handler);

	/**
	 * A filter that names the content types the requests accept and may refuse a request the system
	 * cannot serve this client.
	 */
	void addRequestFilter(IAdtCompatibleRestResourceFilter filter);

	/**
	 * A filter that checks the answers against the content types it accepts.
	 */
	void addResponseFilter(IAdtCompatibleRestResourceFilter filter);

	<T> T get(IProgressMonitor monitor, Class<T> dataType, IQueryParameter... parameters);

	<T> T post(IProgressMonitor monitor, Class<T> dataType, IQueryParameter... parameters);

	<T> T post(IProgressMonitor monitor, Class<T> dataType, Object body, IQueryParameter... parameters);

	<T> T put(IProgressMonitor monitor, Class<T> dataType, Object body, IQueryParameter... parameters);

	void delete(IProgressMonitor monitor, IQueryParameter... parameters);
}
