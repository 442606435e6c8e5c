// Stand-in for the IDE framework's connection to the backend systems (not served): finds the backend
// system stand-in of a destination; it runs in the same JVM.
package com.sap.adt.communication.internal;

import backend.system.BackendSystem;

import java.io.File;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Platform;

public final class BackendSystems {

	private BackendSystems() {
	}

	/**
	 * The system of the destination. Its folder is the one the system property backend.system.dir
	 * names (plus the destination ID), else <workspace>/.metadata/.plugins/backend.system/<destination>
	 * when the platform runs, else <temp>/backend.system/<destination>.
	 */
	public static BackendSystem forDestination(String destinationId) {
		return BackendSystem.forDestination(destinationId, new File(defaultBaseFolder(), destinationId));
	}

	private static File defaultBaseFolder() {
		try {
			if (Platform.isRunning()) {
				return ResourcesPlugin.getWorkspace().getRoot().getLocation().append(".metadata").append(".plugins") //$NON-NLS-1$ //$NON-NLS-2$
						.append("backend.system").toFile(); //$NON-NLS-1$
			}
		} catch (IllegalStateException | LinkageError e) {
			// no workspace: the temporary folder below
		}
		return new File(System.getProperty("java.io.tmpdir"), "backend.system"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
