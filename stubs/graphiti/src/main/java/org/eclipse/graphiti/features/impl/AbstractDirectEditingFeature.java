// Stand-in for Graphiti (not served): base of the direct editing features.
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;

public abstract class AbstractDirectEditingFeature extends AbstractFeature implements IDirectEditingFeature {

	public AbstractDirectEditingFeature(IFeatureProvider fp) {
		super(fp);
	}

	public boolean canDirectEdit(IDirectEditingContext context) {
		return true;
	}

	public String checkValueValid(String value, IDirectEditingContext context) {
		return null;
	}

	public boolean canExecute(IContext context) {
		return context instanceof IDirectEditingContext && canDirectEdit((IDirectEditingContext) context);
	}

	public void execute(IContext context) {
	}
}
