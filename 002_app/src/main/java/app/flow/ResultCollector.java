package app.flow;

import app.graph.Edge;
import app.graph.EdgeIterator;
import app.graph.EdgeList;
import app.graph.Node;

/**
 * Depth-first search helper that collects edges.
 *
 * <p>Keeps the edges of the current search path. When an edge leads back to a node that is
 * still being visited, the list is cut down to the part that closes with this edge and the
 * result is frozen.</p>
 */

class ResultCollector extends GraphTraverser {

  // Collection of used edges
  private final EdgeList edges;
  /**
   * Once set to true, it is never reset for this instance.
   */
  boolean finished;


  /**
   * Creates a new traversal for the given edge set.
   *
   * @param edges preallocated edge list to populate
   */
  ResultCollector(final EdgeList edges) {
    this.edges = edges;
    finished = false;
  }


  /**
   * Called whenever an edge has been visited. Fills the list on demand.
   *
   * @param edge  edge traversed
   * @param other adjacent node along the edge
   * @param done  true if the edge leads to a newly discovered node
   */
  @Override
  protected void onEdgeVisited(Edge edge, Node other, boolean done) {
    if (!finished) {
      // The other node is still on the current search path, so this edge leads back into that
      // path.
      if (nodeLabels.get(other) == visitingMark) {
        finished = true; // freeze result

        EdgeIterator iter = edges.edges();
        iter.rewind();
        // Removes edges from the front until the first edge that has the reached node as an end.
        while(iter.hasNext()) {
          Node next = iter.edge().source();
          if ((next != other) && (iter.edge().target() != other)) {
            iter.remove();
            continue;
          }
          break;
        }

        // A saturated closing edge empties the list, so the result holds only this edge.
        if (edge.isSaturated()) {
          edges.clear();
        }
        // otherwise the edges in front of the found one are already dropped above
        edges.addLast(edge);
      } else if (done) {
        edges.addLast(edge);
      }
    }
  }


  /**
   * Called on backtracking and removes the last edge from the list.
   *
   * @param edge edge followed
   * @param source originating node
   */
  @Override
  protected void onBacktrack(Edge edge, Node source) {
    // After the result is frozen, backtracking no longer changes the list.
    if (!finished) edges.removeLast();
  }

}
