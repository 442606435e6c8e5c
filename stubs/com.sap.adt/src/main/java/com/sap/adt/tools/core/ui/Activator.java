// Stand-in for the IDE framework's UI core plug-in (not served): the activator of the framework
// stand-in bundle, with its log and images.
package com.sap.adt.tools.core.ui;

import com.sap.adt.tools.core.internal.project.AbapProjectStartup;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	/** The ID the framework's UI logs under. */
	public static final String PLUGIN_ID = "com.sap.adt.tools.core.ui"; //$NON-NLS-1$

	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		// the first view that asks for the bound projects finds the project even on the very first start
		new AbapProjectStartup().earlyStartup();
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static Activator getDefault() {
		return plugin;
	}
}
