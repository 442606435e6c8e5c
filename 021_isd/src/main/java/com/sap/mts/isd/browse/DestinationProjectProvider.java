/*
 * Resolves the project for a search result as the workspace project whose name equals the
 * reference's destination id. The workspace root returns a handle, which need not exist.
 */
package com.sap.mts.isd.browse;

import com.sap.adt.project.IProjectProvider;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;

class DestinationProjectProvider implements IProjectProvider {

	final DestinationObjectReference reference;

	DestinationProjectProvider(DestinationObjectReference reference) {
		this.reference = reference;
	}

	@Override
	public IProject getProject() {
		return ResourcesPlugin.getWorkspace().getRoot().getProject(reference.destinationId);
	}
}
