// Stand-in for the IDE framework's object type registry factory (not served): the registry of the object
// types the plug-ins declare on the extension point com.sap.adt.tools.core.ui.objectTypes.
package com.sap.adt.tools.core.objecttype;

import com.sap.adt.tools.core.ui.internal.objecttype.AdtObjectTypeRegistry;

public final class AdtObjectTypeRegistryFactory {

	private AdtObjectTypeRegistryFactory() {
	}

	public static IAdtObjectTypeRegistry getObjectTypeRegistry() {
		return AdtObjectTypeRegistry.getInstance();
	}
}
