package app.flow;

import app.graph.EdgeCost;
import app.graph.EdgeIterator;
import app.graph.EdgeValues;
import app.graph.Graph;
import app.graph.NodeIterator;
import app.graph.NodeValueMap;

/**
 * Operations that fill and normalize node and edge values of a graph.
 *
 * <p>
 * Several methods delegate to a helper that runs either with or without edge costs,
 * depending on whether a cost object is given. Others compute node values from the
 * incident edges of each node, or scale values so that the largest one becomes 1.
 * </p>
 */
public class FlowOps {

  /**
   * Fills {@code nodeValues} using {@link EdgeFlowSetter}.
   *
   * @param graph the graph to operate on
   * @param nodeValues the target values       (subject to alterations)
   * @param outgoing passed on to the helper
   * @param intermediate optional edge costs; if {@code null} the helper runs without costs
   */
  public static void setNodeValues(final Graph graph,
                                   final NodeValueMap nodeValues,
                                   final boolean outgoing,
                                   EdgeCost intermediate) {
    // A null cost selects the cost-free overload of the helper. The flag is passed on unchanged in
    // both branches.
    if (intermediate == null) {
      EdgeFlowSetter.apply(graph, nodeValues, outgoing);
      return;
    }
    EdgeFlowSetter.apply(graph, nodeValues, intermediate, outgoing);
  }


  /**
   * Fills {@code nodeWeights} using {@link EdgeFlowSetter}.
   *
   * @param graph         the graph
   * @param nodeWeights   the target edge values                   (subject to alterations)
   * @param source        passed on to the helper
   * @param cumulated     optional edge costs; if {@code null} the helper runs without costs
   */
  public static void setEdgeValues(final Graph graph,
                                   final EdgeValues nodeWeights,
                                   final boolean source,
                                   EdgeCost cumulated) {
    // Same dispatch as for node values. Here the target is an edge-value container, and the
    // boolean goes on as the helper's source argument.
    if (cumulated == null) {
      EdgeFlowSetter.apply(graph, nodeWeights, source);
      return;
    }
    EdgeFlowSetter.apply(graph, nodeWeights, cumulated, source);
  }


  /**
   * Fills node and edge values using {@link EdgeFlowSetter}.
   *
   * @param graph        the graph
   * @param nodeValues   node values
   * @param edgeValues   edge values
   * @param outgoing     passed on to the helper
   * @param edgeValues2  optional edge costs; if {@code null} the helper runs without costs
   */
  public static void setNodeEdgeValues(final Graph graph,
                                       final NodeValueMap nodeValues,
                                       final EdgeValues edgeValues,
                                       final boolean outgoing,
                                       final EdgeCost edgeValues2) {
    // Node and edge values are filled by one helper call, so both containers are written in the
    // same pass.
    if (edgeValues2 == null) {
      EdgeFlowSetter.apply(graph, nodeValues, edgeValues, outgoing);
      return;
    }
    EdgeFlowSetter.apply(graph, nodeValues, edgeValues, edgeValues2, outgoing);
  }


  /**
   * Fills {@code nodeValues} using {@link NodeCostSetter}.
   *
   * @param graph the graph
   * @param nodeValues the target node values   (subject to alterations)
   * @param outgoing passed on to the helper
   * @param intermediate optional edge costs; if {@code null} the helper runs without costs
   */
  public static void setNodeValuesAlt(final Graph graph,
                                      final NodeValueMap nodeValues,
                                      final boolean outgoing,
                                      final EdgeCost intermediate) {
    // Only the helper class differs from setNodeValues. The null check and the argument order are
    // the same.
    if (intermediate == null) {
      NodeCostSetter.apply(graph, nodeValues, outgoing);
      return;
    }
    NodeCostSetter.apply(graph, nodeValues, intermediate, outgoing);
  }


  /**
   * Fills {@code nodeValues} using {@link NodeLabelSetter}.
   *
   * @param graph the graph
   * @param nodeValues the target node values   (subject to alterations)
   * @param exclusive passed on to the helper
   * @param intermediate optional edge costs; if {@code null} the helper runs without costs
   */
  public static void setNodeValuesCentral(final Graph graph,
                                          final NodeValueMap nodeValues,
                                          boolean exclusive,
                                          EdgeCost intermediate) {
    // A null cost again selects the overload without costs. The exclusive flag is passed on as
    // given.
    if (intermediate == null) {
      NodeLabelSetter.apply(graph, nodeValues, exclusive);
      return;
    }
    NodeLabelSetter.apply(graph, nodeValues, intermediate, exclusive);
  }


  /**
   * Sums outgoing and/or incoming edge degrees into node values.
   *
   * @param graph the graph                    (not changed)
   * @param nodeValues the node weights           (changed)
   * @param outgoing if true then outgoing edges are counted
   * @param incoming  if true then incoming edges are counted
   */
  public static void sumNodeCosts(final Graph graph,
                                  final NodeValueMap nodeValues,
                                  final boolean outgoing,
                                  final boolean incoming) {
    NodeIterator nodes = graph.nodes();
    while (nodes.hasNext()) {
      // The value is reset for every node. With both flags false, every node ends up with 0.
      int value = 0;
      if (outgoing) value += nodes.node().outDegree();
      if (incoming) value += nodes.node().inDegree();
      // The node is read through node() several times before next(). Advancing earlier would write
      // to the following node.
      nodeValues.setValue(nodes.node(), (double) value);
      nodes.next();
    }
  }



  /**
   * Sums the costs of outgoing and/or incoming edges into node values.
   * Without edge costs the degrees are summed instead.
   *
   * @param graph the graph                   (not changed)
   * @param nodeValues   node weights            (changed)
   * @param outgoing if true then outgoing edges are counted
   * @param incoming  if true then incoming edges are counted
   * @param edgeValues   edge costs, may be {@code null}
   */
  public static void sumWeightedCosts(final Graph graph,
                                      final NodeValueMap nodeValues,
                                      boolean outgoing,
                                      boolean incoming,
                                      EdgeCost edgeValues) {
    // Without costs the degree count is used, which is the same as a cost of 1 per edge.
    if (edgeValues == null) {
      sumNodeCosts(graph, nodeValues, outgoing, incoming);
      return;
    }
    NodeIterator niter = graph.nodes();
    while(niter.hasNext()) {
      // A node with no counted edges gets 0.0.
      double sum = 0.0;
      if (outgoing) {
        EdgeIterator eiter = niter.node().outEdges();
        while (eiter.hasNext()) {
          sum += edgeValues.costOf(eiter.edge());
          eiter.next();
        }
      }
      if (incoming) {
        EdgeIterator eiter = niter.node().inEdges();
        while (eiter.hasNext()) {
          sum += edgeValues.costOf(eiter.edge());
          eiter.next();
        }
      }
      // The sum is stored only after both edge lists are read, so each node is written once.
      nodeValues.setValue(niter.node(), sum);
      niter.next();
    }
  }


  /**
   * Normalizes node values by dividing each value by the maximum value,
   * provided the maximum is positive.
   *
   * @param graph the graph            (not changed)
   * @param nodeValues   node weights     (changed)
   */
  public static void normalizeNodeValues(final Graph graph,
                                         final NodeValueMap nodeValues) {
    // Starting at -Double.MAX_VALUE means a graph with only negative values still finds its
    // maximum. An empty graph leaves this start value, so nothing is scaled.
    double maxValue = -Double.MAX_VALUE;
    NodeIterator nit = graph.nodes();
    while (nit.hasNext()) {
      if (nodeValues.getValue(nit.node()) > maxValue) maxValue = nodeValues.getValue(nit.node());
      nit.next();
    }
    // Values are scaled only when the maximum is positive. Values 2, 4 and -1 become 0.5, 1 and
    // -0.25. If every value is 0 or less, the map is left unchanged.
    if (maxValue > 0) {
      nit = graph.nodes();
      while (nit.hasNext()) {
        // The maximum is fixed before this loop, so dividing values does not change the divisor.
        nodeValues.setValue(nit.node(), nodeValues.getValue(nit.node()) / maxValue);
        nit.next();
      }
    }
  }


  /**
   * Normalizes edge values by dividing each value by the maximum value,
   * provided the maximum is positive.
   *
   * @param graph the graph              (not changed)
   * @param edgeValues   edge weights       (changed)
   */
  public static void normalizeEdgeValues(final Graph graph,
                                         final EdgeValues edgeValues) {
    // Same rules as for node values. With no edges the start value stays, and nothing is changed.
    double maxValue = -Double.MAX_VALUE;
    EdgeIterator eit = graph.edges();
    while (eit.hasNext()) {
      if (edgeValues.getValue(eit.edge()) > maxValue) maxValue = edgeValues.getValue(eit.edge());
      eit.next();
    }
    // Edge values 3 and 6 become 0.5 and 1. An all-zero map is left as is.
    if (maxValue > 0) {
      eit = graph.edges();
      while (eit.hasNext()) {
        edgeValues.setValue(eit.edge(), edgeValues.getValue(eit.edge()) / maxValue);
        eit.next();
      }
    }
  }
}
