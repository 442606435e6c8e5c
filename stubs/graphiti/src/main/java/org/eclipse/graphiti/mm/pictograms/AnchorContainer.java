// Stand-in for Graphiti (not served): a pictogram element that holds anchors.
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.common.util.EList;

public interface AnchorContainer extends PictogramElement {
	EList<Anchor> getAnchors();
}
