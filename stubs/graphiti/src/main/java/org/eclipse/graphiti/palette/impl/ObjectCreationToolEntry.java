// Stand-in for Graphiti (not served): a palette tool that creates objects with a create feature.
package org.eclipse.graphiti.palette.impl;

import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.palette.IToolEntry;

public class ObjectCreationToolEntry implements IToolEntry {

	private final ICreateFeature createFeature;

	public ObjectCreationToolEntry(ICreateFeature createFeature) {
		this.createFeature = createFeature;
	}

	public ICreateFeature getCreateFeature() {
		return createFeature;
	}

	public String getLabel() {
		return createFeature.getCreateName();
	}

	public String getIconId() {
		return createFeature.getCreateImageId();
	}
}
