/*
 * Starts and stops the UI bundle, keeps a static reference to the running instance, and registers
 * three icon descriptors in the plugin's image registry under public keys. Callers get the icons
 * through getDefault().getImage(key). That chain works only between start and stop, because
 * getDefault returns null outside that window.
 */
package com.sap.mts.consumerfactory.ui;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class ConsumerFactoryActivator extends AbstractUIPlugin {

	/**
	 * imageDescriptorFromPlugin looks up the bundle with this id, so the icon paths below resolve
	 * inside this bundle.
	 */
	public static final String PLUGIN_ID = "com.sap.mts.consumerfactory.ui"; //$NON-NLS-1$
	/**
	 * Keys under which start registers the icons; callers pass them to getImage.
	 */
	public static final String SEMANTIC_CONTRACT_IMAGEKEY = "SEMANTIC_CONTRACT_IMAGEKEY";
	public static final String SERVICE_CONSUMER_IMAGEKEY = "SERVICE_CONSUMER_IMAGEKEY";
	public static final String CONSUMER_FACTORY_IMAGEKEY = "CONSUMER_FACTORY_IMAGEKEY";

	// The shared instance
	private static ConsumerFactoryActivator plugin;

	/**
	 * The constructor
	 */
	public ConsumerFactoryActivator() {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set after super.start, so getDefault is non-null only once the bundle has started.
		plugin = this;
		// Only descriptors are stored here; the registry creates each Image on the first get for
		// its key.
		ImageRegistry imgReg = getImageRegistry();
		imgReg.put(SEMANTIC_CONTRACT_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/semanticContract.png"));
		imgReg.put(SERVICE_CONSUMER_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/ServiceConsumer.png"));
		imgReg.put(CONSUMER_FACTORY_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/consumerFactory.png"));
		
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so callers during shutdown get null rather than a stopping
		// instance.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static ConsumerFactoryActivator getDefault() {
		return plugin;
	}

	/**
	 * Returns null for a key that start did not register; the returned Image belongs to the
	 * registry, so callers must not dispose it.
	 */
	public Image getImage(String key) {
		return getImageRegistry().get(key);
	}

}
