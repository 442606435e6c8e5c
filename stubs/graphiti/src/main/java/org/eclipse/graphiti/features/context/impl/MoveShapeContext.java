// Stand-in for Graphiti (not served): moving a shape to a new location of a container.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class MoveShapeContext extends AreaContext implements IMoveShapeContext {

	private final Shape shape;

	public MoveShapeContext(Shape shape) {
		this.shape = shape;
		setTargetContainer(shape.getContainer());
	}

	public Shape getShape() {
		return shape;
	}

	public PictogramElement getPictogramElement() {
		return shape;
	}

	public ContainerShape getSourceContainer() {
		return shape.getContainer();
	}
}
