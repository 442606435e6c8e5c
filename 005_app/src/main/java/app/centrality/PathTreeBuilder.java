package app.centrality;

import app.linkmap.ArcIterator;
import app.linkmap.ComponentMap;
import app.linkmap.Graph;
import app.linkmap.MarkMap;
import app.linkmap.Node;
import app.linkmap.Node2;
import app.linkmap.NodeGroup;
import app.linkmap.NodeIterator;
import app.linkmap.NodeRef;

//Orders the nodes of a graph by a depth first search with low points,
//starting from a single arc.

class PathTreeBuilder {

  public PathTreeBuilder(Graph graph) {
    this.graph = graph;
  }

  /**
   * Starts the search from the first arc of the root node that is not usable.
   *
   * @return the nodes in the order they were reached.
   */
  public NodeGroup findFirstPath() {
    // The arc found here is handed to computeReplacementPaths, which reads both its ends at once.
    Node2 startNode = graph.root();
    NodeRef deep = null;
    ArcIterator neighborhood = startNode.arcs();
    while (neighborhood.hasNext()) {
      NodeRef arc = neighborhood.currentArc();
      if (!(arc.isUsable())) {
        deep = arc;
        break;
      }
      neighborhood.advance();
    }
    return computeReplacementPaths(deep);
  }

  /**
   * Searches the graph starting with the given arc.
   *
   * @param deep the arc to start from.
   * @return the nodes in the order they were reached.
   */
  public NodeGroup computeReplacementPaths(NodeRef deep) {
    // deep must be non-null. Its head is numbered 1 and its tail 2, and the search starts from the
    // tail.
    NodeGroup sourceWalk = new NodeGroup();
    visited = graph.newComponentMap();
    nodeLabels = graph.newComponentMap();
    treeArcs = graph.newComponentMap();
    lowArcs = graph.newComponentMap();
    arcMarked = graph.newMarkMap();
    NodeRef cutup0 = deep;
    Node2 leaf = cutup0.getTail();
    Node2 root = cutup0.getHead();
    // Both ends take the starting arc as their tree arc.
    treeArcs.put(root, cutup0);
    treeArcs.put(leaf, cutup0);
    NodeIterator nodeIter = graph.nodes();
    while (nodeIter.hasNext()) {
      nodeLabels.put(nodeIter.currentNode(), new NodeLabel());
      nodeIter.advance();
    }
    NodeLabel debt = (NodeLabel) nodeLabels.get(root);
    // Numbering the head ahead of time keeps the search from the tail from descending into it.
    debt.dfsIndex = 1;
    debt.lowLink = 1;
    NodeLabel nu = (NodeLabel) nodeLabels.get(leaf);
    labelDfs(leaf, nu, 2);
    visited.putBool(leaf, true);
    visited.putBool(root, true);
    arcMarked.putBool(cutup0, true);
    NodeGroup memorySpace = new NodeGroup();
    memorySpace.insert(root);
    memorySpace.insert(leaf);
    NodeGroup vertexPath = new NodeGroup();
    Node parent = memorySpace.first();
    while (parent != null) {
      Node2 vertex = (Node2) parent.getValue();
      sourceWalk.append(vertex);
      ArcIterator arcIter = vertex.arcs();
      while (arcIter.hasNext()) {
        NodeRef down = arcIter.currentArc();
        // Each arc is handled once, from whichever end reaches it first.
        boolean marked = arcMarked.isSet(down);
        if (!(marked)) {
          arcMarked.putBool(down, true);
          Node2 sink = down.otherEnd(vertex);
          if (vertex == sink) {
            // skip self loop
            arcIter.advance();
            continue;
          }
          // The path is found by walking from sink until the walk reaches an already visited node.
          vertexPath.clear();
          if (treeArcs.get(sink) == down) {
            //tree arc: follow the low point arcs
            collectPath(sink, vertexPath, lowArcs);
          }
          else {
            //not a tree arc
            NodeLabel lowSigh = (NodeLabel) nodeLabels.get(sink);
            NodeLabel highSigh = (NodeLabel) nodeLabels.get(vertex);

            int siblingDfs = lowSigh.dfsIndex;
            // A sink numbered lower than vertex adds no path.
            if (highSigh.dfsIndex < siblingDfs) {
              //sink was reached later: follow the tree arcs upwards
              collectPath(sink, vertexPath, treeArcs);
            }
          }
          Node top = vertexPath.last();
          // The nodes found are placed next to the current node, so the same walk processes them
          // later.
          while (top != null) {
            memorySpace.insertAfter(top.getValue(), parent);
            top = top.getPrev();
          }
        }
        arcIter.advance();
      }
      parent = parent.getNext();
    }
    // The maps are returned to the graph, so none of them can be read after this point.
    graph.release(visited);
    graph.release(nodeLabels);
    graph.release(treeArcs);
    graph.release(lowArcs);
    graph.releaseMarkMap(arcMarked);
    return sourceWalk;
  } // compute replacement paths

  /**
   * Depth first search that numbers the nodes and computes their low points.
   *
   * @param nodeX the node to start from
   * @param labelX the label of nodeX
   * @param dfsList the next free dfs number
   * @return the next free dfs number after the search
   */
  private int labelDfs(Node2 nodeX, NodeLabel labelX, int dfsList) {
    // Numbers start at 1 because 0 marks a node not yet reached.
    labelX.dfsIndex = dfsList;
    labelX.lowLink = dfsList;
    dfsList++;
    ArcIterator arcIter = nodeX.arcs();
    while (arcIter.hasNext()) {
      NodeRef down = arcIter.currentArc();
      Node2 nodeY = down.otherEnd(nodeX);
      if (nodeY != nodeX) //avoid loops
      {
        NodeLabel labelY = (NodeLabel) nodeLabels.get(nodeY);
        if (labelY.dfsIndex == 0) // not yet numbered
        {
          //add edge to tree
          treeArcs.put(nodeY, down);
          // The recursion goes as deep as the longest tree path.
          dfsList = labelDfs(nodeY, labelY, dfsList);
          if (labelY.lowLink < labelX.lowLink)
          {
            labelX.lowLink = labelY.lowLink;
            lowArcs.put(nodeX, down);
          }
        }
        else {
          // Numbered neighbours include the search parent. So through the arc back to it, a node's
          // low point is never above its parent's number.
          if (labelY.dfsIndex < labelX.lowLink)
          {
            labelX.lowLink = labelY.dfsIndex;
            lowArcs.put(nodeX, down);
          }
        }
      }
      arcIter.advance();
    }
    return dfsList;
  }

  /**
   * Walks from the node along the given arcs until a visited node is found,
   * collecting and marking the nodes and arcs passed.
   *
   * @param v the node to start from
   * @param downList receives the nodes passed
   * @param upwards the arc to follow from each node
   */
  private void collectPath(Node2 v, NodeGroup downList, ComponentMap upwards) {
    Node2 downValue = v;
    // Every unvisited node on the way needs an entry in upwards. The visited node that ends the
    // walk is not added.
    while (!visited.contains(downValue)) {
      NodeRef backUp = (NodeRef) upwards.get(downValue);
      downList.insert(downValue);
      visited.putBool(downValue, true);
      // Marking the arcs walked stops the main loop from taking them again.
      arcMarked.putBool(backUp, true);
      downValue = backUp.otherEnd(downValue);
    }
  }

  Graph graph;
  ComponentMap nodeLabels;
  ComponentMap visited;
  ComponentMap treeArcs;
  //arc through which each node reaches its low point.
  ComponentMap lowArcs;
  ComponentMap spareMap;
  MarkMap arcMarked;

}
