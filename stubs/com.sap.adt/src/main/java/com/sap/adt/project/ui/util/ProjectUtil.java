// Stand-in for the IDE framework's project helpers (not served): finds the project bound to a backend
// system that the user works in.
package com.sap.adt.project.ui.util;

import com.sap.adt.tools.core.AbapCore;
import com.sap.adt.tools.core.project.IAbapProject;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPart;

public final class ProjectUtil {

	private ProjectUtil() {
	}

	/**
	 * The bound project of the selection, else of the part's editor input, else the one whose name the
	 * preference holds, else the first bound project of the workspace; null when there is none. Every
	 * argument may be null.
	 */
	public static IProject getActiveAdtCoreProject(ISelection selection, IPreferenceStore preferenceStore, String preferenceKey,
			IWorkbenchPart part) {
		if (selection instanceof IStructuredSelection && !selection.isEmpty()) {
			IProject project = bound(Adapters.adapt(((IStructuredSelection) selection).getFirstElement(), IResource.class));
			if (project != null) {
				return project;
			}
		}
		if (part instanceof IEditorPart && ((IEditorPart) part).getEditorInput() != null) {
			IProject project = bound(Adapters.adapt(((IEditorPart) part).getEditorInput(), IResource.class));
			if (project != null) {
				return project;
			}
		}
		if (preferenceStore != null && preferenceKey != null) {
			String name = preferenceStore.getString(preferenceKey);
			if (name != null && !name.isEmpty()) {
				IProject project = bound(ResourcesPlugin.getWorkspace().getRoot().getProject(name));
				if (project != null) {
					return project;
				}
			}
		}
		IProject[] projects = AbapCore.getInstance().getAbapProjectService().getAvailableAbapProjects();
		return projects.length > 0 ? projects[0] : null;
	}

	private static IProject bound(IResource resource) {
		IProject project = resource == null ? null : resource.getProject();
		return project != null && project.getAdapter(IAbapProject.class) != null ? project : null;
	}
}
