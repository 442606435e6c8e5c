/*
 * Holds a heap node, an index, a cost and a link to the next candidate; clone copies the fields
 * shallowly.
 */
package app.centrality;

class PathCandidate implements Cloneable {
    SidetrackNode node;
    int index;
    PathCandidate next;
    double cost;

    public Object clone() {
        try {
            return super.clone();
        }
        catch (CloneNotSupportedException ex) {
            throw new InternalError("Bogus");
        }
    }
}
