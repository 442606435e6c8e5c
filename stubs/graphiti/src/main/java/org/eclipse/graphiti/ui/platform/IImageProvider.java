// Stand-in for Graphiti (not served): maps image IDs to image files of a plug-in.
package org.eclipse.graphiti.ui.platform;

public interface IImageProvider {
	String getPluginId();

	void setPluginId(String pluginId);

	String getImageFilePath(String imageId);
}
