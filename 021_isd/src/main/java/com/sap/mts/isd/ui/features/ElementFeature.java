/*
 * Allows a move only when the default move check passes and ShapeMoveChecker also accepts the new
 * location within the editor's diagram container.
 */
package com.sap.mts.isd.ui.features;

import com.sap.mts.isd.ui.internal.ShapeMoveChecker;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.impl.DefaultMoveShapeFeature;

/**
 * Moves roles and required contracts within their container where ShapeMoveChecker allows it.
 */
public class ElementFeature extends DefaultMoveShapeFeature {

	public ElementFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public boolean canMoveShape(IMoveShapeContext context) {
		return super.canMoveShape(context)
				&& ShapeMoveChecker.isMoveAllowed(context, getDiagramBehavior().getDiagramContainer());
	}
}
