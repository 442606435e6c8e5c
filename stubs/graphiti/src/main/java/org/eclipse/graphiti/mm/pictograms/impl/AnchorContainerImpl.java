// Stand-in for Graphiti (not served): anchor container implementation.
package org.eclipse.graphiti.mm.pictograms.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.AnchorContainer;

public abstract class AnchorContainerImpl extends PictogramElementImpl implements AnchorContainer {

	protected AnchorContainerImpl(EClass eClass) {
		super(eClass);
	}

	public EList<Anchor> getAnchors() {
		return list("anchors");
	}
}
