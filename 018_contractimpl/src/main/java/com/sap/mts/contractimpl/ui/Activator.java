package com.sap.mts.contractimpl.ui;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the contract implementation UI plug-in: its log takes the errors of the proxy
 * searches, the browsers and the wizard, its dialog settings keep the history of the search dialogs.
 */
public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.mts.contractimpl.ui"; //$NON-NLS-1$

	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set only after super.start returns and cleared before super.stop, so getDefault gives
		// null before start and after stop.
		plugin = this;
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
