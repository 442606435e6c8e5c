// Stand-in for Graphiti (not served): adding a connection between two anchors.
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IAddConnectionContext;
import org.eclipse.graphiti.mm.pictograms.Anchor;

public class AddConnectionContext extends AddContext implements IAddConnectionContext {

	private final Anchor sourceAnchor;
	private final Anchor targetAnchor;

	public AddConnectionContext(Anchor sourceAnchor, Anchor targetAnchor) {
		this.sourceAnchor = sourceAnchor;
		this.targetAnchor = targetAnchor;
	}

	public Anchor getSourceAnchor() {
		return sourceAnchor;
	}

	public Anchor getTargetAnchor() {
		return targetAnchor;
	}
}
