/*
 * Graphiti add feature that draws a role-actor connection as a free-form polyline from the source
 * anchor to the target anchor of an add-connection context, linked to its IConnection.
 */
package com.sap.mts.isd.ui.features;

import com.sap.mts.mm.isd.IConnection;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddConnectionContext;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.impl.AbstractAddFeature;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;

/**
 * Draws a role-actor connection as a line between the anchors of the context.
 */
public class AddConnectionFeature extends AbstractAddFeature {

	public AddConnectionFeature(IFeatureProvider fp) {
		super(fp);
	}

	public boolean canAdd(IAddContext context) {
		// The context must be a connection context, since add casts it, and both of its anchors
		// must be set.
		return context.getNewObject() instanceof IConnection && context instanceof IAddConnectionContext
				&& ((IAddConnectionContext) context).getSourceAnchor() != null
				&& ((IAddConnectionContext) context).getTargetAnchor() != null;
	}

	public PictogramElement add(IAddContext context) {
		IAddConnectionContext addContext = (IAddConnectionContext) context;
		// The connection belongs to the diagram, not to the shapes it joins.
		Connection connection = Graphiti.getPeService().createFreeFormConnection(getDiagram());
		connection.setStart(addContext.getSourceAnchor());
		connection.setEnd(addContext.getTargetAnchor());
		Graphiti.getGaService().createPolyline(connection);
		// The link lets ScenarioDiagramEditor read the IConnection back from the line.
		link(connection, context.getNewObject());
		return connection;
	}
}
