// Stand-in for the IDE framework's discovery factory (not served).
package com.sap.adt.compatibility.discovery;

import com.sap.adt.compatibility.internal.discovery.DiscoveryDocument;

import java.net.URI;
import java.util.Collections;
import java.util.List;

public final class AdtDiscoveryFactory {

	/** The discovery document of a system. */
	public static final URI RESOURCE_URI = DiscoveryDocument.DISCOVERY_URI;

	private AdtDiscoveryFactory() {
	}

	/**
	 * The discovery of the destination's system, read from the document at the given URI.
	 */
	public static IAdtDiscovery createDiscovery(String destinationId, URI resourceUri) {
		return (scheme, term, monitor) -> {
			DiscoveryDocument.Collection collection = DiscoveryDocument.read(destinationId, resourceUri, monitor)
					.find(scheme, term);
			if (collection == null) {
				return null;
			}
			return new IAdtDiscoveryCollectionMember() {

				@Override
				public URI getUri() {
					return collection.href;
				}

				@Override
				public List<String> getAcceptedContentTypes() {
					return Collections.unmodifiableList(collection.accepts);
				}
			};
		};
	}
}
