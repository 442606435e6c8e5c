package app.layout;

import app.base.Edge;
import app.base.EdgeCursor;
import app.base.EdgeList;
import app.base.Graph;
import app.base.ListNode;
import app.base.Node;
import app.base.NodeCursor;
import app.base.NodeIterator;
import app.base.NodeList2;
import app.util.Copier;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * A specialized {@link Graph} implementation for use with graph layout
 * algorithms.
 * Implementing classes should not wrap their bounds, edge paths and ports,
 * but instead store them in appropriate data objects accessible via
 * {@link Graph#getAttribute(Object)}.
 *
 * @see LayoutGraph#getBounds(Node)
 * @see LayoutGraph#getPorts(Node)
 * @see GraphImpl
 */
public abstract class LayoutGraph extends Graph implements Layoutable {

    /**
     * Static and shared by every layout graph instance, so a value set for one graph is seen by
     * all of them.
     */
    public static int flowControlFlag;

    public LayoutGraph() {
        // default constructor
    }
    
    /**
     * Copies the whole graph by handing all nodes of the original to the node-subset constructor.
     */
    public LayoutGraph(final LayoutGraph original) {
        this(original, original.nodes());
    }
    
    /**
     * Only the given nodes are taken over; how edges between them are carried over is left to the
     * base class constructor.
     */
    public LayoutGraph(final LayoutGraph original, final NodeIterator nodes) {
        super(original, nodes);
    }
    
    protected abstract Copier createCopier();
    
    /**
     * Returns the bounds of the specified node.
     * Implementors should not create a new Bounds object with the values of
     * an existing node, but return a data structure stored in the graph.
     */
    public abstract Bounds getBounds(final Node node);
    
    /**
     * Returns the path of the specified edge, i.e. its bend points and the
     * offsets of its end points from the centers of its source and target
     * nodes.
     */
    public abstract PolyPath getEdgePath(final Edge edge);
    
    /**
     * Returns the ports defined by the specified node.
     */
    public abstract Port[] getPorts(final Node node);
    
    public abstract Section[] getEdgeSections(final Edge edge);
    
    /**
     * Returns the Node that defines the specified port.
     */
    public abstract Node getPortOwner(final Port port);
    
    /**
     * Returns the edge that defines the specified edge section.
     */
    public abstract Edge getSectionEdge(final Section section);
    
    
    // ======================================================================
    //                             Convenience Methods
    // ======================================================================

    /**
     * @see #getBounds(Node)
     */
    public Bounds getBoundsFor(final Object nodeHandle) {
        // The handle must be a Node of this graph; any other object fails the cast with a
        // ClassCastException.
        return this.getBounds((Node) nodeHandle);
    }

    /**
     * @see #getEdgePath(Edge)
     */
    public PolyPath getEdgePathFor(final Object edgeHandle) {
        return this.getEdgePath((Edge) edgeHandle);
    }

    /**
     * @see #getPorts(Node)
     */
    public Port[] getPortsFor(final Object nodeHandle) {
        return this.getPorts((Node) nodeHandle);
    }

    /**
     * @see #getEdgeSections(Edge)
     */
    public Section[] getEdgeSectionsFor(final Object edgeHandle) {
        return this.getEdgeSections((Edge)edgeHandle);
    }

    
    /**
     * Returns the x-difference of the regarded node's center and the origin.
     */
    public double getCenterX(final Node v) {
        // The center is derived from the top left corner; a node at x 10 with width 30 has center
        // x 25.
        Bounds b = this.getBounds(v);
        return b.getX() + (b.getWidth() / 2.0);
    }
    
    /**
     * Returns the y-difference of the regarded node's center and the origin.
     */
    public double getCenterY(final Node v) {
        Bounds b = this.getBounds(v);
        return b.getY() + (b.getHeight() / 2.0);
    }
    
    /**
     * Returns the coordinates of the node center.
     */
    public app.geom.Point getCenter(final Node v) {
        // Builds a new point on each call, so changing it never moves the node.
        return new app.geom.Point(getCenterX(v), getCenterY(v));
    }
    
    /**
     * Returns the x difference of the left side of the regarded node and the
     * origin.
     */
    public double getLeft(final Node v) {
        return this.getBounds(v).getX();
    }

    /**
     * Returns the y difference of the top of the regarded node and the origin.
     */
    public double getTop(final Node v) {
        return this.getBounds(v).getY();
    }

    /**
     * Returns the coordinates of the top left corner of the regarded node.
     */
    public app.geom.Point getPosition(final Node v) {
        // Snapshot of the corner; later changes to the bounds are not reflected in the returned
        // point.
        final Bounds b = this.getBounds(v);
        return new app.geom.Point(b.getX(), b.getY());
    }

    /**
     * Returns the width of the regarded node.
     */
    public double getNodeWidth(final Node v) {
        return this.getBounds(v).getWidth();
    }
    
    /**
     * Returns the height of the regarded node.
     */
    public double getNodeHeight(final Node v) {
        return this.getBounds(v).getHeight();
    }

    /**
     * Returns the size of the regarded node.
     */
    public app.geom.Size getNodeSize(final Node v) {
        return new app.geom.Size(getNodeWidth(v), getNodeHeight(v));
    }
    
    /**
     * Returns the bounding box of the regarded node.
     */
    public app.geom.Bounds getNodeBounds(Node v) {
	// Position and size are read as two separate snapshots and combined into a new geometry
	// object.
	return new app.geom.Bounds(getPosition(v), getNodeSize(v));
    }

    /**
     * Moves the center of a node.
     *
     * @param v the node.
     * @param newCoord the new coordinate.
     */
    public void setCenter(final Node v, final app.geom.Point newCoord) {
        this.setCenterXY(v, newCoord.getX(), newCoord.getY());
    }
    
    /**
     * Moves the center of a node.
     *
     * @param v the node.
     * @param x the new x difference of the center and the origin.
     * @param y the new y difference of the center and the origin.
     */
    public void setCenterXY(final Node v, final double x, final double y) {
        // The width and height of the bounds are kept and only the location moves; centering a
        // node of width 30 at x 25 puts its left side at 10.
        Bounds b = this.getBounds(v);
        b.setLocation(x - (b.getWidth() / 2.0), y - (b.getHeight() / 2.0));
    }

    /**
     * Resizes the regarded node.
     *
     * @param v the node.
     * @param newWidth the new width.
     * @param newHeight the new height.
     */
    public void setSize2(final Node v, final double newWidth,
            final double newHeight) {

        // Changes width and height only, so the top left corner stays put and the center shifts by
        // half the size change.
        getBounds(v).setSize(newWidth, newHeight);
    }

    
    /**
     * Resizes the regarded node.
     *
     * @param v the node.
     * @param newSize the new size.
     */
    public void setSize3(final Node v, final app.geom.Size newSize) {
        setSize2(v, newSize.getWidth(), newSize.getHeight());
    }
    
    
    /**
     * Moves the top left corner of a node.
     *
     * @param v the node.
     * @param x the new x difference of the top left corner and the origin.
     * @param y the new y difference of the top left corner and the origin.
     */
    public void setPosition(final Node v, final double x, final double y) {
        this.getBounds(v).setLocation(x, y);
    }

    /**
     * Moves the top left corner of a node.
     *
     * @param node the node.
     * @param newCoord the new position.
     */
    public void setPosition(final Node node, final app.geom.Point newCoord) {
        this.setPosition(node, newCoord.getX(), newCoord.getY());
    }
    
    
    /**
     * Moves the position of a node.
     *
     * @param v the node.
     * @param dx the relative x position.
     * @param dy the relative y position.
     */
    public void moveNode(final Node v, final double dx, final double dy) {
        // Relative move: a node at (10, 20) moved by (5, -5) ends at (15, 15), whatever its size.
        final Bounds b = this.getBounds(v);
        b.setLocation(b.getX() + dx, b.getY() + dy);
    }

    /**
     * Returns the bend points along the regarded edge.
     *
     * @param e the Edge.
     */
    public app.geom.Polyline getBendPoints(final Edge e) {
        // Only the interior bend points are copied; the start and end offsets of the path are not
        // part of the result.
        final PolyPath path = this.getEdgePath(e);
        final List coords = new ArrayList(path.pointCount());
        for (int i = 0; i < path.pointCount(); i++) {
            coords.add(path.getPoint(i));
        }
        return new app.geom.Polyline(coords);
    }
    
    
    /**
     * Returns the bend points along the regarded edge.
     *
     * @param e the Edge.
     */
    public NodeList2 getBendPointList(final Edge e) {
        final PolyPath path = getEdgePath(e);
        final NodeList2 list = new NodeList2();
	for (int i = 0; i < path.pointCount(); i++) {
            list.add(path.getPoint(i));
        }
        return list;
    }
    
    
    /**
     * Returns the line between the source of the regarded edge, the bend path
     * along the edge and the target of the regarded edge.
     *
     * @param e the Edge.
     */
    public app.geom.Polyline getRoute(final Edge e) {
        // The bend points sit between the absolute source and target points, so the result always
        // holds at least two points, even for an edge without bends.
        final List coords = new ArrayList();
        coords.add(getSourcePoint(e));
        final app.geom.Polyline bendPointList = getBendPoints(e);
        NodeIterator cursor = bendPointList.points();
        while (cursor.valid()) {
            coords.add(cursor.current());
            cursor.next();
        }

        coords.add(getTargetPoint(e));
        return new app.geom.Polyline(coords);
    }
    
    
    /**
     * Same sequence as getRoute, but returned as a list of points rather than a polyline.
     */
    public NodeList2 getRouteList(final Edge e) {
        final NodeList2 list = new NodeList2();
        list.add(getSourcePoint(e));
        final app.geom.Polyline bendPointList = getBendPoints(e);
        NodeIterator cursor = bendPointList.points();
        while (cursor.valid()) {
            list.add(cursor.current());
            cursor.next();
        }

        list.add(getTargetPoint(e));
        return list;
    }
    
    
    /**
     * Sets the source and target point, and bend points at once.
     *
     * @param e the Edge.
     * @param wholePath the route to set.
     */
    public void setRoute(final Edge e, final app.geom.Polyline wholePath) {
        // Clearing first means the path is rebuilt from scratch, so no old bend points survive.
        final PolyPath path = this.getEdgePath(e);
        path.clearPoints();
        app.geom.PolylineCursor hec = wholePath.points();
        // source
        this.setSourcePoint(e, hec.point());
        // bend points
        final app.geom.Point current = wholePath.lastPoint();
        // Every point strictly between the first and last points becomes a bend point. The stop
        // test compares by identity with the last point, so it relies on that exact instance being
        // in the route.
        hec.next();
        while (hec.current() != current) {
            final app.geom.Point p = hec.point();
            path.addPoint(p.getX(), p.getY());
            hec.next();
        }
        // target
        this.setTargetPoint(e, current);
    }
    
    
    /**
     * Sets the source and target point, and bend points at once.
     *
     * @param e the Edge.
     * @param wholePath the route to set.
     */
    public void setRouteList(final Edge e, final NodeList2 wholePath) {
        // Expects the route to contain the source point, any bend points, and then the target
        // point, in that order.
        final PolyPath path = getEdgePath(e);
        path.clearPoints();
        NodeIterator hec = wholePath.cursor();
        // source
        this.setSourcePoint(e, (app.geom.Point)hec.current());
        final app.geom.Point target = (app.geom.Point)wholePath.last();
        // bend points
        hec.next();
        // The stop test compares by identity with the last element, so it relies on the list
        // holding that exact instance.
        while (hec.current() != target) {
            final app.geom.Point p = (app.geom.Point)hec.current();
            path.addPoint(p.getX(), p.getY());
            hec.next();
        }
        // target
        this.setTargetPoint(e, target);
    }

    /**
     * Sets the bend points of the regarded edge.
     *
     * @param e the Edge.
     * @param newPath the new path.
     */
    public void setBendPoints(final Edge e, final app.geom.Polyline newPath) {
        // Only the bend points are replaced; the start and end offsets of the edge keep their
        // current values.
        final PolyPath path = getEdgePath(e);
        path.clearPoints();
        app.geom.PolylineCursor points = newPath.points();
        while (points.valid()) {
            final app.geom.Point p = points.point();
            path.addPoint(p.getX(), p.getY());
            points.next();
        }
    }

    
    /**
     * Sets the bend points of the regarded edge.
     *
     * @param e the Edge.
     * @param newPath the new path.
     */
    public void setBendPointList(final Edge e, 
            final NodeList2 newPath) {

        // The old bend points are dropped, then each list value is cast to a point, so every
        // element must be an app.geom.Point.
        final PolyPath path = getEdgePath(e);
	path.clearPoints();
	ListNode cursor = newPath.head();
	while (cursor != null) {
            final app.geom.Point p = (app.geom.Point)cursor.getValue();
            path.addPoint(p.getX(), p.getY());
	    cursor = cursor.getNext();
        }
    }
    
    
    /**
     * Sets the source and target point for the regarded edge.
     */
    public void setEndpoints(final Edge e, final app.geom.Point newSource,
            final app.geom.Point newTarget) {

        // Both ends are stored relative to the current node centers, so moving the nodes
        // afterwards moves the endpoints with them.
        setSourcePoint(e, newSource);
        setTargetPoint(e, newTarget);
    }

    /**
     * Returns the offset of the path's start from the source node's center.
     */
    public app.geom.Point getPathStart(final Edge e) {
        return this.getEdgePath(e).getStart();
    }
    
    
    /**
     * Returns the offset of the path's end from the target node's center.
     */
    public app.geom.Point getPathEnd(final Edge e) {
        return this.getEdgePath(e).getEnd();
    }
    
    
    /**
     * Sets the offset of the path's start from the source node's center.
     */
    public void setPathStart(final Edge e, final app.geom.Point newSource) {
        this.getEdgePath(e).setStart(newSource);
    }

    /**
     * Sets the offset of the path's end from the target node's center.
     */
    public void setPathEnd(final Edge e, final app.geom.Point newTarget) {
        this.getEdgePath(e).setEnd(newTarget);
    }

    /**
     * Returns the absolute start point of the edge's path, or the source
     * node's center if the path has no start offset.
     */
    public app.geom.Point getSourcePoint(final Edge e) {
        // A null start offset means the edge starts at the source center; otherwise the offset is
        // added to that center, so offset (5, 0) on a center at (25, 40) gives (30, 40).
        final app.geom.Point p = this.getPathStart(e);
        if (p == null) {
            return this.getCenter(e.source());
        }
        return new app.geom.Point(this.getCenterX(e.source()) + p.getX(),
                this.getCenterY(e.source()) + p.getY());
    }

    /**
     * Works like getSourcePoint, taking the end offset against the center of the target node; a
     * null offset means the target center.
     */
    public app.geom.Point getTargetPoint(final Edge e) {
        final app.geom.Point p = this.getPathEnd(e);
        if (p == null) {
            return this.getCenter(e.target());
        }
        return new app.geom.Point(this.getCenterX(e.target()) + p.getX(),
                this.getCenterY(e.target()) + p.getY());
    }

    /**
     * Turns an absolute point into an offset from the source center, the inverse of
     * getSourcePoint; the point (30, 40) with a center at (25, 40) is stored as (5, 0).
     */
    public void setSourcePoint(final Edge e, final app.geom.Point newSource) {
        final app.geom.Point p = new app.geom.Point(newSource.getX() 
                - this.getCenterX(e.source()),
                newSource.getY() - this.getCenterY(e.source()));
        this.setPathStart(e, p);
    }

    /**
     * Stored relative to the target center, the inverse of getTargetPoint.
     */
    public void setTargetPoint(final Edge e, final app.geom.Point newTarget) {
        final app.geom.Point p = new app.geom.Point(newTarget.getX() 
                - this.getCenterX(e.target()),
                newTarget.getY() - this.getCenterY(e.target()));
        this.setPathEnd(e, p);
    }
    
    
    /**
     * Returns a new list of all edges of this graph.
     */
    public EdgeList createNodeSet() {
        // Despite its name, the result holds the edges of this graph, not its nodes.
        return new EdgeList(edges());
    }

    
    /**
     * Calculates the smallest rectangle that conains all geometry in local
     * terms, i.e. nodes and edges. This is handy for e.g. determining the
     * extents of a graph. Note that the global position of this layout graph
     * plays no role for thir function.
     */
    public Rectangle getBoundingBox() {
        // Starts from an inverted range so the first node or bend point sets both the minimum and
        // the maximum.
        double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
        for (NodeCursor nc = this.nodes(); nc.valid(); nc.next()) {
            final app.geom.Point coord = this.getPosition(nc.node());
            final app.geom.Size size = this.getNodeSize(nc.node());
            minX = Math.min(coord.getX(), minX);
            minY = Math.min(coord.getY(), minY);
            maxX = Math.max(coord.getX() + size.getWidth(), maxX);
            maxY = Math.max(coord.getY() + size.getHeight(), maxY);
        }

        for (EdgeCursor ec = this.edges(); ec.valid(); ec.next()) {
            app.geom.Polyline spt = getBendPoints(ec.edge());
            // Only bend points widen the box; edge endpoints lie relative to node centers and are
            // not added here.
            for (NodeIterator hec = spt.cursor(); hec.valid(); hec.next()) {
                final app.geom.Point coord = (app.geom.Point)hec.current();
                minX = Math.min(coord.getX(), minX);
                minY = Math.min(coord.getY(), minY);
                maxX = Math.max(coord.getX(), maxX);
                maxY = Math.max(coord.getY(), maxY);
            }
        }

        // Unchanged minimums mean the graph had no nodes and no bend points; in that case a
        // rectangle of width and height -1 stands for empty.
        if (minX == Double.MAX_VALUE && minY == Double.MAX_VALUE) {
            return new Rectangle(0, 0, -1, -1);
        }
        // Rounds outward so the integer rectangle still covers every point; the range 1.2 to 3.7
        // becomes x 1 with width 3.
        minX = Math.floor(minX);
        minY = Math.floor(minY);
        maxX = Math.ceil(maxX);
        maxY = Math.ceil(maxY);
        return new Rectangle((int)minX, (int)minY, (int)(maxX - minX),
                (int)(maxY - minY));
    }
    
}
