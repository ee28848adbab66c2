/*
 * Type constructor built around a single type projection; it reports no declaration, no type
 * parameters, and is not denotable. Its built-ins come from the projected type's constructor. Its
 * supertypes depend on the projection's variance: an out projection contributes its own type, and
 * any other kind contributes the nullable Any type.
 */
package app.types;

import builtins.KotlinBuiltIns;

import checker.SupertypeCache;

import collections.EmptyList;

import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.p1_2;

import descriptors.ClassifierDescriptor;

import java.util.Collection;
import java.util.List;

import types.KotlinType;
import types.TypeProjection;
import types.Variance;

public final class CapturedTypeConstructor implements TypeConstructorWithProjection {
    public final TypeProjection projection;
    public SupertypeCache supertypeCache;

    public CapturedTypeConstructor(TypeProjection projection) {
        k2_2.g("projection", projection);
        this.projection = projection;
        projection.getProjectionKind();
    }

    @Override
    public final TypeProjection getProjection() {
        return this.projection;
    }

    @Override
    public final KotlinBuiltIns getBuiltIns() {
        KotlinBuiltIns builtIns = this.projection.getType().getConstructor().getBuiltIns();
        k2_2.f("projection.type.constructor.builtIns", builtIns);
        return builtIns;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        return null;
    }

    @Override
    public final List getParameters() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final Collection getSupertypes() {
        KotlinType type;
        TypeProjection typeProjection = this.projection;
        // For example, an out projection of String yields String as the supertype, while an in or
        // invariant projection yields nullable Any.
        if (typeProjection.getProjectionKind() == Variance.OUT_VARIANCE) {
            type = typeProjection.getType();
        } else {
            type = getBuiltIns().getNullableAnyType();
        }
        k2_2.f("if (projection.projectio\u2026 builtIns.nullableAnyType", type);
        // The chosen type goes through p1_2.H, and the result is cast to Collection.
        return (Collection) p1_2.H(type);
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.projection + ')';
    }
}
