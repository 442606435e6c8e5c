/*
 * Walks a Store's main chain as ForwardIterator does, but reports each element's entryKey Store
 * instead of the element.
 */
package app.linkmap;

class EntryKeyIterator extends ForwardIterator implements NodeIterator {
    private final Store map4;
    EntryKeyIterator(Store map4){
        super(map4);
        this.map4 = map4;
    }

    @Override
    public Object current() {
        return current.entryKey;
    }

    @Override
    public Store currentEntry() {
        return current.entryKey;
    }
}
