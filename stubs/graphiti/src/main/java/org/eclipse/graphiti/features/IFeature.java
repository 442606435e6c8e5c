// Stand-in for Graphiti (not served): an operation of a diagram.
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IContext;

public interface IFeature {
	boolean isAvailable(IContext context);

	boolean canExecute(IContext context);

	void execute(IContext context);

	boolean canUndo(IContext context);

	boolean hasDoneChanges();

	String getName();

	String getDescription();

	IFeatureProvider getFeatureProvider();
}
