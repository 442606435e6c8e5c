// Stand-in for the IDE framework's ABAP project (not served): a workspace project bound to the backend
// system of a destination; obtained with project.getAdapter(IAbapProject.class).
package com.sap.adt.tools.core.project;

import com.sap.adt.destinations.model.IDestinationData;
import com.sap.adt.project.IAdtCoreProject;

public interface IAbapProject extends IAdtCoreProject {

	IDestinationData getDestinationData();

	/**
	 * The ID of the system the project is bound to, e.g. SYS.
	 */
	String getSystemId();
}
