package app.flow;

import app.graph.Graph;
import app.graph.EdgeIterator;
import app.graph.Node;
import app.graph.NodeIterator;

/**
 * Collection of predicate-style graph checks.
 *
 * <p>
 * Provides boolean utilities that inspect structural properties of a {@link Graph}.
 * Several checks delegate to helper classes (e.g. {@link ReachChecker} or {@link ConnectivityChecks}).
 * </p>
 */
public final class GraphChecks {

  // class cannot be instantiated
  private GraphChecks() {
  }


  /**
   * Verifies if a graph contains no cycles.
   *
   * @param graph the graph.
   * @return {@code true} if the graph contains no cycle, {@code false} otherwise
   */
  public static boolean isAcyclic(final Graph graph) {
    // A fresh label array is used on each call. Each call runs a full check.
    return NodeLabels.isAcyclic(graph, new int[graph.nodeCount()]);
  }


  /**
   * Negation of {@link #isAcyclic(Graph)}.
   *
   * @param graph the graph.
   * @return true if the graph contains a cycle, false otherwise
   */
  public static boolean isCyclic(final Graph graph) {
    // This runs the complete acyclicity check again and does not reuse an earlier result.
    return !isAcyclic(graph);
  }


  /**
   * Runs a {@link ReachChecker} on the graph.
   *
   * @param graph the graph
   * @return the result of the checker
   */
  public static boolean isConnectedByChecker(final Graph graph) {
    return new ReachChecker().check(graph);
  }


  /**
   * Checks if graph can be seen as unweighted.
   *
   * @param graph the graph to be checked
   * @return true if contains no weighted edges
   */
  public static boolean hasUnitEdges(final Graph graph) {
    return Config.hasUnitEdges(graph);
  }

  public static boolean isMinimalCover(final Graph graph) {
    return Config.isMinimalCover(graph);
  }
  public static boolean isSpanningSet(final Graph graph) {
    return Config.isSpanningSet(graph);
  }


  /**
   * Tests if a graph is a matching graph.
   *
   * @param graph the graph to test   (read-only)
   * @return the result of {@link CycleChecker#isMatchingGraph(Graph)}
   */
  public static boolean isMatchingGraph(final Graph graph) {
    return CycleChecker.isMatchingGraph(graph);
  }


  /**
   * Checks if given labels match multi-partition.
   *
   * @param graph given edge-graph
   * @param partitions given label partition
   * @return the result of {@link ConnectivityChecks#isPartitionValid(Graph, int)}
   */
  public static boolean isPartitionValid(final Graph graph,
                                         final int partitions) {
    return ConnectivityChecks.isPartitionValid(graph, partitions);
  }


  /**
   * Tests if graph is connected and has no self-edges.
   *
   * @param graph given edge-graph
   * @return the result of {@link ConnectivityChecks#isConnectedLoopless(Graph)}
   */
  public static boolean isConnectedLoopless(final Graph graph) {
    return ConnectivityChecks.isConnectedLoopless(graph);
  }


  /**
   * Verifies if the graph is simple.
   *
   * @param graph the graph.
   * @return the result of {@link ConnectivityChecks#isSimpleGraph(Graph)}
   */
  public static boolean isSimpleGraph(final Graph graph) {
    return ConnectivityChecks.isSimpleGraph(graph);
  }


  /**
   * Checks if the graph is fully reachable.
   *
   * @param graph edge-directed graph
   * @return the result of {@link ConnectivityChecks#isFullyReachable(Graph)}
   */
  public static boolean isFullyReachable(final Graph graph) {
    return ConnectivityChecks.isFullyReachable(graph);
  }


  /**
   * Tests if no edges in the graph are saturated.
   *
   * @param graph host graph
   * @return true if no edge is saturated
   */
  public static boolean noneSaturated(final Graph graph) {
    EdgeIterator iter = graph.edges();
    while (iter.hasNext()) {
      // Stops at the first saturated edge. A graph without edges gives true.
      if (iter.edge().isSaturated()) return false;
      iter.next();
    }
    return true;
  }


  /**
   * Checks that no node lists the same node twice among its {@code outNodes()}.
   *
   * @param graph the graph.
   * @return <code>true</code> iff no node reaches the same node twice this way
   */
  public static boolean isBipartiteOut(final Graph graph) {
    // Stores the node index plus one, so the default 0 never matches. Node index 0 is stored as 1.
    int[] parties = new int[graph.nodeIndexCount()]; // last node that reached each node, plus one

    NodeIterator niter = graph.nodes();
    while (niter.hasNext()) {
      Node node = niter.node();
      int index = node.index() + 1;

      NodeIterator iter = node.outNodes();
      while (iter.hasNext()) {
        int jndex = iter.node().index();
        // The same node seen twice in this node's list ends the check at once with false.
        if (parties[jndex] == index) return false;
        // Stamps are overwritten and never cleared. The next node's different stamp makes a reset
        // per node unnecessary.
        parties[jndex] = index;

        iter.next();
      }
      niter.next();
    }
    return true;
  }


  /**
   * Checks that no node lists the same node twice among its {@code inNodes()}.
   *
   * @param graph the graph.
   * @return <code>true</code> iff no node reaches the same node twice this way
   */
  public static boolean isBipartiteIn(final Graph graph) {
    int[] parties = new int[graph.nodeIndexCount()]; // last node that reached each node, plus one

    NodeIterator niter = graph.nodes();
    while (niter.hasNext()) {
      Node node = niter.node();
      int index = node.index() + 1;

      NodeIterator iter = node.inNodes();
      while (iter.hasNext()) {
        int jndex = iter.node().index();
        // Same stamping scheme as for out-nodes, applied to each node's inNodes() list.
        if (parties[jndex] == index) return false;
        parties[jndex] = index;

        iter.next();
      }
      niter.next();
    }
    return true;
  }

}
