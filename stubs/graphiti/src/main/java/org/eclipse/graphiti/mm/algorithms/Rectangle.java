// Stand-in for Graphiti (not served): a rectangle figure.
package org.eclipse.graphiti.mm.algorithms;

public interface Rectangle extends GraphicsAlgorithm {
}
