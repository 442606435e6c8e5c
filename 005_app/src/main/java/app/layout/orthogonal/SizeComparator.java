/*
 * Sorts clusters with more members first and breaks ties by lower weight, so a two-segment cluster
 * of weight 3 comes before one of weight 5.
 */
package app.layout.orthogonal;

import java.util.Comparator;

class SizeComparator implements Comparator {
  private final OrthogonalLayout outer;

  SizeComparator(OrthogonalLayout outer) {
    this.outer = outer;
  }

  public int compare(Object obj1, Object obj2) {
    Cluster c1 = (Cluster) obj1;
    Cluster c2 = (Cluster) obj2;
    int i = app.util.IntComparison.compare(c2.members.size(), c1.members.size());
    if (i != 0)
      return i;
    else
      return app.util.IntComparison.compare(c1.weight, c2.weight);
  }
}
