/*
 * Places a node's section relative to the sections of its edge targets, then draws connector
 * routes between them. layoutNode creates the node's section and stacks the target sections in a
 * column (ANCHOR_NORTH, ANCHOR_SOUTH) or a row (ANCHOR_WEST, ANCHOR_NONE), separated by the gaps.
 * It then shifts the node's section by the alignment, unites the children into it, and calls
 * buildRoute and attachEdge for each edge. If the node has a route edge, routeConnector adds bend
 * points around the node box from the direction, the anchor and the edge's SideFlags, and calls
 * finish. All three methods read LayoutFlags.guard at entry and share the direction, alignment,
 * orientation and gap fields.
 */
package app.graph.layout2;

import app.geom.Extent;
import app.geom.Point;
import app.graph.Edge;
import app.graph.Node;
import app.layout.GraphLayoutBase;
import app.layout.NodeBox;
import app.layout.PolyPath;
import app.layout.SideFlags;

import java.awt.geom.Rectangle2D;
import java.util.Comparator;

/**
 * Layout strategy configured by a direction, an alignment, an orientation and two gaps; each
 * public constructor chains to the five-argument one, so every field is set from constructor
 * arguments.
 */
public class ConnectorLayout
    extends AbstractLayout
    implements LayoutSpec, Cloneable {
  /**
   * Direction values: NORTH and SOUTH stack child sections in a column, WEST and NONE lay them out
   * in a row; the same values are compared against the anchor argument of routeConnector.
   */
  public final static byte ANCHOR_NORTH = 1;
  public final static byte ANCHOR_WEST = 2;
  public final static byte ANCHOR_SOUTH = 3;
  public final static byte ANCHOR_NONE = 0;

  /**
   * Alignment values read by the switches in layoutNode; ALIGN_CENTER has no case there, so it and
   * any unlisted value take the default branch that centers the node's section on the span of the
   * merged children.
   */
  public final static byte ALIGN_BEFORE = 0;
  public final static byte ALIGN_START = 1;
  public final static byte ALIGN_CENTER = 2;
  public final static byte ALIGN_END = 3;
  public final static byte ALIGN_FILL = 4;
  public final static byte ALIGN_JUSTIFY = 5;
  public final static byte ALIGN_DISTRIBUTE = 6;
  public final static byte ALIGN_STRETCH = 7;

  /**
   * Orientation values: buildRoute returns early for MODE_RADIAL and resolveSide turns it into -2,
   * mirrorX and mirrorY treat MODE_HORIZONTAL specially, and MODE_FREE matches no case in
   * buildRoute, so its route is cleared and attached empty.
   */
  public final static byte MODE_HORIZONTAL = 1;
  public final static byte MODE_VERTICAL = 2;
  public final static byte MODE_RADIAL = 3;
  public final static byte MODE_FREE = 4;

  private final static int KIND_NONE = 0;
  private final static int KIND_FIRST = 1;
  private final static int KIND_SECOND = 2;
  private final static int KIND_THIRD = 3;

  /**
   * Chooses column versus row placement in layoutNode, the outer switch in routeConnector, the
   * route shape in buildRoute and the comparator returned by getComparator.
   */
  private byte direction = ANCHOR_NONE;
  /**
   * Gap between stacked children in a column (vertical) and in a row (horizontal); half of each
   * also spaces sections from the fence, and halves and quarters offset the bend points in
   * routeConnector.
   */
  private double verticalGap;
  private double horizontalGap;
  /**
   * Overwritten by every constructor, so this ALIGN_START initializer never survives construction.
   */
  private byte alignment = ALIGN_START;
  private byte orientation = MODE_HORIZONTAL;

  /**
   * Built once and returned by getComparator according to the direction.
   */
  private static final Comparator ASCENDING_ORDER = new OrderComparator(true);
  private static final Comparator DESCENDING_ORDER = new OrderComparator(false);

  /**
   * Defaults: no anchor (row layout), centered alignment, horizontal orientation and gaps of 40 on
   * both axes.
   */
  public ConnectorLayout() {
    this(ANCHOR_NONE, ALIGN_CENTER, MODE_HORIZONTAL, 40D, 40D);
  }

  /**
   * Keeps ALIGN_CENTER and MODE_HORIZONTAL.
   */
  public ConnectorLayout(byte dir, double vgap, double hgap) {
    this(dir, ALIGN_CENTER, MODE_HORIZONTAL, vgap, hgap);
  }

  /**
   * Keeps MODE_HORIZONTAL.
   */
  public ConnectorLayout(byte anchor, byte align, double vgap, double hgap) {
    this(anchor, align, MODE_HORIZONTAL, vgap, hgap);
  }

  public ConnectorLayout(byte anchor, byte align, byte orientation,
                         double vgap, double hgap) {
    this.direction = anchor;
    this.alignment = align;
    this.orientation = orientation;
    this.verticalGap = vgap;
    this.horizontalGap = hgap;
  }

  /**
   * Builds the section for node, places the sections of its edge targets around it and connects
   * them; anchor is only forwarded to routeConnector. The returned section is the node's own
   * section after the children's union has been added to it.
   */
  protected MutableSection layoutNode(Node node, byte anchor) {
    // Read once per call; nonzero values divert several branches below.
    int guard = LayoutFlags.guard;
    NodeBox nb = graph.nodeBox(node);
    MutableSection section;

    build:
    {
      // A node without edges gets a fresh section, and with a zero guard it jumps past child
      // placement straight to the route-edge check.
      if (node.getEdgeCount() == 0) {
        section = createSection(node);
        if (guard == 0) {
          break build;
        }
      }

      MutableSection merged = null;
      // The alignment cases below measure against sb, read from this section.
      section = createSection(node);
      Rectangle2D sb = section.getBounds();

      // sides of a section: 0 north, 1 east, 2 south, 3 west

      // creating a [vertical] column of sections
      if ( (direction != ANCHOR_WEST) && (direction != ANCHOR_NONE)) {
        boolean buoyant = direction == ANCHOR_NORTH;
        Extent fence = new Extent( -Double.MAX_VALUE, Double.MAX_VALUE, 0);
        Extent anchorRef = null;
        double mark = 0d;
        int key = 0;

        // Index of the middle edge: for 3 edges attach is 1; for 4 edges attach is 1 and fill is
        // true, so mark becomes the mean of the anchors of edges 1 and 2.
        int attach = node.getEdgeCount() %2 == 1 ?
            (node.getEdgeCount() - 1) /2 : node.getEdgeCount() /2 - 1;
        boolean fill = node.getEdgeCount() %2 == 0;

        // Pushes the node section horizontally against the unbounded fence, keeping half a
        // horizontal gap; NORTH and SOUTH use opposite sides of the section (point 3 versus point
        // 1), and the children use the opposite side to their parent.
        if (buoyant) {
          section.shift( -fence.gapTo(
              section.getPoint(3)) + horizontalGap * .5, 0);
          if (guard != 0) {
            section.shift(section.getPoint(1).gapTo(fence) -
                          horizontalGap * .5, 0);
          }
        }
        else {
          section.shift(section.getPoint(1).gapTo(fence) -
                        horizontalGap * .5, 0);
        }

        // low and high start at the node's left bound and widen to the smallest and largest x of
        // the edge points; only DISTRIBUTE and STRETCH use them, through mirrorY.
        double low = graph.getLeftBound(node);
        double high = low;
        double offset = 0d;

        // go for each target
        for (Edge edge = node.getFirstEdge(); edge != null;
             edge = edge.getNext()) {
          // get edge target [section]
          MutableSection child = getSectionFor(edge.getTarget());
          Point p = graph.getEdgePoint(edge);
          if (guard != 0) {
            offset = low;
            break;
          }
          if (low > p.getX()) {
            low = p.getX();
          }
          if (high < p.getX()) {
            high = p.getX();
          }

          if (buoyant) {
            child.shift(child.getPoint(1).gapTo(fence) -
                        horizontalGap * .5, 0);
            if (guard != 0) {
              child.shift( -fence.gapTo(
                  child.getPoint(3)) + horizontalGap * .5, 0);
            }
          }
          else {
            child.shift( -fence.gapTo(
                child.getPoint(3)) + horizontalGap * .5, 0);
          }

          child.setBounds(child.getAnchorX(), child.getAnchorY(), 0, child.getAnchorY());

          // The first child is not moved vertically and only seeds anchorRef with its south point;
          // each later child is shifted by verticalGap minus anchorRef's gap to its north point,
          // and anchorRef is then extended to that child's south point, so the next child stacks
          // under all earlier ones.
          if (anchorRef == null) {
            anchorRef = child.getPoint(2);
            if (guard != 0) {
              child.shift(0, -anchorRef.gapTo(child.getPoint(0)) + verticalGap);
              anchorRef.extendTo(child.getPoint(2));
            }
          }
          else {
            // place the node attached to the previous one
            child.shift(0, -anchorRef.gapTo(child.getPoint(0)) + verticalGap);
            // update the anchor of the next node
            anchorRef.extendTo(child.getPoint(2));
          }

          // merged is the first child's own section object, so each later union grows that child's
          // section in place rather than a copy.
          if (merged == null) {
            merged = child;
            if (guard != 0) {
              merged.union(child);
            }
          }
          else {
            merged.union(child);
          }

          // the middle child, or the mean of the two middle ones
          if (fill) {
            if (key == attach) {
              mark = child.getAnchorY();
            }
            else if (key == attach + 1) {
              mark = (mark + child.getAnchorY()) * 0.5;
            }
          }
          else if (key == attach) {
            mark = child.getAnchorY();
          }

          // reset the child edge route
          clearRoute(null, child, edge);

          key++;
        }

        // extra is the vertical shift of the node section. BEFORE puts its bottom one gap above
        // the merged children, START aligns tops, END centers it on mark, FILL aligns bottoms and
        // JUSTIFY puts its top one gap below the children. DISTRIBUTE and STRETCH repeat JUSTIFY
        // and BEFORE and also set a horizontal offset.
        double extra;
        // apply alignment
        switch (alignment) {
          case ALIGN_BEFORE: {
            extra = merged.getMinY() - sb.getMaxY() - verticalGap;
            break;
          }
          case ALIGN_START: {
            extra = merged.getMinY() - sb.getY();
            break;
          }
          case ALIGN_END: {
            extra = mark - sb.getCenterY();
            break;
          }
          case ALIGN_FILL: {
            extra = merged.getMaxY() - sb.getMaxY();
            break;
          }
          case ALIGN_JUSTIFY: {
            extra = merged.getMaxY() - sb.getMinY() + verticalGap;
            break;
          }
          case ALIGN_DISTRIBUTE: {
            extra = merged.getMaxY() - sb.getMinY() + verticalGap;
            // mirror anchor
            offset = mirrorY(graph.getLeftBound(node), low, high);
            break;
          }
          case ALIGN_STRETCH: {
            extra = merged.getMinY() - sb.getMaxY() - verticalGap;
            // mirror anchor
            offset = mirrorY(graph.getLeftBound(node), low, high);
            break;
          }
          default: {
            // Centers on the children: with children spanning y 100 to 300 and the section
            // centered at 50, extra is 150.
            extra = (merged.getMaxY() + merged.getMinY()) *
                .5 - sb.getCenterY();
          }
        }
        // A nonzero guard forces the BEFORE shift and the mirrored offset whatever the alignment.
        if (guard != 0) {
          extra = merged.getMinY() - sb.getMaxY() - verticalGap;
          offset = mirrorY(graph.getLeftBound(node), low, high);
        }
        // apply shift
        section.shift(offset, extra);
        // attach merged result
        section.union(merged);
      }
      // creating a [horizontal] row line of sections
      else {
        double leftmost = Double.MAX_VALUE;
        double rightmost = -Double.MAX_VALUE;
        Extent fence = new Extent( -Double.MAX_VALUE, Double.MAX_VALUE, 0);
        // In the row case ANCHOR_NONE is the buoyant direction; the node section and the children
        // are pushed vertically against the fence by half a vertical gap, on opposite sides
        // (points 2 and 0).
        boolean buoyant = direction == ANCHOR_NONE;
        Extent anchorRef = null;
        double mark = 0d;
        int key = 0;

        int attach = node.getEdgeCount() %2 == 1 ?
            (node.getEdgeCount() - 1) /2 : node.getEdgeCount() /2 - 1;
        boolean fill = node.getEdgeCount() %2 == 0;

        if (buoyant) {
          section.shift(0, section.getPoint(2).gapTo(
              fence) - verticalGap * .5);
          if (guard != 0) {
            section.shift(0,
                          -fence.gapTo(section.getPoint(0)) +
                          verticalGap * .5);
          }
        }
        else {
          section.shift(0,
                        -fence.gapTo(section.getPoint(0)) +
                        verticalGap * .5);
        }

        // Same bookkeeping on the y axis: low and high start at the node's top bound and widen to
        // the y extremes of the edge points, for use by mirrorX.
        double low = graph.getTopBound(node);
        double high = low;
        double offset = 0d;

        // go for each target
        for (Edge edge = node.getFirstEdge(); edge != null;
             edge = edge.getNext()) {
          // get edge target [section]
          MutableSection child = getSectionFor(edge.getTarget());
          Point p = graph.getEdgePoint(edge);
          if (guard != 0) {
            break;
          }
          if (low > p.getY()) {
            low = p.getY();
          }
          if (high < p.getY()) {
            high = p.getY();
          }

          if (buoyant) {
            child.shift(0,
                        -fence.gapTo(child.getPoint(0)) +
                        verticalGap * .5);
            if (guard != 0) {
              child.shift(0,
                          child.getPoint(2).gapTo(fence) -
                          verticalGap * .5);
            }
          }
          else {
            child.shift(0,
                        child.getPoint(2).gapTo(fence) -
                        verticalGap * .5);
          }
          child.setBounds(child.getAnchorX(),
                          child.getAnchorY(), child.getAnchorX(), 0);

          // Children are chained left to right: the first seeds anchorRef with its east point,
          // each later one is shifted by horizontalGap minus anchorRef's gap to its west point,
          // and anchorRef extends to its east point.
          if (anchorRef == null) {
            anchorRef = child.getPoint(1);
            if (guard != 0) {
              child.shift( -anchorRef.gapTo(child.getPoint(3)) + horizontalGap, 0);
              anchorRef.extendTo(child.getPoint(1));
            }
          }
          else {
            // place the node attached to the previous one
            child.shift( -anchorRef.gapTo(
                child.getPoint(3)) + horizontalGap, 0);
            // update the anchor of the next node
            anchorRef.extendTo(child.getPoint(1));
          }

          leftmost = Math.min(leftmost, child.getAnchorX());
          rightmost = Math.max(rightmost, child.getAnchorX());

          if (merged == null) {
            merged = child;
            if (guard != 0) {
              merged.union(child);
            }
          }
          else {
            merged.union(child);
          }

          // the middle child, or the mean of the two middle ones
          if (fill) {
            if (key == attach) {
              mark = child.getAnchorX();
            }
            else if (key == attach + 1) {
              mark = (mark + child.getAnchorX()) * 0.5;
            }
          }
          else if (key == attach) {
            mark = child.getAnchorX();
          }

          // reset the child edge route
          clearRoute(null, child, edge);

          key++;
        }

        // Same alignment rules as the column case, measured on x with horizontalGap; for example,
        // START with children beginning at x=200 and the section at x=50 gives extra 150.
        double extra;
        // apply alignment
        switch (alignment) {
          case ALIGN_BEFORE: {
            extra = merged.getMinX() - sb.getMaxX() - horizontalGap;
            break;
          }
          case ALIGN_START: {
            extra = merged.getMinX() - sb.getX();
            break;
          }
          case ALIGN_END: {
            extra = mark - sb.getCenterX();
            break;
          }
          case ALIGN_FILL: {
            extra = merged.getMaxX() - sb.getMaxX();
            break;
          }
          case ALIGN_JUSTIFY: {
            extra = merged.getMaxX() - sb.getMinX() + horizontalGap;
            break;
          }
          case ALIGN_DISTRIBUTE: {
            extra = merged.getMaxX() - sb.getMinX() + horizontalGap;
            // mirror anchor
            offset = mirrorX(graph.getTopBound(node), low, high);
            break;
          }
          case ALIGN_STRETCH: {
            extra = merged.getMinX() - sb.getMaxX() - horizontalGap;
            // mirror anchor
            offset = mirrorX(graph.getTopBound(node), low, high);
            break;
          }
          default: {
            extra = (merged.getMaxX() + merged.getMinX()) *
                .5 - sb.getCenterX();
          }
        }
        if (guard != 0) {
          extra = merged.getMinX() - sb.getMaxX() - horizontalGap;
          offset = mirrorX(graph.getTopBound(node), low, high);
        }
        // apply shift
        section.shift(extra, offset);
        // attach merged result
        section.union(merged);
      }

      // connects children
      for (Edge edge = node.getFirstEdge(); edge != null; edge = edge.getNext()) {
        buildRoute(nb, getSectionFor(edge.getTarget()), edge);
        // attach the edge
        section.attachEdge(graph, edge);

        if (guard != 0) {
          return section;
        }
      }
    }

    // Only nodes with a route edge get bend points; an anchor of -1 or -2, such as resolveSide
    // gives in radial mode, makes routeConnector return at once.
    if (node.getRouteEdge() != null) {
      PolyPath route = graph.getRoute(node.getRouteEdge());
      routeConnector(graph, node, nb, section, node.getRouteEdge(), route, anchor);
    }

    return section;
  }

  /** Adds bends around the node box, chosen by the sides the edge may use */
  protected void routeConnector(GraphLayoutBase pass, Node node, NodeBox nb,
                                MutableSection section, Edge e,
                                PolyPath route, byte anchor) {
    int guard = LayoutFlags.guard;

    // For anchors -1 and -2 no bends are added and finish is not called either.
    if (anchor == -2 || anchor == -1) {
      return;
    }

    // Falls back to flags built from 0 when the edge has none, so the checks below never see null.
    SideFlags flags = SideFlags.forEdge(pass, e);
    if (flags == null) {
      flags = SideFlags.of( (byte) 0);
    }

    // right and bottom are the far edges of the node box; vg and hg are half gaps, vg4 and hg4
    // quarter gaps, so with gaps of 40 a right-side bend lands at right + 20 or right + 10.
    double right = nb.getX() + nb.getWidth();
    double bottom = nb.getY() + nb.getHeight();

    double vg = verticalGap * .5;
    double hg = horizontalGap * .5;
    double vg4 = verticalGap * .25;
    double hg4 = horizontalGap * .25;

    // while the guard is set, each case runs on into the next one
    switch(direction) {
      // The outer switch picks by layout direction, the inner one by anchor. With a zero guard
      // each outer case ends after its inner switch, and the side tests inside work as a priority
      // list: the first flagged side adds its points and the rest are skipped.
      case ANCHOR_NORTH: {
        switch (anchor) {
          case ANCHOR_NONE:
          case ANCHOR_SOUTH: {
            // Order is right, bottom, left; with both right and left flagged, only the right bend
            // at maxX + hg is added.
            northSides:
            {
              if (flags.hasRight()) {
                section.addPoint(section.getMaxX() + hg, section.getAnchorY());
                if (guard == 0) {
                  break northSides;
                }
              }

              if (flags.hasBottom()) {
                section.addPoint(section.getAnchorX(), bottom + vg);
                section.addPoint(section.getMaxX() + hg, section.getAnchorY());
                if (guard == 0) {
                  break northSides;
                }
              }

              if (flags.hasLeft()) {
                section.addPoint(nb.getX() - hg4, section.getAnchorY());
              }
            }

            // A SOUTH anchor also gets two bends half a vertical gap above the section top, at
            // anchorX and then at minX, after the side bend.
            if (anchor == ANCHOR_SOUTH) {
              section.addPoint(section.getAnchorX(), section.getMinY() - vg);
              section.addPoint(section.getMinX(), section.getMinY() - vg);
            }
            if (anchor != ANCHOR_SOUTH || guard == 0) {
              break;
            }
          }
          // Top, then bottom; with neither, a left flag adds a bend a quarter gap left of the box
          // and another above the box, and without a left flag nothing is added.
          case ANCHOR_NORTH: {
            if (flags.hasTop()) {
              section.addPoint(section.getAnchorX(), nb.getY() - vg);
              if (guard == 0) {
                break;
              }
            }

            if (flags.hasBottom()) {
              section.addPoint(section.getAnchorX(), bottom + vg);
              if (guard == 0) {
                break;
              }
            }

            if (!flags.hasLeft()) {
              break;
            }
            section.addPoint(nb.getX() - hg4, section.getAnchorY());
            section.addPoint(section.getAnchorX(), nb.getY() - vg);
            if (guard == 0) {
              break;
            }
          }
          // Right, then top with two bends, then left.
          case ANCHOR_WEST: {
            if (flags.hasRight()) {
              section.addPoint(section.getMaxX() + hg, section.getAnchorY());
              if (guard == 0) {
                break;
              }
            }

            if (flags.hasTop()) {
              section.addPoint(section.getAnchorX(), nb.getY() - vg);
              section.addPoint(section.getMaxX() + hg, section.getAnchorY());
              if (guard == 0) {
                break;
              }
            }

            if (flags.hasLeft()) {
              section.addPoint(nb.getX() - hg4, section.getAnchorY());
            }
          }
        }
        if (guard == 0) {
          break;
        }
      }

      // Counterpart of the NORTH case: right bends sit a quarter gap outside the box and the left
      // one half a gap, and a NORTH anchor adds two bends above the section top at anchorX and
      // then maxX.
      case ANCHOR_SOUTH: {
        switch (anchor) {
          case ANCHOR_NONE:
          case ANCHOR_NORTH: {
            southSides:
            {
              if (flags.hasRight()) {
                section.addPoint(right + hg4, section.getAnchorY());
                if (guard == 0) {
                  break southSides;
                }
              }

              if (flags.hasBottom()) {
                section.addPoint(section.getAnchorX(), bottom + vg);
                section.addPoint(section.getMinX() - hg, section.getAnchorY());
                if (guard == 0) {
                  break southSides;
                }
              }

              if (flags.hasLeft()) {
                section.addPoint(nb.getX() - hg, section.getAnchorY());
              }
            }

            if (anchor == ANCHOR_NORTH) {
              section.addPoint(section.getAnchorX(), section.getMinY() - vg);
              section.addPoint(section.getMaxX(), section.getMinY() - vg);
            }
            if (anchor != ANCHOR_NORTH || guard == 0) {
              break;
            }
          }
          // Top, then bottom; otherwise a right flag adds one bend right of the box and one above
          // it.
          case ANCHOR_SOUTH: {
            if (flags.hasTop()) {
              section.addPoint(section.getAnchorX(), nb.getY() - vg);
              if (guard == 0) {
                break;
              }
            }

            if (flags.hasBottom()) {
              section.addPoint(section.getAnchorX(), bottom + vg);
              if (guard == 0) {
                break;
              }
            }

            if (!flags.hasRight()) {
              break;
            }
            section.addPoint(right + hg4, section.getAnchorY());
            section.addPoint(section.getAnchorX(), nb.getY() - vg);
            if (guard == 0) {
              break;
            }
          }
          // Here the left bend is measured from the section's minX, not from the node box.
          case ANCHOR_WEST: {
            if (flags.hasRight()) {
              section.addPoint(right + hg4, section.getAnchorY());
              if (guard == 0) {
                break;
              }
            }

            if (flags.hasTop()) {
              section.addPoint(section.getAnchorX(), nb.getY() - vg);
              section.addPoint(section.getMinX() - hg, section.getAnchorY());
              if (guard == 0) {
                break;
              }
            }

            if (flags.hasLeft()) {
              section.addPoint(section.getMinX() - hg4, section.getAnchorY());
            }
          }
        }
        if (guard == 0) {
          break;
        }
      }

      // With direction NONE the right and left bends use half gaps and the bottom bends a quarter
      // gap.
      case ANCHOR_NONE: {
        switch (anchor) {
          case ANCHOR_NONE: {
            if (flags.hasRight()) {
              section.addPoint(right + hg, section.getAnchorY());
              if (guard == 0) {
                break;
              }
            }

            if (flags.hasBottom()) {
              section.addPoint(section.getAnchorX(), bottom + vg4);
              section.addPoint(nb.getX() - hg, section.getAnchorY());
              if (guard == 0) {
                break;
              }
            }

            if (!flags.hasLeft()) {
              break;
            }
            section.addPoint(nb.getX() - hg, section.getAnchorY());
            if (guard == 0) {
              break;
            }
          }
          case ANCHOR_NORTH: {
            if (flags.hasTop()) {
              section.addPoint(section.getAnchorX(), nb.getY() - vg);
              if (guard == 0) {
                break;
              }
            }

            if (flags.hasBottom()) {
              section.addPoint(section.getAnchorX(), bottom + vg4);
              if (guard == 0) {
                break;
              }
            }

            if (!flags.hasLeft()) {
              break;
            }
            section.addPoint(nb.getX() - hg, section.getAnchorY());
            section.addPoint(section.getAnchorX(), section.getMinY() - vg);
            if (guard == 0) {
              break;
            }
          }
          // WEST and SOUTH anchors share the right, top, bottom priority; a WEST anchor then adds
          // two bends half a gap left of the section, at anchorY and at maxY.
          case ANCHOR_WEST:
          case ANCHOR_SOUTH: {
            noneSides:
            {
              if (flags.hasRight()) {
                section.addPoint(right + hg, section.getAnchorY());
                section.addPoint(section.getAnchorX(), section.getMinY() - vg);
                if (guard == 0) {
                  break noneSides;
                }
              }

              if (flags.hasTop()) {
                section.addPoint(section.getAnchorX(), nb.getY() - vg);
                if (guard == 0) {
                  break noneSides;
                }
              }

              if (flags.hasBottom()) {
                section.addPoint(section.getAnchorX(), bottom + vg4);
              }
            }

            if (anchor == ANCHOR_WEST) {
              section.addPoint(section.getMinX() - hg, section.getAnchorY());
              section.addPoint(section.getMinX() - hg, section.getMaxY());
            }
          }
        }
        if (guard == 0) {
          break;
        }
      }

      // Last outer case, so it needs no trailing break; top bends here use a quarter gap.
      case ANCHOR_WEST: {
        switch (anchor) {
          case ANCHOR_WEST: {
            if (flags.hasRight()) {
              section.addPoint(right + hg, section.getAnchorY());
              if (guard == 0) {
                break;
              }
            }

            if (flags.hasTop()) {
              section.addPoint(section.getAnchorX(), nb.getY() - vg4);
              section.addPoint(nb.getX() - hg, section.getAnchorY());
              if (guard == 0) {
                break;
              }
            }

            if (!flags.hasLeft()) {
              break;
            }
            section.addPoint(nb.getX() - hg, section.getAnchorY());
            if (guard == 0) {
              break;
            }
          }
          case ANCHOR_NORTH: {
            if (flags.hasTop()) {
              section.addPoint(section.getAnchorX(), nb.getY() - vg4);
              if (guard == 0) {
                break;
              }
            }

            if (flags.hasBottom()) {
              section.addPoint(section.getAnchorX(), section.getMaxY() + vg);
              if (guard == 0) {
                break;
              }
            }

            if (!flags.hasLeft()) {
              break;
            }
            section.addPoint(nb.getX() - hg, section.getAnchorY());
            section.addPoint(section.getAnchorX(), section.getMaxY() + vg);
            if (guard == 0) {
              break;
            }
          }
          case ANCHOR_NONE:
          case ANCHOR_SOUTH: {
            westSides:
            {
              if (flags.hasRight()) {
                section.addPoint(right + hg, section.getAnchorY());
                section.addPoint(section.getAnchorX(), section.getMaxY() + vg);
                if (guard == 0) {
                  break westSides;
                }
              }

              if (flags.hasTop()) {
                section.addPoint(section.getAnchorX(), nb.getY() - vg4);
                if (guard == 0) {
                  break westSides;
                }
              }

              if (flags.hasBottom()) {
                section.addPoint(section.getAnchorX(), bottom + vg);
              }
            }

            // A NONE anchor closes with two bends half a gap left of the section, at anchorY and
            // at minY.
            if (anchor == ANCHOR_NONE) {
              section.addPoint(section.getMinX() - hg, section.getAnchorY());
              section.addPoint(section.getMinX() - hg, section.getMinY());
            }
          }
        }
      }
    }
    // Reached for every anchor other than -1 and -2, including direction or anchor values that
    // match no case and so add no bends.
    section.finish();
  }

  /**
   * Only the route of e is used; nb and section are ignored, which is why layoutNode can pass null
   * for nb.
   */
  protected void clearRoute(NodeBox nb, MutableSection section, Edge e) {
    graph.getRoute(e).clear();
  }

  /** Creates a route according to the orientation */
  protected void buildRoute(NodeBox nb, MutableSection section, Edge e) {
    int guard = LayoutFlags.guard;

    // Radial mode leaves the existing route untouched and does not attach it.
    if (orientation == MODE_RADIAL) {
      return;
    }

    // The route is cleared before it is refilled; MODE_FREE matches no case and is attached empty.
    PolyPath route = graph.getRoute(e);
    route.clear();

    switch (orientation) {
      case MODE_HORIZONTAL: {
        // Rows (WEST, NONE) get two points at y 0, from the edge point's x to the section's
        // anchorX: an edge point at (12, 40) and anchorX 100 give (12, 0) then (100, 0). Columns
        // get the same on x 0 using y values.
        Point sp = graph.getEdgePoint(e);

        if (direction == ANCHOR_WEST || direction == ANCHOR_NONE) {
          route.addPoint(sp.x, 0);
          route.addPoint(section.getAnchorX(), 0);
          // With a zero guard each branch attaches and returns, so MODE_HORIZONTAL never runs into
          // MODE_VERTICAL.
          if (guard == 0) {
            section.attachRoute(route);
            return;
          }
        }

        route.addPoint(0, sp.y);
        route.addPoint(0, section.getAnchorY());
        if (guard == 0) {
          section.attachRoute(route);
          return;
        }
      }

      case MODE_VERTICAL: {
        Point sp = graph.getEdgePoint(e);

        // A single corner point: rows use (anchorX, sp.y), columns use (sp.x, anchorY).
        if (direction == ANCHOR_WEST || direction == ANCHOR_NONE) {
          route.addPoint(section.getAnchorX(), sp.y);
          if (guard == 0) {
            section.attachRoute(route);
            return;
          }
        }

        route.addPoint(sp.x, section.getAnchorY());
        break;
      }
    }
    // finalize route
    section.attachRoute(route);
  }

  public byte getDirection() {
    return direction;
  }

  /**
   * Takes effect on the next layoutNode call; any value other than WEST or NONE, unknown ones
   * included, selects the column branch there.
   */
  public void setDirection(byte direction) {
    this.direction = direction;
  }

  public byte getAlignment() {
    return alignment;
  }

  /**
   * Not checked; unknown values take the default centering branch in layoutNode.
   */
  public void setAlignment(byte alignment) {
    this.alignment = alignment;
  }

  /**
   * Radial orientation yields -2, the value routeConnector skips; otherwise the direction itself
   * is returned.
   */
  protected byte resolveSide(Node child) {
    return orientation == MODE_RADIAL ? -2 : direction;
  }

  public byte getOrientation() {
    return orientation;
  }

  /**
   *
   * @param orientation byte
   * MODE_HORIZONTAL
   * MODE_VERTICAL
   * MODE_RADIAL
   * MODE_FREE
   */
  public void setOrientation(byte orientation) {
    this.orientation = orientation;
  }

  public double getVerticalGap() {
    return verticalGap;
  }

  public void setVerticalGap(double verticalGap) {
    this.verticalGap = verticalGap;
  }

  public double getHorizontalGap() {
    return horizontalGap;
  }

  public void setHorizontalGap(double horizontalGap) {
    this.horizontalGap = horizontalGap;
  }

  /** An ordering algorithm */
  public Comparator getComparator() {
    // Rows (WEST, NONE) use DESCENDING_ORDER; NORTH, SOUTH and any other value use
    // ASCENDING_ORDER.
    return direction == ANCHOR_WEST || direction == ANCHOR_NONE ?
        DESCENDING_ORDER : ASCENDING_ORDER;
  }

  /**
   * Horizontal-axis mirror applied in the row case for DISTRIBUTE and STRETCH: the negated top
   * bound in horizontal orientation, otherwise -high for NONE and -low for WEST. Example: in
   * vertical orientation with direction NONE, a bound of 20 and edge-point y values 10 and 30, it
   * returns -30.
   */
  private double mirrorX(double baseX, double low, double high) {
    if (MODE_HORIZONTAL == orientation) {
      return -baseX;
    }

    switch (direction) {
      case ANCHOR_NONE: {
        return -high;
      }
      case ANCHOR_WEST: {
        return -low;
      }
    }
    return -baseX;
  }

  /**
   * Counterpart for the column case: the negated left bound in horizontal orientation, otherwise
   * -low for NORTH and -high for SOUTH, falling back to -baseY for other directions.
   */
  private double mirrorY(double baseY, double low, double high) {
    if (MODE_HORIZONTAL == orientation) {
      return -baseY;
    }

    switch (direction) {
      case ANCHOR_NORTH: {
        return -low;
      }
      case ANCHOR_SOUTH: {
        return -high;
      }
    }
    return -baseY;
  }
}
