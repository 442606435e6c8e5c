// Stand-in for the IDE framework's object type registry (not served).
package com.sap.adt.tools.core.objecttype;

public interface IAdtObjectTypeRegistry {

	/**
	 * The object type declared with this ID; null when none is.
	 */
	IAdtObjectTypeInfo getObjectTypeById(String id);

	/**
	 * The object type of this workbench type (e.g. SPRX/3C, compared ignoring case); null when none is
	 * declared.
	 */
	IAdtObjectTypeInfo getObjectTypeByGlobalWorkbenchType(String globalWorkbenchType);
}
