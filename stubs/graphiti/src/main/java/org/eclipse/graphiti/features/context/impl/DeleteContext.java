// Stand-in for Graphiti (not served): deleting a pictogram element.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class DeleteContext extends PictogramElementContext {
	public DeleteContext(PictogramElement pictogramElement) {
		super(pictogramElement);
	}
}
