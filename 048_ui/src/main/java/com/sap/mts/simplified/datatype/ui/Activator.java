/*
 * Bundle activator that keeps the running plug-in instance in a static field for getDefault, set
 * at the end of start and cleared before stop hands off to the superclass.
 */
package com.sap.mts.simplified.datatype.ui;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.mts.simplified.datatype.ui";
	private static Activator plugin;
	public static final String WIZARD_ID = PLUGIN_ID+".dt.editor.datatypecreationwizard";

	public Activator() {
	}

	@Override
	public void start(BundleContext context) {
		try {
			super.start(context);
		} catch (Exception e) {
			getLog().log(
					new Status(IStatus.ERROR, PLUGIN_ID, e.getMessage(), e));
		}
		// Reached even when super.start threw, since that error is only logged, so getDefault
		// returns this instance anyway.
		plugin = this;

	}

	@Override
	public void stop(BundleContext context)   {
		plugin = null;
		try {
			super.stop(context);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public static Activator getDefault() {
		return plugin;
	}
}
