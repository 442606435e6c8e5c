/*
 * Holds one edge, its fixed index and a mutable level as a link in an EdgeList chain.
 */
package app.centrality;

import app.linkmap.NodeRef;

final class EdgeNode {
    EdgeNode next;
    EdgeNode prev;
    final NodeRef edge;
    final int index;
    int level;

    EdgeNode(int index, NodeRef edge) {
        this.index = index;
        this.edge = edge;
    }
}
