// Stand-in for Graphiti (not served): a button of the context pad: runs its feature, or starts a connection with its drag-and-drop features.
package org.eclipse.graphiti.tb;

import java.util.List;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

public interface IContextButtonEntry {
	IFeature getFeature();

	IContext getContext();

	String getText();

	void setText(String text);

	String getIconId();

	void setIconId(String iconId);

	void addDragAndDropFeature(IFeature feature);

	List<IFeature> getDragAndDropFeatures();
}
