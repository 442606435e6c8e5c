// Stand-in for the IDE framework's project nature (not served): marks a workspace project that is
// bound to a backend system.
package com.sap.adt.tools.core.internal.project;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;

public class AbapProjectNature implements IProjectNature {

	private IProject project;

	@Override
	public void configure() {
		// no builders to add
	}

	@Override
	public void deconfigure() {
		// no builders to remove
	}

	@Override
	public IProject getProject() {
		return project;
	}

	@Override
	public void setProject(IProject project) {
		this.project = project;
	}
}
