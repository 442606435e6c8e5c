/*
 * Delivers source-to-target paths one per advance, taking each from the top of a candidate heap.
 * initialize runs a shortest path search toward the target and makes the tree path the first path.
 * When k > 1, it also gives each non-tree arc a sidetrack weight, builds per-node heaps in tree
 * order and seeds the candidate heap. Each nextPath pops the top candidate and rebuilds its full
 * path from the cut arcs along its chain of earlier candidates, joined by tree segments. It then
 * pushes up to four follow-on candidates. The builder holds the shared edge weights, marks and
 * heaps, and pathIndex caps output at maxPaths.
 */
package app.centrality;

import app.linkmap.ArcIterator;
import app.linkmap.ComponentLookup;
import app.linkmap.ComponentMap;
import app.linkmap.Graph;
import app.linkmap.ListCursor;
import app.linkmap.Node2;
import app.linkmap.NodeIterator;
import app.linkmap.NodeList;
import app.linkmap.NodeRef;
import app.linkmap.RefList;
import app.util.Log;
import app.util.Maps;
import app.util.ObjectStack;

// Enumerates source-target paths one at a time, shortest first, by way of sidetrack arcs.
class PathEnumerator implements ListCursor {

  PathEnumerator(SidetrackBuilder builder, Graph graph, ComponentLookup distances, Node2 source, Node2 target, int kOrdinality,
      int maxShortPaths) {
    this.builder = builder;
    this.pathIndex = 0;
    this.graph = graph;
    this.distances = distances;
    this.source = source;
    this.target = target;
    this.k = kOrdinality;
    this.maxPaths = maxShortPaths;
    initialize();
  }

  /**
   * Reports whether a current path is held, not whether another follows. After construction it is
   * true exactly when the search found the source connected to the target.
   */
  @Override
  public boolean hasNext() {
    return this.currentPath != null;
  }

  @Override
  public void advance() {
    nextPath();
  }

  @Override
  public Object current() {
    return currentPath;
  }

  /**
   * Only forward iteration is supported; previous, rewind, seekLast and size all throw.
   */
  @Override
  public void previous() {
    throw new UnsupportedOperationException("prev() not supported");
  }

  @Override
  public void rewind() {
    throw new UnsupportedOperationException("toFirst() not supported");
  }

  @Override
  public void seekLast() {
    throw new UnsupportedOperationException("toLast() not supported");
  }

  @Override
  public int size() {
    throw new UnsupportedOperationException("size() not supported");
  }

  Graph graph;
  ComponentLookup distances;
  Node2 source;
  Node2 target;
  int k;
  int maxPaths;
  /**
   * Counts delivered paths: 1 after initialize finds a path, then one more per successful
   * nextPath.
   */
  int pathIndex;
  /**
   * Scratch candidate reused for every push, so each push stores a clone; its next field links new
   * candidates to the one just popped.
   */
  PathCandidate workPath;
  /**
   * Tree arc of each node toward the target; null for the target and for nodes that cannot reach
   * it.
   */
  ComponentMap predecessors;
  /**
   * Distance of each node to the target; nodes that cannot reach it are left at or above
   * Double.MAX_VALUE, as the test at the sidetrack loop assumes.
   */
  ComponentMap nodeWeights;
  SidetrackHeap candidateHeap;
  PathCandidate[] foundPaths;
  int foundCount;
  /**
   * Null once the paths are exhausted or none exists, which is what hasNext tests.
   */
  RefList currentPath;
  private final SidetrackBuilder builder;

  void initialize() {
    //initialize path enumerator.
    currentPath = null;

    // Both maps are sized by node count and are filled by the search below.
    predecessors = Maps.nodeObjectMap(new NodeRef[graph.nodeCount()]);
    nodeWeights = Maps.nodeDoubleMap(new double[graph.nodeCount()]);
    {
      //apply markArc to every arc before the search
      ArcIterator neighborhood = graph.arcs();
      while (neighborhood.hasNext()) {
        graph.markArc(neighborhood.currentArc());
        //advance loop
        neighborhood.advance();
      }
      //compute shortest paths to t.
      ShortestPaths.search(graph, this.target, true, distances, nodeWeights, predecessors);
      //apply markArc to every arc again after the search
      neighborhood = graph.arcs();
      while (neighborhood.hasNext()) {
        graph.markArc(neighborhood.currentArc());
        //advance loop
        neighborhood.advance();
      }
    }
    new NodeList();
    RefList shortPath = new RefList();
    {
      // A path exists only if the source has a tree arc or is the target itself; otherwise
      // currentPath stays null and hasNext is false from the start.
      if ((predecessors.get(source) != null) || source == target) {
        builder.collectEdges(source, target, predecessors, shortPath);
        this.currentPath = shortPath;
        // With k <= 1 the candidate heap is never created, so the first nextPath ends the
        // enumeration.
        if (k > 1) {
          SidetrackBuilder.setEdgeMarks(builder, graph.newEdgeMarks());
          SidetrackBuilder.setHeaps(builder, new SidetrackNode[graph.nodeCount()]);
          SidetrackBuilder.setWeights(builder, Maps.edgeDoubleMap(new double[graph.edgeCount()]));
          SidetrackBuilder.setSideMarks(builder, Maps.edgeBooleanMap(new boolean[graph.edgeCount()]));
          NodeIterator vertices = graph.nodes();
          while (vertices.hasNext()) {
            Node2 vertex = vertices.currentNode();
            // Null for the target and unreachable nodes, so every out arc of such a node is tested
            // as a possible sidetrack.
            NodeRef arcInTree = (NodeRef) predecessors.get(vertex);
            {
              NodeRef outEdge = vertex.firstOut();
              while (outEdge != null) {
                //an arc outside the shortest path tree whose head reaches the target
                //is a sidetrack edge
                if (outEdge != arcInTree && nodeWeights.weight(outEdge.getHead()) < Double.MAX_VALUE) {
                  //compute sidetrack weight
                  double fuddle = nodeWeights.weight(vertex) - nodeWeights.weight(outEdge.getHead());
                  // Sidetrack weight is the arc length plus the head's distance minus the tail's
                  // distance, the extra cost of leaving the tree here. For example, length 5, tail
                  // distance 7 and head distance 4 give 5 - (7 - 4) = 2, while a tree arc would
                  // give 0.
                  fuddle = distances.weight(outEdge) - fuddle;
                  SidetrackBuilder.getWeights(builder).putDouble(outEdge, fuddle);
                  SidetrackBuilder.getSideMarks(builder).putBool(outEdge, true);
                  if (SidetrackBuilder.isDebug()) {
                    Log.print("sidetrack: " + builder.describeEdge(outEdge, SidetrackBuilder.getWeights(builder)));
                  }
                }
                else {
                  if (SidetrackBuilder.isDebug()) {
                    Log.print("shortpath: " + builder.describeEdge(outEdge, this.distances));
                  }
                }
                outEdge = outEdge.getNextOut();
              }
              vertices.advance();
            }
          }
          //walk the shortest path tree from the target and build the heap of every node
          ObjectStack stheap = new ObjectStack(graph.nodeCount());
          // Each node is pushed once, through its own tree arc, so the node count bounds the
          // stack.
          stheap.push(target);
          while (!stheap.isEmpty()) {
            Node2 rv = (Node2) stheap.pop();
            {
              NodeRef outArc = (NodeRef) predecessors.get(rv);
              // A node is popped before its tree children are pushed, so buildHeap runs for a
              // node's tree parent before the node itself; the target passes -1 as it has no tree
              // arc.
              builder.buildHeap(rv.getIndex(), outArc == null ? -1 : outArc.getHead().getIndex());
              {
                NodeRef inArc = rv.firstIn();
                while (inArc != null) {
                  Node2 u = inArc.getTail();
                  //follow only the tree arcs
                  if (predecessors.get(u) == inArc) {
                    stheap.push(u);
                  }
                  inArc = inArc.getNextIn();
                }
              }
            }
          }
          // A null heap at the source means no sidetrack is reachable, so candidateHeap stays null
          // and only the first path is produced.
          if (SidetrackBuilder.getHeaps(builder)[source.getIndex()] != null) {
            if (SidetrackBuilder.isDebug()) {
              for (int q = 0; q < SidetrackBuilder.getHeaps(builder).length; q++) {
                Log.print("tree for  node " + q);
                builder.printTree(SidetrackBuilder.getHeaps(builder)[q], 0);
              }
            }
            DeltaComparator destructorComparer = new DeltaComparator(this);
            this.foundPaths = new PathCandidate[k + 1];
            this.foundCount = 0;
            this.workPath = new PathCandidate();
            // Index -1 marks a candidate that stands for a heap node's own edge rather than an
            // entry of its edgeHeap.
            workPath.cost = SidetrackBuilder.getWeights(builder).weight(SidetrackBuilder.getHeaps(builder)[source.getIndex()].edge);
            workPath.index = -1;
            workPath.node = SidetrackBuilder.getHeaps(builder)[source.getIndex()];
            workPath.next = null;
            candidateHeap
                = new SidetrackHeap(4 * (k + 1), destructorComparer);
            candidateHeap.push(workPath.clone());
            if (SidetrackBuilder.isDebug()) {
              Log.print("HEAPADD " + builder.describeEdge(workPath.node.edge,
                  SidetrackBuilder.getWeights(builder)) + " count=" + candidateHeap.getSize());
            }
          }
        }
        // pathIndex counts the first path. With maxPaths 3, nextPath raises it to 2 and 3 and then
        // stops at 4, so at most three paths come out.
        pathIndex++;
      }
    }

  }

  //
  //get the next shortest path
  //
  void nextPath() {
    // Cleared first, so every early return leaves hasNext false.
    currentPath = null;
    // The increment happens only when the heap is non-empty, because of short-circuit evaluation.
    if (candidateHeap == null || candidateHeap.isEmpty() || ++this.pathIndex > maxPaths) {
      return;
    }
    //the least weight candidate is on top of the heap.
    PathCandidate pathCandidate = (PathCandidate) candidateHeap.get(0);
    RefList cutArcs = new RefList();
    if (SidetrackBuilder.isDebug()) {
      Log.print("---------------------------------");
    }
    if (SidetrackBuilder.isDebug()) {
      Log.write("top->weight=" + ((int) pathCandidate.cost));
    }
    NodeRef cutArc;
    if (pathCandidate.index == -1) {
      cutArc = pathCandidate.node.edge;
    }
    else {
      cutArc = (NodeRef) pathCandidate.node.edgeHeap.get(pathCandidate.index);
    }
    cutArcs.insert(cutArc);
    if (SidetrackBuilder.isDebug()) {
      Log.write("  cutArc=" + builder.describeEdge(cutArc, SidetrackBuilder.getWeights(builder)));
    }
    //walk back along the candidate chain to collect the cut arcs of the current path.
    {
      PathCandidate chain = pathCandidate;
      // The loop keeps pathCandidate as the successor of chain. The code treats index 0, a left or
      // right child, or another edgeHeap entry as replacing an ancestor's arc within a heap, so
      // that arc is skipped. Only steps that add a sidetrack keep the ancestor's arc as a cut arc.
      while ((chain = chain.next) != null) {
        if (chain.index == -1 && (pathCandidate.index == 0
            || pathCandidate.node == chain.node.left || pathCandidate.node == chain.node.right)) {
          //not a cut arc of its own
        }
        else {
          if (chain.index >= 0 && pathCandidate.index != -1) {
            //not a cut arc of its own
          }
          else {
            NodeRef cutLink;
            if (chain.index == -1) {
              cutLink = chain.node.edge;
            }
            else {
              cutLink = (NodeRef) chain.node.edgeHeap.get(chain.index);
            }
            cutArcs.insert(cutLink);
            if (SidetrackBuilder.isDebug()) {
              if (SidetrackBuilder.isDebug()) {
                Log.print("  cutArc=" + builder.describeEdge(cutLink, this.distances));
              }
            }
          }
        }
        pathCandidate = chain;
      }
    }
    if (SidetrackBuilder.isDebug()) {
      Log.print("");
    }
    //join the cut arcs by shortest path tree portions.
    RefList fullEdgeList = new RefList();
    Node2 from = this.source;
    // Tree segments join the cut arcs. For cut arcs a->b and c->d the path is source..a, a->b,
    // b..c, c->d, then d..target.
    for (ArcIterator shortIterect = cutArcs.arcs(); shortIterect.hasNext();
        shortIterect.advance()) {
      NodeRef cutKob = shortIterect.currentArc();
      builder.collectEdges(from, cutKob.getTail(), predecessors, fullEdgeList);
      from = cutKob.getHead();
      fullEdgeList.add(cutKob);
    }
    builder.collectEdges(from, this.target, predecessors, fullEdgeList);
    this.currentPath = fullEdgeList;

    // When full, the array doubles until it reaches 1024 entries and then grows by 1024 each time.
    // For example, 11 entries become 22.
    if (foundPaths.length <= foundCount) {
      PathCandidate[] rpaths
          = new PathCandidate[foundPaths.length
          + Math.min(foundPaths.length, 1024)];
      System.arraycopy(foundPaths, 0, rpaths, 0, foundPaths.length);
      foundPaths = rpaths;
    }
    // Removes the candidate peeked above. Storing it as workPath.next makes every clone pushed
    // below point back to it, which forms the chain walked on later calls.
    workPath.next = (PathCandidate) candidateHeap.pop();
    foundPaths[foundCount++] = workPath.next;
    if (SidetrackBuilder.isDebug()) {
      Log.print("HEAPPOP   count=" + candidateHeap.getSize());
    }
    //find all deviations.
    int lastHeapPos = workPath.next.index;
    SidetrackNode from1 = workPath.next.node;
    double lastWeight = workPath.next.cost;
    if (SidetrackBuilder.isDebug()) {
      Log.print("lastWeight = " + ((int) lastWeight) + " lastHeapPos=" + lastHeapPos);
    }
    NodeRef spawnVertex;
    // Moves within the same heap replace the spawn arc, so their cost is lastWeight plus the new
    // weight minus the spawn weight. For example, 6 + 3 - 2 = 7.
    if (lastHeapPos == -1) {
      spawnVertex = from1.edge;
      if (SidetrackBuilder.isDebug()) {
        Log.print("spawnVertex=" + builder.describeEdge(spawnVertex, SidetrackBuilder.getWeights(builder)));
      }
      workPath.index = -1;
      if (from1.left != null) {
        if (SidetrackBuilder.isDebug()) {
          Log.print("from->left->arc=" + builder.describeEdge(from1.left.edge,
              SidetrackBuilder.getWeights(builder)));
        }
        workPath.node = from1.left;
        workPath.cost = lastWeight + SidetrackBuilder.getWeights(builder).weight(workPath.node.edge)
            - SidetrackBuilder.getWeights(builder).weight(spawnVertex);
        if (SidetrackBuilder.isDebug()) {
          Log.print("newPath.weight=" + ((int) workPath.cost));
        }
        candidateHeap.push(workPath.clone());
        if (SidetrackBuilder.isDebug()) {
          Log.print("HEAPADD " + builder.describeEdge(workPath.node.edge, SidetrackBuilder.getWeights(builder))
              + " count=" + candidateHeap.getSize());
        }
      }
      if (from1.right != null) {
        if (SidetrackBuilder.isDebug()) {
          Log.print("from->right->arc=" + builder.describeEdge(from1.right.edge,
              SidetrackBuilder.getWeights(builder)));
        }
        workPath.node = from1.right;
        workPath.cost = lastWeight + SidetrackBuilder.getWeights(builder).weight(workPath.node.edge)
            - SidetrackBuilder.getWeights(builder).weight(spawnVertex);
        if (SidetrackBuilder.isDebug()) {
          Log.print("newPath.weight=" + ((int) workPath.cost));
        }
        candidateHeap.push(workPath.clone());
        if (SidetrackBuilder.isDebug()) {
          Log.print("HEAPADD " + builder.describeEdge(workPath.node.edge, SidetrackBuilder.getWeights(builder))
              + " count=" + candidateHeap.getSize());
        }
      }
      if (from1.heapSize > 0) {
        {
          if (SidetrackBuilder.isDebug()) {
            Log.print("from->arcHeapSize=" + from1.heapSize);
          }
          workPath.index = 0;
          workPath.node = from1;
          workPath.cost = lastWeight + SidetrackBuilder.getWeights(builder).weight(workPath.node.edgeHeap.get(0))
              - SidetrackBuilder.getWeights(builder).weight(spawnVertex);
          candidateHeap.push(workPath.clone());
          if (SidetrackBuilder.isDebug()) {
            Log.print("HEAPADD " + builder.describeEdge(
                (NodeRef) workPath.node.edgeHeap.get(0),
                SidetrackBuilder.getWeights(builder)) + " count=" + candidateHeap.getSize());
          }
        }
      }
    }
    else {
      {
        spawnVertex = (NodeRef) from1.edgeHeap.get(lastHeapPos);
        if (SidetrackBuilder.isDebug()) {
          Log.print("spawnVertex=" + builder.describeEdge(spawnVertex, SidetrackBuilder.getWeights(builder)));
        }
        workPath.node = from1;
        //children of lastHeapPos in the arc heap
        int iChild = 2 * lastHeapPos + 1;
        if (from1.heapSize > iChild) {
          {
            workPath.index = iChild;
            workPath.cost = lastWeight + SidetrackBuilder.getWeights(builder).weight(workPath.node.edgeHeap.get(
                workPath.index)) - SidetrackBuilder.getWeights(builder).weight(spawnVertex);
            if (SidetrackBuilder.isDebug()) {
              Log.print(
                  "newPath.heapPos=" + workPath.index + "  from->arcHeap[iChild]="
                      + builder.describeEdge(
                      (NodeRef) from1.edgeHeap.get(iChild),
                      SidetrackBuilder.getWeights(builder)));
            }
            candidateHeap.push(workPath.clone());
            if (SidetrackBuilder.isDebug()) {
              Log.print("HEAPADD " + builder.describeEdge(
                  (NodeRef) workPath.node.edgeHeap.get(
                      iChild), SidetrackBuilder.getWeights(builder)) + " count=" + candidateHeap.getSize());
            }
          }
          // The second child is tried only when the first exists, since an array heap has no gaps.
          if (from1.heapSize > ++iChild) {
            {
              workPath.index = iChild;
              workPath.cost = lastWeight + SidetrackBuilder.getWeights(builder).weight(workPath.node.edgeHeap.get(
                  workPath.index)) - SidetrackBuilder.getWeights(builder).weight(spawnVertex);
              if (SidetrackBuilder.isDebug()) {
                Log.print("newPath.heapPos=" + workPath.index + "  from->arcHeap[iChild]="
                    + builder.describeEdge((NodeRef) from1
                    .edgeHeap.get(iChild), SidetrackBuilder.getWeights(builder)));
              }
              candidateHeap.push(workPath.clone());
              if (SidetrackBuilder.isDebug()) {
                Log.print("HEAPADD "
                    + builder.describeEdge((NodeRef) workPath.node
                    .edgeHeap.get(iChild), SidetrackBuilder.getWeights(builder)) + " count="
                    + candidateHeap.getSize());
              }
            }
          }
        }
      }
    }
    //continue with the heap of the head of the spawn arc
    if (SidetrackBuilder.getHeaps(builder)[spawnVertex.getHead().getIndex()] != null) {
      {
        workPath.index = -1;
        workPath.node = SidetrackBuilder.getHeaps(builder)
            [spawnVertex.getHead().getIndex()];
        // The head heap adds a sidetrack after the spawn arc instead of replacing it, so nothing
        // is subtracted from lastWeight.
        workPath.cost = lastWeight + (SidetrackBuilder.getWeights(builder).weight(workPath.node.edge));
        if (SidetrackBuilder.isDebug()) {
          Log.print(
              "pathGraph[spawnVertex->dest]->arc" + builder.describeEdge(workPath.node.edge,
                  SidetrackBuilder.getWeights(builder)) + " newPath.weight=" + ((int) workPath.cost));
        }
        candidateHeap.push(workPath.clone());
        if (SidetrackBuilder.isDebug()) {
          Log.print("HEAPADD " + builder.describeEdge(workPath.node.edge,
              SidetrackBuilder.getWeights(builder)) + " count=" + candidateHeap.getSize());
        }
      }
    }
  }

}
