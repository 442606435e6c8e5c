// Stand-in for Graphiti (not served): an end point of connections on an anchor container.
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.common.util.EList;

public interface Anchor extends PictogramElement {
	AnchorContainer getParent();

	EList<Connection> getOutgoingConnections();

	EList<Connection> getIncomingConnections();
}
