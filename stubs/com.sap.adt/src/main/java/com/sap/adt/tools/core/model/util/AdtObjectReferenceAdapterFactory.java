// Stand-in for the IDE framework's object reference factory (not served): builds a reference to the
// object behind a URI of the backend system.
package com.sap.adt.tools.core.model.util;

import com.sap.adt.tools.core.model.adtcore.IAdtCoreFactory;
import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public final class AdtObjectReferenceAdapterFactory {

	private AdtObjectReferenceAdapterFactory() {
	}

	/**
	 * Returns a new reference to the object with the given URI.
	 */
	public static IAdtObjectReference create(String uri) {
		IAdtObjectReference reference = IAdtCoreFactory.eINSTANCE.createAdtObjectReference();
		reference.setUri(uri);
		return reference;
	}
}
