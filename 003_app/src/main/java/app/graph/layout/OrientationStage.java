/*
 * Wraps a core layouter so that an edge end with exactly one port candidate gets that candidate's
 * side flags as its port side constraint, and for a fixed candidate also its point as the path
 * start or end. doLayout swaps the graph's port side providers for edge maps filled by
 * resolvePortConstraint, runs the core layouter, then puts the earlier providers back and disposes
 * the maps. Candidate coordinates and side flags are read for the direction taken from the core
 * layouter.
 */
package app.graph.layout;

import app.layout.AbstractLayouter;
import app.layout.DirectionalLayouter;
import app.layout.GraphLayoutBase;
import app.layout.PortCandidate;
import app.layout.PortSideKeys;
import app.layout.SideFlags;

import java.util.Collection;

class OrientationStage extends AbstractLayouter {
	/**
	 * This is the direction passed to every candidate lookup. doLayout replaces it only when the
	 * core layouter is a DirectionalLayouter; otherwise the earlier value, initially 0, is kept.
	 */
	private byte direction = 0;

    public OrientationStage() {
    }
	
    public boolean canLayout(GraphLayoutBase graph) {
        return true;
    }

    public void doLayout(GraphLayoutBase graph) {
        boolean stop = LayoutControl.stop;
        if (getCoreLayouter() instanceof DirectionalLayouter) {
            direction = ((DirectionalLayouter)getCoreLayouter()).getDirection();
        } 
        
        app.graph.Attribute tmp1 = graph.getDataProvider(PortCandidate.SOURCE_CANDIDATES_KEY);
        app.graph.Attribute tmp2 = graph.getDataProvider(PortCandidate.TARGET_CANDIDATES_KEY);
        // With no port candidates there is nothing to translate. The core layouter runs on the
        // unchanged graph, and the method returns when the stop flag is clear.
        if (tmp1 == null && tmp2 == null) {
            getCoreLayouter().doLayout(graph);
            if (!stop) return;
        } 
        
        // The existing side providers are saved here because the maps created below are registered
        // under the same keys and replace them during the core layout.
        app.graph.Attribute sflag = graph.getDataProvider(PortSideKeys.SOURCE_KEY);
        app.graph.Attribute tflag = graph.getDataProvider(PortSideKeys.TARGET_KEY);
        
        app.graph.EdgeMap sarray = graph.createEdgeMap();
        graph.addDataProvider(PortSideKeys.SOURCE_KEY, sarray);

        app.graph.EdgeMap tarray = graph.createEdgeMap();
        graph.addDataProvider(PortSideKeys.TARGET_KEY, tarray);

        app.graph.EdgeCursor ec = graph.edges();
        for (;ec.ok(); ec.next()) {
            app.graph.Edge e = ec.edge();
            // Both ends are resolved for each edge. An explicit SideFlags value wins, and null is
            // stored when there is neither that nor a single candidate.
            sarray.set(e, resolvePortConstraint(e, true, sflag, tflag, tmp1, tmp2, graph));
            tarray.set(e, resolvePortConstraint(e, false, sflag, tflag, tmp1, tmp2, graph));
            if (stop) break;
        }
        getCoreLayouter().doLayout(graph);
        
        // restore the original providers
        if (sflag != null) {
            graph.addDataProvider(PortSideKeys.SOURCE_KEY, sflag);
            if (stop) graph.removeDataProvider(PortSideKeys.SOURCE_KEY);
        } else {
            // No provider existed before, so the temporary one is removed from the key rather than
            // replaced.
            graph.removeDataProvider(PortSideKeys.SOURCE_KEY);
        }
        graph.disposeEdgeMap(sarray);

        if (tflag != null) {
            graph.addDataProvider(PortSideKeys.TARGET_KEY, tflag);
            if (stop) graph.removeDataProvider(PortSideKeys.TARGET_KEY);
        } else {
            graph.removeDataProvider(PortSideKeys.TARGET_KEY);
        }
        graph.disposeEdgeMap(tarray);
    }
    
    
    /**
     * Returns the constraint for one end of e. That is the value in sflag or tflag if present,
     * otherwise the side flags of the only candidate for that end. A candidate collection that is
     * null or does not hold exactly one element yields null, so two source candidates leave the
     * source end unconstrained.
     */
    private SideFlags resolvePortConstraint(app.graph.Edge e, boolean source,app.graph.Attribute sflag,app.graph.Attribute tflag, app.graph.Attribute sourceLinks, app.graph.Attribute targetLinks, GraphLayoutBase graph) {
        boolean stop = LayoutControl.stop;
        SideFlags constraint = null;
        if (source && sflag != null) {
            constraint = (SideFlags)sflag.get(e);
        } else if (!source && tflag != null) {
            constraint = (SideFlags)tflag.get(e);
        }
        if (constraint == null) {
            // fall back to a single port candidate, if there is exactly one
            if (source && sourceLinks != null) {
                Collection lp = (Collection)sourceLinks.get(e);
                if (lp == null || lp.size() != 1) return constraint;
                
                PortCandidate linker = (PortCandidate)lp.iterator().next();
                
                // A fixed candidate also pins the edge's path start to its coordinates for the
                // current direction, so the core layouter gets the point as well as the side.
                if (linker.isFixed()) {
                    double px = linker.getX(direction);
                    double py = linker.getY(direction);
                    graph.setPathStart(e, new app.geom.Point(px, py));
                }
                
                constraint = linker.getSideFlags(direction);
                if (!stop) return constraint;
            } 

            if (!source && targetLinks != null) {
                Collection lp;
                lp = (Collection)targetLinks.get(e);
                if (lp != null && lp.size() == 1) {
                    PortCandidate linker = (PortCandidate)lp.iterator().next();
                    
                    if (linker.isFixed()) {
                        double px = linker.getX(direction);
                        double py = linker.getY(direction);

                        graph.setPathEnd(e, new app.geom.Point(px, py));
                    } 
                    
                    constraint = linker.getSideFlags(direction);
                }
            }
        }
        return constraint;
    }
}
