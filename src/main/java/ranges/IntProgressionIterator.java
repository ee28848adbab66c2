/*
 * Read-only iterator over an int progression that yields first, first+step, ... and stops after
 * the value equal to the final element. hasMore and nextElement are the only mutable state and
 * advance on each call to next or nextInt.
 */
package ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import mapped.MappedMarker;

public final class IntProgressionIterator implements Iterator, MappedMarker {

    public final int step;

    public final int finalElement;

    /**
     * Cleared after the final element has been returned, or set false from the start when the
     * range is empty.
     */
    public boolean hasMore;

    public int nextElement;

    public IntProgressionIterator(int first, int last, int step) {
        this.step = step;
        this.finalElement = last;
        boolean z7 = false;
        if (step > 0) {
            if (first <= last) {
                z7 = true;
            }
        } else if (first >= last) {
            z7 = true;
        }
        this.hasMore = z7;
        // An empty range starts at the final element with hasMore false, so the first nextInt
        // throws NoSuchElementException.
        this.nextElement = !z7 ? last : first;
    }

    public final Object nextBoxed() {
        return nextInt();
    }

    public final int nextInt() {
        int value = this.nextElement;
        // Stopping relies on exact equality with the final element, so last must be reachable from
        // first by whole steps; e.g. first 1, last 7, step 3 yields 1, 4, 7 and then ends.
        if (value == this.finalElement) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.nextElement = this.step + value;
        }
        return value;
    }

    public final void unsupportedRemove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final Object next() {
        return nextBoxed();
    }

    @Override
    public final void remove() {
        unsupportedRemove();
        throw null;
    }
}
