/*
 * Holds up to three trace edges for one edge: a source trace, an original trace and a target
 * trace. Each can be set and read on its own, and getTraces gathers the ones that are set.
 */
package app.layout.edgerouting;

import app.linkmap.EdgeList;
import app.linkmap.EdgeRef;

class EdgeTraces {
    EdgeRef sourceTrace; 
    EdgeRef targetTrace;
    EdgeRef originalTrace;


    /**
     * The order is always source, original, target, and null fields are skipped, so the array has
     * zero to three entries. For example, with only the source and target set, it holds two
     * entries with the source first.
     */
    EdgeRef[] getTraces() {
        EdgeList result = new EdgeList();
        if(sourceTrace != null) {
            result.add(sourceTrace);
        }
        if(originalTrace != null) {
            result.add(originalTrace);
        }
        if(targetTrace != null) {
            result.add(targetTrace);
        }
        return result.toArray();
    }

    public void setSourceTrace(EdgeRef sourceTrace) {
        this.sourceTrace = sourceTrace;
    }

    public EdgeRef getSourceTrace() {
        return sourceTrace;
    }

    public void setTargetTrace(EdgeRef targetTrace) {
        this.targetTrace = targetTrace;
    }

    public EdgeRef getTargetTrace() {
        return targetTrace;
    }

    public void setOriginalTrace(EdgeRef originalTrace) {
        this.originalTrace = originalTrace;
    }

    public EdgeRef getOriginalTrace() {
        return originalTrace;
    }

    public String toString() {
        return new StringBuffer()
            .append("\nedge contains:\n")
            .append("  source trace: ").append(sourceTrace).append("\n")
            .append("  original trace: ").append(originalTrace).append("\n")
            .append("  target trace: ").append(targetTrace).append("\n")
            .toString();
    }
}
