/*
 * Recomputes the layer of every node by compaction, then rebuilds the layer list to match.
 * compactLayers records the current node order and edge order. It then fills a CompactionGraph
 * with constraints in a fixed order: group enclosures and representatives, per-edge constraints,
 * group-to-neighbour constraints, layer sequence separators and user edge constraints. It asks
 * CompactionSolver for new layers, removes the helper nodes, renumbers the layers and restores the
 * recorded orders. The fields nodeMap and keepLayersDp are set at the start of compactLayers and
 * read by every constraint method, so those methods depend on compactLayers having assigned them.
 * The node maps op and nip map each group to a top and a bottom representative node, and a third
 * map holds the layers of those representatives.
 */
package layout.hierarchic.compaction;

import app.base.Attribute;
import app.base.Edge;
import app.base.EdgeCursor;
import app.base.EdgeList;
import app.base.Graph;
import app.base.IntDataProvider;
import app.base.IntDataProvider2;
import app.base.ListCursor;
import app.base.Node;
import app.base.NodeCursor;
import app.base.NodeList;
import app.base.NodeList2;
import app.layout.GraphLayoutBase;
import app.layout.NodeIdKeys;
import app.layout.grouping.LabelKeys;
import app.layout.grouping.NodeGroupHelper;
import app.graph.layout.CompactionGraph;
import app.graph.layout.CompactionSolver;
import app.graph.layout.LayerSorter;
import app.util.Sorting;
import java.util.Collection;
import java.util.HashMap;

/**
 * Holds no state between runs other than the two fields it assigns at the start of compactLayers.
 */
class LayerCompactor
{
    private LayerCompactor()
    {
    }

    /**
     * Returns without touching the graph when no layout executor provider is registered. When the
     * executor is inactive or the graph is excluded, it calls finish and returns, so start and
     * finish stay paired on both paths. Otherwise the layers in layerList are replaced by the
     * layers the solver computes. The nodes that were in the old layers are redistributed across
     * the new ones.
     */
    public void compactLayers(final GraphLayoutBase graphLayoutBase, LayerList layerList, LayerAssignment assignment)
    {
        // When this flag is true, many loops and methods below stop after their first pass.
        final boolean CLINT=LayoutConstants.altFlow;
        Attribute layoutExecutorKey = graphLayoutBase.getDataProvider(LayoutConstants.LAYOUT_EXECUTOR_DPKEY);
        if (layoutExecutorKey == null) {
            return;
        }
        // Must be created before any constraint is added, because every constraint method looks
        // nodes up through nodeMap.
        this.nodeMap = new NodeMapProvider(this);
        LayoutExecutor layoutExecutor = (LayoutExecutor)layoutExecutorKey.get(graphLayoutBase);
        layoutExecutor.start();
        // The executor was started just above, so finish runs here before the early return.
        if (!(layoutExecutor.isActive())||(NodeGroupHelper.isExcluded(graphLayoutBase)))
        {
            layoutExecutor.finish();
            return;
        }
        
        // Read by isInKeepLayers. When no provider is registered under this key, no node or group
        // keeps its layers.
        this.keepLayersDp = graphLayoutBase.getDataProvider("y.layout.hierarchic.incremental.LayerCompactor.KEEP_LAYERS_DPKEY");
        
        // op and nip are filled during constraint building with each group's top and bottom
        // representative. ip records each node's original index for the final re-sort.
        final IntDataProvider op = graphLayoutBase.createNodeMap();
        final IntDataProvider nip = graphLayoutBase.createNodeMap();
        final IntDataProvider ip = graphLayoutBase.createNodeMap();
        
        // iip2 and iip store each edge's position in its source's out-edge list and its target's
        // in-edge list, so both lists can be re-sorted afterwards.
        final IntDataProvider2 iip2 = graphLayoutBase.createEdgeMap();
        final IntDataProvider2 iip = graphLayoutBase.createEdgeMap();
        
        int i = 0;
        // Keeps each old layer's NodeList after layerList is emptied. Only these nodes are put
        // back into the new layers, so helper nodes created later are never placed in a layer.
        final NodeList[] nodeArg = new NodeList[layerList.size()];
        
        // remember the original order of the nodes and of their out- and in-edges
        while(i < layerList.size())
        {
            final NodeList nodeList = layerList.layerAt(i).getNodes();
            nodeArg[i] = nodeList;
            
            for(NodeCursor nc = nodeList.nodes();nc.ok();nc.next())
            {
                Node n = nc.node();
                // Saving index() lets the final sortNodes put every surviving node back in its
                // original relative order.
                ip.setInt(n, n.index());
                
                int index = 0;
                for(Edge e = n.firstOutEdge();e != null;e = e.nextOutEdge())
                {
                    // Positions count from zero. For example, a node's third out-edge is stored as
                    // 2.
                    iip2.setInt(e,index++);
                    if(CLINT)
                        break;
                }
                index = 0;
                for(Edge e = n.firstInEdge();e != null;e = e.nextInEdge())
                {
                    iip.setInt(e,index++);
                    if(CLINT)
                        break;
                }
            }
            i++;
            if(CLINT) break;
        }
        
        CompactionSolver compactionSolver = new CompactionSolver();
        // The constraint graph is built over graphLayoutBase. All constraints below are added to
        // it before the solver runs.
        CompactionGraph compactionGraph = CompactionSolver.createConstraintGraph(graphLayoutBase);
        
        NodeList nodeList = new NodeList();
        
        // Holds the layer of each group representative. It is written by connectChildren and
        // computeGroupLayers and read by addLayerOrderConstraints.
        final IntDataProvider nodeToGroupIndex = graphLayoutBase.createNodeMap();
        
        Attribute originalKey = graphLayoutBase.getDataProvider(LabelKeys.LABEL_DPKEY);
        // For the duration of constraint building, the label provider is wrapped in a
        // DelegatingProvider around the original. The original is put back after
        // addEdgeOrderConstraints.
        DelegatingProvider replacedLabelConstraintsKey = new DelegatingProvider(this, originalKey);
        graphLayoutBase.addDataProvider(LabelKeys.LABEL_DPKEY, replacedLabelConstraintsKey);
        // A null node stands for the root of the hierarchy, so this call walks every group. It
        // must run before the next three calls, because they read the op, nip and nodeToGroupIndex
        // entries it writes.
        createDummyNodes(graphLayoutBase, compactionGraph, assignment, null, op, nip, nodeList, nodeToGroupIndex);
        addEdgeConstraints(graphLayoutBase, compactionGraph, assignment);
        // Relies on every group already having its representatives in op and nip and their layers
        // in nodeToGroupIndex.
        addLayerOrderConstraints(graphLayoutBase, op, nip, assignment, compactionGraph, nodeToGroupIndex);
        // Returns null when the graph has no layer sequence. Otherwise it returns the separator
        // nodes, which are removed after solving.
        Node[] dummyNodes = createLayerDummies(graphLayoutBase, op, nip, compactionGraph);
        // The old layer count lets the method recognise nodes in the last layer, which is index
        // count - 1.
        this.addEdgeOrderConstraints(graphLayoutBase, op, nip, compactionGraph, assignment, layerList.size());
        graphLayoutBase.addDataProvider(LabelKeys.LABEL_DPKEY, originalKey);
        // Pairs with the start call, now that constraint building is complete.
        layoutExecutor.finish();
        
        IntDataProvider op2 = graphLayoutBase.createNodeMap();
        EdgeList edgeList = new EdgeList();
        
        // Compaction mode is switched on before assignLayers so that it applies to this run.
        compactionSolver.setCompact(true);
        
        // During solving, the node id provider is swapped for nodeMap. The finally block removes
        // it again even if the solver throws. It re-adds the original provider only when one
        // existed, so the graph ends with the same node id provider as before.
        Attribute originalNodeMap = graphLayoutBase.getDataProvider(NodeIdKeys.NODE_ID_DPKEY);
        graphLayoutBase.addDataProvider(NodeIdKeys.NODE_ID_DPKEY, this.nodeMap);
        try {
            // op2 receives the new layer value of each node. edgeList receives the edges the
            // solver reports, which are deleted below.
            compactionSolver.assignLayers(graphLayoutBase, op2, edgeList);
        } finally {
            graphLayoutBase.removeDataProvider(NodeIdKeys.NODE_ID_DPKEY);
            if (originalNodeMap != null)
            {
                graphLayoutBase.addDataProvider(NodeIdKeys.NODE_ID_DPKEY, originalNodeMap);
            }
        }
        
        // remove the edges reported by the solver and all helper nodes
        for(EdgeCursor edgeCursor = edgeList.edges();edgeCursor.ok();edgeCursor.next())
        {
            Edge e = edgeCursor.edge();
            graphLayoutBase.removeEdge(e);
            if(CLINT)
                break;
        }
        
        // nodeList contains only the zero-size top and bottom helper nodes that connectChildren
        // created for groups.
        for(NodeCursor nodeCursor = nodeList.nodes();nodeCursor.ok();nodeCursor.next())
        {
            graphLayoutBase.removeNode(nodeCursor.node());
            if(CLINT)
                break;
        }
        // The separator nodes created by createLayerDummies are removed before renumbering, just
        // as the group helpers are.
        if (dummyNodes != null)
        {
            int i1 = 0;
            while(i1 < dummyNodes.length)
            {
                graphLayoutBase.removeNode(dummyNodes[i1]);
                i1++;
                if(CLINT)
                    break;
            }
        }
        
        IntDataProvider op3 = graphLayoutBase.createNodeMap();
        // op3 is later used as an index into the rebuilt layerList, which has layerCount layers.
        // Its values must therefore lie in 0..layerCount-1.
        int layerCount = new LayerSorter().renumberLayers(graphLayoutBase,op2,op3);
        
        int size = layerList.size();
        int i2 = 0;
        // Removing index 0 once for each of the original size entries empties the list completely.
        while (i2 < size) 
        {
            layerList.remove(0);
            i2++;
            if(CLINT)
                break;
        }
        
        i2 = 0;
        while(i2 < layerCount)
        {
            // Each new layer is inserted at position 0 with the same type argument, until there
            // are layerCount empty layers.
            layerList.insertLayer((byte)0, 0);
            i2++;
            if(CLINT)
                break;
        }
        
        i = 0;
        // Walks the saved old layers rather than the graph, so each original node is added exactly
        // once, to the layer op3 assigns it.
        while(i < nodeArg.length)
        {
            for(NodeCursor nc = nodeArg[i].nodes();nc.ok();nc.next())
            {
                int layerIndex;
                Node node = nc.node();
                layerIndex = op3.getInt(node);
                layerList.layerAt(layerIndex).add(node);
                if(CLINT)
                    break;
            }
            i++;
            if(CLINT) break;
        }
        // These maps are no longer needed. The maps ip, iip2 and iip are kept until the orders
        // have been restored below.
        compactionGraph.dispose();
        graphLayoutBase.disposeNodeMap(op2);
        graphLayoutBase.disposeNodeMap(op3);
        graphLayoutBase.disposeNodeMap(nodeToGroupIndex);
        // restore the original order of nodes and edges
        graphLayoutBase.sortNodes(new NodeOrderComparator(this, ip));
        // Each node's out-edges and in-edges are re-sorted by the positions recorded at the start.
        // This undoes any reordering caused by adding and removing the helper edges and nodes.
        for (NodeCursor nc = graphLayoutBase.nodes(); nc.ok(); nc.next())
        {
            Node node = nc.node();
            node.sortOutEdges(new OutEdgeOrderComparator(this, iip2));
            node.sortInEdges(new InEdgeOrderComparator(this, iip));
            if(CLINT)
                return;
        }
        // The remaining maps are disposed only after sorting, because the comparators read ip,
        // iip2 and iip.
        graphLayoutBase.disposeNodeMap(ip);
        graphLayoutBase.disposeEdgeMap(iip2);
        graphLayoutBase.disposeEdgeMap(iip);
        graphLayoutBase.disposeNodeMap(nip);
        graphLayoutBase.disposeNodeMap(op);
    }
 
    /**
     * For each group that has both representatives, compares the group's layer span [i1, i2] with
     * the span [$s1, $s2] of each neighbour across an incident edge. If the neighbour lies
     * entirely after the group, for example group 2..4 and neighbour 6, a gap of 1 is required
     * from the group's bottom to the neighbour's top. The case where the neighbour lies entirely
     * before the group is handled symmetrically. If the spans overlap, only the relative order of
     * the top layers and of the bottom layers is kept, with distance 0. For example, group 2..4
     * against a neighbour at 3 gives a below constraint from the top and an above constraint from
     * the bottom.
     */
    protected void addLayerOrderConstraints(GraphLayoutBase graphLayoutBase,IntDataProvider op,IntDataProvider nip,LayerAssignment assignment,CompactionGraph compactionGraph,IntDataProvider p3)
    {
        final boolean CLINT=LayoutConstants.altFlow;
        NodeGroupHelper nodeGroupHelper = new NodeGroupHelper(graphLayoutBase);
        // Marks edges that are already handled. An edge between two groups is therefore
        // constrained only from whichever group the node loop reaches first.
        IntDataProvider2 iip2 = graphLayoutBase.createEdgeMap();
            
        final LayerAssignment layerAssignment = assignment;
        Node node1;
        Node node2 = null;
        for(NodeCursor nc = graphLayoutBase.nodes();nc.ok();nc.next())
        {
            node1 = nc.node();
            // Groups without a top or bottom representative, such as groups with no children, add
            // no constraints.
            if((!nodeGroupHelper.isGroupNode(node1))||(op.get(node1)==null)||(nip.get(node1)==null))
            {
                continue;
            }
            Node o1 = (Node)op.get(node1);
            Node o2 = (Node)nip.get(node1);
            
            // These are the layers recorded for the group's representatives, not the group's own
            // LayerInfo.
            int i1 = p3.getInt(o1);
            int i2 = p3.getInt(o2);
            // The incident edges are copied into a fresh EdgeList before iterating.
            for(EdgeCursor ec = new EdgeList(node1.edges()).edges();ec.ok();ec.next())
            {
                Edge e =ec.edge();
                if((iip2.getBool(e)))
                {
                    continue;
                }
                node2 = e.opposite(node1);

                Node node3 = nodeGroupHelper.getNearestCommonAncestor(node1,node2);
                if(node3==node1||node3==node2||(isInKeepLayers(nodeGroupHelper.getParent(node1),graphLayoutBase,nodeGroupHelper)&&isInKeepLayers(nodeGroupHelper.getParent(node2), graphLayoutBase, nodeGroupHelper)))
                {
                    // nested groups and groups that keep their layers are not constrained
                    iip2.setBool(e, true);
                    continue;
                }
                int $s1;
                int $s2;
                Node $node2 = node2;
                Node $node3 = node2;
                // A neighbouring group uses its representatives when it has them. It falls back to
                // its own LayerInfo for any end that is missing. A normal neighbour uses its own
                // layer for both ends of its span.
                if(nodeGroupHelper.isGroupNode(node2))
                {
                    if(op.get(node2)!=null)
                    {
                        $node2 = (Node)op.get(node2);
                        $s1= p3.getInt($node2);
                        if(CLINT)
                        {
                            $s1 = layerAssignment.getLayerInfo(node2).getLayer();
                        }
                    }else
                    {
                        $s1 = layerAssignment.getLayerInfo(node2).getLayer();
                    }
                    if(nip.get(node2)!=null)
                    {
                        $node3 = (Node)nip.get(node2);
                        $s2 = p3.getInt($node3);
                    }else 
                    {
                        $s2 = layerAssignment.getLayerInfo(node2).getLayer();
                    }
                }else
                {
                    $s1 = layerAssignment.getLayerInfo($node2).getLayer();
                    $s2 = layerAssignment.getLayerInfo($node3).getLayer();
                }
                if(i2<$s1)
                {
                    compactionGraph.addBelowConstraint(this.nodeMap.get(o2), this.nodeMap.get($node2),1);
                }else if($s2 < i1)
                {
                    compactionGraph.addBelowConstraint(this.nodeMap.get($node3), this.nodeMap.get(o1),1);
                }else
                {
                    if(i1<$s1)
                    {
                        compactionGraph.addBelowConstraint(this.nodeMap.get(o1), this.nodeMap.get($node2),0);
                    }else if(i1>$s1)
                    {
                        compactionGraph.addAboveConstraint(this.nodeMap.get(o1), this.nodeMap.get($node2),0);
                    }
                    if(i2<$s2)
                    {
                        compactionGraph.addBelowConstraint(this.nodeMap.get(o2), this.nodeMap.get($node3),0);
                    }else if(i2 > $s2)
                    {
                        compactionGraph.addAboveConstraint(this.nodeMap.get(o2), this.nodeMap.get($node3),0);
                    }
                }
                // The edge is marked as handled after its constraints are added, and also when it
                // is skipped above.
                iip2.setBool(e,true);
                    
                if(CLINT)
                    break;
            }
           
            if(CLINT)
                break;
        }
        graphLayoutBase.disposeEdgeMap(iip2);
        nodeGroupHelper.dispose();
    }

    /**
     * If the given group keeps its layers (or, when node is null, the graph does), its descendants
     * are pinned by processGroupNode. Otherwise connectChildren encloses the group with helper
     * nodes and recurses into its child groups.
     */
    protected void createDummyNodes(GraphLayoutBase graphLayoutBase, CompactionGraph compactionGraph, LayerAssignment layerAssignment, Node node, IntDataProvider op, IntDataProvider nip, NodeList nodeList, IntDataProvider p5)
    {
        NodeGroupHelper nodeGroupHelper = new NodeGroupHelper(graphLayoutBase);
        if(isInKeepLayers(node,graphLayoutBase,nodeGroupHelper))
        {
            this.processGroupNode(graphLayoutBase, compactionGraph, nodeGroupHelper, layerAssignment, node, op, nip, nodeList, p5);
            if(LayoutConstants.altFlow)
                this.connectChildren(nodeGroupHelper, node, graphLayoutBase, compactionGraph, layerAssignment, op, nip, nodeList, p5);
        }else
            this.connectChildren(nodeGroupHelper, node, graphLayoutBase, compactionGraph, layerAssignment, op, nip, nodeList, p5);
        nodeGroupHelper.dispose();
    }
 
    /**
     * Recurses into child groups first, so their op, nip and p8 entries exist before this group
     * reads them. For a non-root group, it creates two zero-size helper nodes. Every normal child
     * is constrained between them, and every child group's top and bottom representatives are
     * placed below the top helper and above the bottom helper respectively. The helpers are added
     * to nodeList so compactLayers can delete them after solving.
     */
    private void connectChildren(NodeGroupHelper nodeGroupHelper,Node node,GraphLayoutBase graphLayoutBase,CompactionGraph solver,LayerAssignment assignment,IntDataProvider op,IntDataProvider nip,NodeList nodeList,IntDataProvider p8)
    {
        final boolean CLINT=LayoutConstants.altFlow;
        
        for(NodeCursor nc = nodeGroupHelper.getChildren(node).nodes();nc.ok();nc.next())
        {
            Node node2 = nc.node();
            if(CLINT)
                return;
            if(nodeGroupHelper.isGroupNode(node2))
            {
                this.createDummyNodes(graphLayoutBase, solver, assignment,
                        node2, op, nip, nodeList, p8);
            }
            if(CLINT)
                break;
        }

        if(node!=null)
        {
            // top and bottom helper nodes that enclose the content of the group
            Node node3 = graphLayoutBase.createNode();
            graphLayoutBase.setSize2(node3, 0.0, 0.0);
            Node node4 = graphLayoutBase.createNode();
            graphLayoutBase.setSize2(node4, 0.0, 0.0);
            op.set(node, node3);
            nip.set(node, node4);
            nodeList.add(node3);
            nodeList.add(node4);
            // If no child contributes, for example an empty group, minL stays Integer.MAX_VALUE
            // and maxL stays 0 when they are stored for the helpers.
            int minL = Integer.MAX_VALUE;
            int maxL = 0;
            for(NodeCursor nc2 = nodeGroupHelper.getChildren(node).nodes();nc2.ok();nc2.next())
            {
                Node node5 = nc2.node();
                if(CLINT)
                    break;
               
                if(!nodeGroupHelper.isGroupNode(node5))
                {
                    solver.addBelowConstraint(this.nodeMap.get(node3), this.nodeMap.get(node5),0);
                    solver.addAboveConstraint(this.nodeMap.get(node4), this.nodeMap.get(node5),0);
                    minL = Math.min(minL, assignment.getLayerInfo(node5).getLayer());
                    maxL = Math.max(maxL, assignment.getLayerInfo(node5).getLayer());
                }else
                {
                    Node nod = (Node)op.get(node5);
                    // A child group whose representative lookup yielded null is skipped here. Its
                    // layers then do not widen minL or maxL.
                    if(nod==null)
                        continue;
                    solver.addBelowConstraint(this.nodeMap.get(node3),this.nodeMap.get(nod),0);
                    nod = (Node)nip.get(node5);
                    solver.addAboveConstraint(this.nodeMap.get(node4), this.nodeMap.get(nod),0);
                    minL = Math.min(minL, p8.getInt((Node)op.get(node5)));
                    maxL = Math.max(maxL, p8.getInt((Node)nip.get(node5)));
                }
            }
            // Ties the bottom helper to the top helper with distance 0 and a weight that grows
            // with the graph. With 50 nodes, the weight is 50000, ten times the 100 * nodeCount
            // used for forward edges inside a group.
            solver.addWeightedBelowConstraint(this.nodeMap.get(node3),this.nodeMap.get(node4),0,graphLayoutBase.nodeCount()*1000);
            p8.setInt(node3, minL);
            p8.setInt(node4, maxL);
        }
    }

    /**
     * Sets the group's representatives through computeGroupLayers. It then keeps the group's layer
     * structure fixed. Every normal descendant is put in the same layer as the first descendant
     * seen with the same original layer. Those first nodes are then chained in sorted order with
     * distance 1. For example, descendants a and b in layer 2 and c in layer 5 produce same(a, b)
     * and a chain from a to c.
     */
    private void processGroupNode(GraphLayoutBase graphLayoutBase, CompactionGraph compactionGraph, NodeGroupHelper nodeGroupHelper, LayerAssignment layerAssignment, Node node, IntDataProvider op, IntDataProvider nip, NodeList nodeList, IntDataProvider p7)
    {
        boolean bl = LayoutConstants.altFlow;
        this.computeGroupLayers(graphLayoutBase, node, nodeGroupHelper, layerAssignment, op, nip, p7);
        NodeList nodeList2 = nodeGroupHelper.getDescendants(node);
        HashMap hashMap = new HashMap();
        NodeCursor nc = nodeList2.nodes();
        while (nc.ok())
        {
            Node node2 = nc.node();
            boolean isGroup = nodeGroupHelper.isGroupNode(node2);
            if (bl) break;
            // normal nodes of the same layer stay in one layer
            if (!isGroup) {
                // The map key is the original layer number, and the value is the first normal
                // descendant found in that layer.
                Integer n5 = new Integer(layerAssignment.getLayerInfo(node2).getLayer());
                Node node3 = (Node)hashMap.get(n5);
                if (node3 != null)
                {
                    compactionGraph.addSameLayerConstraint(this.nodeMap.get(node3), this.nodeMap.get(node2));
                    if (bl) {
                        hashMap.put(n5, node2);
                    }
                } else
                {
                    hashMap.put(n5, node2);
                }
            }
            nc.next();
            if (bl) break;
        }
        if (hashMap.size() > 0)
        {
            // keep the layers of the group in their original order
            Collection collection = hashMap.values();
            // The map values, one node per original layer, are sorted with LayerComparator so that
            // consecutive entries can be chained.
            Node[] nodeArray = (Node[])collection.toArray(new Node[collection.size()]);
            Sorting.sort(nodeArray, new LayerComparator(this,layerAssignment));
            if (nodeArray.length > 1)
            {
                int i2 = 1;
                while (i2 < nodeArray.length)
                {
                    Node node2 = nodeArray[i2];
                    // Each pair of neighbours in the sorted array gets a distance of at least 1.
                    // The weight is 1000 times the node count.
                    compactionGraph.addWeightedBelowConstraint(this.nodeMap.get(nodeArray[i2 - 1]), this.nodeMap.get(node2), 1, Math.min(1000 * graphLayoutBase.nodeCount(), Integer.MAX_VALUE - 1));
                    ++i2;
                    if (!bl) continue;
                    break;
                }
            }
        }
    }

    /**
     * Picks the children with the smallest and largest layer as the group's top and bottom
     * representatives. It computes child groups first, so each nested group contributes its own
     * representatives and their recorded layers. For example, children at layers 3 and 1 plus a
     * subgroup spanning 2..6 give the child at 1 as top and the subgroup's bottom as bottom.
     * Strict comparisons keep the first child reached when layers tie. These representatives are
     * existing nodes, so they are never removed later.
     */
    private void computeGroupLayers(GraphLayoutBase graphLayoutBase, Node node, NodeGroupHelper nodeGroupHelper, LayerAssignment layerAssignment, IntDataProvider op, IntDataProvider nip, IntDataProvider p7)
    {
        final boolean CLINT=LayoutConstants.altFlow;
        Node node2 = null;
        Node node3 = null;
        int n = Integer.MAX_VALUE;
        int n2 = -1;
        for (NodeCursor nc3 = nodeGroupHelper.getChildren(node).nodes(); nc3.ok(); nc3.next())
        {
            Node node4 = nc3.node();
            if(CLINT)
                return;
            
            int n3;
            int n4;
            Node $node4;
            Node $node2;
            if (nodeGroupHelper.isGroupNode(node4))
            {
                this.computeGroupLayers(graphLayoutBase, node4, nodeGroupHelper, layerAssignment, op, nip, p7);
                // A child group without a top representative, such as one with no children, is
                // ignored when computing this group's span.
                if (op.get(node4) == null)
                    continue;
                $node4 = (Node) op.get(node4);
                $node2 = (Node)nip.get(node4);
                n3 = p7.getInt($node4);
                n4 = p7.getInt($node2);
                if (CLINT)
                {
                    $node2 = node4;
                    $node4 = node4;
                    n3 = n4 = layerAssignment.getLayerInfo(node4).getLayer();
                }
            }else
            {
                $node2 = node4;
                $node4 = node4;
                n3 = n4 = layerAssignment.getLayerInfo(node4).getLayer();
            }
            if (n4 > n2)
            {
                n2 = n4;
                node3 = $node2;
            }
            if (n3 < n)
            {
                n = n3;
                node2 = $node4;
            }
            if(CLINT)
                break;
        }
        // The root (null) gets no entries. For a group with no usable children, op and nip are set
        // to null and no layers are recorded.
        if(node!=null)
        {
            op.set(node, node2);
            nip.set(node, node3);
            if(node2!=null)
            {
                p7.setInt(node2, n);
                p7.setInt(node3, n2);
            }
        }
    }

    /**
     * Returns a node's layer from LayerInfo, or -1 when it has none. A group node uses the layer
     * of the first normal descendant in getDescendants order. If it has none, the group's own
     * LayerInfo is used.
     */
    private int getEffectiveLayer(Node node,NodeGroupHelper nodeGroupHelper,LayerAssignment layerAssignment)
    {
        final boolean CLINT=LayoutConstants.altFlow;
        
        int i = -1;
        Node node2 = node;
        if(nodeGroupHelper!=null&&nodeGroupHelper.isGroupNode(node))
        {
            // a group takes the layer of its first normal descendant
            for(NodeCursor nc = nodeGroupHelper.getDescendants(node).nodes();nc.ok();nc.next())
            {
                Node node3 = nc.node();
                if(!nodeGroupHelper.isGroupNode(node3))
                {
                    node2 = node3;
                    if(!CLINT)
                        break;
                }
                if(CLINT)
                    break;
            }
        }
        LayerInfo layerInfo = layerAssignment.getLayerInfo(node2);
        if(layerInfo!=null)
            i = layerInfo.getLayer();
        return i;
    }

    /**
     * Returns null when the graph has no layer sequence. For k sequence layers, it creates k - 1
     * separator nodes chained in order. A node whose PortInfo index is p is constrained relative
     * to separator p - 1 when p > 0, and relative to separator p when p < k - 1. For example, with
     * k = 3, index 1 is placed between separators 0 and 1. Groups use their op and nip
     * representatives instead of themselves.
     */
    private Node[] createLayerDummies(GraphLayoutBase graphLayoutBase, IntDataProvider op, IntDataProvider nip, CompactionGraph compactionGraph)
    {
        final boolean CLINT=LayoutConstants.altFlow;
        LayerSequence layerSequence=LayerSequence.fromGraph(graphLayoutBase);
        if(layerSequence!=null)
        {
            NodeGroupHelper nodeGroupHelper = new NodeGroupHelper(graphLayoutBase);
            
            // The node array is taken before any separator is created, so separators are never
            // checked for sequence info themselves.
            Node[] nodeArray = graphLayoutBase.getNodeArray();
        
            Node[] nodeArray2;
            
            int i1 = layerSequence.getLayers().size();
            // one separator node between each two consecutive layers of the sequence
            nodeArray2 = new Node[i1 - 1];
            for(int i = 0;i<nodeArray2.length;i++)
            {
                nodeArray2[i] = graphLayoutBase.createNode();
                if(i > 0)
                {
                    compactionGraph.addSequenceConstraint(nodeArray2[i-1],nodeArray2[i]);
                }
                if(CLINT)
                    break;
            }
        
            Node node;
            NodeInfo nodeInfo;
            Attribute layerSequenceKey = graphLayoutBase.getDataProvider(LayerSequence.NODE_INFO_DPKEY);
            if(layerSequenceKey!=null)
            {
                for(int i = 0;i < nodeArray.length;i++)
                {
                    node = nodeArray[i];
                    nodeInfo = (NodeInfo)layerSequenceKey.get(node);
                    if(CLINT)
                        return nodeArray2;
                    if(nodeInfo!=null)
                    {
                        PortInfo portInfo = nodeInfo.getPortInfo();
                        if(portInfo!=null)
                        {
                            if(nodeGroupHelper.isGroupNode(node))
                            {
                                if(portInfo.getIndex() > 0)
                                {
                                    compactionGraph.addAboveConstraint(op.get(node), nodeArray2[portInfo.getIndex() - 1],1);
                                }
                                if(portInfo.getIndex() < i1 -1)
                                {
                                    compactionGraph.addBelowConstraint(nip.get(node), nodeArray2[portInfo.getIndex()],1);
                                }
                            }else
                            {
                                if(portInfo.getIndex() > 0)
                                {
                                    compactionGraph.addAboveConstraint(node, nodeArray2[portInfo.getIndex() - 1],1);
                                }
                                if(portInfo.getIndex() < i1 -1)
                                {
                                    compactionGraph.addBelowConstraint(node, nodeArray2[portInfo.getIndex()],1);
                                }
                            }
                        }
                    }
                    if(CLINT) break;
                }
            }
            nodeGroupHelper.dispose();
            return nodeArray2;
        }
        return null;
    }

    /**
     * Turns user edge constraints into solver constraints. The constraint table is looked up by
     * each node's id when it has one, otherwise by the node itself. Referenced objects are
     * resolved back to nodes through a map. Type 0 adds a same-layer constraint when both
     * effective layers are equal. Types -1 and 1 add weighted above and below constraints when the
     * opposite node is on the matching side. Types 2 and -2 pin a top-level node in the first or
     * last layer. Groups are replaced by their representatives, and a pair is skipped when a
     * needed representative is missing.
     */
    private void addEdgeOrderConstraints(GraphLayoutBase graphLayoutBase, IntDataProvider op2, IntDataProvider nip, CompactionGraph compactionGraph, LayerAssignment layerAssignment, int n)
    {
        final boolean CLINT=LayoutConstants.altFlow;
        Attribute attribute = graphLayoutBase.getDataProvider(LayerConstraintKeys.CONSTRAINTS_DPKEY);
        // Without the constraints provider, or without a constraint table on the graph, no user
        // constraints are added.
        if (attribute == null) {
            return;
        }        
        Attribute attribute2 = (Attribute)attribute.get(graphLayoutBase);
        if (attribute2 == null) {
            return;
        }
        Attribute attribute3 = graphLayoutBase.getDataProvider(NodeIdKeys.NODE_ID_DPKEY);
        
        // maps the referenced objects back to the nodes
        HashMap hashMap = new HashMap();
        if(attribute3 != null)
        {
            Object object;
            for (NodeCursor nodeCursor = graphLayoutBase.nodes();nodeCursor.ok(); nodeCursor.next())
            {
                Node node = nodeCursor.node();
                // Nodes without an id are keyed by themselves. This matches how the constraint
                // table is queried below.
                object = attribute3.get(node) != null ? attribute3.get(node) : node;
                hashMap.put(object, node);
                if(CLINT)
                    break;
            }
        }else
        {
            for (NodeCursor nodeCursor = graphLayoutBase.nodes();nodeCursor.ok(); nodeCursor.next())
            {
                Node node = nodeCursor.node();
                hashMap.put(node, node);
                if(CLINT)
                    break;
            }
        }
        NodeGroupHelper nodeGroupHelper = new NodeGroupHelper(graphLayoutBase);
        NodeCursor nc = graphLayoutBase.nodes();
        
        while (nc.ok())
        {
            Node node = nc.node();
            if(CLINT)
                return;
            
            NodeList2 constraints = (NodeList2)attribute2.get(attribute3 != null && attribute3.get(node) != null ? 
                    attribute3.get(node) : node);
            if (constraints != null)
            {
                // The node's effective layer is computed once and compared against the layer of
                // each referenced node.
                int i = getEffectiveLayer(node, nodeGroupHelper, layerAssignment);
                
                for (ListCursor listCursor = constraints.cursor(); listCursor.ok(); listCursor.next())
                {
                    Object n3 = listCursor.current();
            
                    if (n3 instanceof EdgeConstraint)
                    {
                        EdgeConstraint edgeConstraint = (EdgeConstraint)n3;
                        Node opposite = (Node)hashMap.get(edgeConstraint.getReference());
                        byte i1 = edgeConstraint.getType();
                
                        if (i1 == 0)
                        {
                            if (i == this.getEffectiveLayer(opposite, nodeGroupHelper, layerAssignment))
                            {
                                if (nodeGroupHelper.isGroupNode(node) && nodeGroupHelper.isGroupNode(opposite))
                                {
                                    Node xn = (Node)op2.get(node);
                                    Node on3 = (Node)op2.get(opposite);
                                    if (xn!=null && on3!=null) {
                                        compactionGraph.addSameLayerConstraint(on3, xn);
                                    }
                                } else if (nodeGroupHelper.isGroupNode(node))
                                {
                                    Node n6 = (Node)op2.get(node);
                                    if (n6 != null) {
                                        compactionGraph.addSameLayerConstraint(opposite, n6);
                                    }
                                } else if (nodeGroupHelper.isGroupNode(opposite))
                                {
                                    Node xn = (Node)op2.get(opposite);
                                    if (xn!=null) {
                                        compactionGraph.addSameLayerConstraint(xn, node);
                                    }
                                } else {
                                    compactionGraph.addSameLayerConstraint(opposite, node);
                                }
                            }
                        }
                        if (i1 == -1) {
                            int oppositeLayer = this.getEffectiveLayer(opposite, nodeGroupHelper, layerAssignment);
                            if (oppositeLayer >= i) {
                                // The distance is capped at the existing layer gap. For example,
                                // node layer 2, opposite layer 5 and requested distance 4 give
                                // min(4, 3) = 3.
                                int i2 = Math.min(edgeConstraint.getDistance(), oppositeLayer - i);
                                if (nodeGroupHelper.isGroupNode(node) && nodeGroupHelper.isGroupNode(opposite))
                                {
                                    Node xn = (Node)nip.get(node);
                                    Node on3 = (Node)op2.get(opposite);
                                    if (xn!=null && on3!=null) {
                                        compactionGraph.addWeightedAboveConstraint(on3, xn, i2, edgeConstraint.getWeight());
                                    }
                                } else if (nodeGroupHelper.isGroupNode(node))
                                {
                                    Node n6 = (Node)nip.get(node);
                                    if (n6 != null) {
                                        compactionGraph.addWeightedAboveConstraint(opposite, n6, i2, edgeConstraint.getWeight());
                                    }
                                } else if (nodeGroupHelper.isGroupNode(opposite))
                                {
                                    Node xn = (Node)op2.get(opposite);
                                    if (xn!=null) {
                                        compactionGraph.addWeightedAboveConstraint(xn, node, i2, edgeConstraint.getWeight());
                                    }
                                } else {
                                    compactionGraph.addWeightedAboveConstraint(opposite, node, i2, edgeConstraint.getWeight());
                                }
                            }
                        }
                        if (i1 == 1) {
                            int oppositeLayer = this.getEffectiveLayer(opposite, nodeGroupHelper, layerAssignment);
                            if (oppositeLayer <= i) {
                                // This mirrors the -1 case. For example, node layer 6, opposite
                                // layer 4 and requested distance 1 give min(1, 2) = 1.
                                int i2 = Math.min(edgeConstraint.getDistance(), i - oppositeLayer);
                                if (nodeGroupHelper.isGroupNode(node) && nodeGroupHelper.isGroupNode(opposite))
                                {
                                    Node xn = (Node)op2.get(node);
                                    Node on3 = (Node)nip.get(opposite);
                                    if (xn!=null && on3!=null) {
                                        compactionGraph.addWeightedBelowConstraint(on3, xn, i2, edgeConstraint.getWeight());
                                    }
                                } else if (nodeGroupHelper.isGroupNode(node))
                                {
                                    Node n6 = (Node)op2.get(node);
                                    if (n6 != null) {
                                        compactionGraph.addWeightedBelowConstraint(opposite, n6, i2, edgeConstraint.getWeight());
                                    }
                                } else if (nodeGroupHelper.isGroupNode(opposite))
                                {
                                    Node xn = (Node)nip.get(opposite);
                                    if (xn!=null) {
                                        compactionGraph.addWeightedBelowConstraint(xn, node, i2, edgeConstraint.getWeight());
                                    }
                                } else {
                                    compactionGraph.addWeightedBelowConstraint(opposite, node, i2, edgeConstraint.getWeight());
                                }
                            }
                        }
                        // Applies only to top-level nodes already in layer 0. A group uses its top
                        // representative.
                        if (i1 == 2 && i == 0 && nodeGroupHelper.getParent(node) == null) {
                            if (nodeGroupHelper.isGroupNode(node)) {
                                compactionGraph.addTopConstraint((Node)op2.get(node));
                            } else {
                                compactionGraph.addTopConstraint(node);
                            }
                        }
                        // n is the old layer count, so this applies only to top-level nodes
                        // already in the last layer. A group uses its top representative here too.
                        if (i1 == -2 && i == n - 1 && nodeGroupHelper.getParent(node) == null) {
                            if (nodeGroupHelper.isGroupNode(node))
                            {
                                compactionGraph.addBottomConstraint((Node)op2.get(node));
                            } else {
                                compactionGraph.addBottomConstraint(node);
                            }
                        }
                    }
                    if(CLINT)
                        break;
                }
            }
           
            nc.next();
            if(CLINT)
                break;
        }
        
        nodeGroupHelper.dispose();
    }

    /**
     * Adds one constraint per edge between two normal nodes that both have layer info. Within a
     * group that does not keep its layers, a forward edge gets a weighted gap of 1 (weight 100 *
     * nodeCount, for example 2000 for 20 nodes). A backward edge gets a plain gap of 1, and an
     * edge within one layer gets a same-layer constraint. Edges across groups get plain
     * constraints unless both sides keep their layers. Edges inside a keep-layers group get
     * nothing here, because processGroupNode handles them.
     */
    protected void addEdgeConstraints(GraphLayoutBase graphLayoutBase, CompactionGraph compactionGraph, LayerAssignment layerAssignment)
    {
        final boolean CLINT=LayoutConstants.altFlow;
        NodeGroupHelper nodeGroupHelper = new NodeGroupHelper(graphLayoutBase);
        
        for (EdgeCursor edgeCursor = graphLayoutBase.edges();edgeCursor.ok(); edgeCursor.next())
        {
            Edge edge = edgeCursor.edge();
            Node sourceNode = edge.source();
            Node targetNode = edge.target();
            LayerInfo sourceLayerInfo = layerAssignment.getLayerInfo(sourceNode);
            LayerInfo targetLayerInfo = layerAssignment.getLayerInfo(targetNode);

            if (CLINT)
            {
                return;
            }
            
            if(sourceLayerInfo!=null && targetLayerInfo!=null
                    && !nodeGroupHelper.isGroupNode(sourceNode) && !nodeGroupHelper.isGroupNode(targetNode))
            {
                int sourceLayer = sourceLayerInfo.getLayer();
                int targetLayer = targetLayerInfo.getLayer();

                Node sourceGroup = nodeGroupHelper.getParent(sourceNode);
                Node targetGroup = nodeGroupHelper.getParent(targetNode);
                
                Object source = this.nodeMap.get(sourceNode);
                Object target = this.nodeMap.get(targetNode);
                // sourceGroup equals targetGroup also when both nodes are top-level (null). In
                // that case, the graph-level keep-layers flag decides.
                if(sourceGroup == targetGroup && !isInKeepLayers(sourceGroup,graphLayoutBase,nodeGroupHelper))
                {
                    if (sourceLayer < targetLayer)
                    {
                        compactionGraph.addWeightedBelowConstraint(source, target, 1, 100 * graphLayoutBase.nodeCount());
                    }
                    else if (targetLayer < sourceLayer)
                    {
                        compactionGraph.addBelowConstraint(target, source, 1);
                    }
                    else
                    {
                        compactionGraph.addSameLayerConstraint(source, target);
                    }
                }
                else if((sourceGroup!=targetGroup) && !( isInKeepLayers(sourceGroup,graphLayoutBase,nodeGroupHelper) &&
                        isInKeepLayers(targetGroup, graphLayoutBase, nodeGroupHelper) ))
                {
                    if (sourceLayer < targetLayer)
                    {
                        compactionGraph.addBelowConstraint(source, target, 1);
                    }
                    else if (targetLayer < sourceLayer)
                    {
                        compactionGraph.addBelowConstraint(target, source, 1);
                    }
                    else
                    {
                        compactionGraph.addSameLayerConstraint(source, target);
                    }
                }
            }
            if(CLINT)
                break;
        }
        nodeGroupHelper.dispose();
    }
    
    /**
     * Walks up the parents until null. The graph-level value then decides, so setting it on the
     * graph makes every node count as keeping its layers. Without a keep-layers provider, the
     * result is always false.
     */
    private boolean isInKeepLayers(Node node,Graph graph,NodeGroupHelper nodeGroupHelper)
    {
        if(keepLayersDp==null)
        {
            return false;
        }
        else if(node == null)
        {
            return keepLayersDp.getBool(graph);
        }
        return keepLayersDp.getBool(node)||isInKeepLayers(nodeGroupHelper.getParent(node),graph,nodeGroupHelper);
    }

    /**
     * Delegates to the private constructor. keepLayersDp and nodeMap stay null until compactLayers
     * assigns them.
     */
    LayerCompactor(CompactorAccess access)
    {
        this();
    }
 
    /**
     * The keep-layers provider read at the start of compactLayers. It may be null.
     */
    private Attribute keepLayersDp;
    /**
     * Created at the start of compactLayers. It is used to look up nodes for constraints and is
     * installed as the node id provider while the solver runs.
     */
    Attribute nodeMap;
}
