/*
 * Lays out only the marked nodes and edges of a graph and leaves every other node where it was.
 * doLayout resets any layer sequence, remembers the center of an anchor node, resolves the
 * component mode and runs a PartialStage, then shifts the whole graph so the anchor node is back
 * at its old center. layoutPartial first fills the per-run fields: partial and other nodes,
 * components chosen by the edge mode, group names, neighbor and edge maps, and a placement order
 * from a constraint graph. It then routes marked edges between fixed nodes, lays out each
 * component with the core layouter, places the components one by one through NodePlacer near their
 * placed neighbors, and routes the edges that cross groups. The fields are shared by all these
 * steps, so the call order in prepareLayout and layoutPartial must be kept.
 */
package layout.partial;

import app.algo.BreadthFirstSearch;
import app.algo.CycleDetector;
import app.graph.GraphAlgorithms;
import app.algo.NodeLabeling;
import app.base.DataProvider;
import app.base.Edge;
import app.base.EdgeCursor;
import app.base.EdgeList;
import app.base.EdgeMap;
import app.base.Graph;
import app.base.ListCursor;
import app.base.Node;
import app.base.NodeCursor;
import app.base.NodeList;
import app.base.NodeMap;
import app.base.ObjectList;
import app.geom.Bounds;
import app.geom.Candidate;
import app.geom.Insets;
import app.geom.Point;
import app.geom.Polyline;
import app.geom.PolylineCursor;
import app.geom.Size;
import app.layout.AbstractLayouter;
import app.layout.GraphLayoutUtils;
import app.layout.LayoutContext;
import app.layout.LayoutGraph;
import app.layout.LayoutRunner;
import app.layout.LayoutStage;
import app.layout.grouping.LabelKeys;
import app.layout.grouping.NodeGroupHelper;
import app.layout.hierarchic.SpacingAware;
import app.layout.hierarchic.compaction.LayerBox;
import app.layout.hierarchic.compaction.LayerEntry;
import app.layout.hierarchic.compaction.LayerSequence;
import app.layout.hierarchic.compaction.NodeInfo;
import app.layout.hierarchic.compaction.PortInfo;
import app.layout.layers.LayerSpacingAware;
import app.layout.routing.EdgeRouterAdapter;
import app.layout.routing.EdgeRouterWrapper;
import app.layout.routing.OrganicEdgeRouter;
import app.layout.routing.RouterAdapter;
import app.layout.spacing.NodeSpacingAware;
import app.util.BooleanValue;
import app.util.Comparators;
import app.util.GraphHider;
import app.util.Maps;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.SortedSet;

/**
 * Lays out a marked part of a graph (the partial nodes and edges) while the
 * remaining nodes keep their positions.
 */
public class PartialLayouter extends AbstractLayouter {
    /**
     * Data provider key marking the nodes that are laid out anew.
     */
    public static final Object partialNodesKey;

    /**
     * Data provider key marking the edges that are routed anew.
     */
    public static final Object partialEdgesKey;

    /**
     * Key under which the edges to route are registered for the edge router.
     */
    public static final String routeEdgeKey = "y.layout.partial.PartialLayouter.ROUTE_EDGE_DPKEY";

    // values for setPartialMode
    public static final byte PARTIAL_MODE_CHANNEL = 0;
    /**
     * Selects a PartialEdgeRouter registered on routeEdgeKey; the constructor uses this mode.
     */
    public static final byte PARTIAL_MODE_EDGE_ROUTER = 1;
    /**
     * Clears edgeRouter, so routeEdgesByMode picks a channel router or a partial edge router on
     * each routing call.
     */
    public static final byte PARTIAL_MODE_DEFAULT = 2;
    /**
     * Selects an OrganicEdgeRouter, which routeEdges feeds through its own edge selection key.
     */
    public static final byte PARTIAL_MODE_BRIDGE = 3;

    /**
     * Data provider key assigning each node to a component; used by the last edge mode.
     */
    public static final Object componentAssignmentKey;

    // values for setEdgeMode
    public static final byte EDGE_MODE_DEFAULT = 0;
    /**
     * Partial nodes joined by edges that survive hiding group edges and edges between layer infos
     * form one component.
     */
    public static final byte EDGE_MODE_COMPOUND = 1;
    /**
     * Partial nodes are grouped by the labels that partitionComponents computes for the whole
     * graph.
     */
    public static final byte EDGE_MODE_SPLIT = 2;
    /**
     * Any other value takes the last branch of assignComponents, where nodes with the same parent
     * and the same component assignment form one component.
     */
    public static final byte EDGE_MODE_EXTRA = 3;

    // values for setRoutingStyle
    public static final byte ROUTING_STYLE_ITERATIVE = 2;
    /**
     * Places the components in a single pass with fresh set, so each one starts from its current
     * position and group nodes keep their current sizes.
     */
    public static final byte ROUTING_STYLE_SINGLE = 3;

    // values for setComponentMode
    public static final byte COMPONENT_MODE_NONE = 0;
    /**
     * Modes TWO and ONE, and THREE, change how getBoxOffset and getPortOffset read layer boxes and
     * ports; ONE and THREE also swap the axes of the layer bounds.
     */
    public static final byte COMPONENT_MODE_TWO = 2;
    public static final byte COMPONENT_MODE_ONE = 1;
    public static final byte COMPONENT_MODE_THREE = 3;
    /**
     * Resolved in doLayout by GraphLayoutUtils.determineMode; the result is kept in
     * resolvedComponentMode.
     */
    public static final byte COMPONENT_MODE_UNDEFINED = 5;
    /**
     * Means no component mode; doLayout turns it into COMPONENT_MODE_NONE before the stage runs.
     */
    public static final byte COMPONENT_MODE_UNSET = -1;

    /**
     * May be null: then accepts returns true for any graph, alignComponents skips the
     * per-component layout and doLayout skips the final core pass.
     */
    private LayoutContext coreLayouter;
    // node sets
    private NodeList partialNodes;
    /**
     * Every node that is not marked; these count as placed from the start of layoutByComponents
     * and serve as neighbors and aims for the components.
     */
    private NodeList otherNodes;
    // edge sets
    private EdgeList crossingEdges;
    /**
     * Filled by collectCrossingEdges; their paths are reset in prepareLayout and routed at the end
     * of layoutPartial unless skipEdgeRouting is set.
     */
    private EdgeList componentEdges;
    /**
     * Marked edges whose two end nodes are both unmarked; routed first in layoutPartial.
     */
    private EdgeList partialEdges;
    /**
     * Built by assignComponents and then replaced by orderAndPlace with the lists in placement
     * order; the first node of each list stands for the whole component in every map.
     */
    private NodeList[] components;

    /**
     * Estimated sizes of partial group nodes written by placeSubtree; rebuilt by
     * placeAllComponents at the start of each placement pass.
     */
    private NodeMap nodeSizes;
    /**
     * Union of the child boxes of each partial group node from placeSubtree, or null when no child
     * box was collected.
     */
    private NodeMap nodeBoxes;

    /**
     * Weight of the children sizes when a group node size is computed.
     */
    private double scaleFactor = 0.5;

    /**
     * When true, group bounds are adjusted after each placement and obstacles are collected as if
     * NodePlacer were resizing groups.
     */
    private boolean alwaysRoute = false;

    // group nodes that are not marked as fixed group nodes
    private NodeList componentNodes;

    // start time of the layout process
    private long startTime;

    /**
     * Selects the router that applyPartialMode installs and the branch that routeEdges takes.
     */
    private byte partialMode;
    private byte edgeMode;
    /**
     * ROUTING_STYLE_ITERATIVE or ROUTING_STYLE_SINGLE; layoutComponents does nothing for other
     * values beyond configuring the placer.
     */
    private byte routingStyle;
    private byte componentMode = -1;

    /**
     * Group name of every node outside the components; each component gets its own name in
     * assignComponents.
     */
    static final String REMAIN_GROUP = "remain";
    static final String COMPONENT_GROUP_PREFIX = "component";

    // node -> group name ("remain" or "component" + index)
    private NodeMap groupNames;
    // group name -> remaining nodes adjacent to that component
    private Map componentGroupNodes;
    // group node -> list of components whose first node is a child of it
    private NodeMap nodeChildren;
    // node -> component containing it
    private Map nodeToComponent;
    // component -> sorted placement candidates
    private Map sortedConstraints;
    // component -> bounds of the component
    private Map componentBounds;
    // component -> edges leaving the component
    private Map componentOutEdges;
    // component -> edges inside the component
    private Map componentInEdges;

    // partial group nodes
    private NodeMap fixedNodes;

    /**
     * Rebuilt at the start of prepareLayout, so every group query of a run sees the current
     * hierarchy.
     */
    private NodeGroupHelper grouping;

    /**
     * Set by findAnchorPoint and read by translateTo to undo the drift of the whole layout.
     */
    private Node anchorNode;

    private NodePlacer nodePlacer;

    /**
     * True while a component mode other than UNSET is in effect; it turns on candidate
     * computation, restricted channel paths and the horizontal-only check in rotateComponents.
     */
    private boolean hasComponentMode;
    /**
     * Passed to NodePlacer for components that are not partial group nodes, and selects
     * RegionPlacer candidates when no component mode is active.
     */
    private boolean orthogonal;
    /**
     * When true, runCoreLayout also routes every edge of the graph after each core layout run.
     */
    private boolean postRouting;

    /**
     * Kept at minDistance + 5 by the constructor and setMinDistance; passed to spacing-aware core
     * layouters and to ComponentOrderer.
     */
    private double spacing;
    // minimum distance between nodes
    private int minDistance;

    /**
     * Router for the edges registered under routeEdgeKey; applyPartialMode and routeEdgesByMode
     * replace it.
     */
    private LayoutContext edgeRouter;
    /**
     * Becomes true on the first setEdgeRouter call and is never cleared; afterwards routeEdges
     * uses edgeRouter directly when it is non-null and configureChannelRouter leaves routers as
     * they are.
     */
    private boolean edgeRouterSet;

    /**
     * Fallback aim for a component that has no placed neighbors; collectNodes sets it only while
     * it is null, and each computePlacementCenter call overwrites it with the last chosen center.
     */
    private Point anchorPoint = null;

    // component mode resolved by doLayout when the stored mode is COMPONENT_MODE_UNDEFINED
    private byte resolvedComponentMode = COMPONENT_MODE_UNSET;

    /**
     * When true, layoutByComponents places again every component that has an edge not pointing
     * strictly downward.
     */
    private boolean separateComponents;
    /**
     * When true, the iterative style runs a second placement pass after trying mirrored
     * orientations of each component.
     */
    private boolean multiComponent;

    /**
     * Time budget in milliseconds for all placements of a run; Integer.MAX_VALUE means no limit.
     */
    private long timeLimit = Integer.MAX_VALUE;

    private boolean keepAspect = true;
    /**
     * Only read by routeByChannel, where it allows the two-pass routing of vertically overlapping
     * edges.
     */
    private boolean channelRouting = true;
    /**
     * Channel spacing set by configureChannelRouter; routeByChannel sets it to zero for its second
     * pass and restores it afterwards.
     */
    private double routingSpacing = 2.0;

    // if true, edges between components are routed right after each component is placed
    private boolean skipEdgeRouting = false;

    /**
     * Created only when the stored component mode is not UNSET and the edge mode is default; it
     * supplies clip bounds and levels for the placement priority.
     */
    private ChannelTracker channelTracker = null;

    /**
     * Shared zero insets returned by getNodeInsets for nodes without insets data.
     */
    private static final Insets EMPTY_INSETS;

    static final double LARGE_VALUE = 500.0;

    /**
     * Many methods copy this into a local token at entry; while it is zero the guarded exits
     * written as token != 0 never fire, and the branches guarded by token == 0 return early.
     */
    public static int flowToken;

    static {
        // The keys are plain strings, so callers register their data providers under these same
        // string values.
        partialNodesKey = "y.layout.partial.PartialLayouter.PARTIAL_NODES_DPKEY";
        partialEdgesKey = "y.layout.partial.PartialLayouter.PARTIAL_EDGES_DPKEY";
        componentAssignmentKey = "y.layout.PartialLayouter.COMPONENT_ASSIGNMENT_DPKEY";
        EMPTY_INSETS = new Insets(0.0, 0.0, 0.0, 0.0);
    }

    /**
     * Sets the defaults: iterative routing, edge-router partial mode, default edge mode, no
     * component mode and a minimum distance of 15.
     */
    public PartialLayouter() {
        fixedNodes = Maps.createNodeMap();
        coreLayouter = null;
        routingStyle = ROUTING_STYLE_ITERATIVE;
        partialMode = PARTIAL_MODE_EDGE_ROUTER;
        edgeMode = EDGE_MODE_DEFAULT;
        componentMode = COMPONENT_MODE_UNSET;
        minDistance = 15;
        // With the default minimum distance of 15 this gives a spacing of 20.
        spacing = minDistance + 5;
        nodePlacer = new NodePlacer();
        hasComponentMode = false;
        postRouting = false;
        multiComponent = false;
        separateComponents = false;
        // Installs a PartialEdgeRouter for the default mode; edgeRouterSet stays false, so
        // routeEdges still dispatches on the partial mode.
        applyPartialMode(partialMode);
    }

    public PartialLayouter(LayoutContext coreLayouter) {
        // Runs the default constructor first, so the router and placer defaults are in place
        // before the core layouter is stored.
        this();
        this.coreLayouter = coreLayouter;
    }

    public void setCoreLayouter(LayoutContext coreLayouter) {
        this.coreLayouter = coreLayouter;
    }

    public LayoutContext getCoreLayouter() {
        return coreLayouter;
    }

    public long getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(long timeLimit) {
        this.timeLimit = timeLimit;
    }

    public boolean isSkipEdgeRouting() {
        return skipEdgeRouting;
    }

    public void setSkipEdgeRouting(boolean skipEdgeRouting) {
        this.skipEdgeRouting = skipEdgeRouting;
    }

    public boolean isKeepAspect() {
        return keepAspect;
    }

    public void setKeepAspect(boolean keepAspect) {
        this.keepAspect = keepAspect;
    }

    public boolean isAlwaysRoute() {
        return alwaysRoute;
    }

    public void setAlwaysRoute(boolean alwaysRoute) {
        this.alwaysRoute = alwaysRoute;
    }

    public byte getRoutingStyle() {
        return routingStyle;
    }

    public void setRoutingStyle(byte routingStyle) {
        this.routingStyle = routingStyle;
    }

    public int getMinDistance() {
        return minDistance;
    }

    public void setMinDistance(int minDistance) {
        this.minDistance = minDistance;
        // Keeps spacing five above the distance; for example 30 gives a spacing of 35.
        spacing = minDistance + 5;
    }

    public boolean isOrthogonal() {
        return orthogonal;
    }

    public void setOrthogonal(boolean orthogonal) {
        this.orthogonal = orthogonal;
    }

    public boolean accepts(LayoutGraph graph) {
        // A missing core layouter accepts any graph; otherwise the core layouter decides.
        return coreLayouter == null || coreLayouter.accepts(graph);
    }

    public byte getEdgeMode() {
        return edgeMode;
    }

    public void setEdgeMode(byte edgeMode) {
        this.edgeMode = edgeMode;
    }

    public boolean isSeparateComponents() {
        return separateComponents;
    }

    public void setSeparateComponents(boolean separateComponents) {
        this.separateComponents = separateComponents;
    }

    public LayoutContext getEdgeRouter() {
        return edgeRouter;
    }

    public void setEdgeRouter(LayoutContext edgeRouter) {
        this.edgeRouter = edgeRouter;
        // From now on routeEdges hands every routing request to this router when it is non-null,
        // whatever the partial mode.
        edgeRouterSet = true;
    }

    public byte getPartialMode() {
        return partialMode;
    }

    public void setPartialMode(byte partialMode) {
        this.partialMode = partialMode;
        // Replaces edgeRouter, including one set through setEdgeRouter; edgeRouterSet is not
        // touched.
        applyPartialMode(this.partialMode);
    }

    public byte getComponentMode() {
        return componentMode;
    }

    public void setComponentMode(byte componentMode) {
        this.componentMode = componentMode;
        // Any value but UNSET, including UNDEFINED, turns the component mode on; doLayout may
        // later clear it again.
        hasComponentMode = componentMode != COMPONENT_MODE_UNSET;
    }

    public boolean isMultiComponent() {
        return multiComponent;
    }

    public void setMultiComponent(boolean multiComponent) {
        this.multiComponent = multiComponent;
    }

    public void doLayout(LayoutGraph graph) {
        int token = flowToken;
        // A null or empty graph is left alone; not even the core layouter runs.
        if (graph != null && graph.nodeCount() > 0) {
            // The partial pass runs only when at least one marking provider exists; without marks
            // only the core layouter lays out the whole graph.
            if (graph.getDataProvider(partialNodesKey) != null || graph.getDataProvider(partialEdgesKey) != null) {
                // Start of the time budget; placeGroups subtracts the elapsed time from timeLimit
                // before each placement.
                startTime = System.currentTimeMillis();
                // reset the boxes and ports of an existing layer sequence to their initial values
                LayerSequence sequence = LayerSequence.fromGraph(graph);
                if (sequence != null) {
                    ListCursor cursor = sequence.getBoxes().cursor();
                    while (cursor.ok()) {
                        LayerBox box = (LayerBox) cursor.current();
                        box.setPosition(box.getInitialPosition());
                        box.setWidth(box.getInitialWidth());
                        cursor.next();
                        if (token != 0) {
                            break;
                        }
                    }
                    cursor = sequence.getPorts().cursor();
                    while (cursor.ok()) {
                        PortInfo port = (PortInfo) cursor.current();
                        port.setPosition(port.getInitialPosition());
                        port.setHeight(port.getInitialHeight());
                        cursor.next();
                        if (token != 0) {
                            return;
                        }
                    }
                }
                // Taken before the stage moves any node, so translateTo can restore the anchor
                // node's center afterwards.
                Point oldAnchor = findAnchorPoint(graph);
                byte actualComponentMode = getComponentMode();
                // The undefined mode is resolved from the graph and its marks; hasComponentMode
                // follows the resolved value.
                if (actualComponentMode == COMPONENT_MODE_UNDEFINED) {
                    DataProvider nodeMarks = graph.getDataProvider(partialNodesKey);
                    DataProvider edgeMarks = graph.getDataProvider(partialEdgesKey);
                    actualComponentMode = GraphLayoutUtils.determineMode(graph,
                            new ComponentModePredicate(this, nodeMarks, edgeMarks));
                    hasComponentMode = actualComponentMode != COMPONENT_MODE_UNSET;
                }
                // An unset mode becomes NONE and switches component handling off, so no placement
                // candidates are computed.
                if (actualComponentMode == COMPONENT_MODE_UNSET) {
                    actualComponentMode = COMPONENT_MODE_NONE;
                    hasComponentMode = false;
                }
                LayoutStage stage = new PartialStage(this, this);
                stage.setMode(actualComponentMode);
                // Kept for layerComponentMode, which uses it in place of the stored UNDEFINED
                // value.
                resolvedComponentMode = actualComponentMode;
                stage.setFlags(0);
                stage.doLayout(graph);
                // keep the anchor node where it was
                translateTo(graph, oldAnchor);
                // While flowToken is zero the method ends here, so the core layouter runs only on
                // graphs without marks.
                if (token == 0) {
                    return;
                }
            }
            if (coreLayouter != null) {
                coreLayouter.doLayout(graph);
            }
        }
    }

    private void applyPartialMode(byte mode) {
        int token = flowToken;
        // Each mode installs a router that reads the edges registered under routeEdgeKey; a value
        // outside the four modes leaves edgeRouter unchanged.
        if (mode == PARTIAL_MODE_CHANNEL) {
            EdgeRouterAdapter router = new EdgeRouterAdapter();
            configureChannelRouter(router);
            router.setSelectedEdgesKey(routeEdgeKey);
            edgeRouter = router;
            if (token == 0) {
                return;
            }
        }
        if (mode == PARTIAL_MODE_EDGE_ROUTER) {
            PartialEdgeRouter router = new PartialEdgeRouter();
            router.setSelectedEdgesKey(routeEdgeKey);
            edgeRouter = router;
            if (token == 0) {
                return;
            }
        }
        if (mode == PARTIAL_MODE_DEFAULT) {
            edgeRouter = null;
            if (token == 0) {
                return;
            }
        }
        if (mode == PARTIAL_MODE_BRIDGE) {
            // The organic router reads its edges through OrganicEdgeRouter.EDGE_SELECTION_KEY,
            // which routeEdges fills for this mode.
            edgeRouter = new OrganicEdgeRouter();
        }
    }

    /**
     * Called once per layoutComponents before any placement; the orthogonal flag set here is
     * replaced for each component in placeGroups.
     */
    private void configureLayouter(boolean single) {
        nodePlacer.setMinimumDistance(minDistance);
        nodePlacer.setOrthogonal(orthogonal);
        nodePlacer.setAvoidOverlaps(true);
        nodePlacer.setKeepAspect(keepAspect);
        nodePlacer.setStayInBounds(true);
        nodePlacer.setMaximumCandidates(Integer.MAX_VALUE);
        // The single style uses 200 candidates; otherwise, and while flowToken is zero only then,
        // 500 candidates are used.
        if (single) {
            nodePlacer.setCandidateCount(200);
            if (flowToken == 0) {
                return;
            }
        }
        nodePlacer.setCandidateCount(500);
    }

    /**
     * Chooses the first node that is not marked as partial, or else the first
     * node of the graph, and returns its center.
     */
    private Point findAnchorPoint(LayoutGraph graph) {
        int token = flowToken;
        anchorNode = null;
        DataProvider nodeMarks = graph.getDataProvider(partialNodesKey);
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            Node node = nc.node();
            if (token != 0) {
                break;
            }
            // Without a node marking provider no node is partial, so the first node of the graph
            // is chosen.
            if (nodeMarks == null || !nodeMarks.getBool(node)) {
                anchorNode = node;
                break;
            }
        }
        // If every node is marked, the first node of the graph serves as anchor.
        if (anchorNode == null && graph.firstNode() != null) {
            anchorNode = graph.firstNode();
        }
        if (anchorNode != null) {
            return graph.getCenter(anchorNode);
        }
        return null;
    }

    /**
     * Lays out the marked part of the graph.
     */
    public void layoutPartial(LayoutGraph graph) {
        // Builds every per-run field; the later steps read them.
        prepareLayout(graph);
        // Marked edges between fixed nodes are routed before any component moves.
        routePartialEdges(graph, partialEdges);
        // Lays out each component with the core layouter and keeps it at its former barycenter.
        alignComponents(graph);
        layoutComponents(graph, components);
        // With skipEdgeRouting set, placeGroups has already routed the crossing edges of each
        // component right after placing it.
        if (!skipEdgeRouting) {
            routeInterEdges(graph, crossingEdges);
        }
    }

    private void initComponentTracker(LayoutGraph graph) {
        channelTracker = null;
        // Uses the stored component mode, so UNDEFINED counts as set here even when doLayout
        // resolves it to NONE.
        if (componentMode != COMPONENT_MODE_UNSET && edgeMode == EDGE_MODE_DEFAULT) {
            channelTracker = new ChannelTracker(minDistance);
            channelTracker.initialize(graph, grouping);
        }
    }

    private void prepareLayout(LayoutGraph graph) {
        int token = flowToken;
        // The grouping must exist first, since collectNodes, the tracker and assignComponents all
        // query it.
        grouping = new NodeGroupHelper(graph);
        collectNodes(graph);
        // The tracker has to exist before assignComponents, whose orderAndPlace step reads its
        // levels for the priorities.
        initComponentTracker(graph);
        assignComponents(graph);
        // The edge collections need the group names set by assignComponents.
        collectCrossingEdges(graph);
        collectComponentEdges(graph);
        collectPartialEdges(graph);
        // Runs after assignComponents, whose orderAndPlace has already replaced components with
        // the ordered lists.
        storeComponentBounds(graph);
        // Clears the bends of every crossing edge, so they start straight until routeInterEdges
        // routes them.
        for (EdgeCursor ec = crossingEdges.edges(); ec.ok(); ec.next()) {
            GraphLayoutUtils.resetPath(graph, ec.edge());
            if (token != 0) {
                break;
            }
        }
    }

    /**
     * Splits the nodes into partial and other nodes.
     */
    private void collectNodes(LayoutGraph graph) {
        int token = flowToken;
        partialNodes = new NodeList();
        otherNodes = new NodeList();
        DataProvider nodeMarks = graph.getDataProvider(partialNodesKey);
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            Node node = nc.node();
            // A marked group node is also recorded in fixedNodes; the methods that follow treat
            // such nodes as partial group nodes whose size is estimated and refitted.
            if (nodeMarks != null && nodeMarks.getBool(node)) {
                partialNodes.add(node);
                if (grouping.isGroupNode(node)) {
                    fixedNodes.setBool(node, true);
                }
            } else {
                otherNodes.add(node);
                // Only the location of the first unmarked node is kept, and only when no anchor
                // point exists yet.
                if (anchorPoint == null) {
                    anchorPoint = graph.getLocation(node);
                }
            }
            if (token != 0) {
                break;
            }
        }
    }

    /**
     * Collects the edges of partial nodes whose end nodes lie in different groups.
     */
    private void collectCrossingEdges(Graph graph) {
        int token = flowToken;
        crossingEdges = new EdgeList();
        // Without partial nodes the list stays empty.
        if (partialNodes != null && !partialNodes.isEmpty()) {
            for (NodeCursor nc = partialNodes.nodes(); nc.ok(); nc.next()) {
                for (EdgeCursor ec = nc.node().edges(); ec.ok(); ec.next()) {
                    Edge edge = ec.edge();
                    if (token != 0) {
                        return;
                    }
                    // Group names are compared by reference, which works because every node of one
                    // group holds the same String instance. An edge between two partial nodes in
                    // different components is visited from each end and added once per end.
                    if (groupNames.get(edge.source()) != groupNames.get(edge.target())) {
                        crossingEdges.add(edge);
                    }
                }
                if (token != 0) {
                    return;
                }
            }
        }
    }

    /**
     * Collects the marked edges whose end nodes are both not partial.
     */
    private void collectPartialEdges(Graph graph) {
        int token = flowToken;
        partialEdges = new EdgeList();
        DataProvider edgeMarks = graph.getDataProvider(partialEdgesKey);
        // Without an edge marking provider no edge is collected.
        if (edgeMarks != null) {
            DataProvider nodeMarks = graph.getDataProvider(partialNodesKey);
            for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
                Edge edge = ec.edge();
                // Without a node marking provider every marked edge qualifies; otherwise both ends
                // must be unmarked.
                if (edgeMarks.getBool(edge) && (nodeMarks == null
                        || !nodeMarks.getBool(edge.source()) && !nodeMarks.getBool(edge.target()))) {
                    partialEdges.add(edge);
                }
                if (token != 0) {
                    break;
                }
            }
        }
    }

    /**
     * Collects the out edges of partial nodes that connect two components.
     */
    private void collectComponentEdges(Graph graph) {
        int token = flowToken;
        componentEdges = new EdgeList();
        for (NodeCursor nc = partialNodes.nodes(); nc.ok(); nc.next()) {
            // Only out edges are visited, so each edge is seen once from its source.
            for (EdgeCursor ec = nc.node().outEdges(); ec.ok(); ec.next()) {
                Edge edge = ec.edge();
                String sourceId = (String) groupNames.get(edge.source());
                boolean targetInComponent = ((String) groupNames.get(edge.target())).startsWith(COMPONENT_GROUP_PREFIX);
                if (token != 0) {
                    break;
                }
                // Both ends must lie in some component; the two components may be the same.
                if (targetInComponent && sourceId.startsWith(COMPONENT_GROUP_PREFIX)) {
                    componentEdges.add(edge);
                }
            }
            if (token != 0) {
                return;
            }
        }
    }

    /**
     * Divides the partial nodes into components according to the edge mode and
     * computes the group names and the per-component mappings.
     */
    private void assignComponents(LayoutGraph graph) {
        int token = flowToken;
        // Each partial node, including a partial group node, becomes a component of its own, in
        // the order of the partial node list.
        if (edgeMode == EDGE_MODE_DEFAULT) {
            // every partial node is a component of its own
            NodeList[] componentArray = new NodeList[partialNodes.size()];
            int j = 0;
            for (NodeCursor nc = partialNodes.nodes(); nc.ok(); nc.next()) {
                componentArray[j] = new NodeList();
                componentArray[j].add(nc.node());
                j++;
                if (token != 0) {
                    break;
                }
            }
            components = componentArray;
        } else if (edgeMode == EDGE_MODE_COMPOUND) {
            // Group edges and edges between different layer infos are hidden along with the
            // unmarked nodes, so the connected components contain only partial nodes joined by the
            // remaining edges.
            GraphHider hider = new GraphHider(graph);
            removeGroupEdges(graph, hider);
            removeInterGroupEdges(graph, hider);
            hider.hideNodes(otherNodes);
            components = GraphAlgorithms.computeComponents(graph);
            hider.unhideAll();
        } else if (edgeMode == EDGE_MODE_SPLIT) {
            // The unmarked nodes stay visible here; partitionComponents labels the whole graph and
            // groups only the partial nodes.
            GraphHider hider = new GraphHider(graph);
            removeGroupEdges(graph, hider);
            removeInterGroupEdges(graph, hider);
            components = partitionComponents(graph, partialNodes);
            hider.unhideAll();
        } else {
            // connect nodes with the same parent and the same component assignment by helper edges
            GraphHider hider = new GraphHider(graph);
            // With all edges hidden, only the helper edges created below connect nodes, so each
            // component holds exactly the non-group nodes that share one key; group nodes end up
            // alone.
            hider.hideNodes(otherNodes);
            hider.hideEdges();
            DataProvider componentAssignment = graph.getDataProvider(componentAssignmentKey);
            EdgeList helperEdges = new EdgeList();
            HashMap representatives = new HashMap<>();
            for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
                Node node = nc.node();
                if (!grouping.isGroupNode(node)) {
                    Object assignment = componentAssignment != null ? componentAssignment.get(node) : null;
                    Node parent = grouping.getParent(node);
                    NodeTypeKey key = new NodeTypeKey(this, parent, assignment, null);
                    // The first node seen for a key is its representative; later nodes get a
                    // helper edge to it. For example a, b and c under one parent with assignment 1
                    // yield edges a-b and a-c and one component {a, b, c}.
                    if (representatives.containsKey(key)) {
                        helperEdges.add(graph.createEdge((Node) representatives.get(key), node));
                    } else {
                        representatives.put(key, node);
                    }
                }
                if (token != 0) {
                    break;
                }
            }
            // The helper edges are removed before unhiding, so the graph keeps only its own edges.
            components = GraphAlgorithms.computeComponents(graph);
            for (EdgeCursor ec = helperEdges.edges(); ec.ok(); ec.next()) {
                graph.removeEdge(ec.edge());
                if (token != 0) {
                    break;
                }
            }
            hider.unhideAll();
        }

        // Every node starts in the remaining group; the loop below overwrites the names of
        // component nodes.
        groupNames = Maps.createNodeMap();
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            groupNames.set(nc.node(), REMAIN_GROUP);
            if (token != 0) {
                break;
            }
        }

        int componentCount = components.length;
        String[] groupIds = new String[componentCount];
        nodeToComponent = new HashMap<>();
        nodeChildren = Maps.createNodeMap();
        for (int i = 0; i < componentCount; i++) {
            // Component 3 is named "component3"; the one String instance made here is shared by
            // all its nodes, which the reference comparisons of group names rely on.
            groupIds[i] = new StringBuffer().append(COMPONENT_GROUP_PREFIX).append(String.valueOf(i)).toString();
            NodeList nodes = components[i];
            for (NodeCursor nc = nodes.nodes(); nc.ok(); nc.next()) {
                Node node = nc.node();
                groupNames.set(node, groupIds[i]);
                nodeToComponent.put(node, nodes);
                if (token != 0) {
                    break;
                }
            }
            // nodeChildren lists, for each parent, the components whose first node lies in it;
            // placeSubtree and createConstraintGraph read it.
            Node parent = grouping.getParent(nodes.firstNode());
            if (parent != null) {
                ObjectList children = (ObjectList) nodeChildren.get(parent);
                if (children != null) {
                    children.add(nodes);
                } else {
                    ObjectList newChildren = new ObjectList();
                    newChildren.add(nodes);
                    nodeChildren.set(parent, newChildren);
                }
            }
        }

        componentGroupNodes = new HashMap<>();
        componentOutEdges = new HashMap<>();
        componentInEdges = new HashMap<>();
        for (int i = 0; i < componentCount; i++) {
            NodeList nodes = components[i];
            String componentId = (String) groupNames.get(nodes.firstNode());
            NodeList neighbors = new NodeList();
            EdgeList outEdges = new EdgeList();
            EdgeList innerEdges = new EdgeList();
            // For each component: unmarked neighbors (repeated for each edge to the same node),
            // edges to any other group, and inner edges taken once from their source side.
            for (NodeCursor nc = nodes.nodes(); nc.ok(); nc.next()) {
                Node node = nc.node();
                for (EdgeCursor ec = node.edges(); ec.ok(); ec.next()) {
                    Edge edge = ec.edge();
                    Node neighbor = edge.opposite(node);
                    String neighborId = (String) groupNames.get(neighbor);
                    if (neighborId.equals(REMAIN_GROUP)) {
                        neighbors.add(neighbor);
                    }
                    if (!neighborId.equals(componentId)) {
                        outEdges.add(edge);
                    } else if (edge.source() == node) {
                        innerEdges.add(edge);
                    }
                    if (token != 0) {
                        break;
                    }
                }
            }
            componentGroupNodes.put(componentId, neighbors);
            componentOutEdges.put(nodes, outEdges);
            componentInEdges.put(nodes, innerEdges);
        }
        // Sorts components into placement order; it needs groupNames, nodeToComponent,
        // nodeChildren and componentGroupNodes to be complete.
        orderAndPlace(graph);
    }

    private void storeComponentBounds(LayoutGraph graph) {
        int token = flowToken;
        componentBounds = new HashMap<>();
        // Bounds are keyed by the component list objects that orderAndPlace put into components.
        for (int i = 0, length = components.length; i < length; i++) {
            NodeList component = components[i];
            componentBounds.put(component, getBounds(graph, component));
            if (token != 0) {
                return;
            }
        }
        GraphLayoutUtils.getBoundingBox(graph, otherNodes.nodes());
    }

    /**
     * Lays out each component with the core layouter and moves it back to its
     * former barycenter.
     */
    private void alignComponents(LayoutGraph graph) {
        int token = flowToken;
        // Without a core layouter the components keep their current internal layout.
        if (getCoreLayouter() != null && components != null) {
            // Spacing settings reach the core layouter only through the interfaces it implements.
            if (coreLayouter instanceof SpacingAware) {
                ((SpacingAware) coreLayouter).setSpacing(spacing);
                ((SpacingAware) coreLayouter).setMinimumDistance(minDistance);
            }
            if (coreLayouter instanceof LayerSpacingAware) {
                ((LayerSpacingAware) coreLayouter).setDistance(minDistance);
            }
            if (coreLayouter instanceof NodeSpacingAware) {
                ((NodeSpacingAware) coreLayouter).setNodeDistance(minDistance);
            }
            int componentCount = components.length;
            GraphHider hider = new GraphHider(graph);
            for (int i = 0; i < componentCount; i++) {
                NodeList component = components[i];
                // The barycenter is taken before the core layout moves the nodes, so the component
                // can be put back there.
                Point barycenter = computeCenter(graph, component);
                // All other nodes and edges are hidden, so the core layouter sees only this
                // component.
                hider.hideAll();
                hider.unhideNodes(component, true);
                runCoreLayout(graph);
                Rectangle2D newBounds = getBounds(graph, component);
                Point newCenter = new Point(newBounds.getX() + newBounds.getWidth() / 2.0,
                        newBounds.getY() + newBounds.getHeight() / 2.0);
                // Moves the component so its new bounding-box center meets the old barycenter. For
                // example centers (0,0) and (10,0) give a barycenter of (5,0); new bounds from 100
                // to 130 in x give a center of 115 and a shift of -110.
                GraphLayoutUtils.moveNodes(graph, component.nodes(), barycenter.x - newCenter.x,
                        barycenter.y - newCenter.y);
                hider.unhideAll();
                if (token != 0) {
                    return;
                }
            }
        }
    }

    /**
     * Hook for subclasses; runs the core layouter through a LayoutRunner and then the optional
     * routing of all edges.
     */
    protected void runCoreLayout(LayoutGraph graph) {
        new LayoutRunner(coreLayouter).doLayout(graph);
        runEdgeRouting(graph);
    }

    private Point computeCenter(LayoutGraph graph, NodeList component) {
        int token = flowToken;
        double barycenterX = 0.0;
        double barycenterY = 0.0;
        for (NodeCursor nc = component.nodes(); nc.ok(); nc.next()) {
            Node node = nc.node();
            barycenterX += graph.getCenterX(node);
            barycenterY += graph.getCenterY(node);
            if (token != 0) {
                break;
            }
        }
        // Mean of the node centers; an empty component would give NaN from the zero divisor.
        return new Point(barycenterX / component.size(), barycenterY / component.size());
    }

    protected void layoutComponents(LayoutGraph graph, NodeList[] componentList) {
        // Placement candidates are rebuilt for each run and filled by computePlacementCenter.
        sortedConstraints = new HashMap<>();
        configureLayouter(routingStyle == ROUTING_STYLE_SINGLE);
        // Iterative style: places all components using neighbor barycenters, then refits partial
        // group nodes; with multiComponent it mirrors components and repeats both steps.
        if (routingStyle == ROUTING_STYLE_ITERATIVE) {
            layoutByComponents(graph, componentList, false);
            placeRootNodes(graph);
            if (!multiComponent) {
                return;
            }
            rotateComponents(graph);
            layoutByComponents(graph, componentList, false);
            placeRootNodes(graph);
            // While flowToken is zero the iterative branch ends here, so the single branch below
            // never runs after it.
            if (flowToken == 0) {
                return;
            }
        }
        // Single style: one pass with fresh set, so components start from their current centers
        // and group sizes stay as they are.
        if (routingStyle == ROUTING_STYLE_SINGLE) {
            layoutByComponents(graph, componentList, true);
        }
    }

    /**
     * Computes the size of a group node from the summed child extents, its
     * contents bounds, its insets and its minimum size.
     */
    private Size computeNodeSize(Node node, Bounds bounds, double sumChildWidth, double sumChildHeight,
            LayoutGraph graph) {
        // With scaleFactor 0.5 the summed extents are scaled by 1.5. For example sums 100 by 60
        // give 150 by 90; bounds 120 by 100 raise it to 150 by 100; insets of 10 per side give 170
        // by 120; a minimum size of 200 by 100 makes it 200 by 120.
        double w = sumChildWidth * (2.0 - scaleFactor);
        double h = sumChildHeight * (2.0 - scaleFactor);
        if (bounds != null) {
            w = Math.max(w, bounds.width);
            h = Math.max(h, bounds.height);
        }
        Insets insets = getNodeInsets(node, graph);
        double width = w + (insets.left + insets.right);
        double height = h + (insets.top + insets.bottom);
        DataProvider minimumSizes = graph.getDataProvider(LabelKeys.MINIMUM_SIZE_KEY);
        if (minimumSizes != null) {
            Size minimumSize = (Size) minimumSizes.get(node);
            if (minimumSize != null) {
                width = Math.max(width, minimumSize.width);
                height = Math.max(height, minimumSize.height);
            }
        }
        return new Size(width, height);
    }

    /**
     * Returns the union of the given rectangles, or <code>null</code> for an
     * empty or missing list.
     */
    private Bounds computeBoundingBox(ObjectList rectangles) {
        int token = flowToken;
        // Starts from extreme values so the first rectangle sets all four limits. For example
        // (0,0,10,10) and (5,-5,10,10) give (0,-5,15,15).
        if (rectangles != null && !rectangles.isEmpty()) {
            double minX = Double.MAX_VALUE;
            double maxX = -Double.MAX_VALUE;
            double minY = Double.MAX_VALUE;
            double maxY = -Double.MAX_VALUE;
            for (ListCursor cursor = rectangles.cursor(); cursor.ok(); cursor.next()) {
                Bounds box = (Bounds) cursor.current();
                if (token != 0) {
                    // A guarded exit returns the first rectangle unchanged.
                    return box;
                }
                minX = Math.min(minX, box.getX());
                maxX = Math.max(maxX, box.getX() + box.getWidth());
                minY = Math.min(minY, box.getY());
                maxY = Math.max(maxY, box.getY() + box.getHeight());
            }
            return new Bounds(minX, minY, maxX - minX, maxY - minY);
        }
        return null;
    }

    /**
     * Intersects the given rectangles; if one of them is <code>null</code>,
     * the other one is returned.
     */
    private static Bounds intersectRects(Bounds first, Bounds second) {
        // A null argument means no restriction, so the other rectangle is returned as it is.
        if (first == null) {
            return second;
        }
        if (second == null) {
            return first;
        }
        double minX = Math.max(first.getX(), second.getX());
        double minY = Math.max(first.getY(), second.getY());
        double maxX = Math.min(first.getX() + first.getWidth(), second.getX() + second.getWidth());
        double maxY = Math.min(first.getY() + first.getHeight(), second.getY() + second.getHeight());
        // Disjoint rectangles yield a negative width or height; createPlacement checks for a
        // positive area only in its tracker branch. For example (0,0,10,10) and (20,0,10,10) give
        // width -10.
        return new Bounds(minX, minY, maxX - minX, maxY - minY);
    }

    /**
     * Fits the partial group nodes around their children, walking the group
     * hierarchy in reverse order.
     */
    private void placeRootNodes(LayoutGraph graph) {
        int token = flowToken;
        NodeList groupNodes = grouping.getDescendants(grouping.getRoot());
        // The descendant list is walked backwards; only partial group nodes are refitted, the
        // others keep their bounds.
        groupNodes.reverse();
        for (NodeCursor nc = groupNodes.nodes(); nc.ok(); nc.next()) {
            Node node = nc.node();
            if (fixedNodes.getBool(node)) {
                fitToChildren(node, graph);
            }
            if (token != 0) {
                break;
            }
        }
    }

    /**
     * Fits the group node tightly around its children, its insets and its
     * minimum size.
     */
    private void fitToChildren(Node node, LayoutGraph graph) {
        int token = flowToken;
        double minX = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        NodeList children = grouping.getChildren(node);
        // A group without children keeps its size and location.
        if (children.size() > 0) {
            for (NodeCursor nc = children.nodes(); nc.ok(); nc.next()) {
                Bounds box = graph.getRectangle(nc.node());
                minX = Math.min(minX, box.getX());
                maxX = Math.max(maxX, box.getX() + box.getWidth());
                minY = Math.min(minY, box.getY());
                maxY = Math.max(maxY, box.getY() + box.getHeight());
                if (token != 0) {
                    return;
                }
            }
            DataProvider insetsProvider = graph.getDataProvider(LabelKeys.INSETS_KEY);
            if (insetsProvider != null) {
                Insets insets = Insets.toInsets(insetsProvider.get(node));
                if (insets != null) {
                    minX -= insets.left;
                    maxX += insets.right;
                    minY -= insets.top;
                    maxY += insets.bottom;
                }
            }
            DataProvider minimumSizes = graph.getDataProvider(LabelKeys.MINIMUM_SIZE_KEY);
            if (minimumSizes != null) {
                Size minimumSize = (Size) minimumSizes.get(node);
                if (minimumSize != null) {
                    // A shortfall is split evenly on both sides, so the group grows around its
                    // center. For example a width of 80 with a minimum of 100 moves the left edge
                    // out by 10 and the right edge by 10.
                    double missingWidth = minimumSize.width - maxX + minX;
                    double missingHeight = minimumSize.height - maxY + minY;
                    if (missingWidth > 0.0) {
                        minX -= missingWidth * 0.5;
                        maxX += missingWidth * 0.5;
                    }
                    if (missingHeight > 0.0) {
                        minY -= missingHeight * 0.5;
                        maxY += missingHeight * 0.5;
                    }
                }
            }
            // Size is set before location; both come from the same computed edges.
            graph.setSize(node, maxX - minX, maxY - minY);
            graph.setLocation(node, minX, minY);
        }
    }

    /**
     * Enlarges the group node so that it encloses its placed children and its insets.
     *
     * @return whether the bounds of the node have changed
     */
    private boolean adjustNodeBounds(Node node, LayoutGraph graph, NodeMap placed) {
        int token = flowToken;
        double minX = Double.MAX_VALUE;
        double maxX = -Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        for (NodeCursor nc = grouping.getChildren(node).nodes(); nc.ok(); nc.next()) {
            Node child = nc.node();
            if (token != 0) {
                break;
            }
            // consider placed children and group nodes that are not partial group nodes
            if (placed.getBool(child) || grouping.isGroupNode(child) && !fixedNodes.getBool(child)) {
                Bounds box = graph.getRectangle(nc.node());
                minX = Math.min(minX, box.getX());
                maxX = Math.max(maxX, box.getX() + box.getWidth());
                minY = Math.min(minY, box.getY());
                maxY = Math.max(maxY, box.getY() + box.getHeight());
            }
        }
        DataProvider insetsProvider = graph.getDataProvider(LabelKeys.INSETS_KEY);
        if (insetsProvider != null) {
            Insets insets = Insets.toInsets(insetsProvider.get(node));
            if (insets != null) {
                minX -= insets.left;
                maxX += insets.right;
                minY -= insets.top;
                maxY += insets.bottom;
            }
        }
        Bounds bounds = graph.getRectangle(node);
        // The new bounds are the union with the current ones, so a group only grows. With no child
        // counted the limits stay at extreme values and the current bounds are kept.
        double newMinX = Math.min(minX, bounds.x);
        double newMinY = Math.min(minY, bounds.y);
        graph.setSize(node, Math.max(maxX, bounds.x + bounds.width) - newMinX,
                Math.max(maxY, bounds.y + bounds.height) - newMinY);
        graph.setLocation(node, newMinX, newMinY);
        // True if the bounds changed; placeGroups uses this to decide whether to adjust the next
        // ancestor too.
        return !graph.getRectangle(node).equals(bounds);
    }

    private Insets getNodeInsets(Node node, Graph graph) {
        DataProvider insetsProvider = graph.getDataProvider(LabelKeys.INSETS_KEY);
        if (insetsProvider != null) {
            Insets insets = Insets.toInsets(insetsProvider.get(node));
            if (insets != null) {
                return insets;
            }
        }
        return EMPTY_INSETS;
    }

    /**
     * Computes the allowed area and the obstacles for placing the given component.
     */
    private PlacementInfo createPlacement(NodeList component, LayoutGraph graph, NodeMap placed,
            Bounds subsystemClip) {
        int token = flowToken;
        PlacementInfo info = new PlacementInfo();
        Node rep = component.firstNode();
        Node parent = grouping.getParent(rep);
        if (parent != null) {
            Bounds parentBounds = graph.getRectangle(parent);
            Insets insets = getNodeInsets(parent, graph);
            // The parent's inner area, its bounds minus its insets, is the region the component
            // may occupy.
            info.clip = new Bounds(parentBounds.x + insets.left, parentBounds.y + insets.top,
                    parentBounds.width - insets.left - insets.right,
                    parentBounds.height - insets.top - insets.bottom);
            // Obstacles are collected when the parent is a non-partial group and alwaysRoute is
            // set, or whenever the placer resizes groups.
            info.collectObstacles = !fixedNodes.getBool(parent) && alwaysRoute || nodePlacer.isGroupResizing();
        }
        if (subsystemClip != null) {
            info.clip = intersectRects(info.clip, subsystemClip);
        }
        if (info.collectObstacles) {
            Bounds repBounds = graph.getRectangle(rep);
            for (NodeCursor nc = componentNodes.nodes(); nc.ok(); nc.next()) {
                Node groupNode = nc.node();
                Bounds groupBounds = graph.getRectangle(groupNode);
                if (token != 0) {
                    break;
                }
                // Non-partial group nodes other than the parent that neither contain nor lie
                // inside the component's first node become obstacles, grown by minDistance on each
                // side. For example with distance 15 a group at (0,0) sized 100 by 50 becomes
                // (-15,-15,130,80).
                if (groupNode != parent && !groupBounds.containsRectangle(repBounds)
                        && !repBounds.containsRectangle(groupBounds)) {
                    info.obstacles.add(new Bounds(groupBounds.x - minDistance, groupBounds.y - minDistance,
                            groupBounds.getWidth() + 2 * minDistance, groupBounds.getHeight() + 2 * minDistance));
                }
            }
        }
        // placed sibling group nodes are obstacles as well
        for (NodeCursor nc = grouping.getChildren(parent).nodes(); nc.ok(); nc.next()) {
            Node sibling = nc.node();
            // Sibling groups count as obstacles once placed, or at any time when they are not
            // partial.
            if (grouping.isGroupNode(sibling) && (placed.getBool(sibling) || !fixedNodes.getBool(sibling))) {
                Bounds siblingBounds = graph.getRectangle(sibling);
                info.obstacles.add(new Bounds(siblingBounds.x - minDistance, siblingBounds.y - minDistance,
                        siblingBounds.getWidth() + 2 * minDistance, siblingBounds.getHeight() + 2 * minDistance));
            }
            if (token != 0) {
                break;
            }
        }
        // Layer sequence data further narrows the clip when the first node has any.
        Bounds layerBounds = getLayerBounds(graph, rep);
        if (layerBounds != null) {
            info.clip = intersectRects(info.clip, layerBounds);
        }
        // The tracker is asked only when nothing else set a clip, and its bounds are used only if
        // they have a positive area.
        if (channelTracker != null && info.clip == null) {
            Bounds trackerBounds = channelTracker.getClipBounds(rep, graph, placed);
            if (trackerBounds != null) {
                Bounds clip = intersectRects(info.clip, trackerBounds);
                if (clip.width > 0.0 && clip.height > 0.0) {
                    info.clip = clip;
                }
            }
        }
        return info;
    }

    /**
     * Returns the size of the nearest ancestor that is not a partial group node.
     */
    private Size getAvailableSize(LayoutGraph graph, Node node) {
        int token = flowToken;
        Node parent = grouping.getParent(node);
        // Partial ancestors are skipped since their sizes are still being estimated; the first
        // fixed ancestor gives the available size, or zero when there is none.
        while (parent != null && fixedNodes.getBool(parent)) {
            parent = grouping.getParent(parent);
            if (token != 0) {
                break;
            }
        }
        if (parent != null) {
            return graph.getRectangle(parent);
        }
        return new Size(0.0, 0.0);
    }

    private byte layerComponentMode() {
        // Uses the mode resolved in doLayout in place of UNDEFINED.
        return componentMode == COMPONENT_MODE_UNDEFINED ? resolvedComponentMode : componentMode;
    }

    private double getBoxOffset(LayerBox box) {
        // Modes TWO and THREE measure boxes from their far side. For example a box at position 100
        // with width 40 starts at 60 in mode TWO and at 100 in mode ONE.
        if (layerComponentMode() == COMPONENT_MODE_TWO) {
            return box.getPosition() - box.getWidth();
        }
        if (layerComponentMode() == COMPONENT_MODE_ONE) {
            return box.getPosition();
        }
        if (layerComponentMode() == COMPONENT_MODE_THREE) {
            return box.getPosition() - box.getWidth();
        }
        return box.getPosition();
    }

    private double getPortOffset(PortInfo port) {
        // Modes TWO and ONE measure ports from their far side; THREE and the others use the
        // position as it is.
        if (layerComponentMode() == COMPONENT_MODE_TWO) {
            return port.getPosition() - port.getHeight();
        }
        if (layerComponentMode() == COMPONENT_MODE_ONE) {
            return port.getPosition() - port.getHeight();
        }
        if (layerComponentMode() == COMPONENT_MODE_THREE) {
            return port.getPosition();
        }
        return port.getPosition();
    }

    /**
     * Computes the area given by the layer sequence information of the node,
     * or <code>null</code> if there is none.
     */
    private Bounds getLayerBounds(LayoutGraph graph, Node node) {
        int token = flowToken;
        DataProvider infos = graph.getDataProvider(LayerSequence.INFO_KEY);
        // Returns null for a node without layer sequence info.
        if (infos != null && infos.get(node) != null) {
            double minX = Double.MAX_VALUE;
            double minY = Double.MAX_VALUE;
            double maxX = -Double.MAX_VALUE;
            double maxY = -Double.MAX_VALUE;
            Iterator iterator = ((NodeInfo) infos.get(node)).getEntries().iterator();
            while (iterator.hasNext()) {
                LayerEntry entry = (LayerEntry) iterator.next();
                LayerBox box = entry.getBox();
                // Each entry adds its box range, minus the box insets, and its port range, minus
                // the port insets, to the union.
                minX = Math.min(minX, getBoxOffset(box) + box.getLeftInset());
                maxX = Math.max(maxX, getBoxOffset(box) + box.getWidth() - box.getRightInset());
                PortInfo port = entry.getPort();
                minY = Math.min(minY, getPortOffset(port) + port.getTopInset());
                maxY = Math.max(maxY, getPortOffset(port) + port.getHeight() - port.getBottomInset());
                if (token != 0) {
                    break;
                }
            }
            // modes one and three swap the axes
            if (layerComponentMode() != COMPONENT_MODE_ONE && layerComponentMode() != COMPONENT_MODE_THREE) {
                // Without a swapping mode the box range is the x range and the port range the y
                // range.
                return new Bounds(minX, minY, maxX - minX, maxY - minY);
            }
            return new Bounds(minY, minX, maxY - minY, maxX - minX);
        }
        return null;
    }

    /**
     * Estimates the size of a partial group node by stacking its placed children
     * and child components in rows or columns.
     *
     * @return whether the estimated size has changed
     */
    private boolean placeSubtree(LayoutGraph graph, Node parent, boolean fresh, NodeMap placed) {
        int token = flowToken;
        // Gap between stacked children; 20 with the default minimum distance.
        double gap = 5 + minDistance;
        ObjectList boxes = new ObjectList();
        Size available = getAvailableSize(graph, parent);
        Size layerLimit = getLayerBounds(graph, parent);
        Size limit;
        // The layer range, when present, limits the available size in each dimension.
        if (layerLimit != null) {
            limit = new Size(Math.min(available.width, layerLimit.width), Math.min(available.height, layerLimit.height));
            if (token != 0) {
                limit = available;
            }
        } else {
            limit = available;
        }
        double currentX = 0.0;
        double currentY = 0.0;
        for (NodeCursor nc = grouping.getChildren(parent).nodes(); nc.ok(); nc.next()) {
            Node child = nc.node();
            if (token != 0) {
                break;
            }
            // Each placed child goes below the others when more height than width would remain,
            // otherwise to the right. For example with a limit of 300 by 200 and a 50 by 40 child
            // at the start, 160 height against 250 width puts it to the right, giving x 70 and y
            // 40.
            if (placed.getBool(child)) {
                boxes.add(graph.getRectangle(child));
                if (limit.getHeight() - (currentY + graph.getHeight(child))
                        > limit.getWidth() - (currentX + graph.getWidth(child))) {
                    currentY += graph.getHeight(child) + gap;
                    currentX = Math.max(currentX, graph.getWidth(child));
                } else {
                    currentY = Math.max(currentY, graph.getHeight(child));
                    currentX += graph.getWidth(child) + gap;
                }
            }
        }
        ObjectList childComponents = (ObjectList) nodeChildren.get(parent);
        if (childComponents != null) {
            // Child components are stacked the same way; a partial group uses its estimated size,
            // which must have been computed before this parent.
            for (ListCursor cursor = childComponents.cursor(); cursor.ok(); cursor.next()) {
                NodeList childComponent = (NodeList) cursor.current();
                Node first = childComponent.firstNode();
                if (token != 0) {
                    break;
                }
                if (grouping.isGroupNode(first)) {
                    Size size = (Size) nodeSizes.get(first);
                    if (limit.getHeight() - (currentY + size.getHeight())
                            > limit.getWidth() - (currentX + size.getWidth())) {
                        currentY += size.getHeight() + gap;
                        currentX = Math.max(currentX, size.getWidth());
                    } else {
                        currentY = Math.max(currentY, size.getHeight());
                        currentX += size.getWidth() + gap;
                    }
                    // The child group's content box, grown by its insets, joins the union of
                    // boxes.
                    Bounds childBounds = (Bounds) nodeBoxes.get(first);
                    if (childBounds != null) {
                        Insets insets = getNodeInsets(first, graph);
                        boxes.add(new Bounds(childBounds.x - insets.left, childBounds.y - insets.top,
                                childBounds.width + insets.left + insets.right,
                                childBounds.height + insets.top + insets.bottom));
                    }
                } else {
                    // A plain child component adds its current bounds to the stack but no box to
                    // the union.
                    Rectangle2D bounds = getBounds(graph, childComponent);
                    if (limit.getHeight() - (currentY + bounds.getHeight())
                            > limit.getWidth() - (currentX + bounds.getWidth())) {
                        currentY += bounds.getHeight() + gap;
                        currentX = Math.max(currentX, bounds.getWidth());
                    } else {
                        currentY = Math.max(currentY, bounds.getHeight());
                        currentX += bounds.getWidth() + gap;
                    }
                }
            }
        }
        Bounds boundingBox = computeBoundingBox(boxes);
        nodeBoxes.set(parent, boundingBox);
        // In a fresh pass the group keeps its current size, and no change is reported.
        if (fresh) {
            nodeSizes.set(parent, graph.getRectangle(parent));
            return false;
        }
        if (grouping.getChildren(parent).size() > 0) {
            Size oldSize = (Size) nodeSizes.get(parent);
            // Otherwise the estimate comes from the stacked extents and the content box; a change
            // is reported only if an earlier estimate existed.
            Size newSize = computeNodeSize(parent, boundingBox, currentX, currentY, graph);
            nodeSizes.set(parent, newSize);
            return oldSize != null && !oldSize.equals(newSize);
        }
        // A childless group keeps its current size.
        nodeSizes.set(parent, graph.getRectangle(parent));
        return false;
    }

    private void placeAllComponents(LayoutGraph graph, boolean fresh, NodeMap placed) {
        int token = flowToken;
        // Estimates from an earlier pass are discarded.
        nodeSizes = Maps.createNodeMap();
        nodeBoxes = Maps.createNodeMap();
        NodeList groupNodes = grouping.getDescendants(grouping.getRoot());
        // The descendant list is walked backwards, and only partial group nodes are estimated.
        groupNodes.reverse();
        for (NodeCursor nc = groupNodes.nodes(); nc.ok(); nc.next()) {
            Node node = nc.node();
            if (fixedNodes.getBool(node)) {
                placeSubtree(graph, node, fresh, placed);
            }
            if (token != 0) {
                break;
            }
        }
    }

    private void layoutByComponents(LayoutGraph graph, NodeList[] componentList, boolean fresh) {
        int token = flowToken;
        // Both maps start with the unmarked nodes; placed grows as components are placed, while
        // placedForSizes is not written again afterwards.
        NodeMap placed = Maps.createNodeMap();
        NodeMap placedForSizes = Maps.createNodeMap();
        for (NodeCursor nc = otherNodes.nodes(); nc.ok(); nc.next()) {
            placed.setBool(nc.node(), true);
            placedForSizes.setBool(nc.node(), true);
            if (token != 0) {
                break;
            }
        }
        PlacedNodesProvider provider = new PlacedNodesProvider(this, placed);
        // edges inside a group keep their routes
        EdgeMap routingMap = Maps.createEdgeMap();
        for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
            Edge edge = ec.edge();
            routingMap.setBool(edge, groupNames.get(edge.source()) == groupNames.get(edge.target()));
            if (token != 0) {
                break;
            }
        }
        // Group sizes are estimated before any component is placed.
        placeAllComponents(graph, fresh, placedForSizes);
        placeGroups(graph, componentList, otherNodes, fresh, placed, placedForSizes, routingMap, provider);
        if (separateComponents) {
            layoutRecursive(graph, fresh, placed, placedForSizes, routingMap, provider);
        }
    }

    /**
     * Places every component again that has an edge not pointing strictly downward.
     */
    private void layoutRecursive(LayoutGraph graph, boolean fresh, NodeMap placed, NodeMap placedForSizes,
            EdgeMap routingMap, DataProvider provider) {
        int token = flowToken;
        for (int i = 0; i < components.length; i++) {
            NodeList component = components[i];
            boolean relayout = false;
            for (NodeCursor nc = component.nodes(); nc.ok() && !relayout; nc.next()) {
                Node node = nc.node();
                for (EdgeCursor ec = node.outEdges(); ec.ok(); ec.next()) {
                    Edge edge = ec.edge();
                    // A component is placed again if any edge at one of its nodes has a target
                    // center not strictly below its source center. For example source and target
                    // both at y 100 trigger it.
                    if (graph.getCenterY(edge.target()) <= graph.getCenterY(edge.source())) {
                        relayout = true;
                        break;
                    }
                }
                if (relayout) {
                    break;
                }
                for (EdgeCursor ec = node.inEdges(); ec.ok(); ec.next()) {
                    Edge edge = ec.edge();
                    if (graph.getCenterY(edge.target()) <= graph.getCenterY(edge.source())) {
                        relayout = true;
                        break;
                    }
                }
                if (token != 0) {
                    break;
                }
            }
            if (!relayout) {
                continue;
            }
            // The component counts as unplaced again, so it is not an obstacle or neighbor for
            // itself.
            for (NodeCursor nc = component.nodes(); nc.ok(); nc.next()) {
                placed.setBool(nc.node(), false);
                if (token != 0) {
                    break;
                }
            }
            // Edges between a placed node and another group are cleared in the routing map before
            // the component is placed again.
            for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
                Node node = nc.node();
                for (EdgeCursor ec = node.edges(); ec.ok(); ec.next()) {
                    Edge edge = ec.edge();
                    if (placed.getBool(edge.opposite(node))
                            && groupNames.get(edge.source()) != groupNames.get(edge.target())) {
                        routingMap.setBool(edge, false);
                    }
                    if (token != 0) {
                        break;
                    }
                }
            }
            NodeList[] group = new NodeList[1];
            group[0] = component;
            // The component is placed alone with no predecessors.
            placeGroups(graph, group, new NodeList(), fresh, placed, placedForSizes, routingMap, provider);
            if (token != 0) {
                return;
            }
        }
    }

    /**
     * Places the given components one after another.
     */
    private void placeGroups(LayoutGraph graph, NodeList[] levels, NodeList connected, boolean fresh,
            NodeMap placed, NodeMap placedForSizes, EdgeMap routingMap, DataProvider provider) {
        int token = flowToken;
        // Copy of the connected nodes; non-group components are appended after placement so later
        // ones can use them.
        NodeList predecessors = new NodeList(connected);
        for (int i = 0; i < levels.length; i++) {
            NodeList component = levels[i];
            // Null or empty entries are skipped, which covers unfilled slots of the ordered array.
            if (component != null && component.size() > 0) {
                // A component led by a partial group node is placed as a whole through the group
                // node.
                if (fixedNodes.getBool(component.firstNode())) {
                    // a partial group node: its placed neighbors count as neighbors of the component
                    Node groupNode = component.firstNode();
                    String id = (String) groupNames.get(groupNode);
                    NodeList neighbors = (NodeList) componentGroupNodes.get(id);
                    // Placed ends of the edges into and out of the group join the neighbor list,
                    // so they pull on the group's aim.
                    for (EdgeCursor ec = grouping.getIncomingEdges(groupNode).edges(); ec.ok(); ec.next()) {
                        Edge edge = ec.edge();
                        if (placed.getBool(edge.source())) {
                            neighbors.add(edge.source());
                        }
                        if (token != 0) {
                            break;
                        }
                    }
                    for (EdgeCursor ec = grouping.getOutgoingEdges(groupNode).edges(); ec.ok(); ec.next()) {
                        Edge edge = ec.edge();
                        if (placed.getBool(edge.target())) {
                            neighbors.add(edge.target());
                        }
                        if (token != 0) {
                            break;
                        }
                    }
                    Size size = (Size) nodeSizes.get(groupNode);
                    // The group takes its estimated size before it is positioned.
                    graph.setNodeSize(groupNode, size);
                    Bounds clip = null;
                    Bounds placedBounds = (Bounds) nodeBoxes.get(groupNode);
                    if (placedBounds != null) {
                        // The clip is the content box grown on each side by the size difference.
                        // For example a size of 200 by 100 and a box (10,20,150,80) give offsets
                        // 50 and 20 and the clip (-40,0,250,120).
                        double hOffset = size.width - placedBounds.width;
                        double vOffset = size.height - placedBounds.height;
                        clip = new Bounds(placedBounds.x - hOffset, placedBounds.y - vOffset,
                                placedBounds.width + 2.0 * hOffset, placedBounds.height + 2.0 * vOffset);
                    }
                    PlacementInfo info = createPlacement(component, graph, placed, clip);
                    graph.moveCenterTo(groupNode,
                            computePlacementCenter(graph, predecessors, placed, component, info, !fresh, nodeSizes));
                    // Group components are placed without the orthogonal setting.
                    nodePlacer.setOrthogonal(false);
                    // Passes the remaining budget. For example a limit of 5000 with 1200 ms
                    // elapsed leaves 3800.
                    nodePlacer.setTimeLimit(timeLimit == Integer.MAX_VALUE ? Integer.MAX_VALUE
                            : timeLimit - System.currentTimeMillis() + startTime);
                    nodePlacer.placeComponent(graph, new GroupNodeProvider(this, groupNode, provider), routingMap,
                            component, info, (SortedSet) sortedConstraints.get(component), hasComponentMode);
                    // Only the group node is marked placed, and it is not added to the
                    // predecessors.
                    placed.setBool(groupNode, true);
                } else {
                    PlacementInfo info = createPlacement(component, graph, placed, null);
                    // The component is moved so its bounding-box center meets the preferred
                    // center, then NodePlacer refines its position.
                    Point center = computePlacementCenter(graph, predecessors, placed, component, info, !fresh, nodeSizes);
                    Rectangle2D bounds = getBounds(graph, component);
                    double dx = -(bounds.getCenterX() - center.x);
                    double dy = -(bounds.getCenterY() - center.y);
                    GraphLayoutUtils.moveNodes(graph, component.nodes(), dx, dy);
                    nodePlacer.setOrthogonal(isOrthogonal());
                    nodePlacer.setTimeLimit(timeLimit == Integer.MAX_VALUE ? Integer.MAX_VALUE
                            : timeLimit - System.currentTimeMillis() + startTime);
                    nodePlacer.placeComponent(graph, provider, routingMap, component, info,
                            (SortedSet) sortedConstraints.get(component), hasComponentMode);
                    for (NodeCursor nc = component.nodes(); nc.ok(); nc.next()) {
                        placed.setBool(nc.node(), true);
                        if (token != 0) {
                            break;
                        }
                    }
                    // Placed plain components become predecessors for the candidates of later
                    // components.
                    predecessors.addAll(component);
                }

                // adjust the enclosing group nodes as long as their bounds change
                Node parent = grouping.getParent(component.firstNode());
                // Group bounds are adjusted only with alwaysRoute or group resizing; partial
                // parents are estimated again, others grow around their placed children.
                if ((alwaysRoute || nodePlacer.isGroupResizing()) && parent != null) {
                    boolean changed;
                    if (fixedNodes.getBool(parent)) {
                        changed = placeSubtree(graph, parent, fresh, placedForSizes);
                    } else {
                        changed = adjustNodeBounds(parent, graph, placed);
                    }
                    // Adjustment moves up the hierarchy while the previous level changed.
                    for (Node ancestor = grouping.getParent(parent); changed && ancestor != null;
                            ancestor = grouping.getParent(ancestor)) {
                        if (fixedNodes.getBool(ancestor)) {
                            changed = placeSubtree(graph, ancestor, fresh, placedForSizes);
                        } else {
                            changed = adjustNodeBounds(ancestor, graph, placed);
                        }
                        if (token != 0) {
                            break;
                        }
                    }
                }

                if (skipEdgeRouting) {
                    // route the edges between this component and placed nodes of other groups
                    EdgeList interEdges = new EdgeList();
                    for (NodeCursor nc = component.nodes(); nc.ok(); nc.next()) {
                        Node node = nc.node();
                        for (EdgeCursor ec = node.edges(); ec.ok(); ec.next()) {
                            Edge edge = ec.edge();
                            // Edges to already placed nodes of other groups are routed right away
                            // and then marked in the routing map for later placements.
                            if (placed.getBool(edge.opposite(node))
                                    && groupNames.get(edge.source()) != groupNames.get(edge.target())) {
                                interEdges.add(edge);
                            }
                            if (token != 0) {
                                break;
                            }
                        }
                    }
                    if (!interEdges.isEmpty()) {
                        routeInterEdges(graph, interEdges);
                        for (EdgeCursor ec = interEdges.edges(); ec.ok(); ec.next()) {
                            routingMap.setBool(ec.edge(), true);
                            if (token != 0) {
                                break;
                            }
                        }
                    }
                }
            }
            if (token != 0) {
                break;
            }
        }
    }

    /**
     * Tries the mirrored orientations of each component and keeps the one with
     * the smallest cost.
     */
    private void rotateComponents(LayoutGraph graph) {
        int token = flowToken;
        for (int i = 0; i < components.length; i++) {
            NodeList component = components[i];
            // Tries the horizontal mirror, then, without a component mode, the mirror of both axes
            // and the vertical mirror, and records the orientation with the lowest cost.
            double measure = measureComponentCost(graph, component);
            int best = 0;
            flipComponent(graph, component, true);
            double newMeasure = measureComponentCost(graph, component);
            if (newMeasure < measure) {
                measure = newMeasure;
                best = 1;
            }
            if (!hasComponentMode) {
                flipComponent(graph, component, false);
                newMeasure = measureComponentCost(graph, component);
                if (newMeasure < measure) {
                    measure = newMeasure;
                    best = 2;
                }
                flipComponent(graph, component, true);
                newMeasure = measureComponentCost(graph, component);
                if (newMeasure < measure) {
                    best = 3;
                }
                // back to the original orientation
                flipComponent(graph, component, false);
                if (token != 0) {
                    flipComponent(graph, component, true);
                }
            } else {
                // With a component mode only the horizontal mirror is tried; this flip undoes it.
                flipComponent(graph, component, true);
            }
            // Applies the best orientation from the original: 1 mirrors horizontally, 2 mirrors
            // both axes, and 3 mirrors horizontally, vertically and horizontally again, which
            // leaves only the vertical mirror.
            switch (best) {
                case 1:
                    flipComponent(graph, component, true);
                    break;
                case 2:
                    flipComponent(graph, component, true);
                    flipComponent(graph, component, false);
                    break;
                case 3:
                    flipComponent(graph, component, true);
                    flipComponent(graph, component, false);
                    flipComponent(graph, component, true);
                    break;
                default:
                    break;
            }
            if (token != 0) {
                break;
            }
        }
    }

    /**
     * Sums up the distances between the end nodes of the edges leaving the component.
     */
    private double measureComponentCost(LayoutGraph graph, NodeList component) {
        int token = flowToken;
        double result = 0.0;
        EdgeList outEdges = (EdgeList) componentOutEdges.get(component);
        for (EdgeCursor ec = outEdges.edges(); ec.ok(); ec.next()) {
            Edge edge = ec.edge();
            // Sums the distances between the end nodes of each edge leaving the component. For
            // example two leaving edges of lengths 30 and 40 cost 70.
            double sum = result + GraphLayoutUtils.getDistance(graph, edge.source(), edge.target());
            if (token != 0) {
                return sum;
            }
            result = sum;
        }
        return result;
    }

    /**
     * Mirrors the component at its center, horizontally if <code>horizontal</code>
     * is <code>true</code> and vertically otherwise.
     */
    private void flipComponent(LayoutGraph graph, NodeList component, boolean horizontal) {
        int token = flowToken;
        EdgeList innerEdges = (EdgeList) componentInEdges.get(component);
        Rectangle2D bounds = GraphLayoutUtils.getBoundingBox(graph, component.nodes());
        // The component is moved so its bounds center lies at the origin, which turns mirroring
        // into negating coordinates.
        double dx = 0.0 - bounds.getCenterX();
        double dy = 0.0 - bounds.getCenterY();
        GraphLayoutUtils.moveNodes(graph, component.nodes(), dx, dy);
        if (horizontal) {
            for (NodeCursor nc = component.nodes(); nc.ok(); nc.next()) {
                Node node = nc.node();
                // Negating x mirrors the center around the origin.
                graph.setCenter(node, -graph.getCenterX(node), graph.getCenterY(node));
                if (token != 0) {
                    break;
                }
            }
            // Only the inner edges are mirrored; edges leaving the component keep their points.
            for (EdgeCursor ec = innerEdges.edges(); ec.ok(); ec.next()) {
                Edge edge = ec.edge();
                Polyline path = graph.getPath(edge);
                ArrayList points = new ArrayList<>();
                if (token != 0) {
                    return;
                }
                for (PolylineCursor pc = path.points(); pc.ok(); pc.next()) {
                    Point point = pc.point();
                    points.add(new Point(-point.getX(), point.getY()));
                    if (token != 0) {
                        break;
                    }
                }
                // The bends, the source point and the target point are all negated in x.
                graph.setPath(edge, new Polyline(points));
                Point source = graph.getSourcePoint(edge);
                graph.setSourcePoint(edge, new Point(-source.getX(), source.getY()));
                Point target = graph.getTargetPoint(edge);
                graph.setTargetPoint(edge, new Point(-target.getX(), target.getY()));
                if (token != 0) {
                    break;
                }
            }
            // The component is moved back by the same offset, so its bounds center stays where it
            // was.
            GraphLayoutUtils.moveNodes(graph, component.nodes(), bounds.getCenterX(), bounds.getCenterY());
            return;
        }
        // Vertical case: y is negated in the same way as x above.
        for (NodeCursor nc = component.nodes(); nc.ok(); nc.next()) {
            Node node = nc.node();
            graph.setCenter(node, graph.getCenterX(node), -graph.getCenterY(node));
            if (token != 0) {
                break;
            }
        }
        for (EdgeCursor ec = innerEdges.edges(); ec.ok(); ec.next()) {
            Edge edge = ec.edge();
            Polyline path = graph.getPath(edge);
            ArrayList points = new ArrayList<>();
            if (token != 0) {
                return;
            }
            for (PolylineCursor pc = path.points(); pc.ok(); pc.next()) {
                Point point = pc.point();
                points.add(new Point(point.getX(), -point.getY()));
                if (token != 0) {
                    break;
                }
            }
            graph.setPath(edge, new Polyline(points));
            Point source = graph.getSourcePoint(edge);
            graph.setSourcePoint(edge, new Point(source.getX(), -source.getY()));
            Point target = graph.getTargetPoint(edge);
            graph.setTargetPoint(edge, new Point(target.getX(), -target.getY()));
            if (token != 0) {
                break;
            }
        }
        GraphLayoutUtils.moveNodes(graph, component.nodes(), bounds.getCenterX(), bounds.getCenterY());
    }

    /**
     * Marks each group node that has a non-partial child or a marked child,
     * walking the group hierarchy in reverse order.
     */
    private void collectReachable(NodeMap reached) {
        int token = flowToken;
        // Unmarked nodes count as fixed children.
        NodeMap fixed = Maps.createNodeMap();
        for (NodeCursor nc = otherNodes.nodes(); nc.ok(); nc.next()) {
            fixed.setBool(nc.node(), true);
            if (token != 0) {
                break;
            }
        }
        NodeList groupNodes = grouping.getDescendants(grouping.getRoot());
        groupNodes.reverse();
        for (NodeCursor nc = groupNodes.nodes(); nc.ok(); nc.next()) {
            Node node = nc.node();
            if (grouping.isGroupNode(node)) {
                for (NodeCursor children = grouping.getChildren(node).nodes(); children.ok(); children.next()) {
                    Node child = children.node();
                    // A group is reached if any child is unmarked or already reached; walking the
                    // list backwards lets reached groups mark their parents when the list orders
                    // parents first.
                    if (fixed.getBool(child) || reached.getBool(child)) {
                        reached.setBool(node, true);
                        break;
                    }
                    if (token != 0) {
                        break;
                    }
                }
            }
            if (token != 0) {
                return;
            }
        }
    }

    /**
     * Builds the graph of ordering constraints between the components and the
     * group nodes.
     *
     * @param representatives result - maps nodes of the input to nodes of the constraint graph
     * @param constraintNodes result - nodes of the constraint graph
     */
    private Graph createConstraintGraph(LayoutGraph graph, NodeMap representatives, NodeList constraintNodes) {
        int token = flowToken;
        Graph constraintGraph = new Graph();
        NodeMap lowerRepresentatives = Maps.createNodeMap();
        componentNodes = new NodeList();
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            Node node = nc.node();
            if (token != 0) {
                break;
            }
            // Each group node gets an upper and a lower representative; only non-partial groups
            // put their upper one into the nodes list and into componentNodes.
            if (grouping.isGroupNode(node)) {
                Node upper = constraintGraph.createNode();
                representatives.set(node, upper);
                if (!fixedNodes.getBool(node)) {
                    constraintNodes.add(upper);
                    componentNodes.add(node);
                }
                Node lower = constraintGraph.createNode();
                constraintNodes.add(lower);
                lowerRepresentatives.set(node, lower);
            }
        }
        // The root stands for the top level and the orphan for the lower side of components
        // without a parent.
        Node root = constraintGraph.createNode();
        constraintNodes.add(root);
        Node orphan = constraintGraph.createNode();
        constraintNodes.add(orphan);

        for (int i = 0; i < components.length; i++) {
            Node first = components[i].firstNode();
            Node parent = grouping.getParent(first);
            if (token != 0) {
                break;
            }
            // Each component is linked from its parent's upper representative, or from the root at
            // the top level; a group component reuses its group's upper node.
            Node parentRep = parent != null ? (Node) representatives.get(parent) : root;
            Node rep;
            if (grouping.isGroupNode(first)) {
                rep = (Node) representatives.get(first);
            } else {
                rep = constraintGraph.createNode();
                representatives.set(first, rep);
            }
            constraintGraph.createEdge(parentRep, rep);
        }

        // With group resizing each non-partial group is linked to its nearest non-partial
        // ancestor, and so are its child components and those nested in its partial children.
        if (alwaysRoute || nodePlacer.isGroupResizing()) {
            for (NodeCursor nc = componentNodes.nodes(); nc.ok(); nc.next()) {
                Node groupNode = nc.node();
                Node groupRep = (Node) representatives.get(groupNode);
                Node ancestor = grouping.getParent(groupNode);
                while (ancestor != null && fixedNodes.getBool(ancestor)) {
                    ancestor = grouping.getParent(ancestor);
                }
                Node ancestorRep = ancestor != null ? (Node) representatives.get(ancestor) : root;
                constraintGraph.createEdge(groupRep, ancestorRep);
                ObjectList children = (ObjectList) nodeChildren.get(groupNode);
                if (children != null) {
                    while (!children.isEmpty()) {
                        // Popping consumes the list that nodeChildren holds for this group, so
                        // that entry is empty after this call.
                        Node child = ((NodeList) children.pop()).firstNode();
                        constraintGraph.createEdge((Node) representatives.get(child), ancestorRep);
                        if (fixedNodes.getBool(child)) {
                            Object grandChildren = nodeChildren.get(child);
                            // The children of a partial child component are linked to the same
                            // ancestor.
                            if (grandChildren != null) {
                                children.addAll((ObjectList) nodeChildren.get(child));
                            }
                        }
                    }
                }
                if (token != 0) {
                    break;
                }
            }
        }

        NodeMap reached = Maps.createNodeMap();
        collectReachable(reached);
        for (int i = 0; i < components.length; i++) {
            Node first = components[i].firstNode();
            Node rep = (Node) representatives.get(first);
            Node parent = grouping.getParent(first);
            if (token != 0) {
                return constraintGraph;
            }
            Node lowerRep = parent != null ? (Node) lowerRepresentatives.get(parent) : orphan;
            // Components that contain or lead to fixed nodes get an edge toward their parent's
            // lower node; all others get one from it.
            if (reached.getBool(first)) {
                constraintGraph.createEdge(rep, lowerRep);
            } else {
                constraintGraph.createEdge(lowerRep, rep);
            }
        }
        // A cycle would make the order undefined, so layout stops with an exception.
        if (CycleDetector.isCyclic(constraintGraph)) {
            throw new RuntimeException("constraint graph is cyclic!");
        }
        return constraintGraph;
    }

    /**
     * Orders the components by their placement priority.
     */
    private void orderAndPlace(LayoutGraph graph) {
        int token = flowToken;
        NodeMap representatives = Maps.createNodeMap();
        NodeList constraintNodes = new NodeList();
        Graph constraintGraph = createConstraintGraph(graph, representatives, constraintNodes);
        ConstraintOrderer orderer = new ConstraintOrderer(this, constraintGraph, representatives, constraintNodes);
        int length = components.length;
        for (int i = 0; i < length; i++) {
            NodeList nodes = components[i];
            String id = (String) groupNames.get(nodes.firstNode());
            NodeList neighbors = (NodeList) componentGroupNodes.get(id);
            // Smaller values come first in removeMin. Without a tracker and with 40 edges, a
            // component with 3 unmarked neighbors gets 37 and one with 5 gets 35.
            int priority = placementPriority(nodes.firstNode(), graph, neighbors);
            orderer.insert(nodes.firstNode(), priority);
            if (token != 0) {
                break;
            }
        }
        ArrayList processedIds = new ArrayList<>();
        NodeList[] ordered = new NodeList[length];
        int count = 0;
        // Takes the next component, appends it to the order and records its group name as
        // processed.
        while (!orderer.isEmpty()) {
            Node first = orderer.removeMin();
            NodeList nodes = (NodeList) nodeToComponent.get(first);
            ordered[count] = nodes;
            count++;
            processedIds.add((String) groupNames.get(first));
            for (NodeCursor nc = nodes.nodes(); nc.ok(); nc.next()) {
                Node node = nc.node();
                if (token != 0) {
                    return;
                }
                // components next to this one get the node as an additional neighbor
                for (NodeCursor neighbors = node.neighbors(); neighbors.ok(); neighbors.next()) {
                    Node neighbor = neighbors.node();
                    String neighborId = (String) groupNames.get(neighbor);
                    NodeList neighborComponent = (NodeList) nodeToComponent.get(neighbor);
                    if (!neighborId.equals(REMAIN_GROUP) && !processedIds.contains(neighborId)
                            && orderer.contains(neighborComponent.firstNode())) {
                        NodeList groupNeighbors = (NodeList) componentGroupNodes.get(neighborId);
                        groupNeighbors.add(node);
                        int priority = placementPriority(neighborComponent.firstNode(), graph, groupNeighbors);
                        orderer.updatePriority(neighborComponent.firstNode(), priority);
                    }
                    if (token != 0) {
                        break;
                    }
                }
            }
        }
        // The ordered array replaces the original; slots left unfilled stay null and placeGroups
        // skips them.
        components = ordered;
    }

    private int placementPriority(Node node, LayoutGraph graph, NodeList neighbors) {
        // Tracker level k gives a band of (k + 2) times the edge count, and within a band more
        // neighbors mean an earlier place; without a tracker the band is one edge count.
        return (channelTracker == null ? 1 : channelTracker.getLevel(node) + 2) * graph.edgeCount() - neighbors.size();
    }

    /**
     * Moves the point onto the area in which the center of a rectangle of the
     * given size stays inside <code>area</code>.
     */
    private Point clampToRect(double x, double y, Rectangle2D size, Bounds area) {
        // The area shrunk by half the rectangle on each side holds every allowed center. For
        // example area (0,0,100,100) and size 20 by 10 give (10,5,80,90), and the point (-5,50)
        // becomes (10,50).
        Bounds inner = new Bounds(area.getX() + size.getWidth() / 2.0, area.getY() + size.getHeight() / 2.0,
                area.getWidth() - size.getWidth(), area.getHeight() - size.getHeight());
        double left = inner.getX();
        double top = inner.getY();
        double width = inner.getWidth();
        double height = inner.getHeight();
        // Points outside are moved to the nearest edge or corner of that inner area; points inside
        // stay.
        if (!inner.contains(x, y)) {
            if (x <= left) {
                if (y <= top) {
                    x = left;
                    y = top;
                } else if (y <= top + height) {
                    x = left;
                } else if (y > top + height) {
                    x = left;
                    y = top + height;
                }
            } else if (x <= left + width) {
                if (y <= top) {
                    y = top;
                } else if (y > top + height) {
                    y = top + height;
                }
            } else if (x > left + width) {
                if (y <= top) {
                    x = left + width;
                    y = top;
                } else if (y <= top + height) {
                    x = left + width;
                } else if (y > top + height) {
                    x = left + width;
                    y = top + height;
                }
            }
        }
        return new Point(x, y);
    }

    /**
     * Returns the placed nodes of the nearest breadth-first layer around the component.
     */
    private static NodeList collectComponentNodes(LayoutGraph graph, NodeList component, NodeMap placed) {
        int token = flowToken;
        NodeList result = new NodeList();
        NodeList[] layers = BreadthFirstSearch.getLayers(graph, component);
        // Starts at the second layer and stops after the first layer that holds any placed node.
        for (int i = 1; i < layers.length; i++) {
            if (token != 0) {
                return result;
            }
            if (!result.isEmpty()) {
                break;
            }
            for (NodeCursor nc = layers[i].nodes(); nc.ok(); nc.next()) {
                Node node = nc.node();
                if (placed.getBool(node)) {
                    result.add(node);
                }
                if (token != 0) {
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Computes the preferred center of the component and the placement
     * candidates if the component mode or the orthogonal placement requires them.
     */
    private Point computePlacementCenter(LayoutGraph graph, NodeList predecessors, NodeMap placed,
            NodeList component, PlacementInfo info, boolean useNeighbors, NodeMap sizes) {
        int token = flowToken;
        String id = (String) groupNames.get(component.firstNode());
        NodeList neighbors = (NodeList) componentGroupNodes.get(id);
        Rectangle2D bounds = getBounds(graph, component);
        double x = 0.0;
        double y = 0.0;
        // Without fresh, the aim comes from the neighbors; with fresh, the component's current
        // center is kept.
        if (useNeighbors) {
            if (neighbors.size() > 0) {
                // barycenter of the adjacent remaining nodes
                for (NodeCursor nc = neighbors.nodes(); nc.ok(); nc.next()) {
                    Node node = nc.node();
                    x += graph.getCenterX(node);
                    y += graph.getCenterY(node);
                    if (token != 0) {
                        break;
                    }
                }
                x /= (double) neighbors.size();
                y /= (double) neighbors.size();
            } else {
                // Without unmarked neighbors the nearest placed layer is used, and without any
                // placed node the last anchor point or the origin.
                NodeList nearest = collectComponentNodes(graph, component, placed);
                if (nearest.isEmpty()) {
                    x = anchorPoint != null ? anchorPoint.x : 0.0;
                    y = anchorPoint != null ? anchorPoint.y : 0.0;
                } else {
                    for (NodeCursor nc = nearest.nodes(); nc.ok(); nc.next()) {
                        Node node = nc.node();
                        x += graph.getCenterX(node);
                        y += graph.getCenterY(node);
                        if (token != 0) {
                            break;
                        }
                    }
                    x /= (double) nearest.size();
                    y /= (double) nearest.size();
                }
            }
        } else {
            x = bounds.getCenterX();
            y = bounds.getCenterY();
        }
        // The aim is kept inside the clip so the whole component fits.
        if (info != null && info.clip != null) {
            Point clamped = clampToRect(x, y, bounds, info.clip);
            x = clamped.getX();
            y = clamped.getY();
        }
        // With a component mode the candidates are stored for NodePlacer and the best one's y is
        // used, clamped to the clip; x stays at the aim.
        if (hasComponentMode) {
            ComponentOrderer orderer = new ComponentOrderer();
            orderer.setSpacing(spacing);
            SortedSet candidates = orderer.computeCandidates(graph, component, predecessors, placed,
                    componentOutEdges, new Point(x, y), isOrthogonal(), info, fixedNodes, sizes);
            sortedConstraints.put(component, candidates);
            if (candidates.size() > 0) {
                Candidate best = (Candidate) candidates.iterator().next();
                if (best != null) {
                    y = best.getPosition().getY();
                    if (info != null && info.clip != null) {
                        // The y range leaves half the component height on each side. For example
                        // clip y 0 and height 200 with a component 40 high allow 20 to 180.
                        double minY = info.clip.y + bounds.getHeight() / 2.0;
                        double maxY = info.clip.y + info.clip.height - bounds.getHeight() / 2.0;
                        if (minY > y) {
                            y = minY;
                        } else if (maxY < y) {
                            y = maxY;
                        }
                    }
                }
            }
        } else if (isOrthogonal()) {
            // Orthogonal placement without a component mode uses RegionPlacer candidates within
            // the clip, or within a fixed square of side 30000 when there is none.
            RegionPlacer placer = new RegionPlacer();
            Point aim = new Point(x, y);
            Region region;
            if (info != null && info.clip != null) {
                region = new Region(info.clip.getX(), info.clip.getY(), info.clip.getWidth(),
                        info.clip.getHeight(), aim);
            } else {
                region = new Region(-10000.0, -10000.0, 30000.0, 30000.0, aim);
            }
            SortedSet candidates = placer.computeCandidates(graph, predecessors, component, region, aim, false);
            sortedConstraints.put(component, candidates);
        }
        // The chosen center becomes the fallback aim for later components without placed
        // neighbors.
        anchorPoint = new Point(x, y);
        return anchorPoint;
    }

    private void runEdgeRouting(LayoutGraph graph) {
        if (postRouting) {
            routeEdges(graph, graph.edges());
        }
    }

    /**
     * Returns whether the vertical extents of the end nodes overlap, allowing a
     * gap of five.
     */
    private static boolean overlapsVertically(Edge edge, LayoutGraph graph) {
        Bounds source = graph.getRectangle(edge.source());
        Bounds target = graph.getRectangle(edge.target());
        // Ends within five units vertically count as overlapping. For example a source from 0 to
        // 30 and a target from 33 to 60 overlap, since 35 is not below 33; a target at 40 does
        // not.
        return !(source.getY() + source.getHeight() + 5.0 < target.getY())
                && !(target.getY() + target.getHeight() + 5.0 < source.getY());
    }

    /**
     * Hook for subclasses; routes the given edges through routeEdges.
     */
    protected void routeInterEdges(LayoutGraph graph, EdgeList edges) {
        routeEdges(graph, edges.edges());
    }

    protected void routePartialEdges(LayoutGraph graph, EdgeList edges) {
        routeEdges(graph, edges.edges());
    }

    /**
     * Routes the given edges with the router chosen by the partial mode.
     */
    private void routeEdges(LayoutGraph graph, EdgeCursor edges) {
        int token = flowToken;
        EdgeMap routingMap = graph.createEdgeMap();
        // Only the given edges are marked; the map is what the router sees under routeEdgeKey.
        while (edges.ok()) {
            routingMap.setBool(edges.edge(), true);
            edges.next();
            if (token != 0) {
                break;
            }
        }
        String key = routeEdgeKey;
        // The previous provider under the key is saved and restored after routing, so the caller's
        // data stays as it was.
        DataProvider oldProvider = graph.getDataProvider(key);
        graph.addDataProvider(key, routingMap);
        // An explicitly set router wins over every partial mode.
        if (edgeRouterSet && edgeRouter != null) {
            edgeRouter.doLayout(graph);
        } else if (partialMode == PARTIAL_MODE_CHANNEL) {
            routeByChannel(graph, routingMap);
        } else if (partialMode == PARTIAL_MODE_EDGE_ROUTER) {
            routeWithEdgeRouter(graph);
        } else if (partialMode == PARTIAL_MODE_DEFAULT) {
            routeEdgesByMode(graph, routingMap);
        } else if (partialMode == PARTIAL_MODE_BRIDGE) {
            // The organic router reads its selection key, so the routing map is registered there
            // too and the old provider is restored afterwards.
            DataProvider oldSelection = graph.getDataProvider(OrganicEdgeRouter.EDGE_SELECTION_KEY);
            graph.addDataProvider(OrganicEdgeRouter.EDGE_SELECTION_KEY, routingMap);
            routeWithBridgeRouter(graph);
            graph.removeDataProvider(OrganicEdgeRouter.EDGE_SELECTION_KEY);
            if (oldSelection != null) {
                graph.addDataProvider(OrganicEdgeRouter.EDGE_SELECTION_KEY, oldSelection);
            }
        }
        // restore the previous mapping
        graph.removeDataProvider(key);
        if (oldProvider != null) {
            graph.addDataProvider(key, oldProvider);
        }
        // The map was created on the graph and is disposed of there once routing is done.
        graph.disposeEdgeMap(routingMap);
    }

    /**
     * Uses channel routing if the graph passes the check, otherwise the partial
     * edge router; the configured edge router is restored afterwards.
     */
    private void routeEdgesByMode(LayoutGraph graph, EdgeMap routingMap) {
        LayoutContext oldRouter = this.edgeRouter;
        DataProvider nodeMarks = graph.getDataProvider(partialNodesKey);
        DataProvider edgeMarks = graph.getDataProvider(partialEdgesKey);
        // Uses a channel router when the check passes; the router in place before is restored in
        // every case.
        if (GraphLayoutUtils.checkCondition(graph, new ChannelEdgeRouterKey(this, nodeMarks, edgeMarks))) {
            EdgeRouterAdapter channelRouter = new EdgeRouterAdapter();
            channelRouter.setSelectedEdgesKey(routeEdgeKey);
            this.edgeRouter = channelRouter;
            routeByChannel(graph, routingMap);
            // While flowToken is zero the partial edge router below is not used after channel
            // routing.
            if (flowToken == 0) {
                this.edgeRouter = oldRouter;
                return;
            }
        }
        PartialEdgeRouter partialRouter = new PartialEdgeRouter();
        partialRouter.setSelectedEdgesKey(routeEdgeKey);
        this.edgeRouter = partialRouter;
        routeWithEdgeRouter(graph);
        this.edgeRouter = oldRouter;
    }

    private void routeByChannel(LayoutGraph graph, EdgeMap routingMap) {
        int token = flowToken;
        // Only a channel router adapter gets the two-pass treatment; any other router simply runs.
        if (edgeRouter instanceof EdgeRouterAdapter) {
            configureChannelRouter((EdgeRouterAdapter) edgeRouter);
            ((EdgeRouterAdapter) edgeRouter).setScope((byte) 2);
            // With a component mode the edges whose end nodes overlap vertically are held back for
            // a second pass.
            if (channelRouting && !((EdgeRouterAdapter) edgeRouter).isStrictMode() && hasComponentMode) {
                // edges whose end nodes overlap vertically are routed in a second pass
                EdgeList overlapping = new EdgeList();
                EdgeList separated = new EdgeList();
                for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
                    Edge edge = ec.edge();
                    if (routingMap.getBool(edge)) {
                        if (overlapsVertically(edge, graph)) {
                            overlapping.add(edge);
                            routingMap.setBool(edge, false);
                        } else {
                            separated.add(edge);
                        }
                    }
                    if (token != 0) {
                        break;
                    }
                }
                // Each edge gets a marker under the key that the channel router reads; edges whose
                // marker reads true after the first run are routed again.
                EdgeMap markers = Maps.createEdgeMap();
                for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
                    markers.set(ec.edge(), new EdgeRouteMarker());
                    if (token != 0) {
                        break;
                    }
                }
                graph.addDataProvider("edge2RoutedByChannelEdgeRouter", markers);
                if (!separated.isEmpty()) {
                    // First pass: only the vertically separated edges stay marked in the routing
                    // map.
                    new LayoutRunner(new EdgeRouterWrapper(new RouterAdapter(edgeRouter))).doLayout(graph);
                }
                boolean rerouteNeeded = false;
                // Clearing the separated edges leaves the overlapping and flagged edges for the
                // second pass.
                for (EdgeCursor ec = separated.edges(); ec.ok(); ec.next()) {
                    routingMap.setBool(ec.edge(), false);
                    if (token != 0) {
                        break;
                    }
                }
                for (EdgeCursor ec = overlapping.edges(); ec.ok(); ec.next()) {
                    routingMap.setBool(ec.edge(), true);
                    rerouteNeeded = true;
                    if (token != 0) {
                        break;
                    }
                }
                for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
                    boolean marked = ((BooleanValue) markers.get(ec.edge())).getValue();
                    if (token != 0) {
                        rerouteNeeded = marked;
                        break;
                    }
                    if (marked) {
                        routingMap.setBool(ec.edge(), true);
                        rerouteNeeded = true;
                    }
                }
                // The second pass runs without the path restriction and with zero spacing; both
                // are set back afterwards, with hasComponentMode true as it was on entry.
                if (rerouteNeeded) {
                    hasComponentMode = false;
                    double savedSpacing = this.routingSpacing;
                    this.routingSpacing = 0.0;
                    configureChannelRouter((EdgeRouterAdapter) edgeRouter);
                    new LayoutRunner(new EdgeRouterWrapper(new RouterAdapter(edgeRouter))).doLayout(graph);
                    hasComponentMode = true;
                    this.routingSpacing = savedSpacing;
                }
                graph.removeDataProvider("edge2RoutedByChannelEdgeRouter");
                return;
            }
            new LayoutRunner(new EdgeRouterWrapper(new RouterAdapter(edgeRouter))).doLayout(graph);
            if (token == 0) {
                return;
            }
        }
        edgeRouter.doLayout(graph);
    }

    /**
     * Configures the channel router unless an edge router was set explicitly.
     */
    protected void configureChannelRouter(EdgeRouterAdapter router) {
        // A router set through setEdgeRouter keeps its own settings.
        if (edgeRouterSet) {
            return;
        }
        router.setSpacing(routingSpacing);
        router.setRerouting(true);
        router.setGridWidth(4);
        router.setGridRouting(false);
        router.setMinimumDistance(5);
        router.setLocalCrossingMinimization(true);
        // A component mode restricts channel paths; without it they are unrestricted.
        router.setPathRestriction(hasComponentMode ? (byte) 1 : (byte) 0);
        router.setCoupledDistances(false);
        router.setPortAlignment((byte) 1);
        router.setProperty("routingPreferMiddleOfNode", new Boolean(true));
    }

    private void routeWithEdgeRouter(LayoutGraph graph) {
        edgeRouter.doLayout(graph);
    }

    private void routeWithBridgeRouter(LayoutGraph graph) {
        edgeRouter.doLayout(graph);
    }

    private Rectangle2D getBounds(LayoutGraph graph, NodeList nodes) {
        return GraphLayoutUtils.getBoundingBox(graph, nodes.nodes());
    }

    /**
     * Hides the edges whose end nodes belong to different layer sequence node infos.
     */
    private void removeInterGroupEdges(LayoutGraph graph, GraphHider hider) {
        int token = flowToken;
        DataProvider infos = graph.getDataProvider(LayerSequence.INFO_KEY);
        if (infos != null) {
            for (EdgeCursor ec = graph.edges(); ec.ok(); ec.next()) {
                Edge edge = ec.edge();
                NodeInfo source = (NodeInfo) infos.get(edge.source());
                NodeInfo target = (NodeInfo) infos.get(edge.target());
                // Edges whose ends have different layer infos are hidden; ends without info keep
                // their edges.
                if (source != null && target != null && !source.equals(target)) {
                    hider.hideEdge(edge);
                }
                if (token != 0) {
                    break;
                }
            }
        }
    }

    /**
     * Hides the incoming, outgoing and adjacent edges of all group nodes.
     */
    private void removeGroupEdges(LayoutGraph graph, GraphHider hider) {
        int token = flowToken;
        for (NodeCursor nc = graph.nodes(); nc.ok(); nc.next()) {
            Node node = nc.node();
            if (grouping.isGroupNode(node)) {
                // The incoming, outgoing and adjacent edges of every group node are hidden.
                for (EdgeCursor ec = grouping.getIncomingEdges(node).edges(); ec.ok(); ec.next()) {
                    Edge edge = ec.edge();
                    // An edge already hidden through another group node no longer belongs to a
                    // graph and is skipped.
                    if (edge.getGraph() != null) {
                        hider.hideEdge(edge);
                    }
                    if (token != 0) {
                        break;
                    }
                }
                for (EdgeCursor ec = grouping.getOutgoingEdges(node).edges(); ec.ok(); ec.next()) {
                    Edge edge = ec.edge();
                    if (edge.getGraph() != null) {
                        hider.hideEdge(edge);
                    }
                    if (token != 0) {
                        break;
                    }
                }
                for (EdgeCursor ec = node.edges(); ec.ok(); ec.next()) {
                    Edge edge = ec.edge();
                    if (edge.getGraph() != null) {
                        hider.hideEdge(edge);
                    }
                    if (token != 0) {
                        break;
                    }
                }
            }
            if (token != 0) {
                break;
            }
        }
    }

    /**
     * Moves the whole graph so that the anchor node is centered at the given point again.
     */
    private void translateTo(LayoutGraph graph, Point anchor) {
        if (anchorNode != null && anchor != null) {
            Point current = graph.getCenter(anchorNode);
            // For example an anchor that moved from (100,50) to (130,40) shifts every node by
            // (-30,10).
            if (current.getX() != anchor.getX() || current.getY() != anchor.getY()) {
                double dx = -(current.getX() - anchor.getX());
                double dy = -(current.getY() - anchor.getY());
                GraphLayoutUtils.moveNodes(graph, graph.nodes(), dx, dy);
            }
        }
    }

    /**
     * Partitions the given nodes by the labels computed for the graph.
     */
    private static NodeList[] partitionComponents(Graph graph, NodeList nodes) {
        int token = flowToken;
        if (nodes != null && !nodes.isEmpty()) {
            NodeMap labels = graph.createNodeMap();
            // Labels the whole graph, then gives the partial nodes dense indices by label.
            NodeLabeling.labelNodes(graph, labels, false, 1, graph.nodeCount(), null);
            Node[] sorted = nodes.toNodeArray();
            Arrays.sort(sorted, Comparators.byInt(labels));
            // Sorting makes equal labels adjacent. For example labels 7, 7 and 3 sort to 3, 7, 7
            // and become indices 0, 1, 1, giving two lists.
            int lastLabel = labels.getInt(sorted[0]);
            int index = 0;
            for (int i = 0; i < sorted.length; i++) {
                Node node = sorted[i];
                int label = labels.getInt(node);
                if (label != lastLabel) {
                    lastLabel = label;
                    index++;
                }
                // Each node's original label is read before its index overwrites it, so reusing
                // the map is consistent.
                labels.setInt(node, index);
                if (token != 0) {
                    break;
                }
            }
            NodeList[] result = new NodeList[index + 1];
            for (int i = 0; i < result.length; i++) {
                result[i] = new NodeList();
                if (token != 0) {
                    break;
                }
            }
            for (int i = 0; i < sorted.length; i++) {
                Node node = sorted[i];
                result[labels.getInt(node)].add(node);
                if (token != 0) {
                    return result;
                }
            }
            graph.disposeNodeMap(labels);
            return result;
        }
        // No nodes give an empty array.
        return new NodeList[0];
    }

    /**
     * Static accessor through which helper classes reach the grouping of a run.
     */
    static NodeGroupHelper getGrouping(PartialLayouter layouter) {
        return layouter.grouping;
    }
}
