package app.centrality;

import app.linkmap.ArcIterator;
import app.linkmap.ComponentMap;
import app.linkmap.EdgeValues;
import app.linkmap.Graph;
import app.linkmap.Node2;
import app.linkmap.NodeGroup;
import app.linkmap.NodeIterator;
import app.linkmap.NodeRef;
import app.maps.MapFactory;
import java.util.ArrayList;
import java.util.Random;

/**
 * Computes edge betweenness centrality values from shortest-path dependencies.
 */
class BetweennessCentrality {
    private static final long SEED = 1234;
    private ComponentMap edgeFilter;
    private int mode;
    private int maxPathLength;
    private boolean normalized;

    BetweennessCentrality() {
        setMode(0);
        setMaxPathLength(10);
        setNormalized(false);
    }

    /**
     * Gives each edge whose two endpoints are both in the given nodes a random value in [0, 1).
     * The seed is fixed, so repeated calls on the same graph and iteration order give the same
     * values.
     */
    private void shuffleEdgeWeights(Graph graph, NodeGroup nodes, EdgeValues values) {
        // Assign random values to the edges between the given nodes.
        Random rand = new Random(SEED);
        // Membership flags are indexed by node, so the array covers every node in the graph, not
        // just the given ones.
        ComponentMap isNodeMap = MapFactory.createBooleanMap(new boolean[graph.nodeCount()]);
        NodeIterator iter;
        NodeRef edge;
        iter = nodes.nodes();
        while (iter.hasCurrent()) {
            isNodeMap.setBool(iter.node(), true);
            iter.advance();
        }

        // Every qualifying edge is visited twice: once as an in-edge of its target and once as an
        // out-edge of its source. The second draw is the value that remains.
        iter = nodes.nodes();
        while (iter.hasCurrent()) {
            Node2 node = iter.node();
            edge = node.firstInEdge();
            while (edge != null) {
                if (isNodeMap.getBool(edge.source()) == true)
                    values.setDouble(edge, rand.nextDouble());

                edge = edge.nextInEdge();
            }

            edge = node.firstOutEdge();
            while (edge != null) {
                if (isNodeMap.getBool(edge.target()) == true)
                    values.setDouble(edge, rand.nextDouble());

                edge = edge.nextOutEdge();
            }

            iter.advance();
        }
    }
    
    /**
     * Brandes-style edge betweenness. Each selected source runs a breadth-first search that counts
     * shortest paths. A reverse sweep then adds each source's dependencies onto the edges, so
     * values sum over all sources.
     */
    private void accumulateDependencies(Graph graph, NodeGroup nodes, EdgeValues values) {
        // Indexed by node index, so it is sized for the whole graph. Only entries for the given
        // nodes are rebuilt for each source.
        NodeState[] nodeStates = new NodeState[graph.nodeCount()];

        // Values must start at zero because the loop below only ever adds to them.
        assignEdgeValues(nodes, values, 0);

        /*
         * For each eligible (possibly sampled) source node in the graph:
         */
        NodeIterator iter = sampleNodes(nodes).nodes();
        NodeState curState, predState;
        ArcIterator arcIter, endIter;
        while (iter.hasCurrent()) {
            
            Node2 source = iter.node();
            
            if (!isEligible(source)) {
                iter.advance();
                continue;
            }
            
            /*
             * Let S be an empty stack.
             */
            NodeGroup stack = new NodeGroup();

            /*
             * For each given node, reset the state used by the single-source
             * shortest path search.
             */
            NodeIterator nodeIter = nodes.nodes();
            // States must be rebuilt for every source, since distance, sigma, delta and
            // predecessors all depend on the source.
            while (nodeIter.hasCurrent()) {
                Node2 node = nodeIter.node();
                nodeStates[node.index()] = new NodeState(node);
                nodeIter.advance();
            }

            /*
             * Queue of nodes for the breadth-first single-source shortest path search
             * on the unweighted graph. The source is at distance 0 from itself and
             * lies on exactly one shortest path.
             */
            NodeGroup queue = new NodeGroup();
            queue.add(source);
            curState = nodeStates[source.index()];
            NodeState.setSigma(curState, 1.0);
            NodeState.setDistance(curState, 0);

            while (!queue.isEmpty()) {
                Node2 node = queue.popNode();
                stack.push(node);
                curState = nodeStates[node.index()];

                // Edges are followed in both directions through opposite(), so direction is
                // ignored.
                arcIter = node.edges();
                while (arcIter.hasCurrent()) {
                    NodeRef edge = arcIter.edge();
                    Node2 iterNode = edge.opposite(node);
                    
                    if (isEligible(iterNode) && nodeStates[iterNode.index()] != null) {
                        predState = nodeStates[iterNode.index()];

                        /* 
                         * The neighbor is reached for the first time.
                         */
                        if (NodeState.getDistance(predState) < 0) {
                            // A node beyond the limit in mode 2 still gets a distance and counts
                            // paths, but is not queued, so the search stops expanding there.
                            NodeState.setDistance(predState, 
                                                  NodeState.getDistance(curState) + 1);

                            /* 
                             * In local mode (2), do not follow paths that are longer
                             * than the maximum path length.
                             */
                            if ((getMode() != 2) || 
                                (NodeState.getDistance(predState) <= getMaxPathLength()))
                                queue.add(predState.getNode());
                        }
                        
                        /* 
                         * The edge lies on a shortest path from the source to the neighbor.
                         */
                        if (NodeState.getDistance(predState) == 
                            NodeState.getDistance(curState) + 1){
                            
                            // This also runs right after first discovery, because the distance was
                            // just set to current plus one. Later predecessors at the same level
                            // add their path counts too.
                            NodeState.addSigma(predState, NodeState.getSigma(curState));
                            NodeState.getPredecessors(predState).add(edge);
                        }
                    }
                    
                    /*
                     * Move to the next neighbor.
                     */
                    arcIter.advance();
                } 
            }
            
            /*
             * Accumulate the dependencies in order of non-increasing distance.
             */
            while (!stack.isEmpty()) {
                // The stack holds nodes in breadth-first order, so popping yields the farthest
                // nodes first. Each node's delta is therefore complete before it is passed to its
                // predecessors.
                Node2 node = stack.popNode();
                curState = nodeStates[node.index()];

                endIter = NodeState.getPredecessors(curState).edges();
                while (endIter.hasCurrent()) {
                    NodeRef pred = endIter.edge();
                    predState = nodeStates[pred.opposite(node).index()];

                    double deltaSourceOnIter;
                    if (isNormalized() == true) {
                        deltaSourceOnIter = NodeState.getDelta(curState) + 1;
                        NodeState.addDelta(predState, deltaSourceOnIter);

                        values.setDouble(pred, values.getDouble(pred) + deltaSourceOnIter * 
                                                                        NodeState.getSigma(predState));
                    } else {
                        // Share of the dependency by path count. Example: a node with delta 0
                        // reached through two predecessors that each have sigma 1 has sigma 2, so
                        // each predecessor edge gets (0+1)*1/2 = 0.5. The sigma > 0 check avoids
                        // division by zero.
                        deltaSourceOnIter = NodeState.getSigma(curState) > 0 ? 
                                                  (NodeState.getDelta(curState) + 1) * 
                                                    NodeState.getSigma(predState) / 
                                                        NodeState.getSigma(curState) : 0;

                        NodeState.addDelta(predState, deltaSourceOnIter);

                        values.setDouble(pred, values.getDouble(pred) + deltaSourceOnIter);
                    }
                    
                    /*
                     * Advance to the next predecessor of the current 
                     * node.
                     */
                    endIter.advance();
                }
            }
            
            iter.advance();
        }
    }

    /**
     * With no filter every node is eligible. Otherwise only nodes whose filter value is strictly
     * positive are eligible.
     */
    protected boolean isEligible(Node2 node) {
        return (edgeFilter == null) || 
               (edgeFilter.getInt(node) > 0);
    }

    /**
     * Returns a sample of the given nodes in sampling mode, otherwise the given nodes.
     * 
     * @param nodes The given nodes to be sampled.
     * @return A set of nodes selected at random from the given nodes, or the given nodes.
     */
    protected NodeGroup sampleNodes(NodeGroup nodes) {
        NodeGroup sampleGroup = null;
        
        // Mode 1 samples the source nodes.
        if (getMode() == 1) {
            
            Random rand = new Random(SEED);
            
            sampleGroup = new NodeGroup();
            ArrayList<Node2> elements = new ArrayList<>(nodes);
            
            // The sample size is ten times log2 of the node count, capped at the node count.
            // Example: 8 nodes give 30, capped to 8; 1024 nodes give 100.
            int numSamples = Math.min(nodes.size(),  
                    (int) Math.round(Math.log(nodes.size()) / Math.log(2) * 10));
            
            for (int i = 0; i < numSamples; i++) {
                int index = rand.nextInt(elements.size());
                sampleGroup.add(elements.get(index));

                // Swap-remove draws without replacement in constant time: the last element fills
                // the chosen slot.
                if (index == elements.size() - 1) {
                    elements.remove(elements.size()-1);
                } else {
                    elements.set(index, elements.remove(elements.size()-1));
                }
            }
            
            return sampleGroup;
        }
        
        return nodes;
    }

    /**
     * Computes edge betweenness centrality by considering all nodes in the graph.
     * 
     * @param graph The given graph to be measured.
     * @param values Edge values for storing betweenness.
     */
    void computeOnGraph(Graph graph, EdgeValues values) {
        NodeGroup group = new NodeGroup(graph.nodes());
        computeOnNodes(graph, group, values);
    }

    /**
     * Computes edge betweenness centrality considering only the given nodes.
     * 
     * @param graph The given graph to be measured.
     * @param nodes The given nodes to be measured.
     * @param values Edge values for storing betweenness.
     */
    void computeOnNodes(Graph graph, NodeGroup nodes, EdgeValues values) {
        // No edges or no nodes leaves the values untouched.
        if ((graph.getEdgeCount() == 0) || nodes.isEmpty())
            return;
        
        // Mode 3 assigns random values instead of betweenness.
        if (getMode() == 3)
            shuffleEdgeWeights(graph, nodes, values);
        else
            accumulateDependencies(graph, nodes, values);
    }

    /**
     * Computes edge betweenness centrality considering only eligible nodes in the graph.
     * 
     * @param graph The given graph to be measured.
     * @param nodes The given nodes to be measured.
     * @param edgeFilter Marks eligible nodes with positive values.
     * @param values Edge values for storing betweenness.
     */
    void computeFiltered(Graph graph, NodeGroup nodes, ComponentMap edgeFilter, EdgeValues values) {
        if ((graph.edgeCount() == 0) || nodes.isEmpty())
            return;
        
        // The filter applies only for the duration of this call and is cleared afterwards.
        this.edgeFilter = edgeFilter;
        
        computeOnNodes(graph, nodes, values);
        
        this.edgeFilter = null;
    }

    void setMode(int mode) {
        this.mode = mode;
        switch (mode) {
            default:
                break;
        }
    }
    
    int getMode() {
        return mode;
    }

    int getMaxPathLength() {
        return maxPathLength;
    }

    void setMaxPathLength(int maxPathLength) {
        // Values of 1 or below are rejected, so the limit is at least 2.
        if (maxPathLength <= 1)
            throw new IllegalArgumentException("Maximum path length must be greater than 1.");

        this.maxPathLength = maxPathLength;
    }

    boolean isNormalized() {
        return normalized;
    }

    void setNormalized(boolean normalized) {
        this.normalized = normalized;
    }

    /**
     * An edge is set only when both of its endpoints are eligible. It may be set once from each
     * end.
     */
    protected void assignEdgeValues(NodeGroup nodes, EdgeValues values, double value) {
        // Set the initial value on the edges between eligible nodes.
        NodeIterator nodeIter = nodes.nodes();
        NodeRef edge;
        while (nodeIter.hasCurrent()) {
            Node2 node = nodeIter.node();
            
            if (isEligible(node)) {
                edge = node.firstOutEdge();
                while (edge != null) {
                    if (isEligible(edge.opposite(node)) == true)
                        values.setDouble(edge, value);
                    
                    edge = edge.nextOutEdge();
                }
                
                edge = node.firstInEdge();
                while (edge != null) {
                    if (isEligible(edge.opposite(node)) == true)
                        values.setDouble(edge, value);
                    
                    edge = edge.nextInEdge();
                }                
            }
            
            nodeIter.advance();
        }
    }

}
