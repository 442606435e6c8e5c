/*
 * Node of a side-track heap tree: edge is the key, edgeHeap holds the node's other side tracks,
 * and left, right and rank link and balance the tree; clone is shallow.
 */
package app.centrality;

import app.linkmap.NodeRef;

class SidetrackNode implements Cloneable {
    SidetrackNode left;
    SidetrackNode right;
    int rank;
    NodeRef edge;
    BinaryHeap edgeHeap;
    int heapSize;
    int index;

    public Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            throw new InternalError("Bogus");
        }
    }
}
