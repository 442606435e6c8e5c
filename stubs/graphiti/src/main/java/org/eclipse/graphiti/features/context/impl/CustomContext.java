// Stand-in for Graphiti (not served): the selected pictogram elements a custom feature runs on.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class CustomContext implements ICustomContext {

	private PictogramElement[] pictogramElements;
	private PictogramElement innerPictogramElement;

	public CustomContext(PictogramElement[] pictogramElements) {
		this.pictogramElements = pictogramElements;
	}

	public PictogramElement[] getPictogramElements() {
		return pictogramElements;
	}

	public PictogramElement getInnerPictogramElement() {
		return innerPictogramElement;
	}

	public void setInnerPictogramElement(PictogramElement innerPictogramElement) {
		this.innerPictogramElement = innerPictogramElement;
	}
}
