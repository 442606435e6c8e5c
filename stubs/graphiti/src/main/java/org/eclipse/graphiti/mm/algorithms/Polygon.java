// Stand-in for Graphiti (not served): a hexagon figure inside its bounds.
package org.eclipse.graphiti.mm.algorithms;

public interface Polygon extends GraphicsAlgorithm {
}
