/*
 * A load state for an in-progress load, whose only data is the inherited flag a. Equality and
 * hashing use that flag alone, so LOADING equals every instance built with false.
 */
package app.paging;

public final class LoadStateLoading extends J8.g_2 {
    public static final LoadStateLoading LOADING = new LoadStateLoading(false);

    public LoadStateLoading(boolean endOfPaginationReached) {
        super(endOfPaginationReached);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof LoadStateLoading) && this.a == ((LoadStateLoading) obj).a;
    }

    @Override
    public final int hashCode() {
        return this.a ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "Loading(endOfPaginationReached=" + this.a + ')';
    }
}
