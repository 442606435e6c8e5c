// Stand-in for Graphiti (not served): how the editor behaves for a diagram type: palette, context pad and menu, double-click, decorators.
package org.eclipse.graphiti.tb;

import org.eclipse.graphiti.IExecutionInfo;
import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDoubleClickContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.util.ILocationInfo;

/**
 * Graphiti's interface declares many more methods, such as those for the selection border and
 * click area; only these are declared here.
 */
public interface IToolBehaviorProvider {
	IPaletteCompartmentEntry[] getPalette();

	IContextButtonPadData getContextButtonPad(IPictogramElementContext context);

	IContextMenuEntry[] getContextMenu(ICustomContext context);

	ICustomFeature getDoubleClickFeature(IDoubleClickContext context);

	IDecorator[] getDecorators(PictogramElement pe);

	ILocationInfo getLocationInfo(PictogramElement pe, ILocationInfo defaultLocationInfo);

	Object getToolTip(GraphicsAlgorithm ga);

	ILocation getAbsoluteLocation(PictogramElement pe);

	ILocation getAbsoluteLocation(GraphicsAlgorithm ga);

	void preExecute(IExecutionInfo executionInfo);

	void postExecute(IExecutionInfo executionInfo);

	boolean isMultiSelectionEnabled();

	String getContributorId();
}
