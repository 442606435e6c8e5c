// Stand-in for the IDE framework's discovery (not served): the collections of a destination's backend
// system.
package com.sap.adt.compatibility.discovery;

import org.eclipse.core.runtime.IProgressMonitor;

public interface IAdtDiscovery {

	/**
	 * The collection carrying the category of the given scheme and term; null when the system has
	 * none.
	 */
	IAdtDiscoveryCollectionMember getCollectionMember(String scheme, String term, IProgressMonitor monitor);
}
