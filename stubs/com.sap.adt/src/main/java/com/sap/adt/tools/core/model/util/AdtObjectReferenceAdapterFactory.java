// Stand-in for the IDE framework's object reference factory (not served): builds a reference to the
// object behind a URI of the backend system, or from a plain reference.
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

	/**
	 * Returns a new reference with the URI, name, type, description, package name and parent URI of
	 * the given plain reference.
	 */
	public static IAdtObjectReference createFromNonEmfReference(com.sap.adt.tools.core.IAdtObjectReference nonEmfReference) {
		IAdtObjectReference reference = create(nonEmfReference.getUri() == null ? null : nonEmfReference.getUri().toString());
		reference.setName(nonEmfReference.getName());
		reference.setType(nonEmfReference.getType());
		reference.setDescription(nonEmfReference.getDescription());
		reference.setPackageName(nonEmfReference.getPackageName());
		reference.setParentUri(nonEmfReference.getParentUri() == null ? null : nonEmfReference.getParentUri().toString());
		return reference;
	}
}
