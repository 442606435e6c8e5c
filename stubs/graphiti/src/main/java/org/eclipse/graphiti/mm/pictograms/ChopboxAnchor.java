// Stand-in for Graphiti (not served): the anchor at the border of its container's bounds.
package org.eclipse.graphiti.mm.pictograms;

public interface ChopboxAnchor extends Anchor {
}
