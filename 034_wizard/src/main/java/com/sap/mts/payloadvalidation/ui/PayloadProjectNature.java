package com.sap.mts.payloadvalidation.ui;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectNature;

/**
 * Nature of a payload-validation project, set by PayloadValidationWizard. It marks the project
 * only: there is nothing to configure.
 */
public class PayloadProjectNature implements IProjectNature {

	private IProject project;

	/**
	 * Empty because the nature only marks the project. Adding or removing it changes nothing else
	 * in the project.
	 */
	@Override
	public void configure() {
	}

	@Override
	public void deconfigure() {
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
