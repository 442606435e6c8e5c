package com.sap.mts.proxy.messagetype;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

/**
 * Loads plugin icons on demand and caches them in the plugin's shared image registry.
 */
public class MTImageRegistry {
	/**
	 * Reads the plugin default when the class is first used, so the plugin has to be started
	 * before then.
	 */
	private static ImageRegistry mRegistry = MessageTypePlugin.getDefault()
			.getImageRegistry();

	// Folders
	private static final String ROOT_ICON_PATH = "icons/"; //$NON-NLS-1$

	// MTS icons
	public static final String MESSAGETYPE_ICON = ROOT_ICON_PATH + "messageType.png"; //$NON-NLS-1$
	/**
	 * Icon paths are relative to the plugin root and also serve as the registry keys.
	 */
	public static final String DATATYPE_ICON = ROOT_ICON_PATH + "DataType.png"; //$NON-NLS-1$

	

	/**
	 * Retrieves the image of the given path from the Registry.
	 * 
	 * @param aImageId the image path
	 * @return the registered image
	 */
	public static Image getImage(String aImageId) {
		// Check if the defined image does not exist (e.g. due to ImageRegistry
		// re-initialization).
		if (mRegistry.getDescriptor(aImageId) == null) {
			// Add it again.
			loadAndUpdateImageDescriptor(aImageId);
		}

		// Returns null when no descriptor could be loaded for the path.
		return mRegistry.get(aImageId);
	}

	/**
	 * Loads the descriptor of the given image and registers it, if found.
	 * 
	 * @param aImageId the image path
	 */
	private static void loadAndUpdateImageDescriptor(String aImageId) {
		// Returns null when the path does not resolve to an image.
		ImageDescriptor imageDescriptor = MessageTypePlugin.getImageDescriptor(aImageId);

		// A missing icon is not registered, so each call for it tries to load it again.
		if (imageDescriptor != null) {
			// The registry owns and disposes the images made from this descriptor; callers must
			// not dispose them.
			mRegistry.put(aImageId, imageDescriptor);
		}
	}

	
}
