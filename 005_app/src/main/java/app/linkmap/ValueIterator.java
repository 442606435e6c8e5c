/*
 * Walks a Store's alt chain as ReverseIterator does, but reports each element's entryValue Store
 * instead of the element.
 */
package app.linkmap;

class ValueIterator extends ReverseIterator implements NodeIterator {
    private final Store map3;
    ValueIterator(Store map3){
        super(map3);
        this.map3 = map3;
    }

    @Override
    public Object current() {
        return current.entryValue;
    }

    @Override
    public Store currentEntry() {
        return current.entryValue;
    }
}
