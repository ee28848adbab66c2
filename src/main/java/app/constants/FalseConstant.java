/*
 * A predicate whose a() answers false every time. Equality accepts only other FalseConstant
 * instances, and every instance hashes to FalseSupplier.INSTANCE's hash.
 */
package app.constants;

import com.google.android.gms.internal.measurement.k2_2;

public final class FalseConstant implements o0.b_2 {
    @Override // o0.b_2
    public final boolean a() {
        // Boolean.FALSE is unboxed to the primitive false on return.
        return Boolean.FALSE;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof o0.b_2 && obj instanceof FalseConstant) {
            // Every instance is backed by the same shared supplier
            return k2_2.a(FalseSupplier.INSTANCE, FalseSupplier.INSTANCE);
        }
        return false;
    }

    public final int hashCode() {
        return FalseSupplier.INSTANCE.hashCode();
    }
}
