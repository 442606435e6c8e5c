/*
 * Static helpers that read and rewrite the geometry of a LayoutGraph: node boxes, edge source and
 * target points, and bend lists. One group measures routes, giving the dominant direction,
 * orthogonality, lengths and bounding rectangles with or without labels. Another rewrites them: it
 * resets, simplifies, translates, rounds, smooths, clips them at node borders, offsets parallel
 * edges and routes self loops. Several of these rebuild an absolute route from an EdgePath whose
 * start and end are offsets from the node box centers, then clip that route at the boxes. The
 * remaining methods pack Rectangle2D arrays into grids or aligned rows and align or spread nodes
 * along one axis. Every method that takes a cursor runs it to its end, so callers pass fresh or
 * reset cursors.
 */
package app.layout;

import app.graph.Attribute;
import app.graph.Edge;
import app.graph.EdgeCursor;
import app.graph.EdgeList;
import app.graph.ListNode;
import app.graph.Node;
import app.graph.NodeCursor;
import app.graph.NodeIterator;
import app.graph.NodeList;
import app.graph.NodeList2;
import app.geom.Bounds;
import app.geom.Frame;
import app.geom.Geometry;
import app.geom.Line;
import app.geom.Point;
import app.geom.Polyline;
import app.geom.Segment;
import app.geom.SegmentCursor;
import app.geom.Size;
import app.geom.Vector;

import java.awt.Dimension;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GraphLayoutUtils {
    
    /**
     * Alignment codes for arrangeRectangles; LEADING leaves each row flush at x = 0, and any code
     * not handled there behaves the same way.
     */
    public static final int LEADING = 1;
    public static final int TRAILING = 2;
    public static final int JUSTIFIED = 3;
    public static final int CENTER = 4;
    
    /**
     * Fraction of all counted edges that the orthogonal edges must exceed in isMostlyOrthogonal.
     */
    private static final double HALF = 0.5;
    
    /**
     * The four direction codes double as indexes 0 to 3 into the counting arrays filled by
     * countSegmentDirections, where down means growing y and right means growing x; DIRECTION_NONE
     * is only ever a result value.
     */
    public static final byte DIRECTION_UP = 2;
    public static final byte DIRECTION_DOWN = 0;
    public static final byte DIRECTION_LEFT = 3;
    public static final byte DIRECTION_RIGHT = 1;
    public static final byte DIRECTION_NONE = -1;
    
    /**
     * One shared empty bend list passed to setBendPoints by the reset methods for every edge they
     * clear.
     */
    private static final Polyline EMPTY_BENDS = new Polyline();
    /**
     * Zero point given to setPathStart and setPathEnd by the reset methods.
     */
    private static final Point ORIGIN = Point.ZERO;

    /**
     * No instances; every member is static.
     */
    private GraphLayoutUtils() {
    }
    
    /**
     * Counts how many route segments move right, left, down and up over every edge the attribute
     * accepts, or all edges when it is null. It adds path.length() - 1 per edge to the total
     * handed to pickDominantDirection. A diagonal segment counts in both its horizontal and its
     * vertical direction.
     */
    public static byte dominantDirection(LayoutGraph graph, Attribute attribute) {
        int[] directions = new int[4];
        int total = 0;
        
        for (EdgeCursor ec = graph.edgeCursor(); ec.valid(); ec.next()) {
            Edge edge = ec.edge();
            
            if (attribute != null && !attribute.appliesTo(edge)) {
                continue;
            }
            
            Polyline path = graph.getRoute(edge);
            total += path.length() - 1;
            
            for (SegmentCursor sc = path.segmentCursor(); sc.hasNext(); sc.next()) {
                Segment seg = sc.segment();
                countSegmentDirections(seg, directions);
            }
        }
        
        return pickDominantDirection(directions, total);
    }
    
    /**
     * An edge counts as orthogonal when each of its segments is horizontal or vertical, and as
     * straight when its route length is 2. The graph qualifies when all counted edges are
     * orthogonal, which also holds for an empty graph or an attribute that matches nothing. It
     * also qualifies when orthogonal edges outnumber straight ones and exceed half the total.
     * Example: 10 edges with 6 orthogonal and 4 straight give 6 > 4 and 6 > 5, so true; with 7
     * straight instead, 6 < 7 gives false.
     */
    public static boolean isMostlyOrthogonal(LayoutGraph graph, Attribute attribute) {
        int totalEdges = 0;
        int orthogonalEdges = 0;
        int straightEdges = 0;
        
        int[] directions = new int[4];
        
        for (EdgeCursor ec = graph.edgeCursor(); ec.valid(); ec.next()) {
            Edge edge = ec.edge();
            if (attribute != null && !attribute.appliesTo(edge)) {
                continue;
            }
            
            totalEdges++;
            
            Polyline path = graph.getRoute(edge);
            boolean isOrthogonal = true;
            
            // A straight edge whose one segment is axis-aligned is counted as both straight and
            // orthogonal, so the two counts can overlap.
            if (path.length() == 2) {
                straightEdges++;
            }
            
            for (SegmentCursor sc = path.segmentCursor(); sc.hasNext(); sc.next()) {
                Segment seg = sc.segment();
                countSegmentDirections(seg, directions);
                isOrthogonal = isOrthogonal && isAxisAligned(seg);
            }
            
            if (isOrthogonal) {
                orthogonalEdges++;
            }
        }
        
        return orthogonalEdges == totalEdges
            || orthogonalEdges > straightEdges && orthogonalEdges > HALF * totalEdges;
    }
    
    /**
     * Finds the least used of the four directions, keeping the first of tied counts in the order
     * up, down, left, right. The direction opposite to it wins only if its count exceeds 30
     * percent of edgeCount and five times the least count; otherwise the result is DIRECTION_NONE.
     * Example: down 10, right 1, left 1, up 0 over 12 segments: least is up and opposite is down,
     * and since 10 > 3.6 and 10 > 0 the result is DIRECTION_DOWN.
     */
    private static byte pickDominantDirection(int[] directions, int edgeCount) {
        // tracks the least used direction and the direction opposite to it
        int least = DIRECTION_UP;
        int opposite = DIRECTION_DOWN;
        
        if (directions[least] > directions[DIRECTION_DOWN]) {
            least = DIRECTION_DOWN;
            opposite = DIRECTION_UP;
        }
        if (directions[least] > directions[DIRECTION_LEFT]) {
            least = DIRECTION_LEFT;
            opposite = DIRECTION_RIGHT;
        }
        if (directions[least] > directions[DIRECTION_RIGHT]) {
            least = DIRECTION_RIGHT;
            opposite = DIRECTION_LEFT;
        }
        
        if (directions[opposite] > 0.3 * edgeCount && directions[opposite] > 5 * directions[least]) {
            return(byte)opposite;
        }
        return DIRECTION_NONE;
    }
    
    /**
     * Tests exact coordinate equality, so a segment off by a tiny rounding error counts as
     * diagonal, while a zero-length segment counts as aligned.
     */
    private static boolean isAxisAligned(Segment segment) {
        Point p1 = segment.start();
        Point p2 = segment.end();
        
        return p1.x == p2.x || p1.y == p2.y;
    }
    
    /**
     * Adds at most one horizontal and one vertical count per segment; an axis on which both
     * coordinates are equal adds nothing, so a zero-length segment changes no counter.
     */
    private static void countSegmentDirections(Segment segment, int[] directions) {
        Point p1 = segment.start();
        Point p2 = segment.end();
        if (p1.x < p2.x) {
            directions[DIRECTION_RIGHT]++;
        }
        if (p1.x > p2.x) {
            directions[DIRECTION_LEFT]++;
        }
        if (p1.y < p2.y) {
            directions[DIRECTION_DOWN]++;
        }
        if (p1.y > p2.y) {
            directions[DIRECTION_UP]++;
        }
    }
    
    /**
     * Euclidean distance between the two node centers, ignoring node sizes and edge routes.
     */
    public static double nodeDistance(LayoutGraph graph, Node n1, Node n2) {
        return Point.distance(graph.getCenterX(n1), graph.getCenterY(n1),
            graph.getCenterX(n2), graph.getCenterY(n2));
    }
    
    /**
     * Sums the straight-line lengths from the source point through each bend in order to the
     * target point. Example: source (0,0), one bend (3,4) and target (3,10) give 5 + 6 = 11; with
     * no bends the result is the direct distance between the end points.
     */
    public static double edgeLength(LayoutGraph graph, Edge edge) {
        Point sp = graph.getSourcePoint(edge);
        double sx = sp.x;
        double sy = sp.y;
        EdgePath path = graph.getEdgePath(edge);
        double length = 0.0D;
        
        for (int i = 0; i < path.size(); i++) {
            Point p = path.get(i);
            double tx = p.x;
            double ty = p.y;
            length += Point.distance(sx, sy, tx, ty);
            sx = tx;
            sy = ty;
        }
        
        Point tp = graph.getTargetPoint(edge);
        return length + Point.distance(sx, sy, tp.x, tp.y);
    }
    
    /**
     * Reverses the bend order and swaps the start and end points, so the path runs the other way.
     * The bends are copied out first because clear() empties the path before they are added back;
     * a path without bends only has its ends swapped.
     */
    public static void reverseBends(EdgePath path) {
        if (path.size() > 0) {
            java.util.List coords = new ArrayList(path.size());
            
            for (int i = path.size() - 1; i >= 0; i--) {
                coords.add(path.get(i));
            }
            
            path.clear();
            
            for (int i = 0; i < coords.size(); i++) {
                Point p = (Point)coords.get(i);
                path.addPoint(p.getX(), p.getY());
            }
            Point tmp = path.startPoint();
            path.setStart(path.endPoint());
            path.setEnd(tmp);
        } else {
            Point tmp = path.startPoint();
            path.setStart(path.endPoint());
            path.setEnd(tmp);
        }
    }
    
    /**
     * Same as resetEdges with the end points included.
     */
    public static void resetEdgeRoutes(LayoutGraph graph) {
        resetEdges(graph, true);
    }
    
    /**
     * With resetEndPoints true, each edge's path start and end go to the origin and its bends are
     * emptied; otherwise only the bends are emptied and the end points stay where they were.
     */
    public static void resetEdges(LayoutGraph graph, boolean resetEndPoints) {
        if (resetEndPoints) {
            Point origin = ORIGIN;
            for (EdgeCursor ec = graph.edgeCursor(); ec.valid(); ec.next()) {
                Edge edge = ec.edge();
                graph.setPathStart(edge, origin);
                graph.setPathEnd(edge, origin);
                graph.setBendPoints(edge, EMPTY_BENDS);
            }
        } else {
            for (EdgeCursor ec = graph.edgeCursor(); ec.valid(); ec.next()) {
                graph.setBendPoints(ec.edge(), EMPTY_BENDS);
            }
        }
    }
    
    /**
     * Single-edge form of resetEdges(graph, true).
     */
    public static void clearEdgeRoute(LayoutGraph graph, Edge edge) {
        Point origin = ORIGIN;
        graph.setPathStart(edge, origin);
        graph.setPathEnd(edge, origin);
        graph.setBendPoints(edge, EMPTY_BENDS);
    }
    
    /**
     * Applies simplifyEdge to every edge in cursor order.
     */
    public static void simplifyAllEdges(LayoutGraph graph) {
        for (EdgeCursor ec = graph.edgeCursor(); ec.valid(); ec.next()) {
            simplifyEdge(graph, ec.edge());
        }
    }
    
    /**
     * First scans the bends from the source point to decide whether any work is needed: a bend
     * equal to the point before it, or a last bend equal to the target point. Only then is the
     * bend list rewritten and stored back with setPathPoints, dropping each bend equal to the one
     * before it and a final bend on the target point. An edge without bends is left alone.
     */
    public static void simplifyEdge(LayoutGraph graph, Edge edge) {
        EdgePath path = graph.getEdgePathFor(edge);
        boolean needsSimplification = false;
        
        Point lastPoint = graph.getSourcePoint(edge);
        
        if (path.size() > 0) {
            for (int i = 0; i < path.size(); i++) {
                Point here = path.get(i);
                // The scan stops at the first repeat, so lastPoint then holds that bend rather
                // than the last one; the rewrite below runs anyway because needsSimplification is
                // set.
                if (lastPoint.equals(here)) {
                    needsSimplification = true;
                    break;
                }
                lastPoint = here;
            }
            
            if (needsSimplification || lastPoint.equals(graph.getTargetPoint(edge))) {
                NodeList2 old = graph.getBendPointList(edge);
                
                // The head bend is kept as the first comparison point; only the bends after it can
                // be removed in this loop.
                Point currentPoint = (Point)old.head().value();
                
                ListNode node = old.head().next();
                
                // drop consecutive duplicate points
                while (node != null) {
                    if (node.value().equals(currentPoint)) {
                        old.remove(node);
                    }
                    
                    currentPoint = (Point)node.value();
                    node = node.next();
                }
                // Once duplicates are gone, a tail bend lying on the target point only adds a
                // zero-length final segment, so it is removed.
                if (old.tail().value().equals(graph.getTargetPoint(edge))) {
                    old.remove(old.tail());
                }
                graph.setPathPoints(edge, old);
            }
        }
    }
    
    /**
     * Moves every bend of the edge's EdgePath by (dx, dy) through setPoint; the path's start and
     * end are not touched.
     */
    public static void translateEdgeBends(LayoutGraph graph, Edge edge, double dx, double dy) {
        EdgePath path = graph.getEdgePathFor(edge);
        
        for (int i = path.size() - 1; i >= 0; i--) {
            Point p = path.get(i);
            path.setPoint(i, p.x + dx, p.y + dy);
        }
    }
    
    /**
     * Applies the same shift as translateEdgeBends to each remaining edge of the cursor, leaving
     * the cursor at its end.
     */
    public static void translateAllEdgeBends(LayoutGraph graph, EdgeCursor ec, double dx, double dy) {
        for (; ec.valid(); ec.next()) {
            EdgePath path = graph.getEdgePathFor(ec.edge());
            
            for (int i = path.size() - 1; i >= 0; i--) {
                Point p = path.get(i);
                path.setPoint(i, p.x + dx, p.y + dy);
            }
        }
    }
    
    /**
     * Shifts the node's box location by (dx, dy) and keeps its size; attached edges are not moved.
     */
    public static void translateNode(LayoutGraph graph, Node node, double dx, double dy) {
        NodeBox box = graph.getBoundsFor(node);
        box.setLocation(box.getX() + dx, box.getY() + dy);
    }
    
    /**
     * Shifts each remaining node of the cursor; edges are not moved.
     */
    public static void translateNodes(LayoutGraph graph, NodeCursor nc, double dx, double dy) {
        for (; nc.valid(); nc.next()) {
            NodeBox box = graph.getBoundsFor(nc.node());
            box.setLocation(box.getX() + dx, box.getY() + dy);
        }
    }
    
    /**
     * Moves the bends of each edge from the cursor, then every end node of those edges. The set
     * makes a node shared by several edges move once: for edges a-b and b-c, b moves by (dx, dy),
     * not by twice that.
     */
    public static void translateEdgeNodes(LayoutGraph graph, EdgeCursor ec, double dx, double dy) {
        Set<Node> translated = new HashSet<>();
        for (; ec.valid(); ec.next()) {
            Edge edge = ec.edge();
            translated.add(edge.source());
            translated.add(edge.target());
            
            translateEdgeBends(graph, edge, dx, dy);
        }
        
        for (Node node : translated) {
            translateNode(graph, node, dx, dy);
        }
    }
    
    /**
     * Moves the given nodes, then the bends of every edge whose two ends were both moved, so those
     * routes keep their shape. An edge with only one moved end keeps its bends where they were.
     */
    public static void translateNodesAndEdges(LayoutGraph graph, NodeCursor nodes, double dx, double dy) {
        Set<Node> translated = new HashSet<>();
        for (; nodes.valid(); nodes.next()) {
            translateNode(graph, nodes.node(), dx, dy);
            translated.add(nodes.node());
        }
        
        for (EdgeCursor edges = graph.edgeCursor(); edges.valid(); edges.next()) {
            Edge edge = edges.edge();
            
            if (translated.contains(edge.source()) && translated.contains(edge.target())) {
                translateEdgeBends(graph, edge, dx, dy);
            }
        }
    }
    
    /**
     * Union of node and edge bounds. Both helpers mark an empty cursor with width -1, and such an
     * empty side is skipped so it does not stretch the result toward (0,0). If both sides are
     * empty, the width -1 rectangle comes back.
     */
    public static Rectangle2D nodesAndEdgesBounds(LayoutGraph graph, NodeCursor nc, EdgeCursor ec) {
        Rectangle2D nodesBounds = nodesBounds(graph, nc);
        
        Rectangle2D edgesBounds = edgesBounds(graph, ec);
        
        if (nodesBounds.getWidth() < 0.0D) {
            return edgesBounds;
        }
        if (edgesBounds.getWidth() < 0.0D) {
            return nodesBounds;
        }
        
        // Rectangle2D.add grows nodesBounds to cover edgesBounds, so the node rectangle object
        // itself is changed and returned.
        nodesBounds.add(edgesBounds);
        
        return nodesBounds;
    }
    
    /**
     * Copies the node's box into a new Rectangle2D.
     */
    public static Rectangle2D nodeBounds(LayoutGraph g, Node node) {
        NodeBox box = g.getBounds(node);
        return new Rectangle2D.Double(box.getX(), box.getY(), box.getWidth(), box.getHeight());
    }
    
    /**
     * Smallest rectangle containing the boxes of the remaining nodes; the cursor is consumed.
     * Example: boxes at (0,0) 10x10 and (20,5) 10x20 give (0,0) with size 30x25.
     */
    public static Rectangle2D nodesBounds(LayoutGraph graph, NodeCursor nc) {
        if (!nc.valid()) {
            return new Rectangle2D.Double(0.0D, 0.0D, -1.0D, -1.0D);
        }
        
        double minX = Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        // Starts at the most negative finite double so the first box always replaces it.
        double maxX = -1.7976931348623157E308D;
        double maxY = -1.7976931348623157E308D;
        
        while (nc.valid()) {
            NodeBox box = graph.getBounds(nc.node());
            minX = Math.min(minX, box.getX());
            minY = Math.min(minY, box.getY());
            maxX = Math.max(maxX, box.getX() + box.getWidth());
            maxY = Math.max(maxY, box.getY() + box.getHeight());
            
            nc.next();
        }
        
        return new Rectangle2D.Double(minX, minY, maxX - minX, maxY - minY);
    }
    
    /**
     * Smallest rectangle containing the source point, the target point and every bend of one edge;
     * a straight horizontal edge gives height 0.
     */
    public static Rectangle2D edgeBounds(LayoutGraph graph, Edge edge) {
        Point p = graph.getSourcePoint(edge);
        double minX = p.x;
        double maxX = p.x;
        double minY = p.y;
        double maxY = p.y;
        
        p = graph.getTargetPoint(edge);
        minX = Math.min(minX, p.x);
        maxX = Math.max(maxX, p.x);
        minY = Math.min(minY, p.y);
        maxY = Math.max(maxY, p.y);
        
        EdgePath path = graph.getEdgePath(edge);
        for (int i = path.size() - 1; i >= 0; i--) {
            p = path.get(i);
            minX = Math.min(minX, p.x);
            maxX = Math.max(maxX, p.x);
            minY = Math.min(minY, p.y);
            maxY = Math.max(maxY, p.y);
        }
        
        return new Rectangle2D.Double(minX, minY, maxX - minX, maxY - minY);
    }
    
    /**
     * Same as edgeBounds over all remaining edges of the cursor. The extremes are seeded with the
     * first edge's source point, so no sentinel values are needed; an empty cursor gives width -1,
     * like nodesBounds.
     */
    public static Rectangle2D edgesBounds(LayoutGraph graph, EdgeCursor ec) {
        if (!ec.valid()) {
            return new Rectangle2D.Double(0.0D, 0.0D, -1.0D, -1.0D);
        }
        
        Point p = graph.getSourcePoint(ec.edge());
        double minX = p.x;
        double maxX = p.x;
        double minY = p.y;
        double maxY = p.y;
        
        while (ec.valid()) {
            Edge edge = ec.edge();
            EdgePath path = graph.getEdgePath(edge);
            for (int i = path.size() - 1; i >= 0; i--) {
                p = path.get(i);
                minX = Math.min(minX, p.x);
                maxX = Math.max(maxX, p.x);
                minY = Math.min(minY, p.y);
                maxY = Math.max(maxY, p.y);
            }
            
            p = graph.getSourcePoint(edge);
            minX = Math.min(minX, p.x);
            maxX = Math.max(maxX, p.x);
            minY = Math.min(minY, p.y);
            maxY = Math.max(maxY, p.y);
            
            p = graph.getTargetPoint(edge);
            minX = Math.min(minX, p.x);
            maxX = Math.max(maxX, p.x);
            minY = Math.min(minY, p.y);
            maxY = Math.max(maxY, p.y);
            
            ec.next();
        }
        
        return new Rectangle2D.Double(minX, minY, maxX - minX, maxY - minY);
    }
    
    /**
     * Starts from nodesAndEdgesBounds. Only when dirty does it add the box of each Port on a node
     * and of each Section on an edge. Each box is built by the item's anchor from its size, the
     * node box or the edge path with both end boxes, and its anchor data.
     */
    public static Rectangle2D boundsWithLabels(LayoutGraph graph, NodeCursor nc, EdgeCursor ec, boolean dirty) {
        Rectangle2D r = nodesAndEdgesBounds(graph, nc, ec);
        
        if (dirty) {
            // reset() is needed because nodesAndEdgesBounds already ran both cursors to their
            // ends.
            for (nc.reset(); nc.valid(); nc.next()) {
                Node node = nc.node();
                Port[] portLabels = graph.getPortsFor(node);
                NodeBox box = graph.getBounds(node);
                if (portLabels != null && portLabels.length > 0)
                    for (int i = 0; i < portLabels.length; i++) {
                        Bounds bb = portLabels[i].anchor()
                            .anchorAt(portLabels[i].offset().size(), box, portLabels[i].anchorData())
                            .toBounds();
                        // Adding two opposite corners grows r to cover the whole label box.
                        r.add(bb.x, bb.y);
                        r.add(bb.x + bb.width, bb.y + bb.height);
                    }
            }
            for (ec.reset(); ec.valid(); ec.next()) {
                Section[] sectionLabels = graph.getSectionsFor(ec.edge());
                EdgePath path = graph.getEdgePathFor(ec.edge());
                NodeBox src = graph.getBoundsFor(ec.edge().source());
                NodeBox tgt = graph.getBoundsFor(ec.edge().target());
                if (sectionLabels != null && sectionLabels.length > 0)
                    for (int i = 0; i < sectionLabels.length; i++) {
                        Bounds bb = sectionLabels[i].anchor()
                            .anchorAt(sectionLabels[i].offset().size(), path, src, tgt, sectionLabels[i].anchorData())
                            .toBounds();
                        r.add(bb.x, bb.y);
                        r.add(bb.x + bb.width, bb.y + bb.height);
                    }
            }
        }
        return r;
    }
    
    /**
     * Center of the box the anchor produces for an item of the given size placed against the node
     * box with the given anchor data.
     */
    public static Point computeAnchorPoint(PortAnchor anchor, Size size, NodeBox box, Object data) {
        return anchor.anchorAt(size, box, data).toBounds().center();
    }
    
    /**
     * Same as computeAnchorPoint for an edge anchor, which also receives the edge path and both
     * end boxes.
     */
    public static Point computeEdgeAnchorPoint(EdgeAnchor anchor, Size size, EdgePath path, NodeBox source, NodeBox target, Object data) {
        return anchor.anchorAt(size, path, source, target, data).toBounds().center();
    }
    
    /**
     * Moves every edge's path start and end to the zero point but keeps its bends, unlike
     * resetEdges(graph, true).
     */
    public static void clearEdgeEndPoints(LayoutGraph graph) {
        Point origin = Point.ZERO;
        for (EdgeCursor ec = graph.edgeCursor(); ec.valid(); ec.next()) {
            Edge edge = ec.edge();
            graph.setPathStart(edge, origin);
            graph.setPathEnd(edge, origin);
        }
    }
    
    /**
     * Clips without growing the node boxes.
     */
    public static Polyline buildEdgePath(EdgePath internalPath, NodeBox source, NodeBox target) {
        return buildEdgePath(internalPath, source, target, 0.0D);
    }
    
    /**
     * Clips the edge's own path at the boxes of its source and target nodes.
     */
    public static Polyline buildEdgePathForEdge(LayoutGraph graph, Edge edge) {
        return buildEdgePath(graph.getEdgePath(edge), graph.getBounds(edge.source()), graph.getBounds(edge.target()));
    }
    
    /**
     * Builds an absolute route and clips it at the node borders. The path's start and end are
     * offsets from the source and target box centers, so they are turned into absolute points
     * placed around the bends. Leading points inside the source box are replaced by the point
     * where the route leaves that box, and trailing points inside the target box by the point
     * where it enters. If every point lies in the source box, the result is empty.
     */
    public static Polyline buildEdgePath(EdgePath internalPath, NodeBox source, NodeBox target, double boxGrowth) {
        // boxGrowth widens each box on all four sides, so growth 2 turns a 10x10 box at (0,0) into
        // a 14x14 box at (-2,-2).
        Point sourcePosition = new Point(source.getX() - boxGrowth, source.getY() - boxGrowth);
        Size sourceSize = new Size(source.getWidth() + 2.0D * boxGrowth, source.getHeight() + 2.0D * boxGrowth);
        Point targetPosition = new Point(target.getX() - boxGrowth, target.getY() - boxGrowth);
        Size targetSize = new Size(target.getWidth() + 2.0D * boxGrowth, target.getHeight() + 2.0D * boxGrowth);
        
        java.util.List controlPoints = new ArrayList(internalPath.size() + 2);
        
        // Example: a source box at (0,0) of size 10x10 with start offset (0,0) gives (5,5). With a
        // first bend at (20,5), that start lies inside the box, so indexSrc becomes 1 and the
        // border point (10,5) begins the route.
        controlPoints.add(new Point(
            internalPath.startPoint().getX() + sourcePosition.getX() + sourceSize.getWidth() / 2.0D,
            internalPath.startPoint().getY() + sourcePosition.getY() + sourceSize.getHeight() / 2.0D));
        
        for (int i = 0; i < internalPath.size(); i++) {
            controlPoints.add(internalPath.get(i));
        }
        
        controlPoints.add(new Point(
            internalPath.endPoint().getX() + targetPosition.getX() + targetSize.getWidth() / 2.0D,
            internalPath.endPoint().getY() + targetPosition.getY() + targetSize.getHeight() / 2.0D));
        
        Point sp = (Point)controlPoints.get(0);
        Point tp = (Point)controlPoints.get(controlPoints.size() - 1);
        
        java.util.List path = new ArrayList();
        
        int indexSrc = 0;
        // Borders count as inside, so a point exactly on the source border is also skipped.
        while (isPointInside(sourcePosition, sourceSize, (Point)controlPoints.get(indexSrc))) {
            indexSrc++;
            if (indexSrc == controlPoints.size()) {
                return new Polyline();
            }
        }
        
        // A border crossing is added only when some point was skipped; it lies on the segment from
        // the last inside point to the first outside point.
        if (indexSrc > 0) {
            path.add(rectLineIntersection(sourcePosition, sourceSize,
                (Point)controlPoints.get(indexSrc - 1),
                (Point)controlPoints.get(indexSrc)));
        }
        
        int indexLast = controlPoints.size() - 1;
        // The indexLast >= indexSrc guard stops the backward scan at the first kept point, so the
        // two scans never overlap.
        while (indexLast >= indexSrc && isPointInside(targetPosition, targetSize, (Point)controlPoints.get(indexLast))) {
            indexLast--;
        }
        
        for (int i = indexSrc; i <= indexLast; i++) {
            path.add(controlPoints.get(i));
        }
        
        // When the final point lies outside the target box, the route is returned without clipping
        // at the target.
        if (indexLast == controlPoints.size() - 1) {
            return new Polyline(path);
        }
        
        // The crossing is taken from the first dropped target point back toward the last kept
        // point; if nothing was kept, the full unclipped control point list is returned instead.
        if (!path.isEmpty()) {
            path.add(rectLineIntersection(targetPosition, targetSize,
                (Point)controlPoints.get(indexLast + 1),
                (Point)path.get(path.size() - 1)));
        } else {
            path = controlPoints;
        }
        
        return new Polyline(path);
    }
    
    /**
     * Runs pathCrossesNodes on the edge's own path and end boxes without growth.
     */
    public static boolean edgeCrossesNodes(LayoutGraph graph, Edge edge) {
        return pathCrossesNodes(graph.getEdgePath(edge), graph.getBounds(edge.source()), graph.getBounds(edge.target()), 0.0D);
    }
    
    /**
     * Rebuilds the absolute control points as buildEdgePath does. The source center is put in
     * front when the start lies outside the source box, and the target center at the end when the
     * end lies outside the target box. The result is true only when at least one point lies
     * outside the source box and at least one lies outside the target box; for example, if every
     * point lies within the source box, the answer is false.
     */
    public static boolean pathCrossesNodes(EdgePath internalPath, NodeBox source, NodeBox target, double boxGrowth) {
        Point sp = new Point(source.getX() - boxGrowth, source.getY() - boxGrowth);
        Size sz = new Size(source.getWidth() + 2.0D * boxGrowth, source.getHeight() + 2.0D * boxGrowth);
        Point tp = new Point(target.getX() - boxGrowth, target.getY() - boxGrowth);
        Size tz = new Size(target.getWidth() + 2.0D * boxGrowth, target.getHeight() + 2.0D * boxGrowth);
        
        java.util.List controlPoints = new ArrayList(internalPath.size() + 2);
        
        controlPoints.add(new Point(
            internalPath.startPoint().getX() + sp.getX() + sz.getWidth() / 2.0D,
            internalPath.startPoint().getY() + sp.getY() + sz.getHeight() / 2.0D));
        
        for (int i = 0; i < internalPath.size(); i++) {
            controlPoints.add(internalPath.get(i));
        }        
        
        controlPoints.add(new Point(
            internalPath.endPoint().getX() + tp.getX() + tz.getWidth() / 2.0D,
            internalPath.endPoint().getY() + tp.getY() + tz.getHeight() / 2.0D));
        
        Point startPoint = (Point)controlPoints.get(0);
        Point endPoint = (Point)controlPoints.get(controlPoints.size() - 1);
        
        if (!isPointInside(sp, sz, startPoint)) {
            controlPoints.add(0, new Point(sp.getX() + sz.getWidth() / 2.0D, sp.getY() + sz.getHeight() / 2.0D));
        }
        if (!isPointInside(tp, tz, endPoint)) {
            controlPoints.add(new Point(tp.getX() + tz.getWidth() / 2.0D, tp.getY() + tz.getHeight() / 2.0D));
        }
        
        boolean outsideOfSource = false;
        boolean outsideOfTarget = false;
        for (int i = 0; i < controlPoints.size(); i++) {
            Point point = (Point)controlPoints.get(i);
            if (!isPointInside(sp, sz, point)) {
                outsideOfSource = true;
            }
            if (!isPointInside(tp, tz, point)) {
                outsideOfTarget = true;
            }
        }
        
        return outsideOfTarget && outsideOfSource;
    }
    
    /**
     * Applies smoothEdge to every edge.
     */
    public static void smoothAllEdges(LayoutGraph graph) {
        for (EdgeCursor ec = graph.edgeCursor(); ec.valid(); ec.next()) {
            smoothEdge(graph, ec.edge());
        }
    }
    
    /**
     * Replaces the edge's route with its clipped form from buildEdgePathForEdge. The first clipped
     * point becomes the source point, the last becomes the target point, and the points between
     * become the bends. An empty clipped path, where all points lie in the source box, leaves the
     * edge as it was.
     */
    public static void smoothEdge(LayoutGraph graph, Edge edge) {
        java.util.List points = buildEdgePathForEdge(graph, edge).toList();
        
        if (!points.isEmpty()) {
            Point sourcePoint = (Point)points.get(0);
            Point targetPoint = (Point)points.get(points.size() - 1);
            graph.setSourcePoint(edge, sourcePoint);
            graph.setTargetPoint(edge, targetPoint);
            
            points.remove(points.size() - 1);
            points.remove(0);
            
            graph.setBendPoints(edge, new Polyline(points));
        }
    }
    
    /**
     * Produces one line per bend in the form X: x Y: y, in bend order; an edge without bends gives
     * an empty string.
     */
    public static String describeEdgeBends(LayoutGraph graph, Edge edge) {
        StringBuffer desc = new StringBuffer();
        Polyline bends = graph.getBendPoints(edge);
        for (NodeIterator ni = bends.iterator(); ni.hasNext(); ni.next()) {
            Point p = (Point)ni.current();
            desc.append(new StringBuffer().append("X: ").append(p.getX()).append(" Y: ").append(p.getY()).append("\n").toString());
        }
        return desc.toString();
    }
    
    /**
     * Rounds the node's size first and then its position, each coordinate to the nearest whole
     * number through round.
     */
    public static void roundNodeLayout(LayoutGraph g, Node v) {
        g.setSize(v, roundSize(g.getSize(v)));
        g.setPosition(v, roundPoint(g.getPosition(v)));
    }
    
    /**
     * Rounds every bend, then the path start and end; the rounded bends go into a new list rather
     * than changing the old points.
     */
    public static void roundEdgeLayout(LayoutGraph g, Edge e) {
        java.util.List bends = g.getBendPoints(e).toList();
        java.util.List bends2 = new ArrayList(bends.size());
        for (int i = 0; i < bends.size(); i++) {
            bends2.add(roundPoint((Point)bends.get(i)));
        }
        g.setBendPoints(e, new Polyline(bends2));
        Point sp = roundPoint(g.getPathStart(e));
        g.setPathStart(e, sp);
        
        Point tp = roundPoint(g.getPathEnd(e));
        g.setPathEnd(e, tp);
    }
    
    /**
     * Rounds every edge first, then every node.
     */
    public static void roundLayout(LayoutGraph g) {
        for (EdgeCursor ec = g.edgeCursor(); ec.valid(); ec.next()) {
            roundEdgeLayout(g, ec.edge());
        }
        for (NodeCursor nc = g.nodeCursor(); nc.valid(); nc.next()) {
            roundNodeLayout(g, nc.node());
        }
    }
    
    /**
     * Fixed offset with no dynamic spacing at the ends.
     */
    public static void offsetParallelEdge(LayoutGraph graph, Edge edge, Edge refEdge, double offset) {
        offsetParallelEdgeWithSpacing(graph, edge, refEdge, offset, false, 0.0D, 0.0D);
    }
    
    /**
     * Computes a route at distance offset beside the route of edge and stores it on refEdge. Each
     * simplified segment is shifted sideways along a vector perpendicular to it, and each inner
     * bend is where two neighboring shifted segments meet. Without spacingDynamic both end points
     * are shifted too. With it, the end points stay on edge's own end points, and an extra bend
     * near each end leads over to the shifted line.
     */
    public static void offsetParallelEdgeWithSpacing(LayoutGraph graph, Edge edge, Edge refEdge, double offset,
                                                     boolean spacingDynamic, double spacing, double spacingDynamicT) {
        // The array is sized to the route's length, the most points the copy can hold.
        Point[] poly = new Point[graph.getRoute(edge).length()];
        int count = 0;
        Polyline bendpoints = graph.getRoute(edge);
        // copy the route, skipping duplicate points and merging collinear ones
        for (NodeIterator bpIt = bendpoints.iterator(); bpIt.hasNext(); bpIt.next()) {
            Point current = (Point)bpIt.current();
            // Example: the route (0,0), (5,0), (5,0), (10,0) keeps (0,0) and (5,0), skips the
            // repeated (5,0), then replaces (5,0) with (10,0) because the three points are
            // collinear, leaving two points.
            if (count <= 0 || !current.equals(poly[(count - 1)])) {
                if (count <= 1 || !Geometry.isCollinear(poly[(count - 2)], poly[(count - 1)], current)) {
                    poly[count] = new Point(current.getX(), current.getY());
                    count++; continue;
                }
                poly[(count - 1)] = new Point(current.getX(), current.getY());
            }
        }
        // With fewer than two distinct points there is no segment to offset, and refEdge is left
        // unchanged.
        if (count < 2) {
            return;
        }
        NodeList2 res = new NodeList2();
        Vector s_0 = new Vector(poly[1], poly[0]);
        Vector v = Vector.perpendicular(s_0);
        v.scale(offset);
        Point ps1 = Vector.offset(poly[1], v);
        Point ps0;
        if (spacingDynamic) {
            boolean addStartOffset = true;
            
            Vector scaledV = new Vector(s_0);
            
            double lengthOfS = scaledV.length();
            // tValue equals spacingDynamicT plus spacing divided by the first segment's length.
            // Example: length 100, spacingDynamicT 0.1 and spacing 10 give 0.2. For a
            // single-segment route it is capped at 0.5 of the segment.
            double tValue = (spacingDynamicT * lengthOfS + spacing) / lengthOfS;
            if (count == 2 && tValue > 0.5D) {
                tValue = 0.5D;
            }
            scaledV.scale(tValue);
            
            scaledV.add(v);
            // On a longer route, when the corner where the first two shifted segments meet lies
            // closer to poly[0] than the transition point, that corner replaces the transition
            // bend as the end of the first shifted line.
            if (count > 2)
            {
                Line lStart1 = new Line(Vector.offset(poly[1], v), Vector.offset(poly[0], v));
                Vector s1 = Vector.perpendicular(new Vector(poly[2], poly[1]));
                s1.scale(offset);
                
                Point ps = Line.intersect(lStart1, new Line(Vector.offset(poly[2], s1), Vector.offset(poly[1], s1)));
                if (ps != null && scaledV.length() > new Vector(ps, poly[0]).length())
                {
                    ps1 = ps;
                    addStartOffset = false;
                }
            }
            
            if (addStartOffset) {
                res.add(Vector.offset(poly[0], scaledV));
            }
            ps0 = poly[0];
        } else {
            ps0 = Vector.offset(poly[0], v);
        }
        Line l = new Line(ps0, ps1);
        
        // Each pass intersects the previous shifted line with the next one; when Line.intersect
        // returns null, no bend is added for that corner.
        for (int j = 1; j < count - 1; j++) {
            Line l1 = l;
            
            s_0 = new Vector(poly[(j + 1)], poly[j]);
            s_0 = Vector.perpendicular(s_0);
            s_0.scale(offset);
            
            Point pt0 = Vector.offset(poly[j], s_0);
            Point pt1 = Vector.offset(poly[(j + 1)], s_0);
            l = new Line(pt0, pt1);
            
            Point ps = Line.intersect(l1, l);
            if (ps != null) {
                res.add(ps);
            }
        }
        
        Point pe;
        
        s_0 = new Vector(poly[(count - 1)], poly[(count - 2)]);
        Vector vEnd = Vector.perpendicular(s_0);
        vEnd.scale(offset);
        
        // The end transition mirrors the start one with the vector scaled by -tValue; for a single
        // segment whose tValue hits the 0.5 cap, no end transition bend is added.
        if (spacingDynamic) {
            boolean addLastOffset = true;
            Vector scaledV = new Vector(s_0);
            
            double lengthOfS = scaledV.length();
            double tValue = (spacingDynamicT * lengthOfS + spacing) / lengthOfS;
            if (count == 2 && tValue > 0.5D) {
                tValue = 0.5D;
                addLastOffset = false;
            }
            scaledV.scale(-tValue);
            scaledV.add(vEnd);
            
            if (count > 2) {
                Vector s1 = new Vector(poly[(count - 2)], poly[(count - 3)]);
                s1 = Vector.perpendicular(s1);
                s1.scale(offset);
                
                Line l1 = new Line(Vector.offset(poly[(count - 2)], s1), Vector.offset(poly[(count - 3)], s1));
                Line l2 = new Line(Vector.offset(poly[(count - 1)], vEnd), Vector.offset(poly[(count - 2)], vEnd));
                
                Point ptc = Line.intersect(l1, l2);
                if (ptc != null && scaledV.length() > new Vector(ptc, poly[(count - 1)]).length()) {
                    addLastOffset = false;
                }
            }
            if (addLastOffset) {
                res.add(Vector.offset(poly[(count - 1)], scaledV));
            }
            pe = poly[(count - 1)];
        } else {
            pe = Vector.offset(poly[(count - 1)], vEnd);
        }
        
        // Bends and end points were computed in edge's direction, so when refEdge starts at a
        // different node the bend list is reversed and the ends are swapped to match refEdge.
        if (edge.source().equals(refEdge.source())) {
            graph.setBendPointList(refEdge, res);
            
            graph.setEndpoints(refEdge, ps0, pe);
        } else {
            res.reverse();
            
            graph.setBendPointList(refEdge, res);
            graph.setEndpoints(refEdge, pe, ps0);
        }
    }
    
    /**
     * Spreads the group with no centering and no dynamic spacing.
     */
    public static void spreadEdgeGroup(LayoutGraph graph, Edge edge, EdgeList group, double offsetDelta) {
        spreadEdgeGroupWithOptions(graph, edge, group, offsetDelta, false, false, 0.0D, 0.0D);
    }
    
    /**
     * Gives each edge of the group its own offset from edge's route, alternating sides with
     * growing distance. Example with offsetDelta 10: the offsets run 10, -10, 20, -20, 30. With
     * centralize and an odd group size, each offset is lowered by 5, giving 5, -15, 15, -25, 25.
     * edge itself is then moved by -5 after the loop, so every group member is computed from
     * edge's unshifted route.
     */
    public static void spreadEdgeGroupWithOptions(LayoutGraph graph, Edge edge, EdgeList group, double offsetDelta,
                                                  boolean centralize, boolean spacingDynamic, double trueOffset, double relativeOffset) {
        double offset = offsetDelta;
        double offsetFix = 0.0D;
        if (centralize && group.size() % 2 == 1) {
            offsetFix -= 0.5D * offsetDelta;
        }
        for (EdgeCursor ec = group.edgeCursor(); ec.valid(); ec.next()) {
            offsetParallelEdgeWithSpacing(graph, edge, ec.edge(), offset + offsetFix, spacingDynamic, trueOffset, relativeOffset);
            
            // Only negative offsets grow by offsetDelta; after that, every offset flips sides.
            int sign = offset < 0.0D ? -1 : offset == 0.0D ? 0 : 1;
            if (sign < 0) {
                offset -= offsetDelta;
            }
            offset = -offset;
        }
        if ((centralize) && (group.size() % 2 == 1)) {
            offsetParallelEdgeWithSpacing(graph, edge, edge, -0.5D * offsetDelta, spacingDynamic, trueOffset, relativeOffset);
        }
    }
    
    /**
     * Routes a loop around the node's top-left corner, 20 units outside the box, with both end
     * points a quarter of the way into the box. Example: a node at (0,0) of size 40x40 gives end
     * points (10,10) and bends (10,-20), (-20,-20), (-20,10).
     */
    public static void routeSelfLoop(LayoutGraph g, Edge e) {
        java.util.List points2 = new ArrayList();
        Point sp = g.getPosition(e.source());
        Size s = g.getSize(e.source());
        Point cp = new Point(sp.getX() + s.getWidth() / 4.0D, sp.getY() + s.getHeight() / 4.0D);
        
        points2.add(new Point(sp.getX() + s.getWidth() / 4.0D, sp.getY() - 20.0D));
        points2.add(new Point(sp.getX() - 20.0D, sp.getY() - 20.0D));
        points2.add(new Point(sp.getX() - 20.0D, sp.getY() + s.getHeight() / 4.0D));
        g.setBendPoints(e, new Polyline(points2));
        g.setSourcePoint(e, cp);
        g.setTargetPoint(e, cp);
    }
    
    public static void copyEdgeGeometry(LayoutGraph g, Edge to, Edge from) {
        // The source and target are swapped and the bends reversed, so the copied route runs the
        // opposite way.
        g.setSourcePoint(to, g.getTargetPoint(from));
        g.setTargetPoint(to, g.getSourcePoint(from));
        // Reversing a new ArrayList copy leaves the list returned by toList in its order.
        java.util.List bends = new ArrayList(g.getBendPoints(from).toList());
        Collections.reverse(bends);
        g.setBendPoints(to, new Polyline(bends));
    }
    
    /**
     * Produces a header line, then one line per node with the node's string form and its position.
     */
    public static String describeNodePositions(LayoutGraph graph) {
        StringBuffer desc = new StringBuffer("Node Positions:\n");
        for (NodeCursor nc = graph.nodeCursor(); nc.valid(); nc.next()) {
            desc.append(new StringBuffer().append(nc.node()).append(" ").append(graph.getPosition(nc.node())).append("\n").toString());
        }
        return desc.toString();
    }
    
    /**
     * Moves every node position to (0,0) and clears every edge route, including its end points.
     */
    public static void resetLayout(LayoutGraph graph) {
        for (NodeCursor nc = graph.nodeCursor(); nc.valid(); nc.next()) {
            graph.setPosition(nc.node(), new Point(0.0D, 0.0D));
        }
        resetEdgeRoutes(graph);
    }
    
    /**
     * Borders are inclusive, so a point on the box edge counts as inside; buildEdgePath depends on
     * this when it skips points.
     */
    private static boolean isPointInside(Point position, Size size, Point p) {
        return p.x >= position.x && p.y >= position.y
            && p.x <= position.x + size.getWidth() && p.y <= position.y + size.getHeight();
    }
    
    /**
     * Wraps boxBorderIntersection for Point and Size values; when inside does not lie in the box,
     * inside itself comes back.
     */
    private static Point rectLineIntersection(Point position, Size size, Point inside, Point outside) {
        Point2D.Double p = boxBorderIntersection(position.x, position.y, size.getWidth(), size.getHeight(),
            inside.x, inside.y, outside.x, outside.y, null);
        return new Point(p.x, p.y);
    }
    
    // Point where the line from (insideX, insideY) towards (outsideX, outsideY) leaves the box;
    // the inner point itself if it does not lie in the box.
    private static Point2D.Double boxBorderIntersection(double boxX, double boxY, double boxWidth, double boxHeight,
                                                        double insideX, double insideY, double outsideX, double outsideY,
                                                        Point2D.Double result) {
        if (result == null) {
            result = new Point2D.Double();
        }
        if (insideX >= boxX && insideY >= boxY && insideX <= boxX + boxWidth && insideY <= boxY + boxHeight) {
            double dx = outsideX - insideX;
            double dy = outsideY - insideY;
            // Vertical and horizontal directions are handled first because the slope below would
            // be undefined or zero, and the top and bottom formulas divide by it.
            if (dx == 0.0D) {
                if (dy < 0.0D) {
                    result.x = insideX;
                    result.y = boxY;
                    return result;
                }
                result.x = insideX;
                result.y = boxY + boxHeight;
                return result;
            }
            if (dy == 0.0D) {
                if (dx < 0.0D) {
                    result.x = boxX;
                    result.y = insideY;
                    return result;
                }
                result.x = boxX + boxWidth;
                result.y = insideY;
                return result;
            }
            // For dx > 0 the line is checked at the right side, otherwise at the left. A crossing
            // at a y smaller than boxY leaves through the side at boxY, and one past boxY +
            // boxHeight through the side at boxY + boxHeight. Example: box (0,0) 10x10, inside
            // (5,5), outside (20,30): the slope is 5/3 and the right side y is 13.3, past 10, so
            // the result is (8,10).
            double slope = dy / dx;
            if (dx > 0.0D) {
                double sideY = insideY + slope * (boxX + boxWidth - insideX);
                if (sideY < boxY) {
                    result.x = insideX + (boxY - insideY) / slope;
                    result.y = boxY;
                    return result;
                }
                if (sideY <= boxY + boxHeight) {
                    result.x = boxX + boxWidth;
                    result.y = sideY;
                    return result;
                }
                result.x = insideX + (boxY + boxHeight - insideY) / slope;
                result.y = boxY + boxHeight;
                return result;
            }
            double sideY = insideY + slope * (boxX - insideX);
            if (sideY < boxY) {
                result.x = insideX + (boxY - insideY) / slope;
                result.y = boxY;
                return result;
            }
            if (sideY <= boxY + boxHeight) {
                result.x = boxX;
                result.y = sideY;
                return result;
            }
            result.x = insideX + (boxY + boxHeight - insideY) / slope;
            result.y = boxY + boxHeight;
            return result;
        }
        result.x = insideX;
        result.y = insideY;
        return result;
    }
    
    private static Point roundPoint(Point p) {
        return new Point(round(p.getX()), round(p.getY()));
    }
    
    private static Size roundSize(Size s) {
        return new Size(round(s.getWidth()), round(s.getHeight()));
    }
    
    /**
     * Rounds half up: 2.5 gives 3, -2.5 gives -2 and -2.6 gives -3.
     */
    private static double round(double value) {
        return Math.floor(value + 0.5D);
    }
    
    /**
     * Uses LEADING alignment.
     */
    public static int arrangeRectangles(Rectangle2D[] rects, Rectangle2D bounds, double aspectRatio) {
        return arrangeRectangles(rects, bounds, aspectRatio, LEADING);
    }
    
    // Places the rectangles in equally sized cells; gridSize receives rows and columns.
    static void layoutGrid(Rectangle2D[] rects, Rectangle2D bounds, double aspectRatio, int[] gridSize) {
        // Null or empty input yields a 0x0 grid and empty bounds.
        if (rects == null || rects.length < 1) {
            if (bounds != null) {
                bounds.setFrame(0.0D, 0.0D, 0.0D, 0.0D);
            }
            gridSize[1] = 0;
            gridSize[0] = 0;
            return;
        }
        double cellWidth = 0.0D;
        double cellHeight = 0.0D;
        for (int i = 0; i < rects.length; i++) {
            Rectangle2D rect = rects[i];
            cellWidth = Math.max(cellWidth, rect.getWidth());
            cellHeight = Math.max(cellHeight, rect.getHeight());
        }
        // rowLength equals sqrt(area * aspectRatio), the width of a box of that area with the
        // requested width to height ratio. Example: 10 rectangles of at most 20x10 with ratio 1
        // give area 2000 and a row length of about 44.7, so 2 or 3 columns. Since 2 x 5 = 10 cells
        // beats 3 x 4 = 12, the grid uses 2 columns and 5 rows.
        double area = cellWidth * cellHeight * rects.length;
        double rowLength = area / Math.sqrt(area / aspectRatio);
        // If the row length is shorter than one cell, at least one column is still used, so the
        // row count below stays finite.
        int columnsLow = Math.max(1, (int) Math.floor(rowLength / cellWidth));
        int columnsHigh = (int) Math.ceil(rowLength / cellWidth);
        int rowsLow = (int) Math.ceil((double) rects.length / columnsLow);
        int rowsHigh = (int) Math.ceil((double) rects.length / columnsHigh);
        int columns;
        int rows;
        // The smaller total cell count wins; on a tie the higher column count is used.
        if (columnsLow * rowsLow < columnsHigh * rowsHigh) {
            columns = columnsLow;
            rows = rowsLow;
        } else {
            columns = columnsHigh;
            rows = rowsHigh;
        }
        int row = 0;
        int column = 0;
        double maxX = 0.0D;
        double maxY = 0.0D;
        // Wide cells are filled row by row up to the column count, and tall or square cells column
        // by column up to the row count. Each rectangle keeps its size and sits at its cell's
        // top-left corner. In the example above, cells 20 wide and 10 high fill by rows and the
        // bounds end at (40,50).
        if (cellWidth > cellHeight) {
            // fill row by row
            for (int i = 0; i < rects.length; i++) {
                rects[i].setFrame(column * cellWidth, row * cellHeight, rects[i].getWidth(), rects[i].getHeight());
                maxX = Math.max(maxX, rects[i].getMaxX());
                maxY = Math.max(maxY, rects[i].getMaxY());
                column++;
                if (column >= columns) {
                    row++;
                    column = 0;
                }
            }
        } else {
            // fill column by column
            for (int i = 0; i < rects.length; i++) {
                rects[i].setFrame(column * cellWidth, row * cellHeight, rects[i].getWidth(), rects[i].getHeight());
                maxX = Math.max(maxX, rects[i].getMaxX());
                maxY = Math.max(maxY, rects[i].getMaxY());
                row++;
                if (row >= rows) {
                    column++;
                    row = 0;
                }
            }
        }
        if (bounds != null) {
            bounds.setFrame(0.0D, 0.0D, maxX, maxY);
        }
        gridSize[0] = rows;
        gridSize[1] = columns;
    }
    
    /**
     * The returned Dimension holds the row count in its width and the column count in its height.
     */
    public static Dimension arrangeRectangleGrid(Rectangle2D[] rects, Rectangle2D bounds, double aspectRatio) {
        int[] gridSize = new int[2];
        layoutGrid(rects, bounds, aspectRatio, gridSize);
        return new Dimension(gridSize[0], gridSize[1]);
    }
    
    /**
     * Moves the rectangles into rows starting at (0,0), keeping their sizes, and returns the row
     * count. Nearly uniform sets go to layoutGrid. The rest are sorted and packed greedily into
     * rows under a width limit, which is raised while the layout stays taller than aspectRatio
     * asks. Of the layouts tried, the one whose width to height ratio is closest to aspectRatio by
     * factor is placed, then each row is aligned.
     */
    public static int arrangeRectangles(Rectangle2D[] rects, Rectangle2D bounds, double aspectRatio, int alignment) {
        if (rects != null && rects.length >= 1) {
            double minWidth = rects[0].getWidth();
            double maxWidth = minWidth;
            double minHeight = rects[0].getHeight();
            double maxHeight = minHeight;
            for (int i = 1; i < rects.length; i++) {
                double w = rects[i].getWidth();
                minWidth = Math.min(minWidth, w);
                maxWidth = Math.max(maxWidth, w);
                double h = rects[i].getHeight();
                minHeight = Math.min(minHeight, h);
                maxHeight = Math.max(maxHeight, h);
            }
            // nearly uniform rectangles are placed in a grid
            if (minHeight / maxHeight > 0.95D && minWidth / maxWidth > 0.95D) {
                // Both the width and the height ratios must exceed 0.95: widths 20 and 19.5 give
                // 0.975 and pass, while 20 and 18 give 0.9 and fall through to row packing.
                int[] gridSize = new int[2];
                layoutGrid(rects, bounds, aspectRatio, gridSize);
                return gridSize[0];
            }
            
            // The rectangles are collected into a list so they can be sorted without reordering
            // the caller's array; RectangleComparator sets the order in which rows are filled.
            NodeList2 sorted = new NodeList2();
            double totalArea = 0.0D;
            for (int i = 0; i < rects.length; i++) {
                Rectangle2D rect = rects[i];
                sorted.add(rects[i]);
                totalArea += rect.getWidth() * rect.getHeight();
            }
            sorted.sort(new RectangleComparator());
            
            double width = 0.0D;
            double height = 0.0D;
            // The first limit is 90 percent of sqrt(totalArea * aspectRatio) but at least the
            // narrowest width; total area 10000 with ratio 1 gives 90.
            double rowLimit = Math.max(minWidth, 0.9D * (aspectRatio * Math.sqrt(totalArea / aspectRatio)));
            double bestDeviation = Double.MAX_VALUE;
            NodeList2 bestRows = null;
            NodeList2 rows = new NodeList2();
            int iterations = 0;
            while (true) {
                iterations++;
                double nextLimit = Double.MAX_VALUE;
                NodeList2 row = new NodeList2();
                rows.add(row);
                double maxRowWidth = 0.0D;
                double totalHeight = 0.0D;
                double rowWidth = 0.0D;
                // A rectangle that would push the row past rowLimit starts a new row, but an empty
                // row always takes it, so a rectangle wider than the limit gets a row of its own.
                // nextLimit keeps the smallest width that would have let some row take one more
                // rectangle.
                for (ListNode node = sorted.head(); node != null; node = node.next()) {
                    Rectangle2D rect = (Rectangle2D) node.value();
                    if (rowWidth + rect.getWidth() > rowLimit && row.size() > 0) {
                        nextLimit = Math.min(rowWidth + rect.getWidth(), nextLimit);
                        maxRowWidth = Math.max(maxRowWidth, rowWidth);
                        row = new NodeList2();
                        row.add(rect);
                        rows.add(row);
                        rowWidth = rect.getWidth();
                    } else {
                        row.add(rect);
                        rowWidth += rect.getWidth();
                    }
                    // The layout height adds the height of each row's first rectangle when that
                    // row is opened.
                    if (row.size() == 1) {
                        totalHeight += ((Rectangle2D) row.first()).getHeight();
                    }
                    maxRowWidth = Math.max(maxRowWidth, rowWidth);
                }
                int rowCount = rows.size();
                // deviation is the larger of ratio and aspectRatio divided by the smaller, so
                // ratio 2 and ratio 0.5 against aspectRatio 1 both give 2. A better layout is kept
                // in bestRows, and rows gets a fresh list so the clear() below does not erase it.
                double ratio = maxRowWidth / totalHeight;
                if (ratio > 0.0D) {
                    double deviation = Math.max(ratio, aspectRatio) / Math.min(ratio, aspectRatio);
                    if (deviation < bestDeviation) {
                        bestDeviation = deviation;
                        bestRows = rows;
                        rows = new NodeList2();
                    }
                }
                // too tall: widen the rows and try again
                if (aspectRatio * totalHeight > maxRowWidth && rowCount > 1) {
                    rows.clear();
                    if (nextLimit < Double.MAX_VALUE) {
                        rowLimit = Math.max(1.1D * rowLimit, nextLimit);
                    } else {
                        rowLimit *= 1.1D;
                    }
                    if (iterations <= 50) {
                        continue;
                    }
                }
                break;
            }
            // When no layout was kept, the rows of the last pass are placed.
            if (bestRows != null) {
                rows = bestRows;
            }
            
            // Rows are stacked from top to bottom, and each row advances y by its tallest
            // rectangle; within a row, x advances by each width with no gaps.
            double y = 0.0D;
            for (NodeIterator it = rows.iterator(); it.hasNext(); it.next()) {
                double x = 0.0D;
                NodeList2 row = (NodeList2) it.current();
                for (NodeIterator rowIt = row.iterator(); rowIt.hasNext(); rowIt.next()) {
                    Rectangle2D rect = (Rectangle2D) rowIt.current();
                    rect.setFrame(x, y, rect.getWidth(), rect.getHeight());
                    x += rect.getWidth();
                }
                width = Math.max(width, x);
                y += rowHeight(row);
                height = Math.max(height, y);
            }
            
            // TRAILING shifts each row right so it ends at the widest row's width, and CENTER
            // shifts it by half that gap. JUSTIFIED spreads rows of two or more rectangles with
            // equal gaps: width 100 and a row of widths 20, 30 and 10 give gaps of 20.
            // Single-rectangle rows under JUSTIFIED, and LEADING or unknown codes, keep the
            // left-aligned placement.
            switch (alignment) {
            case TRAILING:
                for (NodeIterator it = rows.iterator(); it.hasNext(); it.next()) {
                    NodeList2 row = (NodeList2) it.current();
                    double shift = width - rowWidth(row);
                    for (ListNode node = row.head(); node != null; node = node.next()) {
                        Rectangle2D rect = (Rectangle2D) node.value();
                        rect.setFrame(rect.getX() + shift, rect.getY(), rect.getWidth(), rect.getHeight());
                    }
                }
                break;
            case JUSTIFIED:
                for (NodeIterator it = rows.iterator(); it.hasNext(); it.next()) {
                    double x = 0.0D;
                    NodeList2 row = (NodeList2) it.current();
                    if (row.size() > 1) {
                        double gap = (width - rowWidth(row)) / (row.size() - 1);
                        for (ListNode node = row.head(); node != null; node = node.next()) {
                            Rectangle2D rect = (Rectangle2D) node.value();
                            rect.setFrame(x, rect.getY(), rect.getWidth(), rect.getHeight());
                            x += rect.getWidth() + gap;
                        }
                    }
                }
                break;
            case CENTER:
                for (NodeIterator it = rows.iterator(); it.hasNext(); it.next()) {
                    NodeList2 row = (NodeList2) it.current();
                    double shift = (width - rowWidth(row)) / 2.0D;
                    for (ListNode node = row.head(); node != null; node = node.next()) {
                        Rectangle2D rect = (Rectangle2D) node.value();
                        rect.setFrame(rect.getX() + shift, rect.getY(), rect.getWidth(), rect.getHeight());
                    }
                }
                break;
            default:
                break;
            }
            
            if (bounds != null) {
                bounds.setFrame(0.0D, 0.0D, width, height);
            }
            return rows.size();
        }
        if (bounds != null) {
            bounds.setFrame(0.0D, 0.0D, 0.0D, 0.0D);
        }
        return 0;
    }
    
    /**
     * Height of the tallest rectangle in the row; 0 for an empty row.
     */
    private static double rowHeight(NodeList2 row) {
        double height = 0.0D;
        for (ListNode node = row.head(); node != null; node = node.next()) {
            height = Math.max(((Rectangle2D) node.value()).getHeight(), height);
        }
        return height;
    }
    
    /**
     * Sum of the row's widths, with no gaps.
     */
    private static double rowWidth(NodeList2 row) {
        double width = 0.0D;
        for (ListNode node = row.head(); node != null; node = node.next()) {
            width = width + ((Rectangle2D) node.value()).getWidth();
        }
        return width;
    }
    
    /**
     * True when any segment of the route, from the source point through the bends to the target
     * point, touches rect as Rectangle2D.intersectsLine tests it; returns at the first hit.
     */
    public static boolean edgeIntersects(LayoutGraph graph, Edge edge, Rectangle2D rect) {
        NodeList2 points = graph.getBendPointList(edge);
        // Consumes the list while walking from the source point to the target point, so each
        // segment from one point to the next is tested once against the rectangle.
        Point last = graph.getSourcePoint(edge);
        while (!points.isEmpty()) {
            Point next = (Point) points.pop();
            if (rect.intersectsLine(last.x, last.y, next.x, next.y)) {
                return true;
            }
            last = next;
        }
        // The final segment runs from the last bend, or from the source point when there are no
        // bends, to the target point.
        Point target = graph.getTargetPoint(edge);
        return rect.intersectsLine(last.x, last.y, target.x, target.y);
    }
    
    /**
     * Copies node boxes, port and section anchor data, and edge paths from another Layoutable into
     * g, matching by node and edge. Items for which from returns null keep their current values.
     * Port and section arrays are paired by index up to the shorter length.
     */
    public static void copyGeometryFrom(LayoutGraph g, Layoutable from) {
        for (NodeCursor nc = g.nodeCursor(); nc.valid(); nc.next()) {
            Node v = nc.node();
            NodeBox fb = from.boundsOf(v);
            if (fb != null) {
                g.getBoundsFor(v);
                
                g.setSize2(v, fb.getWidth(), fb.getHeight());
                // The center is the from box's top-left corner plus half its size.
                g.setCenterXY(v, fb.getX() + fb.getWidth() / 2.0D, fb.getY() + fb.getHeight() / 2.0D);
            }
            Port[] fromPorts = from.portsOf(v);
            Port[] toPorts = g.getPortsFor(v);
            if (fromPorts != null && toPorts != null) {
                for (int pi = 0; (pi < fromPorts.length) && (pi < toPorts.length); pi++) {
                    toPorts[pi].setAnchorData(fromPorts[pi].anchorData());
                }
            }
        }
        for (EdgeCursor ec = g.edgeCursor(); ec.valid(); ec.next()) {
            Edge e = ec.edge();
            EdgePath efrom = from.edgePathOf(e);
            if (efrom != null) {
                EdgePath eto = g.getEdgePathFor(e);
                eto.setStart(efrom.startPoint());
                eto.setEnd(efrom.endPoint());
                // With equal bend counts the points are overwritten in place; otherwise the path
                // is cleared and rebuilt with the copied count.
                if (eto.size() != efrom.size()) {
                    eto.clear();
                    for (int bi = 0; bi < efrom.size(); bi++) {
                        Point fp = efrom.get(bi);
                        eto.addPoint(fp.getX(), fp.getY());
                    }
                } else {
                    for (int bi = 0; bi < efrom.size(); bi++) {
                        Point fp = efrom.get(bi);
                        eto.setPoint(bi, fp.getX(), fp.getY());
                    }
                }
            }
            Section[] sectionsFrom = from.sectionsOf(e);
            Section[] sectionsTo = g.getSectionsFor(e);
            if (sectionsFrom != null && sectionsTo != null) {
                for (int pi = 0; (pi < sectionsFrom.length) && (pi < sectionsTo.length); pi++) {
                    sectionsTo[pi].setAnchorData(sectionsFrom[pi].anchorData());
                }
            }
        }
    }
    
    /**
     * Aligns or spreads two or more nodes along one axis: y when vertical, x otherwise; fewer than
     * two nodes are left alone. Codes -1, 0 and 1 line up leading sides, centers or trailing
     * sides, using reference's box when given and otherwise the span of the nodes themselves. Code
     * 2 spreads the nodes with equal gaps, and any other code does nothing.
     */
    public static void alignNodes(LayoutGraph g, NodeList nodes, Node reference, boolean vertical, byte alignment) {
        double mincoord = Double.MAX_VALUE;
        double maxcoord = -1.7976931348623157E308D;
        double sumcoord = 0.0D;
        
        // The first pass records the smallest start, the largest end and the summed sizes along
        // the chosen axis.
        if (nodes.size() > 1) {
            for (NodeCursor nc = nodes.cursor(); nc.valid(); nc.next()) {
                NodeBox bNode = g.getBoundsFor(nc.node());
                if (vertical) {
                    sumcoord += bNode.getHeight();
                    mincoord = Math.min(mincoord, bNode.getY());
                    maxcoord = Math.max(maxcoord, bNode.getY() + bNode.getHeight());
                } else {
                    sumcoord += bNode.getWidth();
                    mincoord = Math.min(mincoord, bNode.getX());
                    maxcoord = Math.max(maxcoord, bNode.getX() + bNode.getWidth());
                }
            }
            
            NodeBox bRef = null;
            if (reference != null) {
                bRef = g.getBoundsFor(reference);
            }
            
            switch (alignment) {
            case -1:
                // align the leading sides
                if (vertical) {
                    // Without a reference the nodes move to the smallest start among them; sizes
                    // are kept and only the aligned coordinate changes.
                    double ys = bRef != null ? bRef.getY() : mincoord;
                    for (NodeCursor nc = nodes.cursor(); nc.valid(); nc.next()) {
                        NodeBox b = g.getBoundsFor(nc.node());
                        b.setLocation(b.getX(), ys);
                    }
                } else {
                    double xs = bRef != null ? bRef.getX() : mincoord;
                    for (NodeCursor nc = nodes.cursor(); nc.valid(); nc.next()) {
                        NodeBox b = g.getBoundsFor(nc.node());
                        b.setLocation(xs, b.getY());
                    }
                }
                break;
            case 0:
                // align the centers
                if (vertical) {
                    // Example: nodes spanning 0 to 40 with no reference are centered at 20, so a
                    // node 10 high is placed at 15.
                    double ys = bRef != null ? bRef.getY() + 0.5D * bRef.getHeight() : 0.5D * (mincoord + maxcoord);
                    for (NodeCursor nc = nodes.cursor(); nc.valid(); nc.next()) {
                        NodeBox b = g.getBoundsFor(nc.node());
                        b.setLocation(b.getX(), ys - 0.5D * b.getHeight());
                    }
                } else {
                    double xs = bRef != null ? bRef.getX() + 0.5D * bRef.getWidth() : 0.5D * (mincoord + maxcoord);
                    for (NodeCursor nc = nodes.cursor(); nc.valid(); nc.next()) {
                        NodeBox b = g.getBoundsFor(nc.node());
                        b.setLocation(xs - 0.5D * b.getWidth(), b.getY());
                    }
                }
                break;
            case 1:
                // align the trailing sides
                if (vertical) {
                    // Each node's end meets ye, so its start becomes ye minus its own height.
                    double ye = bRef != null ? bRef.getY() + bRef.getHeight() : maxcoord;
                    for (NodeCursor nc = nodes.cursor(); nc.valid(); nc.next()) {
                        NodeBox b = g.getBoundsFor(nc.node());
                        b.setLocation(b.getX(), ye - b.getHeight());
                    }
                } else {
                    double xe = bRef != null ? bRef.getX() + bRef.getWidth() : maxcoord;
                    for (NodeCursor nc = nodes.cursor(); nc.valid(); nc.next()) {
                        NodeBox b = g.getBoundsFor(nc.node());
                        b.setLocation(xe - b.getWidth(), b.getY());
                    }
                }
                break;

            case 2:
                // distribute with equal spacing
                nodes.sort(new NodePositionComparator(g, vertical));
                
                // The gap is the free room in the span divided among the n - 1 spaces between
                // nodes, and 0 when the nodes already fill or overlap it. Example: three nodes 10
                // wide spanning 0 to 50 give (50 - 30) / 2 = 10. Placement starts at the first
                // node after sorting with NodePositionComparator, and reference is not used here.
                double space = (maxcoord - mincoord - sumcoord) / (nodes.size() - 1) ;
                if (space <= 0.0D) {
                    space = 0.0D;
                }
                if (vertical) {
                    double ys = g.getBoundsFor(nodes.first()).getY();
                    for (NodeCursor nc = nodes.cursor(); nc.valid(); nc.next()) {
                        NodeBox b = g.getBoundsFor(nc.node());
                        b.setLocation(b.getX(), ys);
                        ys += b.getHeight() + space;
                    }
                } else {
                    double xs = g.getBoundsFor(nodes.first()).getX();
                    for (NodeCursor nc = nodes.cursor(); nc.valid(); nc.next()) {
                        NodeBox b = g.getBoundsFor(nc.node());
                        b.setLocation(xs, b.getY());
                        xs += b.getWidth() + space;
                    }
                }
                break;
            default:
                break;
            }
        }
    }
    
    /**
     * True when any of the frame's x, y, width, height, maxX or maxY is NaN.
     */
    static boolean hasNaN(Frame f) {
        return (Double.isNaN(f.getX())) ||
            (Double.isNaN(f.getY())) ||
            (Double.isNaN(f.getWidth())) ||
            (Double.isNaN(f.getHeight())) ||
            (Double.isNaN(f.getMaxX())) ||
            (Double.isNaN(f.getMaxY()));
    }
}
