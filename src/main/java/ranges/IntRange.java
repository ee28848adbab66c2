/*
 * Progression with step compared as if it were 1: equality, hashing, containment, emptiness and
 * printing use only first and last.
 */
package ranges;

public final class IntRange extends IntProgression {
    /**
     * 1 > 0, so this shared constant is empty.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange) {
            if (isEmpty() && ((IntRange) obj).isEmpty()) {
                return true;
            }
            IntProgression intProgression = (IntProgression) obj;
            // The step is ignored, so ranges with the same ends but different steps compare equal.
            if (this.first == intProgression.first && this.last == intProgression.last) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        return (this.first * 31) + this.last;
    }

    /**
     * Both ends inclusive, e.g. 1..3 contains 1 and 3 but not 4.
     */
    public final boolean contains(int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final boolean isEmpty() {
        // Ignores the step's sign, unlike the inherited check.
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
