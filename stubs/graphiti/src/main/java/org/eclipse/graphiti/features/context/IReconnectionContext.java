// Stand-in for Graphiti (not served): moving an end of a connection from one anchor to another.
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Connection;

public interface IReconnectionContext extends IContext {
	Connection getConnection();

	Anchor getOldAnchor();

	Anchor getNewAnchor();
}
