/*
 * Eclipse UI plugin activator that exposes its running instance through a static accessor.
 */
package com.sap.mts.webservices.cheatsheet.content;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	private static Activator plugin;

    public static final String PLUGIN_ID = "cheatsheet";

	public void start(BundleContext context) {
		try {
            super.start(context);
            // Set only after super.start returns, so a failed start leaves getDefault returning
            // the previous value.
            plugin = this;
        } catch (Exception e) {
			// The caught exception is not passed on; callers see only a message-less
			// IllegalStateException.
			throw new IllegalStateException();
		}
	}

	public void stop(BundleContext context) {
		try {
            // Cleared before super.stop runs, so getDefault returns null even when stopping then
            // fails.
            plugin = null;
			super.stop(context);
		} catch (Exception e) {
			throw new IllegalStateException();
		}
	}

	public static Activator getDefault() {
		return plugin;
	}

}
