// Stand-in for the IDE framework's URI mapping context (not served).
package com.sap.adt.tools.core.urimapping;

import org.eclipse.core.resources.IProject;

public class UriMappingContext implements IUriMappingContext {

	private final IProject project;

	public UriMappingContext(IProject project) {
		this.project = project;
	}

	@Override
	public IProject getProject() {
		return project;
	}
}
