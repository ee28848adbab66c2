package app.ordering;

import u.h_2;

/**
 * A Comparable whose compareTo forwards to compareItems, which returns h_2.a(2, 2) whatever the
 * other object.
 */
public abstract class OrderedItem implements Comparable {
    public final int compareItems(Object other) {
        return h_2.a(2, 2);
    }

    @Override
    public final int compareTo(Object other) {
        return compareItems(other);
    }
}
