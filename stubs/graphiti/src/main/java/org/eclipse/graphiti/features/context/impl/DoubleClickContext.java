// Stand-in for Graphiti (not served): a double-click on a pictogram element.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IDoubleClickContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public class DoubleClickContext extends CustomContext implements IDoubleClickContext {
	public DoubleClickContext(PictogramElement pictogramElement, PictogramElement innerPictogramElement) {
		super(new PictogramElement[] { pictogramElement });
		setInnerPictogramElement(innerPictogramElement);
	}
}
