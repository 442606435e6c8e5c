// Stand-in for the IDE framework's transport service (not served): checks whether changes of objects
// must be recorded on a transport request.
package com.sap.adt.transport;

import org.eclipse.core.resources.IFile;

public interface IAdtTransportService {

	String getDestinationId();

	/**
	 * Checks the package (when null, the package of the file's object in the system).
	 */
	IAdtTransportCheckData check(IFile file, String packageName, boolean newObject);

	IAdtTransportCheckData check(IFile file, String packageName, boolean newObject, String transportLayer);
}
