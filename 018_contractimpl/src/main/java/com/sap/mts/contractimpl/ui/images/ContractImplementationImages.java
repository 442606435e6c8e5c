package com.sap.mts.contractimpl.ui.images;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class ContractImplementationImages {

	private static final String ICON_PATH = "icons";

	public static final String ICON_CI = "contractImplementation.png";

	public static final String ICON_OPERATION = "operation.png";

	/**
	 * Static registry built on first class use: images are created once per file name and live for
	 * the session, so callers must not dispose them.
	 */
	private static ImageRegistry imageRegistry = new ImageRegistry();
	
	//wzd
	public static final String ICON_MT="message_Type.png";
	public static final String ICON_FAULT_MT="fault_MsgType.png";
	public static final String ICON_CONSUMER_PROXY="service_consumer_obj.png";
	public static final String ICON_CONSUMER_MAPPING="consumerMapping.png";
	
	//wzd
	public static final String ICON_CONTRACT="contract.png";
	public static final String ICON_SERVICE_PROVIDER="serviceProvider.png";
	
		
	
	/**
	 * Get an image for a given icon file name (the icon path is prepended automatically).
	 * The image is cached in the registry.
	 * 
	 * @param imageFileName
	 *            the file name of the image
	 * @return the image
	 */
	public static Image getImage(String imageFileName) {
		Image img = imageRegistry.get(imageFileName);
		// The file name is the cache key; a file that cannot be found makes the descriptor
		// creation fail here instead of being cached.
		if (img == null) {
			ImageDescriptor desc = getImageDescriptor(imageFileName);
			img = desc.createImage();
			imageRegistry.put(imageFileName, img);
		}
		return img;
	}

	/**
	 * Get an image descriptor for a given icon file name (the icon path is
	 * prepended automatically).
	 * 
	 * @param imageFileName
	 * @return the image descriptor
	 */
	public static ImageDescriptor getImageDescriptor(String imageFileName) {
		// Paths resolve inside the contract implementation UI plug-in, e.g. "operation.png"
		// becomes "icons/operation.png".
		return AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.mts.contractimpl.ui", ICON_PATH + "/" + imageFileName);
	}
}
