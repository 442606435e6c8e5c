// Stand-in for Graphiti (not served): updating a pictogram element.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class UpdateContext extends PictogramElementContext implements IUpdateContext {
	public UpdateContext(PictogramElement pictogramElement) {
		super(pictogramElement);
	}
}
