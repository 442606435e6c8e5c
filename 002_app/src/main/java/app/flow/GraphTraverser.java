package app.flow;

import app.graph.Edge;
import app.graph.EdgeValues;
import app.graph.Graph;
import app.graph.Node;
import app.graph.NodeIterator;
import app.graph.NodeValueMap;

/**
 * Configurable depth-first graph traversal with visitor callbacks.
 *
 * <p>
 * The traversal uses the {@link TraversalStack} to avoid recursion and keeps the node state
 * in a {@link NodeValueMap} acquired in {@link #traverseFrom(Graph, Node)}. Unless only edge
 * directions are followed, edges are treated as undirected and an {@link EdgeValues} container
 * marks traversed edges so that no edge is processed twice.
 * </p>
 */

public class GraphTraverser {

  private boolean reversed;
  private boolean traverseAll;

  // Book keeping data
  // (nullable, only non-null during traversal)
  protected NodeValueMap nodeLabels;
  private EdgeValues edgeMarks;
  private int discoveryCounter; // for pre-numbering
  private int finishCounter; // for post-numbering

  // node states: not visited, being visited, finished
  protected static final Object noMark = null;
  /**
   * Marks are compared with ==, so each mark must be its own instance.
   */
  protected static final Object visitingMark = new Object();
  protected static final Object doneMark = new Object();


  /**
   * Passes the iteration state of the current edge to/from
   * {@link #nextEdge(Node, Edge, byte[])} without allocations.
   */
  private final byte[] pathState = new byte[1];



  /**
   * new instance of {@code GraphTraverser}.
   */
  public GraphTraverser() {
    reversed = false;
    traverseAll = true;
  }


  /**
   * Sets if only outgoing edges are followed towards their targets.
   *
   * @param backward whether only edge directions are followed (default is <code>false</code>)
   */
  public void setReversed(final boolean backward) {
    this.reversed = backward;
  }


  /**
   * Enables or disables traversal of all components.
   *
   * @param all whether to traverse all components (default is <code>true</code>)
   */
  public void setTraverseAll(final boolean all) {
    this.traverseAll = all;
  }


  /**
   * Starts traversal from the first node in the given graph.
   *
   * @param graph the graph to traverse, can be an empty graph
   */
  public void traverse(final Graph graph) {
    // An empty graph returns before any map is acquired.
    if (graph.nodeCount() == 0) return;
    traverseFrom(graph, graph.firstNode());
  }


  /**
   * Starts traversal at the given node.
   * <p>
   * If the start node is {@code null}, the method performs no traversal and returns immediately.
   * If traversal of all components is enabled, further traversals start at every node not
   * discovered yet.
   * </p>
   *
   * @param graph     the graph
   * @param startNode the node to start from, possibly {@code null}
   */
  public void traverseFrom(final Graph graph, final Node startNode) {
    if (startNode == null) return;

    // allocations and initialization
    nodeLabels = graph.acquireNodeMap();
    // Edge marks are needed only in undirected mode, where an edge can be reached from both ends.
    if (!reversed) edgeMarks = graph.acquireEdgeMap();
    discoveryCounter = 0;
    finishCounter = 0;

    // initial stack capacity, at most 60 frames
    TraversalStack stack = new TraversalStack(Math.min(60, graph.nodeIndexCount()+3));

    // finally releases the maps even if a callback throws or the early return below is taken. The
    // fields are non-null only during a traversal.
    try {
      runSearch(stack, startNode);

      // traverse the remaining components
      if (!traverseAll) return;
      NodeIterator niter = graph.nodes();
      while (niter.hasNext()) {
        Node node = niter.node();
        // Only undiscovered nodes start a new search. onNodeStart is not called for the first
        // start node.
        if (nodeLabels.get(node) == noMark) {
          onNodeStart(node);  // hook
          runSearch(stack, node);
        }
        niter.next();
      }
    } finally {
      // clean up
      graph.release(nodeLabels);
      nodeLabels = null;
      if (!reversed) {
        graph.release(edgeMarks);
        edgeMarks = null;
      }
    }
  }



  /**
   * Returns the next edge of the given node, or null if there is no next edge.
   * Traverses the out-edges first and, unless only edge directions are followed, the in-edges afterwards.
   *
   * @param node node to proceed next edges
   * @param edge current edge to continue from, null for the first edge
   * @param state edge state flag (differentiates edge iteration)
   * @return edge to follow
   */
  private final Edge nextEdge(final Node node, final Edge edge, final byte[] state) {
    // states: 0 = first edge, 1 = next out-edge only, 2 = next out-edge then in-edges, 3 = next in-edge
    switch (state[0]) {
      case 0: // first edge
        // Reversed mode uses state 1 only, so in-edges are never visited.
        if (reversed) {
          state[0] = 1;
          return node.firstOut();
        }

        final Edge curr = node.firstOut();
        // A node without out-edges goes straight to its in-edges in state 3.
        if (curr == null) {
          final Edge next = node.firstIn();
          state[0] = 3;
          return next;
        }
        state[0] = 2;
        return curr;
      case 1: // subsequent out-edge
        return edge.nextOut();
      case 2: // subsequent out-edge, then continue with the first in-edge
        Edge next = edge.nextOut();
        if (next == null) {
          next = node.firstIn();
          state[0] = 3;
        }
        return next;
      case 3: // subsequent in-edge
        return edge.nextIn();
      default:
        throw new InternalError(); // invalid case
    }
  }


  /**
   * Runs the DFS iteration using an explicit stack to avoid deep recursion.
   *
   * @param stack traversal stack storing node and edge frames
   * @param root  first node to explore
   */
  private final void runSearch(final TraversalStack stack, final Node root) {
    // Init
    Node node = root; // first node is given
    byte[] eState = pathState;
    // The state array is shared, so it is reset for every root.
    eState[0] = 0;

    // mark start and push
    nodeLabels.put(node, visitingMark);
    onNodeDiscovered(node, ++discoveryCounter);

    Edge edge = nextEdge(node, null, eState);
    // The frame keeps the node's current edge and state, so its iteration resumes after returning
    // from a child.
    stack.push(node, edge, eState[0], discoveryCounter);
    while (!stack.isEmpty()) {
      edge = stack.peekEdge();
      eState[0] = stack.peekState();

      while (edge != null) {
        // Reversed mode keeps no edge marks. Each out-edge is met only from its source.
        if (reversed || !edgeMarks.isSelected(edge)) {
          // compute next node and then push iff it is unmarked

          final Node next;
          if (!reversed) {
            edgeMarks.setSelected(edge, true);
            next = edge.otherEnd(node);        // the node across the edge
          } else {
            next = edge.target();
          }

          if (nodeLabels.get(next) == noMark) {
            onEdgeVisited(edge, next, true);

            nodeLabels.put(next, visitingMark);
            node = next; // jump to new node

            onNodeDiscovered(node, ++discoveryCounter);
            // nextEdge reads the state, so it must be reset before the new node's first edge is
            // fetched.
            eState[0] = 0;  // initial state for the first edge
            edge = nextEdge(node, null, eState);
            stack.push(node, edge, eState[0], discoveryCounter);
          } else {
            // The node is either still on the path or already finished. Both cases are reported
            // with false.
            onEdgeVisited(edge, next, false); // node already discovered
            edge = nextEdge(node, edge, eState);
            stack.replaceTop(edge, eState[0]);
          }
        } else {
          // edge already traversed
          edge = nextEdge(node, edge, eState);
          stack.replaceTop(edge, eState[0]);
        }
      }

      // all edges done: node is finished
      onNodeFinished(node, stack.peekIndex(), ++finishCounter);
      nodeLabels.put(node, doneMark);
      stack.pop();

      // continue at the previous node
      if (!stack.isEmpty()) {
        // The parent frame's current edge is the one that led to the finished child.
        edge = stack.peekEdge();
        onBacktrack(edge, node);
        node = stack.peekNode();
        eState[0] = stack.peekState();

        // jump to next edge following the backtracked edge
        edge = nextEdge(node, edge, eState);
        stack.replaceTop(edge, eState[0]);
      }
    }
  }


  /* -------- stubs for desired callbacks -------- */


  /**
   * Called before a further traversal starts at a node that was not discovered yet.
   * @param node next start node
   */
  protected void onNodeStart(final Node node) {
  }


  /**
   * Called when a new node is discovered.
   *
   * @param node        next node to be visited
   * @param order       discovery number of the node
   */
  protected void onNodeDiscovered(final Node node, final int order) {
  }


  /**
   * Called when all edges of a node have been handled.
   *
   * @param node  the finished node
   * @param index discovery number of the node
   * @param order finishing number of the node
   */
  protected void onNodeFinished(final Node node, final int index, final int order) {
  }


  /**
   * Called for every edge that is followed.
   *
   * @param edge edge that follows the given node
   * @param node node at the other end of the edge
   * @param next <code>true</code> if the node was not discovered before
   */
  protected void onEdgeVisited(final Edge edge, final Node node, final boolean next) {
  }


  /**
   * Called when the search returns along an edge to the previous node.
   *
   * @param edge the followed edge
   * @param node the finished node
   */
  protected void onBacktrack(final Edge edge, final Node node) {
  }

}
