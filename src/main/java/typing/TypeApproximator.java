/*
 * Prepares types for comparison by rewriting captured types and nullable intersection types.
 * prepareType unwraps the input, sends plain types, or both bounds of a flexible type, through
 * transformSimpleType, and then reattaches an optional companion type after mapping it with a
 * Mapper bound to this approximator. Captured constructors get a replacement head that is built
 * once and cached on the constructor itself, so later calls reuse it.
 */
package typing;

import app.types.CapturedTypeConstructor;

import collections.SizeHints;

import com.google.android.gms.internal.measurement.k2_2;

import functions.Mapper;

import markers.TypeMarker;

import suppliers.ValueSupplier;

import types.BaseType;
import types.BoundedType;
import types.IntersectionHead;
import types.PlainType;
import types.Projection;
import types.ResolvedType;
import types.TypeAttrs;
import types.TypeHead;
import types.TypeOps;
import types.VarianceKind;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public abstract class TypeApproximator {
    // Replaces captured types and nullable intersection types by forms the checker can compare.
    public static PlainType transformSimpleType(PlainType type) {
        TypeHead head = type.typeConstructor();
        boolean captured = head instanceof CapturedTypeConstructor;
        IntersectionHead newIntersection = null;
        ResolvedType lowerType = null;
        if (captured) {
            CapturedTypeConstructor capturedTypeConstructor = (CapturedTypeConstructor) head;
            Projection projection = capturedTypeConstructor.projection;
            // Only an in-projection supplies a lower type; out and invariant projections leave
            // lowerType null.
            if (projection.kind() != VarianceKind.IN_VARIANCE) {
                projection = null;
            }
            if (projection != null) {
                BaseType projectedType = projection.type();
                if (projectedType != null) {
                    lowerType = projectedType.unwrap();
                }
            }
            // Built lazily on first use, unwrapping the supertypes at that moment, then reused for
            // every later type with this constructor.
            if (capturedTypeConstructor.newConstructor == null) {
                Iterable supertypes = (Iterable) capturedTypeConstructor.getSupertypes();
                int size = SizeHints.sizeOrDefault(supertypes);
                ArrayList arrayList = new ArrayList<>(size);
                for (BaseType supertype : (Iterable<BaseType>) supertypes) {
                    arrayList.add(supertype.unwrap());
                }
                Projection capturedProjection = capturedTypeConstructor.projection;
                k2_2.g("projection", capturedProjection);
                ValueSupplier supplier = new ValueSupplier(1, arrayList);
                capturedTypeConstructor.newConstructor = new CapturedTypeHead(capturedProjection, supplier, null, null, 8);
            }
            CapturedTypeHead capturedTypeHead = capturedTypeConstructor.newConstructor;
            k2_2.d(capturedTypeHead);
            TypeAttrs attributes = type.attributes();
            boolean markedNullable = type.isMarkedNullable();
            // The rebuilt type keeps the original attributes and nullability.
            return new CapturedTypeModel(1, capturedTypeHead, lowerType, attributes, markedNullable, 32);
        }
        // Non-nullable intersections and all other heads fall through unchanged.
        if (head instanceof IntersectionHead && type.isMarkedNullable()) {
            IntersectionHead intersection = (IntersectionHead) head;
            Iterable members = intersection.members;
            int size = SizeHints.sizeOrDefault(members);
            ArrayList arrayList2 = new ArrayList<>(size);
            int changed = 0;
            // changed becomes 1 once any member exists, so an empty intersection keeps its
            // original head.
            for (BaseType member : (Iterable<BaseType>) members) {
                arrayList2.add(com.bumptech.glide.e_2.J(member));
                changed = 1;
            }
            if (changed != 0) {
                BaseType alternative = intersection.alternative;
                // On this path lowerType is still null, so an intersection without an alternative
                // gets a null alternative.
                ResolvedType newAlternative = alternative != null ? com.bumptech.glide.e_2.J(alternative) : lowerType;
                arrayList2.isEmpty();
                // The set keeps the mapped members in order and drops duplicates that mapping may
                // produce.
                LinkedHashSet set = new LinkedHashSet<>(arrayList2);
                set.hashCode();
                newIntersection = new IntersectionHead(set);
                newIntersection.alternative = newAlternative;
            }
            // A new type is created from the head even when the head is unchanged.
            type = (newIntersection != null ? newIntersection : intersection).createType();
        }
        return type;
    }

    public final ResolvedType prepareType(TypeMarker type) {
        k2_2.g("type", type);
        // Only BaseType inputs are accepted; others fail with IllegalArgumentException.
        if (!(type instanceof BaseType)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        ResolvedType unwrapped = ((BaseType) type).unwrap();
        ResolvedType prepared;
        if (unwrapped instanceof PlainType) {
            prepared = transformSimpleType((PlainType) unwrapped);
        } else {
            if (!(unwrapped instanceof BoundedType)) {
                // Any unwrapped kind other than plain or bounded is rejected by this throw.
                throw new androidx.fragment.app.t_2(14, 0);
            }
            BoundedType boundedType = (BoundedType) unwrapped;
            PlainType lower = boundedType.lower;
            PlainType newLower = transformSimpleType(lower);
            PlainType upper = boundedType.upper;
            PlainType newUpper = transformSimpleType(upper);
            // Reuses the original object when both bounds come back identical (by reference);
            // otherwise builds a new flexible type from the new bounds.
            prepared = newLower == lower && newUpper == upper ? unwrapped : TypeOps.flexible(newLower, newUpper);
        }
        final Mapper mapper = new Mapper(6, this);
        BaseType enhancement = k2_2.v(unwrapped);
        // A null companion stays null; otherwise it is mapped before being combined with the
        // prepared type.
        return k2_2.X(prepared, enhancement != null ? (BaseType) mapper.apply(enhancement) : null);
    }
}
