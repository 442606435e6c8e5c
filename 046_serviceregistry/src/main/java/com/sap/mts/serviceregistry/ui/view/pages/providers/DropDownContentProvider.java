/*
 * Feeds a flat drop-down list. Below the workspace root it lists the available ABAP projects from
 * AbapCore, and below a project it lists the service registries that SRUtil returns for it.
 * hasChildren always returns false, so items never expand, and getParent maps a registry back to
 * its project and a project to the workspace root.
 */
package com.sap.mts.serviceregistry.ui.view.pages.providers;

import com.sap.adt.tools.core.AbapCore;
import com.sap.mts.mm.serviceregistry.IABAPServerConnection;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;
import com.sap.mts.serviceregistry.ui.util.SRUtil;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryBreadCrumbModel;
import com.sap.mts.serviceregistry.ui.view.ServiceRegistryView;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class DropDownContentProvider implements ITreeContentProvider {

	private SRUtil srUtil;
	private ServiceRegistryView view;

	public DropDownContentProvider(final ServiceRegistryView view) {

		this.view = view;
		this.srUtil = new SRUtil();
	}

	@Override
	public void dispose() {
	}

	/**
	 * No state depends on the input, so nothing needs updating here.
	 */
	@Override
	public void inputChanged(final Viewer viewer, final Object oldInput, final Object newInput) {
	}

	@Override
	public Object[] getElements(final Object inputElement) {
		// Top-level elements are the children of the input, so a workspace-root input lists
		// projects and a project input lists its registries.
		return this.getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(final Object parentElement) {
		if (parentElement instanceof IProject) {
			final IServiceRegistry[] serviceRegistriesForProject =
			  this.srUtil.getServiceRegistriesForProject((IProject) parentElement, this.view);
			// A null result falls through to the empty array at the end, since a project is never
			// the workspace root.
			if (serviceRegistriesForProject != null) {
				return serviceRegistriesForProject;
			}
		}

		if (parentElement instanceof IWorkspaceRoot) {

			// abap elements

			final IProject[] projects =
			  AbapCore.getInstance().getAbapProjectService().getAvailableAbapProjects();
			return projects;

		}

		return new Object[] {};
	}

	@Override
	public Object getParent(final Object element) {
		if (element instanceof IServiceRegistry) {
			final IServiceRegistry serviceRegistry = (IServiceRegistry) element;

			final IABAPServerConnection connection = (IABAPServerConnection) serviceRegistry.eContainer();

			final IProject[] projects = ServiceRegistryBreadCrumbModel.INSTANCE.getProjects();

			// Projects are matched by name against the ABAP project name on the registry's
			// containing connection; with no match the parent is null.
			for (final IProject iProject : projects) {

				if (iProject.getName().equals(connection.getAbapProjectName())) {
					return iProject;

				}
			}
			return null;
		}

		else if (element instanceof IProject) {

			return ResourcesPlugin.getWorkspace().getRoot();

		}

		return null;
	}

	@Override
	public boolean hasChildren(final Object element) {
		return false;
	}

}
