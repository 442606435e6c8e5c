// Stand-in for the IDE framework's UI utility plug-in (not served): the entry to its status service.
package com.sap.adt.util.ui;

import com.sap.adt.logging.AdtLogging;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

public final class AdtUtilUiPlugin {

	private static final AdtUtilUiPlugin DEFAULT = new AdtUtilUiPlugin();

	private final IAdtStatusService statusService = (exception, shell) -> {
		IStatus status = new Status(IStatus.ERROR, "com.sap.adt", String.valueOf(exception.getLocalizedMessage()), exception); //$NON-NLS-1$
		AdtLogging.getLogger(AdtUtilUiPlugin.class).log(status);
		if (PlatformUI.isWorkbenchRunning()) {
			Display display = PlatformUI.getWorkbench().getDisplay();
			display.asyncExec(() -> ErrorDialog.openError(shell != null ? shell : display.getActiveShell(), "Error", //$NON-NLS-1$
					exception.getClass().getSimpleName(), status));
		}
	};

	private AdtUtilUiPlugin() {
	}

	public static AdtUtilUiPlugin getDefault() {
		return DEFAULT;
	}

	public IAdtStatusService getAdtStatusService() {
		return statusService;
	}
}
