// Stand-in for the IDE framework's project binding (not served): where a workspace project keeps the
// destination of the backend system it is bound to.
package com.sap.adt.tools.core.internal.project;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ProjectScope;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.preferences.IEclipsePreferences;

/**
 * A bound project has the nature com.sap.adt.abapnature and keeps its destination in its project
 * settings (.settings/com.sap.adt.tools.core.prefs): destinationId, systemId, client, user, language
 * and ssoEnabled.
 */
public final class AbapProjectBinding {

	public static final String NATURE_ID = "com.sap.adt.abapnature"; //$NON-NLS-1$

	public static final String SETTINGS_NODE = "com.sap.adt.tools.core"; //$NON-NLS-1$

	public static final String DESTINATION_ID = "destinationId"; //$NON-NLS-1$

	public static final String SYSTEM_ID = "systemId"; //$NON-NLS-1$

	public static final String CLIENT = "client"; //$NON-NLS-1$

	public static final String USER = "user"; //$NON-NLS-1$

	public static final String LANGUAGE = "language"; //$NON-NLS-1$

	public static final String SSO_ENABLED = "ssoEnabled"; //$NON-NLS-1$

	private AbapProjectBinding() {
	}

	/**
	 * The settings of the project's binding; null when the project is closed or has not the nature.
	 */
	public static IEclipsePreferences settings(IProject project) {
		try {
			if (project == null || !project.isOpen() || !project.hasNature(NATURE_ID)) {
				return null;
			}
		} catch (CoreException e) {
			return null;
		}
		return new ProjectScope(project).getNode(SETTINGS_NODE);
	}

	/**
	 * The destination the project is bound to, or null.
	 */
	public static String destinationId(IProject project) {
		IEclipsePreferences settings = settings(project);
		String destinationId = settings == null ? null : settings.get(DESTINATION_ID, null);
		return destinationId == null || destinationId.isEmpty() ? null : destinationId;
	}
}
