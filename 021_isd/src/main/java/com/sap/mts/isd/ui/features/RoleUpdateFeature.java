/*
 * Refreshes a role's label from the model when an update of its container shape is requested.
 * updateNeeded never reports a difference, so the refresh runs only on explicit requests, such as
 * the one after a direct edit rename.
 */
package com.sap.mts.isd.ui.features;

import com.sap.mts.mm.isd.IRole;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IReason;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.impl.AbstractUpdateFeature;
import org.eclipse.graphiti.features.impl.Reason;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class RoleUpdateFeature extends AbstractUpdateFeature {

	public RoleUpdateFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public boolean canUpdate(IUpdateContext context) {
		// Manage to update roles
		final Object value = getBusinessObjectForPictogramElement(context.getPictogramElement());
		return (value instanceof IRole);
	}

	@Override
	public IReason updateNeeded(IUpdateContext context) {
		return Reason.createFalseReason();
	}

	@Override
	public boolean canUndo(IContext context) {
		// Don't support undo
		return false;
	}

	@Override
	public boolean update(IUpdateContext context) {
		// A null context, or a shape that is not a container, falls through to return false.
		if (context != null && context.getPictogramElement() instanceof ContainerShape) {
			ContainerShape cc = (ContainerShape) context.getPictogramElement();
			EList<Shape> children = cc.getChildren();
			for (Shape sp : children) {
				if (sp.getGraphicsAlgorithm() instanceof Text) {
					Object bo = getFeatureProvider().getBusinessObjectForPictogramElement(sp);
					if (bo instanceof IRole) {
						Text ga = (Text) sp.getGraphicsAlgorithm();
						ga.setValue(((IRole) bo).getName());
						// Stops at the first child text whose business object is a role, so only
						// one label per container is refreshed; false is returned when no such
						// child is found.
						return true;
					}
				}
			}
		}
		return false;
	}
}
