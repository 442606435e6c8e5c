// Stand-in for Graphiti (not served): moving a shape to a new location of a container.
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;

public interface IMoveShapeContext extends ITargetContext, IPictogramElementContext {
	Shape getShape();

	ContainerShape getSourceContainer();
}
