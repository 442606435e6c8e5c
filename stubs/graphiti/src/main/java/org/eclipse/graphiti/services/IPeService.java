// Stand-in for Graphiti (not served): creates, finds and deletes pictogram elements.
package org.eclipse.graphiti.services;

import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.ChopboxAnchor;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.FreeFormConnection;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;

/**
 * Graphiti's IPeService extends its create and layout services and declares many more methods.
 */
public interface IPeService {
	Diagram createDiagram(String diagramTypeId, String diagramName, boolean snapToGrid);

	ContainerShape createContainerShape(ContainerShape parentContainerShape, boolean active);

	Shape createShape(ContainerShape parentContainerShape, boolean active);

	ChopboxAnchor createChopboxAnchor(AnchorContainer anchorContainer);

	ChopboxAnchor getChopboxAnchor(AnchorContainer anchorContainer);

	FreeFormConnection createFreeFormConnection(Diagram diagram);

	void deletePictogramElement(PictogramElement pictogramElement);
}
