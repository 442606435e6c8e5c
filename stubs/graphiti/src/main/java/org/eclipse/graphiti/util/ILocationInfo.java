// Stand-in for Graphiti (not served): where a text of a shape is, for direct editing.
package org.eclipse.graphiti.util;

import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Shape;

public interface ILocationInfo {
	Shape getShape();

	GraphicsAlgorithm getGraphicsAlgorithm();
}
