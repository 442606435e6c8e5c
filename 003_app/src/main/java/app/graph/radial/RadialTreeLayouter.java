package app.graph.radial;

import app.base.Attribute;
import app.base.Edge;
import app.base.EdgeCursor;
import app.base.EdgeList;
import app.base.IntDataProvider;
import app.base.Node;
import app.base.NodeCursor;
import app.base.NodeIterator;
import app.base.NodeList;
import app.base.NodeList2;
import app.geom.Bounds;
import app.geom.OverlapSolver;
import app.geom.Point;
import app.geom.Segment;
import app.graph.GraphAlgorithms;
import app.graph.GraphSupport;
import app.graph.SubgraphLayout;
import app.layout.AbstractLayouter2;
import app.layout.GraphLayoutBase;
import app.layout.GraphLayoutUtils;
import app.layout.NodeLayout;
import app.util.BitMaps;

import java.util.HashMap;

/**
 * Layouter for trees whose edges are oriented away from the root node. Starting from the given layout,
 * the subtree of each non-root node is moved along the edge from its parent towards the parent as long
 * as this causes no overlaps.
 *
 * To detect overlaps, this layouter collects a layout item for each node, edge, label box of a node and
 * multi-edge and checks the items that may be affected by a move.
 */
class RadialTreeLayouter extends AbstractLayouter2 {

    public static final String NODE_SHAPE_KEY = "NODE_SHAPE_DP";
    public static final String NODE_LABEL_BOXES_KEY = "NODE_TO_LABEL_BOXES";
    public static final String EDGE_MULTI_EDGES_KEY = "EDGE_TO_MULTI_EDGES";
    public static final byte SLOT_FIRST = 0; //identifies slot for the items of the moved subtree
    public static final byte SLOT_SECOND = 1; //identifies slot for all candidate items

    private final static double MIN_SEGMENT_LENGTH = 10;
    private final static double MAX_SEGMENT_LENGTH = 100;
    private int minEdgeLength = 10;
    private int nodeSpacing = 10;
    private int edgeClearance = 1;

    private GraphLayoutBase graph;
    /**
     * Replaced on every doLayout and handed to the helper classes through subtreeCacheOf.
     */
    private HashMap subtreeCache;
    /**
     * Shape per node: 0 rectangle, 1 circle. Without the provider every node counts as a
     * rectangle.
     */
    private Attribute nodeShapeMap;
    private Attribute nodeLabelBoxMap;
    private Attribute edgeMultiEdgeMap;

    /**
     * These indices select the two lists built by buildRouteCandidates.
     */
    private byte firstSlot = SLOT_FIRST;
    private byte secondSlot = SLOT_SECOND;
    // kinds of layout items
    private static final byte KIND_NODE = 0;
    private static final byte KIND_EDGE = 1;
    private static final byte KIND_NODE_BOX = 2;

    /**
     * Gets the minimum length of an edge.
     *
     * @return the minimum edge length
     */
    public int getMinEdgeLength() {
        return minEdgeLength;
    }

    /**
     * Sets the minimum length of an edge.
     *
     * @param offset the minimum edge length
     */
    public void setMinEdgeLength(int offset) {
        this.minEdgeLength = offset;
    }


    /**
     * Gets the desired space between unconnected, overlapping objects.
     *
     * @return the desired space between overlapping objects
     */
    public int getNodeSpacing() {
        return nodeSpacing;
    }

    /**
     * Sets the desired space between unconnected, overlapping objects.
     *
     * @param spacing the desired space between overlapping objects
     */
    public void setNodeSpacing(int spacing) {
        this.nodeSpacing = spacing;
    }

    /**
     * Returns the collection of label boxes associated with the given node.
     *
     * @param n a node
     * @return the collection of label boxes associated with the node <code>n</code>
     */
    private NodeList2 labelBoxesOf(Node n) {
        // Label boxes are stored relative to the node center; null if no provider is set.
        if (nodeLabelBoxMap == null) return null;
        NodeList2 result = (NodeList2) nodeLabelBoxMap.get(n);
        return result;
    }

    /**
     * Returns the collection of edge bends associated with the given edge.
     *
     * @param e an edge
     * @return the collection of edge bends associated with the edge <code>e</code>
     */
    private NodeList2 multiEdgesOf(Edge e) {
        if (edgeMultiEdgeMap == null) return null;
        NodeList2 result = (NodeList2) edgeMultiEdgeMap.get(e);
        return result;
    }

    /**
     * Determines whether the given node is a rectangular node.
     *
     * @param n a node
     * @return a boolean
     */
    private boolean isRectNode(Node n) {
        if (nodeShapeMap == null)
            return true;
        return nodeShapeMap.getInt(n) == 0;
    }

    /**
     * Determines whether the given node is a circular node.
     *
     * @param n a node
     * @return a boolean
     */
    private boolean isCircleNode(Node n) {
        if (nodeShapeMap == null)
            return false;
        return nodeShapeMap.getInt(n) == 1;
    }

    /**
     * Lays out the given graph.
     *
     * @param graph the graph to be laid out
     */
    public void doLayout(GraphLayoutBase graph) {
        subtreeCache = new HashMap();
        this.graph = graph;
        this.nodeShapeMap = graph.getDataProvider(NODE_SHAPE_KEY);
        this.nodeLabelBoxMap = graph.getDataProvider(NODE_LABEL_BOXES_KEY);
        this.edgeMultiEdgeMap = graph.getDataProvider(EDGE_MULTI_EDGES_KEY);

        // Spacing and clearance are held at 1 or more, whatever the setters received.
        nodeSpacing = Math.max(1, nodeSpacing);
        edgeClearance = Math.max(1, edgeClearance);

        final Node root = rootNode();

        // Edges are pointed away from the root so successors and in-edges describe the tree. The
        // edges in the returned list are reversed again at the end. Paths are reset both times.
        EdgeList rootEdges = GraphSupport.orientEdges(graph, root);
        for (EdgeCursor ec = rootEdges.edges(); ec.ok(); ec.next()) {
            GraphLayoutUtils.resetPath(graph.getEdgeLayout(ec.edge()));
        }

        NodeList nl = new NodeList(graph.nodes());
        IntDataProvider root2rankmap = graph.createNodeMap();
        computeLevels(root, root2rankmap);
        IntDataProvider areas = graph.createNodeMap();
        computeAreas(root, areas);
        IntDataProvider depthmap = graph.createNodeMap();
        computeDepths(depthmap);
        // Fixes the order in which subtrees are moved, from levels, subtree areas and the depths
        // of computeDepths. Earlier moves change the room left for later ones.
        nl.sort(new NodeOrderComparator(root2rankmap, areas, depthmap));

        NodeList2 items = buildItems();

        // One scratch map serves every routeEdge call for the saved centers.
        IntDataProvider savedLoc = graph.createNodeMap();
        // move the subtree of every non-root node towards its parent
        for (NodeCursor nc = nl.nodes(); nc.ok(); nc.next()) {
            Node child = nc.node();
            // The root has no parent edge and stays in place.
            if (child == root) continue;
            Edge edge = parentEdge(child);
            routeEdge(edge, savedLoc, items);
        }

        for (EdgeCursor ec = rootEdges.edges(); ec.ok(); ec.next()) {
            final Edge e = ec.edge();
            graph.reverseEdge(e);
            GraphLayoutUtils.resetPath(graph.getEdgeLayout(e));
        }

        graph.disposeNodeMap(savedLoc);
        graph.disposeNodeMap(depthmap);
        graph.disposeNodeMap(root2rankmap);
        graph.disposeNodeMap(areas);
    }

    /**
     * Only nodes with more than four incident edges give depths to their children; all other nodes
     * keep the map's default. Children are sorted by the angle of their edge relative to the
     * parent direction. Each pass takes every second remaining child and gives it the pass number
     * as depth.
     */
    private void computeDepths(IntDataProvider depthmap) {

        for (NodeCursor nodes = graph.nodes(); nodes.ok(); nodes.next()) {
            Node n = nodes.node();
            if (n.degree() <= 4) continue;
            Point center = graph.getCenter(n);
            Point parent = n.inDegree() > 0 ? graph.getCenter(n.firstInEdge().source()) : null;
            // A node without a parent uses π as reference direction.
            final double pangle = parent == null ? Math.PI : angle(center, parent);
            // compute radial orientation of outgoing edges and sort them by their angle
            NodeAngleComparator ac = new NodeAngleComparator(this, center, pangle);
            EdgeList outs = new EdgeList(n.outEdges()); //out-edges
            outs.sort(ac);
            // create node list from edge list
            NodeList nodesort = new NodeList();
            for (EdgeCursor oc = outs.edges(); oc.ok(); oc.next()) {
                final Edge out = oc.edge();
                nodesort.add(out.target());
            }

            // traverse nodes in left-right alternate manner:
            // every second node is removed and gets the current depth
            int depth = 1;
            // Ends because every pass takes the first remaining node.
            while (!nodesort.isEmpty()) {
                boolean flag = true;
                for (NodeCursor mm = nodesort.nodes(); mm.ok(); mm.next()) {
                    if (flag)
                        depthmap.setInt(nodesort.removeAt(mm), depth);
                    flag = !flag;
                }
                depth++;
            }
        }
    }

    private static double angle(Point center, Point target) {
        return Math.atan2(target.y - center.y, target.x - center.x);
    }

    private Point segmentPoint(Segment segment) {
        return Point.midPoint(segment.start(), segment.end());
    }

    /**
     * Moves the subtree at the target of the given edge towards the source of the edge as far as no
     * overlaps arise.
     *
     * @param e an edge indicating a subgraph oriented away from the root node of the graph
     */
    private void routeEdge(Edge e, IntDataProvider saveLocationMap, NodeList2 items) {
        Node anchor = e.target();

        // Indexed by node and sized for every node of the graph; only the nodes of this subtree
        // are set.
        IntDataProvider inSubtree = BitMaps.wrap(new boolean[graph.nodeCount()]);
        NodeList subtree = subtreeNodes(anchor);
        for (NodeCursor nc = subtree.nodes(); nc.ok(); nc.next()) {
            inSubtree.setBool(nc.node(), true);
        }

        // The segment runs from the child's end of the edge to the parent's end, so moving along
        // it shortens the edge.
        Segment segment = new Segment(graph.getTargetPoint(e), graph.getSourcePoint(e));
        // The box covers the subtree at every position it can reach along the segment, so items
        // outside it can be dropped once here instead of in every try.
        Bounds groupBox = computeNodeGroupBox(segment, subtree, nodeSpacing);

        // Candidates are gathered once per edge; the tries below only refresh the geometry of the
        // subtree's own items.
        NodeList2[] ofac = buildRouteCandidates(inSubtree, groupBox, items);

        // Bisection towards the parent. Each pass tries to move the subtree by half of the
        // remaining segment. On success the subtree stays and the far half is left to try; on
        // failure the move is undone and only the near half is tried next. Every pass halves the
        // segment, so an edge of length 80 gets tries of 40, 20 and 10, and the loop stops once
        // the segment is 10 or shorter, so the subtree moves at most 70.
        while (segment.length() > MIN_SEGMENT_LENGTH) {
            // Centers are saved before every try because a rejected try is rolled back from this
            // map. subtree.nodes() is called anew each time because these helpers run the cursor
            // to its end.
            saveCoordinates(subtree.nodes(), saveLocationMap);
            final Point start = segment.start();
            final Point end = segmentPoint(segment);
            GraphLayoutUtils.moveNodes(graph, subtree.nodes(), end.getX() - start.getX(), end.getY() - start.getY());

            if (!isRoutable(e, ofac)) {
                segment = new Segment(start, segmentPoint(segment));
                // undo changes
                restoreCoordinates(subtree.nodes(), saveLocationMap);
                // refresh the geometry of the subtree's items at the restored position
                overlapsOtherEdges(ofac, e);
            } else {
                // satisfies constraints, shorten segment
                segment = new Segment(segmentPoint(segment), segment.end());
            }
        }
    }

    /**
     * Sorts the items that meet the sweep box into two lists, indexed by firstSlot and secondSlot.
     * The first holds the subtree's own items, which move with it. The second holds those items
     * too, plus every other item the subtree may hit. Subtree and fixed items get fresh bounds
     * here because earlier routeEdge calls move nodes.
     */
    private NodeList2[] buildRouteCandidates(IntDataProvider inSubtree, Bounds groupBox, NodeList2 items) {
        // collect the items twice; the first slot holds the items of the subtree, the second all candidates
        NodeList2[] ofac = new NodeList2[2];
        ofac[firstSlot] = new NodeList2();
        ofac[secondSlot] = new NodeList2();


        for (NodeIterator ni = items.cursor(); ni.ok(); ni.next()) {
            LayoutItem item = (LayoutItem) ni.current();

            if (item.isNode()) {
                final Node n = (Node) item.getOwner();
                boolean in = inSubtree.getBool(n);

                // classify nodes
                if (in) {
                    // node is in subtree, so it might be moved around during the compaction.
                    Bounds eb = graph.getBoundingBox(n);

                    // expand the box by the node spacing; the unexpanded box is kept as well
                    final Bounds subtreeBounds = expandBounds(eb, nodeSpacing);
                    item.setBounds(subtreeBounds);
                    item.setBaseBounds(eb);
                    item.setInSubtree(in);
                    if (Bounds.intersects(subtreeBounds, groupBox)) {
                        // in subtree items are candidates if intersect box
                        ofac[firstSlot].add(item);
                        ofac[secondSlot].add(item);
                    }
                    // in subtree items that are outside are irrelevant
                    continue;
                }
                if (item.isFixed()) {
                    // fixed items keep their plain bounding box
                    final Bounds nodeBounds = graph.getBoundingBox(n);
                    item.setBounds(nodeBounds);
                    item.setBaseBounds(nodeBounds);
                    item.setInSubtree(false);
                    if (Bounds.intersects(nodeBounds, groupBox)) {
                        ofac[secondSlot].add(item);
                    }
                    continue;
                }
                // the remaining items are candidates if they intersect the box
                if (Bounds.intersects(item.getBounds(), groupBox)) {
                    ofac[secondSlot].add(item);
                }
            } else if (item.isNodeBox()) {
                boolean in = inSubtree.getBool(item.getOwner());
                if (in || item.isFixed()) {
                    // fixed or in subtree label boxes are candidates
                    final Node n = (Node) item.getOwner();
                    final Point center = graph.getCenter(n);
                    // determine translated location of box
                    final Bounds relBounds = item.getBaseBounds();
                    final Bounds absBounds = new Bounds(center.getX() + relBounds.getX(), center.getY() + relBounds.getY(), relBounds.getWidth(), relBounds.getHeight());
                    item.setBounds(absBounds);
                    item.setInSubtree(in);
                    if (Bounds.intersects(absBounds, groupBox)) {
                        if (in) ofac[firstSlot].add(item);
                        ofac[secondSlot].add(item);
                    }
                    continue;
                }
                // the remaining items are candidates if they intersect the box
                if (Bounds.intersects(item.getBounds(), groupBox)) {
                    ofac[secondSlot].add(item);
                }
            } else {
                // include edges into the candidate set that terminate at least on one node in the subtree
                final Edge e = (Edge) item.getOwner();
                // An edge moves with the subtree if either end is in it, because one moved end
                // already changes its segment.
                boolean in = inSubtree.getBool(e.source()) || inSubtree.getBool(e.target());
                if (in || item.isFixed()) {
                    // A bend item stands for one segment of a multi-edge; a plain edge item is the
                    // straight line between its end points.
                    Segment segment = item.hasEdgeBend() ? item.getEdgeBend().toSegment(graph) : edgeSegment(e);
                    item.setSegment(segment);
                    item.setInSubtree(in);
                    if (Bounds.intersects(segment.getBounds(), groupBox)) {
                        if (in) {
                            ofac[firstSlot].add(item);
                        }
                        ofac[secondSlot].add(item);
                    }
                    continue;
                }
                if (Bounds.intersects(item.getBounds(), groupBox)) {
                    // the remaining items are candidates if they intersect the box
                    ofac[secondSlot].add(item);
                }
            }

        }
        return ofac;
    }

    /**
     * Bounding box of the nodes and their label boxes swept from their current place by the full
     * segment offset, grown by spacing on every side. For example, a node at x 0 with width 20 and an x offset of -30
     * covers x -30 to 20; with spacing 10 the box runs from -40 to 30.
     */
    private Bounds computeNodeGroupBox(Segment segment, NodeList nodes, double spacing) {


        double offsetx = segment.end().getX() - segment.start().getX();
        double offsety = segment.end().getY() - segment.start().getY();

        final double INF = Double.MAX_VALUE;
        double minX = INF;
        double minY = INF;
        double maxX = -INF;
        double maxY = -INF;
        for (NodeCursor nc = nodes.nodes(); nc.ok(); nc.next()) {
            final Node n = nc.node();
            NodeLayout bounds = graph.getNodeLayout(n);
            if (offsetx > 0) {
                minX = Math.min(minX, bounds.getX());
                maxX = Math.max(maxX, bounds.getX() + bounds.getWidth() + offsetx);
            } else {
                minX = Math.min(minX, bounds.getX() + offsetx);
                maxX = Math.max(maxX, bounds.getX() + bounds.getWidth());
            }

            if (offsety > 0) {
                minY = Math.min(minY, bounds.getY());
                maxY = Math.max(maxY, bounds.getY() + bounds.getHeight() + offsety);
            } else {
                minY = Math.min(minY, bounds.getY() + offsety);
                maxY = Math.max(maxY, bounds.getY() + bounds.getHeight());
            }
            NodeList2 labels = labelBoxesOf(n);
            if (labels == null) continue;
            final Point center = graph.getCenter(n);
            for (NodeIterator ni = labels.cursor(); ni.ok(); ni.next()) {
                final Bounds rel = (Bounds) ni.current();
                final double lx = center.getX() + rel.getX();
                final double ly = center.getY() + rel.getY();
                minX = Math.min(minX, lx + Math.min(0, offsetx));
                maxX = Math.max(maxX, lx + rel.getWidth() + Math.max(0, offsetx));
                minY = Math.min(minY, ly + Math.min(0, offsety));
                maxY = Math.max(maxY, ly + rel.getHeight() + Math.max(0, offsety));
            }
        }
        return new Bounds(minX - spacing, minY - spacing, maxX - minX + 2 * spacing, maxY - minY + 2 * spacing);
    }

    /**
     * Computes the bounding box of a node coordinates assignment.
     * @param graphLayoutBase the underlying graph
     * @param cursor  node coordinates assignment
     * @param spacing the spacing border
     * @return a bounding box
     */
    private Bounds computeBoundingBox(GraphLayoutBase graphLayoutBase, NodeCursor cursor, double spacing) {
        if (!cursor.ok()) return new Bounds(0, 0, -1, -1);
        final double INF = Double.MAX_VALUE;
        double minX = INF;
        double minY = INF;
        double maxX = -INF;
        double maxY = -INF;
        while (cursor.ok()) {
            final Node n = cursor.node();
            NodeLayout bounds = graphLayoutBase.getNodeLayout(n);
            minX = Math.min(minX, bounds.getX());
            minY = Math.min(minY, bounds.getY());
            maxX = Math.max(maxX, bounds.getX() + bounds.getWidth());
            maxY = Math.max(maxY, bounds.getY() + bounds.getHeight());
            // additionally update to bounding rectangle with label rectangles
            NodeList2 labels = labelBoxesOf(n);
            if (labels == null || labels.isEmpty()) {
                cursor.next();
                continue;
            }

            final Point center = graph.getCenter(n);
            for (NodeIterator ni = labels.cursor(); ni.ok(); ni.next()) {
                final Bounds relBounds = (Bounds) ni.current();
                minX = Math.min(minX, center.getX() + relBounds.getX());
                minY = Math.min(minY, center.getY() + relBounds.getY());
                maxX = Math.max(maxX, center.getX() + relBounds.getX() + relBounds.getWidth());
                maxY = Math.max(maxY, center.getY() + relBounds.getY() + relBounds.getHeight());
            }

            cursor.next();
        }
        return new Bounds(minX - spacing, minY - spacing, maxX - minX + 2 * spacing, maxY - minY + 2 * spacing);
    }

    /**
     * Saves the node centers of the given nodes.
     *
     * @param saveLocations stores the resulting node coordinates
     */
    private void saveCoordinates(NodeCursor cursor, IntDataProvider saveLocations) {
        while (cursor.ok()) {
            final Node n = cursor.node();
            Point center = graph.getCenter(n);
            saveLocations.set(n, center);
            cursor.next();
        }
    }

    /**
     * Restores the node centers of the given nodes.
     *
     * @param graphLocations the node coordinates to be restored
     */
    private void restoreCoordinates(NodeCursor nc, IntDataProvider graphLocations) {
        while (nc.ok()) {
            final Node n = nc.node();
            graph.setCenter(n, (Point) graphLocations.get(n));
            nc.next();
        }
    }

    /**
     * Half the larger side; a 30 by 20 node gives 15.
     */
    private double getNodeRadius(Node node) {
        final double r = 0.5 * Math.max(graph.getWidth(node), graph.getHeight(node));
        return r;
    }


    // 0: both end nodes in the subtree, 1: none, 2: exactly one
    private byte classifyEdge(Edge e, IntDataProvider inSubtree) {
        if (inSubtree.getBool(e.source()) && inSubtree.getBool(e.target()))
            return 0;
        else if (!inSubtree.getBool(e.source()) && !inSubtree.getBool(e.target())) {
            return 1;
        }
        return 2;
    }

    /**
     * Determines whether an edge can be layed out.
     *
     * @param e      an edge
     * @param groups the candidate objects for collision checking
     * @return a boolean
     */
    private boolean isRoutable(Edge e, NodeList2[] groups) {
        double offset = Point.distance(graph.getSourcePoint(e), graph.getTargetPoint(e));
        if (offset < minEdgeLength) return false;
        // check multi edge
        NodeList2 medges = multiEdgesOf(e);
        boolean intersect = false;
        if (medges != null) {
            for (NodeIterator ni = medges.cursor(); ni.ok(); ni.next()) {
                final EdgeBend eb = (EdgeBend) ni.current();
                if (eb.toSegment(graph).length() < minEdgeLength) {
                    return false;
                }
            }
            intersect = overlapsOtherEdges(groups, e);
        } else
            intersect = overlapsOtherEdges(groups, e);
        if (intersect) return false;
        return true;
    }


    // returns the points where the segment crosses the sides of the box and the corners of the box
    // that lie on the segment, or null if there are none
    private static Point[] segmentCornerHits(Bounds box, Segment segment) {
        // compute corners of node
        final Point p0 = box.getLocation();
        // p0 is the box location, p1 lies below it, p2 opposite p0 and p3 beside p0.
        final Point p1 = new Point(p0.x, p0.y + box.getHeight());
        final Point p2 = new Point(p1.x + box.getWidth(), p1.y);
        final Point p3 = new Point(p2.x, p0.y);

        NodeList2 hits = new NodeList2();

        // test whether segment intersects any side of the box
        Point inter = Segment.intersection(new Segment(p0, p1), segment);
        if (inter != null) {
            hits.add(inter);
        }
        inter = Segment.intersection(new Segment(p3, p2), segment);
        if (inter != null) {
            hits.add(inter);
        }
        inter = Segment.intersection(new Segment(p0, p3), segment);
        if (inter != null) {
            hits.add(inter);
        }
        inter = Segment.intersection(new Segment(p1, p2), segment);
        if (inter != null) {
            hits.add(inter);
        }

        // test whether a corner of the box lies on the segment
        if (segment.contains(p0)) {
            hits.add(p0);
        }
        if (segment.contains(p3)) {
            hits.add(p3);
        }
        if (segment.contains(p1)) {
            hits.add(p1);
        }
        if (segment.contains(p2)) {
            hits.add(p2);
        }

        final int cnt = hits.size();
        if (cnt == 0) {
            return null;
        }
        final Point[] erg = new Point[cnt];
        int i = 0;
        for (NodeIterator ni = hits.cursor(); ni.ok(); ni.next()) {
            erg[i++] = (Point) ni.current();
        }
        return erg;
    }

    /**
     * The line between the box centers leaves each box through its border; the gap is the distance
     * between those border points. It is zero when the boxes intersect.
     */
    private static double rectangleGap(Bounds sourceBox, Bounds targetBox) {
        if (Bounds.intersects(sourceBox, targetBox))
            return 0;
        final Point c1 = new Point(sourceBox.getX() + 0.5 * sourceBox.getWidth(), sourceBox.getY() + 0.5 * sourceBox.getHeight());
        final Point c2 = new Point(targetBox.getX() + 0.5 * targetBox.getWidth(), targetBox.getY() + 0.5 * targetBox.getHeight());
        final Segment segment = new Segment(c1, c2);
        final Point hits1[] = segmentCornerHits(sourceBox, segment);
        final Point hits2[] = segmentCornerHits(targetBox, segment);
        double dist = Point.distance(hits1[0], hits2[0]);
        return dist;
    }

    // distance between a point and the sides of a box; 0 if the box contains the point
    private static double pointToRectDistance(Bounds foot, Point wg) {
        if (foot.contains(wg)) return 0;
        // compute corners of node
        final Point p0 = foot.getLocation();
        final Point p1 = new Point(p0.x, p0.y + foot.getHeight());
        final Point p2 = new Point(p1.x + foot.getWidth(), p1.y);
        final Point p3 = new Point(p2.x, p0.y);

        double min = Double.POSITIVE_INFINITY;

        min = Math.min(min, pointSegmentDistance(new Segment(p0, p1), wg));
        min = Math.min(min, pointSegmentDistance(new Segment(p3, p2), wg));
        min = Math.min(min, pointSegmentDistance(new Segment(p0, p3), wg));
        min = Math.min(min, pointSegmentDistance(new Segment(p1, p2), wg));

        return min;

    }

    /**
     * Tells whether two node items overlap. Two rectangles only need intersecting bounds. For
     * circles, the radius is half the larger side of the item bounds. A rectangle against a circle
     * is replaced by its circumscribed circle; a 30 by 40 box gets radius 25. Subtree items'
     * bounds include nodeSpacing.
     */
    private boolean areCompatible(LayoutItem a, LayoutItem b) {
        Node n0 = (Node) a.getOwner();
        Node n1 = (Node) b.getOwner();

        if (!Bounds.intersects(a.getBounds(), b.getBounds())) return false;
        if (isRectNode(n0) && isRectNode(n1)) {
            return true;
        } else if (isCircleNode(n0) && isCircleNode(n1)) {
            double r0 = 0.5 * Math.max(a.getBounds().getWidth(), a.getBounds().getHeight());
            double r1 = 0.5 * Math.max(b.getBounds().getWidth(), b.getBounds().getHeight());
            double d = Point.distance(graph.getCenter(n0), graph.getCenter(n1)) - r0 - r1;
            return d < 0;
        } else {
            final LayoutItem rectangleInfo = isRectNode(n0) ? a : b;
            final LayoutItem circleInfo = isCircleNode(n0) ? a : b;
            double width = rectangleInfo.getBounds().getWidth();
            double height = rectangleInfo.getBounds().getHeight();
            double r0 = 0.5 * Math.sqrt(height * height + width * width);
            double r1 = 0.5 * Math.max(circleInfo.getBounds().getWidth(), circleInfo.getBounds().getHeight());
            double d = Point.distance(graph.getCenter(n0), graph.getCenter(n1)) - r1 - r0;
            return d < 0;
        }
    }

    /**
     * Gap between two nodes by shape, never negative. The mixed case measures from the circle
     * center to the nearest side of the rectangle.
     */
    private double separationDistance(Node n0, Node n1) {
        double dist = 0;
        if (isCircleNode(n0) && isCircleNode(n1)) {
            double r0 = getNodeRadius(n0);
            double r1 = getNodeRadius(n1);
            dist = Point.distance(graph.getCenter(n0), graph.getCenter(n1)) - r0 - r1;
            return Math.max(0, dist);
        } else if (isRectNode(n0) && isRectNode(n1)) {
            dist = rectangleGap(graph.getBoundingBox(n0), graph.getBoundingBox(n1));
        } else {
            final Node rect = isRectNode(n0) ? n0 : n1;
            final Node circle = isCircleNode(n0) ? n0 : n1;
            double r = getNodeRadius(circle);
            dist = pointToRectDistance(graph.getBoundingBox(rect), graph.getCenter(circle)) - r;
        }
        return Math.max(0, dist);
    }

    /**
     * Segments that do not cross reach their smallest distance at an end point of one of them, so
     * four point tests cover it.
     */
    private static double segmentDistance(Segment seg1, Segment seg2) {
        if (Segment.intersection(seg1, seg2) != null) return 0;
        return Math.min(Math.min(Math.min(pointSegmentDistance(seg1, seg2.start()),
                pointSegmentDistance(seg1, seg2.end())),
                pointSegmentDistance(seg2, seg1.start())),
                pointSegmentDistance(seg2, seg1.end()));
    }

    private static double rectSegmentDistance(Bounds box, Segment segment) {
        if (segment.intersects(box)) return 0;
        // compute corners of node
        final Point p0 = box.getLocation();
        final Point p1 = new Point(p0.x, p0.y + box.getHeight());
        final Point p2 = new Point(p1.x + box.getWidth(), p1.y);
        final Point p3 = new Point(p2.x, p0.y);


        Segment seg0 = new Segment(p0, p1);
        Segment seg1 = new Segment(p3, p2);
        Segment seg2 = new Segment(p0, p3);
        Segment seg3 = new Segment(p1, p2);
        return Math.min(Math.min(Math.min(segmentDistance(segment, seg0),
                segmentDistance(segment, seg1)),
                segmentDistance(segment, seg2)),
                segmentDistance(segment, seg3));
    }

    private double nodeEdgeDistance(Node node, Edge edge) {
        Segment segment = edgeSegment(edge);
        double dist = 0;
        if (isCircleNode(node)) {
            dist = pointSegmentDistance(segment, graph.getCenter(node)) - getNodeRadius(node);
        } else {
            dist = rectSegmentDistance(graph.getBoundingBox(node), segment);
        }
        return Math.max(0, dist);
    }

    /**
     * Helper method that tests whether the node of the first layout item overlaps the bounds of the
     * second layout item.
     *
     * @param a layout item of a node
     * @param b layout item
     * @return true if the node and the bounds of the other item overlap
     */
    private boolean isNodeEdgeClose(LayoutItem a, LayoutItem b) {
        final Node n0 = (Node) a.getOwner();
        final Bounds r1 = b.getBounds();
        if (!Bounds.intersects(a.getBaseBounds(), r1)) return false;
        if (isRectNode(n0)) return true;
        else {
            // The other item's box becomes the circle with half its diagonal as radius; the node
            // circle comes from the unexpanded base bounds.
            double rdiag = Math.sqrt(r1.getHeight() * r1.getHeight() + r1.getWidth() * r1.getWidth());
            double r0 = 0.5 * rdiag;
            double r1r = 0.5 * Math.max(a.getBaseBounds().getWidth(), a.getBaseBounds().getHeight());
            final Point center = new Point(r1.getX() + 0.5 * r1.getWidth(), r1.getY() + 0.5 * r1.getHeight());
            double d = Point.distance(graph.getCenter(n0), center) - r1r - r0;
            return d < 0;
        }
    }

    /**
     * True only when exactly one item is fixed; two fixed or two free items give false.
     */
    private boolean isOneFixed(LayoutItem a, LayoutItem b) {
        int cnt = 0;
        if (a.isFixed()) cnt++;
        if (b.isFixed()) cnt++;
        return cnt == 1;
    }


    /**
     * The helper method returns the minimum distance between the given point and the given segment.
     *
     * @param segment a segment
     * @param point   a point
     * @return the distance
     */
    private static double pointSegmentDistance(Segment segment, Point point) {
        double x1 = segment.start().x;
        double x2 = segment.end().x;
        double y1 = segment.start().y;
        double y2 = segment.end().y;
        double x0 = point.getX();
        double y0 = point.getY();

        double ax = x2 - x1;
        double ay = y2 - y1;
        double cx = x0 - x1;
        double cy = y0 - y1;
        double abc = ay * cy + ax * cx;
        double abm = ay * ay + ax * ax;
        double erg = 0;
        // abc is the dot product of the segment with the vector to the point. If it is not
        // positive, the point lies before the start and the distance is to the start. Otherwise
        // the same test runs from the end. A zero-length segment always takes the first path since
        // abc is 0.
        if (abc > 0) {
            cx = ax - cx;
            cy = ay - cy;
            abc = ay * cy + ax * cx;
            if (abc <= 0) erg = 0;
            else {
                erg = abc * abc / abm;
            }
        }
        double gesamt = cy * cy + cx * cx;
        double dist = gesamt - erg;
        // Rounding can make the squared distance slightly negative.
        if (dist < 0) return 0;
        return Math.sqrt(dist);
    }

    /**
     * Refreshes the bounds of the subtree's items at the subtree's current position and reports
     * whether any candidate overlaps. The box around the moved items narrows the second list, but
     * fixed items are always kept.
     */
    private boolean overlapsOtherEdges(NodeList2[] out, Edge edge) {
        double minx = Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        double maxx = -Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;

        for (NodeIterator ni = out[firstSlot].cursor(); ni.ok(); ni.next()) {
            LayoutItem info = (LayoutItem) ni.current();
            if (info.isNode()) {
                final Node m = (Node) info.getOwner();
                final Bounds nodeBounds = graph.getBoundingBox(m);
                Bounds r = expandBounds(nodeBounds, nodeSpacing);
                info.setBaseBounds(nodeBounds);
                info.setBounds(r);
                minx = Math.min(minx, r.getX());
                minY = Math.min(minY, r.getY());
                maxx = Math.max(maxx, r.getX() + r.getWidth());
                maxY = Math.max(maxY, r.getY() + r.getHeight());
            } else if (info.isEdge()) {
                Edge h = (Edge) info.getOwner();
                Segment segment = null;
                if (info.hasEdgeBend()) {
                    EdgeBend eb = info.getEdgeBend();
                    segment = eb.toSegment(graph);
                } else {
                    segment = edgeSegment(h);
                }
                info.setSegment(segment);
                // The routed edge's own straight segment does not widen the box; its bend segments
                // do.
                if (h != edge || info.hasEdgeBend()) {
                    final Bounds r = segment.getBounds();
                    minx = Math.min(minx, r.getX());
                    minY = Math.min(minY, r.getY());
                    maxx = Math.max(maxx, r.getX() + r.getWidth());
                    maxY = Math.max(maxY, r.getY() + r.getHeight());
                }
            } else {
                // some label box
                Node m = (Node) info.getOwner();
                // determine translated coordinates of node label box
                final Point center = graph.getCenter(m);
                final Bounds relBounds = info.getBaseBounds();
                final Bounds absBounds = new Bounds(center.getX() + relBounds.getX(), center.getY() + relBounds.getY(), relBounds.getWidth(), relBounds.getHeight());
                info.setBounds(absBounds);
                minx = Math.min(minx, absBounds.getX());
                minY = Math.min(minY, absBounds.getY());
                maxx = Math.max(maxx, absBounds.getX() + absBounds.getWidth());
                maxY = Math.max(maxY, absBounds.getY() + absBounds.getHeight());
            }
        }
        // With an empty first list the extremes stay at MAX_VALUE and the box gets a negative
        // size.
        final Bounds bldbox = new Bounds(minx, minY, maxx - minx, maxY - minY);

        NodeList2 ofac = new NodeList2();
        for (NodeIterator ni = out[secondSlot].cursor(); ni.ok(); ni.next()) {
            LayoutItem r = (LayoutItem) ni.current();
            // add fixed or non fixed elements inside area
            if (r.isFixed() || Bounds.intersects(r.getBounds(), bldbox)) {
                ofac.add(r);
            }
        }

        PlacementCollector collector = new PlacementCollector(this, false);
        OverlapSolver.findOverlaps(ofac, collector);
        return collector.hasOverlap();
    }


    /**
     * Prepares the layout items for compaction.
     *
     * @return corresponding layout items of this graph
     */
    private NodeList2 buildItems() {
        NodeList2 items = new NodeList2();
        int id = 1;
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            final Node n = nc.node();
            final LayoutItem item = new LayoutItem(this, n, id++, graph.getBoundingBox(n), graph.getBoundingBox(n),
                    KIND_NODE);
            items.add(item);
            NodeList2 boxes = labelBoxesOf(n);
            if (boxes == null || boxes.isEmpty()) continue;
            final Point location = graph.getCenter(n);
            for (NodeIterator ni = boxes.cursor(); ni.ok(); ni.next()) {
                final Bounds box = (Bounds) ni.current();
                final Bounds absBounds = new Bounds(location.getX() + box.getX(), location.getY() + box.getY(), box.getWidth(), box.getHeight());
                final LayoutItem relBox = new LayoutItem(this, n, id++, absBounds, box, KIND_NODE_BOX);
                items.add(relBox);
            }
        }
        for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
            final Edge m = ec.edge();
            final LayoutItem item = new LayoutItem(this, m, id++, edgeSegment(m),
                    KIND_EDGE);
            items.add(item);
            NodeList2 edges = multiEdgesOf(m);
            if (edges == null || edges.isEmpty()) continue;
            for (NodeIterator ni = edges.cursor(); ni.ok(); ni.next()) {
                final EdgeBend eb = (EdgeBend) ni.current();
                Segment segment = eb.toSegment(graph);
                final LayoutItem eitem = new LayoutItem(this, m, id++,
                        segment, KIND_EDGE, eb);
                items.add(eitem);
            }
        }
        final PlacementCollector collector = new PlacementCollector(this, true);
        OverlapSolver.findOverlaps(items, collector);
        return items;
    }


    /**
     * Grows the box by spacing on each side; a width of 20 with spacing 10 becomes 40.
     */
    private static Bounds expandBounds(Bounds r, double spacing) {
        final Point cursorPosition = r.getLocation();
        return new Bounds(cursorPosition.getX() - spacing, cursorPosition.getY() - spacing, r.getWidth() + 2 * spacing, r.getHeight() + 2 * spacing);
    }

    /**
     * True when the nodes are more than nodeSpacing apart. For rectangles, one box grown by
     * nodeSpacing must not meet the other. In the mixed case the rectangle radius is the distance
     * from its center to its location.
     */
    private boolean needsSeparation(Node n0, Node n1) {
        if (isCircleNode(n0) && isCircleNode(n1)) {
            double r0 = getNodeRadius(n0);
            double r1 = getNodeRadius(n1);
            return Point.distance(graph.getCenter(n0), graph.getCenter(n1)) - r0
                    - r1 >
                    nodeSpacing;
        } else if (isRectNode(n0) && isRectNode(n1)) {
            Bounds r0 = expandBounds(graph.getBoundingBox(n0), nodeSpacing);
            final Bounds r1 = graph.getBoundingBox(n1);
            return !Bounds.intersects(r0, r1);
        } else {
            final Node rect = isRectNode(n0) ? n0 : n1;
            final Node circle = isCircleNode(n0) ? n0 : n1;
            final Point center = graph.getCenter(rect);
            double rect_rad = Point.distance(center, graph.getLocation(rect));
            double r = getNodeRadius(circle);
            double dist = Point.distance(graph.getCenter(n0), graph.getCenter(n1)) - rect_rad - r;
            return dist > nodeSpacing;
        }
    }


    // returns true if the segment comes closer to the node than the edge clearance
    private boolean isTooCloseToSegment(Node n, Segment segment) {
        // The cheap box test rejects most nodes before any distance is computed.
        if (!Bounds.intersects(graph.getBoundingBox(n), segment.getBounds())) return false;
        if (isCircleNode(n)) {
            double r = getNodeRadius(n);
            double dist = pointSegmentDistance(segment, graph.getCenter(n)) - r - edgeClearance;
            return dist < 0;
        }
        // A rectangle is treated as the circle through its location point.
        double rd = Point.distance(graph.getCenter(n), graph.getLocation(n));
        double dist = pointSegmentDistance(segment, graph.getCenter(n)) - rd - edgeClearance;
        return dist < 0;
    }

    /**
     * Gets the edge represented as segment of layouted coordinates.
     *
     * @param edge the edge to be transformed
     * @return some edge segment
     */
    private Segment edgeSegment(Edge edge) {
        return new Segment(graph.getSourcePoint(edge), graph.getTargetPoint(edge));
    }

    private NodeList subtreeNodes(Node root) {
        final NodeList erg = new NodeList(root);
        collectSubtree(root, erg);
        return erg;
    }

    /**
     * Preorder collection; recursion depth equals the subtree height. Successors are children only
     * because doLayout oriented the edges away from the root.
     */
    private static void collectSubtree(Node n, NodeList subtree) {
        NodeCursor nc = n.successors(); //childs
        while (nc.ok()) {
            final Node m = nc.node();
            subtree.append(m);
            collectSubtree(m, subtree);
            nc.next();
        }
    }

    /**
     * Null for a node without in-edges; with several, the first one is used.
     */
    private Edge parentEdge(Node n) {
        EdgeCursor ec = n.inEdges();
        if (ec.size() > 1) {
            System.out.println("wrong tree structure: node " + n + " has multiple parents");
        }
        return ec.ok() ? ec.edge() : null;
    }

    /**
     * Computes the area sizes of the subtrees.
     *
     * @param root     the root of the tree
     * @param areasmap maps the area size to each node
     */
    public void computeAreas(Node root, IntDataProvider areasmap) {
        computeSubtreeArea(root, areasmap);
    }

    /**
     * Own width times height plus the sums of all children. A 10 by 10 node with two 5 by 4 leaves
     * gives 100 + 20 + 20 = 140.
     */
    private double computeSubtreeArea(Node cur, IntDataProvider areasmap) {
        double dist = 0;
        dist = graph.getWidth(cur) * graph.getHeight(cur);
        Edge child = cur.firstOutEdge();
        while (child != null) {
            // traverse child nodes in linear manner
            dist += computeSubtreeArea(child.target(), areasmap);
            child = child.nextOutEdge();
        }
        areasmap.setDouble(cur, dist);
        return dist;
    }

    /**
     * Computes a level assignment of the subtree rooted at the given node.
     *
     * @param root    the root of the tree
     * @param rankMap maps the rank to each node
     */
    public void computeLevels(Node root, IntDataProvider rankMap) {
        SubgraphLayout.assignLevels(graph, new NodeList(root), rankMap);
    }

    /**
     * Returns the root node of the tree that is to be laid out.
     *
     * @return the root node of the tree
     */
    public Node rootNode() {
        return GraphSupport.findRoot(graph);
    }

    /**
     * Determines whether this layouter can layout the given graph.
     *
     * @param graph a graph
     * @return <code>true</code> if this layouter can layout the given graph; <code>false</code> otherwise
     */
    public boolean canLayout(GraphLayoutBase graph) {
        // The layouter needs a single connected tree so that every non-root node has one parent
        // edge.
        return GraphSupport.isTree(graph) && GraphAlgorithms.isConnected(graph);
    }

    // accessors for the helper classes of this package

    static GraphLayoutBase graphOf(RadialTreeLayouter layouter) {
        return layouter.graph;
    }

    static double angleBetween(Point center, Point target) {
        return angle(center, target);
    }

    static HashMap subtreeCacheOf(RadialTreeLayouter layouter) {
        return layouter.subtreeCache;
    }

    static boolean checkNodeEdgeClose(RadialTreeLayouter layouter, LayoutItem a, LayoutItem b) {
        return layouter.isNodeEdgeClose(a, b);
    }

    static boolean checkOneFixed(RadialTreeLayouter layouter, LayoutItem a, LayoutItem b) {
        return layouter.isOneFixed(a, b);
    }

    static boolean checkCompatible(RadialTreeLayouter layouter, LayoutItem a, LayoutItem b) {
        return layouter.areCompatible(a, b);
    }

    static boolean checkTooCloseToSegment(RadialTreeLayouter layouter, Node n, Segment segment) {
        return layouter.isTooCloseToSegment(n, segment);
    }
}
