// Stand-in for the IDE framework's object type resource info (not served): where the objects of a type
// live in the backend system and in a project.
package com.sap.adt.tools.core.objecttype;

import org.eclipse.core.runtime.IPath;

public interface IAdtObjectTypeResourceInfo {

	/**
	 * The project-relative path of the file of the object with this URI name, e.g.
	 * .adt/esproxy/serviceconsumers/CLASZNAME for the collection /sap/bc/esproxy/serviceconsumers.
	 */
	IPath getPlatformResourcePath(String objectName);

	/**
	 * The URI path of the collection that holds the objects, e.g. /sap/bc/esproxy/serviceconsumers.
	 */
	String getAdtResourceUriPath();
}
