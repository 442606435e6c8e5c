// Stand-in for the IDE framework's logon UI service (not served): the logon needs no password, so it
// asks nothing and reports whether the project's destination is logged on.
package com.sap.adt.destinations.ui.internal.logon;

import com.sap.adt.destinations.logon.AdtLogonServiceFactory;
import com.sap.adt.destinations.ui.logon.IAdtLogonServiceUI;
import com.sap.adt.tools.core.project.IAbapProject;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.operation.IRunnableContext;

public class LogonServiceUI implements IAdtLogonServiceUI {

	private static final String PLUGIN_ID = "com.sap.adt"; //$NON-NLS-1$

	public LogonServiceUI() {
	}

	@Override
	public IStatus ensureLoggedOn(IProject project) {
		IAbapProject abapProject = project == null ? null : project.getAdapter(IAbapProject.class);
		if (abapProject == null) {
			return new Status(IStatus.ERROR, PLUGIN_ID, "Project " + (project == null ? null : project.getName()) //$NON-NLS-1$
					+ " is not bound to a backend system"); //$NON-NLS-1$
		}
		String destinationId = abapProject.getDestinationId();
		if (!AdtLogonServiceFactory.createLogonService().isLoggedOn(destinationId)) {
			return new Status(IStatus.ERROR, PLUGIN_ID, "Logon to destination " + destinationId //$NON-NLS-1$
					+ " failed: its backend system does not answer"); //$NON-NLS-1$
		}
		return Status.OK_STATUS;
	}

	@Override
	public IStatus ensureLoggedOn(IProject project, IRunnableContext context) {
		return ensureLoggedOn(project);
	}
}
