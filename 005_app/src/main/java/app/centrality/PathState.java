/*
 * Records groups of nodes and edges, plus one separately held node, so they can be taken out of a
 * graph and later put back. Removal goes through the node list and then the edge list. Reinsertion
 * also restores nodes before edges, so each edge finds its endpoints already present.
 * collectMatchingEdges tags recorded edges that touch flagged nodes with this state object.
 */
package app.centrality;

import app.linkmap.ArcIterator;
import app.linkmap.ArcList;
import app.linkmap.ComponentMap;
import app.linkmap.EdgeValues;
import app.linkmap.Graph;
import app.linkmap.Node2;
import app.linkmap.NodeGroup;
import app.linkmap.NodeIterator;
import app.linkmap.NodeRef;

class PathState {
    NodeGroup nodes;
    ArcList edges;
    /**
     * Set and read only through setNode and getNode; addToGraph and removeFromGraph leave this
     * node alone.
     */
    Node2 node;

    PathState() {
        nodes = new NodeGroup();
        edges = new ArcList();
    }

    void setNode(Node2 node) {
        this.node = node;
    }
    
    Node2 getNode() {
        return node;
    }

    void addNode(Node2 newNode) {
        nodes.append(newNode);
    }

    void addEdge(NodeRef newEdge) {
        edges.append(newEdge);
    }

    /**
     * Nodes are reinserted before edges, so every edge finds its endpoints in the graph again.
     */
    void addToGraph(Graph graph) {
        NodeIterator nodeIter = nodes.nodes();
        while (nodeIter.hasCurrent()) {
            graph.reinsertNode(nodeIter.node());
            nodeIter.advance();
        }
        
        ArcIterator edgeIter = edges.edges();
        while (edgeIter.hasCurrent()) {
            graph.reinsertEdge(edgeIter.edge());
            edgeIter.advance();
        }
    }

    /**
     * Nodes are removed first and then edges, the same list order that addToGraph uses.
     */
    void removeFromGraph(Graph g) {
        NodeIterator nodeIter = nodes.nodes();
        while (nodeIter.hasCurrent()) {
            g.removeNode(nodeIter.node());
            nodeIter.advance();
        }
        
        ArcIterator edgeIter = edges.edges();
        while (edgeIter.hasCurrent()) {
            g.removeEdge(edgeIter.edge());
            edgeIter.advance();
        }
    }

    /**
     * True only when edges outnumber nodes by exactly one; for example, 3 nodes and 4 edges give
     * true, while 4 nodes and 3 edges give false.
     */
    boolean isTree() {
        return nodes.size() + 1 == edges.size();
    }

    void collectMatchingEdges(ComponentMap componentMap, EdgeValues values) {
        ArcIterator edgeIter = edges.edges();
        
        while (edgeIter.hasCurrent()) {
            NodeRef edge = edgeIter.edge();
            // Either endpoint being flagged is enough, and an edge with both endpoints flagged is
            // still set only once.
            if ((componentMap.getBool(edge.source()) == true)
                    || (componentMap.getBool(edge.target()) == true))
                values.set(edge, this);
            
            edgeIter.advance();
        }
    }

    ArcIterator getEdges() {
        return edges.edges();
    }
}
