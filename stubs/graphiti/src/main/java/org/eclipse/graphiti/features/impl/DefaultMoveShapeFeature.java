// Stand-in for Graphiti (not served): moves a shape within its container.
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;

public class DefaultMoveShapeFeature extends AbstractFeature implements IMoveShapeFeature {

	public DefaultMoveShapeFeature(IFeatureProvider fp) {
		super(fp);
	}

	public boolean canMoveShape(IMoveShapeContext context) {
		return context.getTargetContainer() == context.getSourceContainer();
	}

	public void moveShape(IMoveShapeContext context) {
		// This stub sets only x and y; Graphiti's moveShape also runs preMoveShape and
		// postMoveShape and moves connection bendpoints.
		context.getShape().getGraphicsAlgorithm().setX(context.getX());
		context.getShape().getGraphicsAlgorithm().setY(context.getY());
	}

	public boolean canExecute(IContext context) {
		return context instanceof IMoveShapeContext && canMoveShape((IMoveShapeContext) context);
	}

	public void execute(IContext context) {
		moveShape((IMoveShapeContext) context);
	}
}
