/*
 * Holds a graph, a visited map, a path limit and a threshold for a search. create fills a new
 * int-backed map, with one entry per graph node, from the given map through PathFinder.copyMap,
 * and keeps that map instead of the caller's. The constructor is private, so create is the only
 * way to build one, and no field changes afterwards.
 */
package app.centrality;

import app.linkmap.ComponentLookup;
import app.linkmap.ComponentMap;
import app.linkmap.Graph;
import app.linkmap.ListCursor;
import app.linkmap.NodeMapping;
import app.util.Maps;

class SearchParams {
    private final Graph graph;
    private final ComponentMap visitedMap;
    private final int pathLimit;
    private final double threshold;

    static SearchParams create(final Graph graph, final ComponentMap componentMap, final int pathLimit, final double threshold) {
        final ComponentMap copy = Maps.fromIntArray(new int[graph.nodeCount()]);
        PathFinder.copyMap((ListCursor) graph.nodes(), (ComponentLookup) componentMap, (NodeMapping) copy);
        return new SearchParams(graph, copy, pathLimit, threshold);
    }

    private SearchParams(final Graph graph, final ComponentMap visitedMap, final int pathLimit, final double threshold) {
        super();
        this.graph = graph;
        this.visitedMap = visitedMap;
        this.pathLimit = pathLimit;
        this.threshold = threshold;
    }

    ComponentMap getVisitedMap() {
        return visitedMap;
    }

    int getPathLimit() {
        return pathLimit;
    }

    double getThreshold() {
        return threshold;
    }

    Graph getGraph() {
        return graph;
    }
}
