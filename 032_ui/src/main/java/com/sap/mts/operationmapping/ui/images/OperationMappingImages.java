/*
 * Loads the plugin's icons from its icons folder and caches each created image in one static
 * registry keyed by file name.
 */
package com.sap.mts.operationmapping.ui.images;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class OperationMappingImages {

	private static final String ICON_PATH = "icons"; //$NON-NLS-1$

	public static final String ICON_OPERATION = "operation.png"; //$NON-NLS-1$

	public static final String ICON_CONSUMER_PROXY = "service_consumer_obj.png"; //$NON-NLS-1$
	public static final String ICON_RFC_CONSUMER = "RFC_consumerProxy.png"; //$NON-NLS-1$

	private static ImageRegistry imageRegistry = new ImageRegistry();

	public static Image getImage(String imageFileName) {
		Image image = imageRegistry.get(imageFileName);
		// The first request for a file creates the image and stores it, and later requests return
		// the same instance. The registry owns these images, so callers must not dispose them.
		if (image == null) {
			image = getImageDescriptor(imageFileName).createImage();
			imageRegistry.put(imageFileName, image);
		}
		return image;
	}

	public static ImageDescriptor getImageDescriptor(String imageFileName) {
		// A file name such as operation.png resolves to icons/operation.png within the plugin's
		// bundle.
		return AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.mts.operationmapping.ui", ICON_PATH + "/" + imageFileName); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
