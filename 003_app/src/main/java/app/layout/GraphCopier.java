/*
 * Copies nodes and edges into a result graph and carries their layout geometry over when the
 * originals belong to a LayoutGraph. copyNode and copyEdge first check the original's graph and
 * hand anything outside a LayoutGraph to an IdentityCopier. Otherwise they create the element in
 * the result graph, cast it to LayoutGraph, and copy node bounds or edge start, end and bend
 * points. They then copy ports or edge sections, but only when the result graph is a GraphImpl,
 * which is the type createGraph returns. preCopy and postCopy do nothing, so no state is kept
 * between calls.
 */
package app.layout;

import app.base.Edge;
import app.base.Graph;
import app.base.IdentityCopier;
import app.base.Node;
import app.util.Copier;

import java.util.Map;

/**
* Creates copies of the nodes and edges of a graph.
*/
public class GraphCopier implements Copier {

    /**
     * Shared by all instances and used for nodes and edges whose graph is not a LayoutGraph.
     */
    private final static Copier fallbackCopier = new IdentityCopier();

    public void preCopy(final Graph resultGraph, final Graph original) {
        // nop
    }

    public void postCopy(final Graph resultGraph, final Graph original,
            final Map nodeMap, final Map edgeMap) {
        // nop
    }
    
    public Node copyNode(final Graph resultGraph,
            final Node original) {

        Graph innerGraph = original.getGraph();
        if (!(innerGraph instanceof LayoutGraph)) {
            return fallbackCopier.copyNode(resultGraph, original);
        }

        final LayoutGraph og = (LayoutGraph)innerGraph;
        final Bounds oBounds = og.getBounds(original);

        // The result graph is cast to LayoutGraph below, so a result graph of another type fails
        // with a ClassCastException after the node has been created.
        innerGraph = resultGraph;
        final Node node = innerGraph.createNode();
        
        final LayoutGraph ng = (LayoutGraph)innerGraph;
        final Bounds b = ng.getBounds(node);
        b.setSize(oBounds.getWidth(), oBounds.getHeight());
        b.setLocation(oBounds.getX(), oBounds.getY());
        // Ports are copied after the bounds, into a new array of the same length and order as the
        // original's ports.
        this.copyNodePorts(og, original, ng, node);
        return node;
    }

    protected void copyNodePorts(final LayoutGraph og, final Node original,
            final LayoutGraph ng, final Node copy) {
            
        if (ng instanceof GraphImpl) {
            final Port[] ports = og.getPorts(original);
            final Port[] copies = new Port[ports.length];
            for (int p = 0; p < ports.length; ++p) {
                copies[p] = copyPort(ports[p]);
            }
            ((GraphImpl)ng).setPorts(copy, copies);
        }
    }

    /**
     * A new MutablePort gets the side, the offset and the value returned by getData, so the
     * original port is not shared with the copy.
     */
    protected Port copyPort(final Port port) {
        final MutablePort portCopy = new MutablePort();
        portCopy.setSide(port.getSide());
        portCopy.setOffset(port.getOffset());
        portCopy.setData(port.getData());
        return portCopy;
    }

    public Edge copyEdge(final Graph resultGraph, final Node newSource,
            final Node newTarget, final Edge original) {

        Graph innerGraph = original.getGraph();
        if (!(innerGraph instanceof LayoutGraph)) {
            return fallbackCopier.copyEdge(resultGraph, newSource, newTarget,
                original);
        }

        // The new edge is created between the already copied endpoints, and then its path is
        // filled from the original's path.
        innerGraph = resultGraph;
        final LayoutGraph ng = (LayoutGraph)innerGraph;
        final Edge edge = ng.createEdge(newSource, newTarget);
        final PolyPath nPath = ng.getEdgePath(edge);
        innerGraph = original.getGraph();
        final LayoutGraph og = (LayoutGraph)innerGraph;
        final PolyPath oPath = og.getEdgePath(original);
        nPath.setStart(oPath.getStart());
        nPath.setEnd(oPath.getEnd());
        // Bend points are added one by one in the original order, so a path with two bends gives
        // the copy the same two coordinates.
        for (int b = 0; b < oPath.pointCount(); ++b) {
            final app.geom.Point bp = oPath.getPoint(b);
            nPath.addPoint(bp.getX(), bp.getY());
        }
        this.copyEdgeSections(og, original, ng, edge);
        return edge;
    }

    
    public Graph createGraph() {
        final Graph innerGraph = new GraphImpl();
        return innerGraph;
    }

    protected void copyEdgeSections(final LayoutGraph og, final Edge original,
            final LayoutGraph ng, final Edge copy) {
            
        // For a result graph that is not a GraphImpl, sections are skipped and the edge keeps only
        // its path.
        if (ng instanceof GraphImpl) {
            final Section[] sections = og.getEdgeSections(original);
            final Section[] copies = new Section[sections.length];
            for (int p = 0; p < sections.length; ++p) {
                copies[p] = copySection(sections[p]);
            }
            ((GraphImpl)ng).setEdgeSections(copy, copies);
        }
    }

    protected Section copySection(final Section section) {
        final MutableSection sectionCopy = new MutableSection();
        sectionCopy.setKind(section.getKind());
        sectionCopy.setOffset(section.getOffset());
        // The detail and the data are both carried over to the copy.
        sectionCopy.setDetail(section.getDetail());
        sectionCopy.setData(section.getData());
        return sectionCopy;
    }
}
