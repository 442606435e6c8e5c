/*
 * Manages the plug-in's life cycle. start keeps the running instance in a static field for
 * getDefault and registers seven icon descriptors under the key constants. stop clears that field,
 * and getImage turns a key into an image through the plug-in's image registry. Until start has
 * run, getDefault returns null and getImage finds none of these keys.
 */
package com.sap.mts.serviceprovider.ui;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plugin life cycle
 */
public class Activator extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "com.sap.mts.serviceprovider.ui"; //$NON-NLS-1$

	/**
	 * Holds the same string as IServiceProviderConstants.SERVICE_PROVIDER_PROJECT_EXPLORER_ID.
	 */
	public static final String SERVICE_PROVIDER_OBJECT_TYPE_ID = "com.sap.mts.serviceprovider.ui.objectTypeInfo";
	/**
	 * The image key constants are the keys that start registers and that callers pass to getImage.
	 */
	public static final String SERVICE_PROVIDER_IMAGEKEY = "SERVICE_PROVIDER_IMAGEKEY";
	public static final String SERVICE_PROVIDER_OPERATION_IMAGEKEY = "SERVICE_PROVIDER_OPERATION_IMAGEKEY";
	public static final String INPUT_MESSAGE_TYPE_IMAGEKEY = "INPUT_MESSAGE_TYPE_IMAGEKEY";
	public static final String OUTPUT_MESSAGE_TYPE_IMAGEKEY = "OUTPUT_MESSAGE_TYPE_IMAGEKEY";
	public static final String FAULT_MESSAGE_TYPE_IMAGEKEY = "FAULT_MESSAGE_TYPE_IMAGEKEY";
	public static final String DELETE_OBJECT_IMAGEKEY = "DELETE_OBJECT_IMAGEKEY";
	public static final String LOCK_OBJECT_IMAGEKEY = "LOCK_OBJECT_IMAGEKEY";

	// The shared instance
	private static Activator plugin;
	
	/**
	 * The constructor
	 */
	public Activator() {
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) {

		// A failure in the base start is logged, not thrown, so the instance is still published
		// and the icons still registered afterwards.
		try {
			super.start(context);
		} catch (Exception e) {
			getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, e.getMessage(), e));
		}
		
		// Set after the base start so getDefault returns this instance; stop sets it back to null.
		plugin = this;
		
		// Initializing Service Provider object images
		ImageRegistry imageRegistry = getImageRegistry();
		
		// Only descriptors are stored here; the registry creates each image when it is first
		// requested, from a path relative to the bundle root.
		imageRegistry.put(SERVICE_PROVIDER_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/serviceProvider.png"));
		imageRegistry.put(SERVICE_PROVIDER_OPERATION_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/operation.png"));
		imageRegistry.put(INPUT_MESSAGE_TYPE_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/input_obj.gif"));
		imageRegistry.put(OUTPUT_MESSAGE_TYPE_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/output_obj.gif"));
		imageRegistry.put(FAULT_MESSAGE_TYPE_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/fault_MsgType.png"));
		imageRegistry.put(DELETE_OBJECT_IMAGEKEY, imageDescriptorFromPlugin(Activator.PLUGIN_ID, "icons/delete_obj.gif"));
		imageRegistry.put(LOCK_OBJECT_IMAGEKEY, imageDescriptorFromPlugin(Activator.PLUGIN_ID, "icons/locked_obj.gif"));

		
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	@Override
	public void stop(BundleContext context) {

		// Cleared before the base stop, so getDefault returns null from here on even if that stop
		// fails.
		plugin = null;

		try {
			super.stop(context);
		} catch (Exception e) {

			getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, e.getMessage(), e));
		}
	}

	/**
	 * Returns the shared instance
	 */
	public static Activator getDefault() {

		return plugin;
	}

	/**
	 * Returns an image owned by the registry, so callers must not dispose it; a key that was never
	 * registered yields null.
	 */
	public Image getImage(String imageKey) {
		ImageRegistry reg = getImageRegistry();
		return reg.get(imageKey);
	}
}
