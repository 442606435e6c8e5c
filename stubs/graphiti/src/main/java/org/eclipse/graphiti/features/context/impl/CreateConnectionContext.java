// Stand-in for Graphiti (not served): creating a connection between two anchors.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.ICreateConnectionContext;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class CreateConnectionContext implements ICreateConnectionContext {

	private Anchor sourceAnchor;
	private Anchor targetAnchor;
	private PictogramElement sourcePictogramElement;
	private PictogramElement targetPictogramElement;

	public Anchor getSourceAnchor() {
		return sourceAnchor;
	}

	public void setSourceAnchor(Anchor sourceAnchor) {
		this.sourceAnchor = sourceAnchor;
	}

	public Anchor getTargetAnchor() {
		return targetAnchor;
	}

	public void setTargetAnchor(Anchor targetAnchor) {
		this.targetAnchor = targetAnchor;
	}

	public PictogramElement getSourcePictogramElement() {
		return sourcePictogramElement;
	}

	public void setSourcePictogramElement(PictogramElement pe) {
		this.sourcePictogramElement = pe;
	}

	public PictogramElement getTargetPictogramElement() {
		return targetPictogramElement;
	}

	public void setTargetPictogramElement(PictogramElement pe) {
		this.targetPictogramElement = pe;
	}
}
