// Stand-in for Graphiti (not served): base of the create features (palette tools).
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICreateContext;

public abstract class AbstractCreateFeature extends AbstractFeature implements ICreateFeature {

	private final String name;
	private final String description;

	public AbstractCreateFeature(IFeatureProvider fp, String name, String description) {
		super(fp);
		this.name = name;
		this.description = description;
	}

	public boolean canExecute(IContext context) {
		return context instanceof ICreateContext && canCreate((ICreateContext) context);
	}

	public void execute(IContext context) {
		// The cast here is unchecked, unlike Graphiti's execute, which skips contexts of other
		// types.
		create((ICreateContext) context);
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getCreateName() {
		return name;
	}

	public String getCreateImageId() {
		return null;
	}
}
