// Stand-in for Graphiti (not served): moves an end of a connection to another anchor.
package org.eclipse.graphiti.features.impl;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IReconnectionFeature;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IReconnectionContext;
import org.eclipse.graphiti.mm.pictograms.Connection;

public class DefaultReconnectionFeature extends AbstractFeature implements IReconnectionFeature {

	public DefaultReconnectionFeature(IFeatureProvider fp) {
		super(fp);
	}

	public boolean canReconnect(IReconnectionContext context) {
		return context.getNewAnchor() != null && context.getConnection() != null;
	}

	/** Moves the end that was at the old anchor, then calls postReconnect. */
	public void reconnect(IReconnectionContext context) {
		Connection connection = context.getConnection();
		if (connection.getStart() == context.getOldAnchor())
			connection.setStart(context.getNewAnchor());
		else
			connection.setEnd(context.getNewAnchor());
		postReconnect(context);
	}

	public void postReconnect(IReconnectionContext context) {
	}

	public boolean canExecute(IContext context) {
		return context instanceof IReconnectionContext && canReconnect((IReconnectionContext) context);
	}

	public void execute(IContext context) {
		reconnect((IReconnectionContext) context);
	}
}
