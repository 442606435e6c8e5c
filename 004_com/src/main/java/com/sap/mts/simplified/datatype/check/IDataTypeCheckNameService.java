/*
 * Checks a data type name together with a link type name, reporting the outcome as an IStatus.
 */
package com.sap.mts.simplified.datatype.check;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

public interface IDataTypeCheckNameService {

	public IStatus check(String datatypeName, String linkTypeName, IProgressMonitor pm);
	
}
