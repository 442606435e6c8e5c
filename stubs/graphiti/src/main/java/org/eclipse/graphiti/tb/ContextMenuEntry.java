// Stand-in for Graphiti (not served): an entry of the diagram's context menu.
package org.eclipse.graphiti.tb;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

public class ContextMenuEntry implements IContextMenuEntry {

	private final IFeature feature;
	private final IContext context;

	public ContextMenuEntry(IFeature feature, IContext context) {
		this.feature = feature;
		this.context = context;
	}

	public String getText() {
		return feature.getName();
	}

	public IFeature getFeature() {
		return feature;
	}

	public IContext getContext() {
		return context;
	}
}
