package app.layout;

import app.base.Attribute;
import app.base.Graph;
import app.base.Node;
import app.base.NodeCursor;
import app.base.PropertyMap;
import app.layout.keys.LabelKeys;
import app.util.Copier;
import app.util.CopierBase;

import java.util.HashMap;
import java.util.Map;

public class PortMapCopier extends CopierBase {
    private Attribute sourceMap, nodeKeyMap, edgeKeyMap;
    private PropertyMap targetSourceStore;
    private PropertyMap targetNodeKeyStore;
    private PropertyMap targetEdgeKeyStore;

    public PortMapCopier() {
        this(new GraphCopier());
    }
    
    public PortMapCopier(final Copier fallback) {
        super(fallback);
    }
    
    protected void beginCopy(final Graph graph, final Graph resultGraph) {
        super.beginCopy(graph, resultGraph);
        sourceMap = graph.getAttribute(LabelKeys.NODE_FLAG_KEY);
        nodeKeyMap = graph.getAttribute(LabelKeys.NODE_ID_KEY);
        edgeKeyMap = graph.getAttribute(LabelKeys.PARENT_ID_KEY);
        // Target stores are prepared only when the source graph has all three maps; otherwise they
        // stay null and no labels are mapped.
        if (!(sourceMap == null || nodeKeyMap == null || edgeKeyMap == null)) {
            targetSourceStore = (PropertyMap)resultGraph.getAttribute(LabelKeys.NODE_FLAG_KEY);
            targetNodeKeyStore = (PropertyMap)resultGraph.getAttribute(LabelKeys.NODE_ID_KEY);
            targetEdgeKeyStore = (PropertyMap)resultGraph.getAttribute(LabelKeys.PARENT_ID_KEY);
            // A store already present on the result graph is reused; a missing one is created and
            // registered under the same key.
            if (targetSourceStore == null) {
                targetSourceStore = resultGraph.createPropertyMap();
                resultGraph.addAttribute(LabelKeys.NODE_FLAG_KEY, targetSourceStore);
            }
            if (targetNodeKeyStore == null) {
                targetNodeKeyStore = resultGraph.createPropertyMap();
                resultGraph.addAttribute(LabelKeys.NODE_ID_KEY, targetNodeKeyStore);
            }
            if (targetEdgeKeyStore == null) {
                targetEdgeKeyStore = resultGraph.createPropertyMap();
                resultGraph.addAttribute(LabelKeys.PARENT_ID_KEY, targetEdgeKeyStore);
            }
        }
    }
    
    protected void endCopy(final Graph graph, final Graph resultGraph,
            final Map nm, final Map em) {

        super.endCopy(graph, resultGraph, nm, em);
        // Runs only after all nodes are copied, because it needs the node map of every copy.
        if (targetNodeKeyStore != null) {
            // create map from key objects to original graph nodes
            final Map keys = new HashMap();
            for (NodeCursor nc = graph.nodes(); nc.valid(); nc.next()) {
                final Node node = nc.node();
                // If two nodes share a key, the later one wins, so keys are assumed to be unique.
                keys.put(nodeKeyMap.get(node), node);
            }
            for (NodeCursor nc = graph.nodes(); nc.valid(); nc.next()) {
                final Node node = nc.node();
                final Node nnode = (Node)nm.get(node);
                // Looks up the node whose key matches this node's parent key, then finds that
                // node's copy.
                final Node nSrc = (Node)nm.get(keys.get(edgeKeyMap.get(
                    node)));
                // Skips nodes that were not copied, or whose parent node is missing or was not
                // copied.
                if (nnode == null || nSrc == null) {
                    continue;
                }
                // The copy points to the stored value of its parent's copy, which mapNodeValue
                // produced.
                targetEdgeKeyStore.set(nnode,
                    targetNodeKeyStore.get(nSrc));
            }
        }
        // Clears all state so the next copy starts fresh and does not hold on to either graph.
        targetEdgeKeyStore = null;
        targetNodeKeyStore = null;
        targetSourceStore = null;
        edgeKeyMap = null;
        nodeKeyMap = null;
        sourceMap = null;
    }
    
    protected void copyNodeLabel(final Node node,
            final Node nnode) {

        super.copyNodeLabel(node, nnode);
        // Without the maps set up in beginCopy there is nothing to write, so only the base label
        // copy runs.
        if (nodeKeyMap == null || targetNodeKeyStore == null) {
            return;
        }
        final Object key = nodeKeyMap.get(node);
        targetNodeKeyStore.set(nnode, mapNodeValue(key, nnode));
        // The flag is copied unchanged; only the key goes through mapNodeValue.
        targetSourceStore.setFlag(nnode, sourceMap.getFlag(node));
    }

    /**
     * Maps the key value of an original node to the value that is stored
     * for its copy in the target graph. This method is called whenever
     * {@link #copyNodeLabel(Node, Node)} is called with non-null
     * <tt>nodeKeyMap</tt> and <tt>targetNodeKeyStore</tt> instances.
     * By default this method ignores the key and returns the copy itself.
     * Subclasses may override this behaviour in order to map original
     * node values to target node values.
     *
     * @see #copyNodeLabel(Node, Node)
     * @param key the original node value.
     * @param nnode the target node that is currently being reconstructed.
     * @return the instance to associate with <tt>nnode</tt>;
     * the default implementation returns <tt>nnode</tt>.
     */
    protected Object mapNodeValue(final Object key, 
        final Node nnode) {

	    return nnode;
	}
}
