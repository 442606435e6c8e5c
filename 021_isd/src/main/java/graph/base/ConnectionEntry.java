// Missing in the tree (named by IntegrationDeleteFeature through DiagramUpdateHelper): the layout
// entry of a connection between two shape entries.
package graph.base;

import org.eclipse.graphiti.mm.pictograms.Connection;

/**
 * Fixed pair of shape entries plus the diagram connection. There is no equals, so sets tell
 * entries apart by identity.
 */
public class ConnectionEntry {

	private final ShapeEntry first;
	private final ShapeEntry second;
	private final Connection connection;

	public ConnectionEntry(ShapeEntry first, ShapeEntry second, Connection connection) {
		this.first = first;
		this.second = second;
		this.connection = connection;
	}

	public ShapeEntry getFirst() {
		return first;
	}

	public ShapeEntry getSecond() {
		return second;
	}

	public Connection getConnection() {
		return connection;
	}
}
