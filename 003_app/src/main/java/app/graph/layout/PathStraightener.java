package app.graph.layout;

import app.layout.GraphLayoutBase;

/**
 * Replaces edges spanning several layers by chains of dummy nodes and
 * later turns these chains back into bend points.
 */
/*package*/
class PathStraightener implements DummyNodeStrategy {

	public PathStraightener() {
	}
	
	/**
	 * Splits every edge connecting nodes in non-adjacent layers into a
	 * chain of dummy nodes.
	 */
	public void insertDummyNodes(GraphLayoutBase graph, app.graph.IntDataProvider layers, app.graph.IntDataProvider dummyEdges) {
	    // The stop flag is read once, so a stop requested during the loop takes effect only on the
	    // next call.
	    boolean stop = LayoutControl.stop;
	    app.graph.ListCell cell = graph.getEdgeList().firstCell();
		while (cell != null) {
			splitEdge(graph, (app.graph.Edge)cell.getValue(), layers, dummyEdges);
			cell = cell.next();
            if (stop) break;
		}
	}


    /**
     * Replaces the specified edge by a chain of dummy nodes, one for each layer it spans.
     * 
     * @param edge an edge connecting nodes in different layers.
     * @return the last dummy node of the chain, or null if the edge spans at most one layer. 
     */
    public app.graph.Node splitEdge(GraphLayoutBase graph, app.graph.Edge edge, app.graph.IntDataProvider layers, app.graph.IntDataProvider dummyEdges) {
        boolean stop = LayoutControl.stop;
		app.graph.Node v = edge.source();
		app.graph.Node w = edge.target();
		app.graph.Node pre = null, end = null;
		app.graph.IntDataProvider dc;

		// Example: source in layer 2, target in layer 5 gives length 3, which creates two dummy
		// nodes in layers 3 and 4 and three edges.
		int length = layers.getInt(w) - layers.getInt(v);
		// Edges between adjacent layers, within one layer or pointing upward are left untouched
		// and yield null.
		if (length > 1) {
			app.graph.Edge ins;

			dc = NodeTypes.getTypeMap(graph);
			pre = v;
			while (length > 1) {
				// create the next dummy node
				end = graph.createNode();
				dc.set(end, NodeTypes.DUMMY);
				graph.setSize(end, 1.0, 1.0);
				graph.setPosition(end, app.geom.Point.ORIGIN);
				ins = graph.createEdge(pre, end);
                // On stop the chain stays open at pre and the original edge is not removed.
                if (stop) return pre;
				// Only the first inserted edge takes over the original path start; the last one
				// takes the path end below.
				if (pre == v) {
					graph.setPathStart(ins, graph.getPathStart(edge));
				}
				// Each dummy node is one layer below its predecessor, so the chain covers every
				// layer in between.
				layers.setInt(end, layers.getInt(pre) + 1);
				// Every dummy node records the edge it replaces, which is how removeDummyNodes
				// finds the chain again.
				dummyEdges.set(end, edge);
				pre = end;
				length--;
                if (stop) break;
			}
			ins = graph.createEdge(end, w);
			graph.setPathEnd(ins, graph.getPathEnd(edge));
			
			// The original edge is removed only after the whole chain exists, so its path start
			// and end can still be read.
			graph.removeEdge(edge);
			return end;
		}
		return null;
	}

    /**
     * Restores the original edges with the dummy node positions as bend points
     * and removes the dummy nodes.
     */
    public void removeDummyNodes(GraphLayoutBase graph, app.graph.IntDataProvider layers, app.graph.IntDataProvider dummyEdges) {
        boolean stop = LayoutControl.stop;
        app.graph.NodeCursor nc;
        app.graph.Edge e = null; 
		nc = graph.nodes();
		while (nc.ok()) {
			app.graph.Node v = nc.node();
            // 
            // the original edge represented by v, if v is a dummy node
			//
            e = (app.graph.Edge) dummyEdges.get(v);
            if (stop) break;
            // An edge already back in the graph was restored from another dummy node of the same
            // chain and is skipped.
            if(e != null && !graph.contains(e)) {
                // 
                // found a dummy node of an edge that has not been restored yet:
                // walk back to the first dummy node of its chain
                //
                app.graph.Node u = v.firstInEdge().source();
                // Walking in-edges stops at the first node with no recorded edge, which is the
                // real source of the chain.
                while (dummyEdges.get(u) != null) {
                    v = u;
                    u = v.firstInEdge().source();
                    if (stop) break;
                }
                if (!stop) {
                    graph.reinsertEdge(e);
                }
                
                //
                // collect the points of the original edge 
                //
                boolean reachedTarget = false;
                app.graph.Edge ins = null;
                app.geom.Point tgt, src = null;
            
                // follow the chain of dummy edges
                app.graph.PointList nl = new app.graph.PointList();
                ins = v.firstInEdge();
                do  {
                    if (dummyEdges.get(ins.target()) != null) {
    
                        src = graph.getSourcePoint(ins);
                        nl.add(src);
                        nl.addAll(graph.getBendPointList(ins));
                        tgt = graph.getTargetPoint(ins);
                        
                        // Equal source and target points mean a zero-length segment, whose target
                        // point is not added twice.
                        reachedTarget = tgt.equals(src);
                        if (stop) break;
                        if (!reachedTarget) {
                            nl.add(tgt);
                        }
                        // Each dummy node has a single out-edge, so the walk follows the chain to
                        // the next node.
                        ins = ins.target().firstOutEdge();
                    } else {
                        src = graph.getSourcePoint(ins);
                        nl.add(src);
                        nl.addAll(graph.getBendPointList(ins));
                        tgt = graph.getTargetPoint(ins);
                        
                        reachedTarget = tgt.equals(src);
                        break;
                    }
                } while (!stop);
                // The target of the final segment closes the route unless it coincides with its
                // source.
                if (!reachedTarget) {
                    nl.add(tgt);
                }
                
                //
                // store the collected points as the route of the original edge
                //  
                graph.setRouteList(e, nl);	        
            }
            
            nc.next();
            if (stop) break;
		}
		
        //
        // now remove the remaining dummy nodes
        //
        nc = graph.nodes();
        boolean cursorRefreshed = false;
        do {
            // Two-phase loop: the first pass reads the recorded edge of the current node, the
            // second removes it and advances.
            if (cursorRefreshed) {
                // The node is removed only after its recorded edge was read, so the decision
                // matches this node alone.
                if (e != null) graph.removeNode(nc.node());
                nc.next();
            } else if (nc.ok()) {
                e = (app.graph.Edge) dummyEdges.get(nc.node());
                cursorRefreshed = true;
                continue;
            } else {
                break;
            }
            cursorRefreshed = false;
        } while(!stop);
	}

}
