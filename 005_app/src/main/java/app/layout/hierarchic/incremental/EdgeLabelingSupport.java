/*
 * Reserves room for edge labels in a step-based layout and later positions the labels themselves.
 * createDummyNodes adds an extra step after each step whose non-dummy nodes lead into labeled
 * edges. It then gives each label of a dummy-node chain to one dummy, chosen by the label's
 * placement bits, and sizes that dummy in layoutEdgeLabels so its labels fit around the edge line;
 * the dummy-to-labels node map is stored on the graph under the class name plus ".map".
 * restoreEdges must run afterwards: it takes that map back, shifts label positions from
 * dummy-relative to absolute, resets the dummies, removes the extra steps and disposes the map.
 * placeLabels and placeLabelsAtEnds instead lay labels directly along route segments through
 * placeAlongX, placeAlongY and placeAlongSegment, while the computeLabelLayout overloads only
 * measure the space labels need at one end of an edge.
 */
package app.layout.hierarchic.incremental;

import app.geom.Point;
import app.geom.Segment;
import app.geom.Size;
import app.layout.BodyState;
import app.layout.Graph;
import app.layout.LabelBox;
import app.layout.LayoutKeys;
import app.linkmap.Attributes;
import app.linkmap.ComponentLookup;
import app.linkmap.ComponentMap;
import app.linkmap.EdgeCursor;
import app.linkmap.Node;
import app.linkmap.NodeIterator;
import app.linkmap.NodeList;
import app.linkmap.NodeRef;
import app.linkmap.Vertex;
import app.util.ArraySorter;
import app.util.Wrappers;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class EdgeLabelingSupport
{
    /**
     * Key under which attachInstance stores a wrapped instance; findInstance reads the entry back
     * as a ComponentLookup and passes the attribute holder itself to its lookup to obtain the
     * instance.
     */
    private static final Object INSTANCE_KEY = "y.layout.hierarchic.incremental.EdgeLabelingSupport.InstanceDPKey";

    /**
     * When false, createDummyNodes stops inspecting edges and inserts a new step after every step
     * but the last; the constructor sets it to true.
     */
    private boolean enabled;

    static final double ROUTE_SPACING = 10.0d;
    /**
     * Gap in layout units between consecutive labels, and between a route point and the first
     * label, in the place methods; computeLabelLayout also adds it between labels it lines up and
     * once as a margin on all four sides whenever the edge has labels.
     */
    static final double LABEL_GAP = 10.0d;

    static final int POSITION_START = 0;
    static final int POSITION_END = 1;
    /**
     * Only SIDE_SOURCE is tested in computeLabelLayout; any other byte takes the target-side
     * rules.
     */
    static final byte SIDE_SOURCE = 0;
    static final byte SIDE_TARGET = 1;

    /**
     * Filters for computeLabelLayout: KIND_NONE keeps all labels, KIND_RIGHT keeps labels whose
     * low placement bits are not 2, and KIND_LEFT keeps those whose low bits are exactly 2.
     */
    static final byte KIND_NONE = 0;
    static final byte KIND_LEFT = 1;
    static final byte KIND_RIGHT = 2;

    /**
     * Tolerance on the y difference in isHorizontal; e.g. endpoints at y 5.0 and 5.0005 still
     * count as horizontal.
     */
    private static final double EPSILON = 0.001d;

    static void attachInstance(EdgeLabelingSupport instance, Attributes dp)
    {
        dp.put(INSTANCE_KEY, Wrappers.wrap(instance));
    }

    static void detachInstance(Attributes dp)
    {
        // Does nothing for a null holder or for one that lacks the key.
        if(dp != null && dp.get(INSTANCE_KEY) != null)
        {
            dp.remove(INSTANCE_KEY);
        }
    }

    static EdgeLabelingSupport findInstance(Attributes dp)
    {
        // dp must be non-null; without the key the result is null.
        ComponentLookup lut = dp.get(INSTANCE_KEY);
        return lut == null ? null : (EdgeLabelingSupport) lut.lookup(dp);
    }

    public EdgeLabelingSupport()
    {
        enabled = true;
    }

    /**
     * Returns null without touching the graph when getLabelSupportData yields nothing; otherwise
     * returns the steps created by stepFactory. restoreEdges removes each StepInfo in its
     * labelingTmp list, matching the steps collected here. Bodies of type 1 are the chain nodes
     * followed below, and the node map stored on the graph here must later be collected by
     * restoreEdges.
     */
    public List createDummyNodes(Graph g, Manifold sequence, BodyLookup bodyLookup,
            StepFactory stepFactory)
    {
        if(!hasLabelSupport(g))
        {
            return null;
        }

        // The additionally created steps.
        final List newSteps = new ArrayList(30 * 2);

        // The label boxes per edge
        final ComponentLookup labelLut = getLabelSupportData(g);

        {
            // Starting as true when disabled makes the scan below skip every node; the same test
            // is repeated for each step because the loop header clears the flag.
            boolean precedingStep = !enabled;

            // Insert an additional step after each step that contains dummy nodes with labeled
            // outgoing edges (after every step if disabled).
            for(int step = 0; step < sequence.size(); ++step, precedingStep = false)
            {
                precedingStep = precedingStep
                        || !this.enabled;

                StepInfo si = sequence.getStep(step);
                Node node = si.getNodes().firstCell();
                // Scan the nodes of this step until one is found whose out-edges lead into a
                // labeled edge.
                while(node != null && !precedingStep)
                {
                    final Vertex current = (Vertex) node.value();
                    // Only nodes whose body type is not 1 are examined; their out-edges may lead
                    // straight to a real target or into a dummy chain.
                    if(bodyLookup.getBody(current).getType() != 1)
                    {
                        for(NodeRef eref = current.firstOutEdge(); eref != null && !precedingStep; eref = eref
                                .nextOutEdge())
                        {
                            // Despite its name this is the body of the edge's target: for a type-1
                            // target the labels belong to the edge named by that body, otherwise
                            // to eref itself.
                            final Body srcBody = bodyLookup.getBody(eref.target());
                            final LabelBox[] labels;
                            if(srcBody.getType() == 1)
                            {
                                labels = (LabelBox[]) labelLut.lookup(srcBody.getEdge());
                            }
                            else
                            {
                                labels = (LabelBox[]) labelLut.lookup(eref);
                            }
                            // Any non-empty label array sets the flag, which also ends both the
                            // edge loop and the node loop.
                            precedingStep = precedingStep
                                    || labels != null && labels.length > 0;
                        }
                    }
                    node = node.next();
                }

                precedingStep = precedingStep
                        || !this.enabled;
                // The last step never gets a step after it. The index is advanced before
                // createStep so the new step gets the index following the current one; with the
                // loop header's increment, the next scan starts two indices on, passing over that
                // index. sequence.size() is read afresh each round.
                if(precedingStep && step < sequence.size() - 1)
                {
                    ++step;
                    newSteps.add(stepFactory.createStep(true, step));
                }
            }
        }

        // Collect all dummy nodes that belong to the labels.
        final Vertex[] nodes = new Vertex[sequence.size()];

        // Maps the dummy nodes to their label boxes; taken up again in restoreEdges.
        final ComponentMap tmpLabelMap = g.createNodeMap();
        // restoreEdges reads and removes the map under this same key, so both places must build it
        // identically.
        g.put(getClass().getName() + ".map", tmpLabelMap);
        for(EdgeCursor edges = g.edges(); edges.ok(); edges.next())
        {
            final NodeRef edge = edges.edge();

            final Vertex nodeSrc = edge.source();
            final Vertex nodeTgt = edge.target();

            final Body srcBody = bodyLookup.getBody(nodeSrc);
            final Body tgtBody = bodyLookup.getBody(nodeTgt);
            // Only the first edge of each dummy chain is handled: a source whose body type is not
            // 1 feeding a type-1 target. Edges between dummies, or into real nodes, are skipped,
            // so each chain is processed once.
            if(srcBody.getType() == 1
                    || tgtBody.getType() != 1)
            {
                continue;
            }

            // The target dummy's body names the edge whose labels and reversed flag are used, not
            // the chain segment itself.
            final NodeRef sideNref = tgtBody.getEdge();
            final EdgeInfo info = bodyLookup.getEdgeInfo(sideNref);

            final LabelBox[] labels = getLabelBoxes(g, sideNref);
            if(labels == null || labels.length <= 0)
            {
                continue;
            }

            {
                // Follow the chain of dummy nodes from the source towards the target.
                int dummiesFound = 0;
                NodeRef ref = edge;
                Body b = bodyLookup.getBody(ref.target());
                // Walk forward along the first out-edge of each dummy until a body of another type
                // is reached. Only dummies whose step has type 0 or 1 are recorded, so dummies in
                // steps of other types never host labels.
                while(b.getType() == 1)
                {
                    final Vertex dummy = ref.target();
                    final byte flags = sequence.getStep(b.getStepIndex()).getType();
                    if(flags == 0
                            || flags == 1)
                    {
                        nodes[dummiesFound++] = dummy;
                    }
                    ref = dummy.firstOutEdge();
                    b = bodyLookup.getBody(ref.target());
                }
                // A chain with no recorded dummy has nowhere to put its labels, which is treated
                // as an illegal state.
                if(dummiesFound < 1)
                {
                    throw new IllegalStateException(
                            "Did not find edge label position");
                }

                // For reversed edges the chain runs the other way, so the ends chosen for cases 1
                // and 2 are swapped.
                final boolean reversed = info.isReversed();
                for(int i = 0; i < labels.length; ++i)
                {
                    final LabelBox lbox = labels[i];
                    final Vertex node;
                    // The low three placement bits pick the host: 1 the first recorded dummy, 2
                    // the last, 0 or 4 the middle one, and any other value the first. The middle
                    // uses integer division, e.g. 5 dummies give index 2 and 4 dummies also give
                    // index 2.
                    switch(lbox.getPlacement() & 7)
                    {
                    case 1:
                        node = reversed ? nodes[dummiesFound - 1] : nodes[0];
                        break;
                    case 2:
                        node = reversed ? nodes[0] : nodes[dummiesFound - 1];
                        break;
                    case 0:
                    case 4:
                        node = nodes[dummiesFound / 2];
                        break;
                    default:
                        node = nodes[0];
                    }
                    // Several labels may pick the same dummy; they are appended to its list in
                    // label order.
                    addLabelBox(node, lbox, tmpLabelMap);
                }
            }
        }

        // The labels still need to be placed and positioned.
        layoutEdgeLabels(g, bodyLookup, tmpLabelMap);

        return newSteps;
    }

    /**
     * Source of the label boxes per edge; a null result turns createDummyNodes and restoreEdges
     * into no-ops and makes getLabelBoxes return null. Being protected, it can be overridden to
     * supply the data differently.
     */
    protected ComponentLookup getLabelSupportData(Graph g)
    {
        return g.get(LayoutKeys.LABEL_SUPPORT);
    }

    /**
     * True for a node with at least one edge whose body type is neither 1 nor 11.
     */
    private boolean isLabelable(Vertex nodeSrc, Body srcBody)
    {
        return nodeSrc.degree() > 0 && srcBody.getType() != 1
                &&
                srcBody.getType() != 11;
    }

    private void addLabelBox(Vertex dummy, LabelBox lbox, ComponentMap tmpLabelMap)
    {
        // The list is created on first use, so nodes that host no label keep a null entry, which
        // later loops use to skip them.
        List labels = (List) tmpLabelMap.lookup(dummy);
        if(labels == null)
        {
            labels = new ArrayList(6);
            tmpLabelMap.set(dummy, labels);
        }
        labels.add(lbox);
    }

    double maxWidth(List labels)
    {
        // Largest LabelBox width in the list; an empty list gives 0.
        double result = 0.0d;
        for(int i = 0; i < labels.size(); ++i)
        {
            result = Math.max(((LabelBox) labels.get(i)).getWidth(), result);
        }
        return result;
    }

    /**
     * Turns each host dummy into a box just large enough for its labels and sets label positions
     * relative to the box's own origin; restoreEdges later adds the dummy's final location. The
     * edge passes through the box at x = rightWidth; labels with side bits 16 or 32 sit beside it
     * and other labels are centred on it. Placement classes are stacked top to bottom with no gap
     * between labels.
     */
    private void layoutEdgeLabels(Graph g, BodyLookup bodyLookup,
            ComponentMap tmpLabelMap)
    {
        // Temporary lists for the labels of one placement class
        final List rightLabels = new ArrayList(10);
        // The three lists are reused for every node and every placement class and are cleared at
        // the start of each pass.
        final List leftLabels = new ArrayList(10);
        final List vertLabels = new ArrayList(10);

        for(NodeIterator nodes = g.nodes(); nodes.ok(); nodes.next())
        {
            final Vertex ndummy = nodes.node();
            final List labels = (List) tmpLabelMap.lookup(ndummy);
            if(labels == null)
            {
                continue;
            }

            final LabelBox[] lbox = (LabelBox[]) labels.toArray(new LabelBox[labels
                    .size()]);
            // The dummy's body names the edge the labels belong to; its reversed flag decides
            // swapping and mirroring below.
            final NodeRef oscNref = bodyLookup.getBody(ndummy).getEdge();
            if(oscNref == null)
            {
                throw new IllegalStateException(
                        "realEdge == null: Cannot be!!!");
            }

            final boolean oscReversed = bodyLookup.getEdgeInfo(oscNref).isReversed();

            double leftWidth = 0.0d;
            double rightWidth = 0.0d;
            double spannedWidth = 0.0d;

            for(int i = 0; i < lbox.length; ++i)
            {
                final LabelBox labelBox = lbox[i];
                // Room per side: labels with side bits 16 end up right of the edge line in the
                // non-reversed case, so their widest sets leftWidth, the room on that side; bits
                // 32 set rightWidth for the other side; anything else spans the line.
                final int alignment = labelBox.getPlacement()
                        & 0x38;
                if(alignment == 16)
                {
                    leftWidth = Math.max(leftWidth, labelBox.getWidth());
                }
                else if(alignment == 32)
                {
                    rightWidth = Math.max(rightWidth, labelBox.getWidth());
                }
                else
                {
                    spannedWidth = Math.max(spannedWidth, labelBox.getWidth());
                }
            }

            // A spanning label is centred on the line, so each side needs at least half its width.
            // E.g. side widths 50 and 0 with a spanning width of 80: 80 > 100 fails and the first
            // stays 50, while the second becomes 40.
            if(spannedWidth > leftWidth * 2.0d)
            {
                leftWidth = spannedWidth / 2.0d;
            }
            if(spannedWidth > rightWidth * 2.0d)
            {
                rightWidth = spannedWidth / 2.0d;
            }

            final double totalWidth;
            final double totalHeight;

            // The placement classes in the order in which they are stacked
            final byte[] alignments = {1, 4, 0, 2};
            {
                double ytmp = 0.0d;

                // A reversed edge swaps which side each list goes to, so the room measured for
                // each side is swapped to match.
                if(oscReversed)
                {
                    final double swp = leftWidth;
                    leftWidth = rightWidth;
                    rightWidth = swp;
                }
                for(int iAlign = 0; iAlign < alignments.length; ++iAlign)
                {
                    final byte currentAlignment = alignments[iAlign];
                    leftLabels.clear();
                    rightLabels.clear();
                    vertLabels.clear();
                    for(int i = 0; i < lbox.length; ++i)
                    {
                        final LabelBox currentLabel = lbox[i];
                        if((currentLabel.getPlacement()
                                & 7) != currentAlignment)
                        {
                            continue;
                        }

                        // Side bits 16 land in rightLabels and 32 in leftLabels; anything else is
                        // stacked across the line.
                        switch(currentLabel.getPlacement()
                                & 0x38)
                        {
                        case 16:
                            rightLabels.add(currentLabel);
                            break;
                        case 32:
                            leftLabels.add(currentLabel);
                            break;
                        default:
                            vertLabels.add(currentLabel);
                            break;
                        }
                    }

                    // Both sides of this class start at the same height and stack independently.
                    double yRight = ytmp;
                    double yLeft = ytmp;
                    // firstLabels start at x = rightWidth and extend to the right of the line,
                    // secondLabels end at it; a reversed edge swaps which list goes to which side.
                    List firstLabels = rightLabels;
                    List secondLabels = leftLabels;
                    if(oscReversed)
                    {
                        firstLabels = leftLabels;
                        secondLabels = rightLabels;
                    }

                    for(int i = 0; i < firstLabels.size(); ++i)
                    {
                        final LabelBox boxH =
                                (LabelBox) firstLabels.get(i);
                        boxH.setPosition(rightWidth, yRight);
                        yRight += boxH.getHeight();
                    }
                    for(int i = 0; i < secondLabels.size(); ++i)
                    {
                        final LabelBox boxH =
                                (LabelBox) secondLabels.get(i);
                        boxH.setPosition(rightWidth - boxH.getWidth(), yLeft);
                        yLeft += boxH.getHeight();
                    }

                    // Spanning labels of the class start below the taller side stack. E.g. side
                    // heights 15 + 20 and 10 give 35, so a 12-high spanning label sits at 35 and
                    // the next class starts at 47.
                    ytmp = Math.max(yRight, yLeft);
                    // Place spanning on edge
                    for(int i = 0; i < vertLabels.size(); ++i)
                    {
                        final LabelBox boxH =
                                (LabelBox) vertLabels.get(i);
                        boxH.setPosition(rightWidth - (boxH.getWidth()) / 2.0d,
                                ytmp);
                        ytmp += boxH.getHeight();
                    }
                }

                // Box size: the stacked heights, and the room on both sides of the line.
                totalHeight = ytmp;
                totalWidth = rightWidth + leftWidth;
            }

            // Update the node
            g.setSize(ndummy, totalWidth, totalHeight);

            // Now update the connection coordinates.
            g.setTargetPoint(ndummy.firstInEdge(),
                    new Point(
                            -((totalWidth) / 2.0d) + rightWidth,
                            -(totalHeight / 2.0d)));
            // Both ends share the x offset -totalWidth/2 + rightWidth; e.g. rightWidth 40 and
            // leftWidth 30 give -35 + 40 = 5, the label line's x = rightWidth when counted from a
            // centre at totalWidth/2. The in-edge ends at -totalHeight/2 and the out-edge leaves
            // from +totalHeight/2.
            g.setSourcePoint(ndummy.firstOutEdge(),
                    new Point(
                            -((totalWidth) / 2.0d) + rightWidth,
                            (totalHeight / 2.0d)));

            // For reversed edges the whole stack is mirrored vertically, y becoming totalHeight -
            // height - y; e.g. in a 47-high box a 15-high label at y 0 moves to 32, so the class
            // stacked first ends at the bottom.
            if(oscReversed)
            {
                for(int i = 0; i < lbox.length; ++i)
                {
                    final LabelBox box = lbox[i];
                    box.setPosition(
                            box.getX(),
                            totalHeight - box.getHeight()
                                    - box.getY());
                }
            }
        }
    }

    /**
     * Labels of one edge from the label support data, or null when there is no support data or no
     * entry for this edge.
     */
    public LabelBox[] getLabelBoxes(Graph g, NodeRef nref)
    {
        final ComponentLookup clut = getLabelSupportData(g);
        return clut == null ? null : (LabelBox[]) clut.lookup(nref);
    }

    /**
     * Copies the collected list into an array; null when the node hosts no label.
     */
    private LabelBox[] getLabelBoxesOf(Vertex nodeSrc, ComponentMap map)
    {
        final List list = (List) map.lookup(nodeSrc);
        if(list != null)
        {
            return (LabelBox[]) list.toArray(new LabelBox[list
                    .size()]);
        }

        return null;
    }

    private boolean hasLabelSupport(Graph g)
    {
        return getLabelSupportData(g) != null;
    }

    /**
     * Expects the map that createDummyNodes stored under the class-name key, and the list of extra
     * steps as labelingTmp. By then each host dummy must have its final location, because the
     * labels' box-relative positions are shifted by it.
     */
    public void restoreEdges(Graph g, Manifold seq, BodyLookup bodyLookup,
            StepFactory stepFactory, List labelingTmp)
    {
        if(!hasLabelSupport(g))
        {
            return;
        }

        // The entry is removed from the graph here; the map itself is disposed only at the end,
        // after all lookups.
        final String key = getClass().getName() + ".map";
        final ComponentMap tmpLabelMap = (ComponentMap) g.get(key);
        g.remove(key);

        for(NodeIterator nodes = g.nodes(); nodes.ok(); nodes.next())
        {
            final Vertex ndummy = nodes.node();

            final LabelBox[] labels = getLabelBoxesOf(ndummy, tmpLabelMap);

            if(labels == null || labels.length <= 0)
            {
                continue;
            }

            // Same consistency check as in layoutEdgeLabels.
            final NodeRef oscNref = bodyLookup.getBody(ndummy).getEdge();
            if(oscNref == null)
            {
                throw new IllegalStateException(
                        "realEdge == null: Cannot be!!!");
            }
            bodyLookup.getEdgeInfo(oscNref);
            final BodyState state = g.getLayout(ndummy);
            // Move the labels from dummy node coordinates to absolute coordinates.
            final double px = state.getX();
            final double py = state.getY();
            for(int i = 0; i < labels.length; ++i)
            {
                final LabelBox labelBox = labels[i];
                labelBox.setPosition(labelBox.getX() + px, labelBox.getY() + py);
            }
            // Width and height are read before the dummy's geometry is reset. The width is the x
            // offset of the in-edge's target point as last set, e.g. -totalWidth/2 + rightWidth
            // from layoutEdgeLabels; it would read 0 once that point is reset to the origin.
            final double oscWidth = g.getTargetPoint(ndummy.firstInEdge()).x;
            final double oscHeight = g.getHeight(ndummy);
            // The dummy is moved to the origin with both connection points there, then resized
            // with the values read above.
            state.setLocation(0.0d, 0.0d);
            g.setSourcePoint(ndummy.firstOutEdge(), Point.ORIGIN);
            g.setTargetPoint(ndummy.firstInEdge(), Point.ORIGIN);
            state.setSize(oscWidth, oscHeight);
        }
        // Discard the dummy nodes...
        for(int i = 0; i < labelingTmp.size(); ++i)
        {
            // Each element is cast to StepInfo before removal, so the list may hold nothing else.
            StepInfo si = (StepInfo) labelingTmp.get(i);
            si.remove();
        }

        g.disposeNodeMap(tmpLabelMap);
    }

    /**
     * False only for a self-loop with exactly four points whose first segment is horizontal within
     * EPSILON; spoints needs at least two entries.
     */
    private boolean needsRouting(NodeRef nref, Point[] spoints)
    {
        final Segment seg = new Segment(spoints[0], spoints[1]);
        return !nref.isSelfLoop() || !isHorizontal(seg)
                || spoints.length != 4;
    }

    /**
     * Handles only self-loops that have labels and at least four route points, placing labels
     * along one inner segment found from each end. The front pass places sorted labels up to the
     * first right label and the back pass places the trailing right labels. Sorting a copy keeps
     * the order of the array held by the label support data, while positions are still written to
     * the same LabelBox objects.
     */
    public void placeLabels(Graph graph, Manifold man, BodyLookup bl)
    {
        for(EdgeCursor ec = graph.edges(); ec.ok(); ec.next())
        {
            if(!ec.edge().isSelfLoop())
            {
                continue;
            }
            NodeRef nr = ec.edge();
            LabelBox[] labels = getLabelBoxes(graph, nr);
            if(labels == null || labels.length <= 0)
            {
                continue;
            }
            // copy labels into new array and sort
            LabelBox[] tmplbox = new LabelBox[labels.length];
            for(int i = 0; i < labels.length; i++)
            {
                tmplbox[i] = labels[i];
            }
            ArraySorter.sort(tmplbox, ascendingComparator);
            NodeList nl = graph.getPoints(nr);
            // needsRouting reads the first two points before the length check, so a self-loop
            // route needs at least two points.
            Point[] bends = (Point[]) nl.toArray(new Point[nl.size()]);
            // When needsRouting is false the searches look for a vertical inner segment instead of
            // a horizontal one.
            boolean needsRouting = needsRouting(nr, bends);
            if(bends.length >= 4)
            {
                // find the first inner segment from the source side on which the labels can be placed
                Point p0 = bends[1];
                Point p1;
                int startIndex;
                int i;
                // Only inner segments are tried, from bends[1]-bends[2] up to the one ending at
                // bends[length - 2], and coordinates must match exactly, unlike isHorizontal's
                // tolerance.
                for(i = 2; i < bends.length - 1; i++)
                {
                    p1 = bends[i];
                    if(p0.getY() == p1.getY() && needsRouting)
                    {
                        // found horizontal segment; place labels for that seg
                        placeAlongX(p0, p1, tmplbox, true);
                        break;
                    }
                    if(p0.getX() == p1.getX() && !needsRouting)
                    {
                        // found vertical segment; place labels for that segment
                        placeAlongY(p0, p1, tmplbox, true);
                        break;
                    }
                    p0 = p1;
                }
                // the same from the target side
                p1 = bends[bends.length - 2];
                // Walks inner segments from the target end; with four points both passes use the
                // same middle segment bends[1]-bends[2], this one starting at bends[2].
                startIndex = bends.length - 3;
                for(i = startIndex; i > 0; i--)
                {
                    p0 = bends[i];
                    if(p0.getY() == p1.getY() && needsRouting)
                    {
                        // found horizontal segment; place labels for that seg
                        placeAlongX(p1, p0, tmplbox, false);
                        break;
                    }
                    if(p0.getX() == p1.getX() && !needsRouting)
                    {
                        // found vertical segment; place labels for that segment
                        placeAlongY(p1, p0, tmplbox, false);
                        break;
                    }
                    p1 = p0;
                }
            }
        }
    }

    /**
     * Test if start and endpoints of the route are the endpoints of two horizontal segments.
     */
    private boolean isHorizontalPair(Point[] bendPoints)
    {
        // Needs exactly four points; the middle segment is not checked.
        if(bendPoints.length != 4)
        {
            return false;
        }
        Segment firstEdgeSegment = new Segment(bendPoints[0], bendPoints[1]);
        Segment lastEdgeSegment = new Segment(bendPoints[2], bendPoints[3]);
        return isHorizontal(firstEdgeSegment) && isHorizontal(lastEdgeSegment);
    }

    /**
     * Tests whether the non-empty segments of the route are either all horizontal or all not
     * horizontal.
     */
    private boolean isMonotone(Point[] bp)
    {
        if(bp.length <= 2)
        {
            return true;
        }
        boolean ver = false;
        boolean hor = false;
        Point lbegin = bp[0];
        for(int i = 1; i < bp.length; ++i)
        {
            final Point lend = bp[i];
            final Segment seg = new Segment(lbegin, lend);
            // Zero-length segments are ignored, so repeated points do not count as vertical.
            if(seg.length() > 0.0d)
            {
                if(isHorizontal(seg))
                {
                    hor = true;
                }
                else
                {
                    ver = true;
                }
            }
            lbegin = lend;
        }
        // E.g. a horizontal then a vertical segment sets both flags and gives false.
        return !ver || !hor;
    }

    /**
     * Places the labels of every edge listed in each step at both ends of its route. With four
     * points whose first and last segments are horizontal it uses those two segments through
     * placeAlongSegment; otherwise it uses the first segment with exactly equal y values found
     * from each end through placeAlongX. The route needs at least one point; if no such segment
     * exists, that end's labels keep their positions.
     */
    public void placeLabelsAtEnds(Graph graph, Manifold man, BodyLookup bl)
    {
        for(int step = 0; step < man.size(); ++step)
        {
            // Each cell of the step's edge list holds a NodeRef.
            for(Node n = man.getStep(step).getEdges().firstCell(); n != null; n = n.next())
            {
                NodeRef nr = (NodeRef) n.value();
                LabelBox[] labels = getLabelBoxes(graph, nr);
                if(labels == null || labels.length <= 0)
                {
                    continue;
                }
                // copy labels into new array and sort
                LabelBox[] tmplbox = new LabelBox[labels.length];
                for(int i = 0; i < labels.length; i++)
                {
                    tmplbox[i] = labels[i];
                }
                // Sorted on a copy, as in placeLabels, so the stored array's order is kept.
                ArraySorter.sort(tmplbox, ascendingComparator);
                NodeList nl = graph.getPoints(nr);
                Point[] bends = (Point[]) nl.toArray(new Point[nl.size()]);
                isHorizontalPair(bends);
                if(isHorizontalPair(bends))
                {
                    placeAlongSegment(bends[0], bends[1], tmplbox, true);
                }
                else
                {
                    // place the labels on the first horizontal segment from the source side
                    Point p0 = bends[0];
                    // Unlike placeLabels, the scan starts with the first segment
                    // bends[0]-bends[1].
                    for(int i = 1; i < bends.length; i++)
                    {
                        Point p1 = bends[i];
                        if(p0.getY() == p1.getY())
                        {
                            placeAlongX(p0, p1, tmplbox, true);
                            break;
                        }
                        p0 = p1;
                    }
                }
                // After the pair case the target-side search is skipped.
                if(isHorizontalPair(bends))
                {
                    placeAlongSegment(bends[2], bends[3], tmplbox, false);
                    continue;
                }
                // place the labels on the first horizontal segment from the target side
                Point p1 = bends[bends.length - 1];
                for(int i = bends.length - 2; i >= 0; i--)
                {
                    Point p0 = bends[i];
                    if(p0.getY() == p1.getY())
                    {
                        placeAlongX(p1, p0, tmplbox, false);
                        break;
                    }
                    p1 = p0;
                }
            }
        }
    }

    private boolean isLeftLabel(LabelBox l)
    {
        final int xalign = l.getPlacement() & 7;
        return xalign == 1;
    }

    /**
     * Low placement bits equal to 2 split labels between the front and back passes of the place
     * methods.
     */
    private boolean isRightLabel(LabelBox l)
    {
        final int xalign = l.getPlacement() & 7;
        return xalign == 2;
    }

    /**
     * Side bits under mask 0x38 equal to 16.
     */
    private boolean isStartAligned(LabelBox l)
    {
        final int yalign = l.getPlacement() & 0x38;
        return yalign == 16;
    }

    /**
     * Side bits under mask 0x38 equal to 32.
     */
    private boolean isEndAligned(LabelBox l)
    {
        final int yalign = l.getPlacement() & 0x38;
        return yalign == 32;
    }

    /**
     * Stacks labels along the vertical segment from p0 towards p1, starting next to p0.
     * @param p0 the start point of the path
     * @param p1 the end point of the path
     * @param lbox the sorted labels
     * @param positiveWay if true, the labels from the front of the array up to the first right
     *        label are placed, otherwise the right labels from the end of the array
     */
    void placeAlongY(Point p0, Point p1, LabelBox[] lbox, boolean positiveWay)
    {
        // p1 only sets the direction: if p0 lies above p1 (smaller y), labels stack downward
        // starting LABEL_GAP past p0, otherwise upward with each label's bottom at yp. E.g. p0 at
        // y 50 going down with heights 12 and 8 gives tops at 60 and 82. Start-aligned labels go
        // right of x when stacking downward with positiveWay true, or upward with it false;
        // end-aligned labels take the opposite side; the rest are centred on x.
        if(p0.getY() < p1.getY())
        {
            if(positiveWay)
            {
                double xp = p0.getX();
                double yp = p0.getY() + LABEL_GAP;
                int xindex = 0;
                do
                {
                    if(xindex >= lbox.length)
                    {
                        return;
                    }
                    LabelBox l = lbox[xindex];
                    // The front pass stops at the first right label, leaving it and everything
                    // after it to the back pass.
                    if(isRightLabel(l))
                    {
                        return;
                    }
                    if(isStartAligned(l))
                    {
                        l.setPosition(xp, yp);
                    }
                    else if(isEndAligned(l))
                    {
                        l.setPosition(xp - l.getWidth(), yp);
                    }
                    else
                    {
                        l.setPosition(xp - l.getWidth() * 0.5d, yp);
                    }
                    yp += l.getHeight() + LABEL_GAP;
                    xindex++;
                } while(true);
            }
            double xp = p0.getX();
            double yp = p0.getY() + LABEL_GAP;
            int xindex = lbox.length - 1;
            do
            {
                if(xindex < 0)
                {
                    return;
                }
                LabelBox l = lbox[xindex];
                // The back pass stops at the first label that is not a right label.
                if(!isRightLabel(l))
                {
                    return;
                }
                if(isStartAligned(l))
                {
                    l.setPosition(xp - l.getWidth(), yp);
                }
                else if(isEndAligned(l))
                {
                    l.setPosition(xp, yp);
                }
                else
                {
                    l.setPosition(xp - l.getWidth() * 0.5d, yp);
                }
                yp += l.getHeight() + LABEL_GAP;
                xindex--;
            } while(true);
        }
        if(positiveWay)
        {
            double xp = p0.getX();
            double yp = p0.getY() - LABEL_GAP;
            int xindex = 0;
            do
            {
                if(xindex >= lbox.length)
                {
                    return;
                }
                LabelBox l = lbox[xindex];
                if(isRightLabel(l))
                {
                    return;
                }
                if(isStartAligned(l))
                {
                    // Upward stacking: the label's bottom sits at yp, so its top is yp - height.
                    l.setPosition(xp - l.getWidth(), yp - l.getHeight());
                }
                else if(isEndAligned(l))
                {
                    l.setPosition(xp, yp - l.getHeight());
                }
                else
                {
                    l.setPosition(xp - l.getWidth() * 0.5d, yp - l.getHeight());
                }
                yp -= l.getHeight() + LABEL_GAP;
                xindex++;
            } while(true);
        }
        double xp = p0.getX();
        double yp = p0.getY() - LABEL_GAP;
        int xindex = lbox.length - 1;
        do
        {
            if(xindex < 0)
            {
                return;
            }
            LabelBox l = lbox[xindex];
            if(!isRightLabel(l))
            {
                return;
            }
            if(isStartAligned(l))
            {
                l.setPosition(xp, yp - l.getHeight());
            }
            else if(isEndAligned(l))
            {
                l.setPosition(xp - l.getWidth(), yp - l.getHeight());
            }
            else
            {
                l.setPosition(xp - l.getWidth() * 0.5d, yp - l.getHeight());
            }
            yp -= l.getHeight() + LABEL_GAP;
            xindex--;
        } while(true);
    }

    /**
     * Horizontal counterpart of placeAlongY, where p1 only sets the direction. For p0.x < p1.x
     * labels run rightward starting LABEL_GAP right of p0, e.g. p0.x 0 with widths 30 and 40 gives
     * x 10 and 50; otherwise they run leftward, each label's right side at xp. positiveWay picks
     * the front labels up to the first right label, else the trailing right labels from the back.
     * Start-aligned labels sit above y when running rightward in the front pass or leftward in the
     * back pass, below otherwise; end-aligned the opposite; the rest are centred on y.
     */
    void placeAlongX(Point p0, Point p1, LabelBox[] lbox, boolean positiveWay)
    {
        if(p0.getX() < p1.getX())
        {
            if(positiveWay)
            {
                double xp = p0.getX() + LABEL_GAP;
                double yp = p0.getY();
                int xindex = 0;
                do
                {
                    if(xindex >= lbox.length)
                    {
                        return;
                    }
                    LabelBox l = lbox[xindex];
                    // The front pass stops at the first right label.
                    if(isRightLabel(l))
                    {
                        return;
                    }
                    if(isStartAligned(l))
                    {
                        l.setPosition(xp, yp - l.getHeight());
                    }
                    else if(isEndAligned(l))
                    {
                        l.setPosition(xp, yp);
                    }
                    else
                    {
                        l.setPosition(xp, yp - l.getHeight() * 0.5d);
                    }
                    xp += l.getWidth() + LABEL_GAP;
                    xindex++;
                } while(true);
            }
            double xp = p0.getX() + LABEL_GAP;
            double yp = p0.getY();
            int xindex = lbox.length - 1;
            do
            {
                if(xindex < 0)
                {
                    return;
                }
                LabelBox l = lbox[xindex];
                // The back pass stops at the first label that is not a right label.
                if(!isRightLabel(l))
                {
                    return;
                }
                if(isStartAligned(l))
                {
                    l.setPosition(xp, yp);
                }
                else if(isEndAligned(l))
                {
                    l.setPosition(xp, yp - l.getHeight());
                }
                else
                {
                    l.setPosition(xp, yp - l.getHeight() * 0.5d);
                }
                xp += l.getWidth() + LABEL_GAP;
                xindex--;
            } while(true);
        }
        if(positiveWay)
        {
            double xp = p0.getX() - LABEL_GAP;
            double yp = p0.getY();
            int xindex = 0;
            do
            {
                if(xindex >= lbox.length)
                {
                    return;
                }
                LabelBox l = lbox[xindex];
                if(isRightLabel(l))
                {
                    return;
                }
                if(isStartAligned(l))
                {
                    l.setPosition(xp - l.getWidth(), yp);
                }
                else if(isEndAligned(l))
                {
                    l.setPosition(xp - l.getWidth(), yp - l.getHeight());
                }
                else
                {
                    l.setPosition(xp - l.getWidth(), yp - l.getHeight() * 0.5d);
                }
                xp -= l.getWidth() + LABEL_GAP;
                xindex++;
            } while(true);
        }
        double xp = p0.getX() - LABEL_GAP;
        double yp = p0.getY();
        int xindex = lbox.length - 1;
        do
        {
            if(xindex < 0)
            {
                return;
            }
            LabelBox l = lbox[xindex];
            if(!isRightLabel(l))
            {
                return;
            }
            if(isStartAligned(l))
            {
                l.setPosition(xp - l.getWidth(), yp - l.getHeight());
            }
            else if(isEndAligned(l))
            {
                l.setPosition(xp - l.getWidth(), yp);
            }
            else
            {
                l.setPosition(xp - l.getWidth(), yp - l.getHeight() * 0.5d);
            }
            xp -= l.getWidth() + LABEL_GAP;
            xindex--;
        } while(true);
    }

    /**
     * Unlike placeAlongX it visits every label and skips unwanted ones instead of stopping. With
     * positiveWay it walks from the back and packs the non-right labels from p1 toward p0;
     * otherwise it walks from the front and places the right labels from p0 toward p1, each chain
     * starting LABEL_GAP inside its anchor point. Start-aligned labels sit above the line when
     * p0.x < p1.x and below otherwise; end-aligned the opposite; the rest are centred.
     */
    void placeAlongSegment(Point p0, Point p1, LabelBox[] lbox,
            boolean positiveWay)
    {
        if(p0.getX() < p1.getX())
        {
            if(positiveWay)
            {
                double xp = p1.getX() - LABEL_GAP;
                double yp = p1.getY();
                int xindex = lbox.length - 1;
                do
                {
                    if(xindex < 0)
                    {
                        return;
                    }
                    LabelBox l = lbox[xindex];
                    // Right labels are skipped rather than ending the loop, so they may appear
                    // anywhere in the sorted order.
                    if(!isRightLabel(l))
                    {
                        if(isStartAligned(l))
                        {
                            l.setPosition(xp - l.getWidth(), yp - l.getHeight());
                        }
                        else if(isEndAligned(l))
                        {
                            l.setPosition(xp - l.getWidth(), yp);
                        }
                        else
                        {
                            l.setPosition(xp - l.getWidth(), yp - l.getHeight()
                                    * 0.5d);
                        }
                        xp -= l.getWidth() + LABEL_GAP;
                    }
                    xindex--;
                } while(true);
            }
            double xp = p0.getX() + LABEL_GAP;
            double yp = p0.getY();
            int xindex = 0;
            do
            {
                if(xindex >= lbox.length)
                {
                    return;
                }
                LabelBox l = lbox[xindex];
                if(isRightLabel(l))
                {
                    if(isStartAligned(l))
                    {
                        l.setPosition(xp, yp - l.getHeight());
                    }
                    else if(isEndAligned(l))
                    {
                        l.setPosition(xp, yp);
                    }
                    else
                    {
                        l.setPosition(xp, yp - l.getHeight() * 0.5d);
                    }
                    xp += l.getWidth() + LABEL_GAP;
                }
                xindex++;
            } while(true);
        }
        if(positiveWay)
        {
            double xp = p1.getX() + LABEL_GAP;
            double yp = p1.getY();
            int xindex = lbox.length - 1;
            do
            {
                if(xindex < 0)
                {
                    return;
                }
                LabelBox l = lbox[xindex];
                if(!isRightLabel(l))
                {
                    if(isStartAligned(l))
                    {
                        l.setPosition(xp, yp);
                    }
                    else if(isEndAligned(l))
                    {
                        l.setPosition(xp, yp - l.getHeight());
                    }
                    else
                    {
                        l.setPosition(xp, yp - l.getHeight() * 0.5d);
                    }
                    xp += l.getWidth() + LABEL_GAP;
                }
                xindex--;
            } while(true);
        }
        double xp = p0.getX() - LABEL_GAP;
        double yp = p0.getY();
        int xindex = 0;
        do
        {
            if(xindex >= lbox.length)
            {
                return;
            }
            LabelBox l = lbox[xindex];
            if(isRightLabel(l))
            {
                if(isStartAligned(l))
                {
                    l.setPosition(xp - l.getWidth(), yp);
                }
                else if(isEndAligned(l))
                {
                    l.setPosition(xp - l.getWidth(), yp - l.getHeight());
                }
                else
                {
                    l.setPosition(xp - l.getWidth(), yp - l.getHeight() * 0.5d);
                }
                xp -= l.getWidth() + LABEL_GAP;
            }
            xindex++;
        } while(true);
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    /**
     * With false, createDummyNodes inserts a step after every step but the last, regardless of
     * labels.
     */
    public void setEnabled(boolean enable)
    {
        this.enabled = enable;
    }

    /**
     * Shared comparator instances; the flag is handed to LabelComparator, which defines the
     * ordering.
     */
    private static Comparator ascendingComparator = new LabelComparator(false);
    private static Comparator descendingComparator = new LabelComparator(true);

    /**
     * Only the vertical distance is tested, so a zero-length segment also counts as horizontal.
     */
    private boolean isHorizontal(Segment seg)
    {
        return Math.abs(seg.getStart().getY() - seg.getEnd().getY()) < EPSILON;
    }

    /**
     * For horizontal segments the test is increasing x, otherwise increasing y; equal coordinates
     * give false.
     */
    private boolean pointsRight(Segment seg)
    {
        return isHorizontal(seg) ? seg.getStart().getX() < seg.getEnd().getX() : seg.getStart()
                .getY() < seg.getEnd().getY();
    }

    /**
     * Derives both orientation flags from baseSegment and counts labels of every kind.
     */
    public Size computeLabelLayout(Graph graph, NodeRef edge, byte side,
            double[] align, Segment baseSegment)
    {
        return computeLabelLayout(graph, edge, side, align, isHorizontal(baseSegment),
                pointsRight(baseSegment));
    }

    /**
     * Same as the full overload with KIND_NONE, so no label is filtered out.
     */
    public Size computeLabelLayout(Graph graph, NodeRef edge, byte side,
            double[] align, boolean isHorizontal, boolean pointsRight)
    {
        return computeLabelLayout(graph, edge, side, align, isHorizontal, pointsRight,
                KIND_NONE);
    }

    /**
     * Computes the space that the labels of the given edge need.
     * @param graph where to retrieve the labels from.
     * @param edge the edge of interest
     * @param side <code>SIDE_SOURCE</code> or another side.
     * @param align receives the spaces on both sides of the edge
     * @param isHorizontal whether the base segment is horizontal
     * @param pointsRight whether the base segment points in increasing coordinate direction
     * @param kindFilter selects the labels that are taken into account
     */
    public Size computeLabelLayout(Graph graph, NodeRef edge, byte side,
            double[] align, boolean isHorizontal, boolean pointsRight, byte kindFilter)
    {
        // The four sums are room around the edge at the chosen side. On the source side, labels on
        // a horizontal base lie in a row whose total length goes into leftSpace, with LABEL_GAP
        // between them; start-aligned heights go above when pointsRight and below otherwise,
        // end-aligned the reverse, others half above and half below. On a vertical base, start or
        // end alignment counts only when the edge has a single label, counted before kindFilter;
        // otherwise labels are centred, adding half widths to both sides with half a gap between.
        double leftSpace = 0.0d;
        double rightSpace = 0.0d;
        double topSpace = 0.0d;
        double bottomSpace = 0.0d;
        final LabelBox[] ll = getLabelBoxes(graph, edge);
        if(ll != null && ll.length > 0)
        {
            for(int li = 0; li < ll.length; ++li)
            {
                final LabelBox lbox = ll[li];
                boolean match = kindFilter == KIND_NONE || kindFilter == KIND_RIGHT
                        && !isRightLabel(lbox) || kindFilter == KIND_LEFT && isRightLabel(lbox);
                if(match)
                {
                    if(side == SIDE_SOURCE)
                    {
                        if(isStartAligned(lbox) && (isHorizontal || ll.length == 1))
                        {
                            if(isHorizontal)
                            {
                                if(leftSpace > 0.0d)
                                {
                                    leftSpace += LABEL_GAP;
                                }
                                if(pointsRight)
                                {
                                    topSpace = Math.max(topSpace, lbox.getHeight());
                                }
                                else
                                {
                                    bottomSpace = Math.max(bottomSpace, lbox.getHeight());
                                }
                                leftSpace += lbox.getWidth();
                            }
                            else
                            {
                                if(pointsRight)
                                {
                                    leftSpace = lbox.getWidth();
                                }
                                else
                                {
                                    rightSpace = lbox.getWidth();
                                }
                                bottomSpace = lbox.getHeight();
                            }
                            continue;
                        }
                        else if(isEndAligned(lbox) && (isHorizontal || ll.length == 1))
                        {
                            if(isHorizontal)
                            {
                                if(leftSpace > 0.0d)
                                {
                                    leftSpace += LABEL_GAP;
                                }
                                if(pointsRight)
                                {
                                    bottomSpace = Math.max(bottomSpace, lbox.getHeight());
                                }
                                else
                                {
                                    topSpace = Math.max(topSpace, lbox.getHeight());
                                }
                                leftSpace += lbox.getWidth();
                            }
                            else
                            {
                                if(pointsRight)
                                {
                                    leftSpace = lbox.getWidth();
                                }
                                else
                                {
                                    rightSpace = lbox.getWidth();
                                }
                                bottomSpace = lbox.getHeight();
                            }
                            continue;
                        }
                        else
                        if(isHorizontal)
                        {
                            if(leftSpace > 0.0d)
                            {
                                leftSpace += LABEL_GAP;
                            }
                            topSpace = Math.max(topSpace, lbox.getHeight() * 0.5d);
                            bottomSpace = Math.max(bottomSpace, lbox.getHeight() * 0.5d);
                            leftSpace += lbox.getWidth();
                        }
                        else
                        {
                            if(leftSpace > 0.0d || rightSpace > 0.0d)
                            {
                                leftSpace += LABEL_GAP / 2;
                                rightSpace += LABEL_GAP / 2;
                            }
                            leftSpace += lbox.getWidth() * 0.5d;
                            rightSpace += lbox.getWidth() * 0.5d;
                            bottomSpace = Math.max(bottomSpace, lbox.getHeight());
                        }
                    }
                    else
                    {
                        // The target side swaps the roles: a vertical base stacks labels into
                        // bottomSpace with LABEL_GAP between, start-aligned widths going left when
                        // pointsRight and right otherwise, end-aligned the reverse, others half to
                        // each side. On a horizontal base, start or end alignment counts only for
                        // a single label; other labels add half their height above and below, with
                        // half a gap between, while leftSpace keeps the widest.
                        if(isStartAligned(lbox) && (!isHorizontal || ll.length == 1))
                        {
                            if(!isHorizontal)
                            {
                                if(bottomSpace > 0.0d)
                                {
                                    bottomSpace += LABEL_GAP;
                                }
                                if(pointsRight)
                                {
                                    leftSpace = Math.max(leftSpace, lbox.getWidth());
                                }
                                else
                                {
                                    rightSpace = Math.max(rightSpace, lbox.getWidth());
                                }
                                bottomSpace += lbox.getHeight();
                            }
                            else
                            {
                                if(pointsRight)
                                {
                                    topSpace = lbox.getHeight();
                                }
                                else
                                {
                                    bottomSpace = lbox.getHeight();
                                }
                                leftSpace = lbox.getWidth();
                            }
                            continue;
                        }
                        else if(isEndAligned(lbox) && (!isHorizontal || ll.length == 1))
                        {
                            if(!isHorizontal)
                            {
                                if(bottomSpace > 0.0d)
                                {
                                    bottomSpace += LABEL_GAP;
                                }
                                if(pointsRight)
                                {
                                    rightSpace = Math.max(rightSpace, lbox.getWidth());
                                }
                                else
                                {
                                    leftSpace = Math.max(leftSpace, lbox.getWidth());
                                }
                                bottomSpace += lbox.getHeight();
                            }
                            else
                            {
                                if(pointsRight)
                                {
                                    bottomSpace = lbox.getHeight();
                                }
                                else
                                {
                                    topSpace = lbox.getHeight();
                                }
                                leftSpace = lbox.getWidth();
                            }
                            continue;
                        }
                        else
                        if(!isHorizontal)
                        {
                            if(bottomSpace > 0.0d)
                            {
                                bottomSpace += LABEL_GAP;
                            }
                            leftSpace = Math.max(leftSpace, lbox.getWidth() * 0.5d);
                            rightSpace = Math.max(rightSpace, lbox.getWidth() * 0.5d);
                            bottomSpace += lbox.getHeight();
                        }
                        else
                        {
                            if(bottomSpace > 0.0d || topSpace > 0.0d)
                            {
                                bottomSpace += LABEL_GAP / 2;
                                topSpace += LABEL_GAP / 2;
                            }
                            bottomSpace += lbox.getHeight() * 0.5d;
                            topSpace += lbox.getHeight() * 0.5d;
                            leftSpace = Math.max(leftSpace, lbox.getWidth());
                        }
                    }
                }
            }
            // The margin is added whenever the edge has labels, even if kindFilter matched none.
            // Example, source side, horizontal, pointsRight, start-aligned labels 30x12 and 20x10:
            // leftSpace 30, then 30 + 10 + 20 = 60, topSpace 12; after margins left 70, right 10,
            // top 22, bottom 10, giving align {22, 10} and size 80 x 32.
            leftSpace += LABEL_GAP;
            rightSpace += LABEL_GAP;
            topSpace += LABEL_GAP;
            bottomSpace += LABEL_GAP;
        }
        // align receives the spaces across the base segment, top and bottom for a horizontal one
        // and right and left for a vertical one, so it needs at least two slots.
        if(isHorizontal)
        {
            align[0] = topSpace;
            align[1] = bottomSpace;
        }
        else
        {
            align[0] = rightSpace;
            align[1] = leftSpace;
        }
        return new Size(
                leftSpace + rightSpace, topSpace + bottomSpace);
    }

    public Size computeLabelLayout(Graph graph, NodeRef edge, byte side)
    {
        // A unit segment toward increasing x makes the labels count as lying on a horizontal base
        // that points right; the align results are discarded.
        Segment dummy = new Segment(new Point(0.0d, 0.0d), new Point(1.0d, 0.0d));
        return computeLabelLayout(graph, edge, side, new double[2], dummy);
    }

    /**
     * Maximum width among the source-side layouts of the edges between nf and nt, taken from nf's
     * body edge list. Each edge with labels contributes at least 2 * LABEL_GAP, an edge without
     * labels contributes 0, and a null node or no connecting edge gives 0.
     */
    public double getMaxLabelSpacing(Graph g, BodyLookup bl, Vertex nf, Vertex nt)
    {
        double spacing = 0.0d;
        if(nf != null && nt != null)
        {
            // Consider only edges between both nodes
            for(Node n = bl.getBody(nf).firstEdgeCell(); n != null; n = n.next())
            {
                final NodeRef edge = (NodeRef) n.value();
                // Edges in either direction between the two nodes count.
                if(edge.target() == nt || edge.source() == nt)
                {
                    spacing = Math.max(spacing, computeLabelLayout(g, edge, SIDE_SOURCE)
                            .getWidth());
                }
            }
        }
        return spacing;
    }
}
