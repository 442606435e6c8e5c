package app.graph;

import app.base.Attribute;
import app.base.Edge;
import app.base.EdgeCursor;
import app.base.EdgeList;
import app.base.Graph;
import app.base.IntDataProvider;
import app.base.IntDataProvider2;
import app.base.Node;
import app.base.NodeCursor;
import app.base.NodeIterator;
import app.base.NodeList;
import app.base.NodeList2;
import app.util.ArcMarker;
import app.util.DataProviders;
import app.util.EdgeArrays;
import app.util.NodeQueue;
import app.util.heap.BinaryHeap;
import app.util.heap.PriorityQueue;

/**
 * A collection of methods for obtaining shortest paths in graphs.
 */
public class ShortestPaths
{
	private ShortestPaths()
	{
	}

//===========================================================================================
// Breadth first search
//===========================================================================================

	/**
	 * Computes minimum distances between a single source and all other nodes by breadth first search.
	 * @param graph the graph where the search will be performed
	 * @param source found distances will be from this node to all other nodes in the graph.
	 * @param directed wheter search should use or igonore arc direction.
	 * @param distances is updated to contain the computed distnaces. The array elements
	 * that correspont to nodes (and their indices) are updated with minimum number of arcs
	 * from the source node to other nodes. The distances to unreachable nodes are defined
	 * ad infinity. The <code>distances</code> array must be long enough so that indices
	 * of nodes in <code>graph</code> are valid.
	 */
	public static void breadthFirstDistances(Graph graph, Node source, boolean directed, double[] distances)
	{
		Edge[] pred = new Edge[graph.nodeCount()];
		breadthFirstSearch(graph, source, directed, distances, pred);
	}

	/**
	 * Breadth-first search with predecessor arcs.
	 * @param graph the graph where the search will be performed
	 * @param source found distances will be from this node to all other nodes in the graph.
	 * @param directed wheter search should use or igonore arc direction.
	 * @param distances is updated to contain the computed distnaces. The array elements
	 * that correspont to nodes (and their indices) are updated with minimum number of arcs
	 * from the source node to other nodes. The distances to unreachable nodes are defined
	 * ad infinity. The <code>distances</code> array must be long enough so that indices
	 * of nodes in <code>graph</code> are valid.
	 * @param pred the array where the computed predecessor arcs will be stored. If a reached node
	 * has a predecessor arc, it will be filled in this array. The predecessor array element
	 * that corresponds to the source node will be set to null. Array elements corresponding to nodes
	 * without a predecessor arc are not updated. The elements that correspond to unreachable nodes
	 * remain unchanged. The <code>pred</code> array must be long enough so that indices
	 * of nodes in <code>graph</code> are valid.
	 */
	public static void breadthFirstSearch(Graph graph, Node source, boolean directed, double[] distances,
		Edge[] pred)
	{
		boolean stop = Reachability.stopFlag != 0;
		NodeQueue queue;
		for (int i = 0, n = graph.nodeCount(); i < n  && !stop; i++) {
			// No predecessor arcs and infinite distances
			pred[i] = null;
			distances[i] = Double.POSITIVE_INFINITY;
		}
		distances[source.index()] = 0;
		// A non-null marker for the source keeps the visited test below from reaching it again; it
		// is cleared after the search.
		pred[source.index()] = graph.sentinelEdge(); // Marks the source as visited
		// Each node enters the queue at most once, so the node count plus one bounds its size.
		queue = new NodeQueue(graph.nodeCount() + 1); //Load an helper queue to temporally store propagation of values
		queue.push(source);
		while(!queue.isEmpty() && !stop) {
			Node actual = (Node) queue.pop(); //The next node to explore
			// Example: a node at distance 2 gives its unvisited neighbours distance 3.
			double nextDistance = distances[actual.index()] + 1; // The neighbor distances will be the distance of actual node +1
			for (Edge arc = actual.firstOut(); arc != null && !stop; arc = arc.nextOut()) {
				int index = arc.target().index(); // Calculate the index of the arc target node	
				if(pred[index] == null) { //If the target node has not any predecessor arc, it has not been visited
					pred[index] = arc; //The predecessor arc is the actual arc
					distances[index] = nextDistance; // The distance is the acumulative distance
					queue.push(arc.target()); //We add the target node into the queue
				}
			}
			if (!directed) //Similar process to the previous definition, but in this case, with incoming arcs
			{
				for (Edge arc = actual.firstIn(); arc != null && !stop; arc = arc.nextIn())
				{
					int index = arc.source().index();
					if(pred[index] == null)
					{
						pred[index] = arc;
						distances[index] = nextDistance;
						queue.push(arc.source());
					}
				}
			}
		}
		// The source's marker is replaced by null, so callers see no predecessor for it.
		pred[source.index()] = null;
	}

	/**
	 * Breadth-first search with value provider maps for result storage.
	 * @param graph the graph where the search will be performed
	 * @param source found distances will be from this node to all other nodes in the graph.
	 * @param directed wheter search should use or ignore arc direction.
	 * @param nodeMap where the computed distances will be stored.
	 * @param arcMap where the computed predecessors will be stored.
	 */
	public static void breadthFirstMaps(Graph graph, Node source, boolean directed, IntDataProvider nodeMap,
		IntDataProvider arcMap)
	{
		double[] distances = newNodeDistances(graph);
		Edge[] pred = newPredecessorArcs(graph);
		breadthFirstSearch(graph, source, directed, distances, pred);
		exportNodeValues(graph, distances, nodeMap);
		exportArcValues(graph, pred, arcMap);
	}

//===========================================================================================
// Shortest paths for DAGs and potential functions
//===========================================================================================

	/**
	 * Determines if there is a path from the source node to each of the other nodes in the
	 * graph and computes distances. This is done by a linear time algorithm using a potential
	 * function. If the graph contains cycles, one independent of arc costs should be found
	 * for the search to succeed.
	 * @param graph the graph where the search will be performed
	 * @param source start node of the path
	 * @param costs a double array providing arc cost values
	 * @param distances result array containing distances in the shortest path state . The result array
	 * index must be valid for this graph.
	 * @return false if the arc costs define negative cycles or simply node potentials to some
	 * nodes do not exists; true is returned if the search was succesfull.
	 */
	public static boolean hasPotentialPath(Graph graph, Node source, double[] costs, double[] distances)
	{
		Edge[] predArcs = new Edge[graph.nodeCount()];
		return findPotentialPath(graph, source, costs, distances, predArcs);
	}

	/**
	 * Determines if there is a path from the source node to each of the other nodes in the
	 * graph and computes distances. This is done by a linear time algorithm using a potential
	 * function. If the graph contains cycles, one independent of arc costs should be found
	 * for the search to succeed.
	 * @param graph the graph where the search will be performed
	 * @param source start node of the path
	 * @param costs a double array providing arc cost values
	 * @param distances result array containing distances in the shortest path state . The result array
	 * index must be valid for the graph.
	 * @return false if the arc costs define negative cycles or simply node potentials to some
	 * nodes do not exists; true is returned if the search was succesfull.
	 * @param predArcs the array where the predecessor arcs of the computed shortest paths
	 * is returned. The array index must be valid for this graph. After execution,
	 * the source node's predecessor arc is set to null.
	 */
	public static boolean findPotentialPath(Graph graph, Node source, double[] costs, double[] distances,
		Edge[] predArcs)
	{
		boolean stop = Reachability.stopFlag != 0;
		int nodeCount = graph.nodeCount();
		int[] order = new int[nodeCount];
		// A topological order exists only for acyclic graphs; otherwise no distances are written
		// and false is returned.
		if (!TopologicalOrder.computeOrder(graph, order)) {
			return false;
		}

		Node[] nodes = new Node[nodeCount];
		NodeCursor nodeCursor = graph.nodeCursor();
		while(nodeCursor.hasCurrent() && !stop) {
			Node node = nodeCursor.current();
			// Places each node at its position in topological order, so processing in array order
			// relaxes every arc after its source is final.
			nodes[order[node.index()]] = node;
			nodeCursor.next();
		}

		for (int i = 0; i < nodeCount && !stop; i++) {
			distances[i] = Double.POSITIVE_INFINITY;
			predArcs[i] = null;
		}
		distances[source.index()] = 0;

		// A non-null marker makes the source count as reached; with no arcs the loop has nothing
		// to relax, so null is used.
		predArcs[source.index()] = graph.edgeCount() == 0 ? null : graph.sentinelEdge();

		for(int i = 0; i < nodeCount && !stop; i++)
		{
			Node startNode = nodes[i];
			int startIndex = startNode.index();
			Edge predArc = predArcs[startIndex];

			// Only nodes that have been reached relax their outgoing arcs
			if (predArc != null)
			{
				double startCost = distances[startIndex];
				for (Edge arc = startNode.firstOut(); arc != null && !stop; arc = arc.nextOut()){
					int arcIndex = arc.index();
					int targetIndex = arc.target().index();
					predArc = predArcs[targetIndex];
					// A null predecessor means the target was not reached yet, so the first
					// candidate is taken regardless of its value.
					if (predArc == null || startCost + costs[arcIndex] < distances[targetIndex])
					{
						predArcs[targetIndex] = arc;
						distances[targetIndex] = startCost + costs[arcIndex];
					}
				}
			}
		}
		// The source's marker is cleared so it reports no predecessor.
		predArcs[source.index()] = null;
		return true;
	}

	/**
	 * Determines if there is a path from the source node to each of the other nodes in the
	 * graph and stores distances and predecessor arcs. This is done by a linear time
	 * algorithm using a potential function. If the graph contains cycles, one independent
	 * of arc costs should be found for the search to succeed.
	 * @param graph the graph where the search will be performed
	 * @param source start node of the path
	 * @param costs an Attribute object providing arc cost assigment for the arcs
	 * in <code>graph</code>
	 * @param distances a object to which distance values are assigned. Distances
	 * are assigned for all nodes in <code>graph</code>. Distances are set to infinity
	 * for nodes that are not reachable from <code>source</code>.
	 * @param predArcs a object to which predecessor arcs are assigned.
	 * Predecessor arcs are set only for nodes that are reachable from <code>source</code>.
	 * Predecessor arc for <code>source</code> is set to null.
	 * @return false if the arc costs define negative cycles or simply node potentials to some
	 * nodes do not exists; true is returned if the search was succesfull.
	 */
	public static boolean findPathWithCosts(Graph graph, Node source, Attribute costs,
                                            IntDataProvider distances, IntDataProvider predArcs)
	{
		double[] arcCosts = arcCosts(graph, costs);
		double[] nodeDistances = newNodeDistances(graph);
		Edge[] predArcArray = newPredecessorArcs(graph);
		boolean status = findPotentialPath(graph, source, arcCosts, nodeDistances, predArcArray);
		exportNodeValues(graph, nodeDistances, distances);
		exportArcValues(graph, predArcArray, predArcs);
		return status;
	}

//===========================================================================================
// Dijkstra's shortest path search
//===========================================================================================

	/**
	 * Dijkstra's algorithm for computing shortest distances from a source node to all other nodes.
	 * Arc costs can not be negative.
	 * @param graph the graph where the search will be performed
	 * @param source start node of the path
	 * @param directed wheter search should use or igonore arc direction.
	 * @param costs double array providind arc cost.
	 * @param distances result array containing distances. To indices that correspond to nodes (and
	 * their indices) are stored distances to reachable nodes. Distances are infinite for unreachable
	 * nodes. Source node has always a distance of zero. The distances array index must be valid
	 * for this graph.
	 */
	public static void dijkstraDistances(Graph graph, Node source, boolean directed, double[] costs,
		double[] distances)
	{
		Edge[] backArcs = new Edge[graph.nodeCount()];
		dijkstraSearch(graph, source, directed, costs, distances, backArcs);
	}

	/**
	 * Dijkstra's algorithm for computing shortest distances from a source node to all other nodes.
	 * Arc costs can not be negative.
	 * @param graph the graph where the search will be performed
	 * @param source start node of the path
	 * @param directed wheter search should use or ignore arc direction.
	 * @param costs double array providind arc cost.
	 * @param distances result array containing distances. To indices that correspond to nodes (and
	 * their indices) are stored distances to reachable nodes. Distances are infinite for unreachable
	 * nodes. Source node has always a distance of zero. The distances array index must be valid
	 * for this graph.
	 * @param predArcs the array where the predecessor arcs of the computed shortest paths
	 * are returned. An array index corresponds to a node that has a predecessor arc that is
	 * put in the array. After execution, the predecessor arc of the source node is null.
	 * The predArcs array index must be valid for this graph.
	 */
	public static void dijkstraSearch(Graph graph, Node source, boolean directed, double[] costs,
									  double[] distances, Edge[] predArcs)
	{
		boolean stop = Reachability.stopFlag != 0;
		PriorityQueue helper;
		for (int i = 0, n = graph.nodeCount(); i < n && !stop; i++) {
			predArcs[i] = null;
			distances[i] = Double.POSITIVE_INFINITY;
		}
		// Only the source starts in the heap; all others are inserted the first time they are
		// reached.
		distances[source.index()] = 0;

		helper = new BinaryHeap(graph);
		helper.insert(source, 0);
		while (!helper.isEmpty() && !stop) {
			Node curr = helper.extractMin();
			double dist = distances[curr.index()];
			for (Edge arc = curr.firstOut(); arc != null && !stop; arc = arc.nextOut()) {
				Node node = arc.target();
				int arcIndex = arc.index(), nodeIndex = node.index();
				double nextDist = dist + costs[arcIndex];
				Edge pred = predArcs[nodeIndex];
				// A null predecessor on a non-source node means it was never inserted, so it is
				// inserted rather than decreased.
				if ((pred == null && node != source)) {
					distances[nodeIndex] = nextDist;
					helper.insert(node, nextDist);
					predArcs[nodeIndex] = arc;
				} else if (nextDist < distances[nodeIndex]) {
					distances[nodeIndex] = nextDist;
					helper.decreaseKey(node, nextDist);
					predArcs[nodeIndex] = arc;
				}
			}

			if (!directed) {
				for (Edge arc = curr.firstIn(); arc != null && !stop; arc = arc.nextIn()) {
					Node node = arc.source();
					int arcIndex = arc.index(), nodeIndex = node.index();
					double nextDist = dist + costs[arcIndex];
					Edge pred = predArcs[nodeIndex];
					if ((pred == null && node != source)) {
						distances[nodeIndex] = nextDist;
						helper.insert(node, nextDist);
						predArcs[nodeIndex] = arc;
					} else if (nextDist < distances[nodeIndex]) {
						distances[nodeIndex] = nextDist;
						helper.decreaseKey(node, nextDist);
						predArcs[nodeIndex] = arc;
					}
				}
			}
		}
	}

	/**
	 * Dijkstra's algorithm using map objects for result values.
	 * Arc costs can not be negative.
	 * @param graph the graph where the search will be performed
	 * @param source start node of the path
	 * @param directed wheter search should use or ignore arc direction.
	 * @param costs Attribute object providing arc costs.
	 * @param distances IntDataProvider object for storing the distances. Distances are stored
	 * for all nodes of <code>graph</code>.
	 * @param predArcs IntDataProvider object for storing the predecessor arcs of the computed
	 * shortest paths. A value is non-null only if that a node has a predecessor arc.
	 * After execution, the predecessor arc of the source node is null.
	 */
	public static void dijkstraMaps(Graph graph, Node source, boolean directed,
		Attribute costs, IntDataProvider distances, IntDataProvider predArcs)
	{
		double[] arcCosts = arcCosts(graph, costs);
		double[] nodeDistances = newNodeDistances(graph);
		Edge[] predArcArray = newPredecessorArcs(graph);
		dijkstraSearch(graph, source, directed, arcCosts, nodeDistances, predArcArray);
		exportNodeValues(graph, nodeDistances, distances);
		exportArcValues(graph, predArcArray, predArcs);
	}

//===========================================================================================
// Shortest paths using reduced costs and retransformation
//===========================================================================================

	/**
	 * An efficient method for finding a shortest path between a pair of nodes.
	 * @param graph colored graph containing the <code>source</code> and <code>target</code> nodes
	 * @param source start node of the path to be found.
	 * @param target target node of the path to be found.
	 * @param directed wheter search should use or ignore arc direction.
	 * @param costs a double array providing arc costs for the arcs in <code>graph</code>
	 * @param predArcs the array where predecessor arcs of the shortest are returned. The array index
	 * (and node index) must be valid for this graph. After execution the predecessor arc of the source
	 * node is set to null.
	 * @return shortest path cost value; the path arcs are returned in the parameter
	 * <code>predArcs</code>. Double.POSITIVE_INFINITY is returned if there exists no path
	 * between <code>source</code> and <code>target</code>.
	 */
	public static double pathCostBetween(Graph graph, Node source, Node target, boolean directed,
										 double[] costs, Edge[] predArcs)
	{
		return bidirectionalCost(graph, source, target, directed, costs, predArcs);
	}

	/**
	 * Returns the shortest path between the source and target nodes.
	 * @param graph colored graph containing the <code>source</code> and <code>target</code> nodes
	 * @param source start node of the path to be found.
	 * @param target target node of the path to be found.
	 * @param directed wheter search should use or ignore arc direction.
	 * @param costs a double array providing arc costs for the arcs in <code>graph</code>
	 * @return an empty list if there exists no path between <code>source</code> and <code>target</code>,
	 * or the shortest path as an EdgeList
	 */
	public static EdgeList shortestPathWithCosts(Graph graph, Node source, Node target,
		boolean directed, double[] costs)
	{
		Edge[] preds = new Edge[graph.nodeCount()];
		double retCost = pathCostBetween(graph, source, target, directed, costs, preds);
		return (retCost == Double.POSITIVE_INFINITY) ?  new EdgeList() : pathArcs(source, target, preds);
	}

	public static EdgeList shortestPathWithMap(Graph graph, Node source, Node target,
		boolean directed, Attribute costs)
	{
		return shortestPathWithCosts(graph, source, target, directed, arcCosts(graph, costs));
	}

	/**
	 * An efficient method for finding a shortest path between a pair of nodes.
	 * @param graph colored graph containing the <code>source</code> and <code>target</code> nodes
	 * @param source start node of the path to be found.
	 * @param target target node of the path to be found.
	 * @param directed wheter search should use or ignore arc direction.
	 * @param costs an Attribute object providing arc costs for the arcs in <code>graph</code>
	 * @param predArcs an IntDataProvider object to which result is assigned. After execution the
	 * predecessor arc of the source node is set to null. Result is stored for all nodes.
	 * @return shortest path cost value; the path arcs are returned in the parameter
	 * <code>predArcs</code>. Double.POSITIVE_INFINITY is returned if there exists no path
	 * between <code>source</code> and <code>target</code>.
	 */
	public static double pathCostWithMap(Graph graph, Node source, Node target,
									   boolean directed, Attribute costs, IntDataProvider predArcs)
	{
		double[] arcCosts = arcCosts(graph, costs);
		Edge[] predArcArray = newPredecessorArcs(graph);
		double result = bidirectionalCost(graph, source, target, directed, arcCosts, predArcArray);
		exportArcValues(graph, predArcArray, predArcs);
		return result;
	}

	private static double bidirectionalCost(Graph graph, Node source, Node target, boolean directed,
		double costs[], Edge[] predArcs)
	{
		boolean stop = Reachability.stopFlag != 0;
		Node[] nodes = new Node[] {source, target};
		double[][] distances = new double[2][graph.nodeCount()];
		Edge[][] preds = new Edge[2][graph.nodeCount()];
		PriorityQueue[] heap = new PriorityQueue[] {new BinaryHeap(graph), new BinaryHeap(graph)};
		heap[0].insert(nodes[0], 0.);
		heap[1].insert(nodes[1], 0.);

		// Until the two searches meet there is no best value, unless source and target coincide
		boolean noBest = source != target;
		double best = 0.;
		boolean extracted = heap[0].isEmpty();
		// Runs while either heap still has nodes; each round extracts at most one node per
		// direction.
		while (!extracted || !heap[1].isEmpty() && !stop) {
			for (int i = 0; i < 2 && !stop; i++) {
				if (heap[i].isEmpty() || stop) continue;
				Node now = heap[i].extractMin();
				Edge pred;
				int index = now.index();
				// The node is settled in both directions only when it is no longer in the other
				// heap; a path is reported only if its two-sided distance equals the best
				// candidate found so far.
				if ((now == nodes[1-i] || preds[1-i][index] != null) && !heap[1-i].contains(now)) {
					if (distances[0][index] + distances[1][index] == best) {
						Node t = now;
						while (t != source) {
							// Walks back to the source copying forward-search predecessors into
							// the result array.
							predArcs[t.index()] = preds[0][t.index()];
							t = predArcs[t.index()].other(t);
							if (stop) break;
						}
						t = now;
						// Walks from the meeting node towards the target, storing each
						// backward-search arc as the predecessor of the node it leads to, so the
						// whole path reads back from target to source.
						while ((pred = preds[1][t.index()]) != null && !stop) {
							t = pred.other(t);
							predArcs[t.index()] = pred;
						}
						return best;
					}
				}
				boolean inIterator = false;
				Edge arc;
				// Undirected searches walk outgoing arcs first and then switch to incoming arcs at
				// the end of the out list; the backward search of a directed graph walks incoming
				// arcs only.
				if (!directed) {
					if ((arc = now.firstOut()) == null) {
						arc = now.firstIn();
						inIterator = true;
					}
				}
				else if (i == 0) {
					arc = now.firstOut();
					if (stop) {
						arc = now.firstIn();
						inIterator = true;
					}
				}
				else {
					arc = now.firstIn();
					inIterator = true;
				}

				while (arc != null  && !stop) {
					int arcIndex = arc.index();
					Node other = arc.other(now);
					int otherIndex = other.index();
					double newDist = distances[i][index] + costs[arcIndex];
					boolean relaxed = true;
					if ((preds[i][otherIndex] == null && other != nodes[i])) {
						distances[i][otherIndex] = newDist;
						heap[i].insert(other, newDist);
						preds[i][otherIndex] = arc;
					}
					else if (newDist < distances[i][otherIndex]) {
						heap[i].decreaseKey(other, newDist);
						distances[i][otherIndex] = newDist;
						preds[i][otherIndex] = arc;
					}
					else {
						relaxed = false;
					}
					// A relaxed node already reached by the other search gives a candidate path
					if (relaxed && (other == nodes[1-i] || preds[1-i][otherIndex] != null)
						&& (noBest || distances[0][otherIndex] + distances[1][otherIndex] < best)) {
						noBest = false;
						best = distances[0][otherIndex] + distances[1][otherIndex];
					}
					arc = inIterator ? arc.nextIn() : arc.nextOut();
					if (arc == null && !directed && !inIterator) {
						arc = now.firstIn();
						inIterator = true;
					}
				}
			}
			extracted = heap[0].isEmpty();
		}
		// Reached only when the heaps empty without meeting; the result then holds no path.
		predArcs[target.index()] = null;
		return Double.POSITIVE_INFINITY;
	}

	/**
	 * Similar algorithm to Bellman-Ford. Works on graphs with negative costs.
	 * @param graph The graph to be tested.
	 * @param source Source node
	 * @param directed whether search should use or ignore arc direction.
	 * @param costs double array providing arc costs
	 * @param distances double array providing distances from source to the rest of the nodes.
	 * @return true if no negative cycle was found, false otherwise
	 */
	public static boolean hasNegativeFreePath(Graph graph, Node source, boolean directed, double[] costs, double[] distances)
	{
		Edge[] predArcs = new Edge[graph.nodeCount()];
		return bellmanFordSearch(graph, source, directed, costs, distances, predArcs);
	}

	//uses the same procedure as dijkstra but knowing that if there is not negative directed-cycle it must find a shortest path
	//after a number of nodes-1 iterations
	/**
     * Efficient Bellman-Ford search method, similar to dijkstra. Works on graphs with negative costs.
     * @param graph The graph to be tested.
     * @param source Source node
     * @param directed whether search should use or ignore arc direction.
     * @param costs double array providing arc costs
     * @param distances double array providing distances from source to the rest of the nodes.
     * @param predArcs array providing the predecessor arc of each node.
     * @return true if no negative cycle was found, false otherwise
     */
    public static boolean bellmanFordSearch(Graph graph, Node source, boolean directed, double[] costs,
        double[] distances, Edge[] predArcs)
    {
        boolean stop = Reachability.stopFlag != 0;

        int nodes = graph.nodeCount();
        NodeQueue queue = new NodeQueue(nodes + 1);
        boolean[] active = new boolean[nodes];
        // null separates the passes in the queue
        Node ghostNode = null;

        // Inicialización
        for (int i = 0; i < nodes && !stop; i++) {
            predArcs[i] = null;
            distances[i] = Double.POSITIVE_INFINITY;
        }
        distances[source.index()] = 0;
        queue.push(source);
        active[source.index()] = true;
        queue.push(ghostNode);

        // At most node-count passes are allowed; if changes still happen after that, a negative
        // cycle is assumed.
        for (int iteration = 0; iteration < nodes && !stop;) {
            Node curr = (Node) queue.pop();
            if (curr == ghostNode) {
                iteration++;
                // An empty queue after a pass means no distance changed, so the distances are
                // final.
                if (queue.isEmpty()) {
                    return true; // No negative cycles
                } else {
                    queue.push(ghostNode);
                    continue;
                }
            }

            int currNodeIndex = curr.index();
            active[currNodeIndex] = false;
            double dist = distances[currNodeIndex];

            for (Edge arc = curr.firstOut(); arc != null && !stop; arc = arc.nextOut()) {
                Node node = arc.target();
                int arcIndex = arc.index(), nodeIndex = node.index();
                double nextDist = dist + costs[arcIndex];
                Edge pred = predArcs[nodeIndex];

                // A node enters the queue only if it is not already waiting, tracked by the active
                // flags.
                if ((pred == null && node != source) || (nextDist < distances[nodeIndex])) {
                    distances[nodeIndex] = nextDist;
                    predArcs[nodeIndex] = arc;
                    if (!active[nodeIndex]) {
                        queue.push(node);
                        active[nodeIndex] = true;
                    }
                }
            }

            if (!directed) {
                for (Edge arc = curr.firstIn(); arc != null && !stop; arc = arc.nextIn()) {
                    Node node = arc.source();
                    int arcIndex = arc.index(), nodeIndex = node.index();
                    double nextDist = dist + costs[arcIndex];
                    Edge pred = predArcs[nodeIndex];

                    if ((pred == null && node != source) || (nextDist < distances[nodeIndex])) {
                        distances[nodeIndex] = nextDist;
                        predArcs[nodeIndex] = arc;
                        if (!active[nodeIndex]) {
                            queue.push(node);
                            active[nodeIndex] = true;
                        }
                    }
                }
            }
        }

        // Comprobando ciclos negativos
        boolean hasPath = (predArcs[source.index()] != null) ? false : true;
        if (hasPath)
        {
            boolean[] reachable = new boolean[graph.nodeCount()];
            boolean[] redundantArc = new boolean[graph.edgeCount()];

            // Arcs that are not predecessor arcs of their end node are masked
            for (EdgeCursor arcCursor = graph.edgeCursor(); arcCursor.hasCurrent() && !stop; arcCursor.next()) {
                Edge arc = arcCursor.current();
                if (arc != predArcs[arc.target().index()]) {
                    redundantArc[arc.index()] = true;
                }
            }
            if (!directed) {
                for (EdgeCursor arcCursor = graph.edgeCursor(); arcCursor.hasCurrent() && !stop; arcCursor.next()) {
                    Edge arc = arcCursor.current();
                    if (arc != predArcs[arc.source().index()]) {
                        redundantArc[arc.index()] = true;
                    }
                }
            }
            // Marks the nodes reachable from the source without the masked arcs
            Reachability.markReachableWithVisits(graph, source, directed, redundantArc, reachable);

            // Starting from the nodes still in the queue, predecessor arcs are reassigned
            // for the nodes marked reachable
            boolean[] isBottom = new boolean[graph.nodeCount()];
            NodeCursor nCursor = graph.nodeCursor();
            while(nCursor.hasCurrent() && !stop)
            {
                Node node = nCursor.current();
                int nodeIndex = node.index();
                boolean reached = active[nodeIndex];

                if(reached && !isBottom[nodeIndex])
                    markReachable(graph, node, directed, reachable, isBottom, predArcs);
                nCursor.next();
            }
            return false;
        }
        return hasPath;
    }

	public static boolean bellmanFordMaps(Graph graph, Node source, boolean directed,	Attribute costs, IntDataProvider distances, IntDataProvider predArcs)
	{
		double[] arcLengths = arcCosts(graph, costs);
		double[] nodeDistances = newNodeDistances(graph);
		Edge[] predArcArray = newPredecessorArcs(graph);
		boolean status = bellmanFordSearch(graph, source, directed, arcLengths, nodeDistances, predArcArray);
		exportNodeValues(graph, nodeDistances, distances);
		exportArcValues(graph, predArcArray, predArcs);
		return status;
	}

	/**
	 * Depth-first walk from a node; isBottom marks visited nodes and each arc into a reachable,
	 * unvisited node becomes its predecessor. Recursion depth can grow to the node count.
	 */
	private static void markReachable(Graph graph, Node source, boolean directed, boolean[] reachable, boolean[] isBottom,
		Edge[] preds)
	{
		boolean stop = Reachability.stopFlag != 0;
		int nodeIndex = source.index();
		isBottom[nodeIndex] = true;
		for (Edge arc = source.firstOut(); arc != null && !stop; arc = arc.nextOut()){
			Node nextNode = arc.target();
			int nextIndex = nextNode.index();
			if (isBottom[nextIndex]) continue;
			if (reachable[nextIndex]) preds[nextIndex] = arc;
			markReachable(graph, nextNode, directed, reachable, isBottom, preds);
		}
		if (!directed) {
			for (Edge arc = source.firstIn(); arc != null && !stop; arc = arc.nextIn()){
				Node nextNode = arc.source();
				int nextIndex = nextNode.index();
				if (isBottom[nextIndex]) continue;
				if (reachable[nextIndex]) preds[nextIndex] = arc;
				markReachable(graph, nextNode, directed, reachable, isBottom, preds);
			}
		}
	}

	/**
	 * A shortest path algorithm that selects its method according to graph and arc costs.
	 * @param graph the graph where the search will be performed
	 * @param source start node of the path
	 * @param directed wheter search should use or igonore arc direction.
	 * @param costs double array providing arc costs
	 * @param distances result array containing distances. To indices that correspond to nodes (and
	 * their indices) are stored distances to reachable nodes. Distances are infinite for unreachable
	 * nodes. Source node has always a distance of zero. The distances array index must be valid
	 * for this graph.
	 * @return true if arc costs are non-negative and the Dijkstra's algorithm is used; true is
	 * returned if there exists a node potential function in the graph and a potential function-based
	 * linear time algorithm is applicable. Otherwise the result of the Bellman-Ford search is returned.
	 */
	public static boolean improvedDistances(Graph graph, Node source, boolean directed, double[] costs,
		double[] distances)
	{
		Edge[] predArcs = new Edge[graph.nodeCount()];
		return improvedSearch(graph, source, directed, costs, distances, predArcs);
	}

	/**
	 * A shortest path algorithm that selects its method according to graph and arc costs.
	 * @param graph the graph where the search will be performed
	 * @param source start node of the path
	 * @param directed wheter search should use or igonore arc direction.
	 * @param costs double array providind arc cost.
	 * @param distances result array containing distances. To indices that correspond to nodes (and
	 * their indices) are stored distances to reachable nodes. Distances are infinite for unreachable
	 * nodes. Source node has always a distance of zero. The distances array index must be valid
	 * for this graph.
	 * @param predArcs the array where the predecessor arcs of the computed shortest paths
	 * are returned. The predecessor arc of the source node is null.
	 * The predArcs array index must be valid for this graph.
	 * @return true if arc costs are non-negative and the Dijkstra's algorithm is used; true is
	 * returned if there exists a node potential function in the graph and a potential function-based
	 * linear time algorithm is applicable. Otherwise the result of the Bellman-Ford search is returned.
	 */
	public static boolean improvedSearch(Graph graph, Node source, boolean directed, double[] costs,
		double[] distances, Edge[] predArcs)
	{
		boolean stop = Reachability.stopFlag != 0;
		// The linear potential search applies only to directed graphs and fails on cyclic ones,
		// falling back to the tests below.
		if (directed && findPotentialPath(graph, source, costs, distances, predArcs)){
			return true; // Search using potential function as a DAG succesful.
		}
		boolean nonNegative = true;
		for(EdgeCursor arcs = graph.edgeCursor(); arcs.hasCurrent() && !stop;){
			if(costs[arcs.current().index()] < 0){
				nonNegative = false;
				break;
			}
			arcs.next();
		}
		// With no negative cost, Dijkstra's algorithm gives the same distances as Bellman-Ford.
		if(nonNegative){
			dijkstraSearch(graph, source, directed, costs, distances, predArcs);
			return true;
		}
		return bellmanFordSearch(graph, source, directed, costs, distances, predArcs);
	}

	/**
	 * A shortest path algorithm that selects its method according to graph and arc costs.
	 * @param graph the graph where the search will be performed
	 * @param source start node of the path
	 * @param directed wheter search should use or igonore arc direction.
	 * @param costs Attribute object providind arc cost.
	 * @param distances result array containing distances. To indices that correspond to nodes (and
	 * their indices) are stored distances to reachable nodes. Distances are infinite for unreachable
	 * nodes. Source node has always a distance of zero. The distances array index must be valid
	 * for this graph.
	 * @param predArcs the array where the predecessor arcs of the computed shortest paths
	 * are returned. The predecessor arc of the source node is null.
	 * The predArcs array index must be valid for this graph.
	 * @return true if arc costs are non-negative and the Dijkstra's algorithm is used; true is
	 * returned if there exists a node potential function in the graph and a potential function-based
	 * linear time algorithm is applicable. Otherwise the result of the Bellman-Ford search is returned.
	 */
	public static boolean improvedMaps(Graph graph, Node source, boolean directed,
		Attribute costs, IntDataProvider distances, IntDataProvider predArcs)
	{
		double[] arcCosts = arcCosts(graph, costs);
		double[] nodeDistances = newNodeDistances(graph);
		Edge[] predArcArray = newPredecessorArcs(graph);
		boolean status = improvedSearch(graph, source, directed, arcCosts, nodeDistances, predArcArray);
		exportNodeValues(graph, nodeDistances, distances);
		exportArcValues(graph, predArcArray, predArcs);
		return status;
	}

//===========================================================================================
// Testing for potential functions
//===========================================================================================

	/**
	 * A negative cycle test algorithm. Similar algorithm to Bellman-Ford. Works on graphs
	 * with negative costs.
	 * @param graph the graph where the search will be performed
	 * @param directed wheter search should use or ignore arc direction.
	 * @param costs double array providing arc costs
	 * @param potential receives the shortest distances between all pairs of nodes; the array
	 * index must be valid for nodes of the graph.
	 * @return true if arc cost could be reduced to nonnegative values; false is returned
	 * if a negative cycle was found.
	 */
	public static boolean potentialsFeasible(Graph graph, boolean directed, double[] costs,
		double[][] potential)
	{
		boolean stop = Reachability.stopFlag != 0;
		// 1. A dummy comparator node is added to the graph to connect otherwise disjoint
		// componets of the graph, so a single search visits all nodes in the graph.
		// The dummy node is removed back from the graph at the end of processing.
		int arcsInGraph = graph.edgeCount();
		// The added dummy node serves as the start node and gets an arc to every other
		// node, so one search reaches all nodes.
		Node testNode = graph.createNode();
		EdgeList dummyArcs = new EdgeList();
		for(NodeCursor nodeCursor = graph.nodeCursor(); nodeCursor.hasCurrent() && !stop;){
			Node node = nodeCursor.current();
			if (node != testNode) {
				dummyArcs.addLast(graph.addEdge(testNode, node));
			}
			nodeCursor.next();
		}
		// 2. NodeDistances in the node distance array are computed and tested.
		double[] potentialCosts = new double[graph.edgeCount()];
		double[] potentials     = new double[graph.nodeCount()];
		Edge[] predArcs     = new Edge[graph.nodeCount()];
		// Only the original arcs get copied costs; the added arcs keep cost zero.
		System.arraycopy(costs, 0, potentialCosts, 0, arcsInGraph);
		boolean negativeCycles =
			!bellmanFordSearch(graph, testNode, directed, potentialCosts, potentials, predArcs);
		// 3. The dummy arcs are removed back.
		while (!dummyArcs.isEmpty() && !stop) {
			graph.removeEdge(dummyArcs.removeLast());
		}
		// The dummy start node is removed here, so it is no longer part of the graph in later steps.
		graph.removeNode(testNode);
		if (negativeCycles) {
			return false;
		}
		// 4. All negative costs are removed by using Bellman-Ford potentials result.
		for (EdgeCursor arcCursor= graph.edgeCursor(); arcCursor.hasCurrent() && !stop;){
			Edge arc = arcCursor.current();
			int arcIndex = arc.index();
			// Reduced cost p(u) + c - p(v); example: p(u)=-2, c=1, p(v)=-3 gives 2, which is never
			// negative after a successful search.
			potentialCosts[arcIndex] = potentials[arc.source().index()]
				+ costs[arcIndex] - potentials[arc.target().index()];
			arcCursor.next();
		}
		// 5. Dijkstra's algorithm is used to obtain whole-pairs shortest paths.
		for (NodeCursor nc = graph.nodeCursor(); nc.hasCurrent() && !stop; nc.next()) {
			dijkstraSearch(graph, nc.current(), directed, potentialCosts,
				potential[nc.current().index()], predArcs);
		}
		// 6. Transformation of distances is performed.
		for (int i = 0, m = Math.min(graph.nodeCount(), potential.length); i < m && !stop; i++){
			double ni = potentials[i];
			for (int j= 0, k= Math.min(graph.nodeCount(), potentials.length); j < k && !stop; j++) {
				double nj = potentials[j];
				// Undoes the reduction: the true distance i to j is the reduced distance plus p(j)
				// - p(i).
				potential[i][j] += nj - ni;
			}
		}
		return true;
	}

//===========================================================================================
// Shortest path graph/tree construction methods
//===========================================================================================

	/**
	 * Collects minimal arcs between nodes.
	 * @param graph the graph where the search will be performed
	 * @param source start node of the path
	 * @param target target node of the path to be found.
	 * @param directed wheter search should use or ignore arc direction.
	 * @param minArcs an edge map in which the arcs on shortest paths to <code>target</code>
	 * are marked true.
	 */
	public static void collectMinimalArcs(Graph graph, Node source, Node target, boolean directed,
		IntDataProvider2 minArcs)
	{
		boolean stop = Reachability.stopFlag != 0;
		int size = graph.nodeCount(), dist, distS, distT;
		IntDataProvider levels = DataProviders.ofInts(new int[size]);
		IntDataProvider vNodes = DataProviders.ofBooleans(new boolean[size]);
		NodeList source_ = new NodeList(source);
		// Levels hold breadth-first distances from the source, and layers group nodes by that
		// level.
		NodeList[] layers = LayerBuilder.buildLayers(graph, source_, directed, levels);
		dist = levels.getInt(target);
		Edge arc;
		for (arc = target.firstIn(); arc != null && !stop; arc = arc.nextIn()) {
			distS = levels.getInt(arc.source()) + 1;
			distT = levels.getInt(arc.target());
			// An arc lies on a shortest path when its far end is exactly one level closer to the
			// source.
			if (distS == distT) {
				minArcs.setBool(arc, true);
				vNodes.setBool(arc.source(), true);
			}
		}
		if (!directed) {
			for (arc = target.firstOut(); arc != null && !stop; arc = arc.nextOut()) {
				distS = levels.getInt(arc.target()) + 1;
				distT = levels.getInt(arc.source());
				if (distS == distT) {
					minArcs.setBool(arc, true);
					vNodes.setBool(arc.target(), true);
				}
			}
		}
		dist--;
		// Walks the layers down towards the source, extending only from nodes already known to be
		// on a shortest path.
		while (dist > 0) {
			Node node;
			for (NodeCursor cursor = layers[dist].nodeCursor(); cursor.hasCurrent() && !stop;) {
				node = cursor.current();
				if (vNodes.getBool(node))
				{
					int u, v;
					for (Edge currentArc = node.firstIn(); currentArc != null && !stop; currentArc = currentArc.nextIn()) {
						u = levels.getInt(currentArc.source()) + 1;
						v = levels.getInt(currentArc.target());
						if (u == v) {
							minArcs.setBool(currentArc, true);
							vNodes.setBool(currentArc.source(), true);
						}
					}
					if (!directed) {
						for (Edge currentArc = node.firstOut(); currentArc != null && !stop; currentArc = currentArc.nextOut()) {
							u = levels.getInt(currentArc.target()) + 1;
							v = levels.getInt(currentArc.source());
							if (u == v) {
								minArcs.setBool(currentArc, true);
								vNodes.setBool(currentArc.target(), true);
							}
						}
					}
				}
				cursor.next();
			}
			dist--;
		}
	}

	public static NodeList2 buildAuxGraph(Graph graph, Attribute costs,	Node source, Node target,
		int arcID)
	{
		return new AuxGraphBuilder().buildGraph(graph, costs, source, target, arcID);
	}

	public static NodeIterator buildAuxTree(Graph graph, Attribute costs,	Node source, Node target,
		int arcID)
	{
		return new AuxGraphBuilder().buildTree(graph, costs, source, target, arcID);
	}

//===========================================================================================
// Shortest path utility methods
//===========================================================================================

	/**
	 * Creates an array of unit values that can be used by breadth first search to measure
	 * distance simply by counting the number of arcs.
	 * @param graph the graph to be processed
	 * @return double array of weights for arcs each having a value of one
	 */
	public static double[] unitArcWeights(Graph graph)
	{
		boolean stop = Reachability.stopFlag != 0;
		double[] c = new double[graph.edgeCount()];
		for (int i = 0; i < graph.edgeCount() && !stop; i++)
			c[i] = 1.;
		return c;
	}

	/**
	 * Creates and returns a list of nodes that build the shortest path form the source node to the
	 * target node. This method is commonly called after the execution of one of the shortest path
	 * search methods.
	 * @param source the source node of the shortest path to be returned. Should be the same
	 * that was used in the search.
	 * @param target the target node of the shortest path to be returned. If a path was found,
	 * will be a node of this path.
	 * @param predArcs the predecessor arcs array returned from a shortest path computation. Only
	 * array elements that correspond to the nodes on the path are used. The array index (and node
	 * indices) must be valid for this graph.
	 * @return a list of nodes containing the path nodes. Nodes are added in the reverse order:
	 * first node in the list is the target node. If path is not found (predecessor arc is null)
	 * the result list will be empty.
	 */
	public static NodeList pathNodes(Node source, Node target, Edge[] predArcs)
	{
		return pathNodeList(source, target, EdgeArrays.asAttribute(predArcs));
	}

	/**
	 * Creates and returns a list of nodes that build the shortest path form the source node to the
	 * target node. This method is commonly called after the execution of one of the shortest path
	 * search methods.
	 * @param source the source node of the shortest path to be returned. Should be the same
	 * what was used in the search.
	 * @param target the target node of the shortest path in the result. If a path was found,
	 * will be a node of this path.
	 * @param predArcs the predecessor arcs array returned from a shortest path computation. Only
	 * array elements that correspond to the nodes on the path are used. The array index (and node
	 * indices) must be valid for this graph.
	 * @return a list of nodes containing the path nodes. Nodes are added in the reverse order:
	 * first node in the list is the target node. If path is not found (predecessor arc is null)
	 * the result list will be empty.
	 */
	public static NodeList pathNodeList(Node source, Node target, Attribute predArcs)
	{
		boolean stop = Reachability.stopFlag != 0;
		NodeList result = new NodeList();

		// Follows predecessor arcs from the target until a node without one; an unreached target
		// gives an empty list.
		Edge arc = (Edge) predArcs.get(target);
		if (arc != null) {
			result.addLast(target);
			while (arc != null && !stop)
			{
				target = arc.other(target);
				result.addLast(target);
				arc = (Edge) predArcs.get(target);
			}
		}

		return result;
	}

	/**
	 * Creates and returns a list of arcs that build the shortest path form the source node to the
	 * target node. This method is commonly called after the execution of one of the shortest path
	 * search methods.
	 * @param source the source node of the shortest path to be returned. Should be the same
	 * was used in the search.
	 * @param target the target node of the shortest path to be returned. If a path was found,
	 * will be a node of this path.
	 * @param predArcs the predecessor arcs array returned from a shortest path computation. Only
	 * array elements that correspond to the arcs on the path are used. The array index must
	 * be valid for this graph.
	 * @return a list of arcs containing the path arcs. Arcs are added in the reverse order:
	 * first arc in the list is the one entering the target node. If path is not found
	 * (predecessor arc is null) the result list will be empty.
	 */
	public static EdgeList pathArcs(Node source, Node target, Edge[] predArcs)
	{
		return pathArcList(source, target, EdgeArrays.asAttribute(predArcs));
	}

	public static EdgeList pathArcList(Node source, Node target, Attribute predArcs)
	{
		boolean stop = Reachability.stopFlag != 0;
		EdgeList result = new EdgeList();
		// Arcs are added from the target back towards the source.
		for(Edge arc = (Edge) predArcs.get(target); arc != null && !stop; ){
			result.addLast(arc);
			target = arc.other(target);
			arc= (Edge) predArcs.get(target);
		}
		return result;
	}

	public static final EdgeList[] reducedPaths(Graph orig, Node source, Node target,
		boolean directed, Attribute costs)
	{
		ReducedGraph graph = new ReducedGraph(orig);
		IntDataProvider2 arcCosts = DataProviders.newEdgeProvider();
		((ReducedGraph) graph).copyCosts(graph.edgeCursor(), costs, arcCosts);
		EdgeList[] result = reducedPathsWithFlow(graph, ((ReducedGraph) graph).mapNode(source),
			((ReducedGraph) graph).mapNode(target), directed, arcCosts);
		if (result == null) return null;
		EdgeList s = ((ReducedGraph) graph).mapPath(result[0]);
		EdgeList t = ((ReducedGraph) graph).mapPath(result[1]);
		result = new EdgeList[] {s, t};
		return result;
	}

	private static final EdgeList[] reducedPathsWithFlow(Graph graph, Node source, Node target,
		boolean directed, Attribute costs)
	{
		boolean stop = Reachability.stopFlag != 0;
		EdgeList oldArcs = new EdgeList();
		IntDataProvider2 newCosts = DataProviders.newEdgeProvider();
		IntDataProvider2 arcOrigin = null;

		if (!directed) {
			// Every arc gets a reversed copy with the same cost
			arcOrigin = DataProviders.newEdgeProvider();
			EdgeCursor arcs = graph.edgeCursor();
			for (int i = graph.arcCount(); i > 0 && !stop; i--) {
				Edge arc = arcs.current();
				newCosts.setDouble(arc, costs.getDouble(arc));
				Edge backArc = graph.addEdge(arc.target(), arc.source());
				arcOrigin.set(backArc, arc);
				oldArcs.add(backArc);
				newCosts.setDouble(backArc, costs.getDouble(arc));
				arcs.next();
			}
			costs = newCosts;
			newCosts = DataProviders.newEdgeProvider();
		}

		IntDataProvider dS = DataProviders.newNodeProvider();
		IntDataProvider pS = DataProviders.newNodeProvider();
		// First shortest path in the directed graph; no path to the target ends the search after
		// removing the added arcs.
		improvedMaps(graph, source, true, costs, dS, pS);
		if (pS.get(target) == null) {
			for (EdgeCursor it = oldArcs.edgeCursor(); it.hasCurrent() && !stop; it.next()) {
				graph.removeEdge(it.current());
			}
			return null;
		}

		ArcMarker markedArcs = new ArcMarker(graph);
		for (EdgeCursor arcs = graph.edgeCursor(); arcs.hasCurrent() && !stop; arcs.next()) {
			Edge arc = arcs.current();
			double sD = dS.getDouble(arc.source());
			double tD = dS.getDouble(arc.target());
			// Reduced cost with the first search's distances; arcs on the first path get cost
			// zero.
			double fT = costs.getDouble(arc) - tD + sD;
			newCosts.setDouble(arc, fT);
			if (arc.target() == source)
				markedArcs.mark(arc);
		}
		IntDataProvider2 counterPart = DataProviders.newEdgeProvider();

		// Arcs of the first path are marked with 1
		for (EdgeCursor itArcs = pathArcList(source, target, pS).edgeCursor(); itArcs.hasCurrent() && !stop; itArcs.next()) {
			Edge current = itArcs.current();
			// Arcs of the first path are hidden so the second search must avoid them.
			graph.hideEdge(current);
			counterPart.setInt(current, 1);
		}

		IntDataProvider pT = DataProviders.newNodeProvider();
		improvedMaps(graph, source, true, newCosts, DataProviders.newNodeProvider(), pT);

		EdgeList[] result = null;
		if (pT.get(target) != null)
		{
			// Arcs of the first path that also lie on the second path are marked with 2
			for (EdgeCursor currentArcs = pathArcList(source, target, pT).edgeCursor(); currentArcs.hasCurrent() && !stop; currentArcs.next()) {
				Edge currentArc = currentArcs.current();
				if (counterPart.getInt(currentArc) == 1)
					counterPart.setInt(currentArc, 2);
			}
			// Each path starts in one predecessor tree and switches to the other where both paths
			// share an arc.
			result = new EdgeList[] {
				pathFromTree(graph, source, target, pT, pS, counterPart, arcOrigin),
				pathFromTree(graph, source, target, pS, pT, counterPart, arcOrigin) };
		}

		markedArcs.reset();

		boolean nonZeroCost;

		Edge current;
		for (EdgeCursor arcs = graph.edgeCursor(); arcs.hasCurrent() && !stop; arcs.next()) {
			current = arcs.current();
			nonZeroCost = counterPart.getInt(current) != 0;
			if (nonZeroCost) {
				graph.hideEdge(current);
			}
		}

		// The added reverse arcs are removed again before returning.
		EdgeCursor arcsToRemove = oldArcs.edgeCursor();

		while (arcsToRemove.hasCurrent() && !stop) {
			graph.removeEdge(arcsToRemove.current());
			arcsToRemove.next();
		}

		return result;
	}

	private static EdgeList pathFromTree(Graph graph, Node source, Node target,
		IntDataProvider preSource, IntDataProvider preTarget, Attribute counterPart,
	   	Attribute arcOrigin)
	{
		boolean stop = Reachability.stopFlag != 0;
		EdgeList path = new EdgeList();
		Edge arc = (Edge) preSource.get(target);
		path.addLast(mapArc(arc, arcOrigin));
		Node node = arc.other(target);
		while (node != source) {
			arc = (Edge) preSource.get(node);
			// An arc marked 2 belongs to both paths; the walk switches trees at this node.
			if (counterPart.getInt(arc) == 2) {
				IntDataProvider tmp = preSource;
				preSource = preTarget;
				preTarget = tmp;
				arc = (Edge) preSource.get(node);
			}
			path.addLast(mapArc(arc, arcOrigin));
			node = arc.other(node);
			if (stop) break;
		}
		return path;
	}

	private static Edge mapArc(Edge arc, Attribute arcOrigin)
	{
		if (arcOrigin != null) {
			Edge back = (Edge) arcOrigin.get(arc);
			// Reverse copies are mapped back to the arc they were made from.
			if (back != null) arc = back;
		}
		return arc;
	}

	public static void collectLayers(Graph graph, Node source, Attribute nodeSet, boolean directed,
		int levelLimit, EdgeList edgesResult, NodeList nodesResult)
	{
		boolean stop = Reachability.stopFlag != 0;
		boolean finished;
		int v, du;
		// The backward trace reads and refills both lists, so it needs them even when passed null.
		if (nodeSet != null && edgesResult == null) edgesResult = new EdgeList();
		if (nodeSet != null && nodesResult == null) nodesResult = new NodeList();
		IntDataProvider levels = DataProviders.ofInts(new int[graph.nodeCount()]);
		NodeQueue queue = new NodeQueue(graph.nodeCount() + 1);
		// Separates the layers in the queue
		Object infNode = new Object();
		queue.enqueue(source);
		queue.enqueue(infNode);
		// Levels start at one, so zero means unvisited.
		levels.setInt(source, 1);
		if(nodesResult != null) nodesResult.add(source);

		int level = 2;
		for (finished = false; queue.size() > 1 && !finished && !stop;) {
			if (queue.top() == infNode) {
				queue.enqueue(queue.dequeue());
				// Reaching the marker ends the current layer; the search stops once the level
				// passes the limit.
				if (level > levelLimit) {
					finished = true;
				} else {
					level++;
				}
				continue;
			}
			Node np = (Node) queue.dequeue();

			for (Edge arc = np.firstOut(); arc != null && !stop; arc = arc.nextOut()) {
				Node np2 = arc.target();
				int lvl2 = levels.getInt(np2);
				if (lvl2 == 0) {
					queue.enqueue(np2);
					levels.setInt(np2, level);
					if(edgesResult != null) edgesResult.add(arc);
					if(nodesResult != null) nodesResult.add(np2);
				}
				else if (lvl2 == level && edgesResult != null){
					edgesResult.add(arc);
				}
			}
			if (!directed) {
				for (Edge arc = np.firstIn(); arc != null && !stop; arc = arc.nextIn()) {
					Node np2 = arc.source();
					int lvl2 = levels.getInt(np2);
					if (lvl2 == 0) {
						queue.enqueue(np2);
						levels.setInt(np2, level);
						if (edgesResult != null) edgesResult.add(arc);
						if (nodesResult != null) nodesResult.add(np2);
					}
					else if (lvl2 == level && edgesResult != null)
						edgesResult.add(arc);
				}
			}
		}

		if (nodeSet == null)
			return;
		queue.clear();

		// Accepted nodes are traced back towards the source, one layer per step
		for (NodeCursor it = nodesResult.nodeCursor(); it.hasCurrent() && !stop; it.next()) {
			Node np = it.current();
			if (nodeSet.getBool(np)) {
				// A negative level marks a node as queued for the backward trace.
				levels.setInt(np, -levels.getInt(np));
				queue.enqueue(np);
			}
		}
		nodesResult.clear();
		edgesResult.clear();

		while (!queue.isEmpty() && !stop) {
			Node np = (Node) queue.dequeue();
			int limit = -levels.getInt(np);
			// The maximum value marks nodes already on the result, so arcs between them are kept.
			levels.setInt(np, Integer.MAX_VALUE);
			nodesResult.add(np);
			for (Edge arc = np.firstIn(); arc != null && !stop; arc = arc.nextIn()) {
				Node nu = arc.source();
				int level2 = levels.getInt(nu);
				du = level2 + 1;
				v = limit;
				// An arc leads back one layer when the neighbour's level plus one equals this
				// node's level.
				if (du == v) {
					edgesResult.add(arc);
					queue.enqueue(nu);
					levels.setInt(nu, -level2);
				} else if (level2 == Integer.MAX_VALUE) {
					edgesResult.add(arc);
				}
			}
			if (!directed) {
				for (Edge arc = np.firstOut(); arc != null && !stop; arc = arc.nextOut()) {
					Node nu = arc.target();
					int level2 = levels.getInt(nu);
					du = level2 + 1;
					v = limit;
					if (du == v) {
						edgesResult.add(arc);
						queue.enqueue(nu);
						levels.setInt(nu, -level2);
					} else if (level2 == Integer.MAX_VALUE) {
						edgesResult.add(arc);
					}
				}
			}
		}
	}

//===========================================================================================
// Array and map conversion helpers
//===========================================================================================

	private static double[] arcCosts(Graph graph, Attribute costs)
	{
		boolean stop = Reachability.stopFlag != 0;
		double[] arcCosts = new double[graph.edgeCount()];
		for(EdgeCursor arcs = graph.edgeCursor(); arcs.hasCurrent() && !stop; arcs.next()){
			Edge arc = arcs.current();
			arcCosts[arc.index()] = costs.getDouble(arc);
		}
		return arcCosts;
	}

	private static double[] nodeCosts(Graph graph, Attribute costs)
	{
		boolean stop = Reachability.stopFlag != 0;
		double[] nodeCosts = new double[graph.nodeCount()];
		for(NodeCursor nodes = graph.nodeCursor(); nodes.hasCurrent() && !stop; nodes.next()) {
			Node node = nodes.current();
			nodeCosts[node.index()] = costs.getDouble(node);
		}
		return nodeCosts;
	}

	private static double[] newNodeDistances(Graph graph)
	{
		return new double[graph.nodeCount()];
	}

	private static Edge[] newPredecessorArcs(Graph graph)
	{
		return new Edge[graph.nodeCount()];
	}

	private static void exportNodeValues(Graph graph, double[] distances,
		IntDataProvider distanceMap)
	{
		boolean stop = Reachability.stopFlag != 0;
		for (NodeCursor nodes = graph.nodeCursor(); nodes.hasCurrent() && !stop; nodes.next()) {
			Node node = nodes.current();
			distanceMap.setDouble(node, distances[node.index()]);
		}
	}

	private static void exportArcValues(Graph graph, Edge[] predArcs,
		IntDataProvider predArcMap)
	{
		boolean stop = Reachability.stopFlag != 0;
			// Every node's entry is written, including null for nodes without a predecessor.
			for (NodeCursor nodes = graph.nodeCursor(); nodes.hasCurrent() && !stop; nodes.next()) {
			Node node = nodes.current();
			predArcMap.set(node, predArcs[node.index()]);
		}
	}
}
