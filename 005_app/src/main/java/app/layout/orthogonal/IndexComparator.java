/*
 * Orders the nodes of an acyclic graph by the values that NodeOrdering.compute writes into an
 * array indexed by node index.
 */
package app.layout.orthogonal;

import app.centrality.CycleCheck;
import app.centrality.NodeOrdering;
import app.linkmap.Graph;
import app.linkmap.Node2;
import java.util.Comparator;

class IndexComparator implements Comparator {
  int[] order;

  IndexComparator(Graph graph) {
    // Rejects a cyclic graph up front, so no comparator is ever built for one.
    if (CycleCheck.hasCycle(graph))//returns true if there is cycle
      throw new RuntimeException("Found cycle in constraint graph!");
    order = new int[graph.nodeCount()];
    NodeOrdering.compute(graph, order);
  }

  public int compare(Object obj1, Object obj2) {
    Node2 handle1 = (Node2) obj1;
    Node2 handle2 = (Node2) obj2;
    // The node with the lower order value sorts first.
    return app.util.IntComparison.compare(order[handle1.getIndex()], order[handle2.getIndex()]);
  }
}
