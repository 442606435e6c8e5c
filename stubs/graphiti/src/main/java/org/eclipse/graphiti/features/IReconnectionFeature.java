// Stand-in for Graphiti (not served): moves an end of a connection to another anchor.
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.features.context.IReconnectionContext;

public interface IReconnectionFeature extends IFeature {
	boolean canReconnect(IReconnectionContext context);

	void reconnect(IReconnectionContext context);
}
