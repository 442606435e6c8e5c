/*
 * Cursor over one Store's main chain of elements, following next and prev links between first and
 * last. Stepping off either end leaves current null, which hasNext reports, while the advance
 * methods wrap round to the opposite end instead. Subclasses reuse the shared current field and
 * change what current() returns.
 */
package app.linkmap;

class ForwardIterator implements Navigator {
    Element current;
    private final Store map;
    ForwardIterator(Store map){
        this.map = map;
        this.current = map.first;
    }

    /**
     * Starts from the given element instead of first; it may be any element of the chain, or null.
     */
    ForwardIterator(Store map, Element current){
        this.map = map;
        this.current = current;
    }


    @Override
    public boolean hasNext() {
        return current != null;
    }

    @Override
    public void stepForward() {
        current = current.next;
    }

    @Override
    public void stepBackward() {
        current = current.prev;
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
        this.current = map.first;
    }

    @Override
    public void resetToLast() {
        this.current = map.last;
    }

    @Override
    public int size() {
        return map.count;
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
