/*
 * Routes self-loop edges around their nodes as a stage wrapped around a core layouter.
 * layoutSelfLoops can record node centres first, then detaches every self loop, runs the core
 * layout, reattaches the loops and routes them. Loops marked as kept are shifted by their node's
 * movement; every other loop gets a new path around the corner quadrant with the fewest other edge
 * ends. detachSelfLoops and reattachSelfLoops share the pendingEdges stack, so each detach must be
 * followed by a reattach. savedPositions is set only during layoutSelfLoops, and while it is set
 * shouldRoute checks which loops are kept.
 */
package app.layout;

import app.base.Attribute;
import app.base.Edge;
import app.base.EdgeCursor;
import app.base.EdgeList;
import app.base.ListNode;
import app.base.Node;
import app.base.NodeCursor;
import app.base.NodeIterator;
import app.base.NodeList2;
import app.geom.Bounds;
import app.geom.Point;

import java.awt.geom.Point2D;
import java.util.HashMap;
import java.util.Map;

public class SelfLoopLayouter extends AbstractLayouter
{
	/**
	 * Self loops removed by detachSelfLoops; reattachSelfLoops pops them all, so the stack is
	 * non-empty only between those two calls.
	 */
	private EdgeList pendingEdges;

	/**
	 * Key of a graph attribute; while its value is present, the self loops it contains keep their
	 * bends and are only moved along with their node.
	 */
	public static final Object KEEP_SELF_LOOP_LAYOUT_KEY = "y.layout.SelfLoopLayouter.KEEP_SELF_LOOP_LAYOUT_DPKEY";

	public static final byte ORIENTATION_DEFAULT   = 0;
    public static final byte ORIENTATION_ALTERNATE = 1;
	
	/**
	 * ORIENTATION_DEFAULT draws each loop as five orthogonal points; ORIENTATION_ALTERNATE rounds
	 * the three outer corners with quarter-circle arcs.
	 */
	private byte orientation = ORIENTATION_DEFAULT;
	/**
	 * When false, every node's loops use the branch taken for SIDE_LEFT, whatever chooseSide
	 * returns.
	 */
	private boolean balanced = true;
	private double loopSpacing = DEFAULT_LOOP_SPACING;
	private Map savedPositions;
	/**
	 * Number of arc points at each rounded corner in alternate orientation; values below 2 give a
	 * single sharp corner point.
	 */
	private int segmentCount = 2;
	/**
	 * Side codes index the four counters in chooseSide and pick the quarter circle in
	 * createLoopPoints.
	 */
	private int SIDE_TOP = 0;
	private int SIDE_LEFT = 1;
	private int SIDE_BOTTOM = 2;
	private int SIDE_RIGHT = 3;

    /**Offset of a self loop from the node border.
     */
    private static final double LOOP_OFFSET = 15d;

    /**Default distance between parallel self loop edges.
    */
    private static final double DEFAULT_LOOP_SPACING = 5.0d;
	/**
	 * When true, shouldRoute returns false for every loop, so loops are only moved with their
	 * nodes and never rerouted.
	 */
	private boolean layoutAll;
	
	
	/**
	 * Builds the stage and then hands the context to init.
	 */
	public SelfLoopLayouter(LayoutContext context)
	{
		this();
		init(context);
	}
	
	
	public SelfLoopLayouter()
	{
		pendingEdges = new EdgeList();
	}
	
	public int getSegmentCount() {
		return segmentCount;
	}


	public void setSegmentCount(int value) {
		this.segmentCount = value;
	}


	public void setLoopSpacing(double value)
	{
		loopSpacing = value;
	}
	
	
	public double getLoopSpacing()
	{
		return loopSpacing;
	}
	
	
	public boolean isBalanced()
	{
		return balanced;
	}
	
	
	public void setBalanced(boolean value)
	{
		balanced = value;
	}
	
	
	public byte getOrientation()
	{
		return orientation;
	}
	
	
	public void setOrientation(byte value)
	{
		orientation = value;
	}
	
	/**Runs the core layout with the self loops detached and routes the self loops afterwards.
	 * Self loops that are kept move along with their nodes instead.
	 * @param graph The graph containing the edges to be laid out.
	*/
	public void layoutSelfLoops(LayoutGraph graph)
	{
        // Centres are stored before the core moves any node; the map is the reference for moving
        // kept loops and also turns on keep mode in shouldRoute.
        if(graph.getAttribute(KEEP_SELF_LOOP_LAYOUT_KEY) != null || layoutAll)
		{
			savedPositions = new HashMap();

            //save node positions before layout
            NodeCursor nc = graph.getNodeCursor();
			
			for(;nc.valid();nc.next())
			{
				savedPositions.put(nc.node(),graph.getCenter(nc.node()));
			}
		}	

		if(getCore() != null)
		{
			// The core layout runs without the self loops, and they are put back before routing
			// because routeSelfLoops walks each node's edges.
			detachSelfLoops(graph);
			
			doLayoutCore(graph);

			reattachSelfLoops(graph);

			routeSelfLoops(graph);
			
			// Clearing the map ends keep mode, so later calls to shouldRoute no longer consult the
			// attribute.
			savedPositions = null;
			return;
		}

		// Without a core no node has moved, so routing uses the current positions.
		routeSelfLoops(graph);
		savedPositions = null;
	}

	/**
	 * Smallest axis-aligned box around the points; all four extremes start from the first point,
	 * so the list must not be empty. Example: (1,5) and (4,2) give x 1, y 2, width 3, height 3.
	 */
	private Bounds computeBoundingBox(NodeList2 points)
	{
		Point first = (Point) points.first();
	    double top = first.getY();
		double left = first.getX();
		double bottom = first.getY();
		double right =  first.getX();
		for(NodeIterator it = points.cursor(); it.valid(); it.next())
		{
			Point p = (Point) it.current();
			
			left   = Math.min(left, p.getX());
			right  = Math.max(right, p.getX());
			top    = Math.min(top, p.getY());
			bottom = Math.max(bottom, p.getY());

		}
		return new Bounds(left,top,right-left,bottom-top);
	}
	
	/**
	 * Reports whether the core can lay out the graph once its self loops are removed; with no core
	 * there is nothing to check, so it reports true.
	 */
	public boolean applyLayout(LayoutGraph graph)
	{
		if(getCore() == null)
		{
			return true;
		}
		
		detachSelfLoops(graph);
		// The check runs between detach and reattach, so the graph has its self loops again
		// afterwards.
		boolean routed = canLayoutCore(graph);
		reattachSelfLoops(graph);
		
		return routed;
	}

	/**
	 * Samples npoints points on one quarter of a circle around center. The side gives a start
	 * index (right 0, bottom 1, left 2, top 3 quarter turns), and arc = π/(2(npoints-1)) makes the
	 * points span exactly 90 degrees. Example: npoints 3 and SIDE_LEFT give offset 4, arc π/4, and
	 * angles π, 5π/4, 3π/2. npoints must be at least 2 for arc to be finite.
	 */
	private NodeList2 createLoopPoints(int side, Point center, double radius,
			boolean clockwise, int npoints) {
		
		int offset = 0;
		
		if(side == SIDE_TOP)
		{
			offset = 3*(npoints-1);
		}
		
		if(side == SIDE_LEFT)
		{
			offset = 2*(npoints-1);
		}
		
		if(side == SIDE_BOTTOM)
		{
			offset = npoints - 1;
		}
		
		NodeList2 points = new NodeList2();
		double arc =  Math.PI/(2*(npoints-1));
		if(clockwise)
		{
			// Clockwise lists the angles in increasing order; the else branch lists the same
			// points in reverse.
			for(int i = offset; i < offset + npoints; i++)
			{
				double x = Math.cos(arc*i)*radius + center.getX();
				double y = Math.sin(arc*i)*radius + center.getY();
				points.add(new Point(x,y));
			}
		}
		else
		{
			for(int i = offset + npoints -1; i >= offset; i--)
			{
				double x = Math.cos(arc*i)*radius + center.getX();
				double y = Math.sin(arc*i)*radius + center.getY();
				points.add(new Point(x,y));
			}
		}
		
		return points;
	}


	private NodeList2 createLoopPointsDefault(int side, Point center, double radius,
			boolean clockwise) {
		
		// Uses about one point per DEFAULT_LOOP_SPACING of arc length, and at least 3. Example:
		// radius 10 gives a quarter length of about 15.7, so 15.7/5 rounds up to 4 points.
		int npoints = Math.max(3, (int) Math.ceil(0.5*Math.PI*radius/DEFAULT_LOOP_SPACING));
		return createLoopPoints(side, center, radius, clockwise, npoints);
	}

	/**
	 * For each side code, puts a quarter circle of radius d into the matching corner of box,
	 * centred d in from both edges, and joins the arcs in array order.
	 */
	private NodeList2 createSidePoints(int[] side, Bounds box, double d,
			boolean clockwise) {
		
		NodeList2 points = new NodeList2();
		
		for(int i = 0; i < side.length; i++)
		{
			if(side[i] == SIDE_TOP)
			{
				Point c = new Point(box.getX() + box.getWidth() - d, box.getY() + d);
				points.appendAll(createLoopPointsDefault(SIDE_TOP,c,d,clockwise));
			}
			
			if(side[i] == SIDE_LEFT)
			{
				Point c = new Point(box.getX() + d, box.getY() + d);
				points.appendAll(createLoopPointsDefault(SIDE_LEFT,c,d,clockwise));
			}
			
			if(side[i] == SIDE_BOTTOM)
			{
				Point c = new Point(box.getX() + d, box.getY() + box.getHeight() - d);
				points.appendAll(createLoopPointsDefault(SIDE_BOTTOM,c,d,clockwise));
			}
			
			if(side[i] == SIDE_RIGHT)
			{
				Point c = new Point(box.getX() + box.getWidth() - d, box.getY() + box.getHeight() - d);
				points.appendAll(createLoopPointsDefault(SIDE_RIGHT,c,d,clockwise));
			}
		}

		return points;
	}


	protected void routeSelfLoops(LayoutGraph graph)
	{
		// Set for each node when its centre equals the stored one, meaning its kept loops need no
		// shift.
		boolean copyOnly = false;
		NodeCursor nc;
		if(savedPositions != null || layoutAll)
		{
			// kept self loops follow the movement of their node
			for(nc = graph.getNodeCursor(); nc.valid(); nc.next())
			{
				Point center = graph.getCenter(nc.node());
				// A node with no stored centre gets null here and is skipped by the check below.
				Point oldCenter = (Point) savedPositions.get(nc.node());
				
				copyOnly = center.equals(oldCenter);
				
				if(!copyOnly && oldCenter != null)
				{
					// Node displacement applied to every bend. Example: a centre that moved from
					// (10,10) to (40,25) shifts each bend by (30,15).
					double xDtl = center.x - oldCenter.x;
					double yDtl = center.y - oldCenter.y;
					for(EdgeCursor ec = nc.node().outEdges(); ec.valid(); ec.next())
					{
						if(ec.edge().isSelfLoop() && !shouldRoute(graph, ec.edge()))
						{
							NodeList2 bendPoints = graph.getBendPointList(ec.edge());
							if(bendPoints.size() > 0)
							{
								for(ListNode it = bendPoints.head(); it != null; it = it.next())
								{
									Point p = (Point) it.get();
									// Each bend is replaced in place in the list, and the list is
									// then written back to the edge.
									it.set(new Point(p.x + xDtl, p.y + yDtl));	
								}
								graph.setBendPointList(ec.edge(),bendPoints);
							}
						}
					}
				}
			}
		}
		
		nc = graph.getNodeCursor();
		
		for(; nc.valid(); nc.next())
		{
			Node n = nc.node();
			
			// Collects this node's loops that need a new route; kept loops stay out and keep their
			// shifted bends.
			EdgeList alreadyBalanced = new EdgeList();
			for(EdgeCursor ec = n.allEdges(); ec.valid(); ec.next())
			{
				Edge e = ec.edge();
				
				if(e.isSelfLoop() && shouldRoute(graph,e))
				{
					alreadyBalanced.add(e);
				}
			}
			
			if(alreadyBalanced.isEmpty())
			{
				continue;
			}
			
			int loopCount = alreadyBalanced.size();
			
			Edge[] loops = alreadyBalanced.toArray();
			NodeBox boundingBox = graph.getBounds(n);
			
			// top holds the x of the node's left edge and left holds the y of its top edge; right
			// and bottom are the far x and y, and every branch below uses them this way.
			double top = boundingBox.getX();
			double left = boundingBox.getY();
			
			double right = boundingBox.getX() + boundingBox.getWidth();
			double bottom = boundingBox.getY() + boundingBox.getHeight();
			
			double w = boundingBox.getWidth() * 0.5d;
			double h = boundingBox.getHeight() * 0.5d;
			
			double dTopLeft = w;
			double dBottomRight = h;
			
			// Gap between neighbouring loop ends along each side: at most loopSpacing, and smaller
			// when loopCount+1 gaps would not fit in half the side. Example: width 40, 3 loops,
			// spacing 5 gives w 20, 20/4 = 5, so dx = 5.
			double dy = Math.min(h / (loopCount + 1), loopSpacing);
			double dx = Math.min(w / (loopCount + 1), loopSpacing);
			
			double dxdy = Math.min(dy, dx);
			// Distance from the corner to the first loop end, which centres the group within the
			// half side. Example: w 20, 3 loops, dxdy 5 gives (20-10)/2 = 5.
			dTopLeft = (dTopLeft - (loopCount - 1) * dxdy) / 2d;
			dBottomRight = (dBottomRight - (loopCount - 1) * dxdy) / 2d; 

			// Alternate mode spaces the ends with dx and dy separately rather than their minimum.
			if (orientation == ORIENTATION_ALTERNATE) {
				dTopLeft = (w - (loopCount - 1) * dx) / 2.0d;
				dBottomRight = (h - (loopCount - 1) * dy) / 2.0d;
			}
			
			double minSpace = 6.0d;
			double arcSpace = 12.0d;
			// Distance of the outer legs from the node in alternate mode: at least
			// minSpace+LOOP_OFFSET, and more when the ends sit too close to the corner for the
			// arcs. Example: dBottomRight 5 gives max(15, 13) + 6 = 21.
			double arcSpaceTop = minSpace + Math.max(LOOP_OFFSET, minSpace + arcSpace - dBottomRight);
			double arcSpaceSide = minSpace + Math.max(LOOP_OFFSET, minSpace + arcSpace - dTopLeft);
			
			int side = chooseSide(graph, n);
							
			// Loops wrap the corner with the smallest x and y: they leave the top edge, go up,
			// left, down, and end on the left edge. Loop i shifts both ends and both outer legs
			// outward, so nested loops do not cross.
			if(!balanced || side == SIDE_LEFT)
			{
				for(int i = 0; i < loops.length; i++)
				{
					Edge e = loops[i];
					
					if (orientation == ORIENTATION_ALTERNATE) {
						Point[] corners = new Point[5];
						
						// corners[0] lies on the top edge and corners[4] on the left edge.
						// corners[1] to corners[3] are the three outer turns, each moved out by
						// loopSpacing per loop and replaced by an arc below.
						corners[0] = new Point(top + dTopLeft + i * dx, left);
						corners[1] = new Point(corners[0].getX(),
									left - arcSpaceTop - i * loopSpacing);
						corners[4] = new Point(top,
									left + dBottomRight + i * dy);
						corners[3] = new Point(top - arcSpaceSide - i * loopSpacing,
									corners[4].getY());
						corners[2] = new Point(corners[3].getX(),
									corners[1].getY());
						
						// The arc radius grows by a quarter of dx+dy per loop, so nested arcs stay
						// apart. Example: i=2 and dx=dy=5 give 6+5 = 11.
						double d = minSpace + 0.25 * i * (dx + dy);
						
						NodeList2 points = new NodeList2();
						points.add(corners[0]);
						// The side code and direction choose the quarter circle whose two ends lie
						// on the legs meeting at each turn, in the order the path runs from
						// corners[0] to corners[4].
						points.appendAll(createLoopPointsFromCorner(corners[1],d,SIDE_TOP,false, segmentCount));
						points.appendAll(createLoopPointsFromCorner(corners[2],d,SIDE_LEFT,false, segmentCount));
						points.appendAll(createLoopPointsFromCorner(corners[3],d,SIDE_BOTTOM,false, segmentCount));
						points.add(corners[4]);
						
						graph.setRouteList(e,points);
					} else {
						// Outward shift of loop i. Example: with dxdy 5, loop 1 starts 5 further
						// along the top edge and its outer legs lie 20 from the node instead of
						// 15.
						double d = i*dxdy;
						NodeList2 points = new NodeList2();
						points.add(new Point(top + dTopLeft + d, left));
						points.add(new Point(top + dTopLeft + d, left - LOOP_OFFSET - d));
						points.add(new Point(top - LOOP_OFFSET -d, left - LOOP_OFFSET - d));
						points.add(new Point(top - LOOP_OFFSET - d, left + dBottomRight + d));
						points.add(new Point(top, left + dBottomRight + d));
						
						graph.setRouteList(e,points);
					}
				}
			}
			
			else if(side == SIDE_BOTTOM)
			{
				// Loops wrap the corner with the smallest x and largest y, starting on the bottom
				// edge and ending on the left edge. The vertical mirror of the left branch flips
				// the arcs to clockwise.
				for(int i = 0; i < loops.length; i++)
				{
					Edge e = loops[i];
					
					if (orientation == ORIENTATION_ALTERNATE) {
						Point[] corners = new Point[5];
						
						corners[0] = new Point(top + dTopLeft + i * dx, bottom);
						corners[1] = new Point(corners[0].getX(),
									bottom + arcSpaceTop + i * loopSpacing);
						corners[4] = new Point(top,
									bottom - dBottomRight - i * dy);
						corners[3] = new Point(top - arcSpaceSide - i * loopSpacing,
									corners[4].getY());
						corners[2] = new Point(corners[3].getX(),
									corners[1].getY());
						
						double d = minSpace + 0.25 * i * (dx + dy);
						
						NodeList2 points = new NodeList2();
						points.add(corners[0]);
						points.appendAll(createLoopPointsFromCorner(corners[1],d,SIDE_RIGHT,true, segmentCount));
						points.appendAll(createLoopPointsFromCorner(corners[2],d,SIDE_BOTTOM,true, segmentCount));
						points.appendAll(createLoopPointsFromCorner(corners[3],d,SIDE_LEFT,true, segmentCount));
						points.add(corners[4]);
						
						graph.setRouteList(e,points);
					} else {
						double d = i*dxdy;
						NodeList2 points = new NodeList2();
						points.add(new Point(top + dTopLeft + d, bottom));
						points.add(new Point(top + dTopLeft + d, bottom + LOOP_OFFSET + d));
						points.add(new Point(top - LOOP_OFFSET -d, bottom + LOOP_OFFSET + d));
						points.add(new Point(top - LOOP_OFFSET  - d, bottom - dBottomRight - d));
						points.add(new Point(top, bottom - dBottomRight - d));
						graph.setRouteList(e,points);
					}
				}
			}
			
			else if(side == SIDE_TOP)
			{
				// Loops wrap the corner with the largest x and smallest y, so the loop ends are
				// measured inward from the right edge.
				for(int i = 0; i < loops.length; i++)
				{
					Edge e = loops[i];
					
					if (orientation == ORIENTATION_ALTERNATE) {
						Point[] corners = new Point[5];
						
						corners[0] = new Point(right - dTopLeft - i * dx, left);
						corners[1] = new Point(corners[0].getX(),
									left - arcSpaceTop - i * loopSpacing);
						corners[4] = new Point(right,
									left + dBottomRight + i * dy);
						corners[3] = new Point(right + arcSpaceSide + i * loopSpacing,
									corners[4].getY());
						corners[2] = new Point(corners[3].getX(),
									corners[1].getY());
						
						double d = minSpace + 0.25 * i * (dx + dy);
						
						NodeList2 points = new NodeList2();
						points.add(corners[0]);
						points.appendAll(createLoopPointsFromCorner(corners[1],d,SIDE_LEFT,true, segmentCount));
						points.appendAll(createLoopPointsFromCorner(corners[2],d,SIDE_TOP,true, segmentCount));
						points.appendAll(createLoopPointsFromCorner(corners[3],d,SIDE_RIGHT,true, segmentCount));
						points.add(corners[4]);
						
						graph.setRouteList(e,points);
					} else {
						double d = i * dxdy;
						NodeList2 points = new NodeList2();
						points.add(new Point(right - dTopLeft - d, left));
						points.add(new Point(right - dTopLeft - d, left - LOOP_OFFSET - d));
						points.add(new Point(right +  LOOP_OFFSET + d, left - LOOP_OFFSET -d));
						points.add(new Point(right + LOOP_OFFSET + d, left + dBottomRight + d));
						points.add(new Point(right, left + dBottomRight + d));
						
						graph.setRouteList(e,points);
					}
				}
			}
			
			else if(side == SIDE_RIGHT)
			{
				// Loops wrap the corner with the largest x and y, starting on the bottom edge and
				// ending on the right edge.
				for(int i = 0; i < loops.length; i++)
				{
					Edge e = loops[i];
					
					if (orientation == ORIENTATION_ALTERNATE) {
						Point[] corners = new Point[5];
						
						corners[0] = new Point(right - dTopLeft - i * dx, bottom);
						corners[1] = new Point(corners[0].getX(),
									bottom + arcSpaceTop + i * loopSpacing);
						corners[4] = new Point(right,
									bottom - dBottomRight - i * dy);
						corners[3] = new Point(right + arcSpaceSide + i * loopSpacing,
									corners[4].getY());
						corners[2] = new Point(corners[3].getX(),
									corners[1].getY());
						
						double d = minSpace + 0.25 * i * (dx + dy);
						
						NodeList2 points = new NodeList2();
						points.add(corners[0]);
						points.appendAll(createLoopPointsFromCorner(corners[1],d,SIDE_BOTTOM,false, segmentCount));
						points.appendAll(createLoopPointsFromCorner(corners[2],d,SIDE_RIGHT,false, segmentCount));
						points.appendAll(createLoopPointsFromCorner(corners[3],d,SIDE_TOP,false, segmentCount));
						points.add(corners[4]);
						
						graph.setRouteList(e,points);
					} else {
						double d = i * dxdy;
						NodeList2 points = new NodeList2();
						points.add(new Point(right - dTopLeft - d, bottom));
						points.add(new Point(right - dTopLeft - d, bottom + LOOP_OFFSET + d));
						points.add(new Point(right +  LOOP_OFFSET + d, bottom + LOOP_OFFSET + d));
						points.add(new Point(right +  LOOP_OFFSET + d, bottom - dBottomRight - d));
						points.add(new Point(right, bottom - dBottomRight - d));
						graph.setRouteList(e,points);
					}
				}
			}
		}
	}


	/**
	 * Builds the rounded turn at corner p. The circle has radius d, and its centre is p.offset by
	 * ±d on each axis, with the signs chosen per side.
	 */
	private NodeList2 createLoopPointsFromCorner(Point p, double d, int side,
			boolean clockwise, int npoints) {
		
		NodeList2 points = new NodeList2();
		// Fewer than two points leaves the turn as the sharp corner itself, which also keeps
		// createLoopPoints from dividing by zero.
		if(npoints < 2)
		{
			points.add(p);
			return points;
		}
		
		if(side == SIDE_TOP)
		{
			points = createLoopPoints(SIDE_TOP,p.offset(-d,d),d,clockwise, npoints);
			return points;
		}
		
		if(side == SIDE_LEFT)
		{
			points = createLoopPoints(SIDE_LEFT,p.offset(d,d),d,clockwise, npoints);
			return points;
		}

		if(side == SIDE_BOTTOM)
		{
			points = createLoopPoints(SIDE_BOTTOM,p.offset(d,-d),d,clockwise, npoints);
			return points;
		}

		if(side == SIDE_RIGHT)
		{
			points = createLoopPoints(SIDE_RIGHT,p.offset(-d,-d),d,clockwise, npoints);
			return points;
		}
		
		if(clockwise)
		{
			points.reverse();
		}
		
		return points;
	}
	

	// counts the other edge ends per quadrant around the node and picks the least used one
	private int chooseSide(LayoutGraph graph, Node n)
	{
		Point center = graph.getCenter(n);
		Bounds box = graph.getNodeBounds(n);
		
		
		int[] balancedSides = new int[4];
		
		for(EdgeCursor ec = n.edges(); ec.valid(); ec.next())
		{
			Edge e = ec.edge();
			
			
			// Loops about to be rerouted are ignored; ordinary edges and kept loops are counted.
			if(e.isSelfLoop() && shouldRoute(graph, e))
			{
				continue;
			}

			// The route list needs at least two points. For an edge leaving n its first two points
			// are used, otherwise its last two.
			NodeList2 bendPoints = graph.getRouteList(e);
			
			Point source = (Point) (e.getSource() == n ? bendPoints.first() : bendPoints.last()); 
			Point target = (Point) (e.getSource() == n ? bendPoints.get(1) : bendPoints.get(bendPoints.size() -2)); 
			// When the end lies inside the node and the next point outside, the end is moved to
			// where that segment crosses the border, so the quadrant follows the direction in
			// which the edge leaves.
			Point sourcePortPosition = intersectWithBounds(box,source,target);
			
			if(sourcePortPosition != null)
			{
				source = sourcePortPosition;
			}
		
			double tx = source.getX() - center.getX();
			double ty = source.getY() - center.getY();
		
			// Ends lying exactly on an axis through the centre, and ends with smaller x but larger
			// y, count toward SIDE_BOTTOM.
			if(tx > 0 && ty > 0)
			{
				balancedSides[SIDE_RIGHT]++;
			}
			else if(tx > 0 && ty < 0)
			{
				balancedSides[SIDE_TOP]++;
			}
			else if(tx < 0 && ty < 0)
			{
				balancedSides[SIDE_LEFT]++;
			}
			else
			{
				balancedSides[SIDE_BOTTOM]++;
			}
		}
		
		// On a tie the earlier candidate wins, in the order top, left, bottom, right. Example:
		// counts top 1, left 0, bottom 0, right 2 give left.
		int side = SIDE_TOP;
		
		if(balancedSides[SIDE_LEFT] < balancedSides[side])
		{
			side = SIDE_LEFT;
		}
		
		if(balancedSides[SIDE_BOTTOM] < balancedSides[side])
		{
			side = SIDE_BOTTOM;
		}
		
		if(balancedSides[SIDE_RIGHT] < balancedSides[side])
		{
			side = SIDE_RIGHT;
		}
		return side;
		
	}
	
	/**
	 * Returns null unless pInside is in the box and pOutside is not, so only a segment that
	 * crosses the border yields a point.
	 */
	private static Point intersectWithBounds(Bounds box, Point pInside, Point pOutside)
	{
		if(!box.contains(pInside) || box.contains(pOutside))
		{
			return null;
		}

		Point2D.Double intersection = SelfLoopLayouter.computeLineRectIntersection(box.x,box.y,box.getWidth(),box.getHeight(),pInside.x,pInside.y,pOutside.x,pOutside.y,null);
		
		return new Point(intersection.x,intersection.y);
	}
	

	/**
	 * Finds where the ray from the source toward the target leaves the rectangle, writing into
	 * point or into a new one when point is null. A source outside the rectangle is returned
	 * unchanged.
	 */
	private static Point2D.Double computeLineRectIntersection(double x, double y, double width, double height, double sourceX, double sourceY, double targetX, double targetY, Point2D.Double point) {
		
		if(point == null)
		{
			point = new Point2D.Double();
		}
		
		if (!(sourceX >= x
			&& sourceY >= y
			&& sourceX <= (x + width)
			&& sourceY <= (y + height)))
		{
		    point.x = sourceX;
			point.y = sourceY;
			return point;
		}
		
		final double xDiff = targetX - sourceX;
		final double yDiff = targetY - sourceY;
		
		// Vertical and horizontal directions are handled first so that the slope below never
		// divides by zero.
		if (xDiff == 0)
		{
		    if (yDiff < 0)
		    {
		        point.x = sourceX;
		        point.y = y;
		    }
		    else
		    {
		        point.x = sourceX;
		        point.y = y + height;
		    }
	        
			return point;
		}
		else if (yDiff == 0)
		{
		    if (xDiff < 0)
		    {
		        point.x = x;
		        point.y = sourceY;
		    }
		    else
		    {
		        point.x = x + width;
		        point.y = sourceY;
			}
	        
			return point;
		}
		
		// Example: box (0,0,10,10), source (5,5), target (15,6) give m 0.1 and rightY 5.5, so the
		// exit is (10,5.5).
		final double m = yDiff / xDiff;
		
		if (xDiff > 0)
		{
			// Height at which the line reaches the right edge. Above the top the exit is on the
			// top edge, below the bottom it is on the bottom edge, and otherwise it is on the
			// right edge.
			double rightY = sourceY + ((x + width) - sourceX) * m;
			if (rightY < y)
			{
			    point.x = sourceX + ((y - sourceY) / m);
			    point.y = y;
				return point;
			}
			else if (!(rightY <= y + height))
			{
			    point.x = sourceX + (((y + height) - sourceY) / m);
			    point.y = y + height;
				return point;
			}
			else
			{
			    point.x = x + width;
			    point.y = rightY;
				return point;
			}
		}
		else
		{
			// The same test against the left edge for rays heading toward smaller x.
			double leftY = sourceY + (x - sourceX) * m;
			if (leftY < y)
			{
			    point.x = sourceX + ((y - sourceY) / m);
			    point.y = y;
				return point;
			}
			else if (!(leftY <= y + height))
			{
			    point.x = sourceX + (((y + height) - sourceY) / m);
			    point.y = y + height;
				return point;
			}
			else
			{
			    point.x = x;
			    point.y = leftY;
				return point;
			}
		}
    }

	/**
	 * Decides whether a self loop gets a new route. With layoutAll it never does. In keep mode it
	 * does unless the attribute contains the loop, and when the attribute is absent it routes
	 * every loop. Otherwise it always routes.
	 */
	private boolean shouldRoute(LayoutGraph graph, Edge e)
	{
	
		if(layoutAll)
		{
			return false;
		}
		
		if(savedPositions != null)
		{
			Attribute l = graph.getAttribute(KEEP_SELF_LOOP_LAYOUT_KEY);
			return l == null || !l.contains(e);
		}
		
		return true;
	}
	
	private void detachSelfLoops(LayoutGraph graph) {
		
		// Every self loop is pushed and then detached; reattachSelfLoops pops them in reverse
		// order.
		for(EdgeCursor ec = graph.getEdgeCursor(); ec.valid(); ec.next())
		{
			if(ec.edge().isSelfLoop())
			{
				pendingEdges.push(ec.edge());
			
				graph.detachEdge(ec.edge());
			}
		}
	}


	private void reattachSelfLoops(LayoutGraph graph) {
		
		while(!pendingEdges.isEmpty())
		{
			Edge e = pendingEdges.pop();
			graph.attachEdge(e);
		}
		
	}

	public boolean isLayoutAll() {
		return layoutAll;
	}


	/**
	 * Read by layoutSelfLoops, routeSelfLoops and shouldRoute, so a change applies from the next
	 * layout run.
	 */
	public void setLayoutAll(boolean layoutAll) {
		this.layoutAll = layoutAll;
	}
}
