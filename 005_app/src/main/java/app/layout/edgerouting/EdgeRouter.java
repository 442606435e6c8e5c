package app.layout.edgerouting;

import app.layout.orthogonal.edgerouting.provider.RouteProvider;
import app.layout.orthogonal.model.LayoutModel;
import app.layout.orthogonal.model.PortSide;
import app.layout.orthogonal.route.RouteSpec;
import app.linkmap.EdgeCursor;
import app.linkmap.EdgeList;
import app.linkmap.EdgeRef;
import app.linkmap.GraphBase;
import app.linkmap.Node;
import app.linkmap.NodeCursor;
import app.linkmap.NodeList;
import app.linkmap.NodeMap;

/**
 * This class determines the slot ordering of the edges at every node.
 * Each node is given a list of {@link RouteSpec}s; each one holds the edges
 * passed while winding around the node from one trace edge to the next,
 * together with the slot between them and an offset.
*/
public class EdgeRouter
{
    protected LayoutModel    layoutModel;
    protected GraphBase graph;
    protected RouteProvider routeProvider;

    /**
     * NO_INDEX marks a slot that was not found. INDEX_0 to INDEX_3 are the four slot values.
     */
    protected final static int NO_INDEX = -1;
  protected final static int INDEX_0 = 0;
  protected final static int INDEX_1 = 1;
  protected final static int INDEX_2 = 2;
  protected final static int INDEX_3 = 3;



   /**
   * Sets the Layout model to use during routing.
   */
  public void setLayoutModel(LayoutModel layoutModel) {
    // Must be called, together with setRouteProvider, before routeEdges.
    this.layoutModel = layoutModel;
    this.graph = layoutModel.getGraph();
  }


  public void setRouteProvider(RouteProvider rp) {
    this.routeProvider = rp;
  }

  /**
   * Puts one NodeList of RouteSpecs into routes for every node. Nodes with no start edge get an
   * empty list.
   */
  public void routeEdges(NodeMap routes) {

    /*
     * We start by running through the edges and reset every edge that is not
     * fixed and belongs to an edge trace.
     */
      EdgeRef[] edges = graph.getEdges();

      for(int i = 0; i < edges.length; i++ ) {
          EdgeRef edge = edges[i];
          if(!layoutModel.isEdgeFixed(edge)) {
              if(layoutModel.getEdgeTrace(edge) != null) {
                  layoutModel.resetEdge(edge);
              }
          }
      }

      NodeCursor nc = graph.getNodes();
      //run through nodes now
      while(nc.hasNext()) {
          Node source = nc.currentEntry();
          EdgeRef firstAdj = routeProvider.firstEdge(source);
          EdgeRef lastAdj = routeProvider.lastEdge(source);

          EdgeRef startRouting = null;

          // The start edge is the provider's first edge, else its last edge, else, for relocatable
          // nodes only, the first trace edge in cursor order.
          if(firstAdj != null)
              startRouting = firstAdj;
          else if(lastAdj != null)
              startRouting = lastAdj;
          else if(layoutModel.isRelocatable(source))  {
              //OK, we still need to find an edge to start routing at
              EdgeCursor ec = source.edges();
              while(ec.hasNext()) {
                  EdgeRef currentEdge = ec.current();
                  if(layoutModel.getEdgeTrace(currentEdge) != null) {
                      //we found a trace edge
                      if(startRouting == null)
                          startRouting = ec.current();
                  }
                  ec.next();
              }
          }

          //route the node
          //if startRouting == null, the node gets an empty route list
          NodeList nodeRoutes = new NodeList();

          if(startRouting != null) {

              EdgeCursor edgeCursor = source.edges();
              // Throws IllegalArgumentException if the start edge is not adjacent to source.
              advanceCursorTo(edgeCursor, startRouting);

              //make a cursor out of the edges
              EdgeList eL = buildEdgeChain(edgeCursor);

              EdgeCursor routeAtEdges = eL.cursor();

              // The chain begins and ends with startRouting, so each consecutive pair bounds one
              // spec. A chain of n entries gives n-1 specs.
              EdgeRef previousTraceEdge = routeAtEdges.current();
              routeAtEdges.next();
              // buildEdgeChain moved the shared cursor, so it is set back on the start edge before
              // the specs are collected.
              advanceCursorTo(edgeCursor, startRouting);

              //iterate over the edges you ought to route at
              while(routeAtEdges.hasNext()) {
                  //build list of endpoints
                  EdgeRef prevprev = previousTraceEdge;
                  EdgeRef prev = routeAtEdges.current();

                  RouteSpec routeSpec = new RouteSpec();

                  routeSpec.addEdge(edgeCursor.current());

                  int slot = NO_INDEX;
                  // Walks backwards until prev and adds both end edges. This ends only because
                  // prev comes from the same cyclic order of source's edges.
                  while(true) {
                    edgeCursor.previous();
                    routeSpec.addEdge(edgeCursor.current());

                    if(edgeCursor.current() == prev) {
                          slot = computeSlot(prevprev, prev, startRouting);

                          routeSpec.setSlot(slot);
                          break;
                    }
                  }

                  // the offset depends on whether the node is relocatable and on the slot
                  if(layoutModel.isRelocatable(source)) {
                      // Relocatable nodes get offset 500 in slot 0 and 0 in other slots. Other
                      // nodes always get 5000.
                      if(slot == INDEX_0)
                          routeSpec.addOffset(new Integer(500));
                      else {
                          routeSpec.addOffset(new Integer(0));
                      }
                  } else routeSpec.addOffset(new Integer(5000));

                  nodeRoutes.add(routeSpec);

                  routeAtEdges.next();
                  // The cursor stays on prev, so the next spec starts with the edge that closed
                  // this one.
                  previousTraceEdge = prev;
              }
          }
          routes.put(source, nodeRoutes);

          nc.next();
      }
  }

    /**
     * Builds a list of edges starting and ending with the current edge of the cursor.
     * Walking the cursor backwards, for every change of the edge trace the last edge of
     * the previous trace and the first edge of the new trace are added.
     */
    private EdgeList buildEdgeChain(EdgeCursor ec) {
        EdgeList result = new EdgeList();
        EdgeRef firstEdge = ec.current();
        result.add(firstEdge);
        // prev is the last trace edge seen. prevees is the first edge of the current trace run.
        EdgeRef prev = firstEdge;
        EdgeRef prevees = firstEdge;

        ec.previous();
        while(ec.current() != firstEdge) {
            EdgeRef currentEdge = ec.current();
            String whoAmI = layoutModel.getEdgeTrace(currentEdge);

            //we found a trace edge
            if(whoAmI != null) {
                String whoWasI = layoutModel.getEdgeTrace(prevees);
                // A new trace run starts here. The last edge of the old run is added only if it
                // differs from that run's first edge.
                if(!whoWasI.equals(whoAmI)) {
                    if(prev != prevees) {
                        result.add(prev);
                    }
                    result.add(currentEdge);
                    prevees = currentEdge;

                }
                prev = currentEdge;
            }

            ec.previous();
        }

        //add final edge
        if(prev != prevees) {
            result.add(prev);
        }
        result.add(firstEdge);

       return result;
    }

    /**
     * Moves the cursor backwards until the given edge is current.
     */
    private void advanceCursorTo(EdgeCursor ca, EdgeRef key) {
        // Stops with an exception after one full turn without meeting key, so an absent edge
        // cannot loop forever.
        EdgeRef firstEdge = ca.current();
        while(ca.current() != key) {
            ca.previous();
            if(ca.current() == firstEdge) {
                throw new IllegalArgumentException("edge is not in EdgeCursor");
            }
        }
    }



    /**
     * Computes the slot between two adjacent edges, the second one being
     * closer to the advance edge.
     */
    private int computeSlot(EdgeRef first, EdgeRef second, EdgeRef advanceEdge) {
        // Counts next() steps from ps2 until it reaches ps1, starting at -1. One step gives 0 and
        // three steps give 2. This ends only if next() cycles back to ps1.
        int slotValue = NO_INDEX;
        PortSide ps1 = layoutModel.getPortSide(first);
        PortSide ps2 = layoutModel.getPortSide(second);
        boolean found = false;
        while(found == false) {
            if(ps1 == ps2) {
                found = true;
                break;
            } else ps2 = ps2.next();
            slotValue++;
        }

        //handle special case where slot couldnt be found
        if((slotValue == -1) && (second == advanceEdge))
            slotValue = 3;
        return slotValue;
    }



}
