// Stand-in for the IDE framework's object type (not served): an object type declared on the extension
// point com.sap.adt.tools.core.ui.objectTypes.
package com.sap.adt.tools.core.objecttype;

public interface IAdtObjectTypeInfo {

	String getId();

	String getDisplayName();

	/**
	 * The workbench type of the objects, e.g. SPRX/3C.
	 */
	String getGlobalWorkbenchType();

	IAdtObjectTypeResourceInfo getResourceInfo();
}
