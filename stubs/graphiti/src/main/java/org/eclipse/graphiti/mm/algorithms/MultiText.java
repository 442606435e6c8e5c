// Stand-in for Graphiti (not served): a wrapped text figure.
package org.eclipse.graphiti.mm.algorithms;

/**
 * Here a MultiText is also a Text; in Graphiti, MultiText and Text both extend AbstractText, and
 * neither extends the other.
 */
public interface MultiText extends Text {
}
