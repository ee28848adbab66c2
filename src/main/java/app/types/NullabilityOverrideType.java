/*
 * TypeSubstitution that forwards to a delegate substitution, overriding only b(), which returns
 * its own flag, and d, which wraps the delegate's result. d asks the delegate first, and a null
 * result passes through. Otherwise the projection is wrapped together with the input type's type
 * parameter descriptor, or with null when the type's classifier is not a type parameter.
 */
package app.types;

import annotations.Annotations;

import com.google.android.gms.internal.measurement.k2_2;

import common.CoroutineBuildersKt;

import descriptors.ClassifierDescriptor;
import descriptors.TypeParameterDescriptor;

import types.KotlinType;
import types.TypeProjection;
import types.TypeSubstitution;
import types.Variance;

public final class NullabilityOverrideType extends TypeSubstitution {
    public final TypeSubstitution delegate;
    /**
     * Returned by b() in place of the delegate's answer.
     */
    public final boolean overridesNullability;

    public NullabilityOverrideType(TypeSubstitution typeSubstitution, boolean overridesNullability) {
        this.overridesNullability = overridesNullability;
        this.delegate = typeSubstitution;
    }

    @Override
    public final Annotations filterAnnotations(Annotations annotations) {
        k2_2.g("annotations", annotations);
        return this.delegate.filterAnnotations(annotations);
    }

    @Override
    public final boolean a() {
        return this.delegate.a();
    }

    @Override
    public final boolean b() {
        return this.overridesNullability;
    }

    @Override
    public final boolean e() {
        return this.delegate.e();
    }

    @Override
    public final KotlinType f(KotlinType topLevelType, Variance position) {
        k2_2.g("topLevelType", topLevelType);
        k2_2.g("position", position);
        return this.delegate.f(topLevelType, position);
    }

    @Override
    public final TypeProjection d(KotlinType type) {
        ClassifierDescriptor declarationDescriptor;
        TypeProjection substitute = this.delegate.d(type);
        // A null from the delegate means the type is left unsubstituted, so it is returned without
        // wrapping.
        if (substitute == null) {
            return null;
        }
        TypeParameterDescriptor typeParameterDescriptor = null;
        declarationDescriptor = type.getConstructor().getDeclarationDescriptor();
        if (declarationDescriptor instanceof TypeParameterDescriptor) {
            typeParameterDescriptor = (TypeParameterDescriptor) declarationDescriptor;
        }
        return CoroutineBuildersKt.wrap(substitute, typeParameterDescriptor);
    }
}
