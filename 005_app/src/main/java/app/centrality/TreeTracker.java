/*
 * Extends the base tracker so each chosen edge also brings in a tree built by
 * PathFinder.collectTree, whose buffered edge costs change until the next split. nextEdge takes
 * the base choice, collects the tree into pathBuffer, edgeBuffer and a fresh edgeIndex, marks it
 * and adjusts the buffered costs. deviate marks the tree for the split path, restores those costs,
 * re-queues the buffered edges and lets the base split the path. deviate reads what the latest
 * nextEdge left, and edgeIndex is null until the first nextEdge.
 */
package app.centrality;

import app.linkmap.ComponentLookup;
import app.linkmap.ComponentMap;
import app.linkmap.EdgeCost;
import app.linkmap.EdgeIterator;
import app.linkmap.EdgeList;
import app.linkmap.EdgeWeights;
import app.linkmap.Graph;
import app.linkmap.ListCursor;
import app.linkmap.NodeGroup;
import app.linkmap.NodeRef;
import app.util.Maps;

class TreeTracker extends CandidateTracker {

    private final PathFinder finder2;
    final NodeGroup pathBuffer;
    final EdgeList edgeBuffer;
    ComponentMap edgeIndex;
    final EdgeWeights markers;

    TreeTracker(final PathFinder param, final Graph graph) {
        super(param, graph);
        finder2 = param;
        markers = graph.createEdgeWeights();
        pathBuffer = new NodeGroup();
        edgeBuffer = new EdgeList();
    }

    void reset() {
        graph.disposeEdgeWeights(markers);
        pathBuffer.clear();
        edgeBuffer.clear();
        edgeIndex = null;
        super.reset();
    }

    NodeGroup[] deviate(final NodeGroup path, final ComponentMap sideMap) {
        final int safetyMode = Flags.guard;
        PathFinder.getSolver(finder2).markTree(graph, path, edgeIndex, markers);
        PathFinder.restoreCosts((ListCursor) edgeBuffer.edges(), (EdgeCost) weights, (ComponentLookup) markers);
        EdgeIterator edgeIter = edgeBuffer.edges();
        while (edgeIter.ok()) {
            if (safetyMode != 0) {
                break;
            }
            super.pushEdge(edgeIter.currentEdge());
            edgeIter.next();
        }
        return super.deviate(path, sideMap);
    }

    /**
     * This method is empty, so the base replacePath never re-weights or queues a part's edges;
     * only small parts have their edges removed.
     */
    void addPathEdges(final NodeGroup path) {
    }

    NodeRef nextEdge() {
        final NodeRef edgeRef = super.nextEdge();
        pathBuffer.clear();
        edgeBuffer.clear();
        edgeIndex = Maps.fromIntArray(new int[graph.nodeCount()]);
        PathFinder.collectTree(edgeRef, PathFinder.getSolver(finder2).getCount(), pathBuffer, edgeBuffer, edgeIndex);
        PathFinder.getSolver(finder2).markTree(graph, pathBuffer, edgeIndex, markers);
        PathFinder.adjustCosts(edgeBuffer.edges(), weights, markers);
        // The chosen edge leaves edgeBuffer, so deviate neither restores nor re-queues it.
        edgeBuffer.remove(edgeRef);
        return edgeRef;
    }
}
