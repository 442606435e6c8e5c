/*
 * Splits the graph's nodes into paths and ranks edges as candidates for the next split. pathIndex
 * maps each node to its path's slot in paths, and the two must stay in step: addPath appends at
 * slot pathCount, and deviate reassigns nodes before replacePath stores each part at the slot of
 * its first node. Candidate edges sit in a priority queue keyed by the negated solver weight, so
 * the heaviest edge has the lowest priority. nextEdge reads the top edge, and subclasses override
 * replacePath, addPathEdges and nextEdge to change when edges are re-weighted.
 */
package app.centrality;

import app.linkmap.ComponentMap;
import app.linkmap.EdgeIterator;
import app.linkmap.EdgeWeights;
import app.linkmap.Graph;
import app.linkmap.Node2;
import app.linkmap.NodeGroup;
import app.linkmap.NodeIterator;
import app.linkmap.NodeRef;
import app.util.Maps;
import app.util.queue.DoublePriorityQueue;

import java.util.ArrayList;

class CandidateTracker {
    /**
     * Equals Double.MAX_VALUE, the same value as the literal used below to push an edge behind
     * every weighted one.
     */
    private static final double MAX_COST;
    Graph graph;
    EdgeWeights weights;
    /**
     * Maps each node to its path's slot in paths; this is the only link from a node to its current
     * path.
     */
    ComponentMap pathIndex;
    int pathCount;
    ArrayList paths;
    private final DoublePriorityQueue candidates;
    private final EdgeWeights auxWeights;
    private final PathFinder finder;

    CandidateTracker(final PathFinder param, final Graph graph) {
        super();
        finder = param;
        this.graph = graph;
        weights = graph.createEdgeWeights();
        auxWeights = graph.createEdgeWeights();
        candidates = new DoublePriorityQueue(graph.edgeCount(), auxWeights, auxWeights);
        pathIndex = Maps.fromIntArray(new int[graph.nodeCount()]);
        pathCount = 0;
        paths = new ArrayList();
    }

    /**
     * Disposes the queue and both weight maps and drops the graph, so the tracker cannot be used
     * afterwards.
     */
    void reset() {
        candidates.dispose();
        graph.disposeEdgeWeights(weights);
        graph.disposeEdgeWeights(auxWeights);
        graph = null;
    }

    void addPath(final NodeGroup path) {
        final int safetyMode = Flags.guard;
        NodeIterator nodeIter = path.nodes();
        register:
        {
            while (nodeIter.ok()) {
                // Nodes get the slot this path will occupy, which equals paths.size() before the
                // add as long as paths grows only through addPath and deviate.
                pathIndex.setInt(nodeIter.currentEntry(), pathCount);
                nodeIter.next();
                if (safetyMode != 0) {
                    break register;
                }
            }
            paths.add(path);
        }
        // Paths with at most max(minSize, 1) nodes get no candidate edges, but pathCount still
        // advances for them.
        if (path.size() > Math.max(PathFinder.getMinSize(finder), 1)) {
            PathFinder.getSolver(finder).computeWeights(graph, path, weights);
            nodeIter = path.nodes();
            while (nodeIter.ok()) {
                NodeRef edgeRef = nodeIter.currentEntry().firstOutEdge();
                while (edgeRef != null) {
                    // The priority is the negated weight, so an edge of weight 8 (priority -8)
                    // comes before one of weight 3 (priority -3).
                    candidates.changePriority(edgeRef, -weights.getDouble(edgeRef));
                    edgeRef = edgeRef.nextOutEdge();
                    if (safetyMode != 0) {
                        break;
                    }
                }
                nodeIter.next();
                if (safetyMode != 0) {
                    break;
                }
            }
        }
        ++pathCount;
    }

    void pushEdge(final NodeRef edgeRef) {
        // In side-track mode, an edge touching a node of degree below two gets the largest double,
        // so it sorts behind every weighted edge.
        if (PathFinder.isSideTrackMode(finder) && isSideTrack(edgeRef)) {
            candidates.setPriority(edgeRef, 1.7976931348623157E308);
            if (Flags.guard == 0) {
                return;
            }
        }
        candidates.setPriority(edgeRef, -weights.getDouble(edgeRef));
    }

    NodeGroup[] deviate(final NodeGroup path, final ComponentMap sideMap) {
        final int safetyMode = Flags.guard;
        final NodeGroup[] array = new NodeGroup[2];
        int index = 0;
        fill:
        {
            while (index < array.length) {
                array[index] = new NodeGroup();
                ++index;
                if (safetyMode != 0) {
                    break fill;
                }
            }
            // index is the slot of the path being split; the first part keeps that slot, and the
            // second part gets pathCount.
            index = pathIndex.getInt(path.firstNode());
        }
        final int newIndex = pathCount;
        final NodeIterator nodeIter = path.nodes();
        int side = 0;
        split:
        {
            while (nodeIter.ok()) {
                side = sideMap.getInt(nodeIter.currentEntry());
                if (safetyMode != 0) {
                    break split;
                }
                // Nodes with a positive side value go to the second part. Example: path a,b,c,d
                // with sides 0,0,1,1, old slot 2 and pathCount 5 gives part a,b at slot 2 and part
                // c,d at slot 5.
                if (side > 0) {
                    array[1].addNode(nodeIter.currentEntry());
                    pathIndex.setInt(nodeIter.currentEntry(), newIndex);
                    if (safetyMode != 0) {
                        array[0].addNode(nodeIter.currentEntry());
                        pathIndex.setInt(nodeIter.currentEntry(), index);
                    }
                }
                else {
                    array[0].addNode(nodeIter.currentEntry());
                    pathIndex.setInt(nodeIter.currentEntry(), index);
                }
                nodeIter.next();
            }
            // A placeholder reserves slot newIndex, so the paths.set in replacePath stays within
            // the list.
            paths.add(new NodeGroup());
            ++pathCount;
            side = 0;
        }
        int part = side;
        // replacePath reads each part's slot back through pathIndex, so the node reassignment
        // above must come first.
        while (part < array.length) {
            this.replacePath(array[part]);
            ++part;
            if (safetyMode != 0) {
                break;
            }
        }
        return array;
    }

    void replacePath(final NodeGroup nodeGroup) {
        paths.set(pathIndex.getInt(nodeGroup.firstNode()), nodeGroup);
        // Parts that are large enough get their edges re-weighted and queued; smaller parts have
        // their out edges taken out of the candidates.
        if (nodeGroup.size() > Math.max(PathFinder.getMinSize(finder), 1)) {
            this.addPathEdges(nodeGroup);
            if (Flags.guard == 0) {
                return;
            }
        }
        this.removeEdges(nodeGroup);
    }

    void addPathEdges(final NodeGroup nodeGroup) {
        final int safetyMode = Flags.guard;
        PathFinder.getSolver(finder).computeWeights(graph, nodeGroup, weights);
        final NodeIterator nodeIter = nodeGroup.nodes();
        while (nodeIter.ok()) {
            NodeRef edgeRef = nodeIter.currentEntry().firstOutEdge();
            while (edgeRef != null) {
                this.pushEdge(edgeRef);
                edgeRef = edgeRef.nextOutEdge();
                if (safetyMode != 0) {
                    break;
                }
            }
            nodeIter.next();
            if (safetyMode != 0) {
                break;
            }
        }
    }

    void removeEdges(final NodeGroup nodeGroup) {
        final int safetyMode = Flags.guard;
        final NodeIterator nodeIter = nodeGroup.nodes();
        while (nodeIter.ok()) {
            NodeRef edgeRef = nodeIter.currentEntry().firstOutEdge();
            while (edgeRef != null) {
                candidates.remove(edgeRef);
                edgeRef = edgeRef.nextOutEdge();
                if (safetyMode != 0) {
                    break;
                }
            }
            nodeIter.next();
            if (safetyMode != 0) {
                break;
            }
        }
    }

    void blockSiblings(final NodeRef edgeRef) {
        final int safetyMode = Flags.guard;
        if (!PathFinder.isSideTrackMode(finder)) {
            return;
        }
        // the target side is only looked at when the source side has degree two
        if (edgeRef.source().degree() == 2) {
            final EdgeIterator sourceEdges = edgeRef.source().edges();
            int check;
            while (true) {
                if (sourceEdges.ok()) {
                    check = sourceEdges.currentEdge().equals(edgeRef) ? 1 : 0;
                    if (safetyMode != 0) {
                        break;
                    }
                    if (check == 0) {
                        // Every other edge at a degree-two source gets the largest double, which
                        // moves it behind all weighted edges.
                        candidates.setPriority(sourceEdges.currentEdge(), 1.7976931348623157E308);
                    }
                    sourceEdges.next();
                    continue;
                }
                check = edgeRef.target().degree();
                break;
            }
            if (check == 2) {
                final EdgeIterator targetEdges = edgeRef.target().edges();
                do {
                    if (!targetEdges.ok()) {
                        return;
                    }
                    if (!targetEdges.currentEdge().equals(edgeRef)) {
                        candidates.setPriority(targetEdges.currentEdge(), 1.7976931348623157E308);
                    }
                    targetEdges.next();
                } while (safetyMode == 0);
            }
        }
    }

    NodeRef nextEdge() {
        final int safetyMode = Flags.guard;
        NodeRef edgeRef = (NodeRef) candidates.getMin();
        // In side-track mode, a top edge that is a side track is demoted while its priority is
        // below 1.0, that is, while its weight is above -1.0. The loop ends at the first top edge
        // that is not a side track or has already been demoted.
        while (PathFinder.isSideTrackMode(finder) && safetyMode == 0 && this.isSideTrack(edgeRef) && this.hasCheapTop()) {
            candidates.changePriority(edgeRef, 1.7976931348623157E308);
            edgeRef = (NodeRef) candidates.getMin();
        }
        this.blockSiblings(edgeRef);
        return edgeRef;
    }

    boolean hasCheapTop() {
        // Returns false on an empty queue, so the top priority is read only when an entry exists.
        return !candidates.isEmpty() && candidates.getMinPriority() < 1.0;
    }

    boolean isSideTrack(final NodeRef edgeRef) {
        return edgeRef.source().degree() < 2 || edgeRef.target().degree() < 2;
    }

    NodeGroup pathTo(final Node2 node2) {
        // Returns the path that holds the node now, found through pathIndex.
        return (NodeGroup) paths.get(pathIndex.getInt(node2));
    }

    int getPathCount() {
        return pathCount;
    }

    ComponentMap getPathIndex() {
        return pathIndex;
    }

    DoublePriorityQueue getCandidates() {
        return candidates;
    }

    static {
        MAX_COST = Double.MAX_VALUE;
    }
}
