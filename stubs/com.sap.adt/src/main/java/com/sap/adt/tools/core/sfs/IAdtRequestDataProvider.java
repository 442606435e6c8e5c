// Stand-in for the IDE framework's request data of a file (not served): what requests about the file's
// object carry, i.e. the lock handle this workbench holds.
package com.sap.adt.tools.core.sfs;

import com.sap.adt.communication.resources.IQueryParameter;
import com.sap.adt.tools.core.internal.locking.AdtLockResult;

public interface IAdtRequestDataProvider {

	/**
	 * The query parameter lockHandle=<handle>; null when the object is not locked by this workbench.
	 */
	IQueryParameter getQueryParameterForLockId();

	/**
	 * The lock this workbench holds on the object; null when it holds none.
	 */
	AdtLockResult getLockResult();
}
