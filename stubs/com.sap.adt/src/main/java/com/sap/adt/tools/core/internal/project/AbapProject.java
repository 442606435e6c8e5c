// Stand-in for the IDE framework's ABAP project (not served): a workspace project bound to the backend
// system of a destination, read from the project's settings.
package com.sap.adt.tools.core.internal.project;

import com.sap.adt.destinations.model.IDestinationData;
import com.sap.adt.destinations.model.ISystemConfiguration;
import com.sap.adt.tools.core.project.IAbapProject;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

public class AbapProject implements IAbapProject {

	private final IProject project;

	public AbapProject(IProject project) {
		this.project = project;
	}

	public IProject getProject() {
		return project;
	}

	@Override
	public String getDestinationId() {
		return AbapProjectBinding.destinationId(project);
	}

	@Override
	public String getSystemId() {
		return setting(AbapProjectBinding.SYSTEM_ID);
	}

	@Override
	public IDestinationData getDestinationData() {
		final String destinationId = getDestinationId();
		if (destinationId == null) {
			return null;
		}
		final String user = setting(AbapProjectBinding.USER);
		final String systemId = getSystemId();
		final boolean sso = Boolean.parseBoolean(setting(AbapProjectBinding.SSO_ENABLED));
		final ISystemConfiguration configuration = systemId == null ? null : new ISystemConfiguration() {

			@Override
			public String getSystemId() {
				return systemId;
			}

			@Override
			public boolean isSSOEnabled() {
				return sso;
			}
		};
		return new IDestinationData() {

			@Override
			public String getId() {
				return destinationId;
			}

			@Override
			public String getUser() {
				return user;
			}

			@Override
			public ISystemConfiguration getSystemConfiguration() {
				return configuration;
			}

			@Override
			public String toString() {
				return "Destination[" + destinationId + ", user " + user + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			}
		};
	}

	private String setting(String key) {
		IEclipsePreferences settings = AbapProjectBinding.settings(project);
		return settings == null ? null : settings.get(key, null);
	}

	@Override
	public String toString() {
		return "AbapProject[" + project.getName() + "]"; //$NON-NLS-1$ //$NON-NLS-2$
	}
}
