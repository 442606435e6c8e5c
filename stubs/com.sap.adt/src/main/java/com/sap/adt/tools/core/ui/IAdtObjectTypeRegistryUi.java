// Stand-in for the IDE framework's object type registry with UI (not served).
package com.sap.adt.tools.core.ui;

public interface IAdtObjectTypeRegistryUi {

	IAdtObjectTypeInfoUi getObjectTypeById(String id);

	IAdtObjectTypeInfoUi getObjectTypeByGlobalWorkbenchType(String globalWorkbenchType);
}
