/*
 * Places edge labels in a layered drawing by making room for them in extra layers. arrangeLabels
 * inserts, after each layer with a labelled outgoing edge, a layer of 1x1 dummy nodes that splits
 * every out-edge of that layer. It then gives each original edge's labels to chosen dummies along
 * its chain and sizes those dummies to fit their labels, stacked relative to the node.
 * finishLabels later shifts the labels by their node's bounds into absolute coordinates and
 * restacks labels along horizontal route segments. Both steps share realEdges, nodeIndex and
 * edgeLabels, so arrangeLabels must run first, and release nulls these shared references.
 */
package app.graph.layout;

import app.base.Attribute;
import app.base.Edge;
import app.base.EdgeCursor;
import app.base.EdgeList;
import app.base.IntDataProvider;
import app.base.ListNode;
import app.base.Node;
import app.base.NodeCursor;
import app.base.NodeList;
import app.base.NodeList2;
import app.geom.Point;
import app.layout.Bounds;
import app.layout.GraphLayoutBase;
import app.layout.Label;
import app.layout.LayoutKey;
import app.util.SortUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Places edge labels of a layered graph by inserting dummy layers whose nodes carry the labels.
 */
class EdgeLabelLayouter {

    private GraphLayoutBase graph;
    /**
     * Per-node lists (NodeList2) of labels assigned to dummy nodes; created fresh in arrangeLabels
     * and handed to the graph at the end of finishLabels.
     */
    private IntDataProvider edgeLabels;
    private boolean active;

    private static Comparator ascendingComparator = new LabelComparator(false);
    private static Comparator descendingComparator = new LabelComparator(true);

    /**
     * Maps each node to the position of its layer in the extended sequence that includes inserted
     * label layers; the chain walks use it to index labelList.
     */
    private IntDataProvider nodeIndex;
    /**
     * Maps a dummy node to the original edge its chain stands for; null marks a real node, which
     * is how the code tells the two apart.
     */
    private IntDataProvider realEdges;
    private Attribute sideOracle;
    /**
     * When false, arrangeLabels inserts a label layer below every layer but the last without
     * looking at any labels.
     */
    private boolean ready = false;


    /**
     * Sets ready to true, so labels are inspected unless setReady(false) is called before
     * arrangeLabels.
     */
    public EdgeLabelLayouter(GraphLayoutBase graph, IntDataProvider nodeIndex, IntDataProvider realEdges, Attribute sideOracle) {
        this.graph = graph;
        this.nodeIndex = nodeIndex;
        this.realEdges = realEdges;
        this.sideOracle = sideOracle;
        ready = true;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    //the methods for label layout processing--------------------------------------------------------------------------------------

    public NodeList[] arrangeLabels(NodeList[] sublayers) {
        if (!canLabel()) {
            return sublayers;
        }
        // The index is passed to LabelUtil.nodeKey for each layer, and every dummy created below
        // is tagged NONE in it.
        IntDataProvider index = LabelUtil.createIndex(graph);

        // position of every node inside its layer
        int[] indices = new int[graph.nodeCount()];
        for (int i = 0; i < sublayers.length; i++) {
            int j = 0;
            for (NodeCursor nc = sublayers[i].nodeCursor(); nc.valid(); nc.next()) {
                indices[nc.node().index()] = j;
                j++;
            }
        }
        // The two comparators read the same in-layer positions and differ only in their byte
        // argument; the sort runs before any dummy is created, so only original nodes are ordered.
        IndexComparator indexCompare = new IndexComparator(indices, (byte) 0);
        IndexComparator indexCompare2 = new IndexComparator(indices, (byte) 1);
        graph.sortNodes(indexCompare2, indexCompare);

        NodeList2 nodesX = new NodeList2(); //-ordered sequence of layers including the inserted label layers
        Object[] labels = new Object[sublayers.length];
        // Holds one key per entry of nodesX, indexed by nodeIndex; the capacity allows for a label
        // layer after each original layer.
        List labelList = new ArrayList(sublayers.length * 2);

        /**marks the kind of every layer
         */
        for (int i = 0; i < sublayers.length; i++) {
            labelList.add(labels[i] = LabelUtil.nodeKey(sublayers[i], index));
        }

        for (int i = 0; i < sublayers.length; i++) {
            NodeList pre = sublayers[i];

            // labelId is this layer's position in nodesX and nextLabelId is where its label layer
            // lands if one is inserted. Example: with two label layers already inserted before
            // original layer 3, labelId is 5 and nextLabelId 6.
            Integer labelId = new Integer(nodesX.size());
            Integer nextLabelId = new Integer(nodesX.size() + 1);
            nodesX.add(pre);
            Attribute ta = graph.getLayoutData(LayoutKey.EDGE_LABELS);
            boolean xy = !ready; // without ready a label layer is always inserted
            // Once xy is true the remaining nodes only get their layer index; the label search is
            // skipped but every node still needs nodeIndex.
            for (ListNode prn = pre.getFirstListNode(); prn != null; prn = prn.next()) {
                if (xy) {
                    nodeIndex.set(prn.getData(), labelId);
                    continue;
                }
                Node n = (Node) prn.getData();
                nodeIndex.set(n, labelId);

                // Only real nodes are checked; a dummy's out-edge belongs to a chain whose labels
                // are checked from the chain's real source.
                if (realEdges.get(n) == null) {

                    for (Edge edge = n.firstOutEdge(); edge != null; edge = edge.nextOutEdge()) {
                        // If the target is a dummy the edge is a chain segment, so the labels are
                        // read from the original edge stored for that dummy.
                        Edge ne = (Edge) realEdges.get(edge.target());
                        Label[] p;
                        if (ne == null) {
                            p = (Label[]) ta.get(edge);
                        } else {
                            p = (Label[]) ta.get(ne);
                        }
                        // A labelled edge makes the layer need a label layer unless its dummy
                        // chain runs through a layer marked left or right.
                        if ((p != null) && (p.length > 0) && !isBlocked(edge, labelList)) {
                            xy = true;
                            // Only the edge loop ends; the node loop goes on and sets nodeIndex
                            // for the remaining nodes.
                            break;
                        }
                    }
                }
            }
            // a label layer is inserted below every layer but the last one
            if (xy && i < sublayers.length - 1) {
                NodeList nw = new NodeList();
                nodesX.add(nw);
                // Inserting at the new layer's position keeps labelList aligned with nodesX, so a
                // nodeIndex value indexes both.
                labelList.add(nodesX.size() - 1, LabelUtil.NONE);
                for (NodeCursor nc = pre.nodeCursor(); nc.valid(); nc.next()) {
                    Node n = nc.node();
                    // The count is taken before the loop, so it runs once per out-edge n had at
                    // the start even though edges from n are created and e is removed on each
                    // pass.
                    int deg = n.getOutDegree();
                    for (EdgeCursor ec = n.getOutEdgeCursor(); deg > 0; ec.next(), deg--) {
                        Edge e = ec.edge();
                        Node n2 = e.target();
                        Node om = graph.createNode();
                        index.set(om, LabelUtil.NONE);
                        // Dummies start at 1x1; placeEdgeLabels later resizes the ones that
                        // receive labels.
                        graph.setSize2(om, 1.0, 1.0);
                        Edge y = graph.createEdge(n, om);
                        Edge y2 = graph.createEdge(om, n2);
                        // Carries e's path values over: X to the half leaving n, Y to the half
                        // entering n2.
                        graph.getEdgePathFor(y).setX(graph.getEdgePathFor(e).getX());
                        graph.getEdgePathFor(y2).setY(graph.getEdgePathFor(e).getY());
                        // The dummy inherits the original edge: from n if n is itself a dummy,
                        // else from n2 if that is a dummy, else e, which is then an original edge.
                        Object hilf = realEdges.get(n);
                        if (hilf == null) {
                            hilf = realEdges.get(n2);
                        }
                        if (hilf == null) {
                            hilf = e;
                        }
                        realEdges.set(om, hilf);
                        nw.add(om);
                        nodeIndex.set(om, nextLabelId);
                        // e is removed only after both halves exist and its path data has been
                        // copied.
                        graph.removeEdge(e);
                    }
                }
            }
        }


        // One slot per layer is enough because a chain has at most one dummy per layer; the array
        // is reused for every edge.
        Node[] nodesY = new Node[nodesX.size()];

        this.edgeLabels = graph.createNodeData();
        // assign the labels of every split edge to the dummy nodes of its chain
        for (EdgeCursor ec = graph.getEdgeCursor(); ec.valid(); ec.next()) {
            Edge e = ec.edge();
            // Only the first segment of a chain qualifies, a real source with a dummy target, so
            // each original edge's labels are assigned once.
            if (realEdges.get(e.source()) == null && realEdges.get(e.target()) != null) {
                Edge k = (Edge) realEdges.get(e.target());
                Label[] labels1 = labelsOf(k);
                if ((labels1 != null) && (labels1.length > 0)) {
                    int n = 0;
                    // Walks the chain through first out-edges until a real node; only dummies
                    // whose layer key is NONE or a left/right mark become candidates, counted in
                    // n.
                    for (Node nn = e.target(); realEdges.get(nn) != null; nn = nn.firstOutEdge().target()) {
                        Object o1 = labelList.get(nodeIndex.getInt(nn));
                        if (o1 == LabelUtil.NONE ||
                                o1 == LabelUtil.MARK_RIGHT ||
                                o1 == LabelUtil.MARK_LEFT) {
                            nodesY[n++] = nn;
                        }
                    }
                    for (int i = 0; i < labels1.length; i++) {
                        Node owner;
                        // The low three flag bits choose the owner: 0 and 4 take the middle
                        // candidate (n = 5 gives index 2), 1 and 2 take the first or last
                        // depending on the edge's side, and any other value takes the first.
                        switch (labels1[i].getFlags() & 7) {
                            case 0:
                            case 4:
                                owner = nodesY[n / 2];
                                break;
                            case 1:
                                owner = nodesY[sideOracle.isLeft(k) ? n - 1 : 0];
                                break;
                            case 2:
                                owner = nodesY[sideOracle.isLeft(k) ? 0 : n - 1];
                                break;
                            default:
                                owner = nodesY[0];
                                break;
                        }
                        addLabel(owner, labels1[i]);
                    }
                }
            }
        } // for(e)
        // Sizes the dummies that received labels and lays out their labels relative to them.
        placeEdgeLabels();
        // The result lists the original layers in order, each label layer directly after the layer
        // it was inserted below.
        return (NodeList[]) nodesX.toArray(new NodeList[nodesX.size()]);
    }

  /* adds label for the given node.
   */
    private void addLabel(Node node, Label model) {
        // Creates the node's list on first use, so each node keeps its labels in assignment order.
        NodeList2 labels = (NodeList2) edgeLabels.get(node);
        if (labels == null) {
            labels = new NodeList2();
            edgeLabels.set(node, labels);
        }
        labels.add(model);
    }

    // finds the maximum width of the label
    double maxWidth(List labels) {
        // Starts from 0, so an empty list gives 0 and negative widths never win.
        double max = 0;
        for (int i = 0; i < labels.size(); i++) {
            max = Math.max(((Label) labels.get(i)).getWidth(), max);
        }
        return max;
    }
// organizes the labels for an edge
    private void placeEdgeLabels() {
        // Reused for every node and alignment group and cleared at the start of each group; top
        // collects flag value 16, right collects 32, bottom the rest.
        List top = new ArrayList(5);
        List right = new ArrayList(5);
        List bottom = new ArrayList(5);

        for (NodeCursor nc = graph.getNodeCursor(); nc.valid(); nc.next()) {
            Node n = nc.node();
            NodeList2 prl = (NodeList2) edgeLabels.get(n);
            if (prl != null) {
                Label[] rels = (Label[]) prl.toArray(new Label[prl.size()]);
                Edge abn = (Edge) realEdges.get(n);
                if (abn == null) {
                    throw new IllegalStateException("realEdge == null: Can't be!!!");
                }
                double year = 0;
                double month1 = 0;
                double day = 0;
                for (int i = 0; i < rels.length; i++) {
                    // Bits 3 to 5 pick the column: 16 labels are measured into year (right of the
                    // axis at x = month1), 32 into month1 (left of it), and the rest are centred
                    // on it.
                    int when = rels[i].getFlags() & 0x38;
                    if (when == 16) {
                        year = Math.max(year, rels[i].getWidth());
                    } else if (when == 32) {
                        month1 = Math.max(month1, rels[i].getWidth());
                    } else {
                        day = Math.max(day, rels[i].getWidth());
                    }
                }
                // Centred labels reach half their width on each side of the axis, so each side
                // must be at least half the widest of them. Example: day 40, year 10, month1 30
                // gives year 20 and leaves month1 at 30.
                double stock = day;
                if (stock > year * 2) {
                    year = stock / 2;
                }
                if (stock > month1 * 2) {
                    month1 = stock / 2;
                }

                // layout relative to the node, moved to absolute coordinates later
                double hour = 0.0;
                // Groups are stacked in the order of low-bit values 1, 4, 0, 2, each below the
                // previous one; labels whose low three bits are 3, 5, 6 or 7 are not positioned
                // here.
                byte[] als = {1, 4, 0, 2};
                for (int r = 0; r < als.length; r++) {
                    top.clear();
                    right.clear();
                    bottom.clear();
                    for (int i = 0; i < rels.length; i++) {
                        if ((rels[i].getFlags() & 7) == als[r]) {
                            switch (rels[i].getFlags() & 0x38) {
                                case 16:
                                    top.add(rels[i]);
                                    break;
                                case 32:
                                    right.add(rels[i]);
                                    break;
                                default:
                                    bottom.add(rels[i]);
                                    break;
                            }
                        }
                    }
                    // Both side columns start at the same height and stack independently; centred
                    // labels then go below the taller column.
                    double elect = hour;
                    double eingang = hour;
                    for (int i = 0; i < top.size(); i++) {
                        Label rel = (Label) top.get(i);
                        // Starts at the axis and extends to the right.
                        rel.setLocation(month1, elect);
                        elect += rel.getHeight();
                    }
                    for (int i = 0; i < right.size(); i++) {
                        Label rel = (Label) right.get(i);
                        // Right-aligned to the axis, so the label extends left toward x = 0, since
                        // month1 is at least its width.
                        rel.setLocation(month1 - rel.getWidth(), eingang);
                        eingang += rel.getHeight();
                    }
                    hour = Math.max(elect, eingang);
                    for (int i = 0; i < bottom.size(); i++) {
                        Label rel = (Label) bottom.get(i);
                        // Centred on the axis.
                        rel.setLocation(month1 - rel.getWidth() / 2.0, hour);
                        hour += rel.getHeight();
                    }
                } // als
                // The node spans both columns and all stacked rows. Example: year 20, month1 10,
                // hour 50 gives a 30 by 50 node.
                graph.setSize2(n, year + month1, hour);
                // x = month1 - width/2 places the edge ends on the label axis measured from the
                // node's middle, and -hour/2 and +hour/2 at its two borders; with the numbers
                // above the x offset is -5.
                graph.setPathEnd(n.firstInEdge(), new Point((-(year + month1) / 2.0) + month1, (-hour / 2.0)));
                graph.setPathStart(n.firstOutEdge(), new Point((-(year + month1) / 2.0) + month1, (hour / 2.0)));
                // For left-side edges the stack is mirrored vertically: y becomes hour - height -
                // y, so a label 10 high at 0 with hour 50 moves to 40.
                if (sideOracle.isLeft(abn)) {
                    for (int i = 0; i < rels.length; i++) {
                        rels[i].setLocation(rels[i].getX(), hour - rels[i].getHeight() - rels[i].getY());
                    } // for(i)
                } // if(left)
            } // if(rel!=null)
        } // for(n)
    }

  /* returns all labels for an edge. */
    public Label[] labelsOf(Edge edge) {
        // Null when the graph carries no label attribute; otherwise whatever the attribute holds
        // for the edge.
        Attribute Wef = graph.getLayoutData(LayoutKey.EDGE_LABELS);
        if (Wef == null) {
            return null;
        }
        return (Label[]) Wef.get(edge);
    }

    /**
     * Copies the node's assigned labels into an array, or returns null if none were assigned.
     */
    private Label[] labelsOfNode(Node node) {
        NodeList2 rels = (NodeList2) edgeLabels.get(node);
        if (rels != null) {
            return (Label[]) rels.toArray(new Label[rels.size()]);
        }
        return null;
    }

    /**
     * whether the layouter is active and the graph has edge labels
     */
    private boolean canLabel() {
        if (!isActive()) {
            return false;
        }
        Attribute lnz = graph.getLayoutData(LayoutKey.EDGE_LABELS);
        if (lnz == null) {
            return false;
        }
        return true;
    }

    /**
     * Runs after arrangeLabels has filled edgeLabels and the dummies have bounds; converts label
     * positions to absolute ones, restacks labels on horizontal segments, then stores the label
     * lists as the graph's node data.
     */
    public void finishLabels(EdgeList edges) {

        if (!canLabel()) {
            return;
        }

        // move the labels from node-relative to absolute coordinates
        for (NodeCursor nc = graph.getNodeCursor(); nc.valid(); nc.next()) {
            Node n = nc.node();
            Label[] labels = labelsOfNode(n);
            if (labels != null) {
                Edge abn = (Edge) realEdges.get(n);
                if (abn == null) {
                    throw new IllegalStateException("realEdge == null: Can't be!!!");
                }
                // placeEdgeLabels placed labels from 0 within the node, so adding the bounds' x
                // and y makes them absolute.
                Bounds lay = graph.getBounds(n);
                double x = lay.getX();
                double y = lay.getY();
                double w = lay.getWidth();
                double h = lay.getHeight();
                for (int i = 0; i < labels.length; i++) {
                    double lx = labels[i].getX();
                    double ly = labels[i].getY();
                    labels[i].setLocation(lx + x, ly + y);
                }
            }
        }

        // Restacking runs after the shift, so labels on a horizontal segment get positions
        // computed from route points instead of the shifted ones.
        sortLabels(edges);
        sortLabelsByY();
        graph.setNodeData(edgeLabels);
    }

    /**
     * Like sortLabels, but for every reversed edge in the graph, with the labels sorted in
     * descending order first.
     */
    public void sortLabelsByY() {
       for (EdgeCursor ec = graph.getEdgeCursor(); ec.valid(); ec.next()) {
           if (ec.edge().isReversed()) {
               Edge e = ec.edge();
               Label[] labels = labelsOf(e);
               if (labels != null) {
                   SortUtil.sort(labels, descendingComparator);
                   NodeList2 nrl = graph.getRouteList(e);
                   Point[] points = (Point[]) nrl.toArray(new Point[nrl.size()]);
                   // The first horizontal segment from the start of the route is the first pair of
                   // consecutive points with equal y.
                   Point lastPoint = points[0];
                   for (int i = 1; i < points.length; i++) {
                       Point currentPoint = points[i];
                       if (lastPoint.getY() == currentPoint.getY()) {
                           stackLabels(lastPoint, currentPoint, labels, true);
                           break;
                       }
                       lastPoint = currentPoint;
                   }
                   // The first horizontal segment seen from the end, walked backward; the later
                   // point serves as the segment's start.
                   Point lastPoint2 = points[points.length - 1];
                   for (int i = points.length - 2; i >= 0; i--) {
                       Point currentPoint2 = points[i];
                       if (lastPoint2.getY() == currentPoint2.getY()) {
                           stackLabels(lastPoint2, currentPoint2, labels, false);
                           break;
                       }
                       lastPoint2 = currentPoint2;
                   }
               }
           }
       }
    }

    /**
     * For each edge in the list that has labels, sorts them ascending and stacks them along the
     * first horizontal segment found from each end of its route; edges with no horizontal segment
     * keep their positions.
     */
    public void sortLabels(EdgeList sublayers) {
        for (EdgeCursor ec = sublayers.getEdgeCursor(); ec.valid(); ec.next()) {
            Edge e = ec.edge();
            Label[] labels = labelsOf(e);
            if (labels != null) {
                SortUtil.sort(labels, ascendingComparator);
                NodeList2 nrl = graph.getRouteList(e);
                Point[] points = (Point[]) nrl.toArray(new Point[nrl.size()]);
                Point lastPoint = points[0];
                for (int i = 1; i < points.length; i++) {
                    Point currentPoint = points[i];
                    if (lastPoint.getY() == currentPoint.getY()) {
                        stackLabels(lastPoint, currentPoint, labels, true);
                        break;
                    }
                    lastPoint = currentPoint;
                }
                Point lastPoint2 = points[points.length - 1];
                for (int i = points.length - 2; i >= 0; i--) {
                    Point currentPoint2 = points[i];
                    if (lastPoint2.getY() == currentPoint2.getY()) {
                        stackLabels(lastPoint2, currentPoint2, labels, false);
                        break;
                    }
                    lastPoint2 = currentPoint2;
                }
            }
        }
    }

    /**
     * Lays labels side by side from start toward end's side, 10 units from start and 10 apart,
     * centred vertically on start's y. The forward pass takes labels from the front until one
     * whose flags equal 2; the backward pass takes them from the back while flags equal 2, so the
     * sort order decides which segment gets which label.
     */
    void stackLabels(Point start, Point end, Label[] labels, boolean direction) {
        if (start.getX() < end.getX()) {
            if (direction) {
                double lx = start.getX() + 10;
                double ly = start.getY();
                for (int index = 0; index < labels.length; index++) {
                    Label label = labels[index];
                    if (label.getFlags() == 2) {
                        break;
                    }
                    label.setLocation(lx, ly - label.getHeight() / 2.0);
                    // Example: widths 30 and 20 from start x 100 give left edges at 110 and 150.
                    lx += label.getWidth() + 10;
                }
            } else {
                double lx = start.getX() + 10;
                double ly = start.getY();
                for (int index = labels.length - 1; index >= 0; index--) {
                    Label label = labels[index];
                    if (label.getFlags() != 2) {
                        break;
                    }
                    // Only this branch updates the label's model before placing the label.
                    label.getModel().update();
                    label.setLocation(lx, ly - label.getHeight() / 2.0);
                    lx += label.getWidth() + 10;
                }
            }

        } else {
            if (direction) {
                double lx = start.getX() - 10;
                double ly = start.getY();
                for (int index = 0; index < labels.length; index++) {
                    Label label = labels[index];
                    if (label.getFlags() == 2) {
                        break;
                    }
                    // On leftward segments each label's right edge sits at lx, so the row grows to
                    // the left.
                    label.setLocation(lx - label.getWidth(), ly - label.getHeight() / 2.0);
                    lx -= label.getWidth() + 10;
                }
            } else {
                double lx = start.getX() - 10;
                double ly = start.getY();
                for (int index = labels.length - 1; index >= 0; index--) {
                    Label label = labels[index];
                    if (label.getFlags() != 2) {
                        break;
                    }
                    label.setLocation(lx - label.getWidth(), ly - label.getHeight() / 2.0);
                    lx -= label.getWidth() + 10;
                }
            }
        }
    } // stackLabels

    // true if a layer along the dummy chain of the edge is marked left or right
    private boolean isBlocked(Edge edge, List labelList) {
        // First walks back along the chain toward the real source, then forward toward the real
        // target, checking each layer's key in labelList; idx moves by one per hop, so each chain
        // node is taken to sit in the next layer. When arrangeLabels calls this, the source is
        // real, so the backward loop does not run.
        Edge y = edge;
        int idx = nodeIndex.getInt(y.source());
        while (realEdges.get(y.source()) != null) {
            if (labelList.get(idx) == LabelUtil.MARK_LEFT || labelList.get(idx) == LabelUtil.MARK_RIGHT) {
                return true;
            }
            y = y.source().firstInEdge();
            idx--;
        }
        y = edge;
        // The forward check starts at the layer after the source and tests the layer of each dummy
        // target as it steps past it.
        idx = nodeIndex.getInt(y.source()) + 1;
        while (realEdges.get(y.target()) != null) {
            y = y.target().firstOutEdge();
            if (labelList.get(idx) == LabelUtil.MARK_LEFT || labelList.get(idx) == LabelUtil.MARK_RIGHT) {
                return true;
            }
            idx++;
        }
        return false;
    }


    /**
     * Nulls the graph and all shared maps, so call it only after finishLabels.
     */
    public void release() {
        sideOracle = null;
        realEdges = null;
        edgeLabels = null;
        nodeIndex = null;
        graph = null;
    }

    public boolean getReady() {
        return ready;
    }

    /**
     * Must be set before arrangeLabels to change whether labels are inspected there.
     */
    public void setReady(boolean b) {
        ready = b;
    }
}
