package app.graph;

import app.base.Edge;
import app.base.Graph;
import app.base.IntDataProvider;
import app.base.IntDataProvider2;
import app.base.Node;
import app.util.ArrayStack;

/**
 * DFS-based detector for biconnected components.
 * Assigns each edge to the component it belongs to.
 */
class BiconnectedFinder extends DfsVisitor {

  /** low[v] -- smallest discovery index reachable from v. */
  int[] low;

  /** disc[v] -- DFS discovery time of node v. */
  int[] disc;

  /** Stack of visited edges; the edges of a finished component are popped from it. */
  ArrayStack edgeStack;

  /** Per-edge component id, filled during traversal. */
  IntDataProvider2 componentIds;

  /** Per-node flag, set on nodes that separate components. */
  IntDataProvider visited;

  /** Set once a component has closed with an empty edge stack since the last reset. */
  boolean hasPending;

  /** Total count of biconnected components found. */
  int componentCount;

  BiconnectedFinder(IntDataProvider2 edgeLabels, IntDataProvider nodeMark) {
    this.visited = nodeMark;
    this.componentIds = edgeLabels;
    this.hasPending = false;
  }

  @Override
  public void traverse(Graph graph) {
    // Arrays use node capacity rather than count, since node indices may reach up to capacity.
    low = new int[graph.nodeCapacity()];
    disc = new int[graph.nodeCapacity()];
    // Each edge is pushed once when visited, so edge count bounds the stack.
    edgeStack = new ArrayStack(graph.edgeCount());
    super.traverse(graph);
  }

  @Override
  protected void onVertex(Node node, int order) {
    low[node.index()] = order;
    disc[node.index()] = order;
  }

  @Override
  protected void onEdgeVisit(Edge edge, Node peer, boolean visited) {
    // Every visited edge, tree or back edge, is pushed so a closed component can pop all of its
    // edges.
    edgeStack.push(edge);
    if (!visited) {
      // Lower the other end's low value to this node's discovery time.
      Node child = edge.otherEnd(peer);
      // An edge to an already visited node lowers that end's low value to peer's discovery time.
      low[child.index()] = Math.min(low[child.index()], disc[peer.index()]);
    }
  }

  @Override
  protected void onVertexFinish(Node node) {
    // Finishing a DFS root (the edge stack is then empty) clears the flag, so only consecutive
    // components closing with an empty stack within one DFS tree mark the node.
    if (edgeStack.isEmpty()) {
      hasPending = false;
    }
  }

  @Override
  protected void onEdgeFinish(Edge edge, Node peer) {
    int stopFlag = GraphAlgorithms.stopFlag;
    Node child = edge.otherEnd(peer);
    // low of peer not below child's discovery time means child separates peer's subtree as its own
    // component.
    if (low[peer.index()] >= disc[child.index()]) {
      // A component is complete -- pop its edges down to this one and give them a new component id.
      while (true) {
        if (edgeStack.top() != edge) {
          // Edges above this one belong to the closing component and take the current id.
          componentIds.setInt(edgeStack.pop(), componentCount);
          if (stopFlag == 0) {
            continue;
          }
        } else {
          componentIds.setInt(edgeStack.pop(), componentCount);
          componentCount++;
        }
        if (edgeStack.isEmpty()) {
          // the first component closed with an empty stack leaves the node unmarked
          if (hasPending) {
            visited.mark(child, true);
            if (stopFlag == 0) {
              break;
            }
          }
          hasPending = true;
          if (stopFlag == 0) {
            break;
          }
        }
        // The separating node is marked whenever the stack still holds edges after the pop.
        visited.mark(child, true);
        break;
      }
    }
    // Propagate the low-value back up the DFS tree.
    low[child.index()] = Math.min(low[child.index()], low[peer.index()]);
  }
}
