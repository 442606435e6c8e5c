/*
 * Listener with one method that receives a NodeEvent about a node change.
 */
package app.linkmap;

import java.util.EventListener;

public interface NodeListener extends EventListener {
    void onNodeChanged(NodeEvent event);
}
