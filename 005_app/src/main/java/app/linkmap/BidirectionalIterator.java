/*
 * Walks one Store's elements as a single sequence of two chains: the alt chain from reverseFirst
 * via altNext, then the main chain from first via next. The atFirst flag records which chain
 * current is on, so each step follows the right link and crosses over at a chain end. When
 * Key.enabled is set, a crossing also moves one element further. The advance methods wrap round to
 * the other end once a step yields null.
 */
package app.linkmap;

class BidirectionalIterator implements Navigator {
    Element current;
    private final Store map;
    /**
     * True while current is on the main chain, false while it is on the alt chain.
     */
    boolean atFirst;
    BidirectionalIterator(Store map){
        this.map = map;
        resetToFirst() ;
    }

    @Override
    public void stepForward() {
        if(!atFirst){
            current = current.altNext;
            if(current != null)
                return;
            current = map.first;
            atFirst = true;
            if(!Key.enabled)
                return;
        }
        current = current.next;
    }

    @Override
    public void stepBackward() {
        if(atFirst){
            current = current.prev;
            if(current != null)
                return;
            current = map.reverseLast;
            atFirst = false;
            if(!Key.enabled)
                return;
        }
        current = current.altPrev;
    }

    @Override
    public void resetToFirst() {
        // An empty alt chain makes the walk start on the main chain instead.
        current = map.reverseFirst;
        if(current == null) {
            current = map.first;
            atFirst = true;
            if (!Key.enabled)
                return;
        }
        atFirst = false;
    }

    @Override
    public void resetToLast() {
        this.current = map.last;
        if(this.current == null) {
            this.current = map.reverseLast;
            atFirst = false;
            if (!Key.enabled)
                return;
        }
        atFirst = true;
    }

    @Override
    public boolean hasNext() {
        return current != null;
    }

    @Override
    public void advanceForward() {
        stepForward();
        if(!hasNext()){
            resetToFirst();
        }
    }

    @Override
    public void advanceBackward() {
        stepBackward();
        if(!hasNext()){
            resetToLast();
        }
    }

    @Override
    public Object current() {
        return current;
    }

    @Override
    public Element currentNode() {
        return current;
    }

    @Override
    public int size() {
        return map.size();
    }
}
