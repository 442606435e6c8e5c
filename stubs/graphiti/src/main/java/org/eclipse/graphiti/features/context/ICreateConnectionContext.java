// Stand-in for Graphiti (not served): creating a connection between two anchors.
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface ICreateConnectionContext extends IContext {
	Anchor getSourceAnchor();

	Anchor getTargetAnchor();

	PictogramElement getSourcePictogramElement();

	PictogramElement getTargetPictogramElement();
}
