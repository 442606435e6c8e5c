// Stand-in for Graphiti (not served): base of the add features.
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.IContext;

public abstract class AbstractAddFeature extends AbstractFeature implements IAddFeature {

	public AbstractAddFeature(IFeatureProvider fp) {
		super(fp);
	}

	public boolean canExecute(IContext context) {
		return context instanceof IAddContext && canAdd((IAddContext) context);
	}

	public void execute(IContext context) {
		// The cast here is unchecked, unlike Graphiti's execute, which skips contexts that are not
		// add contexts.
		add((IAddContext) context);
	}
}
