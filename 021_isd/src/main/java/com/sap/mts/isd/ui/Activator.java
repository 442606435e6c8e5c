/*
 * Plug-in activator that stores the running instance in a static field set in start and cleared in
 * stop, so getInstance returns null outside that span. The framework creates the image registry on
 * first access through initializeImageRegistry. It registers three icons, each under a key equal
 * to its plug-in-relative path. SearchLabelProvider fetches the semantic contract icon by that
 * path.
 */
package com.sap.mts.isd.ui;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin {
	private static final String ICON_PATH_PREFIX = "/icons/";

	public static final String ROLE_ICON_PATH = ICON_PATH_PREFIX + "role.png";

	public static final String SEMANTIC_CONTRACT_ICON_PATH = ICON_PATH_PREFIX + "semanticcontract.png";

	public static final String SCENARIO_DEFINITION_ICON_PATH = ICON_PATH_PREFIX + "scenariodefinition.png";

	public static final String PLUGIN_ID = "com.sap.mts.isd.ui";

	private static Activator instance;

	@Override
	public void start(BundleContext context) throws Exception {
		// The instance is published only after the superclass start has completed.
		super.start(context);
		instance = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before the superclass stops, so getInstance no longer returns an activator that
		// is shutting down.
		instance = null;
		super.stop(context);
	}

	public static Activator getInstance() {
		return instance;
	}

	protected void initializeImageRegistry(ImageRegistry registry) {
		registerImage(registry, Activator.ROLE_ICON_PATH, Activator.ROLE_ICON_PATH);
		registerImage(registry, Activator.SEMANTIC_CONTRACT_ICON_PATH, Activator.SEMANTIC_CONTRACT_ICON_PATH);
		registerImage(registry, Activator.SCENARIO_DEFINITION_ICON_PATH, Activator.SCENARIO_DEFINITION_ICON_PATH);
	}

	private void registerImage(ImageRegistry registry, String key, String iconPath) {
		// If the icon is missing from the plug-in, imageDescriptorFromPlugin returns null.
		ImageDescriptor descriptor = AbstractUIPlugin.imageDescriptorFromPlugin(PLUGIN_ID, iconPath);

		// A key that is already present is only reported: the exception is thrown and caught at
		// once to print its stack trace, and execution then continues to put.
		if (registry.get(key) != null) {
			try {
				throw new IllegalStateException(Messages.isd_Activator_Activate_ymse);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		registry.put(key, descriptor);

	}
}
