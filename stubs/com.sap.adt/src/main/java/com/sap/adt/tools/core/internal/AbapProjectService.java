// Stand-in for the IDE framework's project service (not served): the destinations of the workspace
// projects.
package com.sap.adt.tools.core.internal;

import com.sap.adt.destinations.model.IDestinationData;
import com.sap.adt.tools.core.internal.project.AbapProjectBinding;
import com.sap.adt.tools.core.project.IAbapProject;
import com.sap.adt.tools.core.project.IAbapProjectService;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;

public final class AbapProjectService implements IAbapProjectService {

	private static final AbapProjectService INSTANCE = new AbapProjectService();

	private AbapProjectService() {
	}

	public static AbapProjectService getInstance() {
		return INSTANCE;
	}

	@Override
	public String getDestinationId(IProject project) {
		IAbapProject abapProject = project == null ? null : project.getAdapter(IAbapProject.class);
		return abapProject == null ? null : abapProject.getDestinationId();
	}

	@Override
	public IProject[] getAvailableAbapProjects() {
		List<IProject> projects = new ArrayList<>();
		for (IProject project : ResourcesPlugin.getWorkspace().getRoot().getProjects()) {
			if (AbapProjectBinding.destinationId(project) != null) {
				projects.add(project);
			}
		}
		return projects.toArray(new IProject[projects.size()]);
	}

	/**
	 * The destination of the project whose file holds the object; null when the object is in no
	 * workspace file of a bound project.
	 */
	public IDestinationData getDestinationData(EObject object) {
		Resource resource = object == null ? null : object.eResource();
		URI uri = resource == null ? null : resource.getURI();
		if (uri == null || !uri.isPlatformResource() || uri.segmentCount() < 2) {
			return null;
		}
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(URI.decode(uri.segment(1)));
		IAbapProject abapProject = project.getAdapter(IAbapProject.class);
		return abapProject == null ? null : abapProject.getDestinationData();
	}

	/**
	 * The open project bound to the destination, or null.
	 */
	public IProject findProject(String destinationId) {
		for (IProject project : getAvailableAbapProjects()) {
			if (destinationId.equals(AbapProjectBinding.destinationId(project))) {
				return project;
			}
		}
		return null;
	}
}
