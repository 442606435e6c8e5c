// Stand-in for the IDE framework's URI mapping service for EMF URIs (not served).
package com.sap.adt.tools.core.urimapping;

import org.eclipse.emf.common.util.URI;

public interface IAdtUriMappingServiceEmf {

	/**
	 * The platform resource URI of the file of the object with the given backend URI; null when the URI
	 * is not below /sap/bc/.
	 */
	URI getPlatformUriEmf(UriMappingContext context, URI uri);
}
