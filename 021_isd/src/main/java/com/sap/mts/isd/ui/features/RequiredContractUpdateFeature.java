/*
 * Refreshes the labels inside a required contract's container shape from the model. update walks
 * the container's direct children and copies the name of each label's business object into its
 * text: required contract and semantic contract reference names go into Text labels, actor names
 * into MultiText labels. updateNeeded never reports a difference, so this runs only when an update
 * is requested explicitly, as after a rename or a reference browse.
 */
package com.sap.mts.isd.ui.features;

import com.sap.mts.mm.isd.IActor;
import com.sap.mts.mm.isd.IRequiredContract;
import com.sap.mts.mm.isd.ISemanticContractReference;

import org.eclipse.emf.common.util.EList;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IReason;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.IUpdateContext;
import org.eclipse.graphiti.features.impl.AbstractUpdateFeature;
import org.eclipse.graphiti.features.impl.Reason;
import org.eclipse.graphiti.mm.algorithms.MultiText;
import org.eclipse.graphiti.mm.algorithms.Text;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Shape;

public class RequiredContractUpdateFeature extends AbstractUpdateFeature {

	public RequiredContractUpdateFeature(IFeatureProvider fp) {
		super(fp);
	}

	@Override
	public boolean canUpdate(IUpdateContext context) {
		// manage to update required contract refrence
		final Object value = getBusinessObjectForPictogramElement(context.getPictogramElement());
		return (value instanceof IRequiredContract);
	}

	@Override
	public IReason updateNeeded(IUpdateContext context) {
		return Reason.createFalseReason();
	}

	@Override
	public boolean update(IUpdateContext context) {
		// Only container shapes are handled; a null context or a plain shape returns false without
		// changing anything.
		if (context == null || !(context.getPictogramElement() instanceof ContainerShape)) {
			return false;
		} else {
			ContainerShape cc = (ContainerShape) context.getPictogramElement();
			EList<Shape> children = cc.getChildren();
			for (Shape sp : children) {
				// Children with other graphics, or whose business object is none of the three
				// handled types, are left untouched; every matching child is updated, not just the
				// first.
				if (sp.getGraphicsAlgorithm() instanceof MultiText || sp.getGraphicsAlgorithm() instanceof Text) {
					Object bo = getFeatureProvider().getBusinessObjectForPictogramElement(sp);
					if (bo instanceof IRequiredContract) {
						Text ga = (Text) sp.getGraphicsAlgorithm();
						ga.setValue(((IRequiredContract) bo).getName());
					} else if (bo instanceof IActor) {
						MultiText gath = (MultiText) sp.getGraphicsAlgorithm();
						gath.setValue(((IActor) bo).getName());
					} else if (bo instanceof ISemanticContractReference) {
						Text ga = (Text) sp.getGraphicsAlgorithm();
						ga.setValue(((ISemanticContractReference) bo).getName());
					}

				}
			}
			// Returns true even when no child label was changed.
			return true;
		}
	}

	@Override
	public boolean canUndo(IContext context) {
		// don't support undo
		return false;
	}
}
