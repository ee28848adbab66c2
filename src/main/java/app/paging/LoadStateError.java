/*
 * A load state that carries the Throwable behind a failed load. It is always built with the
 * inherited flag a set to false, which toString reports as endOfPaginationReached. Equality and
 * hashing combine that flag with the error.
 */
package app.paging;

import com.google.android.gms.internal.measurement.k2_2;

public final class LoadStateError extends J8.g_2 {
    public final Throwable error;

    public LoadStateError(Throwable error) {
        super(false);
        k2_2.g("error", error);
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LoadStateError) {
            LoadStateError loadStateError = (LoadStateError) obj;
            // Two errors are equal only when their flags match and k2_2.a reports their throwables
            // as equal.
            return this.a == loadStateError.a && k2_2.a(this.error, loadStateError.error);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the same values Boolean.hashCode uses for true and false.
        int i = this.a ? 1231 : 1237;
        return this.error.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Error(endOfPaginationReached=" + this.a + ", error=" + this.error + ')';
    }
}
