/*
 * Abstract hook that turns a type marker into a BaseType.
 */
package typing;

import markers.TypeMarker;

import types.BaseType;

public abstract class SimpleTypeRefiner {
    public abstract BaseType asSimpleType(TypeMarker type);
}
