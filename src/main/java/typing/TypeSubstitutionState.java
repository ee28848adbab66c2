/*
 * Transform policy that replaces a type by a nullable, substituted form of its upper bound. It
 * takes the upper bound from the type-relation context and substitutes it invariantly with the
 * given Substitutor. The context makes the result nullable before it is returned; the checker
 * state is only checked for null.
 */
package typing;

import com.google.android.gms.internal.measurement.k2_2;

import schema.NodeMarker;
import markers.TypeMarker;
import schema.TypeSystem;

import types.CheckerState;
import types.CustomTransformPolicy;
import types.PlainType;
import types.Substitutor;
import types.VarianceKind;

public final class TypeSubstitutionState extends CustomTransformPolicy {

    public final TypeRelationContext context;

    public final Substitutor substitutor;

    public TypeSubstitutionState(TypeRelationContext context, Substitutor substitutor) {
        this.context = context;
        this.substitutor = substitutor;
    }

    @Override
    public final NodeMarker substituteType(CheckerState state, TypeMarker type) {
        k2_2.g("state", state);
        k2_2.g("type", type);
        TypeSystem typeSystem = this.context;
        PlainType upperBound = typeSystem.upperBound(type);
        Substitutor substitutor = this.substitutor;
        VarianceKind variance = VarianceKind.INVARIANT;
        // Substitution happens before nullability is added, so the result is nullable even when
        // the substitute is not.
        PlainType makeNullable = typeSystem.makeNullable(substitutor.substitute(upperBound, variance));
        k2_2.d(makeNullable);
        return makeNullable;
    }
}
