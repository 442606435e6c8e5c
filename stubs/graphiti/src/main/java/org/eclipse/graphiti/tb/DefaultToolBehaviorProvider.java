// Stand-in for Graphiti (not served): the default tool behaviour: connection tools then object tools in the palette, the update /
// remove / delete buttons in the context pad, the custom features in the context menu.
package org.eclipse.graphiti.tb;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.IExecutionInfo;
import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.ICustomContext;
import org.eclipse.graphiti.features.context.IDoubleClickContext;
import org.eclipse.graphiti.features.context.IPictogramElementContext;
import org.eclipse.graphiti.features.context.impl.DeleteContext;
import org.eclipse.graphiti.features.context.impl.PictogramElementContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.custom.ICustomFeature;
import org.eclipse.graphiti.mm.algorithms.GraphicsAlgorithm;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.graphiti.palette.IPaletteCompartmentEntry;
import org.eclipse.graphiti.palette.impl.ConnectionCreationToolEntry;
import org.eclipse.graphiti.palette.impl.ObjectCreationToolEntry;
import org.eclipse.graphiti.palette.impl.PaletteCompartmentEntry;
import org.eclipse.graphiti.util.ILocationInfo;

public class DefaultToolBehaviorProvider implements IToolBehaviorProvider {

	protected static final int CONTEXT_BUTTON_UPDATE = 1;
	protected static final int CONTEXT_BUTTON_REMOVE = 2;
	protected static final int CONTEXT_BUTTON_DELETE = 4;

	private final IDiagramTypeProvider diagramTypeProvider;

	public DefaultToolBehaviorProvider(IDiagramTypeProvider diagramTypeProvider) {
		this.diagramTypeProvider = diagramTypeProvider;
	}

	public IDiagramTypeProvider getDiagramTypeProvider() {
		return diagramTypeProvider;
	}

	public IFeatureProvider getFeatureProvider() {
		return diagramTypeProvider.getFeatureProvider();
	}

	public IPaletteCompartmentEntry[] getPalette() {
		PaletteCompartmentEntry connections = new PaletteCompartmentEntry("Connections", null);
		for (ICreateConnectionFeature feature : getFeatureProvider().getCreateConnectionFeatures())
			connections.addToolEntry(new ConnectionCreationToolEntry(feature));
		PaletteCompartmentEntry objects = new PaletteCompartmentEntry("Objects", null);
		for (ICreateFeature feature : getFeatureProvider().getCreateFeatures())
			objects.addToolEntry(new ObjectCreationToolEntry(feature));
		return new IPaletteCompartmentEntry[] { connections, objects };
	}

	public IContextButtonPadData getContextButtonPad(IPictogramElementContext context) {
		ContextButtonPadData data = new ContextButtonPadData();
		setGenericContextButtons(data, context.getPictogramElement(),
				CONTEXT_BUTTON_UPDATE | CONTEXT_BUTTON_REMOVE | CONTEXT_BUTTON_DELETE);
		return data;
	}

	/** Replaces the generic buttons by those named (update, remove, delete) whose feature can run. */
	protected void setGenericContextButtons(IContextButtonPadData data, PictogramElement pe, int identifiers) {
		data.getGenericContextButtons().clear();
		if ((identifiers & CONTEXT_BUTTON_UPDATE) != 0) {
			UpdateContext context = new UpdateContext(pe);
			addButton(data, getFeatureProvider().getUpdateFeature(context), context, "Update");
		}
		if ((identifiers & CONTEXT_BUTTON_REMOVE) != 0) {
			PictogramElementContext context = new PictogramElementContext(pe);
			addButton(data, getFeatureProvider().getRemoveFeature(context), context, "Remove");
		}
		if ((identifiers & CONTEXT_BUTTON_DELETE) != 0) {
			DeleteContext context = new DeleteContext(pe);
			IDeleteFeature feature = getFeatureProvider().getDeleteFeature(context);
			addButton(data, feature, context, "Delete");
		}
	}

	/**
	 * The buttons get no icon in this stub, while Graphiti gives its generic update, remove and
	 * delete buttons their own images.
	 */
	private static void addButton(IContextButtonPadData data, IFeature feature,
			org.eclipse.graphiti.features.context.IContext context, String text) {
		if (feature != null && feature.canExecute(context)) {
			ContextButtonEntry entry = new ContextButtonEntry(feature, context);
			entry.setText(text);
			data.getGenericContextButtons().add(entry);
		}
	}

	public IContextMenuEntry[] getContextMenu(ICustomContext context) {
		List<IContextMenuEntry> entries = new ArrayList<>();
		for (ICustomFeature feature : getFeatureProvider().getCustomFeatures(context))
			if (feature.isAvailable(context))
				entries.add(new ContextMenuEntry(feature, context));
		return entries.toArray(new IContextMenuEntry[0]);
	}

	public ICustomFeature getDoubleClickFeature(IDoubleClickContext context) {
		return null;
	}

	public IDecorator[] getDecorators(PictogramElement pe) {
		return new IDecorator[0];
	}

	public ILocationInfo getLocationInfo(PictogramElement pe, ILocationInfo defaultLocationInfo) {
		return defaultLocationInfo;
	}

	public Object getToolTip(GraphicsAlgorithm ga) {
		return null;
	}

	/** The location of the element in the diagram (the sum of its and its containers' locations). */
	public ILocation getAbsoluteLocation(PictogramElement pe) {
		int x = 0;
		int y = 0;
		for (PictogramElement e = pe; e != null && !(e instanceof Diagram); e = e instanceof Shape ? ((Shape) e).getContainer() : null) {
			if (e.getGraphicsAlgorithm() != null) {
				x += e.getGraphicsAlgorithm().getX();
				y += e.getGraphicsAlgorithm().getY();
			}
		}
		final int ax = x;
		final int ay = y;
		return new ILocation() {
			public int getX() {
				return ax;
			}

			public int getY() {
				return ay;
			}
		};
	}

	public ILocation getAbsoluteLocation(GraphicsAlgorithm ga) {
		return getAbsoluteLocation(ga.getPictogramElement());
	}

	public void preExecute(IExecutionInfo executionInfo) {
	}

	public void postExecute(IExecutionInfo executionInfo) {
	}

	public boolean isMultiSelectionEnabled() {
		return true;
	}

	public String getContributorId() {
		return null;
	}
}
