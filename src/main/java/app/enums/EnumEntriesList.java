package app.enums;

import java.io.Serializable;

import m7.e_2;
import m7.l_2;

/**
 * Shows an enum constant array as a read-only list. Size comes from the array length. Membership
 * and index use the element's ordinal as its position, not a scan, and then compare by identity.
 */
public final class EnumEntriesList extends e_2 implements EnumEntries, Serializable {
    public final Enum[] entries;

    public EnumEntriesList(Enum[] entries) {
        super();
        this.entries = entries;
    }

    @Override
    public final int c() {
        // Size of the list, taken from the array length.
        return entries.length;
    }

    @Override
    public final boolean contains(Object element) {
        if (!(element instanceof Enum)) {
            return false;
        }
        Enum entry = (Enum) element;
        // Enums are compared by identity
        return (Enum) l_2.V(entry.ordinal(), entries) == entry;
    }

    @Override
    public final Object get(int index) {
        Enum[] entries = this.entries;
        int length = entries.length;
        // An out-of-range index throws before the array is read.
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException(g1.e_2.d("index: ", index, ", size: ", length));
        }
        return entries[index];
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        Enum entry = (Enum) element;
        int ordinal = entry.ordinal();
        // Trace: an element with ordinal 2 gives 2 only if the same object sits at position 2, so
        // a constant of another enum type with that ordinal gives -1.
        return (Enum) l_2.V(ordinal, entries) == entry ? ordinal : -1;
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof Enum)) {
            return -1;
        }
        // Each enum constant appears once, so the last index is the same as the first.
        return indexOf((Enum) element);
    }
}
