/*
 * Collects the inputs of one layout pass: the graph, a value map, direction flags, source and
 * target nodes and their maps. It also builds a LayerState that gets the order comparator, is
 * initialized from the graph, value map and flags, and is prepared before the constructor returns.
 */
package app.graph.layout;

import app.layout.GraphLayoutBase;

import java.util.Map;

/* package */
final class LayoutSession {
    LayerState state;
    Object owner;
    GraphLayoutBase graph;
    app.graph.Attribute valueMap;
    app.graph.IntDataProvider options;
    app.graph.Node [] sourceNodes;
    app.graph.Node [] targetNodes;
    Map sourceMap;
    Map targetMap;
    app.graph.PointList [] bendLists;
    int flags;

    public LayoutSession(LayerComparator orderComparator, Object owner, GraphLayoutBase graph, app.graph.IntDataProvider valueMap,int directionFlags, app.graph.Node [] sourceNodes, app.graph.Node [] targetNodes, Map sourceMap, Map targetMap) {
        this.state = new LayerState();
        this.state.setComparator(orderComparator);
        this.graph = graph;
        this.valueMap = valueMap;
        this.flags = directionFlags;

        this.owner = owner;
        this.targetMap = targetMap;
        this.sourceMap = sourceMap;
        this.sourceNodes = sourceNodes;
        this.targetNodes = targetNodes;

        // options is a fresh node map taken from the graph and does not depend on the valueMap
        // argument.
        this.options = graph.createNodeMap();
        // The comparator is installed before initialize and prepare are called, and
        // setActive(false) comes between them.
        this.state.initialize(graph, valueMap, directionFlags);
        this.state.setActive(false);
        this.state.prepare();
    }
}
