// Stand-in for Graphiti (not served): base of the create connection features.
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICreateConnectionContext;

public abstract class AbstractCreateConnectionFeature extends AbstractFeature implements ICreateConnectionFeature {

	private final String name;
	private final String description;

	public AbstractCreateConnectionFeature(IFeatureProvider fp, String name, String description) {
		super(fp);
		this.name = name;
		this.description = description;
	}

	public boolean canExecute(IContext context) {
		return context instanceof ICreateConnectionContext && canCreate((ICreateConnectionContext) context);
	}

	public void execute(IContext context) {
		// The cast here is unchecked, unlike Graphiti's execute, which skips contexts of other
		// types.
		create((ICreateConnectionContext) context);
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
