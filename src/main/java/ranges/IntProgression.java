/*
 * Immutable arithmetic sequence of ints defined by first element, last reachable element and a
 * non-zero step. Iteration is delegated to IntProgressionIterator, which walks from first to last
 * by step. Equality and hashing treat all empty progressions as one value, whatever their fields.
 */
package ranges;

import com.google.android.gms.internal.measurement.k2_2;

import mapped.MappedMarker;

public class IntProgression implements Iterable, MappedMarker {

    public final int first;

    public final int last;

    public final int step;

    /**
     * Both checks run before any field is set; MIN_VALUE is rejected because toString negates the
     * step, and -MIN_VALUE overflows back to itself.
     */
    public IntProgression(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        // last element actually reached when stepping from start
        this.last = k2_2.y(start, endInclusive, step);
        this.step = step;
    }

    @Override
    public final IntProgressionIterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof IntProgression) {
            // Any two empty progressions are equal, e.g. 5..1 step 1 equals 9..0 step 2.
            if (isEmpty() && ((IntProgression) obj).isEmpty()) {
                return true;
            }
            IntProgression intProgression = (IntProgression) obj;
            if (this.first == intProgression.first && this.last == intProgression.last && this.step == intProgression.step) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (isEmpty()) {
            // The fixed -1 for empty progressions keeps hashCode consistent with equals.
            return -1;
        }
        // E.g. first 1, last 9, step 2 gives (1*31 + 9)*31 + 2 = 1242.
        return (((this.first * 31) + this.last) * 31) + this.step;
    }

    public boolean isEmpty() {
        int step = this.step;
        int first = this.first;
        int last = this.last;
        // Ascending is empty when first > last; descending is empty when first < last, so 5 downTo
        // 1 is not empty.
        if (step > 0) {
            if (first <= last) {
                return false;
            }
        } else if (first >= last) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        StringBuilder s;
        int step = this.step;
        int last = this.last;
        int first = this.first;
        if (step > 0) {
            s = new StringBuilder();
            s.append(first);
            s.append("..");
            s.append(last);
            s.append(" step ");
            s.append(step);
        } else {
            s = new StringBuilder();
            s.append(first);
            s.append(" downTo ");
            s.append(last);
            s.append(" step ");
            s.append(-step);
        }
        return s.toString();
    }
}
