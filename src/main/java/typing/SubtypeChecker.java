/*
 * Answers type equality and subtyping questions with a fixed setup: the identity refiner, the
 * default approximator and an override checker with the default rules. Each query unwraps both
 * types, builds a new checker state from the approximator and refiner, and passes them to TypeOps.
 */
package typing;

import com.google.android.gms.internal.measurement.k2_2;

import overriding.OverrideChecker;

import types.BaseType;
import types.CheckerState;
import types.ResolvedType;
import types.TypeOps;

public final class SubtypeChecker implements TypeComparator {
    public final SimpleTypeRefiner typeRefiner;

    public final TypeApproximator approximator;

    public final OverrideChecker overrideChecker;

    public SubtypeChecker() {
        IdentitySimpleTypeRefiner identitySimpleTypeRefiner = IdentitySimpleTypeRefiner.INSTANCE;
        DefaultTypeApproximator defaultApproximator = DefaultTypeApproximator.INSTANCE;
        this.typeRefiner = identitySimpleTypeRefiner;
        this.approximator = defaultApproximator;
        this.overrideChecker = new OverrideChecker(OverrideChecker.DEFAULT_RULES);
    }

    public final boolean equalTypes(BaseType a, BaseType b) {
        k2_2.g("a", a);
        k2_2.g("b", b);
        // Uses a new state each call, built with the first flag false where isSubtypeOf passes
        // true.
        return TypeOps.equal(com.bumptech.glide.c_2.t(false, false, null, this.approximator, this.typeRefiner, 6), a.unwrap(), b.unwrap());
    }

    public final boolean isSubtypeOf(BaseType subtype, BaseType supertype) {
        k2_2.g("subtype", subtype);
        k2_2.g("supertype", supertype);
        CheckerState state = com.bumptech.glide.c_2.t(true, false, null, this.approximator, this.typeRefiner, 6);
        ResolvedType unwrappedSubtype = subtype.unwrap();
        ResolvedType unwrappedSupertype = supertype.unwrap();
        return TypeOps.isSubtype(TypeOps.INSTANCE, state, unwrappedSubtype, unwrappedSupertype);
    }
}
