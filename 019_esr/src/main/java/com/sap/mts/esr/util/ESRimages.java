package com.sap.mts.esr.util;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * Static helper that caches icons from the plug-in's icons folder under their file names.
 */
public class ESRimages {

	private static final String ICON_PATH = "icons";

	public static final String ICON_NS = "namespace.png";

	public static final String ICON_SI_NO_PROXY = "existing_proxy_disabled.png";

	public static final String ICON_SWCV = "software_component.png";

	public static final String ICON_SIS = "serviceInterface.png";

	public static final String ICON_REGENERATION = "existing_proxy.png";

	public static final String ICON_REFRESH = "refresh.png";

	public static final String ICON_COLLAPSE = "collapseall.gif";

	public static final String ICON_DELETE_OBJECT = "delete_obj.gif";

	public static final String ICON_ESR_ICON = "esr_icon.gif";

	public static final String ICON_LOCKED = "locked_obj.gif";
	
	public static final String ICON_ORPHANED_OBJECTS ="orphaned_objects.gif";

	public static final String ICON_LOADING="waiting_16x16.png";


	/**
	 * One registry shared by every caller, so each file name maps to at most one Image for the
	 * whole session.
	 */
	private static ImageRegistry imageRegistry = new ImageRegistry();

	/**
	 * Method returns an image given the image file name.
	 *
	 * @param imageFileName
	 *            - parameter to getImage()
	 * @return image image from the registry, created and registered on first use
	 */
	public static Image getImage(String imageFileName) {
		// Only the first request for a name creates the image; later calls return that same Image
		// instance.
		Image image = imageRegistry.get(imageFileName);
		if (image == null) {
			image = getImageDescriptor(imageFileName).createImage();
			// The registry now owns the image, so callers must not dispose what getImage returns.
			imageRegistry.put(imageFileName, image);
		}
		return image;
	}

	/**
	 * Method returns an image descriptor for a given image file name.
	 *
	 * @param imageFileName
	 *            - parameter for getImageDescriptor()
	 * @return imageDescriptor imageDescriptor
	 */
	public static ImageDescriptor getImageDescriptor(String imageFileName) {
		// The bundle ID is fixed here, so icons are looked up in that plug-in only, whichever
		// plug-in calls this.
		return AbstractUIPlugin.imageDescriptorFromPlugin(
				"com.sap.mts.esr.ui", ICON_PATH + "/" + imageFileName);
	}

}
