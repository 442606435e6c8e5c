// Stand-in for Graphiti (not served): a connection drawn as a free line.
package org.eclipse.graphiti.mm.pictograms;

public interface FreeFormConnection extends Connection {
}
