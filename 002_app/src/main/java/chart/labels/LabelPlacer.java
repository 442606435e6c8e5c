package chart.labels;

import chart.graph.Edge;
import chart.graph.EdgeIterator;
import chart.graph.EdgeList;
import chart.graph.LineList;
import chart.graph.Node;
import chart.graph.NodeGroup;
import chart.graph.NodeIterator;
import chart.graph.NodeValueMap;
import chart.geom.Extent;
import chart.geom.Line;
import chart.geom.Margins;
import chart.geom.Point;
import chart.geom.Rect;
import chart.layout.Geometry;
import chart.layout.PlotContext;
import chart.layout.TextMetrics;
import chart.layout.core.Keys;
import chart.layout.core.Layouter;
import chart.util.LayoutFactory;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Computes the slots and label boxes that are used to move groups of nodes
 * vertically so that they do not overlap the nodes that were already placed.
 */
class LabelPlacer {
  /**
   * Default distance between slots, used by addSlot only when fewer than two slot positions exist
   * to measure the distance from.
   */
  private static double step = 30.0;
  public static final double DEFAULT_STEP = 30.0;

  // scaling and limits applied to the node extents when the slots are computed
  private double heightScale = 1.0;
  /**
   * minHeight, maxHeight and padding bound the node extents that getTopY, getBottomY, getLeftX and
   * getRightX compute.
   */
  private double minHeight   = 0;
  private double maxHeight   = Double.MAX_VALUE;
  private double padding     = 0;

  // slots are gaps into which the group being placed can go.
  // in addSlot and computeSlots, we are building a list of the slots
  // that are above or below the elements in the current group,
  // recording the locations of the slots in the slotPositions list.
  private NodeValueMap slotIndex;
  /**
   * Double positions indexed by slot number; computeSlots rebuilds this list and slotIndex on
   * every call.
   */
  private ArrayList    slotPositions;
  // vertical gap kept between a label box and its neighbouring nodes
  private double spacing = DEFAULT_STEP;

  // a splitter object that can be used to frame different clear regions for insertion
  Splitter fallbackSplitter = new Splitter();

  /**
   * Creates a new LabelPlacer
   */
  public LabelPlacer() {
  }

  public void setSpacing(double newSpacing) {
    spacing = newSpacing;
  }

  public double getSpacing() {
    return spacing;
  }

  /**
   * Places the groups one after another, moving each group vertically onto
   * the first slot line found for it.
   *
   * @return a map from each group to the list of slot lines computed for it.
   */
  public Map placeLabels(PlotContext c, NodeGroup[] groups, NodeGroup firstGroup) {
    // Starts with the nodes of firstGroup; each placed group is added, so later groups avoid all
    // earlier ones.
    NodeGroup           placed = new NodeGroup(firstGroup);

    Map result = new HashMap();

    for (int i = 0; i < groups.length; ++i) {
      NodeGroup grp  = groups[i];

      // buildSlotLines always returns at least one line, so first() below has a line to read.
      LineList results = buildSlotLines(c, grp, placed);
      result.put(grp, results);

      // move the group so that its first node lies on the first slot line
      final double offset = ((Line) results.first()).getStart().getY() - c.getCenterY(grp.firstNode());

      // Only vertical movement; x positions stay unchanged.
      Geometry.moveNodes(c, grp.nodes(), 0, offset);     // move everything over

      // now add the current group elements into placed, so the next
      // group takes them into account.
      placed.addAll(grp);
    }

    return result;
  }

  /**
   * Identify a region of the plot in which it is possible to insert the current group
   * of task vertices.
   */
  public SortedSet computeIntervals(PlotContext c, NodeGroup firstGroup, NodeGroup placed,
                                    NodeValueMap heights, Map addedEdges, Point intersect,
                                    boolean useGrouping, LabelCandidate travel,
                                    NodeValueMap groups, NodeValueMap sizes) {
    final Rectangle c_rect = c.getBounds();
    final double minX = c_rect.getMinX();
    final double maxX = c_rect.getMaxX();

        final LabelBox labelBox = computeLabelBox(c, firstGroup, heights, (EdgeList) addedEdges.get(firstGroup), intersect, travel, groups, sizes);
        final SortedSet availability;

        if (useGrouping) {
                availability = fallbackSplitter.findIntervals(c, placed, firstGroup, labelBox, intersect, true);
        } else {
                availability = new TreeSet(Interval.ORDER);

                // add one availability region that spans the plot width on both
                // sides, with the same y value as the box that was calculated.
                availability.add(new Interval(
                                                                          // left line start/end
                                                                          new Point(minX - (maxX - minX), labelBox.getAnchor().getY()),
                                                                          // right line start/end
                                                                          new Point(maxX + (maxX - minX), labelBox.getAnchor().getY())
                        , 0));
        }

    return availability;
  }

  LabelBox computeLabelBox(PlotContext c, NodeGroup firstGroup,
                           NodeValueMap heights, EdgeList parentEdges, Point intersect,
                           LabelCandidate travel, NodeValueMap groups, NodeValueMap sizes) {
    final Rectangle plotRect = c.getBounds();
    final double    xmin     = plotRect.getMinX();
    final double    xmax     = plotRect.getMaxX();
    final double    ymin     = plotRect.getMinY();
    final double    ymax     = plotRect.getMaxY();
    final double    height   = ymax - ymin;
    final Rectangle2D rect   = Geometry.getBounds(c, firstGroup.nodes());
    final double minY = rect.getMinY();

    LabelBox              labelBox;


    // groups marked in the groups map are centered between the edges
    // above and below their first node.
    //
    if (groups.getBool(firstGroup.firstNode())) {
      final Layouter layouter = new Layouter(c);
      final Node     parent  = firstGroup.firstNode();

      EdgeList topNodeEdges    = layouter.getTopEdges(parent);
      EdgeList bottomNodeEdges = layouter.getBottomEdges(parent);
      if (topNodeEdges == null) topNodeEdges = new EdgeList();
      if (bottomNodeEdges == null) bottomNodeEdges = new EdgeList();

      // When neither side has edges, the node's first incoming and outgoing edges are used
      // instead.
      if ((topNodeEdges == null || topNodeEdges.size() == 0) &&
          (bottomNodeEdges == null || bottomNodeEdges.size() == 0)) {
        topNodeEdges.append(parent.firstInEdge());
        bottomNodeEdges.append(parent.firstOutEdge());
      }

      // find the lowest source above and the highest target below
      double minHintY  = ymin;
      double minHintBY = ymax;
      boolean topActive = false, bottomActive = false;
      double topCornerOffset = 0;
      double bottomCornerOffset = 0;

      EdgeIterator edgeIter = topNodeEdges.edges();

      while (edgeIter.ok()) {
        Edge edge = edgeIter.edge();

        final double ry = c.getCenterY(edge.source());
        // Keeps the largest source center y among the top edges.
        if (ry > minHintY) {
          minHintY        = c.getCenterY(edge.source());
          topActive = true;
          topCornerOffset = rect.getCenterY()-c.getCenterY(edge.target());
        }
        edgeIter.next();
      }

      edgeIter = bottomNodeEdges.edges();
      while (edgeIter.ok()) {
        Edge edge = edgeIter.edge();

        final double ry = c.getCenterY(edge.target());
        // Keeps the smallest target center y among the bottom edges.
        if (ry < minHintBY) {
          minHintBY = c.getCenterY(edge.target());
          bottomActive = true;
          bottomCornerOffset = rect.getCenterY()-c.getCenterY(edge.source());
        }
        edgeIter.next();
      }

      // the minimum height is the current label dimension, or
      // the distance between the edges.
      Extent bx  = (Extent) sizes.get(parent);
      double hx = bx.getHeight();

      // if both top and bottom contributed, then we have to adjust the
      // size so that the center point is on the middle of the two.
      if (topActive && bottomActive) hx = minHintBY - minHintY;
      hx = Math.max(bx.getHeight(), hx);
      bx = new Extent(bx.getWidth(), hx);
      // The enlarged size goes both into the sizes map and into the context.
      sizes.set(parent, bx);
      c.setSize(parent, bx);

      Margins m = Margins.from(c.getData(Keys.NODE_MARGINS).get(parent));
      double centerY = 0;
      if (topActive && bottomActive) centerY = (minHintBY + minHintY) / 2;
      else if (topActive && !bottomActive)
        centerY = minHintY + bx.getHeight() / 2 + spacing + m.top;
      else if (!topActive && bottomActive)
        centerY = minHintBY - bx.getHeight() / 2 - spacing - m.bottom;

      // The box spans three plot widths starting one width left of the plot, anchored at the
      // intersection x.
      labelBox = new LabelBox(xmin - (xmax-xmin), centerY - hx / 2, (xmax-xmin)*3, hx, new Point(intersect.getX(), centerY));
    } else {
      final NodeValueMap heightMap      = c.createNodeMap();

      // the positions of the nodes in the heights map gets set to relative
      // position to the top of the group.
      //
      NodeIterator nodeIter = firstGroup.nodes();
      while (nodeIter.ok()) {
        Node node = nodeIter.node();

        // Offset of each node from the top of the group bounds.
        heightMap.setDouble(node, (c.getLocation(node).getY()-minY));
        nodeIter.next();
      }

      // one tick per parent edge; a later tick of the same edge replaces the earlier one.
      Tick[] ticks = new Tick[parentEdges.size()];

      int index = 0;
      EdgeIterator edgeIter = parentEdges.edges();
      while (edgeIter.ok()) {
        Edge edge = edgeIter.edge();

        // initialize the ticks.
        if (heights.getBool(edge.source()))
          ticks[index] = new Tick(c.getCenterY(edge.source()) + c.getHeight(edge.source()) / 2 + spacing - heightMap.getDouble(edge.target()), Tick.FLOOR);

        if (heights.getBool(edge.target())) {
          double height2 = c.getHeight(edge.source());

          // Group top at which the source, placed with its offset in the group, ends spacing above
          // the target's top.
          ticks[index] = new Tick(c.getCenterY(edge.target()) - c.getHeight(edge.target()) / 2 - spacing - height2 - heightMap.getDouble(edge.source()), Tick.CEILING);
        }
        index++;
        edgeIter.next();
      }
      c.disposeNodeMap(heightMap);

      // for each tick, count the ceilings at or below it and the floors at or above it,
      // and keep the tick with the highest count together with the nearest distances.
      //
      int    counter = 0;
      double offset  = 0;
      double pHeight = height;
      double sHeight = height;

      // A tick always counts itself, so any non-null tick has a count of at least 1 and replaces
      // the initial state; ties keep the earlier tick.
      for (int i = 0; i < ticks.length; i++) {
        if (ticks[i] == null) continue;

        double value      = ticks[i].getValue();
        // These locals shadow the fields of the same name; they hold the distance to the nearest
        // ceiling at or above and the nearest floor at or below the tick.
        double maxHeight  = height;
        double maxHeight2 = height;

        // compute the count, and store it only when it is higher than the current count.
        int accumulatedCount = 0;

        for (int j = 0; j < ticks.length; j++) {
          if (ticks[j] == null) continue;

          if (ticks[j].getValue() >= value && (ticks[j].getType() == Tick.CEILING)) {
            double nextHeight = ticks[j].getValue() - value;

            if (nextHeight < maxHeight) {
              maxHeight = nextHeight;
            }

            accumulatedCount += 1;
          }

          if (ticks[j].getValue() <= value && (ticks[j].getType() == Tick.FLOOR)) {
            double nextHeight = value - ticks[j].getValue();

            if (nextHeight < maxHeight2) {
              maxHeight2 = nextHeight;
            }

            accumulatedCount += 1;
          }
        }

        if (accumulatedCount > counter) {
          counter = accumulatedCount;
          // With no non-null ticks, offset stays 0 and both distances stay the plot height.
          offset  = value;
          pHeight = maxHeight2;
          sHeight = maxHeight;
        }
      }

      // the box is centered on the chosen tick shifted by half the group height
      double center = offset + rect.getHeight() / 2;
      // The box runs from pHeight above to sHeight below the center.
      labelBox = new LabelBox(xmin - (xmax-xmin), center-pHeight, (xmax-xmin)*3, pHeight+sHeight,
                                                  new Point(intersect.getX(), center)
                                                  );
    }
        return labelBox;
   }

  /**
   * Creates horizontal lines, wider than the plot, at the slot positions into which
   * the group may be moved.
   *
   *@param c           the plot context
   *@param firstGroup  the group to place
   *@param placed      the nodes that are already placed
   *@return            the slot lines
   */
  private LineList buildSlotLines(PlotContext c, NodeGroup firstGroup, NodeGroup placed) {
    final double xwidth  = c.getBounds().getWidth();
    final double xheight = c.getBounds().getHeight();

    // The lines run from one plot width left of the plot to two widths right of its left edge.
    double xmin = c.getBounds().getMinX()-xwidth;
    double xmax = c.getBounds().getMinX()+2*xwidth;
    double ymin = c.getBounds().getMinY()-xheight;
    double ymax = c.getBounds().getMinY()+2*xheight;

    final double gheight = Geometry.getBounds(c, firstGroup.nodes()).getHeight();

    LineList transLines = new LineList();

    // headBlock is the lowest slot of the placed predecessors, tailBlock the
    // highest slot of the placed successors.
    //
    int headBlock = 0;
    // Resets slotIndex and slotPositions for the nodes placed so far.
    int lastSlot  = computeSlots(c, placed);
    int tailBlock = lastSlot;

    int topCount    = 0;
    int bottomCount = 0;

    NodeIterator nodeIter = firstGroup.nodes();

    while (nodeIter.ok()) {
      Node  node      = nodeIter.node();

      NodeIterator pIter = node.predecessors();
      boolean       advance;
      advance = false;

      while (true) {
        if (pIter.ok()) {
          Node    parent       = pIter.node();
          boolean transferred = (placed.contains(parent));

          if (transferred) {
            topCount++;

            int parentSlotIndex = slotIndex.getInt(parent);

            if (parentSlotIndex > headBlock) {
              headBlock = parentSlotIndex;
            }
          }
          pIter.next();
        } else {
          // Once predecessors are exhausted, the same iterator variable is switched to successors
          // for the second loop.
          pIter   = node.successors();
          advance = true;
          break;
        }
      }

      while (advance) {
        if (pIter.ok()) {
          Node    parent       = pIter.node();
          boolean transferred = placed.contains(parent);
          if (transferred) {
            bottomCount++;

            int parentSlotIndex = slotIndex.getInt(parent);

            if (parentSlotIndex < tailBlock) {
              tailBlock = parentSlotIndex;
            }
          }
          pIter.next();
        } else {
          break;
        }
      }

      nodeIter.next();
    }

    double miny;

    // there is room between the head and tail slots, so put it there.
    if (headBlock < tailBlock - 1) {
      // With no placed neighbours, only the single line at slot 0 is offered.
      if (bottomCount == 0 && topCount == 0) {
        miny = ((Double) slotPositions.get(0)).doubleValue();

        Line line = new Line(new Point(xmin,miny), new Point(xmax, miny));
        transLines.add(line);
      } else {
        for (int i = headBlock + 1; i < tailBlock; i++) {
          double tm0 = ((Double) slotPositions.get(i)).doubleValue();

          Line line = new Line(new Point(xmin, tm0), new Point(xmax, tm0));
          transLines.add(line);
        }
        // With only successors placed, the slot nearest the tail comes first.
        if(topCount == 0)
          transLines.reverse();
      }
      return transLines;
    }

    // there is no room between head and tail. if there are at least as many
    // placed predecessors, use the slot below the head, otherwise the slot
    // above the tail.
    if (topCount >= bottomCount) {
      // No slot below headBlock exists yet, so one is appended to make index headBlock + 1 valid.
      if (headBlock >= lastSlot) {
        addSlot(placed, false, firstGroup);
        lastSlot++;
      }

      miny = ((Double) slotPositions.get(headBlock + 1)).doubleValue();

      Line line = new Line(new Point(xmin, miny), new Point(xmax, miny));
      transLines.add(line);
      return transLines;
    } else {
      // Inserting at the head shifts every index by one, so tailBlock is incremented to keep
      // naming the same slot; tailBlock - 1 is then the new slot.
      if (tailBlock <= 0) {
        // create a slot above the top one.
        addSlot(placed, true, firstGroup);
        tailBlock++;
      }

      miny = ((Double) slotPositions.get(tailBlock - 1)).doubleValue();

      Line line = new Line(new Point(xmin, miny), new Point(xmax, miny));
      transLines.add(line);
      return transLines;
    }
  }

  /**
   * addSlot inserts a slot before the first or after the last slot.
   *
   * @param insertAtHead whether the slot is inserted before the first slot
   *
   */
  private void addSlot(NodeGroup placed, boolean insertAtHead, NodeGroup group) {
    // Reads the static default through this; replaced by the measured distance when two slots
    // exist.
    double step = this.step;

    // the new slot is being added before the first one, so we have to increase all the
    // numbers in the slot index.
    //
    if (insertAtHead) {
      NodeIterator nodeIter = placed.nodes();

      while (nodeIter.ok()) {
        Node node = nodeIter.node();

        // Only nodes in placed are renumbered.
        final int serial = slotIndex.getInt(node)+1;
        slotIndex.setInt(node, serial);

        nodeIter.next();
      }

      // the new position is one slot distance above the first one.
      double firstSlot = 0;

      if (slotPositions.size() > 0) {
        firstSlot = ((Double) slotPositions.get(0)).doubleValue();
      }

      if (slotPositions.size() > 1) {
        // Example: first slots at 50 and 90 give step 40, so the new first slot is at 10.
        step = ((Double) slotPositions.get(1)).doubleValue() - firstSlot;
      }

      Double firstSlotVal = new Double(firstSlot - step);
      slotPositions.add(0, firstSlotVal);
      return;
    }

    // the new position is one slot distance below the last one.
    double lastSlot = 0;

    if (slotPositions.size() > 0) {
      lastSlot = ((Double) slotPositions.get(slotPositions.size() - 1)).doubleValue();
    }

    if (slotPositions.size() > 1) {
      // Example: last slots at 50 and 90 give a new last slot at 130.
      step = lastSlot - ((Double) slotPositions.get(slotPositions.size() - 2)).doubleValue();
    }

    Double lastSlotVal = new Double(lastSlot + step);
    slotPositions.add(lastSlotVal);
  }

  /**
   * computeSlots sorts the nodes and assigns a slot number to each node; nodes whose
   * vertical ranges overlap share a slot. The middle of each slot's range is stored in
   * slotPositions.
   *
   *@return  the index of the last slot
   */
  private int computeSlots(PlotContext c, NodeGroup group) {
    slotIndex     = LayoutFactory.createNodeMap();
    slotPositions = new java.util.ArrayList();

    int slot = 0;
    Node[] sorted = group.toNodeArray();

    java.util.Arrays.sort(sorted, new SortComparator(this, c));
    // process all of the nodes into the slots, opening a new slot whenever the
    // top of a node lies below the bottom of the current slot.
    //
    if (sorted != null && sorted.length > 0) {
      // The first node's range comes from its raw y and height; later nodes use the padded and
      // scaled getTopY and getBottomY.
      double min = c.getY(sorted[0]);
      double max = min + c.getHeight(sorted[0]);
      slotIndex.setInt(sorted[0], slot);

      for (int i = 1; i < sorted.length; i++) {
        final Node node = sorted[i];
        final double top  = getTopY(c, node);
        final double bottom  = getBottomY(c, node);

        // the node starts below the current slot, so close the slot at
        // the midpoint of its range and open a new one.
        if (top > max) {
          // Example: a slot ranging from 10 to 50 is stored at 30.
          slotPositions.add(slot, new Double(min + (max - min) / 2));

          slot++;
          min = top;
          max = bottom;
        } else {
          // the node overlaps the current slot, so extend its bottom if needed.
          if (bottom > max) {
            max = bottom;
          }
        }

        // we add the item to the group of things under this slot
        slotIndex.setInt(node, slot);
      }

      // add the final slot
      slotPositions.add(slot, new Double(min + (max - min) / 2));

      return slot;
    }
    // there weren't any elements...
    slotPositions.add(slot, new Double(0));

    return slot;
  }

  /**
   * Return the point that is guaranteed to be in the provided area, which is the closest to
   * the provided point.
   */
  private Point clampToRect(double x, double y, Rectangle2D rect, Rect area) {
    // Shrinking the area by the rect's size leaves the range of centers that keep the rect inside.
    // Example: area 0,0,100,60 and rect 20x10 give 10,5,80,50.
    Rect revisedArea = new Rect(area.getX()+rect.getWidth()/2, area.getY()+rect.getHeight()/2,
                                     area.getWidth()-rect.getWidth(), area.getHeight()-rect.getHeight());

    double minx = revisedArea.getX();
    double miny = revisedArea.getY();
    double maxx = revisedArea.getWidth();  // holds the width, so the right edge is minx+maxx
    double maxy = revisedArea.getHeight(); // holds the height, so the bottom edge is miny+maxy

    // do/while(false) only lets each case break out once the point is clamped.
    do {
      if (revisedArea.contains(x, y)) break;

      // the current value of x is left of the area
      if (x <= minx) {
        if (y <= miny) {x = minx; y = miny; break;}
        if (y <= miny + maxy) {x = minx; break;}

        if (y > miny + maxy) {x = minx; y = miny+maxy; break;}
      }

      // the current value of x is between the left and right edges
      if (x <= minx+maxx) {
        if (y <= miny) {y = miny; break;}
        if (y <= miny + maxy) {break;}

        if (y > miny + maxy) {y = miny+maxy; break;}
      }

      // the current value of x is right of the area
      if (x > minx+maxx) {
        if (y <= miny) {x = minx+maxx; y = miny; break;}
        if (y <= miny + maxy) {x = minx+maxx; break;}

        if (y > miny + maxy) {x = minx+maxx; y = miny+maxy; break;}
      }
    } while (false);

    return new Point(x, y);
  }

  protected double getTopY(PlotContext c, Node node) {
    final TextMetrics m = c.getLayout(node);
    // if the padding is changed, it will help compress or expand the nodes closer together.
    final double h = Math.max(minHeight, Math.min(maxHeight, padding * 2 + m.getHeight() * heightScale));

    return m.getY() + 0.5*(m.getHeight() - h);
  }

  protected double getBottomY(PlotContext c, Node node) {
    final TextMetrics m = c.getLayout(node);
    // if the padding is changed, it will help compress or expand the nodes closer together.
    final double h = Math.max(minHeight, Math.min(maxHeight, padding * 2 + m.getHeight() * heightScale));

    return m.getY() + 0.5*(m.getHeight() + h);
  }

  protected double getLeftX(PlotContext c, Node node) {
    final TextMetrics m = c.getLayout(node);
    // if the padding is changed, it will help compress or expand the nodes closer together.
    final double w = Math.max(minHeight, Math.min(maxHeight, padding * 2 + m.getWidth() * heightScale));

    return m.getX() + 0.5*(m.getWidth() - w);
  }

  protected double getRightX(PlotContext c, Node node) {
    final TextMetrics m = c.getLayout(node);
    // if the padding is changed, it will help compress or expand the nodes closer together.
    final double w = Math.max(minHeight, Math.min(maxHeight, padding * 2 + m.getWidth() * heightScale));

    return m.getX() + 0.5*(m.getWidth() + w);
  }
}

/* end class LabelPlacer */
