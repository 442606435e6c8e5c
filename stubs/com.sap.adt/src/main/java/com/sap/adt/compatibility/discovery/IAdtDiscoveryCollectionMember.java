// Stand-in for the IDE framework's discovery collection (not served): one collection the backend
// system announces.
package com.sap.adt.compatibility.discovery;

import java.net.URI;
import java.util.List;

public interface IAdtDiscoveryCollectionMember {

	URI getUri();

	/**
	 * The content types the collection accepts for new objects.
	 */
	List<String> getAcceptedContentTypes();
}
