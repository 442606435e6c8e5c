// Stand-in for Graphiti (not served): where a text of a shape is, for direct editing.
package org.eclipse.graphiti.util;

import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class LocationInfo implements ILocationInfo {

	private final Shape shape;
	private final GraphicsAlgorithm graphicsAlgorithm;

	public LocationInfo(Shape shape, GraphicsAlgorithm graphicsAlgorithm) {
		this.shape = shape;
		this.graphicsAlgorithm = graphicsAlgorithm;
	}

	public Shape getShape() {
		return shape;
	}

	public GraphicsAlgorithm getGraphicsAlgorithm() {
		return graphicsAlgorithm;
	}
}
