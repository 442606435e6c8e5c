// Stand-in for Graphiti (not served): a context of one pictogram element (also the delete, update, direct editing contexts).
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class PictogramElementContext implements IPictogramElementContext, IDeleteContext, IRemoveContext {

	private final PictogramElement pictogramElement;

	public PictogramElementContext(PictogramElement pictogramElement) {
		this.pictogramElement = pictogramElement;
	}

	public PictogramElement getPictogramElement() {
		return pictogramElement;
	}
}
