/*
 * Keeps a doubly linked chain of EdgeNode objects; append adds at the tail, so next links point
 * toward older nodes and head, prev toward newer ones.
 */
package app.centrality;

final class EdgeList {
    public EdgeNode tail;
    public EdgeNode head;

    public void append(EdgeNode n) {
        n.next = n.prev = null;
        if (tail == null) {
            tail = n;
            head = n;
            return;
        }
        tail.prev = n;
        n.next = tail;
        tail = n;
    }

    /**
     * Expects n to be in this list; it relinks n's neighbours, or moves head or tail when n sits
     * at an end.
     */
    public void remove(EdgeNode n) {
        if (n != head)
            n.next.prev = n.prev;
        else
            head = n.prev;

        if (n != tail)
            n.prev.next = n.next;
        else
            tail = n.next;
    }

    public void clear() {
        tail = head = null;
    }
}
