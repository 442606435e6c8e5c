package app.linkmap;

class KeyIterator extends BidirectionalIterator implements NodeIterator {
    private final Store map2;
    KeyIterator(Store map2){
        super(map2);
        this.map2 = map2;
    }

    // the store at the other end of the current element
    @Override
    public Object current() {
        return current.opposite(map2);
    }

    @Override
    public Store currentEntry() {
        return current.opposite(map2);
    }
}
