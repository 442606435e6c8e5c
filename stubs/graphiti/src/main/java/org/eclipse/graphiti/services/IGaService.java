// Stand-in for Graphiti (not served): creates the figures (graphics algorithms) of pictogram elements.
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.algorithms.MultiText;
import org.eclipse.graphiti.mm.algorithms.Polyline;
import org.eclipse.graphiti.mm.algorithms.Rectangle;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Graphiti accepts any graphics algorithm container; this stub accepts pictogram elements only.
 */
public interface IGaService {
	Rectangle createRectangle(PictogramElement pe);

	Polyline createPolyline(PictogramElement pe);

	Text createText(PictogramElement pe, String value);

	MultiText createMultiText(PictogramElement pe, String value);

	void setLocationAndSize(GraphicsAlgorithm ga, int x, int y, int width, int height);
}
