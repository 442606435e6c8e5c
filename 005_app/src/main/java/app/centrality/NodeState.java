package app.centrality;

import app.linkmap.ArcList;
import app.linkmap.Node2;

/**
 * Per-node state used while searching shortest paths from a source node and accumulating
 * dependencies.
 */
class NodeState {
    // Reference to the node.
    private final Node2 node;
    // The distance from the source node, negative while not yet reached.
    private int distance;
    // The dependency of the source node on this node.
    private double delta;
    // The edges to the predecessors on shortest paths from the source node.
    private final ArcList predecessors;
    // The number of shortest paths from the source node to this node.
    private double sigma;

    /**
     * Initializes the state on the assumption that the node has not been reached yet.
     * 
     * @param node Reference to the node.
     */
    NodeState(Node2 node) {
        this.node = node;
        this.delta = 0.0;
        // Sigma is a double, so large shortest-path counts do not wrap around as an int would.
        this.sigma = 0.0;
        // Any negative distance means not yet reached. The search tests only for a value below
        // zero.
        this.distance = Integer.MIN_VALUE;
        this.predecessors = new ArcList();
    }

    /**
     * Returns a reference to the node.
     * 
     * @return Reference to the node.
     */
    Node2 getNode() {
        return node;
    }

    /**
     * Sets the number of shortest paths from the source node.
     * 
     * @param sigma The number of shortest paths from the source node.
     */
    static double setSigma(NodeState state, double sigma) {
        // Returns the value just assigned.
        return state.sigma = sigma;
    }

    /**
     * Sets the distance from the source node.
     * 
     * @param distance The distance from the source node.
     */
    static int setDistance(NodeState state, int distance) {
        return state.distance = distance;
    }

    /**
     * Returns the distance from the source node.
     * 
     * @return The distance from the source node.
     */
    static int getDistance(NodeState state) {
        return state.distance;
    }

    /**
     * Adds to the number of shortest paths from the source node.
     * 
     * @return The updated number of shortest paths.
     */
    static double addSigma(NodeState state, 
                           double amount) {
        // Predecessor path counts accumulate here, one addition per shortest-path edge into this
        // node.
        return state.sigma += amount;
    }

    /**
     * The number of shortest paths from the source node.
     * 
     * @return The number of shortest paths from the source node.
     */
    static double getSigma(NodeState state) {
        return state.sigma;
    }
    
    /**
     * Returns the edges to the predecessors on shortest paths from the source node.
     * 
     * @return The edges to the predecessors on shortest paths from the source node.
     */
    static ArcList getPredecessors(NodeState state) {
        return state.predecessors;
    }
    
    /**
     * Returns the dependency of the source node on this node.
     * 
     * @return The dependency of the source node on this node.
     */
    static double getDelta(NodeState state) {
        return state.delta;
    }

    /**
     * Adds to the dependency of the source node on this node.
     * 
     * @return The updated dependency.
     */
    static double addDelta(NodeState state, double amount) {
        // Dependencies from all successors accumulate here during the reverse sweep.
        return state.delta += amount;
    }
}
