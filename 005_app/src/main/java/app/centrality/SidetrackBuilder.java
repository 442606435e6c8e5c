/*
 * Builds a persistent heap of side-track edges for each node in roots, and each heap also contains
 * the heap of a given earlier node. buildSidetrackHeap keeps the cheapest marked out edge as the
 * node's key, puts the remaining marked edges in a BinaryHeap, and inserts the result into the
 * earlier node's tree through mergeHeaps. mergeHeaps copies the nodes it walks instead of changing
 * shared ones. The static setters must set roots, heaps, weights and sideMarks before any heap is
 * built, and both factory methods pass the builder to a PathEnumerator.
 */
package app.centrality;

import app.linkmap.ComponentLookup;
import app.linkmap.EdgeList;
import app.linkmap.EdgeWeights;
import app.linkmap.Graph;
import app.linkmap.ListCursor;
import app.linkmap.Node2;
import app.linkmap.NodeList;
import app.linkmap.NodeRef;
import app.util.Trace;

class SidetrackBuilder {
    private SidetrackNode[] heaps;
    private Node2[] roots;
    private EdgeWeights weights;
    private EdgeWeights sideMarks;
    /**
     * Turns on the Trace output in the build, merge and print methods.
     */
    private static boolean debug = false;

    public NodeList createSeededHeap(final Graph graph, final ComponentLookup componentLookup, final Node2 node2, final Node2 node2Ref, final int n) {
        final NodeList list = new NodeList();
        final PathEnumerator pathEnumerator = new PathEnumerator(this, graph, componentLookup, node2, node2Ref, n, n);
        // The enumerator is handed to appendAll, which fills the returned list.
        list.appendAll(pathEnumerator);
        return list;
    }

    public ListCursor createHeap(final Graph graph, final ComponentLookup componentLookup, final Node2 node2, final Node2 node2Ref, final int n) {
        // Returns the enumerator itself, unread, and passes 31 where createSeededHeap passes n.
        return new PathEnumerator(this, graph, componentLookup, node2, node2Ref, 31, n);
    }

    void buildSidetrackHeap(final int nodeIndex, final int prevIndex) {
        final int safetyMode = Flags.guard;
        if (SidetrackBuilder.debug) {
            Trace.println("buildSidetracksHeap(" + nodeIndex + ',' + prevIndex + ")");
        }
        // A prevIndex of -1 means there is no earlier heap; any other prevIndex must already be
        // built, because its entry is read here.
        final SidetrackNode prev = (prevIndex == -1) ? null : this.heaps[prevIndex];
        int heapSize = 0;
        NodeRef edgeRef = null;
        NodeRef edge = roots[nodeIndex].firstOutEdge();
        scan:
        {
            while (edge != null) {
                final boolean sideTrack = sideMarks.getBool(edge);
                final double delta = weights.getDouble(edge);
                if (safetyMode != 0) {
                    break scan;
                }
                if (SidetrackBuilder.debug) {
                    Trace.println("edge=" + edge + " isSideTrack=" + sideTrack + "  delta=" + delta);
                }
                if (sideTrack) {
                    // the cheapest sidetrack becomes the node's key; only the others are counted
                    if (edgeRef == null) {
                        edgeRef = edge;
                    }
                    else {
                        if (delta < weights.getDouble(edgeRef)) {
                            edgeRef = edge;
                        }
                        // heapSize ends as the number of side tracks minus one. Example: side
                        // tracks of weight 5, 2 and 7 leave the weight-2 edge as the key and
                        // heapSize at 2.
                        ++heapSize;
                    }
                }
                edge = edge.nextOutEdge();
            }
            if (edgeRef != null) {
                if (SidetrackBuilder.debug) {
                    Trace.println("heapSize=" + heapSize + "  min=" + this.describeEdge(edgeRef, weights));
                }
                (this.heaps[nodeIndex] = new SidetrackNode()).edge = edgeRef;
                this.heaps[nodeIndex].heapSize = heapSize;
                this.heaps[nodeIndex].index = nodeIndex;
                fill:
                {
                    if (heapSize > 0) {
                        // The array takes every marked edge except the key, which fills exactly
                        // heapSize slots; in the example above it holds the weight-5 and weight-7
                        // edges, and heapifying leaves the weight-5 edge at slot 0.
                        final NodeRef[] array = new NodeRef[heapSize];
                        int count = 0;
                        NodeRef other = roots[nodeIndex].firstOutEdge();
                        while (other != null) {
                            if (safetyMode != 0) {
                                break fill;
                            }
                            if (sideMarks.getBool(other) && other != edgeRef) {
                                array[count++] = other;
                            }
                            other = other.nextOutEdge();
                            if (safetyMode != 0) {
                                break;
                            }
                        }
                        final SidetrackComparator sidetrackComparator = new SidetrackComparator(this);
                        // The comparator reads weights at compare time, so weights must not change
                        // while this heap is in use.
                        this.heaps[nodeIndex].edgeHeap = new BinaryHeap(array, sidetrackComparator);
                    }
                    else {
                        this.heaps[nodeIndex].edgeHeap = null;
                    }
                }
                if (SidetrackBuilder.debug) {
                    Trace.println("preTreeHeapAdd");
                }
                // printTree walks the whole tree even when debug is off; it prints only when debug
                // is on.
                printTree(this.heaps[nodeIndex], 0);
                // The new node is inserted into prev's tree; prev is left unchanged because
                // mergeHeaps clones each node it descends through.
                this.heaps[nodeIndex] = mergeHeaps(prev, this.heaps[nodeIndex]);
                if (SidetrackBuilder.debug) {
                    Trace.println("postTreeHeapAdd");
                }
                printTree(this.heaps[nodeIndex], 0);
                return;
            }
            // With no side tracks, the node shares the earlier node's heap, or gets null when
            // prevIndex is -1.
            this.heaps[nodeIndex] = prev;
        }
        if (SidetrackBuilder.debug) {
            Trace.println("no sidetracks. propagating prev");
        }
    }

    void collectEdges(final Node2 node2, final Node2 node2Ref, final ComponentLookup componentLookup, final EdgeList list) {
        final int safetyMode = Flags.guard;
        Node2 current = node2;
        // Starting at node2, each node maps to its next edge, and edges are appended until
        // node2Ref is reached; the chain must lead there.
        while (current != node2Ref) {
            final NodeRef edgeRef = (NodeRef) componentLookup.get(current);
            list.add(edgeRef);
            current = edgeRef.target();
            if (safetyMode != 0) {
                break;
            }
        }
    }

    void printTree(final SidetrackNode sidetrackNode, final int depth) {
        final int safetyMode = Flags.guard;
        int column = 0;
        indent:
        {
            while (column < depth) {
                if (safetyMode != 0) {
                    break indent;
                }
                if (SidetrackBuilder.debug) {
                    Trace.print(" ");
                }
                ++column;
            }
            if (sidetrackNode == null) {
                if (SidetrackBuilder.debug) {
                    Trace.println("-");
                }
                return;
            }
        }
        if (SidetrackBuilder.debug) {
            Trace.print(this.describeEdge(sidetrackNode.edge, weights) + " nDescent=" + sidetrackNode.rank);
        }
        if (SidetrackBuilder.debug) {
            Trace.print(" [");
        }
        if (sidetrackNode.edgeHeap != null) {
            // Heap slots are printed in array order, which is heap order and not sorted order.
            for (int entry = 0; entry < sidetrackNode.heapSize; ++entry) {
                if (safetyMode != 0) {
                    break;
                }
                if (SidetrackBuilder.debug) {
                    Trace.print(this.describeEdge((NodeRef) sidetrackNode.edgeHeap.get(entry), weights));
                }
            }
        }
        if (SidetrackBuilder.debug) {
            Trace.println("]");
        }
        // Children are printed only when at least one exists, so a leaf prints no "-" lines.
        if (sidetrackNode.left != null || sidetrackNode.right != null) {
            this.printTree(sidetrackNode.left, depth + 1);
            this.printTree(sidetrackNode.right, depth + 1);
        }
    }

    String describeEdge(final NodeRef ref, final ComponentLookup componentLookup) {
        // Example: an edge from node 3 to node 7 with weight 4.9 prints as (3 7 4), because the
        // cast truncates.
        return "(" + ref.source().index() + ' ' + ref.target().index() + ' ' + (int)componentLookup.getDouble(ref) + ")";
    }

    SidetrackNode mergeHeaps(final SidetrackNode base, final SidetrackNode added) {
        final int safetyMode = Flags.guard;
        // An empty base turns added into a one-node tree with rank 0; added is reused and not
        // copied, so callers must pass a fresh node.
        if (base == null) {
            added.right = null;
            added.left = null;
            added.rank = 0;
            return added;
        }
        if (SidetrackBuilder.debug) {
            Trace.println("newTreeHeapAdd(" + base.index + "," + added.index + ")");
        }
        // base may be shared by other nodes' heaps, so only the clone is changed; the clone is
        // shallow and keeps base's edgeHeap and children.
        final SidetrackNode copy = (SidetrackNode) base.clone();
        // rank counts the nodes below, so one more insertion raises it by one.
        ++copy.rank;
        // go left when the left side is empty or has fewer descendants than the right side
        final int side = copy.left != null && (copy.right == null || copy.right.rank <= copy.left.rank) ? 0 : 1;
        // If added is cheaper, it takes the clone's place with the clone's children and rank, and
        // the clone is inserted one level down, where its old children are overwritten or reset.
        // Example: a lone base of weight 4 and an added node of weight 2 give root 2 with rank 1
        // and the weight-4 copy as its left child with rank 0.
        if (weights.getDouble(copy.edge) > weights.getDouble(added.edge)) {
            added.left = copy.left;
            added.right = copy.right;
            added.rank = copy.rank;
            if (side != 0) {
                added.left = this.mergeHeaps(added.left, copy);
                if (safetyMode == 0) {
                    return added;
                }
            }
            added.right = this.mergeHeaps(added.right, copy);
            return added;
        }
        // Otherwise the clone stays on top, and added goes into the chosen side.
        if (side != 0) {
            copy.left = this.mergeHeaps(copy.left, added);
            if (safetyMode == 0) {
                return copy;
            }
        }
        copy.right = this.mergeHeaps(copy.right, added);
        return copy;
    }

    /**
     * These static accessors give same-package code access to the private fields; each setter
     * returns the value it stores.
     */
    static Node2[] setRoots(final SidetrackBuilder sidetrackBuilder, final Node2[] roots) {
        return sidetrackBuilder.roots = roots;
    }

    static SidetrackNode[] setHeaps(final SidetrackBuilder sidetrackBuilder, final SidetrackNode[] heaps) {
        return sidetrackBuilder.heaps = heaps;
    }

    static EdgeWeights setWeights(final SidetrackBuilder sidetrackBuilder, final EdgeWeights weights) {
        return sidetrackBuilder.weights = weights;
    }

    static EdgeWeights setSideMarks(final SidetrackBuilder sidetrackBuilder, final EdgeWeights sideMarks) {
        return sidetrackBuilder.sideMarks = sideMarks;
    }

    static EdgeWeights getWeights(final SidetrackBuilder sidetrackBuilder) {
        return sidetrackBuilder.weights;
    }

    static EdgeWeights getSideMarks(final SidetrackBuilder sidetrackBuilder) {
        return sidetrackBuilder.sideMarks;
    }

    static boolean isDebug() {
        return debug;
    }

    static SidetrackNode[] getHeaps(final SidetrackBuilder sidetrackBuilder) {
        return sidetrackBuilder.heaps;
    }
}
