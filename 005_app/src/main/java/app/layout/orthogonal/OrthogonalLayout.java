/*
 * Moves blocks of graph nodes to free spots on a coarse integer grid, near where each block
 * already sits, so that it does not cover the other elements. Each layout call first groups nodes
 * into NodeBlock objects, one of which may be fixed. Then, for each movable block while the time
 * budget lasts, it draws the other blocks and the block's own elements into GridMap instances and
 * asks the block's grid to search for an offset, optionally guided by horizontal and vertical
 * barrier segments. The offset found, in cells, is multiplied by the current scale and applied to
 * the block, which may then be snapped onto a barrier line or pushed back inside an obstacle's
 * bounds. The scale, graph, block list, start time and graphics buffer are instance state shared
 * by these steps and, through the static accessors, by the package's helper classes, so one
 * instance serves one layout call at a time.
 */
package app.layout.orthogonal;

import app.linkmap.ComponentLookup;
import app.linkmap.ComponentMap;
import app.linkmap.EdgeRef;
import app.linkmap.ListCursor;
import app.linkmap.NodeGroup;
import app.linkmap.NodeIterator;
import app.linkmap.NodeList;
import app.linkmap.NodeRef;
import app.geom.EdgeCursor;
import app.geom.Point;
import app.geom.Rect;
import app.geom.Routing;
import app.geom.Segment;
import app.layout.Graph;
import app.layout.render.GraphicsBuffer;
import app.layout.render.LayoutKeys;

import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;

/**
 * The settings below are plain fields read during each placement, so changing them between layout
 * calls takes effect on the next call.
 */
class OrthogonalLayout
{
    /**
     * Used only as the divisor of the padded block area when the adaptive scale is computed; see
     * placeNodeRoute for a worked value.
     */
    private static final int DEFAULT_WIDTH = 150;
    private static final int DEFAULT_HEIGHT = 100;
    
    private double scale = 10.0d; //world coordinates are divided by this value
    /**
     * Range in world units passed to the grid search through computeLimit; Integer.MAX_VALUE
     * passes through unchanged as no limit.
     */
    private int maxSpan = Integer.MAX_VALUE;
    private int spacing = 10; //spacing between edges/nodes in world coordinates
    /**
     * World units added on each side of a box of the block being placed when its grid is built,
     * and to both dimensions in the adaptive scale formula; the local margin in placeNode and
     * placeNodeRoute is a different value in cells.
     */
    private int margin = 15;
    /**
     * World units; collectSegments divides it by the scale to get the half-width in cells of the
     * window that selects the routing lines.
     */
    private int searchRadius = 200;
    /**
     * When true, the placements do not require the block to stay clear of an obstacle, and
     * layoutNode skips nudgeFromObstacle.
     */
    private boolean skipOverlap = false;

    /**
     * Created at the start of a layout call only when the graph provides data for
     * LayoutKeys.BUFFER_KEY, and disposed and set back to null at the end of that call.
     */
    private GraphicsBuffer buffer;
    private boolean showNodes = true;
    private boolean hideBends = false;
    private boolean hideLabels = false;
    
    /**
     * Milliseconds each layout call may spend; checked before each movable block and available to
     * helper classes through checkTimeLeft.
     */
    private long timeLimit = 1000;
    /**
     * Set at the start of layoutGraph and layoutNode; hasTimeLeft measures from here.
     */
    private long startTime;
    
    /**
     * When false, a block placed by placeNodeRoute is not snapped onto lines and layoutNode does
     * not pull it toward the obstacle; the grid offset itself is still applied.
     */
    private boolean moveNodes = true;
    /**
     * When true, layoutGraph adds lines through the centers of blocks placed earlier to the
     * barrier set of each later block.
     */
    private boolean addBarriers = false;
    /**
     * When true, each placement replaces scale with a value derived from the block size and
     * restores the configured value afterwards.
     */
    private boolean adaptiveScale = true;
    /**
     * When false, computeBounds clears each grid it builds before returning it.
     */
    private boolean useGrid = true;
    
    /**
     * Graph of the current layout call; computeBounds reads edge paths from it.
     */
    private Graph graph;
    /**
     * Blocks of the current layout call; collectNeighbors treats every block but the one being
     * placed as occupied space.
     */
    private NodeList nodeList;
    
    
    public boolean getUseGrid() {
        return useGrid;
    }
    public void setUseGrid(boolean useGrid) {
        this.useGrid = useGrid;
    }
    public boolean getAdaptiveScale() {
        return adaptiveScale;
    }
    public void setAdaptiveScale(boolean adaptiveScale) {
        this.adaptiveScale = adaptiveScale;
    }
    public boolean getAddBarriers() {
        return addBarriers;
    }
    public void setAddBarriers(boolean addBarriers) {
        this.addBarriers = addBarriers;
    }
    public int getSearchRadius() {
        return searchRadius;
    }
    public void setSearchRadius(int searchRadius) {
        this.searchRadius = searchRadius;
    }
    public boolean getMoveNodes() {
        return moveNodes;
    }
    public void setMoveNodes(boolean moveNodes) {
        this.moveNodes = moveNodes;
    }
    public boolean getShowNodes() {
        return showNodes;
    }
    public void setShowNodes(boolean showNodes) {
        this.showNodes = showNodes;
    }
    public long getTimeLimit() {
        return timeLimit;
    }
    public void setTimeLimit(long timeLimit) {
        this.timeLimit = timeLimit;
    }
    public boolean getHideBends() {
        return hideBends;
    }
    public void setHideBends(boolean hideBends) {
        this.hideBends = hideBends;
    }
    public boolean getHideLabels() {
        return hideLabels;
    }
    public int getMargin() {
        return margin;
    }
    public void setMargin(int margin) {
        this.margin = margin;
    }
    public void setHideLabels(boolean hideLabels) {
        this.hideLabels = hideLabels;
    }
    public int getSpacing() {
        return spacing;
    }
    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }
    public boolean getSkipOverlap() {
        return skipOverlap;
    }
    public void setSkipOverlap(boolean skipOverlap) {
        this.skipOverlap = skipOverlap;
    }
    public int getMaxSpan() {
        return maxSpan;
    }
    public void setMaxSpan(int maxSpan) {
        this.maxSpan = maxSpan;
    }
    public double getScale() {
        return scale;
    }
    public void setScale(double scale) {
        this.scale = scale;
    }

    /**
     * Values of Edge.kind: KIND_BOX elements are drawn into the grid as rectangles and KIND_EDGE
     * elements along their routed path segments.
     */
    private static final int KIND_BOX = 0;
    private static final int KIND_EDGE = 1;
    /**
     * collectSegments accepts at most LINE_LIMIT - 1 segments per direction, counted in the
     * iteration order of the barrier set.
     */
    private static final int LINE_LIMIT = 100;

    /**
     * Layout components. The nodes of each given group form one block,
     * all remaining nodes share one fixed component that is not moved.
     * @param g the main graph.
     * @param fixed the groups to place, each as one block.
     * @param obstacles a map with a group as key and its Obstacle as value.
     * @param barriers a map with a group as key and a SortedSet of barrier segments as value.
     */
    public void layoutComponents( Graph g, NodeGroup[] fixed, Map obstacles, Map barriers )
    {
        // Node map created on the graph for this call only; it is disposed below once layoutGraph
        // returns.
        ComponentMap components = g.createNodeMap();
        // The group objects themselves serve as component ids, so obstacles and barriers keyed by
        // group match block.getId() in layoutGraph; this string id marks the one block that stays
        // fixed.
        Object sharedId = "fixed component";
        
        //first, the nodes of each group form one component
        for( int i=0; i<fixed.length; ++i )
            for( NodeIterator it = fixed[i].nodes(); it.ok(); it.next() )
                components.set( it.node(), fixed[i] );
        
        //all other nodes share the fixed component
        for( NodeIterator nodes = g.nodes(); nodes.ok(); nodes.next() ) {
            NodeRef ref = nodes.node();
            // Nodes that no group claimed read back as null and get the shared id, so every node
            // has an id before layoutGraph checks for one.
            if( components.get(ref) == null )
                components.set( ref, sharedId );
        }

        //now do the layout
        layoutGraph( g, components, sharedId, obstacles, barriers );
        
        
        //remove the components map from the graph
        g.disposeNodeMap( components );
    }

    /**
     * Main layout function. Creates one block per component and places
     * every block that is not the fixed component.
     * @param g the main graph
     * @param components mapping from nodes to arbitrary component ids, to group nodes as a block together
     * @param fixedComponent the id of the component that is not moved
     * @param obstacles a map with component ids as key, and the Obstacle of this component as value.
     * @param barriers a map with component ids as key, and SortedSet of segments that form barriers this component should not overlap. 
     */
    public void layoutGraph( Graph g, ComponentLookup components, Object fixedComponent, Map obstacles, Map barriers )
    {
        // The budget is measured from here, so grouping nodes and building blocks count against it
        // too.
        startTime = System.currentTimeMillis();
        
        this.graph = g;
        if( g.getDataProvider(LayoutKeys.BUFFER_KEY) != null ) {
            buffer = new GraphicsBuffer(g);
        }
        
        Map compNodes = new HashMap();
        
        //group all nodes and split them up by components
        NodeIterator nodes = g.nodes();
        for( ; nodes.ok(); nodes.next() ) {
            NodeRef node = nodes.node();
            Object id = components.get(node);
            
            // The caller's lookup must cover every node, or the whole call fails before any block
            // moves.
            if( id == null )
                throw new RuntimeException("found node without component id");
            
            // Nodes whose ids are equal by equals and hashCode end up in one NodeGroup.
            if( compNodes.containsKey(id) )
                ((NodeGroup)compNodes.get(id)).add(node);
            else {
                NodeGroup group = new NodeGroup();
                group.add( node );
                compNodes.put( id, group );
            }
        }
        nodeList = new NodeList();

        //create a NodeBlock for each component and add it to the
        // nodeList of this layout.
        
        Iterator it = compNodes.keySet().iterator();
        // Blocks are added in HashMap key order, which is also the order in which they are placed
        // and in which their centers enter lines.
        for( ; it.hasNext(); ) {
            Object id = it.next();
            NodeGroup group = (NodeGroup)compNodes.get(id);
            
            // A block is fixed exactly when its id equals fixedComponent; with a null
            // fixedComponent no block is fixed.
            NodeBlock block = new NodeBlock( this,
                    id, group, id.equals(fixedComponent), null );
            
            nodeList.add( block );
        }
        
        //with labels, nodes and bends all excluded there is nothing to place
        if( !(getHideLabels() && getShowNodes() && getHideBends()) ) {
            
            //centers of the placed blocks
            NodeList lines = new NodeList();
            // Fixed blocks and blocks reached after the time limit keep their position and add no
            // center to lines.
            for( ListCursor nc = nodeList.cursor(); nc.ok(); nc.next() ) {
                NodeBlock block = (NodeBlock) nc.current();
                if( block.isFixed() )
                    continue;
                
                if( !hasTimeLeft() )
                    //out of time, leave the rest as is
                    continue;
                
                // A null map or a missing entry means no barriers for this block, which sends it
                // straight to placeNode.
                SortedSet barrierSet = barriers == null ? null : (SortedSet) barriers.get(block.getId());
                Obstacle obs = obstacles == null ? null : (Obstacle) obstacles.get(block.getId());
                
                if( barrierSet == null ) {
                    placeNode( block, obs );
                }
                else {
                    // Bounds before placement decide which earlier centers lie within 500 world
                    // units.
                    Rect bbox = block.getBounds();
                    
                    // The extra lines go into the caller's set itself, so they remain in the
                    // barriers map after this call.
                    if( addBarriers )
                        addBarrierLines(bbox, barrierSet, lines);
                    
                    // overlap is always false on this path; null means the obstacle check failed
                    // or no routed position was found, and placeNode then tries the plain search.
                    Cluster cluster = placeNodeRoute(block, obs, barrierSet, false);
                    if( cluster == null ) {
                        placeNode( block, obs );
                    }
                    else if( moveNodes && cluster != null )
                        nudgeAlongLines(block, cluster);
                }
                
                
                // Bounds are read again after placement, so lines records where each block ended
                // up, even when no position was found.
                Rect bbox = block.getBounds();
                
                lines.add(new Point(
                        bbox.x + 0.5d * bbox.width,
                        bbox.y + 0.5d * bbox.height));
            }
        }
    
        if( buffer != null ) {
            buffer.dispose();
            buffer = null;
        }
    }
    
    //places the given node group; the nodes marked by components form a fixed block
    public void layoutNode( Graph g, ComponentLookup components, ComponentLookup fixed, NodeGroup node, Obstacle obstacle, SortedSet barrier, boolean overlap )
    {
        // Same per-call setup as layoutGraph: budget, graph and optional buffer.
        startTime = System.currentTimeMillis();
        
        this.graph = g;
        if( g.getDataProvider(LayoutKeys.BUFFER_KEY) != null ) {
            buffer = new GraphicsBuffer(g);
        }
        
        //create a block for the node
        nodeList = new NodeList();
        // The group serves as both the id and the node set of the single movable block.
        nodeList.add( new NodeBlock( this,
                node, node, false, fixed ));
        
        //also create a fixed block for all nodes marked by the lookup
        NodeGroup neighs = new NodeGroup();
        // Every node for which components.getBool is true joins one fixed block that the placed
        // block must avoid.
        for( NodeIterator nc = g.nodes(); nc.ok(); nc.next() ) {
            NodeRef n = nc.node();
            if( components.getBool(n) )
                neighs.add(n);
        }
        // Both blocks get the fixed lookup, whereas layoutGraph passes null.
        nodeList.add( new NodeBlock( this,
                neighs, neighs, true, fixed ));

        //with labels, nodes and bends all excluded there is nothing to place
        if( !(getHideLabels() && getShowNodes() && getHideBends()) ) {
            
            for( ListCursor nc = nodeList.cursor(); nc.ok(); nc.next() ) {
                NodeBlock block = (NodeBlock) nc.current();
                if( block.isFixed() )
                    continue;

                if( !hasTimeLeft() )
                    //out of time, leave the rest as is
                    continue;
                
                // Unlike layoutGraph, an empty barrier set also goes to the plain search.
                if( barrier == null || barrier.isEmpty() )
                    placeNode( block, obstacle );
                else {
                    Cluster cluster = placeNodeRoute(block, obstacle, barrier, overlap);
                    if( cluster == null ) {
                        placeNode( block, obstacle );
                    }
                    else if( moveNodes && cluster != null )
                        nudgeAlongLines(block, cluster);
                }
                
                // Runs after every placement attempt, successful or not, to pull the block back
                // inside the obstacle bounds.
                if( moveNodes && !skipOverlap )
                    nudgeFromObstacle( block, obstacle );
            }
        }

        if( buffer != null ) {
            buffer.dispose();
            buffer = null;
        }
    }
    
    /**
     * For each earlier center within 500 world units of bbox, adds a horizontal and a vertical
     * segment 10000 units long through it, weighted by the distance rounded down; a center 120.7
     * units away adds two segments of weight 120, and a center inside bbox adds weight 0.
     */
    private void addBarrierLines( Rect bbox, SortedSet barrier, NodeList lines )
    {
        for( ListCursor it = lines.cursor(); it.ok(); it.next() ) {
            Point center = (Point) it.current();
            double w = 5000;
            
            double limit = 500;
            double dist = distanceToBox( bbox, center );
            if( !(dist < limit) )
                continue;
            
            //add horizontal line through center point
            barrier.add(new WeightedSegment(
                    new Point( center.x-w, center.y ),
                    new Point( center.x+w, center.y ),
                    (int) dist ));
            
            //add vertical line through center point
            barrier.add(new WeightedSegment(
                    new Point( center.x, center.y-w ),
                    new Point( center.x, center.y+w ),
                    (int) dist ));
        }
    }
    
    /**
     * Sorts in place with a SizeComparator built on this layout.
     */
    void sortNodes( NodeList nodeList )
    {
        nodeList.sort( new SizeComparator(this) );
    }

    /**
     * Converts the AWT rectangle to a Rect and defers to distanceToBox.
     */
    static double distanceToRect( Rectangle2D rect, Point point )
    {
        return distanceToBox( new Rect(
                rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight() ),
                point );
    }
    /**
     * Distance from point to the nearest side of box, or 0 when box.contains accepts the point;
     * box (0,0,10,10) and point (13,4) give 3, from the right side.
     */
    static double distanceToBox( Rect box, Point point )
    {
        if( box.contains( point.x, point.y ) )
            return 0d;
        
        // Corners: a at the origin, b at y + height, c opposite a, d at x + width on a's row.
        Point a = new Point( box.getX(), box.getY() );
        Point b = new Point( a.x, a.y + box.getHeight() );
        Point c = new Point( b.x + box.getWidth(), b.y );
        Point d = new Point( c.x, a.y );

        double min = Double.MAX_VALUE; 
        
        //nearest point to left edge (vertical)
        min = Math.min( min, distanceToSegment( new Segment(a,b), point ) );

        //nearest point to right edge (vertical)
        min = Math.min( min, distanceToSegment( new Segment(d,c), point ) );
        
        //nearest point to edge at y (horizontal)
        min = Math.min( min, distanceToSegment( new Segment(a,d), point ) );
        
        //nearest point to edge at y + height (horizontal)
        min = Math.min( min, distanceToSegment( new Segment(b,c), point ) );
        
        return min;
    }

    /**
     * Moves the block so its center lies on each line in cluster.members; a line with equal x ends
     * sets the x offset and any other line sets the y offset, so a vertical line at x=120 and a
     * center at x=95 shift the block right by 25.
     */
    private void nudgeAlongLines( NodeBlock block, Cluster cluster )
    {
        Rect bbox = block.getBounds();
        Point center = new Point(
                bbox.x + 0.5d * bbox.width, 
                bbox.y + 0.5d * bbox.height );
        
        if( cluster.members.isEmpty() )
            //no lines to align to
            return;
        
        for( ListCursor it = cluster.members.cursor(); it.ok(); it.next() ) {
            WeightedSegment wSegment = (WeightedSegment) it.current();
            // getOriginal returns the world-unit segment that scaleSegment made the grid segment
            // from, so the shift is in world units rather than cells.
            Segment segment = wSegment.getOriginal();
            
            //update position of block so its center falls on the line
            if( segment.getStart().getX() == segment.getEnd().getX() ) {
                //vertical line
                
                block.translate(
                        segment.getStart().getX() - center.getX(),
                        0.0d );
            }
            else {
                //horizontal line
                
                block.translate(
                        0.0d,
                        segment.getStart().getY() - center.getY() );
            }
        }
    }

    /**
     * Handles each axis separately: a block wider than the obstacle is centred on it, otherwise
     * the side that sticks out is moved flush with the obstacle edge. With obstacle x 0..100 and
     * block x 90..130, the block moves by -30 to 60..100.
     */
    private void nudgeFromObstacle( NodeBlock block, Obstacle obstacle )
    {
        //move the block into the bounds of the obstacle
        
        if( obstacle == null || obstacle.bounds == null || obstacle.allowOverlap )
            return;
      
        Rect obs = obstacle.bounds;
        Point obsCenter = new Point(
                obs.x + 0.5d * obs.width, 
                obs.y + 0.5d * obs.height );
        
        Rect bbox = block.getBounds();
        Point center = new Point(
                bbox.x + 0.5d * bbox.width, 
                bbox.y + 0.5d * bbox.height );
        
        //only move if not already inside
        if( !obs.encloses(bbox) ) {
            
            // The left side is tested first; a block no wider than the obstacle can stick out on
            // only one side.
            if( obs.getWidth() < bbox.getWidth() )
                block.translate( obsCenter.x - center.x, 0 );
            else if( obs.x > bbox.x )
                block.translate( obs.x - bbox.x, 0 );
            else if( obs.x + obs.width < bbox.x + bbox.width )
                block.translate( obs.x+obs.width - bbox.x - bbox.width, 0 );
            
            if( obs.getHeight() < bbox.getHeight() )
                block.translate( 0, obsCenter.y - center.y );
            else if( obs.y > bbox.y )
                block.translate( 0, obs.y - bbox.y );
            else if( obs.y + obs.height < bbox.y + bbox.height )
                block.translate( 0, obs.y+obs.height - bbox.y - bbox.height );
        }
    }
    
    /**
     * Shortest distance from p to the segment: a point before the start measures to the start, one
     * past the end to the end, and one in between to its perpendicular foot. For segment
     * (0,0)-(10,0) and point (4,3), the first dot is 40, the reversed vector (6,-3) gives dot 60,
     * projSq is 36 and turn is 9, so the result is 3.
     */
    static double distanceToSegment( Segment seg, Point p )
    {
        double x1 = seg.getStart().x;
        double x2 = seg.getEnd().x;
        double y1 = seg.getStart().y;
        double y2 = seg.getEnd().y;
        double x3 = p.getX();
        double y3 = p.getY();

        double px = x2-x1;
        double py = y2-y1;
        double dx = x3 - x1;
        double dy = y3 - y1;
        double projSq = 0d;
        
        //point lies beyond the start: measure from the end instead
        if( dx * px + dy * py > 0d ) {
            dx = px - dx;
            dy = py - dy;
            double dot = dx * px + dy * py;
            if( dot <= 0d )
                projSq = 0d;
            else
                projSq = dot * dot / (px*px + py*py);
        }

        double turn = dx*dx + dy*dy - projSq;
        
        // Rounding can leave turn slightly below zero for a point on the line; it is clamped to 0
        // instead of taking a root of a negative.
        if( turn < 0d )
            return 0d;
        else
            return Math.sqrt( turn );
    }

    /**
     * Strictly less, so a limit of 0 places no block at all.
     */
    private boolean hasTimeLeft()
    {
        return (System.currentTimeMillis()-startTime) < timeLimit;
    }

    /**
     * Routed variant of placeNode: the grid search also gets barrier lines and returns the Cluster
     * it found, or null when it found none or when the block already overlaps an obstacle it must
     * not overlap. The scale may be swapped for the adaptive value and is restored on both
     * returns, because computeBounds, collectSegments, computeLimit and getScaleOf read the field.
     */
    private Cluster placeNodeRoute( NodeBlock block, Obstacle obstacle, SortedSet barrier, boolean overlap )
    {
        NodeList[] lines;
        NodeList acceptable;
        double saveScale = scale;
        
        Rect bbox = block.getBounds();
        
        //set adaptive scale
        if( adaptiveScale ) {
            // The cell size grows with the block so that its padded area covers at most 150 cells;
            // a 100x50 block with margin 15 gives ceil(sqrt(130*80/150)) = ceil(8.33) = 9.
            int adScale = (int) Math.ceil( Math.sqrt(
                 ((bbox.getHeight() + 2*margin)*
                  (bbox.getWidth() + 2*margin))/
                    (double)(DEFAULT_WIDTH))); 
            
            scale = adScale;
        }
        
        if( obstacle != null ) {
            // The obstacle is updated with the block's bounds before any move and at the scale
            // just chosen.
            obstacle.update( bbox, scale );
            
            if( !skipOverlap && (obstacle == null || !obstacle.allowOverlap) ) {
                //the block must not overlap the obstacle
                if( obstacle.isOverlapping() ) {
                    // Restoring before the early return lets the next block start from the
                    // configured scale.
                    if( adaptiveScale )
                        scale = saveScale;
                    return null;
                }
            }

        }
        
        Point srcCenter = new Point(
                bbox.x + 0.5d * bbox.width, 
                bbox.y + 0.5d * bbox.height );
        
        //grids of the other blocks and of this block's own elements
        GridMap gridMap = computeBounds(collectNeighbors(null, block), false);
        // The block's own grid includes its boxes enlarged by the field margin; the search is
        // called on this grid, and its offset afterwards is the block's move in cells.
        GridMap edgeMap = computeBounds(collectEdges(block), true);

        
        // Start cell of the block center; floor keeps negative coordinates in the correct cell, so
        // -5 at scale 10 is cell -1.
        int xStart = (int) Math.floor( srcCenter.x / (double) scale );
        int yStart = (int) Math.floor( srcCenter.y / (double) scale );
        
        // Grid-cell margin from spacing, at least 1; it shadows the world-unit field margin used
        // above and in computeBounds. Spacing 10 at scale 9 gives ceil(1.11) = 2.
        int margin = (int) Math.max( 1.0, Math.ceil(spacing / (double) scale) );
        
        int limit = computeLimit(obstacle);

        //collect the barrier segments in grid coordinates
        lines = collectSegments(limit, barrier, xStart, yStart);
        
        // lines[0] holds the accepted segments within the range limit and goes to the search as
        // is; only lines[1], the segments in the search-radius window, is reduced to pairs.
        acceptable = simplifyRoutes( lines[1] );
        
        Cluster cuts;
        // The boolean passed is true only when overlap is not skipped, the obstacle does not allow
        // overlap, and either the own grid has fewer than 150 cells or the adaptive scale is on.
        cuts = edgeMap.findRoutedPosition( gridMap, xStart, yStart, 
                margin,
                limit,
                !skipOverlap && (obstacle == null || !obstacle.allowOverlap) &&
                    (edgeMap.height * edgeMap.width < 150 || adaptiveScale),
                obstacle, lines[0], acceptable, overlap );
        
        //translate the block by the found grid offset
        if( cuts != null ) {
            // The offset is in cells, so multiplying by the scale that built the grids gives world
            // units; (3,-2) at scale 9 moves the block by (27,-18). This must happen before scale
            // is restored.
            block.translate(
                    edgeMap.getOffsetX() * scale,
                    edgeMap.getOffsetY() * scale );
        }
        
        if( adaptiveScale )
            scale = saveScale;
        
        return cuts;
    }
    
    /**
     * Scales barrier segments into grid cells and sorts them into two lists by their distance from
     * the start cell. Direction is counted before any range check, so segments dropped for range
     * still use up the per-direction quota.
     */
    private NodeList[] collectSegments( int limit, SortedSet barrier, int xStart, int yStart )
    {
        NodeList[] lines = new NodeList[2];
        
        lines[0] = new NodeList();
        lines[1] = new NodeList();
        
        int hCount = 0;
        int vCount = 0;
        
        for( Iterator it = barrier.iterator(); it.hasNext(); ) {
            Segment seg = (Segment) it.next();

            double scanMinX;
            double scanMaxX;
            double scanMinY;
            double scanMaxY;
            
            boolean accepted;
            // Exactly equal coordinates decide the direction; any diagonal segment aborts the
            // whole layout call with an exception.
            if( seg.getStart().getX() == seg.getEnd().getX() )
                //vertical
                accepted = ++vCount < LINE_LIMIT;
            else if( seg.getStart().getY() == seg.getEnd().getY() )
                //horizontal
                accepted = ++hCount < LINE_LIMIT;
            else
                throw new RuntimeException("found non horizontal/vertical line segment!");
            
            //only a limited number of lines per direction is used
            if( !accepted )
                continue;
            
            WeightedSegment wSeg = OrthogonalLayout.scaleSegment(
                    seg, scale );

            scanMinX = Math.min(wSeg.getStart().x, wSeg.getEnd().x);
            scanMaxX = Math.max(wSeg.getStart().x, wSeg.getEnd().x);

            scanMinY = Math.min(wSeg.getStart().y, wSeg.getEnd().y);
            scanMaxY = Math.max(wSeg.getStart().y, wSeg.getEnd().y);


            //only use barriers within the limit range
            boolean acc = false;
            // A segment is kept when its bounding box overlaps the square of half-width limit
            // cells around the start cell; with no limit, every counted segment is kept.
            if( limit < Integer.MAX_VALUE ) {
                if( !(xStart - limit > scanMaxX) && !(xStart + limit < scanMinX) &&
                        !(yStart - limit > scanMaxY) && !(yStart + limit < scanMinY) )
                    acc = true;
            }
            else
                acc = true;
            
            if( acc ) {
                lines[0].add( wSeg );
            }
            
            acc = false;
            // Half-width in cells of the routing window; searchRadius 200 at scale 10 is 20 cells.
            double sDist = Math.floor( this.searchRadius / (double) scale );

            if( xStart - sDist > scanMaxX || xStart + sDist < scanMinX ||
                    yStart - sDist > scanMaxY || yStart + sDist < scanMinY )
                acc = true;

            if( acc )
                //outside the search window for routing, ignore
                continue;

            lines[1].add( wSeg );
        }
        
        return lines;
    }
    /**
     * Passes the routing-window segments to Routing.collect with a PairCollector and returns the
     * pairs it gathered, which placeNodeRoute hands to the search as the acceptable list.
     */
    private NodeList simplifyRoutes( NodeList input )
    {
        PairCollector pairs = new PairCollector( this );
        Routing.collect( input, pairs );
        return pairs.getPairs();
    }
    
    
    /**
     * Plain grid search without barriers; returns whether a free offset was found and applied.
     * With an obstacle, the first search sees only neighbor elements that intersect the obstacle
     * bounds and is capped by the obstacle's range. When that fails and overlap is allowed or
     * skipped, a second search runs with all neighbor elements and only the maxSpan limit.
     */
    private boolean placeNode( NodeBlock block, Obstacle obstacle )
    {
        double saveScale = scale;
        
        Rect bbox = block.getBounds();
        
        //calculate adaptive scale
        if( adaptiveScale ) {
            int adScale = (int) Math.ceil( Math.sqrt(
                 ((bbox.getHeight() + 2*margin)*
                  (bbox.getWidth() + 2*margin))/
                    (double)(DEFAULT_WIDTH))); 
            
            scale = adScale;
        }
        

        if( obstacle != null ) {
            obstacle.update( bbox, scale );

            if( !skipOverlap && (obstacle == null || !obstacle.allowOverlap)) {
                //the block must not overlap the obstacle
                if( obstacle.isOverlapping() ) {
                    if( adaptiveScale )
                        scale = saveScale;
                    return false;
                }
            }
        }
        
        Point srcCenter = new Point(
                bbox.x + 0.5d * bbox.width, 
                bbox.y + 0.5d * bbox.height );
        
        //grids of the other blocks and of this block's own elements
        GridMap gridMap = computeBounds(collectNeighbors(obstacle, block), false);
        GridMap edgeMap = computeBounds(collectEdges(block), true);

        
        int xStart = (int) Math.floor( srcCenter.x / (double) scale );
        int yStart = (int) Math.floor( srcCenter.y / (double) scale );
        
        // In cells, not world units; computed as in placeNodeRoute.
        int margin = (int) Math.max( 1.0, Math.ceil(spacing / (double) scale) );
        
        // The last argument is built from the same conditions as the boolean in placeNodeRoute.
        boolean res = edgeMap.findPosition( gridMap, xStart, yStart, 
                margin,
                computeLimit(obstacle),
                obstacle, !skipOverlap && (obstacle == null || !obstacle.allowOverlap) && (edgeMap.height * edgeMap.width < 150 || adaptiveScale) );
        
        // When the first search fails, the second search runs only if the obstacle allows overlap
        // or overlap is skipped; otherwise the block stays where it was and false is returned.
        if( res )
            //translate the block by the found grid offset
            block.translate(
                    edgeMap.getOffsetX() * scale,
                    edgeMap.getOffsetY() * scale );
        else if( obstacle != null && (skipOverlap || obstacle.allowOverlap) ) {
            //place again without the obstacle's range limit and with
            //neighbors not restricted to the obstacle
            
            int limit = computeLimit( null );
            gridMap = computeBounds(collectNeighbors(null, block), false);
            
            // The obstacle is switched off only for this search and switched back on right after,
            // so later placements see it active; this search always passes false as the last flag.
            obstacle.setActive( false );
            res = edgeMap.findPosition( gridMap, xStart, yStart, 
                    margin,
                    limit,
                    obstacle, false);
            obstacle.setActive( true );

            if( res ) {
                //translate the block by the found grid offset
                block.translate(
                        edgeMap.getOffsetX() * scale,
                        edgeMap.getOffsetY() * scale );
            }
        }
        
        // Restored for both the success and the failure paths; the early return above restores it
        // itself.
        if( adaptiveScale )
            scale = saveScale;
        
        return res;
    }
    
    /**
     * Grid-cell range for the search: maxSpan divided by the current, possibly adaptive, scale and
     * rounded down, then capped by the obstacle's own limit. maxSpan 500 at scale 9 gives 55, and
     * an obstacle limit of 40 lowers it to 40.
     */
    private int computeLimit( Obstacle obstacle )
    {
        int limit = this.maxSpan == Integer.MAX_VALUE ? Integer.MAX_VALUE :
            (int) Math.floor( this.maxSpan / (double) this.scale );
        
        if( obstacle != null ) 
            limit = Math.min( limit,
                    obstacle.getLimit() );
        
        return limit;
    }

    /**
     * Builds a new list of grid-scaled copies, leaving the input list unchanged.
     */
    static NodeList scaleSegments( NodeList nodes, double scale )
    {
        NodeList res = new NodeList();
        for( ListCursor it = nodes.cursor(); it.ok(); it.next() )
            res.add( scaleSegment((Segment)it.current(), scale) );
        
        return res;
    }
    /**
     * Converts a world-unit segment to grid cells by flooring each end, so (25,37) at scale 10
     * becomes (2,3). A WeightedSegment keeps its weight, any other segment gets 100, and the input
     * is stored as the original for getOriginal.
     */
    static WeightedSegment scaleSegment( Segment segment, double scale )
    {
        int weight = segment instanceof WeightedSegment ?
                ((WeightedSegment)segment).getWeight() : 100;
        
        Point p0 = segment.getStart();
        Point p1 = segment.getEnd();

        Point p2 = new Point(
          (int) Math.floor(p0.x / scale),
          (int) Math.floor(p0.y / scale));

        Point p3 = new Point(
          (int) Math.floor(p1.x / scale),
          (int) Math.floor(p1.y / scale));

        return new WeightedSegment( p2, p3, weight, segment );
    }

    /**
     * Gathers the elements of every block except src, fixed blocks included, for the grid of
     * occupied cells. Each element is taken by the first branch whose display flag allows it and
     * skipped when none does; with an obstacle that has bounds, only elements intersecting those
     * bounds are taken.
     */
    private NodeList collectNeighbors( Obstacle obstacle, NodeBlock src )
    {
        NodeList neighbors = new NodeList();
        
        ListCursor cur;
        ListCursor curEdge;
        
        Rect oBox = obstacle == null ? null : obstacle.bounds;
        
        //collect the elements of all other node blocks and add them
        //to the neighbor list
        for( cur = nodeList.cursor(); cur.ok(); cur.next() ) {
            NodeBlock block = (NodeBlock) cur.current();
            
            //ignore the block to be placed
            if( block == src )
                continue;

            for( curEdge = block.getElements().cursor(); curEdge.ok(); curEdge.next() ) {
                Edge e = (Edge) curEdge.current();
                
                //with an obstacle, only elements intersecting its bounds are added
                if( !getShowNodes() && e.isNode() ) {
                    if( oBox != null && !e.intersects(oBox) )
                        continue;
                    
                    neighbors.add( e );
                }
                else if( !getHideLabels() && e.kind == KIND_EDGE ) {
                    if( oBox != null && !e.intersects(oBox) )
                        continue;
                    
                    neighbors.add( e );
                }
                else if( !getHideBends() && e.kind == KIND_BOX ) {
                    if( oBox != null && !e.intersects(oBox) )
                        continue;
                    
                    neighbors.add( e );
                }
            }
        }
        
        return neighbors;
    }
    /**
     * Same display filter as collectNeighbors, but over src alone and without obstacle bounds;
     * this is the set of cells the block itself occupies.
     */
    private NodeList collectEdges( NodeBlock src )
    {
        NodeList neighbors = new NodeList();
        
        ListCursor curEdge;

        //collect the elements of the block src only
        for( curEdge = src.getElements().cursor(); curEdge.ok(); curEdge.next() ) {
            Edge e = (Edge) curEdge.current();

            if( !getShowNodes() && e.isNode() ) {
                neighbors.add( e );
            }
            else if( !getHideLabels() && e.kind == KIND_EDGE ) {
                neighbors.add( e );
            }
            else if( !getHideBends() && e.kind == KIND_BOX ) {
                neighbors.add( e );
            }
        }
        
        return neighbors;
    }
    
    /**
     * Builds a GridMap from elements in two passes: the first finds the cell range they cover, the
     * second marks their cells. With includeBBox, KIND_BOX elements grow by margin world units on
     * each side. The map's origin lies two cells before the minimum and its size is max - min + 4,
     * so cells 3..7 give origin 1 and width 8.
     */
    private GridMap computeBounds( NodeList nodes, boolean includeBBox )
    {
        int minX = Integer.MAX_VALUE;
        int minY = Integer.MAX_VALUE;
        
        int maxX = Integer.MIN_VALUE;
        int maxY = Integer.MIN_VALUE;
        
        ListCursor it;
        
        //compute bounding box of all boxes and edge paths
        Rectangle2D.Double tmp = new Rectangle2D.Double();
        
        for( it = nodes.cursor(); it.ok(); it.next() ) {
            Edge edge = (Edge) it.current();
            
            if( edge.kind == KIND_EDGE ) {
                // Edge elements contribute both end points of every segment in the graph's current
                // edge layout; edge.item must be an EdgeRef.
                for( EdgeCursor path = graph.getEdgeLayout((EdgeRef) edge.item).segments(); path.ok(); path.next() ) {
                    Segment s = path.segment();
                
                  minX = Math.min( minX, (int) Math.floor(s.getStart().x / scale) );
                  maxX = Math.max( maxX, (int) Math.floor(s.getStart().x / scale) );

                  minY = Math.min( minY, (int) Math.floor(s.getStart().y / scale) );
                  maxY = Math.max( maxY, (int) Math.floor(s.getStart().y / scale) );
                  
                  minX = Math.min( minX, (int) Math.floor(s.getEnd().x / scale) );
                  maxX = Math.max( maxX, (int) Math.floor(s.getEnd().x / scale) );

                  minY = Math.min( minY, (int) Math.floor(s.getEnd().y / scale) );
                  maxY = Math.max( maxY, (int) Math.floor(s.getEnd().y / scale) );
                }
            }
            //boxes are enlarged by the margin if requested
            else if( includeBBox && edge.kind == KIND_BOX ) {
                Rect bbox = edge.getBounds();
                
                tmp.setFrame(
                        bbox.getX()-margin, bbox.getY()-margin,
                        bbox.getWidth()+2*margin, bbox.getHeight()+2*margin );
                
                minX = Math.min( (int) Math.floor(tmp.x / scale), minX );
                minY = Math.min( (int) Math.floor(tmp.y / scale), minY );
                
                maxX = Math.max( (int) Math.floor((tmp.x + tmp.width) / scale), maxX );
                maxY = Math.max( (int) Math.floor((tmp.y + tmp.height) / scale), maxY );
            }
            else {
                Rect bbox = edge.getBounds();
                
                tmp.setFrame(
                        bbox.getX(), bbox.getY(),
                        bbox.getWidth(), bbox.getHeight() );
                
                minX = Math.min( (int) Math.floor(tmp.x / scale), minX );
                minY = Math.min( (int) Math.floor(tmp.y / scale), minY );
                
                maxX = Math.max( (int) Math.floor((tmp.x + tmp.width) / scale), maxX );
                maxY = Math.max( (int) Math.floor((tmp.y + tmp.height) / scale), maxY );
            }
        }
        
        //create grid for edge map
        GridMap gridMap = new GridMap( this,
                minX - 2, minY - 2,
                maxX - minX + 2 + 2, maxY - minY + 2 + 2 );

        //mark all edge paths and boxes on the grid map
        for( it = nodes.cursor(); it.ok(); it.next() ) {
            Edge edge = (Edge) it.current();
            
            if( edge.kind == KIND_EDGE ) {
                for( EdgeCursor path = graph.getEdgeLayout((EdgeRef) edge.item).segments(); path.ok(); path.next() ) {
                    Segment s = path.segment();
                    
                    markLine( gridMap,
                            s.getStart().x,
                            s.getStart().y,
                            s.getEnd().x,
                            s.getEnd().y, scale );
                }
            }
            else if( includeBBox && edge.kind == KIND_BOX ) {
                Rect bbox = edge.getBounds();
                
                tmp.setFrame(
                        bbox.getX()-margin, bbox.getY()-margin,
                        bbox.getWidth()+2*margin, bbox.getHeight()+2*margin );
                
                // End values are one past the last cell, as in markLine's straight runs; a box
                // from x=20 to x=45 at scale 10 gives 2 and 5.
                gridMap.markRange( 
                        (int) Math.floor(tmp.x / scale),
                        (int) Math.floor(tmp.y / scale),
                        1 + (int) Math.floor((tmp.x + tmp.width) / scale),
                        1 + (int) Math.floor((tmp.y + tmp.height) / scale) );
            }
            else {
                Rect bbox = edge.getBounds();
                
                tmp.setFrame(
                        bbox.getX(), bbox.getY(),
                        bbox.getWidth(), bbox.getHeight() );
                
                gridMap.markRange( 
                        (int) Math.floor(tmp.x / scale),
                        (int) Math.floor(tmp.y / scale),
                        1 + (int) Math.floor((tmp.x + tmp.width) / scale),
                        1 + (int) Math.floor((tmp.y + tmp.height) / scale) );
            }
        }
        
        // With the grid off, the map is sized and marked as usual and then cleared.
        if( !useGrid )
            gridMap.clear();
        
        return gridMap;
    }
    

    /**
     * Draws a segment into grid cells. A run within one column or row is marked as a range; any
     * other line is walked along its longer axis, marking in each column or row the cell where the
     * line enters and, if different, the one where it leaves. At scale 10, (5,5) to (35,15) walks
     * along x with slope 1/3 and marks (0,0), (1,0), (1,1), (2,1) and (3,1).
     */
    static void markLine( GridMap gridMap,
            double ox, double oy, double ex, double ey, double scale )
    {
        //mark all slots crossed by the line between
        //(ox,oy) - (ex,ey). these coordinates are world coordinates
        //and have to be divided by the scale to get grid coords.

        double dX;
        double dY;

        double epsX;
        double epsY;

        int stepCount;
        
        double oXt;
        double eXt;
        double oYt;
        double eYt;
        
        oXt = ox;
        eXt = ex;
        oYt = oy;
        eYt = ey;

        dX = eXt - oXt;
        dY = eYt - oYt;
        
        //eps shrinks by one decade per decimal place of the scale above 1.0,
        //and is at most 0.00001
        epsX = 0.1;
        epsY = 0.1;
        
        // The loop divides by 10 once per decimal digit of 1 + rint(scale): scale 10 gives 11, two
        // digits, so 0.1 becomes 0.001, which the cap below lowers to 0.00001.
        if( scale > 1.0 )
            for( stepCount = 1 + (int)Math.rint(scale); stepCount > 0; stepCount /= 10 ) {
                epsX /= 10.0;
                epsY /= 10.0;
            }
        epsX = Math.min( epsX, 0.00001 );
        epsY = Math.min( epsY, 0.00001 );
        
        int startX = (int) Math.floor( oXt / (double) scale );
        int startY = (int) Math.floor( oYt / (double) scale );
        int endX = (int) Math.floor( eXt / (double) scale );
        int endY = (int) Math.floor( eYt / (double) scale );
        
        int deltaX = endX - startX;
        // Besides lines inside one column or row, a line whose world-unit change in x (or y) is
        // below eps also counts as straight and marks only startX's column (or startY's row), even
        // if its end falls in the neighboring cell.
        int deltaY = endY - startY;

        //a line within one column or row marks a straight run of cells
        if( deltaX == 0 || Math.abs(dX) < epsX ) {
            //stepping vertical
            gridMap.markRange(startX, Math.min( startY, endY ), startX + 1, Math.max( startY, endY ) + 1);
            return;
        }
        if( deltaY == 0 || Math.abs(dY) < epsY ) {
            //stepping horizontal
            gridMap.markRange( Math.min( startX, endX ), startY, Math.max( startX, endX ) + 1, startY + 1 );
            return;
        }
        
        double x;
        double y;
        double next;
        double step;
        
        double dd;
        
        int tmp;
        int i;
        int iX;
        int iX2;
        int iY;
        int iY2;
        
        // The comparison is strict, so a line at exactly 45 degrees takes the y branch.
        if( Math.abs( dX ) > Math.abs( dY ) ) {
            //walk along x from the smaller column
            if( startX > endX ) {
                // Cell and world coordinates are swapped together, so the walk always runs from
                // left to right.
                tmp = endX;
                endX = startX;
                startX = tmp;
                
                tmp = endY;
                endY = startY;
                startY = tmp;
                
                x = oXt;
                oXt = eXt;
                eXt = x;

                y = oYt;
                oYt = eYt;
                eYt = y;
            }
            
            dd = dY / dX;
            
            y = oYt;
            // next is y where the line meets the right border of the start column; each later
            // column adds step, the change in y over one cell width.
            next = ( ( startX + 1.0 ) * (double) scale - oXt ) * dd + oYt;
            step = (double) scale * dd;
            
            // On this branch |dd| < 1, so y changes by less than one cell per column, and the
            // entry and exit rows cover every row the line crosses in that column.
            for( i=startX; i<endX; ++i ) {
                iY = (int) Math.floor( y / (double)scale );
                iY2 = (int) Math.floor( next / (double)scale ); 
                
                gridMap.setCell( i, iY, true );
                
                if( iY != iY2 )
                    gridMap.setCell( i, iY2, true );
                
                y = next;
                next += step;
            }
            
            // The last column marks the row at its entry height and, if different, the end point's
            // row.
            iY = (int) Math.floor(y / (double)scale);
            gridMap.setCell( endX, iY, true );

            if( iY != endY )
                gridMap.setCell( endX, endY, true );
        }
        else {
            //walk along y from the smaller row
            if( startY > endY ) {
                tmp = endY;
                endY = startY;
                startY = tmp;
                
                tmp = endX;
                endX = startX;
                startX = tmp;

                y = oYt;
                oYt = eYt;
                eYt = y;
                
                x = oXt;
                oXt = eXt;
                eXt = x;
            }

            // Mirror of the x walk with the axes exchanged; here |dd| <= 1, so 45-degree lines are
            // walked along y.
            dd = dX / dY;
            
            x = oXt;
            next = ( ( startY + 1.0 ) * (double) scale - oYt ) * dd + oXt;
            step = (double) scale * dd;
            
            for( i=startY; i<endY; ++i ) {
                iX = (int) Math.floor( x / (double)scale );
                iX2 = (int) Math.floor( next / (double)scale ); 
                
                gridMap.setCell( iX, i, true );
                
                if( iX != iX2 )
                    gridMap.setCell( iX2, i, true );
                
                x = next;
                next += step;
            }
            
            iX = (int) Math.floor(x / (double)scale);
            gridMap.setCell( iX, endY, true );
            
            if( iX != endX )
                gridMap.setCell( endX, endY, true );
        }
    }
    
    //accessors for the helper classes of this package
    static double getScaleOf( OrthogonalLayout layout )
    {
        // While an adaptive-scale placement runs, this returns the block's adaptive value, not the
        // configured one.
        return layout.scale;
    }
    
    static Graph getGraphOf( OrthogonalLayout layout )
    {
        return layout.graph;
    }
    
    static boolean checkTimeLeft( OrthogonalLayout layout )
    {
        // Measured from the start of the current layout call, like hasTimeLeft.
        return layout.hasTimeLeft();
    }
    
    static int getSearchRadiusOf( OrthogonalLayout layout )
    {
        // Returns the configured radius in world units, not divided by the scale.
        return layout.searchRadius;
    }

}
