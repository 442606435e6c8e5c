// Stand-in for the IDE framework's project adapters (not served): adapts a workspace project bound to
// a destination to IAbapProject (and IAdtCoreProject).
package com.sap.adt.tools.core.internal.project;

import com.sap.adt.project.IAdtCoreProject;
import com.sap.adt.tools.core.project.IAbapProject;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IAdapterFactory;

public class AbapProjectAdapterFactory implements IAdapterFactory {

	@Override
	public <T> T getAdapter(Object adaptableObject, Class<T> adapterType) {
		if (adaptableObject instanceof IProject && (adapterType == IAbapProject.class || adapterType == IAdtCoreProject.class)) {
			IProject project = (IProject) adaptableObject;
			if (AbapProjectBinding.destinationId(project) != null) {
				return adapterType.cast(new AbapProject(project));
			}
		}
		return null;
	}

	@Override
	public Class<?>[] getAdapterList() {
		return new Class<?>[] { IAbapProject.class, IAdtCoreProject.class };
	}
}
