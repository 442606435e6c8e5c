/*
 * Graphiti add feature that draws an actor as a text shape inside a container and gives it the
 * anchor that connections from roles attach to.
 */
package com.sap.mts.isd.ui.features;

import com.sap.mts.isd.ui.IsdConstants;
import com.sap.mts.mm.isd.IActor;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.impl.AbstractAddFeature;
import org.eclipse.graphiti.mm.algorithms.MultiText;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.services.Graphiti;

/**
 * Draws an actor inside its required contract: a shape showing the actor's name, with an anchor for
 * the connection to a role.
 */
public class AddActorFeature extends AbstractAddFeature {

	public AddActorFeature(IFeatureProvider fp) {
		super(fp);
	}

	public boolean canAdd(IAddContext context) {
		// Accepts an actor only inside a container shape, never directly on the diagram.
		return context.getNewObject() instanceof IActor && context.getTargetContainer() != null
				&& !(context.getTargetContainer() instanceof Diagram);
	}

	public PictogramElement add(IAddContext context) {
		IActor actor = (IActor) context.getNewObject();
		ContainerShape shape = Graphiti.getPeService().createContainerShape(context.getTargetContainer(), true);
		MultiText text = Graphiti.getGaService().createMultiText(shape, actor.getName());
		// A square NUMERIC_CODE_53 on each side at the context location, which is relative to the
		// containing shape.
		Graphiti.getGaService().setLocationAndSize(text, context.getX(), context.getY(), IsdConstants.NUMERIC_CODE_53,
				IsdConstants.NUMERIC_CODE_53);
		// The link lets the feature provider find this shape from the actor, as the diagram editor
		// does when it draws connections.
		link(shape, actor);
		// The diagram editor attaches role-actor connections to this chopbox anchor.
		Graphiti.getPeService().createChopboxAnchor(shape);
		return shape;
	}
}
