/*
 * Collection contract: iteration both ways, lookup and removal by value, entry lookup, and array
 * copy.
 */
package app.linkmap;

import java.util.Iterator;

public interface NodeCollection {
    public Iterator iterator();
    public Iterator descendingIterator();
    public Object lookup(Object val);
    public Object remove(Object val);
    public Entry findEntry(Object val);
    public Object[] toArray();
}
