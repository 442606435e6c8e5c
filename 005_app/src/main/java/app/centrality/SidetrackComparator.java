/*
 * Orders edges by their values in the builder's weights map, read through the builder on each
 * compare, so it follows whatever map is set at the time.
 */
package app.centrality;

import app.util.Comparisons;

import java.util.Comparator;

class SidetrackComparator implements Comparator {
    private final SidetrackBuilder owner;

    SidetrackComparator(final SidetrackBuilder owner) {
        super();
        this.owner = owner;
    }

    public int compare(final Object o, final Object o2) {
        return Comparisons.compare(SidetrackBuilder.getWeights(owner).getDouble(o), SidetrackBuilder.getWeights(owner).getDouble(o2));
    }
}
