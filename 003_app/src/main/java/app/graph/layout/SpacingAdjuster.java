/*
 * Computes, for consecutive nodes in each layer list, the minimal distance to the next node and
 * stores it in coords under the left node. assignMinCoordinates chooses the value from the two
 * node widths and the spacing fields. compactCoordinates starts from those values and lowers them
 * for thin neighbours whose edges share a source or a target, using the x positions of the path
 * ends. Both methods read spacingLow and spacingHigh directly, so these must be set first.
 */
package app.graph.layout;

import app.layout.GraphLayoutBase;

/* package */
class SpacingAdjuster {
    /**
     * This is the distance used when both neighbours are wider than 1.0.
     */
    double spacingLow;

    /* package */
    double spacingHigh;

    public void setSpacingLow(double value) {
        spacingLow = value;

    }

    public void setSpacingHigh(double value) {
        spacingHigh = value;
    }

    
    /**
     * Only the left node of each pair is written, so the last node of a list, or a list's only
     * node, keeps whatever coords held before. Empty lists are skipped.
     */
    public void assignMinCoordinates(GraphLayoutBase graph, app.graph.NodeList[] nodeLists, app.graph.IntDataProvider coords) {
        boolean stop = LayoutControl.stop;
        app.graph.Node w, v = null;
        app.graph.NodeCursor nc;
        double wWidth;
        double vWidth;
        for (int i = 0; i < nodeLists.length; ++i) {
            nc = nodeLists[i].nodes();
            if (!nc.ok()) continue;
            v = nc.node();
            // Node widths are compared against 1.0, which tells regular nodes apart from thin
            // edge nodes.
            vWidth = graph.getNodeWidth(v);
            nc.next();
            
            while(nc.ok()) {
                w = nc.node();
                wWidth = graph.getNodeWidth(w);
                if (stop) break;
        
                // A width of exactly 1.0 counts as neither wide nor thin here. For example, v of
                // width 1.0 next to w of width 2.0 fails every test and gets spacingHigh. A thin
                // node with no edges on either side of the pair makes the distance 0.
                if (wWidth > 1.0 && vWidth > 1.0) {
                    coords.setDouble(v, spacingLow);
                } else if (wWidth < 1.0 && vWidth < 1.0) { //both are edges
                    coords.setDouble(v, spacingHigh);
                } else if (vWidth < 1.0 && v.degree() == 0) {
                    // an associated node: take care of multiple successive edges with associated nodes
                    coords.setDouble(v, 0);
                } else if (wWidth < 1.0 && w.degree() == 0) { 
                    // an associated node: take care of multiple successive edges with associated nodes
                    coords.setDouble(v, 0);
                } else { 
                    coords.setDouble(v, spacingHigh);
                }
                v = w; 
                vWidth = wWidth;
                nc.next();
                if (stop) break;
            }
        }
    }
    
    
    /**
     * Assigns the minimal distances and reduces them further for thin
     * neighbouring nodes whose chains start or end at the same node.
     */
    public void compactCoordinates(GraphLayoutBase graph, app.graph.NodeList[] nodeLists,app.graph.Attribute dummyNodes, app.graph.IntDataProvider coords) {
        boolean stop = LayoutControl.stop;
        app.graph.Node w, v;
        app.graph.NodeCursor nc;
        double wWidth;
        double vWidth;
        double leftOffset;
        double oldOffset;

        // start with the minimal distances
        assignMinCoordinates(graph, nodeLists, coords);

        // map the edges of each dummy chain to the regular edge leaving its
        // source (leftPosition) and entering its target (rightPosition)
        app.graph.Edge[] leftPosition = new app.graph.Edge[graph.edgeCount()];
        app.graph.Edge[] rightPosition = new app.graph.Edge[graph.edgeCount()];
                
        // Walks start only from regular nodes. Going back from each in-edge, every chain edge
        // whose source is a dummy is mapped to the edge entering v. Going forward from each
        // out-edge, every edge whose target is a dummy is mapped to the edge leaving v. The chain
        // edge touching the other regular node stays unmapped.
        for (nc = graph.nodes(); nc.ok(); nc.next()) {
            v = nc.node();
            if (dummyNodes.get(v) == null) {
                app.graph.Edge ins, outs, e;
                for (ins = v.firstInEdge(); ins != null; ins = ins.nextInEdge()) {
                    e = ins;
                    w = e.source();
                    while (dummyNodes.get(w) != null) {
                        rightPosition[e.index()] = ins;
                        e = w.firstInEdge();
                        w = e.source();
                        if (stop) break;
                    }
                }
                for (outs = v.firstOutEdge(); outs != null; outs = outs.nextOutEdge()) {
                    e = outs;
                    w = e.target();
                    while (dummyNodes.get(w) != null) {
                        leftPosition[e.index()] = outs;
                        e = w.firstOutEdge();
                        w = e.target();
                        if (stop) break;
                    }
                }
            }
            if (stop) break;
        }
                
        int lstPos = 0;
        while (lstPos < nodeLists.length) {

            nc = nodeLists[lstPos].nodes();
            if (nc.ok()) {
                v = nc.node();
                vWidth = graph.getNodeWidth(v);
                nc.next();

                while (nc.ok()) {
                    w = nc.node();
                    wWidth = graph.getNodeWidth(w);
                    if (stop) break;

                    // determine the minimal space between thin nodes
                    if ((vWidth <= 1.0) && (wWidth <= 1.0)) { 
                        boolean adjusted = false;
                        if (w.inDegree() == 1 && v.inDegree() == 1) {
                            app.graph.Edge ins1 = v.firstInEdge();
                            app.graph.Edge ins2 = w.firstInEdge();
                            // When both nodes are dummies, their in-edges are replaced by the
                            // first edges of their chains. The compared sources are then the
                            // regular nodes the chains leave from.
                            if (dummyNodes.get(w) != null && dummyNodes.get(v) != null) {
                                ins1 = leftPosition[ins1.index()]; 
                                ins2 = leftPosition[ins2.index()];
                            }
                            if (ins1.source() == ins2.source()) {
                                // The gap between the two port x positions, minus half of each
                                // width. Ports at x 4 and 10 with widths 1.0 give 6 - 1.0 = 5.0,
                                // which is stored only if it is below the current value.
                                leftOffset = Math.abs(graph.getPathStart(ins1).x - graph.getPathStart(ins2).x) - 0.5*(vWidth + wWidth);
                                if (coords.getDouble(v) > leftOffset) {
                                    coords.setDouble(v, leftOffset);
                                }
                                adjusted = true;
                            }
                        } 
                        if (w.outDegree() == 1 && v.outDegree() == 1) {

                            app.graph.Edge outs1 = v.firstOutEdge();
                            app.graph.Edge outs2 = w.firstOutEdge();
                            if (dummyNodes.get(w) != null && dummyNodes.get(v) != null) {
                                outs1 = rightPosition[outs1.index()];
                                outs2 = rightPosition[outs2.index()];
                            }

                            if (outs1.target() == outs2.target()) {
                                leftOffset = Math.abs(graph.getPathEnd(outs1).x - graph.getPathEnd(outs2).x) - 0.5*(vWidth + wWidth);
                                oldOffset = coords.getDouble(v);
                                // After an in-side adjustment, the max keeps leftOffset at or
                                // above oldOffset, so the test below fails. The out side can lower
                                // the distance only when the in side did not apply.
                                if (adjusted) leftOffset = Math.max(leftOffset, oldOffset);
                                if (leftOffset < oldOffset) {
                                    coords.setDouble(v, leftOffset);
                                }
                            }
                        }
                    }
                    // The last node of each list never becomes v, so its value is not changed
                    // here.
                    v = w; vWidth = wWidth;
                    nc.next();
                    if (stop) break;
                }
            }
            lstPos++;
            if (stop) break;
        }
        

    }
}
