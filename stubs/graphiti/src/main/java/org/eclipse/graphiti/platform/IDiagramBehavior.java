// Stand-in for Graphiti (not served): the behaviour of a shown diagram: runs features and refreshes the view.
package org.eclipse.graphiti.platform;

import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.context.IContext;

public interface IDiagramBehavior {
	IDiagramContainer getDiagramContainer();

	void executeFeature(IFeature feature, IContext context);

	void refresh();
}
