// Stand-in for Graphiti (not served): a button of the context pad.
package org.eclipse.graphiti.tb;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

public class ContextButtonEntry implements IContextButtonEntry {

	private final IFeature feature;
	private final IContext context;
	private String text;
	private String iconId;
	private final List<IFeature> dragAndDropFeatures = new ArrayList<>();

	public ContextButtonEntry(IFeature feature, IContext context) {
		this.feature = feature;
		this.context = context;
	}

	public IFeature getFeature() {
		return feature;
	}

	public IContext getContext() {
		return context;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getIconId() {
		return iconId;
	}

	public void setIconId(String iconId) {
		this.iconId = iconId;
	}

	public void addDragAndDropFeature(IFeature feature) {
		dragAndDropFeatures.add(feature);
	}

	public List<IFeature> getDragAndDropFeatures() {
		return dragAndDropFeatures;
	}
}
