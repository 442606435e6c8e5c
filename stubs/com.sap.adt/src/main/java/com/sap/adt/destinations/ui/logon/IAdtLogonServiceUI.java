// Stand-in for the IDE framework's logon UI service (not served): logs the destination of a project on
// to its backend system.
package com.sap.adt.destinations.ui.logon;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.operation.IRunnableContext;

public interface IAdtLogonServiceUI {

	/**
	 * OK when the project's destination is logged on, else an error saying why.
	 */
	IStatus ensureLoggedOn(IProject project);

	IStatus ensureLoggedOn(IProject project, IRunnableContext context);
}
