// Stand-in for Graphiti (not served): pictogram element implementation.
package org.eclipse.graphiti.mm.pictograms.impl;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.PictogramLink;

public abstract class PictogramElementImpl extends PictogramObject implements PictogramElement {

	protected PictogramElementImpl(EClass eClass) {
		super(eClass);
	}

	public GraphicsAlgorithm getGraphicsAlgorithm() {
		return (GraphicsAlgorithm) get("graphicsAlgorithm");
	}

	public void setGraphicsAlgorithm(GraphicsAlgorithm value) {
		set("graphicsAlgorithm", value);
	}

	public PictogramLink getLink() {
		return (PictogramLink) get("link");
	}
}
