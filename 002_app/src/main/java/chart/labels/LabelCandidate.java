package chart.labels;

import chart.graph.LineIterator;
import chart.graph.LineList;
import chart.geom.Point;
import chart.geom.Rect;

/**
 * LabelCandidate holds an anchor area and a list of obstacle rectangles, and
 * tests whether a label position is free of them.
 */
class LabelCandidate {
  // the area in which the label may be placed, and the rectangles it must avoid
  public Rect anchorRect = null;
  public LineList obstacles = new LineList();
  public boolean dirty = false;

  // freeArea is the scaled range of label centers inside anchorRect, or null
  // if the label does not fit into anchorRect.  blockedAreas holds the scaled,
  // enlarged obstacles.
  private LineList blockedAreas = new LineList();
  private Rect freeArea = null;
  private boolean enabled = true;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean newEnabled) {
    enabled = newEnabled;
  }

  /**
   * Computes the free area and the blocked areas for a label of the given size,
   * scaled by the given factor.
   */
  void expand(Rect labelRect, double scale) {
    // Half the label size; the free area and the enlarged obstacles are ranges of label centers.
    double minx = labelRect.getWidth() / 2;
    double miny = labelRect.getHeight() / 2;

    if (anchorRect != null) {
      // When the label fits in neither dimension, freeArea becomes null and isBlocked returns
      // true.
      if (labelRect.getWidth() <= anchorRect.getWidth() && labelRect.getHeight() <= anchorRect.getHeight()) {
        // shrink by the label dimensions
        freeArea = scaleRect(new Rect(anchorRect.getX() + minx, anchorRect.getY() + miny,
               anchorRect.getWidth() - labelRect.getWidth(), anchorRect.getHeight() - labelRect.getHeight())
               , scale, false);
      } else if (labelRect.getWidth() <= anchorRect.getWidth()) {
        // shrink by width and 0 height if only the width is good
        freeArea = scaleRect(new Rect(anchorRect.getX() + minx, anchorRect.getY() + anchorRect.getHeight() / 2,
              anchorRect.getWidth() - labelRect.getWidth(), 0)
              , scale, false);
      } else if (labelRect.getHeight() <= anchorRect.getHeight()) {
        // 0 width and shrunk height if only the height is good
        freeArea = scaleRect(new Rect(anchorRect.getX() + anchorRect.getWidth() / 2, anchorRect.getY() + miny,
               0, anchorRect.getHeight() - labelRect.getHeight())
               , scale, false);
      } else {
        freeArea = null;
      }
    }

    // blockedAreas is not cleared here, so each call adds to the areas of earlier calls.
    if (obstacles != null) {
      LineIterator li = obstacles.cursor();

      while (li.ok()) {
        Rect obstacle = (Rect) li.current();

        // enlarge the obstacle by the label dimensions, so that label centers can be tested.
        Rect bounds = new Rect(obstacle.getX() - minx, obstacle.getY() - miny,
                            obstacle.getWidth() + labelRect.getWidth(), obstacle.getHeight() + labelRect.getHeight());

        // we round out to the nearest integral values so that we are avoiding the borderline case.
        blockedAreas.add(scaleRect(bounds, scale, true));
        li.next();
      }
    }
  }

  /**
   *  Scales the rectangle down by the given factor and rounds it to integral values,
   *  outwards when outset is true and inwards otherwise.
   */
  static Rect scaleRect(Rect rect, double scale, boolean outset) {
    if (rect == null) return null;

    if (outset == true) {
        // Outward: example x=7, width 10, scale 2 give x=3, width 6, covering 6 to 18 unscaled
        // around the original 7 to 17.
        return new Rect((int) Math.floor(rect.x / scale), (int) Math.floor(rect.y / scale)
                                                        , (int) Math.ceil(rect.width / scale) + 1, (int) Math.ceil(rect.height / scale) + 1);
    } else {
        // Inward: the same input gives x=4, width 4, covering 8 to 16; the size never drops below
        // 1.
        return new Rect((int) Math.ceil(rect.x / scale), (int) Math.ceil(rect.y / scale)
                                                        , Math.max(1, (int) Math.floor(rect.width / scale) - 1), Math.max(1, (int) Math.floor(rect.height / scale) - 1));
    }
  }

  boolean isBlocked() {
    return (anchorRect != null && freeArea == null);
  }

  int getClearance() {
    // Length of the free area's diagonal, rounded up; example 3 by 4 gives 5.
    if (freeArea != null) return (int) Math.ceil(Math.sqrt(freeArea.getWidth()*freeArea.getWidth()+freeArea.getHeight()*freeArea.getHeight()));
    else return Integer.MAX_VALUE;
  }

  /**
   * Returns false if the point lies in one of the blocked areas; otherwise, if enabled
   * and a free area exists, whether the point lies in the free area; else true.
   */
  boolean isPointFree(Point p) {
    if (blockedAreas != null) {
      LineIterator li = blockedAreas.cursor();

      while (li.ok()) {
        Rect r = (Rect) li.current();

        // Blocked areas are tested first, whether or not the candidate is enabled.
        if (containsPoint(r, p)) return false;

        li.next();
      }
    }

    // A disabled candidate skips the free-area test.
    boolean isFree = isEnabled();
    // now we check if the point fits inside the free area.
    if (isFree == true && freeArea != null) return containsPoint(freeArea, p);

    return true;
  }

  private static boolean containsPoint(Rect r, Point p) {
    // Inclusive on all four edges; p is compared directly with the scaled areas, so it must be in
    // the same scaled units.
    return (p.x >= r.x && p.x - r.x <= r.width && p.y >= r.y && p.y - r.y <= r.height);
  }
}
