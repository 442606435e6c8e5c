// Missing in the tree (named by IntegrationDeleteFeature through DiagramUpdateHelper): the shapes and
// connections laid out in a diagram.
package graph.layout;

import graph.base.ConnectionEntry;
import graph.base.ShapeEntry;

import java.util.LinkedHashSet;
import java.util.Set;

public class ShapeRegistry {

	/**
	 * Insertion order is kept. Adding an entry that is already present changes nothing.
	 */
	private final Set<ShapeEntry> shapes = new LinkedHashSet<>();
	private final Set<ConnectionEntry> connections = new LinkedHashSet<>();

	public void addShape(ShapeEntry shape) {
		shapes.add(shape);
	}

	public boolean containsShape(ShapeEntry shape) {
		return shapes.contains(shape);
	}

	/** Removes the shape and the connections at it. */
	public void removeShape(ShapeEntry shape) {
		shapes.remove(shape);
		// Ends are compared by identity, which matches how the entries compare.
		connections.removeIf(c -> c.getFirst() == shape || c.getSecond() == shape);
	}

	/** Adds the connection with the shapes at its ends. */
	public void addConnection(ConnectionEntry connection) {
		// The end shapes join even if they were never added, so every connection's shapes are in
		// the set.
		shapes.add(connection.getFirst());
		shapes.add(connection.getSecond());
		connections.add(connection);
	}

	public boolean containsConnection(ConnectionEntry connection) {
		return connections.contains(connection);
	}

	public void removeConnection(ConnectionEntry connection) {
		// The end shapes stay registered.
		connections.remove(connection);
	}
}
