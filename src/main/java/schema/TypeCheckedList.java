/*
 * ArrayList that serves as an EntryList; its lookups and removal test the argument's type first
 * and treat anything but a TypeEntry as absent.
 */
package schema;

import model.TypeEntry;

import java.util.ArrayList;

public final class TypeCheckedList extends ArrayList implements EntryList {
    @Override
    public final boolean contains(Object obj) {
        // Null also fails this test, so contains(null) is false even if null was added.
        if (!(obj instanceof TypeEntry)) {
            return false;
        }
        return super.contains((TypeEntry) obj);
    }

    @Override
    public final int indexOf(Object obj) {
        // Returns -1 for a non-TypeEntry, the same result ArrayList gives for an absent element.
        if (!(obj instanceof TypeEntry)) {
            return -1;
        }
        return super.indexOf((TypeEntry) obj);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof TypeEntry)) {
            return -1;
        }
        return super.lastIndexOf((TypeEntry) obj);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof TypeEntry)) {
            return false;
        }
        return super.remove((TypeEntry) obj);
    }

    /**
     * The capacity only presizes the backing array; the list still starts empty.
     */
    public TypeCheckedList(int capacity) {
        super(capacity);
    }
}
