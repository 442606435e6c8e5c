// Stand-in for the IDE framework's project explorer node (not served): a node of the repository tree
// of a project, holding a value such as an object reference.
package com.sap.adt.projectexplorer.ui.node;

import org.eclipse.core.resources.IProject;

public class AbapRepositoryBaseNode {

	private final Object value;

	private final IProject project;

	public AbapRepositoryBaseNode(Object value, IProject project) {
		this.value = value;
		this.project = project;
	}

	public Object getValue() {
		return value;
	}

	public IProject getProject() {
		return project;
	}
}
