/*
 * Holds, in one static instance, the project and service registry currently chosen in the service
 * registry GUI. Setting a registry also selects the available ABAP project whose name matches the
 * project name on the registry's server connection.
 */
package com.sap.mts.serviceregistry.ui.view;

import com.sap.adt.tools.core.AbapCore;
import com.sap.mts.mm.serviceregistry.IABAPServerConnection;
import com.sap.mts.mm.serviceregistry.IServiceRegistry;

import org.eclipse.core.resources.IProject;

/**
 * Model to manage the project and service registry for service registry GUI
 *
 */
public class ServiceRegistryBreadCrumbModel {

	private IServiceRegistry selectedServiceRegistry;
	private IProject selectedProject;
	/**
	 * A public mutable static shared by the breadcrumb viewer and the view; the private
	 * constructor leaves this as the one instance this class creates.
	 */
	public static ServiceRegistryBreadCrumbModel INSTANCE = new ServiceRegistryBreadCrumbModel();

	private ServiceRegistryBreadCrumbModel() {
	}

	public IProject[] getProjects() {
		return AbapCore.getInstance().getAbapProjectService()
				.getAvailableAbapProjects();
	}

	public IServiceRegistry getSelectedServiceRegistry() {
		return selectedServiceRegistry;
	}

	public void setSelectedServiceRegistry(
			IServiceRegistry selectedServiceRegistry) {
		this.selectedServiceRegistry = selectedServiceRegistry;
		// The registry's container is cast to IABAPServerConnection and every available project is
		// compared by name; a match replaces selectedProject. If none matches, the previous
		// project stays, and passing null clears only the registry.
		if (selectedServiceRegistry != null) {
			IABAPServerConnection serverConnection = (IABAPServerConnection) selectedServiceRegistry
					.eContainer();

			for (IProject iProject : INSTANCE.getProjects()) {
				if (iProject.getName().equals(
						serverConnection.getAbapProjectName())) {
					setSelectedProject(iProject);
				}
			}
		}

	}

	public IProject getSelectedProject() {
		return selectedProject;
	}

	public void setSelectedProject(IProject selectedProject) {
		this.selectedProject = selectedProject;
	}

}
