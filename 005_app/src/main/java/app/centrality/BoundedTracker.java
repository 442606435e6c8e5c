/*
 * Defers re-adding the edges of replaced paths until enough edges have been taken, so the base
 * tracker's work is done in batches. nextEdge counts extractions. replacePath parks large paths in
 * pending and, once extractCount reaches boundSize, pushes all their edges and starts a new batch.
 * deviate drops the split path from pending before the base splits it.
 */
package app.centrality;

import app.linkmap.ComponentMap;
import app.linkmap.Graph;
import app.linkmap.NodeGroup;
import app.linkmap.NodeRef;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

class BoundedTracker extends CandidateTracker {
    final Set pending;
    int boundSize;
    int extractCount;
    private final PathFinder finder3;

    BoundedTracker(final PathFinder param, final Graph graph) {
        super(param, graph);
        finder3 = param;
        extractCount = 0;
        boundSize = (int)Math.round(Math.sqrt(graph.edgeCount() * PathFinder.getBoundFactor(finder3)));
        // Example: 100 edges with factor 4 give sqrt(400) = 20, but 100 / 20 = 5 is under 15, so
        // the bound becomes round(100 / 15) = 7.
        boundSize = ((graph.edgeCount() / (double)boundSize < 15.0) ? Math.round(graph.edgeCount() / 15.0f) : boundSize);
        pending = new HashSet(boundSize);
    }

    /**
     * Only pending is cleared; the base reset is not called.
     */
    void reset() {
        pending.clear();
    }

    NodeRef nextEdge() {
        ++extractCount;
        return super.nextEdge();
    }

    NodeGroup[] deviate(final NodeGroup nodeGroup, final ComponentMap componentMap) {
        pending.remove(nodeGroup);
        return super.deviate(nodeGroup, componentMap);
    }

    void replacePath(final NodeGroup nodeGroup) {
        final int safetyMode = Flags.guard;
        paths.set(pathIndex.getInt(nodeGroup.firstNode()), nodeGroup);
        if (nodeGroup.size() > Math.max(PathFinder.getMinSize(finder3), 1)) {
            pending.add(nodeGroup);
            if (extractCount < boundSize) {
                return;
            }
            final Iterator iterator = pending.iterator();
            flush:
            {
                while (iterator.hasNext()) {
                    addPathEdges((NodeGroup) iterator.next());
                    if (safetyMode != 0) {
                        break flush;
                    }
                }
                extractCount = 0;
                pending.clear();
            }
            if (safetyMode == 0) {
                return;
            }
        }
        pending.remove(nodeGroup);
        removeEdges(nodeGroup);
    }
}
