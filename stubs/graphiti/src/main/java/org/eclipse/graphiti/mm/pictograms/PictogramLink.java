// Stand-in for Graphiti (not served): the link of a pictogram element to its business objects.
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface PictogramLink extends EObject {
	PictogramElement getPictogramElement();

	void setPictogramElement(PictogramElement value);

	EList<EObject> getBusinessObjects();
}
