/*
 * Loads icons from the icons folder of the UI plugin and caches each created Image in one static
 * ImageRegistry keyed by file name, so repeated requests for a name return the same Image. The
 * public constants are the file names callers pass in.
 */
package com.sap.mts.esr.util;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class ESRimages {

	private static final String ICON_PATH = "icons"; //$NON-NLS-1$

	public static final String ICON_NS = "namespace.png"; //$NON-NLS-1$
	public static final String ICON_SI_NO_PROXY = "existing_proxy_disabled.png"; //$NON-NLS-1$
	public static final String ICON_SWCV = "software_component.png"; //$NON-NLS-1$
	public static final String ICON_SIS = "serviceInterface.png"; //$NON-NLS-1$
	public static final String ICON_REGENERATION = "existing_proxy.png"; //$NON-NLS-1$
	public static final String ICON_REFRESH = "refresh.png"; //$NON-NLS-1$
	public static final String ICON_COLLAPSE = "collapseall.gif"; //$NON-NLS-1$
	public static final String ICON_DELETE_OBJECT = "delete_obj.gif"; //$NON-NLS-1$
	public static final String ICON_ESR_ICON = "esr_icon.gif"; //$NON-NLS-1$
	public static final String ICON_LOCKED = "locked_obj.gif"; //$NON-NLS-1$
	public static final String ICON_ORPHANED_OBJECTS = "orphaned_objects.gif"; //$NON-NLS-1$
	public static final String ICON_LOADING = "waiting_16x16.png";  //$NON-NLS-1$

	private static ImageRegistry imageRegistry;
	
	static {
		imageRegistry = new ImageRegistry();
	}
		/**
		 * The first request for a name creates the Image from its descriptor and stores it in the
		 * registry; later requests are served from the registry. If no file matches, the
		 * descriptor lookup can return null, and createImage then throws NullPointerException.
		 */
		public static Image getImage(final String imageFileName) {
		Image image = ESRimages.imageRegistry.get(imageFileName);
		if (image == null) {
			image = ESRimages.getImageDescriptor(imageFileName).createImage();
			ESRimages.imageRegistry.put(imageFileName, image);
		}
		return image;
	}

	public static ImageDescriptor getImageDescriptor(final String imageFileName) {
		// The path is the folder plus the file name; for example, ICON_NS resolves to
		// "icons/namespace.png" inside the plugin "com.sap.mts.esr.ui".
		return AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.mts.esr.ui", ESRimages.ICON_PATH + "/" + imageFileName); //$NON-NLS-1$
	}

}
