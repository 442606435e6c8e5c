/*
 * Assigns each node of a layered graph an integer rank in the caller's NodeMap and returns how
 * many ranks were used. assignRanks runs either computeRank or computeIteratedRank, which repeats
 * computeRanking. Each pass hides the dummy nodes reported by the LayeredLayout under the
 * "groupingSupport" attribute and adds a temporary origin node with an edge to every source. It
 * then builds starting ranks and moves nodes one at a time into neighbouring layers while those
 * layers hold fewer than limit entries. Finally it removes the origin, shifts ranks down by one
 * and restores what it hid.
 */
package app.graph.layout;

import app.graph.GraphAlgorithms;
import app.algo.GraphReduction;
import app.algo.NodeOrders;
import app.algo.SpanningTrees;
import app.algo.TreeAlgorithms;
import app.base.Attribute;
import app.base.DataAcceptor;
import app.base.Edge;
import app.base.EdgeCursor;
import app.base.EdgeList;
import app.base.EdgeMap;
import app.base.Graph;
import app.base.ListNode;
import app.base.Node;
import app.base.NodeCursor;
import app.base.NodeList;
import app.base.NodeMap;
import app.layout.GraphLayoutBase;
import app.graph.LayoutKeys;
import app.graph.layout.compaction.LayerAssignment;
import app.graph.layout.compaction.LayerList;
import layout.hierarchic.compaction.LayeredLayout;
import app.graph.layout.compaction.RankAlgorithm;
import app.graph.layout.compaction.RankApplier;
import app.util.BitMaps;
import app.util.GraphState;
import app.util.SortUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Ranking strategy configured by three fields that every pass reads; applyTo hands the actual
 * layer assignment to a RankApplier built around this instance.
 */
public class RankLayout implements RankAlgorithm, Ranker {

    /**
     * True makes assignRanks run the single computeRank pass; false makes it run the iterated
     * computeRanking passes.
     */
    private boolean enabled = true;

    /**
     * Occupancy threshold: a node stops moving only at a layer whose count of nodes, crossing
     * edges and group spans has reached this value. The default is 5.
     */
    int limit = 5;

    /**
     * Only read by computeRank: false takes the starting ranks from orderNodes, true delegates
     * them to a BasicRanker.
     */
    boolean strict = false;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getLimit() {
        return limit;
    }

    /**
     * No range check; with zero or a negative value every layer count reaches the limit, so
     * whether a node stops depends only on isLoneChild or isLoneSuccessor.
     */
    public void setLimit(int count) {
        this.limit = count;
    }

    /**
     * Single pass: hide dummies, add the origin, set starting ranks, pull nodes up towards
     * predecessors, push them down towards successors with placeNodes, drop the origin, then close
     * rank gaps with spreadLayers. Its return value comes from spreadLayers.
     */
    private int computeRank(GraphLayoutBase graph, final NodeMap rng, EdgeList critical) {
        int rankCount = 0;
        // Records every node hidden here so unhideAll at the end can restore them; hidden nodes
        // keep whatever rank values they held before.
        GraphState graphState = new GraphState(graph);
        LayeredLayout ll = (LayeredLayout) graph.getAttribute("groupingSupport").get(graph);
        {
            NodeCursor ng = graph.nodes();
            while (ng.ok()) {
                Node node = ng.node();
                if (ll.isDummyNode(node)) {
                    graphState.hideNode(node);
                }
                ng.next();
            }
        }
        // a single artificial root above all sources
        Node origin = graph.createNode();
        {
            // The origin already exists when this scan runs and has in-degree zero itself, so the
            // explicit check keeps it from getting a self-loop.
            NodeCursor nc = graph.nodes();
            while (nc.ok()) {
                Node node = nc.node();
                if (node != origin && node.inDegree() == 0) {
                    graph.createEdge(origin, node);
                }
                nc.next();
            }
            // orderNodes writes positions 0..n-1 with n counting the origin, which is the only
            // node left without predecessors and therefore gets 0. A rankCount of n+1 keeps every
            // rank a valid index into the per-rank count arrays.
            if (!strict) {
                orderNodes(graph, rng, origin);
                nc = graph.nodes();
                while (nc.ok()) {
                    nc.node();
                    nc.next();
                }
                rankCount = graph.nodeCount() + 1;
            } else {
                BasicRanker ranker = new BasicRanker();
                // The origin is given the smallest possible y coordinate before BasicRanker runs,
                // so it sorts before every other node by position.
                graph.setPosition(origin, 0.0, -Double.MAX_VALUE);
                rankCount = ranker.assignRanks(graph, rng, critical);
            }
        }
        NodeMap lrd = BitMaps.nodeMap(new int[graph.nodeCount()]);
        {
            NodeCursor ng = graph.nodes();
            while (ng.ok()) {
                propagateRank(lrd, ng.node(), rng);
                ng.next();
            }
        }
        // For every node, stores the size of the node list that GraphAlgorithms.expandForward
        // returns when started from that node with no depth limit; SpanOrder uses these sizes
        // together with the ranks.
        NodeMap spanLengthProvider = BitMaps.nodeMap(new int[graph.nodeCount()]);
        {
            NodeCursor nc = graph.nodes();
            while (nc.ok()) {
                Node n0 = nc.node();
                spanLengthProvider.setInt(n0, GraphAlgorithms.expandForward(graph, new NodeList(n0), Integer.MAX_VALUE).size());
                nc.next();
            }
        }
        SpanOrder spanOrder = new SpanOrder(this, rng, spanLengthProvider);
        NodeList ai = new NodeList(graph.getNodeArray());
        // popNode takes nodes from the front in SpanOrder order, and nodes popped earlier claim
        // the sparse layers first.
        ai.sort(spanOrder);
        Attribute layerKey = graph.getAttribute(LayoutKeys.LAYER_KEY);
        Attribute groupKey = graph.getAttribute(LayoutKeys.GROUP_KEY);
        // move each node towards lower ranks while the layers it passes stay sparse enough
        while (!ai.isEmpty()) {
            Node q = ai.popNode();
            int myLevel = rng.getInt(q);
            // Counts are rebuilt for every popped node because earlier moves changed ranks. A
            // layer counts one for each node on it and one for each counted edge passing through
            // it.
            int[] arrayB = new int[rankCount];
            {
                NodeCursor nc = graph.nodes();
                while (nc.ok()) {
                    Node n0 = nc.node();
                    arrayB[rng.getInt(n0)]++;
                    nc.next();
                }
            }
            {
                EdgeCursor cj = graph.edges();
                while (cj.ok()) {
                    Edge edge = cj.edge();
                    Node sel = edge.source();
                    // Origin edges are skipped. Edges whose layer and group values are identical
                    // or equal are left to collectSpans, which counts each group once per layer.
                    // An edge whose two values are both null is counted by neither. Example: an
                    // edge between ranks 2 and 6 adds one at ranks 3, 4 and 5.
                    if (sel != origin && (layerKey == null || groupKey == null
                            || layerKey.get((Object) edge) != groupKey.get((Object) edge)
                            && (layerKey.get((Object) edge) == null
                            || !layerKey.get((Object) edge).equals(groupKey.get((Object) edge))))) {
                        int sIl = Math.min(rng.getInt((Object) edge.source()), rng.getInt((Object) edge.target())) + 1;
                        int sIu = Math.max(rng.getInt((Object) edge.source()), rng.getInt((Object) edge.target())) - 1;
                        for (int j = sIl; j <= sIu; j++) {
                            arrayB[j]++;
                        }
                    }
                    cj.next();
                }
            }
            // Adds one per group for each rank inside that group's combined span, so a group with
            // many edges still weighs only one per layer.
            Map spanMap = new HashMap();
            collectSpans(graph, rng, spanMap);
            for (Map.Entry entry : (Set<Map.Entry>) spanMap.entrySet()) {
                int[] value = (int[]) entry.getValue();
                int sIl = value[0];
                int sIu = value[1];
                for (int j = sIl; j <= sIu; j++) {
                    arrayB[j]++;
                }
            }
            int i = getLimit();
            // The rank of q's deepest predecessor is a hard bound, since q may not reach it. It
            // stays -1 when q has no in-edges, which lets q rise to rank 0. Every former source
            // has the origin as predecessor, so those nodes stay below it.
            int highestUsed = -1;
            {
                Edge cj = q.firstInEdge();
                while (cj != null) {
                    highestUsed = Math.max(rng.getInt(cj.source()), highestUsed);
                    cj = cj.nextInEdge();
                }
            }
            // q takes each rank on the way up. The loop stops only at a rank whose count is at
            // least the limit and for which isLoneChild, evaluated with q's current rank, is true.
            // Example: q at 7, predecessor at 3, limit 5, counts 2 at rank 6 and 5 at rank 5. q
            // moves to 6, and it stops before 5 only if isLoneChild holds; otherwise it moves to 5
            // and tries 4.
            for (int test = myLevel - 1; test > highestUsed; test--) {
                if (arrayB[test] >= i && (arrayB[test] < i || isLoneChild(q, rng, origin))) {
                    break;
                }
                rng.setInt(q, test);
            }
        }
        // The second sweep pushes nodes back towards their successors, bounded by the same layer
        // counts.
        placeNodes(graph, rng, rankCount, origin);
        rankCount = 0;
        if (origin != null) {
            // Removing the origin frees rank 0. Every remaining node sits at rank 1 or lower
            // because the origin was its ancestor, so the decrement starts the ranks at 0.
            graph.removeNode(origin);
            NodeCursor nc = graph.nodes();
            while (nc.ok()) {
                Node node = nc.node();
                int erj = rng.getInt(node);
                erj--;
                rng.setInt(node, erj);
                nc.next();
            }
        }
        NodeCursor nc = graph.nodes();
        while (nc.ok()) {
            Node node = nc.node();
            rankCount = Math.max(rankCount, rng.getInt(node));
            nc.next();
        }
        // The same map is both read and written, so gaps left by the moves are closed in place and
        // the number of distinct ranks is what the method returns.
        rankCount = spreadLayers(graph, rng, rng);
        graphState.unhideAll();
        return rankCount;
    }

    /**
     * Writes into rd the largest rank among l and its direct successors. It looks only one edge
     * ahead, not at all descendants.
     */
    private void propagateRank(NodeMap rd, Node l, final Attribute ra) {
        int rank = ra.getInt((Object) l);
        Edge e = l.firstOutEdge();
        while (e != null) {
            rank = Math.max(rank, ra.getInt((Object) e.target()));
            e = e.nextOutEdge();
        }
        rd.setInt(l, rank);
    }

    /**
     * Only for nodes with exactly one in-edge. It is true when that edge comes from the origin, or
     * when the single parent has at least two out-neighbours at p's current rank or below it. p
     * counts itself, so another sibling at that depth is needed. Example: p at 4 with a sibling at
     * 6 gives two and returns true.
     */
    private boolean isLoneChild(Node p, NodeMap rng, Node origin) {
        if (p.inDegree() == 1) {
            Node parent = p.firstInEdge().source();
            if (parent == origin) {
                return true;
            }
            int myLevel = rng.getInt(p);
            int lower = 0;
            {
                Edge i = parent.firstOutEdge();
                while (i != null) {
                    if (rng.getInt(i.target()) >= myLevel) {
                        lower++;
                    }
                    i = i.nextOutEdge();
                }
            }
            if (lower <= 1) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Mirror of isLoneChild for a node with exactly one out-edge: true when that edge leads to the
     * origin, or when the single child has at least two in-neighbours at p's rank or above it, p
     * included.
     */
    private boolean isLoneSuccessor(Node p, NodeMap rng, Node origin) {
        if (p.outDegree() == 1) {
            Node child = p.firstOutEdge().target();
            if (child == origin) {
                return true;
            }
            int myLevel = rng.getInt(p);
            int higher = 0;
            {
                Edge i = child.firstInEdge();
                while (i != null) {
                    if (rng.getInt(i.source()) <= myLevel) {
                        higher++;
                    }
                    i = i.nextInEdge();
                }
            }
            if (higher <= 1) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public void setStrict(boolean strict) {
        this.strict = strict;
    }

    /**
     * Builds a spanning tree that prefers edges of large groups and hides every other edge in h,
     * so later passes see a tree. Cycle edges are found on the full graph first and reversed only
     * after the tree is computed.
     */
    private void prepareGroups(GraphLayoutBase g, GraphState h) {
        Attribute layerKey = g.getAttribute(LayoutKeys.LAYER_KEY);
        EdgeList cycleEdges = GraphAlgorithms.findCycleEdges(g);
        Map layerMap = new HashMap();
        {
            NodeCursor cv = g.nodes();
            while (cv.ok()) {
                Node node = cv.node();
                if (layerKey != null) {
                    Object layerId = layerKey.get((Object) node);
                    if (layerId != null) {
                        // Counts the nodes that carry each layer value; nodes with a null value
                        // are not counted.
                        Integer nil = (Integer) layerMap.get(layerId);
                        if (nil == null) {
                            nil = new Integer(1);
                            layerMap.put(layerId, nil);
                        } else {
                            nil = new Integer(nil.intValue() + 1);
                            layerMap.put(layerId, nil);
                        }
                    }
                }
                cv.next();
            }
        }
        // edges of larger groups are cheaper in the spanning tree
        EdgeMap preferMap = BitMaps.edgeMap();
        {
            // Each edge touching a grouped node gets weight 1/size of that node's group, for
            // example 0.25 for a group of four. An edge between two grouped nodes takes the weight
            // set by whichever endpoint the cursor reaches last.
            NodeCursor cv = g.nodes();
            while (cv.ok()) {
                Node node = cv.node();
                if (layerKey != null) {
                    Object layerId = layerKey.get((Object) node);
                    if (layerId != null) {
                        final Integer ct = (Integer) layerMap.get(layerId);
                        EdgeCursor ec = node.edges();
                        while (ec.ok()) {
                            Edge in = ec.edge();
                            if (ct != null) {
                                preferMap.setDouble(in, 1.0d / ct.doubleValue());
                            } else {
                                preferMap.setDouble(in, 1.0d);
                            }
                            ec.next();
                        }
                    }
                }
                cv.next();
            }
        }
        EdgeList groupsTemp = SpanningTrees.minimum(g, preferMap);
        while (!cycleEdges.isEmpty()) {
            g.reverseEdge(cycleEdges.popEdge());
        }
        {
            // Tree edges that no longer belong to a graph are dropped, so only live edges are
            // subtracted from the full edge list.
            EdgeCursor ec = groupsTemp.edges();
            while (ec.ok()) {
                Edge t = ec.edge();
                if (t.getGraph() == null) {
                    groupsTemp.removeAt(ec);
                }
                ec.next();
            }
        }
        // hide every edge that is not part of the spanning tree
        EdgeList groups = new EdgeList(g.edges());
        groups.removeAll(groupsTemp);
        h.hideEdges(groups);
    }

    /**
     * For edges whose group value is non-null and equal to their layer value, widens that group's
     * interval to the ranks strictly between the edge's endpoints. Example: group edges 2→5 and
     * 4→9 give [3, 8]. A single edge between adjacent ranks 3 and 4 gives [4, 3], which callers'
     * loops treat as empty.
     */
    private void collectSpans(Graph g, final Attribute pa, Map spanMap) {
        Attribute layerKey = g.getAttribute(LayoutKeys.LAYER_KEY);
        Attribute groupKey = g.getAttribute(LayoutKeys.GROUP_KEY);
        {
            EdgeCursor cj = g.edges();
            while (cj.ok()) {
                Edge edge = cj.edge();
                if (layerKey != null && groupKey != null) {
                    if (groupKey.get((Object) edge) != null && groupKey.get((Object) edge).equals(layerKey.get((Object) edge))) {
                        Object groupName = groupKey.get((Object) edge);
                        int[] span = (int[]) spanMap.get(groupName);
                        if (span == null) {
                            span = new int[2];
                            span[0] = Integer.MAX_VALUE;
                            span[1] = Integer.MIN_VALUE;
                            spanMap.put(groupName, span);
                        }
                        span[0] = Math.min(span[0], pa.getInt((Object) edge.source()) + 1);
                        span[0] = Math.min(span[0], pa.getInt((Object) edge.target()) + 1);
                        span[1] = Math.max(span[1], pa.getInt((Object) edge.source()) - 1);
                        span[1] = Math.max(span[1], pa.getInt((Object) edge.target()) - 1);
                    }
                }
                cj.next();
            }
        }
    }

    /**
     * Fills da with subtree sizes, the node count below each node including itself, starting from
     * the root TreeAlgorithms.findRoot returns. Nodes not reachable from that root get no value
     * here.
     */
    private static void assignDepths(Graph g, NodeMap da) {
        Node root = TreeAlgorithms.findRoot(g);
        countDescendants(root, da);
    }

    /**
     * Recursion depth equals the height of the out-edge tree, and a node reachable along two paths
     * is counted along both. A leaf stores 1; a node with two leaf children stores 3.
     */
    private static int countDescendants(Node p, NodeMap da) {
        int descendants = 1;
        Edge e = p.firstOutEdge();
        while (e != null) {
            descendants += countDescendants(e.target(), da);
            e = e.nextOutEdge();
        }
        da.setInt(p, descendants);
        return descendants;
    }

    /**
     * Copies g into a fresh graph h, reduces h with GraphReduction.reduce, then derives a count
     * per h node and stores it in ca through hToC.
     */
    private static void assignComponents(Graph g, NodeMap ca) {
        Graph h = new Graph();
        NodeMap cToH = g.createNodeMap();
        NodeMap hToC = h.createNodeMap();
        Graph fromGraph = null;
        {
            NodeCursor nc = g.nodes();
            while (nc.ok()) {
                Node v = nc.node();
                Node w = h.createNode();
                cToH.set(v, w);
                hToC.set(v, w);
                nc.next();
            }
            fromGraph = g;
        }
        {
            EdgeCursor ec = fromGraph.edges();
            while (ec.ok()) {
                Edge e = ec.edge();
                h.createEdge((Node) cToH.get(e.source()), (Node) cToH.get(e.target()));
                ec.next();
            }
            GraphReduction.reduce(h);
        }
        NodeMap cMapH = h.createNodeMap();
        NodeCursor nc = h.nodes();
        while (nc.ok()) {
            cMapH.setInt(nc.node(), -1);
            nc.next();
        }
        nc = h.nodes();
        int cid = 0;
        while (nc.ok()) {
            Node v = nc.node();
            int vid = v.index();
            // The count starts at v's out-degree. Children are first tagged with v's index, then
            // each in-neighbour of v not yet tagged adds one and is tagged, so a node is counted
            // at most once per v. The in-neighbour scan only runs when v has out-edges.
            cid = v.outDegree();
            {
                Edge i = v.firstOutEdge();
                while (i != null) {
                    cMapH.setInt(i.target(), v.index());
                    i = i.nextOutEdge();
                }
                i = v.firstOutEdge();
                while (i != null) {
                    Node child = i.target();
                    {
                        Edge ci = v.firstInEdge();
                        while (ci != null) {
                            Node parent = ci.source();
                            if (cMapH.getInt(parent) != vid) {
                                cMapH.setInt(parent, vid);
                                cid++;
                            }
                            ci = ci.nextInEdge();
                        }
                    }
                    i = i.nextOutEdge();
                }
            }
            ca.setInt(hToC.get(v), cid);
            nc.next();
        }
    }

    /**
     * Scores a candidate for orderNodes. It first adds the nodes reachable forward from the
     * candidate and its siblings, then adds the nodes found walking backwards from each reached
     * node. The backward walk does not step into parents that are ordered or already marked.
     */
    int countReachable(Graph g, Node candidate, boolean[] isNew) {
        int count = 0;
        boolean[] isReachable = new boolean[g.nodeCount()];
        NodeCursor siblings = collectSiblings(g, candidate, isNew).nodes();
        while (true) {
            if (siblings.ok()) {
                Node sib = siblings.node();
                count += markReachable(sib, isReachable);
                siblings.next();
            } else {
                // Nodes already ordered are marked as reached after the forward count, so they
                // also seed backward walks without adding to the forward total.
                siblings = g.nodes();
                break;
            }
        }
        while (true) {
            if (siblings.ok()) {
                Node temp = siblings.node();
                if (isNew[temp.index()]) {
                    isReachable[temp.index()] = true;
                }
                siblings.next();
            } else {
                break;
            }
        }
        boolean[] nodepredic = new boolean[g.nodeCount()];
        for (int i = 0; i < isReachable.length; i++) {
            nodepredic[i] = isNew[i] || isReachable[i];
        }
        // isPredic is shared by all backward walks and never cleared, so each node is counted at
        // most once across them; each walk's result is also folded into nodepredic to stop later
        // walks there.
        boolean[] isPredic = new boolean[g.nodeCount()];
        siblings = g.nodes();
        while (siblings.ok()) {
            Node temp = siblings.node();
            if (isReachable[temp.index()]) {
                count += markPredecessors(temp, nodepredic, isPredic);
                for (int i = 0; i < isPredic.length; i++) {
                    nodepredic[i] = nodepredic[i] || isPredic[i];
                }
            }
            siblings.next();
        }
        return count;
    }

    /**
     * Returns the candidate plus, when it has exactly one in-edge and a layer key exists, the
     * other unordered targets its parent reaches through edges whose layer value is the identical
     * object (==, not equals) to that in-edge's. Parallel edges can add the same target twice.
     */
    private NodeList collectSiblings(Graph g, Node candidate, boolean[] isNew) {
        NodeList siblings = new NodeList(candidate);
        Attribute layerKey = g.getAttribute(LayoutKeys.LAYER_KEY);
        if (layerKey != null) {
            if (candidate.inDegree() == 1) {
                Edge e = candidate.firstInEdge();
                Object layerId = layerKey.get((Object) e);
                Node parent = e.source();
                Edge out = parent.firstOutEdge();
                while (out != null) {
                    if (out != e && layerKey.get((Object) out) == layerId) {
                        if (!isNew[out.target().index()]) {
                            siblings.add(out.target());
                        }
                    }
                    out = out.nextOutEdge();
                }
            }
        }
        return siblings;
    }

    /**
     * Depth-first forward marking; returns how many nodes were newly marked. Recursion depth grows
     * with the longest path below sib.
     */
    private int markReachable(Node sib, boolean[] isReachable) {
        int count = 0;
        if (!isReachable[sib.index()]) {
            count++;
            isReachable[sib.index()] = true;
        }
        Edge out = sib.firstOutEdge();
        while (out != null) {
            Node child = out.target();
            if (!isReachable[child.index()]) {
                count += markReachable(child, isReachable);
            }
            out = out.nextOutEdge();
        }
        return count;
    }

    /**
     * Backward depth-first walk from temp that does not step into parents flagged in the blocking
     * array. temp itself is always marked. Returns how many nodes were newly marked in isPredic.
     */
    private int markPredecessors(Node temp, boolean[] isNew, boolean[] isPredic) {
        int count = 0;
        if (!isPredic[temp.index()]) {
            count++;
            isPredic[temp.index()] = true;
        }
        Edge in = temp.firstInEdge();
        while (in != null) {
            Node parent = in.source();
            if (!isNew[parent.index()]) {
                if (!isPredic[parent.index()]) {
                    count += markPredecessors(parent, isNew, isPredic);
                }
            }
            in = in.nextInEdge();
        }
        return count;
    }

    /**
     * Topological order over nodes with remaining in-degree, written into o as 0, 1, 2 and so on.
     * Nodes on a cycle never reach in-degree zero and receive no value here. Each round rescores
     * every ready node with several whole-graph walks.
     */
    private void orderNodes(Graph g, NodeMap o, Node origin) {
        int[] iDegree = new int[g.nodeCount()];
        NodeList workNodes = new NodeList();
        boolean[] isNew = new boolean[g.nodeCount()];
        int tempOrder = 0;
        {
            NodeCursor nc = g.nodes();
            while (nc.ok()) {
                Node node = nc.node();
                iDegree[node.index()] = node.inDegree();
                if (iDegree[node.index()] == 0) {
                    workNodes.add(node);
                }
                nc.next();
            }
        }
        // topological order that picks, among the ready nodes, the one with the fewest dependants
        while (!workNodes.isEmpty()) {
            // The lowest score wins, and on a tie the earlier list entry stays. Subtracting
            // nodeCount strongly favours candidates that isBlocked reports. The first candidate
            // always beats the MAX_VALUE start, so bestCell is set whenever the list is non-empty.
            ListNode bestCell = null;
            {
                int bestPredic = Integer.MAX_VALUE;
                ListNode c = workNodes.firstCell();
                while (c != null) {
                    Node u = (Node) c.getInfo();
                    int contPredic = countReachable(g, u, isNew);
                    if (isBlocked(g, u, isNew, origin)) {
                        contPredic = contPredic - g.nodeCount();
                    }
                    if (contPredic < bestPredic) {
                        bestPredic = contPredic;
                        bestCell = c;
                    }
                    c = c.succ();
                }
            }
            Node k = (Node) bestCell.getInfo();
            workNodes.removeCell(bestCell);
            {
                int aNode = k.index();
                {
                    Edge out = k.firstOutEdge();
                    while (out != null) {
                        int target = out.target().index();
                        iDegree[target] = iDegree[target] - 1;
                        if (iDegree[target] == 0) {
                            workNodes.add(out.target());
                        }
                        out = out.nextOutEdge();
                    }
                }
            }
            // Marks k as ordered for the isBlocked and countReachable checks of later rounds.
            isNew[k.index()] = true;
            o.setInt(k, tempOrder++);
        }
    }

    /**
     * True when the candidate reaches, through unordered nodes only, the unordered target of an
     * edge that leaves an ordered node other than the origin. This includes being that target
     * itself.
     */
    private boolean isBlocked(Graph g, Node candidate, boolean[] isNew, Node origin) {
        {
            EdgeCursor ec = g.edges();
            while (ec.ok()) {
                Edge out = ec.edge();
                if (out.source() != origin && isNew[out.source().index()] && !isNew[out.target().index()]) {
                    Node sib = out.target();
                    boolean[] isReachable = new boolean[g.nodeCount()];
                    markPredecessors(sib, isNew, isReachable);
                    if (isReachable[candidate.index()]) {
                        return true;
                    }
                }
                ec.next();
            }
        }
        return false;
    }

    /**
     * Mirror of the upward sweep: nodes are taken in OrderComparator order and moved towards
     * higher ranks, never reaching their shallowest successor. The same layer counts apply, and
     * isLoneSuccessor decides stops at full layers.
     */
    private void placeNodes(Graph g, NodeMap rng, int rankCount, Node origin) {
        OrderComparator order = new OrderComparator(this, rng);
        NodeList ai = new NodeList(g.getNodeArray());
        ai.sort(order);
        Attribute layerKey = g.getAttribute(LayoutKeys.LAYER_KEY);
        Attribute groupKey = g.getAttribute(LayoutKeys.GROUP_KEY);
        // move each node towards higher ranks while the layers it passes stay sparse enough
        while (!ai.isEmpty()) {
            Node node = ai.popNode();
            int myLevel = rng.getInt(node);
            int[] arrayB = new int[rankCount];
            {
                NodeCursor nc = g.nodes();
                while (nc.ok()) {
                    Node n0 = nc.node();
                    arrayB[rng.getInt(n0)]++;
                    nc.next();
                }
            }
            {
                EdgeCursor cj = g.edges();
                while (cj.ok()) {
                    Edge edge = cj.edge();
                    Node sel = edge.source();
                    if (sel != origin && (layerKey == null || groupKey == null
                            || layerKey.get((Object) edge) != groupKey.get((Object) edge)
                            && (layerKey.get((Object) edge) == null
                            || !layerKey.get((Object) edge).equals(groupKey.get((Object) edge))))) {
                        int sIl = Math.min(rng.getInt((Object) edge.source()), rng.getInt((Object) edge.target())) + 1;
                        int sIu = Math.max(rng.getInt((Object) edge.source()), rng.getInt((Object) edge.target())) - 1;
                        for (int j = sIl; j <= sIu; j++) {
                            arrayB[j]++;
                        }
                    }
                    cj.next();
                }
            }
            Map spanMap = new HashMap();
            collectSpans(g, rng, spanMap);
            for (Map.Entry entry : (Set<Map.Entry>) spanMap.entrySet()) {
                int[] value = (int[]) entry.getValue();
                int sIl = value[0];
                int sIu = value[1];
                for (int j = sIl; j <= sIu; j++) {
                    arrayB[j]++;
                }
            }
            int i = getLimit();
            int lowestUsed = Integer.MAX_VALUE;
            {
                Edge cj = node.firstOutEdge();
                while (cj != null) {
                    lowestUsed = Math.min(rng.getInt(cj.target()), lowestUsed);
                    cj = cj.nextOutEdge();
                }
            }
            // Nodes without out-edges keep their rank. Otherwise the test ranks stay below a
            // successor's rank, which is less than rankCount, so the counts array is never
            // overrun.
            if (lowestUsed < Integer.MAX_VALUE) {
                for (int test = myLevel + 1; test < lowestUsed; test++) {
                    if (arrayB[test] >= i && (arrayB[test] < i || isLoneSuccessor(node, rng, origin))) {
                        break;
                    }
                    rng.setInt(node, test);
                }
            }
        }
    }

    /**
     * Removes empty ranks between used ones, shifts the lowest rank to 0 and returns the number of ranks.
     */
    private int spreadLayers(Graph g, Attribute ranks, DataAcceptor target) {
        if (g.isEmpty()) {
            return 0;
        }
        Node[] nodes = g.getNodeArray();
        SortUtil.sort(nodes, SortUtil.intOrder(ranks));
        int first = ranks.getInt(nodes[0]);
        int previous = first;
        int offset = first;
        for (int i = 0; i < nodes.length; i++) {
            int rank = ranks.getInt(nodes[i]);
            // Nodes are visited in rank order and offset accumulates the size of every gap.
            // Example: ranks 2, 2, 5, 6, 9 become 0, 0, 1, 2, 3 and the method returns 4. Each
            // rank is read before that node's value is overwritten, so ranks and target may be the
            // same map.
            if (rank - previous > 1) {
                offset += rank - previous - 1;
            }
            target.setInt(nodes[i], rank - offset);
            previous = rank;
        }
        return previous - offset + 1;
    }

    /**
     * Dispatches on enabled; both paths leave the ranks in rng and return the rank count.
     */
    public int assignRanks(GraphLayoutBase graph, NodeMap rng, EdgeList critical) {
        if (enabled) {
            return computeRank(graph, rng, critical);
        }
        return computeIteratedRank(graph, rng, critical);
    }

    // repeats the rank-reusing pass as long as the number of ranks shrinks
    private int computeIteratedRank(GraphLayoutBase graph, NodeMap rng, EdgeList critical) {
        // A fresh topological pass first, then passes that reuse rng until the count stops
        // shrinking. Each continuing step needs a strictly smaller count, so the loop ends, and
        // rng holds the ranks of the last pass run.
        int previous = computeRanking(graph, rng, critical, false);
        int current = computeRanking(graph, rng, critical, true);
        while (previous > current) {
            previous = current;
            current = computeRanking(graph, rng, critical, true);
        }
        return current;
    }

    /**
     * Variant of computeRank that sorts edges by spanning-tree subtree sizes and takes starting
     * ranks from a topological list or from the previous ranks. It only pulls nodes upwards; there
     * is no placeNodes or spreadLayers step. Returns the largest rank plus one.
     */
    public int computeRanking(GraphLayoutBase graph, NodeMap rng, EdgeList critical, boolean reuseRanks) {
        int rankCount = 0;
        GraphState graphState = new GraphState(graph);
        LayeredLayout ll = (LayeredLayout) graph.getAttribute("groupingSupport").get(graph);
        {
            NodeCursor ng = graph.nodes();
            while (ng.ok()) {
                Node node = ng.node();
                if (ll.isDummyNode(node)) {
                    graphState.hideNode(node);
                }
                ng.next();
            }
        }
        EdgeMap originEdges = BitMaps.edgeMap();
        Node origin = graph.createNode();
        {
            NodeCursor nc = graph.nodes();
            while (nc.ok()) {
                Node node = nc.node();
                if (node != origin && node.inDegree() == 0) {
                    originEdges.setBool(graph.createEdge(origin, node), true);
                }
                nc.next();
            }
        }
        // prepareGroups leaves only the spanning-tree edges visible, so assignDepths sees a tree.
        // sortEdges then orders edges by those subtree sizes, and unhideEdges brings back the
        // hidden edges before ranking.
        prepareGroups(graph, graphState);
        NodeMap subtreeSizes = BitMaps.nodeMap(new int[graph.nodeCount()]);
        assignDepths(graph, subtreeSizes);
        graph.sortEdges(null, SortUtil.edgeOrder(subtreeSizes));
        graphState.unhideEdges();
        if (!reuseRanks) {
            // Fresh ranks are positions in the NodeOrders.topological list.
            NodeList topological = NodeOrders.topological(graph);
            NodeCursor nc = topological.nodes();
            while (nc.ok()) {
                rng.setInt(nc.node(), rankCount++);
                nc.next();
            }
        } else {
            // keep the previous ranks, the origin takes rank 0 above all of them
            rng.setInt(origin, -1);
            rankCount = 0;
            NodeCursor nc = graph.nodes();
            while (nc.ok()) {
                // The origin goes from -1 to 0 and every other node moves down by one. Example:
                // previous ranks 0..4 become 1..5 and rankCount becomes 6.
                rng.setInt(nc.node(), rng.getInt(nc.node()) + 1);
                rankCount = Math.max(rankCount, rng.getInt(nc.node()));
                nc.next();
            }
            rankCount++;
        }
        NodeMap lrd = BitMaps.nodeMap(new int[graph.nodeCount()]);
        {
            NodeCursor ng = graph.nodes();
            while (ng.ok()) {
                propagateRank(lrd, ng.node(), rng);
                ng.next();
            }
        }
        // SubtreeOrder combines the ranks with subtree sizes to decide which nodes are moved
        // first.
        SubtreeOrder subtreeOrder = new SubtreeOrder(this, rng, subtreeSizes);
        NodeList ai = new NodeList(graph.getNodeArray());
        ai.sort(subtreeOrder);
        Attribute layerKey = graph.getAttribute(LayoutKeys.LAYER_KEY);
        Attribute groupKey = graph.getAttribute(LayoutKeys.GROUP_KEY);
        while (!ai.isEmpty()) {
            Node q = ai.popNode();
            int myLevel = rng.getInt(q);
            int[] arrayB = new int[rankCount];
            {
                NodeCursor nc = graph.nodes();
                while (nc.ok()) {
                    Node n0 = nc.node();
                    arrayB[rng.getInt(n0)]++;
                    nc.next();
                }
            }
            {
                EdgeCursor cj = graph.edges();
                while (cj.ok()) {
                    Edge edge = cj.edge();
                    Node sel = edge.source();
                    if (sel != origin && (layerKey == null || groupKey == null
                            || layerKey.get((Object) edge) != groupKey.get((Object) edge)
                            && (layerKey.get((Object) edge) == null
                            || !layerKey.get((Object) edge).equals(groupKey.get((Object) edge))))) {
                        int sIl = Math.min(rng.getInt((Object) edge.source()), rng.getInt((Object) edge.target())) + 1;
                        int sIu = Math.max(rng.getInt((Object) edge.source()), rng.getInt((Object) edge.target())) - 1;
                        for (int j = sIl; j <= sIu; j++) {
                            arrayB[j]++;
                        }
                    }
                    cj.next();
                }
            }
            Map spanMap = new HashMap();
            collectSpans(graph, rng, spanMap);
            for (Map.Entry entry : (Set<Map.Entry>) spanMap.entrySet()) {
                int[] value = (int[]) entry.getValue();
                int sIl = value[0];
                int sIu = value[1];
                for (int j = sIl; j <= sIu; j++) {
                    arrayB[j]++;
                }
            }
            int i = getLimit();
            int highestUsed = -1;
            {
                Edge cj = q.firstInEdge();
                while (cj != null) {
                    highestUsed = Math.max(rng.getInt(cj.source()), highestUsed);
                    cj = cj.nextInEdge();
                }
            }
            for (int test = myLevel - 1; test > highestUsed; test--) {
                if (arrayB[test] >= i && (arrayB[test] < i || isLoneChild(q, rng, origin))) {
                    break;
                }
                rng.setInt(q, test);
            }
        }
        rankCount = 0;
        // Undoing the one-rank shift made for the origin brings the top rank back to 0.
        if (origin != null) {
            graph.removeNode(origin);
            NodeCursor nc = graph.nodes();
            while (nc.ok()) {
                Node node = nc.node();
                rng.setInt(node, rng.getInt(node) - 1);
                nc.next();
            }
        }
        graphState.unhideAll();
        // The maximum is taken after unhideAll, so the stored ranks of restored dummy nodes count
        // as well.
        NodeCursor nc = graph.nodes();
        while (nc.ok()) {
            rankCount = Math.max(rankCount, rng.getInt(nc.node()));
            nc.next();
        }
        return rankCount + 1;
    }

    /**
     * Counts the nodes whose layer equals level in one scan; true once that count reaches
     * threshold.
     */
    private boolean hasEnoughAt(Graph g, Attribute layers, int level, int threshold) {
        int count = 0;
        NodeCursor ng = g.nodes();
        while (ng.ok()) {
            if (layers.getInt(ng.node()) == level) {
                count++;
            }
            ng.next();
        }
        return count >= threshold;
    }

    /**
     * A new RankApplier wrapping this instance is built on each call.
     */
    public void applyTo(GraphLayoutBase graph, LayerList layering, LayerAssignment layerAssignment) {
        new RankApplier(this).applyTo(graph, layering, layerAssignment);
    }
}
