package app.layout.edgerouting;

import app.layout.Graph;
import app.linkmap.EdgeRef;
import app.linkmap.Node;
import app.util.Ints;

import java.util.Comparator;

/**
 * Comparator that takes two EdgeRef's source nodes and compares their y locations.
 * @see RoutingContext
 */
class SourceNodeYComparator implements Comparator {
  private final Graph graph;
  private final RoutingContext owner;

  SourceNodeYComparator(RoutingContext owner, Graph g) {
    this.owner = owner;
    this.graph = g;
  }

  /**
   * Sorts in ascending order of source-node y. Equal y gives 0, so a stable sort keeps those edges
   * in input order. Non-EdgeRef arguments throw a ClassCastException.
   */
  public int compare(Object o1, Object o2) {
    Node n1 = ((EdgeRef)o1).getSource();
    Node n2 = ((EdgeRef)o2).getSource();
    return Ints.compare(graph.getY(n1), graph.getY(n2));

  }
}
