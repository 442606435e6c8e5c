/*
 * Computes, for every node, the inverse of the sum of its shortest-path distances to all nodes,
 * and stores it in normValues under that node. The weighted method builds a per-edge cost array
 * and fills one all-pairs distance matrix. The unweighted method runs one single-source search per
 * node, reusing a single distance array.
 */
package app.centrality;

import app.linkmap.ArcIterator;
import app.linkmap.ComponentLookup;
import app.linkmap.ComponentMap;
import app.linkmap.Graph;
import app.linkmap.Node2;
import app.linkmap.NodeIterator;
import app.linkmap.NodeRef;

class Normalizer {

    static void normalizeWeighted(Graph graph, ComponentMap normValues, ComponentLookup costValues, boolean undirected) {
        // Edge costs in edge iteration order.
        double dist[] = new double[graph.getEdgeCount()];
        
        int count = 0;
        ArcIterator arcIter = graph.edges();
        while (arcIter.hasCurrent()) {
            NodeRef edge = arcIter.edge();
            // The cost array is filled in the order graph.edges() yields edges, so position k
            // holds the cost of the k-th edge.
            dist[count++] = costValues.getDouble(edge);
            arcIter.advance();
        }

        int i, j, end = graph.getNodeCount();
        double sumDist;
        
        // The full node-count by node-count matrix is allocated at once, so memory grows with the
        // square of the node count.
        double dists[][] = new double[end][end];

        Distances.allPairs(graph, undirected, dist, dists);

        // Each node gets the inverse of the sum of its distances.
        NodeIterator nodeIter = graph.nodes();
        // Row i of dists is paired with the i-th node from graph.nodes(), so the matrix rows must
        // follow node iteration order.
        for (i = 0; i != end; i++) {
            sumDist = 0;
            for (j = 0; j != end; j++) {
                sumDist += dists[i][j];
            }

            // A zero sum, as when every distance in the row is zero, gives Infinity under double
            // division rather than an exception.
            normValues.setDouble(nodeIter.node(), 1 / sumDist);
            nodeIter.advance();
        }
    }

    static void normalizeUnweighted(Graph graph, ComponentMap normValues, boolean undirected) {
        double dist[] = new double[graph.getNodeCount()];

        double normSum;
        
        NodeIterator nodeIter = graph.nodes();
        while (nodeIter.hasCurrent()) {
            Node2 node = nodeIter.node();
            normSum = 0;

            // The same dist array is handed over for every source, and all node-count entries are
            // summed afterwards.
            Distances.singleSource(graph, node, undirected, dist);

            for (int i = 0; i != graph.getNodeCount(); i++)
                normSum += dist[i];
            
            normValues.setDouble(node, 1 / normSum);

            nodeIter.advance();
        }
    }

}
