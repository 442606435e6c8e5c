// Stand-in for the IDE framework's project service (not served): the destinations of the workspace
// projects.
package com.sap.adt.tools.core.project;

import org.eclipse.core.resources.IProject;

public interface IAbapProjectService {

	/**
	 * The destination the project is bound to; null for a project bound to none.
	 */
	String getDestinationId(IProject project);

	/**
	 * The open workspace projects bound to a destination.
	 */
	IProject[] getAvailableAbapProjects();
}
