// Stand-in for the IDE framework's repository search dialog result (not served).
package com.sap.adt.ris.search.ui;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

public interface IAdtRepositorySearchServiceUIResult {

	IAdtObjectReference getFirstSelectedObjectReference();
}
