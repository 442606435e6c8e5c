// Stand-in for Graphiti (not served): the selected pictogram elements a custom feature runs on.
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.PictogramElement;

public interface ICustomContext extends IContext {
	PictogramElement[] getPictogramElements();

	PictogramElement getInnerPictogramElement();
}
