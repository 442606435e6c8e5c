package com.sap.mts.secontract.ui;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The Semantic Contracts UI plugin with the plugin Id
 * 'com.sap.mts.secontract.ui'. It holds the shared instance and the image
 * registry of the plugin.
 */
public class SemanticContractActivator extends AbstractUIPlugin {

	/** Image key for operation. */
	public static final String OPERATION_IMAGEKEY = "OPERATION_IMAGEKEY";

	/** Image key for actor. */
	public static final String ACTOR_IMAGEKEY = "ACTOR_IMAGEKEY";

	/** Image key for Semantic_contract. */
	public static final String SEMANTIC_CONTRACT_IMAGEKEY = "SEMANTIC_CONTRACT_IMAGEKEY";
	/** Extended view in Project Explorer for our artifact. */
	public static final String SEMANTIC_CONTRACT_PROJECT_EXPLORER_ID = "com.sap.mts.semanticcontract.ui.objectTypeInfo";

	/** The PLUGIN_ID of the Semantic Contract UI. */
	public static final String PLUGIN_ID = "com.sap.mts.secontract.ui"; //$NON-NLS-1$

	/** The internal instance of the plug-in. */
	private static SemanticContractActivator plugin;

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void start(BundleContext context) throws Exception { //NOSONAR : safe to ignore
		super.start(context);
		// Set only after super.start succeeds, so getDefault returns null until the plugin has
		// started.
		plugin = this;
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so callers of getDefault see null while the plugin is
		// shutting down.
		plugin = null;
		super.stop(context);
	}

	/**
	 * {@inheritDoc}
	 *
	 */
	@Override
	protected void initializeImageRegistry(ImageRegistry imageRegistry) {
		// The keys registered here are the only ones getImage can resolve; an image path not found
		// in the bundle still gets an entry under its key.
		imageRegistry.put(OPERATION_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/operation.png")); // $NON-NLS-1$
		imageRegistry.put(SEMANTIC_CONTRACT_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/semanticContract.png")); // $NON-NLS-1$
		imageRegistry.put(ACTOR_IMAGEKEY,
				imageDescriptorFromPlugin(PLUGIN_ID, "icons/actor.png")); // $NON-NLS-1$
	}

	/**
	 * Returns the shared instance.
	 * 
	 * @return the shared instance
	 */
	public static SemanticContractActivator getDefault() {
		// Null before start and after stop.
		return plugin;
	}

	/**
	 * Returns the shared images.
	 * 
	 * @return the shared Image
	 * @param imageKey
	 *            imageKey
	 */

	public Image getImage(String imageKey) {
		// Returns null for a key that was never registered in initializeImageRegistry.
		return getImageRegistry().get(imageKey);
	}

}
