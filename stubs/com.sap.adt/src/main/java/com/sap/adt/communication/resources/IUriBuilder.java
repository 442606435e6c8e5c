// Stand-in for the IDE framework's URI builder (not served): builds the URI of a backend resource
// from path segments and query parameters.
package com.sap.adt.communication.resources;

import java.net.URI;

public interface IUriBuilder {

	/**
	 * Appends the segments to the path; each segment is encoded.
	 */
	IUriBuilder addPathSegments(String... segments);

	/**
	 * Makes the path start with a slash.
	 */
	IUriBuilder makePathAbsolute();

	IUriBuilder addQueryParameter(String key, String value);

	IUriBuilder addQueryParameters(IQueryParameter[] parameters);

	URI getUri();
}
