/*
 * Stand-in for org.eclipse.wst.ws.internal.explorer.plugin.ExplorerPlugin: the launcher bundle's
 * activator with its state location and default favorites location.
 */
package org.eclipse.wst.ws.internal.explorer.plugin;

import java.io.File;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class ExplorerPlugin extends AbstractUIPlugin {

	public static final String ID = "org.eclipse.wst.ws.explorer"; //$NON-NLS-1$

	private static ExplorerPlugin instance;

	public ExplorerPlugin() {
		instance = this;
	}

	public static ExplorerPlugin getInstance() {
		return instance;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		instance = null;
		super.stop(context);
	}

	public String getPluginStateLocation() {
		return getStateLocation().addTrailingSeparator().toOSString();
	}

	public String getDefaultFavoritesLocation() {
		return getStateLocation().append("favorites").toFile().getAbsolutePath() + File.separator; //$NON-NLS-1$
	}
}
