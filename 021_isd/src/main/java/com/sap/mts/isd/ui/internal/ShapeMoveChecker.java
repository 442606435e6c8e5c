package com.sap.mts.isd.ui.internal;

import com.sap.mts.tools.core.model.mtscore.impl.DeploymentUnitReference;

import java.util.Iterator;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.mm.algorithms.MultiText;
import org.eclipse.graphiti.mm.algorithms.Polygon;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.platform.IDiagramContainer;
import org.eclipse.graphiti.ui.editor.DiagramEditor;
import org.eclipse.graphiti.ui.editor.IDiagramBehaviorUI;

public class ShapeMoveChecker {

	/*
	 * This is the main method to control moving of shapes.
	 * It checks whether user is allowed to move the child shape to a specified position within parent shape.
	 * It also checks when mouse location and child location is beyond parent boundary.
	 */
	@SuppressWarnings("restriction")
	public static boolean isMoveAllowed(final IMoveShapeContext context, final IDiagramContainer diagramContainer) {
		PictogramElement childPictogramElement = context.getPictogramElement();

		final IsdToolBehaviorProvider toolBehaviorProvider = (IsdToolBehaviorProvider) diagramContainer
				.getDiagramTypeProvider().getCurrentToolBehaviorProvider();

		// The moved shape's proposed box runs from (x1,y1) to (x2,y2) in the parent's coordinates.
		// The parent's box (x3,y3)-(x4,y4) is in absolute coordinates.
		int x1, y1, x2, y2;
		x1 = context.getX();
		y1 = context.getY();
		x2 = x1 + childPictogramElement.getGraphicsAlgorithm().getWidth();
		y2 = y1 + childPictogramElement.getGraphicsAlgorithm().getHeight();

		ContainerShape parentShape = (ContainerShape) childPictogramElement.eContainer();
		ILocation rootLocation = toolBehaviorProvider.getAbsoluteLocation(parentShape);
		int x3, y3, x4, y4;
		x3 = rootLocation.getX();
		y3 = rootLocation.getY();
		x4 = x3 + parentShape.getGraphicsAlgorithm().getWidth();
		y4 = y3 + parentShape.getGraphicsAlgorithm().getHeight();

		// The mouse point is converted for zoom and scroll before being compared with the parent's
		// absolute bounds.
		Point rootLocationEditPoint = toRealMouseLocation(new Point(x1, y1), (DiagramEditor) diagramContainer);
		int xe = rootLocationEditPoint.x();
		int ye = rootLocationEditPoint.y();
		if (!(parentShape instanceof Diagram)) {
			if ((xe < x3) || (xe > x4) || (ye < y3) || (ye > y4)) {
				return false;
			}
		}

		/* Polygon: disallow moving shape near the right edge */
		if (parentShape.getGraphicsAlgorithm() instanceof Polygon) {
			// Deployment unit references are exempt from the edge limit. Otherwise the shape must
			// end before the last eighth of the parent's width; for a width of 800, x2 must stay
			// below 700.
			if (!(parentShape.getLink().getBusinessObjects().get(0) instanceof DeploymentUnitReference)) {
				/* Disallow moves near the right edge. */
				if (x2 >= (parentShape.getGraphicsAlgorithm().getWidth()
						- parentShape.getGraphicsAlgorithm().getWidth() / 8)) {
					return false;
				}
			}
		}

		/*
		 * Prevents moving the whole shape beyond the border of the container shape in any direction.
		 */
		if (!(parentShape instanceof Diagram)) {
			// Edges touching the border, such as x1 of 0, are rejected too. A move must leave at
			// least one pixel of margin.
			if ((x2 >= parentShape.getGraphicsAlgorithm().getWidth())
					|| (y2 >= parentShape.getGraphicsAlgorithm().getHeight()) || x1 <= 0 || y1 <= 0) {
				return false;
			}
		}

		for (Iterator<Shape> shapeItr = parentShape.getChildren().iterator(); shapeItr.hasNext();) {
			Shape shape = shapeItr.next();
			if (shape == childPictogramElement)
				continue;
			// This condition is always false for a Shape, so only the MultiText check below
			// actually skips anything.
			if (!(shape instanceof ContainerShape || shape instanceof Shape))
				continue;
			if (shape.getGraphicsAlgorithm() instanceof MultiText)
				continue;
			int x, y, w, h;
			x = shape.getGraphicsAlgorithm().getX();
			y = shape.getGraphicsAlgorithm().getY();
			w = shape.getGraphicsAlgorithm().getWidth();
			h = shape.getGraphicsAlgorithm().getHeight();
			// Any overlap of corners or edges, touching included, blocks the move. For example, a
			// sibling at x 10 to 50 blocks a shape moved to x1 of 50.
			if (	/* top left corner of another shape within 'interest' area of moved shape */
			((x >= x1 && x <= x2) && (y >= y1 && y <= y2))
					/* bottom left corner of another shape within 'interest' area of moved shape */
					|| ((x >= x1 && x <= x2) && (y + h >= y1 && y + h <= y2))
					/* top right corner of another shape within 'interest' area of moved shape */
					|| ((x + w >= x1 && x + w <= x2) && (y >= y1 && y <= y2))
					/* bottom right corner of another shape within 'interest' area of moved shape */
					|| ((x + w >= x1 && x + w <= x2) && (y + h >= y1 && y + h <= y2))
					/* top left corner of moved shape within 'interest' area of another shape */
					|| (x1 >= x && x1 <= x + w && y1 >= y && y1 <= y + h)
					/* bottom right corner of moved shape within 'interest' area of another shape */
					|| (x2 >= x && x2 <= x + w && y2 >= y && y2 <= y + h)
					/* bottom left corner of moved shape within 'interest' area of another shape */
					|| (x1 >= x && x1 <= x + w && y2 >= y && y2 <= y + h)
					/* top right corner of moved shape within 'interest' area of another shape */
					|| (x2 >= x && x2 <= x + w && y1 >= y && y1 <= y + h)
					/* left edge of moved shape crosses the top edge of another shape */
					|| (x1 >= x && x1 <= x + w && y1 <= y && y2 >= y))
				return false;
		}
		return true;
	}

	private static Point toRealMouseLocation(Point mouseLocation, final DiagramEditor diagramEditor){
		@SuppressWarnings("restriction")
		final IDiagramBehaviorUI diagramBehaviour = (IDiagramBehaviorUI) diagramEditor.getDiagramTypeProvider().getDiagramBehavior();
		return diagramBehaviour.calculateRealMouseLocation(mouseLocation);
	}
}
