// Stand-in for the IDE framework's shared images (not served).
package com.sap.adt.tools.core.ui;

import org.eclipse.swt.graphics.Image;

public interface IAdtSharedImages {

	/** The generic icon of a repository object. */
	String IMG_OBJECT_VISUAL_INTEGRATED = "IMG_OBJECT_VISUAL_INTEGRATED"; //$NON-NLS-1$

	/**
	 * The image of the key; null for an unknown key or when the workbench does not run.
	 */
	Image getImage(String key);
}
