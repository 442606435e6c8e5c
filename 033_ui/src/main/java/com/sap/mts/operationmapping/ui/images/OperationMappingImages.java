/*
 * Loads the plugin's icons from its icons folder on first request and caches each Image by file
 * name in one static registry, so later calls return the same instance; getImage("operation.png")
 * reads "icons/operation.png".
 */
package com.sap.mts.operationmapping.ui.images;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class OperationMappingImages
{

	private static final String ICON_PATH = "icons"; //$NON-NLS-1$
	public static final String ICON_OPERATION = "operation.png"; //$NON-NLS-1$
	public static final String ICON_CONSUMER_PROXY = "service_consumer_obj.png"; //$NON-NLS-1$
	public static final String ICON_RFC_CONSUMER = "RFC_consumerProxy.png"; //$NON-NLS-1$

	/**
	 * Shared by every caller; images put here are owned by the registry.
	 */
	private static ImageRegistry imageRegistry = new ImageRegistry();

	public static Image getImage(String imageFileName)
	{
		Image image = imageRegistry.get(imageFileName);

		// Only a cache miss creates a new image, so each file is loaded at most once.
		if (image == null)
		{
			image = getImageDescriptor(imageFileName).createImage();
			imageRegistry.put(imageFileName, image);
		}

		return image;
	}

	public static ImageDescriptor getImageDescriptor(String imageFileName)
	{
		return AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.mts.operationmapping.ui", ICON_PATH + "/" + imageFileName); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
