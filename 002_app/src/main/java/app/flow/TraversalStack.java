package app.flow;

import app.graph.Edge;
import app.graph.Node;

/**
 * Small dynamic stack for graph traversal frames.
 *
 * <p>
 * Stores traversal state (node, edge, index, state flag) for iterative DFS implementations.
 * The implementation keeps parallel arrays with a single top pointer and grows them
 * when they are full.
 * </p>
 */
final class TraversalStack {

  Edge[] stackEdges;
  int[] stackIndexes;
  Node[] stackNodes;
  byte[] stackStates;
  /**
   * -1 means empty. Otherwise this is the index of the top frame.
   */
  int stackTop = -1;

  /**
   *
   * @param capacity initial capacity
   */
  TraversalStack(final int capacity) {
    // A capacity of 0 is allowed, because the first push then grows the arrays to 2.
    stackIndexes = new int[capacity];
    stackEdges = new Edge[capacity];
    stackStates = new byte[capacity];
    stackNodes = new Node[capacity];
  }


  /**
   * Checks for empty stack.
   *
   * @return <code>true</code> if the stack contains no frames
   */
  final boolean isEmpty() {
    return stackTop < 0;
  }


  /**
   * Removes the top frame from the stack.
   */
  final void pop() {
    // Only moves the pointer. The old frame's entries stay in the arrays until a later push
    // overwrites them.
    stackTop--;
  }


  /**
   * Retrieves the node of the top frame.
   *
   * @return node of the top frame
   */
  final Node peekNode() {
    // On an empty stack the index is -1, and the array access throws
    // ArrayIndexOutOfBoundsException.
    return stackNodes[stackTop];
  }


  /**
   * Retrieves the edge of the top frame.
   *
   * @return edge of the top frame
   */
  final Edge peekEdge() {
    return stackEdges[stackTop];
  }


  /**
   * Iterator state flag of the top frame.
   *
   * @return iterator state for the top frame
   */
  final byte peekState() {
    return stackStates[stackTop];
  }


  /**
   * Index stored with the top frame.
   *
   * @return index assigned to the top frame
   */
  final int peekIndex() {
    return stackIndexes[stackTop];
  }


  /**
   * Pushes the next frame of the stack.
   *
   * @param node the start node
   * @param edge the traversed edge
   * @param state the traversal state flag
   * @param index an increasing index
   * @return the given index
   */
  final int push(final Node node, final Edge edge, final byte state, final int index) {
    // The pointer is incremented first, so it equals the array length exactly when the arrays are
    // full.
    stackTop++;
    // grow when full
    if (stackTop == stackNodes.length) {
      // A full stack of 60 frames gives stackTop 60 and a new size of 122. All four arrays grow
      // together to stay parallel.
      int minsize = (stackTop+1) * 2;
      Node[] stats2 = new Node[minsize];
      System.arraycopy(stackNodes, 0, stats2, 0, stackNodes.length);
      stackNodes = stats2;
      // resize edges
      Edge[] outs2 = new Edge[minsize];
      System.arraycopy(stackEdges, 0, outs2, 0, stackEdges.length);
      stackEdges = outs2;
      // resize indexes
      int[] inds2 = new int[minsize];
      System.arraycopy(stackIndexes, 0, inds2, 0, stackIndexes.length);
      stackIndexes = inds2;
      // resize states
      byte[] stus2 = new byte[minsize];
      System.arraycopy(stackStates, 0, stus2, 0, stackStates.length);
      stackStates = stus2;
    }
    stackNodes[stackTop] = node;
    stackEdges[stackTop] = edge;
    stackStates[stackTop] = state;
    stackIndexes[stackTop] = index;

    return index; // return given index
  }

  /**
   * Keeps the node and index of the top frame. Only the current edge and the iteration state
   * change.
   */
  final void replaceTop(final Edge edge, final byte state) {
    stackEdges[stackTop] = edge;
    stackStates[stackTop] = state;
  }
}
