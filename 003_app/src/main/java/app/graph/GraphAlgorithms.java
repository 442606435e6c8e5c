/*
 * Static graph routines that share one control flag, stopFlag, which the looping methods read into
 * a local on entry and test inside their loops. Connectivity runs in two steps. A labeling pass
 * writes component ids 0..count-1 into a node or edge map, and a collecting pass uses those ids as
 * array indexes for node or edge lists. Weak components come from an iterative DFS over both edge
 * directions, and biconnected components come from the BiconnectedFinder visitor. Strongly
 * connected components come from an iterative two-stack search over outgoing edges. Other methods
 * mark reachable nodes recursively or gather nodes level by level up to a given depth.
 */
package app.graph;

import app.base.Edge;
import app.base.EdgeCursor;
import app.base.EdgeList;
import app.base.Graph;
import app.base.IntDataProvider;
import app.base.IntDataProvider2;
import app.base.Node;
import app.base.NodeCursor;
import app.base.NodeList;
import app.util.ArrayMaps;
import app.util.ArrayStack;

/**
 * Algorithms on graphs: connectivity, BFS, depth expansion.
 */
public class GraphAlgorithms {

  /**
   * Control-flow flag; loops stop early while it is non-zero.
   */
  public static int stopFlag = 0;

  /**
   * Returns the connected components as arrays of nodes.
   */
  public static NodeList[] computeComponents(Graph graph) {
    // labelComponents writes ids 0 through cnt-1, and collectComponents uses those ids directly as
    // indexes into its result array.
    IntDataProvider labels = ArrayMaps.intNodeMap(new int[graph.nodeCount()]);
    int cnt = labelComponents(graph, labels);
    return collectComponents(graph, labels, cnt);
  }

  /**
   * Labels nodes with component ids, returns component count.
   */
  public static int labelComponents(Graph graph, IntDataProvider labels) {
    // The flag is copied once, so a change to GraphAlgorithms.stopFlag made while this call runs
    // is not seen by its loops.
    int stopFlag = GraphAlgorithms.stopFlag;
    NodeCursor nc;
    for (nc = graph.nodes(); nc.hasNext(); nc.next()) {
      // -1 is the unlabeled marker that the second pass and assignComponent test for, and it
      // clears any label left by an earlier run.
      labels.setInt(nc.current(), -1);
      if (stopFlag != 0) {
        break;
      }
    }
    int componentCount;
    construct: {
      int numComponents = 0;
      // One stack serves every component because assignComponent returns only after emptying it. A
      // capacity of nodeCount suffices because each node is pushed at most once.
      ArrayStack stack = new ArrayStack(graph.nodeCount());
      for (nc = graph.nodes(); nc.hasNext(); nc.next()) {
        Node cur = nc.current();
        int curLabel = labels.getInt(cur);
        if (stopFlag != 0) {
          componentCount = curLabel;
          break construct;
        }
        // A node still at -1 was not reached from any earlier start, so it opens a new component,
        // and ids go 0, 1, 2 in node order. Example: for nodes a, b, c with one edge a-b, a gets 0
        // and labels b, b is skipped, c gets 1, and the count is 2.
        if (curLabel == -1) {
          assignComponent(cur, stack, labels, numComponents++);
        }
        if (stopFlag != 0) {
          break;
        }
      }
      componentCount = numComponents;
    }
    return componentCount;
  }

  /**
   * Returns an edge between each pair of consecutive connected components.
   */
  public static EdgeList connectingEdges(Graph graph) {
    int stopFlag = GraphAlgorithms.stopFlag;
    EdgeList result = new EdgeList();
    NodeList[] groups = computeComponents(graph);
    EdgeList loopIterations;
    // For n components this makes n-1 edges, and none when the graph has zero or one component.
    for (int idx = 0; idx < groups.length - 1; ++idx) {
      // The first node of one component is joined to the last node of the next by a new edge.
      Edge e = graph.createEdge(groups[idx].firstNode(), groups[(idx + 1)].lastNode());
      loopIterations = result;
      if (stopFlag != 0) {
        break;
      }
      loopIterations.add(e);
      if (stopFlag != 0) {
        break;
      }
    }
    loopIterations = result;

    return loopIterations;
  }

  /**
   * Collects NodeLists from labeled nodes.
   */
  public static NodeList[] collectComponents(Graph graph, IntDataProvider labels, int count) {
    int stopFlag = GraphAlgorithms.stopFlag;
    // Every label must lie in 0..count-1 because out is indexed by label, and a node left at -1
    // would throw ArrayIndexOutOfBoundsException.
    NodeList[] out = new NodeList[count];

    for (int i = 0; i < count; ++i) {
      out[i] = new NodeList();
      if (stopFlag != 0) {
        break;
      }
    }
    NodeCursor nc = graph.nodes();
    NodeList[] loopIterations;
    while (nc.hasNext()) {
      loopIterations = out;
      if (stopFlag != 0) {
        break;
      }
      // Within each list, nodes keep the graph's iteration order.
      out[labels.getInt(nc.current())].append(nc.current());
      nc.next();
      if (stopFlag != 0) {
        break;
      }
    }
    loopIterations = out;

    return loopIterations;
  }

  /**
   * Checks whether the graph is connected.
   */
  public static boolean isConnected(Graph graph) {
    if (graph.isEmpty()) {
      return true;
    }
    // A connected graph on n nodes needs at least n-1 edges, so for example 5 nodes with 3 edges
    // are rejected before any traversal.
    if (graph.edgeCount() < graph.nodeCount() - 1) {
      return false;
    }
    int[] labels = new int[graph.nodeCount()];
    IntDataProvider ids = ArrayMaps.intNodeMap(labels);
    // A non-empty graph yields at least one component, so this is true exactly when the labeling
    // finds one.
    return labelComponents(graph, ids) <= 1;
  }

  /**
   * Iterative DFS over edges in both directions, so edge direction is ignored and weakly connected
   * nodes share an id. A node is labeled when pushed rather than when popped, which keeps it from
   * being pushed twice and bounds the stack by nodeCount.
   */
  private static void assignComponent(Node start, ArrayStack stack, IntDataProvider labels, int id) {
    int stopFlag = GraphAlgorithms.stopFlag;
    stack.push(start);
    labels.setInt(start, id);
    while (!stack.isEmpty()) {
      Node node = (Node) stack.pop();
      // label unlabeled neighbors along outgoing, then incoming edges
      Edge edge = node.outFirst();
      while (edge != null) {
        Node other = edge.target();
        if (labels.getInt(other) == -1) {
          labels.setInt(other, id);
          stack.push(other);
        }
        edge = edge.nextOut();
        if (stopFlag != 0) {
          break;
        }
      }
      edge = node.inFirst();
      while (edge != null) {
        Node other = edge.source();
        if (labels.getInt(other) == -1) {
          labels.setInt(other, id);
          stack.push(other);
        }
        edge = edge.nextIn();
      }
    }
  }

  /**
   * Groups edges by biconnected component.
   */
  public static EdgeList[] groupEdgesByComponent(Graph graph) {
    // The edge map is sized by edgeCount, and countComponents fills it with biconnected ids
    // 0..count-1 that groupEdges uses as indexes.
    IntDataProvider2 edgeLabels = ArrayMaps.intEdgeMap(new int[graph.edgeCount()]);
    int count = countComponents(graph, edgeLabels);
    return groupEdges(graph, edgeLabels, count);
  }

  /**
   * Runs biconnected component detection.
   */
  public static int countComponents(Graph graph, IntDataProvider2 edgeLabels) {
    // The separating-node marks set by the finder are not needed here and are dropped after
    // counting.
    IntDataProvider visited = ArrayMaps.booleanNodeMap(new boolean[graph.nodeCount()]);
    return countBiconnected(graph, edgeLabels, visited);
  }

  /**
   * Fills visited array while counting.
   */
  public static int countBiconnected(Graph graph, IntDataProvider2 edgeLabels, IntDataProvider visited) {
    // traverse runs the DFS, writing each edge's component id into edgeLabels and marking
    // separating nodes in visited. componentCount is the number of ids handed out.
    BiconnectedFinder f = new BiconnectedFinder(edgeLabels, visited);
    f.traverse(graph);
    return f.componentCount;
  }

  /**
   * Places edges in groups.
   */
  public static EdgeList[] groupEdges(Graph graph, IntDataProvider2 edgeLabels, int count) {
    int stopFlag = GraphAlgorithms.stopFlag;
    EdgeList[] out = new EdgeList[count];
    for (int i = 0; i < count; ++i) {
      out[i] = new EdgeList();
      if (stopFlag != 0) {
        break;
      }
    }
    EdgeCursor ec = graph.edges();
    EdgeList[] loopIterations;
    while (ec.hasNext()) {
      loopIterations = out;
      if (stopFlag != 0) {
        break;
      }
      // Each edge label must be in 0..count-1, and edges keep the graph's order within their
      // group.
      out[edgeLabels.getInt(ec.current())].add(ec.current());
      ec.next();
      if (stopFlag != 0) {
        break;
      }
    }
    loopIterations = out;

    return loopIterations;
  }

  /**
   * Returns edges that link, in a chain, one node from each biconnected
   * component that hangs on a single separating node.
   */
  public static EdgeList findCycleEdges(Graph graph) {
    int stopFlag = GraphAlgorithms.stopFlag;
    EdgeList result = new EdgeList();
    // The marks the finder leaves here on separating nodes are what the endpoint scan below tests.
    IntDataProvider visited = ArrayMaps.booleanNodeMap(new boolean[graph.nodeCount()]);
    IntDataProvider2 edgeLabels = ArrayMaps.intEdgeMap(new int[graph.edgeCount()]);
    int count = countBiconnected(graph, edgeLabels, visited);
    EdgeList[] groups = groupEdges(graph, edgeLabels, count);
    // With a single biconnected component there is nothing to link, and the empty list is
    // returned.
    if (groups.length > 1) {
      NodeList terminals = new NodeList();
      for (int idx = 0; idx < groups.length; ++idx) {
        EdgeList group = groups[idx];
        Node n = null;
        if (stopFlag != 0) {
          return group;
        }
        // For a multi-edge component, n ends as the one marked node seen among its edge endpoints.
        // A second, different marked node resets n to null and stops the scan, and finding no
        // marked node also leaves it null. Example: a triangle whose only marked corner is c
        // yields n = c.
        if (group.size() != 1) {
          // find the single separating node of this component, if there is exactly one
          for (EdgeCursor ec = group.cursor(); ec.hasNext(); ec.next()) {
            Edge e = ec.current();
            if (visited.isMarked(e.source())) {
              if (n == null) {
                n = e.source();
              } else if (n != e.source()) {
                n = null;
                break;
              }
            }
            if (visited.isMarked(e.target())) {
              if (n == null) {
                n = e.target();
              } else if (n != e.target()) {
                n = null;
                break;
              }
            }
            if (stopFlag != 0) {
              break;
            }
          }
          if (n != null) {
            // take an end of the last edge that is not the separating node
            Edge e2 = group.last();
            if (e2.source() != n) {
              n = e2.source();
            } else {
              n = e2.target();
            }
          }
        } else {
          // A single-edge component is a bridge, and only an endpoint of degree 1 serves as its
          // terminal, so a bridge between two inner nodes contributes none.
          Edge e2 = group.last();
          if (e2.source().degree() == 1) {
            n = e2.source();
          } else if (e2.target().degree() == 1) {
            n = e2.target();
          }
        }
        if (n != null) {
          terminals.add(n);
        }
        if (stopFlag != 0) {
          break;
        }
      }
      // Terminals are linked in the order their components were numbered. Example: terminals t1,
      // t2, t3 give the existing edges t1-t2 and t2-t3, since edgeBetween looks edges up and
      // creates none.
      Node prev = terminals.removeFirst();
      while (!terminals.isEmpty()) {
        Node n = terminals.removeFirst();
        if (stopFlag != 0) {
          return result;
        }
        result.append(graph.edgeBetween(prev, n));
        prev = n;
      }
    }
    return result;
  }

  /**
   * Single-component check.
   */
  public static boolean isBiconnected(Graph graph) {
    // A graph with no edges yields 0 components and counts as biconnected, as does one whose edges
    // all share a single id.
    IntDataProvider2 edgeLabels = ArrayMaps.intEdgeMap(new int[graph.edgeCount()]);
    int count = countComponents(graph, edgeLabels);
    return count <= 1;
  }

  /**
   * Marks reachable nodes.
   */
  public static void markReachable(Graph graph, Node start, boolean reverse, boolean[] visited) {
    int stopFlag = GraphAlgorithms.stopFlag;
    // All flags are cleared first, so the result reflects only the nodes reachable from start.
    for (int i = 0; i < visited.length; ++i) {
      visited[i] = false;
      if (stopFlag != 0) {
        return;
      }
      if (stopFlag != 0) {
        break;
      }
    }
    // visitInOrder is recursive, so its call depth grows with the longest DFS path from start.
    visitInOrder(start, reverse, visited);
  }

  /**
   * Marks reachable nodes via DFS with edge tracking.
   */
  public static void markReachableWithVisits(Graph graph, Node start, boolean reverse, boolean[] edgesVisited, boolean[] nodesVisited) {
    int stopFlag = GraphAlgorithms.stopFlag;
    // Only the node flags are reset. edgesVisited is read as given, and edges already set true
    // there are not followed.
    for (int i = 0; i < nodesVisited.length; ++i) {
      nodesVisited[i] = false;
      if (stopFlag != 0) {
        return;
      }
      if (stopFlag != 0) {
        break;
      }
    }
    visitReachable(start, reverse, edgesVisited, nodesVisited);
  }

  /**
   * Expands forward by depth.
   */
  public static NodeList expandForward(Graph graph, NodeList start, int depth) {
    return expand(graph, start, depth, 1);
  }

  /**
   * Expands backward by depth.
   */
  public static NodeList expandBackward(Graph graph, NodeList start, int depth) {
    return expand(graph, start, depth, -1);
  }

  /**
   * Expands in both directions by depth.
   */
  public static NodeList expandBoth(Graph graph, NodeList start, int depth) {
    return expand(graph, start, depth, 0);
  }

  /**
   * Level-by-level BFS from all start nodes: direction 1 follows outgoing edges, -1 incoming ones
   * and 0 both. The found map keeps each node in at most one level, so a node reachable along
   * several paths is listed once, at its shortest distance.
   */
  private static NodeList expand(Graph graph, NodeList start, int depth, int direction) {
    int stopFlag = GraphAlgorithms.stopFlag;
    NodeList result = new NodeList();
    IntDataProvider found = ArrayMaps.booleanNodeMap(new boolean[graph.nodeCount()]);
    if (graph.isEmpty() || start.isEmpty()) {
      return result;
    }
    NodeList cur = new NodeList();
    NodeCursor nc = start.cursor();
    while (nc.hasNext()) {
      Node n = nc.current();
      found.mark(n, true);
      cur.append(n);
      nc.next();
      if (stopFlag != 0) {
        return result;
      }
    }
    // the start nodes themselves are not added to the result
    boolean firstLevel = true;
    while (!cur.isEmpty()) {
      // Each pass adds the previous level, so the result holds nodes at distances 1 through depth.
      // Example: with depth 1, pass one builds level 1, pass two builds level 2 while adding level
      // 1, and the third check breaks. Depth 0 returns an empty list.
      if (depth-- < 0) {
        break;
      }
      NodeList next = cur;
      cur = new NodeList();
      nc = next.cursor();
      while (nc.hasNext()) {
        Node n = nc.current();
        Node other;
        Edge e;
        if (direction >= 0) {
          for (e = n.outFirst(); e != null; e = e.nextOut()) {
            other = e.target();
            if (!found.isMarked(other)) {
              found.mark(other, true);
              cur.append(other);
            }
          }
        }
        if (direction <= 0) {
          for (e = n.inFirst(); e != null; e = e.nextIn()) {
            other = e.source();
            if (!found.isMarked(other)) {
              found.mark(other, true);
              cur.append(other);
            }
          }
        }
        nc.next();
        if (stopFlag != 0) {
          break;
        }
      }
      // On the first pass next holds the start nodes, so skipping here keeps them out of the
      // result.
      if (firstLevel) {
        firstLevel = false;
        continue;
      }
      result.addAll(next);
      if (stopFlag != 0) {
        break;
      }
    }
    return result;
  }

  /**
   * Recursive DFS along outgoing edges, or incoming ones when reverse is set. It skips edges
   * flagged in visitedEdges but never sets edge flags itself, and flags each node on entry, so
   * each node is entered once.
   */
  private static void visitReachable(Node start, boolean reverse, boolean[] visitedEdges, boolean[] visitedNodes) {
    int stopFlag = GraphAlgorithms.stopFlag;
    visitedNodes[start.index()] = true;
    EdgeCursor ec = reverse ? start.inEdges() : start.outEdges();
    while (ec.hasNext()) {
      Edge e = ec.current();
      if (!visitedEdges[e.index()]) {
        Node other = e.otherEnd(start);
        if (!visitedNodes[other.index()]) {
          visitReachable(other, reverse, visitedEdges, visitedNodes);
        }
      }
      ec.next();
      if (stopFlag != 0) {
        break;
      }
    }
  }

  /**
   * The same walk over successor or predecessor nodes instead of edges, marking each node on
   * entry.
   */
  private static void visitInOrder(Node start, boolean reverse, boolean[] visited) {
    int stopFlag = GraphAlgorithms.stopFlag;
    visited[start.index()] = true;
    NodeCursor nc = reverse ? start.predecessors() : start.successors();
    while (nc.hasNext()) {
      Node other = nc.current();
      if (!visited[other.index()]) {
        visitInOrder(other, reverse, visited);
      }
      nc.next();
      if (stopFlag != 0) {
        break;
      }
    }
  }

  /**
   * Follows incoming edges to their sources. A node is marked only while dist > 0, so dist 2 marks
   * the node and its direct sources, while their sources are called with 0 and return unmarked.
   */
  private static void markForward(Node node, boolean[] found, int dist) {
    int stopFlag = GraphAlgorithms.stopFlag;
    if (dist <= 0) {
      return;
    }
    found[node.index()] = true;
    Edge e = node.inFirst();
    while (e != null) {
      Node other = e.source();
      if (!found[other.index()]) {
        markForward(other, found, dist - 1);
      }
      e = e.nextIn();
      if (stopFlag != 0) {
        break;
      }
    }
  }

  /**
   * Mirror of markForward along outgoing edges to their targets, with the same dist rule.
   */
  private static void markBackward(Node node, boolean[] found, int dist) {
    int stopFlag = GraphAlgorithms.stopFlag;
    if (dist <= 0) {
      return;
    }
    found[node.index()] = true;
    Edge e = node.outFirst();
    while (e != null) {
      Node other = e.target();
      if (!found[other.index()]) {
        markBackward(other, found, dist - 1);
      }
      e = e.nextOut();
      if (stopFlag != 0) {
        break;
      }
    }
  }

  /**
   * Recurses first into unmarked targets of outgoing edges, then into unmarked sources of incoming
   * edges, with the same dist rule as markForward.
   */
  private static void markBoth(Node node, boolean[] found, int dist) {
    int stopFlag = GraphAlgorithms.stopFlag;
    if (dist <= 0) {
      return;
    }
    found[node.index()] = true;
    Edge e = node.outFirst();
    Node other = null;
    boolean marked = false;
    boolean neighborDone;
    while (true) {
      if (e != null) {
        other = e.target();
        marked = found[other.index()];
        if (stopFlag != 0) {
          neighborDone = true;
          break;
        }
        if (!marked) {
          markBoth(other, found, dist - 1);
        }
        e = e.nextOut();
        if (stopFlag == 0) {
          continue;
        }
      }
      e = node.inFirst();
      neighborDone = false;
      break;
    }
    // neighborDone drives the in-edge walk. When false, the current edge's source is read. When
    // true, that source is visited if unmarked and the cursor moves to the next in-edge. A null
    // edge with neighborDone false ends the method.
    while (true) {
      if (neighborDone) {
        if (!marked) {
          markBoth(other, found, dist - 1);
        }
        e = e.nextIn();
        if (stopFlag == 0) {
          neighborDone = false;
          continue;
        }
      } else if (e != null) {
        other = e.source();
        marked = found[other.index()];
        neighborDone = true;
        continue;
      }
      return;
    }
  }

  /**
   * Returns strongly connected components.
   */
  public static NodeList[] collectSplitComponents(Graph graph) {
    // tarjanLabel assigns ids 0..cnt-1 to strongly connected components, which collectComponents
    // uses as array indexes.
    IntDataProvider labels = ArrayMaps.intNodeMap(new int[graph.nodeCount()]);
    int cnt = labelAndCount(graph, labels);
    return collectComponents(graph, labels, cnt);
  }

  /**
   * Labels nodes and returns component count.
   */
  public static int labelAndCount(Graph graph, IntDataProvider labels) {
    int stopFlag = GraphAlgorithms.stopFlag;
    NodeCursor nc = graph.nodes();
    while (nc.hasNext()) {
      labels.setInt(nc.current(), -1);
      nc.next();
      if (stopFlag != 0) {
        break;
      }
    }
    return tarjanLabel(graph, labels);
  }

  /**
   * Checks if graph has one strongly connected component.
   */
  public static boolean isSingleComponent(Graph graph) {
    IntDataProvider labels = ArrayMaps.intNodeMap(new int[graph.nodeCount()]);
    int cnt = labelAndCount(graph, labels);
    // An empty graph gives 0 and counts as a single component.
    return cnt <= 1;
  }

  /**
   * Labels the strongly connected components along outgoing edges; returns their count.
   */
  private static int tarjanLabel(Graph graph, IntDataProvider labels) {
    // nodeIndexAssigned holds preorder numbers starting at 1, with 0 meaning unvisited. rNodes is
    // the explicit recursion stack, with isOnStack as its membership. componentNodes holds visited
    // nodes not yet given an id, tracked by inComponent, and sNodes holds candidate component
    // roots. edges[i] remembers node i's place in its out-edge list, so its scan resumes after a
    // child finishes.
    int stopFlag = GraphAlgorithms.stopFlag;
    boolean[] isOnStack = new boolean[graph.nodeCount()];
    boolean[] inComponent = new boolean[graph.nodeCount()];
    int[] nodeIndexAssigned = new int[graph.nodeCount()];
    Edge[] edges = new Edge[graph.nodeCount()];
    ArrayStack rNodes = new ArrayStack(graph.nodeCount());
    ArrayStack sNodes = new ArrayStack(graph.nodeCount());
    ArrayStack componentNodes = new ArrayStack(graph.nodeCount());
    int distance = 1;
    int numComponents = 0;
    NodeCursor nc = graph.nodes();
    while (nc.hasNext()) {
      Node n = nc.current();
      int i = n.index();
      int assigned = nodeIndexAssigned[i];
      if (stopFlag != 0) {
        return assigned;
      }
      if (assigned == 0) {
        nodeIndexAssigned[i] = distance++;
        rNodes.push(n);
        isOnStack[i] = true;
        sNodes.push(n);
        componentNodes.push(n);
        inComponent[i] = true;
        descend:
        while (!rNodes.isEmpty()) {
          Node top = (Node) rNodes.top();
          int ti = top.index();
          Edge e;
          // A null slot means the scan of top's out-edges has not started. After the last edge the
          // slot is null again, and top is popped below.
          if (edges[ti] == null) {
            e = edges[ti] = top.outFirst();
          } else {
            e = edges[ti].nextOut();
            edges[ti] = e;
          }
          if (e != null) {
            Node m = e.target();
            int i2 = m.index();
            // An unvisited target is numbered and pushed on all three stacks, which descends like
            // a recursive call.
            if (nodeIndexAssigned[i2] == 0) {
              nodeIndexAssigned[i2] = distance++;
              rNodes.push(m);
              isOnStack[i2] = true;
              componentNodes.push(m);
              inComponent[i2] = true;
              sNodes.push(m);
              continue descend;
            }
            boolean merge;
            // An edge to a node on the recursion path numbered at or below top, a self-loop
            // included, closes a cycle. An edge to a numbered node off the path merges only if
            // that node is older and still unassigned. An edge to a later-numbered node off the
            // path merges nothing.
            if (isOnStack[i2] && nodeIndexAssigned[i2] <= nodeIndexAssigned[ti]) {
              merge = true;
            } else if (isOnStack[i2]) {
              continue descend;
            } else {
              merge = nodeIndexAssigned[i2] < nodeIndexAssigned[ti] && inComponent[i2];
            }
            if (merge) {
              // drop component roots found later than the edge's target
              while (nodeIndexAssigned[i2] < nodeIndexAssigned[((Node) sNodes.top()).index()]) {
                sNodes.pop();
              }
            }
            continue descend;
          }
          Node u = (Node) rNodes.pop();
          int ui = u.index();
          isOnStack[ui] = false;
          // A finished node still on top of sNodes is a component root, and it plus every
          // later-numbered node left on componentNodes form one component. Continuing the example,
          // b finishes without being a root, then a pops b and a, labeling both 0.
          if (u == sNodes.top()) {
            sNodes.pop();
            while (!componentNodes.isEmpty()) {
              int componentDistance = nodeIndexAssigned[ui];
              int thisEdgeDistance = nodeIndexAssigned[((Node) componentNodes.top()).index()];
              if (componentDistance > thisEdgeDistance) {
                break;
              }
              Node x = (Node) componentNodes.pop();
              inComponent[x.index()] = false;
              labels.setInt(x, numComponents);
            }
            ++numComponents;
            if (stopFlag != 0) {
              break descend;
            }
          }
        }
      }
      nc.next();
      if (stopFlag != 0) {
        break;
      }
    }
    return numComponents;
  }
}
