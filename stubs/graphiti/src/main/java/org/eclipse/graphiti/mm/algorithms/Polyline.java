// Stand-in for Graphiti (not served): the line figure of a connection.
package org.eclipse.graphiti.mm.algorithms;

public interface Polyline extends GraphicsAlgorithm {
}
