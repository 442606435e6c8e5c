/*
 * Keeps objects in an array-backed binary heap ordered by a comparator, with the smallest element
 * at slot 0. One constructor heapifies a caller's full array in place and the other starts empty.
 * push sifts a new element up; pop moves the last element to the root and calls siftDown, which
 * the heapify loop also runs for each inner slot. size counts live slots and capacity the array
 * length, and push grows the array when the two meet.
 */
package app.centrality;

import java.util.Comparator;

class BinaryHeap {
    Object[] heapArray;
    Comparator comparator;
    int size;
    int capacity;

    BinaryHeap(final Object[] heapArray, final Comparator comparator) {
        final int safetyMode = Flags.guard;
        size = 0;
        this.heapArray = heapArray;
        this.comparator = comparator;
        capacity = heapArray.length;
        // Heapifies in place, so the caller's array becomes the storage and is reordered. For 5
        // entries, sifting starts at slot 2.
        int i = ((size = heapArray.length) - 1) >> 1;
        while (i >= 0) {
            siftDown(i);
            --i;
            if (safetyMode != 0) {
                break;
            }
        }
    }

    BinaryHeap(final int initialCapacity, final Comparator comparator) {
        super();
        size = 0;
        heapArray = new Object[initialCapacity];
        this.comparator = comparator;
        capacity = initialCapacity;
    }

    // slot k (k >= 1) has its children at 2k and 2k + 1; slot 0 only has slot 1 below it
    void siftDown(final int start) {
        final int safetyMode = Flags.guard;
        // o is held aside while smaller children move up into the hole, and it is written once at
        // the end.
        final Object o = heapArray[start];
        int hole = start;
        int child = 2 * start;
        final int last = size - 1;
        int compare;
        while (true) {
            if (child < last) {
                compare = comparator.compare(heapArray[child], heapArray[child + 1]);
                if (safetyMode != 0) {
                    break;
                }
                if (compare > 0) {
                    ++child;
                }
                if (comparator.compare(o, heapArray[child]) > 0) {
                    heapArray[hole] = heapArray[child];
                    hole = child;
                    child *= 2;
                    continue;
                }
            }
            // compare is reused to carry the exit child index, so the check below handles a slot
            // whose only child is the last one; with size 3 and start 1, child 2 equals last, the
            // pair check is skipped and the lone child is compared here.
            compare = child;
            break;
        }
        if (compare == last && comparator.compare(o, heapArray[child]) > 0) {
            heapArray[hole] = heapArray[child];
            hole = child;
        }
        heapArray[hole] = o;
    }

    void push(final Object o) {
        final int safetyMode = Flags.guard;
        if (size == capacity) {
            // Growth adds at most 1024 slots: capacity 10 becomes 30, and capacity 600 becomes
            // 1624; the old contents are copied before the new element is placed.
            capacity += Math.min(2 * capacity, 1024);
            final Object[] heapArray = new Object[capacity];
            System.arraycopy(this.heapArray, 0, heapArray, 0, this.heapArray.length);
            this.heapArray = heapArray;
        }
        int slot = size;
        if (slot > 0) {
            int parent = slot / 2;
            while (comparator.compare(heapArray[parent], o) > 0) {
                heapArray[slot] = heapArray[parent];
                slot = parent;
                if (safetyMode != 0) {
                    return;
                }
                if (parent <= 0) {
                    break;
                }
                parent /= 2;
                if (safetyMode == 0) {
                    continue;
                }
                break;
            }
        }
        heapArray[slot] = o;
        ++size;
    }

    Object pop() {
        // Callers must check isEmpty first: on an empty heap --size makes the index -1 and the
        // array access throws.
        final Object o = heapArray[0];
        heapArray[0] = heapArray[--size];
        siftDown(0);
        return o;
    }

    boolean isEmpty() {
        return size == 0;
    }

    int getSize() {
        return size;
    }

    Object get(final int n) {
        return heapArray[n];
    }
}
