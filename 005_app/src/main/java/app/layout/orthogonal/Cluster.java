/*
 * Groups one or two weighted segments at an integer position with a weight; the private
 * constructor truncates the point's coordinates, so 3.7 becomes 3.
 */
package app.layout.orthogonal;

import app.geom.Point;
import app.linkmap.NodeList;

class Cluster {
  final int offsetX;
  final int offsetY;
  final NodeList members;
  final int weight;

  private Cluster(Point point, int i) {
    offsetX = (int) point.x;
    offsetY = (int) point.y;
    weight = i;
    members = new NodeList();
  }

  Cluster(Point point, int i, WeightedSegment first) {
    this(point, i);
    members.add(first);
  }

  Cluster(Point point, int i, WeightedSegment first,
          WeightedSegment second) {
    this(point, i);
    members.add(first);
    members.add(second);
  }
}
