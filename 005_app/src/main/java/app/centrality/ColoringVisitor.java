/*
 * Two-colors nodes as a traversal reports them: an uncolored node gets RED, an arc to an uncolored
 * head colors it opposite its tail, and an arc between equal colors clears bipartite. Colors go
 * into the caller's map.
 */
package app.centrality;

import app.linkmap.ComponentMap;
import app.linkmap.Node2;
import app.linkmap.NodeRef;

class ColoringVisitor extends GraphVisitor {

  ComponentMap colors;
  /**
   * Whether no arc seen so far joins two nodes of the same color.
   */
  boolean bipartite;

  ColoringVisitor(ComponentMap colors) {
    this.bipartite = true;
    this.colors = colors;
  }

  @Override
  protected void visitNode(Node2 vertex, int dfsIndex) {
    if (colors.get(vertex) == null) {
      colors.put(vertex, Bipartite.RED);
    }
  }

  @Override
  protected void visitArc(NodeRef arc, Node2 head, boolean dfsIfguess) {
    Node2 tail = arc.otherEnd(head);
    if (colors.get(head) == null) {
      // A tail with no color yet also yields RED.
      colors.put(head, colors.get(tail) == Bipartite.RED ? Bipartite.BLUE : Bipartite.RED);
      return;
    }
    if (colors.get(head) == colors.get(tail)) {
      // not bipartite
      bipartite = false;
    }
  }

}
