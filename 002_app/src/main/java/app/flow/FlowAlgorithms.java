package app.flow;

import app.graph.Edge;
import app.graph.EdgeCost;
import app.graph.EdgeIterator;
import app.graph.EdgeList;
import app.graph.EdgeValues;
import app.graph.Graph;
import app.graph.Node;
import app.graph.NodeIterator;
import app.graph.NodeValueMap;
import app.util.LayoutFactory;
import app.util.Weights;
import app.util.queue.NodeQueue;

/**
 * Graph algorithms that select edges or collect edge sets.
 *
 * <p>
 * Includes a greedy edge selection driven by a node priority queue, an edge selection
 * based on node labels, a depth-first traversal that collects edges, and a collection
 * of edges whose end nodes carry the same label.
 * </p>
 */
public class FlowAlgorithms {

  /**
   * Runs {@link #maximizeFlow(Graph, EdgeValues, EdgeCost)} with a cost of 1 for every edge.
   *
   * @param graph the graph              (not changed)
   * @param edgeValues   edge flags            (changed)
   */
  public static void assignUnitWeights(final Graph graph,
                                       final EdgeValues edgeValues) {
    // With every cost at 1, the summed costs of a node equal its out-degree and in-degree.
    maximizeFlow(graph, edgeValues, Weights.constant(new Double(1.0)));
  }


  /**
   * Greedily selects edges.
   *
   * <p>
   * Every node is queued with the smaller of its summed out-edge and in-edge costs. The node
   * with the smallest key is taken next; its edges not yet processed are marked as processed,
   * their costs are removed from the sums of the other end nodes, and either the out-edges or
   * the in-edges are selected, depending on which sum of the node is larger.
   * </p>
   *
   * @param graph        the graph                (not changed)
   * @param edgeValues   edge flags             (changed)
   * @param nodeValues   edge costs             (not changed)
   */
  public static void maximizeFlow(final Graph graph,
                                  final EdgeValues edgeValues,
                                  final EdgeCost nodeValues) {
    // clear all selections
    EdgeIterator iter0 = graph.edges();
    // Later code only ever sets flags to true, so flags from an earlier run must be cleared first.
    while (iter0.hasNext()) {
      edgeValues.setSelected(iter0.edge(), false);
      iter0.next();
    }
    // Indexed by edge.index(), so edge indices must lie below edgeCount().
    boolean[] processed = new boolean[graph.edgeCount()];

    // Indexed by node.index(). After the first loop, in[] holds the summed out-edge costs and
    // out[] the summed in-edge costs.
    double[] in = new double[graph.nodeIndexCount()];
    double[] out = new double[graph.nodeIndexCount()];

    // main queue
    NodeQueue border = new NodeQueue(graph);

    // Entering with top null makes the first pass only poll a node.
    boolean search = true;  // enter while
    Node top = null;

    // all nodes to queue
    NodeIterator niter = graph.nodes();
    while(niter.hasNext()) {
      Node node = niter.node();

      double inWeight = 0;
      double outWeight = 0;
      // sum up all out-edges
      Edge edge = node.firstOut();
      while (edge != null) {
        // inWeight collects out-edge costs, and outWeight below collects in-edge costs. The arrays
        // keep this meaning throughout.
        inWeight += nodeValues.costOf(edge);
        edge = edge.nextOut();
      }
      // sum up all in-edges
      edge = node.firstIn();
      while (edge != null) {
        outWeight += nodeValues.costOf(edge);
        edge = edge.nextIn();
      }
      // add to border
      border.insert(node, Math.min(inWeight, outWeight));
      in[node.index()] = inWeight;
      out[node.index()] = outWeight;

      niter.next();
    }

    // the first pass only fetches a node from the queue
    while(search) {
      MainWhile: {
        Node node = top;
        if (top == null) break MainWhile;

        // Compares the node's remaining in-edge sum with its out-edge sum. On a tie the out-edges
        // are selected.
        if (out[node.index()] >= in[node.index()]) {
          // out-edges: selected
          Edge edge = node.firstOut();
          while (edge != null) {
            int index = edge.index();
            if (processed[index]) edge = edge.nextOut();
            else {
              int next = edge.target().index();

              // The edge is handled now, so its cost leaves the remaining sum of the node at its
              // other end. That node's key then drops to the smaller of its two sums.
              out[next] = out[next] - nodeValues.costOf(edge);

              edgeValues.setSelected(edge, true);

              // update the key of the target node
              border.decreaseKey(edge.target(), Math.min(out[next], in[next]));
              // Each edge changes the sums only once, even when it is met again from its other
              // end.
              processed[index] = true;

              edge = edge.nextOut();
            }
          }

          // in-edges: not selected
          edge = node.firstIn();
          while (edge != null) {
            int index = edge.index();
            if (processed[index]) edge = edge.nextIn();
            else {
              int next = edge.source().index();

              in[next] = in[next] - nodeValues.costOf(edge);

              // update the key of the source node
              border.decreaseKey(edge.source(), Math.min(out[next], in[next]));
              processed[index] = true;

              edge = edge.nextIn();
            }
          }
          // Leaves the block, so the branch that selects in-edges does not run for this node.
          break MainWhile;
        }

        // out-edges: not selected
        Edge edge = node.firstOut();
        while (edge != null) {
          int index = edge.index();
          if (processed[index]) edge = edge.nextOut();
          else {
            int next = edge.target().index();

            out[next] = out[next] - nodeValues.costOf(edge);

            // update the key of the target node
            border.decreaseKey(edge.target(), Math.min(out[next], in[next]));
            processed[index] = true;

            edge = edge.nextOut();
          }
        }

        // in-edges: selected
        edge = node.firstIn();
        while (edge != null) {
          int index = edge.index();
          if (processed[index]) edge = edge.nextIn();
          else {
            int next = edge.source().index();

            in[next] = in[next] - nodeValues.costOf(edge);

            edgeValues.setSelected(edge, true);

            // update the key of the source node
            border.decreaseKey(edge.source(), Math.min(out[next], in[next]));
            processed[index] = true;

            edge = edge.nextIn();
          }
        }
      }
      // Each pass polls one node. The loop ends once the queue is empty.
      top = border.isEmpty() ? null : border.poll();
      search = top != null;
    }
  }


  /**
   * Selects every edge whose source has a smaller label than its target,
   * using the labels of {@link NodeLabels#computeLabels}.
   *
   * @param graph the graph                 (not changed)
   * @param edgeValues   output flags             (changed)
   */
  public static void orientAcyclic(final Graph graph,
                                   final EdgeValues edgeValues) {
    int[] unique = new int[graph.nodeIndexCount()];
    // The labels are indexed by node.index().
    NodeLabels.computeLabels(graph, unique);

    EdgeIterator iter = graph.edges();
    while (iter.hasNext()) {
      Edge edge = iter.edge();

      // An edge whose end labels are equal, or whose source label is larger, stays unselected.
      edgeValues.setSelected(edge, false);
      if (unique[edge.source().index()] < unique[edge.target().index()]) edgeValues.setSelected(edge, true);

      iter.next();
    }
  }


  /**
   * Collects edges with a {@link ResultCollector} traversal of the graph.
   *
   * @param graph     the graph     (not changed)
   * @param backward  if true then only outgoing edges are followed
   * @return a new list containing the collected edges
   */
  public static EdgeList buildEdgeSet(final Graph graph, final boolean backward) {
    final EdgeList edges = new EdgeList();
    final GraphTraverser traverser = new ResultCollector(edges);
    // True means only out-edges are followed, from source to target.
    traverser.setReversed(backward);
    traverser.traverse(graph);
    return edges;
  }


  /**
   * Collects all edges whose source and target get the same node label.
   *
   * @param graph        the graph           (not changed)
   * @param onlyCycle    selects which labeling is used
   * @return a new list of edges
   */
  public static final EdgeList collectSameLabelEdges(final Graph graph,
                                                     final boolean onlyCycle) {
    EdgeList result = new EdgeList();
    // Fresh int storage on every call, so no labels carry over between calls.
    NodeValueMap labels = LayoutFactory.nodeValues(new int[graph.nodeIndexCount()]);
    if (onlyCycle) {
      Config.labelForward(graph, labels);
    } else {
      Config.labelBackward(graph, labels);
    }

    EdgeIterator eiter = graph.edges();
    while (eiter.hasNext()) {
      Edge edge = eiter.edge();
      // A self-loop always has equal end labels, so it is always collected.
      if (labels.getInt(edge.source()) == labels.getInt(edge.target())) result.add(edge);
      eiter.next();
    }
    return result;
  }
}
