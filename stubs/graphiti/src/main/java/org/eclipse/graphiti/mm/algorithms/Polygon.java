// Stand-in for Graphiti (not served): a polygon figure (the parts only test for one; nothing here makes one).
package org.eclipse.graphiti.mm.algorithms;

/**
 * Here Polygon extends only GraphicsAlgorithm; in Graphiti it extends Polyline.
 */
public interface Polygon extends GraphicsAlgorithm {
}
