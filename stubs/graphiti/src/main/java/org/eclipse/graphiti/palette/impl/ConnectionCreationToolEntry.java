// Stand-in for Graphiti (not served): a palette tool that draws connections with a create connection feature.
package org.eclipse.graphiti.palette.impl;

import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.palette.IToolEntry;

public class ConnectionCreationToolEntry implements IToolEntry {

	private final ICreateConnectionFeature createConnectionFeature;

	public ConnectionCreationToolEntry(ICreateConnectionFeature createConnectionFeature) {
		this.createConnectionFeature = createConnectionFeature;
	}

	public ICreateConnectionFeature getCreateConnectionFeature() {
		return createConnectionFeature;
	}

	public String getLabel() {
		return createConnectionFeature.getCreateName();
	}

	public String getIconId() {
		return createConnectionFeature.getCreateImageId();
	}
}
