package app.graph;

import java.util.ArrayList;

import app.model.Attribute;
import app.model.Edge;
import app.model.EdgeCursor;
import app.model.Graph;
import app.model.IntDataProvider;
import app.model.Node;
import app.model.NodeCursor;
import app.model.NodeList;
import app.util.queue.NodeBucketQueue;

/**
 * Assigns ranks (layers) to the nodes of a graph with the network simplex
 * method: a tight spanning tree is built, then tree edges with a negative
 * cut value are exchanged for non-tree edges until none is left or the
 * time limit has passed.
 */
class NetworkSimplex {

  /**
   * Compute a valid ranking and assign result to
   * <CODE>ranks</CODE>.
   *
   * @param  g  the graph for which the ranks are to be computed
   * @param  ranks  the IntDataProvider to store the computed ranks
   * @param  edgeWeights  the attribute specifying the weight
   *                      of edges, or null for weight 1
   * @param  minEdgeLengths  the attribute specifying the minimum
   *                         lengths of edges, or null for length 1
   * @return  the number of ranks from 0 up to the highest rank
   */
  public int rank(Graph g, IntDataProvider ranks,
                  Attribute edgeWeights, Attribute minEdgeLengths)
  {
    return rank(g, ranks, edgeWeights, minEdgeLengths, null, null, false,
      Long.MAX_VALUE);
  }

  /**
   * Compute a valid ranking and assign result to
   * <CODE>ranks</CODE>.
   *
   * @param  g  the graph for which the ranks are to be computed
   * @param  ranks  the IntDataProvider to store the computed ranks
   * @param  edgeWeights  the attribute specifying the weight
   *                      of edges, or null for weight 1
   * @param  minEdgeLengths  the attribute specifying the minimum
   *                         lengths of edges, or null for length 1
   * @param  timeLimit  the time in milliseconds after which no more
   *                    improvements are made
   * @return  the number of ranks from 0 up to the highest rank
   */
  public int rankWithin(Graph g, IntDataProvider ranks,
                  Attribute edgeWeights, Attribute minEdgeLengths, long timeLimit)
  {
    return rank(g, ranks, edgeWeights, minEdgeLengths, null, null, false,
      timeLimit);
  }

  /**
   * Compute a valid ranking and assign result to
   * <CODE>ranks</CODE>.
   *
   * @param  g  the graph for which the ranks are to be computed
   * @param  ranks  the IntDataProvider to store the computed ranks
   * @param  edgeWeights  the attribute specifying the weight
   *                      of edges, or null for weight 1
   * @param  minEdgeLengths  the attribute specifying the minimum
   *                         lengths of edges, or null for length 1
   * @param  treeEdges  the attribute marking the edges of the
   *                    start tree, or null to build one
   * @param  root  the root of the spanning tree, or null for the first node
   * @param  fixedRanks  start from the ranks already stored in <CODE>ranks</CODE>
   * @return  the number of ranks from 0 up to the highest rank
   */
  public int rank(Graph g, IntDataProvider ranks,
                  Attribute edgeWeights, Attribute minEdgeLengths,
                  Attribute treeEdges, Node root, boolean fixedRanks)
  {
    return rank(g, ranks, edgeWeights, minEdgeLengths, treeEdges, root,
      fixedRanks, Long.MAX_VALUE);
  }

  /**
   * Compute a valid ranking and assign result to
   * <CODE>ranks</CODE>.
   *
   * @param  g  the graph for which the ranks are to be computed
   * @param  ranks  the IntDataProvider to store the computed ranks
   * @param  edgeWeights  the attribute specifying the weight
   *                      of edges, or null for weight 1
   * @param  minEdgeLengths  the attribute specifying the minimum
   *                         lengths of edges, or null for length 1
   * @param  treeEdges  the attribute marking the edges of the
   *                    start tree, or null to build one
   * @param  root  the root of the spanning tree, or null for the first node
   * @param  fixedRanks  start from the ranks already stored in <CODE>ranks</CODE>
   * @param  timeLimit  the time in milliseconds after which no more
   *                    improvements are made
   * @return  the number of ranks from 0 up to the highest rank
   */
  public int rank(Graph g, IntDataProvider ranks,
                  Attribute edgeWeights, Attribute minEdgeLengths,
                  Attribute treeEdges, Node root, boolean fixedRanks, long timeLimit)
  {
    int stopFlag = GraphAlgorithms.stopFlag;

    // The empty and one-node cases return before any array is built.
    if (g.nodeCount() < 1) { return 0; }
    if (g.nodeCount() == 1) {
      ranks.setInt(g.firstNode(),0);
      return 1;
    }

    long startTime = System.currentTimeMillis();

    this.g = g;
    initialize(ranks, edgeWeights, minEdgeLengths, fixedRanks, root, treeEdges, timeLimit, startTime);

   do {
      // Time is checked before every exchange. The ranks stay feasible after each exchange, so
      // stopping early still gives valid ranks.
      if ((System.currentTimeMillis()-startTime)>=timeLimit) {break;};
      if (stopFlag!=0) break;
      Edge edge = findLeavingEdge();
      if (edge != null) {
        exchangeEdges(edge, findEnteringEdge(edge));
      } else {
        break;
      }
    } while (stopFlag==0);

    // Ranks -2..3 become 0..5, and 6 is returned.
    int bound = normalizeRanks();

    NodeCursor nc = g.nodes();
    while (nc.ok()) {
      ranks.setInt(nc.node(), rank[nc.node().index()]);
      nc.next();if (stopFlag!=0) break;
    }

    return bound;
  }

  private void initialize(IntDataProvider ranks, Attribute edgeWeights,
                          Attribute minEdgeLengths, boolean fixedRanks,
                          Node root, Attribute treeEdges, long timeLimit, long startTime)
  {
    int stopFlag = GraphAlgorithms.stopFlag;

    NodeCursor nodes;
    EdgeCursor edges;

    nodeCount = g.nodeCount();
    edgeCount = g.edgeCount();
    edgeWeight = new int[edgeCount];

    makeWeightsLoop:{
      if (edgeWeights != null) {
        edges = g.edges();
        while (edges.ok()) {
          Edge e = edges.edge();
          edgeWeight[e.index()] = edgeWeights.getInt(e);
          edges.next();if (stopFlag!=0) break makeWeightsLoop;
        }
      } else {
        for (int i = 0; i < edgeWeight.length; i += 1) {
          edgeWeight[i] = 1;if (stopFlag!=0) break makeWeightsLoop;
        }
      }

      minLength = new int[edgeCount];
    }

    makeLenghtsLoop:{
      if (minEdgeLengths != null) {
        edges = g.edges();
        while (edges.ok()) {
          Edge e = edges.edge();
          minLength[e.index()] = minEdgeLengths.getInt(e);
          edges.next();if (stopFlag!=0) break makeLenghtsLoop;
        }
      } else {
        for (int i = 0; i < edgeWeight.length; i += 1) {
          minLength[i] = 1;if (stopFlag!=0) break makeLenghtsLoop;
        }
      }

      rank = new int[nodeCount];
    }

    makeRanksLoop:{
      if (fixedRanks) {
        nodes = g.nodes();
        while (nodes.ok()) {
          Node node = nodes.node();
          rank[node.index()] = ranks.getInt(node);
          nodes.next();if (stopFlag!=0) break makeRanksLoop;
        }
      } else {
        initRanks();
      }

      postOrder = new int[nodeCount];
      lowNum = new int[nodeCount];
      depth = new int[nodeCount];
      parentEdge = new Edge[nodeCount];
      cutValue = new int[edgeCount];
      cutList = new EdgeList();
    }

    if (root == null) {
        // Without a given root, the first node is used.
        this.root = g.nodes().node();
        if (stopFlag!=0) this.root = root;
    } else {
        this.root = root;
    }

    edgeEntries = new ListEntry[edgeCount];
    edgeEntriesAlt = new ListEntry[edgeCount];
    edges = g.edges();
    makeListEntriesLoop:{
      while (edges.ok()) {
        Edge edge = edges.edge();
        int idx = edge.index();
        edgeEntries[idx] = new ListEntry(idx, edge);
        edgeEntriesAlt[idx] = new ListEntry(idx, edge);
        edges.next();if (stopFlag!=0) break makeListEntriesLoop;
      }

      children = new EdgeList[nodeCount];
    }

    makeChildListsLoop:{
      for (int i = 0; i < children.length; i += 1) {
        children[i] = new EdgeList();if (stopFlag!=0) break makeChildListsLoop;
      }

      inTree = new boolean[edgeCount];
    }

    makeInTreeMarkLoop:{
      // Marked edges are taken as the tree. buildTightTree reaches only nodes joined to the root
      // through them.
      if (treeEdges != null) {
        edges = g.edges();
        while (edges.ok()) {
          Edge edge = edges.edge();
          boolean marked = treeEdges.getBool(edge);
          if (stopFlag!=0) break makeInTreeMarkLoop;
          if (marked) {
            inTree[edge.index()] = true;
          }
          edges.next();
        }
      } else {
        buildFeasibleTree(timeLimit);
      }

      buildTightTree();

      cursor = cutList.head;
      cutDirection = new boolean[edgeCount];
      visitCount = new int[nodeCount];
      delta = new int[nodeCount];
      edgeSource = new int[edgeCount];
      edgeTarget = new int[edgeCount];
      // edgeSource and edgeTarget are read together with minLength by edge index. This relies on
      // edgeArray[i] having index i.
      edgeArray = g.getEdgeArray();
    }

    makeSourcesLoop:{
      for (int i = 0; i < edgeCount; i += 1) {
        Edge edge = edgeArray[i];
        edgeSource[i] = edge.source().index();
        edgeTarget[i] = edge.target().index();
        if (stopFlag!=0) break makeSourcesLoop;
      }

      pathA = new ArrayList(nodeCount);
      pathB = new ArrayList(nodeCount);

      stack = new int[nodeCount];
    }

    // Without time left, cutValue stays all zero and no edge would ever leave.
    if (timeLimit-System.currentTimeMillis()+startTime>0) {
      computeCutValues();
    }
  }

  private void initRanks() {
    int stopFlag = GraphAlgorithms.stopFlag;

    NodeCursor nodes = GraphUtils.prepare(g).nodes();
    while (nodes.ok()) {
      Node node = nodes.node();
      int r = rank[node.index()];
      EdgeCursor edges = node.outEdges();
      while (edges.ok()) {
        Edge edge = edges.edge();
        if (stopFlag != 0) break;
        // Each target is raised to at least source + minLength. This passes raises on only if
        // every source is listed before its targets.
        if (r+minLength[edge.index()]>rank[edge.target().index()]) {
          rank[edge.target().index()] = r + minLength[edge.index()];
        }
        edges.next();
      }
      nodes.next();if (stopFlag != 0) return;
    }
  }

  private void buildFeasibleTree(long timeLimit) {
    int stopFlag = GraphAlgorithms.stopFlag;

    RankPropagator rp = new RankPropagator();
    rp.propagate(g, rank, minLength, timeLimit);

    NodeCursor nodes;
    EdgeCursor edges;

    ArrayList stack = new ArrayList();
    stack.add(root);

    boolean[] visited = new boolean[nodeCount];
    EdgeCursor[] edgesAtNode = new EdgeCursor[nodeCount];

    nodes = g.nodes();
    while (nodes.ok()) {
      edgesAtNode[nodes.node().index()] = nodes.node().edges();
      nodes.next();if (stopFlag != 0) return;
    }

    // depth-first search that only follows tight edges (slack 0)
    while (!stack.isEmpty()) {
      Node node = (Node) stack.get(stack.size() - 1);
      visited[node.index()] = true;
      edges = edgesAtNode[node.index()];
      while (edges.ok()) {
        Edge edge = edges.edge();
        Node next = edge.opposite(node);
        // Slack is rank[target] - rank[source] - minLength. Only edges with slack 0 to unvisited
        // nodes join the tree, so every tree edge starts tight.
        if (visited[next.index()] || (rank[edge.target().index()]-rank[edge.source().index()]-minLength[edge.index()])!=0) {
          edges.next();if (stopFlag != 0) break;
        } else {
          inTree[edge.index()] = true;
          stack.add(next);
          break;
        }
      }
      // A node is popped only when no child was pushed above it, that is, when its saved cursor is
      // exhausted. The cursors in edgesAtNode let a node resume scanning where it stopped.
      if (stack.get(stack.size() - 1) == node) {
        stack.remove(stack.size() - 1);
        if (stopFlag != 0) return;
      }
    }
  }

  private void buildTightTree() {
    int stopFlag = GraphAlgorithms.stopFlag;

    NodeCursor nodes;
    EdgeCursor edges;

    ArrayList stack = new ArrayList();
    stack.add(root);

    boolean[] visited = new boolean[nodeCount];
    EdgeCursor[] edgesAtNode = new EdgeCursor[nodeCount];

    nodes = g.nodes();
    while (nodes.ok()) {
      edgesAtNode[nodes.node().index()] = nodes.node().edges();
      nodes.next();if (stopFlag != 0) return;
    }

    // depth-first search over the tree edges that links children and parent edges
    while (!stack.isEmpty()) {
      Node node = (Node) stack.get(stack.size() - 1);
      visited[node.index()] = true;
      edges = edgesAtNode[node.index()];
      while (edges.ok()) {
        Edge edge = edges.edge();
        Node next = edge.opposite(node);
        if ((visited[next.index()]) || (!inTree[edge.index()])) {
          edges.next();if (stopFlag != 0) break;
        } else {
          ListEntry entry = edgeEntries[edge.index()];
          entry.node = next.index();
          children[node.index()].add(entry);
          parentEdge[next.index()] = edge;
          // Each edge has two entries: edgeEntries for child lists and edgeEntriesAlt for cutList.
          // An entry's next link can serve only one list.
          cutList.add(edgeEntriesAlt[edge.index()]);
          stack.add(next);
          break;
        }
      }
      if (stack.get(stack.size() - 1) == node) {
        stack.remove(stack.size() - 1);
        if (stopFlag != 0) return;
      }
    }
  }

  private void computeCutValues() {
    int stopFlag = GraphAlgorithms.stopFlag;

    Node node;
    // Low numbers start at 1 and the root's depth is 0. A null start matches no index, so no rank
    // is shifted.
    relabelSubtree(root, null, 1, 0);
    int i = g.nodeCount();
    NodeBucketQueue nodeQueue = new NodeBucketQueue(g, i+1);
    NodeCursor nodes = g.nodes();
    while (nodes.ok()) {
      node = nodes.node();
      // Priority n - depth makes deeper nodes come out first, so child cut values exist before the
      // parent's. Depths run from 0 to n-1, so priorities run from 1 to n. For n = 5 the root gets
      // 5.
      nodeQueue.insert(node, i-depth[node.index()]);
      nodes.next();if (stopFlag != 0) return;
    }
    while (!nodeQueue.isEmpty()) {
      computeCutValue(nodeQueue.removeMin());
      if (stopFlag != 0) return;
    }
    nodeQueue.dispose();
  }

  private void computeCutValue(Node x) {
    int stopFlag = GraphAlgorithms.stopFlag;

    // The root has no parent edge and so no cut value.
    if (x == root) {
      return;
    }
    int result = 0;
    Edge out = parentEdge[x.index()];
    result += edgeWeight[out.index()];
    EdgeCursor edges = x.edges();
    while (edges.ok()) {
      Edge edge = edges.edge();
      int index = edge.index();
      if (stopFlag != 0) break;
      edgeCase: {
        if (inTree[index]) {
          if (edge == out) {
            break edgeCase;
          }
          if (sharesEndpoints(edge, out)) {
              result += cutValue[index] - edgeWeight[index];
              if (stopFlag == 0) break edgeCase;
          }
          result += edgeWeight[index] - cutValue[index];
          if (stopFlag == 0) break edgeCase;
        }
        // A non-tree edge chained head to tail with the parent edge lowers the cut value; any
        // other raises it.
        if (sharesEndpoints(out, edge)) {
            result -= edgeWeight[index];
            if (stopFlag != 0) result += edgeWeight[index];
        } else {
            result += edgeWeight[index];
        }
      }
      edges.next();
      if (stopFlag != 0) break;
    }
    cutValue[out.index()] = result;
  }

  private boolean sharesEndpoints(Edge a, Edge b) {
    // True when one edge continues the other head to tail, in either order.
    return ((a.source() == b.target()) || (a.target() == b.source()));
  }

  private void relabelSubtree(Node t, Node start, int low, int minDepth) {
    relabelSubtreeNodes(t, start, low, minDepth);
  }

  /**
   * Iterative depth-first walk of the tree below <CODE>t</CODE>: the first
   * visit of a node sets its low number, depth and shifted rank, the second
   * one its post-order number.
   */
  private void relabelSubtreeNodes(Node t, Node start, int low, int minDepth) {
    int stopFlag = GraphAlgorithms.stopFlag;

    int startOrder = (start == null) ? -1 : start.index();
    int current = t.index();
    int sp = 0;
    stack[sp] = current;
    delta[current] = 0;
    int[] minLen = minLength;
    EdgeList[] ch = children;
    int[] rk = rank;
    Edge[] par = parentEdge;
    int[] v = visitCount;
    int[] lnum = lowNum;
    int[] dep = depth;
    int[] pnum = postOrder;
    int[] src = edgeSource;
    int[] tar = edgeTarget;

    while (sp >= 0) {
      current = stack[sp];
      // visitCount alternates between even and odd. An even count means the node is being entered:
      // set its low number, depth and rank. An odd count means it is being left: set its
      // post-order number. Each walk visits a node exactly twice, so the count is even again
      // before the next walk.
      if (v[current] % 2 == 0) {
        int d = delta[current];
        v[current]++;
        lnum[current] = low;
        dep[current] = minDepth;

        // At start, d is chosen so that start's parent edge gets slack 0. For an edge a->b with
        // minLen 1, rk[a] = 2 and start = b with rk[b] = 5, d = 1 + 2 - 5 = -2, so rk[b] becomes
        // 3. Every node below start inherits the same d through delta.
        if (current == startOrder) {
          Edge pe = par[startOrder];
          int id = pe.index();
          int a = src[id];
          int b = tar[id];
          if (a == startOrder) {
            d = -minLen[id] - rk[a] + rk[b];
          } else {
            d = minLen[id] + rk[a] - rk[b];
          }
        }

        rk[current] += d;
        minDepth++;

        ListEntry le = ch[current].head;
        while (le != null) {
          int js;
          delta[js = le.node] = d;
          // Each node is pushed once per walk, so nodeCount slots suffice.
          stack[++sp] = js;
          le = le.next;if (stopFlag!=0) return;
        }
        continue;
      }
      v[current]++;
      // The low counter only advances here, so lowNum[x] is the smallest post-order number in x's
      // subtree. A node y lies below x exactly when lowNum[x] <= postOrder[y] <= postOrder[x]. For
      // a leaf both numbers are equal.
      pnum[current] = low++;
      sp--;
      minDepth--;
      if (stopFlag != 0) break;
    }
  }

  /**
   * Tells whether exactly one of the nodes <CODE>target</CODE> and
   * <CODE>tar</CODE> lies in the subtree below the tree edge between
   * <CODE>source</CODE> and <CODE>src</CODE>.
   */
  private boolean rangesOverlap(int source, int src, int target, int tar) {
    int stopFlag = GraphAlgorithms.stopFlag;

    int n1 = postOrder[source];
    int i1;
    if (n1 > postOrder[src]) {
      i1 = postOrder[src];
      n1 = lowNum[src];
      if (stopFlag != 0) {
        i1 = postOrder[source];
        n1 = lowNum[source];
      }
    } else {
      i1 = postOrder[source];
      n1 = lowNum[source];
    }

    int n2 = postOrder[target];
    int i2 = postOrder[tar];
    // The result is true when exactly one of the two nodes is in the range: neither both inside
    // nor both outside.
    return !(((n1 <= n2) && (n1 <= i2) && (i1 >= n2) && (i1 >= i2))
              || (((n1 > n2) || (i1 < n2)) && ((n1 > i2) || (i1 < i2))));
  }

  private boolean inSubtreeSpan(Edge edge, Node x, Node y) {
    return rangesOverlap(edge.target().index(), edge.source().index(), x.index(), y.index());
  }

  private boolean pointsAwayFromRoot(Edge edge, Node x) {
    // True when x lies on the root's side of the tree edge. The root is never inside the lower
    // subtree.
    return !inSubtreeSpan(edge, x, root);
  }

  /**
   * Climbs the tree from both nodes to their common ancestor, which is
   * returned. The path from <CODE>nu</CODE> up and then down to
   * <CODE>nv</CODE> is added to <CODE>list</CODE> and the direction of
   * each of its edges is stored in <CODE>cutDirection</CODE>.
   */
  private Node findJoinNode(Node nu, Node nv, ArrayList list, boolean[] cutDirection) {
    int stopFlag = GraphAlgorithms.stopFlag;

    int u = nu.index();
    int v = nv.index();

    Edge e;
    Edge vEdge;
    pathB.clear();

    while (depth[u] < depth[v]) {
      vEdge = parentEdge[v];
      pathB.add(vEdge);
      if (stopFlag != 0) break;
      // cutDirection is true when the edge points against the direction of travel from nu to nv.
      // The v side is climbed here but walked downward in the final list, hence target instead of
      // source.
      cutDirection[vEdge.index()] = (vEdge.target() != nv);
      nv = vEdge.opposite(nv);
      v = nv.index();
    }

    while (depth[u] > depth[v]) {
      e = parentEdge[u];
      list.add(e);
      if (stopFlag != 0) break;
      cutDirection[e.index()] = (e.source() != nu);
      nu = e.opposite(nu);
      u = nu.index();
    }

    // Both nodes are now at the same depth and climb in step until they meet at the join node.
    while (nu != nv) {
      e = parentEdge[u];
      list.add(e);
      if (stopFlag != 0) break;
      cutDirection[e.index()] = (e.source() != nu);
      nu = e.opposite(nu);
      u = nu.index();
      vEdge = parentEdge[v];
      pathB.add(vEdge);
      cutDirection[vEdge.index()] = (vEdge.target() != nv);
      nv = vEdge.opposite(nv);
      v = nv.index();
    }

    // pathB is reversed so the list runs from nu up to the join node and down to nv.
    for (int i = pathB.size() - 1; i >= 0; i--) {
      list.add(pathB.get(i));
      if (stopFlag != 0) break;
    }

    return nu;
  }

  private Edge findLeavingEdge() {
    int stopFlag = GraphAlgorithms.stopFlag;

    int[] cutValues = cutValue;
    ListEntry le = cursor;
    int counter = 0;
    // cutList holds the nodeCount - 1 tree edges, so at most one full round is scanned, wrapping
    // at the end. Resuming from cursor spreads the search over the list. null means no cut value
    // is negative.
    while (counter++ < nodeCount) {
      if (le == null) {
        le = cutList.head;
      }
      int idx = le.index;
      if (cutValues[idx] < 0) {
        Edge result = le.edge;
        cursor = le.next;
        return result;
      }
      le = le.next;
      if (stopFlag != 0) break;
    }
    cursor = le;
    return null;
  }

  private Edge findEnteringEdge(Edge edge) {
    int stopFlag = GraphAlgorithms.stopFlag;

    int entry = -1;
    int slack = Integer.MAX_VALUE;
    int source = edge.source().index();
    int target = edge.target().index();
    int tar = postOrder[target];
    int n1, i1;
    // The endpoint with the smaller post-order number is the lower end of the tree edge. Its range
    // [lowNum, postOrder] covers the subtree cut off by the edge.
    if (postOrder[source] > postOrder[target]) {
      i1 = postOrder[target];
      n1 = lowNum[target];
      if (stopFlag != 0) {
        i1 = postOrder[source];
        n1 = lowNum[source];
      }
    } else {
      i1 = postOrder[source];
      n1 = lowNum[source];
    }

    int[] sources = edgeSource;
    int[] targets = edgeTarget;
    int[] ranks = rank;
    int[] lengths = minLength;

    // the edge with least slack that crosses the cut of the leaving edge
    int i = edgeCount - 1;
    while (i >= 0) {
      int src = sources[i];
      int tar2 = targets[i];
      int delta = ranks[tar2] - ranks[src] - lengths[i];
      if (slack > delta) {
        int srcOrder = postOrder[src];
        int tarOrder = postOrder[tar2];
        // Only edges that cross the leaving edge's cut in the opposite direction qualify. If the
        // leaving edge's target is inside the lower subtree, that means an edge from inside to
        // outside; otherwise an edge from outside to inside. Because the comparison is strict and
        // the scan runs downward, a tie keeps the higher edge index.
        if ((n1 > tarOrder || i1 < tarOrder || ((n1 > srcOrder || i1 < srcOrder) && (n1 > tar || i1 < tar)))
            && ((n1 <= tarOrder && i1 >= tarOrder) || (n1 <= srcOrder && i1 >= srcOrder && n1 <= tar && i1 >= tar))) {
          slack = delta;
          entry = i;
        }
      }
      i--;
      if (stopFlag != 0) break;
    }

    return edgeArray[entry];
  }

  private void exchangeEdges
    (Edge leaving, Edge entering)
  {
    int stopFlag = GraphAlgorithms.stopFlag;

    pathA.clear();
    int idx = leaving.index();
    int idx2 = entering.index();
    Node source, target, join;
    Node u = entering.source();
    Node v = entering.target();
    boolean cond = pointsAwayFromRoot(leaving, v);
    if (cond) {
      source = u;
      // The cycle runs from the entering edge's target back to its source, against its direction.
      // This matches the orientation rule used in findJoinNode.
      cutDirection[idx2] = true;
      join = findJoinNode(u, v, pathA, cutDirection);
      if (stopFlag != 0) {
        source = v;
        cutDirection[idx2] = false;
        join = findJoinNode(v, u, pathA, cutDirection);
      }
    } else {
      source = v;
      cutDirection[idx2] = false;
      join = findJoinNode(v, u, pathA, cutDirection);
    }
    Edge replace = entering;
    boolean update = true;
    int delta = cutValue[idx];
    boolean cd = cutDirection[idx];
    int node = source.index();
    int s = 0;
    for (; s < pathA.size(); s++) {
      Edge e = (Edge) pathA.get(s);
      int i = e.index();
      boolean b = cutDirection[i];
      if (stopFlag != 0) break;
      // Along the cycle, edges oriented like the leaving edge change by -delta and the others by
      // +delta.
      if (b == cd) {
        cutValue[i] -= delta;
        if (stopFlag != 0) {
          cutValue[i] += delta;
        }
      } else {
        cutValue[i] += delta;
      }
      // Until the leaving edge is reached, each cycle edge swaps parent and child, so the subtree
      // is re-hung from the entering edge. Its list entry moves to the other endpoint's child
      // list.
      if (update) {
        parentEdge[node] = replace;
        int old = node;
        source = e.opposite(source);
        node = source.index();
        ListEntry le = edgeEntries[i];
        children[node].remove(le);
        if (e != leaving) {
          children[old].add(le);
          le.node = node;
          replace = e;
          if (stopFlag != 0) update = false;
        } else {
          update = false;
        }
      }
    }
    // With the leaving cut value -3 and equal orientation, the entering edge gets 3.
    cutValue[idx2] = (cutDirection[idx] == cutDirection[idx2]) ? -delta : delta;
    inTree[idx] = false;
    inTree[idx2] = true;
    cutList.remove(edgeEntriesAlt[idx]);
    cutList.add(edgeEntriesAlt[idx2]);
    s = join.index();
    ListEntry le = edgeEntries[idx2];
    cond = pointsAwayFromRoot(leaving, u);
    if (cond) {
      le.node = v.index();
      children[u.index()].add(le);
      // Only the subtree under join is renumbered, starting from join's old low number and depth,
      // so numbers outside it stay valid. This must follow the child-list updates because the walk
      // follows them.
      relabelSubtree(join, v, lowNum[s], depth[s]);
      if (stopFlag == 0) return;
    }
    le.node = u.index();
    children[v.index()].add(le);
    relabelSubtree(join, u, lowNum[s], depth[s]);
  }

  private int normalizeRanks() {
    int stopFlag = GraphAlgorithms.stopFlag;

    int min = Integer.MAX_VALUE;
    int max = -Integer.MAX_VALUE;
    for (int i = 0; i < rank.length; i++) {
      int r = rank[i];
      if (r < min) {
        min = r;
      }
      if (r > max) {
        max = r;
      }
      if (stopFlag != 0) break;
    }
    if (min != 0) {
      for (int i = 0; i < rank.length; i++) {
        rank[i] -= min;
        if (stopFlag != 0) break;
      }
      max -= min;
    }
    return max + 1;
  }

  private void checkConsistency() {
    int stopFlag = GraphAlgorithms.stopFlag;

    NodeList list = new NodeList();
    list.add(root);
    boolean result = true;
    boolean[] mark = new boolean[nodeCount];
    walk: while (!list.isEmpty()) {
      Node n = list.popNode();
      mark[n.index()] = true;
      ListEntry le = children[n.index()].head;
      while (le != null) {
        Edge e = edgeArray[le.index];
        list.appendNode(e.opposite(n));
        if (stopFlag != 0) break walk;
        if (parentEdge[e.opposite(n).index()] != e) {
          result = false;
          System.out.println("Parent inconsistent");
        }
        if (!inTree[le.index]) {
          result = false;
          System.out.println("treeEdge mark inconsistent");
        }
        if (mark[e.opposite(n).index()]) {
          result = false;
          System.out.println("Loop !");
        }
        if ((rank[e.target().index()] - rank[e.source().index()] - minLength[e.index()]) != 0) {
          result = false;
          System.out.println("Slack int Tree != 0");
        }
        le = le.next;if (stopFlag != 0) break walk;
      }
    }
    EdgeCursor ec = g.edges();
    while (ec.ok()) {
      Edge e = ec.edge();
      int slack = rank[e.target().index()] - rank[e.source().index()] - minLength[e.index()];
      if (stopFlag != 0) break;
      if (slack < 0) {
        result = false;
        System.out.println("Slack < 0");
      }
      ec.next();
    }
    for (int i = 0; i < nodeCount; i++) {
      if (!mark[i]) {
        result = false;
        System.out.println("Node not visited !");
      }
      if (stopFlag != 0) break;
    }
    System.out.println("Conistent:" + result);
  }

  private Graph g;
  private EdgeList[] children;
  private EdgeList cutList;
  private Edge[] parentEdge;
  private boolean[] inTree;
  private boolean[] cutDirection;
  private int[] rank;
  private int[] minLength;
  private int[] edgeWeight;
  private Node root;
  private int[] lowNum,
       postOrder,
       depth;

  private int edgeCount, nodeCount;
  private int[] cutValue;
  private ListEntry[] edgeEntries;
  /**
   * Entries linked into cutList.
   */
  private ListEntry[] edgeEntriesAlt;
  private int[] edgeSource,
       edgeTarget;
  private int[] stack;
  /**
   * visitCount is kept across walks; only its parity matters.
   */
  private int[] delta, visitCount;

  /**
   * Where findLeavingEdge resumes scanning cutList.
   */
  private ListEntry cursor;
  private ArrayList pathA, pathB;

  private Edge[] edgeArray;
}
