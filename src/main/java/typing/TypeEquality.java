/*
 * Contract for deciding whether two type heads count as equal.
 */
package typing;

import types.TypeHead;

public interface TypeEquality {
    boolean areEqual(TypeHead first, TypeHead second);
}
