// Stand-in for Graphiti (not served): asks the editor to start direct editing after a feature ran.
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface IDirectEditingInfo {
	boolean isActive();

	void setActive(boolean active);

	PictogramElement getMainPictogramElement();

	void setMainPictogramElement(PictogramElement pe);

	PictogramElement getPictogramElement();

	void setPictogramElement(PictogramElement pe);

	GraphicsAlgorithm getGraphicsAlgorithm();

	void setGraphicsAlgorithm(GraphicsAlgorithm ga);

	void reset();
}
