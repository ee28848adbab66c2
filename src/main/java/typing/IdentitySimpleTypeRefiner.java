/*
 * Refiner that returns the given type itself, cast to BaseType, with no refinement applied.
 */
package typing;

import com.google.android.gms.internal.measurement.k2_2;

import markers.TypeMarker;

import types.BaseType;

public final class IdentitySimpleTypeRefiner extends SimpleTypeRefiner {
    public static final IdentitySimpleTypeRefiner INSTANCE = new IdentitySimpleTypeRefiner();

    @Override
    public final BaseType asSimpleType(TypeMarker type) {
        k2_2.g("type", type);
        return (BaseType) type;
    }
}
