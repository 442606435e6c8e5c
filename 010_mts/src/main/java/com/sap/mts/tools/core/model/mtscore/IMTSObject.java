/*
 * Gives an object a proxy name, a non-proxy name and an SWT image.
 */
package com.sap.mts.tools.core.model.mtscore;

import org.eclipse.swt.graphics.Image;

public interface IMTSObject {
	public String getProxyName();
	public String getNonProxyName();
	public Image getImage();
	}
