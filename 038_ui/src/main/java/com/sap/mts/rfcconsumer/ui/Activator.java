/*
 * Sets up the plug-in's shared instance and a fixed set of icons when the bundle starts, and hands
 * both out afterwards. start records the instance and fills the image registry inherited from
 * AbstractUIPlugin under the public key constants, which getImage then looks up. stop clears the
 * instance first, so getDefault is non-null only between start and stop.
 */
package com.sap.mts.rfcconsumer.ui;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */

public class Activator extends AbstractUIPlugin {

	// The plug-in ID
	public static final String	PLUGIN_ID									= "com.sap.mts.rfcconsumer.ui";

	// The shared instance
	private static Activator	plugin;

	public static final String	RFC_CONSUMER_IMAGEKEY						= "SERVICE_CONSUMER_IMAGEKEY";									//$NON-NLS-1$

	public static final String	RFC_CONSUMER_OPERATION_IMAGEKEY				= "SERVICE_CONSUMER_OPERATION_IMAGEKEY";						//$NON-NLS-1$

	public static final String	REQUEST_MESSAGE_TYPE_IMAGEKEY				= "REQUEST_MESSAGE_TYPE_IMAGEKEY";								//$NON-NLS-1$

	public static final String	RESPONSE_MESSAGE_TYPE_IMAGEKEY				= "RESPONSE_MESSAGE_TYPE_IMAGEKEY";								//$NON-NLS-1$

	public static final String	FAULT_MESSAGE_TYPE_IMAGEKEY					= "FAULT_MESSAGE_TYPE_IMAGEKEY";								//$NON-NLS-1$

	public static final String	DELETE_OBJECT_IMAGEKEY						= "DELETE_OBJECT_IMAGEKEY";										//$NON-NLS-1$

	public static final String	LOCK_OBJECT_IMAGEKEY						= "LOCK_OBJECT_IMAGEKEY";										//$NON-NLS-1$

	public static final String	RFC_NAME_IMAGEKEY							= "RFC_NAME_IMAGEKEY";											//$NON-NLS-1$

	public static final String	RFC_DESTINATION_IMAGEKEY					= "RFC_DESTINATION_IMAGEKEY";


	/**
	 * The constructor
	 */
	public Activator() {
		super();
	}

	/**
	 * This method is called upon plug-in activation
	 */
	public void start( BundleContext context ) {
		// A failure in the superclass start is logged and swallowed, so the shared instance and
		// the images below are still set up.
		try {
			super.start(context);
		} catch( Exception e ) {
			getLog().log(new Status(Status.ERROR, PLUGIN_ID, e.getMessage(), e));
		}
		plugin = this;

		// AbstractUIPlugin creates the registry on first request; descriptors put here become
		// Image objects only when first fetched, and the registry owns those images, so callers
		// must not dispose them.
		ImageRegistry imageRegistry = getImageRegistry();

		// Icon paths are relative to the root of this plug-in's bundle, which is located through
		// PLUGIN_ID.
		imageRegistry.put(RFC_CONSUMER_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/RFC_consumerProxy.png")); //$NON-NLS-1$
		imageRegistry.put(RFC_CONSUMER_OPERATION_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/operation.png")); //$NON-NLS-1$
		imageRegistry.put(REQUEST_MESSAGE_TYPE_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/input_obj.gif")); //$NON-NLS-1$
		imageRegistry.put(RESPONSE_MESSAGE_TYPE_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/output_obj.gif")); //$NON-NLS-1$
		imageRegistry.put(FAULT_MESSAGE_TYPE_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/fault_MsgType.png")); //$NON-NLS-1$
		imageRegistry.put(RFC_NAME_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/RFC_Name.png")); //$NON-NLS-1$
		imageRegistry.put(RFC_DESTINATION_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/RFC_Destination.png")); //$NON-NLS-1$

	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	public void stop( BundleContext context ) {
		// Cleared before the superclass stop runs, so getDefault returns null while the plug-in
		// shuts down and afterwards.
		plugin = null;
		try {
			super.stop(context);
		} catch( Exception e ) {
			getLog().log(new Status(Status.ERROR, PLUGIN_ID, e.getMessage(), e));
		}
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * Returns null for a key with no registered entry; otherwise it returns the shared image held
	 * by the registry.
	 */
	public Image getImage( String imageKey ) {
		return getImageRegistry().get(imageKey);
	}
}
