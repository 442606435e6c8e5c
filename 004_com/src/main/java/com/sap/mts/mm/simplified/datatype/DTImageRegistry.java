/*
 * Serves SWT icon images from the plugin's shared image registry, registering each icon's
 * descriptor on first request so later calls reuse the cached image.
 */
package com.sap.mts.mm.simplified.datatype;

import com.sap.mts.simplified.datatype.DataTypePlugin;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;

public class DTImageRegistry {

  /**
   * Fetched once when the class loads, so the plugin instance must exist before first use.
   */
  private static ImageRegistry mRegistry = DataTypePlugin.getDefault().getImageRegistry();
  private static final String ROOT_ICON_PATH = "icons/";
  public static final String DATATYPE_ICON = ROOT_ICON_PATH + "DataType.png";
  public static final String DATATYPE_ELEMENT_ICON = ROOT_ICON_PATH + "element.gif";
  public static final String DATATYPE_ATTRIBUTE_ICON = ROOT_ICON_PATH + "attribute.gif";

  public static Image getImage(String imageId) {

    // If the plugin finds no descriptor for this id, nothing is registered and the registry's get
    // yields null.
    if (mRegistry.getDescriptor(imageId) == null) {
      loadAndUpdateImageDescriptor(imageId);
    }

    return mRegistry.get(imageId);
  }

  private static void loadAndUpdateImageDescriptor(String imageId) {
    ImageDescriptor imageDescriptor = DataTypePlugin.getImageDescriptor(imageId);
    if (imageDescriptor != null) {
      mRegistry.put(imageId, imageDescriptor);
    }
  }

}
