/*
 * Builds a Cluster for each handled segment pair that intersects, placed at the intersection and
 * weighted by the sum of both weights, so weights 2 and 3 give 5.
 */
package app.layout.orthogonal;

import app.geom.Point;
import app.geom.Segment;
import app.linkmap.NodeList;

class PairCollector implements app.geom.PairHandler {
  private final OrthogonalLayout outer;
  private NodeList pairs;

  PairCollector(OrthogonalLayout outer) {
    this.outer = outer;
    pairs = new NodeList();
  }

  public void handle(Object obj1, Object obj2) {
    WeightedSegment first = (WeightedSegment) obj1;
    WeightedSegment second = (WeightedSegment) obj2;
    int i = first.getWeight() + second.getWeight();
    Point point = Segment.intersection(first, second);
    // Pairs that do not intersect are dropped.
    if (point != null)
      pairs.add(new Cluster(point, i, first, second));
  }

  public NodeList getPairs() {
    return pairs;
  }
}
