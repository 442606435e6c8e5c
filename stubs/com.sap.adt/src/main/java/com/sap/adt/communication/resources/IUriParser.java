// Stand-in for the IDE framework's URI parser (not served): reads the query of a backend URI.
package com.sap.adt.communication.resources;

import java.util.Map;

public interface IUriParser {

	/**
	 * The decoded query parameters by key, in their order; the map may be changed.
	 */
	Map<String, String> getQueryParameters();
}
