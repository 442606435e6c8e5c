package com.sap.mts.serviceregistry.ui;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class to be used in the desktop.
 */
public class Activator extends AbstractUIPlugin {


	/**
	 * The plug-in id for the {@link Activator}
	 */
	public static final String PLUGIN_ID = "com.sap.mts.serviceregistry.ui"; //$NON-NLS-1$
	
	/**
	 * The id of the extension point for new service consumers
	 */
	public static final String EXTENSION_POINT = "com.sap.mts.serviceregistry.ui.newserviceconsumer";
	
	/**
	 * The id of the extension implementing the IScSrWizardFactory
	 */
	public static final String EXTENSION_ID_FOR_CON_WIZARD_FACTORY = "com.sap.mts.serviceconsumer.ui.utils.ScSrWizardFactory";
	
	/**
	 * The name of the property of the extension that provides the class name of the class implementing the IScSrWizardFactory 
	 */
	public static final String EXTENSION_PROPERTY_NAME_WIZARD_FACTORY = "WizardFactory";

	// The shared instance
	private static Activator plugin;

	/** Image key for the filter icon*/
	public static final String COLUMN_FILTER_IMAGEKEY = "COLUMN_FILTER_IMAGEKEY";

	/** Image key for the project icon*/
	public static final String PROJECT_IMAGEKEY = "PROJECT_IMAGEKEY";
	
	/** Image key for the service registry icon*/
	public static final String SERVICE_REGISTRY_IMAGEKEY = "SERVICE_REGISTRY_IMAGEKEY";
	
	/** Image key for the generate proxy icon*/
	public static final String GENERATE_PROXY_IMAGEKEY = "GENERATE_PROXY_IMAGEKEY";

	/** Image key for the publishing system icon*/
	public static final String PUBLISHING_SYSTEM_IMAGEKEY = "PUBLISHING_SYSTEM_IMAGEKEY";
	
	/** Image key for the classification icon*/
	public static final String CLASSIFICATION_IMAGEKEY = "CLASSIFICATION_IMAGEKEY";

	/** Image key for the classification value icon*/
	public static final String CLASSIFICATION_VALUE_IMAGEKEY = "CLASSIFICATION_VALUE_IMAGEKEY";
	
	/** Image key for the service definition icon*/
	public static final String SERVICE_DEFINITION_IMAGEKEY = "SERVICE_DEFINITION_IMAGEKEY";
	
	/**
	 * The constructor.
	 */
	public Activator() {
		// Activated by OSGi; the shared instance is set in start, not here.
		super();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) {
		// Failures in super.start are logged and startup continues, so plugin and the image
		// registry are still set up.
		try {super.start(context);
		} catch (Exception e) {
			 getLog().log(new Status(Status.ERROR, PLUGIN_ID, e.getMessage(), e));
		}
		// Set after super.start so getDefault returns null until the bundle has started.
		plugin = this;

		// Registers descriptors under the public keys so getImage can resolve them later; images
		// are created lazily by the registry and disposed with it.
		ImageRegistry imageRegistry = getImageRegistry();
		imageRegistry.put(COLUMN_FILTER_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/filter.gif"));
		imageRegistry.put(PROJECT_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/project.png"));
		imageRegistry.put(SERVICE_REGISTRY_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/service_registry.png"));
		imageRegistry.put(GENERATE_PROXY_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/generate_proxy.png"));
		imageRegistry.put(PUBLISHING_SYSTEM_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/publishing_system.png"));
		imageRegistry.put(CLASSIFICATION_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/classification.png"));
		imageRegistry.put(CLASSIFICATION_VALUE_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/classification_value.png"));
		imageRegistry.put(SERVICE_DEFINITION_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/serviceInterface.png"));
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) {
		// Cleared before super.stop so callers cannot reach a stopping plugin through getDefault.
		plugin = null;
		try { super.stop(context); } 
		catch (Exception e) { getLog().log(new Status(Status.ERROR, PLUGIN_ID, e.getMessage(), e));}
	}

	/**
	 * Returns the shared instance.
	 *
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		// Returns null before start or after stop; callers such as the connection module's logging
		// rely on it being started.
		return plugin;
	}
	
	/**
	 * Returns the image associated with the given key in this
	 * registry.
	 * @param imageKey the image key (static)
	 * @return the associated image, or <code>null</code> if none
	 */
	public Image getImage(String imageKey)
	{
		// Returns null for keys that were never registered in start.
		return getImageRegistry().get(imageKey);
	}

}
