// Stand-in for Graphiti (not served): an element of a diagram (its graphics algorithm and its link to business objects).
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;

public interface PictogramElement extends EObject {
	GraphicsAlgorithm getGraphicsAlgorithm();

	void setGraphicsAlgorithm(GraphicsAlgorithm value);

	PictogramLink getLink();
}
