// Stand-in for Graphiti (not served): editing the text of a pictogram element in place.
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;

public interface IDirectEditingContext extends IPictogramElementContext {
	GraphicsAlgorithm getGraphicsAlgorithm();
}
