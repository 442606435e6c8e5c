// Stand-in for Graphiti (not served): base of the image providers: the subclass registers the file path of each image ID.
package org.eclipse.graphiti.ui.platform;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractImageProvider implements IImageProvider {

	private String pluginId;
	private Map<String, String> paths;

	protected abstract void addAvailableImages();

	protected final void addImageFilePath(String imageId, String imageFilePath) {
		paths.put(imageId, imageFilePath);
	}

	public String getImageFilePath(String imageId) {
		if (paths == null) {
			paths = new HashMap<>();
			addAvailableImages();
		}
		return paths.get(imageId);
	}

	public String getPluginId() {
		return pluginId;
	}

	public void setPluginId(String pluginId) {
		this.pluginId = pluginId;
	}
}
