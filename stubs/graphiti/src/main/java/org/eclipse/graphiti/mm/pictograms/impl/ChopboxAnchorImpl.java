// Stand-in for Graphiti (not served): chopbox anchor implementation.
package org.eclipse.graphiti.mm.pictograms.impl;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.mm.pictograms.AnchorContainer;
import org.eclipse.graphiti.mm.pictograms.ChopboxAnchor;
import org.eclipse.graphiti.mm.pictograms.Connection;

public class ChopboxAnchorImpl extends PictogramElementImpl implements ChopboxAnchor {

	public ChopboxAnchorImpl() {
		super(PictogramsModel.CHOPBOX_ANCHOR);
	}

	public AnchorContainer getParent() {
		return (AnchorContainer) get("parent");
	}

	public EList<Connection> getOutgoingConnections() {
		return list("outgoingConnections");
	}

	public EList<Connection> getIncomingConnections() {
		return list("incomingConnections");
	}
}
