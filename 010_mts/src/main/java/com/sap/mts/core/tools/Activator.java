package com.sap.mts.core.tools;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the core tools plug-in; its log takes the status entries of MtsCore and the
 * semantic file system helpers.
 */
public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.mts.core.tools"; //$NON-NLS-1$

	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// plugin is set only after super.start succeeds, so getDefault returns null until then.
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// plugin is cleared before super.stop, so getDefault returns null while the plug-in shuts
		// down.
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}
}
