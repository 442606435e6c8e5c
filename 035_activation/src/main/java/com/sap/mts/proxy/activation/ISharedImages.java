/*
 * Declares lookup of shared SWT images and JFace image descriptors by string key.
 */
package com.sap.mts.proxy.activation;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

public interface ISharedImages {
  public Image getImage(String key);

  public ImageDescriptor getImageDescriptor(String name);
}
