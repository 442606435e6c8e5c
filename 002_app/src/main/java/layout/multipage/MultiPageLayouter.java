/*
 * Splits one input graph into several page-sized graphs and returns them, with their shared
 * LayoutContext, as a LayoutResult. doLayout checks the id data providers, then initialize resets
 * the per-run state. prepareGraphs builds one small graph per input node and recursively halves
 * any graph that fails isSmallEnough, linking the halves through paired nodes. mergeSmallGraphs
 * and packGraphs then recombine small graphs while the time budget lasts, and finishGraphs lays
 * out changed graphs again and assigns page indices. All steps share context, graphs, dirty,
 * bounds and connectivity, so initialize must run first, and finishGraphs drops most of that state
 * at the end.
 */
package layout.multipage;

import a.d.ai;
import a.d.aj;
import a.d.bo;
import a.d.bv;
import a.d.bw;
import a.d.bz;
import a.d.cc;
import a.d.i_2;
import a.d.l.ap;
import a.e.bf;

import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class MultiPageLayouter extends a.d.a_2
{
	/**
	 * doLayout and a(bo) require the first four of these keys (node id, edge id, node label id,
	 * edge label id) to be registered on the input graph. All six keys are in copyExcludedKeys, so
	 * copyProperties never copies their values.
	 */
	public static final Object nodeClusterIdKey = "y.layout.multipage.MultiPageLayouter.NODE_CLUSTER_ID_DPKEY";
	public static final Object nodeIdKey = "y.layout.multipage.MultiPageLayouter.NODE_ID_DPKEY";
	public static final Object edgeIdKey = "y.layout.multipage.MultiPageLayouter.EDGE_ID_DPKEY";
	public static final Object edgeLabelIdKey = "y.layout.multipage.MultiPageLayouter.EDGE_LABEL_ID_DPKEY";
	public static final Object nodeLabelIdKey = "y.layout.multipage.MultiPageLayouter.NODE_LABEL_ID_DPKEY";
	public static final Object edgeTypeKey = "y.layout.multipage.MultiPageLayouter.EDGE_TYPE_DPKEY";
	public static final byte LEVEL_NONE = 0;
	public static final byte LEVEL_BASIC = 1;
	public static final byte LEVEL_FULL = 2;
	public static final byte FLAG_ONE = 1;
	public static final byte FLAG_TWO = 2;
	public static final byte FLAG_FOUR = 4;
	/**
	 * Filled once in the static initializer at the end of the class; copyProperties skips every
	 * data provider key in this set.
	 */
	private static final HashSet copyExcludedKeys;
	/**
	 * The same 50-unit spacing appears as a literal in tryMergeGraphs and mergeGraphs, where it
	 * separates two graphs placed side by side.
	 */
	private static final double GAP = 50.0D;

	/**
	 * iB is compared against widths and iC against heights throughout, so iB is the page width and
	 * iC the page height; the constructor sets 1000 by 1000.
	 */
	private a.c.t pageSize;
	/**
	 * Milliseconds, measured from startTime. Long.MAX_VALUE is treated as no limit by
	 * getRemainingTime.
	 */
	private long timeLimit;
	/**
	 * Defaults to 2. Mode 0 makes initKeyMaps leave the relay maps null. Any mode other than 2
	 * makes updateRelayMappings consider only nodes of type 0 and 1.
	 */
	private byte mode;
	private boolean useSecondPass;
	private int pageLimit;
	/**
	 * When true, recordLayout routes each layout through changeLog instead of running eI() on the
	 * graph directly.
	 */
	private boolean recordChanges;
	private bv changeLog = new a.d.e.g();
	private boolean enabled;
	private LayoutFactory factory;
	private LayoutListener listener;
	private long startTime;
	private ArrayList graphs;
	private bo inputGraph;
	private LayoutContext context;
	/**
	 * Maps each graph to the set of mapping target keys for which updateRelayMappings created
	 * placeholder nodes in it. sharesNeighbor and sharedNodeScore compare these sets, and
	 * propagateKeysTo merges them into merged graphs.
	 */
	private HashMap connectivity;
	/**
	 * Graphs created or changed by merging. finishGraphs lays only these out again.
	 */
	private HashSet dirty;
	/**
	 * Cache of each graph's bounding rectangle, filled lazily by getBounds and overwritten by
	 * isSmallEnough and mergeGraphs. It must be cleared for a graph whenever that graph is
	 * dissolved.
	 */
	private HashMap bounds;
	/**
	 * Node id to the id of the node that t.ad returned for it in the input graph, or null. When
	 * this is null, all relay handling is switched off.
	 */
	private HashMap nodeMapping;
	/**
	 * Mapping target key to the value that the wp provider of the input graph held for that
	 * target.
	 */
	private HashMap pointMap;
	private static final int INITIAL_WIDTH = 100;
	private static final int INITIAL_HEIGHT = 100;
	private static final int MAX_SIZE = 200;
	/**
	 * Static, so it is shared by every instance. When true, wrapAsNode swaps the filters for
	 * constant-false providers and removes the providers it would otherwise restore.
	 * mergeCandidates then rebuilds the merged graph without a fixed set, and combineGraphs keeps
	 * the newest split-edge node in edgeMap.
	 */
	public static boolean interrupted = false;

	/**
	 * Defaults: a 1000 by 1000 page, no time limit, mode 2, enabled.
	 */
	public MultiPageLayouter(bz config)
	{
		super(config);
		((a.d.e.g)this.changeLog).bg(false);
		this.pageSize = new a.c.t(1000.0D, 1000.0D);

		this.timeLimit = 9223372036854775807L;

		this.mode = 2;

		this.bounds = new HashMap();

		this.enabled = true;
	}

	public boolean isRecordChanges()
	{
		return this.recordChanges;
	}

	public void setRecordChanges(boolean b)
	{
		this.recordChanges = b;
	}

	protected LayoutFactory createFactory()
	{
		return new DefaultLayoutFactory();
	}

	/**
	 * Created lazily, so a factory set through setFactory before the first use replaces the
	 * default entirely.
	 */
	public LayoutFactory getFactory()
	{
		if (this.factory == null) {
			this.factory = createFactory();
		}
		return this.factory;
	}

	public void setFactory(LayoutFactory factory)
	{
		this.factory = factory;
	}

	public LayoutListener getListener()
	{
		return this.listener;
	}

	public void setListener(LayoutListener listener)
	{
		this.listener = listener;
	}

	public int getPageLimit()
	{
		return this.pageLimit;
	}

	public void setPageLimit(int i)
	{
		this.pageLimit = i;
	}

	public byte getMode()
	{
		return this.mode;
	}

	public void setMode(byte mode)
	{
		this.mode = mode;
	}

	public long getTimeLimit()
	{
		return this.timeLimit;
	}

	public void setTimeLimit(long l)
	{
		this.timeLimit = l;
	}

	public bv getChangeLog() {
		return this.changeLog;
	}

	public void setChangeLog(bv log)
	{
		this.changeLog = log;
	}

	/**
	 * Resets every per-run field and starts the time budget. context is built before initKeyMaps
	 * because initKeyMaps reads node ids through it.
	 */
	private void initialize(bo graph)
	{
		this.startTime = System.currentTimeMillis();
		this.inputGraph = graph;

		this.context = new LayoutContext(graph, this);

		this.dirty = new HashSet();

		this.bounds = new HashMap();

		this.graphs = new ArrayList();

		initKeyMaps();
	}

	/**
	 * Each stage runs only if time is left and gets a share of what remains. With 10000 ms
	 * remaining, the candidate merge gets 7000 ms. If 6000 ms then remain, mergeSmallest gets 3000
	 * ms and considers graphs whose bG() value is at most 6.
	 */
	private void mergeSmallGraphs()
	{
		if (isTimeLeft()) {
			mergeCandidates(this.graphs, (long)(getRemainingTime() * 0.7D), false, true, 2);
		}

		if (isTimeLeft())
			mergeSmallest(6, (long)(getRemainingTime() * 0.5D));
	}

	/**
	 * Three packing stages, each skipped once the budget is spent. The last stage gets all of the
	 * remaining time.
	 */
	private void packGraphs()
	{
		if (isTimeLeft()) {
			mergeAlongAxis(true, this.graphs);
		}

		if (isTimeLeft()) {
			mergeAllDirections(this.graphs);
		}

		if (isTimeLeft())
			mergeWithinTime(this.graphs, getRemainingTime());
	}

	/**
	 * Points the context at the target graph before the factory call. The new edge keeps the
	 * template edge's id, and its record and id binding refer to the edge itself.
	 */
	private a.b.f createMergedEdge(bo graph, a.b.s source, a.b.s target, a.b.f template, boolean original)
	{
		this.context.setGraph(graph);

		Object key = this.context.getEdgeInfo(template).getId();

		a.b.f e2 = getFactory().createEdge(this.context, source, target, key, original);

		this.context.setEdgeInfo(e2, new EdgeInfo(e2, e2, key, this.context));

		this.context.bindEdgeId(e2, e2);

		return e2;
	}

	/**
	 * The cluster node is keyed by the template node's id, and its NodeInfo carries an
	 * EdgeGroupKey built from edges.bw(). The factory receives the ids of every edge in the group.
	 */
	private a.b.s createClusterNode(bo graph, a.b.h edges, a.b.s template)
	{
		this.context.setGraph(graph);

		Object key = this.context.getNodeId(template);

		a.b.s n = getFactory().createGroupNode(this.context, collectEdgeKeys(edges), key);

		EdgeGroupKey edge = new EdgeGroupKey(this, edges.bw());

		this.context.setNodeInfo(n, new NodeInfo(n, n, edge, key, this.context));

		this.context.bindNodeId(n, n);

		return n;
	}

	/**
	 * Returns the record ids of the edges in iteration order.
	 */
	private a.b.af collectEdgeKeys(a.b.h edges)
	{
		a.b.af keys = new a.b.af();

		for (a.b.g ei = edges.bv(); ei.az(); ei.aw()) {
			EdgeRecord info = this.context.getEdgeInfo(ei.bs());

			keys.add(info.getId());
		}

		return keys;
	}

	/**
	 * Produces a type-2 node. A type-0 template passes on its own id, and any other template
	 * passes on its original id, so copies of copies all share one key. For example, a type-2
	 * template whose original id is X yields a new copy keyed X.
	 */
	private a.b.s createNodeCopy(bo graph, a.b.s template)
	{
		this.context.setGraph(graph);

		NodeInfo templateInfo = (NodeInfo)this.context.getNodeInfo(template);

		a.b.s n = getFactory().createCopyNode(this.context, NodeInfo.getOriginalId(templateInfo));

		Object key = templateInfo.getType() == 0 ? templateInfo.getId() : NodeInfo.getOriginalId(templateInfo);

		NodeInfo info = new NodeInfo(n, n, null, key, (byte)2, this.context);

		this.context.setNodeInfo(n, info);
		this.context.bindNodeId(n, n);

		return n;
	}

	/**
	 * Unlike the other creators, this builds the node on the graph directly, not through the
	 * factory, and leaves the context's current graph unchanged.
	 */
	private a.b.s createPlaceholderNode(bo graph, a.b.s template)
	{
		a.b.s n = graph.bE();

		graph.b(n, 30.0D, 30.0D);

		Object key = this.context.getNodeId(template);
		NodeInfo info = new NodeInfo(n, n, key, this.context);

		this.context.setNodeInfo(n, info);

		this.context.bindNodeId(n, n);

		return n;
	}

	/**
	 * A connector edge keyed by the template node's id, recorded with type 2.
	 */
	private a.b.f createEdgeBetween(bo graph, a.b.s source, a.b.s target, a.b.s template)
	{
		this.context.setGraph(graph);

		Object key = this.context.getNodeId(template);
		a.b.f e = getFactory().createConnectorEdge(this.context, source, target, key);

		this.context.setEdgeInfo(e, new EdgeInfo(e, e, (byte)2, this.context));

		this.context.bindEdgeId(e, e);

		return e;
	}

	/**
	 * The proxy edge carries the template edge's id and the parent node's id. Its EdgeInfo is
	 * built from the template's record, so it keeps that record's data.
	 */
	private a.b.f createEdgeVia(bo graph, a.b.s source, a.b.s target, a.b.f template, a.b.s templateParent)
	{
		this.context.setGraph(graph);

		EdgeRecord templateInfo = this.context.getEdgeInfo(template);

		Object key = this.context.getNodeId(templateParent);
		a.b.f e = getFactory().createProxyEdge(this.context, source, target, templateInfo.getId(), key);

		this.context.setEdgeInfo(e, new EdgeInfo(e, templateInfo));

		this.context.bindEdgeId(e, e);

		return e;
	}

	/**
	 * Creates a type-3 node keyed by the template's id and stores the new node as the template's
	 * partner. Because the node is bound as its own id, context.getNode on that partner id leads
	 * straight back to it.
	 */
	private a.b.s createLinkedNode(bo graph, a.b.s template)
	{
		this.context.setGraph(graph);

		Object key = this.context.getNodeId(template);
		a.b.s n = getFactory().createLinkNode(this.context, key);

		NodeInfo info = new NodeInfo(n, n, key, (byte)3, this.context);

		this.context.setNodeInfo(n, info);

		this.context.bindNodeId(n, n);

		NodeInfo templateInfo = (NodeInfo)this.context.getNodeInfo(template);

		NodeInfo.setPartnerId(templateInfo, n);

		return n;
	}

	/**
	 * Duplicates each port of the input edge into a new aj, copying four values. An existing
	 * PortInfo is wrapped in a PortCopier. Each new port is attached to the output edge through
	 * the context. An edge with no ports returns at once.
	 */
	static void copyPorts(a.b.f input, a.b.f output, LayoutContext context) {
		bo graph = (bo)input.bi();

		ai[] ports = graph.V(input);
		if ((ports == null) || (ports.length == 0)) {
			return;
		}

		for (int i = 0; i < ports.length; i++) {
			aj cp = new aj();

			cp.d(ports[i].fz());
			cp.X(ports[i].fB());
			cp.a(ports[i].fG());
			cp.d(ports[i].fH());

			PortInfo oldInfo = context.getPortInfo(ports[i]);
			if (oldInfo != null) {
				PortCopier pcopier = new PortCopier(cp, oldInfo);

				context.setPortInfo(cp, pcopier);
			}

			context.setPortEdge(cp, output);
		}
	}

	/**
	 * Runs doLayout and passes the result to the listener, if one is set.
	 */
	public void b(bo graph)
	{
		LayoutResult result = doLayout(graph);

		LayoutListener l = getListener();
		if (l != null)
			l.layoutFinished(result);
	}

	/**
	 * Throws IllegalArgumentException when any of the four id providers is missing. An empty graph
	 * returns an empty LayoutResult before any run state is built.
	 */
	public LayoutResult doLayout(bo graph)
	{
		if (graph.l(nodeIdKey) == null) {
			throw new IllegalArgumentException("DataProvider NODE_ID_DPKEY is not registered!");
		}

		if (graph.l(edgeIdKey) == null) {
			throw new IllegalArgumentException("DataProvider EDGE_ID_DPKEY is not registered!");
		}

		if (graph.l(nodeLabelIdKey) == null) {
			throw new IllegalArgumentException("DataProvider NODE_LABEL_ID_DPKEY is not registered!");
		}

		if (graph.l(edgeLabelIdKey) == null) {
			throw new IllegalArgumentException("DataProvider EDGE_LABEL_ID_DPKEY is not registered!");
		}

		if (graph.isEmpty()) {
			return new LayoutResult();
		}

		initialize(graph);

		prepareGraphs();

		mergeSmallGraphs();

		packGraphs();

		finishGraphs();

		LayoutResult result = new LayoutResult(this.graphs, this.context);

		// Clearing graphs and context after the result is built means getContext returns null
		// between runs, so helpers must not be called outside doLayout.
		this.graphs = null;
		this.context = null;

		return result;
	}

	/**
	 * newGraphs gets exactly one entry for each old graph, in the same order, so the page index i
	 * assigned to a graph's nodes is its final position. For a dirty graph, a fresh layout copy
	 * replaces the graph only if the copy still fits. In that case the node and edge ids are
	 * rebound to the copy's elements.
	 */
	private void finishGraphs()
	{
		ArrayList newGraphs = new ArrayList();
		for (int i = 0; i < this.graphs.size(); i++) {
			bo graph = (bo)this.graphs.get(i);

			if (this.dirty.contains(graph)) {
				bo copy = layoutCopy(graph);

				propagateKeysTo(graph, copy);

				recordLayout(copy);

				// If the new layout no longer fits the page, the old graph is kept and its ids
				// stay bound to its own elements.
				if (!isSmallEnough(copy))
				{
					newGraphs.add(graph);
					for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
						NodeInfo info = (NodeInfo)this.context.getNodeInfo(ni.cs());

						NodeInfo.setPageIndex(info, i);
					}continue;
				}

				newGraphs.add(copy);
				for (a.b.z ni = copy.bN(); ni.az(); ni.aw()) {
					NodeInfo info = (NodeInfo)this.context.getNodeInfo(ni.cs());

					this.context.bindNodeId(NodeInfo.getNode(info), info.getId());

					NodeInfo.setPageIndex(info, i);
				}

				for (a.b.g ei = copy.bv(); ei.az(); ei.aw()) {
					EdgeInfo info = (EdgeInfo)this.context.getEdgeInfo(ei.bs());

					this.context.bindEdgeId(EdgeInfo.getEdge(info), info.getId());
				}
			}
			else {
				newGraphs.add(graph);
				for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
					NodeInfo info = (NodeInfo)this.context.getNodeInfo(ni.cs());

					NodeInfo.setPageIndex(info, i);
				}
			}
		}

		this.graphs = newGraphs;

		// Run-only maps are dropped here. context survives until doLayout packs it into the
		// result.
		this.connectivity = null;
		this.dirty = null;
		this.bounds = null;
		this.nodeMapping = null;
		this.pointMap = null;
	}

	/**
	 * Returns early when a.d.c.j.ag rejects the graph. Otherwise each node that t.ag accepts and
	 * whose t.ae value is empty is passed to graph.m, and the helper is disposed.
	 */
	private void removeEmptyNodes(bo graph)
	{
		if (!a.d.c.j.ag(graph)) {
			return;
		}

		a.d.c.j t = new a.d.c.j(graph);

		for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
			a.b.s n = ni.cs();

			if ((t.ag(n)) && 
					(t.ae(n).isEmpty())) {
				graph.m(n);
			}
		}

		t.dispose();
	}

	/**
	 * Finds type-4 nodes whose partner sits in the same graph and joins each such pair with
	 * mergeTwo. levelMap records i + 1 for every visited type-4 node of graph i, so the second
	 * node of a pair sees its partner's entry. For example, in graph 2, A is stored as 3; B then
	 * finds partner A at 3 == 2 + 1 and triggers the merge. The budget l runs from this method's
	 * own start and is checked after each node.
	 */
	private void mergeWithinTime(ArrayList graphs, long l)
	{
		long startTime = System.currentTimeMillis();

		a.b.ac levelMap = a.e.bv.Fw();

		boolean stop = false;

		for (int i = 0; (i < graphs.size()) && (!stop); i++) {
			bo graph = (bo)graphs.get(i);

			boolean graphVisited = false;

			// Iterates over a snapshot of the nodes because mergeTwo changes the graph during the
			// loop.
			for (a.b.z ni = new a.b.aa(graph.bN()).bN(); (ni.az()) && (!stop); ni.aw()) {
				a.b.s n = (a.b.s)ni.cs();

				NodeInfo info = (NodeInfo)this.context.getNodeInfo(n);

				if (info.getType() != 4) {
					continue;
				}

				a.b.s prev = this.context.getNode(NodeInfo.getPartnerId(info));

				// the partner was seen in this same graph
				if (levelMap.a(prev) == i + 1) {
					this.context.setGraph(graph);

					if (mergeTwo(prev, n, collectEdgeIds(n), this.context)) {
						this.dirty.add(graph);

						graphVisited = true;
					}

				}

				levelMap.a(n, i + 1);

				stop = !hasTimeLeft(startTime, l);
			}

			if (graphVisited)
				removeEmptyNodes(graph);
		}
	}

	/**
	 * Collects the original ids of all edges at n.
	 */
	private a.b.af collectEdgeIds(a.b.s n)
	{
		a.b.af edges = new a.b.af();

		for (a.b.g ei = n.bv(); ei.az(); ei.aw()) {
			EdgeInfo info = (EdgeInfo)this.context.getEdgeInfo(ei.bs());

			edges.add(EdgeInfo.getOriginalId(info));
		}

		return edges;
	}

	/**
	 * Joins the two halves through linkEdges, then measures the graph without the new edges. It
	 * builds a page-sized rectangle centred on that box: a centre of (400, 300) on a 1000 by 1000
	 * page gives the rectangle (-100, -200, 1000, 1000). selectEdges then handles only the new
	 * edges within that rectangle.
	 */
	protected boolean mergeTwo(a.b.s s1, a.b.s s2, a.b.af edges, LayoutContext context)
	{
		bo graph = context.getGraph();

		a.b.h eset1 = linkEdges(s1, s2, graph, true);

		HashSet eset2 = new HashSet(eset1);

		Rectangle2D rect = computeBoundsExcluding(graph, null, new ExcludedSetFilter(this, eset2));

		a.c.w c = new a.c.w(rect.getCenterX(), rect.getCenterY());
		a.c.ab r = new a.c.ab(c.iI - 0.5D * this.pageSize.iB, c.iJ - 0.5D * this.pageSize.iC, this.pageSize.iB, this.pageSize.iC);

		SelectionFilter selection = new SelectionFilter(this, eset2);

		this.context.setGraph(graph);

		selectEdges(graph, selection, r, this.context);

		return true;
	}

	/**
	 * cc counts nodes that are not type 1, and rc counts the type-3 nodes among them. Counting
	 * stops once cc reaches 4, which is enough to decide. Two or fewer counted nodes, or exactly
	 * three that include a type-3 node, return true without measuring. Otherwise the graph's
	 * bounds are computed, cached, and compared with the page size. For example, cc = 3 with rc =
	 * 0 is measured, while cc = 3 with rc = 1 returns true.
	 */
	private boolean isSmallEnough(bo graph)
	{
		int cc = 0;
		int rc = 0;
		for (a.b.z ni = graph.bN(); (ni.az()) && (cc <= 3); ni.aw()) {
			NodeRecord info = this.context.getNodeInfo(ni.cs());
			if (info.getType() != 1) {
				cc++;

				if (info.getType() == 3) {
					rc++;
				}
			}
		}

		// graphs with only a few counted nodes always fit on a page
		if ((cc > 2) && ((cc != 3) || (rc <= 0))) {
			Rectangle2D rect = bw.a(graph, graph.bN(), graph.bv(), true);

			this.bounds.put(graph, rect);

			return (rect.getWidth() <= this.pageSize.iB) && (rect.getHeight() <= this.pageSize.iC);
		}

		return true;
	}

	/**
	 * Considers graphs under 80% of the page extent. Each pass first requires the other dimensions
	 * to be within a ratio of 0.8, then accepts any ratio, since a minimum of 0 always passes.
	 * Vertical stacking is tried before horizontal at each stage.
	 */
	private void mergeAllDirections(ArrayList graphs)
	{
		mergeGroupsOnAxis(false, 0.8D, 0.8D, graphs);

		mergeGroupsOnAxis(true, 0.8D, 0.8D, graphs);

		mergeGroupsOnAxis(false, 0.8D, 0.0D, graphs);

		mergeGroupsOnAxis(true, 0.8D, 0.0D, graphs);
	}

	/**
	 * Stacks linked pairs vertically first, then side by side, with no limit on the ratio of their
	 * cross sizes.
	 */
	private void mergeAlongAxis(boolean edgeBased, ArrayList graphs)
	{
		mergePairs(false, 0.8D, 0.0D, edgeBased, graphs);

		mergePairs(true, 0.8D, 0.0D, edgeBased, graphs);
	}

	/**
	 * graph2 candidates come only from graphs linked to graph1 by partner nodes that are
	 * themselves in the small set. After the first merge, both loops stop, because list may now
	 * hold dissolved graphs. The pass then starts over on a freshly selected list until a pass
	 * merges nothing.
	 */
	private void mergePairs(boolean horizontal, double sizeRatio, double gapFactor, boolean edgeBased, ArrayList graphs)
	{
		ArrayList list = selectSmallGraphs(horizontal, sizeRatio, graphs);
		HashSet fixed = new HashSet(list);

		boolean changed = true;

		// repeat until a full pass finds nothing to merge
		while ((changed) && (!list.isEmpty())) {
			changed = false;

			for (int i = 0; (!changed) && (i < list.size() - 1); i++) {
				bo graph1 = (bo)list.get(i);

				ArrayList neighbors = findNeighbors(graph1, horizontal, fixed, edgeBased);

				for (int j = 0; (!changed) && (j < neighbors.size()); j++) {
					bo graph2 = (bo)neighbors.get(j);

					bo merged = tryMergeGraphs(graph1, graph2, horizontal, gapFactor);

					if (merged != null) {
						dissolveGraph(graph1, graphs);

						dissolveGraph(graph2, graphs);

						graphs.add(merged);

						this.dirty.add(merged);
						changed = true;
					}
				}
			}

			list = selectSmallGraphs(horizontal, sizeRatio, graphs);
			fixed = new HashSet(list);
		}
	}

	/**
	 * Clears the context records for every node, node port, edge and edge port of the graph. The
	 * graph is then removed from the given list, dirty, bounds and connectivity, and cleared.
	 * mergeCandidates passes a null list because it tracks its graphs itself.
	 */
	private void dissolveGraph(bo graph, ArrayList graphs)
	{
		for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
			a.b.s n = ni.cs();

			this.context.setNodeInfo(ni.cs(), null);

			cc[] ports = graph.U(n);
			for (int i = 0; i < ports.length; i++) {
				this.context.setNodePortInfo(ports[i], (NodePortInfo)null);
			}
		}

		for (a.b.g ei = graph.bv(); ei.az(); ei.aw()) {
			a.b.f e = ei.bs();

			this.context.setEdgeInfo(e, null);

			ai[] ports = graph.V(e);
			for (int i = 0; i < ports.length; i++) {
				this.context.setPortInfo(ports[i], (PortInfo)null);
			}

		}

		if (graphs != null) {
			graphs.remove(graph);
		}

		this.dirty.remove(graph);

		this.bounds.remove(graph);
		if (this.connectivity != null) {
			this.connectivity.remove(graph);
		}

		graph.clear();
	}

	/**
	 * Same loop as mergePairs, but it tries every pair in the sorted small list, not only graphs
	 * linked by partner nodes.
	 */
	private void mergeGroupsOnAxis(boolean horizontal, double sizeRatio, double gapFactor, ArrayList graphs)
	{
		ArrayList list = selectSmallGraphs(horizontal, sizeRatio, graphs);

		boolean changed = true;

		// repeat until a full pass finds nothing to merge
		while ((changed) && (!list.isEmpty())) {
			changed = false;

			for (int i = 0; (!changed) && (i < list.size() - 1); i++) {
				bo graph1 = (bo)list.get(i);

				for (int j = i + 1; (!changed) && (j < list.size()); j++) {
					bo graph2 = (bo)list.get(j);

					bo merged = tryMergeGraphs(graph1, graph2, horizontal, gapFactor);

					if (merged != null) {
						dissolveGraph(graph1, graphs);

						dissolveGraph(graph2, graphs);

						graphs.add(merged);

						this.dirty.add(merged);
						changed = true;
					}
				}
			}

			list = selectSmallGraphs(horizontal, sizeRatio, graphs);
		}
	}

	/**
	 * Side by side, the two widths plus the 50-unit gap must fit the page width, and the smaller
	 * height divided by the larger must reach minRatio; stacking checks the transposed dimensions.
	 * For example, widths 400 and 500 on a 1000-wide page give 950, which fits. Heights of 300 and
	 * 600 give a ratio of 0.5, rejected at 0.8 but accepted at 0.
	 */
	private bo tryMergeGraphs(bo graph1, bo graph2, boolean horizontal, double minRatio)
	{
		double r1;
		if (horizontal) {
			if (getWidth2(graph1) + getWidth2(graph2) + 50.0D > this.pageSize.iB) {
				return null;
			}
			r1 = getHeight2(graph1) < getHeight2(graph2) ? getHeight2(graph1) / getHeight2(graph2) : getHeight2(graph2) / getHeight2(graph1);

			if (r1 < minRatio) {
				return null;
			}
			return mergeGraphs(graph1, graph2, horizontal);
		}

		if (getHeight2(graph1) + getHeight2(graph2) + 50.0D > this.pageSize.iC) {
			return null;
		}
		r1 = getWidth2(graph1) < getWidth2(graph2) ? getWidth2(graph1) / getWidth2(graph2) : getWidth2(graph2) / getWidth2(graph1);

		if (r1 < minRatio) {
			return null;
		}
		return mergeGraphs(graph1, graph2, horizontal);
	}

	/**
	 * bw.b receives the negated cached origin of graph1, and graph2's offset places its origin at
	 * c, either just right of or just below graph1 plus the gap. Both source graphs are shifted in
	 * place, and their cached bounds go stale; each caller dissolves both afterwards. The cached
	 * rectangle uses ceilings: widths 400.2 and 500 side by side give c.x = ceil(450.2) = 451 and
	 * a width of ceil(950.2) = 951.
	 */
	private bo mergeGraphs(bo graph1, bo graph2, boolean horizontal)
	{
		bo graph = new a.d.ac();

		bf copier = new bf(new CopyFactory(this, true));

		a.c.w c1 = getOrigin(graph1);

		bw.b(graph1, graph1.bN(), -c1.iI, -c1.iJ);

		copier.c(graph1, graph);

		a.c.w c2 = getOrigin(graph2);
		a.c.w c = null;
		Rectangle rect = null;

		if (horizontal) {
			c = new a.c.w(Math.ceil(getWidth2(graph1) + 50.0D), 0.0D);

			rect = new Rectangle(0, 0, (int)Math.ceil(getWidth2(graph1) + getWidth2(graph2) + 50.0D), (int)Math.ceil(Math.max(
					getHeight2(graph1), getHeight2(graph2))));
		}
		else
		{
			c = new a.c.w(0.0D, Math.ceil(getHeight2(graph1) + 50.0D));

			rect = new Rectangle(0, 0, (int)Math.ceil(Math.max(getWidth2(graph1), getWidth2(graph2))), (int)Math.ceil(
					getHeight2(graph1) + getHeight2(graph2) + 50.0D));
		}

		bw.b(graph2, graph2.bN(), c.iI - c2.iI, c.iJ - c2.iJ);

		copier.c(graph2, graph);

		propagateKeys(graph, graph1, graph2);

		this.bounds.put(graph, rect);

		return graph;
	}

	/**
	 * Computes the bounds only on a cache miss. Later changes to the graph are not seen until
	 * isSmallEnough or mergeGraphs overwrites the entry, or dissolveGraph removes it.
	 */
	private Rectangle2D getBounds(bo graph)
	{
		Rectangle2D r = (Rectangle2D)this.bounds.get(graph);
		if (r == null) {
			r = bw.a(graph, graph.bN(), graph.bv(), true);

			this.bounds.put(graph, r);
		}
		return r;
	}

	private a.c.w getOrigin(bo graph)
	{
		Rectangle2D rect = getBounds(graph);

		return new a.c.w(rect.getX(), rect.getY());
	}

	private double getWidth2(bo graph) {
		return getBounds(graph).getWidth();
	}

	private double getHeight2(bo graph) {
		return getBounds(graph).getHeight();
	}

	/**
	 * Keeps graphs whose width (side by side) or height (stacked) is below sizeRatio of the page;
	 * on a 1000-wide page with 0.8, that means widths under 800. The result is sorted with
	 * SizeComparator.
	 */
	private ArrayList selectSmallGraphs(boolean horizontal, double sizeRatio, ArrayList graphs)
	{
		ArrayList list = new ArrayList();

		for (int i = 0; i < graphs.size(); i++) {
			bo graph = (bo)graphs.get(i);

			if (((horizontal) && (getWidth2(graph) / this.pageSize.iB < sizeRatio)) || ((!horizontal) && (getHeight2(graph) / this.pageSize.iC < sizeRatio)))
			{
				list.add(graph);
			}

		}

		Collections.sort(list, new SizeComparator(this, horizontal));

		return list;
	}

	/**
	 * For each node whose partner id resolves to a node, the partner's graph is taken if it
	 * differs from graph and is in fixed. With edgeBased, only type-4 nodes count. The HashSet
	 * removes repeats before sorting with ConnectivityComparator.
	 */
	private ArrayList findNeighbors(bo graph, boolean horizontal, HashSet fixed, boolean edgeBased)
	{
		HashSet neighbors = new HashSet();
		for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
			a.b.s n = ni.cs();

			NodeInfo info = (NodeInfo)this.context.getNodeInfo(n);

			a.b.s adj = this.context.getNode(NodeInfo.getPartnerId(info));
			if (adj == null) {
				continue;
			}
			if ((edgeBased) && (info.getType() != 4)) {
				continue;
			}
			a.b.k g2 = adj.bi();

			if ((g2 == graph) || (!fixed.contains(g2))) {
				continue;
			}
			neighbors.add(g2);
		}

		ArrayList l = new ArrayList(neighbors);

		Collections.sort(l, new ConnectivityComparator(this, horizontal));

		return l;
	}

	/**
	 * Each input node that is not type 1 gets its own graph, with cluster nodes standing in for
	 * edges to the outside, and is laid out. A graph that does not fit has the node's neighbours
	 * split off by insertRelayNode. The split-off part is halved by placeEdgeGroup and the rest by
	 * collapseRight, and the pieces are then merged among themselves. Nodes with a cluster id are
	 * held back per cluster and merged with their cluster peers at the end.
	 */
	private void prepareGraphs() {
		a.b.af orderedNullKeys = new a.b.af();
		HashMap groups = new HashMap();

		bf copier = new bf(new CopyFactory(this, true));

		ArrayList list = new ArrayList();
		for (a.b.z ni = this.inputGraph.bN(); ni.az(); ni.aw()) {
			a.b.s n = ni.cs();

			NodeInfo info = (NodeInfo)this.context.getNodeInfo(n);

			if (info.getType() == 1) {
				continue;
			}

			bo graph = layoutNodeGraph(n, copier);

			reconnectEdges(graph);

			updateRelayMappings(graph);

			recordLayout(graph);

			if (!isSmallEnough(graph))
			{
				// The input node's id is resolved through the context to find the node to split
				// from, and its level is reset to 0 before the split copies are made.
				a.b.s n2 = this.context.getNode(info.getId());
				NodeInfo info2 = (NodeInfo)this.context.getNodeInfo(n2);

				NodeInfo.setLevel(info2, 0);

				a.b.s relay = insertRelayNode(graph, n2);

				ArrayList subgraphs = new ArrayList();

				subgraphs.addAll(placeEdgeGroup((bo)relay.bi(), n2, this.context.getNodeId(relay)));

				updateRelayMappings(graph);

				recordLayout(graph);

				subgraphs.addAll(collapseRight(graph, info.getId()));

				if (NodeInfo.getClusterId(info) != null) {
					// Only the piece that holds the clustered node goes to its cluster group.
					// Removing it from subgraphs keeps it out of this.graphs and avoids adding it
					// to list twice.
					bo g2 = (bo)this.context.getNode(info.getId()).bi();

					list.add(g2);

					subgraphs.remove(g2);

					if (!groups.containsKey(NodeInfo.getClusterId(info))) {
						groups.put(NodeInfo.getClusterId(info), new ArrayList());

						// A list keeps the cluster ids in first-seen order, so the groups are
						// processed in a fixed order rather than in HashMap order.
						orderedNullKeys.add(NodeInfo.getClusterId(info));
					}

					((ArrayList)groups.get(NodeInfo.getClusterId(info))).add(g2);
				}

				if (isTimeLeft()) {
					// These merges get no limit of their own; only the isTimeLeft check before
					// each one bounds them.
					mergeCandidates(subgraphs, 9223372036854775807L, false, false, 2);
				}

				if ((this.useSecondPass) && (isTimeLeft())) {
					mergeCandidates(subgraphs, 9223372036854775807L, true, false, 2);
				}

				this.graphs.addAll(subgraphs);

				list.addAll(subgraphs);
			}
			else
			{
				// clustered graphs are added after their cluster has been merged
				if (NodeInfo.getClusterId(info) != null) {
					if (!groups.containsKey(NodeInfo.getClusterId(info))) {
						groups.put(NodeInfo.getClusterId(info), new ArrayList());

						orderedNullKeys.add(NodeInfo.getClusterId(info));
					}

					((ArrayList)groups.get(NodeInfo.getClusterId(info))).add(graph);
				}
				else
				{
					this.graphs.add(graph);
				}

				list.add(graph);
			}
		}

		// Pairs type-4 nodes across every graph built above, clustered or not, before the cluster
		// groups are merged.
		linkCommonNodes(list);

		// Each cluster runs the full merge sequence with whatever time remains, then its graphs
		// join the result.
		for (Iterator it = orderedNullKeys.iterator(); it.hasNext(); ) {
			ArrayList set = (ArrayList)groups.get(it.next());

			mergeCandidates(set, getRemainingTime(), false, false, 4);

			mergeCandidates(set, getRemainingTime(), false, false, 2);

			mergeCandidates(set, getRemainingTime(), true, false, 2);

			mergeAlongAxis(false, set);

			mergeAllDirections(set);

			mergeWithinTime(set, getRemainingTime());

			this.graphs.addAll(set);
		}
	}

	/**
	 * Nodes with cg() > 0 come first, then the rest, and are dealt alternately into two parts
	 * starting with part 1. Incoming [a, b, c] and outgoing [d] give part 1 = {a, c} and part 0 =
	 * {b, d}, so the sizes differ by at most one.
	 */
	private a.b.aa[] splitEdges(a.b.aa edges)
	{
		a.b.aa[] parts = new a.b.aa[2];
		parts[0] = new a.b.aa();
		parts[1] = new a.b.aa();

		int i = 1;

		a.b.aa incoming = new a.b.aa();
		a.b.aa outgoing = new a.b.aa();

		for (a.b.z ni = edges.bN(); ni.az(); ni.aw()) {
			a.b.s n = ni.cs();

			if (n.cg() > 0) {
				incoming.add(n);
			}
			else {
				outgoing.add(n);
			}
		}

		// distribute alternately between both parts
		for (a.b.z ni = incoming.bN(); ni.az(); ni.aw()) {
			parts[(i++ % 2)].add(ni.cs());
		}

		for (a.b.z ni = outgoing.bN(); ni.az(); ni.aw()) {
			parts[(i++ % 2)].add(ni.cs());
		}

		return parts;
	}

	/**
	 * Leaves n2 and a new type-3 node n0 in graph, and moves every other node into a new graph
	 * together with n1, a type-2 copy of n2. Each edge of those other nodes is repeated as a proxy
	 * edge from n1, and a connector edge joins n0 to n2. The return value is the node the context
	 * now holds under n1's key; the caller takes its graph as the split-off part.
	 */
	private a.b.s insertRelayNode(bo graph, a.b.s n2)
	{
		clearMappings(graph);

		a.b.aa invalidNodes = new a.b.aa();
		for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
			a.b.s n = ni.cs();
			if (n != n2) {
				invalidNodes.add(n);
			}
		}

		a.b.aa nodes = new a.b.aa(n2);

		a.b.s n1 = createNodeCopy(graph, n2);

		a.b.s n0 = createLinkedNode(graph, n1);

		nodes.add(n0);

		for (a.b.z ni = invalidNodes.bN(); ni.az(); ni.aw()) {
			a.b.s n = ni.cs();

			// Iterates over a copy of the edge list because createEdgeVia adds edges at n.
			for (a.b.g ei = new a.b.h(n.bv()).bv(); ei.az(); ei.aw()) {
				a.b.f e = ei.bs();

				createEdgeVia(graph, n1, n, e, n2);
			}
		}

		invalidNodes.add(n1);

		createEdgeBetween(graph, n0, n2, n1);

		bo gr = copySubgraph(graph, invalidNodes, true);

		updateRelayMappings(gr);

		recordLayout(gr);

		for (a.b.z ni = invalidNodes.bN(); ni.az(); ni.aw()) {
			graph.m(ni.cs());
		}

		return this.context.getNode(n1);
	}

	/**
	 * Recursively halves a graph of type-4 nodes until each half fits. A copy n1 of the anchor
	 * opens each new half, and a linked node n0 in the parent graph points to it. Half 0 keeps the
	 * anchor and recurses with the same parent key. Half 1 gets n1 and recurses with n1 as its
	 * parent key, so each deeper half links back to the copy that created it.
	 */
	private ArrayList placeEdgeGroup(bo graph, a.b.s n, Object parentKey)
	{
		if (isSmallEnough(graph)) {
			ArrayList list = new ArrayList();
			list.add(graph);

			return list;
		}

		clearMappings(graph);
		a.b.aa edges = new a.b.aa();
		for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
			NodeInfo info = (NodeInfo)this.context.getNodeInfo(ni.cs());

			if (info.getType() == 4) {
				edges.add(NodeInfo.getNode(info));
			}
		}

		bo parent = (bo)n.bi();

		a.b.s anchor = this.context.getNode(parentKey);

		a.b.s n1 = createNodeCopy(graph, anchor);

		a.b.s n0 = createLinkedNode(parent, n1);

		a.b.aa[] parts = splitEdges(edges);

		parts[0].add(anchor);

		a.b.s an;
		for (a.b.z ni = parts[1].bN(); ni.az(); ni.aw()) {
			an = ni.cs();

			for (a.b.g ei = new a.b.h(an.bv()).bv(); ei.az(); ei.aw()) {
				a.b.f e = ei.bs();

				createEdgeVia(graph, n1, an, e, anchor);
			}

		}

		parts[1].add(n1);

		createEdgeBetween(parent, n0, n, n1);

		ArrayList list = new ArrayList();

		bo gr = copySubgraph(graph, parts[0], true);

		updateRelayMappings(gr);

		recordLayout(gr);

		list.addAll(placeEdgeGroup(gr, n, parentKey));

		gr = copySubgraph(graph, parts[1], true);

		updateRelayMappings(gr);

		recordLayout(gr);

		list.addAll(placeEdgeGroup(gr, n, n1));

		return list;
	}

	/**
	 * Like placeEdgeGroup, but it splits type-4 and type-3 nodes, and n0 stays in the same graph
	 * as n in half 0. Each copy's level is one more than the level of the node it copies: a root
	 * at level 0 yields copies at levels 1, 2 and so on. combineGraphs later keeps the
	 * lowest-level copy.
	 */
	private ArrayList collapseRight(bo graph, Object key)
	{
		if (isSmallEnough(graph)) {
			ArrayList list = new ArrayList();
			list.add(graph);

			return list;
		}

		clearMappings(graph);

		a.b.aa edges = new a.b.aa();
		for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
			a.b.s n = ni.cs();

			NodeInfo info = (NodeInfo)this.context.getNodeInfo(n);

			if ((info.getType() == 4) || (info.getType() == 3)) {
				edges.add(n);
			}
		}

		a.b.s n = this.context.getNode(key);

		a.b.s n1 = createNodeCopy(graph, n);

		a.b.s n0 = createLinkedNode(graph, n1);

		int lev = NodeInfo.getLevel((NodeInfo)this.context.getNodeInfo(n)) + 1;

		NodeInfo info = (NodeInfo)this.context.getNodeInfo(n1);

		NodeInfo.setLevel(info, lev);

		a.b.aa[] parts = splitEdges(edges);

		parts[0].add(n);
		parts[0].add(n0);

		a.b.s an;
		for (a.b.z ni = parts[1].bN(); ni.az(); ni.aw()) {
			an = ni.cs();

			for (a.b.g ei = new a.b.h(an.bv()).bv(); ei.az(); ei.aw()) {
				a.b.f e = ei.bs();

				createEdgeVia(graph, n1, an, e, n);
			}

		}

		parts[1].add(n1);

		createEdgeBetween(graph, n0, n, n1);

		ArrayList list = new ArrayList();

		bo gr = copySubgraph(graph, parts[0], true);

		updateRelayMappings(gr);

		recordLayout(gr);

		list.addAll(collapseRight(gr, key));

		gr = copySubgraph(graph, parts[1], true);

		updateRelayMappings(gr);

		recordLayout(gr);

		list.addAll(collapseRight(gr, n1));

		return list;
	}

	/**
	 * The first type-4 node seen for an edge id is remembered, and the next one with that id pairs
	 * with it both ways. Because the map entry is never replaced, a third node with the same id is
	 * paired with the first one again.
	 */
	private void linkCommonNodes(ArrayList graphs)
	{
		HashMap map = new HashMap();

		for (int i = 0; i < graphs.size(); i++) {
			bo graph = (bo)graphs.get(i);

			for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
				a.b.s n = ni.cs();

				NodeInfo info = (NodeInfo)this.context.getNodeInfo(n);

				if (info.getType() != 4) {
					continue;
				}

				a.b.s n2 = (a.b.s)map.get(NodeInfo.getEdgeId(info));

				if (n2 != null) {
					NodeInfo info2 = (NodeInfo)this.context.getNodeInfo(n2);

					NodeInfo.setPartnerId(info2, info.getId());

					NodeInfo.setPartnerId(info, info2.getId());
				}
				else
				{
					map.put(NodeInfo.getEdgeId(info), NodeInfo.getNode(info));
				}
			}
		}
	}

	/**
	 * Applies the same four-provider check as doLayout, then d(graph).
	 */
	public boolean a(bo graph) {
		return (graph.l(nodeIdKey) != null) && (graph.l(edgeIdKey) != null) && (graph.l(nodeLabelIdKey) != null) && (graph.l(edgeLabelIdKey) != null) && 
				(d(graph));
	}

	public a.c.t getPageSize() {
		return this.pageSize;
	}

	public void setPageSize(a.c.t size) {
		this.pageSize = size;
	}

	/**
	 * Returns false when a.d.c.j.ag rejects the graph. Otherwise it returns true as soon as one
	 * node is accepted by the provider stored under a.d.c.m.wo.
	 */
	private boolean hasMarkedEdges(bo graph)
	{
		if (!a.d.c.j.ag(graph)) {
			return false;
		}
		a.b.e selection = (a.b.e)graph.l(a.d.c.m.wo);

		for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
			if (selection.g(ni.cs())) {
				return true;
			}
		}

		return false;
	}

	/**
	 * With mode 0 or nothing marked, all three maps stay null. This turns off updateRelayMappings,
	 * clearMappings, propagateKeysTo and filterEdges, and makes sharesNeighbor false and
	 * sharedNodeScore 0. Otherwise each input node id maps to the id of the node t.ad returns, or
	 * null. The wp value for that target is stored under the target's key.
	 */
	private void initKeyMaps()
	{
		if ((this.mode == 0) || (!hasMarkedEdges(this.inputGraph))) {
			this.nodeMapping = null;
			this.pointMap = null;
			this.connectivity = null;
		}
		else
		{
			this.nodeMapping = new HashMap();
			this.pointMap = new HashMap();
			this.connectivity = new HashMap();

			a.d.c.j t = new a.d.c.j(this.inputGraph);

			a.b.e cmap = (a.b.e)this.inputGraph.l(a.d.c.m.wp);

			for (a.b.z ni = this.inputGraph.bN(); ni.az(); ni.aw()) {
				a.b.s n = ni.cs();

				Object key = this.context.getNodeId(n);

				a.b.s n2 = t.ad(n);

				Object key2 = n2 == null ? null : this.context.getNodeId(n2);

				this.nodeMapping.put(key, key2);

				if (key2 != null) {
					a.c.u point = cmap == null ? null : (a.c.u)cmap.e(n2);

					this.pointMap.put(key2, point);
				}
			}

			t.dispose();
		}
	}

	/**
	 * Can go negative once the limit has passed: a 5000 ms limit after 6000 ms gives -1000, and
	 * any budget check with it fails at once.
	 */
	private long getRemainingTime()
	{
		if (this.timeLimit == 9223372036854775807L) {
			return 9223372036854775807L;
		}
		return this.timeLimit - (System.currentTimeMillis() - this.startTime);
	}

	private boolean isTimeLeft()
	{
		return hasTimeLeft(this.startTime, this.timeLimit);
	}

	/**
	 * Strictly less, so a zero budget never allows a step.
	 */
	private boolean hasTimeLeft(long s, long l)
	{
		return System.currentTimeMillis() - s < l;
	}

	/**
	 * Adds cf() of every type-4 and type-2 node. A type-3 node adds its partner's cf() instead of
	 * its own.
	 */
	private int computeWeight(bo graph)
	{
		int weight = 0;
		for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
			a.b.s n = ni.cs();

			NodeInfo info = (NodeInfo)this.context.getNodeInfo(n);

			if ((info.getType() == 4) || (info.getType() == 2)) {
				weight += n.cf();
			}

			if (info.getType() == 3)
				weight += this.context.getNode(NodeInfo.getPartnerId(info)).cf();
		}
		return weight;
	}

	/**
	 * Counts the keys present in both graphs' relay sets, iterating the smaller set, and gives 25
	 * points per shared key, capped at max. For example, three shared keys with max 50 give
	 * min(50, 75) = 50.
	 */
	private int sharedNodeScore(a.b.k g1, a.b.k g2, int max)
	{
		if (this.connectivity == null) {
			return 0;
		}
		HashSet set1 = (HashSet)this.connectivity.get(g1);
		HashSet set2 = (HashSet)this.connectivity.get(g2);

		HashSet set3 = set1.size() < set2.size() ? set1 : set2;

		HashSet set4 = set1.size() < set2.size() ? set2 : set1;

		int result = 0;

		for (Iterator it = set3.iterator(); it.hasNext(); ) {
			if (set4.contains(it.next())) {
				result++;
			}
		}

		return Math.min(max, 25 * result);
	}

	/**
	 * Evaluated in double before ceil, so i = 3, h = 4, r = 5 give ceil(7.5) = 8. With h = 0, a
	 * positive numerator casts to Integer.MAX_VALUE and 0/0 casts to 0.
	 */
	private static int scaleRatio(int i, int h, int r)
	{
		return (int)Math.ceil(2.0D * r * i / h);
	}

	/**
	 * Tries to fold each small graph into a graph it is linked to through a type-4 partner, unless
	 * the two share a relay key. The small graph's nodes form the set that overlapsOthers tests
	 * with 5 units of spacing. seen marks graphs that are still alive, so queue entries for
	 * dissolved graphs are skipped. A successful merge that is still small is queued again, and
	 * the loop moves on to the next queued graph.
	 */
	private void mergeSmallest(int limit, long l)
	{
		long startTime = System.currentTimeMillis();

		a.b.af small = new a.b.af();
		for (Iterator it = this.graphs.iterator(); it.hasNext(); ) {
			bo candidate = (bo)it.next();

			if (candidate.bG() > limit) {
				continue;
			}
			small.add(candidate);
		}

		HashSet seen = new HashSet(small);

		while ((!small.isEmpty()) && (hasTimeLeft(startTime, l))) {
			bo graph = (bo)small.cw();

			if (!seen.contains(graph)) {
				continue;
			}
			a.b.af adjacent = new a.b.af();

			HashSet ledges = new HashSet();
			for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
				NodeInfo info = (NodeInfo)this.context.getNodeInfo(ni.cs());

				if (info.getType() == 4) {
					a.b.s n2 = this.context.getNode(NodeInfo.getPartnerId(info));

					adjacent.add(n2.bi());
				}

				ledges.add(NodeInfo.getNode(info));
			}

			for (Iterator it = adjacent.iterator(); it.hasNext(); ) {
				bo g2 = (bo)it.next();

				if (sharesNeighbor(g2, graph)) {
					continue;
				}
				a.b.aa copyNodes = new a.b.aa();

				bo merged = combineTwoGraphs(g2, graph, ledges, copyNodes);

				this.context.setGraph(merged);

				layoutNodeEdges(merged, new EdgeSetFilter(this, ledges), this.context);

				// A rejected merge leaves both source graphs untouched.
				if (!isSmallEnough(merged))
					continue;
				if (overlapsOthers(merged, ledges, 5.0D)) {
					continue;
				}
				dissolveGraph(g2, this.graphs);
				seen.remove(g2);

				dissolveGraph(graph, this.graphs);
				seen.remove(graph);

				this.graphs.add(merged);
				this.dirty.add(merged);

				if (merged.bG() <= limit) {
					small.add(merged);
					seen.add(merged);
				}

				updateMappings(merged);

				// Partner nodes recorded by combineGraphs are passed to the graph.m of their own
				// graphs, only after the merge has been accepted.
				for (a.b.z ni = copyNodes.bN(); ni.az(); ni.aw()) {
					a.b.s node = ni.cs();

					node.bi().m(node);
				}

				break;
			}
		}
	}

	/**
	 * Overridable hook. The default ignores the context and passes the filter to wrapAsNode with
	 * no edge filter.
	 */
	protected void layoutNodeEdges(bo graph, a.b.e nodefilter, LayoutContext context)
	{
		wrapAsNode(graph, nodefilter, null);
	}

	/**
	 * Rebinds each node's mapped id and each edge's id to the elements of the merged graph, so
	 * context lookups by id reach the new copies.
	 */
	private void updateMappings(bo graph)
	{
		for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
			a.b.s n = ni.cs();

			NodeInfo info = (NodeInfo)this.context.getNodeInfo(n);

			this.context.bindNodeId(NodeInfo.getNode(info), NodeInfo.getMappedId(info));
		}

		for (a.b.g ei = graph.bv(); ei.az(); ei.aw()) {
			a.b.f e = ei.bs();

			EdgeInfo info = (EdgeInfo)this.context.getEdgeInfo(e);

			this.context.bindEdgeId(EdgeInfo.getEdge(info), info.getId());
		}
	}

	/**
	 * A null filter excludes nothing. Edges are dropped when the edge filter accepts them or when
	 * the node filter accepts either end.
	 */
	private Rectangle2D computeBoundsExcluding(bo graph, a.b.e nodefilter, a.b.e edgefilter)
	{
		a.b.aa nodes = new a.b.aa();
		for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
			a.b.s n = ni.cs();

			if ((nodefilter == null) || (!nodefilter.g(n))) {
				nodes.add(n);
			}

		}

		a.b.h edges = new a.b.h();
		for (a.b.g ei = graph.bv(); ei.az(); ei.aw()) {
			a.b.f e = ei.bs();

			if (((edgefilter == null) || (!edgefilter.g(e))) && 
					((nodefilter == null) || ((!nodefilter.g(e.bk())) && (!nodefilter.g(e.bl()))))) {
				edges.add(e);
			}
		}

		return bw.a(graph, nodes.bN(), edges.bv(), true);
	}

	/**
	 * Adds a temporary node of page size at the centre of the kept elements' box. The wo, pm and
	 * wn providers are wrapped so they know this node, the a.d.i.e layout runs with the filters
	 * registered, and then everything is put back. The original providers are read before they are
	 * replaced, so they can be restored afterwards, or removed when there were none.
	 */
	private void wrapAsNode(bo graph, a.b.e nodefilter, a.b.e edgefilter)
	{
		Rectangle2D bounds = computeBoundsExcluding(graph, nodefilter, edgefilter);

		a.c.w center = new a.c.w(bounds.getCenterX(), bounds.getCenterY());

		a.b.s wrapper = graph.bE();

		graph.a(wrapper, this.pageSize);
		graph.a(wrapper, center);

		a.b.e edgeLabelProvider = (a.b.e)graph.l(a.d.c.m.wn);

		a.b.e selectionProvider = (a.b.e)graph.l(a.d.c.m.wo);

		a.b.e nodeMapper = (a.b.e)graph.l(a.d.c.m.pm);

		graph.a(a.d.c.m.wo, new EdgeKeyProvider(this, wrapper, selectionProvider));

		graph.a(a.d.c.m.pm, new NodeIdProvider(this, wrapper, nodeMapper));

		graph.a(a.d.c.m.wn, new EdgeLabelProvider(this, wrapper, edgeLabelProvider));

		a.d.i.e cl = new a.d.i.e();

		cl.B(10);
		cl.ci(true);
		cl.K((byte)1);

		cl.L((byte)2);

		// Passes eI().eU() when eI() is an i_2, and -1 otherwise.
		cl.b((eI() instanceof i_2) ? ((i_2)eI()).eU() : -1);

		if (nodefilter != null) {
			graph.a(a.d.i.e.ajE, nodefilter);
			if (interrupted)
				graph.a(a.d.i.e.ajE, a.e.ab.bC(Boolean.FALSE));
		}
		else {
			graph.a(a.d.i.e.ajE, a.e.ab.bC(Boolean.FALSE));
		}

		if (edgefilter != null) {
			graph.a(a.d.i.e.ajF, edgefilter);
			if (interrupted) {
				graph.a(a.d.i.e.ajF, a.e.ab.bC(Boolean.FALSE));
			}
		}
		else
			graph.a(a.d.i.e.ajF, a.e.ab.bC(Boolean.FALSE));
		
		cl.b(graph);

		if (selectionProvider != null) {
			graph.a(a.d.c.m.wo, selectionProvider);
			if (interrupted)
				graph.m(a.d.c.m.wo);
		}
		else {
			graph.m(a.d.c.m.wo);
		}

		if (nodeMapper != null) {
			graph.a(a.d.c.m.pm, nodeMapper);
			if (interrupted)
				graph.m(a.d.c.m.pm);
		}
		else {
			graph.m(a.d.c.m.pm);
		}

		if (edgeLabelProvider != null) {
			graph.a(a.d.c.m.wn, edgeLabelProvider);
			if (interrupted)
				graph.m(a.d.c.m.wn);
		}
		else {
			graph.m(a.d.c.m.wn);
		}

		graph.m(a.d.i.e.ajE);
		graph.m(a.d.i.e.ajF);
		graph.m(wrapper);
	}

	/**
	 * When bw.b accepts the selection, the ap router runs with the selection registered under the
	 * key "selectedEdges". Four temporary nodes sit just outside the edges of rect, and the key
	 * and the nodes are removed afterwards. Otherwise each selected edge is passed to bw.c one at
	 * a time.
	 */
	private void selectEdges(bo graph, a.b.e selection, a.c.ab rect, LayoutContext context)
	{
		if (bw.b(graph, a.e.ab.m(selection)))
		{
			ap l = new ap();
			l.cw(true);
			l.cg(1.0D);
			l.M((byte)0);
			l.cE(true);
			l.Q(true);
			l.F((byte)2);

			String id = "selectedEdges";
			l.N(id);

			// blocker nodes around the page keep the routed edges inside it
			a.b.s n1 = graph.bE();
			graph.b(n1, rect.iB, 30.0D);
			graph.c(n1, rect.dv(), rect.dw() - 30.0D);

			a.b.s n2 = graph.bE();
			graph.b(n2, rect.iB, 30.0D);
			graph.c(n2, rect.dv(), rect.dw() + rect.dn());

			a.b.s n3 = graph.bE();
			graph.b(n3, 30.0D, rect.iC);
			graph.c(n3, rect.dv() - 30.0D, rect.dw());

			a.b.s n4 = graph.bE();
			graph.b(n4, 30.0D, rect.iC);
			graph.c(n4, rect.dv() + rect.dm(), rect.dw());

			graph.a(id, selection);

			l.b(graph);

			graph.m(id);
			graph.m(n1);
			graph.m(n2);
			graph.m(n3);
			graph.m(n4);
		}
		else {
			for (a.b.g ei = graph.bv(); ei.az(); ei.aw()) {
				a.b.f e = ei.bs();

				if (!selection.g(e)) {
					continue;
				}
				bw.c(graph, e);
			}
		}
	}

	/**
	 * Each fixed node's box is grown by spacing on all sides; (10, 10, 20, 20) with spacing 5
	 * becomes (5, 5, 30, 30). It is then tested with a.c.ab.a against every other node, including
	 * other fixed nodes. The first hit returns true.
	 */
	private boolean overlapsOthers(bo graph, HashSet fixed, double spacing)
	{
		for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
			a.b.s n1 = ni.cs();

			if (!fixed.contains(n1))
				continue;
			a.c.ab box = graph.J(n1);

			a.c.ab box2 = new a.c.ab(box.iI - spacing, box.iJ - spacing, box.iB + 2.0D * spacing, box.iC + 2.0D * spacing);

			a.b.z ni2 = graph.bN();
			while (ni2.az()) {
				a.b.s n2 = ni2.cs();

				if ((n2 != n1) && 
						(a.c.ab.a(graph.J(n2), box2))) {
					return true;
				}

				ni2.aw();
			}
		}

		return false;
	}

	/**
	 * True when the two graphs' relay key sets share at least one key; false when relay tracking
	 * is off.
	 */
	private boolean sharesNeighbor(bo g1, bo g2)
	{
		if (this.connectivity == null) {
			return false;
		}
		HashSet set1 = (HashSet)this.connectivity.get(g1);
		HashSet set2 = (HashSet)this.connectivity.get(g2);

		for (Iterator it = set1.iterator(); it.hasNext(); ) {
			if (set2.contains(it.next())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Without recording, eI() lays the graph out directly. With recording, eI() is handed to the
	 * change log first, and the log then processes the graph.
	 */
	private void recordLayout(bo graph)
	{
		if (this.recordChanges) {
			getChangeLog().a(eI());

			getChangeLog().b(graph);
		}
		else {
			eI().b(graph);
		}
	}

	/**
	 * Wraps the list in an a.b.af and maps each graph to its cell, so merged graphs can be
	 * unlinked directly. MergeCandidates proposes groups until none remain or the budget, measured
	 * from this call, runs out. Accepted groups replace their source graphs with the merged graph,
	 * and the list is refilled in final order at the end. With fixHoriz, the first two graphs are
	 * merged with the nodes of the one with the smaller bF() held fixed.
	 */
	private void mergeCandidates(ArrayList list, long limit, boolean fixHoriz, boolean bfsOrder, int flags)
	{
		long startTime = System.currentTimeMillis();

		a.b.af dllist = new a.b.af(list);

		HashMap dlmap = new HashMap();
		for (a.b.r cell = dllist.cA(); cell != null; 
				cell = cell.cc()) {
			dlmap.put(cell.ce(), cell);
		}

		list.clear();

		// fixHoriz overrides the caller's flags with 2.
		MergeCandidates candidates = new MergeCandidates(this, dllist, bfsOrder, fixHoriz ? 2 : flags);

		MergeGroup group;
		while ((hasTimeLeft(startTime, limit)) && 
				((group = candidates.nextGroup()) != null)) {
			ArrayList graphsToMerge = MergeGroup.graphsOf(group);

			a.b.aa dissolvedNodes = new a.b.aa();

			HashSet ignoreSet = null;

			bo merged = null;

			if (fixHoriz) {
				bo g1 = (bo)graphsToMerge.get(0);
				bo g2 = (bo)graphsToMerge.get(1);
				if (sharesNeighbor(g1, g2)) {
					continue;
				}
				bo bg = g1.bF() < g2.bF() ? g1 : g2;

				ignoreSet = new HashSet(new a.b.aa(bg.bN()));

				merged = combineGraphs(graphsToMerge, ignoreSet, dissolvedNodes);

				// The fixed graph's nodes are kept out of the wrapping layout by the GroupFilter,
				// so only the other graph's nodes are placed around them.
				wrapAsNode(merged, new GroupFilter(this, ignoreSet), null);
				if (interrupted) {
					ignoreSet = null;
					merged = combineGraphs(graphsToMerge, null, dissolvedNodes);

					recordLayout(merged);
				}
			}
			else {
				merged = combineGraphs(graphsToMerge, null, dissolvedNodes);

				recordLayout(merged);
			}

			// A merge is rejected if it does not fit the page or, in fixed mode, if a fixed node
			// now lies within 5 units of another node.
			if ((!isSmallEnough(merged)) || 
					((fixHoriz) && (ignoreSet != null) && (overlapsOthers(merged, ignoreSet, 5.0D)))) {
				candidates.reject(group);
			}
			else
			{
				candidates.accept(group, merged);

				updateMappings(merged);

				// Partner nodes that combineGraphs could not reach inside the merged graph are
				// passed to their own graphs' graph.m only now, after acceptance.
				for (a.b.z ni = dissolvedNodes.bN(); ni.az(); ni.aw()) {
					a.b.s node = ni.cs();

					node.bi().m(node);
				}

				Iterator it = graphsToMerge.iterator();
				while (it.hasNext()) {
					bo g = (bo)it.next();

					a.b.r cell = (a.b.r)dlmap.get(g);

					dllist.h(cell);

					dissolveGraph(g, null);
				}

				Object key = merged;
				a.b.r cell = dllist.q(merged);
				dlmap.put(key, cell);
			}
		}

		a.b.k g;
		for (Iterator it = dllist.iterator(); it.hasNext(); ) {
			g = (a.b.k)it.next();

			list.add(g);
		}
	}

	/**
	 * Counts as large when the area exceeds 70% of the page or either side exceeds 90%. On a 1000
	 * by 1000 page, 800 by 900 is large by area (0.72), and 950 by 100 is large by width.
	 */
	private boolean isLarge(bo graph)
	{
		double w = getWidth2(graph);
		double h = getHeight2(graph);

		return (h * w / (this.pageSize.iB * this.pageSize.iC) > 0.7D) || (w / this.pageSize.iB > 0.9D) || (h / this.pageSize.iC > 0.9D);
	}

	private bo copySubgraph(bo input, a.b.aa nodes, boolean hidePorts)
	{
		return (bo)new bf(new CopyFactory(this, hidePorts)).a(input, nodes.bN());
	}

	private bo layoutCopy(bo input)
	{
		return (bo)new bf(new CopyFactory(this, false)).aH(input);
	}

	/**
	 * Copies only the given node out of its graph; edges to the rest are added later by
	 * reconnectEdges.
	 */
	private bo layoutNodeGraph(a.b.s node, bf copier)
	{
		return (bo)copier.a(node.bi(), new a.b.aa(node).bN());
	}

	/**
	 * Without relay tracking, all nodes are copied. Otherwise the nodes that t.ag accepts are left
	 * out, using the same test clearMappings applies.
	 */
	private a.b.z filterEdges(bo graph)
	{
		if (this.nodeMapping == null) {
			return graph.bN();
		}

		a.b.aa nodes = new a.b.aa();
		a.d.c.j t = new a.d.c.j(graph);
		for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
			a.b.s n = ni.cs();

			if (!t.ag(n)) {
				nodes.add(n);
			}

		}

		t.dispose();
		return nodes.bN();
	}

	private bo combineTwoGraphs(bo first, bo second, HashSet ignoreSet, a.b.aa dissolvedNodes)
	{
		ArrayList list = new ArrayList();
		list.add(first);
		list.add(second);

		return combineGraphs(list, ignoreSet, dissolvedNodes);
	}

	/**
	 * Replaces two paired half nodes with direct edges between their neighbours, taken from co()
	 * of each. There is one link per edge at second, and it keeps that edge's direction and
	 * original id with record type 0. Ports of each edge at second are copied onto its link, and
	 * afterwards both halves are passed to graph.m.
	 */
	private a.b.h linkEdges(a.b.s first, a.b.s second, bo graph, boolean bindIds)
	{
		a.b.s firstNeighbor = first.co().cs();
		a.b.s secondNeighbor = second.co().cs();

		HashMap edgesById = new HashMap();
		for (a.b.g ei = first.bv(); ei.az(); ei.aw()) {
			EdgeInfo info = (EdgeInfo)this.context.getEdgeInfo(ei.bs());

			edgesById.put(EdgeInfo.getOriginalId(info), EdgeInfo.getEdge(info));
		}

		a.b.h created = new a.b.h();
		for (a.b.g ei = second.bv(); ei.az(); ei.aw()) {
			a.b.f e = ei.bs();

			a.b.f link = e.bl() == second ? graph.c(secondNeighbor, firstNeighbor) : graph.c(firstNeighbor, secondNeighbor);

			Object id = EdgeInfo.getOriginalId((EdgeInfo)this.context.getEdgeInfo(e));

			this.context.setEdgeInfo(link, new EdgeInfo(link, id, (byte)0, this.context));

			if (bindIds) {
				this.context.bindEdgeId(link, id);
			}

			created.add(link);

			a.b.h path = new a.b.h(e);

			a.b.f partner = (a.b.f)edgesById.get(id);

			if (e.bl() == second) {
				path.q(partner);
			}
			else {
				path.p(partner);
			}

			this.context.setGraph(graph);

			copyPorts(e, link, this.context);
		}

		graph.m(first);
		graph.m(second);

		return created;
	}

	/**
	 * Copies all graphs into one new graph. Type-4 nodes that share an edge id are then joined
	 * with linkEdges. Type-0 and type-2 nodes that share an original id collapse into one. Returns
	 * null for an empty list.
	 */
	private bo combineGraphs(ArrayList graphs, HashSet ignoreSet, a.b.aa dissolvedNodes)
	{
		if (graphs.isEmpty()) {
			return null;
		}

		bf copier = new bf(new CopyFactory(this, false, ignoreSet));

		bo first = (bo)graphs.get(0);

		bo graph = (bo)copier.a(first, filterEdges(first));

		for (int i = 1; i < graphs.size(); i++) {
			bo g = (bo)graphs.get(i);

			copier.a(g, filterEdges(g), graph);
		}

		HashMap edgeMap = new HashMap();
		a.b.s[] nodes = graph.bL();

		a.b.af orderedSingleKeys = new a.b.af();
		HashMap groups = new HashMap();
		HashMap createdNodes = new HashMap();

		for (int q = 0; q < nodes.length; q++) {
			a.b.s n1 = nodes[q];

			NodeInfo info = (NodeInfo)this.context.getNodeInfo(n1);

			createdNodes.put(info.getId(), n1);
			if ((info.getType() != 2) && (info.getType() != 0))
			{
				if (info.getType() != 4) {
					continue;
				}
				// two halves of the same split edge are joined again
				Object key = NodeInfo.getEdgeId(info);
				a.b.s n2 = (a.b.s)edgeMap.get(key);
				if (n2 != null) {
					linkEdges(n2, n1, graph, false);
					if (interrupted)
						edgeMap.put(key, n1);
				}
				else {
					edgeMap.put(key, n1);
				}
			}
			else {
				if (groups.containsKey(NodeInfo.getOriginalId(info))) {
					((a.b.aa)groups.get(NodeInfo.getOriginalId(info))).add(n1);
				}
				else
				{
					groups.put(NodeInfo.getOriginalId(info), new a.b.aa(n1));

					orderedSingleKeys.add(NodeInfo.getOriginalId(info));
				}
			}
		}

		for (Iterator it = orderedSingleKeys.iterator(); it.hasNext(); ) {
			a.b.aa nodeSet = (a.b.aa)groups.get(it.next());

			if (nodeSet.size() >= 2) {
				// keep the copy with the lowest level and fold the others into it
				NodeInfo singleInfo = (NodeInfo)this.context.getNodeInfo(nodeSet.bJ());

				for (a.b.z ni = nodeSet.bN(); ni.az(); ni.aw()) {
					NodeInfo other = (NodeInfo)this.context.getNodeInfo(ni.cs());

					if (NodeInfo.getLevel(other) < NodeInfo.getLevel(singleInfo)) {
						singleInfo = other;
					}
				}

				a.b.s sn = NodeInfo.getNode(singleInfo);

				for (a.b.z ni = nodeSet.bN(); ni.az(); ni.aw()) {
					a.b.s n = ni.cs();

					if (n == sn) continue;
					// Edge lists are copied before the loop because each call to graph.b changes
					// them; edges already at sn are left alone.
					for (a.b.g ei = new a.b.h(n.cm()).bv(); ei.az(); ei.aw()) {
						a.b.f e = ei.bs();

						if (e.bk() == sn) {
							continue;
						}
						graph.b(e, e.bk(), sn);
					}

					for (a.b.g ei = new a.b.h(n.cn()).bv(); ei.az(); ei.aw()) {
						a.b.f e = ei.bs();

						if (e.bl() == sn) {
							continue;
						}
						graph.b(e, sn, e.bl());
					}

					graph.m(n);

					NodeInfo removedInfo = (NodeInfo)this.context.getNodeInfo(n);

					// The dropped copy's partner is handed to graph.m here if it was copied into
					// this graph. Otherwise it is returned through dissolvedNodes, so the caller
					// can handle it after accepting the merge.
					a.b.s n2 = (a.b.s)createdNodes.get(NodeInfo.getPartnerId(removedInfo));

					if (n2 != null) {
						graph.m(n2);
					}
					else {
						dissolvedNodes.add(this.context.getNode(NodeInfo.getPartnerId(removedInfo)));
					}
				}
			}
		}

		updateRelayMappings(graph);

		return graph;
	}

	/**
	 * Installs fresh wo, wn and wp maps and a RelayNodeIdProvider, and registers a new relay key
	 * set for the graph in connectivity. Each eligible node whose original id maps to a target
	 * gets pointed, through wn, at one placeholder per distinct target. Placeholders are marked
	 * true in wo and given the stored wp value. Placeholders go back onto the work list, so a
	 * chain of mappings yields a placeholder for each step.
	 */
	private void updateRelayMappings(bo graph)
	{
		if (this.nodeMapping == null) {
			return;
		}

		a.b.ac modelToRelayMap = a.e.bv.Fw();

		graph.a(a.d.c.m.wo, modelToRelayMap);

		a.b.ac nodeToRelayMap = a.e.bv.Fw();

		graph.a(a.d.c.m.wn, nodeToRelayMap);

		a.b.ac relayToPointMap = a.e.bv.Fw();

		graph.a(a.d.c.m.wp, relayToPointMap);

		graph.a(a.d.c.m.pm, new RelayNodeIdProvider(this));

		HashMap oldToNewKey = new HashMap();

		HashSet relays = new HashSet();
		this.connectivity.put(graph, relays);

		a.b.aa nodes = new a.b.aa(graph.bN());

		while (!nodes.isEmpty()) {
			a.b.s n = (a.b.s)nodes.ct();

			NodeInfo info = (NodeInfo)this.context.getNodeInfo(n);

			if ((this.mode != 2) && (info.getType() != 0) && (info.getType() != 1))
			{
				continue;
			}

			Object old = this.nodeMapping.get(NodeInfo.getOriginalId(info));

			if (old == null) {
				continue;
			}

			a.b.s n2 = (a.b.s)oldToNewKey.get(old);

			if (n2 == null)
			{
				n2 = createPlaceholderNode(graph, this.context.getInputNode(old));

				relays.add(old);

				oldToNewKey.put(old, n2);

				relayToPointMap.a(n2, this.pointMap.get(old));

				modelToRelayMap.a(n2, true);
			}

			nodeToRelayMap.a(n, n2);

			nodes.add(n2);
		}
	}

	private void propagateKeys(bo g3, bo g1, bo g2)
	{
		propagateKeysTo(g1, g3);
		propagateKeysTo(g2, g3);
	}

	/**
	 * Copies the wo, wn and wp data of g1 onto g2, matching nodes by their context id. Fresh maps
	 * are created on g2 when a.d.c.j.ag rejects it. The wp value is copied only for nodes marked
	 * in wo, and g1's relay keys are merged into g2's set.
	 */
	private void propagateKeysTo(bo g1, bo g2)
	{
		if ((this.nodeMapping == null) || (!a.d.c.j.ag(g1))) {
			return;
		}
		a.b.ac selection;
		a.b.ac edgeLabelProvider;
		a.b.ac cmap;
		if (!a.d.c.j.ag(g2)) {
			selection = a.e.bv.Fw();

			g2.a(a.d.c.m.wo, selection);

			edgeLabelProvider = a.e.bv.Fw();

			g2.a(a.d.c.m.wn, edgeLabelProvider);

			cmap = a.e.bv.Fw();

			g2.a(a.d.c.m.wp, cmap);

			g2.a(a.d.c.m.pm, new ClusterIdProvider(this));
		}
		else {
			selection = (a.b.ac)g2.l(a.d.c.m.wo);

			edgeLabelProvider = (a.b.ac)g2.l(a.d.c.m.wn);

			cmap = (a.b.ac)g2.l(a.d.c.m.wp);
		}

		HashSet relays = (HashSet)this.connectivity.get(g1);
		if (this.connectivity.containsKey(g2))
		{
			((HashSet)this.connectivity.get(g2)).addAll(relays);
		} else {
			this.connectivity.put(g2, relays);
		}

		HashMap newKeyMap = new HashMap();

		for (a.b.z ni = g2.bN(); ni.az(); ni.aw()) {
			NodeInfo info = (NodeInfo)this.context.getNodeInfo(ni.cs());

			newKeyMap.put(info.getId(), NodeInfo.getNode(info));
		}

		a.b.e markInfo = (a.b.e)g1.l(a.d.c.m.wo);

		a.b.e linkInfo = (a.b.e)g1.l(a.d.c.m.wn);

		a.b.e pointInfo = (a.b.e)g1.l(a.d.c.m.wp);

		for (a.b.z ni = g1.bN(); ni.az(); ni.aw()) {
			a.b.s n = ni.cs();

			a.b.s ref = (a.b.s)newKeyMap.get(this.context.getNodeInfo(n).getId());

			boolean marked = markInfo.g(n);
			selection.a(ref, marked);
			if ((marked) && (pointInfo != null)) {
				cmap.a(ref, pointInfo.e(n));
			}

			a.b.s edgeRef = (a.b.s)linkInfo.e(n);
			if (edgeRef != null)
				edgeLabelProvider.a(ref, (a.b.s)newKeyMap.get(this.context.getNodeInfo(edgeRef).getId()));
		}
	}

	/**
	 * Hands every node that t.ag accepts to graph.m, then removes the four relay provider keys.
	 * The iterator is advanced explicitly after each check.
	 */
	private void clearMappings(bo graph)
	{
		if (this.nodeMapping == null) {
			return;
		}

		a.d.c.j t = new a.d.c.j(graph);
		for (a.b.z ni = graph.bN(); ni.az(); ) {
			a.b.s n = ni.cs();
			if (t.ag(n)) {
				graph.m(n);
			}

			ni.aw();
		}

		t.dispose();

		graph.m(a.d.c.m.wo);

		graph.m(a.d.c.m.wp);

		graph.m(a.d.c.m.wn);

		graph.m(a.d.c.m.pm);
	}

	/**
	 * For each node with an input counterpart, the input edges leading to nodes outside this graph
	 * are grouped by EdgeGroupKey, in first-seen order. Each group gets one cluster node keyed by
	 * the far end of its first edge. It also gets one merged edge per input edge, whose flag is
	 * whether that edge's bl() is the input node.
	 */
	private void reconnectEdges(bo graph)
	{
		HashSet ignoredKeys = new HashSet();

		for (a.b.z ni = graph.bN(); ni.az(); ni.aw()) {
			a.b.s n = ni.cs();

			Object key = this.context.getNodeId(n);
			if (key != null) {
				ignoredKeys.add(key);
			}
		}

		for (a.b.z ni = graph.bN(); ni.az(); ) {
			NodeInfo ninfo = (NodeInfo)this.context.getNodeInfo(ni.cs());

			a.b.s n1 = this.context.getInputNode(ninfo.getId());

			if (n1 == null) {
				ni.aw();
				continue;
			}

			HashMap edgeMap = new HashMap();

			// group the edges leading to nodes outside this graph
			a.b.af groupKeys = new a.b.af();
			for (a.b.g ei = n1.bv(); ei.az(); ) {
				a.b.f e = ei.bs();

				Object otherKey = this.context.getNodeId(e.k(n1));
				if (ignoredKeys.contains(otherKey)) {
					ei.aw();
					continue;
				}
				EdgeGroupKey key = new EdgeGroupKey(this, e);

				if (!edgeMap.containsKey(key)) {
					groupKeys.add(key);
					edgeMap.put(key, new a.b.h());
				}
				((a.b.h)edgeMap.get(key)).add(e);

				ei.aw();
			}

			for (Iterator it = groupKeys.iterator(); it.hasNext(); ) {
				a.b.h edges = (a.b.h)edgeMap.get(it.next());

				a.b.f template = edges.bw();
				a.b.s otherNode = template.bl() != n1 ? template.bl() : template.bk();

				a.b.s n2 = createClusterNode(graph, edges, otherNode);

				for (a.b.g ei = edges.bv(); ei.az(); ei.aw()) {
					a.b.f e = ei.bs();

					createMergedEdge(graph, n2, NodeInfo.getNode(ninfo), e, e.bl() == n1);
				}
			}

			ni.aw();
		}
	}

	/**
	 * Sums weights per partner graph, using the same rules as computeWeight. Nodes without a
	 * resolvable partner are skipped, so a type-3 node always adds its partner's cf() to the
	 * partner's own graph.
	 */
	private HashMap countNodeWeights(a.b.k g)
	{
		HashMap weightMap = new HashMap();

		for (a.b.z ni = g.bN(); ni.az(); ) {
			a.b.s n = ni.cs();

			NodeInfo info = (NodeInfo)this.context.getNodeInfo(n);

			a.b.s n2 = this.context.getNode(NodeInfo.getPartnerId(info));
			if (n2 == null) {
				ni.aw();
				continue;
			}
			a.b.k key = n2.bi();

			int weight = weightMap.containsKey(key) ? ((Integer)weightMap.get(key)).intValue() : 0;

			if ((info.getType() == 4) || (info.getType() == 2)) {
				weight += n.cf();
			}

			if (info.getType() == 3) {
				weight += n2.cf();
			}

			weightMap.put(key, new Integer(weight));

			ni.aw();
		}

		return weightMap;
	}

	/**
	 * For every provider key on the owner of s that is not excluded, a non-null value read through
	 * a PropertyCopier is written to t through the provider under the same key on t's owner. s and
	 * t must be nodes or edges, or getOwner yields null.
	 */
	static void copyProperties(Object s, Object t)
	{
		Object[] dpKeys = getOwner(s).bY();

		for (int j = 0; j < dpKeys.length; j++) {
			if (!copyExcludedKeys.contains(dpKeys[j])) {
				Object dp = getOwner(s).l(dpKeys[j]);

				if ((dp instanceof PropertyCopier)) {
					Object copy = ((PropertyCopier)dp).getValue(s);

					if (copy != null) {
						Object dp2 = getOwner(t).l(dpKeys[j]);

						((PropertyCopier)dp2).setValue(t, copy);
					}
				}
			}
		}
	}

	private static a.b.k getOwner(Object o)
	{
		if ((o instanceof a.b.s)) {
			return ((a.b.s)o).bi();
		}
		if ((o instanceof a.b.f)) {
			return ((a.b.f)o).bi();
		}
		return null;
	}

	static {
		// Excludes the layout's internal provider keys together with all six public id keys.
		copyExcludedKeys = new HashSet(); copyExcludedKeys.add(a.d.c.m.wo); copyExcludedKeys.add(a.d.c.m.wn); copyExcludedKeys.add(a.d.c.m.pm); copyExcludedKeys.add(a.d.c.m.wp); copyExcludedKeys.add(a.d.c.m.wq); copyExcludedKeys.add(nodeClusterIdKey); copyExcludedKeys.add(nodeIdKey); copyExcludedKeys.add(edgeIdKey); copyExcludedKeys.add(edgeLabelIdKey); copyExcludedKeys.add(nodeLabelIdKey); copyExcludedKeys.add(edgeTypeKey);
	}

	/**
	 * Static bridges that let other classes in the package reach the private state and helpers of
	 * a given layouter. getContext returns null before the first run and after each doLayout.
	 */
	static LayoutContext getContext(MultiPageLayouter layouter)
	{
		return layouter.context;
	}

	static int getPageLimitOf(MultiPageLayouter layouter) {
		return layouter.pageLimit;
	}

	static double getHeightOf(MultiPageLayouter layouter, bo graph) {
		return layouter.getHeight2(graph);
	}

	static double getWidthOf(MultiPageLayouter layouter, bo graph) {
		return layouter.getWidth2(graph);
	}

	static boolean isEnabled(MultiPageLayouter layouter) {
		return layouter.enabled;
	}

	static int computeWeightOf(MultiPageLayouter layouter, bo graph) {
		return layouter.computeWeight(graph);
	}

	static HashMap countNodeWeightsOf(MultiPageLayouter layouter, a.b.k graph) {
		return layouter.countNodeWeights(graph);
	}

	static int sharedNodeScoreOf(MultiPageLayouter layouter, a.b.k g1, a.b.k g2, int max) {
		return layouter.sharedNodeScore(g1, g2, max);
	}

	static int scaleRatioOf(int i, int h, int r) {
		return scaleRatio(i, h, r);
	}

	static boolean isLargeOf(MultiPageLayouter layouter, bo graph) {
		return layouter.isLarge(graph);
	}

	/**
	 * Returns the shared set itself, so changes made by a caller affect every later copyProperties
	 * call.
	 */
	static HashSet getCopyExcludedKeys()
	{
		return copyExcludedKeys;
	}
}
