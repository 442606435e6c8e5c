// Stand-in for Graphiti (not served): base of the update features.
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IUpdateFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IUpdateContext;

public abstract class AbstractUpdateFeature extends AbstractFeature implements IUpdateFeature {

	public AbstractUpdateFeature(IFeatureProvider fp) {
		super(fp);
	}

	public boolean canExecute(IContext context) {
		return context instanceof IUpdateContext && canUpdate((IUpdateContext) context);
	}

	public void execute(IContext context) {
		// The cast here is unchecked, unlike Graphiti's execute, which skips contexts that are not
		// update contexts.
		update((IUpdateContext) context);
	}
}
