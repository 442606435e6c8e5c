/*
 * Keeps the running plug-in instance in a static field so other classes can reach its log through
 * getDefault(). start publishes the instance and stop clears it.
 */
package com.sap.mts.proxy.messagetype.ui;

import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.mts.simplified.messagetype.ui"; //$NON-NLS-1$

	private static Activator plugin;

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) {
		try {
			super.start(context);
		} catch (Exception e) {
			getLog().log(new Status(Status.ERROR, PLUGIN_ID, e.getMessage(), e));
		}
		// This line runs even when the superclass start fails, because that failure is only
		// logged.
		plugin = this;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) {
		// The instance is cleared before the superclass stop runs, so getDefault returns null for
		// the whole of shutdown.
		plugin = null;
		try {
			super.stop(context);
		} catch (Exception e) {
			getLog().log(new Status(Status.ERROR, PLUGIN_ID, e.getMessage(), e));
		}
	}

	public static Activator getDefault() {
		return plugin;
	}
}
