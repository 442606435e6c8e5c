/*
 * Orders PathCandidate objects by their cost fields using Comparisons.compare; any other type
 * makes the cast throw ClassCastException.
 */
package app.centrality;

import app.util.Comparisons;

import java.util.Comparator;

class DeltaComparator implements Comparator {
    private final PathEnumerator owner;

    DeltaComparator(final PathEnumerator owner) {
        super();
        this.owner = owner;
    }

    public int compare(final Object o, final Object o2) {
        return Comparisons.compare(((PathCandidate) o).cost, ((PathCandidate) o2).cost);
    }
}
