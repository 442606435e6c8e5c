// Missing in the tree (named by IntegrationDeleteFeature through DiagramUpdateHelper): the layout
// entry of a container shape of the diagram.
package graph.base;

import org.eclipse.graphiti.mm.pictograms.ContainerShape;

/**
 * Wraps one container shape. It is compared by identity, so one shared entry per shape is needed.
 */
public class ShapeEntry {

	private final ContainerShape shape;

	public ShapeEntry(ContainerShape shape) {
		this.shape = shape;
	}

	public ContainerShape getShape() {
		return shape;
	}
}
