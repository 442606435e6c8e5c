/*
 * Cursor over one Store's alt chain, running from reverseFirst through altNext links to
 * reverseLast, and back through altPrev. It mirrors ForwardIterator on the other set of links.
 * Stepping off an end leaves current null for hasNext to report, while the advance methods wrap to
 * the opposite end instead. size reads the Store's length field rather than count.
 */
package app.linkmap;

class ReverseIterator implements Navigator {
    Element current;
    private final Store map;
    ReverseIterator(Store map){
        this.map = map;
        this.current = map.reverseFirst;
    }

    ReverseIterator(Store map, Element current){
        this.map = map;
        this.current = current;
    }


    @Override
    public boolean hasNext() {
        return current != null;
    }

    @Override
    public void stepForward() {
        current = current.altNext;
    }

    @Override
    public void stepBackward() {
        current = current.altPrev;
    }

    @Override
    public void advanceForward() {
        stepForward();
        if(current == null){
            resetToFirst();
        }
    }

    @Override
    public void advanceBackward() {
        stepBackward();
        if(current == null){
            resetToLast();
        }
    }

    @Override
    public void resetToFirst() {
        this.current = map.reverseFirst;
    }

    @Override
    public void resetToLast() {
        this.current = map.reverseLast;
    }

    @Override
    public int size() {
        return map.length;
    }

    @Override
    public Object current() {
        return current;
    }

    @Override
    public Element currentNode() {
        return current;
    }
}
