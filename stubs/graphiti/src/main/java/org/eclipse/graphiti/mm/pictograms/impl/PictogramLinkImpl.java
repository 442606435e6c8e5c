// Stand-in for Graphiti (not served): pictogram link implementation.
package org.eclipse.graphiti.mm.pictograms.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;

public class PictogramLinkImpl extends PictogramObject implements PictogramLink {

	public PictogramLinkImpl() {
		super(PictogramsModel.PICTOGRAM_LINK);
	}

	public PictogramElement getPictogramElement() {
		return (PictogramElement) get("pictogramElement");
	}

	public void setPictogramElement(PictogramElement value) {
		set("pictogramElement", value);
	}

	public EList<EObject> getBusinessObjects() {
		return list("businessObjects");
	}
}
