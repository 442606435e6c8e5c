/*
 * Serves candidate nodes by cost and removes each served node's partner from the constraint graph.
 * The node group passed in is sorted once by graph order, which fails on cycles. Each selection
 * first drops nodes without remaining degree from that group and from the graph. It then picks the
 * cheapest candidate whose partner is absent or has degree zero.
 */
package app.layout.orthogonal;

import app.util.MapFactory;
import app.linkmap.ComponentMap;
import app.linkmap.Graph;
import app.linkmap.Node2;
import app.linkmap.NodeGroup;
import app.linkmap.NodeIterator;

// Candidates are ordered by cost; a candidate is only selectable when its
// partner node is missing or has no remaining degree.
class WorkQueue implements app.util.queue.NodePriorityQueue {
  private NodeGroup candidates;
  private ComponentMap costs;
  private Graph graph;
  private NodeGroup heap;
  private final ConstraintSolver outer;
  private ComponentMap partners;

  WorkQueue(ConstraintSolver outer, Graph graph, ComponentMap map, NodeGroup vector) {
    this.outer = outer;
    this.graph = graph;
    partners = map;
    candidates = new NodeGroup();
    costs = MapFactory.createMap();
    heap = vector;
    // Throws if the graph has a cycle, because IndexComparator checks for one when it is
    // constructed.
    heap.sort(new IndexComparator(graph));
  }

  public void clear() {
    candidates.clear();
    // Only the candidates and costs are reset; the sorted node group and the graph keep their
    // state.
    costs = MapFactory.createMap();
  }

  public boolean contains(Node2 entry) {
    return candidates.contains(entry);
  }

  public void dispose() {
    clear();
  }

  public int getCost(Node2 entry) {
    return costs.get(entry);
  }

  public boolean isEmpty() {
    return candidates.isEmpty();
  }

  public void addWithCost( Node2 entry, int i ) {
    candidates.add( entry );
    costs.put( entry, i );
  }

  public Node2 selectNext() {
    if (!isEmpty()) {
      int mini=Integer.MAX_VALUE;
      Node2 min=null;
      // drop all nodes without remaining degree from the heap and the graph
      for (NodeIterator iterator = heap.iterator(); iterator.hasNext();) {
        Node2 entry1 = iterator.currentEntry();
        int i = entry1.getDegree();
        if (i == 0) {
          heap.remove(iterator);
          graph.removeNode(entry1);
        }
        iterator.next();
      }

      for (NodeIterator iterator = candidates.iterator(); iterator.hasNext();) {
        Node2 entry1 = iterator.currentEntry();
        int i = getCost(entry1);

        Node2 handle = (Node2)partners.lookup(entry1);
        if (handle==null || handle.getDegree()==0) {
          // The strict comparison keeps the first candidate found when costs are equal.
          if (mini>i) {
            mini=i;
            min=entry1;
          }
        }
        iterator.next();
      }
      if (min!=null) return min;
      // Candidates exist, but each one's partner still has degree, so none can be chosen.
      throw new RuntimeException("Found no valid element!");
    }
    // An empty queue returns null instead of throwing.
    return null;
  }

  public Node2 pollNext() {
    Node2 handle = selectNext();
    candidates.remove(handle);
    Node2 entry1 = (Node2)partners.lookup(handle);
    // The served node's partner is removed from the graph here, not during selection.
    graph.removeNode(entry1);
    return handle;
  }

  public void setCost(Node2 entry, int i) {
    costs.put(entry, i);
  }
}
