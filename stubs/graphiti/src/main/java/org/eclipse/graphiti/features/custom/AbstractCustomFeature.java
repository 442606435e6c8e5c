// Stand-in for Graphiti (not served): base of the custom features.
package org.eclipse.graphiti.features.custom;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.impl.AbstractFeature;

public abstract class AbstractCustomFeature extends AbstractFeature implements ICustomFeature {

	public AbstractCustomFeature(IFeatureProvider fp) {
		super(fp);
	}

	public boolean canExecute(ICustomContext context) {
		return false;
	}

	public boolean isAvailable(IContext context) {
		return true;
	}

	public final boolean canExecute(IContext context) {
		return context instanceof ICustomContext && canExecute((ICustomContext) context);
	}

	public final void execute(IContext context) {
		if (context instanceof ICustomContext)
			execute((ICustomContext) context);
	}

	public String getImageId() {
		return null;
	}
}
