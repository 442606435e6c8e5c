package com.sap.mts.proxy.activation.internal;

import com.sap.mts.proxy.activation.ISharedImages;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the activation service plug-in: its log takes the status entries of the
 * activation, and its image registry holds the image of the Activate action.
 */
public class ProxyActivationServiceActivator extends AbstractUIPlugin implements ISharedImages {

	public static final String PLUGIN_ID = "com.sap.mts.proxy.activation"; //$NON-NLS-1$

	/**
	 * Image key of the Activate action.
	 */
	public static final String ACTIVATE = "ACTIVATE"; //$NON-NLS-1$

	/**
	 * Set only between start and stop, so getDefault returns null outside that span.
	 */
	private static ProxyActivationServiceActivator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before the plug-in shuts down, so getDefault no longer hands it out while it
		// stops.
		plugin = null;
		super.stop(context);
	}

	public static ProxyActivationServiceActivator getDefault() {
		return plugin;
	}

	@Override
	protected void initializeImageRegistry(ImageRegistry registry) {
		// AbstractUIPlugin calls this once, when the registry is first used. The icon path is
		// relative to this bundle's root.
		registry.put(ACTIVATE, imageDescriptorFromPlugin(PLUGIN_ID, "icons/activate.png")); //$NON-NLS-1$
	}

	@Override
	public Image getImage(String key) {
		// The image belongs to the registry, so callers must not dispose it. An unknown key gives
		// null.
		return getImageRegistry().get(key);
	}

	@Override
	public ImageDescriptor getImageDescriptor(String name) {
		return getImageRegistry().getDescriptor(name);
	}
}
