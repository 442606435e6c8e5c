package app.centrality;

import app.linkmap.ComponentMap;
import app.linkmap.Graph;

public class Bipartite {
  public static final Object RED = "RED";
  public static final Object BLUE = "BLUE";

  /**
   * Determines whether a graph is bipartite, using a temporary node map
   * for the coloring.
   *
   * @param g the graph to test
   * @return true if the graph is bipartite; false if it is not
   */
  public static boolean isBipartite(final Graph g) {
    // The map is disposed after the test, so the coloring is lost. The two-argument form keeps it.
    final ComponentMap map = g.createComponentMap();
    boolean result = isBipartite(g, map);
    g.disposeComponentMap(map);
    return result;
  }

  /**
   * Determines whether a graph is bipartite, coloring its nodes in the
   * given map.
   *
   * @param g the graph to test
   * @param partitionOut the map that receives the coloring
   * @return true if the graph is bipartite; false if it is not
   */
  public static boolean isBipartite(final Graph g, final ComponentMap partitionOut) {
    // The result is read only after the visitor has run over the whole graph.
    ColoringVisitor cv = new ColoringVisitor(partitionOut);
    cv.start(g);
    return cv.bipartite;
  }
}
