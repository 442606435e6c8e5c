package com.sap.mts.consumermapping.ui.images;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class ConsumerMappingImages {

	private static final String ICON_PATH = "icons"; //$NON-NLS-1$

	
	/** The icon for consumer mapping**/
	public static final String ICON_CM = "consumerMapping.png"; //$NON-NLS-1$
	
	/** The icon for operation**/
	public static final String ICON_OPERATION = "operation.png"; //$NON-NLS-1$
	
	/** The icon for operation mapping**/
	public static final String ICON_OPERATION_MAPPING = "operation_mapping_obj.png"; //$NON-NLS-1$
	
	/** The icon for consumer proxy**/
	public static final String ICON_CONSUMER_PROXY = "serviceconsumer.png"; //$NON-NLS-1$
	
	/**
	 * One registry for the whole class, so each file name yields a single shared Image.
	 */
	private static ImageRegistry imageRegistry;

    static {
        ConsumerMappingImages.imageRegistry = new ImageRegistry();
    }

    /**
    * Does not create a new object when used two times.
    * 
    * @param imageFileName
    * @return The image of the icon
    */
   public static Image getImage(final String imageFileName) {
       // The file name is the registry key, so two calls with the same name return the same Image
       // instance.
       Image image = ConsumerMappingImages.imageRegistry.get(imageFileName);
       if (image == null) {
           // This throws NullPointerException if the file is not found, since no descriptor is
           // returned then.
           image = getImageDescriptor(imageFileName).createImage();
           // Images put into the registry are owned by it, so callers must not dispose them.
           ConsumerMappingImages.imageRegistry.put(imageFileName, image);
       }

       return image;
   }

   /**
    * Looks up the icon in the icons folder of this plug-in.
    * 
    * @param imageFileName
    * @return The image descriptor of the icon
    */
   public static ImageDescriptor getImageDescriptor(final String imageFileName) {
       // The path is relative to the plug-in root, for example "icons/operation.png".
       return AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.mts.consumermapping.ui", ICON_PATH + "/" + imageFileName); //$NON-NLS-1$ //$NON-NLS-2$
   }
	
}
