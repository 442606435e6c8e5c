package app.graph.layout;

import java.util.Comparator;

/* package */
final class LayerOrderComparator implements app.util.Ordering, Comparator 
{
    Comparator delegate;
    app.graph.Attribute nodeKeys;
    int [] layerIndex;

    /* (non-Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public int compare(Object o1, Object o2) 
    {
		
		app.graph.Node v = (app.graph.Node)o1;
		app.graph.Edge key1 = (app.graph.Edge)nodeKeys.get(v);
		app.graph.Node w = (app.graph.Node)o2;
		app.graph.Edge key2 = (app.graph.Edge)nodeKeys.get(w);
		// nodes without a key come first, ordered by their layer index
		if (key1 == null) {
			// Two keyless nodes fall back to their layer index; any keyless node sorts before
			// every keyed one.
			return key2 == null? app.util.Comparators.compare(layerIndex[v.index()], layerIndex[w.index()]) : -1;
		} else if (key2 == null) {
			return 1;
		}
		// Only when both nodes have a key does the delegate decide, so it never sees a null key.
		return delegate.compare(key1, key2);
	}
}
