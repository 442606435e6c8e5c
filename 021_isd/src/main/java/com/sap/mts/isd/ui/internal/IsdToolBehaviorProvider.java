package com.sap.mts.isd.ui.internal;

import com.sap.adt.tools.core.model.adtcore.IAdtObjectReference;

import org.eclipse.graphiti.IExecutionInfo;
import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.tb.DefaultToolBehaviorProvider;
import org.eclipse.graphiti.tb.IContextButtonPadData;

/**
 * Tool behavior provider of the ISD editor. It disables execution while the
 * active editor is not editable and removes the generic context buttons.
 */
public class IsdToolBehaviorProvider extends DefaultToolBehaviorProvider {

	/**
	 * Cleared by preExecute when the active editor is not editable and reset after every
	 * execution, so it applies only for the current execution.
	 */
	boolean enabled = true;

	public IsdToolBehaviorProvider(IDiagramTypeProvider diagramTypeProvider) {
		super(diagramTypeProvider);

	}

	public boolean isEnabled() {
		return enabled;
	}	

	@Override
	public void preExecute(IExecutionInfo executionInfo) {
		// Only ever clears the flag; it is restored in postExecute.
		if (!ProjectEditorUtil.isActiveEditorEditable()) {
			enabled = false;
		};
	}

	@Override
	public void postExecute(IExecutionInfo executionInfo) {
		enabled = true;
	}

	@Override
	public boolean isMultiSelectionEnabled() {
		return false;
	}

	/**
	 * Gets the object name for a graphics algorithm.
	 *
	 * @param ga
	 *            the ga
	 *
	 * @return the object name, or null if the business object is no object reference
	 */
	public String getObjectName(GraphicsAlgorithm ga) {
		// Used as the tooltip text, so shapes whose business object is not an IAdtObjectReference
		// show no tooltip.
		PictogramElement pe = ga.getPictogramElement();
		Object bo = getFeatureProvider()
				.getBusinessObjectForPictogramElement(pe);
		if (bo instanceof IAdtObjectReference) {
			return ((IAdtObjectReference) bo).getName();
		}
		return null;
	}

	@Override
	public IContextButtonPadData getContextButtonPad(
			IPictogramElementContext context) {
		IContextButtonPadData data = super.getContextButtonPad(context);

		// Clear the pad's generic context button's list.
		data.getGenericContextButtons().clear();

		return data;
	}

	@Override
	public ILocation getAbsoluteLocation(PictogramElement pictogramElement) {
		return super.getAbsoluteLocation(pictogramElement);
	}

	@Override
	public ILocation getAbsoluteLocation(GraphicsAlgorithm graphicsAlgorithm) {
		return super.getAbsoluteLocation(graphicsAlgorithm);
	}

	@Override
	public Object getToolTip(GraphicsAlgorithm ga) {
		return getObjectName(ga);
	}


}
