// Stand-in for the IDE framework's project creation (not served): on IDE start, makes sure the
// workspace holds a project bound to the backend system stand-in.
package com.sap.adt.tools.core.internal.project;

import com.sap.adt.logging.AdtLogging;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;
import org.eclipse.ui.IStartup;
import org.osgi.service.prefs.BackingStoreException;

/**
 * Creates (if missing) the project named after its destination SYS_100_developer_en: system SYS,
 * client 100, user DEVELOPER, language en, logged on without a password. The project name is the
 * destination ID, as the parts look projects up by destination.
 */
public class AbapProjectStartup implements IStartup {

	public static final String DESTINATION_ID = "SYS_100_developer_en"; //$NON-NLS-1$

	@Override
	public void earlyStartup() {
		try {
			bind(ResourcesPlugin.getWorkspace(), DESTINATION_ID, "SYS", "100", "DEVELOPER", "en"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		} catch (CoreException | BackingStoreException e) {
			AdtLogging.getLogger(AbapProjectStartup.class).error(e);
		}
	}

	/**
	 * Creates and opens the project of the destination if it is missing and binds it; a project of that
	 * name that exists already keeps its binding.
	 */
	public static IProject bind(IWorkspace workspace, String destinationId, String systemId, String client, String user,
			String language) throws CoreException, BackingStoreException {
		IProject project = workspace.getRoot().getProject(destinationId);
		workspace.run(monitor -> {
			if (!project.exists()) {
				IProjectDescription description = workspace.newProjectDescription(destinationId);
				description.setNatureIds(new String[] { AbapProjectBinding.NATURE_ID });
				project.create(description, monitor);
			}
			if (!project.isOpen()) {
				project.open(monitor);
			}
		}, null);
		IEclipsePreferences settings = AbapProjectBinding.settings(project);
		if (settings != null && settings.get(AbapProjectBinding.DESTINATION_ID, null) == null) {
			settings.put(AbapProjectBinding.DESTINATION_ID, destinationId);
			settings.put(AbapProjectBinding.SYSTEM_ID, systemId);
			settings.put(AbapProjectBinding.CLIENT, client);
			settings.put(AbapProjectBinding.USER, user);
			settings.put(AbapProjectBinding.LANGUAGE, language);
			settings.putBoolean(AbapProjectBinding.SSO_ENABLED, true);
			settings.flush();
		}
		return project;
	}
}
