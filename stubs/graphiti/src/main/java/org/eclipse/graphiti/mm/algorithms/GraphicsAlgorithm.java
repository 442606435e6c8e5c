// Stand-in for Graphiti (not served): the figure of a pictogram element: location relative to its container and size.
package org.eclipse.graphiti.mm.algorithms;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface GraphicsAlgorithm extends EObject {
	int getX();

	void setX(int value);

	int getY();

	void setY(int value);

	int getWidth();

	void setWidth(int value);

	int getHeight();

	void setHeight(int value);

	PictogramElement getPictogramElement();
}
