/*
 * Groups the edges at one node into a source-side list and a target-side list, which the two add
 * methods fill. It also keeps the trace list passed in at construction.
 */
package app.layout.edgerouting;

import app.linkmap.EdgeCursor;
import app.linkmap.EdgeList;
import app.linkmap.EdgeRef;
import app.linkmap.Node;

public class NodeEdgeGroup {

    Node node;

    EdgeList sourceSideEdges;
    EdgeList targetSideEdges;
    EdgeTraceList edgeTraces;

    private final RoutingContext owner;

    public NodeEdgeGroup(RoutingContext owner, Node node, EdgeTraceList edgeTraces) {
        this.owner = owner;
        sourceSideEdges = new EdgeList();
        targetSideEdges = new EdgeList();
        this.edgeTraces = edgeTraces;
        this.node = node;
    }

    public EdgeTraceList getEdgeTraces() {
        return edgeTraces;
    }

    /**
     * Builds a new list on every call, with source-side edges first and then target-side ones, so
     * adding to the result leaves the group's own lists unchanged.
     */
    public EdgeList allEdges() {
        EdgeList result = new EdgeList();
        result.addAll(sourceSideCursor());
        result.addAll(targetSideCursor());
        return result;
    }

    public Node getNode() {
        return node;
    }

    /**
     * Rebuilds the combined list on each call, so the cursor reflects the edges as they are at
     * that moment.
     */
    public EdgeCursor allEdgeCursor() {
        return allEdges().cursor();
    }

    public EdgeCursor sourceSideCursor() {
        return sourceSideEdges.cursor();
    }

    public EdgeCursor targetSideCursor() {
        return targetSideEdges.cursor();
    }

    /**
     * Sum of both list sizes; for example, two source-side and three target-side edges give 5.
     */
    public int getDegree() {
        return sourceSideCount() + targetSideCount();
    }

    public int sourceSideCount() {
        return sourceSideEdges.size();
    }

    public int targetSideCount() {
        return targetSideEdges.size();
    }



    public void addSourceSideEdge(EdgeRef e) {
        sourceSideEdges.add(e);
    }

    public void addTargetSideEdge(EdgeRef e) {
        targetSideEdges.add(e);
    }

}
