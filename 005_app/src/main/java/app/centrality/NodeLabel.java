package app.centrality;

// DFS number and low point of a node.
class NodeLabel {

  /**
   * 0 until numbered. Numbering starts at 1.
   */
  int dfsIndex;
  int lowLink;

}
