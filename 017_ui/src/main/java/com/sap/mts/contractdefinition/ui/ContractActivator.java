/*
 * Eclipse UI plug-in activator that keeps a static reference to the running instance and, on
 * start, fills the plug-in's image registry with nine icons from the bundle's icons folder under
 * the public key constants. Other classes reach it through getDefault() and fetch icons with
 * getImage(key), which only works between start and stop, while the shared instance is set.
 */
package com.sap.mts.contractdefinition.ui;

import org.eclipse.core.runtime.Status;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class ContractActivator extends AbstractUIPlugin {

	/**
	 * Key constants for the image registry; each is bound to an icon in start(), and getImage
	 * expects one of them.
	 */
	public static final String OPERATION_IMAGEKEY = "OPERATION_IMAGEKEY"; //$NON-NLS-1$
	public static final String DATATYPE_IMAGEKEY = "DATATYPE_IMAGEKEY"; //$NON-NLS-1$
	public static final String DATATYPE_ELEMENT_IMAGEKEY = "DATATYPE_ELEMENT_IMAGEKEY"; //$NON-NLS-1$
	public static final String FAULT_IMAGEKEY = "FAULT_IMAGEKEY"; //$NON-NLS-1$
	public static final String CONTRACT_IMAGEKEY = "CONTRACT_IMAGEKEY"; //$NON-NLS-1$
	public static final String SEMANTIC_CONTRACT_IMAGEKEY = "SEMANTIC_CONTRACT_IMAGEKEY"; //$NON-NLS-1$
	public static final String ACTOR_IMAGEKEY = "ACTOR_IMAGEKEY"; //$NON-NLS-1$
	public static final String MESSAGE_TYPE_IMAGEKEY = "MESSAGE_TYPE_IMAGEKEY"; //$NON-NLS-1$
	public static final String RFC_CONSUMER_IMAGEKEY = "RFC_CONSUMER_IMAGEKEY"; //$NON-NLS-1$
	
	// The plug-in ID
	public static final String PLUGIN_ID = "com.sap.mts.contractdefinition.ui"; //$NON-NLS-1$
	
	// The shared instance
	private static ContractActivator plugin;
	
	/**
	 * The constructor
	 */
	public ContractActivator() {
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) {
		// A failure in the superclass start is only logged; the method still sets the shared
		// instance and registers the icons.
		try {
			super.start(context);
		} catch (Exception e) {
			getLog().log(new Status(Status.ERROR, PLUGIN_ID, e.getMessage(), e));
		}
		plugin = this;
		ImageRegistry imageRegistry = getImageRegistry();
		// Paths are relative to the bundle root of PLUGIN_ID; descriptors are stored, and the
		// registry creates the Image only when it is first requested.
		imageRegistry.put(OPERATION_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/operation.png")); //$NON-NLS-1$
		imageRegistry.put(CONTRACT_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/contract.png")); //$NON-NLS-1$
		imageRegistry.put(ACTOR_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/actor.png")); //$NON-NLS-1$
		imageRegistry.put(MESSAGE_TYPE_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/messageType.png")); //$NON-NLS-1$
		imageRegistry.put(SEMANTIC_CONTRACT_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/semanticContract.png")); //$NON-NLS-1$
		imageRegistry.put(DATATYPE_ELEMENT_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/datatypeelement.png")); //$NON-NLS-1$
		imageRegistry.put(DATATYPE_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/datatype.png")); //$NON-NLS-1$
		imageRegistry.put(FAULT_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/fault_MsgType.png")); //$NON-NLS-1$
		imageRegistry.put(RFC_CONSUMER_IMAGEKEY, imageDescriptorFromPlugin(PLUGIN_ID, "icons/RFC_consumerProxy.png")); //$NON-NLS-1$
		
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) {
		// Cleared before the superclass stop so getDefault() returns null once shutdown begins,
		// even if stop then fails.
		plugin = null;
		try {
			super.stop(context);
		} catch (Exception e) {
			getLog().log(new Status(Status.ERROR, PLUGIN_ID, e.getMessage(), e));
		}

	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static ContractActivator getDefault() {
		return plugin;
	}
	
	/**
	 * @param imageKey
	 * @return Image from the image registry for the image key passed
	 */
	public Image getImage(String imageKey){
		// The Image is owned by the registry, so callers must not dispose it; a key that was never
		// registered gives null.
		return getImageRegistry().get(imageKey);
	}

}
