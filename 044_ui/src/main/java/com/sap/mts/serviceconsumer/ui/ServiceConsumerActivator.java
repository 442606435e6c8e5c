/*
 * Activator for an Eclipse UI plug-in. start() runs the inherited startup, publishes this instance
 * in a static field that getDefault() returns, and then registers image descriptors under string
 * keys in the inherited image registry. getImage() looks images up by those same keys. stop()
 * clears the static field before the inherited shutdown. Failures from either inherited call are
 * logged to the plug-in log rather than thrown.
 */
package com.sap.mts.serviceconsumer.ui;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * @see AbstractUIPlugin for Javadocs of method overrides
 */
public class ServiceConsumerActivator extends AbstractUIPlugin
{
	/**
	 * The plug-in ID
	 */
	public static final String PLUGIN_ID = "com.sap.mts.serviceconsumer.ui";
	public static final String SERVICE_CONSUMER_OBJECT_TYPE_ID=PLUGIN_ID+".objectTypeInfo";
	public static final String SERVICE_CONSUMER_IMAGEKEY = "SERVICE_CONSUMER_IMAGEKEY";
	public static final String SERVICE_CONSUMER_OPERATION_IMAGEKEY = "SERVICE_CONSUMER_OPERATION_IMAGEKEY";
	public static final String REQUEST_MESSAGE_TYPE_IMAGEKEY = "REQUEST_MESSAGE_TYPE_IMAGEKEY";
	public static final String RESPONSE_MESSAGE_TYPE_IMAGEKEY = "RESPONSE_MESSAGE_TYPE_IMAGEKEY";
	public static final String FAULT_MESSAGE_TYPE_IMAGEKEY = "FAULT_MESSAGE_TYPE_IMAGEKEY";
	public static final String DATATYPE_IMAGEKEY = "DATATYPE_IMAGEKEY";
	public static final String DATATYPE_ELEMENT_IMAGEKEY = "DATATYPE_ELEMENT_IMAGEKEY";

	public static final String PROXY_MESSAGE_TYPE="MT";

	/**
	 * These three key strings are also used as image-registry keys in start(), each paired with
	 * its own icon.
	 */
	public static final String SOFTWARE_COMPONENT_VERSION="SOFTWARE_COMPONENT_VERSION";
	public static final String SOFTWARE_COMPONENT_NAMSPACE="SOFTWARE_COMPONENT_NAMSPACE";
	public static final String SOFTWARE_COMPONENT_SERVICE_INTERFACE="SOFTWARE_COMPONENT_SERVICE_INTERFACE";    
	  /**
	   * Unlike the other keys this one is private, so outside code can reach its image through
	   * getImage() only by passing the same literal string.
	   */
	  private static final String SOA_MANAGER_IMGKEY = "SOA_MANAGER_IMGKEY";
	
	public static final String DELETE_OBJECT_IMAGEKEY = "DELETE_OBJECT_IMAGEKEY";
	public static final String LOCK_OBJECT_IMAGEKEY = "LOCK_OBJECT_IMAGEKEY";
	/**
	 * The shared instance
	 */
	private static ServiceConsumerActivator plugin;

	/**
	 * Constructor of the activator
	 */
	public ServiceConsumerActivator()
	{
		// empty
	}

	/**
	 * This method is called upon plug-in activation
	 */
	@Override
   public void start(BundleContext context)
	{
		try
		{
			super.start(context);
		}
		catch (Exception e)
		{
			// Because the exception is logged and not rethrown, the instance is still published
			// and the images are still registered even if the inherited start fails.
			getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, e.getMessage(), e));
		}
		// From here until stop() clears it, getDefault() returns this instance.
		plugin = this;
		
		// create image registry
		final ImageRegistry imageRegistry = getImageRegistry();
		// The registry stores only descriptors here and creates each Image on its first lookup.
		// Every key must be distinct, because ImageRegistry.put rejects a key that is already
		// present.
		imageRegistry.put(SERVICE_CONSUMER_IMAGEKEY,
						  imageDescriptorFromPlugin(PLUGIN_ID, "icons/NewServiceConsumer.png"));
		imageRegistry.put(SERVICE_CONSUMER_OPERATION_IMAGEKEY,
				  imageDescriptorFromPlugin(PLUGIN_ID, "icons/operation.png"));
		imageRegistry.put(REQUEST_MESSAGE_TYPE_IMAGEKEY,
				  imageDescriptorFromPlugin(PLUGIN_ID, "icons/input_obj.gif"));
		imageRegistry.put(RESPONSE_MESSAGE_TYPE_IMAGEKEY,
				  imageDescriptorFromPlugin(PLUGIN_ID, "icons/output_obj.gif"));
		imageRegistry.put(FAULT_MESSAGE_TYPE_IMAGEKEY,
				  imageDescriptorFromPlugin(PLUGIN_ID, "icons/fault_MsgType.png"));
		imageRegistry.put(DATATYPE_ELEMENT_IMAGEKEY,
				  imageDescriptorFromPlugin(PLUGIN_ID, "icons/datatypeelement.png"));
		imageRegistry.put(DATATYPE_IMAGEKEY,
				  imageDescriptorFromPlugin(PLUGIN_ID, "icons/datatype.png"));
		
		imageRegistry.put(SOFTWARE_COMPONENT_VERSION,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/swcv.gif"));
		
		imageRegistry.put(SOFTWARE_COMPONENT_NAMSPACE,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/namespace.gif"));
		
		imageRegistry.put(SOFTWARE_COMPONENT_SERVICE_INTERFACE,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/SI_obj.gif"));
		
		imageRegistry.put(DELETE_OBJECT_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/delete_obj.gif"));
		
		imageRegistry.put(LOCK_OBJECT_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/locked_obj.gif"));
		imageRegistry.put(SOA_MANAGER_IMGKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/soamanager.png"));
	}

	/**
	 * This method is called when the plug-in is stopped
	 */
	@Override
   public void stop(BundleContext context)
	{
		// The field is cleared before the inherited shutdown, so getDefault() already returns null
		// while that shutdown runs.
		plugin = null;
		try
		{
			super.stop(context);
		}
		catch (Exception e)
		{
			getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, e.getMessage(), e));
		}
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static ServiceConsumerActivator getDefault()
	{
		// Returns null before start() has run and after stop().
		return plugin;
	}
	
	public Image getImage(final String key)
	{
		// Returns null for an unregistered key. Returned images belong to the registry, so callers
		// must not dispose them.
		return this.getImageRegistry().get(key);
	}
}
