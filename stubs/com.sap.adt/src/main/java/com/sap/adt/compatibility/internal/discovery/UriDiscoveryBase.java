// Stand-in for the IDE framework's URI discovery base (not served): answers from the discovery
// document of a destination's backend system which collections it has.
package com.sap.adt.compatibility.internal.discovery;

import java.net.URI;

import org.eclipse.core.runtime.IProgressMonitor;

public class UriDiscoveryBase {

	private final String destinationId;

	public UriDiscoveryBase(String destinationId) {
		this.destinationId = destinationId;
	}

	/**
	 * Whether the system has a collection with the category that accepts content (can create objects).
	 */
	protected boolean supportsCreation(String scheme, String term, IProgressMonitor monitor) {
		DiscoveryDocument.Collection collection = DiscoveryDocument.read(destinationId, monitor).find(scheme, term);
		return collection != null && !collection.accepts.isEmpty();
	}

	/**
	 * The href of the collection with the category, else the fallback.
	 */
	protected URI getUriWithFallback(String scheme, String term, URI fallback, IProgressMonitor monitor) {
		DiscoveryDocument.Collection collection = DiscoveryDocument.read(destinationId, monitor).find(scheme, term);
		return collection != null ? collection.href : fallback;
	}
}
