// Stand-in for the IDE framework's native GUI integration (not served): the native GUI of the backend
// system is a host program that cannot be had here, so opening an object in it records the asked object
// and action and shows them (a message dialog when the workbench runs, else the log).
package com.sap.adt.sapgui.ui;

import com.sap.adt.logging.AdtLogging;
import com.sap.adt.tools.core.IAdtObjectReference;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public final class SapGuiPlugin {

	private static final SapGuiPlugin DEFAULT = new SapGuiPlugin();

	/** The last object asked to open: project name, URI, name, type and workbench action. */
	private String[] lastRequest;

	private SapGuiPlugin() {
	}

	public static SapGuiPlugin getDefault() {
		return DEFAULT;
	}

	public void openEditorForObject(IProject project, IAdtObjectReference reference, boolean newWindow, String wbOperation) {
		open(project, reference == null || reference.getUri() == null ? null : reference.getUri().toString(),
				reference == null ? null : reference.getName(), reference == null ? null : reference.getType(), wbOperation);
	}

	public void openEditorForObject(IProject project, com.sap.adt.tools.core.model.adtcore.IAdtObjectReference reference,
			boolean newWindow, String wbOperation) {
		open(project, reference == null ? null : reference.getUri(), reference == null ? null : reference.getName(),
				reference == null ? null : reference.getType(), wbOperation);
	}

	/**
	 * The last object asked to open: {project name, URI, name, type, workbench action}; null before the
	 * first.
	 */
	public synchronized String[] getLastRequest() {
		return lastRequest == null ? null : lastRequest.clone();
	}

	private void open(IProject project, String uri, String name, String type, String wbOperation) {
		String[] request = { project == null ? null : project.getName(), uri, name, type, wbOperation };
		synchronized (this) {
			lastRequest = request;
		}
		final String message = "The native GUI is not available here. Asked: " + wbOperation + " of " //$NON-NLS-1$ //$NON-NLS-2$
				+ (name == null ? "" : name + " ") + (type == null ? "" : "(" + type + ") ") + uri //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				+ (project == null ? "" : " in project " + project.getName()); //$NON-NLS-1$ //$NON-NLS-2$
		if (PlatformUI.isWorkbenchRunning()) {
			Display display = PlatformUI.getWorkbench().getDisplay();
			display.asyncExec(() -> MessageDialog.openInformation(display.getActiveShell(), "Native GUI", message)); //$NON-NLS-1$
		} else {
			AdtLogging.getLogger(SapGuiPlugin.class).log(new Status(IStatus.INFO, "com.sap.adt", message)); //$NON-NLS-1$
		}
	}
}
