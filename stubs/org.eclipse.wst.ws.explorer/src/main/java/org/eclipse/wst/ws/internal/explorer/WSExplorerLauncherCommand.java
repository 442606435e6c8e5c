/*
 * Stand-in for org.eclipse.wst.ws.internal.explorer.WSExplorerLauncherCommand: instead of starting the
 * Web Services Explorer web application it opens the WSDL URL of the "wsdl" launch option in the
 * workbench's internal browser (or an external one when launching outside the IDE is forced).
 */
package org.eclipse.wst.ws.internal.explorer;

import java.net.URL;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;
import org.eclipse.wst.ws.internal.explorer.plugin.ExplorerPlugin;

public class WSExplorerLauncherCommand {

	private boolean forceLaunchOutsideIDE;
	private LaunchOption[] launchOptions = new LaunchOption[0];

	public void setForceLaunchOutsideIDE(boolean forceLaunchOutsideIDE) {
		this.forceLaunchOutsideIDE = forceLaunchOutsideIDE;
	}

	public void setLaunchOptions(LaunchOption[] launchOptions) {
		this.launchOptions = launchOptions;
	}

	public IStatus execute(IProgressMonitor monitor, IAdaptable adaptable) {
		String wsdl = null;
		for (LaunchOption option : launchOptions) {
			if ("wsdl".equals(option.getKey())) { //$NON-NLS-1$
				wsdl = option.getOption();
			}
		}
		if (wsdl == null) {
			return new Status(IStatus.ERROR, ExplorerPlugin.ID, "No WSDL to test"); //$NON-NLS-1$
		}
		final String url = wsdl;
		final IStatus[] result = { Status.OK_STATUS };
		Display.getDefault().syncExec(() -> {
			try {
				IWorkbenchBrowserSupport support = PlatformUI.getWorkbench().getBrowserSupport();
				IWebBrowser browser = forceLaunchOutsideIDE ? support.getExternalBrowser()
						: support.createBrowser(IWorkbenchBrowserSupport.AS_EDITOR | IWorkbenchBrowserSupport.LOCATION_BAR,
								ExplorerPlugin.ID, "Web Services Explorer", url); //$NON-NLS-1$
				browser.openURL(new URL(url));
			} catch (Exception e) {
				result[0] = new Status(IStatus.ERROR, ExplorerPlugin.ID, e.getMessage(), e);
			}
		});
		return result[0];
	}
}
