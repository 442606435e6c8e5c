package com.sap.mts.isd.ui.util;

import graph.base.ConnectionEntry;
import graph.base.ShapeEntry;
import graph.layout.ShapeRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.graphiti.datatypes.ILocation;
import org.eclipse.graphiti.features.IDirectEditingInfo;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IUpdateFeature;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Keeps the layout registry of a scenario diagram in step with its shapes and connections. Connections
 * added between beginUpdate and endUpdate wait (pending) until the update ends.
 */
public class DiagramUpdateHelper {

	private final IFeatureProvider featureProvider;
	private final ShapeRegistry shapeRegistry = new ShapeRegistry();
	private final Map<PictogramElement, ShapeEntry> shapeEntries = new HashMap<>();
	private final Map<PictogramElement, ConnectionEntry> connectionEntries = new HashMap<>();
	private final List<ConnectionEntry> pendingConnections = new ArrayList<>();
	/**
	 * Nesting depth of beginUpdate calls. At 0, new connections go straight into the registry.
	 */
	private int updates;

	public DiagramUpdateHelper(IFeatureProvider featureProvider) {
		this.featureProvider = featureProvider;
	}

	public ShapeRegistry getShapeRegistry() {
		return shapeRegistry;
	}

	public Map<PictogramElement, ShapeEntry> getShapeEntries() {
		return shapeEntries;
	}

	public Map<PictogramElement, ConnectionEntry> getConnectionEntries() {
		return connectionEntries;
	}

	public List<ConnectionEntry> getPendingConnections() {
		return pendingConnections;
	}

	public void beginUpdate() {
		updates++;
	}

	/** Ends an update; when the outermost ends, the pending connections join the registry. */
	public void endUpdate() {
		// An endUpdate without a matching beginUpdate does nothing, because the count never drops
		// below 0. Only the outermost end flushes the pending connections, in the order they were
		// added.
		if (updates > 0 && --updates == 0) {
			for (ConnectionEntry connection : pendingConnections) {
				shapeRegistry.addConnection(connection);
			}
			pendingConnections.clear();
		}
	}

	/** Registers the connection between the two shapes (first the left, then the right one). */
	public void addConnection(ContainerShape first, ContainerShape second, Connection connection) {
		ConnectionEntry entry = new ConnectionEntry(shapeEntry(first), shapeEntry(second), connection);
		// The map gets the entry at once, even while it is pending, so a connection can be looked
		// up before it reaches the registry.
		connectionEntries.put(connection, entry);
		if (updates > 0) {
			pendingConnections.add(entry);
		} else {
			shapeRegistry.addConnection(entry);
		}
	}

	private ShapeEntry shapeEntry(ContainerShape shape) {
		// One entry per shape. The first call creates it and puts it in the registry right away,
		// even during an update; later calls reuse it.
		return shapeEntries.computeIfAbsent(shape, s -> {
			ShapeEntry entry = new ShapeEntry(shape);
			shapeRegistry.addShape(entry);
			return entry;
		});
	}

	/** Brings the shape's texts in line with its business objects (its update feature). */
	public void updateShape(ContainerShape shape) {
		UpdateContext context = new UpdateContext(shape);
		IUpdateFeature feature = featureProvider.getUpdateFeature(context);
		// A shape with no update feature, or whose feature declines, stays as it is.
		if (feature != null && feature.canUpdate(context)) {
			feature.update(context);
		}
	}

	/**
	 * Asks the editor to edit the shape's name in place once the running feature ends; with activate
	 * false only when the feature already asked for direct editing. The location is not used: editing
	 * starts at the shape's name.
	 */
	public void startEditing(ContainerShape shape, boolean activate, ILocation location) {
		if (shape == null) {
			return;
		}
		IDirectEditingInfo info = featureProvider.getDirectEditingInfo();
		info.setMainPictogramElement(shape);
		info.setPictogramElement(null);
		info.setGraphicsAlgorithm(null);
		// With activate false the active flag is left as the feature set it; it is never reset to
		// false here.
		if (activate) {
			info.setActive(true);
		}
	}
}
